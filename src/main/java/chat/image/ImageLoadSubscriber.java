/*
 * Builds a cache key from the fragment's local path and image URL, asks Glide for a bitmap, blocks
 * on the resulting future and then emits the bitmap to the subscriber.
 */
package chat.image;

import android.graphics.Bitmap;

import com.yy.imui.image.ImageFragment;

import app.image.glide.fetch.ImageCacheKey;
import app.push.net.ViewUtils;
import app.ui.base.RouterApplication;

import com.bumptech.glide.request.FutureTarget;

import com.bumptech.glide.RequestBuilder;

import java.util.concurrent.ExecutionException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Loads the full image for a fragment and emits it once; a failed or interrupted load emits an error.
 */
public class ImageLoadSubscriber
    implements ObservableOnSubscribe<Bitmap> {
    
    public final ImageFragment fragment;
    
    public ImageLoadSubscriber(ImageFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter)
        throws Exception {
        Bitmap bitmap = null;
        ImageCacheKey key = ViewUtils.createCacheKey(fragment.localPath, fragment.imageInfo.url);
        RequestBuilder builder = ViewUtils.requestManager(RouterApplication.appContext).asBitmap();
        builder.load(key);
        // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the image is not
        // downscaled.
        FutureTarget future = builder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        try {
            // Blocks until the load ends, so subscription has to happen off the main thread.
            bitmap = (Bitmap) future.get();
        } catch (ExecutionException e) {
            emitter.onError(e);
            return;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared, so code further up
            // still sees the interruption.
            Thread.currentThread().interrupt();
            emitter.onError(e);
            return;
        }
        emitter.onNext(bitmap);
    }
}
