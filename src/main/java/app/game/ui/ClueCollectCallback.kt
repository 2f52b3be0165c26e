/*
 * Handles the response to a clue collection request for a ClueDetailFragment. On success it hides
 * the send button, marks the clue public and swaps the public label to its public text and icon;
 * otherwise it shows the server's error message.
 */
package app.game.ui

import android.view.View
import app.push.net.ViewUtils
import app.util.AppUtils
import com.yy.comm.widget.TextViewDrawable
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ClueCollectCallback(private val parent: ClueDetailFragment) : Consumer<Any> {
    override fun accept(v1: Any?) {
        val resp = v1 as NetworkResponse.CollectionClueResp
        // Only errorCode 0 changes the fragment; any other code leaves the views and isPublic
        // untouched.
        if(resp.errorCode==0)
        {
            parent.requireView().findViewById<TextViewDrawable>(R.id.text_send).visibility = View.GONE
            parent.isPublic = true
            parent.requireView().findViewById<TextViewDrawable>(R.id.text_public).text = "已公开"
            parent.requireView().findViewById<TextViewDrawable>(R.id.text_public).setCompoundDrawablesWithIntrinsicBounds(
                AppUtils.getDrawable2(R.drawable.ic_clue_pub),
                null,
                null,
                null
            )
        }
        else
        {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
