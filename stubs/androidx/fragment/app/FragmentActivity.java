// Stand-in for androidx.fragment:fragment FragmentActivity; the work is in its short name y.k.a.d_2.
package androidx.fragment.app;

public class FragmentActivity extends y.k.a.d_2 {
}
