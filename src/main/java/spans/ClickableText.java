package spans;

import android.text.style.ClickableSpan;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A text and the parts of it that are links: each key of getLinks() is a phrase of the text, its
 * value the span that handles a tap on it. SpanTextUtils puts the result into a TextView.
 */
public class ClickableText {

    private final String text;
    private final Map<String, ClickableSpan> links = new LinkedHashMap<>();

    public ClickableText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * The live map: callers add their phrases to it.
     */
    public Map<String, ClickableSpan> getLinks() {
        return links;
    }
}
