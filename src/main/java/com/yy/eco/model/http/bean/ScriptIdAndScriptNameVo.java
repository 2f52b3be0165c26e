package com.yy.eco.model.http.bean;

/**
 * @ClassName ScriptIdAndScriptNameVo
 * @Description 适用剧本的id与name
 */
public class ScriptIdAndScriptNameVo extends VO {
    /**
     * 剧本id
     */
    public long id;
    /**
     * 剧本名
     */
    public String scriptName;

    /**
     * 剧本库类型：1官方 2工作室
     */
    public int sourceType;
}
