/*
 * Builds the top bar in code: two square icon buttons pinned to the start and end edges, and a
 * vertical column holding a title and a subtitle centred between them. Every child starts hidden
 * until it is set. The many setTitle... and set...Button variants all end in setTitle(String,
 * String), setLeftButton or setRightButton, so a change to how the title or buttons appear only
 * needs those paths. Text visibility is decided in show, where null or empty text hides the line.
 */
package us.obvetra.app.core.ui.customs.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.leanondigital.bgainzlifestyle.R;

/**
 * The app's top bar: a left and a right icon button around a centred title with an optional
 * subtitle. It builds its own children.
 */
public class CustomToolbar extends RelativeLayout {

    private final ImageView leftButton;
    private final ImageView rightButton;
    private final TextView title;
    private final TextView subtitle;

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar's height is used as each button's width and height and as the title column's
        // start and end margins, which keeps the title from running under a button.
        int size = getResources().getDimensionPixelSize(R.dimen.custom_toolbar_height);
        leftButton = addButton(context, size, ALIGN_PARENT_START);
        rightButton = addButton(context, size, ALIGN_PARENT_END);

        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.setGravity(Gravity.CENTER);
        title = addText(context, titles, 18);
        subtitle = addText(context, titles, 13);
        // CENTER_IN_PARENT with equal start and end margins of one button width keeps the text
        // centred and clear of both buttons, even while a button is hidden.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        params.setMarginStart(size);
        params.setMarginEnd(size);
        addView(titles, params);
    }

    private ImageView addButton(Context context, int size, int rule) {
        ImageView button = new ImageView(context);
        button.setScaleType(ImageView.ScaleType.CENTER);
        // Buttons start GONE. Only setLeftImageButton or setRightButton make them visible, and
        // nothing here hides them again.
        button.setVisibility(GONE);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(button, params);
        return button;
    }

    private TextView addText(Context context, LinearLayout parent, int sizeSp) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        text.setTextColor(getResources().getColor(R.color.your_account_text_color, context.getTheme()));
        text.setGravity(Gravity.CENTER);
        // Each line is kept to one line and ellipsized at the end, so a long title is cut off
        // rather than wrapping past the bar's height.
        text.setMaxLines(1);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setVisibility(GONE);
        parent.addView(text);
        return text;
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // Null or empty text hides the line. For example, setTitle("Home") passes a null subtitle,
        // which hides the subtitle and leaves the title alone in the centred column.
        view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setTitle(String text) {
        setTitle(text, null);
    }

    public void setTitle(String text, String subtitleText) {
        show(title, text);
        show(subtitle, subtitleText);
    }

    public void setTitleAndSubtitle(String text, String subtitleText) {
        setTitle(text, subtitleText);
    }

    public void setTitleWithSubtitle(String text, String subtitleText) {
        setTitle(text, subtitleText);
    }

    public void setTitleText(String text) {
        setTitle(text);
    }

    public void setToolbarTitle(String text) {
        setTitle(text);
    }

    public void setLeftImageButton(int iconRes) {
        leftButton.setImageResource(iconRes);
        leftButton.setVisibility(VISIBLE);
    }

    /**
     * This sets only the listener. The button stays hidden unless an icon was set through
     * setLeftImageButton.
     */
    public void setLeftImageButtonOnClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setLeftButton(int iconRes, View.OnClickListener listener) {
        setLeftImageButton(iconRes);
        setLeftImageButtonOnClickListener(listener);
    }

    public void setLeftIcon(int iconRes, View.OnClickListener listener) {
        setLeftButton(iconRes, listener);
    }

    public void setNavigationButton(int iconRes, View.OnClickListener listener) {
        setLeftButton(iconRes, listener);
    }

    public void setBackButton(int iconRes, View.OnClickListener listener) {
        setLeftButton(iconRes, listener);
    }

    public void setRightButton(int iconRes, View.OnClickListener listener) {
        rightButton.setImageResource(iconRes);
        rightButton.setOnClickListener(listener);
        rightButton.setVisibility(VISIBLE);
    }

    public void setRightIcon(int iconRes, View.OnClickListener listener) {
        setRightButton(iconRes, listener);
    }
}
