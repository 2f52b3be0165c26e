// Stand-in for Glide (com.github.bumptech.glide) SupportRequestManagerFragment under its short name: the
// headless fragment Glide adds to a screen; screens skip it when they look for their own fragments.
package d.e.a.q;

import androidx.fragment.app.Fragment;

public class o extends Fragment {
}
