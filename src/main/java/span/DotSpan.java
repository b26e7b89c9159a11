package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Draws a row of dots under a calendar day's number, one per colour, centred and side by side
 * (material-calendarview's own DotSpan draws only one). With no colours nothing is drawn.
 */
public class DotSpan implements LineBackgroundSpan {

    private final float radius;
    private final int[] colors;

    /**
     * @param radius dot radius in pixels; the dots are one radius apart
     * @param colors one dot per colour, left to right
     */
    public DotSpan(float radius, int[] colors) {
        this.radius = radius;
        this.colors = colors != null ? colors : new int[0];
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
            int bottom, CharSequence text, int start, int end, int lineNumber) {
        if (colors.length == 0) {
            return;
        }
        float gap = radius;
        float rowWidth = colors.length * 2 * radius + (colors.length - 1) * gap;
        float x = (left + right) / 2f - rowWidth / 2f + radius;
        int oldColor = paint.getColor();
        for (int color : colors) {
            paint.setColor(color);
            canvas.drawCircle(x, bottom + radius, radius, paint);
            x += 2 * radius + gap;
        }
        paint.setColor(oldColor);
    }
}
