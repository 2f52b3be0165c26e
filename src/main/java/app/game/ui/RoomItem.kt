/*
 * Contract for a room entry exposing an id, a title and show().
 */
package app.game.ui

interface RoomItem {
    abstract val id: Long

    fun show()

    abstract val title: String
}
