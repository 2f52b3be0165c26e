// Stand-in for AndroidX fragment under a shortened name: androidx.fragment.app.FragmentPagerAdapter (served), which the code extends as w.
package y.k.a;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class w extends FragmentPagerAdapter {
    public w(FragmentManager fm) { super(fm); }
}
