/*
 * On errorCode 0 it toasts 发送成功 and closes the avatar dialog; otherwise it toasts the server's
 * error message and leaves the dialog open.
 */
package app.game.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class GiveOutMaterialSubscriber<T>(private val dialog: SelectAvatarDialog): Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.DMGiveOutMaterialResp
        if (resp.errorCode == 0) {
            ViewUtils.showToast("发送成功")
            dialog.dismissAllowingStateLoss()
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
