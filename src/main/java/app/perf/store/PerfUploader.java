/*
 * Declares the single method that PerfStore implements to send pending performance data.
 */
package app.perf.store;

public interface PerfUploader {
	void uploadPending();
}
