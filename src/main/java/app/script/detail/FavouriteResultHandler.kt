/*
 * Applies the result of a request to favourite or unfavourite a script. On success it flips the
 * holder's favouriteFlag, swaps the collect button icon, shows a toast and posts a CollectEvent
 * with the script id and the new state. On failure it shows the server's error message and leaves
 * the flag as it was.
 */
package app.script.detail

import android.widget.ImageButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.eco.R.id
import com.yy.eco.model.event.CollectEvent
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

internal class FavouriteResultHandler(private val holder: FavouriteToggleClick) : Consumer<Any> {
    override fun accept(resp: Any) {
        val result = resp as NetworkResponse.favouriteOrCancelScriptResp
        if (result.errorCode == 0) {
            // The flag changes only after the server succeeds: 1 becomes 0, and any other value
            // becomes 1.
            if (holder.scriptDetail.favouriteFlag == 1) {
                holder.scriptDetail.favouriteFlag = 0
                holder.detailHost.requireView().findViewById<ImageButton>(com.yy.eco.R.id.btn_collect)
                    .setImageResource(R.drawable.ic_nav_collect_nol)
                ViewUtils.showToast("取消收藏")
            } else {
                holder.scriptDetail.favouriteFlag = 1
                holder.detailHost.requireView().findViewById<ImageButton>(com.yy.eco.R.id.btn_collect)
                    .setImageResource(R.drawable.ic_nav_collect)
                ViewUtils.showToast("收藏成功")
            }

            LiveEventBus.get(CollectEvent::class.java).post(
                CollectEvent.getInstance(
                    holder.scriptDetail.scriptId,
                    holder.scriptDetail.favouriteFlag == 1
                )
            )
        } else {
            ViewUtils.showToast(result.errorMessage)
        }
    }
}
