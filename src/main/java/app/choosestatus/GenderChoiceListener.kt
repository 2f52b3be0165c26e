/*
 * Bottom-dialog gender callback that sends a profile update and, on success, updates the cached
 * user and the bound view model.
 */
package app.choosestatus

import app.network.api.RequestSender
import app.ui.base.dialog.BottomItemDialog
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

class GenderChoiceListener(private val listItem: EditInfoFragment.EditInfoViewModel) :
    BottomItemDialog.GenderSelectCallback {
    override fun onSelected(index: Int, item: String) {
        val request = NetworkRequest.UpdateUserInfoReq()
        // Index 0 maps to gender 1; any other index maps to 2.
        if (index == 0) request.gender = 1
        else request.gender = 2
        RequestSender.sendRequest(
            request,
            NetworkResponse.UpdateUserInfoResp::class.java
        ).subscribe(SafeObserver(Consumer {
            if (it.errorCode == 0) {
                // Local state changes only when the server reports errorCode 0, so a failed
                // request leaves the displayed gender as it was.
                UserCenter.getInstance().updateGender(request.gender.toByte())
                listItem.gender = item
                // 性别字段的绑定 id
                listItem.notifyPropertyChanged(31)
            }
        }))
    }
}
