/*
 * When run, copies the reference's current string into the controller's status text.
 */
package app.game.ui

import kotlin.jvm.internal.Ref

class NameApplyAction(
    private val nameRef: Ref.ObjectRef<String>,
    private val sink: RoomUiController,
) : Function0<Unit> {
    override fun invoke() {
        sink.setStatusText(nameRef.element)
    }
}
