// Stand-in for libeasyemoji's EasyInput under shortened names: the panels (views or fragments, by key) shown below the input bar.
package d0.c.a.a;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.belrovo.libeasyemoji.EasyInput.IMEPanelLayout;

import java.util.HashMap;

public class e {
    public final IMEPanelLayout a;
    public final HashMap<String, View> b = new HashMap<>();
    public final HashMap<String, Fragment> c = new HashMap<>();
    public Object d;
    public Object e;
    public String f;
    public boolean g;
    public final Activity h;
    public FragmentManager i;

    e(Activity activity, IMEPanelLayout layout) {
        this.h = activity;
        this.a = layout;
    }
}
