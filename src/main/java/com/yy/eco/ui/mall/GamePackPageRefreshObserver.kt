/*
 * On each typeLiveData value, finds the pack card by id and calls notifyDataChange, ignoring the
 * emitted type.
 */
package com.yy.eco.ui.mall

import androidx.lifecycle.Observer
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard

class GamePackPageRefreshObserver(private val page: Page, private val card: GridLayoutCard<*>) :
    Observer<Int> {

    override fun onChanged(type: Int?) {
        page.findCard(card.id)?.notifyDataChange()
    }
}
