/*
 * Top-anchored dialog that shows added items as a four-column grid, with rows bound by ItemBinder.
 * Callers chain addItem before showing. initData builds the RecyclerView and its adapter and keeps
 * the adapter, and onStart then passes the collected items to it. The title is written to saved
 * state and read back in onCreate. The items and showPiaofangTip exist only in memory and are not
 * written to saved state.
 */
package app.game.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.comm.web.list.decoration.SpaceItemDecoration
import app.ui.binding.ImageLabelBinding
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.RouterApplication
import app.ui.base.dialog.BaseDialog
import app.util.AppUtils
import com.jubens.R

class GameMoreDialog : BaseDialog {

    /**
     * One grid entry, kept in items until onStart passes the whole list to the adapter.
     */
    class Item(
        var text: String = "",
        var code: Int = 0,
        var listener: ItemClickListener? = null,
        var callback: ((ImageLabelBinding) -> Unit)? = null
    )


    /**
     * Because it is a fun interface, a Kotlin lambda can stand in for it. It receives the dialog
     * together with the row's binding.
     */
    fun interface ItemClickListener {
        fun onItemClick(dialog: GameMoreDialog, binding: ImageLabelBinding)
    }

    var title = ""

    constructor() : super()

    /**
     * The title is written into the title view only if it is not blank.
     */
    constructor(title: String) : this() {
        this.title = title
    }

    private var adapter: GenericListAdapter<Item>? = null

    private val items = ArrayList<Item>()

    /**
     * Returns this, so calls can be chained. The item is only stored here; it reaches the grid at
     * the next onStart.
     */
    fun addItem(
        text: String = "",
        code: Int = 0,
        listener: ItemClickListener? = null,
        param: ((ImageLabelBinding) -> Unit)? = null
    ): GameMoreDialog {

        items.add(Item(text, code, listener, param))

        return this
    }

    /**
     * Read only in initData, so it has to be set before the view is set up. While it is false the
     * tip keeps the visibility set in the layout.
     */
    var showPiaofangTip = false

    override fun initData() {
        super.initData()

        if (title.isNotBlank()) {
            requireView().findViewById<TextView>(com.yy.eco.R.id.text_title).run {
                text = title
            }
        }

        requireView().findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view).run {
            layoutManager = GridLayoutManager(this@GameMoreDialog.context, 4)
            // The 4 here matches the span count of the grid above.
            addItemDecoration(SpaceItemDecoration(4, AppUtils.dpToPxStatic(30f), false))
            adapter = GenericListAdapter<Item>(null).apply {
                // Turns off change animations on the RecyclerView's animator. The cast assumes the
                // animator is a SimpleItemAnimator.
                itemAnimator?.run {
                    (this as SimpleItemAnimator).supportsChangeAnimations = false
                    changeDuration = 0
                }
                if (this@run.layoutManager == null) {
                    this@run.layoutManager = LinearLayoutManager(this@run.context)
                }
                layoutResId = R.layout.item_more_view

                bindItem = ItemBinder(this@GameMoreDialog)


                dataLoader?.let { StringHelper.registerCallback(this, it) }
                // The dialog keeps this adapter so onStart can fill it. It stays null until
                // initData has run.
                this@GameMoreDialog.adapter = this
            }
        }

        // Tapping the container closes the dialog, even if its state has already been saved.
        ViewUtils.onClick(requireView().findViewById<LinearLayout>(com.yy.eco.R.id.container)) {
            dismissAllowingStateLoss()
        }

        if (showPiaofangTip) {
            requireView().findViewById<LinearLayout>(com.yy.eco.R.id.text_piaofang_tip).run {
                visibility = View.VISIBLE
            }
        }

    }

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .apply {
                navigationBarColor(R.color.color_292D52)
                navigationBarDarkIcon(false, 0.2f)
                statusBarDarkFont(false, 0.2f)
            }
            .init()

    }

    /**
     * Restores the title when the no-arg constructor re-creates the dialog; items added earlier
     * are not restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            title = getString("title", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("title", title)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Full width, content height, pinned to the top, with a transparent background and no dim
        // behind it.
        mWindow.run {
            setWindowAnimations(R.style.AnimationActivity) // 添加动画
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) // 自定义宽高
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    RouterApplication.appContext,
                    R.drawable.transparent
                )
            )
            attributes = attributes.apply {
                dimAmount = 0f
                gravity = Gravity.TOP
            }
        }

        // Runs on every start and replaces the adapter's data with the current items. If initData
        // has not yet created the adapter, this does nothing.
        adapter?.run {
            setItems(this@GameMoreDialog.items)
            notifyDataSetChanged()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_more_base
    }

}
