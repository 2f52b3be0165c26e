/*
 * A two-button confirm dialog. Callers set the title, description, button texts, ok background and
 * callbacks through chainable setters, each returning the dialog through apply. initData copies
 * those values into the views of dialog_game_pop, hiding a view whose text is blank or leaving the
 * layout's button text in place. Both buttons route through MessageDialogClick, which passes the
 * dialog to the matching callback or, when none is set, dismisses it.
 */
package app.room.dialog

import app.push.net.onClick
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.View
import app.ui.base.dialog.BaseDialogFragment
import app.util.AppUtils
import com.jubens.R
import kotlinx.android.synthetic.main.dialog_game_pop.view.*

open class MessageDialog : BaseDialogFragment() {
    // 确定按钮 背景
    var okBackground: Drawable? = null
    // 标题描述
    var title = ""
    // 详情描述
    var desc = ""
    // 补充说明
    private var desc2 = ""
    // 补充说明的颜色
    private var desc2Color: Int = R.color.color_ACB0D0
    //确定文案
    var okText = ""
    // Read only in initData. When blank, the layout's own cancel label stays.
    private var cancelText = ""
    //按钮事件
    var okCallback: ((MessageDialog) -> Unit)? = null
    // Has no setter here. When set, pressing cancel calls it instead of dismissing, so the
    // callback must dismiss the dialog itself if that is wanted.
    var cancelCallback: ((MessageDialog) -> Unit)? = null
    //自定义
    var spannableDesc: Spannable? = null

    fun setTitle(title: String) = apply {
        this@MessageDialog.title = title
    }

    fun setDesc(desc: String) = apply {
        this@MessageDialog.desc = desc
    }

    /** The message under the title: the same as setDesc. */
    fun setMessage(message: String) = setDesc(message)

    fun setSpannableDesc(desc: Spannable) = apply {
        this@MessageDialog.spannableDesc = desc
    }

    fun setCancelText(text: String) = apply {
        this@MessageDialog.cancelText = text
    }

    fun setOkCallback(callback: (MessageDialog) -> Unit) = apply {
        this@MessageDialog.okCallback = callback
    }

    fun withOkText(ok: String, drawable: Drawable? = null) = apply {
        this.okText = ok
        this@MessageDialog.okBackground = drawable
    }


    override fun setLayoutId(): Int {
        return R.layout.dialog_game_pop
    }

    override fun initData() {
        //标题为空时隐藏标题
        if (title.isBlank()) {
            mRootView.text_title.visibility = View.GONE
        } else {
            mRootView.text_title.text = title
            mRootView.text_title.visibility = View.VISIBLE
        }
        // A non-null spannableDesc wins over desc even when desc is non-blank. The description
        // view stays visible whenever either one is present.
        if (spannableDesc != null || desc.isNotBlank()) {
            if (spannableDesc != null) {
                mRootView.text_desc.text = spannableDesc
            } else {
                mRootView.text_desc.text = desc
            }
            mRootView.text_desc.visibility = View.VISIBLE
        } else {
            mRootView.text_desc.visibility = View.GONE
        }
        if (desc2.isBlank()) {
            mRootView.text_desc2.visibility = View.GONE
        } else {
            mRootView.text_desc2.text = desc2
            mRootView.text_desc2.visibility = View.VISIBLE
            mRootView.text_desc2.setTextColor(AppUtils.getColor2(desc2Color))
        }
        // Text fields are read only here, so changing them after initData runs does not update the
        // views.
        if (!okText.isBlank()) {
            mRootView.btn_ok.text = okText
        }
        if (!cancelText.isBlank()) {
            mRootView.btn_cancel.text = cancelText
        }
        // Kind 0 marks cancel; MessageDialogClick treats every other kind as ok.
        mRootView.btn_cancel.onClick(MessageDialogClick(0, this@MessageDialog))
        okBackground?.let{
            mRootView.btn_ok.background = it
        }
        mRootView.btn_ok.onClick(MessageDialogClick(1, this@MessageDialog))
    }


    // Reads the callbacks when the button is pressed, not in initData, so they may be set or
    // swapped after the dialog is shown.
    class MessageDialogClick(val kind: Int, private val owner: MessageDialog) : Function1<View, Unit>{
        override fun invoke(it: View) {
            when (kind) {
                0 -> {
                    if (owner.cancelCallback != null) {
                        owner.cancelCallback?.invoke(owner)
                    } else {
                        // dismissAllowingStateLoss does not throw if the host's state has already
                        // been saved.
                        owner.dismissAllowingStateLoss()
                    }
                }
                else -> {
                    if (owner.okCallback != null) {
                        owner.okCallback?.invoke(owner)
                    } else {
                        owner.dismissAllowingStateLoss()
                    }
                }
            }

        }

    }

}
