/*
 * Handles a DMUpdateBackgroundResp received through an RxJava Consumer. Error code 0 shows a
 * success toast and replaces the fragment's title with its subtitle; any other code toasts the
 * response's error message.
 */
package app.game.ui

import android.view.View
import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * 更新背景回调
 */
class UpdateBackgroundConsumer<T>(
    private val owner: BackgroundFragment.ShowBackgroundClick
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        val response = t as NetworkResponse.DMUpdateBackgroundResp
        if (response.errorCode == 0) {
            // 取消背景成功，切换相关控件的显示
            ViewUtils.showToast("取消背景成功")
            owner.fragment.binding?.titleText?.visibility = View.GONE
            owner.fragment.binding?.subtitleText?.visibility = View.VISIBLE
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
