/*
 * Click handler that opens the viewer that matches an offline element's type: a clue detail
 * dialog, an image browser, a text dialog or a video player screen. It is a (View) -> Unit, so it
 * can be set directly as a click listener. The binder supplies the fragment whose fragment manager
 * hosts the dialogs. A type other than the four handled does nothing.
 */
package app.game.dialog

import android.content.Intent
import android.view.View
import app.game.ui.GameRoomHelper
import com.alibaba.fastjson.JSON
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.MaterialTextView
import com.yy.eco.ui.video.VideoPlayActivity

internal class ElementClickAction(
    private val binder: OfflineElementItemBinder,
    private val item: NetworkResponse.AppOfflineElementVO
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // element types: 101 clue, 3 pictures, 4 text, 6 video
        when (item.type) {
            101 -> {

                val dialog = ClueDetailDialog(
                    item,
                    ClueDetailDialog.FromType.GameAcquire
                )

                dialog.show(binder.fragment.fragmentManager, "GameClueDialog")
            }
            3 -> {
                GameRoomHelper.run {
                    // Opens the browser on the element's picture list, starting at index 0, with
                    // the clicked view passed along.
                    showImageBrowser(v.context, item.pictureElementAppVO.pictureList, 0, v)
                }
            }
            4 -> {
                MaterialTextView.run {
                    showTextDialog(binder.fragment.fragmentManager, item.textElementAppVO)
                }
            }
            6 -> {
                // The player gets the video as a JSON string under the "data" extra. That string
                // comes from a new VideoElementDetail holding only the element's video URL and
                // cover.
                val intent = Intent(v.context, VideoPlayActivity::class.java).apply {
                    putExtra(
                        "data",
                        JSON.toJSONString(
                            NetworkResponse.VideoElementDetail().run {
                                videoUrl = item.videoElementAppVO.videoUrl
                                videoCover = item.videoElementAppVO.videoCover
                                this
                            }
                        )
                    )
                }
                v.context?.startActivity(intent)
            }
        }

    }

}
