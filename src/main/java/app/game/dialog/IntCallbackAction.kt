/*
 * An Int callback that ignores its argument and calls refresh on owner.owner.
 */
package app.game.dialog

class IntCallbackAction(private val owner: PlayerAdapterOwner) : (Int) -> Unit {
    override fun invoke(i: Int) {
        owner.owner.refresh()
    }
}
