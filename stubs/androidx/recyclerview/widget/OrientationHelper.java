// Stand-in for AndroidX RecyclerView's OrientationHelper (androidx.recyclerview): its orientation constants.
package androidx.recyclerview.widget;

public abstract class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL, VERTICAL = RecyclerView.VERTICAL;
}
