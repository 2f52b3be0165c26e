// ImmersionBar under a shortened name: the soft keyboard listener (the served OnKeyboardListener).
package d.i.a;

import com.gyf.immersionbar.OnKeyboardListener;

public interface p extends OnKeyboardListener {
    void a(boolean isPopup, int keyboardHeight);

    @Override
    default void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        a(isPopup, keyboardHeight);
    }
}
