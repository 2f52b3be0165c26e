// Stand-in for AndroidX data binding's DataBinderMapper under its short name y.j.c, whose members are
// a() collectDependencies, b()/c() getDataBinder and d() getLayoutId.
package y.j;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class c extends DataBinderMapper {
    public List<c> a() {
        return new ArrayList<>();
    }

    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public int d(String tag) {
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(a());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(component, views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return d(tag);
    }
}
