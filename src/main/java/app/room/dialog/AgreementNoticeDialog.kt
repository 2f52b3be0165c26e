/*
 * Shows a consent dialog that cannot be cancelled, whose message text holds two clickable links.
 * setupViews fills the title and button labels, runs the base setup, then wraps agreementText in a
 * SpannableString. It attaches a ClickSpan to each match of 《用户协议》 and 《隐私政策》, and puts the result
 * into messageView. Each span's listener opens its own page in WebViewActivity. onStart then turns
 * off dismissal by the back key and by outside taps, so only the buttons close it.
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

/** 用户协议 */
class AgreementNoticeDialog(context: Context) : ConfirmDialog(context) {
    /**
     * The labels are assigned before super.setupViews() runs. messageView is touched only after
     * that call returns.
     */
    override fun setupViews() {
        title = "温馨提示"
        confirmText = "同意"
        cancelText = "暂不使用"
        super.setupViews()
        // 设置协议内容
        var ss = SpannableString(agreementText)
        val agreementColor = AppUtils.getColor2(R.color.color_0A7EF2)
        val agreementListener = object : OnSpanClickListener {
            override fun onClick(text: String?, widget: View) {
                WebViewActivity.startWithUrl(context, "https://www.app.example/regProtocol.html")
            }
        }
        // 给文中每一处关键字加上可点击的链接
        if (!TextUtils.isEmpty("《用户协议》")) {
            val matcher = StringHelper.matchLiteral("《用户协议》", ss)
            // find() moves past each match, so a keyword that appears twice gets two spans.
            // agreementText holds each keyword once, which gives one span per link.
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
        // LinkMovementMethod passes touches on the TextView to the ClickSpans. Without it the
        // links are coloured but ignore taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onStart() {
        super.onStart()
        //屏蔽物理返回按钮
        setCancelable(false)
        //屏蔽外部点击consume
        setCanceledOnTouchOutside(false)
    }

    val agreementText = "根据相关法律法规，您同意后即可继续使用APP的服务，我们会严格保护您的信息安全，若您拒绝，将无法继续使用我们的服务，请您仔细阅读《用户协议》和《隐私政策》，了解详细信息，若您同意，请点击同意并开始接受我们的服务"
}
