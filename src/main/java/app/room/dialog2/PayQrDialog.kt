package app.room.dialog2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.push.net.ViewUtils
import app.util.MoneyFormatter
import app.push.net.onClick
import app.ui.base.dialog.BaseDialogFragment
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * An order's payment QR code (AddOrderResp.payQrCode) with its amount, to be scanned and paid elsewhere.
 */
class PayQrDialog(private val order: NetworkResponse.AddOrderResp) : BaseDialogFragment() {

    override fun setLayoutId(): Int = R.layout.dialog_room_scan_qr

    override fun initData() {
        val root = requireView()
        root.findViewById<View>(R.id.image_close).onClick { dismissAllowingStateLoss() }
        root.findViewById<View>(R.id.btn_pay).onClick { dismissAllowingStateLoss() }
        root.findViewById<TextView>(R.id.text_price).text = "${MoneyFormatter.formatPriceByLong(order.payAmount)}元"
        order.payQrCode?.let { root.findViewById<ImageView>(R.id.image_qr).setImageBitmap(ViewUtils.createQrBitmap(it, 600, 600)) }
    }
}
