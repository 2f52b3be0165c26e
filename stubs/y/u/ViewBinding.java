// Stand-in for AndroidX ViewBinding under its short name y.u.ViewBinding.
package y.u;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
