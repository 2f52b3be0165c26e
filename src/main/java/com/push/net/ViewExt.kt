package com.push.net

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import app.push.net.ViewUtils
import com.common.ext.highlight as highlightText

// The app's view helpers under this package's names; the work is app.push.net.ViewUtils's.

fun View.setClickListener(action: (View) -> Unit) = ViewUtils.onClick(this, action)

fun View.onClick(action: (View) -> Unit) = ViewUtils.onClick(this, action)

fun showToast(message: CharSequence?) = ViewUtils.showToast(message)

fun loadImage(url: String?, imageView: ImageView?) = ViewUtils.loadImage(url, imageView)

fun String.highlight(key: String, color: Int, onClick: ((View) -> Unit)?): SpannableString =
    highlightText(key, color, onClick)

fun getLong(context: Context, key: String, def: Long): Long = ViewUtils.getLong(context, key, def)

fun putLong(context: Context, key: String, value: Long) = ViewUtils.putLong(context, key, value)
