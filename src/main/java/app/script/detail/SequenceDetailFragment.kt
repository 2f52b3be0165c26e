/*
 * Shows the detail of one script sequence. launch puts the id in the fragment arguments. initData
 * then builds a Tangram page with a header cell, an intro cell and a list card of scripts headed
 * by a "序列列表" title. The card's loader fetches the detail and stores it on the shared
 * ScriptSequenceViewModel. It then wires the collect button, updates header and intro, and hands
 * the script list to the card. The status bar is styled by initImmersionBar with dark icons and no
 * system window fitting.
 */
package app.script.detail

import android.content.Context
import android.os.Bundle
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import app.push.net.ViewUtils
import app.ui.base.ImmersionFragment
import app.network.api.RequestSender
import app.room.dialog.ArticleTitleData
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.TangramTitleView
import com.yy.eco.ui.script.ScriptSequenceViewModel
import com.yy.eco.ui.script.widget.ScriptIntroView
import com.yy.eco.ui.script.widget.ScriptItemView
import com.yy.eco.ui.script.widget.ScriptRoleItemView
import com.yy.eco.ui.script.widget.ScriptStoryView
import com.yy.eco.ui.script.widget.SequenceDetailHeaderView
import io.reactivex.functions.Consumer

class SequenceDetailFragment : ImmersionFragment(R.layout.fragment_script_sequence_detail), CommonActivity.StatusBarHandler {

    /**
     * Read from the seqId argument in initData, and 0 when that argument is absent.
     */
    private var sequenceId: Long = 0

    /**
     * Shared with the header cell and the list card, which both receive it when they are added to
     * the page.
     */
    lateinit var viewModel: ScriptSequenceViewModel
    lateinit var page: Page

    companion object {
        @JvmStatic
        fun launch(context: Context, seqId: Long) {
            val b = Bundle()
            b.putLong("seqId", seqId)
            CommonActivity.startFragment(context, SequenceDetailFragment::class.java, b)
        }
    }

    override fun initData() {
        sequenceId = ViewUtils.getLongArg(this, "seqId", 0L)
        viewModel = ViewUtils.obtainViewModel(this, ScriptSequenceViewModel::class.java)

        val card = LinearLayoutCard<Any>()

        val info: ArticleTitleData = ArticleTitleData("序列列表", "")
        info.titleStyle.textColor = R.color.theme_text_color_131419
        info.titleStyle.textSize = 16
        info.titleStyle.bold = true
        info.buttonStyle.bounds = intArrayOf(20, 15, 0, 15)
        // The header is rendered by Article_Title_View, which is registered on the page below.
        card.addHeader()
                .setData(info)
                .setType("Article_Title_View")


        // Built with only the RecyclerView, so unlike the script list screen this page has no
        // swipe refresh.
        val page = Page.newPage(requireView().findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view))
        page.builder.registry.registerCell("SequenceDetailHeaderView", SequenceDetailHeaderView::class.java)
        page.builder.registry.registerCell("ScriptIntroView", ScriptIntroView::class.java)
        page.builder.registry.registerCell("ScriptStoryView", ScriptStoryView::class.java)
        page.builder.registry.registerCell("Article_Title_View", TangramTitleView::class.java)
        page.builder.registry.registerCell("ScriptRoleItemView", ScriptRoleItemView::class.java)
        page.builder.registry.registerCell(ScriptItemView.TYPE, ScriptItemView::class.java)
        page.insertCell(page.cards.size, "SequenceDetailHeaderView", null, viewModel)

        // The intro starts with an empty description until the loader's response replaces it.
        val introInfo: ScriptIntroView.IntroInfo = ScriptIntroView.IntroInfo("序列简介", "")
        page.insertCell(page.cards.size, "ScriptIntroView", introInfo, null)
        page.addCard(page.cards.size, card, viewModel, Page.CardLoader { _, callback ->
            val req: NetworkRequest.GetSequenceScriptDetailReq = NetworkRequest.GetSequenceScriptDetailReq()
            req.id = sequenceId
            RequestSender.sendRequest(req, NetworkResponse.GetSequenceScriptDetailResp::class.java).subscribe(SafeObserver<Any>(Consumer<Any> { o: Any ->
                val resp: NetworkResponse.GetSequenceScriptDetailResp = o as NetworkResponse.GetSequenceScriptDetailResp
                // The detail is stored on the view model before the cells update. The header was
                // given the view model rather than data, so it is updated with null data.
                if (resp.errorCode == 0) {
                    viewModel.sequenceScriptDetail = resp.sequenceScriptDetail
                    viewModel.sequenceScriptDetail?.let {
                        // A flag of 1 shows the collected icon and any other value shows the
                        // uncollected one. The click listener is rebound with the current detail
                        // on each successful load.
                        if (it.favouriteFlag == 1) {
                            requireView().findViewById<ImageButton>(com.yy.eco.R.id.btn_collect).setImageResource(R.drawable.ic_nav_collect)
                        } else {
                            requireView().findViewById<ImageButton>(com.yy.eco.R.id.btn_collect).setImageResource(R.drawable.ic_nav_collect_nol)
                        }
                        ViewUtils.onClick(requireView().findViewById<ImageButton>(com.yy.eco.R.id.btn_collect), ScriptFavouriteClickListener(it, this))
                    }
                    this.page.updateCell("SequenceDetailHeaderView", null)
                    val describe = resp.sequenceScriptDetail.seqDescribe
                    this.page.updateCell("ScriptIntroView", ScriptIntroView.IntroInfo("序列简介", describe))
                    // The sequence's scripts become ScriptItemView cells in the list card.
                    callback!!.onItemsLoaded(ScriptItemView.TYPE, resp.sequenceScriptDetail.scriptList)
                }
            }))
        })
        page.build()
        this.page = page
        ViewUtils.onClick(requireView().findViewById<ImageButton>(com.yy.eco.R.id.image_back)) { onBackPressed() }
    }


    /**
     * Does nothing; status and navigation bar styling comes from initImmersionBar instead.
     */
    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Resets the immersion bar, lets content draw under the system bars and uses dark status and
     * navigation icons.
     */
    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(false)
                .navigationBarDarkIcon(true, 0.2f)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }
}
