/*
 * Shows a queue of dialogue lines one at a time in a popup that the back key and outside touches
 * cannot cancel. initData copies the lines into viewList and binds the first one. Each tap on the
 * root view or on wrapper_layout binds the next line, and a tap after the queue is empty dismisses
 * the dialog. bindDialogue consumes the head of the queue, so viewList shrinks by one for every
 * line shown.
 */
package app.game.popup

import app.push.net.onClick
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.util.TextBinder
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 对话弹窗
 */
class DialogueDialog(val mContext:Context, private val popModuleId:String, private val dialogue:NetworkResponse.DialogueElementDetailAppVO):
    PopDialogBase(mContext, popModuleId){

    /**
     * Working queue copied from dialogue.viewList. Its head is the next line to display, and
     * bindDialogue removes it once it has been bound.
     */
    private val viewList = ArrayList<NetworkResponse.DialogueElementDetailViewAppVO>()

    //绑定对话显示
    private fun bindDialogue(){
        // On an empty queue nothing is bound, so the previous line stays on screen.
        val view = viewList.firstOrNull()
        if (view != null){
            //绑定内容文字
            TextBinder.setHtmlText(requireView().findViewById(R.id.text_desc), view.content)
            //绑定角色头像名称
            val roleId = view.dialogueRoleId
            val info = gameViewModel.getPlayerInfo()
            // If the speaker role equals the local player's role, the line goes on the "my" side
            // and the other side is hidden; otherwise the reverse happens. When player info is
            // null, the line always goes on the other side.
            if (info != null && roleId == info.roleId){
                requireView().findViewById<TextView>(R.id.text_nickname_my).apply {
                    text = view.roleInfo.title
                }
                ViewUtils.loadImage(
                        view.roleInfo.avatarUrl,
                        requireView().findViewById(R.id.image_avatar_my),
                        com.jubens.R.drawable.ic_def_role_circle,
                        true
                )
                requireView().findViewById<TextView>(R.id.text_nickname_other).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.image_avatar_other).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.text_nickname_my).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.image_avatar_my).visibility = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.text_nickname_other).apply {
                    text = view.roleInfo.title
                }
                ViewUtils.loadImage(
                        view.roleInfo.avatarUrl,
                        requireView().findViewById(R.id.image_avatar_other),
                        com.jubens.R.drawable.ic_def_role_circle,
                        true
                )
                requireView().findViewById<TextView>(R.id.text_nickname_other).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.image_avatar_other).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_nickname_my).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.image_avatar_my).visibility = View.GONE
            }
            // The head is removed only after binding. With three lines, the first shows on init
            // and the second and third on two taps; the third tap then finds the list empty and
            // closes.
            viewList.removeAt(0)
        }
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_dialogue
    }

    override fun initData() {
        // gameViewModel must be assigned before bindDialogue runs, because it reads player info
        // from it. The cast throws ClassCastException if the context is not a BaseActivity.
        gameViewModel = ViewUtils.obtainViewModel(this, context as BaseActivity, GameViewModel::class.java)
        viewList.addAll(dialogue.viewList)
        bindDialogue()

        // A root tap on an empty queue sets shown before dismissing.
        mRootView.onClick {
            if(viewList.isEmpty()){
                shown = true
                dismissAllowingStateLoss()
            }else{
                bindDialogue()
            }
        }
    }

    override fun initImmersionBar() {
        //沉浸式状态栏设置
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(false, 0.2f)
            init()
        }
    }

    override fun onStart() {
        super.onStart()
        // Turning off outside-touch and back cancelling leaves the tap handlers as the only way to
        // close the dialog.
        setCanceledOnTouchOutside(false)
        isCancelable = false

        // 点击空白处显示下一条对话，没有剩余对话时关闭
        requireView().findViewById<View>(R.id.wrapper_layout).onClick {
            // This handler is registered in onStart. Unlike the root-view handler, it dismisses
            // without setting shown.
            if (viewList.isEmpty()) {
                dismissAllowingStateLoss()
            } else {
                bindDialogue()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
