package app.contact

import android.content.Context
import android.os.Bundle
import app.chat.store.ChatConfig
import app.db.dao.CurrentUserAdapter
import app.ui.base.BaseFragment2
import com.yy.comm.base.CommonActivity
import com.yy.imui.R
import d.i.a.i

/**
 * Opened through openUserInfo, which passes the target id under the "userId" argument.
 */
class ContactInfoFragment : BaseFragment2(R.layout.fragment_contact_info), CommonActivity.StatusBarHandler {
  companion object {
    @JvmStatic
    fun openUserInfo(context: Context?, userId: Long) {
      // Nothing to open for an empty id or for the signed-in user
      if (userId == 0L || userId == (ChatConfig.getInstance().callback as CurrentUserAdapter).userId2) {
        return
      }
      // A null context skips the launch without error.
      if (context != null) {
        val args = Bundle()
        args.putLong("userId", userId)
        CommonActivity.startFragment(context, ContactInfoFragment::class.java, args)
      }
    }
  }

  override fun setStatusAndNavBar(activity: CommonActivity) {
  }

  /**
   * False opts this screen out of the base class's default title bar.
   */
  override fun showDefaultTitleBar(): Boolean {
    return false
  }

  override fun initImmersionBar() {
    i.w(this).run {
      p(R.color.transparent)
      d(false)
      j(R.color.theme_background_F5F7FA)
      q(true, 0.2f)
      k(true, 0.2f)
      f()
    }
  }

  override fun initData() {
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
