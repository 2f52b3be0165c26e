package com.yy.eco.model.http.bean;

/**
 * @ClassName ScriptPo
 * @Description 剧本
 */
public class ScriptPo extends VO {

    /**
     * 作品名称
     */
    public String title;
    /**
     * 封面头像地址
     */
    public String icon;
    /**
     * 发布人信息
     */
    public String publish;
    /**
     * 作者信息
     */
    public String author;
    /**
     * 剧本库类型：1官方 2工作室
     */
    public int sourceType;
    /**
     * 剧本下载投放类型：1 下载：2 投放
     */
    public int issuanceType;

    /**
     * Set only when the JSON has a matching key; otherwise it stays null.
     */
    public String coverUrl;

    public String backgroundUrl;
}
