/*
 * Glide target with no view that passes each load outcome, bitmap or drawable, to an optional
 * listener under a string key supplied by the caller.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class KeyedBitmapTarget extends SimpleTarget {

    /**
     * When null, results are dropped without notice.
     */
    public final ImageLoadListener listener;
    public final String key;
    public KeyedBitmapTarget(ImageLoadListener listener, String key) {
        super();
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Unchecked cast: the request must be a bitmap load, or a ClassCastException is thrown
        // here.
        Bitmap bitmap = (Bitmap) resource;
        if (listener!=null) {
            listener.onSuccess(key, bitmap);
        }
    }
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (listener!=null) {
            listener.onFailure(key, errorDrawable);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (listener!=null) {
            listener.onCleared(key, placeholder);
        }
    }
}
