/*
 * Glide target that displays nothing and only forwards each load outcome to an optional listener.
 * It reports under the model's url rather than its cacheKey, so callers can match results to the
 * requested address.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.image.glide.fetch.ImageCacheKey;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ItemKeyedTarget extends  SimpleTarget {
    public final ImageLoadListener listener;
    public final ImageCacheKey model;
    public ItemKeyedTarget(ImageLoadListener listener, ImageCacheKey model) {
        super();
        this.listener = listener;
        this.model = model;
    }



    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The raw target accepts any resource, so the request must decode to a Bitmap or this cast
        // throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        if (listener!=null) {
            listener.onSuccess(model.url, bitmap);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (listener!=null) {
            listener.onFailure(model.url, errorDrawable);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (listener!=null) {
            listener.onCleared(model.url, placeholder);
        }
    }
}
