/*
 * Dialog showing an offline video's name as its title and its cover image; tapping play opens
 * VideoPlayActivity with the video URL.
 */
package app.game.dialog

import app.push.net.onClick
import app.push.net.loadImage
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.video.VideoPlayActivity
import kotlinx.android.synthetic.main.dialog_game_video.*

class OfflineVideoDialog(private val video: NetworkResponse.OfflineVideoElementAppVO) :
    CommCenterDialog2() {
    /**
     * 初始化视图
     */
    override fun initView() {
        val title = video.name
        initTitle(title, true)

        loadImage(video.videoCover, image)
        image_play.onClick {
            context?.let {
                // The flag passed is true only when landscape equals 2; nothing launches if the
                // dialog has no context.
                VideoPlayActivity.launch(
                    it,
                    video.videoUrl,
                    "",
                    video.landscape == 2,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Tapping outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
    }

    override fun getContentLayoutId(): Int = R.layout.dialog_game_video

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
