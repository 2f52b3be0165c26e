/*
 * Runs when OK is pressed in the upload confirmation dialog. It builds a new ScriptPo from the
 * parent draft's title, publisher and cover URL. It submits the script through ScriptController
 * for the current user and the store value in FeatureSwitches.rankingLiveData. UploadResultHandler
 * receives the dialog so that it can close it on success.
 */
package app.script.detail

import com.yy.eco.model.http.bean.ScriptPo
import com.yy.eco.model.http.model.ScriptController
import com.yy.eco.model.user.UserCenter
import app.db.dao2.FeatureSwitches
import app.util.SafeObserver
import app.room.dialog.ConfirmDialog

internal class InsertScriptAction(val parent: UploadScriptFragment) :
    (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        val duplicatedScript = ScriptPo()
        duplicatedScript.issuanceType = 20
        duplicatedScript.title = parent.draft.title
        duplicatedScript.publish = parent.draft.publish
        duplicatedScript.coverUrl = parent.draft.coverUrl
        duplicatedScript.sourceType = 2
        val userId = UserCenter.getInstance().userId
        ScriptController.insertScriptAndStoreScript(
            userId,
            FeatureSwitches.rankingLiveData.value,
            duplicatedScript
        )
            .subscribe(SafeObserver(UploadResultHandler(this, dialog)))
    }

}
