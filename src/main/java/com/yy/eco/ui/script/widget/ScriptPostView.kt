/*
 * Renders one post row in a Tangram list. It binds a comment record to the avatar, name, time,
 * counts, flags, media and store/role labels, and wires taps to detail, user, script and store
 * screens. The description is the post text with "@ user" and "# script" tokens appended, each
 * token's offset recorded as a span. After layout, a one-shot pre-draw pass cuts the text to three
 * lines and makes only the surviving tokens clickable. Like taps call the server and update the
 * record on success. Two forever-observers on the event bus, added in postBindView and removed in
 * postUnBindView, keep follow state and like/comment counts in sync.
 */
package com.yy.eco.ui.script.widget

import app.push.net.onClick
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.tmall.wireless.tangram.structure.BaseCell as ItemData
import app.util.ClickSpan
import app.util.Logger
import app.util.OnSpanClickListener
import app.util.SafeObserver
import app.util.SpanInfo
import app.push.net.dp
import app.push.net.formatDateTime
import app.push.net.getColor2
import app.push.net.getDrawable2
import app.comment.atusers.CommentDetailFragment
import app.script.detail.ScriptDetailFragment
import ui.script.comment.CommentMorePopup
import app.store.qrcode.StoreDetailFragment
import app.choosestatus.UserHomepageFragment2
import app.chat2.SpanClickMovement
import app.push.net.findLifecycleOwner
import app.push.net.loadImage
import app.push.net.request
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R as JubensR
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.event.FollowEvent
import com.yy.eco.model.event.PostLikeCommentEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.comment.CommentListFragment
import com.yy.eco.ui.comment.PostMediaObject
import com.yy.eco.ui.comment.widget.MMediaView
import com.yy.eco.ui.script.ScriptDetailViewModel

class ScriptPostView(context: Context) : TBaseItemViewKt(context, JubensR.layout.item_script_post_view) {

    /**
     * The record from the latest bind. Click lambdas and observers read it when they fire, not
     * when they were created, so they always act on the row's current record; reading it before
     * the first bind throws because it is lateinit.
     */
    lateinit var data: NetworkResponse.CommentListVo

    /** The description's pending truncation pass, taken off the window when the row leaves it before the pass runs. */
    var descPreDraw: ViewTreeObserver.OnPreDrawListener? = null

    override fun postBindView(cell: ItemData<*>?) {

        // A cell without a CommentListVo returns here, so the views, listeners and observers from
        // the previous bind stay as they were.
        val cellData = TDataHelper.getData(cell, NetworkResponse.CommentListVo::class.java)
        if (cellData == null) {
            return
        }
        this.data = cellData
        // The script id comes from whichever of the two known view models owns the list; any other
        // owner yields 0, which is still passed to the detail screen. The `!!` throws if the
        // detail view model has no script loaded yet.
        val viewModel = TDataHelper.getViewModel(cell) as BaseViewModelKt?
        val scriptId = when (viewModel) {
            is CommentListFragment.ViewModel -> viewModel.getScriptDetail().scriptId
            is ScriptDetailViewModel -> viewModel.scriptDetail!!.scriptId
            else -> 0L
        }
        // Tokens are appended straight after the text with no separator. For example, text "Hi"
        // plus user "Ann" gives "Hi@ Ann" with a span at start 2, length 5.
        var plainText = data.textContent
        val spanInfoList = mutableListOf<SpanInfo>()
        if (!data.atListJson.isNullOrBlank()) {
            val atList = JSON.parseArray(data.atListJson, PostMediaObject.AtUser::class.java)
            atList?.forEach { obj ->
                val atText = "@ ${obj.userName}"
                SpanInfo().apply {
                    this.text = atText
                    // The start is taken before the token is appended, so offsets accumulate and
                    // every topic span lies after all the @-user spans.
                    this.start = plainText.length
                    this.color = getColor2(JubensR.color.color_3585FD)
                    this.listener = object : OnSpanClickListener {
                        override fun onClick(spanText: String?, widget: View) {
                            UserHomepageFragment2.launch(context, obj.userId)
                        }
                    }
                }.run {
                    spanInfoList.add(this)
                }
                plainText = plainText + atText
            }
        }
        if (!data.scriptTopicJson.isNullOrBlank()) {
            val topicList = JSON.parseArray(data.scriptTopicJson, PostMediaObject.ScripTopic::class.java)
            topicList?.forEach { topic ->
                val topicText = "# ${topic.scriptName}"
                SpanInfo().apply {
                    this.text = topicText
                    this.start = plainText.length
                    this.color = getColor2(JubensR.color.color_9D54FA)
                    this.listener = object : OnSpanClickListener {
                        override fun onClick(spanText: String?, widget: View) {
                            ScriptDetailFragment.start(context, topic.scriptId)
                        }
                    }
                }.run {
                    spanInfoList.add(this)
                }
                plainText = plainText + topicText
            }
        }
        // The listener is added before the plain text is set below, so its first pass sees that
        // text already laid out. It is also kept in descPreDraw so a detach before the pass can
        // remove it.
        findViewById<TextView>(R.id.text_desc).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself on the first pass (or when the row leaves the window
                // first: onDetachedFromWindow). Each bind therefore truncates at most once, after
                // the plain text below has been laid out.
                viewTreeObserver.removeOnPreDrawListener(this)
                val textView = findViewById<TextView>(R.id.text_desc)
                // At this point the view still holds plainText, so layout offsets index both
                // strings the same way.
                var descText = textView.text.toString()
                //处理超过3行的文案
                val layout = textView.layout
                var ellipsize = false
                if (layout.lineCount > 3) {
                    ellipsize = true
                    val lineChars = TextUtils.ellipsize(plainText.subSequence(
                            layout.getLineStart(2),
                            layout.getLineVisibleEnd(2)),
                            textView.paint,
                            textView.width - textView.paint.measureText("\u2026"), TextUtils.TruncateAt.END)
                    var ellipsizeText = lineChars.toString()
                    // TextUtils.ellipsize returns the characters unchanged when they already fit,
                    // so the marker is added here. This way a truncated description always ends in
                    // "…", for example "abc" becomes "abc…".
                    if (!ellipsizeText.contains("\u2026")) {
                        ellipsizeText = "$lineChars\u2026"
                    }
                    descText = descText.substring(0, layout.getLineStart(2)) + ellipsizeText
                }
                val spanLists = mutableListOf<SpanInfo>()
                if (ellipsize) {
                    for (it in spanInfoList) {
                        // A span is kept whole only if it ends at least three characters before
                        // the end. For example, with descText of length 50, a span at 44 with
                        // length 6 ends at 50 > 47. It starts before 49, so its text becomes
                        // descText[44, 50), ellipsis included. The loop then stops, because later
                        // spans start even further right.
                        if (it.start + it.text.length <= descText.length - 3) {
                            spanLists.add(it)
                        } else {
                            // A span starting on the final character or beyond is dropped
                            // entirely.
                            if (it.start < descText.length - 1) {
                                val txt = descText.substring(it.start, descText.length)
                                // This mutates the SpanInfo in place. That is harmless because the
                                // list is rebuilt on every bind.
                                it.text = txt
                                spanLists.add(it)
                            }
                            break
                        }
                    }
                } else {
                    spanLists.addAll(spanInfoList)
                }
                try {
                    findViewById<TextView>(R.id.text_desc).text = SpannableString(descText).apply {
                        spanLists.forEach {
                            // Each span covers start to start + text length of the possibly
                            // clipped text, so it never runs past descText.
                            setSpan(ClickSpan(it.text, it.color, it.listener), it.start, it.start + it.text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    // Without this movement method the ClickSpans would render but not react to
                    // taps.
                    findViewById<TextView>(R.id.text_desc).movementMethod = SpanClickMovement()
                } catch (e: Exception) {
                    Logger.error("Exception", e)
                }
                // Returning false cancels the current draw, so the frame is redrawn with the
                // truncated, spanned text instead of the plain text.
                return false
            }
        }.also { descPreDraw = it })
        // This plain text is only the input for measuring; the pre-draw pass replaces it before it
        // is shown.
        findViewById<TextView>(R.id.text_desc).text = plainText
        //头像
        loadImage(data.userAvatar, findViewById<ImageView>(R.id.image_avatar), JubensR.drawable.ic_default_user, true)
        //昵称
        findViewById<TextView>(R.id.text_name).text = data.userName ?: ""
        //时间
        findViewById<TextView>(R.id.text_time).text = formatDateTime(data.publishTime)
        //评论数
        findViewById<TextView>(R.id.text_comment).text = data.commentNum.toString()
        //作者
        if (data.authorFlag) {
            findViewById<TextView>(R.id.text_flag_author).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.text_flag_author).visibility = View.GONE
        }
        //DM
        if (data.dmFlag) {
            findViewById<ImageView>(R.id.image_flag_dm).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.image_flag_dm).visibility = View.GONE
        }
        //recommendFlag
        if (data.recommendFlag) {
            findViewById<ImageView>(R.id.image_recommend).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.image_recommend).visibility = View.GONE
        }
        //点赞
        setLikeUi(data.likeNum, data.isLikeFlag)
        //媒体
        if (data.mediaFlag) {
            if (!data.mediaAttribute.isNullOrBlank()) {
                findViewById<MMediaView>(R.id.media_view).visibility = View.VISIBLE
                // Visibility is set before deserializing. If deserialize returns null, the view
                // is hidden again.
                PostMediaObject.MediaStore.deserialize(data.mediaConstructor, data.mediaAttribute)?.let {
                    findViewById<MMediaView>(R.id.media_view).postMediaObject = it
                } ?: run {
                    findViewById<MMediaView>(R.id.media_view).visibility = View.GONE
                }
            } else {
                findViewById<MMediaView>(R.id.media_view).visibility = View.GONE
            }
        } else {
            findViewById<MMediaView>(R.id.media_view).visibility = View.GONE
        }
        // The container hides only when both names are blank; otherwise each label shows or hides
        // on its own, and the role gets a "#" prefix.
        if (data.storeName.isNullOrBlank() && data.roleName.isNullOrBlank()) {
            findViewById<LinearLayout>(R.id.layout_store_role).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_store_role).visibility = View.VISIBLE
            if (!data.storeName.isNullOrBlank()) {
                findViewById<TextView>(R.id.text_store).text = data.storeName
                findViewById<TextView>(R.id.text_store).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.text_store).visibility = View.GONE
            }
            if (!data.roleName.isNullOrBlank()) {
                findViewById<TextView>(R.id.text_role).text = "#${data.roleName}"
                findViewById<TextView>(R.id.text_role).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.text_role).visibility = View.GONE
            }
            // The listener is attached only when the container is visible. It reads data.storeId
            // when tapped, not at bind time.
            findViewById<TextView>(R.id.text_store).onClick {
                val bundle = Bundle()
                bundle.putLong("storeId", data.storeId)
                CommonActivity.startFragment(context, StoreDetailFragment::class.java, bundle)
            }
        }
        // A tap on the root, the description or the comment count opens the comment detail screen
        // with the script id and the record as JSON; only the comment-count tap adds type 1.
        binding?.root?.onClick {
            val bundle = Bundle()
            bundle.putLong("scriptId", scriptId)
            bundle.putString("data", JSON.toJSONString(data))
            CommonActivity.startFragment(context, CommentDetailFragment::class.java, bundle)
        }
        findViewById<TextView>(R.id.text_comment)?.onClick {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putLong("scriptId", scriptId)
            bundle.putString("data", JSON.toJSONString(data))
            CommonActivity.startFragment(context, CommentDetailFragment::class.java, bundle)
        }
        findViewById<TextView>(R.id.text_desc)?.onClick {
            val bundle = Bundle()
            bundle.putLong("scriptId", scriptId)
            bundle.putString("data", JSON.toJSONString(data))
            CommonActivity.startFragment(context, CommentDetailFragment::class.java, bundle)
        }
        findViewById<TextView>(R.id.text_like)?.onClick {
            // The record is captured at tap time. If the row is rebound while the request runs,
            // the result still updates that record, but the UI is redrawn only while the row shows
            // the same instance.
            val item = data
            if (data.isLikeFlag) {
                val req = NetworkRequest.DeletePraiseIdlReq()
                req.commentId = data.commentId
                req.userId = UserCenter.getInstance().userId
                // Only a result above 0 counts as success; any other result leaves the record and
                // UI unchanged.
                request("commentLike", "cancelLike", req, Int::class.java).subscribe(SafeObserver { result: Int ->
                    if (result > 0) {
                        // The count drops only if the record is still marked liked and is clamped
                        // at 0. This way a like-state change from the event observer during the
                        // request cannot push it negative.
                        if (item.isLikeFlag) {
                            item.likeNum = item.likeNum - 1
                            if (item.likeNum < 0) {
                                item.likeNum = 0
                            }
                        }
                        item.isLikeFlag = false
                        if (item === data) setLikeUi(item.likeNum, item.isLikeFlag)
                    }
                })
            } else {
                val req = NetworkRequest.AddPraiseIdlReq()
                req.commentId = data.commentId
                req.userId = UserCenter.getInstance().userId
                request("commentLike", "like", req, Int::class.java).subscribe(SafeObserver { result: Int ->
                    if (result > 0) {
                        // Unlike cancel, the like path increments without checking the current
                        // flag.
                        item.likeNum = item.likeNum + 1
                        item.isLikeFlag = true
                        if (item === data) setLikeUi(item.likeNum, item.isLikeFlag)
                    }
                })
            }
        }
        // The more menu is hidden on the user's own posts.
        if (data.userId == UserCenter.getInstance().userId) {
            findViewById<ImageView>(R.id.image_more).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.image_more).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.image_more).onClick {
            CommentMorePopup(context, data).apply {
                // The popup is anchored below the menu icon and shifted up by 40 dp.
                showAsDropDown(it, 0, -40f.dp)
            }
        }
        // This observer is registered forever and removed in postUnBindView. The same instance is
        // registered on each bind and updates whichever data is current.
        LiveEventBus.get(FollowEvent::class.java).observeForever(followObserver)
        // Like the follow observer, this one is registered forever and must be removed in
        // postUnBindView. The same instance is registered on each bind.
        LiveEventBus.get(PostLikeCommentEvent::class.java).observeForever(observer)
    }

    /**
     * Shows the count and picks the filled or default like icon as the left drawable; it is called
     * on bind, after like requests and from the event observer.
     */
    fun setLikeUi(likeNum: Int, isLike: Boolean) {
        findViewById<TextView>(R.id.text_like).text = likeNum.toString()
        if (isLike) {
            findViewById<TextView>(R.id.text_like).setCompoundDrawablesWithIntrinsicBounds(getDrawable2(JubensR.drawable.ic_like), null, null, null)
        } else {
            findViewById<TextView>(R.id.text_like).setCompoundDrawablesWithIntrinsicBounds(getDrawable2(JubensR.drawable.ic_like_def), null, null, null)
        }
    }

    /**
     * Removes a truncation pass still pending, so a detached row does not rewrite its text on a
     * later draw after it was rebound.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        descPreDraw?.let { viewTreeObserver.removeOnPreDrawListener(it) }
    }

    /**
     * observeForever is not tied to any lifecycle, so these removals are the only thing that stops
     * an unbound row from reacting to events and changing its record.
     */
    override fun postUnBindView(cell: ItemData<*>?) {
        LiveEventBus.get(PostLikeCommentEvent::class.java).removeObserver(observer)
        LiveEventBus.get(FollowEvent::class.java).removeObserver(followObserver)
    }

    /**
     * Only the record's follow flag changes; no view on this row shows it.
     */
    private val followObserver = Observer<FollowEvent> { event ->
        if (event.userId == data.userId) {
            data.followFlag = event.follow
        }
    }

    /**
     * Events are matched by comment id. Type 1 carries the like count and flag, type 2 the comment
     * count, and any other type is ignored.
     */
    val observer = Observer<PostLikeCommentEvent> { t ->
        if (t.commentId == data.commentId) {
            if (t.type == 1) {
                data.likeNum = t.num
                data.isLikeFlag = t.flag
                setLikeUi(t.num, data.isLikeFlag)
            } else if (t.type == 2) {
                data.commentNum = t.num
                findViewById<TextView>(R.id.text_comment).text = data.commentNum.toString()
            }
        }
    }

    companion object{
        /**
         * The type key under which this row view is registered with the Tangram list.
         */
        const val TYPE: String = "ScriptPostView"
    }
}
