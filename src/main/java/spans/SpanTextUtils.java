package spans;

import android.text.SpannableString;
import android.text.TextPaint;
import android.view.View;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.util.Map;

/**
 * Shows a ClickableText in a TextView with its phrases tappable.
 */
public final class SpanTextUtils {

    private SpanTextUtils() {
    }

    /**
     * Every occurrence of each link phrase gets the phrase's span; a phrase that is empty or not
     * in the text is skipped. A null text shows nothing.
     */
    public static void setClickableText(TextView textView, ClickableText clickableText) {
        String text = clickableText.getText() == null ? "" : clickableText.getText();
        SpannableString spannable = new SpannableString(text);
        for (Map.Entry<String, ClickableSpan> link : clickableText.getLinks().entrySet()) {
            String phrase = link.getKey();
            if (phrase == null || phrase.isEmpty()) {
                continue;
            }
            int start = text.indexOf(phrase);
            while (start >= 0) {
                spannable.setSpan(delegateTo(link.getValue()), start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(phrase, start + phrase.length());
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static ClickableSpan delegateTo(final ClickableSpan span) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                span.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                span.updateDrawState(ds);
            }
        };
    }
}
