/*
 * Handles a click on an element inside an AcquireDetailDialog, using the constructor's type to
 * pick the dialog for elementVo. The types are 0 tool, 1 skill, 2 clue, 3 handed-out clue, 4 text,
 * 5 picture and 6 video; any other type throws NullPointerException. Tool, skill and clue dialogs
 * go on the fragment's childFragmentManager. The rest use the supportFragmentManager of the
 * fragment's context, which must be a BaseActivity. Only the handed-out clue path consults
 * gameViewModel before choosing what to show.
 */
package unnamed

import android.view.View
import app.room.dialog.CancelButtonFragment
import app.game.dialog.AcquireDetailDialog
import app.game.dialog.ClueDetailDialog
import app.game.dialog.GameToolDialog
import app.game.dialog.ImagePreviewDialog
import app.game.dialog.OfflineVideoDialog
import app.game.dialog.SkillDetailDialog
import app.ui.base.BaseActivity
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.MaterialTextView

class ElementClickListener(
    private val type: Int,
    private val fragment: AcquireDetailDialog,
    private val elementVo: NetworkResponse.AcquireElementDetailVO
) : Function1<View, Unit> {
    override fun invoke(p0: View) {
        when (type) {
            0 -> showTool()
            1 -> showSkill()
            2 -> showClue()
            3 -> showGivenClue()
            4 -> showText()
            5 -> showPicture()
            6 -> showVideo()
            else -> throw NullPointerException()
        }
    }

    private fun showTool() {
        val tipDialog = GameToolDialog(elementVo)
        tipDialog.show(fragment.childFragmentManager, "GameToolsDialog")
    }

    private fun showSkill() {

        val dialog = SkillDetailDialog(elementVo)
        dialog.show(fragment.childFragmentManager, "GameSkillDialog")

    }

    private fun showClue() {
        val dialog = ClueDetailDialog(elementVo, ClueDetailDialog.FromType.GameAcquire)
        dialog.show(fragment.childFragmentManager, "GameClueDialog")
    }

    private fun showGivenClue() {
        // Keeps clues whose clueId equals this element's basicId and whose roleId equals the
        // current player's role id. If clueLive holds null, list is null as well.
        val list = fragment.gameViewModel.clueLive.value?.filter {
            it.clueId == elementVo.elementVO.basicId &&
                it.roleId == fragment.gameViewModel.findPlayerRole()?.id
        }
        // A null or empty list means no matching clue is left, so a message dialog is shown in
        // place of the clue.
        if (list.isNullOrEmpty()) {
            CancelButtonFragment().apply {
                setMessage("此线索已被DM撤回，无法再查看！")
            }.run {
                show((fragment.context as BaseActivity).supportFragmentManager, "GamePopDialog")
            }
        } else {
            // When canAcquireClue allows it, the clue's addUrl is opened through openRoomUrl with
            // false as the last argument. Otherwise the clue appears in a ClueDetailDialog marked
            // DMGiveOut.
            if (ClueDetailDialog.canAcquireClue(
                    fragment.gameViewModel,
                    elementVo.elementVO.basicId,
                    elementVo.elementVO.clueElementAppVO
                )
            ) {
                ClueDetailDialog.openRoomUrl(
                    fragment.context as BaseActivity,
                    fragment.gameViewModel,
                    elementVo.elementVO.clueElementAppVO.addUrl,
                    false
                )
            } else {
                val clueDialog = ClueDetailDialog(elementVo.elementVO, ClueDetailDialog.FromType.DMGiveOut)
                clueDialog.show((fragment.context as BaseActivity).supportFragmentManager, "GameClueDialog")
            }
        }
    }

    private fun showText() {
        MaterialTextView.showTextDialog((fragment.context as BaseActivity).supportFragmentManager, elementVo.elementVO.textElementAppVO)
    }

    private fun showPicture() {
        val portraitDialog = ImagePreviewDialog(elementVo.elementVO.pictureElementAppVO)
        portraitDialog.show((fragment.context as BaseActivity).supportFragmentManager, "GameMaterialImageDialog")
    }

    private fun showVideo() {

        val videoPlayDialog = OfflineVideoDialog(elementVo.elementVO.videoElementAppVO)
        videoPlayDialog.show((fragment.context as BaseActivity).supportFragmentManager, "GameMaterialVideoDialog")
    }
}
