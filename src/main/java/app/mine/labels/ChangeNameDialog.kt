/*
 * Lets the user type a new nickname and sends it in an update-user-info request, with the current
 * name shown as the field's hint. On a zero error code it stores the name in UserCenter,
 * broadcasts a nickname UpdateProfileEvent and closes. A non-zero code shows the server's message
 * and leaves the dialog open. A caller can attach dismissCallback through setDismissCallback
 * before showing the dialog. Cancel always runs that callback, but a successful save runs it only
 * when the saved name still starts with the prefix that isDefaultNickName checks.
 */
package app.mine.labels

import android.widget.EditText
import android.widget.TextView
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

class ChangeNameDialog : BaseDialogFragment() {

    override fun setLayoutId() = com.jubens.R.layout.dialog_change_name

    companion object {
        @JvmStatic
        fun isDefaultNickName(): Boolean {
            // True when the locally held nickname begins with the fixed default prefix. In the
            // success path it runs after updateNickname, so it tests the name just saved.
            return UserCenter.getInstance().nickName.startsWith("用户_")
        }
    }


    override fun initData() {
        super.initData()
        val edit = requireView().findViewById<EditText>(R.id.edit)
        edit.hint = UserCenter.getInstance().nickName
        //设置昵称
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_ok)) {
            // Only a zero-length field is refused; text made only of whitespace passes and is sent
            // as is.
            if (requireView().findViewById<EditText>(R.id.edit).text.isEmpty()) {
                ViewUtils.showToast("请输入昵称")
                return@onClick
            }
            val updateReq = NetworkRequest.UpdateUserInfoReq()
            updateReq.nickName = requireView().findViewById<EditText>(R.id.edit).text.toString()
            RequestSender.sendRequest(
                updateReq,
                NetworkResponse.UpdateUserInfoResp::class.java
            )
                .subscribe(SafeObserver(Consumer<NetworkResponse.UpdateUserInfoResp> {
                    if(it.errorCode==0){
                        // The name stored locally is the value that was sent, not the field's
                        // text at response time.
                        UserCenter.getInstance().updateNickname(updateReq.nickName)
                        LiveEventBus.get(UpdateProfileEvent::class.java).post(UpdateProfileEvent
                            .getInstance(UpdateProfileEvent.TYPE.nickname))
                        if(isDefaultNickName()){
                            dismissCallback?.invoke()
                        }
                        dismissAllowingStateLoss()
                    }else{
                        ViewUtils.showToast(it.errorMessage)
                    }
                }))
        }
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_cancel)) {
            dismissCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }

    @JvmField
    var dismissCallback: (() -> Unit)? = null

    /**
     * Returns the dialog itself, so the callback can be set in the same chain that creates the
     * dialog.
     */
    fun setDismissCallback(callback: () -> Unit): ChangeNameDialog {
        dismissCallback = callback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
