/*
 * Shows the locally kept new-friend list as a Tangram page. It registers the contact cell, adds a
 * linear card whose loader maps the new friends into rows, and attaches a loading/empty card with
 * a reload click before building. It then zeroes the stored "NewFriendNum" count and posts a
 * ChatDataEvent.
 */
package app.contact

import app.contact.data.ContactManager
import app.contact.data2.ContactCellData
import app.tangram.page.ReloadClickListener
import chat.message.ChatDataEvent
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.ui.base.RouterApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.imui.R
import com.yy.imui.contact.widget.TContactItemCell
import com.tmall.wireless.tangram.dataparser.concrete.Card
import kotlinx.android.synthetic.main.fragment_new_friend_list.*

class NewFriendListFragment : BaseFragment2(R.layout.fragment_new_friend_list) {
  override fun initData() {
    initTitle("新的朋友", true)

    val page = Page.newPage(recycler_view)
    page.builder.registry.registerCell("TContactItemCell", TContactItemCell::class.java)
    page.addCard(LinearLayoutCard<Any>(), null, FriendCardListener())
    // The loading card is created only when the page has none yet, and the reload click is then
    // wired to this page.
    if (page.loadingCard == null) {
      page.loadingCard = LoadingAndEmptyCard(0, R.string.emptyData)
    }
    page.loadingCard.emptyViewNetErrClick = ReloadClickListener(page)
    page.setLoadingAndEmptyCard(page.loadingCard)
    page.build()

    //清除红点
    ViewUtils.putInt(RouterApplication.appContext, "NewFriendNum", 0)
    // Broadcast after the count is zeroed, so observers of ChatDataEvent read the cleared value.
    LiveEventBus.get(ChatDataEvent::class.java).post(
      ChatDataEvent(6, 0))
  }

  // The new friends this phone keeps (ContactData.newFriends), in one page.
  inner class FriendCardListener : Page.PageLoader {
    override fun load(
        card: Card,
        position: Int,
        callback: Page.PageLoader.Callback?
    ) {
      // Each new friend becomes a row; the flag is true only when the type equals 5.
      val rows = ContactManager.getInstance().contactData.newFriends.map {
        ContactCellData(it.id, it.displayName, it.avatarUrl, it.type.toInt() == 5)
      }
      callback?.onPageLoaded(TContactItemCell.TYPE, rows, false)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
