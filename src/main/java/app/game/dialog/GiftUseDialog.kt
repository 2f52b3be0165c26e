/*
 * Plays a gift animation once in a `PAGView` over an undimmed window and can list the nicknames of
 * the gift's recipients. It closes when the root layout is tapped or when a delayed task fires
 * 10000 ms after each `onStart`. The animation view also gets a `PagAnimationListener` built with
 * this dialog. `dismissTask` is a single `Runnable` shared by the post in `onStart` and the
 * removal in `onDestroy`.
 */
package app.game.dialog

import app.push.net.onClick
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.toSpannable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.text.StringHelper
import app.ui.base.dialog.BaseDialogFragment
import app.util.EventDispatcher
import com.yy.eco.R
import com.yy.eco.model.utils.PAGModel
import com.yy.eco.ui.message.NotificationObject
import org.libpag.PAGView

class GiftUseDialog(
    val gift: NotificationObject.PresentGiftManNotification,
    private val showUserList: Boolean = true
) : BaseDialogFragment() {

    override fun initData() {
        requireView().findViewById<PAGView>(R.id.pag_view).apply {
            // The animation plays once with no completion callback. The listener added below is
            // attached separately.
            PAGModel.showWithCallback(
                this,
                gift.gifUrl,
                times = 1,
                callback = null
            )
            addListener(PagAnimationListener(this@GiftUseDialog))
        }
        // `showUserList` defaults to true. When it is false, the recipient list is never given an
        // adapter.
        if(showUserList){
            requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                val listAdapter = (StringHelper.createResultWrapper(
                    this,
                    "recycler_view",
                    this,
                    "recyclerView",
                    null
                ) as GenericListAdapter<NotificationObject.UserSimpleVo>).apply {
                    (itemAnimator as? SimpleItemAnimator)?.apply {
                        supportsChangeAnimations = false
                        changeDuration = 0L
                    }
                    if (layoutManager == null) {
                        layoutManager = LinearLayoutManager(context)
                    }
                    // Rows come straight from `gift.acceptUserList`, and each row shows only the
                    // user's `nickName`.
                    items = gift.acceptUserList
                    layoutResId = com.jubens.R.layout.item_gift_txt_info
                    bindItem = { itemView, item, position ->
                        itemView.findViewById<TextView>(R.id.text_view)?.apply {
                            text = item.nickName.toSpannable()
                        }
                    }
                }
                adapter = listAdapter
                listAdapter.dataLoader?.let { StringHelper.registerCallback(listAdapter, it) }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.root_view).onClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initWindow() {
        super.initWindow()
        mWindow.attributes = mWindow.attributes.apply {
            // A zero dim amount keeps the content behind the dialog fully visible.
            dimAmount = 0.0f
        }
    }

    /**
     * This is kept as one instance so the exact `Runnable` that was posted can be removed later.
     */
    private val dismissTask = Runnable {
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing `dismissTask` here keeps a pending delayed dismiss from running after the
        // dialog is destroyed.
        EventDispatcher.getInstance().mainHandler.removeCallbacks(dismissTask)
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_gift_use
    }

    override fun onStart() {
        super.onStart()
        // Unlike the choose dialog, an outside tap closes this one.
        setCanceledOnTouchOutside(true)
        // 10s后自动关闭
        EventDispatcher.getInstance().postOnMainThread(dismissTask, 10000)
    }

}
