/*
 * Plays a scripted dialogue one line per tap. The lines from the response are queued in viewList,
 * showCurrentLine renders the head and removes it, and a tap on the root or wrapper layout either
 * shows the next line or, once the queue is empty, dismisses. Each line's speaker is drawn on the
 * "my" side when its role matches the local player's role, otherwise on the "other" side.
 * gameViewModel must be set before the first line is shown, which initData does first.
 */
package app.game.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.util.TextBinder
import com.gyf.immersionbar.ImmersionBar
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel

class DialogueDialog(
    elementId: Long,
    private val dialogue: NetworkResponse.DialogueElementDetailAppVO
) : GameDialogBase() {

    /**
     * Queue of lines still to show; its head is consumed by showCurrentLine.
     */
    private val viewList = mutableListOf<NetworkResponse.DialogueElementDetailViewAppVO>()

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_dialogue
    }

    /**
     * Example with three lines: initData shows the first, two taps show the rest, and the fourth
     * tap finds the queue empty and dismisses. An empty queue leaves the views untouched.
     */
    fun showCurrentLine() {
        if (viewList.isNotEmpty()) {
            val detailViewAppVO = viewList[0]
            if (detailViewAppVO != null) {
                val textDesc = findViewById<TextView>(R.id.text_desc)
                TextBinder.setHtmlText(textDesc, detailViewAppVO.content)
                val dialogueRoleId = detailViewAppVO.dialogueRoleId
                val p = gameViewModel.findSelfPlayerOrNull()
                // A missing self player falls into the else branch, so every speaker is then shown
                // on the other side.
                if (p != null && dialogueRoleId == p.roleId) {
                    findViewById<TextView>(R.id.text_nickname_my).text =
                        detailViewAppVO.roleInfo.title
                    ViewUtils.loadImage(
                        detailViewAppVO.roleInfo.avatarUrl,
                        findViewById<ImageView>(R.id.image_avatar_my),
                        com.jubens.R.drawable.ic_def_role_circle,
                        true
                    )
                    // Both sides are toggled on every line so only the current speaker's pair is
                    // visible, whichever side the previous line used.
                    findViewById<TextView>(R.id.text_nickname_other).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_avatar_other).visibility = View.GONE
                    findViewById<TextView>(R.id.text_nickname_my).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.image_avatar_my).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.text_nickname_other).text =
                        detailViewAppVO.roleInfo.title
                    ViewUtils.loadImage(
                        detailViewAppVO.roleInfo.avatarUrl,
                        findViewById<ImageView>(R.id.image_avatar_other),
                        com.jubens.R.drawable.ic_def_role_circle,
                        true
                    )
                    findViewById<TextView>(R.id.text_nickname_other).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.image_avatar_other).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text_nickname_my).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_avatar_my).visibility = View.GONE
                }
                // Removed only after the views are filled, so the next call reads the following
                // line.
                viewList.removeAt(0)
            }
        }
    }

    override fun initData() {
        // Assigned here because showCurrentLine below reads this lateinit field and would throw if
        // it were unset.
        gameViewModel = ViewUtils.obtainViewModel(
            this,
            context as BaseActivity,
            GameViewModel::class.java
        )

        viewList.addAll(dialogue.viewList)
        showCurrentLine()

        ViewUtils.onClick(mRootView) {
            if (viewList.isEmpty()) dismissAllowingStateLoss()
            else showCurrentLine()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false, 0.2f)
            .navigationBarDarkIcon(false, 0.2f)
            .init()
    }

    override fun onStart() {
        super.onStart()

        // Back presses and outside taps are disabled, so the dialogue can only be closed by
        // tapping through to its end.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Taps on the wrapper follow the same rule as taps on the root view set in initData.
        val wrapperLayout = requireView().findViewById<View>(R.id.wrapper_layout)
        ViewUtils.onClick(wrapperLayout) {
            if (viewList.isEmpty()) dismissAllowingStateLoss()
            else showCurrentLine()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
