/*
 * Shows a background element in the game room without using a dialog. It loads the element's
 * picture into the content container, widens the container so the image fills the screen height
 * (and at least the screen width), then scrolls so the image is centered. When the element has
 * audio, it starts the background music through the view model, now or after the voice channel is
 * joined. The nested image listener reaches back through the popup's binding and only applies the
 * bitmap if this element is still the dialog helper's current popup. The shown flag goes true on
 * show and never back, and drives both isShowing and isDismissible.
 */
package app.game.popup

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.game.ui.GameRoomHelper
import app.game.ui.RoomPopup
import app.image.BitmapUtils
import app.image.ImageLoadListener
import app.ui.binding.ActivityGameBaseBinding
import app.util.AppUtils
import app.util.EventDispatcher
import app.ui.base.RouterApplication
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper

class BackgroundElementPop(private val binding: ActivityGameBaseBinding, private var background: NetworkResponse.BackgroundElementVO) :
    RoomPopup {
    private var shown = false

    override fun getTitle(): String = background.basicElementId.toString()
    override fun isDismissible(): Boolean = shown
    override fun isShowing(): Boolean = shown
    override fun setOnConfirm(callback: () -> Unit) {
        // do nothing
    }

    override fun show() {
        shown = true
        GameRoomHelper.loadImage(background.picUrl, binding.layoutContent.container, 0, BackgroundImageCallback(this))

        // 播放音频
        if (!background.audioUrl.isNullOrBlank()) {
            if (VoiceHelper.isInChannel()) {
                binding.viewModel?.playBackgroundBgm(background.id, background.audioUrl, background.audioSet.toInt())
            } else {
                // Not yet in a channel, so playback is deferred until the next successful channel
                // join and runs once.
                VoiceHelper.addJoinChannelSuccessOnce {
                    binding.viewModel?.playBackgroundBgm(background.id, background.audioUrl, background.audioSet.toInt())
                }
            }
        }
    }

    class BackgroundImageCallback(val pop: BackgroundElementPop) : ImageLoadListener {
        override fun onFailure(url: String, drawable: Drawable) {
            // do nothing
        }

        override fun onSuccess(url: String, bitmap: Bitmap?) {
            // Comparing titles (the basicElementId) drops a load that finishes after another popup
            // has replaced this one, and a null bitmap is ignored too.
            if (pop.binding.viewModel?.dialogHelper?.getPopup()?.getTitle() == pop.getTitle() && bitmap != null) {
                val imageWidthScaleAndCenter: Float
                // 根据宽高比，计算缩放后的宽度和中心宽度比例
                val imageWidth = AppUtils.getScreenHeight(AppUtils.getAppContext()) / bitmap.height.toFloat() * bitmap.width
                var scaleBitmap = bitmap
                // Too narrow to cover the screen, so it is scaled to the screen width instead:
                // with a screen width of 1080, 960 < 1080 gives scale 1.08 and a container width
                // of 1080.
                if (imageWidth < AppUtils.getScreenWidth(RouterApplication.appContext)) {
                    val scale = AppUtils.getScreenWidth(RouterApplication.appContext) / bitmap.width.toFloat()
                    scaleBitmap = BitmapUtils.scaleBitmap(bitmap, scale)
                    imageWidthScaleAndCenter = AppUtils.getScreenWidth(RouterApplication.appContext).toFloat()
                } else {
                    imageWidthScaleAndCenter = imageWidth
                }

                pop.binding.layoutContent?.container?.setLayoutWidth(imageWidthScaleAndCenter.toInt())
                pop.binding.layoutContent?.container?.setBackgroundDrawable(BitmapDrawable(scaleBitmap))
                // Offset that centers the image: an image 2160 wide on a 1080 screen gives 540,
                // and an image scaled to the screen width gives 0.
                val startX = (imageWidthScaleAndCenter - AppUtils.getScreenWidth(RouterApplication.appContext)) / 2
                // The scroll is posted with a 50 ms delay rather than run at once, so it comes
                // after the new container width has had a chance to be laid out.
                EventDispatcher.getInstance().mainHandler.postDelayed({
                    pop.binding.layoutContent?.scrollTabs?.scrollTo(startX.toInt(), 0)
                }, 50)
            }
        }

        override fun onCleared(url: String, drawable: Drawable) {
            // do nothing
        }
    }
}
