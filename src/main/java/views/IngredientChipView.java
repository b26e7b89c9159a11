/*
 * Builds the tag entirely in code from the given text. Padding and vertical margins are given in
 * dp and converted to pixels for the screen's density, and the wrap-content layout params are
 * LinearLayout ones, so the chip expects a LinearLayout parent.
 */
package views;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.leanondigital.bgainzlifestyle.R;

/**
 * One ingredient line of the meal details, e.g. "Oats: 300 g", shown as a rounded tag.
 */
public class IngredientChipView extends AppCompatTextView {

    public IngredientChipView(Context context, String text) {
        super(context);
        int horizontal = dp(12);
        int vertical = dp(6);
        setPadding(horizontal, vertical, horizontal, vertical);
        setBackgroundResource(R.drawable.tag_text_view_background);
        setTextColor(ContextCompat.getColor(context, R.color.paragraph_text_color));
        setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(4);
        params.bottomMargin = dp(4);
        setLayoutParams(params);
    }

    /**
     * The cast truncates, e.g. at density 2.75, 12 dp is 33.0 px and 6 dp is 16.5, giving 16.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
