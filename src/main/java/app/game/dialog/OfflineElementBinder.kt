/*
 * Binds one offline element to a list row as a three-argument function of view, item and position.
 * The item's numeric type picks a kind label and which payload class to read the name from; codes
 * 3 and 6 share one label. Each payload is parsed from the item's `obj` JSON with fastjson and
 * stored on the item, so later binds reuse it. Two `ItemClickHandler`s are attached, carrying this
 * binder and the item: code 0 for the recycle text and code 1 for the whole row.
 */
package app.game.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import app.push.net.ViewUtils
import app.ui.binding.FiveTextBinding
import com.alibaba.fastjson.JSON
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.RoleVarControlFragment
import unnamed.ItemClickHandler

/** Binds one offline element row: its name, its kind and the recycle action. */
internal class OfflineElementBinder(
    val fragment: RoleVarControlFragment,
    val playerInfo: NetworkResponse.PlayerInfo
) : Function3<View, NetworkResponse.AppOfflineElementVO, Int, Unit> {
    override fun invoke(itemView: View, itemData: NetworkResponse.AppOfflineElementVO, pos: Int) {
        // If the view has no binding, nothing is set or attached for this row.
        DataBindingUtil.bind<FiveTextBinding>(itemView)?.also { binding ->
            val titleName : String
            val titleType : String
            // Both visibilities are set on every bind because row views are reused and may carry
            // another row's state.
            binding.textSend.visibility = View.GONE
            binding.textRecycle.visibility = View.VISIBLE
            // The element's payload is parsed lazily from its JSON source on first use
            when (itemData.type) {
                3 -> {
                    titleType = "视图"
                    if (itemData.pictureElementAppVO == null) {
                        itemData.pictureElementAppVO =
                            JSON.parseObject(
                                itemData.obj,
                                NetworkResponse.OfflinePictureElementAppVO::class.java
                            )
                    }
                    titleName = itemData.pictureElementAppVO.name
                }
                4 -> {
                    titleType = "剧情"
                    if (itemData.textElementAppVO == null) {
                        itemData.textElementAppVO =
                            JSON.parseObject(
                                itemData.obj,
                                NetworkResponse.OfflineTextElementAppVO::class.java
                            )
                    }
                    titleName = itemData.textElementAppVO.name
                }
                101 -> {
                    titleType = "线索"
                    if (itemData.clueElementAppVO == null) {
                        itemData.clueElementAppVO =
                            JSON.parseObject(
                                itemData.obj,
                                NetworkResponse.OfflineClueElementAppVO::class.java
                            )
                    }
                    titleName = itemData.clueElementAppVO.name
                }
                6 -> {
                    titleType = "视图"
                    if (itemData.videoElementAppVO == null) {
                        itemData.videoElementAppVO =
                            JSON.parseObject(
                                itemData.obj,
                                NetworkResponse.OfflineVideoElementAppVO::class.java
                            )
                    }
                    titleName = itemData.videoElementAppVO.name
                }
                else -> {
                    titleName = ""
                    titleType = ""
                }
            }
            binding.textName.apply {
                text = titleName
            }
            binding.textType.apply {
                text = titleType
            }
            // Code 0 tells the shared handler this tap is a recycle request.
            ViewUtils.onClick(binding.textRecycle, ItemClickHandler(0, this, itemData))
            // Code 1 marks a tap anywhere else on the row.
            ViewUtils.onClick(binding.root, ItemClickHandler(1, this, itemData))
        }
    }
}
