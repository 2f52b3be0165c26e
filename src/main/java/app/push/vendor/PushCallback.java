/*
 * Callback with separate hooks for failure and success.
 */
package app.push.vendor;

public interface PushCallback {
	void onFailure();

	void onSuccess();
}
