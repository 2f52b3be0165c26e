/*
 * Binds one role from a Tangram cell into a row: a rounded avatar with a default role placeholder,
 * the title as the name and the story as the description.
 */
package com.yy.eco.ui.script.widget

import android.content.Context
import android.widget.TextView
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell

class ScriptRoleItemView(context: Context) :
    TBaseItemViewKt(context, com.jubens.R.layout.item_script_role) {
    companion object {
        const val TYPE = "ScriptRoleItemView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        // Returns when the cell has no RoleVO. The views are not reset, so they keep whatever an
        // earlier bind put in them.
        val item = TDataHelper.getData(
            data,
            NetworkResponse.RoleVO::class.java
        ) ?: return
        ViewUtils.loadRoundImage(
            item.avatarUrl,
            findViewById(R.id.image),
            com.jubens.R.drawable.ic_def_role_circle,
            6
        )
        findViewById<TextView>(R.id.text_name).text = item.title
        findViewById<TextView>(R.id.text_desc).text = item.story
    }
}
