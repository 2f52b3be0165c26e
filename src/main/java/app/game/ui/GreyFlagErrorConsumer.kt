/*
 * Error callback that ignores the Throwable's content; if the current player's greyFlag is 1 it
 * still enables the next step, casting the owner's context to FragmentActivity.
 */
package app.game.ui

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer

class GreyFlagErrorConsumer<T>(private val holder: OwnerRef) : Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        val playerInfo = holder.owner.gameViewModel.currentPlayerInfo()
        if (playerInfo != null && playerInfo.greyFlag == 1) {
            holder.owner.gameViewModel.enableNextStep(holder.owner.context as FragmentActivity)
        }
    }
}
