/*
 * Reloads the goods card on each typeLiveData value by finding it by id and calling
 * notifyDataChange; the emitted type is ignored.
 */
package com.yy.eco.ui.mall

import androidx.lifecycle.Observer
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard

class GameMallPageRefreshObserver(private val page: Page, private val card: GridLayoutCard<*>) :
    Observer<Int> {

    override fun onChanged(type: Int?) {
        page.findCard(card.id)?.notifyDataChange()
    }
}
