/*
 * Generic paged response body that fastjson fills through the public records and total fields.
 */
package com.yy.eco.model.http.model;

import java.util.List;

public  class Page<T> {
    public List<T> records;
    public int total;
}
