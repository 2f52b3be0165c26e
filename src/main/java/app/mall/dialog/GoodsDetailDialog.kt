/*
 * Shows a mall item's details and buys it. initData fills the data-bound DurationSelector and the
 * views from goodsVO. A tap on the buy row then sends a purchase request, and
 * PurchaseResultHandler processes the reply. DurationSelector reads the dialog's views and
 * priceUnit, so the unit must be set before any duration is selected. goodsVO is saved as JSON and
 * restored in onCreate, so a recreated dialog shows the same item.
 */
package app.mall.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BaseObservable
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.binding.GoodsDetailBinding
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.jubens.R
import app.ui.base.dialog.BaseDialog2
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.utils.PAGModel
import org.libpag.PAGView

@SuppressLint("SetTextI18n")
class GoodsDetailDialog(var goodsVO: NetworkResponse.GameMallGoodsVO) : BaseDialog2() {
    /**
     * Data-binding model that also writes the price text for each duration and holds the quantity
     * sent with a purchase.
     */
    private val durationSelector = DurationSelector()
    /**
     * DurationSelector.priceUnit reads this live, so each assignment changes the next price text
     * it writes.
     */
    private var priceUnit = "钻石"

    /**
     * This no-argument constructor lets the framework recreate the dialog; onCreate replaces the
     * empty goods from saved state.
     */
    constructor() : this(NetworkResponse.GameMallGoodsVO())

    override fun setLayoutId(): Int {
        return R.layout.dialog_goods_detail
    }

    override fun initData() {
        super.initData()
        durationSelector.goodsName = goodsVO!!.goodsName
        durationSelector.content = goodsVO!!.content
        val binding: GoodsDetailBinding = GoodsDetailBinding.bind(mRootView!!)
        binding.model = durationSelector

        // Any worthType other than 1 is priced in diamonds, and 1 means gold. This must run before
        // selectDuration below, which puts priceUnit into the price text.
        if (goodsVO!!.worthType != 1) {
            findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_diamond)
            priceUnit = "钻石"
        } else {
            findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_gold_2)
            priceUnit = "金币"
        }

        // When pmax is 1, the duration row is shown and the first option is preselected, priced
        // from worthTypeAttr1. Otherwise a single price is built from unitCost; for example,
        // unitCost 50 with gold gives "支付50金币".
        if (goodsVO!!.pmax == 1) {
            findViewById<LinearLayout>(R.id.layout_time).visibility = View.VISIBLE
            durationSelector.selectDuration(findViewById(R.id.text_day_7), 1)
        } else {
            findViewById<LinearLayout>(R.id.layout_time).visibility = View.GONE
            val tv = findViewById<TextView>(R.id.text_price)
            tv.text = "支付${goodsVO.unitCost}$priceUnit"
        }

        // For goodsType 4 to 7, the quantity row is hidden when pmax is 0 or timingType is 3.
        if (goodsVO.goodsType == 4 || goodsVO.goodsType == 5 || goodsVO.goodsType == 6 || goodsVO.goodsType == 7) {
            if (goodsVO.pmax == 0 || goodsVO.timingType == 3) {
                findViewById<LinearLayout>(R.id.layout_num).visibility = View.GONE
            }
        }

        // Only a non-blank URL ending in ".pag" makes the animation view visible and plays it. Any
        // other URL leaves that view's visibility untouched.
        if (goodsVO.gifUrl?.isNotBlank() == true && goodsVO.gifUrl!!.endsWith(".pag")) {
            findViewById<PAGView>(R.id.pag_view).visibility = View.VISIBLE
            PAGModel.show(findViewById(R.id.pag_view), goodsVO.gifUrl!!)
        }

        ViewUtils.loadImage(goodsVO.iconUrl, findViewById(R.id.image_avatar), R.drawable.ic_def_avatar, false)

        ViewUtils.onClick(findViewById<ImageView>(R.id.image_close)) {
            dismissAllowingStateLoss()
        }
        // This runs after the preselection above, so for an owned item the owned text and the
        // disabled row override the price and the enabling done by selectDuration.
        if (goodsVO.possessionStatus == 1) {
            findViewById<ImageView>(R.id.image_type).visibility = View.GONE
            findViewById<TextView>(R.id.text_price).text = "已拥有"
            findViewById<LinearLayout>(R.id.layout_bug).isEnabled = false // 是否可点击
        }
        ViewUtils.onClick(findViewById<LinearLayout>(R.id.layout_bug)) {
            // This check is needed besides the disabled state, because selectDuration re-enables
            // the buy row whenever a duration is picked.
            if (goodsVO.possessionStatus == 1) return@onClick
            val req = NetworkRequest.ConsumeUserMallGoodsReq()
            req.goodsId = goodsVO.id
            // count starts at 1 and is read at tap time, so any change made through the binding
            // model is what gets sent.
            req.goodsNum = durationSelector.count
            req.timingType = goodsVO.timingType
            RequestSender.sendRequest(req,
                    NetworkResponse.ConsumeUserMallGoodsResp::class.java)
                    .subscribe(SafeObserver(PurchaseResultHandler(this)))
        }
    }

    /**
     * Each selectDuration call first re-enables the buy row, then marks one option as selected and
     * writes its price.
     */
    inner class DurationSelector : BaseObservable() {
        val dialog get() = this@GoodsDetailDialog
        val priceUnit get() = this@GoodsDetailDialog.priceUnit
        var goodsName: String = ""
        var content: String = ""
        var count = 1

        /**
         * Durations 1, 2 and 3 select the 7-day, 30-day and permanent options, priced from
         * worthTypeAttr1, 2 and 3. Any other value only re-enables the buy row.
         */
        fun selectDuration(v: View, duration: Int) {
            findViewById<LinearLayout>(R.id.layout_bug).isEnabled = true // 是否可点击
            when (duration) {
                1 -> {
                    findViewById<TextView>(R.id.text_day_7).isSelected = true
                    findViewById<TextView>(R.id.text_day_30).isSelected = false
                    findViewById<TextView>(R.id.text_day_perpetual).isSelected = false
                    findViewById<TextView>(R.id.text_price).text = "支付${goodsVO.worthTypeAttr1.toInt()}$priceUnit "
                }
                2 -> {
                    findViewById<TextView>(R.id.text_day_7).isSelected = false
                    findViewById<TextView>(R.id.text_day_30).isSelected = true
                    findViewById<TextView>(R.id.text_day_perpetual).isSelected = false

                    findViewById<TextView>(R.id.text_price).text = "支付${goodsVO.worthTypeAttr2.toInt()}$priceUnit "
                }
                3 -> {
                    findViewById<TextView>(R.id.text_day_7).isSelected = false
                    findViewById<TextView>(R.id.text_day_30).isSelected = false
                    findViewById<TextView>(R.id.text_day_perpetual).isSelected = true
                    // For the permanent option, an already owned item shows the owned text and
                    // keeps the row disabled in place of a price.
                    if (goodsVO.possessionStatus == 1) {
                        findViewById<TextView>(R.id.text_price).text = "已拥有"
                        findViewById<LinearLayout>(R.id.layout_bug).isEnabled = false // 是否可点击
                    } else {
                        findViewById<TextView>(R.id.text_price).text = "支付${goodsVO.worthTypeAttr3.toInt()}$priceUnit "
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated dialog has saved state, so a fresh one keeps the goods passed to the
        // constructor.
        if (savedInstanceState != null) {
            goodsVO = JSON.parseObject(savedInstanceState.getString("data"), NetworkResponse.GameMallGoodsVO::class.java)
        }
    }

    /**
     * Serializes the goods as JSON under "data", the key onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("data", JSON.toJSONString(goodsVO))
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
