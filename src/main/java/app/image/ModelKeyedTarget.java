/*
 * Glide target that only reports whether a load finished, failed or was cleared, keyed by the
 * model's cacheKey; the listener never receives the loaded resource.
 */
package app.image;

import android.graphics.drawable.Drawable;

import app.image.glide.fetch.ImageCacheKey;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ModelKeyedTarget extends SimpleTarget {
    public final  ImageLoadListener listener;
    /**
     * Read on every callback whenever a listener is set, so it must not be null then.
     */
    public final  ImageCacheKey model;
    public ModelKeyedTarget( ImageLoadListener listener, ImageCacheKey model) {
        super();
        this.listener = listener;
        this.model = model;
    }


    @Override
    public void onResourceReady(Object resource, Transition transition) {
        if (listener!=null) {
            // Success always passes a null bitmap, so listeners must not rely on the second
            // argument here.
            listener.onSuccess(model.cacheKey, null);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (listener!=null) {
            listener.onFailure(model.cacheKey, errorDrawable);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (listener!=null) {
            listener.onCleared(model.cacheKey, placeholder);
        }
    }
}
