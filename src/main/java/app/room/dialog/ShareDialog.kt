/*
 * Offers WeChat chat and moments targets for either a ready-made image or a room link. When a
 * bitmap was passed in, both buttons share it directly; otherwise each button requests a share
 * link for roomVO's roomId and hands the response to ChatShareResponseConsumer or
 * CircleShareResponseConsumer, which read roomVO and the context back from this dialog. A
 * ShareDialog therefore needs a bitmap or a roomVO.
 */
package app.room.dialog

import app.push.net.onClick
import android.graphics.Bitmap
import app.network.api.RequestSender
import app.share.wechat.WeChatShare
import app.ui.base.dialog.BaseDialog2
import app.util.SafeObserver
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.dialog_share.*

class ShareDialog(val roomVO: NetworkResponse.RoomVO? = null, private val bitmap: Bitmap? = null) : BaseDialog2() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        val closeView = image_close
        closeView.onClick {
            dismissAllowingStateLoss()
        }
        val wxChatView = share_wx_chat
        wxChatView.onClick {
            // The bitmap chooses the path for the whole dialog, so both buttons always take the
            // same branch.
            if (bitmap != null) {
                // scene 0: WeChat chat
                WeChatShare.shareImage(0, bitmap)
            } else {
                val shareLinkRequest = NetworkRequest.GetShareLinkReq()
                // The !! means roomVO must be set whenever no bitmap is given.
                shareLinkRequest.roomId = roomVO!!.roomId
                RequestSender.sendRequest(shareLinkRequest, NetworkResponse.GetShareLinkResp::class.java)
                    .subscribe(SafeObserver(ChatShareResponseConsumer<NetworkResponse.GetShareLinkResp>(this@ShareDialog)))
            }
        }

        val wxCircleView = share_wx_circle
        wxCircleView.onClick {
            if (bitmap != null) {
                // scene 1: WeChat moments
                WeChatShare.shareImage(1, bitmap)
            } else {
                val shareLinkRequest = NetworkRequest.GetShareLinkReq()
                shareLinkRequest.roomId = roomVO!!.roomId
                RequestSender.sendRequest(shareLinkRequest, NetworkResponse.GetShareLinkResp::class.java)
                    .subscribe(SafeObserver(CircleShareResponseConsumer<NetworkResponse.GetShareLinkResp>(this@ShareDialog)))
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.navigationBarColor(R.color.color_EEE9DC)
        bar.navigationBarDarkIcon(false, 0.2f)
        bar.statusBarDarkFont(false, 0.2f)
        bar.init()
    }
}
