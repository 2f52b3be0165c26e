/*
 * Binds one room entry from a Tangram cell to the room item layout and wires its taps.
 * postBindView reads a RoomVO from the cell, fills the owner avatar, names, cover, player count,
 * room flag and shop line, then attaches two taps. A tap on the shop line opens the store detail
 * page. A tap on the root first requires the current user to be verified. It then checks whether
 * that user is already in the room as a player or as the DM, and reopens the room directly if so;
 * otherwise it sends an enter-room request and passes the response to EnterRoomConsumer2.
 */
package com.yy.eco.ui.home.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.base.BaseActivity
import app.util.SafeObserver
import app.network.api.RequestSender
import ui.dialog.auth.RealNameAuthDialog
import app.game.ui.EnterRoomConsumer2
import app.game.ui.ErrorToastConsumer2
import app.game.ui.GameRoomHelper
import app.room.ui.BaseRoomFragment
import app.store.qrcode.StoreDetailFragment
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R.id
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.tmall.wireless.tangram.structure.BaseCell

open class ScriptRoomItemView : TBaseItemViewKt {

    constructor(context: Context) : super(context, R.layout.layout_script_room_item)

    override fun postBindView(item: BaseCell<*>) {
        // When the cell carries no RoomVO, the method returns at once, so no view below is updated
        // and no tap handler is attached.
        val roomVo = TDataHelper.getData(item, NetworkResponse.RoomVO::class.java) ?: return
        ViewUtils.loadImage(
            AliyunHelper.getInstance().getAvatarUrlFromKey(roomVo.masterAvatarUrl),
            findViewById<ImageView>(com.yy.eco.R.id.image_master), R.drawable.ic_flag_avatar, true
        )
        val roomOwner = findViewById<TextView>(com.yy.eco.R.id.text_room_owner)
        roomOwner.text = roomVo.masterName
        ViewUtils.loadRoundImage(roomVo.scripUrl, findViewById<ImageView>(com.yy.eco.R.id.image), 0, 10)
        // Example: a room name made of the prefix and then "X" shows as "X" plus the room suffix;
        // names without the prefix are shown unchanged.
        if (roomVo.roomName.startsWith("模拟开本：")) {
            val textName = findViewById<TextView>(com.yy.eco.R.id.text_name)
            textName.text = roomVo.roomName.replace("模拟开本：", "") + "的房间"
        } else {
            val textName = findViewById<TextView>(com.yy.eco.R.id.text_name)
            textName.text = "${roomVo.roomName}"
        }
        val number1 = findViewById<TextView>(com.yy.eco.R.id.text_number_1)
        number1.text = roomVo.enterRoomNum.toString()
        val number2 = findViewById<TextView>(com.yy.eco.R.id.text_number_2)
        // Together with number1 this reads as, for example, "3" and "/6".
        number2.text = "/${roomVo.maxPlayers}"
        GameRoomHelper.bindScriptFlag(roomVo.roomType, findViewById<TextView>(com.yy.eco.R.id.text_online))

        val address: String? = roomVo.shopAddress
        // The shop line is hidden only when both the address and the shop name are null or blank;
        // otherwise a missing part becomes empty, so name "A" with a null address shows "A-".
        if (address.isNullOrBlank() && roomVo.shopName.isNullOrBlank()) {
            findViewById<TextView>(com.yy.eco.R.id.text_address).visibility = View.GONE
        } else {
            findViewById<TextView>(com.yy.eco.R.id.text_address).visibility = View.VISIBLE
            findViewById<TextView>(com.yy.eco.R.id.text_address).text = "${roomVo.shopName ?: ""}-${roomVo.shopAddress ?: ""}"
        }


        // This handler is attached even when the shop line is GONE, and it passes the room's
        // storeId under the key "storeId".
        ViewUtils.onClick(findViewById<TextView>(com.yy.eco.R.id.text_address)) {
            val args = Bundle()
            args.putLong("storeId", roomVo.storeId)
            CommonActivity.startFragment(context, StoreDetailFragment::class.java, args)
        }
        val textScriptName = findViewById<TextView>(com.yy.eco.R.id.text_script_name)
        textScriptName.text = "${roomVo.scriptTitle}"
        val roomNo = findViewById<TextView>(com.yy.eco.R.id.text_room_no)
        roomNo.text = roomVo.roomCode ?: ""
        findViewById<TextView>(com.yy.eco.R.id.text_room_no).visibility = View.GONE

        // If binding or its root is null, the item gets no root tap.
        binding?.root?.let { root ->
            ViewUtils.onClick(root) { v: View ->
                if (!UserCenter.getInstance().verifiedFlag) {
                    val verifyAuthDialog = RealNameAuthDialog()
                    // Casts the view's context to BaseActivity to reach its fragment manager.
                    verifyAuthDialog.show((v.context as BaseActivity).supportFragmentManager, "RealnameAuthDialog")
                } else {
                    val players = roomVo.players
                    val dmInfo: NetworkResponse.PlayerInfo? = roomVo.dmInfo
                    var isInGame = false
                    // Looks for the current user id in the player list and stops at the first
                    // match; a null or empty list skips the scan.
                    if (players != null && !players.isEmpty()) {
                        for (player in players) {
                            if (player.userId == UserCenter.getInstance().userId) {
                                isInGame = true
                                break
                            }
                        }
                    }
                    // The DM is checked only when the user was not found among the players.
                    if (!isInGame) {
                        if (dmInfo != null && dmInfo.userId == UserCenter.getInstance().userId) {
                            isInGame = true
                        }
                    }
                    if (isInGame) {
                        val status = roomVo.status
                        // For a member, status 2 opens the game itself, using the puzzle screen
                        // when roomType is 1; any other status opens the room fragment.
                        if (status == 2) {
                            if (roomVo.roomType == 1) {
                                GameRoomHelper.openPuzzleGame(context, roomVo)
                            } else {
                                GameRoomHelper.openGameActivity(context, roomVo)
                            }
                        } else {
                            BaseRoomFragment.startRoom(context, roomVo)
                        }

                    } else {
                        // A non-member asks the server to enter the room; SafeObserver routes
                        // success to EnterRoomConsumer2 and errors to ErrorToastConsumer2.
                        val req = NetworkRequest.EnterRoomReq()
                        req.roomId = roomVo.roomId
                        RequestSender.sendRequest<NetworkResponse.EnterRoomResp>(req, NetworkResponse.EnterRoomResp::class.java)
                            .subscribe(SafeObserver(EnterRoomConsumer2(context), ErrorToastConsumer2))
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE = "ScriptRoomItemView"
    }
}
