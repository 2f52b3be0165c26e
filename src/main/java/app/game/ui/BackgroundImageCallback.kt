/*
 * Fits a loaded bitmap as the game container's background and centers it horizontally. The image
 * is sized to the screen height and widened to at least the screen width, and the container width
 * is set to match. A BackgroundScrollTask posted 50 ms later scrolls to the middle; failure and
 * clearing change nothing.
 */
package app.game.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.image.ImageLoadListener
import app.image.ImageUtils
import app.util.AppUtils
import app.util.EventDispatcher
import com.yy.eco.R
import com.yy.eco.ui.game.widget.ScalingRelativeLayout

class BackgroundImageCallback(val fragment: GameBaseFragment): ImageLoadListener {
    override fun onSuccess(uniqueKey: String?, resource: Bitmap?) {
        val backgroundUrl = fragment.gameViewModel.flowButtonText
        if (backgroundUrl != null && !backgroundUrl.isBlank() && resource != null) {
            // Width of the bitmap when scaled to the screen height: on a 1080x1920 screen a
            // 1000x1000 bitmap gives 1920 and a 500x2000 bitmap gives 480.
            var rawWidth = (AppUtils.getScreenHeight(fragment.context).toFloat() / resource.height.toFloat() * resource.width)
            var bitmap = resource
            if (rawWidth < AppUtils.getScreenWidth(fragment.context)) {
                // A too-narrow image is scaled by screenWidth/width (2.16 for 500 wide) so it
                // covers the screen, and the width becomes the screen width.
                bitmap = ImageUtils.scaleBitmap(resource, AppUtils.getScreenWidth(fragment.context).toFloat() / resource.width.toFloat())
                rawWidth = AppUtils.getScreenWidth(fragment.context).toFloat()
            }

            fragment.requireView().findViewById<ScalingRelativeLayout>(R.id.container)
                .setLayoutWidth(rawWidth.toInt())
            fragment.requireView().findViewById<ScalingRelativeLayout>(R.id.container)
                .setBackgroundDrawable(
                    BitmapDrawable(
                        bitmap
                    )
                )
            // Half the overflow centers the image: 1920 wide on a 1080 screen gives 420, and a
            // screen-width image gives 0.
            val maxHScroll = (rawWidth - AppUtils.getScreenWidth(fragment.context)) / 2
            EventDispatcher.getInstance().mainHandler.postDelayed(BackgroundScrollTask(
                maxHScroll,this, resource), 50)
        }
    }

    override fun onFailure(
        uniqueKey: String?,
        drawable: Drawable?
    ) {
    }

    override fun onCleared(
        uniqueKey: String?,
        holder: Drawable?
    ) {
    }
}
