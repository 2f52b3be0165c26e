// Stand-in for AndroidX ViewBinding under its short name y.u.a.
package y.u;

public interface a extends androidx.viewbinding.ViewBinding {
}
