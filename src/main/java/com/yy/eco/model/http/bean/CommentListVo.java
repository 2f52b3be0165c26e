package com.yy.eco.model.http.bean;

import java.util.List;

/**
 * One comment in a list as returned by the server. Field names must match the response keys.
 */
public class CommentListVo {

    //是否赞过
    public boolean isLikeFlag;
    //评论的发表时间
    public long publishTime;
    //评论的点赞数
    public int likeNum;
    //是否显示图标
    public boolean recommendFlag;
    //评论的文本内容
    public String textContent;
    //评论的评论数
    public int commentNum;
    //所属剧本id
    public long scriptId;
    //评论id
    public long commentId;
    //评论的回复列表集合
    public List<CommentReplayListVo> replayList;
    //是否显示图标
    public boolean authorFlag;
    //评论人的用户名称
    public String userName;
    //显示的话题及类型集合
    public String scriptTopicJson;
    //评论所属门店名称
    public String storeName;
    //所属房间id
    public long roomId;
    //所属门店id
    public long storeId;
    //点赞类型
    public int likeType;
    //评论所属剧本名称
    public String scriptName;
    //是否显示图标
    public boolean dmFlag;
    //用户头像
    public String userAvatar;
    //评论的内容类型
    public int mediaConstructor;
    //显示的@的用户id集合
    public String atListJson;
    //唯一标识
    public String postId;
    //评论用户id
    public long userId;
    //用户角色名称
    public String roleName;
    //显示图片/视频的路径和封面
    public String mediaAttribute;
    /**
     * Separate from userId; both are filled from the response.
     */
    public long userOpenId;
    //用户屏蔽的用户id集合
    public List<Long> blockList;
    //是否显示图标
    public boolean followFlag;
    //用户角色
    public long roleId;
    //是否显示图标
    public boolean topFlag;
    /**
     * Id list returned with the comment. It may be null when the response leaves it out.
     */
    public List<Long> visibleList;
    //是否显示图标
    public boolean mediaFlag;

    public CommentListVo() {
    }
}
