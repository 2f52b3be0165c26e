// Stand-in for ImmersionBar under a shortened name: the fragment it adds to a host to follow its lifecycle.
package d.i.a;

public class t extends androidx.fragment.app.Fragment {
}
