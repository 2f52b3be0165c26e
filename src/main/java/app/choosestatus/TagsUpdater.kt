/*
 * Sends a new set of want-to-know labels to the server when invoked, then passes the response to
 * WantKnowLabelsConsumer along with this updater and the tags.
 */
package app.choosestatus

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class TagsUpdater(val owner: UserHomepageFragment) : (List<String>) -> Unit {

    override fun invoke(tags: List<String>) {
        RequestSender.sendRequest(
            NetworkRequest.UpdateUserInfoReq().apply {
                // The tags are copied into a fresh list, so later changes to the caller's list do
                // not reach the request.
                wantKnowLabel = ArrayList<String>().apply {
                    addAll(tags)
                }
            }, NetworkResponse.UpdateUserInfoResp::class.java
        ).subscribe(SafeObserver(WantKnowLabelsConsumer(this, tags)))
    }
}
