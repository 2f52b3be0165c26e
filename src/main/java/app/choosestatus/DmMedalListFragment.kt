/*
 * Shows a DM's medal list. The header avatar and nickname come from a GetDmStatisticsInfoResp
 * parsed from the JSON "data" argument. A three-column Tangram grid card pages medals from the
 * server, and for each requested page the loader sends getDmMedalPage for the "userId" argument.
 * On success it writes the total into the count text and reports the records plus a has-more flag
 * to the callback; on a non-zero error code it reports a failure.
 */
package app.choosestatus

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard
import com.yy.comm.widget.BorderImageView
import com.yy.eco.R.id
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.widget.ItemMedalView
import app.tangram.page.CardPageCallback as PageLoadCallback
import app.ui.base.ImmersionFragment
import app.util.SafeObserver
import app.network.api.RequestSender
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class DmMedalListFragment :
    ImmersionFragment(R.layout.fragment_dm_medal_list), CommonActivity.StatusBarHandler {
    override fun initData() {
        initTitle("", true)
        mHeaderToolbar?.let {
            it.setNavigationIcon(R.drawable.ic_back_white)
        }

        // A missing "userId" argument falls back to 0, and that value is sent as dmUserId on every
        // page request.
        val userId = ViewUtils.getLongArg(this, "userId", 0L)
        // If the "data" argument is missing or unparsable, resp is null and the resp!! below
        // throws.
        val resp = JSON.parseObject(
            ViewUtils.getStringArg(this, "data"),
            NetworkResponse.GetDmStatisticsInfoResp::class.java
        )
        ViewUtils.loadImage(
            resp!!.userAvatarUrl,
            view!!.findViewById<BorderImageView>(com.yy.eco.R.id.image_avatar),
            R.drawable.ic_def_role_circle,
            true
        )
        view!!.findViewById<TextView>(com.yy.eco.R.id.text_name).let {
            it.text = resp.nickName
        }

        val layout = GridLayoutCard<Any>()
        // The grid shows three medals per row.
        layout.style.column = 3

        Page.newPage(view!!.findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view))
            .apply {
                // Registering the cell type must happen before pages load, since loaded records
                // are tagged with the "ItemMedalView" type.
                builder.registry.registerCell("ItemMedalView", ItemMedalView::class.java)
                addCard(
                    layout, null,
                    object :
                        Page.PageLoader {
                        override fun load(
                            card: Card,
                            pageNum: Int,
                            callback: Page.PageLoader.Callback
                        ) {
                            // The page number comes from the Tangram page loader, and each page
                            // holds 20 items.
                            val pageReq = NetworkRequest.GetDmMedalPageReq().apply {
                                dmUserId = userId
                                this.pageNum = pageNum
                                pageSize = 20
                            }
                             RequestSender.sendRequest(
                                "store",
                                "storeOpenScriptRecord",
                                "getDmMedalPage",
                                pageReq, NetworkResponse.GetDmMedalPageResp::class.java
                            ).subscribe(SafeObserver(Consumer<Any> {
                                val resp = it as NetworkResponse2<*>
                                if (resp.errorCode == 0) {
                                    // The total from each successful page overwrites the count
                                    // shown in the header.
                                    this@DmMedalListFragment.view!!.findViewById<TextView>(com.yy.eco.R.id.text_num).text = (resp.response as NetworkResponse.GetDmMedalPageResp).total.toString()

                                    // More pages remain while pageNum * 20 is below the total:
                                    // with total 45, page 2 gives 40 < 45 (more) and page 3 gives
                                    // 60 (stop). The callback is cast to PageLoadCallback, so it
                                    // must be of that type.
                                    val pageResp = resp.response as NetworkResponse.GetDmMedalPageResp

                                    (callback as PageLoadCallback).onPageLoaded(
                                        "ItemMedalView",
                                        pageResp.records,
                                        pageNum * 20 < pageResp.total
                                    )
                                } else {
                                    (callback as PageLoadCallback).onLoadFailed()
                                }
                            }))
                        }
                    })
            }.build()
    }


    /**
     * reset clears any bar settings carried over from earlier, and the light icons and font suit
     * this screen's dark header.
     */
    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            reset()
            fitsSystemWindows(false)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(false, 0.2f)
            init()
        }
    }

    override fun setStatusAndNavBar(activity: CommonActivity?) {
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
