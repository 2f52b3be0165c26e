// Stand-in for Glide under a shortened name: the hidden fragment it adds to a host to follow its lifecycle.
package d.e.a.q;

public class o extends androidx.fragment.app.Fragment {
}
