/*
 * Handles the contact list toolbar menu: the toolbar_contact item pushes an AddFriendFragment when
 * a navigation controller is found for the fragment.
 */
package app.contact

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.push.net.ViewUtils
import com.yy.comm.base.nav.NavActController
import com.yy.imui.R

class ToolbarMenuListener(private val fragment: ContactListFragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem?.itemId == R.id.toolbar_contact){
            val controller: NavActController? = ViewUtils.findNavController(fragment)
            controller?.pushFragment(AddFriendFragment())
        }
        // Returns true for every item, including other ids, so the click always counts as handled.
        return true
    }

}
