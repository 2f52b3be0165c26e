package app.room.dialog

import android.view.View
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.DMSignupFragment

/** What a DM sign-up cell's dialog actions read: the organizing game, the DM's intention and the cell. */
class IntentionOwner(val model: DMSignupFragment.Model, val intention: NetworkResponse.IntentionDM, val owner: View)
