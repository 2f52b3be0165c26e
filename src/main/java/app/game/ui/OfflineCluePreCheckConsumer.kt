/*
 * Handles the offline clue pre-check reply for the holder's fragment. On success it unlocks the
 * clue: it hides the keyboard, sets the player's lockStatus to 1 and swaps the password layout for
 * the content. It then notifies listeners of the read change and, for type 4 clues, opens the
 * detail dialog. On failure it only shows the error message.
 */
package app.game.ui

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.dialog.ClueDetailDialog
import app.push.net.showToast
import app.util.AppUtils
import io.reactivex.functions.Consumer

class OfflineCluePreCheckConsumer<T>(private val holder: OfflineHolder) : Consumer<Any> {
    override fun accept(it: Any) {
        it as NetworkResponse.CheckOfflineCluePreProcessingResp
        with(holder.fragment) {
            if (it.errorCode == 0) {
                AppUtils.hideKeyboard(requireView().findViewById<EditText>(R.id.edit_password))

                // If any step of this chain is null (view model, self player, map or entry), no
                // lock status is changed, but the layouts are still switched.
                gameViewModel?.findSelfPlayerOrNull()?.clueInfoListMap?.get(clueArgs.elementId())?.lockStatus = 1

                requireView().findViewById<LinearLayout>(R.id.layout_content).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.layout_password).visibility = View.GONE


                // Reads from the DM material page do not post MaterialReadChanged.
                if (fromType != ClueDetailDialog.FromType.DMMaterialPage) {
                    LiveEventBus.get("MaterialReadChanged").post(clueArgs.elementId())
                }

                // For type 4 the detail dialog is opened and ClueDetailClose is posted right
                // after; the open only happens while the fragment still has a context.
                if (clueArgs.type == 4) {
                    context?.apply {
                        ClueDetailDialog.open(this, gameViewModel!!, clueArgs.detail, false)
                    }
                    LiveEventBus.get("ClueDetailClose").post("ClueDetailClose")
                }
            } else {
                showToast(it.errorMessage)
            }
        }
    }
}
