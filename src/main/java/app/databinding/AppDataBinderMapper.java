package app.databinding;

import android.util.SparseIntArray;

public class AppDataBinderMapper extends y.j.c {

    /**
     * Initial capacity only; the array still grows past 379 entries.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(379);

}
