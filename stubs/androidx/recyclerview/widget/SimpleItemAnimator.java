// Stand-in for AndroidX RecyclerView's SimpleItemAnimator (androidx.recyclerview): the default animator's settings; changes show at once.
package androidx.recyclerview.widget;

public class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    boolean supportsChangeAnimations = true;

    public boolean getSupportsChangeAnimations() { return supportsChangeAnimations; }
    public void setSupportsChangeAnimations(boolean supports) { supportsChangeAnimations = supports; }
}
