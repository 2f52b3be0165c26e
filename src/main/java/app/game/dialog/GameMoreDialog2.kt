/*
 * Shows a dialog with a five-column grid of icon-and-text actions and a close button. Callers
 * chain addItem calls to fill the items list before the dialog starts. initData then builds the
 * grid and its adapter, and onStart hands the list to that adapter and redraws it. Each row is
 * bound by ItemBindAction, which is given this dialog. A click listener receives the dialog and
 * the row binding, so it can act on the row or dismiss the dialog.
 */
package app.game.dialog

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.comm.web.list.decoration.SpaceItemDecoration
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.ImageTextBinding
import app.util.AppUtils
import com.yy.eco.R
import com.gyf.immersionbar.ImmersionBar

class GameMoreDialog2 : BaseDialog2() {

    val items = ArrayList<MoreItem>()
    var adapter: GenericListAdapter<MoreItem>? = null

    /**
     * One grid entry. Text defaults to empty and the icon to zero, while the click listener and
     * the binding callback default to null.
     */
    class MoreItem(
        var text:String = "",
        var iconRes:Int = 0,
        var onClick:OnItemClickListener? = null,
        var callback: ((ImageTextBinding) -> Unit)? = null
    )

    fun interface OnItemClickListener {
        fun onItemClick(dialog: GameMoreDialog2, binding: ImageTextBinding)
    }

    /**
     * Returns this so calls can be chained. Items added here appear once onStart passes the list
     * to the adapter.
     */
    fun addItem(text:String = "", iconRes: Int = 0, onClick:OnItemClickListener? = null, callback: ((ImageTextBinding) -> Unit)? = null):GameMoreDialog2{
        items.add(MoreItem(text, iconRes, onClick, callback))
        return this
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_more_2
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(com.jubens.R.color.color_EEE9DC)
            .navigationBarDarkIcon(false, 0.2f)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun initData() {
        super.initData()

        // 初始化RecyclerView
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = GridLayoutManager(context, 5)
        recyclerView.layoutManager = layoutManager
        // The gap is 20 dp, converted to pixels for the decoration.
        recyclerView.addItemDecoration(SpaceItemDecoration(5, AppUtils.dpToPxStatic(20f), false))
        adapter = GenericListAdapter<MoreItem>(null).apply {
            // 禁用 Change 动画
            (recyclerView.itemAnimator as SimpleItemAnimator?)?.let { animator ->
                animator.supportsChangeAnimations = false
                animator.changeDuration = 0L
            }

            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }

            layoutResId = com.jubens.R.layout.item_more_view2
            bindItem = ItemBindAction(this@GameMoreDialog2)
            recyclerView.adapter = this
        }

        adapter?.let { listAdapter ->
            listAdapter.dataLoader?.let { dataLoader ->
                StringHelper.registerCallback(listAdapter, dataLoader)
            }
        }

        val closeView = requireView().findViewById<ImageView>(R.id.image_close)
        ViewUtils.onClick(closeView) {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after initData has created the adapter. Each start resets the rows to the
        // current items and redraws them all.
        adapter?.items = items
        adapter?.notifyDataSetChanged()
    }
}
