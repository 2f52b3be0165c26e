// Stand-in for RxBinding under a shortened name: shared predicates; a passes everything.
package d.n.a.b;

import io.reactivex.functions.Predicate;

public final class a {
    public static final Predicate<Object> a = value -> true;

    private a() {
    }
}
