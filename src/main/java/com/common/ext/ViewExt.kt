package com.common.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkRequest
import io.reactivex.Observable

// The app's view helpers under this package's names; the work is app.push.net.ViewUtils's.

fun View.setOnClick(action: (View) -> Unit) = ViewUtils.onClick(this, action)

fun View.onClick(action: (View) -> Unit) = ViewUtils.onClick(this, action)

fun View.setClickListener(action: (View) -> Unit) = ViewUtils.onClick(this, action)

fun loadAvatar(url: String?, imageView: ImageView?, placeholder: Int, circle: Boolean) =
    ViewUtils.loadImage(url, imageView, placeholder, circle)

fun activityOf(owner: Any?): BaseActivity = ViewUtils.getActivity(owner)

fun showToast(message: CharSequence?) = ViewUtils.showToast(message)

fun <T : ViewModel> createViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T =
    ViewUtils.obtainViewModel(owner, modelClass)

/** Sends the request to the API path pathOne/pathTwo. */
fun <T> request(pathOne: String, pathTwo: String, req: NetworkRequest, clazz: Class<T>): Observable<NetworkResponse2<T>> =
    RequestSender.sendRequest(pathOne, pathTwo, req, clazz)

/** The text with the first occurrence of key in the colour, and clickable when onClick is given. */
fun String.highlight(key: String, color: Int, onClick: ((View) -> Unit)?): SpannableString {
    val text = SpannableString(this)
    val start = indexOf(key)
    if (key.isEmpty() || start < 0) return text
    val end = start + key.length
    text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (onClick != null) {
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
