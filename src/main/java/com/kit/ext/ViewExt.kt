package com.kit.ext

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.push.net.ViewUtils

// The app's view helpers under this package's names; the work is app.push.net.ViewUtils's.

fun View.onClick(action: (View) -> Unit) = ViewUtils.onClick(this, action)

fun getExtraString(activity: Activity, key: String, def: String?): String? = ViewUtils.getStringExtra(activity, key, def)

/** The view model of the owner's store; the owner must be a ViewModelStoreOwner. */
fun <T : ViewModel> obtainViewModel(owner: Any, modelClass: Class<T>): T =
    ViewUtils.obtainViewModel(owner as ViewModelStoreOwner, modelClass)
