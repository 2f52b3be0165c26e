/*
 * Click handler that does nothing, used where a listener is required.
 */
package app.puzzle.detail

import android.view.View

object EmptyClickAction : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Do Nothing
    }
}
