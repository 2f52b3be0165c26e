package com.yy.eco.ui.comment.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.choosestatus.UserHomepageFragment2
import app.push.net.formatDateTime
import app.push.net.loadImage
import app.push.net.onClick
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * 评论的一条回复: the replier's avatar, name, time and text; a reply to another reply names
 * whom it answers.
 */
class PostCommentView(context: Context) : TBaseItemViewKt(context, com.jubens.R.layout.item_post_comment_view) {

    override fun postBindView(cell: BaseCell<*>?) {
        val item = TDataHelper.getData(cell, NetworkResponse.CommentReplayListVo::class.java) ?: return
        loadImage(item.userAvatar, findViewById<ImageView>(R.id.image_avatar), com.jubens.R.drawable.ic_default_user, true)
        findViewById<ImageView>(R.id.image_avatar).onClick {
            UserHomepageFragment2.launch(context, item.userId)
        }
        findViewById<TextView>(R.id.text_name).text = item.userName ?: ""
        findViewById<TextView>(R.id.text_time).text = formatDateTime(item.createTime)
        findViewById<TextView>(R.id.text_desc).text =
            if (item.repliedUserName.isNullOrBlank()) item.textContent ?: ""
            else "回复 ${item.repliedUserName}：${item.textContent ?: ""}"
    }
}
