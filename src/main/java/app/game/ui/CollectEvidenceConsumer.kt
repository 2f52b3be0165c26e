/*
 * An RxJava consumer for the finish-collect-evidence response; it reads the response's error code.
 */
package app.game.ui

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

object CollectEvidenceConsumer : Consumer<NetworkResponse.finishCollectEvidenceResp> {
    override fun accept(t: NetworkResponse.finishCollectEvidenceResp) {
        val errorCode = t.errorCode
    }
}
