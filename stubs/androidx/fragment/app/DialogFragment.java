// Stand-in for androidx.fragment:fragment DialogFragment; the work is in its short name y.k.a.c.
package androidx.fragment.app;

public class DialogFragment extends y.k.a.c {
}
