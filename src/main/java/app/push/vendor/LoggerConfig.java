/*
 * Installs the app's log sink. It stores the given sink, creates the shared LogDispatcher once
 * with double-checked locking, and sets AppLog.logger to a LogHandler that wraps both.
 */
package app.push.vendor;

import android.content.Context;

import app.push.base.common.logging.AppLog;
import app.push.base.common.logging.LogSink;
import app.push.net.LogDispatcher;
import app.push.net.LogHandler;

public class LoggerConfig {
	public static LogSink logger;

	public static void init(Context context, LogSink loggerInterface) {
		logger = loggerInterface;
		LogSink sink = loggerInterface != null ? logger : null;
		if (LogDispatcher.instance == null) {
			synchronized (LogDispatcher.class) {
				if (LogDispatcher.instance == null) {
					// Only the context from the first call creates the dispatcher.
					LogDispatcher.instance = new LogDispatcher(context);
				}
			}
		}
		LogDispatcher dispatcher = LogDispatcher.instance;
		AppLog.logger = new LogHandler(sink, dispatcher);
	}
}
