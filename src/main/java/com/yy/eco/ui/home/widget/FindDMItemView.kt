/*
 * Renders one organized-game card in a Tangram list and sends taps to a detail screen.
 * postBindView pulls a StoreOrganizingGameVo from the cell and stores it in data. It then fills
 * the store, script, time, follower, tag, price and status views, installs the click handler and
 * subscribes two observers to LiveEventBus channels. The click handler and the observers read data
 * later, so a bind must set it first. postUnBindView removes both observers, and incoming events
 * patch the follower count and status in place without a rebind.
 */
package com.yy.eco.ui.home.widget

import app.push.net.onClick
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.db.dao2.FeatureSwitches
import app.dm.booking.DmOrgDetailFragment
import app.dm.booking.IntentionDmDetailFragment
import app.store.qrcode.StoreDetailFragment
import app.util.AppUtils
import app.util.MoneyFormatter
import app.push.net.loadImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.structure.BaseCell
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

open class FindDMItemView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_find_dm_view) {
    /**
     * Holds the item from the latest bind; the click handler and both observers read it, and
     * reading it before any bind throws because it is lateinit.
     */
    lateinit var data: NetworkResponse.StoreOrganizingGameVo
    /**
     * Opens the store detail screen, passing the id under the key storeId.
     */
    fun goStoreDetail(storeId: Long) {
        val args = Bundle()
        args.putLong("storeId", storeId)
        CommonActivity.startFragment(context, StoreDetailFragment::class.java, args)
    }

    override fun postBindView(item: BaseCell<*>?) {


        // A cell without a StoreOrganizingGameVo returns here, leaving the views as they were and
        // registering no observers for this bind.
        val data =
            TDataHelper.getData(item, NetworkResponse.StoreOrganizingGameVo::class.java) ?: return
        this.data = data

        val imageView: ImageView = this.findViewById(R.id.image)
        loadImage(data.storeImg, imageView, R.drawable.ic_def_store_2, true)
        val textName = this.findViewById<TextView>(R.id.text_store_name)
        textName.text = "${data.storeName}"
        val textAddress = this.findViewById<TextView>(R.id.text_store_address)
        textAddress.text = "${data.storeAddress}"

        val textScriptName = this.findViewById<TextView>(R.id.text_script_name)
        textScriptName.text = "${data.scriptName}"

        // startTime is read as epoch milliseconds and shown down to the minute, using the device's
        // default locale and time zone.
        val sf = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
        this.findViewById<TextView>(R.id.text_time).text = sf.format(Date(data.startTime))

        // The follower line is hidden at zero; the view-count observer below can make it visible
        // again later.
        if (data.viewNum > 0) {
            this.findViewById<TextView>(R.id.text_follow).visibility = VISIBLE
            this.findViewById<TextView>(R.id.text_follow).text = "已有${data.viewNum}人关注"
        } else {
            this.findViewById<TextView>(R.id.text_follow).visibility = GONE
        }
        // Each tag flag shows its tag only when it equals 1; any other value hides it, which also
        // clears a tag left over from an earlier item in a reused view.
        if (data.stayUpLateFlag == 1) {
            this.findViewById<TextView>(R.id.text_jb_free).visibility = VISIBLE
        } else {
            this.findViewById<TextView>(R.id.text_jb_free).visibility = GONE
        }
        if (data.fareFlag == 1) {
            this.findViewById<TextView>(R.id.text_car_free).visibility = VISIBLE
        } else {
            this.findViewById<TextView>(R.id.text_car_free).visibility = GONE
        }
        if (data.discussPersonallyFlag == 1) {
            this.findViewById<TextView>(R.id.text_price_discuss).visibility = VISIBLE
        } else {
            this.findViewById<TextView>(R.id.text_price_discuss).visibility = GONE
        }
        // A null price turns the unit label into the negotiable-price text and hides the amount;
        // otherwise the label becomes the fee text and the amount is formatted from the long value
        // with a ¥ prefix.
        if (data.price == null) {
            this.findViewById<TextView>(R.id.text_price_unit).text = "价格面议"
            this.findViewById<TextView>(R.id.text_price).visibility = GONE
        } else {
            this.findViewById<TextView>(R.id.text_price_unit).text = "带本费"
            this.findViewById<TextView>(R.id.text_price).text =
                "¥${MoneyFormatter.formatPriceByLong(data.price)}"
            this.findViewById<TextView>(R.id.text_price).visibility = VISIBLE
        }
        // Status codes 10, 20 and 30 map to confirmed, expired and cancelled, each with its own
        // background and text colour; every other code, unknown ones included, gets the bookable
        // style.
        when (data.organizingGameStatus) {
            10 -> {
                this.findViewById<TextView>(R.id.text_status).text = "已确定"
                this.findViewById<TextView>(R.id.text_status)
                    .setBackgroundResource(R.drawable.bg_ffb00d_color_round)
                this.findViewById<TextView>(R.id.text_status)
                    .setTextColor(AppUtils.getColor2(R.color.white))
            }
            20 -> {
                this.findViewById<TextView>(R.id.text_status).text = "已过期"
                this.findViewById<TextView>(R.id.text_status)
                    .setBackgroundResource(R.drawable.bg_e7efee_color_round)
                this.findViewById<TextView>(R.id.text_status)
                    .setTextColor(AppUtils.getColor2(R.color.color_888))
            }
            30 -> {
                this.findViewById<TextView>(R.id.text_status).text = "已取消"
                this.findViewById<TextView>(R.id.text_status)
                    .setBackgroundResource(R.drawable.bg_e7efee_color_round)
                this.findViewById<TextView>(R.id.text_status)
                    .setTextColor(AppUtils.getColor2(R.color.color_888))
            }
            else -> {
                this.findViewById<TextView>(R.id.text_status).text = "可预约"
                this.findViewById<TextView>(R.id.text_status)
                    .setBackgroundResource(R.drawable.bg_87b3fc_color_round)
                this.findViewById<TextView>(R.id.text_status)
                    .setTextColor(AppUtils.getColor2(R.color.white))
            }
        }



        // 组局门店属于用户所属门店时进入意向详情，否则进入组局详情
        binding?.root?.onClick {
            // jump records whether the intention screen was opened, so the fallback below runs
            // only when no affiliated store matched; a null or empty store list always falls
            // through to it.
            var jump = false
            val list = FeatureSwitches.storeList
            if (!list.isNullOrEmpty()) {
                val arrayList = ArrayList<NetworkResponse.UserAffiliationStoreListVo>()
                list.forEach {
                    // Reads the data property at click time, so the comparison uses whichever item
                    // was bound last.
                    if (it.storeId == this.data.storeId) {
                        arrayList.add(it)
                    }
                }
                if (arrayList.isNotEmpty()) {
                    jump = true
                    val args = Bundle()
                    args.putLong("id", this.data.id)
                    CommonActivity.startFragment(context, IntentionDmDetailFragment::class.java, args)
                }
            }
            if (!jump) {
                val args = Bundle()
                args.putLong("id", this.data.id)
                CommonActivity.startFragment(context, DmOrgDetailFragment::class.java, args)
            }
        }

        // Both subscriptions use observeForever, so they stay active regardless of any lifecycle
        // until postUnBindView removes them.
        LiveEventBus.get<Any>("viewDMOrg").observeForever(observer)
        LiveEventBus.get<Any>("cancelOrganizingGame").observeForever(observer2)

    }

    /**
     * Kind 0 handles view events and kind 1 handles cancellation events; postBindView and
     * postUnBindView pass these same instances, which lets removeObserver find the ones that were
     * added.
     */
    val observer: Observer<Any> = OrganizingGameObserver<Any>(0, this)
    val observer2: Observer<Any> = OrganizingGameObserver<Any>(1, this)


    /**
     * Dispatches on kind and acts only when the event payload equals the bound item's id, so
     * events meant for other cards are ignored.
     */
    class OrganizingGameObserver<T>(
        private val kind: Int,
        private val owner: FindDMItemView
    ) : Observer<Any> {
        override fun onChanged(t: Any?) {
            when (kind) {
                0 -> {
                    // viewNum is incremented before it is formatted, so a card at 0 followers
                    // shows 1 after one event, and the stored count stays in step with the text.
                    if (t != null && t == owner.data.id) {
                        owner.findViewById<TextView>(R.id.text_follow).text =
                            "已有${++owner.data.viewNum}人关注"
                        owner.findViewById<TextView>(R.id.text_follow).visibility = View.VISIBLE
                    }
                }
                1 -> {
                    if (t != null && t == owner.data.id) {
                        // Setting status 30 in data keeps the model in line with the cancelled
                        // style applied below.
                        owner.data.organizingGameStatus = 30
                        owner.findViewById<TextView>(R.id.text_status).text = "已取消"
                        owner.findViewById<TextView>(R.id.text_status)
                            .setBackgroundResource(R.drawable.bg_e7efee_color_round)
                        owner.findViewById<TextView>(R.id.text_status)
                            .setTextColor(AppUtils.getColor2(R.color.color_888))
                    }

                }
            }
        }
    }


    /**
     * Unsubscribes the same observer instances that postBindView registered.
     */
    override fun postUnBindView(item: BaseCell<*>?) {
        super.postUnBindView(item)
        LiveEventBus.get<Any>("viewDMOrg").removeObserver(observer)
        LiveEventBus.get<Any>("cancelOrganizingGame").removeObserver(observer2)
    }

    companion object {
        const val TYPE = "FindDMItemView"
    }
}
