/*
 * Hides the fragment's loading dialog when a download fails, ignoring the error itself.
 */
package app.puzzle.detail

import io.reactivex.functions.Consumer

class DownloadErrorConsumer<T>(private val host: PuzzleDetailFragment) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        host.hideLoadingProgressDialog()
    }
}
