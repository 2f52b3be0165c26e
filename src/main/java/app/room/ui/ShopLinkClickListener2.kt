/*
 * Span click listener for ScriptAuthFragment that fetches an H5 token using the title view's
 * context and refreshes the fragment once the callback fires. Neither the clicked url nor the
 * token response is used.
 */
package app.room.ui

import android.view.View
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.util.OnSpanClickListener
import com.yy.eco.model.http.bean.NetworkResponse
import app.ui.binding.AbstractTextBinding

class ShopLinkClickListener2(
    private val binder: ScriptAuthFragment,
    val binding: AbstractTextBinding?
) : OnSpanClickListener {
    override fun onClick(url: String, view: View) {
        // The binding must be non-null at click time, or the `!!` throws here.
        val context = binding!!.titleView.context

        GameRoomHelper.fetchH5TokenForContext(
                context,
                object : Function1<NetworkResponse.GetH5TokenResp, Unit> {
                    override fun invoke(p1: NetworkResponse.GetH5TokenResp): Unit {
                        ViewUtils.refreshFragment(binder)
                        return Unit
                    }
                })
    }
}
