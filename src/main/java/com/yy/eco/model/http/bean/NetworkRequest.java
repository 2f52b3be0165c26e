/*
 * Request bodies for the app's HTTP calls, each a nested class of one abstract base that extends
 * the shared com.yy.comm.net.http.bean.NetworkRequest and adds buildVersion, filled from
 * AppUtils.getVersionCode() whenever a request object is built. A request subclass carries its
 * payload as public fields that the caller sets after construction, and overrides getConstructor()
 * to return a fixed numeric command id. Many subclasses also declare a static constructor constant
 * with the same number, but getConstructor returns its own literal and never reads that field.
 * Nested holders that do not extend NetworkRequest, such as the Po, Dto and VO classes, have no id
 * and travel only as field values inside a request. A few requests extend another request to reuse
 * its fields under a new id, and three override toJSONString to put a label before the base
 * class's string.
 */
package com.yy.eco.model.http.bean;

import app.util.AppUtils;
import app.text.StringHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * HTTP请求基类
 */
public abstract class NetworkRequest extends com.yy.comm.net.http.bean.NetworkRequest {
    /**
     * buildNumber
     */
    public int buildVersion = AppUtils.getVersionCode();


    /* --------- [请求开始] ------------- */

    //根据手机号查询玩家信息  1611010129
    public static class GetUserByPhoneNumReq extends NetworkRequest {
        /** phoneNum */
        public String phoneNum;
        /** searchStoreFlag */
        public boolean searchStoreFlag;

        /**
         * The id is a long literal (lowercase l suffix) fixed per class, so it never changes with
         * phoneNum or searchStoreFlag; searchStoreFlag is a primitive boolean and stays false
         * unless the caller sets it.
         */
        @Override
        public long getConstructor() {
            return 1611010129l;
        }
    }


    /**
     * 取消揪局    //0
     */
    public static class cancelOrganizingGame extends NetworkRequest {

        /** organizingGameId */
        public Long organizingGameId;
        /**
         * No static constructor constant is declared here, so the id exists only as the literal
         * returned below; organizingGameId is boxed and stays null until the caller assigns it.
         */
        @Override
        public long getConstructor() {
            return  0;
        }
    }




    //S端分页查询店铺揪局信息     0
    public static class queryStoreOrganizingGamePage extends NetworkRequest {


        /** pageNum */
        public int pageNum;
        /** pageSize */
        public int pageSize;
        /** storeId */
        public Long storeId;
        /**
         * pageNum and pageSize are primitive ints and hold 0 when unset, never null, while storeId
         * is a boxed Long and starts as null.
         */
        @Override
        public long getConstructor() {
            return  0;
        }
    }

    /**
     * DM取消意向揪局    0
     */
    public static class cancelIntentionDm extends NetworkRequest {

        /** id */
        public Long id;
        /** intentionDmId */
        public Long intentionDmId;
        /**
         * Both ids are boxed Long values that start as null; this class checks neither of them
         * before the request is used.
         */
        @Override
        public long getConstructor() {
            return  0;
        }
    }

    /**
     * 确认意向DM    0
     */
    public static class sureIntentionDm extends NetworkRequest {

        /** id */
        public Long id;
        /** intentionDmId */
        public Long intentionDmId;
        /**
         * Carries exactly the same two fields as cancelIntentionDm, so the request class, not its
         * content, is what separates the two calls.
         */
        @Override
        public long getConstructor() {
            return  0;
        }
    }



    /**
     * D端分页查询揪局意向DM信息 0
     */
    public static class selectIntentionDmPage extends NetworkRequest {

        /** organizingGameId */
        public Long organizingGameId;
        /** pageNum */
        public int pageNum;
        /** pageSize */
        public int pageSize;
        /**
         * Mixes a boxed organizingGameId, which is null until set, with primitive paging ints that
         * start at 0.
         */
        @Override
        public long getConstructor() {
            return  0;
        }
    }


    /**
     * S端查询线上揪局信息   0
     */
    public static class queryStoreOrganizingGameById extends NetworkRequest {
       /** dataStatus */
        public int dataStatus;
        /** id */
        public Long id;

        /**
         * dataStatus is a primitive int, so an untouched instance holds 0 for it, while id is
         * boxed and holds null.
         */
        @Override
        public long getConstructor() {
            return 0;
        }
    }


    /**
     * DM想成为意向DM   0
     */
    public static class insertIntentionDm extends NetworkRequest {

        /** organizingGameId */
        public Long organizingGameId;
        /**
         * The single boxed organizingGameId is the whole payload apart from what the base class
         * contributes, such as buildVersion.
         */
        @Override
        public long getConstructor() {
            return 0;
        }
    }




    /**
     * 获取全国城市树
     */
    public static class getCityTree extends NetworkRequest {

        /**
         * Declares no fields, so an instance carries only what it inherits, including the
         * buildVersion taken when it was constructed.
         */
        @Override
        public long getConstructor() {
            return 0;
        }
    }


    /**
     * 根据城市code分页获取店铺的揪局信息
     */
    public static class queryStoreOrganizingGameByStoreCityCodePage extends NetworkRequest {

        /** cityCode */
        public String cityCode;


        /** pageNum */
        public int pageNum;
        /** pageSize */
        public int pageSize;

        /**
         * cityCode is taken exactly as the caller gives it; this class does no trimming,
         * upper-casing or format check.
         */
        @Override
        public long getConstructor() {
            return 0;
        }
    }


    /**
     * Plain holder, not a request: it does not extend NetworkRequest, has no id and goes out only
     * as the storeOrganizingGamePo field of insertStoreOrganizingGame. startTime is its one
     * primitive field, so it reads 0 when unset, while every other field starts as null.
     */
    public static class StoreOrganizingGamePo  {
        /** discussPersonallyFlag */
        public Integer discussPersonallyFlag;
        /** fareFlag */
        public Integer fareFlag;
        /** price */
        public Long price;
        /** scriptId */
        public Long scriptId;
        /** startTime */
        public long startTime;
        /** stayUpLateFlag */
        public Integer stayUpLateFlag;
        /** storeAddress */
        public String storeAddress;
        /** storeId */
        public Long storeId;
        /** storeMobile */
        public String storeMobile;
    }


    /**
     * S端发起揪局
     */
    public static class insertStoreOrganizingGame extends NetworkRequest {

        /** storeOrganizingGamePo */
        public NetworkRequest.StoreOrganizingGamePo storeOrganizingGamePo;
        /**
         * The payload sits entirely in the nested holder; the field starts null, so the caller
         * must create a StoreOrganizingGamePo, fill it and assign it here.
         */
        @Override
        public long getConstructor() {
            return  0;
        }
    }



    /**
     * One element of SubmitPo.taskList; taskCompletedUrls is a single String rather than a list,
     * and taskId is boxed, so an entry can exist without a task id.
     */
    public static class UserBindScriptTaskPo {
        /** taskCompletedAnswer */
        public String taskCompletedAnswer;
        /** taskCompletedUrls */
        public String taskCompletedUrls;
        /** taskId */
        public Long taskId;
    }



    /**
     * Middle layer of the SubmitUserBindScriptReq payload: the request holds one SubmitPo, which
     * holds channel, script and store ids plus the taskList of UserBindScriptTaskPo entries.
     * taskList is null until assigned and, being a List, keeps the order in which the caller adds
     * entries.
     */
    public static class SubmitPo {
        /** channelId */
        public String channelId;
        /** scriptId */
        public Long scriptId;
        /** storeId */
        public Long storeId;
        /** taskList */
        public List<NetworkRequest.UserBindScriptTaskPo> taskList;
    }

    /**
     * 提交用户绑定剧本
     *
     */
    public static class SubmitUserBindScriptReq extends NetworkRequest {

        /**
         * Starts null; unlike ChangeDMScriptTypeReq, which builds its DmVO at construction, this
         * request leaves creating the holder to the caller.
         */
        public NetworkRequest.SubmitPo submitPo;

        @Override
        public long getConstructor() {
            return  0L;
        }
    }





    /**
     * Same three fields as ApplyChannelQrcodeAuthReq, but nested one level down as the
     * scriptBindDto field of ApplyChannelAndScriptQrcodeAuthReq instead of sitting flat on the
     * request.
     */
    public static class ScriptBindDto {

        /** channelId */
        public String channelId;
        /** scriptId */
        public Long scriptId;
        /** storeId */
        public Long storeId;
    }


    /**
     * 申请（授权）剧本渠道二维码链接
     *
     */
    public static class ApplyChannelAndScriptQrcodeAuthReq extends NetworkRequest {

        /**
         * Null until assigned; the channel, script and store ids reach this request only through
         * this holder.
         */
        public NetworkRequest.ScriptBindDto scriptBindDto;

        @Override
        public long getConstructor() {
            return  0L;
        }
    }



    /**
     * 获取系统配置信息
     *
     */
    public static class GetSystemConfigReq extends NetworkRequest {

        /**
         * No payload fields of its own; an instance carries only inherited state.
         */
        @Override
        public long getConstructor() {
            return  0L;
        }
    }



    /**
     * status is set to 1 on every new instance, while bannerType and the paging ints start at 0,
     * so a caller who sets only bannerType and paging still carries status 1.
     */
    public static class GetAdvertActivitiesReq extends NetworkRequest {

        /** bannerType */
        public int bannerType;
        /** pageNum */
        public int pageNum;
        /** pageSize */
        public int pageSize;
        /** status */
        public int status = 1;

        @Override
        public long getConstructor() {
            return 0;
        }
    }




    /**
     * 分页查询用户点评标签分数详情
     *
     */
    public static class GetDmRoomCommentPageReq extends NetworkRequest {
        /**
         * This static constant is independent of getConstructor, which returns its own literal, so
         * editing one does not update the other.
         */
        public static final int constructor = 0;

        /**
         * Primitive long, so a missing user id reads 0 rather than null.
         */
        public long dmUserId;
        /**
         * pageNum and pageSize are primitives too; 0 is what an unset page request carries for
         * both.
         */
        public int pageNum;
        public int pageSize;

        @Override
        public long getConstructor() {
            return 0;
        }
    }


    /**
     * 分页查询用户勋章
     *
     */
    public static class GetDmMedalPageReq extends NetworkRequest {


        /**
         * dmUserId is a primitive long, 0 when unset; this class declares no static constructor
         * constant, unlike GetDmRoomCommentPageReq, which has the same three fields.
         */
        public long dmUserId;
        public int pageNum;
        public int pageSize;

        @Override
        public long getConstructor() {
            return 0;
        }
    }


    /**
     * 查询用户DM统计数据
     *
     */
    public static class GetDmStatisticsInfoReq extends NetworkRequest {
        /** dmUserId */
        public long dmUserId;

        /**
         * Primitive dmUserId, so an unset value is 0, never null.
         */
        @Override
        public long getConstructor() {
            return 0;
        }
    }


    /**
     * 根据剧本信息查询DM排行榜
     *
     */
    public static class GetDmRankingPageReq extends NetworkRequest {
        /**
         * Declared int, like several neighbours, while getConstructor returns long; the method
         * uses its own literal, not this field.
         */
        public static final int constructor = 0;

        /**
         * cityAreaCode is a plain String; nothing here validates it.
         */
        public String cityAreaCode;
        public int pageNum;
        public int pageSize;
        /**
         * scriptId is a primitive long and can never be absent, reading 0 when unset, whereas
         * storeId on the next line is boxed and may be null.
         */
        public long scriptId;
        public Long storeId;

        @Override
        public long getConstructor() {
            return 0;
        }
    }




    /**
     * 更新用户Apns消息推送token
     *
     */
    public static class UpdateApnsTokenReq extends NetworkRequest {
        /**
         * Declared int while getConstructor returns long; 1073877074 fits in an int, so both hold
         * the same number, but the method does not read this field, so any change must be made in
         * both places.
         */
        public static final int constructor = 1073877074;

        /**
         * All four device fields are Strings the caller fills; none is set automatically, unlike
         * the inherited buildVersion.
         */
        public String apnsToken;
        public String phoneBrand;
        public String phoneIMEI;
        public String phoneModel;

        @Override
        public long getConstructor() {
            return 1073877074L;
        }
    }

    /**
     * 用户获取剧场点评点评评论问答列表
     *
     */
    public static class GetRoomCommentListReq extends NetworkRequest {
        /**
         * Same value as the long literal returned below; only the two paging ints travel with it,
         * both 0 by default.
         */
        public static final int constructor = 1610747928;

        /** pageNum */
        public int pageNum;
        /** pageSize */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1610747928l;
        }
    }

    /**
     * Both ids are boxed and start null; the id returned by getConstructor equals the constant on
     * this line but is written out separately.
     */
    public static class GetApplicationByScriptIdAndStoreIdReq extends NetworkRequest {
        public static final int constructor = 1073942538;

        /** scriptId - 实体ID */
        public Long scriptId;
        /** storeId - 实体Id */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1073942538L;
        }
    }

    /**
     * 获取剧本应用授权列表
     *
     */
    public static class GetScriptApplicationByScriptIdReq extends NetworkRequest {
        /**
         * Single boxed scriptId; the literal returned below repeats this constant rather than
         * reading it.
         */
        public static final int constructor = 1073942544;

        /** scriptId - 实体ID */
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 1073942544l;
        }
    }

    /**
     * Pairs a store id with a user id, both boxed and null until set; no static constructor
     * constant is declared for this request.
     */
    public static class DmExistStoreReq extends NetworkRequest {
        /** storeId */
        public Long storeId;
        /** userId */
        public Long userId;

        @Override
        public long getConstructor() {
            return 0;
        }
    }





    /**
     * The three boxed ids (dmUserId, storeId, userId) may each be left null, while the two paging
     * ints cannot be null and default to 0.
     */
    public static class CurrentStoreCommentPageReq extends NetworkRequest{


        /** dmUserId */
        public Long dmUserId;
        /** pageNum */
        public int pageNum;
        /** pageSize */
        public int pageSize;
        /** storeId */
        public Long storeId;
        /** userId */
        public Long userId;

        @Override
        public long getConstructor() {
            return 0;
        }
    }




    /**
     * 查询我的点评列表
     *
     */
    public static class GetMyCommentPageReq extends NetworkRequest {

        /**
         * pageNum and pageSize default to 0; userId below is boxed and may stay null.
         */
        public int pageNum;
        public int pageSize;
        public Long userId;

        @Override
        public long getConstructor() {
            return 0;
        }
    }


    /**
     * 用户获取系统通知列表
     */
    public static class GetSystemNotificationConditionReq extends NetworkRequest {
        /**
         * The three boolean channel flags default to false, so a caller must set each one it
         * wants; paging here is named pageNo, while many neighbours use pageNum.
         */
        public static final int constructor = 1611010167;

        /** appFlag */
        public boolean appFlag;
        /** pageNo */
        public int pageNo;
        /** pageSize */
        public int pageSize;
        /** wxAppFlag */
        public boolean wxAppFlag;
        /** wxPublicFlag */
        public boolean wxPublicFlag;

        @Override
        public long getConstructor() {
            return 1611010167l;
        }
    }

    /**
     * storeId is the only field, boxed and null until set.
     */
    public static class GetUserStoreInfoReq extends NetworkRequest {

        /** storeId */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 0;
        }
    }



    /**
     * Carries the same three fields as GetMyCommentPageReq; the class alone separates the two
     * requests.
     */
    public static class GetRoomCommentPageReq extends NetworkRequest{

        /** pageNum */
        public int pageNum;
        /** pageSize */
        public int pageSize;
        /** userId */
        public Long userId;

        @Override
        public long getConstructor() {
            return 0;
        }
    }

    /**
     * 用户获取所有店铺信息
     */
    public static class GetUserStoreListReq extends NetworkRequest {
        /**
         * No payload fields; the constant is declared int while getConstructor returns the same
         * number as a long literal.
         */
        public static final int constructor = 1611010130;

        @Override
        public long getConstructor() {
            return 1611010130l;
        }
    }

    /**
     * Plain holder, not a request: it has no NetworkRequest parent and no getConstructor; the
     * primitive id reads 0 until set.
     */
    public static class NoticeContent {
        public String content;
        public long id;

    }

    /**
     * 列表：获取剧本应用授权列表
     *
     */
    public static class GetAppScriptApplicationListReq extends NetworkRequest {
        public static final int constructor = 1073942537;

        /**
         * Paging here uses boxed Integer, so pageNo and pageSize can be null, unlike the int
         * paging fields of most other requests in this file.
         */
        public Integer pageNo;
        public Integer pageSize;
        /** storeId - 实体Id */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1073942537l;
        }
    }

    /**
     * 列表：获取剧本应用授权列表
     *
     */
    public static class GetScriptApplicationListReq extends NetworkRequest {
        public static final int constructor = 1073942528;

        /**
         * Same boxed paging and storeId as GetAppScriptApplicationListReq; only the command id
         * differs between the two.
         */
        public Integer pageNo;
        public Integer pageSize;
        /** storeId - 实体Id */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1073942528l;
        }
    }

    /**
     * 房间操作(反馈，捉鬼预言等) 向玩家发送通知消息
     *
     */
    public static class NoticeRoomCommonReq extends NetworkRequest {
        /**
         * noticeAllFlag defaults to false and roleIds to null; the class holds both and does not
         * itself decide which one applies if both are set.
         */
        public static final int constructor = 1610682690;

        /** 是否全体通知 */
        public boolean noticeAllFlag;
        /** 通知内容*/
        public String noticeContent;
        /** 需要通知角色 */
        public List<Long> roleIds;
        /** 需要通知房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682690l;
        }
    }

    /**
     * 获取当前评论的回复评论列表
     *
     */
    public static class GetCommentReplayPage extends NetworkRequest {


        /** commentId */
        public Long commentId;
        /** pageNum */
        public int pageNum;
        /** pageSize */
        public int pageSize;
        /** userId */
        public Long userId;

        /**
         * commentId selects the comment whose replies are paged; paging ints default to 0 and
         * userId is optional.
         */
        @Override
        public long getConstructor() {
            return 0;
        }
    }


    /**
     * 获取点赞名单
     *
     */
    public static class GetCommentLikePageReq extends NetworkRequest{

        /** commentId */
        public Long commentId;
        /** pageNum */
        public int pageNum;
        /** pageSize */
        public int pageSize;
        /** userId */
        public Long userId;

        /**
         * Same field set as GetCommentReplayPage, with commentId naming the comment whose likes
         * are listed.
         */
        @Override
        public long getConstructor() {
            return 0;
        }
    }


    /**
     * Three of its five fields (roleId, scriptId, userId) are boxed and start null; no static
     * constructor constant is declared.
     */
    public static class GetCommentListReq extends NetworkRequest {
        /** pageNum */
        public int pageNum;
        /** pageSize */
        public int pageSize;
        /** roleId */
        public Long roleId;
        /** scriptId */
        public Long scriptId;
        /** userId */
        public Long userId;

        @Override
        public long getConstructor() {
            return 0;
        }
    }

    /**
     * Payload holder wrapped by InsertBarrageReq; every field is boxed or a String, so an
     * untouched instance is all null. authType is a Byte and mediaFlag a Boolean, so each can be
     * left unset as well as true, false or a number.
     */
    public static class BarrageInfo {
        /** authType */
        public Byte authType;
        /** mediaAttribute */
        public String mediaAttribute;
        /** mediaConstructor */
        public Integer mediaConstructor;
        /** mediaFlag */
        public Boolean mediaFlag;
        /** roleId */
        public Long roleId;
        /** roomId */
        public Long roomId;
        /** scriptId */
        public Long scriptId;
        /** stateInfo */
        public String stateInfo;
        /** textContent */
        public String textContent;
    }

    /**
     * 发送弹幕
     *
     */
    public static class InsertBarrageReq extends NetworkRequest{
        /** barrageInfo */
        public NetworkRequest.BarrageInfo barrageInfo;

        /**
         * barrageInfo starts null; the caller builds a BarrageInfo and assigns it before use.
         */
        @Override
        public long getConstructor() {
            return 0;
        }
    }



    /**
     * 获取弹幕
     *
     */
    public static class GetBarrageListReq extends NetworkRequest{

        /**
         * All four fields are primitives, so none can be null; scriptId and userId read 0 when
         * unset.
         */
        public int pageNum;
        public int pageSize;
        public long scriptId;
        public long userId;

        @Override
        public long getConstructor() {
            return 0;
        }
    }

    /**
     * 无盒开机
     *
     */
    public static class DMAddNotBoxRoomAndOriginOrderReq extends NetworkRequest {
        public static final int constructor = 1611010164;

        /**
         * scriptId is boxed and is the whole payload of this request.
         */
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 1611010164l;
        }
    }


    /**
     * 开机（创建房间+用户关联剧本）
     *
     */
    public static class DMAddOriginOrderAndRoomReq extends NetworkRequest{
        /**
         * Carries channelNum plus boxed scriptId and storeId, the same three-field shape as
         * DMGetScriptPriceReq.
         */
        public static final int constructor = 1611010163;

        /** channelNum */
        public String channelNum;
        /** scriptId */
        public Long scriptId;
        /** storeId */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1611010163l;
        }
    }

    /**
     * 用户反馈（添加反馈）
     *
     */
    public static class UserFeedbackInsertReq extends NetworkRequest {
        /**
         * feedbackImgList stays null until assigned; appVersion and sysVersion are Strings the
         * caller fills, separate from the int buildVersion the base class fills on construction.
         */
        public static final int constructor = 1073877105;

        /** appVersion */
        public String appVersion;
        /** currentAct */
        public Long currentAct;
        /** extraInfo */
        public String extraInfo;
        /** feedbackContent */
        public String feedbackContent;
        /** feedbackImgList */
        public List<String> feedbackImgList;
        /** phoneModel */
        public String phoneModel;
        /** roleId */
        public Long roleId;
        /** roomId */
        public Long roomId;
        /** sysVersion */
        public String sysVersion;

        @Override
        public long getConstructor() {
            return 1073877105l;
        }
    }

    /**
     * 列表：获取门店所有已开机未使用开机卡信息
     *
     */
    public static class GetStoreOpenRoomCardNotUsedListReq extends NetworkRequest {
        /**
         * Paging fields are boxed Integer and may be null; scriptId and storeId are boxed Long.
         */
        public static final int constructor = 1611010161;

        public Integer pageNum;
        public Integer pageSize;
        /** scriptId - 实体Id */
        public Long scriptId;
        /** StoreId  门店Id*/
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1611010161l;
        }
    }

    /**
     * 申请（授权）剧本渠道二维码链接
     *

     */
    public static class ApplyChannelQrcodeAuthReq extends NetworkRequest {
        /**
         * Same three fields as ScriptBindDto, but carried flat on the request rather than inside a
         * nested holder.
         */
        public static final int constructor = 1611010155;

        /** channelId */
        public String channelId;
        /** scriptId */
        public Long scriptId;
        /** storeId */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1611010155l;
        }
    }

    /**
     * 校验是否DM门店授权二维码链接
     *
     */
    public static class CheckDMStoreAuthReq extends NetworkRequest {
        /**
         * storeId is the only field and is boxed, so the request can exist with no store chosen.
         */
        public static final int constructor = 1611010157;

        /** storeId */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1611010157l;
        }
    }

    /**
     * 申请（授权）剧本二维码链接
     *
     */
    public static class ApplyScriptQrcodeAuthReq extends NetworkRequest {
        /**
         * Boxed scriptId and storeId, both null until set.
         */
        public static final int constructor = 1611010156;

        /** scriptId */
        public Long scriptId;
        /** storeId */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1611010156l;
        }
    }

    /**
     * 申请（授权）门店二维码链接
     *
     */
    public static class ApplyDMStoreAuthReq extends NetworkRequest {
        /**
         * Same single storeId field as CheckDMStoreAuthReq; only the command id differs.
         */
        public static final int constructor = 1611010158;

        /** storeId */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1611010158l;
        }
    }

    /**
     * 获取剧本价格
     *
     */
    public static class DMGetScriptPriceReq extends NetworkRequest {
        /**
         * Same channelNum, scriptId and storeId trio as DMAddOriginOrderAndRoomReq.
         */
        public static final int constructor = 1611010159;

        /** channelNum */
        public String channelNum;
        /** scriptId */
        public Long scriptId;
        /** storeId */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1611010159l;
        }
    }

    /**
     * 获取剧本列表
     *
     */
    public static class GetScriptListByAuthStoreIdReq extends NetworkRequest {
        /**
         * storeMasterId is boxed and can be null at this level; any rule that it must be set is
         * left to the caller.
         */
        public static final int constructor = 1611010101;

        public Integer pageNo;
        public Integer pageSize;
        /** storeId - 实体Id */
        public Long storeId;
        /** storeMasterId - 实体重要主键Id,S 端查询为必填*/
        public Long storeMasterId;

        @Override
        public long getConstructor() {
            return 1611010101l;
        }
    }

    /**
     * 获取门店实体基本信息
     *
     */
    public static class GetAuthStoreByIdReq extends NetworkRequest {
        /**
         * One boxed storeId, null until assigned.
         */
        public static final int constructor = 1611010100;

        /** storeId - 实体ID */
        public Long storeId;

        @Override
        public long getConstructor() {
            return 1611010100l;
        }
    }

    /**
     * 获取用户附近从属门店列表
     *
     */
    public static class GetUserAffiliationStoreListReq extends NetworkRequest {
        /**
         * latitude and longitude are boxed Double and may be null, unlike the primitive double
         * coordinates of GetNearByRoomListReq.
         */
        public static final int constructor = 1611010130;

        /** channelId */
        public String channelId;
        /** latitude */
        public Double latitude;
        /** longitude */
        public Double longitude;
        /** scriptId */
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 1611010130l;
        }
    }

    /**
     * 扫码获取剧本详情
     *
     */
    public static class ScriptDetailReq extends NetworkRequest {
        /**
         * qrCodeType and scriptDataType are primitive ints starting at 0; scriptId is boxed and
         * starts null.
         */
        public static final int constructor = 1611010056;

        /** qrCode */
        public String qrCode;
        /** qrCodeType */
        public int qrCodeType;
        /** scriptDataType */
        public int scriptDataType;
        /** scriptId */
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 1611010056l;
        }
    }

    /**
     * 扫码渠道二维码
     *
     */
    public static class ScanChannelQrcodeReq extends NetworkRequest {
        /**
         * ScanChannelQrcodeReq, ScanStoreQrcodeReq and ScanScriptQrcodeReq each carry only a
         * qrCodeUrl String.
         */
        public static final int constructor = 1611010153;

        /** qrCodeUrl */
        public String qrCodeUrl;

        @Override
        public long getConstructor() {
            return 1611010153l;
        }
    }

    /**
     * 扫码实体(门店)相关二维码
     *
     */
    public static class ScanStoreQrcodeReq extends NetworkRequest {
        /**
         * Same single qrCodeUrl field as the channel scan request above.
         */
        public static final int constructor = 1611010152;

        /** qrCodeUrl */
        public String qrCodeUrl;

        @Override
        public long getConstructor() {
            return 1611010152l;
        }
    }

    /**
     * 扫码获取剧本二维码
     *
     */
    public static class ScanScriptQrcodeReq extends NetworkRequest {
        /**
         * With identical payloads, the returned id is the only difference between this and the two
         * scan requests above.
         */
        public static final int constructor = 1611010151;

        /** qrCodeUrl */
        public String qrCodeUrl;

        @Override
        public long getConstructor() {
            return 1611010151l;
        }
    }

    /**
     * 收回物料
     *
     */
    public static class DmWithdrawMaterialReq extends NetworkRequest {
        /**
         * type is a boxed Integer and may be null; the three ids are boxed Long.
         */
        public static final int constructor = 1610682669;

        /** basicElementId */
        public Long basicElementId;
        /** rankingId */
        public Long rankingId;
        /** roomId */
        public Long roomId;
        /** type */
        public Integer type;

        @Override
        public long getConstructor() {
            return 1610682669l;
        }
    }

    /**
     * 获取所有线索和物料
     *
     */
    public static class GetAllPlayerClueAndBasicElementReq extends NetworkRequest {
        /**
         * roomId is the only field.
         */
        public static final int constructor = 1610682670;

        /** roomId */
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682670l;
        }
    }

    /**
     * 物料作用
     *
     */
    public static class PlayerBasicElementInfoReq extends NetworkRequest {
        /**
         * Same boxed id-and-type pattern as DmWithdrawMaterialReq, with actId in place of
         * rankingId.
         */
        public static final int constructor = 1610682668;

        /** actId */
        public Long actId;
        /** basicElementId */
        public Long basicElementId;
        /** roomId */
        public Long roomId;
        /** type */
        public Integer type;

        @Override
        public long getConstructor() {
            return 1610682668l;
        }
    }

    /**
     * 修改物料阅读标识
     *
     */
    public static class PlayerBasicElementUpdateReadyFlagReq extends NetworkRequest {
        /**
         * Adds rankingId to the fields of PlayerBasicElementInfoReq; all five are boxed.
         */
        public static final int constructor = 1610682667;

        /** actId */
        public Long actId;
        /** basicElementId */
        public Long basicElementId;
        /** rankingId */
        public Long rankingId;
        /** roomId */
        public Long roomId;
        /** type */
        public Integer type;

        @Override
        public long getConstructor() {
            return 1610682667l;
        }
    }

    /**
     * 房间播放的剧本视频配音
     *
     */
    public static class GetStudioDynamicVideoListReq extends NetworkRequest {
        /**
         * Same value as the long literal returned below; scriptId is boxed.
         */
        public static final int constructor = 537137189;

        /** scriptId - 实体Id */
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 537137189l;
        }
    }

    /**
     * DM 扫码二维码，获取对应的剧本数据
     *
     */
    public static class DMSimulationScanToScriptInfoReq extends DMScanToScriptInfoReq {
        /**
         * Inherits qrCode from DMScanToScriptInfoReq and changes only the id; this static field
         * hides the parent's constructor constant, so the value seen depends on the class name
         * used to read it.
         */
        public static final int constructor = 1610813460;

        /**
         * Without this override the parent's getConstructor would answer for this class, so both
         * requests would carry DMScanToScriptInfoReq's id.
         */
        @Override
        public long getConstructor() {
            return 1610813460l;
        }
    }

    /**
     * 模拟dm 下单
     *
     */
    public static class AddSimulationOrderReq extends AddOrderReq {
        /**
         * Inherits every AddOrderReq field, including scriptDataType starting at 2, and changes
         * only the id.
         */
        public static final int constructor = 1879314531;

        /**
         * This override is the only behaviour difference from AddOrderReq; removing it would make
         * this request report the parent's id.
         */
        @Override
        public long getConstructor() {
            return 1879314531l;
        }
    }

    /**
     * 创建模拟DM 剧本房间
     *
     */
    public static class CreateSimulationRoomReq extends CreateRoomReq {
        /**
         * Inherits all CreateRoomReq fields; declared long like the parent's constant, which this
         * one hides.
         */
        public static final long constructor = 1610747924;

        @Override
        public long getConstructor() {
            return 1610747924l;
        }
    }

    /**
     * 玩家回复测试空间邀请
     *
     */
    public static class TestInviteAnswerReq extends NetworkRequest {
        /**
         * answerStatus is a primitive int starting at 0, outside the 1 and 2 its comment lists, so
         * a caller must set it; activityId and pushId are boxed.
         */
        public static final int constructor = 1610878977;

        /** activityId - 测试空间id */
        public Long activityId;
        /** answerStatus - 回复状态  [1 同意 2 不同意]*/
        public int answerStatus;
        /** pushId */
        public Long pushId;

        @Override
        public long getConstructor() {
            return 1610878977l;
        }
    }

    /**
     * 系统通知-测试邀请-获取测试邀请详情
     *
     */
    public static class GetTestInvitationDetailReq extends NetworkRequest {
        /**
         * Both ids are boxed and may be null.
         */
        public static final int constructor = 1073877104;

        /** activityId - 测试空间id */
        public Long activityId;
        /** pushId - 消息推送id  */
        public Long pushId;

        @Override
        public long getConstructor() {
            return 1073877104l;
        }
    }

    /**
     * 系统通知-dm邀请-获取dm邀请详情
     *
     */
    public static class DmInviteSystemNotificationDetailReq extends NetworkRequest {
        /**
         * inviteId is boxed.
         */
        public static final int constructor = 1073877103;

        /** inviteId - 邀请id, */
        public Long inviteId;

        @Override
        public long getConstructor() {
            return 1073877103l;
        }
    }

    /**
     * 删除系统通知
     *
     */
    public static class DeleteSystemNotificationReq extends NetworkRequest {
        /**
         * msgIds stays null until assigned; it has the same List of String type as the msgIds of
         * SystemNotificationAckReq.
         */
        public static final int constructor = 1610682748;

        /** msgIds */
        public List<String> msgIds;

        @Override
        public long getConstructor() {
            return 1610682748l;
        }
    }

    /**
     * 系统通知确认接收
     *
     */
    public static class SystemNotificationAckReq extends NetworkRequest {
        /**
         * ack is boxed, so besides 0 and 1 it can also be null; msgIds names the notifications it
         * applies to.
         */
        public static final int constructor = 1610682747;

        /** ack - 确认类型: 0-未读 1-已读*/
        public Integer ack;
        /** msgIds */
        public List<String> msgIds;

        @Override
        public long getConstructor() {
            return 1610682747l;
        }
    }

    /**
     * 获取系统通知消息列表
     *
     */
    public static class GetSystemNotificationReq extends NetworkRequest {
        /**
         * Boxed paging; per its comment a pageSize of 0 asks for no paging, and because the field
         * is boxed it can also be left null.
         */
        public static final int constructor = 1610682490;

        /** pageNo - 页码, 起始:0 */
        public Integer pageNo;
        /** pageSize - 每页大小, 起始:0   0：不分页 */
        public Integer pageSize;

        @Override
        public long getConstructor() {
            return 1610682490l;
        }
    }

    /**
     * 玩家举手请求
     *
     */
    public static class PlayerRaiseHandReq extends NetworkRequest {
        /**
         * raiseHandStatus is boxed and may be null as well as 1 or 2.
         */
        public static final int constructor = 1610682660;

        /** raiseHandStatus - 举手状态 ,【1 请求举手】【2 放弃举手】（为演绎方案保留）*/
        public Integer raiseHandStatus;
        /** roomId */
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682660l;
        }
    }

    /**
     * 房间举手请求开关
     *
     */
    public static class DmRaiseHandSwitchReq extends NetworkRequest {
        /**
         * raiseHandSwitch is boxed; roomId names the room whose switch changes.
         */
        public static final int constructor = 1610682661;

        /** raiseHandSwitch - 举手开关【1 关闭举手】【2 开启举手】（为演绎方案保留）*/
        public Integer raiseHandSwitch;
        /** roomId */
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682661l;
        }
    }

    /**
     * 验证优惠券信息
     *
     */
    public static class CheckCouponReq extends NetworkRequest {
        /**
         * originalPrice is in fen per its comment, so 19.90 yuan goes in as 1990L; the field is
         * boxed and may be null.
         */
        public static final int constructor = 1610813459;

        /** cardKey - 收款订单号 */
        public String cardKey;
        /** originalPrice - 订单原金额, 单位：分*/
        public Long originalPrice;
        /** scriptId - 实体Id */
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 1610813459l;
        }
    }

    /**
     * 获取TCP的网关地址
     *
     */
    public static class GetTCPGatewayReq extends NetworkRequest {
        /**
         * No payload fields.
         */
        public static final int constructor = 1073877088;

        @Override
        public long getConstructor() {
            return 1073877088l;
        }
    }

    /**
     * 同意或拒绝交换角色
     *
     */
    public static class DealExchangeRoleReq extends NetworkRequest {
        /**
         * dealStatus is boxed and its comment lists 1 and 2; the three ids are boxed Long.
         */
        public static final int constructor = 1610682649;

        /** applyUserId - 申请者ID */
        public Long applyUserId;
        /** dealStatus - 处理状态【1 同意】【2 拒绝】*/
        public Integer dealStatus;
        /** roleId - 需要更换的角色ID*/
        public Long roleId;
        /** roomId - 房间ID */
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682649l;
        }
    }

    /**
     * 申请交换角色
     *
     */
    public static class ApplyExchangeRoleReq extends NetworkRequest {
        /**
         * Three boxed ids, all null until set.
         */
        public static final int constructor = 1610682648;

        /** exchangeRoleId - 申请交换的角色ID */
        public Long exchangeRoleId;
        /** exchangeUserId - 申请交换的角色对应的用户ID */
        public Long exchangeUserId;
        /** roomId - 房间ID */
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682648l;
        }
    }

    /**
     * 获取提交的质检信息
     *
     */
    public static class GetTicketReq extends NetworkRequest {
        /**
         * ticketId is boxed.
         */
        public static final int constructor = 1610813457;

        /** ticketId - 质检ID*/
        public Long ticketId;

        @Override
        public long getConstructor() {
            return 1610813457l;
        }
    }

    /**
     * 剧本质检异常提交
     *
     */
    public static class AddTicketReq extends NetworkRequest {
        /**
         * recordId is boxed and words is a free-form String.
         */
        public static final int constructor = 1610813456;

        /** recordId - 流水ID */
        public Long recordId;
        /** words - 异常内容*/
        public String words;

        @Override
        public long getConstructor() {
            return 1610813456l;
        }
    }

    /**
     * 获取剧本质检列表
     *
     */
    public static class GetTicketListReq extends NetworkRequest {
        /**
         * startDate and endDate are in seconds per their comments, so a millisecond clock value
         * must be divided by 1000 before it goes in; pages start at 0 here.
         */
        public static final int constructor = 1610813458;

        /** endDate - 申购时间，查询结束时间，时间戳（秒）*/
        public Long endDate;
        /** pageNo - 页码，起始：0 */
        public Integer pageNo;
        /** pageSize - 每页大小，起始:0 */
        public Integer pageSize;
        /** startDate - 申购时间，查询开始时间，时间戳（秒）*/
        public Long startDate;

        @Override
        public long getConstructor() {
            return 1610813458l;
        }
    }

    /**
     * 获取开机剧本详情
     *
     */
    public static class OpenScriptDetialReq extends NetworkRequest {
        /**
         * id is a primitive long, 0 when unset.
         */
        public static final int constructor = 1611010064;

        /** id */
        public long id;

        @Override
        public long getConstructor() {
            return 1611010064l;
        }
    }

    /**
     * 获取开机剧本列表
     *
     */
    public static class OpenScriptHistoryReq extends NetworkRequest {
        /**
         * startDate and endDate are primitive longs and read 0 when unset, whereas the paging
         * fields and type are boxed Integer.
         */
        public static final int constructor = 1611010057;

        /** endDate */
        public long endDate;
        /** pageNo */
        public Integer pageNo;
        /** pageSize */
        public Integer pageSize;
        /** startDate */
        public long startDate;
        /** type */
        public Integer type;

        @Override
        public long getConstructor() {
            return 1611010057l;
        }
    }

    /**
     * 校验是否可以进行线索前置加工操作
     *
     */
    public static class CheckOfflineCluePreProcessingReq extends NetworkRequest {
        /**
         * type is a boxed Long here, where most type fields in this file are Integer; rankingId is
         * the only primitive and reads 0 when unset.
         */
        public static final int constructor = 1610682632;

        /** actId - 幕id*/
        public Long actId;
        /** basicElementId - 线索ID*/
        public Long basicElementId;
        /** preProcessingContent - 线索前置加工内容*/
        public String preProcessingContent;
        /** preProcessingType - 前置加工类型【1、系统 2、半自动】*/
        public Integer preProcessingType;
        /** rankingId - 顺序ID*/
        public long rankingId;
        /** roleId - 角色ID*/
        public Long roleId;
        /** roomId - 房间ID*/
        public Long roomId;
        /** type - 物料类型：【1线索】【2 背景】【3任务】【4道具技能】【5信件】【21剧透】*/
        public Long type;

        @Override
        public long getConstructor() {
            return 1610682632l;
        }
    }

    /**
     * 取消选定角色接口(第一阶段离线)
     *
     */
    public static class CancelSelectRoleReq extends NetworkRequest {
        /**
         * roomId is the only field.
         */
        public static final int constructor = 1610682631;

        /** roomId - 房间ID*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682631l;
        }
    }

    /**
     * 获取某幕能使用的机制线索接口(第一阶段离线)
     *
     */
    public static class GetMechanismCluesReq extends NetworkRequest {
        /**
         * actId and roomId are both boxed.
         */
        public static final int constructor = 1610682467;

        /** actId - 幕ID*/
        public Long actId;
        /** roomId - 房间ID*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682467l;
        }
    }

    /**
     * 获取用户礼物接收记录
     *
     */
    public static class GetUserGiftRecordPageReq extends NetworkRequest {
        /**
         * Pages start at 1 per the field comments, but both paging ints default to 0, so a caller
         * must set them.
         */
        public static final int constructor = 1073877089;

        /** pageNum - 页码, 起始:1*/
        public int pageNum;
        /** pageSize - 每页大小，起始:1*/
        public int pageSize;
        /** targetUserId - 发送对象用户ID*/
        public Long targetUserId;

        @Override
        public long getConstructor() {
            return 1073877089l;
        }
    }

    /**
     * 获取用户配置值
     *
     */
    public static class GetUserConfigReq extends NetworkRequest {
        /**
         * keys stays null until assigned.
         */
        public static final int constructor = 1073877087;

        /** keys - 需要获取的配置项*/
        public List<String> keys;

        @Override
        public long getConstructor() {
            return 1073877087l;
        }
    }

    /**
     * 获取H5 Code
     *
     */
    public static class GetGameH5TokenReq extends NetworkRequest {
        /**
         * actId, elementId and rankingId are primitive longs, 0 when unset; only roomId is boxed.
         */
        public static final int constructor = 1610682626;

        /** actId - 幕ID*/
        public long actId;
        /** elementId - 元素ID*/
        public long elementId;
        /** rankingId - 排序ID*/
        public long rankingId;
        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682626l;
        }
    }

    /**
     * 收回物料(第一阶段离线)
     *
     */
    public static class RetrieveMaterialReq extends NetworkRequest {
        /**
         * Six boxed fields; type may be null.
         */
        public static final int constructor = 1610682466;

        /** basicElementId - 物料ID*/
        public Long basicElementId;
        /** rankingId - 排序ID*/
        public Long rankingId;
        /** retrieveRoleId - 收回物料到哪个角色，返回自己的话，传自己的角色*/
        public Long retrieveRoleId;
        /** retrieveUserId - 收回物料到哪个用户，返回自己的话，传自己的用户*/
        public Long retrieveUserId;
        /** roomId - 房间ID*/
        public Long roomId;
        /** type - 物料类型：【1线索】【2 背景】【3任务】【4道具技能】【5信件】【7物料】*/
        public Integer type;

        @Override
        public long getConstructor() {
            return 1610682466l;
        }
    }

    /**
     * One element of CheckboxMaterialGiveOutReq.materialList; it has the material fields of
     * DMGiveOutMaterialReq except actId, roomId and scriptDataType, which sit once on the
     * enclosing request rather than on each item.
     */
    public static class CheckboxMaterialGiveOutItem {
        /** basicElementId */
        public Long basicElementId;
        /** belongRoleList */
        public List<Long> belongRoleList;
        /** issueLocation */
        public Integer issueLocation;
        /** rankingId */
        public Long rankingId;
        /** type */
        public Integer type;
        /** visibleType - 可见类型【1、所有人可见，2、私密，3、指定角色可见】【开启幕时下发(issueLocation=1)不传值】 */
        public Integer visibleType;
    }

    /**
     * 玩家复选框下发物料（背景，任务，线索，私密线索，信件）(第一阶段离线)
     *
     */
    public static class CheckboxMaterialGiveOutReq extends NetworkRequest {
        /**
         * scriptDataType starts at 2 on every instance, so a caller who never touches it still
         * carries 2; materialList stays null until assigned.
         */
        public static final int constructor = 1610682465;

        /** actId*/
        public Long actId;
        /** materialList*/
        public List<CheckboxMaterialGiveOutItem> materialList;
        /** roomId*/
        public Long roomId;
        /** scriptDataType - 内部参数不需要请求(默认传2，取默认之值即可)*/
        public int scriptDataType = 2;

        @Override
        public long getConstructor() {
            return 1610682465l;
        }
    }

    /**
     * 获取申请私聊房间列表
     *
     */
    public static class ApplyDMPrivateChatRoomListReq extends NetworkRequest {
        /**
         * roomId is the only field.
         */
        public static final int constructor = 1610682463;

        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682463l;
        }
    }

    /**
     * 修改背景
     *
     */
    public static class DMUpdateBackgroundReq extends NetworkRequest {
        /**
         * configStatus is boxed and its comment lists 1 and 2.
         */
        public static final int constructor = 1610682453;

        /** backgroundUrl - 背景urlUrl*/
        public String backgroundUrl;
        /** configStatus - 配置状态【1-剧本的 】【2-单独设置的】*/
        public Integer configStatus;
        /** roomId - 房间ID*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682453l;
        }
    }


    /**
     * 进入下一幕(第一阶段离线)
     *
     */
    public static class DMNextActReq extends NetworkRequest {
        /**
         * scriptDataType is boxed here and has no default, unlike CheckboxMaterialGiveOutReq.
         */
        public static final int constructor = 1610682452;

        /** actId */
        public Long actId;
        /** roomId - 房间Id*/
        public Long roomId;
        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;
        /** scriptId - 剧本ID*/
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 1610682452l;
        }
    }


    /**
     * DM审批申请私聊房间
     *
     */
    public static class DMExamineApplyPrivateChatRoomReq extends NetworkRequest {
        /**
         * All four fields are boxed.
         */
        public static final int constructor = 1610682451;

        /** applyUserId - 申请用户ID*/
        public Long applyUserId;
        /** examineStatus - 审核状态【1 同意】【2 拒绝】*/
        public Integer examineStatus;
        /** privateChatRoomId - 私聊房间ID*/
        public Long privateChatRoomId;
        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682451l;
        }
    }

    /**
     * 离开私聊房间
     *
     */
    public static class LeavePrivateChatRoomReq extends NetworkRequest {
        /**
         * Two boxed ids.
         */
        public static final int constructor = 1610682450;

        /** privateChatRoomId - 私聊房间ID*/
        public Long privateChatRoomId;
        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682450l;
        }
    }

    /**
     * 加入私聊(第一阶段离线)
     *
     */
    public static class JoinPrivateChatReq extends NetworkRequest {
        /**
         * privateRoomType is boxed and its comment lists 1 and 2.
         */
        public static final int constructor = 1610682448;

        /** privateChatRoomId - 私聊房间ID*/
        public Long privateChatRoomId;
        /** privateRoomType - 加入房间类型【1 加入单人私聊房间】【2 加入多人私聊房间】*/
        public Integer privateRoomType;
        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682448l;
        }
    }


    /**
     * 结束私聊(第一阶段离线)
     *
     */
    public static class FinishPrivateChatReq extends NetworkRequest {
        /**
         * roomId is the only field.
         */
        public static final int constructor = 1610682447;

        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682447l;
        }
    }

    /**
     * 开启私聊(第一阶段离线)
     *
     */
    public static class StartPrivateChatReq extends NetworkRequest {
        /**
         * roomId is the only field.
         */
        public static final int constructor = 1610682446;

        /** roomId - 房间ID*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682446l;
        }
    }

    /**
     * 幕完结计费信息（第一阶段离线完结时使用）
     *
     */
    public static class GameOverBillingInfoReq extends NetworkRequest {
        /**
         * userIdList stays null until assigned.
         */
        public static final int constructor = 1610682443;

        /** roomId - 房间ID*/
        public Long roomId;
        /** userIdList - 用户ID列表*/
        public List<Long> userIdList;

        @Override
        public long getConstructor() {
            return 1610682443l;
        }
    }

    /**
     * 重新下单(选3剧场)
     *
     */
    public static class GetOrderItemReq extends NetworkRequest {
        /**
         * roomId is the only field.
         */
        public static final int constructor = 1610682445;

        /** roomId - 房间ID*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682445l;
        }
    }

    /**
     * 生成订单
     *
     */
    public static class AddOrderReq extends NetworkRequest {
        /**
         * Money fields are boxed Long and may be null, while freeOpenStatus and payType are
         * primitive ints reading 0 unless set; scriptDataType starts at Integer 2 for every
         * instance, AddSimulationOrderReq included.
         */
        public static final int constructor = 1879314529;

        /** cardKey - 卡券号*/
        public String cardKey;
        /** channelNum - 用户授权渠道ID*/
        public String channelNum;

        /**
         * Undocumented String; this class carries it as given without parsing.
         */
        public String extraRoomInfo;

        /** formatCost - 格式化费*/
        public Long formatCost;
        /** freeOpenStatus - 是否免费开机券开机状态*/
        public int freeOpenStatus;
        /** openScriptMoney - 开本费*/
        public Long openScriptMoney;
        /** orderId - 订单ID*/
        public Long orderId;
        /** payType - 费类型*/
        public int payType;
        /** payWay - 支付方式*/
        public Integer payWay;
        /** roomId - 房间Id*/
        public Long roomId;
        /** scriptDataType - 剧本数据类型【1 线上】【2 预览】*/
        public Integer scriptDataType = 2;
        /** scriptId - 剧本ID*/
        public Long scriptId;
        /** serviceMoney - 服务费*/
        public Long serviceMoney;
        /** strMode - 盒子模式*/
        public String strMode;

        @Override
        public long getConstructor() {
            return 1879314529l;
        }
    }

    /**
     * 获取房间ID
     *
     */
    public static class GetRoomGenIdReq extends NetworkRequest {
        /**
         * nowTime is boxed and filled by the caller; nothing here reads the clock.
         */
        public static final int constructor = 1610747922;

        /** nowTime - 现在时间*/
        public Long nowTime;

        @Override
        public long getConstructor() {
            return 1610747922l;
        }
    }

    /**
     * DM开启破冰自设元素(第一阶段离线)
     *
     */
    public static class DMOpenIcebreakerMadeElementReq extends NetworkRequest {
        /**
         * Same three boxed fields as DMOpenMadeElementReq below; only the command id separates
         * them.
         */
        public static final int constructor = 1610682647;

        /** basicElementId - 物料ID*/
        public Long basicElementId;
        /** rankingId - 顺序ID*/
        public Long rankingId;
        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682647l;
        }
    }

    /**
     * DM开启自设元素(第一阶段离线)
     *
     */
    public static class DMOpenMadeElementReq extends NetworkRequest {
        /**
         * basicElementId, rankingId and roomId, all boxed and null until set.
         */
        public static final int constructor = 1610682442;

        /** basicElementId - 物料ID*/
        public Long basicElementId;
        /** rankingId - 顺序ID*/
        public Long rankingId;
        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682442l;
        }
    }

    /**
     * 获取测试空间列表
     *
     */
    public static class TestSpaceListReq extends NetworkRequest {
        /**
         * durationDto, a ScriptDurationDto also used by GetScriptListReq, starts null;
         * roleNumAbove is a Boolean, so it has three states: true, false and null. testSpaceType
         * is the only primitive int.
         */
        public static final int constructor = 1073877082;

        /** durationDto - 剧本时长信息*/
        public NetworkRequest.ScriptDurationDto durationDto;
        /** pageNo - 页码，起始：0*/
        public Integer pageNo;
        /** pageSize - 每页大小，起始:0*/
        public Integer pageSize;
        /** roleNum - 剧本人数*/
        public Integer roleNum;
        /** roleNumAbove - 剧本人数选项 true：>=   false：<*/
        public Boolean roleNumAbove;
        /** testSpaceType - 剧本数据类型*/
        public int testSpaceType;
        /** title - 剧本名称(模糊搜索)*/
        public String title;
        /** type - 剧本人群  1：全部  2：DM*/
        public Integer type;

        @Override
        public long getConstructor() {
            return 1073877082l;
        }
    }

    /**
     * 上传付款凭证
     *
     */
    public static class AddPaymentOrderReq extends NetworkRequest {
        /**
         * All three fields are primitive, so each has a value even when unset.
         */
        public static final int constructor = 1073877085;

        /** currencyNum - 转换金额*/
        public int currencyNum;
        /** currencyType - 货币类型*/
        public int currencyType;
        /** nowTime - 支付时间*/
        public long nowTime;

        @Override
        public long getConstructor() {
            return 1073877085l;
        }
    }

    /**
     * 获取剧本的分成比
     *
     */
    public static class GetScriptDivideConfReq extends NetworkRequest {
        /**
         * paymentAmount and scriptDataStatus are primitives that read 0 when unset; scriptId and
         * startChargeType are boxed.
         */
        public static final int constructor = 1610747921;

        /** paymentAmount - 剧本支付金额*/
        public long paymentAmount;
        /** scriptDataStatus - 剧本状态*/
        public int scriptDataStatus;
        /** scriptId - 剧本ID*/
        public Long scriptId;
        /** startChargeType - 计费类型，【1 系统计费】【2 梦幻计费】*/
        public Integer startChargeType;

        @Override
        public long getConstructor() {
            return 1610747921l;
        }
    }

    /**
     * 撤销申请
     *
     */
    public static class UserCancelReq extends NetworkRequest {
        /**
         * No payload fields.
         */
        public static final int constructor = 1073877068;

        @Override
        public long getConstructor() {
            return 1073877068l;
        }
    }

    /**
     * 保存剧本分数
     *
     */
    public static class AddScriptScoreRecordReq extends NetworkRequest {
        /**
         * score is a BigDecimal; BigDecimal.valueOf(4.1) gives exactly 4.1, while new
         * BigDecimal(4.1) keeps the double's long binary expansion, so the way the caller builds
         * it decides the exact value carried.
         */
        public static final int constructor = 537137185;

        /** score - 评分*/
        public BigDecimal score;
        /** scriptId - 实体Id*/
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 537137185l;
        }
    }

    /**
     * 获取点赞点赞列表
     *
     */
    public static class GetDynamicLikeListIdlReq extends NetworkRequest {
        /**
         * postType is a primitive byte, 0 when unset, outside the 1 to 3 its comment lists; rows
         * of 0 means no paging per its comment, and rows is boxed so it may also be null.
         */
        public static final int constructor = 537137159;

        /** imageId - 头像URL*/
        public String imageId;
        /** likeId - 点赞ID，无法传主数据ID（评论id/讨论或转发id）*/
        public Long likeId;
        /** postId - 点赞数据ID（评论id/讨论或转发id）*/
        public String postId;
        /** postType - 点赞类型id【1 讨论 2 转发 3 评论】*/
        public byte postType;
        /** rows - 分页size  0：不分页*/
        public Integer rows;
        /** scriptId - 实体ID*/
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 537137159l;
        }
    }

    /**
     * 获取评论列表
     *
     */
    public static class GetDynamicCommentListIdlReq extends NetworkRequest {
        /**
         * Same shape as GetDynamicLikeListIdlReq, with commentId in place of likeId.
         */
        public static final int constructor = 537137160;

        /** commentId - 评论那ID*/
        public Long commentId;
        /** imageId - 头像URL*/
        public String imageId;
        /** postId - 点赞数据ID（评论id/讨论或转发id）*/
        public String postId;
        /** postType - 点赞类型id【1 讨论 2 转发 3 评论】*/
        public byte postType;
        /** rows - 分页size  0：不分页*/
        public Integer rows;
        /** scriptId - 实体ID*/
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 537137160l;
        }
    }

    /**
     * Holder wrapped by CommentReplayReq; all ids and pageIdentityFlag are primitives and read 0
     * when unset, so textContent is the only field that can be null.
     */
    public static class CommentReplay {
        /** commentId */
        public long commentId;
        /** pageIdentityFlag */
        public int pageIdentityFlag;
        /** repliedDataId */
        public long repliedDataId;
        /** repliedUserId */
        public long repliedUserId;
        /** textContent */
        public String textContent;
        /** userId */
        public long userId;
    }

    /**
     * 评论回复
     *
     */
    public static class CommentReplayReq extends NetworkRequest {
        /**
         * commentReplay stays null until assigned.
         */
        public static final int constructor = 537137153;

        /** CommentReplay - 评论回复信息*/
        public NetworkRequest.CommentReplay commentReplay;

        @Override
        public long getConstructor() {
            return 537137153l;
        }
    }

    /**
     * 讨论取消点赞   //537137156
     *
     */
    public static class DeletePraiseIdlReq extends NetworkRequest {
        /**
         * Two boxed ids; AddPraiseIdlReq below carries the same pair.
         */
        public static final int constructor = 537137156;

        /** commentId - 评论ID*/
        public Long commentId;
        /** userId - 用户ID*/
        public Long userId;

        @Override
        public long getConstructor() {
            return 537137156l;
        }
    }

    /**
     * 点赞   //0
     *
     */
    public static class AddPraiseIdlReq extends NetworkRequest {
        /**
         * Same commentId and userId pair as DeletePraiseIdlReq; this constant is again independent
         * of the literal returned by getConstructor.
         */
        public static final int constructor = 0;

        /** commentId - 评论ID*/
        public Long commentId;
        /** userId - 用户ID*/
        public Long userId;
        @Override
        public long getConstructor() {
            return 0l;
        }
    }

    /**
     * 获取讨论动态列表
     *
     */
    public static class GetDynamicListReq extends NetworkRequest {
        /**
         * The three offsets and scriptId are primitive longs, so each reads 0 when unset.
         */
        public static final int constructor = 537137166;

        /** maxOffset - 最大动态值*/
        public long maxOffset;
        /** minOffset - 最小动态值*/
        public long minOffset;
        /** offset - 动态值*/
        public long offset;
        /** scriptId - 实体ID*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return 537137166l;
        }
    }

    /**
     * Payload holder for SubmitCommentAndRatingReq. The two scores are BigDecimal and may be null;
     * blockList and visibleList are Lists of Long ids; atListJson and scriptTopicJson are plain
     * Strings that this class does not encode or check.
     */
    public static class CommentAndRatingPo {
        /** atListJson */
        public String atListJson;
        /** authorFlag */
        public Integer authorFlag;
        /** blockList */
        public List<Long> blockList;
        /** dmUserId */
        public Long dmUserId;
        /** mediaAttribute */
        public String mediaAttribute;
        /** mediaConstructor */
        public Integer mediaConstructor;
        /** mediaFlag */
        public Boolean mediaFlag;
        /** roleId */
        public Long roleId;
        /** roomId */
        public Long roomId;
        /** scriptId */
        public Long scriptId;
        /** scriptScore */
        public BigDecimal scriptScore;
        /** scriptTopicJson */
        public String scriptTopicJson;
        /** storeId */
        public Long storeId;
        /** storeScore */
        public BigDecimal storeScore;
        /** textContent */
        public String textContent;
        /** userId */
        public Long userId;
        /** visibleList */
        public List<Long> visibleList;
    }

    /**
     * 用户点评剧本
     *
     */
    public static class SubmitCommentAndRatingReq extends NetworkRequest {
        /**
         * commentAndRatingPo stays null until assigned.
         */
        public static final int constructor = 537137164;

        /** CommentAndRatingPo - 点评信息*/
        public NetworkRequest.CommentAndRatingPo commentAndRatingPo;

        @Override
        public long getConstructor() {
            return 537137164l;
        }
    }

    /**
     * Holder for SubmitCommentReq. Unlike CommentAndRatingPo, authorFlag, mediaConstructor,
     * mediaFlag and scriptId are primitives here, so they read 0 or false when unset; it also has
     * no score, dmUserId or userId fields.
     */
    public static class Comment {
        /** atListJson */
        public String atListJson;
        /** authorFlag */
        public int authorFlag;
        /** blockList */
        public List<Long> blockList;
        /** mediaAttribute */
        public String mediaAttribute;
        /** mediaConstructor */
        public int mediaConstructor;
        /** mediaFlag */
        public boolean mediaFlag;
        /** roleId */
        public Long roleId;
        /** roomId */
        public Long roomId;
        /** scriptId */
        public long scriptId;
        /** scriptTopicJson */
        public String scriptTopicJson;
        /** storeId */
        public Long storeId;
        /** textContent */
        public String textContent;
        /** visibleList */
        public List<Long> visibleList;
    }

    /**
     * 用户评论
     *
     */
    public static class SubmitCommentReq extends NetworkRequest {
        /**
         * comment stays null until assigned.
         */
        public static final int constructor = 537137164;

        /** Comment - 评论信息*/
        public NetworkRequest.Comment comment;

        @Override
        public long getConstructor() {
            return 537137164L;
        }
    }

    /**
     * 获取H5 Token
     *
     */
    public static class GetH5TokenReq extends NetworkRequest {
        /**
         * Constant declared long with an uppercase L; getConstructor returns the same number as
         * its own long literal.
         */
        public static final long constructor = 1610682431L;

        @Override
        public long getConstructor() {
            return 1610682431L;
        }
    }

    /**
     * 上传音视频资源（第一阶段离线）
     *
     */
    public static class DMUploadResourceReq extends NetworkRequest {
        /**
         * resourceType is a boxed Integer.
         */
        public static final int constructor = 1610682430;

        /** resourceType - 资源类型（video视频，audio音频）*/
        public Integer resourceType;
        /** resourceUrl - 资源Url*/
        public String resourceUrl;
        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682430l;
        }
    }
    /**
     * 领取任务奖励
     *
     */
    public static class ReceiveTaskRewardReq extends NetworkRequest {
        /**
         * All three fields are boxed.
         */
        public static final int constructor = 1610682407;

        /** roomId - 房间Id*/
        public Long roomId;
        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;
        /** taskId - 任务Id*/
        public Long taskId;

        @Override
        public long getConstructor() {
            return 1610682407l;
        }
    }


    /**
     * 道具使用（第一阶段离线）
     *
     */
    public static class UseEffectClueReq extends NetworkRequest {
        /**
         * All four fields are boxed.
         */
        public static final int constructor = 1610682429;

        /** clueId - 线索Id*/
        public Long clueId;
        /** currentRoleId - 当前角色Id*/
        public Long currentRoleId;
        /** roomId - 房间Id*/
        public Long roomId;
        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682429l;
        }
    }

    /**
     * 收藏线索（第一阶段离线）
     *
     */
    public static class CollectionClueReq extends NetworkRequest {
        /**
         * collectionStatus is a primitive int starting at 0, outside the 1 and 2 its comment
         * lists, so the caller must set it; the other fields are boxed.
         */
        public static final int constructor = 1610682428;

        /** actId */
        public Long actId;
        /** clueId - 线索Id*/
        public Long clueId;
        /** collectionStatus - 收藏状态，1收藏，2取收*/
        public int collectionStatus;
        /** currentRoleId - 当前角色Id*/
        public Long currentRoleId;
        /** rankingId */
        public Long rankingId;
        /** roomId - 房间Id*/
        public Long roomId;
        /** sceneId */
        public Long sceneId;
        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682428l;
        }
    }

    /**
     * 私密线索分发（第一阶段离线）
     *
     */
    public static class PrivateDistributionClueReq extends NetworkRequest {
        /**
         * roleSet and userSet are Sets, so an id added twice is held once, e.g. adding role 7
         * twice leaves one entry; both start null.
         */
        public static final int constructor = 1610682427;

        /** actId */
        public Long actId;
        /** clueId - 线索Id*/
        public Long clueId;
        /** currentRoleId - 当前角色id*/
        public Long currentRoleId;
        /** rankingId */
        public Long rankingId;
        /** roleSet - 分发到角色id*/
        public Set<Long> roleSet;
        /** roomId - 房间Id*/
        public Long roomId;
        /** sceneId - 分发到场景id*/
        public Long sceneId;
        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;
        /** userSet - 玩家id*/
        public Set<Long> userSet;

        @Override
        public long getConstructor() {
            return 1610682427l;
        }
    }

    /**
     * 公开线索（第一阶段离线）
     *
     */
    public static class PublicClueReq extends NetworkRequest {
        /**
         * Five boxed fields.
         */
        public static final int constructor = 1610682408;

        /** actId */
        public Long actId;
        /** clueId */
        public Long clueId;
        /** rankingId */
        public Long rankingId;
        /** roomId */
        public Long roomId;
        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682408L;
        }
    }

    /**
     * 检查某个包是否有新的版本
     *
     */
    public static class CheckForNewVersionReq extends NetworkRequest {
        /**
         * versionCode is set by the caller, separate from the inherited buildVersion filled on
         * construction; operatingSystem is primitive and reads 0, which is neither 1 nor 2.
         */
        public static final long constructor = 1073877075l;

        /** operatingSystem - 操作系统类型(1:Android, 2:iOS)*/
        public int operatingSystem;
        /** versionCode - 版本号*/
        public int versionCode;
        /** versionName - 版本名*/
        public String versionName;

        @Override
        public long getConstructor() {
            return 1073877075l;
        }
    }

    /**
     * DM 扫码二维码，获取对应的剧本数据
     *
     */
    public static class DMScanToScriptInfoReq extends NetworkRequest {
        /**
         * Parent of DMSimulationScanToScriptInfoReq, which inherits qrCode from here and replaces
         * only the id.
         */
        public static final int constructor = 1610813453;

        /** qrCode - 扫码内容*/
        public String qrCode;

        @Override
        public long getConstructor() {
            return 1610813453L;
        }
    }

    /**
     * DM 扫码二维码，生成房间
     *
     */
    public static class DMScanToCreateRoomReq extends NetworkRequest {
        /**
         * qrCode is the only field.
         */
        public static final int constructor = 1610682426;

        /** qrCode - 扫码内容*/
        public String qrCode;

        @Override
        public long getConstructor() {
            return 1610682426l;
        }
    }

    /**
     * 返回自己的DM(第一阶段离线)
     *
     */
    public static class getBecomeDMReq extends NetworkRequest {
        /**
         * roomId is the only field.
         */
        public static final int constructor = 1610747919;

        /** roomId - 房间ID*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610747919l;
        }
    }

    /**
     * 开始离线剧本游戏（第一阶段离线）
     *
     */
    public static class StartOfflineGameReq extends NetworkRequest {
        /**
         * roomId is the only field.
         */
        public static final int constructor = 1610682425;

        /** roomId */
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682425l;
        }
    }

    /**
     * 播放同步音频(第一阶段离线)
     *
     */
    public static class DMControlAudioReq extends NetworkRequest {
        /**
         * playStatus is a primitive int, 0 when unset, neither 1 nor 2; musicPlayerTime is boxed.
         */
        public static final int constructor = 1610682424;

        /** basicElementId - 物料ID*/
        public Long basicElementId;
        /** musicPlayerTime - 同步音频播放的时间*/
        public Long musicPlayerTime;
        /** playStatus - 音乐状态： 1.播放音频  2.关闭音频*/
        public int playStatus;
        /** roomId - 房间Id*/
        public Long roomId;
        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682424l;
        }
    }

    /**
     * 维度选择下发(第一阶段离线)
     *
     */
    public static class DMGiveOutMaterialReq extends NetworkRequest {
        /**
         * Per the field comments, belongRoleList is needed only when type is 1 and visibleType is
         * left unset when issueLocation is 1; this class enforces neither rule.
         */
        public static final int constructor = 1610682423;

        /** actId - 幕ID*/
        public Long actId;
        /** basicElementId - 物料ID*/
        public Long basicElementId;
        /** belongRoleList - 线索属于那个角色，type为1的时候需要用*/
        public List<Long> belongRoleList;
        /** issueLocation - 下发的时机【1、开启幕下发，2、手动下发】*/
        public Integer issueLocation;
        /** rankingId - 顺序ID*/
        public Long rankingId;
        /** roomId - 房间Id*/
        public Long roomId;
        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;
        /** type - 下发的文件类型【1 线索】【2 背景】【3 任务】*/
        public Integer type;
        /** visibleType - 可见类型【1、所有人可见，2、私密，3、指定角色可见】【开启幕时下发(issueLocation=1)不传值】*/
        public Integer visibleType;

        @Override
        public long getConstructor() {
            return 1610682423l;
        }
    }

    /**
     * DM处理邀请答复
     *
     */
    public static class DMHandleInvitationReq extends NetworkRequest {
        /**
         * roomId can stay null on a refusal per its comment, and the boxed field allows that.
         */
        public static final int constructor = 1610682422;

        /** inviteId - 邀请ID*/
        public Long inviteId;
        /** operation - 操作，(1、同意，2、拒绝)*/
        public Integer operation;
        /** roomId - 房间ID，如果是拒绝可以不传*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682422l;
        }
    }

    /**
     * 邀请DM
     *
     */
    public static class InviteDMReq extends NetworkRequest {
        /**
         * destId and roomId are boxed.
         */
        public static final int constructor = 1610682421;

        /** destId - 推送DM用户ID*/
        public Long destId;
        /** roomId - 房间ID*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682421l;
        }
    }

    /**
     * DM进行房间参数修改
     *
     */
    public static class DMUpdateParamReq extends NetworkRequest {
        /**
         * paramId and paramValue are primitives reading 0 when unset; paramType and the two ids
         * are boxed.
         */
        public static final int constructor = 1610682420;

        /** operationUserId - 被操作用户ID */
        public Long operationUserId;
        /** paramId - 参数ID*/
        public long paramId;
        /** paramType - 参数类型，【1 A】【2 B】*/
        public Integer paramType;

        /** paramValue - 参数*/
        public int paramValue;
        /** roomId - 房间ID*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682420l;
        }
    }

    /**
     * DM封禁角色操作
     *
     */
    public static class DMProhibitRoleReq extends NetworkRequest {
        /**
         * All four fields are boxed.
         */
        public static final int constructor = 1610682419;

        /** operationUserId - 被操作用户ID */
        public Long operationUserId;
        /** prohibitStatus - 禁止状态，【1 静默】【2 禁言】【3 恢复发音】*/
        public Integer prohibitStatus;
        /** prohibitType - 禁止类型，【1 录音屏蔽】【2 语音屏蔽】*/
        public Integer prohibitType;
        /** roomId - 房间ID*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682419l;
        }
    }

    /**
     * 邀请DM列表
     *
     */
    public static class InvitationDMListReq extends NetworkRequest {
        /**
         * pageNum starts at 0 per its comment, which is also the primitive default.
         */
        public static final int constructor = 1610682418;

        /** invitationType - 邀请类型【1、单次演绎,2、固定演绎】*/
        public Integer invitationType;
        /** pageNum - 起始页数 0*/
        public int pageNum;
        /** pageSize - 一页多少条*/
        public int pageSize;
        /** roomId - 房间ID*/
        public Long roomId;
        /** searchContent - 搜索框内容*/
        public String searchContent;

        @Override
        public long getConstructor() {
            return 1610682418l;
        }
    }

    /**
     * 校验用户状态
     *
     */
    public static class CheckUserStatusReq extends NetworkRequest {
        /**
         * checkUser is a primitive long, 0 when unset.
         */
        public static final int constructor = 1073877046;

        /** checkUser - 校验的userId*/
        public long checkUser;

        @Override
        public long getConstructor() {
            return 1073877046l;
        }
    }

    /**
     * 获取字典数据列表
     *
     */
    public static class DictDataHavaWholeListReq extends NetworkRequest {
        /**
         * dictType is a plain String.
         */
        public static final int constructor = 1073877073;

        /** dictType - 字典组*/
        public String dictType;

        @Override
        public long getConstructor() {
            return 1073877073l;
        }
    }

    /**
     * 取消使用装饰物
     *
     */
    public static class CancelUseOrnamentReq extends NetworkRequest {
        /**
         * timingType is boxed; its comment lists 0 to 3.
         */
        public static final int constructor = 1073877072;

        /** goodsId - 商品ID*/
        public Long goodsId;
        /** timingType - 计时类型，0，永久，1，天,2小时3，分钟*/
        public Integer timingType;

        @Override
        public long getConstructor() {
            return 1073877072l;
        }
    }

    /**
     * 使用装饰物
     *
     */
    public static class UseOrnamentGoodsReq extends NetworkRequest {
        /**
         * Same goodsId and timingType fields as CancelUseOrnamentReq.
         */
        public static final int constructor = 1073877014;

        /** goodsId - 商品ID*/
        public Long goodsId;
        /** timingType - 计时类型，0，永久，1，天*/
        public Integer timingType;

        @Override
        public long getConstructor() {
            return 1073877014l;
        }
    }

    /**
     * 赠送礼物
     *
     */
    public static class PresentGiftReq extends NetworkRequest {
        /**
         * num is boxed and its comment asks for a value above 0; this class does no range check.
         * timingType is a primitive int here, 0 when unset.
         */
        public static final long constructor = 1073877071l;

        /** acceptUserList - 接受用户链表*/
        public List<Long> acceptUserList;
        /** giveType - 发送方式,0，房间，1，聊天*/
        public Integer giveType;
        /** goodsId - 商品ID*/
        public Long goodsId;
        /** num - 赠送数量，大于0*/
        public Integer num;
        /** roomId - 房间ID*/
        public Long roomId;
        /** sceneType - 发送环境，0：私聊，1：群聊*/
        public Integer sceneType;
        /** timingType - 计时类型，0，永久，1，天*/
        public int timingType;

        @Override
        public long getConstructor() {
            return 1073877071l;
        }
    }

    /**
     * 获取微信支付相关参数
     *
     */
    public static class getWxPayReq extends NetworkRequest {
        /**
         * diamondId is a primitive long.
         */
        public static final int constructor = 1358954501;

        /** diamondId - 金币问答表ID*/
        public long diamondId;

        @Override
        public long getConstructor() {
            return 1358954501l;
        }
    }

    /**
     * 系统定义获取你想知道标签
     *
     */
    public static class GetSysWantKnowLabelReq extends NetworkRequest {
        /**
         * No payload fields.
         */
        public static final int constructor = 1073877069;

        @Override
        public long getConstructor() {
            return 1073877069l;
        }
    }

    /**
     * 系统定义获取性格标签
     *
     */
    public static class GetPersonLabelReq extends NetworkRequest {
        /**
         * No payload fields.
         */
        public static final int constructor = 1073877070;

        @Override
        public long getConstructor() {
            return 1073877070l;
        }
    }

    /**
     * 修改密码校验验证码
     *
     */
    public static class MyCheckVerificationCodeReq extends NetworkRequest {
        /**
         * messageCode is a plain String.
         */
        public static final int constructor = 1073877020;

        /** messageCode - 验证码*/
        public String messageCode;

        @Override
        public long getConstructor() {
            return 1073877020l;
        }
    }

    /**
     * 实名认证
     *
     */
    public static class MyIdentityVerifiedReq extends NetworkRequest {
        /**
         * Two Strings with no checks in this class.
         */
        public static final int constructor = 1073877022;

        /** actualName - 真实姓名*/
        public String actualName;
        /** identityNumber - 身份证*/
        public String identityNumber;

        @Override
        public long getConstructor() {
            return 1073877022l;
        }
    }

    /**
     * 修改手机号
     *
     */
    public static class MyChangeMobileReq extends NetworkRequest {
        /**
         * Constant declared long; langCode, the two codes and newMobile are Strings the caller
         * fills.
         */
        public static final long constructor = 1073877021l;

        /** langCode - 语言码 中国+86*/
        public String langCode;
        /** messageCode - 新手机号的验证码*/
        public String messageCode;
        /** newMobile - 新手机号*/
        public String newMobile;
        /** verificationCode - 老手机验证码*/
        public String verificationCode;

        @Override
        public long getConstructor() {
            return 1073877021l;
        }
    }

    /**
     * 兑换钻石
     *
     */
    public static class ExchangeDiamondReq extends NetworkRequest {
        /**
         * buyNum starts at 1 on each instance, so leaving it alone requests one unit; cornId is
         * primitive and reads 0.
         */
        public static final long constructor = 1358954500l;

        /** buyNum - 数量*/
        public int buyNum = 1;;
        /** cornId - 金币问答表ID*/
        public long cornId;

        @Override
        public long getConstructor() {
            return 1358954500l;
        }
    }

    /**
     * 获取钻石金额
     *
     */
    public static class GetDiamondOrderReq extends NetworkRequest {
        /**
         * diamondId is a primitive long.
         */
        public static final long constructor = 1358954498l;

        /** diamondId - 金币问答表ID*/
        public long diamondId;

        @Override
        public long getConstructor() {
            return 1358954498l;
        }
    }

    /**
     * 消费用户商城商品
     *
     */
    public static class ConsumeUserMallGoodsReq extends NetworkRequest {
        /**
         * timingType is primitive; goodsId and goodsNum are boxed.
         */
        public static final long constructor = 1073877067l;

        /** goodsId - 商品ID*/
        public Long goodsId;
        /** goodsNum - 商品数量*/
        public Integer goodsNum;
        /** timingType - 计时类型，0，永久，1，天*/
        public int timingType;

        @Override
        public long getConstructor() {
            return 1073877067l;
        }
    }

    /**
     * 获取金币兑换配置列表
     *
     */
    public static class GetCoinExchangConfigListReq extends NetworkRequest {
        /**
         * pageNo and pageSize are primitive ints.
         */
        public static final long constructor = 1073877011l;

        /** pageNo - 起始页码*/
        public int pageNo;
        /** pageSize - 很多笔数*/
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1073877011l;
        }
    }

    /**
     * 获取获取钻石兑换配置列表
     *
     */
    public static class GetDiamondExchangeConfigListReq extends NetworkRequest {
        /**
         * Same paging fields as GetCoinExchangConfigListReq.
         */
        public static final long constructor = 1073877010l;

        /** pageNo - 起始页码*/
        public int pageNo;
        /** pageSize - 很多笔数*/
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1073877010l;
        }
    }

    /**
     * 根据类型获取谜境资源
     *
     */
    public static class getPuzzleResourceReq extends NetworkRequest {
        /**
         * type is a primitive int starting at 0, outside 1 to 3; scriptDataType is boxed.
         */
        public static final long constructor = 1610813450l;

        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;
        /** scriptId - 剧本ID*/
        public long scriptId;
        /** type - 资源类型】【1 正文】【2 答案】【3 索材】*/
        public int type;

        @Override
        public long getConstructor() {
            return 1610813450l;
        }
    }

    /**
     * 获取创作者剧本列表
     *
     */
    public static class GetCreatorScriptListReq extends NetworkRequest {
        /**
         * All four fields are primitive.
         */
        public static final long constructor = 1073877009l;

        /** creativeUserId - 创作者id*/
        public long creativeUserId;
        /** pageNo - 页码，起始：0*/
        public int pageNo;
        /** pageSize - 每页大小，起始：0*/
        public int pageSize;
        /** type - 剧本人群  1： dm*/
        public int type;

        @Override
        public long getConstructor() {
            return 1073877009l;
        }
    }

    /**
     * 删除数据归属权
     *
     */
    public static class DeleteWriterReq extends NetworkRequest {
        /**
         * creativeUserId is a primitive long.
         */
        public static final long constructor = 1073877007l;

        /** creativeUserId - 创作者id*/
        public long creativeUserId;

        @Override
        public long getConstructor() {
            return 1073877007l;
        }
    }

    /**
     * 添加数据归属权
     *
     */
    public static class AddWriterReq extends NetworkRequest {
        /**
         * Three Strings, none checked here.
         */
        public static final long constructor = 1073877006l;

        /** code - 验证码*/
        public String code;
        /** langCode - 语言码(区号)*/
        public String langCode;

        /** phoneNum - 手机号 */
        public String phoneNum;

        @Override
        public long getConstructor() {
            return 1073877006l;
        }
    }

    /**
     * 解绑DM
     *
     */
    public static class DeleteDMReq extends NetworkRequest {
        /**
         * dmId is a primitive long.
         */
        public static final long constructor = 1073876999l;

        /** dmId - 玩家id*/
        public long dmId;



        @Override
        public long getConstructor() {
            return 1073876999l;
        }
    }


    /**
     * Holder placed inside ChangeDMScriptTypeReq; dmId is boxed and tag is a List of String, both
     * null on a fresh instance.
     */
    public static class DmVO{
        /** dmId */
        public Long dmId;
        /** tag */
        public List<String> tag;

    }

    /**
     * 切换DM剧本类型
     *
     */
    public static class ChangeDMScriptTypeReq extends NetworkRequest {
        /**
         * The field below creates a DmVO with each request, so a caller can set dmVO.dmId directly
         * without a null check; assigning null afterwards would undo that.
         */
        public static final long constructor = 1073877000l;

        /** dmVO */
        public DmVO dmVO = new DmVO();

        @Override
        public long getConstructor() {
            return 1073877000l;
        }
    }

    /**
     * 获取用户商品
     *
     */
    public static class GetUserMallGoodsListReq extends NetworkRequest {
        /**
         * type is a primitive int; its comment lists 1 to 3, and 0 is the unset value.
         */
        public static final long constructor = 1073877013l;

        /** pageNo - 起始页码*/
        public int pageNo;
        /** pageSize - 很多笔数*/
        public int pageSize;
        /** type - 商品类型，1头像框，2会话框，3入场特效*/
        public int type;

        @Override
        public long getConstructor() {
            return 1073877013l;
        }
    }

    /**
     * 获取蔷薇币商品
     *
     */
    public static class GetGameMallGoodsListReq extends NetworkRequest {
        /**
         * type 0 means all per its comment, which is also what an unset primitive holds.
         */
        public static final long constructor = 1073877012l;

        /** pageNo - 起始页码*/
        public int pageNo;
        /** pageSize - 很多笔数*/
        public int pageSize;
        /** type - 商品类型，1头像框，2握花，0全部*/
        public int type;

        @Override
        public long getConstructor() {
            return 1073877012l;
        }
    }

    /**
     * 查看我的主页
     *
     */
    public static class GetMyHomepageReq extends NetworkRequest {
        /**
         * No payload fields.
         */
        public static final long constructor = 1342183426L;

        @Override
        public long getConstructor() {
            return 1342183426l;
        }
    }

    /**
     * 获取用户dm信息
     *
     */
    public static class GetDMInfoReq extends NetworkRequest{
        /**
         * targetUserId is a primitive long.
         */
        public static final long constructor = 1073877001L;
        /** targetUserId - 玩家id*/
        public long targetUserId;


        @Override
        public long getConstructor() {
            return 1073877001l;
        }
    }

    /**
     * 添加DM
     *
     */
    public static class AddDMReq extends NetworkRequest{
        /**
         * career is a primitive int; tag stays null until assigned.
         */
        public static final long constructor = 1073876998l;

        /** career - 职业*/
        public int career;
        /** scriptTitle - 剧本名称*/
        public String scriptTitle;
        /** tag - 标签列表*/
        public List<String> tag;

        @Override
        public long getConstructor() {
            return 1073876998l;
        }
    }

    /**
     * 关注或取消用户
     *
     */
    public static class followOrCancelUserReq extends NetworkRequest{
        /**
         * followFlag is 1 to follow and 0 to cancel per its comment, so an unset primitive reads
         * as cancel.
         */
        public static final long constructor = 1073877044l;
        /** followFlag - 1关注，0取消关注*/
        public int followFlag;
        /** followUser - 玩家id*/
        public long followUser;

        @Override
        public long getConstructor() {
            return 1073877044l;
        }
    }

    /**
     * 获取我的粉丝列表
     *
     */
    public static class GetFansListReq extends NetworkRequest{
        /**
         * nickName may be null; paging ints are primitive.
         */
        public static final long constructor = 1073877045l;
        /** nickName - 用户名*/
        public String nickName;
        /** pageNo - 起始页码*/
        public int pageNo;
        /** pageSize - 很多笔数*/
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1073877045l;
        }
    }

    /**
     * 获取我的关注列表
     *
     */
    public static class GetFollowListReq extends NetworkRequest{
        /**
         * Same fields as GetFansListReq.
         */
        public static final long constructor = 1073877043l;
        /** nickName - 用户名*/
        public String nickName;
        /** pageNo - 起始页码*/
        public int pageNo;
        /** pageSize - 很多笔数*/
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1073877043l;
        }
    }

    /**
     * 获取他的个人主页
     *
     */
    public static class GetMineHomeReq extends NetworkRequest{
        /**
         * No payload fields.
         */
        public static final long constructor = 1073877016L;


        @Override
        public long getConstructor() {
            return 1073877016l;
        }
    }


    /**
     * 获取任务
     *
     */
    public static class getTaskReq extends NetworkRequest{
        /**
         * taskId is a primitive long.
         */
        public static final long constructor = 1073877005l;
        /** taskId - 任务ID*/
        public long taskId;

        @Override
        public long getConstructor() {
            return 1073877005l;
        }
    }

    /**
     *
     * 获取每日任务列表
     *
     */
    public static class getDailyTaskReq extends NetworkRequest{
        /**
         * Paging fields are primitive.
         */
        public static final long constructor = 1073876996l;
        /** pageNo - 起始页码*/
        public int pageNo;
        /** pageSize - 很多笔数*/
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1073876996l;
        }
    }

    /**
     * 签到
     *
     */
    public static class CheckInReq extends NetworkRequest{
        /**
         * No payload fields.
         */
        public static final long constructor = 1073877002l;

        @Override
        public long getConstructor() {
            return 1073877002l;
        }
    }

    /**
     * 获取每日签到列表
     *
     */
    public static class getDailyCheckReq extends NetworkRequest{
        /**
         * pageNo starts at 1 and pageSize at 7 on each instance, so an untouched request asks for
         * the first page of seven entries.
         */
        public static final long constructor = 1073876995l;
        /** pageNo - 起始页码 1*/
        public int pageNo = 1;
        /** pageSize - 很多笔数 7*/
        public int pageSize = 7;

        @Override
        public long getConstructor() {
            return 1073876995l;
        }
    }

    /**
     * 获取自己的个人主页
     *
     */
    public static class GetMyHomeInfo extends NetworkRequest{
        public static final long constructor = 1073877016L;


        @Override
        public long getConstructor() {
            return 0;
        }
    }

    /**
     * 房间沟通 - 删除笔记（第一阶段离线）
     *
     */
    public static class DelNoteReq extends NetworkRequest {
        /**
         * id is primitive, roomId is boxed.
         */
        public static final long constructor = 1610682412L;

        /** id - Id*/
        public long id;
        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682412l;
        }
    }

    /**
     * 房间沟通 - 编辑笔记（第一阶段离线）
     *
     */
    public static class ChangeNoteReq extends NetworkRequest {
        /**
         * openStatus 0 means private per its comment, which is also the unset value, so a note is
         * private unless the caller sets 1.
         */
        public static final long constructor = 1610682413L;

        /** content - 内容*/
        public String content;
        /** id - Id*/
        public long id;
        /** openStatus - 打开状态 0 私密， 1 为共享*/
        public int openStatus;
        /** roomId - 房间Id*/
        public Long roomId;

        @Override
        public long getConstructor() {
            return 1610682413l;
        }
    }

    /**
     * 房间沟通 - 获取公开笔记的角色列表（第一阶段离线）
     *
     */
    public static class GetPublicNotesRolesListReq extends NetworkRequest {
        /**
         * roomId is primitive here.
         */
        public static final long constructor = 1610682415L;

        /** roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682415l;
        }
    }

    /**
     * 房间沟通 - 添加笔记（第一阶段离线）
     *
     */
    public static class AddNoteReq extends NetworkRequest {
        /**
         * noteType and openStatus are primitive; leaving both at 0 means a received letter kept
         * private per their comments.
         */
        public static final long constructor = 1610682411L;

        /** content - 内容*/
        public String content;
        /** noteType - 笔记类型 0为收到信件,1为创建*/
        public int noteType;
        /** openStatus - 打开状态 0 私密， 1 为共享*/
        public int openStatus;
        /** roleId - 角色Id*/
        public long roleId;
        /** roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682411l;
        }
    }

    /**
     * 获取笔记列表（第一阶段离线）
     *
     */
    public static class GetNotesListReq extends NetworkRequest {
        /**
         * openStatus 0, private, is the unset value.
         */
        public static final long constructor = 1610682414L;

        /** openStatus - 打开状态 0 私密， 1 为共享*/
        public int openStatus;
        /** roleId - 角色Id*/
        public long roleId;
        /** roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682414l;
        }
    }

    /**
     * 获取分享链接
     *
     */
    public static class GetShareLinkReq extends NetworkRequest {
        /**
         * roomId is primitive.
         */
        public static final long constructor = 1610682409L;

        /** roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682409l;
        }
    }


    /**
     * 获取谜境剧本详情
     *
     */
    public static class GetPuzzleScriptDetailReq extends NetworkRequest{
        /**
         * scriptDataType is boxed, scriptId is primitive.
         */
        public static final long constructor = 1610813449L;

        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;
        /** scriptId - 剧本ID*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return 1610813449L;
        }
    }
    /**
     * 获取通过的谜境剧本
     *
     */
    public static class GetPassPuzzleScriptListReq extends NetworkRequest{
        /**
         * passStatus 0 means not passed per its comment, and an unset primitive reads that.
         */
        public static final long constructor = 1610813448L;

        /** passStatus - 通过状态 0 未通过，1 已通过*/
        public int passStatus;

        @Override
        public long getConstructor() {
            return 1610813448L;
        }
    }

    /**
     * 获取谜境剧本列表
     *
     */
    public static class GetPuzzleScriptListReq extends NetworkRequest{
        /**
         * type is primitive and reads 0, outside the 1 and 2 its comment lists.
         */
        public static final long constructor = 1610813447L;

        /**  pageNo - 页码*/
        public int pageNo;
        /**  pageSize - 每页数量*/
        public int pageSize;
        /**  type - 剧本人群  1：全部  2：DM*/
        public int type;

        @Override
        public long getConstructor() {
            return 1610813447L;
        }
    }
    /**
     * 踢出房间
     *
     */
    public static class KickOutRoomReq extends NetworkRequest{
        /**
         * Both ids are primitive.
         */
        public static final long constructor = 1610747916L;

        /** kickUserId - 踢出的用户id*/
        public long kickUserId;
        /** roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610747916L;
        }
    }
    /**
     * 修改用户基本信息
     *
     */
    public static class UpdateUserInfoReq extends NetworkRequest{
        /**
         * gender is boxed, so it can be left null rather than forced to 0, which its comment maps
         * to female.
         */
        public static final long constructor = 1073877023L;

        /** avatarUrl - 头像*/
        public String avatarUrl;
        /** gender - 性别 0女 1男*/
        public Integer gender;
        /** introduction - 介绍*/
        public String introduction;
        /** nickName - 昵称*/
        public String nickName;
        /** personalBackground - 个人背景*/
        public String personalBackground;
        /** personalityLabel - 性格标签*/
        public List<String> personalityLabel;
        /** smallAvatarUrl - 小头像*/
        public String smallAvatarUrl;
        /** wantKnowLabel - 想了解标签*/
        public List<String> wantKnowLabel;

        @Override
        public long getConstructor() {
            return 1073877023L;
        }
    }
    /**
     * 完结收证单项任务
     *
     */
    public static class finishCollectEvidenceReq extends NetworkRequest{
        /**
         * Constant declared long with an L suffix, while getConstructor below returns an int
         * literal.
         */
        public static final long constructor = 1610682404L;

        /** basicId - 基础ID*/
        public long basicId;
        /** collectEvidenceId - 收集证据任务ID*/
        public long collectEvidenceId;
        /** roomId - 房间Id*/
        public long roomId;
        /** scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;

        /**
         * The int literal widens to long on return; 1610682404 fits in an int, so the result
         * equals the constant above.
         */
        @Override
        public long getConstructor() {
            return 1610682404;
        }
    }

    /**
     * 获取区域线索
     *
     */
    public static class acquireRegionClueReq extends NetworkRequest{
        /**
         * Same fields as finishCollectEvidenceReq plus regionId.
         */
        public static final long constructor = 1610682403L;

        /**  basicId - 基础ID*/
        public long basicId;
        /**  collectEvidenceId - 集证据任务ID*/
        public long collectEvidenceId;
        /**  roomId - 房间Id*/
        public long roomId;
        /**  regionId - 区域ID*/
        public long regionId;
        /**  scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682403;
        }
    }

    /**
     * 游戏完成结算排名
     *
     */
    public static class gameOverScoreReq extends NetworkRequest{
        public static final long constructor = 1610682381L;

        /**  roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682381;
        }
    }

    /**
     * 收藏或取消剧本
     *
     */
    public static class favouriteOrCancelScriptReq extends NetworkRequest{
        /**
         * favouriteFlag 0 means cancel per its comment, so an unset primitive reads as cancel;
         * type 0 means script.
         */
        public static final long constructor = 1073877024L;

        /**  favouriteFlag - 是否收藏 0取消 1收藏*/
        public int favouriteFlag;
        /**  scriptId - 剧本Id*/
        public long scriptId;
        /**  type - 类型 0 剧本， 1 剧场*/
        public int type;

        @Override
        public long getConstructor() {
            return 1073877024L;
        }
    }
    /**
     * 获取剧本banner
     *
     */
    public static class GetScriptBannerReq extends NetworkRequest{
        public static final long constructor = 1610682406L;

        /**
         * The explicit no-argument constructor does nothing beyond what the implicit one would, so
         * instances are built like the other requests.
         */
        public GetScriptBannerReq() {
        }

        @Override
        public long getConstructor() {
            return 1610682406;
        }
    }


    /**
     * 获取剧场详情
     *
     */
    public static class GetSequenceScriptDetailReq extends NetworkRequest{
        /**
         * id is a primitive long.
         */
        public static final long constructor = 1610682400L;

        /**  id - 剧本顺序id*/
        public long id;

        @Override
        public long getConstructor() {
            return 1610682400;
        }
    }

    /**
     * 今日热门
     *
     */
    public static class GetHotTodayListReq extends NetworkRequest{
        public static final long constructor = 1610682405L;

        /**
         * Same empty explicit constructor as GetScriptBannerReq.
         */
        public GetHotTodayListReq() {
        }

        @Override
        public long getConstructor() {
            return 1610682405;
        }
    }

    /**
     * 玩家属性技能道具列表(第一阶段离线)
     *
     */
    public static class GetPlayerPropSkillListReq extends NetworkRequest{
        /**
         * scriptDataType is boxed.
         */
        public static final long constructor = 1610682392L;

        /**  roomId - 房间Id*/
        public long roomId;
        /**  scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682392;
        }
    }

    /**
     * 获取玩家任务列表（第一阶段离线）
     *
     */
    public static class GetPlayerTaskListReq extends NetworkRequest{
        /**
         * scriptDataType is a primitive int here, 0 when unset and outside the 1 and 2 its comment
         * lists, whereas GetPlayerPropSkillListReq uses a boxed Integer.
         */
        public static final long constructor = 1610682390L;

        /**  roomId - 房间Id*/
        public long roomId;
        /**  scriptDataType - 脚本数据类型  1正式 2预览*/
        public int scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682390;
        }
    }

    /**
     * 获取玩家线索（第一阶段离线）
     *
     */
    public static class GetPlayerClueListReq extends NetworkRequest{
        /**
         * roomId is the only field.
         */
        public static final long constructor = 1610682391L;

        /**  roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682391;
        }
    }

    /**
     * 选择内容（第一阶段离线）
     *
     */
    public static class ChooseElementReq extends NetworkRequest{
        /**
         * optionId is primitive.
         */
        public static final long constructor = 1610682384L;

        /**  optionId - 选项ID*/
        public long optionId;
        /**  roomId - 房间Id*/
        public long roomId;
        /**  scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682384;
        }
    }

    /**
     * 提交编辑问答选择题配置(第一阶段离线)
     *
     */
    public static class PlayerSubmitQuestionsAnswersReq extends NetworkRequest{
        /**
         * basicId is a String here; questionsAnswersList uses NetworkResponse.QuestionsAnswersVO,
         * so a change to that type changes this request's payload too.
         */
        public static final long constructor = 1610682393L;

        /**  basicId - 基础ID*/
        public String basicId;
        /**  questionSourceType - 问答出题来源【1 后端随机出题 2 人工选题】*/
        public int questionSourceType;
        /**  questionsAnswersConfId - 整体计时id*/
        public long questionsAnswersConfId;
        /**  questionsAnswersList*/
        public List<NetworkResponse.QuestionsAnswersVO> questionsAnswersList;
        /**  roomId - 房间Id*/
        public long roomId;
        /**  scriptDataType - 脚本数据类型  1正式 2预览*/
        public int scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682393;
        }
    }

    /**
     * 停止讨论(第一阶段离线)
     *
     */
    public static class stopDiscussReq extends NetworkRequest{
        /**
         * discussId and roomId are primitive.
         */
        public static final long constructor = 1610682398L;

        /**  discussId - 讨论Id*/
        public long discussId;
        /**  roomId - 房间Id*/
        public long roomId;
        /**  scriptDataType - 脚本数据类型  1正式 2预览*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682398;
        }
    }

    /**
     * 更新机制阵营配置元素配置
     *
     */
    public static class UpdateCampConfrontationElementReq extends NetworkRequest{
        /**
         * The constant is negative; -2147450379 lies above Integer.MIN_VALUE (-2147483648), so the
         * int literal returned below compiles and widens to the same long. A literal below that
         * bound would need an L suffix.
         */
        public static final long constructor = -2147450379L;

        /**  audioSet - 音乐类型【0 无音乐】【1 有音乐】*/
        public Integer audioSet;
        /**  audioUrl - 音乐Url*/
        public String audioUrl;
        /**  campConfrontationId - 阵营对抗ID*/
        public long campConfrontationId;
        /**  confrontationTips - 配置提示*/
        public String confrontationTips;
        /**  id - 元素内容配置ID*/
        public long id;
        /**  name -名字*/
        public String name;

        /**
         * The negative int literal widens to the same long as the constant above.
         */
        @Override
        public long getConstructor() {
            return -2147450379;
        }
    }

    /**
     * 删除机制阵营配置元素配置
     *
     */
    public static class DeleteCampConfrontationElementReq extends NetworkRequest{
        /**
         * One primitive id.
         */
        public static final long constructor = -2147450381L;

        /**  campConfrontationElementId - 元素内容配置ID*/
        public long campConfrontationElementId;

        @Override
        public long getConstructor() {
            return -2147450381;
        }
    }

    /**
     * 添加机制阵营配置元素配置
     *
     */
    public static class AddCampConfrontationElementReq extends NetworkRequest{
        /**
         * orderNum is boxed, sceneId is primitive.
         */
        public static final long constructor = -2147450383L;

        /**   audioSet - 音乐类型【0 无音乐】【1 有音乐】*/
        public Integer audioSet;
        /**   audioUrl - 音乐Url*/
        public String audioUrl;
        /**   campConfrontationId - 阵营对抗ID*/
        public long campConfrontationId;
        /**   confrontationTips - 配置提示*/
        public String confrontationTips;
        /**   name -名字*/
        public String name;
        /**   orderNum - 排序*/
        public Integer orderNum;
        /**   sceneId - 场景Id*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147450383;
        }
    }

    /**
     * 获取机制阵营配置元素配置
     *
     */
    public static class GetCampConfrontationElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147450377L;

        /**  basicId - 实体Id*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147450377;
        }
    }

    /**
     * 修改讨论物料
     *
     */
    public static class UpdateDiscussElementReq extends NetworkRequest{
        /**
         * duration, eventPopSign and masterEndAheadFlag are boxed; id is primitive.
         */
        public static final long constructor = -2147450395L;

        /**  audioSet - 音乐类型【0 无音乐】【1 有音乐】*/
        public Integer audioSet;
        /**  audioUrl - 音乐*/
        public String audioUrl;
        /**  discussTips - 讨论提示*/
        public String discussTips;
        /**  duration - 讨论时长*/
        public Integer duration;
        /**  eventPopSign - 事件触发标记【1 不触发事件】【2 触发事件】*/
        public Integer eventPopSign;
        /**  id - 实体ID*/
        public long id;
        /**  masterEndAheadFlag - DM提前结束标识，1 不开启 2 开启*/
        public Integer masterEndAheadFlag;
        /**  name - 名字*/
        public String name;

        @Override
        public long getConstructor() {
            return -2147450395;
        }
    }

    /**
     * 删除讨论物料
     *
     */
    public static class DeleteDiscussElementReq extends NetworkRequest{
        /**
         * discussElementId is primitive.
         */
        public static final long constructor = -2147450397L;

        /**  discussElementId - 讨论物料id*/
        public long discussElementId;

        @Override
        public long getConstructor() {
            return -2147450397;
        }
    }


    /**
     * 新增讨论物料
     *
     */
    public static class AddDiscussElementReq extends NetworkRequest{
        /**
         * Same fields as UpdateDiscussElementReq without id, plus orderNum and sceneId.
         */
        public static final long constructor = -2147450399L;

        /**   audioSet - 音乐类型【0 无音乐】【1 有音乐】*/
        public Integer audioSet;
        /**   audioUrl - 音乐*/
        public String audioUrl;
        /**   discussTips - 提示*/
        public String discussTips;
        /**   duration - 讨论时长*/
        public Integer duration;
        /**   eventPopSign - 事件触发标记【1 不触发事件】【2 触发事件】*/
        public Integer eventPopSign;
        /**   masterEndAheadFlag - DM提前结束标识，1 不开启 2 开启*/
        public Integer masterEndAheadFlag;
        /**   name - 名字*/
        public String name;
        /**   orderNum - 排序*/
        public Integer orderNum;
        /**   sceneId - 场景ID*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147450399;
        }
    }

    /**
     * 获取讨论物料
     *
     */
    public static class GetDiscussElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147450393L;

        /**  basicId - 实体ID*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147450393;
        }
    }

    /**
     * 获取剧本阵营列表
     *
     */
    public static class SelectCampConfListReq extends NetworkRequest{
        /**
         * Carries the same single scriptId field as GetCampConfListReq below; only the id
         * separates them.
         */
        public static final long constructor = -2147450422L;

        /**  scriptId - 剧本id*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147450422;
        }
    }

    /**
     * 下一步（第一阶段离线）
     *
     */
    public static class PlayerNextStepReq extends NetworkRequest{
        /**
         * roomId is primitive.
         */
        public static final long constructor = -2147450413L;

        /**  roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return -2147450413;
        }
    }

    /**
     * 重连信息获取（第一阶段离线）
     *
     */
    public static class PlayerRecoveryInfoReq extends NetworkRequest{
        /**
         * roomId is primitive.
         */
        public static final long constructor = -2147450415L;

        /**  roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return -2147450415;
        }
    }

    /**
     * 获取剧本阵营列表
     *
     */
    public static class GetCampConfListReq extends NetworkRequest{
        /**
         * See SelectCampConfListReq above for the matching field set.
         */
        public static final long constructor = -2147450423L;

        /**  scriptId - 剧本id*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147450423;
        }
    }


    /**
     * Element of UpdateCampConfReq.twoList; id is primitive and roleList stays null until set.
     */
    public static class CampConfUpdatePo{
        /** id */
        public long id;
        /** name */
        public String name;
        /** roleList */
        public List<Long> roleList;
    }

    /**
     * 修改阵营
     *
     */
    public static class UpdateCampConfReq extends NetworkRequest{
        /**
         * twoList stays null until set.
         */
        public static final long constructor = -2147450427L;

        /**  id - 阵营ID*/
        public long id;
        /**  name - 阵营名称*/
        public String name;
        /**  twoList*/
        public List<NetworkRequest.CampConfUpdatePo> twoList;

        @Override
        public long getConstructor() {
            return -2147450427;
        }
    }

    /**
     * 删除剧本阵营
     *
     */
    public static class DeleteCampConfReq extends NetworkRequest{
        /**
         * campConfId is primitive.
         */
        public static final long constructor = -2147450429L;

        /**  campConfId - 阵营ID*/
        public long campConfId;

        @Override
        public long getConstructor() {
            return -2147450429;
        }
    }

    /**
     * 添加剧本阵营
     *
     */
    public static class CampConfTwoPo{

        /**  name -名字*/
        public String name;
        /**  roleList - 角色Id*/
        public List<Long> roleList;
    }


    /**
     * 添加剧本阵营
     *
     */
    public static class AddCampConfReq extends NetworkRequest{
        /**
         * twoList holds CampConfTwoPo entries, which have no id, whereas the update side uses
         * CampConfUpdatePo with one.
         */
        public static final long constructor = -2147450431L;

        /**  name -名字*/
        public String name;
        /**  scriptId - 剧本ID*/
        public long scriptId;
        /**   twoList*/
        public List<NetworkRequest.CampConfTwoPo> twoList;

        @Override
        public long getConstructor() {
            return -2147450431;
        }
    }

    /**
     * 获取剧本阵营
     *
     */
    public static class GetCampConfReq extends NetworkRequest{
        /**
         * campConfId is primitive.
         */
        public static final long constructor = -2147450425L;

        /**  campConfId - 剧本阵营ID*/
        public long campConfId;

        @Override
        public long getConstructor() {
            return -2147450425;
        }
    }
    /**
     * 修改机制对抗
     *
     */
    public static class UpdateCampConfrontationReq extends NetworkRequest{
        /**
         * itemParamId and skillParamId are Lists of Long despite their singular names; the rule
         * fields are boxed and may be null.
         */
        public static final long constructor = -2147450443L;

        /**  campGroupId - 阵营分组ID*/
        public long campGroupId;
        /**  id - 实体ID*/
        public long id;
        /**  itemParamId - 道具参数*/
        public List<Long> itemParamId;
        /**  roleParamId - 角色参数ID*/
        public long roleParamId;
        /**  roundNum - 圈轮数*/
        public Integer roundNum;
        /**  roundTime - 圈时长*/
        public Integer roundTime;
        /**  scenePicUrl - 场景图配置*/
        public String scenePicUrl;
        /**  settleGroupFlag - 阵营类型，【0 不分组】【1分组】*/
        public Integer settleGroupFlag;
        /**  settleType - 定级方式，【1 个人】【2 阵营】默认个人*/
        public Integer settleType;
        /**  skillParamId - 技能参数*/
        public List<Long> skillParamId;
        /**  symbol - 符号，1 <， 2 >， 3 ，4 ==，*/
        public Integer symbol;
        /**  value - 值*/
        public Integer value;
        /**  winnerFlag - 评比规则，【0 最多】【1 最少】*/
        public Integer winnerFlag;

        @Override
        public long getConstructor() {
            return -2147450443;
        }
    }


    /**
     * 删除机制对抗
     *
     */
    public static class DeleteCampConfrontationReq extends NetworkRequest{
        /**
         * mechanismConfId is primitive.
         */
        public static final long constructor = -2147450445L;

        /**  mechanismConfId - 机制对抗ID*/
        public long mechanismConfId;

        @Override
        public long getConstructor() {
            return -2147450445;
        }
    }


    /**
     * 添加机制对抗
     *
     */
    public static class AddCampConfrontationReq extends NetworkRequest{
        /**
         * Same fields as UpdateCampConfrontationReq, id included.
         */
        public static final long constructor = -2147450447L;

        /**  campGroupId - 阵营分组Id*/
        public long campGroupId;
        /**  id - 实体ID*/
        public long id;
        /**  itemParamId - 道具参数*/
        public List<Long> itemParamId;
        /**  roleParamId - 角色参数ID*/
        public long roleParamId;
        /**  roundNum - 圈次数*/
        public Integer roundNum;
        /**  roundTime - 圈时长*/
        public Integer roundTime;
        /**  scenePicUrl - 场景图配置*/
        public String scenePicUrl;
        /**  settleGroupFlag - 阵营类型，【0 不分组】【1分组】*/
        public Integer settleGroupFlag;
        /**  settleType - 定级方式，【1 个人】【2 阵营】默认个人*/
        public Integer settleType;
        /**  skillParamId - 技能参数*/
        public List<Long> skillParamId;
        /**  symbol - 符号*/
        public Integer symbol;
        /**  value - 值*/
        public Integer value;
        /**  winnerFlag - 评比规则，【0 最多】【1 最少】*/
        public Integer winnerFlag;

        @Override
        public long getConstructor() {
            return -2147450447;
        }
    }


    /**
     * 获取机制阵营对抗列表
     *
     */
    public static class GetCampConfrontationReq extends NetworkRequest{
        /**
         * mechanismConfId is primitive.
         */
        public static final long constructor = -2147450441L;

        /**  mechanismConfId - 机制阵营ID*/
        public long mechanismConfId;

        @Override
        public long getConstructor() {
            return -2147450441;
        }
    }


    /**
     * 上传-下载,返回文件链接
     *
     */
    public static class UploadFileReq extends NetworkRequest{
        /**
         * type is a primitive byte, so an unset request reads 0, which per its comment means
         * upload.
         */
        public static final long constructor = -2147444221L;

        /**  type - 类型 0上传 1 下载 2 上传 + 下载*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147444221;
        }
    }

    /**
     * 获取暗网首页列表
     *
     */
    public static class GetHomepageListReq extends NetworkRequest{
        /**
         * scriptId is primitive.
         */
        public static final long constructor = -2147444223L;

        /**  scriptId - 剧本ID*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147444223;
        }
    }

    /**
     * 更新技能配置表
     *
     */
    public static class UpdateSkillReq extends NetworkRequest{
        /**
         * type's comment lists 1 and -1; as a boxed Integer it may also be null.
         */
        public static final long constructor = -2147450459L;

        /**  animationSet - 是否配置动画【1 配置】【0 不配置】*/
        public Integer animationSet;
        /**  consumParamId - 消耗参数id*/
        public long consumParamId;
        /**  consumParamNum - 消耗参数数量*/
        public Integer consumParamNum;
        /**  effectParamId - 生效对象参数id*/
        public long effectParamId;
        /**  effectParamNum - 生效对象参数数量*/
        public Integer effectParamNum;
        /**  effectType - 生效对象，1 直接生效，2 全局变量*/
        public Integer effectType;
        /**  effetNum - 作用效果*/
        public Integer effetNum;
        /**  id - 实例ID*/
        public long id;
        /**  introduce - 技能简介*/
        public String introduce;
        /**  name -名称*/
        public String name;
        /**  picUrl - 实例图片*/
        public String picUrl;
        /**  type - 作用类型，1 正向，-1 负向*/
        public Integer type;
        /**  useCount - 使用次数*/
        public Integer useCount;

        @Override
        public long getConstructor() {
            return -2147450459;
        }
    }

    /**
     * 删除技能配置表
     *
     */
    public static class DeleteSkillReq extends NetworkRequest{
        /**
         * mechanismConfId is primitive.
         */
        public static final long constructor = -2147450461L;

        /**  mechanismConfId - 机制阵营ID*/
        public long mechanismConfId;

        @Override
        public long getConstructor() {
            return -2147450461;
        }
    }

    /**
     * 新增技能配置表
     *
     */
    public static class AddSkillReq extends NetworkRequest{
        /**
         * Same fields as UpdateSkillReq.
         */
        public static final long constructor = -2147450463L;

        /**  animationSet - 动画配置 【0 无动画】【1 有动画】*/
        public Integer animationSet;
        /**  consumParamId - 修改参数Id*/
        public long consumParamId;
        /**  consumParamNum - 修改参数数量*/
        public Integer consumParamNum;
        /**  effectParamId - 形象参数Id*/
        public long effectParamId;
        /**  effectParamNum - 生效对象参数数量*/
        public Integer effectParamNum;
        /**  effectType - 生效对象，1 直接生效，2 全局变量*/
        public Integer effectType;
        /**  effetNum - 作用效果*/
        public Integer effetNum;
        /**  id - 实体Id*/
        public long id;
        /**  introduce -简介*/
        public String introduce;
        /**  name - 名称*/
        public String name;
        /**  picUrl - 技能图片地址*/
        public String picUrl;
        /**  type - 作用类型，1 正向，-1 负向*/
        public Integer type;
        /**  useCount - 使用次数*/
        public Integer useCount;


        @Override
        public long getConstructor() {
            return -2147450463;
        }
    }

    /**
     * 获取技能配置表
     *
     */
    public static class GetSkillReq extends NetworkRequest{
        /**
         * mechanismConfId is primitive.
         */
        public static final long constructor = -2147450457L;

        /**  mechanismConfId - 机制配置ID*/
        public long mechanismConfId;

        @Override
        public long getConstructor() {
            return -2147450457;
        }
    }

    /**
     * 更新道具配置
     *
     */
    public static class UpdatePropReq extends NetworkRequest{
        /**
         * effectObj and type are boxed; the two param ids are primitive longs.
         */
        public static final long constructor = -2147450475L;

        /**  consumParamId - 消耗参数id*/
        public long consumParamId;
        /**  consumParamNum - 消耗参数数量*/
        public Integer consumParamNum;
        /**  effectObj - 生效对象【1 自己】【2 全局】*/
        public Integer effectObj;
        /**  effectParamId - 全局参数Id*/
        public long effectParamId;
        /**  effectParamNum - 生效参数数量*/
        public Integer effectParamNum;
        /**  effectType -生效类型，1 正向 ， 2 负向*/
        public Integer effectType;
        /**  id - 道具id*/
        public long id;
        /**  introduce - 简介*/
        public String introduce;
        /**  name - 道具名称*/
        public String name;
        /**  propPicUrl - 道具实例图片链接*/
        public String propPicUrl;
        /**  scenePicUrl - 场景图链接*/
        public String scenePicUrl;
        /**  type - 作用对象【1 自己】【2 他人】*/
        public Integer type;
        /**  useCount - 使用次数*/
        public Integer useCount;


        @Override
        public long getConstructor() {
            return -2147450475;
        }
    }

    /**
     * 删除道具配置
     *
     */
    public static class DeletePropReq extends NetworkRequest{
        /**
         * mechanismConfId is primitive.
         */
        public static final long constructor = -2147450477L;

        /**  mechanismConfId - 机制配置ID*/
        public long mechanismConfId;

        @Override
        public long getConstructor() {
            return -2147450477;
        }
    }

    /**
     * 新增道具配置
     *
     */
    public static class AddPropReq extends NetworkRequest{
        /**
         * Same fields as UpdatePropReq.
         */
        public static final long constructor = -2147450479L;

        /**  consumParamId - 消耗参数Id*/
        public long consumParamId;
        /**  consumParamNum - 消耗参数数量*/
        public Integer consumParamNum;
        /**  effectObj - 生效对象【1 自己】【2 全局】*/
        public Integer effectObj;
        /**  effectParamId - 生效参数Id*/
        public long effectParamId;
        /**  effectParamNum - 消耗参数数量*/
        public Integer effectParamNum;
        /**  effectType - 生效类型，1 正向 ， 2 负向 */
        public Integer effectType;
        /**  id - 实体Id*/
        public long id;
        /**  introduce - 简介*/
        public String introduce;
        /**  name - 名称*/
        public String name;
        /**  propPicUrl - 道具实景图链接*/
        public String propPicUrl;
        /**  scenePicUrl - 场景图链接*/
        public String scenePicUrl;
        /**  type - 作用对象【1 自己】【2 他人】*/
        public Integer type;
        /**  useCount - 使用次数*/
        public Integer useCount;


        @Override
        public long getConstructor() {
            return -2147450479;
        }
    }

    /**
     * 获取道具配置
     *
     */
    public static class GetPropReq extends NetworkRequest{
        /**
         * mechanismConfId is primitive.
         */
        public static final long constructor = -2147450473L;

        /**  mechanismConfId - 机制配置ID*/
        public long mechanismConfId;

        @Override
        public long getConstructor() {
            return -2147450473;
        }
    }

    /**
     * 更新机制配置
     *
     */
    public static class UpdateMechanismConfReq extends NetworkRequest{
        /**
         * id is primitive, name is a String.
         */
        public static final long constructor = -2147450491L;

        /**  id - 实体ID*/
        public long id;
        /**  name - 机制名称*/
        public String name;

        @Override
        public long getConstructor() {
            return -2147450491;
        }
    }

    /**
     * 删除机制配置
     *
     */
    public static class DeleteMechanismConfReq extends NetworkRequest{
        /**
         * mechanismConfId is primitive.
         */
        public static final long constructor = -2147450493L;

        /**  mechanismConfId - 机制配置ID*/
        public long mechanismConfId;

        @Override
        public long getConstructor() {
            return -2147450493;
        }
    }

    /**
     * 新增机制配置
     *
     */
    public static class AddMechanismConfReq extends NetworkRequest{
        /**
         * type is boxed; its comment lists 1 to 4.
         */
        public static final long constructor = -2147450495L;

        /**  name - 机制名称*/
        public String name;
        /**  scriptId - 剧本ID*/
        public long scriptId;
        /**  type - 机制类型：【1 技能】【2 道具】【3 机制对抗】【4 阵营对抗】*/
        public Integer type;

        @Override
        public long getConstructor() {
            return -2147450495;
        }
    }

    /**
     * 获取机制配置
     *
     */
    public static class GetMechanismConfReq extends NetworkRequest{
        /**
         * Same scriptId and type as AddMechanismConfReq, used here to look up rather than create.
         */
        public static final long constructor = -2147450489L;

        /**  scriptId - 剧本ID*/
        public long scriptId;
        /**  type - 机制类型：【1 技能】【2 道具】【3 机制对抗】【4 阵营对抗】*/
        public Integer type;

        @Override
        public long getConstructor() {
            return -2147450489;
        }
    }

    /**
     * 更新视频物料详情配置表
     *
     */
    public static class UpdateVideoElementDetailReq extends NetworkRequest{
        /**
         * Both ids are primitive.
         */
        public static final long constructor = -2147450523L;

        /**  name -名字*/
        public String name;
        /**  videoElementDetailId - 视频物料详情Id*/
        public long videoElementDetailId;
        /**  videoElementId - 视频物料Id*/
        public long videoElementId;
        /**  videoUrl - 视频地址*/
        public String videoUrl;

        @Override
        public long getConstructor() {
            return -2147450523;
        }
    }

    /**
     * 删除视频物料详情配置表
     *
     */
    public static class DeleteVideoElementDetailReq extends NetworkRequest{
        /**
         * videoElementDetailId is primitive.
         */
        public static final long constructor = -2147450525L;

        /**  videoElementDetailId - 视频物料详情Id*/
        public long videoElementDetailId;

        @Override
        public long getConstructor() {
            return -2147450525;
        }
    }

    /**
     * 更新全局参数配置
     *
     */
    public static class UpdateGlobalParamReq extends NetworkRequest{
        /**
         * value is boxed; globalParamId and scriptId are primitive.
         */
        public static final long constructor = -2147447787L;

        /**  content - 内容*/
        public String content;
        /**  globalParamId - 全局变量ID*/
        public long globalParamId;
        /**  name -名字*/
        public String name;
        /**  scriptId - 剧本ID*/
        public long scriptId;
        /**  value - 值*/
        public Integer value;

        @Override
        public long getConstructor() {
            return -2147447787;
        }
    }

    /**
     * 删除全局参数配置
     *
     */
    public static class DeleteGlobalParamReq extends NetworkRequest{
        /**
         * globalParamId is primitive.
         */
        public static final long constructor = -2147447789L;

        /**   globalParamId - 全局参数ID*/
        public long globalParamId;

        @Override
        public long getConstructor() {
            return -2147447789;
        }
    }

    /**
     * 新增全局参数配置
     *
     */
    public static class AddGlobalParamReq extends NetworkRequest{
        /**
         * Same fields as UpdateGlobalParamReq without globalParamId.
         */
        public static final long constructor = -2147447791L;

        /**  content - 内容*/
        public String content;
        /**  name - 名字*/
        public String name;
        /**  scriptId - 剧本id*/
        public long scriptId;
        /**  value - 值*/
        public Integer value;


        @Override
        public long getConstructor() {
            return -2147447791;
        }
    }

    /**
     * 获取全局参数配置
     *
     */
    public static class GetGlobalParamListReq extends NetworkRequest{
        /**
         * scriptId is primitive.
         */
        public static final long constructor = -2147447783L;

        /**  scriptId - 剧本ID*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147447783;
        }
    }

    /**
     * 获取1全局参数数据
     *
     */
    public static class GetGlobalParamReq extends NetworkRequest{
        /**
         * globalParamId is primitive.
         */
        public static final long constructor = -2147447785L;

        /**  globalParamId - 全局参数ID*/
        public long globalParamId;

        @Override
        public long getConstructor() {
            return -2147447785;
        }
    }

    /**
     * 添加视频物料详情配置表
     *
     */
    public static class AddVideoElementDetailReq extends NetworkRequest{
        /**
         * videoElementId is primitive.
         */
        public static final long constructor = -2147450527L;

        /**  name - 名字*/
        public String name;
        /**  videoElementId - 视频物料ID*/
        public long videoElementId;
        /**  videoUrl - 视频地址*/
        public String videoUrl;


        @Override
        public long getConstructor() {
            return -2147450527;
        }
    }

    /**
     * 获取视频物料详情配置表
     *
     */
    public static class GetVideoElementDetailReq extends NetworkRequest{
        /**
         * videoElementDetailId is primitive.
         */
        public static final long constructor = -2147450521L;

        /**  videoElementDetailId - 视频物料详情Id*/
        public long videoElementDetailId;

        @Override
        public long getConstructor() {
            return -2147450521;
        }
    }

    /**
     * Element of UpdateVideoElementReq.detailList; deleteFlag is a boxed Boolean, and roleList
     * holds UpdateRoleBindElementPo entries with their own id, whereas AddVideoElementDetailPo
     * uses plain role ids.
     */
    public static class VideoElementDetailUpdatePo{
        /** deleteFlag */
        public Boolean deleteFlag;
        /** id */
        public long id;
        /** name */
        public String name;
        /** roleList */
        public List<UpdateRoleBindElementPo> roleList;
        /** videoUrl */
        public String videoUrl;
    }

    /**
     * 修改视频物料配置
     *
     */
    public static class UpdateVideoElementReq extends NetworkRequest{
        /**
         * detailList stays null until assigned.
         */
        public static final long constructor = -2147450539L;

        /**  detailList*/
        public List<NetworkRequest.VideoElementDetailUpdatePo> detailList;
        /**  duration - 视频时长*/
        public Integer duration;
        /**  eventPopSign - 事件触发标记【1 不触发事件】【2 触发事件】*/
        public Integer eventPopSign;
        /**  id - 实体ID*/
        public long id;
        /**  masterEndAheadFlag - DM提前结束标识，1 不开启 2 开启*/
        public Integer masterEndAheadFlag;
        /**  name - 名字*/
        public String name;
        /**  type - 视频类型*/
        public Integer type;

        @Override
        public long getConstructor() {
            return -2147450539;
        }
    }

    /**
     * 删除视频物料配置
     *
     */
    public static class DeleteVideoElementReq extends NetworkRequest{
        /**
         * videoElementId is primitive.
         */
        public static final long constructor = -2147450541L;

        /**  videoElementId - 视频物料ID*/
        public long videoElementId;

        @Override
        public long getConstructor() {
            return -2147450541;
        }
    }

    /**
     * 新增视频物料配置
     *
     */
    public static class AddVideoElementDetailPo{
        /** name */
        public String name;
        /** roleList - 角色ID/绑定角色,唯一且可多选，绑定场景就不用绑定角色*/
        public List<Long> roleList;
        /** videoUrl - 视频地址*/
        public String videoUrl;
    }

    /**
     * detailList holds AddVideoElementDetailPo entries, each with a plain List of Long role ids.
     */
    public static class AddVideoElementReq extends NetworkRequest{
        /**
         * Constant declared long; getConstructor returns the same value as an int literal.
         */
        public static final long constructor = -2147450543L;

        /**  detailList*/
        public List<NetworkRequest.AddVideoElementDetailPo> detailList;
        /**  duration - 视频时长*/
        public Integer duration;
        /**  eventPopSign - 事件触发标记【1 不触发事件】【2 触发事件】*/
        public Integer eventPopSign;
        /**  masterEndAheadFlag - DM提前结束标识，1 不开启 2 开启*/
        public Integer masterEndAheadFlag;
        /**  name - 名字*/
        public String name;
        /**  orderNum - 排序*/
        public Integer orderNum;
        /**  sceneId - 场景Id*/
        public long sceneId;
        /**  type - 视频类型*/
        public Integer type;

        @Override
        public long getConstructor() {
            return -2147450543;
        }
    }

    /**
     * 获取视频物料配置
     *
     */
    public static class GetVideoElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147450537L;

        /**   basicId - 实体ID*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147450537;
        }
    }

    /**
     * 更新文本物料详情配置表
     *
     */
    public static class UpdateTextElementDetailReq extends NetworkRequest{
        /**
         * Both ids are primitive.
         */
        public static final long constructor = -2147450555L;

        /**   content - 内容*/
        public String content;
        /**   name - 名字*/
        public String name;
        /**   textElementDetailId - 文本物料详情Id*/
        public long textElementDetailId;
        /**   textElementId - 文本物料Id*/
        public long textElementId;

        @Override
        public long getConstructor() {
            return -2147450555;
        }
    }

    /**
     * 删除文本物料详情配置表
     *
     */
    public static class DeleteTextElementDetailReq extends NetworkRequest{
        /**
         * textElementDetailId is primitive.
         */
        public static final long constructor = -2147450557L;

        /**   textElementDetailId - 文本物料详情Id*/
        public long textElementDetailId;

        @Override
        public long getConstructor() {
            return -2147450557;
        }
    }

    /**
     * 新增文本物料详情配置表
     *
     */
    public static class AddTextElementDetailReq extends NetworkRequest{
        /**
         * textElementId is primitive.
         */
        public static final long constructor = -2147450559L;

        /**   content - 内容*/
        public String content;
        /**   name - 名字*/
        public String name;
        /**   textElementId - 文本物料ID*/
        public long textElementId;

        @Override
        public long getConstructor() {
            return -2147450559;
        }
    }

    /**
     * 获取文本物料详情配置表
     *
     */
    public static class GetTextElementDetailReq extends NetworkRequest{
        /**
         * textElementDetailId is primitive.
         */
        public static final long constructor = -2147450553L;

        /**   textElementDetailId - 文本物料详情Id*/
        public long textElementDetailId;

        @Override
        public long getConstructor() {
            return -2147450553;
        }
    }

    /**
     * Element of UpdateTextElementReq.detailList; roleList holds UpdateRoleBindElementPo entries
     * rather than plain ids.
     */
    public static class TextElementDetailUpdatePo{
        /** content */
        public String content;
        /** deleteFlag */
        public Boolean deleteFlag;
        /** id */
        public long id;
        /** name */
        public String name;
        /** roleList */
        public List<UpdateRoleBindElementPo> roleList;
    }

    /**
     * 修改文本物料配置
     *
     */
    public static class UpdateTextElementReq extends NetworkRequest{
        /**
         * detailList stays null until assigned.
         */
        public static final long constructor = -2147450571L;

        /**   audioSet - 音乐设置【0 无音乐】【1 有音乐】*/
        public Integer audioSet;
        /**   audioUrl - 音乐地址*/
        public String audioUrl;
        /**   detailList*/
        public List<NetworkRequest.TextElementDetailUpdatePo> detailList;
        /**   duration - 文本时长*/
        public Integer duration;
        /**   eventPopSign - 事件触发标记*/
        public Integer eventPopSign;
        /**   id - 实体ID*/
        public long id;
        /**   masterEndAheadFlag - DM提前结束标识，1 不开启 2 开启*/
        public Integer masterEndAheadFlag;
        /**   name - 名字*/
        public String name;
        /**   type - 文本类型*/
        public Integer type;

        @Override
        public long getConstructor() {
            return -2147450571;
        }
    }

    /**
     * 删除文本物料配置
     *
     */
    public static class DeleteTextElementReq extends NetworkRequest{
        /**
         * textElementId is primitive.
         */
        public static final long constructor = -2147450573L;

        /**   textElementId - 文本物料ID*/
        public long textElementId;

        @Override
        public long getConstructor() {
            return -2147450573;
        }
    }

    /**
     * Element of AddTextElementReq.detailList; roleList is a plain List of Long role ids.
     */
    public static class TextElementDetailAddPo {
        /**    content - 内容*/
        public String content;
        /**    name - 名字*/
        public String name;
        /**    roleList - 角色ID/绑定角色,唯一且可多选，绑定场景就不用绑定角色*/
        public List<Long> roleList;
    }

    /**
     * 新增文本物料配置
     *
     */
    public static class AddTextElementReq extends NetworkRequest{
        /**
         * detailList holds TextElementDetailAddPo entries.
         */
        public static final long constructor = -2147450575L;

        /**    audioSet - 音乐设置【0 无音乐】【1 有音乐】*/
        public Integer audioSet;
        /**    audioUrl - 音乐地址*/
        public String audioUrl;
        /**    detailList*/
        public List<NetworkRequest.TextElementDetailAddPo> detailList;
        /**    duration - 文本时长*/
        public Integer duration;
        /**    eventPopSign - 事件触发标记*/
        public Integer eventPopSign;
        /**    masterEndAheadFlag - DM提前结束标识，1 不开启 2 开启*/
        public Integer masterEndAheadFlag;
        /**    name - 名字*/
        public String name;
        /**    orderNum - 排序*/
        public Integer orderNum;
        /**    sceneId - 场景ID*/
        public long sceneId;
        /**    type - 文本类型*/
        public Integer type;

        @Override
        public long getConstructor() {
            return -2147450575;
        }
    }

    /**
     * 获取文本物料配置
     *
     */
    public static class GetTextElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147450569L;

        /**    basicId - 实体ID*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147450569;
        }
    }

    /**
     * 修改图片物料
     *
     */
    public static class UpdatePictureElementReq extends NetworkRequest{
        /**
         * audioSet and type are primitive bytes, so audioSet reads 0, no music per its comment,
         * when unset.
         */
        public static final long constructor = -2147450587L;

        /**    audioSet - 音乐类型【0 无音乐】【1 有音乐】*/
        public byte audioSet;
        /**    audioUrl - 音乐*/
        public String audioUrl;
        /**    id - 实体ID*/
        public long id;
        /**    name - 名字*/
        public String name;
        /**    picUrl - 图片*/
        public String picUrl;
        /**    type - 二级菜单*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450587;
        }
    }

    /**
     * 删除图片物料
     *
     */
    public static class DeletePictureElementReq extends NetworkRequest{
        /**
         * pictureElementId is primitive.
         */
        public static final long constructor = -2147450589L;

        /**    pictureElementId - 图片物料id*/
        public long pictureElementId;

        @Override
        public long getConstructor() {
            return -2147450589;
        }
    }

    /**
     * 新增图片物料
     *
     */
    public static class AddPictureElementReq extends NetworkRequest{
        /**
         * Same fields as UpdatePictureElementReq without id, plus orderNum and sceneId.
         */
        public static final long constructor = -2147450591L;

        /**    audioSet - 音乐类型【0 无音乐】【1 有音乐】*/
        public byte audioSet;
        /**    audioUrl - 音乐*/
        public String audioUrl;
        /**    name - 名字*/
        public String name;
        /**    orderNum - 排序*/
        public Integer orderNum;
        /**    picUrl - 图片*/
        public String picUrl;
        /**    sceneId - 场景ID*/
        public long sceneId;
        /**    type - 二级菜单*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450591;
        }
    }

    /**
     * 获取图片物料
     *
     */
    public static class GetPictureElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147450585L;

        /**    basicId - 实体ID*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147450585;
        }
    }

    /**
     * 修改头像物料
     *
     */
    public static class UpdateHeadElementReq extends NetworkRequest{
        /**
         * audioSet and picSet read 0 when unset, meaning none per their comments; roleList holds
         * UpdateRoleBindElementPo entries.
         */
        public static final long constructor = -2147450603L;

        /**    audioSet - 音乐类型【0 无音乐】【1 有音乐】*/
        public byte audioSet;
        /**    audioUrl - 音乐*/
        public String audioUrl;
        /**    id - 实体ID*/
        public long id;
        /**    name - 名字*/
        public String name;
        /**    picSet - 图片类型【0 无图片】【1 有图片】*/
        public byte picSet;
        /**    picUrl - 图片*/
        public String picUrl;
        /**    roleList - 角色ID/绑定角色,唯一且可多选，绑定场景就不用绑定角色*/
        public List<NetworkRequest.UpdateRoleBindElementPo> roleList;
        /**    type - 二级菜单*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450603;
        }
    }

    /**
     * 删除头像物料
     *
     */
    public static class DeleteHeadElementReq extends NetworkRequest{
        /**
         * headElementId is primitive.
         */
        public static final long constructor = -2147450605L;

        /**    headElementId - 头像物料ID*/
        public long headElementId;

        @Override
        public long getConstructor() {
            return -2147450605;
        }
    }

    /**
     * 新增头像物料
     *
     */
    public static class AddHeadElementReq extends NetworkRequest{
        /**
         * roleList is a plain List of Long ids on this add side.
         */
        public static final long constructor = -2147450607L;

        /**    audioSet - 音乐类型【0 无音乐】【1 有音乐】*/
        public byte audioSet;
        /**    audioUrl - 音乐*/
        public String audioUrl;
        /**    name - 名字*/
        public String name;
        /**    orderNum - 排序*/
        public Integer orderNum;
        /**    picSet - 图片类型【0 无图片】【1 有图片】*/
        public byte picSet;
        /**    picUrl - 图片*/
        public String picUrl;
        /**    roleList - 角色ID/绑定角色,唯一且可多选，绑定场景就不用绑定角色*/
        public List<Long> roleList;
        /**    sceneId - 场景ID*/
        public long sceneId;
        /**    type - 二级菜单*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450607;
        }
    }

    /**
     * 获取头像物料
     *
     */
    public static class GetHeadElementReq extends NetworkRequest{
        /**
         * basicId and sceneId are primitive.
         */
        public static final long constructor = -2147450601L;

        /**    basicId - 实体ID*/
        public long basicId;
        /**    sceneId - 场景ID*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147450601;
        }
    }

    /**
     * 修改对话物料详情表
     *
     */
    public static class UpdateDialogueElementDetailReq extends NetworkRequest{
        /**
         * All three ids are primitive.
         */
        public static final long constructor = -2147447547L;

        /**    content - 内容*/
        public String content;
        /**    dialogueElementDetailId - 对话物料详情ID*/
        public long dialogueElementDetailId;
        /**    dialogueElementId - 对话物料ID*/
        public long dialogueElementId;
        /**    dialogueRoleId - 对话物料绑定角色Id*/
        public long dialogueRoleId;
        /**    name - 名字*/
        public String name;

        @Override
        public long getConstructor() {
            return -2147447547;
        }
    }

    /**
     * 删除对话物料详情表
     *
     */
    public static class DeleteDialogueElementDetailReq extends NetworkRequest{
        /**
         * dialogueElementDetailId is primitive.
         */
        public static final long constructor = -2147447549L;

        /**    dialogueElementDetailId - 对话物料详情ID*/
        public long dialogueElementDetailId;

        @Override
        public long getConstructor() {
            return -2147447549;
        }
    }

    /**
     * 新增对话物料详情表
     *
     */
    public static class AddDialogueElementDetailReq extends NetworkRequest{
        /**
         * Both ids are primitive.
         */
        public static final long constructor = -2147447551L;

        /**    content - 内容*/
        public String content;
        /**    dialogueElementId - 对话物料ID*/
        public long dialogueElementId;
        /**    dialogueRoleId - 对话物料绑定角色Id*/
        public long dialogueRoleId;
        /**    name - 名字*/
        public String name;

        @Override
        public long getConstructor() {
            return -2147447551;
        }
    }

    /**
     * 获取对话物料详情表
     *
     */
    public static class GetDialogueElementDetailReq extends NetworkRequest{
        /**
         * dialogueElementDetailId is primitive.
         */
        public static final long constructor = -2147447545L;

        /**    dialogueElementDetailId - 对话物料详情ID*/
        public long dialogueElementDetailId;

        @Override
        public long getConstructor() {
            return -2147447545;
        }
    }

    /**
     * Element of DialogueElementDetailUpdatePo.viewList; it carries its own primitive id and a
     * boxed deleteFlag.
     */
    public static class DialogueElementDetailViewUpdatePo {
        /** content */
        public String content;
        /** deleteFlag */
        public Boolean deleteFlag;
        /** dialogueRoleId */
        public long dialogueRoleId;
        /** id */
        public long id;
    }

    /**
     * Holds two nested lists, roleList of UpdateRoleBindElementPo and viewList of
     * DialogueElementDetailViewUpdatePo, both null until set.
     */
    public static class DialogueElementDetailUpdatePo{
        /** deleteFlag */
        public Boolean deleteFlag;
        /** id */
        public long id;
        /** name */
        public String name;
        /** roleList */
        public List<UpdateRoleBindElementPo> roleList;
        /** viewList */
        public List<DialogueElementDetailViewUpdatePo> viewList;
    }

    /**
     * 修改对话物料
     *
     */
    public static class UpdateDialogueElementReq extends NetworkRequest{
        /**
         * detailList stays null until assigned.
         */
        public static final long constructor = -2147447803L;

        /**   audioSet - 音乐类型*/
        public Integer audioSet;
        /**   audioUrl - 音乐*/
        public String audioUrl;
        /**   detailList*/
        public List<NetworkRequest.DialogueElementDetailUpdatePo> detailList;
        /**   duration - 图片时长*/
        public Integer duration;
        /**   eventPopSign - 事件触发标记*/
        public Integer eventPopSign;
        /**   id - 实体ID*/
        public long id;
        /**   masterEndAheadFlag - DM提前结束标识，1 不开启 2 开启*/
        public Integer masterEndAheadFlag;
        /**   name - 名字*/
        public String name;
        /**   type - 二级菜单*/
        public Integer type;

        @Override
        public long getConstructor() {
            return -2147447803;
        }
    }

    /**
     * 删除对话物料
     *
     */
    public static class DeleteDialogueElementReq extends NetworkRequest{
        /**
         * dialogueElementId is primitive.
         */
        public static final long constructor = -2147447805L;

        /**    dialogueElementId - 对话物料ID*/
        public long dialogueElementId;

        @Override
        public long getConstructor() {
            return -2147447805;
        }
    }

    /**
     * Element of DialogueElementDetailAddPo.viewList; it has no id of its own.
     */
    public static class DialogueElementDetailViewAddPo {
        /** content */
        public String content;
        /** dialogueRoleId - 对话物料绑定角色Id*/
        public long dialogueRoleId;
    }

    /**
     * Element of AddDialogueElementReq.detailList; roleList holds plain ids.
     */
    public static class DialogueElementDetailAddPo {
        /** name */
        public String name;
        /** roleList */
        public List<Long> roleList;
        /** viewList */
        public List<DialogueElementDetailViewAddPo> viewList;
    }

    /**
     * 新增对话物料
     *
     */
    public static class AddDialogueElementReq extends NetworkRequest{
        /**
         * detailList holds DialogueElementDetailAddPo entries.
         */
        public static final long constructor = -2147447807L;

        /**    audioSet - 音乐类型*/
        public Integer audioSet;
        /**    audioUrl - 音乐*/
        public String audioUrl;
        /**    detailList*/
        public List<NetworkRequest.DialogueElementDetailAddPo> detailList;
        /**    duration - 图片时长*/
        public Integer duration;
        /**    eventPopSign - 事件触发标记*/
        public Integer eventPopSign;
        /**    masterEndAheadFlag - DM提前结束标识，1 不开启 2 开启*/
        public Integer masterEndAheadFlag;
        /**    name - 名字*/
        public String name;
        /**    orderNum - 排序*/
        public Integer orderNum;
        /**    sceneId - 场景ID*/
        public long sceneId;
        /**    type - 二级菜单*/
        public Integer type;

        @Override
        public long getConstructor() {
            return -2147447807;
        }
    }

    /**
     * 获取对话物料
     *
     */
    public static class GetDialogueElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147447801L;

        /**    basicId - 实体ID*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147447801;
        }
    }

    /**
     * 新增或更新角色关系配置表（删除）
     *
     */
    public static class RoleRelationUpdatePO{
        /** mainRoleId - 主角色id*/
        public long mainRoleId;
        /** relateRoleId - 相关角色id*/
        public long relateRoleId;
        /** relation - 角色关系*/
        public String relation;
        /** roleRelationId - 角色关系ID*/
        public long roleRelationId;
    }

    /**
     * 新增或更新角色关系配置表
     *
     */
    public static class UpdateRoleRelationReq extends NetworkRequest{
        /**
         * roleRelationList holds RoleRelationUpdatePO entries.
         */
        public static final long constructor = -2147448059L;

        /**    roleRelationList*/
        public List<NetworkRequest.RoleRelationUpdatePO> roleRelationList;

        @Override
        public long getConstructor() {
            return -2147448059;
        }
    }

    /**
     * 删除角色关系配置表
     *
     */
    public static class DeleteRoleRelationReq extends NetworkRequest{
        /**
         * roleRelationId is primitive.
         */
        public static final long constructor = -2147448061L;

        /**    roleRelationId - 角色关系ID*/
        public long roleRelationId;

        @Override
        public long getConstructor() {
            return -2147448061;
        }
    }

    /**
     * Element of AddRoleRelationReq.roleRelationList; it carries a per-entry scriptId, which
     * RoleRelationUpdatePO lacks.
     */
    public static class RoleRelationAddPO {
        /** mainRoleId - 主角色id*/
        public long mainRoleId;
        /** relateRoleId - 相关角色id*/
        public long relateRoleId;
        /** relation - 角色关系*/
        public String relation;

        /**
         * Undocumented primitive long, 0 when unset.
         */
        public long scriptId;
    }

    /**
     * 新增角色关系配置表
     *
     */
    public static class AddRoleRelationReq extends NetworkRequest{
        /**
         * roleRelationList holds RoleRelationAddPO entries.
         */
        public static final long constructor = -2147448063L;

        /**    roleRelationList*/
        public List<NetworkRequest.RoleRelationAddPO> roleRelationList;


        @Override
        public long getConstructor() {
            return -2147448063;
        }
    }

    /**
     * 获取角色关系配置表
     *
     */
    public static class GetRoleRelationReq extends NetworkRequest{
        /**
         * scriptId is primitive.
         */
        public static final long constructor = -2147448057L;

        /**    scriptId - 剧本实体id*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147448057;
        }
    }

    /**
     * 更新角色参数
     *
     */
    public static class UpdateRoleParamReq extends NetworkRequest{
        /**
         * value is boxed; the two ids are primitive.
         */
        public static final long constructor = -2147448315L;

        /**    content - 内容*/
        public String content;
        /**    name - 名字*/
        public String name;
        /**    roleParamId - 角色参数id*/
        public long roleParamId;
        /**    scriptId - 剧本id*/
        public long scriptId;
        /**    value - 值*/
        public Integer value;

        @Override
        public long getConstructor() {
            return -2147448315;
        }
    }

    /**
     * 删除角色参数
     *
     */
    public static class DeleteRoleParamReq extends NetworkRequest{
        /**
         * roleParamId is primitive.
         */
        public static final long constructor = -2147448317L;

        /**    roleParamId - 角色参数id*/
        public long roleParamId;

        @Override
        public long getConstructor() {
            return -2147448317;
        }
    }

    /**
     * 新增角色参数
     *
     */
    public static class AddRoleParamReq extends NetworkRequest{
        /**
         * Same fields as UpdateRoleParamReq without roleParamId.
         */
        public static final long constructor = -2147448319L;

        /**    content - 内容*/
        public String content;
        /**    name - 名字*/
        public String name;
        /**    scriptId - 剧本id*/
        public long scriptId;
        /**    value - 值*/
        public Integer value;

        @Override
        public long getConstructor() {
            return -2147448319;
        }
    }

    /**
     * 获取角色参数列表
     *
     */
    public static class GetRoleParamListReq extends NetworkRequest{
        /**
         * scriptId is primitive.
         */
        public static final long constructor = -2147448311L;

        /**    scriptId - 剧本id*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147448311;
        }
    }

    /**
     * 获取1角色参数数据
     *
     */
    public static class GetRoleParamReq extends NetworkRequest{
        /**
         * roleParamId is primitive.
         */
        public static final long constructor = -2147448313L;

        /**    roleParamId - 角色参数id*/
        public long roleParamId;

        @Override
        public long getConstructor() {
            return -2147448313;
        }
    }

    /**
     * 获取角色场景列表
     *
     */
    public static class GetRoleSceneListReq extends NetworkRequest{
        /**
         * sceneId is primitive.
         */
        public static final long constructor = -2147448567L;

        /**    sceneId - 场景ID*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147448567;
        }
    }

    /**
     * 修改角色与场景的绑定关系配置表
     *
     */
    public static class UpdateRoleBindSceneReq extends NetworkRequest{
        /**
         * All three ids are primitive.
         */
        public static final long constructor = -2147448571L;

        /**    roleBindSceneId - 角色与场景的绑定id*/
        public long roleBindSceneId;
        /**    roleId - 角色id*/
        public long roleId;
        /**    sceneId - 场景id*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147448571;
        }
    }

    /**
     * 删除角色与场景的绑定关系配置表
     *
     */
    public static class DeleteRoleBindSceneReq extends NetworkRequest{
        /**
         * roleBindSceneId is primitive.
         */
        public static final long constructor = -2147448573L;

        /**    roleBindSceneId - 角色与场景的绑定id*/
        public long roleBindSceneId;

        @Override
        public long getConstructor() {
            return -2147448573;
        }
    }

    /**
     * 新增角色与场景的绑定关系配置表
     *
     */
    public static class AddRoleBindSceneReq extends NetworkRequest{
        /**
         * roleId and sceneId are primitive.
         */
        public static final long constructor = -2147448575L;

        /**    roleId - 角色id*/
        public long roleId;
        /**    sceneId - 场景id*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147448575;
        }
    }

    /**
     * 获取角色与场景的绑定关系配置表
     *
     */
    public static class GetRoleBindSceneReq extends NetworkRequest{
        /**
         * roleBindSceneId is primitive.
         */
        public static final long constructor = -2147448569L;

        /**    roleBindSceneId - 角色与场景的绑定id*/
        public long roleBindSceneId;

        @Override
        public long getConstructor() {
            return -2147448569;
        }
    }

    /**
     * Role binding entry reused by the update-side holders for video, text, dialogue, choose,
     * branch, assignment and acquire details and by UpdateHeadElementReq; the matching add-side
     * holders use plain Lists of Long instead.
     */
    public static class UpdateRoleBindElementPo{
        /** deleteFlag */
        public Boolean deleteFlag;
        /** id */
        public long id;
        /** roleId */
        public long roleId;
    }

    /**
     * 修改角色与对应内容的绑定关系配置表
     *
     */
    public static class UpdateRoleBindElementReq extends NetworkRequest{
        /**
         * All four ids are primitive.
         */
        public static final long constructor = -2147448827L;

        /**    basicElementId - 基础元素id*/
        public long basicElementId;
        /**    detailElementId - 详细元素id*/
        public long detailElementId;
        /**    roleBindElementId - 修改角色与场景的绑定id*/
        public long roleBindElementId;
        /**    roleId - 角色id*/
        public long roleId;

        @Override
        public long getConstructor() {
            return -2147448827;
        }
    }

    /**
     * 删除角色与对应内容的绑定关系配置表
     *
     */
    public static class DeleteRoleBindElementReq extends NetworkRequest{
        /**
         * roleBindElementId is primitive.
         */
        public static final long constructor = -2147448829L;

        /**    roleBindElementId - 修改角色与场景的绑定id*/
        public long roleBindElementId;

        @Override
        public long getConstructor() {
            return -2147448829;
        }
    }

    /**
     * 新增角色与对应内容的绑定关系配置表
     *
     */
    public static class AddRoleBindElementReq extends NetworkRequest{
        /**
         * All three ids are primitive.
         */
        public static final long constructor = -2147448831L;

        /**    basicElementId - 基础元素id*/
        public long basicElementId;
        /**    detailElementId - 详细元素id*/
        public long detailElementId;
        /**    roleId - 角色id*/
        public long roleId;

        @Override
        public long getConstructor() {
            return -2147448831;
        }
    }

    /**
     * 获取角色与文字内容的绑定关系配置表
     *
     */
    public static class GetRoleBindElementReq extends NetworkRequest{
        /**
         * roleBindElementId is primitive.
         */
        public static final long constructor = -2147448825L;

        /**    roleBindElementId - 角色与场景的绑定id*/
        public long roleBindElementId;

        @Override
        public long getConstructor() {
            return -2147448825;
        }
    }

    /**
     * 更新数据归属者用户
     *
     */
    public static class UpdateWriterReq extends NetworkRequest{
        /**
         * gender here is a byte with 1 and 2 per its comment, while UpdateUserInfoReq uses 0 and
         * 1, so values are not interchangeable between them.
         */
        public static final long constructor = -2147449083L;

        /**    avatarUrl - 用户头像*/
        public String avatarUrl;
        /**    gender - 性别，1：男 2：女*/
        public byte gender;
        /**    langCode - 区号*/
        public String langCode;
        /**    mobile - 手机号*/
        public String mobile;
        /**    nickName - 昵称*/
        public String nickName;
        /**    password - 密码*/
        public String password;
        /**    userStatus - 玩家状态：1正常，2冻结*/
        public byte userStatus;
        /**    vipFlag - vip标识： 0非vip  1vip*/
        public byte vipFlag;
        /**    writerId - 创作者ID*/
        public long writerId;

        @Override
        public long getConstructor() {
            return -2147449083;
        }
    }

    /**
     * 获取数据归属者用户
     *
     */
    public static class GetWriterReq extends NetworkRequest{
        /**
         * writerId is primitive.
         */
        public static final long constructor = -2147449081L;

        /**    writerId - 创作者ID*/
        public long writerId;

        @Override
        public long getConstructor() {
            return -2147449081;
        }
    }

    /**
     * 更新剧本序列
     *
     */
    public static class UpdateSequenceReq extends NetworkRequest{
        /**
         * actId and sequenceId are primitive.
         */
        public static final long constructor = -2147449339L;

        /**    actId - 剧本实例ID*/
        public long actId;
        /**    name - 名字*/
        public String name;
        /**    sequenceId - 剧本顺序ID*/
        public long sequenceId;

        @Override
        public long getConstructor() {
            return -2147449339;
        }
    }

    /**
     * 删除剧本序列
     *
     */
    public static class DeleteSequenceReq extends NetworkRequest{
        /**
         * sequenceId is primitive.
         */
        public static final long constructor = -2147449341L;

        /**    sequenceId - 剧本顺序ID*/
        public long sequenceId;

        @Override
        public long getConstructor() {
            return -2147449341;
        }
    }

    /**
     * 新增剧本序列
     *
     */
    public static class AddSequenceReq extends NetworkRequest{
        /**
         * actId is primitive.
         */
        public static final long constructor = -2147449343L;

        /**    actId - 剧本实例ID*/
        public long actId;
        /**    name - 名字*/
        public String name;

        @Override
        public long getConstructor() {
            return -2147449343;
        }
    }

    /**
     * 获取剧本序列列表
     *
     */
    public static class GetSequenceListReq extends NetworkRequest{
        /**
         * actId is primitive.
         */
        public static final long constructor = -2147449335L;

        /**     actId - 剧本实例ID*/
        public long actId;

        @Override
        public long getConstructor() {
            return -2147449335;
        }
    }

    /**
     * 获取1剧本序列
     *
     */
    public static class GetSequenceReq extends NetworkRequest{
        /**
         * sequenceId is primitive.
         */
        public static final long constructor = -2147449337L;

        /**    sequenceId - 剧本顺序ID*/
        public long sequenceId;

        @Override
        public long getConstructor() {
            return -2147449337;
        }
    }

    /**
     * 更新剧本
     *
     */
    public static class UpdateScriptReq extends NetworkRequest{
        /**
         * level, roleNum and sceneNum are bytes, range -128 to 127, so a cast like (byte) 130
         * stores -126.
         */
        public static final long constructor = -2147449595L;

        /**    audioUrl - 音频链接*/
        public String audioUrl;
        /**    author - 剧本作者*/
        public String author;
        /**    backgroundUrl - 创建私密房间的背景图*/
        public String backgroundUrl;
        /**    category - 剧本分类：1 剧场、2 电影、3 综艺、4 游戏*/
        public String category;
        /**    costTime - 剧本时长*/
        public Integer costTime;
        /**    coverUrl - 封面图*/
        public String coverUrl;
        /**    font - 剧本字体*/
        public String font;
        /**    icon - 列表图*/
        public String icon;
        /**    level - 门槛等级*/
        public byte level;
        /**    playedNum - 剧本浏览量*/
        public Integer playedNum;
        /**    publish - 剧本出版方*/
        public String publish;
        /**    roleNum - 剧本人数*/
        public byte roleNum;
        /**    sceneNum - 剧本分镜数*/
        public byte sceneNum;
        /**    scriptId - 剧本ID*/
        public long scriptId;
        /**    summary - 简介*/
        public String summary;
        /**    tag - 标签*/
        public String tag;
        /**    title - 剧本标题*/
        public String title;
        /**    videoUrl - 视频链接*/
        public String videoUrl;
        /**    wantNum - 剧本配图*/
        public Integer wantNum;

        @Override
        public long getConstructor() {
            return -2147449595;
        }
    }

    /**
     * 删除剧本
     *
     */
    public static class DeleteScriptReq extends NetworkRequest{
        /**
         * scriptId is primitive.
         */
        public static final long constructor = -2147449597L;

        /**    scriptId - 剧本ID*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147449597;
        }
    }

    /**
     * 新增剧本
     *
     */
    public static class AddScriptReq extends NetworkRequest{
        /**
         * Same fields as UpdateScriptReq without scriptId.
         */
        public static final long constructor = -2147449599L;

        /**    audioUrl - 音频链接*/
        public String audioUrl;
        /**    author - 剧本作者*/
        public String author;
        /**    backgroundUrl - 创建私密房间的背景图*/
        public String backgroundUrl;
        /**    category - 剧本分类：1 剧场、2 电影、3 综艺、4 游戏*/
        public String category;
        /**    costTime - 剧本时长*/
        public Integer costTime;
        /**    coverUrl - 封面图*/
        public String coverUrl;
        /**    font - 剧本字体*/
        public String font;
        /**    icon - 列表图*/
        public String icon;
        /**    level - 门槛等级*/
        public byte level;
        /**    playedNum - 剧本浏览量*/
        public Integer playedNum;
        /**    publish - 剧本出版方*/
        public String publish;
        /**    roleNum - 剧本人数*/
        public byte roleNum;
        /**    sceneNum - 剧本分镜数*/
        public byte sceneNum;
        /**    summary - 简介*/
        public String summary;
        /**    tag - 标签*/
        public String tag;
        /**    title - 剧本标题*/
        public String title;
        /**    videoUrl - 视频链接*/
        public String videoUrl;
        /**    wantNum - 剧本配图*/
        public Integer wantNum;

        @Override
        public long getConstructor() {
            return -2147449599;
        }
    }

    /**
     * 获取剧本
     *
     */
    public static class GetScriptReq extends NetworkRequest{
        /**
         * scriptId is primitive.
         */
        public static final long constructor = -2147449593L;

        /**    scriptId - 剧本ID*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147449593;
        }
    }

    /**
     * 更新分镜
     *
     */
    public static class UpdateSceneReq extends NetworkRequest{
        /**
         * sceneId and sequenceId are primitive.
         */
        public static final long constructor = -2147449851L;

        /**    name - 名字*/
        public String name;
        /**    sceneId - 场景ID*/
        public long sceneId;
        /**    sequenceId - 剧本顺序ID*/
        public long sequenceId;

        @Override
        public long getConstructor() {
            return -2147449851;
        }
    }

    /**
     * 删除分镜
     *
     */
    public static class DeleteSceneReq extends NetworkRequest{
        /**
         * sceneId is primitive.
         */
        public static final long constructor = -2147449853L;

        /**    sceneId - 场景ID*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147449853;
        }
    }

    /**
     * 新增分镜
     *
     */
    public static class AddSceneReq extends NetworkRequest{
        /**
         * actId and sequenceId are primitive.
         */
        public static final long constructor = -2147449855L;

        /**    actId - 剧本实例ID*/
        public long actId;
        /**    name - 场景名称*/
        public String name;
        /**    sequenceId - 剧本顺序ID*/
        public long sequenceId;

        @Override
        public long getConstructor() {
            return -2147449855;
        }
    }

    /**
     * 获取序列的分镜列表
     *
     */
    public static class GetSceneListReq extends NetworkRequest{
        /**
         * sequenceId is primitive.
         */
        public static final long constructor = -2147449847L;

        /**    sequenceId - 剧本顺序ID*/
        public long sequenceId;

        @Override
        public long getConstructor() {
            return -2147449847;
        }
    }

    /**
     * 获取1分镜
     *
     */
    public static class GetSceneReq extends NetworkRequest{
        /**
         * sceneId is primitive.
         */
        public static final long constructor = -2147449849L;

        /**    sceneId - 场景ID*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147449849;
        }
    }

    /**
     * 更新角色
     *
     */
    public static class UpdateRoleReq extends NetworkRequest{
        /**
         * gender is a byte with 1 and 2 per its comment; npcFlag is a byte too.
         */
        public static final long constructor = -2147450107L;

        /**    avatarUrl - 头像*/
        public String avatarUrl;
        /**    gender - 玩家性别1男 2女*/
        public byte gender;
        /**    npcFlag - 是否NPC*/
        public byte npcFlag;
        /**    roleId - 角色ID*/
        public long roleId;
        /**    scriptId - 剧本ID*/
        public long scriptId;
        /**    story - 角色故事*/
        public String story;
        /**    title - 角色称谓*/
        public String title;


        @Override
        public long getConstructor() {
            return -2147450107;
        }
    }

    /**
     * 删除角色
     *
     */
    public static class DeleteRoleReq extends NetworkRequest{
        /**
         * roleId is primitive.
         */
        public static final long constructor = -2147450109L;

        /**    roleId - 角色ID*/
        public long roleId;

        @Override
        public long getConstructor() {
            return -2147450109;
        }
    }

    /**
     * 新增角色
     *
     */
    public static class AddRoleReq extends NetworkRequest{
        /**
         * Same fields as UpdateRoleReq without roleId.
         */
        public static final long constructor = -2147450111L;

        /**    avatarUrl - 头像*/
        public String avatarUrl;
        /**    gender - 玩家性别1男 2女*/
        public byte gender;
        /**    npcFlag - 是否NPC*/
        public byte npcFlag;
        /**    scriptId - 剧本ID*/
        public long scriptId;
        /**    story - 角色故事*/
        public String story;
        /**    title - 角色称谓*/
        public String title;

        @Override
        public long getConstructor() {
            return -2147450111;
        }
    }

    /**
     * 获取角色列表
     *
     */
    public static class GetRoleListReq extends NetworkRequest{
        /**
         * npcFlag is a primitive byte.
         */
        public static final long constructor = -2147450103L;

        /**    npcFlag - 是否NPC*/
        public byte npcFlag;
        /**    scriptId - 剧本ID*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147450103;
        }
    }

    /**
     * 获取1角色
     *
     */
    public static class GetRoleReq extends NetworkRequest{
        /**
         * roleId is primitive.
         */
        public static final long constructor = -2147450105L;

        /**    roleId - 角色ID*/
        public long roleId;

        @Override
        public long getConstructor() {
            return -2147450105;
        }
    }

    /**
     * 更新选择内容详细选项配置
     *
     */
    public static class UpdateChooseElementDetailViewReq extends NetworkRequest{
        /**
         * symbole is a primitive byte.
         */
        public static final long constructor = -2147450363L;

        /**    chooseDetailElementId - 选择内容详细ID*/
        public long chooseDetailElementId;
        /**    chooseElementDetailViewId - 选择内容详细选项ID*/
        public long chooseElementDetailViewId;
        /**    globalParamId - 全局参数ID*/
        public long globalParamId;
        /**    name - 名字*/
        public String name;
        /**    optionContent - 选项内容*/
        public String optionContent;
        /**    roleParamId - 角色参数ID*/
        public long roleParamId;
        /**    symbole - 运算符*/
        public byte symbole;
        /**    value - 值*/
        public Integer value;

        @Override
        public long getConstructor() {
            return -2147450363;
        }
    }

    /**
     * 删除选择内容详细项
     *
     */
    public static class DeleteChooseElementDetailViewReq extends NetworkRequest{
        /**
         * chooseElementDetailViewId is primitive.
         */
        public static final long constructor = -2147450365L;

        /**    chooseElementDetailViewId - 选择内容详细选项id*/
        public long chooseElementDetailViewId;

        @Override
        public long getConstructor() {
            return -2147450365;
        }
    }

    /**
     * 新增选择内容详细选项配置
     *
     */
    public static class AddChooseElementDetailViewReq extends NetworkRequest{
        /**
         * Same fields as UpdateChooseElementDetailViewReq without chooseElementDetailViewId.
         */
        public static final long constructor = -2147450367L;

        /**    chooseDetailElementId - 选择内容详细ID*/
        public long chooseDetailElementId;
        /**    globalParamId - 全局参数ID*/
        public long globalParamId;
        /**    name - 名字*/
        public String name;
        /**    optionContent - 选项内容*/
        public String optionContent;
        /**    roleParamId - 角色参数ID*/
        public long roleParamId;
        /**    symbole - 运算符*/
        public byte symbole;
        /**    value - 值*/
        public Integer value;

        @Override
        public long getConstructor() {
            return -2147450367;
        }
    }

    /**
     * 获取选择内容详细选项配置
     *
     */
    public static class GetChooseElementDetailViewReq extends NetworkRequest{
        /**
         * chooseElementDetailViewId is primitive.
         */
        public static final long constructor = -2147450361L;

        /**    chooseElementDetailViewId - 选择内容详细ID*/
        public long chooseElementDetailViewId;

        @Override
        public long getConstructor() {
            return -2147450361;
        }
    }

    /**
     * 更新选择内容详细配置
     *
     */
    public static class UpdateChooseElementDetailReq extends NetworkRequest{
        /**
         * onlyMasterVisiableFlag is a primitive byte, 0 when unset, outside the 1 and 2 its
         * comment lists.
         */
        public static final long constructor = -2147450619L;

        /**    chooseElementDetailId - 选择内容详细ID*/
        public long chooseElementDetailId;
        /**    chooseElementId - 选择内容ID*/
        public long chooseElementId;
        /**    name - 名字*/
        public String name;
        /**    onlyMasterVisiableFlag - 是否只有DM可见，1 所有人可见 2 DM可见*/
        public byte onlyMasterVisiableFlag;
        /**    question - 题目*/
        public String question;

        @Override
        public long getConstructor() {
            return -2147450619;
        }
    }

    /**
     * 删除选择内容详细
     *
     */
    public static class DeleteChooseElementDetailReq extends NetworkRequest{
        /**
         * chooseElementDetailId is primitive.
         */
        public static final long constructor = -2147450621L;

        /**    chooseElementDetailId - 选择内容详细ID*/
        public long chooseElementDetailId;

        @Override
        public long getConstructor() {
            return -2147450621;
        }
    }

    /**
     * 新增选择内容详细配置
     *
     */
    public static class AddChooseElementDetailReq extends NetworkRequest{
        /**
         * Same fields as UpdateChooseElementDetailReq without chooseElementDetailId.
         */
        public static final long constructor = -2147450623L;

        /**    chooseElementId - 选择内容id*/
        public long chooseElementId;
        /**    name - 名字*/
        public String name;
        /**    onlyMasterVisiableFlag - 是否只有DM可见，1 所有人可见 2 DM可见*/
        public byte onlyMasterVisiableFlag;
        /**    question - 题目*/
        public String question;

        @Override
        public long getConstructor() {
            return -2147450623;
        }
    }

    /**
     * 获取选择内容详细配置
     *
     */
    public static class GetChooseElementDetailReq extends NetworkRequest{
        /**
         * chooseElementDetailId is primitive.
         */
        public static final long constructor = -2147450617L;

        /**    chooseElementDetailId - 选择内容详细ID*/
        public long chooseElementDetailId;

        @Override
        public long getConstructor() {
            return -2147450617;
        }
    }

    /**
     * Element of ChooseElementDetailUpdatePo.viewList; symbole is a byte.
     */
    public static class ChooseElementDetailViewUpdatePo {

        /** deleteFlag */
        public Boolean deleteFlag;
        /** globalParamId - 全局参数ID*/
        public long globalParamId;
        /** id */
        public long id;
        /** name */
        public String name;
        /** optionContent */
        public String optionContent;
        /** roleParamId - 角色参数ID*/
        public long roleParamId;
        /** symbole - 运算符*/
        public byte symbole;
        /** value */
        public Integer value;
    }

    /**
     * Holds roleList of UpdateRoleBindElementPo and viewList of ChooseElementDetailViewUpdatePo.
     */
    public static class ChooseElementDetailUpdatePo{
        /** deleteFlag */
        public Boolean deleteFlag;
        /** id */
        public long id;
        /** name */
        public String name;
        /** onlyMasterVisiableFlag */
        public byte onlyMasterVisiableFlag;
        /** question */
        public String question;
        /** roleList - 绑定角色,唯一且可多选，绑定场景就不用绑定角色*/
        public List<UpdateRoleBindElementPo> roleList;
        /** viewList */
        public List<ChooseElementDetailViewUpdatePo> viewList;
    }

    /**
     * 修改选择内容配置表
     *
     */
    public static class UpdateChooseElementReq extends NetworkRequest{
        /**
         * detailList stays null until assigned.
         */
        public static final long constructor = -2147450667L;

        /**    audioSet - 音乐类型*/
        public byte audioSet;
        /**    audioUrl - 音乐*/
        public String audioUrl;
        /**    autoExec - 是否自动执行*/
        public byte autoExec;
        /**    detailList*/
        public List<NetworkRequest.ChooseElementDetailUpdatePo> detailList;
        /**    duration - 图片时长*/
        public Integer duration;
        /**    id - 实体ID*/
        public long id;
        /**    name - 名字*/
        public String name;
        /**    type - 选择类型*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450667;
        }
    }

    /**
     * 删除选择内容配置
     *
     */
    public static class DeleteChooseElementReq extends NetworkRequest{
        /**
         * chooseElementId is primitive.
         */
        public static final long constructor = -2147450669L;

        /**    chooseElementId - 选择内容ID*/
        public long chooseElementId;

        @Override
        public long getConstructor() {
            return -2147450669;
        }
    }

    /**
     * Element of ChooseElementDetailAddPo.viewList; it has no id.
     */
    public static class ChooseElementDetailViewAddPo {

        /** globalParamId */
        public long globalParamId;
        /** name */
        public String name;
        /** optionContent */
        public String optionContent;
        /** roleParamId */
        public long roleParamId;
        /** symbole */
        public byte symbole;
        /** value */
        public Integer value;
    }

    /**
     * Element of AddChooseElementReq.detailList; roleList holds plain ids.
     */
    public static class ChooseElementDetailAddPo{
        /** name */
        public String name;
        /** onlyMasterVisiableFlag */
        public byte onlyMasterVisiableFlag;
        /** question */
        public String question;
        /** roleList */
        public List<Long> roleList;
        /** viewList */
        public List<ChooseElementDetailViewAddPo> viewList;
    }

    /**
     * 新增选择内容
     *
     */
    public static class AddChooseElementReq extends NetworkRequest{
        /**
         * autoExec is a primitive byte, 0 when unset, outside the 1 and 2 its comment lists.
         */
        public static final long constructor = -2147450671L;

        /**    audioSet - 音乐类型*/
        public byte audioSet;
        /**    audioUrl - 音乐*/
        public String audioUrl;
        /**    autoExec - 是否自动执行,1 否 2是*/
        public byte autoExec;
        /**    detailList*/
        public List<NetworkRequest.ChooseElementDetailAddPo> detailList;
        /**    duration - 图片时长*/
        public Integer duration;
        /**    name - 名字*/
        public String name;
        /**    orderNum - 排序*/
        public Integer orderNum;
        /**    sceneId - 场景ID*/
        public long sceneId;
        /**    type - 选择类型*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450671;
        }
    }

    /**
     * 获取选择内容配置
     *
     */
    public static class GetChooseElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147450665L;

        /**    basicId - 实体ID*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147450665;
        }
    }

    /**
     * 更新分支选项
     *
     */
    public static class UpdateBranchElementDetailViewReq extends NetworkRequest{
        /**
         * All ids are primitive; symbole is a byte.
         */
        public static final long constructor = -2147450683L;

        /**    branchDetailElementId - 分支物料详细id*/
        public long branchDetailElementId;
        /**    branchElementDetailViewId - 分支物料内容id*/
        public long branchElementDetailViewId;
        /**    globalParamId - 全局变量id*/
        public long globalParamId;
        /**    name - 名字*/
        public String name;
        /**    nextSceneId - 下一幕场景id*/
        public long nextSceneId;
        /**    roleParamId - 角色变量id*/
        public long roleParamId;
        /**   symbole - 运算符号*/
        public byte symbole;
        /**    value - 值*/
        public Integer value;


        @Override
        public long getConstructor() {
            return -2147450683;
        }
    }

    /**
     * 删除分支选项
     *
     */
    public static class DeleteBranchElementDetailViewReq extends NetworkRequest{
        /**
         * branchElementDetailViewId is primitive.
         */
        public static final long constructor = -2147450685L;

        /**    branchElementDetailViewId - 物料详细选项ID*/
        public long branchElementDetailViewId;

        @Override
        public long getConstructor() {
            return -2147450685;
        }
    }

    /**
     * 新增分支选项
     *
     */
    public static class AddBranchElementDetailViewReq extends NetworkRequest{
        /**
         * Same fields as UpdateBranchElementDetailViewReq without branchElementDetailViewId.
         */
        public static final long constructor = -2147450687L;

        /**    branchDetailElementId - 分支物料详细id*/
        public long branchDetailElementId;
        /**    globalParamId - 全局变量id*/
        public long globalParamId;
        /**    name - 名字*/
        public String name;
        /**    nextSceneId - 下一幕场景id*/
        public long nextSceneId;
        /**    roleParamId - 角色变量id*/
        public long roleParamId;
        /**    symbole - 运算符号*/
        public byte symbole;
        /**    value - 值*/
        public Integer value;


        @Override
        public long getConstructor() {
            return -2147450687;
        }
    }

    /**
     * 获取分支选项
     *
     */
    public static class GetBranchElementDetailViewReq extends NetworkRequest{
        /**
         * branchElementDetailViewId is primitive.
         */
        public static final long constructor = -2147450681L;

        /**    branchElementDetailViewId - 物料详细选项ID*/
        public long branchElementDetailViewId;

        @Override
        public long getConstructor() {
            return -2147450681;
        }
    }

    /**
     * roleId is needed only when entireRolesFlag is 2 per its comment; it is primitive and reads 0
     * when unset.
     */
    public static class BranchElementDetailViewUpdatePo{
        /** branchDetailElementId - 分支物料详细id*/
        public long branchDetailElementId;
        /** deleteFlag */
        public Boolean deleteFlag;
        /** entireRolesFlag */
        public byte entireRolesFlag;
        /** globalParamId - 全局变量id*/
        public long globalParamId;
        /** id */
        public long id;
        /** name */
        public String name;
        /** roleId - 属于那个角色，只有entireRolesFlag未2的时候需要*/
        public long roleId;
        /** roleParamId - 角色变量id*/
        public long roleParamId;
        /** symbole - 运算符号*/
        public byte symbole;
        /** value */
        public Integer value;
    }

    /**
     * Holds roleList of UpdateRoleBindElementPo and viewList of BranchElementDetailViewUpdatePo.
     */
    public static class BranchElementDetailUpdatePo{
        /** deleteFlag */
        public Boolean deleteFlag;
        /** id */
        public long id;
        /** name */
        public String name;
        /** nextSceneId - 下一幕场景id*/
        public long nextSceneId;
        /** roleList */
        public List<UpdateRoleBindElementPo> roleList;
        /** viewList */
        public List<BranchElementDetailViewUpdatePo> viewList;
    }

    /**
     * 修改分支物料详细
     *
     */
    public static class UpdateBranchElementDetailReq extends NetworkRequest{
        /**
         * Same fields as UpdateBranchElementReq.
         */
        public static final long constructor = -2147450699L;

        /**    detailList*/
        public List<NetworkRequest.BranchElementDetailUpdatePo> detailList;
        /**    id - 实体ID*/
        public long id;
        /**    name - 名字*/
        public String name;

        @Override
        public long getConstructor() {
            return -2147450699;
        }
    }

    /**
     * 删除分支物料详细
     *
     */
    public static class DeleteBranchElementDetailReq extends NetworkRequest{
        /**
         * branchElementDetailId is primitive.
         */
        public static final long constructor = -2147450701L;

        /**    branchElementDetailId - 分支物料详细ID*/
        public long branchElementDetailId;

        @Override
        public long getConstructor() {
            return -2147450701;
        }
    }

    /**
     * Element of BranchElementDetailAddPo.viewList; it has no id.
     */
    public static class BranchElementDetailViewAddPo {

        /** entireRolesFlag */
        public byte entireRolesFlag;
        /** globalParamId */
        public long globalParamId;
        /** name */
        public String name;
        /** roleId */
        public long roleId;
        /** roleParamId */
        public long roleParamId;
        /** symbole */
        public byte symbole;
        /** value */
        public Integer value;
    }

    /**
     * Element of AddBranchElementDetailReq and AddBranchElementReq detail lists; roleList holds
     * plain ids.
     */
    public static class BranchElementDetailAddPo{
        /** name */
        public String name;
        /** nextSceneId - 下一幕场景id*/
        public long nextSceneId;
        /** roleList */
        public List<Long> roleList;
        /** viewList */
        public List<BranchElementDetailViewAddPo> viewList;
    }

    /**
     * 新增分支物料详细
     *
     */
    public static class AddBranchElementDetailReq extends NetworkRequest{
        /**
         * detailList holds BranchElementDetailAddPo entries.
         */
        public static final long constructor = -2147450703L;

        /**    detailList*/
        public List<NetworkRequest.BranchElementDetailAddPo> detailList;
        /**    name - 名字*/
        public String name;
        /**    sceneId - 分支物料所属场景ID*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147450703;
        }
    }

    /**
     * 获取分支物料详细
     *
     */
    public static class GetBranchElementDetailReq extends NetworkRequest{
        /**
         * branchElementDetailId is primitive.
         */
        public static final long constructor = -2147450697L;

        /**    branchElementDetailId - 分支物料ID*/
        public long branchElementDetailId;

        @Override
        public long getConstructor() {
            return -2147450697;
        }
    }

    /**
     * 修改分支物料
     *
     */
    public static class UpdateBranchElementReq extends NetworkRequest{
        /**
         * detailList holds BranchElementDetailUpdatePo entries.
         */
        public static final long constructor = -2147450715L;

        /**    detailList*/
        public List<NetworkRequest.BranchElementDetailUpdatePo> detailList;
        /**    id - 实体ID*/
        public long id;
        /**    name - 名字*/
        public String name;

        @Override
        public long getConstructor() {
            return -2147450715;
        }
    }

    /**
     * 删除分支物料
     *
     */
    public static class DeleteBranchElementReq extends NetworkRequest{
        /**
         * branchElementId is primitive.
         */
        public static final long constructor = -2147450717L;

        /**    branchElementId - 分支物料ID*/
        public long branchElementId;

        @Override
        public long getConstructor() {
            return -2147450717;
        }
    }

    /**
     * 新增分支物料
     *
     */
    public static class AddBranchElementReq extends NetworkRequest{
        /**
         * Same BranchElementDetailAddPo list as AddBranchElementDetailReq, plus orderNum.
         */
        public static final long constructor = -2147450719L;

        /**    detailList - 子对象集合，例如分支三个选项*/
        public List<NetworkRequest.BranchElementDetailAddPo> detailList;
        /**    name - 名字*/
        public String name;
        /**    orderNum - 排序*/
        public Integer orderNum;
        /**    sceneId - 分支物料所在场景*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147450719;
        }
    }

    /**
     * 获取分支物料
     *
     */
    public static class GetBranchElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147450713L;

        /**    basicId - 实体ID*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147450713;
        }
    }

    /**
     * 更新基础元素执行顺序配置表
     *
     */
    public static class UpdateBasicElementOrderReq extends NetworkRequest{
        /**
         * order is boxed; the ids are primitive.
         */
        public static final long constructor = -2147450731L;

        /**    basicElementId - 基础元素id*/
        public long basicElementId;
        /**    basicElementOrderId - 基础元素执行顺序的id*/
        public long basicElementOrderId;
        /**    nextElementId - 下一个元素id*/
        public long nextElementId;
        /**    order - 元素执行顺序*/
        public Integer order;
        /**    sceneId - 分镜Id*/
        public long sceneId;


        @Override
        public long getConstructor() {
            return -2147450731;
        }
    }

    /**
     * 删除基础元素执行顺序配置表
     *
     */
    public static class DeleteBasicElementOrderReq extends NetworkRequest{
        /**
         * basicElementOrderId is primitive.
         */
        public static final long constructor = -2147450733L;

        /**    basicElementOrderId - 基础元素执行顺序id*/
        public long basicElementOrderId;

        @Override
        public long getConstructor() {
            return -2147450733;
        }
    }

    /**
     * 新增基础元素执行顺序配置表
     *
     */
    public static class AddBasicElementOrderReq extends NetworkRequest{
        /**
         * Same fields as UpdateBasicElementOrderReq without basicElementOrderId.
         */
        public static final long constructor = -2147450735L;

        /**    basicElementId - 基础元素id*/
        public long basicElementId;
        /**    nextElementId - 下一个执行的元素id*/
        public long nextElementId;
        /**    order - 元素执行顺序*/
        public Integer order;
        /**    sceneId - 分镜Id*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147450735;
        }
    }

    /**
     * 获取基础元素执行顺序详情
     *
     */
    public static class GetBasicElementOrderReq extends NetworkRequest{
        /**
         * basicElementOrderId is primitive.
         */
        public static final long constructor = -2147450729L;

        /**    basicElementOrderId - 基础元素执行顺序id*/
        public long basicElementOrderId;

        @Override
        public long getConstructor() {
            return -2147450729;
        }
    }

    /**
     * 更新基础元素
     *
     */
    public static class UpdateBasicElementReq extends NetworkRequest{
        /**
         * order is boxed, while AddBasicElementReq names the same value orderNum.
         */
        public static final long constructor = -2147450747L;

        /**    basicElementId - 基础元素id*/
        public long basicElementId;
        /**    name - 名字*/
        public String name;
        /**    nextBasicElementId - 下一个元素id*/
        public long nextBasicElementId;
        /**    order - 元素执行顺序*/
        public Integer order;
        /**    sceneId - 所属于哪个场景*/
        public long sceneId;

        /**    type - 基础元素类型 1头像 2背景 3图片 4文字 5音效 6视频*/
        public Integer type;

        @Override
        public long getConstructor() {
            return -2147450747;
        }
    }

    /**
     * 删除基础元素
     *
     */
    public static class DeleteBasicElementReq extends NetworkRequest{
        /**
         * basicElementId is primitive.
         */
        public static final long constructor = -2147450749L;

        /**    basicElementId - 基础元素id*/
        public long basicElementId;

        @Override
        public long getConstructor() {
            return -2147450749;
        }
    }

    /**
     * 新增基础元素
     *
     */
    public static class AddBasicElementReq extends NetworkRequest{
        /**
         * type is boxed; its comment lists 1 to 6.
         */
        public static final long constructor = -2147450751L;

        /**    name - 名字*/
        public String name;
        /**    nextBasicElementId - 下一个基础元素id*/
        public long nextBasicElementId;
        /**    orderNum - 元素执行顺序*/
        public Integer orderNum;
        /**    sceneId - 所属于哪个场景*/
        public long sceneId;
        /**    type - 基础元素类型 1头像 2背景 3图片 4文字 5音效 6视频*/
        public Integer type;

        @Override
        public long getConstructor() {
            return -2147450751;
        }
    }

    /**
     * 批量更新场景中的基础元素
     *
     */
    public static class UpdateBasicElementListReq extends NetworkRequest{
        /**
         * The three lists use NetworkResponse.BasicElementVO, so a change to that type changes
         * this request's payload too.
         */
        public static final long constructor = -2147450741L;

        /**    logicElementList*/
        public List<NetworkResponse.BasicElementVO> logicElementList;
        /**    mechanismElementList*/
        public List<NetworkResponse.BasicElementVO> mechanismElementList;
        /**    sceneId - 场景Id*/
        public long sceneId;
        /**    showElementList*/
        public List<NetworkResponse.BasicElementVO> showElementList;

        @Override
        public long getConstructor() {
            return -2147450741;
        }
    }

    /**
     * 获取基础元素列表
     *
     */
    public static class GetBasicElementListReq extends NetworkRequest{
        /**
         * sceneId is primitive.
         */
        public static final long constructor = -2147450743L;

        /**    sceneId - 分镜Id*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147450743;
        }
    }

    /**
     * 获取基础元素详情
     *
     */
    public static class GetBasicElementReq extends NetworkRequest{
        /**
         * basicElementId is primitive.
         */
        public static final long constructor = -2147450745L;

        /**    basicElementId - 基础元素id*/
        public long basicElementId;

        @Override
        public long getConstructor() {
            return -2147450745;
        }
    }

    /**
     * 修改背景物料
     *
     */
    public static class UpdateBackgroundElementReq extends NetworkRequest{
        /**
         * audioSet and picSet read 0 when unset, meaning none per their comments.
         */
        public static final long constructor = -2147450763L;

        /**    audioSet - 音乐类型【0 无音乐】【1 有音乐】*/
        public byte audioSet;
        /**    audioUrl - 音乐*/
        public String audioUrl;
        /**    id - 实体ID*/
        public long id;
        /**    name - 名字*/
        public String name;
        /**    picSet - 图片类型【0 无图片】【1 有图片】*/
        public byte picSet;
        /**    picUrl - 图片*/
        public String picUrl;
        /**    type - 二级菜单*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450763;
        }
    }

    /**
     * 删除背景物料
     *
     */
    public static class DeleteBackgroundElementReq extends NetworkRequest{
        /**
         * backgroundElementId is primitive.
         */
        public static final long constructor = -2147450765L;

        /**    backgroundElementId - 背景物料id*/
        public long backgroundElementId;

        @Override
        public long getConstructor() {
            return -2147450765;
        }
    }

    /**
     * 新增背景物料
     *
     */
    public static class AddBackgroundElementReq extends NetworkRequest{
        /**
         * Same fields as UpdateBackgroundElementReq without id, plus orderNum and sceneId.
         */
        public static final long constructor = -2147450767L;

        /**    audioSet - 音乐类型【0 无音乐】【1 有音乐】*/
        public byte audioSet;
        /**    audioUrl - 音乐*/
        public String audioUrl;
        /**    name - 名字*/
        public String name;
        /**    orderNum - 排序*/
        public Integer orderNum;
        /**    picSet - 图片类型【0 无图片】【1 有图片】*/
        public byte picSet;
        /**    picUrl - 图片*/
        public String picUrl;
        /**    sceneId - 场景ID*/
        public long sceneId;
        /**    type - 二级菜单*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450767;
        }
    }

    /**
     * 获取背景物料
     *
     */
    public static class GetBackgroundElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147450761L;

        /**    basicId - 实体ID*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147450761;
        }
    }

    /**
     * 修改任务内容详细项
     *
     */
    public static class UpdateAssignmentElementDetailViewReq extends NetworkRequest{
        /**
         * type is a primitive byte; the two ids are primitive.
         */
        public static final long constructor = -2147450779L;

        /**    assignmentDetailElementId - 任务内容详细ID*/
        public long assignmentDetailElementId;
        /**    assignmentElementDetailViewId - 任务项目内容ID*/
        public long assignmentElementDetailViewId;
        /**    hintContent - 提示内容*/
        public String hintContent;
        /**    name - 名字*/
        public String name;
        /**    picUrl - 图片*/
        public String picUrl;
        /**    type - 任务类型*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450779;
        }
    }

    /**
     * 删除任务内容详细选项配置表
     *
     */
    public static class DeleteAssignmentElementDetailViewReq extends NetworkRequest{
        /**
         * assignmentElementDetailViewId is primitive.
         */
        public static final long constructor = -2147450781L;

        /**    assignmentElementDetailViewId - 任务内容详细项id*/
        public long assignmentElementDetailViewId;

        @Override
        public long getConstructor() {
            return -2147450781;
        }
    }

    /**
     * 新增任务项目内容配置表
     *
     */
    public static class AddAssignmentElementDetailViewReq extends NetworkRequest{
        /**
         * Same fields as UpdateAssignmentElementDetailViewReq without
         * assignmentElementDetailViewId.
         */
        public static final long constructor = -2147450783L;

        /**    assignmentDetailElementId - 任务内容详细ID*/
        public long assignmentDetailElementId;
        /**    hintContent - 提示内容*/
        public String hintContent;
        /**    name - 名字*/
        public String name;
        /**    picUrl - 图片*/
        public String picUrl;
        /**    type - 任务类型*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450783;
        }
    }

    /**
     * 获取任务内容详细项
     *
     */
    public static class GetAssignmentElementDetailViewReq extends NetworkRequest{
        /**
         * assignmentElementDetailViewId is primitive.
         */
        public static final long constructor = -2147450777L;

        /**    assignmentElementDetailViewId - 任务内容详细ID*/
        public long assignmentElementDetailViewId;

        @Override
        public long getConstructor() {
            return -2147450777;
        }
    }

    /**
     * 修改任务内容详细
     *
     */
    public static class UpdateAssignmentElementDetailReq extends NetworkRequest{
        /**
         * assignmentelementdetailId is written with lowercase letters, unlike assignmentElementId.
         */
        public static final long constructor = -2147450795L;

        /**    assignmentElementId - 基础元素id*/
        public long assignmentElementId;
        /**    assignmentelementdetailId - 任务内容详细ID*/
        public long assignmentelementdetailId;
        /**    name - 名字*/
        public String name;
        /**    roleParamId - 角色变量ID*/
        public long roleParamId;
        /**    symbole - 运算符号*/
        public byte symbole;
        /**    value - 值*/
        public Integer value;

        @Override
        public long getConstructor() {
            return -2147450795;
        }
    }

    /**
     * 删除任务内容详细配置表
     *
     */
    public static class DeleteAssignmentElementDetailReq extends NetworkRequest{
        /**
         * assignmentelementdetailId is primitive.
         */
        public static final long constructor = -2147450797L;

        /**    assignmentelementdetailId - 任务内容详细项id*/
        public long assignmentelementdetailId;

        @Override
        public long getConstructor() {
            return -2147450797;
        }
    }

    /**
     * Element of AssignmentElementDetailUpdatePo.viewList; type is a byte.
     */
    public static class AssignmentElementDetailViewUpdatePo {

        /** content */
        public String content;
        /** deleteFlag */
        public Boolean deleteFlag;
        /** id */
        public long id;
        /** type - 任务类型*/
        public byte type;
    }

    /**
     * Element of AssignmentElementDetailAddPo.viewList; it has no id.
     */
    public static class AssignmentElementDetailViewAddPo {

        /** content */
        public String content;
        /** type - 物料任务类型*/
        public byte type;
    }

    /**
     * Holds roleList of UpdateRoleBindElementPo and viewList of
     * AssignmentElementDetailViewUpdatePo.
     */
    public static class AssignmentElementDetailUpdatePo {
        /** id */
        public long id;
        /** name */
        public String name;
        /** roleList */
        public List<NetworkRequest.UpdateRoleBindElementPo> roleList;
        /** viewList */
        public List<NetworkRequest.AssignmentElementDetailViewUpdatePo> viewList;
    }

    /**
     * Element of AddAssignmentElementReq.detailList; roleList holds plain ids.
     */
    public static class AssignmentElementDetailAddPo{
        /** assignmentElementId - 物料ID*/
        public long assignmentElementId;
        /** name */
        public String name;
        /** roleList */
        public List<Long> roleList;
        /** roleParamId - 角色变量id*/
        public long roleParamId;
        /** symbole - 运算符号*/
        public byte symbole;
        /** value */
        public Integer value;
        /** viewList */
        public List<AssignmentElementDetailViewAddPo> viewList;
    }

    /**
     * 新增任务内容详细配置表
     *
     */
    public static class AddAssignmentElementDetailReq extends NetworkRequest{
        /**
         * value is boxed; the ids are primitive.
         */
        public static final long constructor = -2147450799L;

        /**    assignmentElementId - 任务内容详细id*/
        public long assignmentElementId;
        /**    name - 名字*/
        public String name;
        /**    roleParamId - 角色变量ID*/
        public long roleParamId;
        /**    symbole - 运算符号*/
        public byte symbole;
        /**    value - 值*/
        public Integer value;

        @Override
        public long getConstructor() {
            return -2147450799;
        }
    }

    /**
     * 获取任务内容详细配置
     *
     */
    public static class GetAssignmentElementDetailReq extends NetworkRequest{
        /**
         * assignmentelementdetailId is primitive.
         */
        public static final long constructor = -2147450793L;

        /**    assignmentelementdetailId - 任务项内容ID*/
        public long assignmentelementdetailId;

        @Override
        public long getConstructor() {
            return -2147450793;
        }
    }

    /**
     * 修改任务物料
     *
     */
    public static class UpdateAssignmentElementReq extends NetworkRequest{
        /**
         * detailList holds AssignmentElementDetailUpdatePo entries.
         */
        public static final long constructor = -2147450811L;

        /**    assignmentElementId - 任务物料ID*/
        public long assignmentElementId;
        /**    detailList*/
        public List<NetworkRequest.AssignmentElementDetailUpdatePo> detailList;
        /**    id - 实体ID*/
        public long id;
        /**    name - 名字*/
        public String name;
        /**    type - 任务类型*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450811;
        }
    }

    /**
     * 删除任务物料
     *
     */
    public static class DeleteAssignmentElementReq extends NetworkRequest{
        /**
         * assignmentelementId is primitive.
         */
        public static final long constructor = -2147450813L;

        /**    assignmentelementId - 任务物料ID*/
        public long assignmentelementId;

        @Override
        public long getConstructor() {
            return -2147450813;
        }
    }

    /**
     * 新增任务物料
     *
     */
    public static class AddAssignmentElementReq extends NetworkRequest{
        /**
         * detailList holds AssignmentElementDetailAddPo entries.
         */
        public static final long constructor = -2147450815L;

        /**    detailList*/
        public List<NetworkRequest.AssignmentElementDetailAddPo> detailList;
        /**    name - 名字*/
        public String name;
        /**    orderNum - 排序*/
        public Integer orderNum;
        /**    sceneId - 场景ID*/
        public long sceneId;
        /**  type - 任务类型*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450815;
        }
    }

    /**
     * 获取任务物料
     *
     */
    public static class GetAssignmentElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147450809L;

        /**    basicId - 实体ID*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147450809;
        }
    }

    /**
     * 修改获取内容详细单项
     *
     */
    public static class UpdateAcquireElementDetailViewReq extends NetworkRequest{
        /**
         * Both ids are primitive.
         */
        public static final long constructor = -2147450827L;

        /**    acquireDetailElementId - 获取内容详细id*/
        public long acquireDetailElementId;
        /**    acquireElementDetailViewId - 获取内容详细单项id*/
        public long acquireElementDetailViewId;
        /**    hintContent - 文本内容*/
        public String hintContent;
        /**    name -名字*/
        public String name;
        /**    picUrl - 图片资源*/
        public String picUrl;

        @Override
        public long getConstructor() {
            return -2147450827;
        }
    }

    /**
     * 删除获取内容详细单项
     *
     */
    public static class DeleteAcquireElementDetailViewReq extends NetworkRequest{
        /**
         * acquireElementDetailViewId is primitive.
         */
        public static final long constructor = -2147450829L;

        /**    acquireElementDetailViewId - 获取内容详细单项id*/
        public long acquireElementDetailViewId;

        @Override
        public long getConstructor() {
            return -2147450829;
        }
    }

    /**
     * 新增获取内容详细单项
     *
     */
    public static class AddAcquireElementDetailViewReq extends NetworkRequest{
        /**
         * Same fields as UpdateAcquireElementDetailViewReq without acquireElementDetailViewId.
         */
        public static final long constructor = -2147450831L;

        /**    acquireDetailElementId - 获取内容详细id*/
        public long acquireDetailElementId;
        /**    hintContent - 文本内容*/
        public String hintContent;
        /**    name -名字*/
        public String name;
        /**    picUrl - 图片资源*/
        public String picUrl;

        @Override
        public long getConstructor() {
            return -2147450831;
        }
    }

    /**
     * 获取获取内容详细单项
     *
     */
    public static class GetAcquireElementDetailViewReq extends NetworkRequest{
        /**
         * acquireElementDetailViewId is primitive.
         */
        public static final long constructor = -2147450825L;

        /**    acquireElementDetailViewId - 获取内容详细单项id*/
        public long acquireElementDetailViewId;

        @Override
        public long getConstructor() {
            return -2147450825;
        }
    }

    /**
     * 修改获取物料详细
     *
     */
    public static class UpdateAcquireElementDetailReq extends NetworkRequest{
        /**
         * type is a primitive byte; the ids are primitive.
         */
        public static final long constructor = -2147450843L;

        /**    acquireElementDetailId - 获取内容详细id*/
        public long acquireElementDetailId;
        /**    acquireElementId - 获取物料id*/
        public long acquireElementId;
        /**    name - 名字*/
        public String name;
        /**    objectId - 对应物料实体id*/
        public long objectId;
        /**    type - 物料内容类型*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450843;
        }
    }

    /**
     * 删除获取物料详细
     *
     */
    public static class DeleteAcquireElementDetailReq extends NetworkRequest{
        /**
         * acquireElementDetailId is primitive.
         */
        public static final long constructor = -2147450845L;

        /**    acquireElementDetailId - 获取物料详细id*/
        public long acquireElementDetailId;

        @Override
        public long getConstructor() {
            return -2147450845;
        }
    }

    /**
     * 新增获取物料详细
     *
     */
    public static class AddAcquireElementDetailReq extends NetworkRequest{
        /**
         * Same fields as UpdateAcquireElementDetailReq without acquireElementDetailId.
         */
        public static final long constructor = -2147450847L;

        /**    acquireElementId - 物料内容ID*/
        public long acquireElementId;
        /**    name - 名字*/
        public String name;
        /**    objectId - 对应物料实体id*/
        public long objectId;
        /**    type - 物料内容类型*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450847;
        }
    }

    /**
     * 获取获取物料详细
     *
     */
    public static class GetAcquireElementDetailReq extends NetworkRequest{
        /**
         * acquireElementDetailId is primitive.
         */
        public static final long constructor = -2147450841L;

        /**    acquireElementDetailId - 获取物料详细id*/
        public long acquireElementDetailId;

        @Override
        public long getConstructor() {
            return -2147450841;
        }
    }

    /**
     * Element of AcquireElementDetailUpdatePo.conditionList; symbole is a byte.
     */
    public static class AcquireElementDetailConditionUpdatePo {

        /** deleteFlag */
        public Boolean deleteFlag;
        /** entireRolesFlag */
        public byte entireRolesFlag;
        /** globalParamId */
        public long globalParamId;
        /** id */
        public long id;
        /** name */
        public String name;
        /** roleId */
        public long roleId;
        /** roleParamId */
        public long roleParamId;
        /** symbole */
        public byte symbole;
        /** value */
        public Integer value;
    }

    /**
     * Element of AcquireElementDetailUpdatePo.viewList; type is a byte.
     */
    public static class AcquireElementDetailViewUpdatePo {

        /** branchDetailElementId */
        public long branchDetailElementId;
        /** content */
        public String content;
        /** deleteFlag */
        public Boolean deleteFlag;
        /** id */
        public long id;
        /** name */
        public String name;
        /** type */
        public byte type;
    }

    /**
     * objectType is a byte; its comment lists 0 to 10, so 0 also reads as background when unset.
     */
    public static class AcquireElementDetailUpdatePo{
        /** conditionList */
        public List<AcquireElementDetailConditionUpdatePo> conditionList;
        /** deleteFlag */
        public Boolean deleteFlag;
        /** id */
        public long id;
        /** name */
        public String name;
        /** objectId - 对应物料实体id*/
        public long objectId;
        /** objectType - 对象类型:0:背景,1:头像,2:图片,3:文字,4:音效,5:视频,6:对话,7:选择,8:获取,9:任务,10:讨论*/
        public byte objectType;
        /** roleList */
        public List<UpdateRoleBindElementPo> roleList;
        /** type */
        public byte type;
        /** viewList */
        public List<AcquireElementDetailViewUpdatePo> viewList;
    }

    /**
     * 修改获取物料
     *
     */
    public static class UpdateAcquireElementReq extends NetworkRequest{
        /**
         * detailList holds AcquireElementDetailUpdatePo entries.
         */
        public static final long constructor = -2147450859L;

        /**    detailList*/
        public List<NetworkRequest.AcquireElementDetailUpdatePo> detailList;
        /**    id - 实体ID*/
        public long id;
        /**    name - 名字*/
        public String name;
        /**    type - 物料内容类型*/
        public byte type;

        @Override
        public long getConstructor() {
            return -2147450859;
        }
    }

    /**
     * 删除获取物料
     *
     */
    public static class DeleteAcquireElementReq extends NetworkRequest{
        /**
         * acquireElementId is primitive.
         */
        public static final long constructor = -2147450861L;

        /**    acquireElementId - 获取物料ID*/
        public long acquireElementId;

        @Override
        public long getConstructor() {
            return -2147450861;
        }
    }

    /**
     * Element of AcquireElementDetailAddPo.conditionList; it has no id.
     */
    public static class AcquireElementDetailConditionAddPo {

        /** entireRolesFlag */
        public byte entireRolesFlag;
        /** globalParamId */
        public long globalParamId;
        /** name */
        public String name;
        /** roleId */
        public long roleId;
        /** roleParamId */
        public long roleParamId;
        /** symbole */
        public byte symbole;
        /** value */
        public Integer value;
    }

    /**
     * Element of AcquireElementDetailAddPo.viewList; it has an id field.
     */
    public static class AcquireElementDetailViewAddPo {

        /** branchDetailElementId */
        public long branchDetailElementId;
        /** content */
        public String content;
        /** id */
        public long id;
        /** name */
        public String name;
        /** type */
        public byte type;
    }

    /**
     * Element of AddAcquireElementReq.detailList; roleList holds plain ids.
     */
    public static class AcquireElementDetailAddPo{
        /** conditionList */
        public List<AcquireElementDetailConditionAddPo> conditionList;
        /** name */
        public String name;
        /** objectId */
        public long objectId;
        /** objectType */
        public byte objectType;
        /** roleList */
        public List<Long> roleList;
        /** type */
        public byte type;
        /** viewList */
        public List<AcquireElementDetailViewAddPo> viewList;
    }

    /**
     * 新增获取物料
     *
     */
    public static class AddAcquireElementReq extends NetworkRequest{
        /**
         * detailList holds AcquireElementDetailAddPo entries.
         */
        public static final long constructor = -2147450863L;

        /**    detailList*/
        public List<NetworkRequest.AcquireElementDetailAddPo> detailList;
        /**    name - 名字*/
        public String name;
        /**    orderNum - 排序*/
        public Integer orderNum;
        /**    sceneId - 场景ID*/
        public long sceneId;

        @Override
        public long getConstructor() {
            return -2147450863;
        }
    }

    /**
     * 获取获取物料
     *
     */
    public static class GetAcquireElementReq extends NetworkRequest{
        /**
         * basicId is primitive.
         */
        public static final long constructor = -2147450857L;

        /**    basicId - 实体ID*/
        public long basicId;

        @Override
        public long getConstructor() {
            return -2147450857;
        }
    }


    /**
     * 修改幕
     *
     */
    public static class UpdateActReq extends NetworkRequest{
        /**
         * actId and scriptId are primitive.
         */
        public static final long constructor = -2147450875L;

        /**    actId - 剧本实例ID*/
        public long actId;
        /**    name - 名字*/
        public String name;
        /**    scriptId - 剧本ID*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147450875;
        }
    }

    /**
     * 删除幕
     *
     */
    public static class DeleteActReq extends NetworkRequest{
        /**
         * actId is primitive.
         */
        public static final long constructor = -2147450877L;

        /**    actId - 剧本实例ID*/
        public long actId;

        @Override
        public long getConstructor() {
            return -2147450877;
        }
    }

    /**
     * 新增幕
     *
     */
    public static class AddActReq extends NetworkRequest{
        /**
         * scriptId is primitive.
         */
        public static final long constructor = -2147450879L;

        /**    name - 名字*/
        public String name;
        /**    scriptId - 剧本ID*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147450879;
        }
    }

    /**
     * 获取幕列表
     *
     */
    public static class GetActListReq extends NetworkRequest{
        /**
         * scriptId is primitive.
         */
        public static final long constructor = -2147450871L;

        /**    scriptId - 剧本ID*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return -2147450871;
        }
    }

    /**
     * 获取幕信息
     *
     */
    public static class GetActReq extends NetworkRequest{
        /**
         * actId is primitive.
         */
        public static final long constructor = -2147450873L;

        /**    actId - 剧本实例ID*/
        public long actId;

        @Override
        public long getConstructor() {
            return -2147450873;
        }
    }

    /**
     * 提交新消息（第一阶段离线）
     *
     */
    public static class SendNewMessageReq extends NetworkRequest{
        /**
         * roomId is primitive.
         */
        public static final long constructor = 1610682417L;

        /**    msg - 消息*/
        public String msg;
        /**    roomId - 房间ID*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682417;
        }
    }

    /**
     * 获取最新消息（第一阶段离线）
     *
     */
    public static class GetNewMessageReq extends NetworkRequest{
        /**
         * rows is boxed, offset primitive.
         */
        public static final long constructor = 1610682416L;

        /**    offset - 状态Id*/
        public long offset;
        /**    rows - 分页size*/
        public Integer rows;

        @Override
        public long getConstructor() {
            return 1610682416;
        }
    }

    /**
     * 游戏结算
     *
     */
    public static class GameOverReq extends NetworkRequest{
        public static final long constructor = 1610682381L;

        /**    roomId - 房间ID*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682381;
        }
    }

    /**
     * 获取表决情况
     *
     */
    public static class GetVoteResultReq extends NetworkRequest{
        /**
         * scriptDataType is boxed.
         */
        public static final long constructor = 1610682375L;

        /**    roomId - 房间ID*/
        public long roomId;
        /**    scriptDataType - 数据类型*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682375;
        }
    }

    /**
     * 玩家表决
     *
     */
    public static class VoteForSuspectReq extends NetworkRequest{
        /**
         * vote uses NetworkResponse.VoteInfo, so a change to that type changes this request's
         * payload too.
         */
        public static final long constructor = 1610682374L;

        /**    roomId - 房间ID*/
        public long roomId;
        /**    scriptDataType - 数据类型*/
        public Integer scriptDataType;
        /** vote*/
        public NetworkResponse.VoteInfo vote;

        @Override
        public long getConstructor() {
            return 1610682374;
        }
    }

    /**
     * 玩家下一步（第一阶段离线）
     *
     */
    public static class NextStepReq extends NetworkRequest{
        /**
         * scriptDataType has no initializer, so a new instance holds 0 until the caller sets it.
         */
        public static final long constructor = 1610682389L;

        /**    currentBasicElementId - 当前基础元素id*/
        public long currentBasicElementId;
        /**    currentElementStatus - 当前基础元素状态【1 未执行】【2 执行中】【3 等待下一步操作】【4 执行完】*/
        public int currentElementStatus;
        /**   currentSyncStatus - 当前同步点状态】【0 未同步】【1同步结束】【2 开始同步】*/
        public int currentSyncStatus;
        /**   nextStepCounter - DM触发下一步次数*/
        public int nextStepCounter;
        /**   roomId - 房间ID*/
        public long roomId;
        /**   scriptDataType - 剧本预览状态，【1 线上】【2 线下】【3 搜索】【4 猜角色】【5 讨论】，默认为1*/
        public int scriptDataType;

        /**
         * Prefixes the label "NextStepReq " to whatever the base class's toJSONString returns; the
         * rest of the string is exactly the superclass's result.
         */
        @Override
        public String toJSONString() {
            StringBuilder buf = StringHelper.startBuilder("NextStepReq ");
            buf.append(super.toJSONString());
            return buf.toString();
        }

        @Override
        public long getConstructor() {
            return 1610682389;
        }
    }

    /**
     * 获取角色玩家对应关系结果
     *
     */
    public static class GetPlayer2RoleResultReq extends NetworkRequest{
        /**
         * scriptDataType is boxed.
         */
        public static final long constructor = 1610682376L;

        /**    roomId - 房间ID*/
        public long roomId;
        /**    scriptDataType - 数据类型，【1 线上】【2 预览】*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682376;
        }
    }

    /**
     * 随机分配角色
     *
     */
    public static class RandomRoleReq extends NetworkRequest{
        /**
         * roomId is primitive.
         */
        public static final long constructor = 1610682371L;

        /**    roomId - 房间ID*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682371;
        }
    }

    /**
     * 取消玩家报名填写用户信息
     *
     */
    public static class CancelSignUpActionReq extends NetworkRequest{
        /**
         * signUpInfo stays null until assigned.
         */
        public static final long constructor = 1610682383L;

        /**    roomId - 房间ID*/
        public long roomId;
        /**    signUpInfo*/
        public NetworkRequest.SignUpInfo signUpInfo;

        @Override
        public long getConstructor() {
            return 1610682383;
        }
    }

    /**
     * Holder shared by SignUpActionReq and CancelSignUpActionReq.
     */
    public static class SignUpInfo {

        /**
         * gender is primitive, 0 when unset.
         */
        public int gender;

        /**
         * mobile is a plain String.
         */
        public String mobile;

        /**
         * name is a plain String.
         */
        public String name;

    }

    /**
     * 玩家报名填写用户信息
     *
     */
    public static class SignUpActionReq extends NetworkRequest{
        /**
         * signUpInfo stays null until assigned.
         */
        public static final long constructor = 1610682382L;

        /**    roomId - 房间ID*/
        public long roomId;
        /**    signUpInfo*/
        public NetworkRequest.SignUpInfo signUpInfo;

        @Override
        public long getConstructor() {
            return 1610682382;
        }
    }

    /**
     * 选为玩家（第一阶段离线）
     *
     */
    public static class ReadyActionReq extends NetworkRequest{
        /**
         * scriptDataType is boxed.
         */
        public static final long constructor = 1610682377L;

        /**    roomId - 房间ID*/
        public long roomId;
        /**    scriptDataType - 数据类型，【1 线上】【2 预览】*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682377;
        }
    }

    /**
     * 取消准备
     *
     */
    public static class CancelReadyActionReq extends NetworkRequest{
        /**
         * scriptDataType is boxed.
         */
        public static final long constructor = 1610682378L;

        /**    roomId - 房间ID*/
        public long roomId;
        /**    scriptDataType - 数据类型，【1 线上】【2 预览】*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682378;
        }
    }

    /**
     * Holds one roleId and userId pair; SelectRoleByVipReq carries a single instance, not a list.
     */
    public static class Player2Role{
        /** roleId - 角色ID*/
        public long roleId;
        /** userId - 玩家ID*/
        public long userId;
    }

    /**
     * vip分配角色（第一阶段离线）
     *
     */
    public static class SelectRoleByVipReq extends NetworkRequest{
        /**
         * player2Role stays null until assigned.
         */
        public static final long constructor = 1610682370L;

        /**    player2Role - 玩家角色列表*/
        public NetworkRequest.Player2Role player2Role;
        /**    roomId - 房间ID*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682370;
        }
    }

    /**
     * DM分配角色（第一阶段离线）
     *
     */
    public static class AssignRoleByDMReq extends NetworkRequest{
        /**
         * roomId is primitive.
         */
        public static final long constructor = 1610682369L;

        /**    roomId - 房间ID*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610682369;
        }
    }

    /**
     * 开始快速游戏
     *
     */
    public static class GameFastStartReq extends NetworkRequest{
        /**
         * No payload fields.
         */
        public static final long constructor = 1610682380L;

        @Override
        public long getConstructor() {
            return 1610682380;
        }
    }

    /**
     * 开始游戏
     *
     */
    public static class GameStartReq extends NetworkRequest{
        /**
         * scriptDataType is boxed.
         */
        public static final long constructor = 1610682379L;

        /**    roomId - 房间ID*/
        public long roomId;
        /**    scriptDataType - 数据类型，【1 线上】【2 预览】*/
        public Integer scriptDataType;

        @Override
        public long getConstructor() {
            return 1610682379;
        }
    }

    /**
     * 下载离线剧本资源
     *
     */
    public static class DownloadOfflineScriptResourceReq extends NetworkRequest{
        /**
         * Constant declared int; getConstructor returns the same value as a long literal.
         */
        public static final int constructor = 1610813451;

        /**  scriptId - 实体Id*/
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 1610813451L;
        }
    }

    /**
     * 下载剧本资源
     *
     */
    public static class DownloadSriptResourceReq extends NetworkRequest{
        /**
         * All three fields are primitive.
         */
        public static final long constructor = 1610813461L;

        /**  roomId - 房间Id*/
        public long roomId;
        /**  scriptDataType - 剧本数据类型*/
        public int scriptDataType;
        /**  scriptId - 实体Id*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return 1610813461L;
        }
    }


    /**
     * 获取剧本详细
     *
     */
    public static class GetScriptDetailReq extends NetworkRequest{
        /**
         * All three fields are primitive.
         */
        public static final long constructor = 1610813442L;

        /**  examineVersionType - 版本类型 examineVersionType*/
        public int examineVersionType;
        /**  scriptDataType - 剧本灰度状态，有三个状态，{ 1[线上剧本], 2[DEMO], 3[审核提交的剧本] }*/
        public int scriptDataType;
        /**  scriptId - 剧本id*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return 1610813442L;
        }
    }

    /**
     * 获取收藏剧本列表详细
     *
     */
    public static class GetFavouriteListReq extends NetworkRequest{
        /**
         * Paging fields are boxed.
         */
        public static final long constructor = 1073877025L;

        /**  pageNo - 页码，起始：0*/
        public Integer pageNo;
        /**  pageSize - 每页大小，起始:0*/
        public Integer pageSize;

        @Override
        public long getConstructor() {
            return 1073877025L;
        }
    }

    /**
     * 获取精选剧本列表
     *
     */
    public static class GetChosenScriptListReq extends NetworkRequest{
        /**
         * Paging fields are boxed.
         */
        public static final long constructor = 1610813445L;

        /**  pageNo -  页码，起始：0*/
        public Integer pageNo;
        /**  pageSize - 每页大小，起始:0*/
        public Integer pageSize;

        @Override
        public long getConstructor() {
            return 1610813445L;
        }
    }

    /**
     * Shared by TestSpaceListReq and GetScriptListReq; all fields are primitive.
     */
    public static class ScriptDurationDto {
        /** 剧本时长*/
        public int costTime;
        /** 时长类型【1、30分钟以下】【2、30分钟以上】*/
        public int druationType;
        /** endTime */
        public int endTime;
    }

    /**
     * 获取剧本列表
     *
     */
    public static class GetScriptListReq extends NetworkRequest{
        /**
         * roleNumAbove is a Boolean, so it has three states; unlock is boxed.
         */
        public static final long constructor = 1610813441L;

        /**  durationDto */
        public NetworkRequest.ScriptDurationDto durationDto;
        /** 页码，起始：0*/
        public int pageNo;
        /** 每页大小，起始:0*/
        public int pageSize;
        /** 剧本人数*/
        public Integer roleNum;
        /** ★选择框 true：>=   false：<*/
        public Boolean roleNumAbove;
        /** 剧本名称(模糊搜索)*/
        public String title;
        /** 剧本人群  1：全部  2：DM*/
        public Integer type;
        /** 是否过滤未解锁数据 0：不过滤  1：过滤*/
        public Integer unlock;

        @Override
        public long getConstructor() {
            return 1610813441L;
        }
    }

    /**
     * 删除房间
     *
     */
    public static class DissolveRoomReq extends NetworkRequest{
        /**
         * roomId is primitive.
         */
        public static final long constructor = 1610747908L;

        /**  roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610747908L;
        }
    }

    /**
     * 离开房间
     *
     */
    public static class LeaveRoomReq extends NetworkRequest{
        /**
         * roomId is primitive.
         */
        public static final long constructor = 1610747907L;

        /**  roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610747907L;
        }
    }

    /**
     * 进入房间
     *
     */
    public static class EnterRoomReq extends NetworkRequest {
        /**
         * roomId is primitive.
         */
        public static final long constructor = 1610747906L;

        /**  roomId - 房间Id*/
        public long roomId;

        @Override
        public long getConstructor() {
            return 1610747906L;
        }
    }

    /**
     * 邀请进入房间扫码二维码
     *
     */
    public static class EnterInvitRoomReq extends NetworkRequest {
        /**
         * qrCode is a plain String.
         */
        public static final long constructor = 1610682630L;

        /**  qrCode */
        public String qrCode;

        @Override
        public long getConstructor() {
            return 1610682630;
        }
    }



    /**
     * APP获取附近房间
     *
     */
    public static class GetNearByRoomListReq extends NetworkRequest{
        /**
         * latitude and longitude are primitive doubles, so an unset location reads 0.0.
         */
        public static final long constructor = 1610747914L;

        /**
         * 纬度
         */
        public double latitude;
        /**
         * 经度
         */
        public double longitude;
        /**
         * 每页大小
         */
        public int pageSize;
        /**
         * pageIndex is primitive.
         */
        public int pageIndex;

        @Override
        public long getConstructor() {
            return 1610747914L;
        }
    }

    /**
     * Holder for ChangeRoomReq; latitude and longitude are boxed, scheduleTime is in seconds.
     */
    public static class Room{
        /** latitude */
        public Double latitude;
        /** longitude */
        public Double longitude;
        /** onlineFlag */
        public int onlineFlag;
        /** otherSetting */
        public byte otherSetting;
        /** roomAccess */
        public byte roomAccess;
        /** roomAddress */
        public String roomAddress;
        /** roomId - 房间号*/
        public long roomId;
        /** roomName - 房间名*/
        public String roomName;
        /** scheduleTime - 房间开始时间戳(单位 秒)，开始时间超过24小时后无法开始游戏，介于15分钟到24小时之间可延期*/
        public long scheduleTime;
        /** scriptId - 剧本id*/
        public long scriptId;
        /** shopAddress */
        public String shopAddress;
        /** userLevelLimit */
        public byte userLevelLimit;
    }

    /**
     * 修改房间
     *
     */
    public static class ChangeRoomReq extends NetworkRequest{
        /**
         * room stays null until assigned.
         */
        public static final long constructor = 1610747917L;

        /** room - 房间信息*/
        public NetworkRequest.Room room;

        @Override
        public long getConstructor() {
            return 1610747917L;
        }
    }

    /**
     * 创建房间
     *
     */
    public static class CreateRoomReq extends NetworkRequest{
        /**
         * scheduleTime is in seconds per its comment, so a room starting 30 minutes from now needs
         * now plus 1800; freeOpenStatus is primitive, 0 when unset, outside 1 and 2.
         */
        public static final long constructor = 1610747905L;

        /** channelNum - 渠道ID*/
        public String channelNum;
        /** examineVersionType - 版本类型 examineVersionType*/
        public int examineVersionType;
        /** freeOpenStatus - 是否免费开机券开机状态 1为不是，2为是*/
        public int freeOpenStatus;
        /**
         * 纬度
         */
        public Double latitude;
        /**
         * 经度
         */
        public Double longitude;
        /** masterId - 房主id*/
        public long masterId;
        /** onlineFlag - 线上线下标记, 0:线下, 1:线上*/
        public int onlineFlag;
        /** orderId - 订单ID*/
        public Long orderId;
        /** orderNo - 订单号*/
        public String orderNo;
        /** otherSetting - 其他配置*/
        public byte otherSetting;
        /** roomAccess - 使用权限，1：个人，2：门店*/
        public byte roomAccess;
        /** roomAddress - 房间地址*/
        public String roomAddress;
        /** roomId - 房间号*/
        public Long roomId;
        /** roomName - 房间名*/
        public String roomName;
        /** scheduleTime - 房间开始时间戳(单位 秒)，开始时间超过24小时后无法开始游戏，介于15分钟到24小时之间可延期*/
        public long scheduleTime;
        /** scriptDataType - 剧本类型，1 正式服， 2 预览服*/
        public int scriptDataType;
        /** scriptId - 剧本id*/
        public long scriptId;
        /** shopAddress - 门店地址*/
        public String shopAddress;
        /** userLevelLimit - 用户等级限制,0 为不限制*/
        public byte userLevelLimit;

        @Override
        public long getConstructor() {
            return 1610747905L;
        }
    }

    /**
     * 获取特定剧本的最新房间列表
     *
     */
    public static class GetFreshRoomListByOneScriptReq extends NetworkRequest{
        /**
         * Paging fields are boxed.
         */
        public static final long constructor = 1610747929L;

        /**  pageNum - 页码，起始：1*/
        public Integer pageNum;
        /**  pageSize - 每页大小，起始:1*/
        public Integer pageSize;
        /**  scriptId - 剧本id*/
        public Long scriptId;

        @Override
        public long getConstructor() {
            return 1610747929L;
        }
    }
    /**
     * 获取特定剧本房间列表
     *
     */
    public static class GetAllRoomListByScriptIdReq extends NetworkRequest{
        /**
         * Paging fields are primitive.
         */
        public static final long constructor = 1610747918L;

        /**  pageNum - 页码，起始：1*/
        public int pageNum;
        /**  pageSize - 每页大小，起始:1*/
        public int pageSize;
        /**  scriptId - 剧本id*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return 1610747918L;
        }
    }

    /**
     * 获取特定剧本房间列表
     *
     */
    public static class GetRoomListByScriptIdReq extends NetworkRequest{
        /**
         * latitude and longitude are boxed.
         */
        public static final long constructor = 1610747913L;

        /**
         * 纬度
         */
        public Double latitude;
        /**
         * 经度
         */
        public Double longitude;
        /**  scriptId - 剧本id*/
        public long scriptId;

        @Override
        public long getConstructor() {
            return 1610747913L;
        }
    }

    /**
     * 获取游戏中的房间
     *
     */
    public static class GetRoomListReq extends NetworkRequest{
        /**
         * No payload fields.
         */
        public static final long constructor = 1610747911L;

        @Override
        public long getConstructor() {
            return 1610747911L;
        }

        /**
         * Prefixes "GetRoomListReq: " to the base class's toJSONString result.
         */
        @Override
        public String toJSONString() {
            StringBuilder buf = StringHelper.startBuilder("GetRoomListReq: ");
            buf.append(super.toJSONString());
            return buf.toString();
        }
    }

    /**
     * 房间号查询房间
     *
     */
    public static class CheckMyRoomReq extends NetworkRequest{
        /**
         * roomId is primitive.
         */
        public static final long constructor = 1610747909L;

        /**  roomId- 房间号*/
        public long roomId;

        /**
         * Prefixes "CheckMyRoomReq: " to the base class's toJSONString result.
         */
        @Override
        public String toJSONString() {
            StringBuilder buf = StringHelper.startBuilder("CheckMyRoomReq: ");
            buf.append(super.toJSONString());
            return buf.toString();
        }

        @Override
        public long getConstructor() {
            return 1610747909L;
        }

    }

    /**
     * 保存反馈
     *
     */
    public static class AddFeedbackReq extends NetworkRequest{
        /**
         * cmdId is an ordinary String filled by the caller; getConstructor does not read it.
         */
        public static final long constructor = 1342183266L;
        /**
         *  举报的对象id
         */
        public long beReportUser;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * 内容
         */
        public String content;
        /**
         *  反馈类型
         */
        public Integer feedbackType;
        /**
         * 图片Url
         */
        public String imgUrl;

        @Override
        public long getConstructor() {
            return 1342183266L;
        }
    }

    /**
     * 反馈列表
     *
     */
    public static class FeedbackListReq extends NetworkRequest{
        /**
         * isPage is a primitive boolean, false when unset.
         */
        public static final long constructor = 1342183265L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  是否分页
         */
        public boolean isPage;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342183265L;
        }
    }

    /**
     * 字典数据列表
     *
     */
    public static class DictDataListReq extends NetworkRequest{
        /**
         * cmdId and dictType are Strings.
         */
        public static final long constructor = 1342183233L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  字典类型
         */
        public String dictType;

        @Override
        public long getConstructor() {
            return 1342183233L;
        }
    }

    /**
     * 剧本历史列表
     *
     */
    public static class ScriptHistoryPageReq extends NetworkRequest{
        /**
         * Paging fields are primitive.
         */
        public static final long constructor = 1342183201L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342183201L;
        }
    }

    /**
     * 参加或取消参加剧本
     *
     */
    public static class JoinOrCancelWantReq extends NetworkRequest{
        /**
         * scriptId is primitive.
         */
        public static final long constructor = 1342183170L;
        /**
         * 命令字
         */
        public String cmdId;

        /**
         * 剧本id
         */
        public long scriptId;

        @Override
        public long getConstructor() {
            return 1342183170L;
        }
    }

    /**
     * 想玩列表
     *
     */
    public static class WantPlayListReq extends NetworkRequest{
        /**
         * Paging fields are primitive.
         */
        public static final long constructor = 1342183169L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342183169L;
        }
    }

    /**
     * 获取版本更新列表
     *
     */
    public static class GetVersionUpdateReq extends NetworkRequest{
        /**
         * appType is boxed.
         */
        public static final long constructor = 1342182918L;
        /**
         * 应用类型
         */
        public Integer appType;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  当前应用版本编号
         */
        public String versionName;

        @Override
        public long getConstructor() {
            return 1342182918L;
        }
    }

    /**
     * APP版本删除
     *
     */
    public static class AppVersionDeleteReq extends NetworkRequest{
        /**
         * id is primitive.
         */
        public static final long constructor = 1342182917L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  ID
         */
        public long id;

        @Override
        public long getConstructor() {
            return 1342182917L;
        }
    }


    /**
     * APP版本保存
     *
     */
    public static class UpdateAppVersionReq extends NetworkRequest{
        /**
         * cmdId is the only field.
         */
        public static final long constructor = 1342182916L;
        /**
         * 命令字
         */
        public String cmdId;

        @Override
        public long getConstructor() {
            return 1342182916L;
        }
    }

    /**
     * APP版本详情
     *
     */
    public static class AppVersionDetailReq extends NetworkRequest{
        /**
         * id is primitive.
         */
        public static final long constructor = 1342182915L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  ID
         */
        public long id;

        @Override
        public long getConstructor() {
            return 1342182915L;
        }
    }

    /**
     * APP版本保存
     *
     */
    public static class AddAppVersionReq extends NetworkRequest{
        /**
         * cmdId is the only field.
         */
        public static final long constructor = 1342182914L;
        /**
         * 命令字
         */
        public String cmdId;

        @Override
        public long getConstructor() {
            return 1342182914L;
        }
    }

    /**
     * APP版本列表
     *
     */
    public static class AppVersionListReq extends NetworkRequest{
        /**
         * isPage is false when unset.
         */
        public static final long constructor = 1342182913L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  是否分页
         */
        public boolean isPage;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342182913L;
        }
    }

    /**
     * 获取关于我们
     *
     */
    public static class getAboutUsReq extends NetworkRequest{
        /**
         * cmdId is the only field.
         */
        public static final long constructor = 1342182658L;
        /**
         * 命令字
         */
        public String cmdId;

        @Override
        public long getConstructor() {
            return 1342182658L;
        }
    }

    /**
     * 更新关于我们
     *
     */
    public static class UpdateAboutUsReq extends NetworkRequest{
        /**
         * content is a plain String.
         */
        public static final long constructor = 1342182657L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * 内容
         */
        public String content;

        @Override
        public long getConstructor() {
            return 1342182657L;
        }
    }

    /**
     * 用户成就列表
     *
     */
    public static class UserAchievementListReq extends NetworkRequest{
        /**
         * Paging fields are primitive.
         */
        public static final long constructor = 1342182406L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342182406L;
        }
    }

    /**
     * 成就删除
     *
     */
    public static class AchievementDeleteReq extends NetworkRequest{
        /**
         * id is primitive.
         */
        public static final long constructor = 1342182405L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * ID
         */
        public long id;

        @Override
        public long getConstructor() {
            return 1342182405L;
        }
    }

    /**
     * 成就修改
     *
     */
    public static class UpdateAchievementReq extends NetworkRequest{
        /**
         * position is boxed.
         */
        public static final long constructor = 1342182404L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * ID
         */
        public long id;
        /**
         * 图片Url
         */
        public String imgUrl;
        /**
         * 名称
         */
        public String name;
        /**
         * 位置
         */
        public Integer position;

        @Override
        public long getConstructor() {
            return 1342182404L;
        }
    }

    /**
     * 成就详情
     *
     */
    public static class AchievementDetailReq extends NetworkRequest{
        /**
         * id is primitive.
         */
        public static final long constructor = 1342182403L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * ID
         */
        public long id;

        @Override
        public long getConstructor() {
            return 1342182403L;
        }
    }

    /**
     * 成就新增
     *
     */
    public static class AddAchievementReq extends NetworkRequest{
        /**
         * Same fields as UpdateAchievementReq without id.
         */
        public static final long constructor = 1342182402L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * 图片Url
         */
        public String imgUrl;
        /**
         * 名称
         */
        public String name;
        /**
         * 位置
         */
        public Integer position;

        @Override
        public long getConstructor() {
            return 1342182402L;
        }
    }

    /**
     * 成就列表
     *
     */
    public static class AchievementListReq extends NetworkRequest{
        /**
         * isPage is false when unset.
         */
        public static final long constructor = 1342182401L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  是否分页
         */
        public boolean isPage;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342182401L;
        }
    }

    /**
     * 用户关注列表
     *
     */
    public static class UserFollowListReq extends NetworkRequest{
        /**
         * Paging fields are primitive.
         */
        public static final long constructor = 1342182145L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342182145L;
        }
    }

    /**
     * 兑换中心APP列表
     *
     */
    public static class ExchangeCenterAppListReq extends NetworkRequest{
        /**
         * Paging fields are primitive.
         */
        public static final long constructor = 1342181894L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342181894L;
        }
    }

    /**
     * 兑换中心删除
     *
     */
    public static class ExchangeCenterDeleteReq extends NetworkRequest{
        /**
         * id is primitive.
         */
        public static final long constructor = 1342181893L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * ID
         */
        public long id;

        @Override
        public long getConstructor() {
            return 1342181893L;
        }
    }

    /**
     * 兑换中心保存
     *
     */
    public static class UpdateExchangeCenterReq extends NetworkRequest{
        /**
         * arrivalTime is a String, not a timestamp.
         */
        public static final long constructor = 1342181892L;
        /**
         * 兑换地点
         */
        public String address;
        /**
         * 兑换到货的时间
         */
        public String arrivalTime;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * 兑换人联系方式
         */
        public String contactNumber;
        /**
         * 封面链接
         */
        public String coverUrl;
        /**
         * 兑换所需的次数
         */
        public Integer exchangeNum;
        /**
         * 兑换所需的金币数
         */
        public Integer goldCoin;
        /**
         * ID
         */
        public long id;
        /**
         * 兑换物名称
         */
        public String name;
        /**
         * 兑换需要关注的点
         */
        public String pointsForAttention;

        /**
         * 兑换的要求
         */
        public String useRule;

        @Override
        public long getConstructor() {
            return 1342181892L;
        }
    }

    /**
     * 兑换中心详情
     *
     */
    public static class ExchangeCenterDetailReq extends NetworkRequest{
        /**
         * id is primitive.
         */
        public static final long constructor = 1342181891L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * id
         */
        public long id;

        @Override
        public long getConstructor() {
            return 1342181891L;
        }
    }

    /**
     * 兑换中心保存
     *
     */
    public static class AddExchangeCenterReq extends NetworkRequest{
        /**
         * Same fields as UpdateExchangeCenterReq without id.
         */
        public static final long constructor = 1342181890L;
        /**
         * 兑换地点
         */
        public String address;
        /**
         * 兑换到货的时间
         */
        public String arrivalTime;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * 兑换人联系方式
         */
        public String contactNumber;
        /**
         * 封面链接
         */
        public String coverUrl;
        /**
         * 兑换所需的次数
         */
        public Integer exchangeNum;
        /**
         * 兑换所需的金币数
         */
        public Integer goldCoin;
        /**
         * 兑换物名称
         */
        public String name;
        /**
         * 兑换需要关注的点
         */
        public String pointsForAttention;

        /**
         * 兑换的要求
         */
        public String useRule;

        @Override
        public long getConstructor() {
            return 1342181890L;
        }
    }

    /**
     * 兑换中心列表
     *
     */
    public static class ExchangeCenterListReq extends NetworkRequest{
        /**
         * isPage is false when unset.
         */
        public static final long constructor = 1342181889L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  是否分页
         */
        public boolean isPage;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342181889L;
        }
    }

    /**
     * 充值商品APP列表
     *
     */
    public static class RechargeGoodsAppListReq extends NetworkRequest{
        /**
         * cmdId is the only field.
         */
        public static final long constructor = 1342181638L;
        /**
         * 命令字
         */
        public String cmdId;

        @Override
        public long getConstructor() {
            return 1342181638L;
        }
    }

    /**
     * 充值商品删除
     *
     */
    public static class RechargeGoodsDeleteReq extends NetworkRequest{
        /**
         * id is primitive.
         */
        public static final long constructor = 1342181637L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * ID
         */
        public long id;

        @Override
        public long getConstructor() {
            return 1342181637L;
        }
    }

    /**
     * 充值商品保存
     *
     */
    public static class UpdateRechargeGoodsReq extends NetworkRequest{
        /**
         * price is a BigDecimal in yuan per its comment.
         */
        public static final long constructor = 1342181636L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * 设备id
         */
        public Integer deviceType;
        /**
         * 保存钻石数
         */
        public Integer diamondNum;
        /**
         * ID
         */
        public long id;
        /**
         * 封面图片链接
         */
        public Integer imgUrl;
        /**
         * 商品金额（元）
         */
        public BigDecimal price;

        @Override
        public long getConstructor() {
            return 1342181636L;
        }
    }

    /**
     * 充值商品详情
     *
     */
    public static class RechargeGoodsDetailReq extends NetworkRequest{
        /**
         * id is primitive.
         */
        public static final long constructor = 1342181635L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * ID
         */
        public long id;

        @Override
        public long getConstructor() {
            return 1342181635L;
        }
    }

    /**
     * 充值商品保存
     *
     */
    public static class AddRechargeGoodsReq extends NetworkRequest{
        /**
         * Same fields as UpdateRechargeGoodsReq without id.
         */
        public static final long constructor = 1342181634L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         * 设备id
         */
        public Integer deviceType;
        /**
         * 保存钻石数
         */
        public Integer diamondNum;
        /**
         * 封面图片链接
         */
        public Integer imgUrl;
        /**
         * 商品金额（元）
         */
        public BigDecimal price;

        @Override
        public long getConstructor() {
            return 1342181634L;
        }
    }

    /**
     * 充值商品列表
     *
     */
    public static class RechargeGoodsListReq extends NetworkRequest{
        /**
         * isPage is false when unset.
         */
        public static final long constructor = 1342181633L;
        /**
         * 命令字
         */
        public String cmdId;
        /**
         *  是否分页
         */
        public boolean isPage;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342181633L;
        }
    }

    /**
     * 查看我的钱财
     *
     */
    public static class MyAssetsReq extends NetworkRequest{
        /**
         * No payload fields.
         */
        public static final long constructor = 1342181381L;

        @Override
        public long getConstructor() {
            return 1342181381L;
        }
    }

    /**
     * 充值记录列表
     *
     */
    public static class UserRechargeRecordListReq extends NetworkRequest{
        /**
         * Paging fields are primitive.
         */
        public static final long constructor = 1342181380L;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342181380L;
        }
    }

    /**
     * 互动记录列表
     *
     */
    public static class InteractRecordListReq extends NetworkRequest{
        /**
         * Paging fields are primitive.
         */
        public static final long constructor = 1342181379L;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;

        @Override
        public long getConstructor() {
            return 1342181379L;
        }
    }

    /**
     * 通过用户id获取用户分数记录表详情
     *
     */
    public static class GetUserScoreRecordReq extends NetworkRequest{
        /**
         * userId is a primitive long.
         */
        public static final long constructor = 1342181378L;
        /**
         * 页码
         */
        public int pageNo;
        /**
         * 每页大小
         */
        public int pageSize;
        /**
         * 用户Id
         */
        public long userId;

        @Override
        public long getConstructor() {
            return 1342181378L;
        }
    }

    /**
     * 用户分数信息
     *
     */
    public static class GetUserScoreReq extends NetworkRequest{
        /**
         * userId is a boxed Integer, unlike the long in GetUserScoreRecordReq.
         */
        public static final long constructor = 1342181377L;
        /**
         * 用户ID
         */
        public Integer userId;

        @Override
        public long getConstructor() {
            return 1342181377L;
        }
    }

    /**
     * 注销
     *
     */
    public static class LogoutReq extends NetworkRequest{
        /**
         * No payload fields.
         */
        public static final long constructor = 536875023L;

        @Override
        public long getConstructor() {
            return 536875023L;
        }
    }

    /**
     * 更新个人数据
     *
     */
    public static class UpdatePersonalDataReq extends NetworkRequest{
        /**
         * gender is boxed.
         */
        public static final long constructor = 536875022L;

        /**
         * 头像链接
         */
        public String avatarUrl;
        /**
         * 性别
         */
        public Integer gender;
        /**
         * 昵称
         */
        public String nickName;
        /**
         * 小头像链接
         */
        public String smallAvatarUrl;

        @Override
        public long getConstructor() {
            return 536875022L;
        }
    }

    /**
     * 手机号验证码登录
     *
     */
    public static class PhoneNumAndCodeLoginReq extends NetworkRequest{
        /**
         * All three fields are Strings.
         */
        public static final long constructor = 536875021L;

        /**
         * 语言码
         */
        public String langCode;
        /**
         * 验证码
         */
        public String messageCode;
        /**
         * 手机号
         */
        public String mobile;

        @Override
        public long getConstructor() {
            return 536875021L;
        }
    }

    /**
     * 发送短信验证码
     *
     */
    public static class SendMsgReq extends NetworkRequest{
        /**
         * Both fields are Strings.
         */
        public static final long constructor = 536875020L;

        /**
         * 语言代码
         */
        public String langCode;
        /**
         * 手机号
         */
        public String mobile;

        @Override
        public long getConstructor() {
            return 536875020L;
        }
    }

    /**
     * 注册
     *
     */
    public static class RegisterReq extends NetworkRequest{
        /**
         * userStatus is boxed.
         */
        public static final long constructor = 536875019L;

        /**
         * 头像链接
         */
        public String avatarUrl;
        /**
         * 性别
         */
        public Integer gender;
        /**
         * 语言码
         */
        public String langCode;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 昵称
         */
        public String nickName;
        /**
         * 密码
         */
        public String password;

        /**
         * 用户状态
         */
        public Integer userStatus;


        @Override
        public long getConstructor() {
            return 536875019L;
        }
    }

    /**
     * 用户授权登录
     *
     */
    public static class AuthSignInReq extends NetworkRequest{
        /**
         * appVersionCode is set by the caller, separate from buildVersion; deviceType5 is
         * primitive, 0 when unset, outside 1 to 4.
         */
        public static final long constructor = 536875018L;

        /**
         * apns 推送token
         */
        public String apnsToken;

        /**
         * app版本号
         */
        public int appVersionCode;

        /**
         * bandId
         */
        public String bandId;
        /**
         * 操作系统品牌
         */
        public String brand;
        /**
         * 设备类型(1为Android手机，2为Android_pad，3 为苹果手机，4为苹果ipad)
         */
        public int deviceType5;

        /**
         * imei
         */
        public String imei;

        /**
         * 语言码
         */
        public String langCode;
        /**
         * 操作系统机型
         */
        public String model;
        /**
         * 密码
         */
        public String password;

        /**
         * 手机号
         */
        public String phoneNum;

        @Override
        public long getConstructor() {
            return 536875018L;
        }
    }

    /**
     * 获取支持地区列表
     *
     */
    public static class GetCountryListReq extends NetworkRequest{
        /**
         * No payload fields.
         */
        public static final long constructor = 536875008L;

        @Override
        public long getConstructor() {
            return 536875008L;
        }
    }

    /* --------- [请求结束] ------------- */
}
