/*
 * Binds ContactCellData to a contact row that has an accept button. Tapping the button validates
 * the friend add, maps the result through ContactUpdateMapper, and updates the add icon on the
 * main thread. boundUserId records which user the recycled view is showing, so a response that
 * comes back late for an earlier user does not change the icon of the row now on screen. Failures
 * are shown as a toast.
 */
package com.yy.imui.contact.widget

import android.content.Context
import android.view.View
import app.contact.ContactInfoFragment
import app.contact.data.ContactManager
import app.contact.data.ContactUpdateMapper
import app.contact.data2.Contact
import app.contact.data2.ContactCellData
import app.contact.store.FriendRepository
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.SafeObserver
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.yy.comm.tangram.card.TDataHelper
import com.yy.imui.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class TContactItemCell(context: Context) : ContactItemCell(context), ITangramViewLifeCycle {
	/**
	 * Set in postBindView and cleared in postUnBindView. It is compared against the user id
	 * captured when the request was made.
	 */
	private var boundUserId: Any? = null
	override fun cellInited(itemData: BaseCell<*>) {
	}

	override fun postUnBindView(itemData: BaseCell<*>) {
		boundUserId = null
	}

	override fun postBindView(itemData: BaseCell<*>) {
		val cellData = TDataHelper.getData(itemData, ContactCellData::class.java)
		boundUserId = cellData.userId
		// A cell that can add gets state 5, and any other cell gets state 1.
		val status = if (cellData.canAdd) 5 else 1
		btnAdd.text = AppUtils.getString2(R.string.accept)
		setData(0, cellData.displayName, "", cellData.avatarUrl, status, false, object : OnAddClickListener {
			override fun onAddClick(state: Int) {
				// The request runs asynchronously, so its result may come back after this view has
				// been unbound or bound to another user.
				FriendRepository.validateAddFriend(cellData.userId)
					.map(ContactUpdateMapper(ContactManager.getInstance()))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(SafeObserver(Consumer<Any> { contact ->
						if (boundUserId == cellData.userId) {
							// Casts the mapped result to Contact and passes its type, as an Int,
							// as the new icon state.
							updateAddIcon((contact as Contact).type.toInt(), false)
						}
					}, ErrorToastHandler))
			}
		})
		// Tapping anywhere on the row opens the details of the bound user.
		ViewUtils.onClick(root) { v: View? -> ContactInfoFragment.openUserInfo(context, cellData.userId) }
	}

	/**
	 * One handler is shared by all cells, and it shows the error's message as a toast.
	 */
	private object ErrorToastHandler : Consumer<Throwable> {
		@Throws(Exception::class)
		override fun accept(throwable: Throwable) {
			ViewUtils.showToast(throwable.message)
		}
	}

	companion object {
		const val TYPE = "TContactItemCell"
	}
}
