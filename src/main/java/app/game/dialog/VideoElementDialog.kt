/*
 * Shows a video element's title and cover. Tapping play sets playing, hands the element id,
 * autoStepMode and video to GameActivity's video mode, then dismisses. close() clears playing
 * before dismissing. postNextStep schedules NextStepRunnable after 500 ms only while playing is
 * false, so no step is posted once playback was started here.
 */
package app.game.dialog

import android.widget.ImageView
import app.push.net.ViewUtils
import app.util.EventDispatcher
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameActivity

class VideoElementDialog(private val currentElementId: String, private val video: NetworkResponse.VideoElementDetail):
    CommCenterDialog2() {

    var playing = false

    override fun getContentLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_video
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        initTitle(video.name, true)

        ViewUtils.loadImage(video.videoCover, requireView().findViewById<ImageView>(R.id.image))

        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_play)) {
            playing = true
            (context as GameActivity).enterVideoMode(currentElementId, autoStepMode, video)
            dismissAllowingStateLoss()
        }
    }

    override fun close() {
        playing = false
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(false)
        // Back presses and outside touches do not close the dialog; only play or close() does.
        setCancelable(false)
    }

    override fun postNextStep() {
        if (!playing) {
            EventDispatcher.getInstance().mainHandler.postDelayed(NextStepRunnable(this), 500)
        }
    }
}
