package com.yy.eco.ui.comment.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.choosestatus.UserHomepageFragment2
import app.comment.dialog.CommentInputDialog
import app.comment.dialog.CommentReplyContext
import app.comment.dialog.CommentReplySender
import app.push.net.formatDateTime
import app.push.net.loadImage
import app.push.net.onClick
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.comment.PostCommentListFragment

/**
 * 评论的一条回复: the replier's avatar, name, time and text; a reply to another reply names
 * whom it answers. A tap on the text answers this reply.
 */
class PostCommentView(context: Context) : TBaseItemViewKt(context, com.jubens.R.layout.item_post_comment_view) {

    /** The comment whose replies this list shows; a reply sent from here counts on it. */
    lateinit var comment: NetworkResponse.CommentListVo

    override fun postBindView(cell: BaseCell<*>?) {
        val item = TDataHelper.getData(cell, NetworkResponse.CommentReplayListVo::class.java) ?: return
        val host = TDataHelper.getViewModel(cell) as PostCommentListFragment
        comment = host.data
        loadImage(item.userAvatar, findViewById<ImageView>(R.id.image_avatar), com.jubens.R.drawable.ic_default_user, true)
        findViewById<ImageView>(R.id.image_avatar).onClick {
            UserHomepageFragment2.launch(context, item.userId)
        }
        findViewById<TextView>(R.id.text_name).text = item.userName ?: ""
        findViewById<TextView>(R.id.text_time).text = formatDateTime(item.createTime)
        findViewById<TextView>(R.id.text_desc).text =
            if (item.repliedUserName.isNullOrBlank()) item.textContent ?: ""
            else "回复 ${item.repliedUserName}：${item.textContent ?: ""}"
        findViewById<TextView>(R.id.text_desc).onClick {
            CommentInputDialog("回复 ${item.userName ?: ""}").also {
                it.onSend = CommentReplySender(CommentReplyContext(this, item))
            }.show(host.fragmentManager, "SendCommentDialog")
        }
    }
}
