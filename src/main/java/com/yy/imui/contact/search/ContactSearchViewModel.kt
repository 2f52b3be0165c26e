/*
 * Keeps the search keyword for the search screen and, when constructed, loads saved search history
 * from a JSON string array stored under "searchTKey".
 */
package com.yy.imui.contact.search

import androidx.lifecycle.MutableLiveData
import app.push.net.ViewUtils
import app.util.AppUtils
import com.alibaba.fastjson.JSON
import com.yy.comm.base.BaseViewModelKt

class ContactSearchViewModel : BaseViewModelKt() {
	val searchQuery: MutableLiveData<String> = MutableLiveData()
	var searchHistory: MutableLiveData<List<String>> = MutableLiveData()

	init {
		val http_history = ViewUtils.getString(AppUtils.getAppContext(), "searchTKey", "")
		// A null or blank stored value gives an empty list and is never handed to the JSON parser.
		if (http_history == null || http_history.isBlank()) {
			searchHistory.postValue(ArrayList())
		} else {
			val map = JSON.parseArray(http_history, String::class.java)
			searchHistory.postValue(map)
		}
	}
}
