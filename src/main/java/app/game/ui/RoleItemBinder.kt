/*
 * Binds one role seat view in the game room. It fills the avatar and name by role id, resets every
 * overlay, then applies the state of the player who holds that role. Two data binding classes are
 * supported through useAltLayout. Both expose the same views, which are copied into locals so the
 * rest of the method does not depend on the layout. The current user gets highlight colors and the
 * badge, a selected player gets the selection layout and a PAG wave animation, and the root view
 * gets a handler that opens the role dialog.
 */
package app.game.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.push.net.ViewUtils
import app.ui.binding.BaseVoiceSeatBinding
import app.ui.binding.VoiceBaseBinding
import com.yy.eco.ui.widget.AvatarAnimView
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.model.utils.PAGModel
import com.yy.eco.ui.game.GameViewModel
import app.util.AppUtils
import androidx.databinding.DataBindingUtil
import org.libpag.PAGFile
import org.libpag.PAGView

class RoleItemBinder(
    val useAltLayout: Boolean,
    val viewModel: GameViewModel,
    val recycler: RecyclerView
) : (View, NetworkResponse.RoleVO, Int) -> Unit {
    override fun invoke(view: View, role: NetworkResponse.RoleVO, index: Int) {
        // 适配两种 item 布局，获取各控件引用
        var playerAvatar: AvatarAnimView?
        var tvName: TextView?
        var selectLayout: android.widget.LinearLayout?
        var freezeIcon: ImageView?
        var noWriteIcon: ImageView?
        var noVoiceIcon: ImageView?
        var voiceWave: PAGView?
        var rootLayout: View?
        var myLabel: ImageView?
        if (useAltLayout) {
            // bind can yield null, so every view reference is nullable and every later use is a
            // safe call.
            val b = DataBindingUtil.bind(view) as VoiceBaseBinding?
            playerAvatar = b?.avatar
            tvName = b?.nameText
            selectLayout = b?.layout
            freezeIcon = b?.waitIcon
            noWriteIcon = b?.writingIcon
            noVoiceIcon = b?.voiceIcon
            voiceWave = b?.waveView
            rootLayout = b?.clickTarget
            myLabel = b?.badge
        } else {
            val b = DataBindingUtil.bind(view) as BaseVoiceSeatBinding?
            playerAvatar = b?.avatar
            tvName = b?.nameText
            selectLayout = b?.layout
            freezeIcon = b?.waitIcon
            noWriteIcon = b?.writingIcon
            noVoiceIcon = b?.voiceIcon
            voiceWave = b?.waveView
            rootLayout = b?.clickTarget
            myLabel = b?.badge
        }

        // 初始化视图状态
        playerAvatar?.loadAvatar(
            viewModel.getRoleIcon(role.id),
            com.jubens.R.drawable.ic_def_avatar
        )
        // Name and avatar are looked up by role id, so a seat without a player still shows them.
        tvName?.text = viewModel.getRoleName(role.id)
        tvName?.setTextColor(AppUtils.getColor2(com.jubens.R.color.white))
        playerAvatar?.setBorderColor(AppUtils.getColor2(com.jubens.R.color.color_E7D7BE))
        // Every overlay is hidden first, so a reused view does not keep state from the seat bound
        // to it before.
        myLabel?.visibility = View.GONE
        selectLayout?.visibility = View.GONE
        freezeIcon?.visibility = View.GONE
        noWriteIcon?.visibility = View.GONE
        noVoiceIcon?.visibility = View.GONE

        // Seats with no player keep only the defaults, including hidden wait, writing and voice
        // icons.
        val user = viewModel.findPlayerByRoleId(role.id)
        if (user != null) {
            // 状态标签：等待、禁言、禁麦
            freezeIcon?.visibility = if (user.waitFlag) View.VISIBLE else View.GONE
            noWriteIcon?.visibility = if (user.prohibitWriting == 1) View.VISIBLE else View.GONE
            noVoiceIcon?.visibility = if (user.prohibitVoice == 1) View.VISIBLE else View.GONE

            // 当前用户本人高亮显示
            if (user.userId == UserCenter.getInstance().userId) {
                // The highlight replaces the default white name and border set above, and the
                // border is replaced again below if this user is also selected.
                playerAvatar?.setBorderColor(AppUtils.getColor2(com.jubens.R.color.color_FFB249))
                tvName?.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_FFB249))
                myLabel?.visibility = View.VISIBLE
            }

            // 加载类型 4 的装饰图到头像
            playerAvatar?.setDecorateImage(user.ornamentList
                ?.firstOrNull { it.goodsType == 4 && !it.ornamentUrl.isNullOrBlank() }?.ornamentUrl)

            // 选中状态：若该用户被选中
            val selectedPosition = viewModel.selectedIndexes?.contains(user.userId.toInt()) ?: false

            // This runs after the self highlight, so for a selected current user the selection
            // border color wins.
            if (selectedPosition) {
                //设置边框颜色
                playerAvatar?.setBorderColor(AppUtils.getColor2(com.jubens.R.color.color_E09A61))

                // 显示选中布局
                selectLayout?.visibility = View.VISIBLE
                // 查找类型 5 的装饰（用于波形动画）
                val advancedOrnaments =
                    user.ornamentList?.filter { it.goodsType == 5 && !it.ornamentUrl.isNullOrBlank() }

                // The list holds only goodsType 5 entries with non-blank URLs. A null or empty
                // result selects the bundled wave asset.
                if (advancedOrnaments.isNullOrEmpty()) {
                    // 若无该装饰，则加载默认 PAG 动画波形
                    val pagFile: PAGFile =
                        PAGFile.Load(recycler.context.assets, "ic_voice_wave.pag")
                    voiceWave?.run {
                        setScaleMode(1)
                        setComposition(pagFile)
                        setRepeatCount(0) // 循环播放
                        play()
                    }
                } else {
                    // 否则通过 PAGModel 加载该装饰资源
                    voiceWave?.run {
                        setScaleMode(1)
                        val url = advancedOrnaments.first().ornamentUrl
                        // Only the first matching ornament's URL is loaded, but the mapper gets
                        // the whole filtered list and every view of this seat.
                        PAGModel.showWithCallback(
                            this,
                            url,
                            0,
                            PagCompositionMapper(
                                advancedOrnaments,
                                this@RoleItemBinder,
                                freezeIcon,
                                noWriteIcon,
                                noVoiceIcon,
                                playerAvatar,
                                tvName,
                                myLabel,
                                selectLayout,
                                voiceWave
                            )
                        )
                    }
                }
            } else {
                // 未被选中，隐藏选中布局
                selectLayout?.visibility = View.GONE
            }
        }

        // 点击弹出角色信息弹窗
        rootLayout?.let { ViewUtils.onClick(it, RoleClickHandler(this, role)) }
    }
}
