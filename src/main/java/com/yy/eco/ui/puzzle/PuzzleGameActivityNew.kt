/*
 * A puzzle variant of GameBaseActivity that uses PuzzleGameViewModelNew and fills the base class's
 * hooks. It hides the DM widgets and inflates a puzzle bottom tab into a stub, binding it to the
 * view model. It also sets up the avatar list, records speaking uids as the view model's
 * selectedIndexes and opens GameOverFragment on exit. getVideoView reads the lateinit
 * bottomTabBinding, so inflateBottomTab must have run before it is called.
 */
package com.yy.eco.ui.puzzle

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.base.CommonActivity
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameBaseActivity
import com.yy.eco.ui.game.GameBaseViewModel
import app.game.ui.GameOverFragment
import app.room.ui.ItemListAdapter
import app.puzzle.detail.PlayerItemRendererNew
import app.ui.binding.ActivityGameBaseBinding
import app.ui.binding.GameIdeBaseBinding
import app.push.net.ViewUtils

class PuzzleGameActivityNew : GameBaseActivity() {

    override fun createViewModel(): GameBaseViewModel {
        // createViewModel and provideViewModel both obtain PuzzleGameViewModelNew for this
        // activity.
        return ViewUtils.obtainViewModel(this, PuzzleGameViewModelNew::class.java)
    }

    override fun initView() {
        super.initView()
    }

    override fun provideViewModel(): GameBaseViewModel {
        return ViewUtils.obtainViewModel(this, PuzzleGameViewModelNew::class.java)
    }

    override fun getVideoView(): View? {
        // The record button in the bottom tab serves as this screen's video view.
        return bottomTabBinding.root.findViewById(com.jubens.R.id.btn_record)
    }

    /* Avatar */
    var playerAdapter: ItemListAdapter<NetworkResponse.PlayerInfo>? = null

    /**
     * The DM area and its more button are hidden, so no DM player controls appear on this screen.
     */
    override fun bindDmPlayer() {
        val layoutDm: View = findCachedView(R.id.layout_dm) as RelativeLayout
        layoutDm.visibility = View.GONE
        val btnDmMore: View = findCachedView(R.id.btn_dm_more) as ImageButton
        btnDmMore.visibility = View.GONE
    }

    override fun inflateBottomTab(viewStub: ViewStub) {
        viewStub.layoutResource = com.jubens.R.layout.layout_puzzle_game_bottom_tab
        // Inflating the stub gives the tab layout's root view, which is bound and cast to
        // GameIdeBaseBinding; the cast assumes layout_puzzle_game_bottom_tab produces that binding
        // type.
        bottomTabBinding = DataBindingUtil.bind<ViewDataBinding>(viewStub.inflate()) as GameIdeBaseBinding
        bottomTabBinding.setViewModel(viewModel as PuzzleGameViewModelNew)
    }

    lateinit var bottomTabBinding: GameIdeBaseBinding

    override fun initRoleAdapters() {
        // Uses the generated binding's recyclerViewRole1 instead of a view lookup, and installs a
        // layout manager only if none exists.
        val roleListView: RecyclerView = (binding as ActivityGameBaseBinding).recyclerViewRole1
        val adapter = ItemListAdapter<NetworkResponse.PlayerInfo>(null)
        if (roleListView.layoutManager == null) {
            roleListView.layoutManager = LinearLayoutManager(roleListView.context)
        }
        adapter.layoutId = com.jubens.R.layout.layout_game_player_avatar_view
        adapter.itemBind = PlayerItemRendererNew(this)
        adapter.setHasStableIds(true)
        roleListView.adapter = adapter
        playerAdapter = adapter
        playerAdapter?.setItems(
            (viewModel as GameBaseViewModel).roomVOData.value!!.players
        )
        playerAdapter?.notifyDataSetChanged()
    }

    override fun updateSpeakingUids(uidList: ArrayList<Int>) {
        (viewModel as GameBaseViewModel).selectedIndexes = uidList
        playerAdapter?.notifyDataSetChanged()
    }

    override fun exitRoom() {
        val vm = viewModel as GameBaseViewModel
        // Copies room and script fields into the bundle for GameOverFragment, with `scripUrl`
        // under the key "scriptUrl".
        val bundle = Bundle()
        bundle.putLong("roomId", vm.roomVOData.value!!.roomId)
        bundle.putInt("type", vm.roomVOData.value!!.roomType)
        bundle.putLong("scriptId", vm.roomVOData.value!!.scriptId)
        bundle.putInt("scriptDataType", vm.roomVOData.value!!.scriptDataType)
        bundle.putString("scriptTitle", vm.roomVOData.value!!.scriptTitle)
        bundle.putString("scriptUrl", vm.roomVOData.value!!.scripUrl)
        CommonActivity.startFragment(this, GameOverFragment::class.java, bundle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findCachedView(i: Int): T {
        return (viewCache4 ?: HashMap<Int, View>().also {
            viewCache4 = it
        }).run {
            this[i] ?: findViewById<View>(i).also {
                this[i] = it
            }
        } as T
    }

    private var viewCache4: HashMap<Int, View>? = null
}
