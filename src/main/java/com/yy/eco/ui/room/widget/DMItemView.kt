/*
 * Tangram cell for one row of the invitation DM list. It binds the avatar, name and introduction
 * from an InvitationDMListVo. It also wires an invite button that sends an invite request for the
 * room held by the owning DMListFragment. Rows that are already invited show a disabled button
 * instead.
 */
package com.yy.eco.ui.room.widget

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.room.dialog2.InviteResultConsumer
import app.util.SafeObserver
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.DMListFragment

class DMItemView(context: Context) :
    TBaseItemViewKt(context, com.jubens.R.layout.item_dm_view) {

    companion object {
        /**
         * DMListFragment registers this class under this key, and InvitationListConsumer tags
         * loaded items with it, so both depend on this value.
         */
        const val TYPE = "DMItemView"
    }

    /**
     * The label is captured once from the layout, so a reused row that last showed the invited
     * text can get its original label back.
     */
    private val defaultInviteText: CharSequence = findViewById<Button>(R.id.btn_invite).text

    override fun postBindView(job: BaseCell<*>?) {
        val item = TDataHelper.getData(job, NetworkResponse.InvitationDMListVo::class.java)
        item?.apply {
            // The cell's view model must be a DMListFragment, otherwise this cast throws.
            val fragment = TDataHelper.getViewModel(job) as DMListFragment
            ViewUtils.loadImage(
                AliyunHelper.getInstance().getAvatarUrlFromKey(avatarUrl),
                findViewById<ImageView>(R.id.image_avatar),
                com.jubens.R.drawable.ic_def_avatar,
                true
            )
            findViewById<TextView>(R.id.text_name).text = nickName
            findViewById<TextView>(R.id.text_desc).text = introduction
            if (invitationFlag == 1) {
                findViewById<Button>(R.id.btn_invite).isEnabled = false
                findViewById<Button>(R.id.btn_invite).text = "已邀请"
            } else {
                // Both branches set the enabled state and the text, because the same view is
                // rebound to different items.
                findViewById<Button>(R.id.btn_invite).isEnabled = true
                findViewById<Button>(R.id.btn_invite).text = defaultInviteText
                ViewUtils.onClick(findViewById<Button>(R.id.btn_invite)) {
                    val req = NetworkRequest.InviteDMReq()
                    // The room id is read from the fragment at click time, not at bind time.
                    req.roomId = fragment.roomId
                    req.destId = userId
                    RequestSender.sendRequest(req, NetworkResponse.InviteDMResp::class.java)
                        .subscribe(SafeObserver(InviteResultConsumer(this@DMItemView)))
                }
            }
        }
    }


}
