// Stand-in for AndroidX data binding's ViewStubProxy under its short name y.j.k: field e is the containing binding,
// field b the inflated layout's binding.
package y.j;

import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class k extends ViewStubProxy {
    public ViewDataBinding b;
    public ViewDataBinding e;

    public k(ViewStub viewStub) {
        super(viewStub);
    }

    @Override
    protected ViewDataBinding containing() {
        return e != null ? e : super.containing();
    }

    @Override
    protected void bound(ViewDataBinding binding) {
        b = binding;
    }
}
