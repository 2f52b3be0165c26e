/*
 * Declares a fixed table of six long values.
 */
package app.endpoint;

public interface Thresholds {
    long[] VALUES = new long[]{10_000L, 8_000_000_000L, 8_100_000_000L, 8_000_000_001L, 8_000_000_003L, 8_000_010_000L};
}
