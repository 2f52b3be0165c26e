package lib.binding.adapters;

import android.view.View;

public class ViewTagHelper {

    /**
     * Keeps the listener in the view's tag under tagId and returns the one kept there before, so
     * the caller can remove it from the view.
     */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int tagId) {
        T old = (T) view.getTag(tagId);
        view.setTag(tagId, listener);
        return old;
    }
}
