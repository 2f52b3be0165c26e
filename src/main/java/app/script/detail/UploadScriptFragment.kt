/*
 * Lets the user enter a script title and publisher, pick a cover, and submit them as a new script.
 * The fields live in UploadDraft, which is bound to the layout through DialogActionBinding.
 * Picking a cover goes through CoverPickerCallback, and both cover paths end in uploadCover, which
 * stores the remote URL in the draft. The OK button checks the draft and opens a ConfirmDialog
 * whose OK runs InsertScriptAction.
 */
package app.script.detail

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import com.jubens.R
import app.ui.base.BaseFragment2
import com.yy.comm.base.CommonActivity
import com.yy.comm.oss.AliyunHelper
import app.ui.binding.DialogActionBinding
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.FileStorageManager
import app.util.ClickSpan
import app.room.dialog.ConfirmDialog
import app.ui.base.dialog.BottomItemDialog
import app.util.SafeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_upload_script.*
import java.util.regex.Pattern

class UploadScriptFragment : BaseFragment2(R.layout.fragment_upload_script), CommonActivity.StatusBarHandler {

    internal val draft: UploadDraft = UploadDraft()

    override fun setStatusAndNavBar(activity: CommonActivity?) {
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.fitsSystemWindows(false)
        bar.navigationBarColor(R.color.white)
        bar.navigationBarDarkIcon(true, 0.2f)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    override fun initData() {
        initTitle("上传剧本", true)
        (getBinding() as DialogActionBinding).setViewModel(draft)
        ViewUtils.onClick(btn_ok, UploadClickHandler())
    }

    private inner class UploadClickHandler : (View) -> Unit {
        override fun invoke(it: View) {
            // Checks run in order and stop at the first blank field: title, then publisher, then
            // cover URL. The cover URL is filled only after a successful upload.
            when {
                draft.title.isNullOrBlank() -> {
                    ViewUtils.showToast("请先输入剧本名称")
                }
                draft.publish.isNullOrBlank() -> {
                    ViewUtils.showToast("请先输入发行工作室名称")
                }
                draft.coverUrl.isNullOrBlank() -> {
                    ViewUtils.showToast("请先上传剧本封面")
                }
                else -> {
                    val dialog = ConfirmDialog()
                    dialog.setTitle("上传剧本")

                    val prefix = "是否要上传【"
                    val content = prefix + draft.title + "】的剧本？"
                    val ss = SpannableString(content)

                    val insertTip = "【" + draft.title + "】"
                    val color = AppUtils.getColor2(R.color.color_15AF40)
                    if (!TextUtils.isEmpty(insertTip)) {
                        // the title is matched literally, not as a regular expression
                        val matcher = Pattern.compile(Pattern.quote(insertTip)).matcher(ss)
                        // With a title Abc, the prefix is 6 characters long, so 【Abc】 matches from
                        // index 5 to 10, and that range gets the colored ClickSpan.
                        while (matcher.find()) {
                            val group = matcher.group()
                            val index = matcher.start()
                            ss.setSpan(
                                ClickSpan(
                                    group,
                                    color,
                                    null
                                ),
                                index,
                                index + group.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    dialog.descSpannable = ss
                    dialog.setOkCallback(InsertScriptAction(this@UploadScriptFragment))
                    dialog.show(childFragmentManager, "CommPopDialog")
                }
            }
        }
    }

    internal fun uploadCover(cover: String) {
        // The local image is shown at once, before the upload finishes. A blank URL from
        // AliyunHelper shows a failure toast and leaves the draft's coverUrl unchanged.
        ViewUtils.loadRoundImage(cover, image_script, R.drawable.ic_upload_scrpit, 12)
        showLoadingProgressDialog(false, true, AppUtils.getString2(R.string.loading))
        AliyunHelper.getInstance().uploadFile(cover)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SafeObserver { fileUrl ->
                hideLoadingProgressDialog()
                if (fileUrl.isNullOrBlank())
                    ViewUtils.showToast("上传失败")
                else
                    draft.coverUrl = fileUrl
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 1000 is the code CoverPickerCallback uses for the camera, and the photo path is
                // read back from FileStorageManager. Any other code, or a cancelled capture, does
                // nothing.
                1000 -> uploadCover(FileStorageManager.getInstance().getImagePath(false))
            }
        }
    }

    /**
     * Holds the form state that the layout binds to. owner lets helpers such as
     * CoverPickerCallback reach the fragment to launch the camera and upload the cover.
     */
    inner class UploadDraft {
        var title: String = ""
        var publish: String = ""
        var coverUrl: String = ""

        val owner: UploadScriptFragment
            get() = this@UploadScriptFragment

        fun onCoverClick(view: View) {
            val dialog = BottomItemDialog()
            // The order of these items decides the index CoverPickerCallback receives: 0 for
            // taking a photo and 1 for choosing from photos.
            dialog.items = arrayListOf(AppUtils.getString2(R.string.take_photo), AppUtils.getString2(R.string.choose_from_photos))
            dialog.callback = CoverPickerCallback(this, view)
            dialog.show(childFragmentManager, "BottomItemDialog")
        }
    }
}
