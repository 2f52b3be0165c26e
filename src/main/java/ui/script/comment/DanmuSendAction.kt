/*
 * Dismiss callback for ChangeNameDialog that sends the held text for the current script through
 * the outer handler's header view.
 */
package ui.script.comment

import com.yy.eco.ui.script.ScriptDetailViewModel

class DanmuSendAction(private val outer: ChangeNameHandler, private val text: String) : Function0<Unit> {
    override fun invoke() {
        outer.outer.headerView.sendDanmuReq(
            (outer.outer.viewModelRef.element as ScriptDetailViewModel).scriptDetail!!.scriptId,
            text
        )
    }
}
