package app.choosestatus

import android.view.View
import app.push.net.showToast
import app.ui.base.BaseActivity
import app.ui.base.Coroutine
import com.yy.eco.model.http.bean.NetworkRequest

/**
 * 确定 / 取消按钮点击监听
 */
class ButtonClickListener(private val kind:Int,private val owner: FeedbackFragment) : (View) -> Unit {
    /**
     * kind 0 sends the feedback, kind 1 closes the dialog; any other value throws.
     */
    override fun invoke(view: View) {
        when(kind){
            0 -> {
                if (owner.form.description.isNullOrBlank()) {
                    showToast("问题描述不能为空") //null or  blank
                } else {
                    (owner.activity as BaseActivity).showLoadingDialog(true, true,
                        "正在发送...")
                    val request = NetworkRequest.UserFeedbackInsertReq()
                    Coroutine.async {
                        owner.submitFeedback(request)
                    }
                }
            }
            1 -> {
                owner.dismissAllowingStateLoss()
            }
            else -> throw NullPointerException()
        }
    }
}
