/*
 * Shows a dialog at almost full height that lists the pre-game basic elements from the cached
 * script response on a Tangram page. During setup it copies each map key into its element's
 * basicId and registers RoomMechanismView as the cell type. It then adds one linear card, whose
 * first items come from OfflineElementProvider. Each later "RoomMechanicUpdate" event reads the
 * same cache again and replaces that card's data.
 */
package app.room.dialog2

import app.push.net.onClick
import androidx.lifecycle.Observer
import app.game.ui.GameRoomHelper
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.widget.RoomMechanismView
import kotlinx.android.synthetic.main.dialog_room_mechanism.*

class RoomMechanismDialog: BaseDialog2() {

    override fun setLayoutId(): Int = R.layout.dialog_room_mechanism

    // 95% of the screen height, truncated to whole pixels; for example, a 2000-pixel screen gives
    // 1900.
    override fun getContentHeight(): Int = (AppUtils.getScreenHeight(context) * 0.95).toInt()

    override fun initData() {
        super.initData()
        image_close.onClick {
            dismissAllowingStateLoss()
        }

        // Copies each key into its element before any cell is built; if the cache or map is null,
        // nothing is copied.
        GameRoomHelper.cachedScriptResp?.beforeGameStartBasicElementMap?.forEach {
            it.value.basicId = it.key.toLong()
        }

        val emptyCard = LoadingAndEmptyCard(R.drawable.ic_game_empty_def, R.string.emptyData).apply {
            emptyViewBackgroundResId = R.color.color_EEE9DC
            emptyTextColorId = R.color.color_B59263
        }

        val page = Page.newPage(recycler_view)
        // Registered before the card is added and build() runs, so the "RoomMechanismView" type
        // named by the loader and observer resolves to this class.
        page.builder.registry.registerCell("RoomMechanismView", RoomMechanismView::class.java)

        // line 单行布局
        val lineCard = LinearLayoutCard<Any>()
        // Inserting at cards.size appends after any existing cards; no initial data is passed, so
        // the items come from the loader.
        page.addCard(page.cards.size, lineCard, null, OfflineElementProvider)
        page.setLoadingAndEmptyCard(emptyCard)
        page.build()

        // 监听数据更新
        LiveEventBus.get<Any?>("RoomMechanicUpdate").observe(viewLifecycleOwner, RoomMechanicObserver(page))
    }

    private class RoomMechanicObserver(private val page: Page) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            // The event payload is ignored; the list is read from the cache again and is null when
            // the cache or map is absent.
            val list: List<NetworkResponse.AppOfflineElementVO>? = GameRoomHelper.cachedScriptResp?.beforeGameStartBasicElementMap?.values?.toList()
            page.setCardData("LinearLayoutCard", "RoomMechanismView", list)
        }
    };

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            navigationBarColor(R.color.color_EEE9DC)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    private object OfflineElementProvider : Page.CardLoader {

        override fun load(viewHolder: Card, callback: Page.CardLoader.Callback) {
            // Reads the same cache as the observer, so the first load and later updates draw from
            // one source.
            val list: List<NetworkResponse.AppOfflineElementVO>? = GameRoomHelper.cachedScriptResp?.beforeGameStartBasicElementMap?.values?.toList()
            callback.onItemsLoaded("RoomMechanismView", list)
        }
    }
}
