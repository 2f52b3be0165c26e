/*
 * Picker result handler for the feedback form: appends the path of each result whose type is 1,
 * skips all others, then refreshes the whole image grid; cancelling does nothing.
 */
package app.choosestatus

import app.comm.web.picker.ImagePicker
import app.comm.web.imagepicker.bean.ImageItem

class ImageSelectListener(private val fragment: FeedbackFragment) : ImagePicker.ImagePickerResultListener{
    override fun onResult(result: MutableList<ImageItem>) {
        for (i in result.indices) {
            val item = result[i]
            when (item.type) {
                1 -> {
                    fragment.form.images.add(item.path)
                }
            }
        }

        fragment.imageAdapter.notifyDataSetChanged()
    }

    override fun onCancel() {

    }
}
