// Stand-in for androidx.core:core ColorUtils (short name a).
package y.g.c;

public class a {
    public static int d(int color, int alpha) {
        if (alpha < 0 || alpha > 255) throw new IllegalArgumentException("alpha must be between 0 and 255.");
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
