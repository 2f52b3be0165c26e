/*
 * Input filter that limits decimal input: it blocks a leading dot, a second '.' or ',' separator,
 * and extra digits after the separator beyond maxDecimalPlaces. Returning null accepts the edit
 * and returning "" drops it.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    public final int maxDecimalPlaces;
    public DecimalInputFilter(int maxDecimalPlaces) {
        this.maxDecimalPlaces = maxDecimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
        // Finds the first '.' or ',' in the existing text, before the edit.
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }

        // 禁止第一个字符为小数点
        if (source.equals(".") && dstart == 0 && dend == 0) {
            return "";
        }

        // The separator checks compare the whole inserted text, so they apply to single typed
        // characters.
        if (dotPos >= 0) {
            // 已有小数点时禁止再输入小数点
            if (source.equals(".") || source.equals(",")) {
                return "";
            }
            // 如果光标在小数点前，则始终允许
            if (dend <= dotPos) {
                return null;
            }
            // 小数点及其后的字符数
            int decimalLen = len - dotPos;
            // 禁止超出最大小数位数
            if (decimalLen > maxDecimalPlaces) {
                // decimalLen counts the separator, so with a maximum of 2, "1.2" gives 2 and one
                // more digit is allowed, while "1.23" gives 3 and further digits after the
                // separator are dropped.
                return "";
            }
        }
        return null;
    }
}
