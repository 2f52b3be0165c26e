/*
 * Contract for a room dialog that can be shown, queried for its state and title, and given a
 * confirm action.
 */
package app.game.ui

interface RoomPopup {
    fun show()
    fun isShowing(): Boolean
    fun isDismissible(): Boolean
    fun getTitle(): String?
    fun setOnConfirm(onConfirm: () -> Unit)
}
