/*
 * Builds the script-intro tab as a Tangram page on the fragment's recycler view, passing the
 * ScriptDetailViewModel obtained from the hosting activity to each cell. From top to bottom it
 * holds the intro cell, a horizontal roles card, the story cell, a horizontal related-video card,
 * the comment header and a linear card that pages in comments. Cell types are registered first,
 * cards are added in display order, and page.build runs before any update. If the script detail is
 * already loaded, initData then fills the summary, roles and story and requests the video list.
 * Posts announced over the SendPost event are inserted into the page afterwards.
 */
package app.script.detail

import app.network.api.RequestSender
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.push.net.ViewUtils
import app.room.dialog.ArticleTitleData
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment2
import app.ui.binding.RecyclerBinding
import app.util.AppUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.HorizontalScrollCard
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.TangramTitleView
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.comment.CommentListCallback
import com.yy.eco.ui.script.ScriptDetailViewModel
import com.yy.eco.ui.script.widget.ScriptCommentHeader
import com.yy.eco.ui.script.widget.ScriptIntroView
import com.yy.eco.ui.script.widget.ScriptPostView
import com.yy.eco.ui.script.widget.ScriptRoleItemView
import com.yy.eco.ui.script.widget.ScriptStoryView
import com.yy.eco.ui.script.widget.ScriptVideoView

class ScriptIntroFragment : BaseFragment2(R.layout.fragment_script_intro) {

    /**
     * Assigned in initData and later used by the SendPost observer; as lateinit it throws if read
     * earlier.
     */
    lateinit var page: Page
    /**
     * Holds the role cells, filled by setCardData once the detail is known.
     */
    lateinit var horizontalScrollCard: HorizontalScrollCard<Any>
    lateinit var horizontalScrollVideo: HorizontalScrollCard<Any>

    lateinit var viewModel: ScriptDetailViewModel
    override fun initData() {
        // context must be a BaseActivity or this cast throws.
        viewModel = ViewUtils.obtainViewModel(context as BaseActivity, ScriptDetailViewModel::class.java)
        val binding = getBinding() as RecyclerBinding
        horizontalScrollCard =
            HorizontalScrollCard<Any>()
        horizontalScrollCard.style.scrollMarginLeft = 24
        horizontalScrollCard.style.padding = intArrayOf(10, 0, 0, 0)
        // The integer math happens before toFloat: a screen width of 1080 gives 1080 * 2 / 3 =
        // 720, which then goes through dpToPxInContext.
        horizontalScrollCard.style.pageWidth =
            AppUtils.dpToPxInContext(context, (AppUtils.getScreenWidth(context) * 2 / 3).toFloat())
        horizontalScrollVideo =
            HorizontalScrollCard<Any>()
        horizontalScrollVideo.id = "HorizontalScrollCard_video"
        horizontalScrollVideo.style.scrollMarginLeft = 24
        horizontalScrollVideo.style.padding = intArrayOf(10, 0, 20, 0)
        // Narrower pages than the roles card: 1080 * 2 / 5 = 432 before conversion.
        horizontalScrollVideo.style.pageWidth =
            AppUtils.dpToPxInContext(context, (AppUtils.getScreenWidth(context) * 2 / 5).toFloat())

        val data = ArticleTitleData("相关视频", "")
        data.titleStyle.textColor = R.color.theme_text_color_131419
        data.titleStyle.textSize = 18
        horizontalScrollVideo.addHeader().setData(data).setType("Article_Title_View")
        val linearCard: LinearLayoutCard<Any> = LinearLayoutCard<Any>()
        linearCard.style.margin = intArrayOf(12, 0, 0, 0)
        page = Page.newPage(view?.findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view))
        // Cell types that this page can render
        page.builder.registry.registerCell("ScriptIntroView", ScriptIntroView::class.java)
        page.builder.registry.registerCell("ScriptStoryView", ScriptStoryView::class.java)
        page.builder.registry.registerCell("Article_Title_View", TangramTitleView::class.java)
        page.builder.registry.registerCell("ScriptRoleItemView", ScriptRoleItemView::class.java)
        page.builder.registry.registerCell("ScriptCommentHeader", ScriptCommentHeader::class.java)
        page.builder.registry.registerCell("ScriptVideoView", ScriptVideoView::class.java)
        page.builder.registry.registerCell("ScriptPostView", ScriptPostView::class.java)

        val introInfo = ScriptIntroView.IntroInfo("剧本简介", "")
        // Inserting at page.cards.size appends, so the call order here is the on-screen order; the
        // intro shows an empty summary until the detail is known.
        page.insertCell(page.cards.size, "ScriptIntroView", introInfo, viewModel)
        page.addCard(horizontalScrollCard)
        page.insertCell(page.cards.size, "ScriptStoryView", null, viewModel)
        page.addCard(horizontalScrollVideo)
        page.insertCell(page.cards.size, "ScriptCommentHeader", null, viewModel)
        // Comment posts are paged into this linear card below the header.
        page.addCard(page.cards.size, linearCard, viewModel, Page.PageLoader { _, pageNum, callback ->
            val req = NetworkRequest.GetCommentListReq()
            // With no script detail yet, the loader returns without sending a request, so the
            // callback for that page is never called.
            req.scriptId = viewModel.scriptDetail?.scriptId ?: return@PageLoader
            req.pageNum = pageNum
            // Twenty comments per page, with pageNum supplied by the page loader.
            req.pageSize = 20
            req.userId = UserCenter.getInstance().userId
            RequestSender.sendRequest("comment", "getCommentList", req, NetworkResponse.GetCommentListResp::class.java)
                .subscribe(SafeObserver<Any>(CommentListCallback<Any>(callback)))
        })
        // Builds once all cards are added; the updates below act on the built page.
        page.build()
        // Observed with the view lifecycle, so events stop after the view is destroyed; each post
        // is inserted at index 0 of the card addressed as LinearLayoutCard.
        LiveEventBus.get<Any>("SendPost").observe(viewLifecycleOwner, Observer {
            page.insertCell("LinearLayoutCard", 0, "ScriptPostView", it)
        })
        // Runs only when the detail was loaded before this view; otherwise the summary, roles,
        // story and videos are not filled here.
        viewModel.scriptDetail?.let {
            page.updateCell(
                "ScriptIntroView",
                ScriptIntroView.IntroInfo("剧本简介", it.summary)
            )
            // viewModel.roles become ScriptRoleItemView cells in the horizontal roles card.
            page.setCardData(horizontalScrollCard.getId(), "ScriptRoleItemView", viewModel.roles)
            page.updateCell("ScriptStoryView", null)
            val request = NetworkRequest.GetStudioDynamicVideoListReq()
            request.scriptId = viewModel.scriptDetail!!.scriptId
            val observable = RequestSender.sendRequest(
                "studioDynamic",
                "getStudioDynamicVideoList",
                request,
                NetworkResponse.GetStudioDynamicVideoListResp::class.java
            )
            // The video-list response goes to a MediaListConsumer that receives this fragment.
            observable.subscribe(SafeObserver(MediaListConsumer(this)))
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

}
