package testutil;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

    /** Fails unless what a user sees first under the title starts within 4dp of it, with no spinner seen above it. */
    public static void rowsRightUnder(View title) {
        int bottom = top(visible(title)) + title.getHeight();
        int first = firstShown(title.getRootView(), bottom);
        View spinner = spinner(title.getRootView(), first);
        assertTrue("no spinner (" + spinner + "), no empty band: the rows start right under " + title + " (at " + bottom + "), not at "
                + first, spinner == null && first - bottom <= 4 * title.getResources().getDisplayMetrics().density);
    }

    /** The top of the highest seen view at or under this y that shows a word or a picture, or a row of them. */
    private static int firstShown(View view, int y) {
        if (top(view) >= y && shows(view)) return top(view);
        int first = Integer.MAX_VALUE;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            first = Math.min(first, firstShown(((ViewGroup) view).getChildAt(i), y));
        }
        return first;
    }

    private static boolean shows(View view) {
        if (!seen(view)) return false;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** A seen spinner under this view whose top is above this y, or null. */
    private static View spinner(View view, int y) {
        if (view instanceof ProgressBar) return seen(view) && top(view) < y ? view : null;
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = spinner(((ViewGroup) view).getChildAt(i), y);
        }
        return found;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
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
