/*
 * Sizes for chat cells, each a fixed fraction of the screen height or width. They are computed
 * once, when the class is first initialized, and the int cast truncates them to whole pixels. The
 * later fields only alias the first four, so each alias always equals its source.
 */
package app.chat.cell;

import app.ui.base.RouterApplication;
import app.util.AppUtils;

public class ChatCellDimens {
    // message margin [0.2]
    public static final int MARGIN_START = (int) (AppUtils.getScreenHeight(AppUtils.getAppContext()) * 0.2);

    // message bubble [0.26]
    public final static int MAX_BUBBLE_WIDTH = (int) (AppUtils.getScreenWidth(RouterApplication.appContext) * 0.26);

    // chat avatar [0.14]
    public final static int AVATAR_SIZE = (int) (AppUtils.getScreenHeight(RouterApplication.appContext) * 0.14);

    // message bubble [0.2]
    public final static int BUBBLE_PADDING = (int) (AppUtils.getScreenWidth(RouterApplication.appContext) * 0.2);

    /**
     * MARGIN_END reuses MARGIN_START. For example, a screen 2000 pixels high gives 400 for both.
     */
    public final static int MARGIN_END = (ChatCellDimens.MARGIN_START);

    public final static int BUBBLE_WIDTH_ALT = MAX_BUBBLE_WIDTH;
    public final static int AVATAR_SIZE_ALT = AVATAR_SIZE;
    public final static int BUBBLE_PADDING_ALT = BUBBLE_PADDING;

    public final static int BUBBLE_WIDTH_DEFAULT = BUBBLE_WIDTH_ALT;
    public final static int MARGIN_END_DEFAULT = ChatCellDimens.MARGIN_END;

    public final static int PADDING_ALT = BUBBLE_PADDING_ALT;
    public final static int AVATAR_ALT = AVATAR_SIZE_ALT;
}
