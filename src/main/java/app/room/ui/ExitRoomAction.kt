/*
 * Builds and shows the confirm dialog for leaving or dissolving a room. The title, text and ok
 * label depend on the dissolve flag and on whether GameRoomHelper counts the room type as
 * story-running. In every case the ok button runs a LeaveRoomAction for the current room, and that
 * LeaveRoomAction is given an ExitRoomAction2 wrapping this action. The dialog is shown through
 * the activity that hosts the view.
 */
package app.room.ui

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import app.game.ui.GameRoomHelper
import app.game.ui.LeaveRoomAction
import app.room.dialog.ExitGameDialog
import app.text.StringHelper
import app.ui.base.BaseActivity
import app.ui.base.dialog.BaseDialog
import app.util.AppUtils
import app.util.ClickSpan
import com.jubens.R
import com.yy.eco.ui.room.RoomViewModel

class ExitRoomAction(
    val viewModel: RoomViewModel,
    val view: View,
    private val dissolve: Boolean
) : Function1<BaseDialog, Unit> {
    override fun invoke(dialog: BaseDialog) {
        val view = view
        // roomVOData must hold a value here, because the !! operator throws NullPointerException
        // on null.
        val roomVO = viewModel.roomVOData.value!!
        val dissolve = dissolve
        val okCallback = LeaveRoomAction(roomVO, ExitRoomAction2(this))
        var builder: ExitGameDialog
        // Three of the four cases use a SpannableString; only the non-dissolve story-running case
        // uses plain setDesc.
        if (dissolve) {
            builder = ExitGameDialog()
            if (GameRoomHelper.isStoryRunningType(roomVO.roomType)) {
                builder!!.setTitle("解散房间")
                val desc = SpannableString("线下票房本解散将不会退款，如需退款请自行和发行协商。是否解散房间？")
                val color = AppUtils.getColor2(R.color.color_FF6969)
                val style = "线下票房本解散将不会退款"
                // 将不退款的提示文字标色
                if (!TextUtils.isEmpty(style)) {
                    // Each literal match of the style text in desc is passed, with its start
                    // offset, to setSpanAtOffset along with a ClickSpan in color_FF6969 that has
                    // no click listener. Here the text occurs once, at offset 0.
                    val matcher = StringHelper.matchLiteral(
                        style, desc
                    )
                    while (matcher.find()) {
                        val value =
                            matcher.group()
                        val start = matcher.start()
                        StringHelper.setSpanAtOffset(
                            value, start, desc, ClickSpan(
                                value,
                                color,
                                null as app.util.OnSpanClickListener?
                            ), start, 17
                        )
                    }
                }
                builder!!.setSpannableDesc(desc)
                builder!!.withOkText("解散")
            } else {
                builder!!.setTitle("解散房间")
                val desc = SpannableString("解散房间后所有用户将退出房间，已支付的房费将于房间解散后原路退回，是否解散房间？")
                builder!!.setSpannableDesc(desc)
                builder!!.withOkText("解散")
            }
        } else if (GameRoomHelper.isStoryRunningType(roomVO.roomType)) {
            builder = ExitGameDialog()
            builder!!.setTitle("退出房间")
            builder!!.setDesc("退出房间需要重新加入房间才能游玩剧本，是否退出房间？")
            builder!!.withOkText("退出")
        } else {
            builder = ExitGameDialog()
            builder!!.setTitle("退出房间")
            val desc = SpannableString("退出房间需要重新加入房间才能游玩剧本，已支付的房费将于房间解散后原路退回，是否退出房间？")
            builder!!.setSpannableDesc(desc)
            builder!!.withOkText("退出")
        }
        builder!!.setOkCallback(okCallback)
        // The view's context must be a BaseActivity, or the cast throws ClassCastException.
        builder!!.show(
            (view.context as BaseActivity).supportFragmentManager,
            "ExitRoomDialog"
        )
    }
}
