// Stand-in for libeasyemoji's EasyInput under shortened names: a screen's input manager over its keyboard and the panel layout found in its views.
package d0.c.a.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.belrovo.libeasyemoji.EasyInput.IMEPanelLayout;

public class a {
    public final Activity a;
    public final b b = new b();
    public final c c;
    public final IMEPanelLayout d;
    public final e e;

    public a(Activity activity) {
        this.a = activity;
        this.c = new c(activity, b);
        this.d = find(activity.getWindow().getDecorView());
        this.e = new e(activity, d);
    }

    public void a(EditText editText) {
        if (d != null) {
            d.setVisibility(View.GONE);
        }
        c.show(editText);
    }

    private static IMEPanelLayout find(View view) {
        if (view instanceof IMEPanelLayout) {
            return (IMEPanelLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                IMEPanelLayout found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
