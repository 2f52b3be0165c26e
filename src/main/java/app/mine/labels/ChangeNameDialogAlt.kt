/*
 * Runs the same nickname flow as ChangeNameDialog on a different layout that uses Button views.
 * Here the response is handled by UpdateNicknameConsumer, which gets this dialog and the name that
 * was sent. On success that consumer always runs dismissCallback before dismissing, while
 * ChangeNameDialog does so only for a name with the default prefix.
 */
package app.mine.labels

import android.widget.Button
import android.widget.EditText
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.util.SafeObserver
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter

class ChangeNameDialogAlt : BaseDialogFragment() {

    override fun setLayoutId() = com.jubens.R.layout.dialog_change_name2


    override fun initData() {
        super.initData()
        val edit = requireView().findViewById<EditText>(R.id.edit)
        edit.hint = UserCenter.getInstance().nickName
        //设置昵称
        ViewUtils.onClick(requireView().findViewById<Button>(R.id.text_ok)) {
            if (requireView().findViewById<EditText>(R.id.edit).text.isEmpty()) {
                ViewUtils.showToast("请输入昵称")
            } else {
                val updateReq = NetworkRequest.UpdateUserInfoReq()
                updateReq.nickName = requireView().findViewById<EditText>(R.id.edit).text.toString()
                RequestSender.sendRequest(
                    updateReq,
                    NetworkResponse.UpdateUserInfoResp::class.java
                )
                    .subscribe(SafeObserver(UpdateNicknameConsumer<Any?>(this, updateReq.nickName)))
            }
        }
        ViewUtils.onClick(requireView().findViewById<Button>(R.id.text_cancel)) {
            dismissCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Read by cancel and by UpdateNicknameConsumer after a successful save; with no fluent setter
     * here, callers assign it directly.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
