/*
 * Lists the current player's own notes in the game room on a Tangram page holding one linear card
 * that a CardLoader fills. The loader asks for notes by room and by the player's role, marks each
 * returned note as the player's own, and hides the title row when the list is empty. Any NoteEvent
 * reloads the card, so saving or deleting in NoteDetailDialog refreshes the list; the create
 * button opens NoteDialog.
 */
package app.game.notes

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.R
import com.yy.eco.model.event.NoteEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.notes.NoteItemView
import io.reactivex.functions.Consumer

class PrivateNoteFragment: BaseFragment2(R.layout.fragment_private_note){

    override fun showDefaultTitleBar(): Boolean {
        return false
    }



    override fun initData() {
        val viewModel = GameRoomHelper.getGameViewModel(context as FragmentActivity)
        // With no game view model nothing is built and the list stays blank.
        viewModel?.let {
            val emptyCard = LoadingAndEmptyCard(R.drawable.ic_game_empty_note, R.string.emptyContent)
                    .apply {
                        emptyViewBackgroundResId = R.color.color_EEE9DC
                        emptyTextColorId = R.color.color_B59263
                        emptyViewMarginTop = AppUtils.dpToPxStatic(100f)
                    }
            val page = Page.newPage(requireView().findViewById<RecyclerView>(R.id.recycler_view))

            // The "NoteItemView" key must match the type string passed to onItemsLoaded.
            page.builder.registry.registerCell("NoteItemView", NoteItemView::class.java)
            val contentCard = LinearLayoutCard<Any>()
            var loader: Page.Loader = object : Page.CardLoader {
                override fun load(holder: Card?, callback: Page.CardLoader.Callback) {
                    val req = NetworkRequest.GetNotesListReq()
                    req.openStatus = -1
                    // Both !! throw if the room or the self player has not been loaded by the time
                    // the card loads.
                    req.roomId = viewModel.roomLiveData.value!!.roomId
                    req.roleId = viewModel.findSelfPlayerOrNull()!!.roleId

                    RequestSender.sendRequest(req, NetworkResponse.GetNotesListResp::class.java).subscribe(SafeObserver(Consumer<NetworkResponse.GetNotesListResp> {
                        if (it.errorCode == 0) {
                            val noteList = it.noteList
                            requireView().findViewById<RelativeLayout>(R.id.layout_title).visibility = if (noteList.isNullOrEmpty()) View.GONE else View.VISIBLE
                            // Every note is flagged as own, which NoteDetailDialog uses to enable
                            // editing, the switch and delete.
                            it.noteList?.forEach { it.isMyNote = true }
                            callback.onItemsLoaded("NoteItemView", it.noteList)
                        } else {
                            // On failure the title row keeps its earlier visibility.
                            callback.onFailed()
                        }
                    }))
                }
            }

            // Appends the card after any cards already on the page.
            page.addCard(page.cards.size, contentCard, null, loader)
            page.setLoadingAndEmptyCard(emptyCard)
            page.build()

            // Observed with viewLifecycleOwner, so the observer is removed when the view is
            // destroyed; the card is reloaded by the "LinearLayoutCard" id string.
            LiveEventBus.get(NoteEvent::class.java).observe(viewLifecycleOwner) { noteEvent -> page.reloadCard("LinearLayoutCard") }
            ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_create)){
                val createNoteDialog = NoteDialog()
                createNoteDialog.show(childFragmentManager, "CreateNoteDialog")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
