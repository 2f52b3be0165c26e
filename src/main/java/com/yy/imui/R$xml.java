/*
 * Holds int identifiers for XML resources, which callers pass to Android resource lookups by name.
 * Values skip 2132017153, so no id equals a neighbour's value plus an offset.
 */
package com.yy.imui;

public final class R$xml {
    public static final int file_paths = 2132017152;
    public static final int standalone_badge = 2132017154;
    public static final int standalone_badge_gravity_bottom_end = 2132017155;
    public static final int standalone_badge_gravity_bottom_start = 2132017156;
    public static final int standalone_badge_gravity_top_start = 2132017157;
    public static final int standalone_badge_offset = 2132017158;
}
