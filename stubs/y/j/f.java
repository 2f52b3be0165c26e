// Stand-in for AndroidX data binding's DataBindingUtil under its short name y.j.f: b the default component, a() bind.
package y.j;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class f {
    public static DataBindingComponent b;

    public static <T extends ViewDataBinding> T a(View root) {
        return DataBindingUtil.bind(root);
    }
}
