/*
 * Glide target that sets the loaded resource as a view's background; the request must yield a
 * Drawable, or the cast throws.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ViewBackgroundTarget extends SimpleTarget {

    public final View view;

    public ViewBackgroundTarget(View view) {
        super();
        this.view = view;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        view.setBackground((Drawable) resource);
    }
}
