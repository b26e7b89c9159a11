/*
 * Inflates view_custom_toolbar into this vertical LinearLayout through data binding and exposes
 * the toolbar from the binding, so screens reach it through getCustomToolbar.
 */
package us.obvetra.app.core.ui.customs.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.ViewCustomToolbarBinding;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Holds the toolbar of a screen: view_custom_toolbar's toolbar over its divider.
 */
public class CustomToolbarContainer extends LinearLayout {

    private final ViewCustomToolbarBinding binding;

    public CustomToolbarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views are added as children here, and the binding
        // keeps the reference that getCustomToolbar returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_toolbar, this, true);
    }

    public CustomToolbar getCustomToolbar() {
        return binding.customToolbar;
    }
}
