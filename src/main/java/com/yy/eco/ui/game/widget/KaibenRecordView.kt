/*
 * Renders one script-opening room record: the script cover and name, the DM's name and avatar, a
 * coloured room-status label, start and end times, the price, and up to three comments, or all
 * comments when expanded. The comment rows are rebuilt from scratch on every bind. The expand
 * arrow flips expandFlag on the data object itself and asks the parent card to refresh, so the
 * next bind reads the new flag. Tapping a comment opens CommentDetailFragment, and tapping the
 * header fetches an H5 token for ScriptDetailOpenHandler.
 */
package com.yy.eco.ui.game.widget

import app.push.net.onClick
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.jubens.R
import app.push.net.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.base.CommonActivity
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import app.util.ClickSpan
import app.util.AppUtils
import app.util.MoneyFormatter
import app.ui.binding.CommentSampleBinding
import com.yy.eco.model.http.bean.StoreOpenScriptRoomCommentVo
import app.comment.atusers.CommentDetailFragment
import app.game.ui.GameRoomHelper
import app.game.dialog.ScriptDetailOpenHandler
import java.util.regex.Pattern

class KaibenRecordView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_kaiben_record) {
    companion object {
        const val TYPE = "KaibenRecordView"
    }

    override fun postBindView(itemData: BaseCell<*>?) {
        // If the cell's data can't be read as this record type, the bind ends early and the views
        // keep the previous record's content.
        val data = TDataHelper.getData(
            itemData,
            StoreOpenScriptRoomCommentVo::class.java
        ) ?: return
        context.apply {
            ViewUtils.loadRoundImage(
                AliyunHelper.getInstance()
                    .getUrlFromKey(data.scriptCoverUrl),
                findViewById(com.yy.eco.R.id.image_script),
                0,
                radiusDp = 5
            )
            findViewById<TextView>(com.yy.eco.R.id.text_script_name).text = data.scriptName.toString()
            findViewById<TextView>(com.yy.eco.R.id.text_dm_name).text = data.dmNickName.toString()

            ViewUtils.loadImage(
                AliyunHelper.getInstance()
                    .getUrlFromKey(data.dmAvatarUrl),
                findViewById(com.yy.eco.R.id.image_avatar),
                placeholder = 0, circle = true
            )
            // Statuses 0 to 5 map to created, ready, in progress, ended, refunding and refunded.
            // Ended and refunded use color_A9AEB4 and the rest use color_FF990F. Any other value
            // matches no branch, so the label keeps the text and colour it already had.
            when (data.roomStatus.toInt()) {

                0 -> {
                    findViewById<TextView>(com.yy.eco.R.id.text_status).text = "创建房间"
                    findViewById<TextView>(com.yy.eco.R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_FF990F))
                }

                1 -> {
                    findViewById<TextView>(com.yy.eco.R.id.text_status).text = "已准备"
                    findViewById<TextView>(com.yy.eco.R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_FF990F))
                }
                2 -> {
                    findViewById<TextView>(com.yy.eco.R.id.text_status).text = "进行中"
                    findViewById<TextView>(com.yy.eco.R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_FF990F))
                }
                3 -> {
                    findViewById<TextView>(com.yy.eco.R.id.text_status).text = "已结束"
                    findViewById<TextView>(com.yy.eco.R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_A9AEB4))
                }
                4 -> {
                    findViewById<TextView>(com.yy.eco.R.id.text_status).text = "退款中"
                    findViewById<TextView>(com.yy.eco.R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_FF990F))
                }
                5 -> {
                    findViewById<TextView>(com.yy.eco.R.id.text_status).text = "已退款"
                    findViewById<TextView>(com.yy.eco.R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_A9AEB4))
                }
            }
            findViewById<TextView>(com.yy.eco.R.id.text_time_start).text = StringBuilder().apply {
                append("开始：")
                append(AppUtils.formatDateMinute(data.startTime))
            }.toString()
            // An endTime of zero or less is shown as a dash instead of being formatted as a date.
            if (data.endTime <= 0) {
                findViewById<TextView>(com.yy.eco.R.id.text_time_end).text =
                    StringBuilder().apply {
                        append("结束：")
                        append("- ")
                    }.toString()
            } else {
                findViewById<TextView>(com.yy.eco.R.id.text_time_end).text =
                    StringBuilder().apply {
                        append("结束：")
                        append(AppUtils.formatDateMinute(data.endTime))
                    }.toString()
            }

            if(data.expanseType==30){
                findViewById<TextView>(com.yy.eco.R.id.text_moni).visibility=TextView.VISIBLE
            }else{
                findViewById<TextView>(com.yy.eco.R.id.text_moni).visibility=TextView.GONE
            }

            findViewById<TextView>(com.yy.eco.R.id.text_price).text = StringBuilder().apply {
                append('¥')
                append(MoneyFormatter.formatPriceByLong(data.openScriptMoney))
            }.toString()
            // Comment rows are added on every bind, so the container is cleared first. Without
            // this, a rebound view would stack comments from earlier records.
            findViewById<LinearLayout>(com.yy.eco.R.id.layout_comment).removeAllViews()
            // With no comments, both the expand arrow and the divider are hidden and no rows are
            // built.
            if (data.commentList.isNullOrEmpty()) {
                findViewById<ImageView>(com.yy.eco.R.id.image_more).visibility = ImageView.GONE
                findViewById<View>(com.yy.eco.R.id.divider).visibility = View.GONE
            } else {
                findViewById<View>(com.yy.eco.R.id.divider).visibility = View.VISIBLE
                // showcount decides how many comments are inflated. With 2 comments it is 2 and
                // the arrow is hidden. With 5 comments it is 3 when collapsed and 5 when expanded,
                // and the arrow is shown in both cases.
                var showcount = 3
                if (data.commentList.size <= 3) {
                    findViewById<ImageView>(com.yy.eco.R.id.image_more).visibility =
                        ImageView.GONE
                    showcount = data.commentList.size
                } else if (data.expandFlag) {
                    findViewById<ImageView>(com.yy.eco.R.id.image_more).visibility =
                        ImageView.VISIBLE
                    showcount = data.commentList.size
                } else {
                    findViewById<ImageView>(com.yy.eco.R.id.image_more).visibility =
                        ImageView.VISIBLE
                    showcount = 3
                }

                for (i in 0 until showcount) {
                    val item = data.commentList[i]
                    // attachToParent is false so the row can be filled in first and then added
                    // explicitly below.
                    val itemView = CommentSampleBinding.inflate(
                        LayoutInflater.from(context),
                        findViewById(com.yy.eco.R.id.layout_comment),
                        false
                    )
                    ViewUtils.loadImage(
                        AliyunHelper.getInstance()
                            .getUrlFromKey(item.userAvatar),
                        itemView.imageAvatar,
                        placeholder = R.drawable.ic_def_role_circle, circle = true
                    )
                    // The text reads "name：content" with a full-width colon. keyword is that same
                    // prefix, and it receives the highlight.
                    val spannable = SpannableString(buildString {
                        append(item.userName)
                        append('：')
                        append(item.textContent)
                    })
                    val keyword = buildString {
                        append(item.userName)
                        append('：')
                    }
                    val color = AppUtils.getColor2(R.color.color_5772A1)
                    // Colour every occurrence of the commenter's name prefix
                    if (!TextUtils.isEmpty(keyword)) {
                        // Pattern.quote makes the user name match literally, so a name containing
                        // regex symbols still finds itself.
                        val matcher = Pattern.compile(Pattern.quote(keyword)).matcher(spannable)
                        while (matcher.find()) {
                            val group = matcher.group()
                            val start = matcher.start()
                            // If the comment text repeats the "name：" prefix, those later matches
                            // are coloured too, not only the leading one.
                            spannable.setSpan(ClickSpan(group, color, null), start, start + group.length, 17)
                        }
                    }
                    itemView.textDesc.text = spannable
                    findViewById<LinearLayout>(com.yy.eco.R.id.layout_comment).addView(itemView.root)
                    // Each row's listener captures its own item, so a tap opens
                    // CommentDetailFragment for that comment, with scriptId and the comment's JSON
                    // in the bundle.
                    itemView.root.onClick {
                        val bundle = Bundle()
                        bundle.putLong("scriptId", data.scriptId)
                        bundle.putString("data", JSON.toJSONString(item))
                        CommonActivity.startFragment(
                            context,
                            CommentDetailFragment::class.java,
                            bundle
                        )
                    }
                }
            }

            // The icon follows the current expandFlag, up when expanded and down when collapsed.
            // It is set even when the arrow is hidden.
            if (data.expandFlag) {
                findViewById<ImageView>(com.yy.eco.R.id.image_more).setImageResource(R.drawable.ic_more_up)
            } else {
                findViewById<ImageView>(com.yy.eco.R.id.image_more).setImageResource(R.drawable.ic_more_down)
            }
            findViewById<ImageView>(com.yy.eco.R.id.image_more).onClick {
                // The flag lives on the cell's data object. Flipping it and notifying the parent
                // makes the next postBindView compute the new showcount; without notifyDataChange
                // the list would not change until some other rebind.
                data.expandFlag = !data.expandFlag
                itemData?.parent?.notifyDataChange()
            }
            findViewById<RelativeLayout>(com.yy.eco.R.id.layout_head_info).onClick {
                // The script detail is opened through fetchH5Token, and ScriptDetailOpenHandler
                // receives the result along with the context and scriptId.
                GameRoomHelper.fetchH5Token(ScriptDetailOpenHandler(context, data.scriptId))
            }
        }
    }

}
