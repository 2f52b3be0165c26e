/*
 * Handles the next-act response for a clue fragment by showing the next text and hiding its
 * progress bar; nothing in the response is read beyond the cast.
 */
package app.game.ui

import android.view.View
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class NextActConsumer(private val owner: ClueFragment) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(o: Any) {
        val resp = o as NetworkResponse.DMNextActResp
        owner.requireView().findViewById<TextView>(R.id.text_next).visibility = View.VISIBLE
        owner.requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar_next).hide()
    }
}
