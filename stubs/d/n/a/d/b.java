// Stand-in for RxBinding under a shortened name: a text view's editor actions; those the predicate passes are
// taken as handled.
package d.n.a.d;

import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.functions.Predicate;

public class b extends d.n.a.a<a> {
    public b(TextView view, Predicate<? super a> handled) {
        super(RxTextView.editorActionEvents(view, event -> {
            try {
                return handled.test(new a(event.getView(), event.getActionId(), event.getKeyEvent()));
            } catch (Exception e) {
                return false;
            }
        }).map(event -> new a(event.getView(), event.getActionId(), event.getKeyEvent())));
    }
}
