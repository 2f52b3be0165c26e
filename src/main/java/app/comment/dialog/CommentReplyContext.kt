package app.comment.dialog

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.comment.widget.PostCommentView

/** What a reply to a reply is sent for: the cell of the comment's reply list, and the reply answered. */
class CommentReplyContext(
    val commentHolder: PostCommentView,
    val repliedItem: NetworkResponse.CommentReplayListVo
)
