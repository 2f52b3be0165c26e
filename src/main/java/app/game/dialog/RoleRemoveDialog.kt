/*
 * Confirmation dialog for removing the player with the given userId from the game room. initData
 * looks up the player and their role in the room model, shows the avatar and a name with the role
 * title in full-width brackets, and wires the buttons. OK sends a KickOutRoomReq whose response
 * KickOutResponseConsumer handles, and cancel only dismisses. The callback, set through the
 * chaining setCallback, runs only after a successful kick.
 */
package app.game.dialog

import android.widget.Button
import android.widget.TextView
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.dialog.BaseDialogFragment
import app.util.SafeObserver
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.widget.BorderImageView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class RoleRemoveDialog(private val userId: Long) : BaseDialogFragment() {

    @JvmField
    var callback: (() -> Unit)? = null

    fun setCallback(callback: (() -> Unit)): RoleRemoveDialog = apply {
        this.callback = callback
    }

    override fun setLayoutId() = com.jubens.R.layout.dialog_game_remove_role

    override fun initData() {
        super.initData()
        val model = context?.let { GameRoomHelper.getRoomModel(it) }
        val player = model?.findPlayerByUserId(userId)
        // Without a context, a room model or a matching player, the dialog keeps its layout
        // defaults and neither button gets a handler.
        if (model == null || player == null) {
            return
        }
        val role = model.findRoleById(player.roleId)
        ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(player.avatarUrl), requireView().findViewById<BorderImageView>(R.id.image_avatar), com.jubens.R.drawable.ic_def_role_circle, true)
        var name = player.nickname.toString()
        if (role != null) {
            name = StringHelper.appendString(StringBuilder().append(name).append('（'), role.title, '）')
        }
        requireView().findViewById<TextView>(R.id.text_name).text = name
        requireView().findViewById<Button>(R.id.btn_ok).apply {
            ViewUtils.onClick(this) {
                val req = NetworkRequest.KickOutRoomReq()
                req.kickUserId = player.userId
                // The room id is read when the button is clicked, not when the dialog opens.
                req.roomId = model.roomLiveData.value!!.roomId
                RequestSender.sendRequest(req, NetworkResponse.KickOutRoomResp::class.java)
                    .subscribe(SafeObserver(KickOutResponseConsumer(this@RoleRemoveDialog)))
            }
        }
        requireView().findViewById<Button>(R.id.btn_cancel).apply {
            ViewUtils.onClick(this) {
                dismissAllowingStateLoss()
            }
        }
    }
}
