// Stand-in for the Kotlin standard library under a shortened name (kotlin.text helpers).
package a0.v;

import kotlin.text.StringsKt;

public final class f {
    private f() {
    }

    /** Whether the text is empty or only white space. */
    public static boolean n(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
