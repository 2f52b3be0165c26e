/*
 * Shows a consent summary with tappable user-agreement and privacy-policy links. setupViews sets
 * the title and the 同意/不同意 labels and runs the base setup. It then builds a SpannableString from
 * agreementText, puts a coloured ClickSpan over each keyword match, and installs the result in
 * messageView. onStart blocks both the back key and outside taps, so the dialog stays up until a
 * button closes it.
 */
package app.room.dialog

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import app.text.StringHelper
import app.ui.ConfirmDialog
import app.util.AppUtils
import app.util.ClickSpan
import app.util.OnSpanClickListener
import com.jubens.R
import com.yy.comm.ui.WebViewActivity

/** 隐私政策 */
class PrivacyDialog(context: Context) : ConfirmDialog(context) {
    override fun setupViews() {
        title = "用户协议及隐私政策概要"
        confirmText = "同意"
        cancelText = "不同意"
        super.setupViews()
        // 设置协议内容
        var ss = SpannableString(agreementText)
        // Both links take their colour from the same resource. They look alike and differ only in
        // the page their listener opens.
        val agreementColor = AppUtils.getColor2(R.color.color_0A7EF2)
        val agreementListener = object : OnSpanClickListener {
            override fun onClick(text: String?, widget: View) {
                // Opens the user agreement page in the in-app WebViewActivity, using context from
                // the base dialog.
                WebViewActivity.startWithUrl(context, "https://www.app.example/regProtocol.html")
            }
        }
        // 给文中每一处关键字加上可点击的链接
        if (!TextUtils.isEmpty("《用户协议》")) {
            // Each ClickSpan is built from the matched keyword and placed at that match's start
            // offset, so every occurrence gets its own span.
            val matcher = StringHelper.matchLiteral("《用户协议》", ss)
            while (matcher.find()) {
                val keyword = matcher.group()
                val start = matcher.start()
                StringHelper.setSpanAtOffset(keyword, start, ss, ClickSpan(keyword, agreementColor, agreementListener), start, 17)
            }
        }
        val privacyColor = AppUtils.getColor2(R.color.color_0A7EF2)
        val privacyListener = object : OnSpanClickListener {
            override fun onClick(text: String?, widget: View) {
                WebViewActivity.startWithUrl(context, "https://www.app.example/privacyAgreement.html")
            }
        }
        // The privacy keyword gets the same treatment with its own listener. Spans from the first
        // loop stay on ss.
        if (!TextUtils.isEmpty("《隐私政策》")) {
            val matcher = StringHelper.matchLiteral("《隐私政策》", ss)
            while (matcher.find()) {
                val keyword = matcher.group()
                val start = matcher.start()
                StringHelper.setSpanAtOffset(keyword, start, ss, ClickSpan(keyword, privacyColor, privacyListener), start, 17)
            }
        }
        messageView.text = ss
        messageView.visibility = View.VISIBLE
        // Without LinkMovementMethod the TextView would not pass taps to the ClickSpans.
        messageView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onStart() {
        super.onStart()
        //屏蔽物理返回按钮
        setCancelable(false)
        //屏蔽外部点击consume
        setCanceledOnTouchOutside(false)
    }

    /**
     * The text must contain both bracketed keywords exactly as written. If either is missing, its
     * matcher finds nothing and no link is added for it.
     */
    val agreementText = "感谢您使用示例APP，在您使用本软件工程中，我们可能会对您的部分个人信息进行收集，使用和共享。请您仔细阅读《用户协议》和《隐私政策》，并确定完全了解我们对您个人信息的处理规则，如您同意，请点击同意并开始使用，我们会尽全力保护您的个人信息安全，未经您的授权同意，我们不会主动向任何第三方共享您的个人信息，详情请查看。"
}
