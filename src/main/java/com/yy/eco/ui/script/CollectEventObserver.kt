/*
 * LiveData observer that refreshes the given Page each time a CollectEvent arrives, ignoring the
 * event's content, even null.
 */
package com.yy.eco.ui.script

import androidx.lifecycle.Observer
import com.yy.comm.tangram.Page
import com.yy.eco.model.event.CollectEvent

class CollectEventObserver(private val page: Page) : Observer<CollectEvent> {

    override fun onChanged(event: CollectEvent?) {
        page.refresh()
    }

}
