package com.yy.imm.bean;

import android.text.TextUtils;

import java.util.List;

public class LocalRPCHelper {

    public static String getFormatDialogTitle(List<GroupMember> members) {
        StringBuilder title = new StringBuilder();
        for (GroupMember member : members) {
            if (member == null) continue;
            String name = TextUtils.isEmpty(member.memberAlias) ? member.memberName : member.memberAlias;
            if (TextUtils.isEmpty(name)) continue;
            if (title.length() > 0) title.append("、");
            title.append(name);
        }
        return title.toString();
    }
}
