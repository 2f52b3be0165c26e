/*
 * Game activity variant that uses GameIDEViewModel. It inflates the IDE bottom-tab layout into the
 * given ViewStub and binds it to that view model. The tab's record button is exposed as the video
 * view. findCachedView stores each findViewById result by id, so later lookups for the same id
 * return the stored view.
 */
package com.yy.eco.ui.game

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.comm.base.BaseViewModelKt
import app.ui.binding.GameIdeBaseBinding

class GameIDEActivity : GameBaseActivity() {
    lateinit var bottomTabBinding: GameIdeBaseBinding

    /**
     * provideViewModel and createViewModel both obtain the same GameIDEViewModel class.
     */
    override fun provideViewModel(): GameBaseViewModel = ViewUtils.obtainViewModel(this, GameIDEViewModel::class.java)

    override fun createViewModel(): GameBaseViewModel {
        return ViewUtils.obtainViewModel(this, GameIDEViewModel::class.java)
    }

    override fun inflateBottomTab(viewStub: ViewStub) {
        viewStub.layoutResource = R.layout.layout_game_ide_bottom_tab
        // bottomTabBinding is set only here, so getVideoView must not be called before
        // inflateBottomTab has run.
        bottomTabBinding = DataBindingUtil.bind<ViewDataBinding>(viewStub.inflate()) as GameIdeBaseBinding
        bottomTabBinding.setViewModel(viewModel as GameIDEViewModel)
    }

    override fun getVideoView(): View? {
        return bottomTabBinding.root.findViewById(com.jubens.R.id.btn_record)
    }

    /**
     * Created on the first findCachedView call.
     */
    private var viewCache2: HashMap<Int, View>? = null
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findCachedView(id: Int): T {
        if (viewCache2 == null) {
            viewCache2 = hashMapOf()
        }
        // A view not yet cached is looked up once and stored, so the next call for that id skips
        // findViewById.
        return (viewCache2!!.get(id) ?: findViewById<View>(id).apply { viewCache2!!.put(id, this) }) as T
    }

}
