/*
 * Shows a text dialog whose title and HTML body depend on type: type 1 loads a script's overview,
 * and any other value loads its truth. initView sets the title, calls super.initView, then sends a
 * puzzle resource request carrying the same type, script id and data type. On a zero errorCode it
 * stores the chosen field in content and renders it into text_desc; a nonzero errorCode leaves the
 * body unchanged.
 */
package app.puzzle.clue

import android.widget.TextView
import app.game.dialog.TextDialog
import app.network.api.RequestSender
import app.util.SafeObserver
import app.util.TextBinder
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class PuzzleDescFragment(private val type: Int,
                         private val scriptId: Long,
                         private val scriptDataType: Int) : TextDialog() {

    /**
     * Takes the id and data type from a script detail response and keeps the given type.
     */
    constructor(type: Int,
                scriptDetail: NetworkResponse.GetScriptDetailResp) : this(type,
            scriptDetail.scriptDetailVO.scriptId,
            scriptDetail.scriptDetailVO.scriptDataType)

    override fun initView() {
        // The title is set before super.initView runs; only type 1 picks the first heading.
        title = if (type == 1) {
            "案情综述"
        } else {
            "推理真相"
        }

        super.initView()
        val req = NetworkRequest.getPuzzleResourceReq()
        req.scriptId = scriptId
        req.type = type
        req.scriptDataType = scriptDataType
        RequestSender.sendRequest(req, NetworkResponse.getPuzzleResourceResp::class.java)
                .subscribe(SafeObserver(Consumer<Any> {
                    it as NetworkResponse.getPuzzleResourceResp
                    if (it.errorCode == 0) {
                        // The same type that was sent decides which response field is shown.
                        if (type == 1) {
                            // The fetched text is kept in content and also bound to the text
                            // view.
                            content = it.detectiveScriptResourceVO.overview
                            TextBinder.setHtmlText(requireView().findViewById<TextView>(R.id.text_desc), content)
                        } else {
                            content = it.detectiveScriptResourceVO.truth
                            TextBinder.setHtmlText(requireView().findViewById<TextView>(R.id.text_desc), content)
                        }
                    }
                }))
    }
}
