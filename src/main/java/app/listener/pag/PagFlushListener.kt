package app.listener.pag

import org.libpag.PAGView

/**
 * The flush listener PAGModel adds to every view it plays in; a frame drawn needs nothing more.
 */
object PagFlushListener : PAGView.PAGFlushListener {
    override fun onFlush() {}
}
