/*
 * Popup shown for a comment with a follow toggle and a feedback entry. The follow row is hidden
 * for the user's own comment. A tap sends a follow-or-cancel request whose result FollowConsumer
 * handles, updating the shared comment and this popup's button. getYOffset matches the popup's
 * height to which rows are shown.
 */
package ui.script.comment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.choosestatus.FeedbackFragment
import app.network.api.RequestSender
import app.ui.binding.CommentMoreBaseBinding as PopScriptCommentMoreBinding
import app.util.AppUtils
import app.util.SafeObserver
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter

class CommentMorePopup(context: Context, data: NetworkResponse.CommentListVo) : PopupWindow(context) {

    private val binding: PopScriptCommentMoreBinding = PopScriptCommentMoreBinding.inflate(
            LayoutInflater.from(context)
    )
    var comment: NetworkResponse.CommentListVo = data

    /**
     * Chooses the request from the comment's current flag: 1 to follow when not followed, 0 to
     * cancel. The flag itself changes only in FollowConsumer after a successful response.
     */
    class FollowClickAction(
            val popup: CommentMorePopup,
            val comment: NetworkResponse.CommentListVo,
            val binding: PopScriptCommentMoreBinding
    ) : Function1<View, Unit> {
        override fun invoke(view: View) {
            val request = NetworkRequest.followOrCancelUserReq()
            request.followFlag = if (!comment.followFlag) 1 else 0
            request.followUser = comment.userId
            RequestSender.sendRequest(request, NetworkResponse.followOrCancelUserResp::class.java)
                    .subscribe(SafeObserver(FollowConsumer(this)))
        }
    }

    init {
        contentView = binding.root
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))


        // For the user's own comment, both the follow text and its divider are hidden and no
        // follow handler is attached.
        if (this.comment.userId == UserCenter.getInstance().userId) {
            binding.textFollow.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            updateFollowButton(binding.textFollow, data.followFlag)
            ViewUtils.onClick(binding.textFollow, FollowClickAction(this, data, binding))
        }
        // Opens FeedbackFragment on the hosting activity, then closes this popup.
        ViewUtils.onClick(binding.textFeedback) {
            val fragment = FeedbackFragment()
            fragment.show(
                    AppUtils.asAppActivity(context).supportFragmentManager,
                    "FeedbackFragment"
            )
            dismiss()
        }

    }

    /**
     * Called at setup and again by FollowConsumer after each successful toggle, so the label,
     * color and icon track comment.followFlag.
     */
    fun updateFollowButton(textFollow: TextView, followed: Boolean) {
        if (followed) {
            textFollow.text = "已关注"
            textFollow.setTextColor(AppUtils.getColor2(R.color.color_A9AEB4))
            textFollow.setCompoundDrawablesWithIntrinsicBounds(
                    AppUtils.getDrawable2(R.drawable.ic_heart_gray),
                    null,
                    null,
                    null
            )
        } else {
            textFollow.text = "关注"
            textFollow.setTextColor(AppUtils.getColor2(R.color.color_FF6969))
            textFollow.setCompoundDrawablesWithIntrinsicBounds(
                    AppUtils.getDrawable2(R.drawable.ic_heart),
                    null,
                    null,
                    null
            )
        }
    }

    /**
     * Negative so the popup sits above its anchor: -80dp for the user's own comment, which has
     * fewer rows, and -170dp otherwise.
     */
    fun getYOffset(): Int {
        return -if (comment.userId == UserCenter.getInstance().userId) {
            AppUtils.dpToPxStatic(80f)
        } else {
            AppUtils.dpToPxStatic(170f)
        }

    }
}
