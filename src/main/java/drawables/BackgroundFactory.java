package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Makes the fade laid over the lower edge of a cover image or video, so the page's background
 * color blends into the media above the text below it.
 */
public final class BackgroundFactory {

    private BackgroundFactory() {
    }

    /**
     * A new vertical gradient, from transparent at the top to the page background at the bottom.
     * Each call gives its own drawable, since a drawable keeps the bounds of the view it is set on.
     */
    public static Drawable getBackground(Context context) {
        int background = ContextCompat.getColor(context, R.color.background_color);
        int transparent = ContextCompat.getColor(context, R.color.transparent);
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{transparent, background});
    }
}
