package unnamed;

import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.ui.mine.widget.MineNewsItemView;

/** A tapped notification row: its notification and its view. */
public final class NotifyHolder {
    public final NetworkResponse.UserSystemNotificationVo data;
    public final MineNewsItemView itemView;

    public NotifyHolder(NetworkResponse.UserSystemNotificationVo data, MineNewsItemView itemView) {
        this.data = data;
        this.itemView = itemView;
    }
}
