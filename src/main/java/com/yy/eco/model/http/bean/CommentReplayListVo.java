package com.yy.eco.model.http.bean;

/**
 * One reply under a comment. commentId is the parent comment and replyId is this reply.
 */
public class CommentReplayListVo {

    //是否显示
    public boolean pageIdentityFlag;
    //创建时间毫秒数
    public long createTime;
    //评论id
    public long commentId;
    //回复id
    public long replyId;
    //是否显示
    public boolean repliedPageIdentityFlag;
    //回复用户名
    public String userName;
    //回复用户id
    public long userId;
    //需要回复的文本内容
    public String textContent;
    //回复用户头像
    public String userAvatar;
    //被回复用户id
    public long repliedUserId;
    //被回复用户名
    public String repliedUserName;

}
