package app.game.dialog

import android.view.View
import com.jubens.R
import com.yy.eco.ui.game.widget.ItemRoleManager

/**
 * Resets a role slot to the empty-seat look after removal. Uses INVISIBLE rather than GONE so the
 * row keeps its layout.
 */
class ClearRoleSlotAction(val holder: ItemRoleManager.RemoveRoleListener) : Function0<Unit> {
                override fun invoke() {
                    holder.binding.textUserName.text = "空位"
                    holder.binding.avatar.setImageResource(R.drawable.ic_room_wait_avatar)
                    holder.binding.textJinmai.visibility = View.INVISIBLE
                    holder.binding.textJinyan.visibility = View.INVISIBLE
                    holder.binding.textRemove.visibility = View.INVISIBLE
                }
            }
