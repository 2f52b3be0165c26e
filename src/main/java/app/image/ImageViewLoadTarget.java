/*
 * Glide target that shows a decoded bitmap in an ImageView and reports each outcome to an optional
 * listener, keyed by the model's cacheKey. On success the bitmap is stored through setResource. On
 * failure or clearing the resource is nulled first, then the error or placeholder drawable is
 * shown, then the listener is notified.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.image.glide.fetch.ImageCacheKey;

public class ImageViewLoadTarget extends BitmapImageViewTarget {

    /**
     * May be null; every callback checks it before notifying.
     */
    public final ImageLoadListener listener;
    /**
     * Must be non-null whenever listener is set, because every callback reads its cacheKey.
     */
    public final ImageCacheKey model;
    public ImageViewLoadTarget(ImageView imageView, ImageLoadListener listener, ImageCacheKey model) {
        super(imageView);
        this.listener = listener;
        this.model = model;
    }
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        ImageViewLoadTarget.this.setResource(bitmap);
        if (listener!=null) {
            listener.onSuccess(model.cacheKey, bitmap);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        ImageViewLoadTarget.this.setResource(null);
        ImageViewLoadTarget.this.view.setImageDrawable(errorDrawable);
        if (listener!=null) {
            listener.onFailure(model.cacheKey, errorDrawable);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        ImageViewLoadTarget.this.setResource(null);
        ImageViewLoadTarget.this.view.setImageDrawable(placeholder);
        if (listener!=null) {
            listener.onCleared(model.cacheKey, placeholder);
        }
    }
}
