package testutil;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/** What a user can see: a test finds and taps only views that are shown, with a size, in parents with a size. */
public final class Seen {
    private Seen() {}

    /** Whether a user can see this view: shown, laid out with a size, and every parent too. */
    public static boolean seen(View view) {
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) return false;
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (((View) p).getWidth() <= 0 || ((View) p).getHeight() <= 0) return false;
        }
        return true;
    }

    /** The view, failing the test when a user can't see it. */
    public static <T extends View> T visible(T view) {
        String why = view + " is not seen";
        for (ViewParent p = view == null ? null : view.getParent(); p instanceof View; p = p.getParent()) {
            why += "\n  in " + p;
        }
        assertTrue(why, seen(view));
        return view;
    }

    /** A user's tap: only on a view that is seen and enabled. */
    public static boolean tap(View view) {
        assertTrue(visible(view) + " is not enabled", view.isEnabled());
        return view.performClick();
    }

    /** The seen text view under root reading exactly this text, or null. */
    public static TextView text(View root, CharSequence text) {
        if (root instanceof TextView && text.toString().contentEquals(((TextView) root).getText()) && seen(root)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
