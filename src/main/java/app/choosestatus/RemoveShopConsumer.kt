package app.choosestatus

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mine.labels.UnbindStoreDialog
import app.push.net.ViewUtils
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.R

/**
 * On a successful unbind, drops the shop row from the list, refreshes the count and toggles the
 * empty state.
 */
class RemoveShopConsumer<T>(private val owner: UnbindStoreAction, private val dialog: UnbindStoreDialog) : z.a.c0.f<T> {
    override fun accept(t: T) {
        val t = t as NetworkResponse2<*>
        if(t.errorCode == 0){
            // Removal uses the position stored when the action was created, so the list must not
            // have shifted since.
            owner.unbindAction.owner.shops.removeAt(owner.unbindAction.position)
            owner.unbindAction.owner.adapter.notifyItemRemoved(owner.unbindAction.position)
            // Allowing state loss lets the dismissal run even if the response arrives after state
            // is saved.
            dialog.dismissAllowingStateLoss()
            owner.unbindAction.owner.requireView().findViewById<TextView>(R.id.text_title).text =
                "已获得以下店铺的认证并绑定（" + owner.unbindAction.owner.shops.size + '）'
            // When the last shop is removed, the list is hidden and the empty layout shown.
            if(owner.unbindAction.owner.shops.isEmpty()){
                owner.unbindAction.owner.requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                owner.unbindAction.owner.requireView().findViewById<FrameLayout>(R.id.layout_empty).visibility =View.VISIBLE
            }
        }else{
            // A non-zero errorCode leaves the list and the dialog unchanged.
            ViewUtils.showError(t.errorMessage)
        }
    }
}
