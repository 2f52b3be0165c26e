/*
 * Form model for a user's profile data, extending BaseViewModel2. The five setters store a value
 * and then call notifyPropertyChanged with a fixed integer id, while the remaining public fields
 * change without any notification. gender and publicType start at 1.
 */
package com.yy.eco.model.http.bean;

import app.binding.BaseViewModel2;

import android.view.View;

import java.util.List;

public class UploadBean extends BaseViewModel2 {
    public String name;
    public String address;
    /**
     * Boxed Byte, so it can also be set to null, unlike a primitive byte.
     */
    public Byte gender = 1;//1男孩 2 女孩
    public String avatarUrl;
    public String birthday;
    public List<String> emails;
    public List<String> mobiles;
    public String wechatNo;
    public String weiboNo;
    public String resume;
    public long famousId;
    public List<String> selfDefinedTags;
    public List<String> job;
    public List<String> tag;
    public Byte publicType = 1;//0 公开 1仅名片用户可见

    /**
     * Assigns before notifying, so a listener that reads the field sees the new value; each setter
     * passes a different id.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(2);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(41);
    }

    public void setResume(String resume) {
        this.resume = resume;
        notifyPropertyChanged(57);
    }

    public void setWeiboNo(String weiboNo) {
        this.weiboNo = weiboNo;
        notifyPropertyChanged(83);
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
        notifyPropertyChanged(82);
    }

    public void onChangeGender(View host, int isFirstGrade) {

    }

    public void onChangeType(View host, int isFirstGrade) {

    }
}
