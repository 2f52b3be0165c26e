/*
 * Two-argument callback that ignores its index and text and does nothing.
 */
package app.puzzle.detail

object EmptyIntStringAction : Function2<Int, String?, Unit> {

    override fun invoke(index: Int, text: String?) {
        // Do Nothing
    }
}
