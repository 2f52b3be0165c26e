/*
 * Handles the passed script list response: on error code 0 it marks every returned script with
 * pass status 2 and hands the list to the card callback under PuzzleScriptView's type.
 */
package com.yy.eco.ui.puzzle

import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.puzzle.widget.PuzzleScriptView
import io.reactivex.functions.Consumer

class PassScriptConsumer<T>(private val callback: Page.CardLoader.Callback) : Consumer<T> {

    override fun accept(response: T) {
        // The cast throws if T is anything other than GetPassPuzzleScriptListResp.
        val resp = response as NetworkResponse.GetPassPuzzleScriptListResp
        // A nonzero error code skips the callback entirely.
        if (resp.errorCode == 0) {
            resp.scriptList?.forEach {
                it.passStatus = 2
            }
            callback.onItemsLoaded(PuzzleScriptView.TYPE, resp.scriptList)
        }
    }

}
