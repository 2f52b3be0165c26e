/*
 * Click handler that does nothing, used where a listener is required.
 */
package app.puzzle.detail

import android.view.View

object EmptyViewClickAction : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Do Nothing
    }
}
