package app.chat.cell.view;

/**
 * The time label a chat cell shows above its message.
 */
public interface ChatCellCallback {
    void hideTime();

	void showTime(String text);
}
