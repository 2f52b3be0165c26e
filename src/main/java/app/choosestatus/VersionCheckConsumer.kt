/*
 * Handles the version-check response: hides the loading dialog, then shows the upgrade prompt or a
 * toast.
 */
package app.choosestatus

import app.util.AppUtils
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import com.yy.eco.model.UpgradeModel
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class VersionCheckConsumer<T>(private val owner: AccountSettingFragment.AccountSettingClickHandler) : Consumer<T> {
    override fun accept(o: T) {
        val resp = o as NetworkResponse.CheckForNewVersionResp
        // The dialog is hidden first so it closes on every outcome, error included.
        owner.fragment.hideLoadingProgressDialog()
        if (resp.errorCode == 0) {
            // Both must hold: a server code of 120 with local 120 shows the already-latest toast
            // even if hasNewVersion is true.
            if (resp.hasNewVersion && (resp.newVersionCode > AppUtils.getVersionCode())) {
                UpgradeModel.getInstance().showUpgrade(owner.fragment.context as BaseActivity, resp, null)
            } else {
                ViewUtils.showToast("当前版本已经是最新版～")
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
