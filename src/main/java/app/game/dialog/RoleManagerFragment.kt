/*
 * Shows the room's roles and, below them, the players still waiting for a role, in a card page
 * built on the fragment's RecyclerView. initData creates the page, registers both cell types, adds
 * a roles card whose loader reads the room's roles, builds the page and then adds or removes the
 * waiting cards. After that, each RoomDataUpdateFinish event refreshes the roles card and
 * recomputes the waiting cards, for as long as the view exists. page and gameViewModel are set in
 * initData before refreshWaitCards first runs.
 */
package app.game.dialog

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.cache.style.BackgroundStyleHandler
import app.game.ui.GameRoomHelper
import app.ui.base.BaseFragment2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.tmall.wireless.tangram.support.CardSupport
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.SampleCard
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.widget.ItemRoleManager
import com.yy.eco.ui.game.widget.ItemWaitUserView

class RoleManagerFragment : BaseFragment2(R.layout.fragment_role_manager) {

    private lateinit var page: Page

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    private lateinit var gameViewModel: GameViewModel
    /**
     * Collects players whose roleId is 0. When there are any, it adds the header card and the
     * five-column grid only if they are missing, appends them at the end and replaces the grid's
     * items; seven players, for example, fill rows of 5 and 2. When there are none, both cards are
     * removed, so no empty header stays behind.
     */
    private fun refreshWaitCards() {
        val list = ArrayList<NetworkResponse.PlayerInfo>()
        // A missing room or player list gives an empty list and so removes the waiting cards.
        gameViewModel.roomLiveData.value?.players?.forEach {
            if (it.roleId == 0L) {
                list.add(it)
            }
        }

        if (list.isNotEmpty()) {
            if (!page.hasCard(SampleCard.getCardId(R.layout.item_wait_view))) {
                val card = SampleCard(R.layout.item_wait_view)
                page.addCard(page.cards.size, card, null, null)
            }

            if (!page.hasCard("GridLayoutCard")) {
                val card = GridLayoutCard<Any?>()
                card.style.run {
                    column = 5
                    vGap = 10
                    hGap = 20
                    margin = intArrayOf(0, 16, 0, 16)
                    padding = intArrayOf(10, 12, 10, 12)
                    bgImgUrl = R.drawable.bg_game_def_pop.toString()
                }
                page.addCard(page.cards.size, card, gameViewModel, null)
            }

            // The card id and the cell name must match the grid's id and the name registered in
            // initData.
            page.setCardData("GridLayoutCard", "ItemWaitUserView", list)
        } else {
            if (page.hasCard(SampleCard.getCardId(R.layout.item_wait_view))) {
                page.removeCard(SampleCard.getCardId(R.layout.item_wait_view))
            }
            if (page.hasCard("GridLayoutCard")) {
                page.removeCard("GridLayoutCard")
            }
        }
    }

    override fun initData() {
        val recyclerView = requireView().findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view)
        // Without a game view model, initData stops before creating the page or subscribing to
        // events, so nothing is shown.
        val gameViewModel = GameRoomHelper.getGameViewModel(recyclerView.context) ?: return
        this.gameViewModel = gameViewModel
        page = Page.newPage(recyclerView)
        // Registers the cell types under the names that the cards later pass with their items.
        page.builder.registry.registerCell("ItemRoleManager", ItemRoleManager::class.java)
        page.builder.registry.registerCell("ItemWaitUserView", ItemWaitUserView::class.java)

        // Registering the handler with the engine lets card styles such as the grid's background
        // image take effect.
        page.styleHandler = BackgroundStyleHandler()
        page.engine?.register(CardSupport::class.java, page.styleHandler)

        // The loader supplies the room's current roles under the ItemRoleManager cell name each
        // time the card loads.
        LinearLayoutCard<Any>().also { card ->
            page.addCard(page.cards.size, card, gameViewModel, Page.CardLoader { _, callback ->
                callback.onItemsLoaded("ItemRoleManager", gameViewModel.roomLiveData.value!!.roles)
            })
        }
        // The waiting cards are added after build, so they come after the roles card.
        page.build()

        refreshWaitCards()

        // Observing with the view's lifecycle ends the subscription when the view is destroyed, so
        // the page is not touched afterwards.
        LiveEventBus.get(RoomEvent::class.java)
            .observe(this@RoleManagerFragment.viewLifecycleOwner, Observer {
                when (it.type) {
                    RoomEvent.TYPE.RoomDataUpdateFinish -> {
                        page.engine?.getCardById("LinearLayoutCard")?.notifyDataChange()
                        refreshWaitCards()
                    }
                    else -> {

                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
