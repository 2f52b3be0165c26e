// Stand-in for shortened-name helpers (d.l.a.h): a permission check (XXPermissions), a state check and the
// RxLifecycle binding to an event, and RxBinding's text changes.
package d.l.a;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;

public final class h {
    private h() {
    }

    /** Whether the permission is granted. */
    public static boolean y1(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** An IllegalStateException with the message unless the expression holds. */
    public static void X0(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Ends a stream when the lifecycle emits the event. */
    public static <T, R> LifecycleTransformer<T> P0(Observable<R> lifecycle, R event) {
        return RxLifecycle.bindUntilEvent(lifecycle, event);
    }

    /** A text view's text as it changes, starting with the current text (RxBinding). */
    public static Observable<CharSequence> G1(android.widget.TextView view) {
        return RxTextView.textChanges(view);
    }
}
