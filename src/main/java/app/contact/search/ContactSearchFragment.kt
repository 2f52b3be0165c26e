/*
 * Search landing screen that lists past searches as tappable tags. It observes the model's
 * searchHistory: an empty list hides the history block, and each emission rebuilds the tag row.
 * Tapping a tag posts its text to searchQuery. The clear button removes the stored "searchTKey"
 * entry and posts an empty list, which hides the block.
 */
package app.contact.search

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import android.widget.TextView
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.PrefScope
import com.yy.imui.R
import com.yy.imui.contact.search.ContactSearchViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_contact_search_def.*

class ContactSearchFragment : BaseFragment2(R.layout.fragment_contact_search_def) {
  // Set in initData; SearchTagClickListener reads it, so tags must not be clicked before then.
  lateinit var model: ContactSearchViewModel

  override fun initData() {
    val activity = context as FragmentActivity
    model = ViewUtils.obtainViewModel(this, activity, ContactSearchViewModel::class.java)
    model.searchHistory.observe(this, Observer<List<String>> {
      if (it.size == 0) {
        layout_history.visibility = View.GONE
      } else {
        layout_history.visibility = View.VISIBLE
      }
      // Views are cleared first so that repeated emissions do not stack duplicate tags.
      flex_box.removeAllViews()
      for (item in it) {
        // Inflated with no parent, so the XML root's layout params are not applied.
        val view = layoutInflater.inflate(R.layout.item_search_text, null) as TextView
        view.text = item
        ViewUtils.onClick(view, SearchTagClickListener(this, item))
        flex_box.addView(view)
      }
    })
    ViewUtils.onClick(image_clear) {
      ViewUtils.remove(PrefScope.DEFAULT, AppUtils.getAppContext(), "searchTKey")
      model.searchHistory.postValue(ArrayList())
    }
  }

  override fun initImmersionBar() {
    ImmersionBar.with(this).run {
      statusBarColor(com.yy.comm.R.color.theme_background_F5F7FA)
      fitsSystemWindows(fitsSystemWindows())
      navigationBarColor(com.yy.comm.R.color.theme_background_F5F7FA)
      navigationBarDarkIcon(true, 0.2f)
      statusBarDarkFont(true, 0.2f)
      init()
    }
  }

  override fun showDefaultTitleBar(): Boolean {
    return false
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
