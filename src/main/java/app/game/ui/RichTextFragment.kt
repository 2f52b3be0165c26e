/*
 * Shows the "text" argument as HTML in a one-row RecyclerView and puts back the last saved scroll
 * position. initData reads the argument and turns off change animations. It then adds a linear
 * layout manager if none is set, and makes the text the only item of a GenericListAdapter whose
 * rows RichTextItemBinder fills. A scroll listener saves the first visible row's position and top
 * offset in scrollState each time scrolling stops. About 100 ms after setup, the fragment scrolls
 * to whatever scrollState holds. scrollState lives on the fragment instance, so it outlasts a
 * rebuilt view.
 */
package app.game.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.binding.SingleTextBinding2
import app.util.EventDispatcher
import app.util.TextBinder
import app.ui.base.BaseFragment2
import com.yy.eco.R
import com.yy.eco.ui.game.RoomModel

class RichTextFragment : BaseFragment2(com.jubens.R.layout.fragment_rich_text) {
    
    /**
     * Holds the first visible position and that row's top offset in pixels; it starts at (0, 0),
     * so the first restore lands at the top.
     */
    val scrollState = RoomModel.IntPair(0, 0)
    
    override fun initData() {
        
        val text = ViewUtils.getStringArg(this, "text", "")
        val recyclerView =
            requireView().findViewById<RecyclerView>(R.id.recycler_view_text)
        val loadHelper = GenericListAdapter<String>(null)
        
        // The cast throws if some other animator type is installed; with change animations off, an
        // updated row is redrawn in place with no cross-fade.
        recyclerView.itemAnimator?.let { animator ->
            animator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
            animator.changeDuration = 0
        }
        
        // A linear manager is added only when the layout didn't set one; the scroll code later
        // casts to LinearLayoutManager and depends on it.
        if (recyclerView.layoutManager == null) {
            val layoutManager = LinearLayoutManager(recyclerView.context)
            
            recyclerView.layoutManager = layoutManager
        }
        
        // A null argument becomes an empty string, so the list always holds exactly one row.
        loadHelper.setItems(listOf(text ?: ""))
        
        loadHelper.layoutResId = com.jubens.R.layout.item_rich_text
        loadHelper.bindItem = RichTextItemBinder
        
        recyclerView.adapter = loadHelper
        // The callback is registered only when the adapter exposes a data loader.
        loadHelper.dataLoader?.let { loader ->
            StringHelper.registerCallback(
                loadHelper,
                loader
            )
        }
        
        requireView().findViewById<RecyclerView>(R.id.recycler_view_text)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // 当滚动停止时，newState 为 SCROLL_STATE_IDLE
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 获取当前可见的第一个 item 的位置
                        val firstVisibleItemPosition =
                            (requireView().findViewById<RecyclerView>(R.id.recycler_view_text).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // 获取当前屏幕中展示的第一个 item 距离顶部的距离
                        val firstVisibleItemTop =
                            (requireView().findViewById<RecyclerView>(R.id.recycler_view_text).layoutManager as LinearLayoutManager).findViewByPosition(
                                firstVisibleItemPosition
                            )!!.top
                        
                        // Example: if row 0 is scrolled so its top sits 240 px above the list, the
                        // pair becomes (0, -240), and scrollToPositionWithOffset reapplies that
                        // offset later.
                        scrollState.first = firstVisibleItemPosition
                        scrollState.second = firstVisibleItemTop
                    }
                    
                }
                
            })
        
        // The delay is 100 ms; if the view is gone by then, the null-safe chain skips the scroll.
        EventDispatcher.getInstance().mainHandler.postDelayed({
            (view?.findViewById<RecyclerView>(R.id.recycler_view_text)?.layoutManager as LinearLayoutManager?)
                ?.scrollToPositionWithOffset(scrollState.first, scrollState.second)
        }, 100)
        
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun showDefaultTitleBar(): Boolean {
        return false
    }
    /**
     * A row with no SingleTextBinding2 binding is left as it is; otherwise the string is rendered
     * as HTML into its text view.
     */
    object RichTextItemBinder : (View, String, Int) -> Unit {
        override fun invoke(itemView: View, item: String, position: Int) {
            val binding = DataBindingUtil.bind<SingleTextBinding2>(itemView) ?: return
            TextBinder.setHtmlText(binding.mTextView, item)
        }
    }
    
}
