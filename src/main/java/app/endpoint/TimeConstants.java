/*
 * Declares three boxed Long constants for shared use.
 */
package app.endpoint;

public class TimeConstants {
    public static  final  Long SAMPLE_SEED = 222222222L;

    public static final Long ONE = 1L;

    public static final Long DELAY_LIMIT = 100L;
}
