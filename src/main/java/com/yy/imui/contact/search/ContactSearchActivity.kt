/*
 * Runs a contact search screen in which a search bar and a search fragment share a
 * ContactSearchViewModel, and the view model's searchQuery LiveData holds the current keyword.
 * Text typed in the bar is posted into searchQuery. When searchQuery changes, the new value is
 * written back into the bar only if it differs from searchText, so the two directions do not feed
 * each other forever. An empty keyword resets the fragments, and the cancel view clears the query
 * and leaves the screen.
 */
package com.yy.imui.contact.search

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.contact.search.ContactSearchFragment
import app.ui.binding.ActivityContactSearchBinding
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.util.SafeObserver
import com.yy.imui.R
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_contact_search.*

class ContactSearchActivity : BaseActivity() {
	private lateinit var model: ContactSearchViewModel
	// Holds the keyword most recently posted or shown in the bar, and is the value the searchQuery
	// observer compares against.
	var searchText = ""
	override fun createBinding(): ViewBinding {
		return ActivityContactSearchBinding.inflate(layoutInflater)
	}

	override fun initView() {
		model = ViewUtils.obtainViewModel(this, ContactSearchViewModel::class.java)
		lifecycle.addObserver(model)
		// When the user types "ab", searchText is already "ab" before the posted value arrives, so
		// the bar is not set again with the same text.
		model.searchQuery.observe(this, Observer { text ->
			if (text != searchText) {
				searchText = text
				search_bar.setInputText(text)
			}
		})
		search_bar.observeSearchText()
			.compose(d.l.a.h.P0(lifecycleSubject, ActivityEvent.DESTROY))
			.filter { charSequence: CharSequence ->
				val keyword = charSequence.toString()
				// An empty keyword posts "" and resets the fragments here, then returns false so
				// the subscriber below does not post a second time.
				if (keyword.isEmpty()) {
					searchText = ""
					model.searchQuery.postValue(searchText)
					fragmentHelper.reset()
					return@filter false
				}
				return@filter true
			}
			.subscribe(SafeObserver(Consumer { keyword: CharSequence ->
				searchText = keyword.toString()
				model.searchQuery.postValue(searchText)
			}))
		// editor actions are ignored
		search_bar.observeEditorAction().subscribe(SafeObserver(
			Consumer<Any> { }
		))
		// Clears the bar and the query before going back, so any observer of searchQuery sees the
		// empty keyword.
		ViewUtils.onClick(search_bar.cancelView) { v: View? ->
			search_bar.setInputText("")
			searchText = ""
			model.searchQuery.postValue(searchText)
			//关闭activity 退出搜索模式
			onBackPressed()
		}
		fragmentHelper.addFragmentWithTag(R.id.fragment_container, ContactSearchFragment(), ContactSearchFragment::class.java.simpleName)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Undoes the addObserver call made in initView.
		lifecycle.removeObserver(model)
	}
}
