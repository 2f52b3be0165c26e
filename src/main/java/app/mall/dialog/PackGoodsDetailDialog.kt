/*
 * Shows an item the user already holds and lets them equip or unequip it. initData copies the name
 * and content into the bound PackGoodsState and sets up the views. The action button sends a use
 * or cancel-use request depending on inUse. On success, the matching handler closes this dialog
 * and posts goodsVO on the "PackGoods" channel.
 */
package app.mall.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.BaseObservable
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.binding.PackGoodsDetailBinding
import app.util.SafeObserver
import com.jubens.R
import app.ui.base.dialog.BaseDialog2
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.utils.PAGModel
import org.libpag.PAGView

@SuppressLint("SetTextI18n")
class PackGoodsDetailDialog(val goodsVO: NetworkResponse.GameMallGoodsVO) : BaseDialog2() {
    private val packState = PackGoodsState()

    override fun setLayoutId(): Int {
        return R.layout.dialog_pack_goods_detail
    }

    override fun initData() {
        super.initData()
        // A null name or content becomes an empty string, because the PackGoodsState fields are
        // non-null.
        packState.name = goodsVO.goodsName ?: ""
        packState.content = goodsVO.content ?: ""
        val binding: PackGoodsDetailBinding = PackGoodsDetailBinding.bind(mRootView!!)
        binding.setItem(packState)

        val value = goodsVO.pmax!!
        val goodsType = goodsVO.goodsType!!
        // Only goodsType 4 to 7 get the action button. INVISIBLE hides it for other types but
        // keeps its space in the layout.
        if (goodsType == 4 || goodsType == 5 || goodsType == 6 || goodsType == 7) {
            findViewById<Button>(R.id.btn_ok).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btn_ok).visibility = View.INVISIBLE
        }

        if (goodsVO.gifUrl?.isNotBlank() == true && goodsVO.gifUrl!!.endsWith(".pag")) {
            findViewById<PAGView>(R.id.pag_view).visibility = View.VISIBLE
            PAGModel.show(findViewById(R.id.pag_view), goodsVO.gifUrl!!)
        }

        ViewUtils.loadImage(goodsVO.iconUrl, findViewById(R.id.image_avatar), 0, false)

        ViewUtils.onClick(findViewById<ImageView>(R.id.image_close)) {
            dismissAllowingStateLoss()
        }

        // An equipped item (inUse == 1) gets the unequip label, and otherwise the layout's text
        // stays.
        if (goodsVO.inUse == 1) {
            findViewById<Button>(R.id.btn_ok).text = "卸下"
        }

        ViewUtils.onClick(findViewById<Button>(R.id.btn_ok)) {
            // inUse is read at tap time: 1 sends a cancel-use request and any other value sends a
            // use request, and both carry the item id and timingType.
            if (goodsVO.inUse == 1) {
                val req = NetworkRequest.CancelUseOrnamentReq()
                req.goodsId = goodsVO.id
                req.timingType = goodsVO.timingType
                RequestSender.sendRequest(req, NetworkResponse.CancelUseOrnamentResp::class.java)
                        .subscribe(SafeObserver(CancelUseResultHandler(this)))
            } else {
                val req = NetworkRequest.UseOrnamentGoodsReq()
                req.goodsId = goodsVO.id
                req.timingType = goodsVO.timingType
                RequestSender.sendRequest(req, NetworkResponse.UseOrnamentGoodsReqResp::class.java)
                        .subscribe(SafeObserver(UseResultHandler(this)))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binding model that holds only the name and content shown by the layout.
     */
    inner class PackGoodsState : BaseObservable() {
        var name: String = ""
        var content: String = ""
    }
}
