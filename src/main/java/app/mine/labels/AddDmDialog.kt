/*
 * Lets the user look up another user by phone number and then, after a confirmation, bind that
 * user as a DM. The OK button sends a phone lookup, and PhoneLookupConsumer stores the reply in
 * searchedUser. The add text opens a ConfirmDialog whose OK runs AddMemberAction, which reads
 * searchedUser, so a lookup has to succeed first.
 */
package app.mine.labels

import app.push.net.onClick
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.network.api.RequestSender
import app.push.net.showToast
import app.room.dialog.ConfirmDialog
import app.ui.base.dialog.BaseDialogFragment
import app.util.SafeObserver
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class AddDmDialog : BaseDialogFragment() {
    /**
     * Set by PhoneLookupConsumer on every errorCode 0 reply, even one whose userId is null.
     */
    var searchedUser: NetworkResponse.GetUserByPhoneNumResp? = null
    override fun initData() {
        super.initData()
        findViewById<Button>(R.id.btn_ok).onClick {
            val phoneNum = findViewById<EditText>(R.id.edit_phone).text
            when {
                // isNullOrBlank on the field's text means an empty or whitespace-only entry shows
                // a toast and sends no request.
                phoneNum.isNullOrBlank() -> {
                    showToast("请先输入手机号")
                }
                else -> {
                    RequestSender.sendRequest(
                        NetworkRequest.GetUserByPhoneNumReq().apply {
                            this.phoneNum = findViewById<EditText>(R.id.edit_phone).text.toString()
                        },
                        NetworkResponse.GetUserByPhoneNumResp::class.java
                    ).subscribe(SafeObserver(PhoneLookupConsumer(this@AddDmDialog)))
                }
            }
        }
        findViewById<TextView>(R.id.text_add).onClick {
            // While no lookup has succeeded, searchedUser is null and the tap does nothing.
            searchedUser?.also {
                ConfirmDialog().also {
                    it.title = "是否绑定该DM"
                    it.desc = "绑定该DM后，该DM可以开您店铺绑定的剧本，是否绑定？"
                    it.onOkCallback = AddMemberAction(this@AddDmDialog)
                    it.show(childFragmentManager, "CommPopDialog")
                }
            }
        }
    }

    override fun setLayoutId() = R.layout.dialog_add_dm

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
