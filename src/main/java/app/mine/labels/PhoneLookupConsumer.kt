/*
 * Shows the phone-lookup result inside AddDmDialog. Every errorCode 0 reply becomes the dialog's
 * searchedUser. A non-null userId shows the avatar row with the image and nickname and hides the
 * not-found text; a null userId does the reverse.
 */
package app.mine.labels

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.push.net.loadImage
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class PhoneLookupConsumer<T>(private val dialog: AddDmDialog) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws for any other reply type.
        t as NetworkResponse.GetUserByPhoneNumResp
        // On a non-zero errorCode nothing changes, so the earlier result and searchedUser stay as
        // they were.
        if (t.errorCode == 0) {
            dialog.searchedUser = t
            if (t.userId != null) {
                dialog.findViewById<LinearLayout>(R.id.layout_avatar).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.text_no_find).visibility = View.GONE
                // The avatar key is turned into a full URL by the helper before it is loaded into
                // the image view.
                loadImage(
                    AliyunHelper.getInstance().getUrlFromKey(t.avatarUrl),
                    dialog.findViewById<ImageView>(R.id.image_avatar),
                    0,
                    true
                )
                // The string template turns a null nickname into the text "null".
                dialog.findViewById<TextView>(R.id.text_name).text = "${t.nickName}"
            } else {
                dialog.findViewById<LinearLayout>(R.id.layout_avatar).visibility = View.GONE
                dialog.findViewById<TextView>(R.id.text_no_find).visibility = View.VISIBLE
            }
        }
    }
}
