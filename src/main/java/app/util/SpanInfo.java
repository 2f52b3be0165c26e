/*
 * Plain holder for one span's text, start offset, color, text size and click listener.
 */
package app.util;

public class SpanInfo {
    public String text;
    public int start;
    public int color;
    public int textSize;
    public OnSpanClickListener listener;
}
