/*
 * Profile screen for one user, hosted in CommonActivity through openUserInfo. The id travels in
 * the "userId" argument, and initData reads it back to fill the name, id, phone and remark rows
 * from ContactManager. The chat button opens ChatActivity with that id as dialogId. Bar colors
 * come from initImmersionBar, and no default title bar is shown.
 */
package app.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.chat.databinding.FriendProfileBinding
import app.chat2.DistributionCenter
import app.contact.data.ContactManager
import app.push.net.onClick
import com.yy.comm.widget.TextItemView
import com.yy.imui.chat.ChatActivity
import app.chat.store.ChatConfig
import app.db.dao.CurrentUserAdapter
import app.ui.base.BaseFragment2
import com.yy.comm.base.CommonActivity
import com.yy.imui.R
import com.gyf.immersionbar.ImmersionBar

class ContactInfoFragment : BaseFragment2(R.layout.fragment_contact_info), CommonActivity.StatusBarHandler {
  companion object {
    @JvmStatic
    fun openUserInfo(context: Context?, userId: Long) {
      // Nothing to open for an empty id or for the signed-in user
      if (userId == 0L || userId == (ChatConfig.getInstance().callback as CurrentUserAdapter).userId2) {
        return
      }
      if (context != null) {
        val args = Bundle()
        // This key must match the one read in initData.
        args.putLong("userId", userId)
        CommonActivity.startFragment(context, ContactInfoFragment::class.java, args)
      }
    }
  }

  /**
   * Left empty, so this hook applies no styling; initImmersionBar sets the bars instead.
   */
  override fun setStatusAndNavBar(activity: CommonActivity) {
  }

  override fun showDefaultTitleBar(): Boolean {
    return false
  }

  override fun initImmersionBar() {
    ImmersionBar.with(this).run {
      statusBarColor(R.color.transparent)
      // The status bar is transparent and windows are not fitted, so the layout draws beneath it.
      fitsSystemWindows(false)
      navigationBarColor(R.color.theme_background_F5F7FA)
      navigationBarDarkIcon(true, 0.2f)
      statusBarDarkFont(true, 0.2f)
      init()
    }
  }

  override fun initData() {
    // Missing arguments yield 0L, which openUserInfo never passes.
    val userId = arguments?.getLong("userId") ?: 0L
    val binding = getBinding() as FriendProfileBinding
    // findContact may return null; phone and remark then show empty text.
    val contact = ContactManager.getInstance().findContact(userId)
    binding.textName.text = DistributionCenter.Holder.INSTANCE.getDisplayName(0L, userId)
    TextItemView.setRightText(binding.tivId, userId.toString())
    TextItemView.setRightText(binding.tivPhone, contact?.phone ?: "")
    TextItemView.setRightText(binding.tivRemark, contact?.alias ?: "")
    binding.imageBack.onClick { activity?.onBackPressed() }
    // A one-to-one dialog is keyed by the other user's id
    binding.btnFriendChat.onClick {
      startActivity(Intent(context, ChatActivity::class.java).putExtra("dialogId", userId))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
