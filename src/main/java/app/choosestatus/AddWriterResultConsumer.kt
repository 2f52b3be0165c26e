/*
 * Handles the response to a creator application. A zero error code opens the success page. Two
 * phone-number error codes each open a dialog showing the server's message, and any other code
 * shows that message as a toast.
 */
package app.choosestatus

import app.room.dialog.CancelButtonFragment
import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.http.bean.ErrorCode
import io.reactivex.functions.Consumer

class AddWriterResultConsumer(private val host: CreatorApplyFragment) : Consumer<Any> {

    override fun accept(obj: Any?) {
        // Any emitted value that is not an AddWriterResp makes this cast throw a
        // ClassCastException.
        val resp = obj as NetworkResponse.AddWriterResp
        when (resp.errorCode) {
            0 -> {
                // If no nav controller is found, nothing is pushed and the success page never
                // appears.
                ViewUtils.findNavController(host)?.pushFragment(ApplySuccessFragment(1))
            }
            ErrorCode.ERR_TELEPHONE_NOT_REGISTER.errorCode -> {
                // Both phone-number errors use the same dialog type and tag. Each branch sets only
                // its own title and passes the server message as the description.
                CancelButtonFragment().apply {
                    this.hideCancel("该手机号未注册")
                    this.setDesc(resp.errorMessage)
                }.also {
                    it.show(host.childFragmentManager, "GameConfirmDialog")
                }
            }
            ErrorCode.ERR_TELEPHONE_ALREADY_REGISTER.errorCode -> {
                CancelButtonFragment().apply {
                    this.hideCancel("该手机号已被绑定")
                    this.setDesc(resp.errorMessage)
                }.also {
                    it.show(host.childFragmentManager, "GameConfirmDialog")
                }
            }
            else -> {
                ViewUtils.showToast(resp.errorMessage)

            }

        }
    }
}
