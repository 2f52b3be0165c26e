/*
 * Forwards toolbar navigation clicks to the contact list fragment's onBackPressed.
 */
package app.contact

import android.view.View

class ToolbarBackListener(private val fragment: ContactListFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.onBackPressed()
    }

}
