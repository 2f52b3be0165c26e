/*
 * Collects log text in memory, one StringBuilder per tag, and starts each entry with a newline,
 * the current date-time and the tag. When a LogTarget is registered for the tag in sinks, the text
 * goes there instead. flush joins all buffers in the order their tags first logged, then empties
 * them and puts every builder back into the pool, so obtainBuilder reuses builders instead of
 * allocating new ones. One shared instance is reached through getInstance.
 */
package app.debug.log;

import android.text.TextUtils;
import android.util.Log;

import app.text.StringHelper;
import app.util.AppUtils;
import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * 按Tag缓存日志,StringBuilder会回收复用.
 */
public class LogBuffer {

    public Queue<StringBuilder> pool;
    /**
     * LinkedHashMap keeps first-append order, so flush outputs tags in the order they first
     * logged.
     */
    public Map<String, StringBuilder> buffers;
    public List<String> keys;
    public Map<String, LogTarget> sinks;

    private LogBuffer() {
        pool = new LinkedList<>();
        buffers = new LinkedHashMap<>(10);
        keys = new ArrayList<>(10);
        sinks = new HashMap<>(10);
    }

    public static class LogBufferHolder {
        public static final LogBuffer INSTANCE = new LogBuffer();
    }

    public static LogBuffer getInstance() {
        return LogBufferHolder.INSTANCE;
    }

    public final String formatPrefix(String tag) {
        return StringHelper.startBuilder("\n")
                .append(AppUtils.getCurrentDateTime())
                .append(" --> ").append(tag).toString();
    }

    /**
     * 将日志追加到对应Tag的缓冲中
     */
    public void append2(final String tag, String throwable) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(throwable)) return;
        // A tag that has a sink gets its text sent there, and nothing is buffered for it.
        if (routeToSink(tag, throwable)) return;
        StringBuilder builder = null;
        if (buffers.containsKey(tag)) {
            builder = buffers.get(tag);
            builder.append(formatPrefix(tag)).append(throwable);
        } else {
            // The first text for a tag takes a pooled or new builder, which stays mapped to that
            // tag until flush.
            builder = obtainBuilder().append(formatPrefix(tag)).append(throwable);
            buffers.put(tag, builder);
        }
    }

    public void appendWithKey(String tag, String throwable) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(throwable)) return;
        // keys records each tag once, in first-seen order, and flush empties it.
        if (!keys.contains(tag)) {
            keys.add(tag);
        }
        append2(tag, throwable);
    }

    /**
     * Tag日志分流
     */
    public boolean routeToSink(String tag, String throwable) {
        LogTarget logger = sinks.get(tag);
        if (logger != null) {
            // The sink gets two calls, the prefix first and then the text, chained on the
            // LogTarget that forTag returns.
            logger.forTag(formatPrefix(tag)).forTag(throwable);
            return true;
        }
        return false;
    }

    public String flush() {
        StringBuilder builder = obtainBuilder();
        for (Map.Entry<String, StringBuilder> entry : buffers.entrySet()) {
            builder.append(entry.getValue().toString());
        }
        String msg = builder.toString();
        // The joining builder is reset and pooled as soon as its string is taken. With tags A and
        // then B buffered, msg is A's text followed by B's, and three builders go back to the
        // pool.
        builder.setLength(0);
        pool.add(builder);
        for (Map.Entry<String, StringBuilder> entry : buffers.entrySet()) {
            StringBuilder sb = entry.getValue();
            if (sb == null) continue;
            sb.setLength(0);
            pool.add(sb);
        }
        buffers.clear();
        keys.clear();
        return msg;
    }

    public final StringBuilder obtainBuilder() {
        StringBuilder builder = null;
        try {
            builder = pool.poll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (builder == null) {
            builder = new StringBuilder(500);
        }
        return builder;
    }

    public void logException(String tag, Exception e) {
        String fission = Logger.logTagged(tag, StringHelper.startBuilder(" err: ")
                .append(e.getMessage()).append(Log.getStackTraceString(e)
                ).toString());
        appendWithKey(tag, fission);
    }
}
