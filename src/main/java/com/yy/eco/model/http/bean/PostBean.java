/*
 * Groups JSON beans for posts: a key/value config pair, a post with its counters, comments, likes
 * and forwards, and small like-count and forward entries. Nested classes of an interface are
 * implicitly public and static, so each is created without an outer instance.
 */
package com.yy.eco.model.http.bean;

import java.util.List;

public interface PostBean {
    class ConfigItem {

        public ConfigItem() {
        }

        /**
         * Convenience constructor; the no-arg one leaves both fields null until set.
         */
        public ConfigItem(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String key;
        public String value;
    }

    class DynamicIdlVO {
        public String postId;
        public String mediaAttribute;
        public long userId;
        public long pageId;
        public String pageName;
        public String pageAvatarUrl;
        public String userName;
        public String userAvatar;
        public boolean recommendFlag;
        public boolean followFlag;
        public boolean pageIdentityFlag;
        /**
         * Same type as the enclosing class, so a post can hold another post, nesting to any depth.
         */
        public DynamicIdlVO originalDynamic;
        public String textContent;
        public int mediaConstructor;//1图片，2音频，3视频
        public int likeNum;
        public boolean isLikeFlag;
        public int replayNum;
        public int forwardNum;
        public List<NetworkResponse.DynamicCommentIdlVO> dynamicCommentIdlList;
        public List<DynamicForwardIdlVO> dynamicForwardIdlList;
        public List<DynamicLikeCountIdlVO> dynamicLikeCountList;
        public long publishTime;
        public List<NetworkResponse.DynamicLikeIdlVO> dynamicLikeIdlList;
        public byte postType;  //1:普通动态 2: 普通转发 3: 剧本转发
        public byte authType;  //1:公开 //2:仅粉丝可见 //3:仅自己可见
        public String stateInfo;
        public String scriptTopicJson; // 存的是scriptTopicId和scriptId
        public String atListJson;
        public long referencePageId;
        public long referenceUserId;
        public String referencePostId;
        /**
         * Lists of user ids, not initialized here, so they stay null until assigned or parsed.
         */
        public List<Long> blockList;
        public List<Long> visibleList;
        public int commentNum;
        public long seqno;
        public int likeType;
        public boolean dmFlag;//是不是dm
        public boolean mediaFlag;//是否是有媒体文件
        public boolean deleteFlag;//是否是删除状态(人已经删掉了)
    }

    class DynamicLikeCountIdlVO {
        /**
         * Integer rather than int, so a missing value stays null instead of becoming 0.
         */
        public Integer type;//点赞类型 1: 赞 2: Miss YOU 3:烧香
        public Integer count;

    }

    class DynamicForwardIdlVO {
        public Long userId;
        public Long forwardId;//转发动态id
    }
}
