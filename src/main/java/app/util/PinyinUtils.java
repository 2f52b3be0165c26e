package app.util;

import android.icu.text.Transliterator;

/**
 * Writes Chinese characters in pinyin without tone marks (中国 gives "zhong guo"); other text is
 * kept as it is.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    public static synchronized String toPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text);
    }
}
