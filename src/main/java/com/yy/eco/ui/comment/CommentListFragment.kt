/*
 * Shows a script's comments, with a header cell above a paged list of ScriptPostView comment rows.
 * initData parses the script and score list from JSON arguments and stores the script in the
 * nested ViewModel. It then builds the Page, and both the header cell and the comment card are
 * given that ViewModel. The loader reads the script ID from the ViewModel, so the script must be
 * assigned before page.build. Posts published elsewhere arrive on the "SendPost" bus and are
 * inserted at the top without a reload.
 */
package com.yy.eco.ui.comment

import app.push.net.onClick
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.comment.atusers.SendCommentFragment
import app.push.net.getStringArg
import app.push.net.getViewModel
import com.common.ext.request as requestApi
import app.ui.base.ImmersionFragment
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.script.widget.ScriptPostView
import com.yy.eco.ui.comment.widget.CommentDetailHeader
import com.gyf.immersionbar.ImmersionBar
import com.tmall.wireless.tangram.dataparser.concrete.Card
import kotlinx.android.synthetic.main.fragment_comment_list.*

class CommentListFragment : ImmersionFragment(R.layout.fragment_comment_list), CommonActivity.StatusBarHandler {
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    // This list stays null until initData parses the "scoreDetailList" argument.
    var scoreDetailList: MutableList<NetworkResponse.ScoreDetailVO>? = null
    lateinit var scriptDetailVO: NetworkResponse.ScriptDetailVO
    lateinit var page: Page
    // Number of comments requested per page.
    val pageSize = 20
    override fun initData() {
        initTitle("剧本评论", true)
        scriptDetailVO =
            JSON.parseObject(getStringArg("scriptDetailVO"), NetworkResponse.ScriptDetailVO::class.java)
        scoreDetailList =
            JSON.parseArray(getStringArg("scoreDetailList"), NetworkResponse.ScoreDetailVO::class.java)
        // A postCommentStatus of 0 hides the send-comment button, and any other value leaves it
        // visible.
        if(scriptDetailVO.postCommentStatus == 0){
            text_send_comment.visibility = View.GONE
        }
        text_send_comment.onClick {
            val bundle = Bundle()
            // Only the scriptId is handed to SendCommentFragment.
            bundle.putLong("scriptId", scriptDetailVO.scriptId)
            CommonActivity.startFragment(context, SendCommentFragment::class.java, bundle)
        }
        val card0 = LinearLayoutCard<Any>()
        card0.style.margin = (intArrayOf(12, 0, 0, 0))
        // ViewModel here is the nested class declared below.
        val viewModel = getViewModel(ViewModel::class.java)
        viewModel.scriptDetailVO = scriptDetailVO
        page = Page.newPage(recycler_view)
        page.builder.registry.registerCell("ScriptPostView", ScriptPostView::class.java)
        page.builder.registry.registerCell(CommentDetailHeader.TYPE, CommentDetailHeader::class.java)
        // The script's score and the score entry head the list.
        page.insertCell(page.cards.size, CommentDetailHeader.TYPE, null, viewModel)
        page.addCard(card0, viewModel, object : Page.PageLoader {
            override fun load(cell: Card, pageNum: Int, callback: Page.PageLoader.Callback) {
                val req = NetworkRequest.GetCommentListReq()
                req.scriptId = viewModel.getScriptDetail().scriptId
                // pageNum comes from the loader, and the current user's ID goes with every
                // request.
                req.pageNum = pageNum
                req.pageSize = pageSize
                req.userId = UserCenter.getInstance().userId
                // CommentListCallback unwraps the NetworkResponse2 reply and reports rows under
                // the ScriptPostView type registered above.
                requestApi("comment", "getCommentList", req, NetworkResponse.GetCommentListResp::class.java)
                    .subscribe(SafeObserver<NetworkResponse2<*>>(CommentListCallback<NetworkResponse2<*>>(callback)))
            }
        })
        page.build()

        // 收到新发布的帖子时加入列表
        LiveEventBus.get<Any>("SendPost").observe(viewLifecycleOwner, Observer<Any> {
            // Position 0 of the card labelled "LinearLayoutCard" puts the new post first without
            // refetching. Observation stops with viewLifecycleOwner.
            page.insertCell("LinearLayoutCard", 0, "ScriptPostView", it)
        })
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        // The status bar is transparent and fitsSystemWindows is false, so content draws beneath
        // the status bar. Its icons and the navigation icons are dark on a white navigation bar.
        bar.navigationBarColor(R.color.white).fitsSystemWindows(false).navigationBarDarkIcon(true, 0.2f).statusBarDarkFont(true, 0.2f).init()
    }

    class ViewModel : BaseViewModelKt() {
        /**
         * lateinit: any read before initData assigns it throws.
         */
        lateinit var scriptDetailVO: NetworkResponse.ScriptDetailVO
        fun getScriptDetail(): NetworkResponse.ScriptDetailVO {
            return scriptDetailVO
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
