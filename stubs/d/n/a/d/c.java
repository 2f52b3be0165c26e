// Stand-in for RxBinding under a shortened name: a text view's text as it changes, starting with the current text.
package d.n.a.d;

import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;

public class c extends d.n.a.a<CharSequence> {
    public c(TextView view) {
        super(RxTextView.textChanges(view));
    }
}
