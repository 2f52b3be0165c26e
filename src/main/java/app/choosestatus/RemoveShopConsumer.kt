/*
 * Handles the unbind-store reply for the popup's store row. A zero errorCode removes that row and
 * updates the list's header and empty state; otherwise the server message is toasted and the
 * dialog stays open.
 */
package app.choosestatus

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mine.labels.UnbindStoreDialog
import app.push.net.ViewUtils
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.R
import io.reactivex.functions.Consumer

class RemoveShopConsumer<T>(private val owner: MyStoreListFragment.StoreListPopupWindow, private val dialog: UnbindStoreDialog) : Consumer<T> {
    override fun accept(t: T) {
        val t = t as NetworkResponse2<*>
        if(t.errorCode == 0){
            // Removing from the list first means the adapter already sees the new size when
            // notified; owner.position must still be a valid index.
            owner.fragment.stores.removeAt(owner.position)
            owner.fragment.storeAdapter!!.notifyItemRemoved(owner.position)
            dialog.dismissAllowingStateLoss()
            // Example: with 3 stores, removing one sets the header count to 2.
            owner.fragment.requireView().findViewById<TextView>(R.id.text_title).text =
                "已获得以下店铺的认证并绑定（" + owner.fragment.stores.size + '）'
            if(owner.fragment.stores.isEmpty()){
                owner.fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                owner.fragment.requireView().findViewById<FrameLayout>(R.id.layout_empty).visibility =View.VISIBLE
            }
        }else{
            ViewUtils.showToast(t.errorMessage)
        }
    }
}
