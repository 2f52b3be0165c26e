/*
 * Holds a group chat entry with bean-style accessors. equals compares only groupId, so two
 * instances with different titles, avatars or id values are equal when their groupId matches.
 * hashCode is inherited from Object.
 */
package com.yy.imm.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupContact{

    /**
     * id is a boxed Long, separate from groupId, that starts as null until setId is called.
     */
    public Long id = null;
    public long groupId;

    public String groupTitle;
    public String smallAvatarUrl;
    /**
     * The avatar list is held in two forms: this JSON string, which has accessors, and
     * groupMemberSmallAvatarUrlList below, which starts empty and has none.
     */
    public String smallAvatarUrlListJson;

    public List<String> groupMemberSmallAvatarUrlList = new ArrayList<>();
    public int totalMemberNumber;

    /**
     * The getter and setter use the getIsRecordEncrypt and setIsRecordEncrypt names rather than
     * the usual isX form for booleans.
     */
    public boolean isRecordEncrypt;

    @Override
    public boolean equals(Object o) {
        if (o instanceof GroupContact) {
            GroupContact oo = (GroupContact) o;
            return groupId == oo.groupId;
        }
        return false;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsRecordEncrypt() {
        return isRecordEncrypt;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public String getSmallAvatarUrlListJson() {
        return smallAvatarUrlListJson;
    }

    public int getTotalMemberNumber() {
        return totalMemberNumber;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRecordEncrypt(boolean isRecordEncrypt) {
        this.isRecordEncrypt = isRecordEncrypt;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setSmallAvatarUrlListJson(String smallAvatarUrlListJson) {
        this.smallAvatarUrlListJson = smallAvatarUrlListJson;
    }

    public void setTotalMemberNumber(int totalMemberNumber) {
        this.totalMemberNumber = totalMemberNumber;
    }
}
