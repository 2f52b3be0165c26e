/*
 * Shows a centred dialog for handing out a material to roles, with an optional material name, a
 * four-column grid of the given roles and a selected-count label. Tapping a row goes through
 * RoleSelectClickListener, which gets this dialog, the role and its row binding. Rows paint a
 * selection mask from selectedIds. The OK button rejects an empty selection with a toast and
 * otherwise passes selectedIds and the dialog to onConfirm, so the caller decides when to dismiss.
 */
package app.game.dialog

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.GridDividerDecoration
import app.ui.binding.ItemSelectAvatarBinding
import app.util.AppUtils
import app.util.ClickSpan
import com.yy.comm.widget.MaxLimitRecyclerView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class SelectAvatarDialog(
    private val roles: List<NetworkResponse.RoleVO>,
    private val name: String, // 素材名称，空表示没有名称
    dmRole: Int,
) : CommCenterDialog2() {

    /**
     * Ids of the chosen roles. Rows read it when they are bound, updateSelectedCount counts it,
     * and onConfirm receives this same list.
     */
    val selectedIds = ArrayList<Long>()

    override fun getContentLayoutId(): Int {
        return com.jubens.R.layout.dialog_send_material
    }

    override fun getHorizontalMargin(): Int {
        return AppUtils.dpToPxInContext(context, 16.0f)
    }

    override fun initData() {
        super.initData()
        initTitle("发放素材")
        // A blank name, including one made only of spaces, hides the whole name row.
        if (name.isBlank()) {
            requireView().findViewById<LinearLayout>(R.id.layout_name).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.text_name).text = name
        }
        requireView().findViewById<MaxLimitRecyclerView>(R.id.recycler_view).apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                GridDividerDecoration(
                    AppUtils.dpToPxStatic(10f),
                    AppUtils.getColor2(com.jubens.R.color.transparent)
                )
            )
        }
        requireView().findViewById<MaxLimitRecyclerView>(R.id.recycler_view).let { view ->
            val adapter = GenericListAdapter<NetworkResponse.RoleVO>()
            (view.itemAnimator as SimpleItemAnimator?)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            // The grid manager set just above is non-null, so the grid stays; a linear one would
            // be used only if none existed.
            if (view.layoutManager == null) {
                view.layoutManager = LinearLayoutManager(view.context)
            }
            adapter.apply {
                items = roles
                layoutResId = com.jubens.R.layout.item_select_avatar

                bindItem = { itemView, item, position ->
                    val binding = ItemSelectAvatarBinding.bind(itemView)
                    gameViewModel.findActRole(item.id)?.let { actRole ->
                        binding.avatarView.loadAvatar(
                            actRole.roleIcon, com.jubens.R.drawable.ic_def_role_circle
                        )
                        binding.textNickname.text = actRole.roleName
                    } ?: let {
                        binding.avatarView.loadAvatar(
                            item.avatarUrl, com.jubens.R.drawable.ic_def_role_circle
                        )
                        binding.textNickname.text = item.title
                    }
                    if (selectedIds.contains(item.id)) {
                        binding.avatarView.setCoverImageResId(com.jubens.R.drawable.ic_avatar_sel_mask)
                    } else {
                        binding.avatarView.setCoverImageResId(0)
                    }
                    ViewUtils.onClick(binding.root, RoleSelectClickListener(this@SelectAvatarDialog, item, binding))
                }

            }
            view.adapter = adapter
            adapter.dataLoader?.let { dataLoader ->
                StringHelper.registerCallback(adapter, dataLoader)
            }
        }

        // Sets the label once at start; it has to be called again whenever selectedIds changes.
        updateSelectedCount()

        ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_ok)) {
            if (selectedIds.isEmpty()) {
                ViewUtils.showToast("请先选择角色")
            } else {
                // Nothing happens if onConfirm was never set.
                onConfirm?.invoke(selectedIds, this@SelectAvatarDialog)
            }
        }
    }

    fun updateSelectedCount() {
        requireView().findViewById<TextView>(R.id.text_role_num).let { textView ->
            (StringBuilder("已选择 ")
                .append(selectedIds.size.toString())
                .append('/')
                .append(roles.size.toString())
                .toString())
                .let { text ->
                    SpannableString(text).apply {
                        if (length > 4) {
                            // highlight the first digit of the selected count
                            val end = 5.coerceAtMost(length)
                            setSpan(
                                ClickSpan(
                                    subSequence(
                                        4,
                                        end
                                    ).toString(),
                                    AppUtils.getColor2(com.jubens.R.color.color_3F2713),
                                    null
                                ),
                                4,
                                end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }.let { spanned ->
                    textView.text = spanned
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Receives the live selectedIds list and this dialog when OK is pressed with at least one role
     * chosen.
     */
    var onConfirm: ((List<Long>, SelectAvatarDialog) -> Unit)? = null
}
