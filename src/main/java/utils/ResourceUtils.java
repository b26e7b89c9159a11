package utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * Colors, drawables and resource ids read through the given Context's theme, plus the keyboard
 * and focus helpers the screens call from here.
 *
 * getDrawable gives the Drawable itself; getThemedResourceId, getDrawableRes and resolveDrawable
 * give the resource id for APIs that take one (setBackgroundResource, models that carry an id).
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    /**
     * The resource id to use for resId: a theme attribute (?attr) is resolved through the
     * Context's theme to the resource it points at; any other id is returned when the app packages
     * it. 0 (no resource, which setBackgroundResource takes as "none") when neither holds.
     */
    public static int getThemedResourceId(Context context, int resId) {
        if (resId == 0) {
            return 0;
        }
        Resources resources = context.getResources();
        String type;
        try {
            type = resources.getResourceTypeName(resId);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
        if ("attr".equals(type)) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(resId, value, true) && value.resourceId != 0) {
                return value.resourceId;
            }
            return 0;
        }
        return resId;
    }

    public static int getDrawableRes(Context context, int drawableRes) {
        return getThemedResourceId(context, drawableRes);
    }

    public static int resolveDrawable(Context context, int drawableRes) {
        return getThemedResourceId(context, drawableRes);
    }

    public static void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(view);
    }

    /**
     * Takes the focus off whatever input under the view's root holds it and closes the keyboard.
     */
    public static void clearFocus(View view) {
        if (view != null) {
            KeyboardUtils.closeKeyboard(view);
        }
    }
}
