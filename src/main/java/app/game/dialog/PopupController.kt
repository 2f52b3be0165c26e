/*
 * Contract for a popup that can be shown and closed.
 */
package app.game.dialog

interface PopupController {
    fun show()
    fun close()
}
