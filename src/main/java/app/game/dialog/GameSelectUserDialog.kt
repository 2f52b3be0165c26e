/*
 * Dialog that shows roles as a four-column avatar grid and lets the user toggle any number of
 * them, masking each selected avatar. Selection lives in selectedIds as role ids, and each tap
 * edits it and rebinds every row. OK passes the room's roles with selected ids to confirmCallback
 * and dismisses. Callers set roles, selectedIds and the texts before initData runs.
 */
package app.game.dialog

import app.text.StringHelper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.ui.GridDividerDecoration
import app.ui.binding.ItemSelectAvatarBinding
import app.util.AppUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import kotlinx.android.synthetic.main.dialog_game_select_user.*

class GameSelectUserDialog : CommCenterDialog2() {

    // Lets click handlers built in bindItem refresh the grid; assigned only at the end of list
    // setup.
    var roleAdapter: GenericListAdapter<NetworkResponse.RoleVO>? = null
    var confirmCallback: ((List<NetworkResponse.RoleVO>) -> Unit)? = null

    // Must be non-null before initData because it is read with !!. It feeds the grid, while the
    // confirmed result comes from the room's roles.
    var roles: List<NetworkResponse.RoleVO>? = null
    // Callers may preset ids to show roles as already selected; a tap adds an id only if absent
    // and removes it if present.
    var selectedIds = ArrayList<Long>()
    var hintText = ""
    var confirmText = ""
    var descText = ""

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_game_select_user
    }

    override fun initData() {
        super.initData()

        // Blank title or button text keeps the layout default, but a blank descText hides the
        // description.
        if (hintText.isNotBlank()) {
            initTitle(hintText)
        }

        if (descText.isNotBlank()) {
            text_desc.text = descText
        } else {
            text_desc.visibility = View.GONE
        }

        if (confirmText.isNotBlank()) {
            btn_ok.text = confirmText
        }


        // With no game view model, neither the grid nor the OK handler is set up.
        GameRoomHelper.getGameViewModel(context as FragmentActivity)?.let { gameViewModel ->
            recycler_view.apply {
                layoutManager = GridLayoutManager(this@GameSelectUserDialog.context, 4)
                addItemDecoration(
                    GridDividerDecoration(
                        AppUtils.dpToPxStatic(16f),
                        AppUtils.getColor2(R.color.transparent)
                    )
                )
                val listAdapter = GenericListAdapter<NetworkResponse.RoleVO>(null)
                itemAnimator?.let {
                    (it as SimpleItemAnimator).apply {
                        supportsChangeAnimations = false
                        changeDuration = 0L
                    }
                }
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                }
                listAdapter.apply {
                    items = roles!!
                    layoutResId = R.layout.item_select_avatar
                    bindItem = { v, role, _ ->
                        ItemSelectAvatarBinding.bind(v).apply {
                            avatarView.loadAvatar(
                                role.avatarUrl,
                                R.drawable.ic_def_role_circle
                            )
                            if (selectedIds.contains(role.id)) {
                                avatarView.setCoverImageResId(R.drawable.ic_avatar_sel_mask)
                            } else {
                                avatarView.setCoverImageResId(0)
                            }
                            textNickname.text = role.title
                            ViewUtils.onClick(root) {
                                if (selectedIds.contains(role.id)) {
                                    selectedIds.remove(role.id)
                                } else {
                                    selectedIds.add(role.id)
                                }
                                // Rebinds every row so masks match selectedIds; for example,
                                // tapping ids 2, 3, then 2 leaves [3].
                                roleAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
                adapter = listAdapter
                listAdapter.dataLoader?.let { StringHelper.registerCallback(listAdapter, it) }
                roleAdapter = listAdapter
            }

            ViewUtils.onClick(btn_ok) {
                // Filters the room's role list, not roles, so results follow room order and drop
                // ids missing from it; roomVOData must hold a value or !! throws.
                confirmCallback?.invoke(
                    gameViewModel.roomVOData.value!!.roles.filter {
                        selectedIds.contains(it.id)
                    }
                )
                dismissAllowingStateLoss()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
