/*
 * Dialog listing a game's acts as a storyline. It is built from the cached script's offline act
 * list plus a final rating entry, which is added unless the room status is 3. It picks
 * currentIndex from the room's current act and status, then styles each row as before it, at it,
 * right after it or further on. Tapping a row only reports through onSelect, so the caller decides
 * what happens next. Views are fetched through an id cache that is cleared on destroy.
 */
package app.game.dialog

import app.push.net.onClick
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.index.applyAdapter
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.ItemStoryLineBinding
import app.util.AppUtils
import app.game.ui.GameRoomHelper
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse

class StoryLineDialog : BaseDialog2() {

    /**
     * Receives this dialog, currentIndex and the tapped position; while null, taps do nothing.
     */
    var onSelect: ((StoryLineDialog, Int, Int) -> Unit)? = null
    /**
     * Stays -1 when nothing matches; then row 0 gets the next style and every later row the
     * waiting style.
     */
    var currentIndex = -1

    inner class StoryLineItem {
        var title: String = ""
        /**
         * Null marks the rating entry, which the binder uses to pick the end icon and leave the
         * description empty.
         */
        var act: NetworkResponse.ActOfflineAppVo? = null
    }

    override fun initView() {
        // Without a context or a game view model, the list is never filled.
        val context = this.context ?: return
        val roomViewModel = GameRoomHelper.getGameViewModel(context) ?: return

        val items = ArrayList<StoryLineItem>()
        GameRoomHelper.cachedScriptResp?.offlineActList?.forEach {
            val item = StoryLineItem()
            item.title = it.name
            item.act = it
            items.add(item)
            // The !! requires the room LiveData to hold a value; otherwise this throws.
            if (it.id == roomViewModel.roomLiveData.value!!.currentAct) {
                // 当前阶段
                currentIndex = items.size - 1
            }
        }
        // With 2 acts and a status other than 3, the list holds 3 items, the last being the rating
        // entry.
        if (roomViewModel.roomLiveData.value?.status != 3) {
            val item = StoryLineItem()
            item.title = "玩本评分"
            items.add(item)
        }

        // These branches overwrite the loop's match. Status 3 has no rating entry, so the last act
        // becomes current: with 3 acts that is index 2. A currentAct of -1, or a current act equal
        // to the first act, marks the last act. For example, 3 acts plus the rating entry give
        // index 4 - 2 = 2.
        if (roomViewModel.roomLiveData.value?.status == 3) {
            currentIndex = items.size - 1
        } else if (roomViewModel.roomLiveData.value?.currentAct == -1L) {
            currentIndex = items.size - 2
        } else if (GameRoomHelper.cachedScriptResp?.offlineActList?.firstOrNull()?.id == roomViewModel.roomLiveData.value?.currentAct) {
            currentIndex = items.size - 2
        }

        // The cast requires the view to exist; a null lookup throws here.
        val recyclerView = findCachedViewById(com.yy.eco.R.id.recycler_view) as RecyclerView
        recyclerView.applyAdapter<StoryLineItem>(R.layout.item_story_line) {
            setItems(items)
            bindItem = { itemView, itemData, position ->

                ItemStoryLineBinding.bind(itemView).run {
                    if (itemData.act != null) {
                        image.setImageResource(R.drawable.ic_receipt)
                        textDesc.text = itemData.act!!.content
                    } else {
                        image.setImageResource(R.drawable.ic_game_over)
                    }

                    textTitle.text = itemData.title.toString()

                    // Clears text for the rating entry and for blank act content, including
                    // content set a few lines up.
                    if (itemData.act?.content.isNullOrBlank() || itemData.act == null) textDesc.text = ""

                    // With currentIndex 2, rows 0 and 1 get the opened style, row 2 the current
                    // style, row 3 the next style, and rows from 4 on the waiting style.
                    if (position < currentIndex) {
                        textCur.apply {
                            text = "已开启"
                            setTextColor(AppUtils.getColor2(R.color.color_795023))
                        }
                        textCur.visibility = View.VISIBLE
                        textWait.visibility = View.GONE
                        textNext.visibility = View.GONE
                        root.setBackgroundResource(R.drawable.bg_game_dialog_def_item)
                    } else if (position == currentIndex) {
                        textCur.apply {
                            text = "当前阶段"
                            setTextColor(AppUtils.getColor2(R.color.color_E66363))
                        }
                        textCur.visibility = View.VISIBLE
                        textWait.visibility = View.GONE
                        textNext.visibility = View.GONE
                        root.setBackgroundResource(R.drawable.bg_game_dialog_item_cur)
                    } else if (position == currentIndex + 1) {
                        // This text is set but the view is hidden just below; the next-row look
                        // comes from textNext.
                        textCur.apply {
                            text = "可开启"
                        }
                        textCur.visibility = View.GONE
                        textWait.visibility = View.GONE
                        textNext.visibility = View.VISIBLE
                        root.setBackgroundResource(R.drawable.bg_game_dialog_item_next)
                    } else {
                        textCur.apply {
                            visibility = View.GONE
                        }
                        textWait.visibility = View.VISIBLE
                        textNext.visibility = View.GONE
                        root.setBackgroundResource(R.drawable.bg_game_dialog_item_nol)

                    }
                    // Position is captured at bind time; the list never changes here, so it stays
                    // valid. The listener reads (last opened, chosen).
                    root.onClick {
                        onSelect?.invoke(this@StoryLineDialog, currentIndex, position)
                    }
                }
            }
        }

        (findCachedViewById(com.yy.eco.R.id.recycler_view) as RecyclerView).run {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentIndex, 150)
        }

        // Close only dismisses; onSelect is not called.
        val imageClose = findCachedViewById(com.yy.eco.R.id.image_close) as ImageView
        imageClose.onClick {
            dismissAllowingStateLoss()
        }
    }

    override fun getContentHeight(): Int {
        // Takes 95% of the screen height, e.g. 1900 px on a 2000 px screen.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun initImmersionBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.navigationBarColor(R.color.color_EEE9DC)
        bar.navigationBarDarkIcon(false, 0.2f)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    override fun setLayoutId(): Int = R.layout.dialog_game_story_line

    /**
     * Id cache shared by all lookups in this dialog; it is created lazily and emptied in
     * onDestroyView.
     */
    private var cachedViews: HashMap<Int, View>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews?.clear()
    }

    /**
     * Null results are not stored, so ids missing before the view exists are tried again later.
     */
    protected fun findCachedViewById(@IdRes viewId: Int): View? {
        val cache = cachedViews ?: HashMap<Int, View>().also { cachedViews = it }
        return cache[viewId] ?: (this.view?.findViewById<View>(viewId))?.also { cachedViews?.put(viewId, it) }
    }

}
