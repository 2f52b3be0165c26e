/*
 * Opens the detail page for a clicked script, chosen by scriptFlag. A flag of 1 starts
 * ScriptDetailFragment with the id, data type and examine version type. A flag of 0 launches
 * SequenceDetailFragment with the id only, and any other value does nothing. A null holder context
 * throws TypeCastException instead of navigating.
 */
package app.choosestatus

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.script.detail.ScriptDetailFragment
import app.script.detail.SequenceDetailFragment
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * 脚本项点击动作
 * 处理脚本项的点击事件
 */
class ScriptItemClickAction(private val holder: UserHomepageFragment, private val script: NetworkResponse.ScriptBasicVO) : (View) -> Unit {
    @Override
    override fun invoke(view: View) {
        val i = script.scriptFlag
        // Non-zero flags other than 1 fall through without any action.
        if (i != 0) {
            if (i == 1) {
                var context = holder.context
                if (context != null) {
                    ScriptDetailFragment.start(
                        context as FragmentActivity,
                        script.id,
                        script.scriptDataType,
                        script.examineVersionType
                    )
                } else {
                    throw TypeCastException("null cannot be cast to non-null type androidx.fragment.app.FragmentActivity")
                }
            }
        } else {
            var context = holder.context
            if (context != null) {
                SequenceDetailFragment.launch(context as FragmentActivity, script.id)
            } else {
                throw TypeCastException("null cannot be cast to non-null type androidx.fragment.app.FragmentActivity")
            }

        }
    }
}
