/*
 * Takes the result of an image pick for a ScriptScoreDialog and appends the path of each item
 * whose type is 1 to the dialog's form state. It then redraws the image adapter; cancelling
 * changes nothing.
 */
package app.game.dialog

import app.comm.web.picker.ImagePicker
import app.comm.web.imagepicker.bean.ImageItem

class ImageLoadCallback(private val fragment: ScriptScoreDialog) :
    ImagePicker.ImagePickerResultListener {
    override fun onResult(imageItems: List<ImageItem>) {
        for (i in 0 until imageItems.size) {
            val imageItem = imageItems[i]
            if (1 == imageItem.type) {
                fragment.formState.imagePaths.add(imageItem.path)
            }
        }
        fragment.imageAdapter.notifyDataSetChanged()
    }

    override fun onCancel() {}
}
