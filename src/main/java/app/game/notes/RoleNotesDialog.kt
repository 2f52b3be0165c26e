/*
 * A nearly full-height dialog that lists the notes of one role. It owns a Tangram page with one
 * content card, which NotesListLoader fills by reading the role and the view model through this
 * dialog. The list reloads on every NoteEvent while the view lives. A back button closes the
 * dialog, and the title shows the role's title.
 */
package app.game.notes

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.event.NoteEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.notes.PublicNoteItemView
import app.ui.base.dialog.BaseDialog2
import app.push.net.ViewUtils
import app.util.AppUtils

class RoleNotesDialog(val role: NetworkResponse.RoleVO) : BaseDialog2() {

    override fun getContentHeight(): Int {
        // A screen 2000 px high gives a 1900 px dialog, and toInt drops any fraction.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun initData() {
        // The dialog's context must be a FragmentActivity, or the cast throws.
        val gameViewModel = ViewUtils.obtainViewModel(this, context as FragmentActivity, GameViewModel::class.java)
        // 标题栏
        ViewUtils.onClick(requireView().findViewById<ImageView>(com.yy.eco.R.id.image_back)) {
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(com.yy.eco.R.id.text_title).text = "${role.title}的笔记"
        // 空视图
        val emptyCard = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt).apply {
            emptyViewBackgroundResId = R.color.color_292D52
        }

        Page.newPage(view?.findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view)).apply {
            // The cell is registered under the same type string that NotesListResponseHandler
            // passes to onItemsLoaded.
            builder.registry.registerCell("PublicNoteItemView", PublicNoteItemView::class.java)
            val contentCard = LinearLayoutCard<Any>()
            addCard(
                cards.size,
                contentCard,
                null,
                NotesListLoader(this@RoleNotesDialog, gameViewModel)
            )
            setLoadingAndEmptyCard(emptyCard)
            build()
        }.also {
            // The observer reloads by the fixed id "LinearLayoutCard" and stops with
            // viewLifecycleOwner.
            LiveEventBus.get(NoteEvent::class.java).observe(viewLifecycleOwner, PublicNoteEventObserver<Any>(it))
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            navigationBarColor(R.color.theme_background)
            // Passing false asks for light navigation-bar icons on the theme background.
            navigationBarDarkIcon(false, 0.2f)
            // init applies the settings built above, so it comes last.
            init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_public_notes_list
    }
}
