/*
 * Shows the public notes of every role in the room as one Tangram card list, with each role header
 * followed by that role's open notes. NotesRoleLoader fetches the data and RolesResponseHandler
 * builds the items. The type strings of those items must match the cells registered here.
 * NoteEvents, and room events that open or cancel a note, reload the card while the view exists.
 */
package app.game.notes

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.event.NoteEvent
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.ui.game.notes.NotePublicItemView
import com.yy.eco.ui.game.notes.NoteRoleItemView
import app.ui.base.BaseFragment2
import app.game.ui.GameRoomHelper
import app.util.AppUtils

/**
 * 公开的笔记
 */
class PublicNotesFragment : BaseFragment2(R.layout.fragment_public_note) {

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    override fun initData() {
        // Without a game view model, nothing is built and the page stays empty.
        val gameViewModel = GameRoomHelper.getGameViewModel(context as FragmentActivity) ?: return
        // 空视图
        val loadingAndEmptyCard = LoadingAndEmptyCard(R.drawable.ic_game_empty_note, R.string.emptyContent).apply {
            emptyViewBackgroundResId = R.color.color_EEE9DC
            emptyTextColorId = R.color.color_B59263
            // The top margin is 100 dp converted to pixels for the device density.
            emptyViewMarginTop = AppUtils.dpToPxStatic(100f)
        }
        val contentCard = LinearLayoutCard<Any>()
        Page.newPage(view?.findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view)).apply {
            builder.registry.registerCell("NoteRoleItemView", NoteRoleItemView::class.java)
            builder.registry.registerCell("NotePublicItemView", NotePublicItemView::class.java)
            // Passing cards.size as the index appends the content card after any cards already on
            // the page.
            addCard(
                cards.size,
                contentCard,
                null,
                NotesRoleLoader(gameViewModel)
            )
            setLoadingAndEmptyCard(loadingAndEmptyCard)
            build()
        }.also {
            // Both observers are bound to viewLifecycleOwner, so they stop receiving events once
            // the fragment's view is destroyed.
            LiveEventBus.get(NoteEvent::class.java).observe(viewLifecycleOwner, NoteEventObserver(it, contentCard))
            LiveEventBus.get(RoomEvent::class.java).observe(viewLifecycleOwner, RoomEventObserver(it, contentCard))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
