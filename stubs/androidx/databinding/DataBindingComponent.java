// Stand-in for AndroidX data binding (androidx.databinding): the component handed to bindings. The data binding
// compiler makes it per app; this app's bindings also take it under the short names below.
package androidx.databinding;

public interface DataBindingComponent extends y.j.e, y.j.DataBindingComponent {
}
