/*
 * Form for applying for the DM function. The user picks script types in a dialog, chooses an
 * experience level from a bottom list and enters a name, then submits an AddDMReq. Chosen types
 * live in selectedTypes and are drawn as chips in the flex box. The server reply goes to
 * AddDmConsumer.
 */
package app.choosestatus

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.mine.labels.ScriptTypeDialog
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.ImmersionFragment
import app.ui.base.dialog.BottomItemDialog
import app.util.AppUtils
import app.util.SafeObserver
import com.google.android.flexbox.FlexboxLayout
import com.yy.comm.base.CommonActivity
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class DmApplyFragment():ImmersionFragment(com.jubens.R.layout.fragment_dm_apply),CommonActivity.StatusBarHandler {


    /**
     * Passed to ScriptTypeDialog as its starting selection and set as the request's tag list.
     */
    val selectedTypes = arrayListOf<String>()

    /**
     * Starts at 1 and is sent as req.career; this class never changes it itself.
     */
    var career = 1

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    override fun initData() {
        initTitle("DM功能", true)
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_add_type)) {
            ScriptTypeDialog(selectedTypes).apply {
                // Rebuilds the chips. removeViewsInLayout(0, childCount - 1) keeps only the last
                // child, and each chip is added at its list index so all chips land before that
                // child. Example: 2 old chips plus the last child give childCount 3, so views 0
                // and 1 go, and new types A and B are inserted at 0 and 1.
                onConfirm = {list ->
                    this@DmApplyFragment.selectedTypes.clear()
                    this@DmApplyFragment.selectedTypes.addAll(list)
                    this@DmApplyFragment.requireView().findViewById<FlexboxLayout>(R.id.flex_box).removeViewsInLayout(0,
                        this@DmApplyFragment.requireView().findViewById<FlexboxLayout>(R.id.flex_box).childCount-1)
                    selectedTypes.forEachIndexed { index, item ->
                        this@DmApplyFragment.requireView().findViewById<FlexboxLayout>(R.id.flex_box).addView(TextView(this@DmApplyFragment.context).apply {
                            this.textSize = 12f
                            this.setBackgroundResource(com.jubens.R.drawable.bg_f3f6f7_color_round_8)
                            this.setTextColor(AppUtils.getColor2(com.jubens.R.color.theme_text_color_131419))
                            this.setPadding(
                                AppUtils.dpToPxStatic(14f),
                                AppUtils.dpToPxStatic(4f),
                                AppUtils.dpToPxStatic(14f),
                                AppUtils.dpToPxStatic(4f))
                            this.text = item
                        }, index)
                    }
                }
            }.show(childFragmentManager, "ScriptTypeDialog")
        }
        ViewUtils.onClick(requireView().findViewById<LinearLayout>(R.id.layout_exp)) {
            BottomItemDialog().apply {
                // The experience dialog's callback is handed this fragment; the dialog shows three
                // experience options.
                callback = CareerExpListener(this@DmApplyFragment)
            }.apply {
               items=
                    listOf("当过DM","玩过剧本未当过DM","未玩过剧本")
            }.show(childFragmentManager, "BottomItemDialog")
        }
        ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_ok)) {
            // Fields are read at click time, so the request carries whatever edit_name and
            // selectedTypes hold then, empty values included.
            val req= NetworkRequest.AddDMReq()
            req.career=career
            req.scriptTitle=requireView().findViewById<EditText>(R.id.edit_name).text.toString()
            req.tag=selectedTypes
            RequestSender.sendRequest(req, NetworkResponse.AddDMResp::class.java).subscribe(SafeObserver(AddDmConsumer(this)))

        }
        requireView().findViewById<EditText>(R.id.edit_name).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                requireView().findViewById<TextView>(R.id.text_num).apply {
                    // Shows the current length over 200; for example, 37 typed characters show
                    // 37/200.
                    text = "${s.length}/200"
                }
            }

        })

    }

    override fun initImmersionBar() {
        // Transparent status bar with dark text and a white navigation bar with dark icons;
        // fitsSystemWindows(false) lets content extend under the status bar.
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(com.jubens.R.color.white)
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
        }.init()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun setStatusAndNavBar(activity: CommonActivity) {
    }


}
