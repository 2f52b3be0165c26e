/*
 * Tangram card loader that hands its fixed, prebuilt item list to the callback on every load
 * request.
 */
package app.game.ui

import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.TData
import com.tmall.wireless.tangram.dataparser.concrete.Card

class SceneCardBinder(val list: ArrayList<TData<Any>>) : Page.CardLoader {
    override fun load(card: Card, callback: Page.CardLoader.Callback) {
        callback.onDataLoaded(list)
    }
}
