/*
 * Handles the H5 token response: on success it opens the in-app web page at the realm's about
 * path, otherwise it toasts the server's error message.
 */
package app.choosestatus

import android.content.Context
import android.content.Intent
import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.CommWebViewActivity
import io.reactivex.functions.Consumer

class H5TokenConsumer<T>(private val owner: AccountSettingFragment.AccountSettingClickHandler) : Consumer<T> {
    override fun accept(o: T) {
        val resp = o as NetworkResponse.GetH5TokenResp
        if (resp.errorCode == 0) {
            // Nothing opens if the fragment is already detached and has no context.
            owner.fragment.context?.let {
                var url: String = resp.h5RealmName + "about"
                var h5Token = resp.h5Token
                val intent = Intent(it, CommWebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("landscape", false)
                // The token extra is added only when present, so a null or blank token leaves it
                // out.
                if (!h5Token.isNullOrBlank()) {
                    intent.putExtra("token", h5Token)
                }
                it.startActivity(intent)
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
