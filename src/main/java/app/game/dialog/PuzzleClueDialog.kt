/*
 * Shows one acquired clue in a centered dialog and picks its media block by acquire.obj.addType.
 * Type 1 is an image, type 2 is a video cover that opens a player, and type 3 is a voice clip with
 * a play/pause toggle and a wave animation. Any other value shows no media. Every type then gets
 * the clue name as its title and its content as a scrollable description. The play toggle and
 * onDestroyView share audioPlaying, so audio and animation stop if the dialog closes while a clip
 * is playing.
 */
package app.game.dialog

import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.util.AppUtils
import com.alibaba.fastjson.JSON
import com.yy.comm.tangram.widgets.ResizableImageView
import com.yy.comm.ui.imagebrowse.ImageBrowseActivity
import com.yy.comm.widget.RoundedViewGroup
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.ui.video.VideoPlayActivity
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * @Description ：谜题线索详情弹窗
 */
class PuzzleClueDialog(
    private val acquire: NetworkResponse.AcquireElementDetailVO,
    private val fromType: ClueFromType = ClueFromType.Default
) : CommCenterDialog2() {

    /**
     * Records where the clue was opened from; the constructor defaults it to Default.
     */
    enum class ClueFromType {
        Default,                //线索
        DMMaterialPage,         //素材库中的线索
        GameAcquire             //获取的线索
    }

    /**
     * True from a play tap until the next pause tap or destroy; it decides which branch the audio
     * button takes.
     */
    private var audioPlaying = false

    override fun initData() {
        super.initData()

        when(acquire.obj.addType) {
            1 -> {
                val imageUrl = acquire.obj.imgUrl
                // A null or blank URL skips the image setup, so the image layout keeps the
                // visibility the layout file gives it.
                if (!imageUrl.isNullOrBlank()) {
                    findViewById<RoundedViewGroup>(R.id.layout_image).visibility = View.VISIBLE
                    val imageView = findViewById<ResizableImageView>(R.id.image)
                    // Caps the image at five ninths of the screen height; an 1800 px screen gives
                    // 1000 px.
                    imageView.maxHeight = AppUtils.getScreenHeight(context) * 5 / 9
                    ViewUtils.loadImage(imageUrl, imageView, 0, object : app.image.ImageLoadListener {
                        override fun onSuccess(url: String, bitmap: android.graphics.Bitmap?) {
                            // Sets the bitmap, then sizes the description. A bitmap taller than
                            // half the screen limits the description to 120 dp, otherwise to 220
                            // dp. On a 2000 px screen, a 1200 px bitmap gets 120 dp.
                            imageView.setImageBitmap(bitmap)

                            //变更描述展示范围
                            if (bitmap != null && bitmap.height > AppUtils.getScreenHeight(context) / 2) {
                                findViewById<TextView>(R.id.text_desc).maxHeight = AppUtils.dpToPxStatic(120f)
                            } else {
                                findViewById<TextView>(R.id.text_desc).maxHeight = AppUtils.dpToPxStatic(220f)
                            }
                        }

                        override fun onFailure(url: String, drawable: android.graphics.drawable.Drawable?) {

                        }

                        override fun onCleared(url: String, drawable: android.graphics.drawable.Drawable?) {

                        }
                    })

                    // Tapping the image sets gameH5Launched, then opens the image browser with the
                    // clue URL and this view.
                    ViewUtils.onClick(imageView) {
                        GameRoomHelper.gameH5Launched = true

                        ImageBrowseActivity.startWithImage(context, acquire.obj.imgUrl, imageView)
                    }
                }
            }
            2 -> {
                // Video clues hide the image block and show a cover with a video flag over it.
                findViewById<RoundedViewGroup>(R.id.layout_image).visibility = View.GONE

                //视频
                val coverImageView = findViewById<ImageView>(R.id.image_video_cover)
                val cover = acquire.obj.videoCover

                findViewById<ImageView>(R.id.image_flag_video).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.layout_video).visibility = View.VISIBLE

                GameRoomHelper.loadImageWithSize(cover, coverImageView, 0, 4)
                ViewUtils.onClick(findViewById<FrameLayout>(R.id.layout_video)) {
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    // The player gets a JSON-encoded VideoElementDetail in the "data" extra, and
                    // the video URL is taken from imgUrl.
                    intent.putExtra("data", JSON.toJSONString(NetworkResponse.VideoElementDetail().apply {
                        this.videoUrl = acquire.obj.imgUrl
                        this.videoCover = acquire.obj.videoCover
                    }))
                    context?.startActivity(intent)
                }

            }
            3 -> {
                findViewById<RoundedViewGroup>(R.id.layout_image).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_voice).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.layout_video).visibility = View.GONE

                //语音
                val sequenceFile = PAGFile.Load((context as BaseActivity).assets, "ic_clue_wave.pag")
                findViewById<PAGView>(R.id.pag_view).composition = sequenceFile
                // A repeat count of 0 makes the PAG animation loop until it is stopped.
                findViewById<PAGView>(R.id.pag_view).repeatCount = 0

                ViewUtils.onClick(findViewById<ImageView>(R.id.image_audio)) {
                    // The first tap shows the pause icon, plays the clip from imgUrl through
                    // VoiceHelper and starts the wave. The next tap reverses all three.
                    if (!audioPlaying) {
                        audioPlaying = true

                        findViewById<ImageView>(R.id.image_audio).setImageResource(R.drawable.ic_video_pause_2)

                        val audioUrl = acquire.obj.imgUrl
                        VoiceHelper.playBackgroundEffect(audioUrl, 0)

                        findViewById<PAGView>(R.id.pag_view).play()
                    } else {
                        audioPlaying = false

                        findViewById<PAGView>(R.id.pag_view).stop()
                        findViewById<ImageView>(R.id.image_audio).setImageResource(R.drawable.ic_video_play_4)
                        VoiceHelper.onStopBackgroundEffect()
                    }
                }
            }
        }

        // Runs after the type branch for every addType, unknown ones included.
        initTitle(acquire.obj.name, false)

        //配置内容部分
        findViewById<TextView>(R.id.text_desc).text = acquire.obj.content
        // Scrolling movement lets long content scroll inside the height limit set for the image
        // case.
        findViewById<TextView>(R.id.text_desc).movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        // Stops the wave and the background effect only while a clip is playing, and clears the
        // flag before the base teardown.
        if (audioPlaying) {
            audioPlaying = false
            findViewById<PAGView>(R.id.pag_view).stop()
            VoiceHelper.onStopBackgroundEffect()
        }

        super.onDestroyView()
    }

    override fun getContentLayoutId(): Int = R.layout.dialog_puzzle_game_clue

}
