/*
 * Binds one player row for the puzzle game: avatar, nickname, head decoration and speaking
 * indicator. The first ornament of goods type 4 with a non-blank URL decorates the avatar.
 * Speaking state comes from the activity's speakingUids set. A speaking player gets a highlighted
 * border and a voice-wave animation, taken from a goods type 5 ornament or from a bundled asset.
 */
package app.puzzle.detail

import android.view.View
import app.ui.binding.LayoutGamePlayerAvatarViewBinding
import app.util.AppUtils
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.utils.PAGModel
import com.yy.eco.ui.puzzle.PuzzleGameActivity
import org.libpag.PAGFile

class PlayerItemRenderer(private val activity: PuzzleGameActivity) :
    Function3<View, NetworkResponse.PlayerInfo, Int, Unit> {

    override fun invoke(itemView: View, item: NetworkResponse.PlayerInfo, index: Int) {
        // Views are bound fresh from the item view each time, so a recycled row must have every
        // field reset below.
        val itemViewBinding = LayoutGamePlayerAvatarViewBinding.bind(itemView)
        val avatarView = itemViewBinding.avatarView
        avatarView.loadAvatar(item.avatarUrl, R.drawable.ic_def_avatar)

        val name = item.nickname
        itemViewBinding.textName.text = name

        // goods type 4: decoration drawn around the avatar
        val ornamentListByHead = item.ornamentList?.filter {
            it.goodsType == 4 && !it.ornamentUrl.isNullOrBlank()
        }
        // Without a matching ornament the decoration is cleared, so a reused view shows none.
        if (!ornamentListByHead.isNullOrEmpty()) {
            // Only the first matching ornament is used, even when several qualify.
            avatarView.setDecorateImage(ornamentListByHead[0].ornamentUrl)
        } else {
            avatarView.setDecorateImage("")
        }

        // A null set yields null, which the check below treats as not speaking; the user id is
        // converted to Int to match the set.
        val isSpeaking = activity.speakingUids?.contains(item.userId.toInt())
        if (isSpeaking == true) {
            avatarView.setBorderColor(AppUtils.getColor2(R.color.theme_color_D1FB71))
            itemViewBinding.layoutVoice.visibility = View.VISIBLE
            // goods type 5: custom voice wave animation
            val list = item.ornamentList?.filter {
                it.goodsType == 5 && !it.ornamentUrl.isNullOrBlank()
            }
            if (list.isNullOrEmpty()) {
                // With no type 5 ornament, the wave comes from the bundled asset.
                val file = PAGFile.Load(activity.assets, "ic_voice_wave.pag")
                itemViewBinding.pagView.composition = file
                // Repeat count 0 makes PAG loop the animation indefinitely.
                itemViewBinding.pagView.setRepeatCount(0)
                itemViewBinding.pagView.play()
            } else {
                val url = list[0].ornamentUrl
                PAGModel.show(itemViewBinding.pagView, url)
            }
        } else {
            // Hiding the voice layout and clearing the border resets rows that were reused from a
            // speaking player.
            itemViewBinding.layoutVoice.visibility = View.GONE
            avatarView.setBorderColor(AppUtils.getColor2(R.color.transparent))
        }

        // The row gets a click handler that does nothing.
        ViewUtils.onClick(itemViewBinding.root, EmptyClickAction)
    }
}
