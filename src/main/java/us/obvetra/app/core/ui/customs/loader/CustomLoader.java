package us.obvetra.app.core.ui.customs.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.leanondigital.bgainzlifestyle.R;

/**
 * The progress overlay shown while a screen or dialog loads (layout custom_loader).
 */
public class CustomLoader extends FrameLayout {

    public CustomLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_loader, this, true);
        // As a binding does with the roots it inflates: a "layout/..._0" tag left on this child
        // would be read as an include by the binding of the layout holding this loader.
        getChildAt(getChildCount() - 1).setTag(null);
    }
}
