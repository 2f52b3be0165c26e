/*
 * Dialog for choosing a quantity of a mall goods item. It binds a GoodsNumData to the layout and
 * fills the description, price and icon from the goods VO. On confirm it dismisses itself and
 * passes the chosen count to countListener. Minus and plus clicks on GoodsNumData change the
 * count, never going below 1.
 */
package app.game.dialog

import app.push.net.onClick
import android.view.View
import androidx.databinding.BaseObservable
import app.push.net.loadImage
import app.ui.base.dialog.BaseDialogFragment
import app.ui.binding.GoodsNumDialogBinding as DialogGoodsNumBinding
import app.util.AppUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import kotlinx.android.synthetic.main.dialog_goods_num.*

class GoodsNumDialog(
    private val goodsVO: NetworkResponse.GameMallGoodsVO, private val goodsType: Int
) : BaseDialogFragment() {
    private val data: GoodsNumData = GoodsNumData()

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        data.goodsName = goodsVO.goodsName
        val binding = DialogGoodsNumBinding.bind(mRootView)
        binding.setGoods(data)
        // Blank or null content hides the description view.
        if (goodsVO.content.isNullOrBlank()) {
            text_desc.visibility = View.GONE
        } else {
            text_desc.text = goodsVO.content
        }
        // Goods type 1 shows no price; otherwise the currency icon is diamond for worthType 0 and
        // gold for any other value.
        if (goodsType == 1) {
            text_price.visibility = View.GONE
        } else {
            text_price.apply {
                if (goodsVO.worthType == 0) {
                    setCompoundDrawablesWithIntrinsicBounds(
                        AppUtils.getDrawable2(R.drawable.ic_diamond_small),
                        null,
                        null,
                        null
                    )
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(
                        AppUtils.getDrawable2(R.drawable.ic_gold_small), null, null, null
                    )
                }
                // Price is unitCost times the count at setup, which is 1, so unitCost 30 shows
                // "30".
                text = (goodsVO.unitCost * data.count).toString()
            }
        }
        loadImage(goodsVO.iconUrl, image, 0, false)
        image_close.onClick {
            dismissAllowingStateLoss()
        }
        btn_ok.onClick {
            // Dismisses first, then reports the count; nothing is reported if no listener is set.
            dismissAllowingStateLoss()
            countListener?.invoke(data.count)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_goods_num
    }

    var countListener: ((Int) -> Unit)? = null

    // Observable holder bound to the layout; count starts at 1.
    inner class GoodsNumData() : BaseObservable() {
        var goodsName = ""
        var count = 1

        fun minusClick(view: View) {
            if (count > 1) {
                count--
                notifyPropertyChanged(33)
            }
        }

        fun plusClick(view: View) {
            count++
            notifyPropertyChanged(33)
        }
    }

}
