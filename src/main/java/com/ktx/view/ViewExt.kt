package com.ktx.view

import android.view.View
import android.widget.ImageView
import app.push.net.ViewUtils
import app.ui.base.BaseActivity

// The app's view helpers under this package's names; the work is app.push.net.ViewUtils's.

/** Loads the image with the placeholder and the corners rounded by radiusDp. */
fun loadImage(url: String?, imageView: ImageView?, placeholder: Int, radiusDp: Int) =
    ViewUtils.loadRoundImage(url, imageView, placeholder, radiusDp)

fun loadImageWithPlaceholder(url: String?, imageView: ImageView?, placeholder: Int, circle: Boolean) =
    ViewUtils.loadImage(url, imageView, placeholder, circle)

fun View.setOnClick(action: (View) -> Unit) = ViewUtils.onClick(this, action)

fun View.findActivity(): BaseActivity = ViewUtils.getActivity(this)
