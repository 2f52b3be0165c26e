/*
 * Fills the store card of ScriptAuthFragment2 from a store lookup reply. A successful reply stores
 * the StoreVO on the fragment and writes the name, address, phone and rounded image into the
 * fragment's views. A failed reply changes nothing. Each view access uses view!!, so the fragment
 * must still have a view when the reply arrives.
 */
package app.room.ui

import android.widget.ImageView
import android.widget.TextView
import app.push.net.ViewUtils
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class StoreInfoConsumer(private val fragment: ScriptAuthFragment2) : Consumer<Any> {
    override fun accept(resp: Any) {
        resp as NetworkResponse.GetAuthStoreByIdResp
        if(resp.errorCode == 0) {
            val item = resp.storeVO
            fragment.storeInfo = item
            fragment.view!!.findViewById<TextView>(R.id.text_title).text = item.storeName
            // Null parts become empty and no separators are added. A province "A", null city, area
            // "B" and address "C" give "ABC".
            fragment.view!!.findViewById<TextView>(R.id.text_address).text = StringBuilder()
                .append(item.province ?: "")
                .append(item.city ?: "")
                .append(item.area ?: "")
                .append(item.address ?: "")
                .toString()

            fragment.view!!.findViewById<TextView>(R.id.text_phone).text = item.mobile
            ViewUtils.loadRoundImage(item.storeImg, fragment.view!!.findViewById<ImageView>(R.id.image_shop), com.jubens.R.drawable.ic_def_store, 8)
        }
    }
}
