/*
 * Shows one clue from a Tangram cell as a list item: its title, its content with a coloured media
 * tag in front, and a read or unread badge. postBindView fills the view from the cell and takes
 * the game view model from the context. It may also show which roles made the clue public. It
 * wires a click that opens either a single-clue dialog or a pager over every clue of the fragment.
 * The read state for each room is kept in GameRoomHelper's element ids, which the bind reads and
 * readObserver writes. readObserver is registered on the "MaterialReadChanged" bus in postBindView
 * and removed in postUnBindView.
 */
package com.yy.eco.ui.game.widget

import app.push.net.onClick
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import app.ui.binding.FiveTextBinding2
import com.yy.eco.model.http.bean.NetworkResponse.AcquireElementDetailVO
import com.yy.eco.model.http.bean.NetworkResponse.AcquireElementTypeVO
import com.yy.eco.model.http.bean.NetworkResponse.ClueInfo
import com.yy.eco.model.http.bean.NetworkResponse.ClueVO
import com.yy.eco.ui.game.ClueContentFragment
import com.yy.eco.ui.game.GameViewModel
import app.game.dialog.ClueDetailDialog
import app.game.dialog.ClueDetailPagerDialog
import app.game.dialog.PuzzleClueDialog
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.util.AppUtils

class ItemClueTextView(context: Context) :
    TBaseItemViewKt(context, com.jubens.R.layout.item_clue_text) {

    companion object {
        const val TYPE = "ItemClueTextView"
    }

    /**
     * Clue of the current bind, null until the first bind; readObserver compares ids against it.
     */
    var data: ClueVO? = null

    /**
     * Looked up again on each bind; when null, a click opens the single-clue dialog instead of the
     * pager.
     */
    var gameViewModel: GameViewModel? = null

    // Marks this clue as read when its id is posted on "MaterialReadChanged"
    val readObserver = object : Observer<Any> {
        // Ignores any payload that is not a Long equal to this clue's id. A match dereferences
        // gameViewModel and its room value with !!, so both must be set by then.
        override fun onChanged(t: Any?) {
            data?.let {
                val ids = it.id
                if (t is Long && ids == t) {
                    val it = binding as FiveTextBinding2
                    it.textRead.visibility = View.VISIBLE
                    it.textUnread.visibility = View.GONE
                    GameRoomHelper.addElementId(
                        gameViewModel!!.roomLiveData.value!!.roomId, t
                    )
                }
            }
        }
    }

    /**
     * Copies the clue fields the clue dialogs read into a new AcquireElementTypeVO wrapped in
     * AcquireElementDetailVO; pageType is left to the caller.
     */
    fun convert(data: ClueVO) : AcquireElementDetailVO {
        val vo = AcquireElementDetailVO()
        val voObj = AcquireElementTypeVO()
        vo.obj = voObj
        voObj.content = data.content
        voObj.imgUrl = data.imgUrl
        voObj.name = data.name
        voObj.videoCover = data.videoCover
        voObj.addType = data.addType
        voObj.id = data.id
        voObj.visibleType = data.visibleType
        voObj.author = data.author
        voObj.useEffectList = data.useEffectList
        return vo
    }

    override fun postBindView(item: BaseCell<*>?) {
        val _data = TDataHelper.getData(item, ClueVO::class.java)
        _data?.let { it ->
            this.data = it
            gameViewModel = GameRoomHelper.getGameViewModel(context)
            val it = binding as FiveTextBinding2
            it.textTitle.text = data!!.name
            val fragment = TDataHelper.getViewModel(item) as ClueContentFragment?
            var typeName = ""
            val addType = data!!.addType
            val imgUrl = data!!.imgUrl
            // Picks the media tag. For example, addType 1 with a blank imgUrl gets no tag, addType
            // 2 gets "【视频】", and any value other than 1, 2 or 3 gets none.
            if (addType == 1) {
                if (!imgUrl.isNullOrBlank()) typeName = "【图片】"
            } else if (addType == 2) {
                typeName = "【视频】"
            } else if (addType == 3) {
                typeName = "【音频】"
            }
            // The tag is prepended to the content and also passed as the part to colour.
            it.textDesc.text = ViewUtils.highlightText(
                typeName + data!!.content,
                typeName,
                AppUtils.getColor2(com.jubens.R.color.color_323DAF),
                null
            )
            // Sets the badge from the room's recorded ids; without a view model both badges are
            // left as they were.
            gameViewModel?.let { model ->
                val roomid = model.roomLiveData.value!!.roomId
                if (GameRoomHelper.containsElementId(roomid, data!!.id)) {
                    it.textRead.visibility = View.VISIBLE
                    it.textUnread.visibility = View.GONE
                } else {
                    it.textRead.visibility = View.GONE
                    it.textUnread.visibility = View.VISIBLE
                }
            }

            // The source-roles line is shown only when the hosting fragment's current group id is
            // -1.
            if (fragment != null && fragment.curGroup?.id == -1L) {
                var sourceRoles = ""
                val _gvn = gameViewModel
                val sourceInfo = _gvn?.findSelfPlayerOrNull()
                // Keeps the player's own clue entries with sourceType 4 that refer to this clue; a
                // missing clueList yields null.
                val _clueInfoList = if (sourceInfo?.clueList == null) {
                    null
                } else {
                    ArrayList<ClueInfo>().apply {
                        for (c in sourceInfo.clueList)
                            if (c.sourceType == 4 && c.clueId == data!!.id) {
                                add(c)
                            }
                    }
                }
                // Only the first matching entry's roles are used. Titles are joined with no
                // separator, so roles "A" and "B" give "AB 公开"; ids that find no role are skipped.
                if (_clueInfoList != null && _clueInfoList.isNotEmpty()) {
                    _clueInfoList.first().sourceRoleList?.let {
                        it.forEach {
                            _gvn?.findRoleById(it)?.let { role ->
                                sourceRoles = sourceRoles + role.title
                            }
                        }
                    }
                    findViewById<TextView>(R.id.text_bottom_desc).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text_bottom_desc).text = sourceRoles + " 公开"
                } else {
                    findViewById<TextView>(R.id.text_bottom_desc).visibility = View.GONE
                }
            } else {
                findViewById<TextView>(R.id.text_bottom_desc).visibility = View.GONE
            }

            binding?.root?.onClick {
                //单条
                if (gameViewModel == null) {
                    // Single clue: pageType comes from the fragment's current group when a
                    // fragment is present.
                    val vo = convert(data!!)
                    if (fragment != null) {
                        vo.obj.pageType = fragment.curGroup!!.id
                    }
                    val dialog = PuzzleClueDialog(vo)
                    dialog.show(
                        (context as BaseActivity).supportFragmentManager, "PuzzleClueDetailDialog"
                    )
                }
                //多条
                else {
                    // Pager: built from the fragment's whole clueList, so a fragment is required
                    // whenever a view model exists.
                    val list = arrayListOf<AcquireElementDetailVO>()
                    fragment!!.clueList.forEach {
                        var vo = convert(it)
                        if (fragment != null) {
                            vo.obj.pageType = fragment.curGroup!!.id
                        }
                        list.add(vo)
                    }
                    val dialog =
                        ClueDetailPagerDialog(ClueDetailDialog.FromType.Default).apply {
                            // The cell position minus one is used as the page index, so a cell at
                            // pos 3 opens page 2.
                            initialPage = item!!.pos - 1
                            acquireList = list
                        }
                    dialog.show(
                        (context as BaseActivity).supportFragmentManager, "GameCluesDetailDialog"
                    )
                }
                (binding as FiveTextBinding2).let {
                    // The badge only flips on screen here; the id is stored in GameRoomHelper only
                    // when readObserver receives it.
                    it.textRead.visibility = View.VISIBLE
                    it.textUnread.visibility = View.GONE
                }
            }
            // Registered without a lifecycle owner, so it stays active until postUnBindView
            // removes it.
            LiveEventBus.get<Any>("MaterialReadChanged").observeForever(readObserver)
        }
    }

    override fun postUnBindView(itemData: BaseCell<*>?) {
        super.postUnBindView(itemData)
        LiveEventBus.get<Any>("MaterialReadChanged").removeObserver(readObserver)
    }
}
