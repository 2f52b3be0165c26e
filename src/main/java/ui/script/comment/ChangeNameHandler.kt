/*
 * Handles text submitted for a danmaku: a user who still has the default nickname first sees
 * ChangeNameDialog and the text is sent from its dismiss callback; otherwise it is sent to the
 * current script at once.
 */
package ui.script.comment

import app.mine.labels.ChangeNameDialog
import app.push.net.ViewUtils
import app.script.detail.ScriptDetailFragment
import com.yy.eco.ui.script.ScriptDetailViewModel

class ChangeNameHandler(val outer: ScriptDetailFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        if (ChangeNameDialog.isDefaultNickName()) {
            val dialog = ChangeNameDialog()
            dialog.setDismissCallback(DanmuSendAction(this, text))
            dialog.show(ViewUtils.getActivity(outer.headerView).l(), "ChangeNameDialog")
        } else {
            outer.headerView.sendDanmuReq(
                (outer.viewModelRef.element as ScriptDetailViewModel).scriptDetail!!.scriptId,
                text
            )
        }
    }
}
