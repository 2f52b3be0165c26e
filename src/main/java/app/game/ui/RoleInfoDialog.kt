/*
 * Fills a role detail fragment from a RoleVO passed as JSON in the "role" argument. When the game
 * view model finds an acting role with that id, the avatar (a key resolved to a URL through
 * AliyunHelper) and the name come from that role. Otherwise the VO's avatarUrl and title are used,
 * and the story text always comes from the VO.
 */
package app.game.ui

import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2

/**
 * 角色详情弹窗
 */
class RoleInfoDialog : BaseFragment2(com.jubens.R.layout.dialog_role_info) {

    /**
     * Uses requireView, so it must run after the fragment's view exists. A missing context only
     * skips the acting-role lookup.
     */
    override fun initData() {
        val json = ViewUtils.getStringArg(this, "role")
        val parseObject = JSON.parseObject(json, NetworkResponse.RoleVO::class.java)
        val context = getContext()
        val gameViewModel = if (context != null) {
            GameRoomHelper.getGameViewModel(context)
        } else null
        val findActRole = gameViewModel?.findActRole(parseObject.id)

        if (findActRole != null) {
            // 设置头像图片
            ViewUtils.loadImage(
                AliyunHelper.getInstance().getUrlFromKey(findActRole.roleIcon),
                requireView().findViewById<ImageView>(R.id.image_avatar),
                com.jubens.R.drawable.ic_default_user,
                true
            )
            requireView().findViewById<TextView>(R.id.text_name).also { textView ->
                textView.text = findActRole.roleName
            }
        } else {
            // 设置头像图片
            ViewUtils.loadImage(
                parseObject.avatarUrl,
                requireView().findViewById<ImageView>(R.id.image_avatar),
                com.jubens.R.drawable.ic_default_user,
                true
            )
            requireView().findViewById<TextView>(R.id.text_name).also { textView ->
                textView.text = parseObject.title
            }
        }
        // 设置故事介绍文本
        requireView().findViewById<TextView>(R.id.text_desc).also { textView ->
            textView.text = parseObject.story
        }
    }

    /**
     * Keeps the base fragment's default title bar hidden for this dialog.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
