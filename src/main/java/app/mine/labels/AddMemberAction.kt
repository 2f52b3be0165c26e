/*
 * Confirm callback that builds a StoreMember from the owner dialog's searched user and the store
 * id held in FeatureSwitches.rankingLiveData. It inserts the member for the current user and
 * passes the result to AddMemberConsumer.
 */
package app.mine.labels

import app.db.dao2.FeatureSwitches
import app.room.dialog.ConfirmDialog
import app.util.SafeObserver
import com.yy.eco.model.http.bean.StoreMember
import com.yy.eco.model.http.model.StoreMemberController
import com.yy.eco.model.user.UserCenter

class AddMemberAction(val owner: AddDmDialog) :
    Function1<ConfirmDialog, Unit> {
    override fun invoke(dialog: ConfirmDialog) {
        val member = StoreMember()
        member.dmUserId = owner.searchedUser!!.userId
        // Both non-null assertions throw when no user was looked up or the live data holds no
        // value.
        member.storeId = FeatureSwitches.rankingLiveData.value!!

        StoreMemberController.insertStoreMember(member, UserCenter.getInstance().userId)
            .subscribe(SafeObserver(AddMemberConsumer(this, dialog)))
    }
}
