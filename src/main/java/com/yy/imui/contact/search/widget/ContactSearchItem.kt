/*
 * Binds a Contact to one search result row. The name goes into one text view and avatarUrl into
 * another. The avatar image comes from the contact's signature, which is used as a storage key.
 * Tapping the row opens the user's details, but only when the cell carries a
 * ContactSearchViewModel.
 */
package com.yy.imui.contact.search.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.contact.ContactInfoFragment
import app.contact.data2.Contact
import app.push.net.ViewUtils
import app.util.FileStorageManager
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.imui.R
import com.yy.imui.contact.search.ContactSearchViewModel

class ContactSearchItem(context: Context) : TBaseItemViewKt(context, R.layout.item_contact_search) {
	override fun postBindView(itemData: BaseCell<*>) {
		val data = TDataHelper.getData(itemData, Contact::class.java)
		val viewModel = (TDataHelper.getViewModel(itemData) as ContactSearchViewModel?)
		if (null != data) {
			val typeView = findViewById<TextView>(R.id.text_type)
			typeView.text = data.name
			val dateView = findViewById<TextView>(R.id.text_date)
			dateView.text = data.avatarUrl
			val imageView: ImageView = findViewById(R.id.image_avatar)

			//加载图片
			val key = data.signature
			val placeholder = R.drawable.ic_def_avatar
			// A null or blank key shows the default avatar, and no file or network lookup is made.
			if ((key == null || key.isBlank()) && placeholder > 0) {
				imageView.setImageResource(placeholder)
			} else {
				// Looks for a locally stored file for the key first. If there is none, the same
				// key is turned into a remote URL, and both paths use the same placeholder.
				if (FileStorageManager.getInstance().fileExists(key)) {
					val newUri = FileStorageManager.InstanceHolder.instance.getFullPath(key)
					ViewUtils.loadImage(newUri, imageView, placeholder, 5)
				} else {
					val ossKey = key
					val newUri = AliyunHelper.getInstance().getUrlFromKey(ossKey)
					ViewUtils.loadImage(newUri, imageView, placeholder, 5)
				}
			}
			// The listener is set again on every bind, so it always uses the contact that is bound
			// at that moment.
			ViewUtils.onClick(this) {
				if (null != viewModel) {
					//打开用户详情
					ContactInfoFragment.openUserInfo(context, data.id)
				}
			}
		}
	}

	companion object {
		val TYPE = "ContactSearchItem"

	}
}
