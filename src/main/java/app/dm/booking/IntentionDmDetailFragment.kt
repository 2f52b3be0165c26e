/*
 * Shows the detail of one organizing game. initData reads the "id" argument, queries the game, and
 * on success fills the store, script, time, tag and price views before drawing the status badge.
 * Only after that does it wire the two-page pager. The status lives in data.organizingGameStatus.
 * refreshStatus redraws it after the query, on the "sureIntentionDm" event, and when the cancel
 * consumer sets it to 30. The pager pages and the cancel listener read data, so they are created
 * only once data has been assigned.
 */
package app.dm.booking

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R as EcoR
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.DMSignupFragment
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.MoneyFormatter
import app.util.SafeObserver
import app.network.api.RequestSender
import app.ui.base.BaseFragment2
import app.script.detail.DmRankingFragment
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IntentionDmDetailFragment:BaseFragment2(R.layout.fragment_intention_dm_detail),CommonActivity.StatusBarHandler{
    /**
     * The size of this list sets the pager's page count, and its positions give the page titles.
     */
    private val tabTitles = listOf("意向DM","DM热榜")
    /**
     * Assigned only in the query's success branch. Any earlier read throws
     * UninitializedPropertyAccessException, including a read by refreshStatus or the event
     * observer.
     */
    lateinit var data:NetworkResponse.queryStoreOrganizingGameByIdResp
    override fun initData() {
        initTitle("意向DM",true)

        // 0L is passed as the fallback when the argument is absent.
        val id=ViewUtils.getLongArg(this,"id",0L)

        val tabLayout=requireView().findViewById<TabLayout>(EcoR.id.tab_layout)
        // Restyles a tab when it is selected or unselected. A tab without a custom view first gets
        // one from customizeTab, so later events take the customView branch and restyle that
        // TextView directly.
        val listener=object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView != null) {
                    (customView as TextView).setTextAppearance(activity,R.style.TabLayoutTextSelected)
                } else {
                    // tab!! throws if the TabLayout ever reports a null tab.
                    customizeTab(tab!!,R.style.TabLayoutTextSelected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView != null) {
                    (customView as TextView).setTextAppearance(activity,R.style.TabLayoutText)
                } else {
                    customizeTab(tab!!,R.style.TabLayoutText)
                }
            }

        }
        tabLayout.addOnTabSelectedListener(listener)
        /*意向DM确定或撤销后刷新状态*/
        LiveEventBus.get<Any?>("sureIntentionDm").observe(viewLifecycleOwner){
            // A positive payload is an intention DM id and sets status 10 ("已确定"). Zero or a
            // negative payload clears the id and sets status 0, which falls to the "可预约" badge.
            // Any payload that is not a Long throws here.
            val value = it as Long
            if(value>0){
                data.intentionDmId=value
                data.organizingGameStatus=10
            }else{
                data.intentionDmId=0L
                data.organizingGameStatus=0
            }
            refreshStatus()
        }

        val req = NetworkRequest.queryStoreOrganizingGameById()
        req.id=id
        req.dataStatus=1
        RequestSender.sendRequest(
            "store",
            "storeOrganizingGame",
            "queryStoreOrganizingGameById",
            req,
            NetworkResponse.queryStoreOrganizingGameByIdResp::class.java
        ).subscribe(SafeObserver(Consumer<Any> { o ->
            val response = o as NetworkResponse2<*>
            if (response.errorCode == 0) {
                // First assignment of data; everything after this in the branch reads it.
                this.data=response.response as NetworkResponse.queryStoreOrganizingGameByIdResp
                ViewUtils.loadImage(this.data.storeImg,requireView().findViewById<ImageView>(EcoR.id.image),R.drawable.ic_def_store_2,true)
                requireView().findViewById<TextView>(EcoR.id.text_store_name).text=this.data.storeName.toString()
                requireView().findViewById<TextView>(EcoR.id.text_store_address).text=this.data.storeAddress ?: ""
                requireView().findViewById<TextView>(EcoR.id.text_script_name).text=this.data.scriptName ?: ""
                // startTime is passed to Date(long) as epoch milliseconds and formatted in the
                // device's default locale.
                requireView().findViewById<TextView>(EcoR.id.text_time).text=SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(Date(this.data.startTime))
                requireView().findViewById<TextView>(EcoR.id.text_follow).text="已有${this.data.viewNum}人关注"


                // Each of these flags shows its tag only when it equals 1; every other value hides
                // the tag.
                if(this.data.stayUpLateFlag == 1){
                    requireView().findViewById<TextView>(EcoR.id.text_jb_free).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<TextView>(EcoR.id.text_jb_free).visibility = View.GONE
                }
                if(this.data.fareFlag ==1){
                    requireView().findViewById<TextView>(EcoR.id.text_car_free).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<TextView>(EcoR.id.text_car_free).visibility = View.GONE
                }
                if(this.data.discussPersonallyFlag ==1){
                    requireView().findViewById<TextView>(EcoR.id.text_price_discuss).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<TextView>(EcoR.id.text_price_discuss).visibility = View.GONE
                }
                // Both branches set the price text's visibility explicitly. For example, a null
                // price hides the amount, and a non-null price is formatted by
                // MoneyFormatter.formatPriceByLong behind a "¥" prefix.
                this.data.price.let {
                    if (it == null) { //没有价格时显示价格面议
                        requireView().findViewById<TextView>(EcoR.id.text_price_unit).text = "价格面议"
                        requireView().findViewById<TextView>(EcoR.id.text_price).visibility = View.GONE
                    } else {//否则展示价格
                        requireView().findViewById<TextView>(EcoR.id.text_price_unit).text = "带本费"
                        requireView().findViewById<TextView>(EcoR.id.text_price).text =
                                "¥" + MoneyFormatter.formatPriceByLong(it)
                        requireView().findViewById<TextView>(EcoR.id.text_price).visibility =
                                View.VISIBLE
                    }
                }

                refreshStatus()

                // Statuses 0 and 10, and any other value apart from 30 and 20, get the cancel
                // action. The cancel consumer removes it again after a successful cancel.
                if(this.data.organizingGameStatus!=30&&this.data.organizingGameStatus!=20){
                    /*未取消且未过期时可以取消组局*/
                    initTitleRightText("取消组局",CancelOrganizingClickListener(this))
                }

                // The adapter is set here, not in onCreate-time code, because getItem serialises
                // data, which is only ready now.
                requireView().findViewById<NoScrollViewPager>(EcoR.id.view_pager).adapter = DmPagerAdapter(childFragmentManager)
                // 将TabLayout与ViewPager关联
                requireView().findViewById<TabLayout>(EcoR.id.tab_layout).setupWithViewPager(requireView().findViewById<NoScrollViewPager>(EcoR.id.view_pager))

            } else {
                ViewUtils.showToast(response.errorMessage)
            }
        })
        )

    }

    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Maps the status to the badge's text, background and text colour. 30 and 20 share a style and
     * differ only in text, and 10 has its own style. Every other value, including the 0 set by the
     * event observer, shows "可预约". It needs data assigned and the view present, because
     * requireView throws otherwise.
     */
    fun refreshStatus(){
        when(data.organizingGameStatus){
            30->{
                requireView().findViewById<TextView>(EcoR.id.text_status).text="已取消"
                requireView().findViewById<TextView>(EcoR.id.text_status).setBackgroundResource(R.drawable.bg_e7efee_color_round)
                requireView().findViewById<TextView>(EcoR.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_888))
            }
            20->{
                requireView().findViewById<TextView>(EcoR.id.text_status).text="已过期"
                requireView().findViewById<TextView>(EcoR.id.text_status).setBackgroundResource(R.drawable.bg_e7efee_color_round)
                requireView().findViewById<TextView>(EcoR.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_888))
            }
            10->{
                requireView().findViewById<TextView>(EcoR.id.text_status).text="已确定"
                requireView().findViewById<TextView>(EcoR.id.text_status).setBackgroundResource(R.drawable.bg_ffb00d_color_round)
                requireView().findViewById<TextView>(EcoR.id.text_status).setTextColor(AppUtils.getColor2(R.color.white))
            }
            else->{
                requireView().findViewById<TextView>(EcoR.id.text_status).text="可预约"
                requireView().findViewById<TextView>(EcoR.id.text_status).setBackgroundResource(R.drawable.bg_87b3fc_color_round)
                requireView().findViewById<TextView>(EcoR.id.text_status).setTextColor(AppUtils.getColor2(R.color.white))
            }
        }
    }

    /**
     * An inner class, so getItem can read the enclosing fragment's data when it builds each page.
     */
    inner class DmPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            when(position){
                0->{
                    val args = Bundle()
                    // Page 0 gets the whole data object as a JSON string under "data", for
                    // DMSignupFragment to read.
                    args.putString("data",JSON.toJSONString(data))
                    return DMSignupFragment().also { it.arguments=args }
                }
                else->{
                    // Every other position gets the ranking page, with only scriptId passed; with
                    // two titles that is position 1.
                    return DmRankingFragment().also {
                        val args = Bundle()
                        args.putLong("scriptId", data.scriptId)
                        it.arguments=args
                    }
                }
            }
        }

        override fun getCount(): Int {
            // Two titles give two pages, so getItem is asked for positions 0 and 1.
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Indexing matches getCount, so position stays within the list's range.
            return tabTitles[position]
        }
    }

    /**
     * Builds a centred TextView that carries the tab's current text and the given text appearance,
     * and installs it as the tab's custom view. After that the listener restyles this view instead
     * of calling customizeTab again.
     */
    private fun customizeTab(tab: TabLayout.Tab, themeId:Int) {
        val customView = TextView(context)
        customView.text = tab.text
        customView.gravity = Gravity.CENTER
        // 在此处设置您的自定义样式
        customView.setTextAppearance(activity,themeId)

        // 设置后会更新 Tab 的显示
        tab.customView = customView
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            // The status bar is transparent, and fitsSystemWindows(false) lets the content draw
            // beneath it.
            transparentStatusBar()
            fitsSystemWindows(false)
            navigationBarColor(R.color.theme_background)
            statusBarDarkFont(true, 0.2f)
            navigationBarDarkIcon(true, 0.2f)
        }.init()

    }
}
