// Stand-in for AndroidX ViewBinding (androidx.viewbinding:viewbinding): a binding that hands out its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
