package app.chat.cell.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yy.imm.bean.LMessage;

/**
 * Builds a cell view once, then binds messages into it on each reuse.
 */
public interface ChatCellFactory {

    /**
     * 创建cell
     * @param parent
     * @return view
     */
    View createView(Context context, ViewGroup parent);

    /**
     * 更新数据
     * @param msg
     */
    void bindMessage(int pos, LMessage msg);
}
