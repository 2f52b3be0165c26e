/*
 * Resets one role-manager row to its empty-slot look: placeholder name text, the waiting avatar,
 * and the three per-player action labels hidden.
 */
package app.game.dialog

import android.view.View
import com.jubens.R
import app.ui.binding.RoleManagerItemBinding

class ClearRoleSlotAction(private val binding: RoleManagerItemBinding) : Function0<Unit> {
                override fun invoke() {
                    binding.textUserName.text = "空位"
                    binding.borderImage.setImageResource(R.drawable.ic_room_wait_avatar)
                    // INVISIBLE keeps the labels' space, so the row layout does not shift.
                    binding.textJinmai.visibility = View.INVISIBLE
                    binding.textJinyan.visibility = View.INVISIBLE
                    binding.textRemove.visibility = View.INVISIBLE
                }
            }
