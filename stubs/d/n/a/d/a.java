// Stand-in for RxBinding under a shortened name: an editor action of a text view; b is the action id.
package d.n.a.d;

import android.view.KeyEvent;
import android.widget.TextView;

public class a {
    public final TextView a;
    public final int b;
    public final KeyEvent c;

    public a(TextView view, int actionId, KeyEvent keyEvent) {
        a = view;
        b = actionId;
        c = keyEvent;
    }
}
