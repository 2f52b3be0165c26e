// Stand-in for vlayout's Range (com.alibaba.android.vlayout): a range of positions, from its lower end to its upper end.
package com.alibaba.android.vlayout;

public class Range<T extends Comparable<T>> {
    private final T mLower;
    private final T mUpper;

    public Range(T lower, T upper) {
        mLower = lower;
        mUpper = upper;
    }

    public T getLower() {
        return mLower;
    }

    public T getUpper() {
        return mUpper;
    }

    public boolean contains(T value) {
        return value.compareTo(mLower) >= 0 && value.compareTo(mUpper) <= 0;
    }
}
