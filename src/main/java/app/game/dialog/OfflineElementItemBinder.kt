/*
 * Binds one offline element row: hides the send and recycle labels, shows the owner label, and
 * fills in a name and a type label chosen by the element's numeric type. For each handled type,
 * the element's raw obj string is parsed with fastjson into the matching typed field. This happens
 * only while that field is still null, and the result is stored back on the element so later
 * rebinds reuse it. The row's click is then wired to an ElementClickAction built from this binder
 * and the element.
 */
package app.game.dialog

import app.push.net.onClick
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.RecyclerListBinding2
import app.ui.binding.FiveTextBinding as OfflineElementItemBinding
import com.alibaba.fastjson.JSON
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.UserVarControlFragment
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * 离线空间元素条目绑定
 */
class OfflineElementItemBinder(
    val fragment: UserVarControlFragment,
    recyclerBinding: RecyclerListBinding2,
    roleVarData: UserVarControlFragment.RoleVarData,
    context: Context,
    val list: ArrayList<NetworkResponse.AppOfflineElementVO>,
    val onItemClick: Ref.ObjectRef<*>,
) : (View, NetworkResponse.AppOfflineElementVO, Int) -> Unit {
    override fun invoke(p1: View, data: NetworkResponse.AppOfflineElementVO, index: Int) {
        // The row is filled in only when bind yields a binding; otherwise the view is left as it
        // was.
        val binding = DataBindingUtil.bind<OfflineElementItemBinding>(p1)
        if (binding != null) {
            binding.textSend.visibility = View.GONE
            binding.textRecycle.visibility = View.GONE
            binding.textOwner.visibility = View.VISIBLE
            val d = data
            var name = ""
            // Types 3 and 6 share one label, 4 and 101 each have their own, and any other type
            // gets an empty name and type. Example: type 101 with a null clue field parses obj
            // once, and the name then comes from the parsed clue object.
            val t = when (d.type) {
                3 -> {

                    if (d.pictureElementAppVO == null) {
                        d.pictureElementAppVO =
                            JSON.parseObject(d.obj, NetworkResponse.OfflinePictureElementAppVO::class.java)
                    }
                    name = d.pictureElementAppVO.name

                    "视图"
                }
                4 -> {

                    if (d.textElementAppVO == null) {
                        d.textElementAppVO =
                            JSON.parseObject(d.obj, NetworkResponse.OfflineTextElementAppVO::class.java)
                    }
                    name = d.textElementAppVO.name

                    "剧情"
                }
                6 -> {

                    if (d.videoElementAppVO == null) {
                        d.videoElementAppVO =
                            JSON.parseObject(d.obj, NetworkResponse.OfflineVideoElementAppVO::class.java)
                    }
                    name = d.videoElementAppVO.name

                    "视图"
                }
                101 -> {

                    if (d.clueElementAppVO == null) {
                        d.clueElementAppVO =
                            JSON.parseObject(d.obj, NetworkResponse.OfflineClueElementAppVO::class.java)
                    }
                    name = d.clueElementAppVO.name

                    "线索"
                }
                else -> ""
            }
            binding.textName.text = name
            binding.textType.text = t
            // Each bind sets a new click handler, so a recycled row does not keep the previous
            // element's action.
            binding.root.onClick(ElementClickAction(this, d))
        }
    }
}
