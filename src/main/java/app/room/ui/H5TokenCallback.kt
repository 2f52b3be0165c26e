package app.room.ui

import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils

/**
 * The token response itself is not read: once the store apply page is open, this page is refreshed.
 */
class H5TokenCallback(private val owner: QrCodePlayerFragment) :
    (NetworkResponse.GetH5TokenResp) -> Unit {

    override fun invoke(response: NetworkResponse.GetH5TokenResp) {
        ViewUtils.refreshFragment(owner)
    }
}
