/*
 * Shows one row of the like list from a CommentLikeListVo: the avatar with a default placeholder,
 * the user name, and a line saying the user liked your post, with the formatted time. Tapping the
 * row opens that user's homepage. The follow button inherited from FollowItemView is hidden.
 * super.postBindView is not called, so this binding replaces the parent's binding.
 */
package com.yy.eco.ui.comment.widget

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ktx.view.loadImageWithPlaceholder
import com.ktx.view.setOnClick
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import app.util.AppUtils
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.widget.FollowItemView
import app.choosestatus.UserHomepageFragment2

/**
 * 点赞列表用户的item
 */
class LikeUserItemView(context: Context) : FollowItemView(context) {
    companion object {
        const val TYPE = "LikeUserItemView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        val t = TDataHelper.getData(data, NetworkResponse.CommentLikeListVo::class.java)
        // When the cell holds no CommentLikeListVo nothing is bound, so a recycled row keeps the
        // previous user's text and click target.
        if (t != null) {
            loadImageWithPlaceholder(
                t.userAvatar,
                findViewById<ImageView>(R.id.image),
                R.drawable.ic_def_avatar,
                true
            )
            findViewById<TextView>(R.id.text_name).text = t.userName
            findViewById<TextView>(R.id.text_desc).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_desc).text =
                StringBuilder().append("赞了你的发文 ").append(
                    AppUtils.formatDateTime(t.createTime)
                ).toString()
            // The listener captures this bind's item, so it is replaced on each rebind.
            binding?.root?.setOnClick {
                UserHomepageFragment2.launch(context, t.userId)
            }
            findViewById<Button>(R.id.btn_follow).visibility = View.GONE
        }

    }
}
