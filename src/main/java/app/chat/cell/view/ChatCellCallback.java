package app.chat.cell.view;

/**
 * Events a chat cell forwards to its owner.
 */
public interface ChatCellCallback {
    /**
     * On item click.
     */
    void onItemClick();

	/**
	 * On item link click.
	 */
	void onLinkClick(String link);
}
