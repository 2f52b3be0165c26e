package app.puzzle.detail

/**
 * Closes the loading dialog when the download request fails, so it never stays open.
 */
class DownloadErrorConsumer<T>(private val host: PuzzleDetailFragment) : z.a.c0.f<Throwable> {

    override fun accept(t: Throwable) {
        host.hideLoadingProgressDialog()
    }
}
