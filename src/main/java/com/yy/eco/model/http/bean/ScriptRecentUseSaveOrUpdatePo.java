/*
 * Carries one script id with its studio id and issuance type; VO.toJsonString serializes it.
 */
package com.yy.eco.model.http.bean;

/**
 * @ClassName ScriptRecentUseSaveOrUpdatePo
 */
public class ScriptRecentUseSaveOrUpdatePo extends VO {
    public long scriptId;
    /**
     * 工作室id
     */
    public long studioId;
    /**
     * 剧本库类型：1官方 2工作室'1：下载（原版）2：投放（包括上传和一键发布）（不包含云发布）'
     */
    public int issuanceType;
}
