/*
 * An image-load listener that puts a loaded bitmap into the given ImageView. A null bitmap, a
 * failure or a clear leaves the view unchanged.
 */
package app.game.dialog

import android.widget.ImageView

class ImageSetCallback(private val imageView: ImageView) : app.image.ImageLoadListener {
    override fun onSuccess(url: String, bitmap: android.graphics.Bitmap?) {
        bitmap?.let {
            imageView.setImageBitmap(it)
        }
    }

    override fun onFailure(url: String, drawable: android.graphics.drawable.Drawable?) {
    }

    override fun onCleared(url: String, drawable: android.graphics.drawable.Drawable?) {
    }
}
