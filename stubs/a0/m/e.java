// Stand-in for the Kotlin standard library under a shortened name (kotlin.collections helpers).
package a0.m;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e {
    private e() {
    }

    /** The items in reverse order, as a new list. */
    public static <T> List<T> k(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }
}
