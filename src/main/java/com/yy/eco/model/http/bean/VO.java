/*
 * Base for beans that serialize their own public fields to JSON with fastjson.
 */
package com.yy.eco.model.http.bean;

import com.alibaba.fastjson.JSON;

public abstract class VO {

    public String toJsonString() {
        return JSON.toJSONString(this);
    }


}
