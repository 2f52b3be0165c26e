// Stand-in for AndroidX data binding (androidx.databinding): the component handed to bindings. The data binding
// compiler makes it per app.
package androidx.databinding;

public interface DataBindingComponent {
}
