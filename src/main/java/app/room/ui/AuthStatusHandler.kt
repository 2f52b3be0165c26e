/*
 * Handles the response to a user-bind-script submission. On errorCode 0 it stores the returned
 * authStatus on the selected item, sets the button state from it and redraws the list. A status of
 * 2 also shows an auto-dismissing dialog. Other error codes change nothing.
 */
package app.room.ui

import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkResponse
import app.room.dialog2.AutoDismissDialog
import io.reactivex.functions.Consumer

class AuthStatusHandler(private val detailFragment: ScriptAuthFragment) : Consumer<Any> {

    override fun accept(response: Any?) {
        response as NetworkResponse2<*>
        if (response.errorCode == 0) {
            // data is nullable, so the status is stored only when the selected item has data. The
            // button and adapter are updated either way.
            detailFragment.items[detailFragment.selectedPos].data?.authStatus = (response.response as NetworkResponse.SubmitUserBindScriptResp).authStatus
            detailFragment.setButtonState((response.response as NetworkResponse.SubmitUserBindScriptResp).authStatus)
            detailFragment.adapter.notifyDataSetChanged()
            if ((response.response as NetworkResponse.SubmitUserBindScriptResp).authStatus == 2) {
                //显示授权成功页
                AutoDismissDialog("恭喜您授权成功啦！\n马上去开本吧！").show(detailFragment.childFragmentManager, "AuthSuccessDialog")
            }
        }
    }

}
