// Stand-in for libeasyemoji's EasyInput under shortened names: the soft keyboard of a screen.
package d0.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class c {
    public InputMethodManager b;
    public boolean c_3;
    final b settings;

    c(Activity activity, b settings) {
        this.b = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.settings = settings;
    }

    void show(View view) {
        view.requestFocus();
        if (b != null) {
            b.showSoftInput(view, 0);
        }
        c_3 = true;
        if (settings.b != null) {
            settings.b.a(true);
        }
    }

    public void a(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (b != null && focus != null) {
            b.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        c_3 = false;
        if (settings.b != null) {
            settings.b.a(false);
        }
    }
}
