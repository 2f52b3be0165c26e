package app.mine.labels

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.widget.FollowItemView

/** A tap on a follow row's button: the row and the user it shows. */
internal class FollowToggleClick(val host: FollowItemView, val vo: NetworkResponse.UserFollowVo)
