// Stand-in for androidx.collection:collection LongSparseArray (short name e): g get, k put, l remove.
package y.d;

import android.util.LongSparseArray;

public class e<E> extends LongSparseArray<E> {
    public E g(long key) { return get(key); }

    public void k(long key, E value) { put(key, value); }

    public void l(long key) { remove(key); }
}
