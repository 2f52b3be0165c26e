/*
 * Turns a paged puzzle script response into Page callbacks: error code 0 passes the items on, and
 * any other code reports a load failure.
 */
package com.yy.eco.ui.puzzle

import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.puzzle.widget.PuzzleScriptView
import io.reactivex.functions.Consumer

class ScriptListConsumer<T>(private val callback: Page.PageLoader.Callback) : Consumer<T> {

    override fun accept(response: T) {
        val resp = response as NetworkResponse.GetPuzzleScriptListResp
        if (resp.errorCode == 0) {
            callback.onPageLoaded(
                PuzzleScriptView.TYPE,
                resp.scriptList,
                !resp.scriptList.isNullOrEmpty()
            )
        } else {
            callback.onLoadFailed()
        }
    }
}
