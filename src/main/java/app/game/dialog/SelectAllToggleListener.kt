/*
 * Click handler that flips one player's selection and refreshes the list. It then sets selectedAll
 * when no player is left unselected and labels the select button "取消" when all are selected, "全选"
 * otherwise.
 */
package app.game.dialog

import android.view.View
import android.widget.TextView
import com.yy.eco.R

class SelectAllToggleListener(
    private val owner: GameGiftDialog,
    private val item: GameGiftDialog.PlayerItem
) : (View) -> Unit {

    override fun invoke(p1: View) {
        item.selected = !item.selected
        owner.userAdapter.notifyDataSetChanged()

        // Despite its name, this list holds the players still unselected; an empty list, including
        // when there are no players, counts as all selected.
        val selectedPlayers = owner.players.filter { !it.selected }
        owner.selectedAll = selectedPlayers.isEmpty()
        val textView = owner.requireView().findViewById<TextView>(R.id.text_select)
        if (owner.selectedAll) {
            textView.text = "取消"
        } else {
            textView.text = "全选"
        }
    }

}
