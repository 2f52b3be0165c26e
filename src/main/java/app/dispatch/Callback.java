/*
 * Callback interface that receives one long value, such as the sequence number SyncTask passes.
 */
package app.dispatch;

public interface Callback {
    void onHandle(long value);
}
