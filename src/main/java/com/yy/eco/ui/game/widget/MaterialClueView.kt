/*
 * Binds a single clue row in the material send list and opens its detail on click. Clue data is
 * parsed lazily from the element's obj JSON and cached on the element, where initContent, clueOf
 * and onStatusChange all share it. Link clues (addType 4) open a URL or a single-clue dialog.
 * Other clues open a pager over the non-link clues around them, gathered from viewModel.dataList
 * when loading is not false and from viewModel.elementList otherwise. onStatusChange sets the
 * description, replacing it with a locked hint for password clues the player has not unlocked.
 */
package com.yy.eco.ui.game.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.jubens.R
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import com.yy.comm.tangram.card.TData
import app.util.AppUtils
import app.ui.binding.DescBinding
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.dialog.ClueDetailDialog
import app.game.dialog.ClueDetailPagerDialog

class MaterialClueView(context: Context) : MaterialSendBaseView(context) {

    companion object {
        const val TYPE = "MaterialClueView"
    }

    var contentBinding: DescBinding? = null

    override fun getContentLayoutId(): Int {
        return R.layout.item_material_clue
    }

    @SuppressLint("SetTextI18n")
    override fun initContent(view: View, data: NetworkResponse.AppOfflineElementVO, index: Int) {
        val binding = DataBindingUtil.bind<DescBinding>(view)
        binding?.let {
            contentBinding = it
            var clue = data.clueElementAppVO
            if (clue == null) {
                clue = JSON.parseObject(data.obj, NetworkResponse.OfflineClueElementAppVO::class.java)
                // Caching here must happen before onStatusChange, which reads
                // data.clueElementAppVO without a null check.
                data.clueElementAppVO = clue
            }
            setTitle(clue.name)
            onStatusChange(data)
            this@MaterialClueView.binding?.root?.let {
                ViewUtils.onClick(it) {
                    var fromType = ClueDetailDialog.FromType.Default
                    if (viewModel?.loading == true) {
                        fromType = ClueDetailDialog.FromType.DMMaterialPage
                    }
                    // This is checked after the loading test, so type 1001 selects GameAcquire
                    // even when loading is true.
                    if (data.type == 1001) {
                        fromType = ClueDetailDialog.FromType.GameAcquire
                    }
                    // With loading true the URL opens directly. Otherwise it opens only when
                    // canAcquireClue allows it, which also marks the row read, and it falls back
                    // to the single-clue dialog.
                    if (clue?.addType == 4) {
                        if (viewModel?.loading == true) {
                            ClueDetailDialog.openRoomUrl(
                                context, gameViewModel!!,
                                clue.addUrl, clue.landscape == 1
                            )
                        } else if (ClueDetailDialog.canAcquireClue(gameViewModel!!, data.basicId, clue)) {
                            ClueDetailDialog.openRoomUrl(
                                context,
                                gameViewModel!!,
                                clue.addUrl,
                                clue.landscape == 1
                            )
                            setAlreadyRead()
                        } else {
                            ClueDetailDialog(data, fromType).show(
                                (context as BaseActivity).supportFragmentManager, "GameClueDialog"
                            )
                        }
                    } else {
                        // index is one past the clicked item's position in dataList, so index - 1
                        // is the clicked cell.
                        var currentIndex = index - 1
                        val list = ArrayList<NetworkResponse.AppOfflineElementVO>()
                        // Without a view model or in DM mode, collect the adjacent clue items around this one
                        if (viewModel?.loading != false) {
                            // Walks back from the clicked cell, inserting at the front so the
                            // order is kept, and stops at the first cell whose data is not an
                            // AppOfflineElementVO. Example: for dataList title, A, link, B with B
                            // clicked at index 4, this gives [A, B].
                            for (i in index - 1 downTo 0) {
                                val item = (viewModel!!.dataList[i] as TData<*>).data
                                if (item is NetworkResponse.AppOfflineElementVO) {
                                    if (clueOf(item as NetworkResponse.AppOfflineElementVO).addType != 4) {
                                        list.add(0, item)
                                    }
                                } else {
                                    break
                                }
                            }
                            // The clicked item is dataList[index - 1], the last one gathered going
                            // back. In the example above currentIndex becomes 1, and the forward
                            // pass then appends positions 5 onward.
                            currentIndex = list.size - 1
                           // Walks forward from the cell after the clicked one until the next
                           // non-element cell, appending non-link clues.
                           for (i in index until viewModel!!.dataList.size) {
                                val item = (viewModel!!.dataList[i] as TData<*>).data
                                if (item is NetworkResponse.AppOfflineElementVO) {
                                    if (clueOf(item as NetworkResponse.AppOfflineElementVO).addType != 4) {
                                        list.add(item)
                                    }
                                } else {
                                    break
                                }
                            }
                        } else {
                            // This branch pages through the whole viewModel.elementList. Clue data
                            // is parsed and cached on demand, and link clues are skipped.
                            // currentIndex is the clicked clue's position in that list.
                            for (tData in viewModel!!.elementList) {
                                val clueVO = tData.data as NetworkResponse.AppOfflineElementVO
                                if (clueVO.clueElementAppVO == null) {
                                    clueVO.clueElementAppVO = JSON.parseObject(
                                        clueVO.obj, NetworkResponse.OfflineClueElementAppVO::class.java
                                    )
                                }
                                if (clueVO.clueElementAppVO.addType != 4) {
                                    list.add(clueVO)
                                }
                            }
                            // This is an identity match on the clicked element. data itself is not
                            // a link here, so it is kept whenever it is in elementList.
                            currentIndex = list.indexOfFirst { it === data }
                        }
                        ClueDetailPagerDialog(
                            fromType
                        ).also { dialog ->
                            dialog.initialPage = currentIndex
                            dialog.elementList = list
                            dialog.show((context as BaseActivity).supportFragmentManager, "GameCluesDetailDialog")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the parsed clue for item, parsing obj and storing the result on item on first use so
     * later reads skip the JSON parse.
     */
    private fun clueOf(item: NetworkResponse.AppOfflineElementVO): NetworkResponse.OfflineClueElementAppVO {
        if (item.clueElementAppVO == null) {
            item.clueElementAppVO = JSON.parseObject(item.obj, NetworkResponse.OfflineClueElementAppVO::class.java)
        }
        return item.clueElementAppVO
    }

    @SuppressLint("SetTextI18n")
    override fun onStatusChange(data: NetworkResponse.AppOfflineElementVO) {
        //更新状态
        if (viewModel?.loading == false && data.clueElementAppVO.preProcessingType == 1) {
            val self = gameViewModel?.findSelfPlayerOrNull()
            val clueInfo = self?.clueInfoListMap?.get(data.basicId)
            if (clueInfo != null && clueInfo.lockStatus == 0) {
                contentBinding!!.textDesc.text = ViewUtils.highlightText(
                    "【锁定】输入密码后查看详情",
                    "【锁定】", AppUtils.getColor2(R.color.color_FF6969),
                    null
                )
                return
            }
        }

        // The tag names the media type and is highlighted in front of the content; types other
        // than 1 to 4 get no tag.
        val tag = when (data.clueElementAppVO.addType) {
            1 -> "【图片】"
            2 -> "【视频】"
            3 -> "【音频】"
            4 -> "【链接】"
            else -> ""
        }
        contentBinding!!.textDesc.text = ViewUtils.highlightText(
            tag + data.clueElementAppVO.content,
            tag, AppUtils.getColor2(R.color.color_323DAF), null
        )
    }
}
