/*
 * Routes the account screen's rows by index, pushing VerificationPhoneFragment in mode 0 or mode
 * 1.
 */
package app.choosestatus

import android.view.View
import app.push.net.ViewUtils

class AccountSafetyNavClickListener(index: Int, owner: Any) :
    (View) -> Unit {

    val index: Int = index
    val owner: Any = owner

    override fun invoke(view: View) {
        // The owner must be an AccountSafetyFragment, or the cast throws; when no nav controller
        // is found, nothing is pushed.
        val navController = ViewUtils.findNavController(owner as AccountSafetyFragment)
        when (index) {
            0 -> navController?.pushFragment(VerificationPhoneFragment(0))
            1 -> navController?.pushFragment(VerificationPhoneFragment(1))
            else -> throw NullPointerException()
        }
    }
}
