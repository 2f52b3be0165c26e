// Stand-in for the Kotlin standard library under a shortened name (kotlin.jvm.internal.Intrinsics' checks).
package a0.q.b;

import kotlin.jvm.internal.Intrinsics;

public final class e {
    private e() {
    }

    /** A parameter that must not be null. */
    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** An expression's value that must not be null. */
    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A lateinit property read before it was set. */
    public static void m(String property) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    /** A null where a value is needed. */
    public static void l() {
        throw new NullPointerException();
    }
}
