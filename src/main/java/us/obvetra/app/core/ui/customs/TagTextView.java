/*
 * Styles a text view as a tag: padding comes from the tag dimensions, the tag drawable becomes its
 * background, and the background starts at 80 percent opacity. The tint and opacity can be changed
 * afterwards.
 */
package us.obvetra.app.core.ui.customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.leanondigital.bgainzlifestyle.R;

import utils.ResourceUtils;

public class TagTextView extends AppCompatTextView {
    /**
     * Kept so setTagBackgroundTint can resolve colour resources.
     */
    private Context context;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context);
    }

    private void initStyle(Context context) {
        this.context = context;
        setPadding(getResources().getDimensionPixelSize(R.dimen.tag_text_view_horizontal_padding), getResources().getDimensionPixelSize(R.dimen.tag_text_view_vertical_padding), getResources().getDimensionPixelSize(R.dimen.tag_text_view_horizontal_padding), getResources().getDimensionPixelSize(R.dimen.tag_text_view_vertical_padding));
        setBackground(ResourceUtils.getDrawable(context, R.drawable.tag_text_view_background));
        setTagBackgroundAlphaPercentage(80);
    }

    public void setTagBackgroundAlphaPercentage(int percent) {
        // Turns a percentage into the 0–255 alpha range using integer maths, so 80 gives
        // 255*80/100 = 204.
        getBackground().setAlpha(255 * percent / 100);
    }

    public void setTagBackgroundTint(int color) {
        // The argument is a colour resource id, which is resolved here and is not an ARGB value
        // itself.
        getBackground().setTint(ResourceUtils.getColor(context, color));
    }
}
