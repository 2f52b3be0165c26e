/*
 * Callbacks for the success, failure or clearing of one image load, each tagged with a key.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageLoadListener {
    void onSuccess(String key, Bitmap bitmap);
    void onFailure(String key, Drawable drawable);
    void onCleared(String key, Drawable drawable);
}
