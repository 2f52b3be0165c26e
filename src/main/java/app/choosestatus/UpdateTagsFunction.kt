/*
 * Sends the chosen personality tags to the server as an UpdateUserInfoReq. It then hands the same
 * tags to PersonalityLabelsConsumer, which applies them to the homepage only after success.
 */
package app.choosestatus

import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import app.network.api.RequestSender
import app.util.SafeObserver

class UpdateTagsFunction(owner: UserHomepageFragment) :
    (List<String>) -> Unit {

    public val owner: UserHomepageFragment = owner

    override fun invoke(tags: List<String>) {
        val req = NetworkRequest.UpdateUserInfoReq();
        // A fresh list is created and filled, so the request holds its own copy of the tags, and
        // an empty input sends an empty list.
        req.personalityLabel = ArrayList()
        req.personalityLabel.addAll(tags)
        RequestSender.sendRequest(
            req,
            NetworkResponse.UpdateUserInfoResp::class.java
        ).subscribe(SafeObserver(PersonalityLabelsConsumer(this, tags)))
    }
}
