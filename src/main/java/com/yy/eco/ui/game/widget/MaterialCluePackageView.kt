/*
 * Binds a clue-package row in the material send list: it shows the package name with its clue
 * count and a description, and on click opens a pager dialog over the package's clues. Package
 * data is parsed from the element's obj JSON once and cached on the element. The clue entries
 * themselves come from the room's cached script response.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.jubens.R
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.ui.binding.DescBinding
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.ui.GameRoomHelper
import app.game.dialog.ClueDetailDialog
import app.game.dialog.ClueDetailPagerDialog

class MaterialCluePackageView(context: Context) : MaterialSendBaseView(context) {

    companion object {
        const val TYPE = "MaterialCluePackageView"
    }

    var contentBinding: DescBinding? = null

    override fun getContentLayoutId(): Int {
        return R.layout.item_material_clue
    }

    override fun initContent(view: View, data: NetworkResponse.AppOfflineElementVO, index: Int) {
        val binding = DataBindingUtil.bind<DescBinding>(view)
        binding?.let {
            contentBinding = it
            // Parse only on first bind and store the result on data, so rebinding and the click
            // handler reuse the same object; the click handler reads
            // data.offlineCluePackageElementVo directly.
            var clue = data.offlineCluePackageElementVo
            if (clue == null) {
                clue = JSON.parseObject(data.obj, NetworkResponse.OfflineCluePackageElementVo::class.java)
                data.offlineCluePackageElementVo = clue
            }
            // For example, a package named Letters with three clue ids shows Letters(3).
            setTitle(clue.name + "(" + clue.clueElementIds.size + ")")
            contentBinding!!.textDesc.text = clue.info
            this@MaterialCluePackageView.binding?.root?.let {
                ViewUtils.onClick(it) {
                    val fromType = ClueDetailDialog.FromType.DMMaterialPage
                    val list = ArrayList<NetworkResponse.AppOfflineElementVO>()
                    // Ids missing from the basic element map are skipped, and each clue that is
                    // found gets the package's rankingId written onto the shared cached object.
                    data.offlineCluePackageElementVo.clueElementIds?.forEach { id ->
                        //将卡片包中的线索加入到同一个线索包列表中
                        GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.let { infoMap ->
                            infoMap[id.toString()]?.let { clueVO ->
                                clueVO.rankingId = data.rankingId
                                list.add(clueVO)
                            }
                        }
                    }

                    if (list.isNotEmpty()) {
                        ClueDetailPagerDialog(
                            fromType
                        ).also { dialog ->
                            dialog.initialPage = 0
                            dialog.elementList = list
                            dialog.show((context as BaseActivity).supportFragmentManager, "GameCluesDetailDialog")
                        }
                    }
                }
            }
        }
    }
}
