// Stand-in for AndroidX data binding (androidx.databinding): the component handed to bindings. The data binding
// compiler makes it per app, so it is the app's component (lib.binding.BindingComponent) and the short names below.
package androidx.databinding;

public interface DataBindingComponent extends lib.binding.BindingComponent, y.j.e, y.j.DataBindingComponent {
}
