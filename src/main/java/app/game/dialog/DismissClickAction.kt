/*
 * Click handler that closes its GiftUseDialog, allowing state loss so the dismiss works even after
 * state is saved.
 */
package app.game.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

class DismissClickAction(
    private val fragment: GiftUseDialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.dismissAllowingStateLoss()
    }
}
