package app.chat.store;

/**
 * The current user; a non-null instance in ChatConfig enables logout handling.
 */
public interface SessionCallback {
    long getUserId();

    default void openTransfer(long tradeId) {
    }

    default void onTransferToRechargeBillDetail(android.content.Context context, long tradeId) {
    }

    default void onTransferToStoreBillDetail(android.content.Context context, Object notification) {
    }
}
