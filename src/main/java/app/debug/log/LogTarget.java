/*
 * Receives routed log text; forTag returns a target so calls can be chained.
 */
package app.debug.log;

/**
 *
 * Log路由
 */
public interface LogTarget {
    LogTarget forTag(String tag);
}
