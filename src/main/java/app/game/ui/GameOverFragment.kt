/*
 * Builds the end-of-game screen from the fragment arguments (room, type, script id, data type,
 * title and background URL). A Tangram page shows a header cell and a card whose loader requests
 * the room's final scores. The reply stores recordId, fills the header with the parsed result and
 * loads the ranking list as player score cells. The review, home and ticket buttons then act on
 * that state. The ticket button does nothing until recordId is known. After that it opens either
 * the existing ticket or a dialog that creates one and stores its id.
 */
package app.game.ui

import app.push.net.onClick
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.eco.MainActivity
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.ItemGameoverHeader
import com.yy.eco.ui.game.widget.ItemPlayerScoreView
import app.game.dialog.TicketDetailDialog
import app.game.dialog.TicketCreateDialog
import app.network.api.RequestSender
import app.puzzle.clue.PuzzleDescFragment
import app.push.net.getIntArg
import app.push.net.getLongArg
import app.push.net.getStringArg
import app.push.net.loadImage
import app.push.net.ViewUtils
import android.os.Bundle
import app.push.net.showToast
import app.ui.base.ImmersionFragment
import app.util.SafeObserver
import io.reactivex.functions.Consumer

class GameOverFragment : ImmersionFragment(com.jubens.R.layout.fragment_game_over), CommonActivity.StatusBarHandler {

    lateinit var page: Page

    // Stays 0 until the score request has returned a record
    var recordId = 0L

    /**
     * Set by the create-ticket dialog's callback. While it is 0 the ticket button opens the create
     * dialog, and once it is above 0 it opens the detail dialog instead.
     */
    var ticketId = 0L

    override fun showDefaultTitleBar() = false

    /** Opens the detail of this game's play record. */
    private fun openRecord() {
        // If this runs before the score reply arrives, the record fragment receives id 0.
        ViewUtils.getActivity(this).navController.pushFragment(PiaoGenFragment().also {
            it.arguments = Bundle().apply { putLong("id", recordId) }
        })
    }

    override fun initData() {
        val roomId = getLongArg("roomId")

        val type = getIntArg("type")
        val scriptId = getLongArg("scriptId")
        val dataType = getIntArg("scriptDataType")
        val title = getStringArg("scriptTitle")
        val bgImageUrl = getStringArg("scriptUrl")
        // The background is loaded only when a non-blank URL was passed, so the layout's own image
        // stays otherwise.
        if (!bgImageUrl.isNullOrBlank()) {
            loadImage(bgImageUrl, requireView().findViewById<ImageView>(R.id.image_bg), 0)
        }

        page = Page.newPage(requireView().findViewById<RecyclerView>(R.id.recycler_view)).also { page ->
            page.builder.registry.registerCell("ItemGameoverHeader", ItemGameoverHeader::class.java)
            page.builder.registry.registerCell("ItemPlayerScoreView", ItemPlayerScoreView::class.java)
            // The header is inserted first with no data so it sits at the top, and it is filled
            // later by updateCell once the scores arrive.
            page.insertCell(page.cards.size, "ItemGameoverHeader", null, null)

            // This card gets its items from the loader: the score request's ranking list is handed
            // to callback.onItemsLoaded as ItemPlayerScoreView cells.
            page.addCard(page.cards.size, LinearLayoutCard<Any>(), null, Page.CardLoader { _, callback ->
                val gameOverScoreReq = NetworkRequest.gameOverScoreReq()
                gameOverScoreReq.roomId = roomId
                RequestSender.sendRequest(gameOverScoreReq, NetworkResponse.gameOverScoreResp::class.java).subscribe(SafeObserver(Consumer<NetworkResponse.gameOverScoreResp> {
                    if (it.errorCode == 0) {
                        recordId = it.recordId
                        // resultInfo is a JSON string; the parsed GameFinishVo feeds both the
                        // header cell and the score list.
                        JSON.parseObject(it.resultInfo, NetworkResponse.GameFinishVo::class.java).also {
                            // Reads the page field rather than the lambda parameter; the field is
                            // assigned once the enclosing also block returns.
                            this@GameOverFragment.page.updateCell("ItemGameoverHeader", it)
                            callback.onItemsLoaded("ItemPlayerScoreView", it.rankingList)
                        }
                    } else {
                        showToast(it.errorMessage)
                    }
                }))
            })
            page.build()
        }

        // Type 1 games have no ticket, so the ticket button is hidden.
        if (type == 1) {
            requireView().findViewById<ImageButton>(R.id.btn_piaogen).visibility = View.GONE
        }

        requireView().findViewById<Button>(R.id.btn_fupang).onClick {
            // For type 1 the review button shows the script's description fragment, and for any
            // other type it opens the play record.
            if (type == 1) {
                PuzzleDescFragment(3, scriptId, dataType).show(childFragmentManager, "GameTextDialog")
            } else {
                openRecord()
            }
        }

        requireView().findViewById<ImageButton>(R.id.btn_home).onClick {
            MainActivity.start(context)
        }

        requireView().findViewById<ImageButton>(R.id.btn_piaogen).onClick {
            // A tap before the score reply has set recordId is ignored.
            if (recordId != 0L) {
                if (ticketId > 0L) {
                    TicketDetailDialog(ticketId, type).show(childFragmentManager, "PiaoGenDetailDialog")
                } else {
                    // Storing the new id in the callback makes the next tap open the detail dialog
                    // instead of creating a second ticket.
                    TicketCreateDialog(recordId, title) { ticketId = it }.show(childFragmentManager, "GameCreatePiaogengDialog")
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).also {
            it.transparentStatusBar()
            it.navigationBarColor(com.jubens.R.color.color_1F1C1A)
            it.fitsSystemWindows(false)
            it.navigationBarDarkIcon(false, 0.2f)
            it.statusBarDarkFont(false, 0.2f)
            it.init()
        }
    }

    override fun onBackPressed() = true

    override fun setStatusAndNavBar(activity: CommonActivity?) {}
}
