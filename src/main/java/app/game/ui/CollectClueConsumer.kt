/*
 * Handles the reply to a clue collect toggle. On success it flips the fragment's
 * clueArgs.collected flag and restyles the text_collect label and icon to match; on failure it
 * toasts the server message.
 */
package app.game.ui

import app.util.AppUtils
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.comm.widget.TextViewDrawable
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class CollectClueConsumer<T>(val fragment: GameClueFragment) : Consumer<Any> {
    override fun accept(o: Any) {
        // The cast throws ClassCastException for any other type, so this consumer must only
        // receive collection-clue responses.
        val networkResponse = o as  NetworkResponse.CollectionClueResp
        // Only errorCode 0 counts as success, and the new state comes from flipping the local
        // flag, not from the response.
        if (networkResponse.errorCode == 0) {
            val clueArgs = fragment.clueArgs
            if (clueArgs.collected){
                clueArgs.collected  =  false

                fragment.requireView().findViewById<TextViewDrawable>(com.yy.eco.R.id.text_collect).setText("收藏") // 未收藏
                fragment.requireView().findViewById<TextViewDrawable>(com.yy.eco.R.id.text_collect)
                    .setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(R.drawable.ic_clue_collect_def) , null, null, null)


            }else{
                clueArgs.collected  =  true

                fragment.requireView().findViewById<TextViewDrawable>(com.yy.eco.R.id.text_collect).setText("已收藏") // 已收藏
                fragment.requireView().findViewById<TextViewDrawable>(com.yy.eco.R.id.text_collect)
                    .setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(R.drawable.ic_clue_collect) , null, null, null)
            }
        } else {
            ViewUtils.showToast((networkResponse.errorMessage))
        }
    }
}
