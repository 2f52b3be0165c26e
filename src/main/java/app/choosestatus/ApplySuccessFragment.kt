/*
 * Shows the success screen after an application. Mode 0 gives the DM-application title and texts,
 * and any other value gives the creator texts. Its only action sends the user back to
 * MainActivity.
 */
package app.choosestatus

import android.content.Intent
import android.widget.TextView
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import com.yy.comm.base.CommonActivity
import com.yy.eco.MainActivity
import com.yy.eco.R

class ApplySuccessFragment(private val mode: Int = 0):BaseFragment2(com.jubens.R.layout.fragment_apply_success),CommonActivity.StatusBarHandler {


    override fun initData() {

       initTitle(if(mode == 0)"DM功能"else"创作管理",false)
        requireView().findViewById<TextView>(R.id.text_title).text = if(mode == 0)"提交申请成功" else "成为创作者成功"
        requireView().findViewById<TextView>(R.id.text_desc).text = if(mode ==0)"您的DM申请提交成功，请耐心等待工作人员审核。" else "您已成为创作者，享受您的创作生涯"
        // With NEW_TASK and CLEAR_TOP, if MainActivity is already in the task, the screens above
        // it are cleared rather than a new copy being stacked on top.
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.btn_ok)) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

    }

    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    override fun fitsSystemWindows(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
