// Stand-in for vlayout under a shortened name: a range of positions, b its lower end and c its upper end.
package d.b.a.b;

public class i<T extends Comparable<T>> {
    public final T b;
    public final T c;

    public i(T lower, T upper) {
        b = lower;
        c = upper;
    }

    public boolean contains(T value) {
        return value.compareTo(b) >= 0 && value.compareTo(c) <= 0;
    }
}
