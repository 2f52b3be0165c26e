// Stand-in for AndroidX data binding's InverseBindingListener under its short name y.j.g.
package y.j;

public interface g extends androidx.databinding.InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
