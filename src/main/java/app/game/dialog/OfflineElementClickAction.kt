/*
 * Click handler for one offline material row bound by RoleItemBinder, which dispatches on
 * clue.type to a matching viewer: an image browser, a clue detail dialog, a video player or a text
 * dialog. RoleItemBinder parses the typed sub-object that each branch reads before it attaches
 * this handler. Types outside the four cases do nothing.
 */
package app.game.dialog

import android.view.View
import app.game.ui.GameRoomHelper
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.MaterialTextView
import com.yy.eco.ui.video.VideoPlayActivity

class OfflineElementClickAction(
    private val binder: RoleItemBinder,
    private val clue: NetworkResponse.AppOfflineElementVO
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 3: picture, 101: clue, 6: video, 4: text
        when (clue.type) {
            3 -> {
                val ctx = view.context
                val list = clue.pictureElementAppVO.pictureList
                // Browsing starts at the first picture, and the tapped row is passed as the view.
                GameRoomHelper.showImageBrowser(ctx, list, 0, view)
            }
            101 -> {
                ClueDetailDialog(clue, ClueDetailDialog.FromType.GameAcquire)
                    .show(binder.fragment.fragmentManager, "GameClueDialog")
            }
            6 -> {
                val ctx = view.context
                val videoUrl = clue.videoElementAppVO.videoUrl
                // A landscape value of 2 selects horizontal playback, and any other value plays
                // vertically.
                val horizontal =
                    clue.videoElementAppVO.landscape == 2
                // The copy-protection flag comes from the current room data and is null if no room
                // value has been published yet.
                val roomData = binder.fragment.gameViewModel.roomLiveData.value
                VideoPlayActivity.launch(
                    ctx, videoUrl, "", horizontal,
                    roomData?.userCopyProtection
                )
            }
            4 -> {
                MaterialTextView.showTextDialog(
                    binder.fragment.fragmentManager,
                    clue.textElementAppVO
                )
            }
        }
    }
}
