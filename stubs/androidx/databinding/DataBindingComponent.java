// Stand-in for AndroidX data binding (androidx.databinding): the component handed to bindings; the
// data binding compiler makes it per app, and this app's bindings take it under the other names below.
package androidx.databinding;

public interface DataBindingComponent extends y.j.e, y.j.DataBindingComponent {
}
