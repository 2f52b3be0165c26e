package com.yy.eco;

/**
 * Field ids of the data binding layer: _all reports that the whole model changed.
 */
public class BR {
    public static final int _all = 0;
}
