/*
 * Handles the stranger banner's two choices, showing a loading dialog for each and hiding it when
 * a result arrives. Choosing true runs the block request. Choosing false adds the dialog's user as
 * a friend and refreshes contacts through ContactRefreshMapper. Either success removes the
 * stranger cell from root_view and clears activity.strangerCell, so the banner is not shown again.
 */
package app.chat.listeners

import android.widget.LinearLayout
import android.widget.Toast
import app.chat2.EmptyIntegerSource
import app.chat2.UserCacheLoader
import app.contact.data.ContactManager
import app.contact.data.ContactRefreshMapper
import app.contact.data2.Contact
import app.contact.store.FriendRepository
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.SafeObserver
import com.yy.imui.R
import com.yy.imui.chat.ChatActivity
import com.yy.imui.chat.widget.cell.ChatStrangerCell
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class StrangerBlockListener(private val activity: ChatActivity) : ChatStrangerCell.OnStrangerCallback {
  override fun onChoose(choose: Boolean) {
    if (choose) {
      activity.showLoadingDialog(true, true, null)

      // The map is placed after observeOn(mainThread), so UserCacheLoader runs on the main thread,
      // not on the io scheduler. The chain is bound to the activity's lifecycleSubject with
      // ActivityEvent.DESTROY.
      Observable.create(EmptyIntegerSource()).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).map(
              UserCacheLoader(activity.dialogId)
          ).compose(
              d.l.a.h.P0(
                  activity.lifecycleSubject, ActivityEvent.DESTROY
              )
          ).observeOn(AndroidSchedulers.mainThread()).subscribe { integer ->
            activity.hideLoadingDialog()
            // Only an integer result of exactly 0 counts as a successful block; null or any other
            // value shows the failure toast.
            if (integer != null && integer == 0) {
              Toast.makeText(
                  activity,
                  AppUtils.getString2(R.string.BlockSuccess),
                  Toast.LENGTH_SHORT
              ).show()
              activity.findViewById<LinearLayout>(R.id.root_view)
                  .removeView(activity.strangerCell)
              activity.strangerCell = null
            } else {
              ViewUtils.showToast(AppUtils.getString2(R.string.BlockFail))
            }
          }
    } else {
      activity.showLoadingDialog(true, true, null)
      // SafeObserver receives separate success and error consumers, so a failed add hides the
      // dialog and shows the network message instead of removing the banner.
      FriendRepository.addFriendAsync(activity.dialogId).map(
          ContactRefreshMapper(
              ContactManager.getInstance()
          )
      ).observeOn(AndroidSchedulers.mainThread()).subscribe(SafeObserver(
              Consumer<Any> {
                activity.hideLoadingDialog()
                activity.findViewById<LinearLayout>(R.id.root_view)
                    .removeView(activity.strangerCell)
                activity.strangerCell = null
              }, Consumer<Throwable> {
                activity.hideLoadingDialog()
                ViewUtils.showToast(R.string.NetworkNotAvailable)
              }))
    }
  }
}
