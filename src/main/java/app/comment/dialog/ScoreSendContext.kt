package app.comment.dialog

import android.view.View
import com.yy.eco.ui.comment.CommentListFragment

class ScoreSendContext(
    val host: View,
    val scriptHolder: CommentListFragment.ViewModel
)
