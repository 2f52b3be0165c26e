/*
 * Shows the detail page for one comment, rebuilt from a JSON argument, and lets the user like it,
 * reply to it or open related pages. initData parses the arguments, fills the header views and
 * builds the body text with clickable @user and #script spans. It then wires the click handlers
 * and embeds a PostCommentListFragment that receives the same comment JSON. The fragment and its
 * nested handler classes share the one mutable data object. Event-bus observers patch that
 * object's follow state and comment count while the view lives.
 */
package app.comment.atusers

import app.push.net.onClick
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.push.net.getIntArg
import app.push.net.getLongArg
import app.push.net.getStringArg
import app.push.net.loadImage
import app.push.net.obtainViewModel
import com.common.ext.request
import app.chat2.SpanClickMovement
import app.choosestatus.UserHomepageFragment2
import app.comm.web.CommFragment
import app.comment.dialog.CommentInputDialog
import app.script.detail.ScriptDetailFragment
import ui.script.comment.CommentMorePopup
import app.store.qrcode.StoreDetailFragment
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import app.util.ClickSpan
import app.util.EventDispatcher
import app.util.OnSpanClickListener
import app.util.SafeObserver
import app.util.SpanInfo
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.eco.model.event.FollowEvent
import com.yy.eco.model.event.PostLikeCommentEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.http.bean.NetworkResponse.CommentListVo
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.comment.CommentDetailFragViewModel
import com.yy.eco.ui.comment.PostCommentListFragment
import com.yy.eco.ui.comment.PostMediaObject.AtUser
import com.yy.eco.ui.comment.PostMediaObject.MediaStore
import com.yy.eco.ui.comment.PostMediaObject.ScripTopic
import kotlinx.android.synthetic.main.fragment_comment_detail.*
import java.util.ArrayList
import unnamed.CommentLikeResponseConsumer as LikeResultCallback

class CommentDetailFragment : ImmersionFragment(R.layout.fragment_comment_detail), CommonActivity.StatusBarHandler {

    /**
     * Holds the comment parsed in initData. Reading it before initData runs throws, so the
     * handlers and the reply dialog must only fire after that.
     */
    lateinit var data: CommentListVo
    /**
     * When 1, the reply dialog opens automatically once initData has finished.
     */
    var type = 0
    var scriptId:Long = 0
    override fun initData() {
        initTitle("评论详情", true)
        val viewModel = obtainViewModel(context as FragmentActivity, CommentDetailFragViewModel::class.java)
        type = getIntArg("type")
        scriptId = getLongArg("scriptId")
        // The "data" argument must be a JSON-serialized CommentListVo. Every later view binding
        // reads from this parsed instance.
        data = JSON.parseObject<CommentListVo>(
            getStringArg("data"),
            CommentListVo::class.java
        )
        loadImage(data.userAvatar, image_avatar, R.drawable.ic_default_user, true)

        text_name.text = data.userName ?: ""
        text_time.text = AppUtils.formatDateTime(data.publishTime)
        
        val spanInfoList = ArrayList<SpanInfo>()
        // Grows as each @user and #script label is appended after the comment's own text, so every
        // span's offset is the length reached before it.
        var spanText = data.textContent

        if (!data.atListJson.isNullOrBlank()) {
            val atUserList = JSON.parseArray(data.atListJson, AtUser::class.java)
            atUserList?.forEach { user ->
                val text = "@ ${user.userName}"
                val spanInfo = SpanInfo()
                spanInfo.text = text
                // textSize stores the start offset of this span, not a size. For example, with
                // textContent "hi" (length 2), the label "@ Tom" starts at 2 and ends at 7, and a
                // following "# X" starts at 7.
                spanInfo.textSize = spanText.length
                spanInfo.color = AppUtils.getColor2(R.color.color_3585FD)
                // Kind 0 makes the listener open the user's homepage. It is given the text built
                // so far and the shared span list, but onClick only uses kind and target.
                spanInfo.listener = LinkClickListener(0, user,this@CommentDetailFragment, spanText, spanInfoList)
                spanInfoList.add(spanInfo)
                spanText = spanText + text
            }
        }
        if (!data.scriptTopicJson.isNullOrBlank()) {
            val atScriptList = JSON.parseArray(data.scriptTopicJson, ScripTopic::class.java)
            atScriptList?.forEach { sp ->
                val builder = "# ${sp.scriptName}"
                val spanInfo = SpanInfo()
                spanInfo.text = builder
                spanInfo.textSize = spanText.length
                spanInfo.color = AppUtils.getColor2(R.color.color_9D54FA)
                // Kind 1 makes the listener open the script detail page for this topic's scriptId.
                spanInfo.listener = LinkClickListener(1, sp, this@CommentDetailFragment, spanText, spanInfoList)
                spanInfoList.add(spanInfo)
                spanText = spanText + builder
            }
        }

        // each span starts at its recorded offset and covers its own text
        val spannable = SpannableString(spanText)
        for (spanInfo in spanInfoList) {
            val clickSpan = ClickSpan(spanInfo.text, spanInfo.color, spanInfo.listener)
            val start = spanInfo.textSize
            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins that span,
            // while text inserted at its end does not.
            spannable.setSpan(clickSpan, start, start + spanInfo.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        text_desc.text = spannable
        // SpanClickMovement is what routes taps to the ClickSpan listeners; without it the spans
        // would not react.
        text_desc.movementMethod = SpanClickMovement()

        if (data.authorFlag) {
            text_flag_author.visibility = View.VISIBLE
        } else {
            text_flag_author.visibility = View.GONE
        }
        if (data.dmFlag) {
            image_flag_dm.visibility = View.VISIBLE
        } else {
            image_flag_dm.visibility = View.GONE
        }
        // The media view is shown only when the flag is set and there are attributes. If
        // deserialization returns null, the view stays visible but is not given a post.
        if (data.mediaFlag && !data.mediaAttribute.isNullOrBlank()) {
            media_view.visibility = View.VISIBLE
            val post = MediaStore.deserialize(data.mediaConstructor, data.mediaAttribute)
            if (null != post) {
                media_view.setPostMediaObject(post)
            }
        } else {
            media_view.visibility = View.GONE
        }
        // The more-button is hidden on the user's own comment, but its click handler is still
        // attached below.
        if (data.userId == UserCenter.getInstance().userId) {
            image_more.visibility = View.GONE
        }
        image_more.onClick(ClickHandler(0, this@CommentDetailFragment))
        // Keeps followFlag on the shared data object in sync while this view lives. The popup
        // opened from the more-button is built from owner.data at click time, so it sees the
        // latest value.
        LiveEventBus.get(FollowEvent::class.java).observe(viewLifecycleOwner) { event ->
            val ele = event as FollowEvent
            if (ele.userId == data.userId) {
                data.followFlag = ele.follow
            }
        }
        // The whole store/role row is hidden only when both values are blank; otherwise each label
        // is shown or hidden by itself.
        if (data.storeName.isNullOrBlank() && data.roleName.isNullOrBlank()) {
            layout_store_role.visibility = View.GONE
        } else {
            layout_store_role.visibility = View.VISIBLE
            if (data.storeName.isNullOrBlank()) {
                text_store.visibility = View.GONE
            } else {
                text_store.text = data.storeName
                text_store.visibility = View.VISIBLE
            }
            if (data.roleName.isNullOrBlank()) {
                text_role.visibility = View.GONE
            } else {
                text_role.text = "#${data.roleName}"
                text_role.visibility = View.VISIBLE
            }
            // Tapping the store opens StoreDetailFragment with data.storeId, even when only the
            // role is present and the store label is hidden.
            text_store.onClick(ClickHandler(1,this))
        }
        text_comment.text = data.commentNum.toString()
        text_comment?.onClick(ClickHandler(2,this))
        text_tab_comment_nums.text = "(${data.commentNum})"

        bindLikeState(data)
        // Chooses cancelLike or like from the current isLikeFlag. The request result goes to
        // LikeResultCallback, with kind 0 for cancel and 1 for like.
        text_like?.onClick {
            if (data.isLikeFlag) {
                request("commentLike", "cancelLike", NetworkRequest.DeletePraiseIdlReq().also {
                    it.commentId = data.commentId
                    it.userId = UserCenter.getInstance().userId
                }, Int::class.java).subscribe(SafeObserver(LikeResultCallback(0, this@CommentDetailFragment)))
            } else {
                request(
                    "commentLike",
                    "like",
                    NetworkRequest.AddPraiseIdlReq().also {
                        it.commentId = data.commentId
                        it.userId = UserCenter.getInstance().userId
                    },
                    Int::class.java
                ).subscribe(SafeObserver(LikeResultCallback(1, this@CommentDetailFragment)))
            }
        }
        val bundle = Bundle().apply {
            // The embedded list fragment gets a re-serialized copy of the comment, so later
            // changes to data here do not reach it.
            putString("data",JSON.toJSONString(data))
            putLong("scriptId",scriptId)
        }
        val fragment = CommFragment.createWithArgs(PostCommentListFragment::class.java,bundle)
        navFragController?.addFragment(R.id.content, fragment)
        text_send_comment.onClick(ClickHandler(3,this))

        LiveEventBus.get(PostLikeCommentEvent::class.java).observe(viewLifecycleOwner) {event ->
            val ele = event as PostLikeCommentEvent
            // Only events of type 2 for this comment update the count, and both comment-count
            // labels change together.
            if (ele.commentId == data.commentId && ele.type == 2) {
                data.commentNum = ele.num
                text_comment.text = data.commentNum.toString()
                text_tab_comment_nums.text = "(${data.commentNum})"
            }
        }
        if (type == 1) {
            // Posted to the main handler after 50 ms, so the dialog is shown after initData
            // returns rather than while the view is still being set up.
            EventDispatcher.getInstance().mainHandler.postDelayed({
                showSendCommentDialog()
            },50)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(false)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true, 0.2f)
            .init()
    }

    /**
     * Sets the like count and puts the filled or default like icon as the left compound drawable,
     * chosen by isLikeFlag.
     */
    fun bindLikeState(data: CommentListVo) {
        text_like.text = data.likeNum.toString()
        if (data.isLikeFlag) {
            text_like.setCompoundDrawablesWithIntrinsicBounds(
                AppUtils.getDrawable2(R.drawable.ic_like),
                null,
                null,
                null
            )
        } else {
            text_like.setCompoundDrawablesWithIntrinsicBounds(
                AppUtils.getDrawable2(R.drawable.ic_like_def),
                null,
                null,
                null
            )
        }
    }

    /**
     * Each send builds a CommentReplay for the current comment and user and posts it through
     * insertCommentReplay. The response is handled by CommentPostObserver.
     */
    fun showSendCommentDialog() {
        CommentInputDialog().also {
            it.onSend = { text ->
                val req = NetworkRequest.CommentReplayReq()
                val replay = NetworkRequest.CommentReplay()
                req.commentReplay = replay
                replay.commentId = data.commentId
                replay.textContent = text
                replay.userId = UserCenter.getInstance().userId
                request("commentReplay", "insertCommentReplay",req,
                    NetworkResponse.CommentReplayResp::class.java).subscribe(SafeObserver(CommentPostObserver(this@CommentDetailFragment)))
            }
        }.show(childFragmentManager, "SendCommentDialog")
    }

    /**
     * Left empty: the immersion bar set up in initImmersionBar styles the status and navigation
     * bars.
     */
    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    /**
     * Returning false turns off the default title bar; initData calls initTitle instead.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handles span taps by kind: 0 casts target to AtUser, 1 casts it to ScripTopic. Any other
     * kind does nothing. The host context must be a FragmentActivity.
     */
    class LinkClickListener(val kind:Int,val target:Any,val owner:CommentDetailFragment,val text:String,val spans:ArrayList<SpanInfo>):
        OnSpanClickListener {
        override fun onClick(content: String?, widget: View) {
            when(kind){
                0 -> {
                    UserHomepageFragment2.launch(owner.context as FragmentActivity, (target as AtUser).userId)
                }
                1 -> {
                    ScriptDetailFragment.start(owner.context as FragmentActivity, (target as ScripTopic).scriptId)
                }
            }
        }
    }
    /**
     * One handler type serves four views, chosen by kind: 0 is the more-button, 1 the store label,
     * 2 the comment count and 3 the send box.
     */
    class ClickHandler(val kind:Int,val owner:CommentDetailFragment): (View) -> Unit {
        override fun invoke(view: View) {
            when (kind) {
                0 -> {
                    val popupWindow = CommentMorePopup(owner.context as FragmentActivity, owner.data)
                    // The x offset comes from the popup's getYOffset, and the negative y offset
                    // lifts the popup 40 dp above the anchor's bottom edge.
                    popupWindow.showAsDropDown(
                        view,
                        popupWindow.getYOffset(),
                        -AppUtils.dpToPxStatic(40f)
                    )
                }
                1 ->{
                    val bundle = Bundle().apply {
                        putLong("storeId",owner.data.storeId)
                    }
                    CommonActivity.startFragment(owner.context, StoreDetailFragment::class.java,bundle)
                }
                // The comment-count label and the send box both open the same reply dialog.
                2,3 -> {
                    owner.showSendCommentDialog()
                }
            }
        }
    }
}
