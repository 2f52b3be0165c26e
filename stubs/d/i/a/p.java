// Stand-in for ImmersionBar under a shortened name: the soft keyboard listener.
package d.i.a;

public interface p {
    void a(boolean isPopup, int keyboardHeight);
}
