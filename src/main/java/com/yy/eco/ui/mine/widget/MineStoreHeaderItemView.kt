/*
 * Binds the store header card on the mine page from the store selected in MineFragmentViewModel:
 * its name, avatar, role badge and a row of entry buttons. Each button either starts a screen
 * through one of two nested click-handler classes, which pick their action from an integer kind,
 * or fetches an H5 token and passes a callback built from the store. A ConfigChange bus observer
 * is registered on each bind and removed on unbind, so bind and unbind calls must stay paired.
 */
package com.yy.eco.ui.mine.widget

import app.push.net.onClick
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.choosestatus.AccountSettingFragment
import app.choosestatus.DmHomepageFragment
import app.choosestatus.DmManagerFragment
import app.choosestatus.FeedbackFragment
import app.mine.labels.ChooseStoreDialog
import app.mine.labels.CouponPageOpener
import app.mine.labels.StoreScriptListCallback
import app.mine.labels.StoreSettingCallback
import app.mine.labels.SwitchStoreCallback
import app.game.ui.GameRoomHelper
import app.game.ui.StoreOpenRecordFragment
import app.marketing.MarketingHomeFragment
import app.push.net.getActivity
import app.push.net.loadImage
import app.store.qrcode.StoreCodeFragment
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.mine.MineFragmentViewModel

class MineStoreHeaderItemView(context: Context) : TBaseItemViewKt(context, com.jubens.R.layout.item_mine_store_header) {
    companion object {
        const val TYPE = "MineStoreHeaderItemView"
    }

    /**
     * Kept as one field so that the instance registered in postBindView is the same one removed in
     * postUnBindView.
     */
    val observer = Observer<Any> {

    }

    override fun postBindView(data: BaseCell<*>) {
        // Without a view model or a selected store, the method returns before updating any text,
        // image or click handler.
        val vm = (TDataHelper.getViewModel(data) as MineFragmentViewModel?)
        val store = vm?.selectedStore ?: return
        //店铺标题
        findViewById<TextView>(R.id.text_store_name).text = store.storeName
        //编辑用户信息
        findViewById<TextView>(R.id.text_setting).onClick(MenuClickHandler(2, this))
        //店铺头像
        loadImage(
            store.storeImg,
            findViewById<ImageView>(R.id.image_store),
            com.jubens.R.drawable.ic_def_store_2,
            true
        )

        //店家状态
        val storeRole = store.storeRole
        // Role 10 shows the DM-manager label and role 20 the owner label. Any other value, such as
        // 0, hides the badge with GONE, so it takes no space.
        findViewById<TextView>(R.id.text_status).run {
            if (storeRole == 10) {
                text = "DM管理员"
                visibility = View.VISIBLE
            } else if (storeRole == 20) {
                text = "店主"
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        //门店码
        findViewById<TextView>(R.id.text_store_code).onClick(StoreHeaderClickHandler(0, this, store))
        //切换门店
        findViewById<TextView>(R.id.text_switch_store).onClick(StoreHeaderClickHandler(1, this, vm))
        //门店设置
        findViewById<TextView>(R.id.text_store_setting).onClick {
            // The settings, script-list and coupon pages are not started directly. Each goes
            // through fetchH5Token, with a callback built from the context and this store.
            GameRoomHelper.fetchH5Token(StoreSettingCallback(context, store))
        }
        //荣誉成就
        findViewById<TextView>(R.id.text_achievement).onClick(MenuClickHandler(3, this))
        //店家剧本
        findViewById<TextView>(R.id.text_store_scripts).onClick {
            GameRoomHelper.fetchH5Token(StoreScriptListCallback(context, store))
        }
        //看本记录
        findViewById<TextView>(R.id.text_kanben_records).onClick(MenuClickHandler(4, this))
        //DM管理
        findViewById<TextView>(R.id.text_dm_manger).onClick(MenuClickHandler(5, this))
        //优惠券
        findViewById<TextView>(R.id.text_coupon).onClick {
            GameRoomHelper.fetchH5Token(CouponPageOpener(context, store))
        }
        //营销
        findViewById<TextView>(R.id.text_marketing).onClick(MenuClickHandler(0, this))
        //反馈建议
        findViewById<TextView>(R.id.text_customer).onClick(MenuClickHandler(1, this))

        // observeForever is not bound to a lifecycle, so the observer stays registered until
        // postUnBindView removes it.
        LiveEventBus.get<Any>("ConfigChange").observeForever(observer)
    }

    override fun postUnBindView(data: BaseCell<*>) {
        super.postUnBindView(data)
        LiveEventBus.get<Any>("ConfigChange").removeObserver(observer)
    }

   /**
    * Kind picks the target. 0 opens the marketing home, 1 the feedback dialog, 2 account settings,
    * 3 the logged-in user's DM homepage, 4 store open records and 5 the DM manager. Any other kind
    * throws.
    */
   class MenuClickHandler(private val kind:Int,private val view: MineStoreHeaderItemView) : (View) -> Unit {
       override fun invoke(v: View) {
           when(kind){
               0->CommonActivity.startFragment(view.context,MarketingHomeFragment::class.java)
               1->FeedbackFragment().show(getActivity(view).supportFragmentManager,"FeedbackFragment")
               2-> CommonActivity.startFragment(view.context,AccountSettingFragment::class.java,null)
               3->DmHomepageFragment.launch(view.context,UserCenter.getInstance().userId)
               4->CommonActivity.startFragment(view.context, StoreOpenRecordFragment::class.java)
               5->CommonActivity.startFragment(view.context, DmManagerFragment::class.java)
               else->throw NullPointerException()
           }
       }
   }

    /**
     * The type of data must match kind. Kind 0 expects the store record and kind 1 the
     * MineFragmentViewModel; a mismatch fails the cast when the button is clicked.
     */
    class StoreHeaderClickHandler(private val kind:Int,private val view: MineStoreHeaderItemView,private val data:Any) : (View) -> Unit {
        override fun invoke(v: View) {
            when(kind){
                0-> {
                    val bundle = Bundle()
                    // The store is serialized with fastjson and passed under the key data as a
                    // string.
                    bundle.putString("data", JSON.toJSONString(data as NetworkResponse.UserAffiliationStoreListVo))
                    CommonActivity.startFragment(view.context, StoreCodeFragment::class.java, bundle)
                }
                1->{
                    val vm = data as MineFragmentViewModel
                    val dialog = ChooseStoreDialog()
                    // Both values must be non-null at click time, or the !! assertions throw.
                    val originalList = vm.searchResultList!!
                    val curItem = vm.selectedStore!!
                    val curId = curItem.storeId
                    dialog.storeList = originalList
                    // The current id serves as both the initial id and the preselected id, so the
                    // dialog opens with the active store marked. A pick is handed to
                    // SwitchStoreCallback.
                    dialog.initialStoreId = curId
                    dialog.selectedStoreId = curId
                    dialog.onStoreSelected = SwitchStoreCallback
                    dialog.show(getActivity(view).supportFragmentManager, "ChooseStoreDialog")
                }
                else->throw NullPointerException()
            }
        }
    }
}
