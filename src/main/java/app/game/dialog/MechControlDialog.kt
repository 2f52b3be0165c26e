/*
 * Shows a near-full-screen dialog that lists the cached script's scoring controls, one row for
 * each with its name and introduction. initData copies the list out of GameRoomHelper's cached
 * response and wires a GenericListAdapter onto the RecyclerView. Each row gets a
 * ScoreItemClickAction holding this dialog, the game view model and the row's item. The close
 * button dismisses the dialog.
 */
package app.game.dialog

import app.text.StringHelper
import app.push.net.onClick
import app.index.GenericListAdapter
import androidx.databinding.DataBindingUtil
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ui.GameRoomHelper
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.LabelValueBinding
import app.util.AppUtils
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class MechControlDialog : BaseDialog2() {

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_mech_control
    }

    override fun getContentHeight(): Int {
        // 95% of screen height, truncated; for example, a 2000 px screen gives 1900.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun initData() {
        super.initData()
        // Null when the dialog has no context, and the row click actions then receive null.
        val gameViewModel = context?.let {
            GameRoomHelper.getGameViewModel(it)
        }

        requireView().findViewById<ImageButton>(R.id.image_close)
            .onClick {
                // The state-loss variant avoids an IllegalStateException when the dialog is closed
                // after its host's state was saved.
                dismissAllowingStateLoss()
            }

        val list = ArrayList<NetworkResponse.ScoringControlListVo>()
        // If there is no cached response or no scoring list, the list stays empty and no rows
        // show.
        GameRoomHelper.cachedScriptResp?.scoringControlList?.let {
            for (item in it) {
                list.add(item)
            }
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = GenericListAdapter<NetworkResponse.ScoringControlListVo>()
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.apply {
            // Turning off change animations stops rows from cross-fading when they are rebound.
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // Keeps a layout manager set in the layout file; a vertical linear one is installed only
        // when none is set.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        adapter.apply {
            items = list
            layoutResId = com.jubens.R.layout.item_mech_control
            bindItem = { itemView, item, _ ->
                val binding: LabelValueBinding? = DataBindingUtil.bind(itemView)
                if (binding != null) {
                    binding.textTitle.text = item.name
                    binding.textDesc.text = item.introduce
                    binding.root.onClick(ScoreItemClickAction(this@MechControlDialog, gameViewModel, item))
                }
            }
        }

        recyclerView.adapter = adapter
        when (val dataLoader = adapter.dataLoader) {
            null -> {}
            else -> {
                StringHelper.registerCallback(adapter, dataLoader)
            }
        }
    }

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            navigationBarColor(com.jubens.R.color.color_EEE9DC)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
