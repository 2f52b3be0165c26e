// Stand-in for AndroidX data binding's DataBindingUtil under the name y.j.DataBindingUtil.
package y.j;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DataBindingUtil extends androidx.databinding.DataBindingUtil {
    public static <T extends ViewDataBinding> T bind(View root) {
        return androidx.databinding.DataBindingUtil.bind(root);
    }
}
