/*
 * A scoring dialog with a row of star images. StarRatingModel stores the rating as text for data
 * binding and repaints the stars on each setRating call. Closing is wired to the close image.
 * submitCallback and the model's dialog property let ScoreSubmitConsumer run the caller's
 * follow-up and dismiss the dialog after a successful submit.
 */
package app.comment.dialog

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.ui.binding.DialogScriptScoreBinding
import com.yy.eco.R

class ScoreDialog(val scriptId: Long) : BaseDialogFragment() {

    val ratingModel = StarRatingModel()

    /**
     * Called by ScoreSubmitConsumer only after a successful submit.
     */
    var submitCallback: (() -> Unit)? = null

    override fun initData() {
        super.initData()
        val binding = DialogScriptScoreBinding.bind(mRootView)
        binding.setViewModel(ratingModel)
        // The dialog opens with one star lit.
        ratingModel.setRating(1)
        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_close)) {
            dismissAllowingStateLoss()
        }
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_script_score
    }

    inner class StarRatingModel : BaseObservable() {
        var ratingText: String = "0"

        // Owning dialog, used by the submit result callback
        val dialog: ScoreDialog
            get() = this@ScoreDialog

        fun setRating(rating: Int) {
            ratingText = rating.toString()
            // notify the binding that the rating text changed
            notifyPropertyChanged(78)
            // Stars are lit up to and including index rating - 1. With rating 3, children 0 to 2
            // are lit and the rest show the default star; with rating 0 none are lit.
            val idx = rating - 1
            (requireView().findViewById<LinearLayout>(R.id.layout_star)).let { layout ->
                for (index in 0 until layout.childCount) {
                    val view = layout.getChildAt(index) as ImageView
                    // Each star is reset first so lowering the rating dims stars that were lit
                    // before.
                    view.setImageResource(com.jubens.R.drawable.ic_star_def_big)
                    if (index <= idx) {
                        view.setImageResource(com.jubens.R.drawable.ic_star_light_big)
                    }
                }
            }
        }
    }
}
