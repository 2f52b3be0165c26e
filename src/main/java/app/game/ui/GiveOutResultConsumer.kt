/*
 * Handles the give-out response: errorCode 0 shows a success toast and makes holder.owner refresh
 * its list, while any other code shows the server's errorMessage.
 */
package app.game.ui

import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class GiveOutResultConsumer<T>(private val holder: ScriptDetailFragment) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws if the emitted item is not this response type.
        val resp = t as NetworkResponse.CheckboxMaterialGiveOutResp
        if (resp.errorCode == 0) {
            ViewUtils.showToast("发放成功")
            holder.owner.refreshList()
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
