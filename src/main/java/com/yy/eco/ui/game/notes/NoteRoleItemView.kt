/*
 * Binds a role cell that shows the role's title and avatar; tapping it opens RoleNotesDialog for
 * that role.
 */
package com.yy.eco.ui.game.notes

import android.content.Context
import com.common.ext.loadAvatar
import com.common.ext.setOnClick
import com.jubens.R
import app.game.notes.RoleNotesDialog
import app.ui.base.BaseActivity
import app.ui.base.dialog.BaseDialog2
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.structure.BaseCell
import kotlinx.android.synthetic.main.item_note_role_view.view.*

/**
 * # 角色
 */
class NoteRoleItemView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_note_role_view) {

    companion object {
        const val TYPE = "NoteRoleItemView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        val role = TDataHelper.getData(data, NetworkResponse.RoleVO::class.java)
        if (role != null) {
            text_name.text = role.title

            // ic_def_avatar is passed as the default image.
            loadAvatar(role.avatarUrl, image_avatar, R.drawable.ic_def_avatar, true)

            // 点击查看角色笔记详情
            binding?.root?.setOnClick {
                val dialog: BaseDialog2 = RoleNotesDialog(role)
                // The cast requires the view's context to be a BaseActivity; any other context
                // throws ClassCastException on tap. The dialog is shown under the tag
                // PublicNotesListDialog.
                dialog.show((context as BaseActivity).supportFragmentManager, "PublicNotesListDialog")
            }
        }
    }

}
