/*
 * The backpack screen. It requests the "user_package_goods_type" dictionary and, once the response
 * arrives, fills dictList and connects a pager with one PackTypeFragment page per entry to the tab
 * layout. Tabs get custom TextViews whose text style switches on select and unselect. Coin and
 * diamond counts follow UserWalletHolder's LiveData, and the two add buttons push the exchange and
 * recharge screens.
 */
package app.pack.home

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.comm.web.CommFragment
import app.exchange.ExchangeFragment
import app.exchange.RechargeFragment
import app.exchange.UserWalletHolder
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.ImmersionFragment
import app.util.SafeObserver
import com.google.android.material.tabs.TabLayout
import com.yy.comm.base.CommonActivity
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mall.PackTypeFragment
import androidx.fragment.app.FragmentPagerAdapter
import io.reactivex.functions.Consumer

class PackHomeFragment : ImmersionFragment(com.jubens.R.layout.fragment_pack_home), CommonActivity.StatusBarHandler {
    /**
     * Filled only by the dictionary response; the pager adapter reads its size, titles and values,
     * so no pages exist until then.
     */
    val dictList = ArrayList<NetworkResponse.DictDataVO>()

    companion object {
        // Replaces the tab's default label with a TextView that copies the tab text, so later
        // selection changes can restyle that same view.
        private fun styleTab(frag: PackHomeFragment, tab: TabLayout.Tab, styleRes: Int) {
            val tv = TextView(frag.requireContext())
            tv.text = tab.text
            tv.gravity = Gravity.CENTER
            tv.setTextAppearance(frag.requireActivity(), styleRes)

            tab.setCustomView(tv)
        }
    }

    override fun initData() {
        initTitle("我的背包", true)
        val layout = requireView().findViewById<TabLayout>(R.id.tab_layout)

        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The first selection of a tab finds no custom view and creates one through
                // styleTab; later selections only change its text appearance.
                if(null != tab?.customView){
                    // The cast relies on styleTab being the only code here that sets a custom
                    // view.
                    val tv = tab?.customView as TextView
                    tv!!.setTextAppearance(requireActivity(),com.jubens.R.style.TabLayoutTextSelected)
                }else{
                    styleTab(this@PackHomeFragment,tab!!,com.jubens.R.style.TabLayoutTextSelected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //如果当前已经自定义了视图，直接修改它的样式
                if(null != tab?.customView){
                    val tv = tab?.customView as TextView
                    tv!!.setTextAppearance(requireActivity(),com.jubens.R.style.TabLayoutText)
                }else{
                    styleTab(this@PackHomeFragment,tab!!,com.jubens.R.style.TabLayoutText)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }
        )

        val dictDataReq = NetworkRequest.DictDataHavaWholeListReq()
        dictDataReq.dictType = "user_package_goods_type"
        RequestSender.sendRequest(
            dictDataReq,
            NetworkResponse.DictDataHavaWholeListResp::class.java
        ).subscribe(
            SafeObserver(
                object : Consumer<NetworkResponse.DictDataHavaWholeListResp>{
                    override fun accept(rsp: NetworkResponse.DictDataHavaWholeListResp) {
                        // A non-zero error code is ignored, so the screen shows no tabs or pages.
                        if(rsp.errorCode == 0){
                            rsp?.let {resp->
                                dictList.addAll(resp.list)
                                // The adapter is attached only after dictList is filled, so
                                // getCount matches the data from the first layout.
                                requireView().findViewById<ViewPager>(R.id.view_pager).adapter = PackPagerAdapter(childFragmentManager)
                                // This builds one tab per page from getPageTitle and keeps tabs
                                // and pages in sync.
                                requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))
                            }
                        }
                    }
                }
            )
        )
        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_add_gold)) {
            // If no navigation controller is found, the click does nothing.
            val mc = ViewUtils.findNavController(this@PackHomeFragment)
            mc?.pushFragment(ExchangeFragment())
        }
        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_add_diamond)) {
            val mc = ViewUtils.findNavController(this@PackHomeFragment)
            mc?.pushFragment(RechargeFragment())
        }

        // Tied to the view lifecycle so the updates stop when the view is destroyed; the latest
        // stored value is delivered on observe.
        UserWalletHolder.coinLiveData.observe(
            viewLifecycleOwner,
            Observer<Int> { t ->
                requireView().findViewById<TextView>(R.id.text_coin).text = t.toString()
            }
        )

        UserWalletHolder.diamondLiveData.observe(
            viewLifecycleOwner,
            Observer<Int> { t ->
                requireView().findViewById<TextView>(R.id.text_diamond).text = t.toString()
            }
        )
    }

    override fun initImmersionBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(com.jubens.R.color.white)
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Left empty; this screen configures its bars in initImmersionBar instead.
     */
    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    /**
     * Pages mirror dictList by position. For entries with values 1 and 2, there are two pages, and
     * the second page gets "type" = 2. FragmentPagerAdapter calls getItem only for positions it
     * has not created yet.
     */
    inner class PackPagerAdapter(fm: androidx.fragment.app.FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return dictList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return dictList[position].title
        }

        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt("type", dictList[position].value)
            val fragment = CommFragment.createWithArgs(PackTypeFragment::class.java, bundle)
            return fragment
        }
    }
}
