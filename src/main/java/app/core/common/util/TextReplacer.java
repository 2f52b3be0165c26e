package app.core.common.util;

import android.content.Context;
import android.graphics.Paint;

/** Breaks joined emoji into their single glyphs where the device font can't draw the joined form. */
public class TextReplacer {

    private static final TextReplacer INSTANCE = new TextReplacer();
    private Boolean support;

    public static TextReplacer getInstance() {
        return INSTANCE;
    }

    public boolean isSupport(Context context) {
        if (support == null) {
            support = new Paint().hasGlyph("\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67");
        }
        return support;
    }

    public String replaceAll(String text) {
        return text == null ? null : text.replace("\u200D", "");
    }
}
