/*
 * Fills the store-detail header card from the StoreVO held by the page's StoreDetailViewModel,
 * which it takes from the bound cell. Each bind sets the background image, the name, either the
 * score or a no-score placeholder, the joined address and the description, then wires up the
 * navigation button. A tap checks which map apps are installed. With both installed it opens a
 * bottom dialog, with only one it launches that app directly, and with none it shows a toast.
 */
package com.yy.eco.ui.store.widget

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.push.net.ViewUtils
import app.store.qrcode.StoreDetailFragment
import app.util.LocationUtils
import app.ui.base.dialog.BottomItemDialog
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.ui.store.StoreDetailViewModel
import com.tmall.wireless.tangram.structure.BaseCell
import ui.store.detail.map.MapNavigationCallback

/**
 * 门店详情顶部描述文字
 */
class StoreDetailHeaderView(context: Context): TBaseItemViewKt(context, R.layout.item_store_detail_header) {

    companion object {

        const val TYPE: String = "StoreDetailHeaderView"

    }

    override fun postBindView(item: BaseCell<*>) {
        // The cast throws ClassCastException if the cell's view model is not a
        // StoreDetailViewModel, and while storeVO is null nothing in the header is updated.
        val viewModel = TDataHelper.getViewModel(item) as StoreDetailViewModel
        viewModel.storeVO?.let {
            // 背景图
            if (it.storeImg?.isNullOrBlank() != false) {
                findViewById<RelativeLayout>(R.id.layout_store_header).setBackgroundResource(R.drawable.bg_store_def)
            } else {
                ViewUtils.loadBackground(viewModel.storeVO!!.storeImg, findViewById(R.id.layout_store_header), R.drawable.bg_store_def)
            }
            // 门店名称
            findViewById<TextView>(R.id.text_name).apply {
                text = viewModel.storeVO!!.storeName
            }

            // 门店评分
            if ( it.score.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.layout_scores).visibility = GONE
                findViewById<TextView>(R.id.layout_no_scores).visibility = VISIBLE
            } else {
                findViewById<TextView>(R.id.text_score).text = viewModel.storeVO!!.score
                findViewById<LinearLayout>(R.id.layout_scores).visibility = VISIBLE
                findViewById<TextView>(R.id.layout_no_scores).visibility = GONE
            }

            // 门店地址（省+市+区+门店地址）
            findViewById<TextView>(R.id.text_address).apply {
                // Parts are joined with no separator and nulls become empty, so province "A", city
                // null, area "B" and address "C" give "ABC".
                text = StringBuilder()
                    .append(it.province ?: "")
                    .append(it.city ?: "")
                    .append(it.area ?: "")
                    .append(it.address ?: "")
                    .toString()
            }

            // 门店描述
            findViewById<TextView>(R.id.text_desc).apply {
                text = it.storeDesc ?: ""
            }

            // 导航 : 若没有经纬度，就不展示导航按钮
            if (it.latitude.isNullOrBlank() || it.longitude.isNullOrBlank()) {
                // The button is only hidden here, and the click handler below is still attached.
                findViewById<ImageView>(R.id.btn_address_nav).visibility = GONE
            }
            ViewUtils.onClick(findViewById(R.id.btn_address_nav), {
                when {
                    // 两种地图App都安装时，弹出选择
                    LocationUtils.isAmapInstalled() && LocationUtils.isBaiduMapInstalled() -> {
                        val items: MutableList<String> = mutableListOf("高德地图", "百度地图")
                        val dialog = BottomItemDialog()
                        // The view must sit in a CommonActivity whose fragment is a
                        // StoreDetailFragment, or one of these casts throws ClassCastException.
                        dialog.callback = MapNavigationCallback(MapNavigationCallback.Capture((ViewUtils.getActivity(this) as CommonActivity).fragment as StoreDetailFragment, viewModel))
                        dialog.items = items
                        dialog.show(
                            ViewUtils.getActivity(this).supportFragmentManager,
                            "BottomItemDialog"
                        )
                    }
                    // 只有高德地图
                    LocationUtils.isAmapInstalled() -> {
                        LocationUtils.navigateAmap(context, viewModel.storeVO!!.latitude.toDouble(), viewModel.storeVO!!.longitude.toDouble(), viewModel.storeVO!!.address)
                    }
                    // 只有百度地图
                    LocationUtils.isBaiduMapInstalled() -> {
                        LocationUtils.navigateBaidu(context, viewModel.storeVO!!.latitude.toDouble(), viewModel.storeVO!!.longitude.toDouble(), viewModel.storeVO!!.address)
                    }
                    else -> {
                        ViewUtils.showToast("请安装高德地图或百度地图")
                    }
                }
            })
        }
    }
}
