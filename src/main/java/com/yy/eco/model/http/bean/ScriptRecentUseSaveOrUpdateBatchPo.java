package com.yy.eco.model.http.bean;

import java.util.List;

/**
 * @ClassName ScriptRecentUseSaveOrUpdateBatchPo
 * @Description 新增/更新剧本操作项 po
 */
public class ScriptRecentUseSaveOrUpdateBatchPo extends VO {
    /**
     * Ids for a batch call; the single-item form is ScriptRecentUseSaveOrUpdatePo.
     */
    public List<Long> scriptIds;
    /**
     * 工作室id
     */
    public long studioId;
    /**
     * 剧本库类型：1官方 2工作室'1：下载（原版）2：投放（包括上传和一键发布）（不包含云发布）'
     */
    public int issuanceType;
}
