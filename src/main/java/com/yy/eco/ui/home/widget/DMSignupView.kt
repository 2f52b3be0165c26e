/*
 * Tangram cell for one DM who signed up for an organizing game. It shows the DM's avatar, name,
 * game count, introduction and score; the avatar and name open the DM's homepage dialog, and the
 * phone text opens a call prompt. The select button opens a confirm dialog to choose or cancel
 * this DM. Each action receives an IntentionOwner that bundles the fragment Model, the item and
 * this view. The card background, check mark and button style all follow item.selected.
 */
package com.yy.eco.ui.home.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.util.AppUtils
import app.util.ClickSpan
import app.room.dialog.CallDialAction
import app.room.dialog.CallPromptDialog
import app.room.dialog.CancelIntentionAction
import app.room.dialog.ConfirmDialog
import app.room.dialog.IntentionOwner
import app.room.dialog.SureIntentionAction
import app.choosestatus.DmHomepageDialog
import app.push.net.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell as ItemData
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.DMSignupFragment
import java.util.regex.Pattern

class DMSignupView(context: Context) : TBaseItemViewKt(context, R.layout.item_dm_signup) {
    companion object{
        const val TYPE = "DMSignupView"
    }

    override fun postBindView(data: ItemData<*>) {
        val item = TDataHelper.getData<NetworkResponse.IntentionDM>(
            data,
            NetworkResponse.IntentionDM::class.java
        )
        if (item != null) {
            // The view model must be a DMSignupFragment.Model; the non-null assertion throws as
            // soon as a cell with data is bound without one.
            val model = (TDataHelper.getViewModel(data) as DMSignupFragment.Model?)!!

            ViewUtils.loadImage(item.userAvatarUrl, findViewById<ImageView>(R.id.image_avatar), 0, true)

            findViewById<TextView>(R.id.text_name)!!.text = "${item.nickName}"
            // The count is shown with the 次 suffix, so 12 games displays as "12次".
            findViewById<TextView>(R.id.text_times)!!.text = "${item.openScriptNum}次"

            findViewById<TextView>(R.id.text_desc)!!.text =
                if (item.introduction.isNullOrBlank()) "无" else item.introduction
            // toInt() drops any fraction of the score before the percent sign is added.
            findViewById<TextView>(R.id.text_scores)!!.text = "好评率 ${item.dmScore.toInt()}%"

            // Game status 20 or 30 hides the select button; any other status leaves its visibility
            // as it was.
            if(model.data.organizingGameStatus == 20 || model.data.organizingGameStatus == 30){
                findViewById<Button>(R.id.btn_select).visibility = View.GONE
            }


            ViewUtils.onClick(findViewById<ImageView>(R.id.image_avatar)) { // 个人主页
                DmHomepageDialog(item.userId).show(ViewUtils.getActivity(this).supportFragmentManager, "DMHomePageDialog")
            }
            ViewUtils.onClick(findViewById<TextView>(R.id.text_name)) { // 个人主页
                DmHomepageDialog(item.userId).show(ViewUtils.getActivity(this).supportFragmentManager, "DMHomePageDialog")
            }

            ViewUtils.onClick(findViewById<Button>(R.id.btn_select)!!) {

                // The same button cancels when the DM is already selected and selects otherwise.
                if (item.selected) { // 点击取消
                    val newConfirmDialog = ConfirmDialog().apply {
                        title = "确定要取消？"
                        descGravity = Gravity.CENTER
                        desc = "DM：${item.nickName}"
                        // this@DMSignupView is needed because inside apply the plain this is the
                        // ConfirmDialog.
                        onOkCallback = CancelIntentionAction(IntentionOwner(model, item, this@DMSignupView))
                    }
                    newConfirmDialog.show(ViewUtils.getActivity(this).supportFragmentManager, "CommPopDialog")
                } else { // 选择
                    val newConfirmDialog = ConfirmDialog().apply {
                        title = "选择该DM"
                        descGravity = Gravity.CENTER

                        // With nickname "Ann", the text is "您确定要选择\nDM：Ann" and the keyword
                        // "DM：Ann" starts at index 7 (six characters and the newline), so the span
                        // covers indices 7 to 13.
                        val span = SpannableString("您确定要选择\nDM：${item.nickName}")
                        val keyword: String = "DM：${item.nickName}"
                        val color = AppUtils.getColor2(R.color.color_333)
                        if (!TextUtils.isEmpty(keyword)) {
                            // The nickname is matched as literal text; a match gets the 333 color.
                            val matcher = Pattern.compile(Pattern.quote(keyword)).matcher(span)
                            while (matcher.find()) {
                                val matchKeyword = matcher.group()
                                val start = matcher.start()
                                val clickableSpan = ClickSpan(matchKeyword, color, null)
                                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start
                                // takes the styling and text inserted at its end does not.
                                span.setSpan(
                                    clickableSpan, start, start + matchKeyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        descSpannable = span

                        onOkCallback = SureIntentionAction(IntentionOwner(model, item, this@DMSignupView))
                    }


                    newConfirmDialog.show(ViewUtils.getActivity(this).supportFragmentManager, "CommPopDialog")
                }


            }


            ViewUtils.onClick(findViewById<TextView>(R.id.text_phone)) {
                val callDialog = CallPromptDialog()
                callDialog.setPhone(item.mobile)
                // The call prompt receives the stored mobile number; dialing goes through
                // CallDialAction with the same model, item and view bundle as the select actions.
                callDialog.setOkCallback(CallDialAction(IntentionOwner(model, item, this)))
                callDialog.show(ViewUtils.getActivity(this).supportFragmentManager, "PhonePopDialog")
            }


            // Both branches set the background, the check image, and the button's background and
            // text, so rebinding a view with the other state fully replaces the previous look.
            if (item.selected) {
                binding?.root?.setBackgroundResource(R.drawable.bg_white_color_round_10_stroke)
                findViewById<ImageView>(R.id.image_select).visibility = VISIBLE
                findViewById<Button>(R.id.btn_select).setBackgroundResource(R.drawable.bg_e3e3e3_color_round_8)
                findViewById<Button>(R.id.btn_select).text = "取消"
            } else {
                findViewById<ImageView>(R.id.image_select).visibility = GONE
                binding?.root?.setBackgroundResource(R.drawable.bg_white_color_round_10)
                findViewById<Button>(R.id.btn_select).setBackgroundResource(R.drawable.bg_f0f9de_color_round_8_stroke)
                findViewById<Button>(R.id.btn_select).text = "选择"
            }
        }
    }
}
