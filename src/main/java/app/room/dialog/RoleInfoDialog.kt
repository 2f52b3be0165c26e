/*
 * Shows a role's name, story and avatar from role, with a close button. onSaveInstanceState writes
 * role to the Bundle as JSON under "role", and onCreate parses it back. A recreated fragment,
 * built with the default empty RoleVO, therefore shows the same role again.
 */
package app.room.dialog

import app.push.net.onClick
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.push.net.loadImage
import app.ui.base.dialog.BaseDialogFragment
import com.alibaba.fastjson.JSON
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

/** 角色信息 */
class RoleInfoDialog(
    // 角色信息
    var role: NetworkResponse.RoleVO = NetworkResponse.RoleVO()
): BaseDialogFragment() {

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_room_role_info
    }

    override fun initData() {
        // 关闭按钮
        requireView().findViewById<ImageView>(R.id.image_close).onClick {
            dismissAllowingStateLoss()
        }

        // 角色名称
        requireView().findViewById<TextView>(R.id.text_name).text = role.title

        // 角色介绍
        requireView().findViewById<TextView>(R.id.text_desc).text = role.story

        // 更新头像
        loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(role.avatarUrl),
            requireView().findViewById<ImageView>(R.id.image_avatar), com.jubens.R.drawable.ic_default_user, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is non-null only when the fragment is recreated. On first creation, the role
        // given to the constructor is kept.
        savedInstanceState?.let {
            role = JSON.parseObject(it.getString("role"), NetworkResponse.RoleVO::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("role", JSON.toJSONString(role))
        super.onSaveInstanceState(outState)
    }

}
