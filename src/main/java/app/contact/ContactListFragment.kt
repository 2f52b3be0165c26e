/*
 * Shows contacts in a sticky-header list with a letter sidebar, a new-friends row and a footer
 * with the contact count. initData wires the pieces in order: views and SideBarPanel, adapter,
 * footer, toolbar, then a first fill from the contacts ContactManager already holds. If
 * ContactManager has not loaded yet, a sync from FriendRepository runs, and the ContactsLoaded
 * event later hides the loading bar and refills the list. Search text filters the same contact set
 * by name. The new-friend badge starts from a stored count and follows ChatDataEvent updates.
 */
package app.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import chat.message.ChatDataEvent
import app.chat.store.ChatConfig
import app.contact.adapter.ContactAdapter
import app.contact.data.ContactManager
import app.contact.data.ContactsLoadedConsumer
import app.contact.data.LoadContactsMapper
import app.contact.data2.Contact
import app.contact.data2.ContactEvent
import app.contact.store.FriendRepository
import app.push.net.ViewUtils
import app.ui.SideBarPanel
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment2
import app.ui.base.RouterApplication
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.CommonActivity
import com.yy.comm.base.nav.NavActController
import com.yy.comm.widget.SearchBar
import com.yy.comm.widget.TextItemView
import com.yy.imui.R
import app.ui.binding.FragmentContactBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CopyOnWriteArraySet
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

open class ContactListFragment : BaseFragment2(R.layout.fragment_contact) {

    private lateinit var listView: StickyListHeadersListView
    private lateinit var sidebarViewModel: SideBarPanel
    lateinit var adapter: ContactAdapter
    private lateinit var viewStub: ViewStub
    private lateinit var loadingBar: ProgressBar
    private var footerView: View? = null
    private var countsText: TextView? = null
    /**
     * Last search text seen; the main-thread subscriber reads it to decide whether the new-friend
     * row is shown.
     */
    var searchKeyword = ""

    // The layout's own header_view holds the toolbar that carries the title and the add-friend menu.
    override fun showDefaultTitleBar(): Boolean = false

    override fun initData() {
        val inflater = LayoutInflater.from(context)
        val headerView = createHeaderView(inflater)
        val binding = FragmentContactBinding.bind(requireView())
        listView = binding.stickyLayout.lvContactStickyList
        val sidebarDialog = binding.stickyLayout.sideDialog
        val sidebar = binding.stickyLayout.sidebar
        // SideBarPanel wraps the list, the letter sidebar and its popup, and the list settings
        // below are applied through it.
        sidebarViewModel = SideBarPanel(listView, sidebar, sidebarDialog)

        viewStub = requireView().findViewById(R.id.view_stub)
        loadingBar = requireView().findViewById(R.id.loading)

        // A header makes the panel enabled, and ContactItemClickListener reads that to skip
        // position 0 and shift later positions by one; a subclass returning null from
        // createHeaderView leaves the panel disabled.
        if (headerView != null) {
            sidebarViewModel.addHeaderView(headerView)
            sidebarViewModel.setEnabled(true)
        }
        // Adapter
        val context = activity
        // Requires the host activity to be a BaseActivity; any other host fails this cast.
        adapter = ContactAdapter(context as BaseActivity)
        adapter.showLabel = true
        adapter.ready = true
        sidebarViewModel.adapter = adapter

        sidebarViewModel.setDrawingListUnderStickyHeader(true)
        sidebarViewModel.setAreHeadersSticky(true)
        sidebarViewModel.setDividerHeight(1)
        val divider = ContextCompat.getDrawable(
            context,
            com.yy.comm.R.drawable.foundation_list_divider
        )

        sidebarViewModel.setDivider(divider)
        sidebarViewModel.setFastScrollEnabled(false)
        sidebarViewModel.setVerticalScrollBarEnabled(false)

        sidebarViewModel.setAdapter(adapter)
        sidebar.setTextView(sidebarDialog)
        sidebarViewModel.setOnTouchingLetterChangedListener()
        //list footer view
        footerView = createFooterView(inflater)
        footerView?.let { listView.addFooterView(it) }
        //mToolbar
        mHeaderToolbar?.let {
            initTitle(getString(R.string.Contacts), true)
            it.setNavigationIcon(com.yy.comm.R.drawable.ic_back_white)
            it.setNavigationOnClickListener(ToolbarBackListener(this))
            it.inflateMenu(R.menu.contact_menu)
            it.menu.findItem(R.id.toolbar_contact).setIcon(this.resources.getDrawable(com.yy.imui.R.drawable.ic_add_friend))
            it.setOnMenuItemClickListener(ToolbarMenuListener(this))
        }

        //other event listeners
        sidebarViewModel.setOnItemClickListener(ContactItemClickListener())
        // Fills the list at once from what ContactManager already holds, which may be empty before
        // the first sync.
        updateAdapter()

        // The sync runs only while contacts are not loaded; its result is consumed on the main
        // thread by ContactsLoadedConsumer, and the loading bar is hidden in the ContactsLoaded
        // branch of listenEvent.
        if (!ContactManager.getInstance().loaded) {
            val loadObservable = FriendRepository.syncContacts(ContactManager.getInstance().contactData)
                .concatMap(LoadContactsMapper(ContactManager.getInstance()) as io.reactivex.functions.Function<app.contact.data2.ContactData, io.reactivex.Observable<Any>>)
                .observeOn(AndroidSchedulers.mainThread())
            loadObservable.subscribe(SafeObserver(ContactsLoadedConsumer(ContactManager.getInstance())))
        }
        listenEvent(this)
        val tvNewFriend = requireView().findViewById<TextItemView>(R.id.tiv_new_friend).apply {
            // The badge starts from the stored NewFriendNum count, or 0 if none is stored;
            // ChatDataEvent type 6 updates it later.
            setBadgeCount(
                ViewUtils.getInt(RouterApplication.getAppContext(), "NewFriendNum", 0)
            )
        }
        ViewUtils.onClick(tvNewFriend) {
            val controller: NavActController? = ViewUtils.findNavController(this)
            controller?.pushFragment(NewFriendListFragment())
        }
        val searchBar = requireView().findViewById<SearchBar>(R.id.search_bar)
        // Filtering happens before the switch to the main thread; only the subscriber touches
        // views.
        searchBar.observeSearchText()
            .map { searchText ->
                searchKeyword = searchText.toString()
                if (searchText.isNotBlank()) {
                    // Case-insensitive substring match on the name, so "an" keeps both "Anna" and
                    // "Dan".
                    getFriends().filterTo(CopyOnWriteArraySet()){
                        it.name.contains(searchText,ignoreCase = true)
                    }
                } else {
                    getFriends()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SafeObserver {
                // The new-friend row is hidden while a search keyword is present and shown again
                // when it is blank.
                val tvNewFriend = requireView().findViewById<TextItemView>(R.id.tiv_new_friend)
                tvNewFriend.visibility = if (searchKeyword.isNotBlank()){
                    View.GONE
                }else View.VISIBLE
                adapter.setContacts(it)
            })
    }

    private fun getFriends(): Set<Contact> {
        return ContactManager.getInstance().contactData.allContacts
    }

    private fun listenEvent(owner: LifecycleOwner) {
        // Both observers are bound to the owner's lifecycle. ContactsLoaded and ContactChanged
        // refill the list with every contact rather than the current search result; other event
        // types are ignored.
        LiveEventBus.get(ContactEvent::class.java).observe(owner, {
            when (it.type) {
                ContactEvent.ContactEventType.ContactsLoaded -> {
                    loadingBar.visibility = View.GONE
                    updateAdapter()
                }
                ContactEvent.ContactEventType.ContactChanged -> {
                    refreshContacts()
                }
                else -> {
                }
            }
        })
        LiveEventBus.get(ChatDataEvent::class.java).observe(owner, {
            if (it.type == 6) {
                // Type 6 must carry an Int count; any other payload fails this cast.
                val count = it.data as Int
                val tvNewFriend = requireView().findViewById<TextItemView>(R.id.tiv_new_friend)
                tvNewFriend.setBadgeCount(count)
            }

        })
    }

    private fun refreshContacts() {
        updateAdapter()
    }

    fun updateCountText() {
        // Counts under 10 show no text: 9 contacts leave the footer blank, while 25 show
        // ContactsCounts formatted with 25. Nothing is shown if no footer text view exists.
        if (adapter.getCount() < 10) {
            countsText?.text = ""
        } else {
            countsText?.text = getString(R.string.ContactsCounts, adapter.getCount())
        }
    }

    /**
     * Returning null adds no footer. countsText is set only here, so an override that does not set
     * it means the count is never shown.
     */
    open fun createFooterView(inflater: LayoutInflater): View? {
        val view = inflater.inflate(R.layout.fragment_contacts_footer, null)
        countsText = view.findViewById<View>(R.id.counts_tv) as TextView
        return view
    }

    open fun createHeaderView(inflater: LayoutInflater): View? {
        return inflater.inflate(R.layout.layout_contact_hearder, null)
    }

    fun onUserClicked(user: Contact) {
        // A contact with id 10000 never opens a profile.
        if (user.id == 10000L) return
        val context = context
        val userId = user.id
        // An id of 0, an id equal to getUserId2 from the ChatConfig callback (which must be a
        // CurrentUserAdapter), or a missing context opens nothing.
        if (userId != 0L && userId != (ChatConfig.getInstance().callback as app.db.dao.CurrentUserAdapter).getUserId2() && context != null) {
            val args = Bundle()
            args.putLong("userId", userId)
            CommonActivity.startFragment(context, ContactInfoFragment::class.java, args)
        }
    }

    /**
     * normal contact click listener
     */
    private inner class ContactItemClickListener : AdapterView.OnItemClickListener {
        /**
         * With a header, position 0 is the header and is ignored, and later positions drop by one.
         * With 5 contacts, tapping 3 opens item 2, while the footer at 6 becomes 5, fails the
         * count check and is ignored.
         */
        override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
            var i = i
            if (i == 0) {
                if (sidebarViewModel.isEnabled()) {
                    return
                }
            }
            if (sidebarViewModel.isEnabled())
                i--
            if (i >= adapter.getCount()) return
            onUserClicked(adapter.getItem(i) as Contact)
        }
    }

    /**
     * Resets the list to every contact, dropping any search filter, then refreshes the footer
     * count.
     */
    fun updateAdapter() {
        adapter.setContacts(getFriends())
        updateCountText()
    }
}
