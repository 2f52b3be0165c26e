/*
 * Binds one list cell showing a script room "moment": the script cover and name, the store, the
 * room name, the player count, a preview of its comments, and the click targets for each.
 * postBindView pulls a RoomCommentListVo out of the Tangram cell and keeps it in the `data` field.
 * The click lambdas and the two LiveEventBus observers all read or change that same object.
 * Binding sets `data` before it registers the observers, and unbinding removes them again.
 * Observer updates only change the model, so the screen shows them at the next bind.
 */
package com.yy.eco.ui.home.widget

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

import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.CommonActivity
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.event.FollowEvent
import com.yy.eco.model.event.PostLikeCommentEvent
import com.yy.eco.model.http.bean.NetworkResponse

import app.util.AppUtils
import app.util.ClickSpan
import app.ui.binding.CommentSampleBinding
import app.comment.atusers.CommentDetailFragment
import app.room.dialog.OpenScriptDetailAction
import app.game.ui.GameRoomHelper
import app.script.detail.ScriptDetailFragment
import app.store.qrcode.StoreDetailFragment
import app.push.net.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell

import java.util.regex.Pattern

class ScriptMomentItemView(context: Context) : TBaseItemViewKt(context, com.jubens.R.layout.item_script_moment) {

    companion object {
        const val TYPE = "ScriptMomentItemView"
    }

    /**
     * Set in postBindView; the click handlers read this field when clicked, not when bound, so
     * they always act on the most recently bound item.
     */
    lateinit var data: NetworkResponse.RoomCommentListVo

    /**
     * Finds the first comment whose commentId matches the event: type 1 copies the like count and
     * like flag, type 2 copies the comment count, and any other type or a missing comment changes
     * nothing.
     */
    val observer = object : Observer<PostLikeCommentEvent> {
        override fun onChanged(t: PostLikeCommentEvent) {

            data.commentList?.filter { it.commentId == t.commentId }?.let {
                if (it.isNotEmpty()) {
                    when (t.type) {
                        1 -> {
                            it[0].likeNum = t.num
                            it[0].isLikeFlag = t.flag
                        }
                        2 -> {
                            it[0].commentNum = t.num
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the like observer, this updates every comment written by the followed user, since one
     * user can have several comments in the list.
     */
    val followObserver = object : Observer<FollowEvent> {
        override fun onChanged(t: FollowEvent) {
            data.commentList?.filter { it.userId == t.userId }?.let {
                for (item in it) {
                    item.followFlag = t.follow
                }
            }
        }
    }

    override fun postBindView(item: BaseCell<*>?) {
        val data = TDataHelper.getData(item, NetworkResponse.RoomCommentListVo::class.java)
        // With no data the view keeps whatever it showed before, and no observers are registered
        // for this bind.
        if (data == null) {
            return
        }
        this.data = data
        val imageView = findViewById<ImageView>(R.id.image_script)
        ViewUtils.loadRoundImage(data.scriptCoverUrl,imageView,com.jubens.R.drawable.ic_script_empty,6)
        findViewById<TextView>(R.id.text_script_name).text = data.scriptName
        if (data.storeName.isNullOrBlank()) {
            findViewById<TextView>(R.id.text_store).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.text_store).text = data.storeName
            findViewById<TextView>(R.id.text_store).visibility = View.VISIBLE
        }

        ViewUtils.onClick(findViewById<TextView>(R.id.text_store)){
            val bundle = Bundle()
            bundle.putLong("storeId",this.data.storeId)
            CommonActivity.startFragment(context, StoreDetailFragment::class.java,bundle)
        }

        // A simulated-session room name is shown as its owner's room; for example "模拟开本：X" becomes
        // "X的房间".
        if(data.roomName.startsWith("模拟开本：")){
            findViewById<TextView>(R.id.text_room_name).text = data.roomName.replace("模拟开本：","") + "的房间"
        }else{
            findViewById<TextView>(R.id.text_room_name).text = "${data.roomName}"
        }

        // With 3 players out of 6 this builds "3/6", and the pattern "3/" colours only the current
        // count and the slash. Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        val name2 = "${data.playerNum}/${data.maxPlayers}"
        val text1 = SpannableString(name2)
        val content1 = "${data.playerNum}/"
        val spanColorId1 = AppUtils.getColor2(com.jubens.R.color.theme_text_color_131419)
        if (!TextUtils.isEmpty(content1)) {
            val matcher = Pattern.compile(content1).matcher(text1)
            while (matcher.find()) {
                val value = matcher.group()
                val start = matcher.start()
                text1.setSpan(ClickSpan(value, spanColorId1, null), start, start + value.length, 17)
            }
        }
        findViewById<TextView>(R.id.text_nums).text = text1



        // The cell view is reused across binds, so old comment rows must be cleared or they would
        // pile up.
        findViewById<LinearLayout>(R.id.layout_comment).removeAllViews()
        if (data.commentList.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.image_more).visibility = View.GONE
            findViewById<View>(R.id.divider).visibility = View.GONE
        } else {

            findViewById<View>(R.id.divider).visibility = View.VISIBLE

            // The arrow shows only when there are more than three comments. With 5 comments, 3
            // rows are drawn when collapsed and 5 when expanded; with 2 comments, both are drawn
            // and the arrow is hidden.
            val max = if (data.commentList.size > 3) {
                //展开的时候全都显示，收起的时候最多显示3个
                if (data.expandFlag) {
                    findViewById<ImageView>(R.id.image_more).visibility = View.VISIBLE
                    data.commentList.size
                } else {
                    findViewById<ImageView>(R.id.image_more).visibility = View.VISIBLE
                    3
                }
            } else {
                findViewById<ImageView>(R.id.image_more).visibility = View.GONE
                data.commentList.size
            }
            for (i in 0 until max) {
                val vo = data.commentList[i]
                // Inflated with attachToParent false so that the explicit addView below adds each
                // row exactly once.
                val itemView = CommentSampleBinding.inflate(LayoutInflater.from(context),findViewById<LinearLayout>(R.id.layout_comment),false)
                val url = AliyunHelper.getInstance().getUrlFromKey(vo.userAvatar)
                ViewUtils.loadImage(url, itemView.imageAvatar,com.jubens.R.drawable.ic_def_role_circle,true)
                val detailText = "${vo.userName}：${vo.textContent}"
                val text = SpannableString(detailText)
                val content = "${vo.userName}："
                val spanColorId = AppUtils.getColor2(com.jubens.R.color.color_5772A1)
                if (!TextUtils.isEmpty(content)) {
                    // Quoting makes regex characters in a user name match literally, and every
                    // occurrence of "name：" in the text gets the link colour.
                    val matcher = Pattern.compile(Pattern.quote(content)).matcher(text)
                    while (matcher.find()) {
                        val value = matcher.group()
                        val start = matcher.start()
                        text.setSpan(ClickSpan(value, spanColorId, null), start, start + value.length, 17)
                    }
                }
                itemView.textDesc.text = text
                findViewById<LinearLayout>(R.id.layout_comment).addView(itemView.root)

                // Each row's lambda captures its own `vo`, so the detail page receives that
                // comment serialized as JSON along with the script id.
                ViewUtils.onClick(itemView.root){
                    val bundle = Bundle()
                    bundle.putLong("scriptId",this.data.scriptId)
                    bundle.putString("data",JSON.toJSONString(vo))
                    CommonActivity.startFragment(context, CommentDetailFragment::class.java,bundle)

                }
            }
        }
        //更新展开收起图标
        if(data.expandFlag){
            findViewById<ImageView>(R.id.image_more).setImageResource(com.jubens.R.drawable.ic_more_up)
        }else{
            findViewById<ImageView>(R.id.image_more).setImageResource(com.jubens.R.drawable.ic_more_down)
        }
        ViewUtils.onClick(findViewById<ImageView>(R.id.image_more)){
            // Flipping the flag and asking the parent to refresh makes Tangram rebind this view,
            // which redraws the rows with the new count and the matching arrow icon.
            this.data.expandFlag = !this.data.expandFlag
            item?.parent?.notifyDataChange()
        }
        //条目跳转
        ViewUtils.onClick(findViewById<RelativeLayout>(R.id.layout_head_info)){
            ScriptDetailFragment.start(context,this.data.scriptId)
        }
        if(data.showRecordFlag){
            findViewById<ImageView>(R.id.image_detail).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.image_detail).visibility = View.GONE
        }

        //战绩详情
        ViewUtils.onClick(findViewById<ImageView>(R.id.image_detail)){

            // The action gets this view as a reference and is run once an H5 token has been
            // fetched.
            GameRoomHelper.fetchH5Token(OpenScriptDetailAction(this))

        }
        //注册
        LiveEventBus.get(PostLikeCommentEvent::class.java).observeForever(observer)
        LiveEventBus.get(FollowEvent::class.java).observeForever(followObserver)
    }


    override fun postUnBindView(item: BaseCell<*>?) {
        // Removing the same observer instances used when binding stops events from changing a
        // model that this view no longer displays.
        LiveEventBus.get(PostLikeCommentEvent::class.java).removeObserver(observer)
        LiveEventBus.get(FollowEvent::class.java).removeObserver(followObserver)
    }


}
