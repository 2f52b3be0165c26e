/*
 * Response payload types for the app's network layer, all nested inside one abstract class that
 * extends a shared base response. Each nested class that extends the outer class reports a numeric
 * id through getConstructor, returned either as a literal or by reading its own static constructor
 * field. The other nested classes are plain holders that those responses carry in lists, maps and
 * single fields, such as the room snapshot RoomVO, which holds PlayerInfo entries that in turn
 * hold OfflinePlayerInfo and ClueInfo. The only logic is a few status predicates, a shallow copy,
 * a type-label lookup and several toString methods. Everything else is public mutable fields, so
 * state is shared by reference wherever an object is passed on.
 */
package com.yy.eco.model.http.bean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds no members of its own; it only gives the nested responses a common parent under the shared
 * base type. Every nested class is static, so each can be created without any instance of this
 * abstract class. A nested class that extends it must override getConstructor, while holders that
 * do not extend it have no id at all.
 */
public abstract class NetworkResponse extends com.yy.comm.net.http.bean.NetworkResponse{

    /**
     * Where a class has both a static constructor field and a getConstructor literal, the two hold
     * the same number, so the id can be read from the class without an instance or from an object.
     * Editing one without the other would make the two disagree.
     */
    public static class GetUserScoreResp extends NetworkResponse{
        public static final long constructor = 1342210049L;
        public long userId;
        public String nickName;
        public String avatarUrl;
        public String smallAvatarUrl;
        /**
         * A primitive int, so a score that was never assigned reads as 0, not null; a real zero
         * score and an unset one look the same to any reader.
         */
        public int score;


        @Override
        public long getConstructor() {
            return 1342210049L;
        }
    }


    /**
     * Element type of GetUserScoreRecordResp.userScoreRecordList. It does not extend
     * NetworkResponse, so it has no id of its own and only travels inside that response.
     */
    public static class UserScoreRecordVo{
            public long recordId;
            public long scriptId;
            public String coverUrl;
            public int experience;
            public String title;
            public int integral;
    }


    public static class GetUserScoreRecordResp extends NetworkResponse{
        public static final long constructor = 1342210050L;

        public List<UserScoreRecordVo> userScoreRecordList;
        /**
         * Kept apart from the list, so it can differ from userScoreRecordList.size(); code that
         * decides whether more pages exist should compare against this count rather than the list
         * length.
         */
        public long total;


        @Override
        public long getConstructor() {
            return 1342210050L;
        }
    }


    public static class InteractRecordListResp extends NetworkResponse{
        public static final long constructor = 1342210051L;

        /**
         * The list may be null when a response carries no items, so callers iterate it only after
         * a null check; total is a separate long counter that is not derived from this list.
         */
        public List<InteractRecordListVo> interactRecordList;
        public long total;


        @Override
        public long getConstructor() {
            return 1342210051L;
        }
    }


    public static class InteractRecordListVo{
        public long id;
        public long sendUser;
        public String nickName;
        public String smallAvatarUrl;
        public int interactType;
        public String title;
        public String avatarUrl;
        public String content;
        public long scriptId;
    }

    /**
     * Both balances are primitive ints, so a value that was never set reads as 0 and cannot be
     * told apart from an empty balance.
     */
    public static class MyAssetsResp extends NetworkResponse{
        public static final long constructor = 1342210053L;
        public int goldCoin;
        public int diamond;

        @Override
        public long getConstructor() {
            return 1342210053L;
        }
    }


    public static class UserRechargeRecordListResp extends NetworkResponse{
        public static final long constructor = 1342210052L;

        public long total;
        public List<UserRechargeRecordListVo> userRechargeRecordList;



        @Override
        public long getConstructor() {
            return 1342210052L;
        }
    }

    /**
     * Element of UserRechargeRecordListResp. Price is a BigDecimal, so comparisons should use
     * compareTo: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because equals also
     * compares scale, while compareTo returns 0.
     */
    public static class UserRechargeRecordListVo{
        public long id;
        public long createTime;
        public BigDecimal price;
        public int diamondNum;
        public int payState;
    }

    /**
     * Holds only the paging counters total, size and current, with no item list, so a reader of
     * this type gets counts and position but no records.
     */
    public static class RechargeGoodsListResp extends NetworkResponse{
        public static final long constructor = 1342210305L;

        public long total;
        public long size;
        public long current;

        @Override
        public long getConstructor() {
            return 1342210305L;
        }
    }


    /**
     * Empty body: the object carries only whatever the base response holds, plus the id from
     * getConstructor. The same holds for the other add, update, detail and delete classes below
     * that declare no fields.
     */
    public static class AddRechargeGoodsResp extends NetworkResponse{
        public static final long constructor = 1342210306L;

        @Override
        public long getConstructor() {
            return 1342210306L;
        }
    }


    public static class RechargeGoodsDetailResp extends NetworkResponse{
        public static final long constructor = 1342210307L;

        @Override
        public long getConstructor() {
            return 1342210307L;
        }

    }

    public static class UpdateRechargeGoodsResp extends NetworkResponse{
        public static final long constructor = 1342210308L;


        @Override
        public long getConstructor() {
            return 1342210308L;
        }
    }


    public static class RechargeGoodsDeleteResp extends NetworkResponse{
        public static final long constructor = 1342210309L;


        @Override
        public long getConstructor() {
            return 1342210309L;
        }
    }


    /**
     * Wraps a list of RechargeGoodsAppVo with no paging counters, unlike RechargeGoodsListResp, so
     * this list is treated as complete in itself.
     */
    public static class RechargeGoodsAppListResp extends NetworkResponse{
        public static final long constructor = 1342210310L;


        public List<RechargeGoodsAppVo> rechargeGoodsList;

        @Override
        public long getConstructor() {
            return 1342210310L;
        }
    }

    public static class RechargeGoodsAppVo{
        public long id;
        public int imgUrl;
        /**
         * Same BigDecimal rule as UserRechargeRecordListVo.price: use compareTo for equality
         * across scales, and do not convert it to double where exact amounts matter.
         */
        public BigDecimal price;
        public int diamondNum;
    }


    public static class ExchangeCenterListResp extends NetworkResponse{
        public static final long constructor = 1342210561L;

        public long total;
        public long size;
        public long current;

        @Override
        public long getConstructor() {
            return 1342210561L;
        }
    }


    public static class AddExchangeCenterResp extends NetworkResponse{
        public static final long constructor = 1342210562L;

        @Override
        public long getConstructor() {
            return 1342210562L;
        }
    }


    public static class ExchangeCenterDetailResp extends NetworkResponse{
        public static final long constructor = 1342210563L;

        @Override
        public long getConstructor() {
            return 1342210563L;
        }
    }

    public static class UpdateExchangeCenterResp extends NetworkResponse{
        public static final long constructor = 1342210564L;


        @Override
        public long getConstructor() {
            return 1342210564L;
        }
    }


    public static class ExchangeCenterDeleteResp extends NetworkResponse{
        public static final long constructor = 1342210565L;


        @Override
        public long getConstructor() {
            return 1342210565L;
        }
    }

    /**
     * Pairs the three paging counters with the item list. The counters are longs while List.size()
     * is an int, so any comparison between them widens the int.
     */
    public static class ExchangeCenterAppListResp extends NetworkResponse{
        public static final long constructor = 1342210566L;

        public long total;
        public long size;
        public long current;


        /**
         * Element type is ExchangeCenterAppVo; goldCoin and exchangeNum there are primitives that
         * read 0 when unset.
         */
        public List<ExchangeCenterAppVo> list;

        @Override
        public long getConstructor() {
            return 1342210566L;
        }
    }

    public static class ExchangeCenterAppVo{
        public long id;
        public String name;
        public String coverUrl;
        public int goldCoin;
        public int exchangeNum;
    }


    /**
     * Uses the same UserFollowVo element type as GetFollowListResp and GetFansListResp, so a
     * change to UserFollowVo affects all three lists.
     */
    public static class UserFollowListResp extends NetworkResponse{
        public static final long constructor = 1342210817L;

        public long total;
        public long size;
        public long current;

        public List<UserFollowVo> list;

        @Override
        public long getConstructor() {
            return 1342210817L;
        }
    }




    public static class AchievementListResp extends NetworkResponse{
        public static final long constructor = 1342211073L;

        public long total;
        public long size;
        public long current;


        @Override
        public long getConstructor() {
            return 1342211073L;
        }
    }


    public static class AddAchievementResp extends NetworkResponse{
        public static final long constructor = 1342211074L;



        @Override
        public long getConstructor() {
            return 1342211074L;
        }
    }


    public static class AchievementDetailResp  extends NetworkResponse{
        public static final long constructor = 1342211075L;

        @Override
        public long getConstructor() {
            return 1342211075L;
        }
    }

    public static class UpdateAchievementResp  extends NetworkResponse{
        public static final long constructor = 1342211076L;

        @Override
        public long getConstructor() {
            return 1342211076L;
        }
    }

    public static class AchievementDeleteResp  extends NetworkResponse{
        public static final long constructor = 1342211077L;

        @Override
        public long getConstructor() {
            return 1342211077L;
        }
    }


    public static class UserAchievementListResp extends NetworkResponse{
        public static final long constructor = 1342211078L;

        public long total;
        public long size;
        public long current;

        public List<UserAchievementVo> list;

        @Override
        public long getConstructor() {
            return 1342211078L;
        }
    }

    /**
     * Element of UserAchievementListResp.list. possessFlag is a primitive boolean, so an unset
     * value reads as false, the same as "not possessed".
     */
    public static class UserAchievementVo{
        public long id;
        public String name;
        public String imgUrl;
        public boolean possessFlag;
    }

    public static class getAboutUsResp extends NetworkResponse{
        public static final long constructor = 1342211330L;

        public String content;
        public String cmdId;


        @Override
        public long getConstructor() {
            return 1342211330L;
        }
    }


    public static class UpdateAboutUsResp extends NetworkResponse{
        public static final long constructor = 1342211329L;


        @Override
        public long getConstructor() {
            return 1342211329L;
        }
    }


    public static class AppVersionListResp extends NetworkResponse{
        public static final long constructor = 1342211585L;

        public long total;
        public long size;
        public long current;


        @Override
        public long getConstructor() {
            return 1342211585L;
        }
    }


    public static class AddAppVersionResp extends NetworkResponse{
        public static final long constructor = 1342211586L;


        @Override
        public long getConstructor() {
            return 1342211586L;
        }
    }



    public static class AppVersionDetailResp extends NetworkResponse{
        public static final long constructor = 1342211587L;


        @Override
        public long getConstructor() {
            return 1342211587L;
        }
    }


    public static class UpdateAppVersionResp extends NetworkResponse{
        public static final long constructor = 1342211588L;


        @Override
        public long getConstructor() {
            return 1342211588L;
        }
    }


    public static class AppVersionDeleteResp extends NetworkResponse{
        public static final long constructor = 1342211589L;


        @Override
        public long getConstructor() {
            return 1342211589L;
        }
    }


    /**
     * Both fields are Strings; any ordering of versionName against a local version must be parsed
     * by the caller, since plain string comparison orders "10" before "9".
     */
    public static class GetVersionUpdateResp extends NetworkResponse{
        public static final long constructor = 1342211590L;

        public String versionName;
        public String appUrl;


        @Override
        public long getConstructor() {
            return 1342211590L;
        }
    }


    public static class WantPlayListResp extends NetworkResponse{
        public static final long constructor = 1342211841L;

        public long total;
        public long size;
        public long current;


        public List<WantPlayVo> list;

        @Override
        public long getConstructor() {
            return 1342211841L;
        }
    }



    /**
     * maxRoleNum is a byte, so it holds only -128 to 127; casting a larger int into it wraps, for
     * example (byte) 200 becomes -56.
     */
    public static class WantPlayVo{

        public long id;
        public long scriptId;
        public String title;
        public String coverUrl;
        public String tag;
        public long updateTime;
        public byte maxRoleNum;
    }

    public static class JoinOrCancelWantResp extends NetworkResponse{
        public static final long constructor = 1342211842L;



        @Override
        public long getConstructor() {
            return 1342211842L;
        }
    }


    public static class ScriptHistoryPageResp extends NetworkResponse{
        public static final long constructor = 1342211873L;

        public long total;
        public long size;
        public long current;


        public List<ScriptHistoryVo> list;

        @Override
        public long getConstructor() {
            return 1342211873L;
        }
    }

    /**
     * Element of ScriptHistoryPageResp.list; it repeats the byte maxRoleNum rule of WantPlayVo,
     * and endTime is a primitive long that reads 0 when unset.
     */
    public static class ScriptHistoryVo{
        public long id;
        public String coverUrl;
        public String title;
        public String tag;
        public byte maxRoleNum;
        public long scriptId;
        public long endTime;
    }


    public static class FeedbackListResp extends NetworkResponse{
        public static final long constructor = 1342211937L;

        public long total;
        public long size;
        public long current;


        @Override
        public long getConstructor() {
            return 1342211937L;
        }
    }


    public static class AddFeedbackResp extends NetworkResponse{
        public static final long constructor = 1342211938L;


        @Override
        public long getConstructor() {
            return 1342211938L;
        }
    }

    public static class DictDataListResp extends NetworkResponse{
        public static final long constructor = 1342211905L;


        @Override
        public long getConstructor() {
            return 1342211905L;
        }
    }



    /**
     * Carried by both AuthSignInResp and PhoneNumAndCodeLoginResp. The id fields are primitive
     * longs, so a missing id reads as 0; a check such as dmId != 0 is the only way this type can
     * signal "none", and it breaks if 0 is ever a real id.
     */
    public static class UserVO {

        public String nickName;
        public byte gender;
        public String personalBackground;
        public String introduction;
        public String smallAvatarUrl;
        public String avatarUrl;
        public String langCode;
        public String mobile;
        public long userId;
        public long dmId;
        public long writerId;
        public long userOpenId;
        public boolean verifiedFlag;
        public boolean firstChargeFlag;


    }


    /**
     * userId appears both here and inside userVO; they are separate fields and nothing here keeps
     * them equal, so code should read from one place consistently.
     */
    public static class AuthSignInResp extends NetworkResponse{
        public static final long constructor = 536903690L;

        public UserVO userVO;
        public long deviceId;
        public long sessionId;
        public long userId;

        @Override
        public long getConstructor() {
            return 536903690L;
        }
    }


    /**
     * The static field is not final and getConstructor reads it each time, so any assignment to
     * SendMsgResp.constructor changes the id reported by every instance, past and future. The same
     * holds for every class below whose getConstructor returns a non-final static field.
     */
    public static class SendMsgResp extends NetworkResponse{

        public static long constructor = 536903691L;

        public long expireTime;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class PhoneNumAndCodeLoginResp extends NetworkResponse{

        public static final long constructor = 536903693L;

        /**
         * The qualified type NetworkResponse.UserVO is the same nested UserVO class used by
         * AuthSignInResp.userVO; the qualifier does not name a different type.
         */
        public NetworkResponse.UserVO userVO;

        public long deviceId;
        public long sessionId;

        public long userId;

        /**
         * Typed with PostBean.ConfigItem from the same package, which is the same element type as
         * GetUserConfigResp.configItemList, so one handler can process both lists.
         */
        public List<PostBean.ConfigItem> configItemList;

        @Override
        public long getConstructor() {
            return 536903693L;
        }
    }

    public static class UpdatePersonalDataResp extends NetworkResponse{

        public static long constructor = 536903692L;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The field is an int; getConstructor widens it to long on return. The value fits in an int
     * because it is below 2147483647, which is the largest value an int can hold.
     */
    public static class LogoutResp extends NetworkResponse{

        public static int constructor = 536903694;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }



    /**
     * sessionId and userId are Strings here but longs in AuthSignInResp and
     * PhoneNumAndCodeLoginResp, so moving values between them needs Long.parseLong or
     * String.valueOf, and parsing throws NumberFormatException on non-numeric text.
     */
    public static class LoginResp extends NetworkResponse{

        public String sessionId;
        public String userId;
        public long deviceId;

        @Override
        public long getConstructor() {
            return constructor;
        }

        /**
         * Declared after the method; static fields are initialized when the class loads, so
         * getConstructor sees the value regardless of its place in the class body.
         */
        public static long constructor = -2147450623L;
    }

    /**
     * The static field is an int and getConstructor returns the equal long literal, so both paths
     * yield the same number.
     */
    public static class GetCountryListResp extends NetworkResponse{

        public static final int constructor = 536903680;

        public List<CountryVo> countryVoList;

        @Override
        public long getConstructor(){return 536903680L;}
    }

    public static class CountryVo{


        /**
         * A boxed Long, so it may be null; assigning it to a primitive long unboxes and throws
         * NullPointerException when null.
         */
        public Long countryId;
        public String chineseName;
        public String englishName;
        public String langCode;
    }









    public static class GetScriptListResp extends NetworkResponse{

        public long total;
        public long size;
        public long current;

        public List<ScriptBasicVO> list;

        public static long constructor = 1610842113L;

        @Override
        public long getConstructor(){return constructor;}
    }

    /**
     * Shared element type for many script lists, including GetScriptListResp,
     * GetChosenScriptListResp, GetFavouriteListResp, CreativeUserVO, DMVO.loveScriptList, the
     * puzzle list responses, TestSpaceScriptListResp and SequenceScriptDetailVO. A field change
     * here reaches all of them.
     */
    public static class ScriptBasicVO{
        public long id;
        public String coverUrl;
        public String summary;
        public String title;
        public String tag;
        public int costTime;
        public int roleNum;
        public int costType;
        public String publish;
        public int    onlineFlag;
        public int    scriptDataType;
        public int passStatus;
        public int lockStatus;
        public Long studioId;
        public String studioName;
        public int examineVersionType;
        public int scriptFlag;
        public int type;
        public Integer version;
        /**
         * A float, so decimal scores are approximate; 4.7f stored and printed as a double shows
         * 4.699999809265137, and equality tests on scores should allow for that.
         */
        public float score;
    }

    /**
     * Returns 0L, as do many other classes here with no static id or with a static id of 0, so an
     * id of 0 does not identify a single response type.
     */
    public static class GetChosenScriptListResp extends NetworkResponse{

        public long total;
        public long size;
        public long current;

        public List<ScriptBasicVO> list;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }


    public static class GetFavouriteListResp extends NetworkResponse{

        public long total;
        public long size;
        public long current;

        /**
         * Despite the field name, the elements are ScriptBasicVO; the UserFavouriteVo class below
         * is not used by this list.
         */
        public List<ScriptBasicVO> userFavouriteVoList;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }


    public static class UserFavouriteVo{

        public long scriptId;
        public String title;
        public String coverUrl;
        public String tag;
        public byte maxRoleNum;
        public int costTime;
        public long favouriteId;
        public boolean playFlag;
    }


    /**
     * Bundles the script detail with its roles, acts and score breakdown. DMGetScriptPriceResp,
     * DMAddNotBoxRoomAndOriginOrderResp, DMAddOriginOrderAndRoomResp and DMScanToScriptInfoResp
     * repeat this shape and add room and order fields.
     */
    public static class GetScriptDetailResp extends NetworkResponse{


        public List<RoleVO> roleList;
        public List<ActContentVo> actList;
        public List<ScoreDetailVO> scoreDetailList;
        public String recentlyMasterCover;
        public int roomNum;

        public ScriptDetailVO scriptDetailVO;

        public static long constructor = 1610842114L;

        @Override
        public long getConstructor(){return constructor;}
    }

    public static class ActContentVo{
        public int id;
        public String name;
        public String content;
    }

    /**
     * One row of the score breakdown; scoreRank is an int key and scoreProportion a float share.
     * Nothing here checks that the proportions of a list add up to any total.
     */
    public static class ScoreDetailVO{
        public int scoreRank;
        public float scoreProportion;
    }





    public static class GetCreatorScriptListResp extends NetworkResponse{


        public CreativeUserVO creativeUserVO;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Holds two separate script lists, formalScriptList and testScriptList, both of ScriptBasicVO;
     * a script could appear in either, and nothing here checks for overlap.
     */
    public static class CreativeUserVO{
        public long id;
        public long userId;
        public List<ScriptBasicVO> formalScriptList;
        public List<ScriptBasicVO> testScriptList;
        public int follow;
        public int fans;
        public String content;


    }

    /**
     * Returns the same CreativeUserVO type as GetCreatorScriptListResp, so the display code for
     * that object can be reused after this add response arrives.
     */
    public static class AddWriterResp extends NetworkResponse{

        public static final long constructor = 1073877006L;

        public CreativeUserVO creativeUserVO;

        @Override
        public long getConstructor() {
            return 1073877006L;
        }
    }


    public static class DeleteWriterResp extends NetworkResponse{

        public static final long constructor = 1073877007L;



        @Override
        public long getConstructor() {
            return 1073877007L;
        }
    }

    public static class DeleteDMResp extends NetworkResponse{

        public static final long constructor = 1073876999L;



        @Override
        public long getConstructor() {
            return 1073876999L;
        }
    }

    public static class ChangeDMScriptTypeResp extends NetworkResponse{

        @Override
        public long getConstructor() {
            return 0L;
        }
    }











    public static class GetDMInfoResp extends NetworkResponse{

        public static final long constructor = 1073877001L;

        public DMVO dmVO;

        @Override
        public long getConstructor() {
            return 1073877001L;
        }
    }


    /**
     * tag here is a List of Strings while ScriptBasicVO.tag and ScriptDetailVO.tag are single
     * Strings, so moving tags between these types needs an explicit join or split.
     */
    public static class DMVO{
        public long id;
        public long userId;
        public long userOpenId;
        public String nickName;
        public String avatarUrl;
        public int fans;
        public int follow;
        public int rate;
        public String introduction;
        public byte gender;
        public int career;
        public String phone;
        public String personalBackground;
        public String headPortraitBox;
        public int leadScriptTotalNum;

        public List<ScriptBasicVO> loveScriptList;
        public List<String> tag;
        public List<String> wantKnowLabelList;
        public List<String> personalityLabelList;
        /**
         * Elements are LeadScriptVO, whose num is a primitive int; leadScriptTotalNum above is a
         * separate counter and is not computed from this list.
         */
        public List<LeadScriptVO> leadScriptHistoryList;
        public int followFlag;
        public String scriptTitle;


    }

    public static class LeadScriptVO{

        public long  scriptId;
        public int   num;
        public String iconUrl;
        public String scriptTitle;

    }

    /**
     * Carries the same DMVO type as GetDMInfoResp, but under the field name dmvo rather than dmVO;
     * Java field names are case-sensitive, so these are two different names.
     */
    public static class AddDMResp extends NetworkResponse{

        public static final long constructor = 1342182146L;

        public DMVO dmvo;

        @Override
        public long getConstructor() {
            return 1342182146L;
        }


    }

    /**
     * type is a boxed Integer, so a switch on it unboxes the value and throws NullPointerException
     * when it is null.
     */
    public static class DynamicPageVo{
        public String nickName;
        public String avatar;
        public String description;
        public String details;
        public long createTime;
        public Integer type;

    }

    public static class followOrCancelUserResp extends NetworkResponse{

        public static final long constructor = 1342182146L;

        @Override
        public long getConstructor() {
            return 1342182146L;
        }


    }






    public static class GetFollowListResp extends NetworkResponse{

        public static final long constructor = 1342182145L;

        public List<UserFollowVo> list;

        @Override
        public long getConstructor() {
            return 1342182145L;
        }


    }

    /**
     * Shared by UserFollowListResp, GetFollowListResp and GetFansListResp; followStatus is a
     * primitive int, so an unset status reads as 0.
     */
    public static class UserFollowVo{

        public long id;
        public String nickName;
        public String avatarUrl;
        public String smallAvatarUrl;
        public long userId;
        public int followStatus;
        public String introduction;

    }


    public static class GetFansListResp extends NetworkResponse{

        public static final long constructor = 1342182147L;

        public List<UserFollowVo> list;

        @Override
        public long getConstructor() {
            return 1342182147L;
        }


    }

    /**
     * experience and levelFullExperience are ints, so a progress ratio needs a cast: 30 / 100 in
     * int arithmetic gives 0, while 30 * 100 / 100 gives 30 percent. Integer division by a
     * levelFullExperience of 0 throws ArithmeticException.
     */
    public static class GetMineHomeResp extends NetworkResponse{

        public static final long constructor = 1342183425L;

        public String avatarUrl;
        public String smallAvatarUrl;
        public String headPortraitBox;
        public String nickName;
        public long writerId;
        public long dmId;
        public int fansCount;
        public int followUserCount;
        public int roomCount;
        public int recordCount;
        public int testAuth;//1 已实名，2无权限
        public int testSpaceAuth;//1 已实名，2无权限
        public int level;
        public int experience;
        public int levelFullExperience;
        public boolean adultFlag;

        @Override
        public long getConstructor() {
            return 1342183425L;
        }


    }


    public static class GetMyHomepageResp extends NetworkResponse{
        public static final long constructor = 1342183426L;

        @Override
        public long getConstructor() {
            return 1342183426L;
        }

    }



    /**
     * Coin and diamond balances travel alongside the goods list, so a reader gets both the catalog
     * and the balances from one response.
     */
    public static class GetGameMallGoodsListResp extends NetworkResponse{
        public int userCoin;  // 用户现金币
        public int userDiamond;  // 用户钻石
        public List<GameMallGoodsVO> gameMallGoodsVOList;

        public static final long constructor = 0L;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class GameMallGoodsVO{

        public long id;
        public String goodsName;  // 道具名称
        public String content;  // 内容
        public String iconUrl;  // 图标
        public String gifUrl;  // 动图
        /**
         * A single comma-joined String; "0,2".split(",") yields ["0", "2"], and "".split(",")
         * yields one empty string rather than an empty array, so an empty area must be checked for
         * before parsing the parts as numbers.
         */
        public String mallArea;  // 商场区域（多个用逗号分隔(0:VIP专区,1:装饰专区,2:数量优惠区)）
        public int goodsType;  //  (1:皮肤, 2:头像框)
        public int worthType;  // (1:无效价格类型, 2:金币)
        public int worthTypeNum; // 价格数量
        /**
         * The three worthTypeAttr fields are Strings even though they hold numeric limits, so
         * numeric checks need Integer.parseInt, which throws NumberFormatException on empty or
         * non-numeric text.
         */
        public String worthTypeAttr1;  // 限定用户年龄最小值（0:不限）
        public String worthTypeAttr2;  // 限定用户年龄最大值（0:不限）
        public String worthTypeAttr3; // 限定用户性别（0:不限,1:男,2:女）

        public int timingType;  // 上下架定时类型（0:即时）
        public int mallClassify;  // 商城分类（0:无效的商场分类,1:热卖区,2:道具区）
        public int unitCost; // 单位成本
        public int operationLabel; // 运营标签（0:无运营标签,1:热卖,2:特价,3:返利,4:新品,5:VIP专区,6:超值套装,7:数量优惠
                                        // ）

        public int pmax; // 人均拥有数量限制（返回0不限制）
        public int status; // 状态 (0:下架, 1:上架)
        public long putawayTime; // 上下架时间
        public int sequence; // 顺序
        public long baseGoodsId; // 基础物品ID
        public int inUse;  // 使用标志（0:未使用,1:使用中）
        public long deadline;  // 商品到期时间
        public int possessionStatus;  // 拥有状态（0:未拥有, 1:已拥有）
        public int goodsNum; // 拥有的商品数量（-1:无限制）
    }

    /**
     * Reuses GameMallGoodsVO for owned goods, so the ownership fields (inUse, deadline,
     * possessionStatus, goodsNum) and the catalog fields sit in one type and are both present in
     * either list.
     */
    public static class GetUserMallGoodsListResp extends NetworkResponse{
        public int userCoin;  // 用户现金币
        public int userDiamond;  // 用户钻石
        public List<GameMallGoodsVO> userMallGoodsVOList;

        public static final long constructor = 0L;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }




    public static class ConsumeUserMallGoodsResp extends NetworkResponse{

        public static final long constructor = 1073905686L;

        @Override
        public long getConstructor() {
            return 1073905686L;
        }
    }

    public static class GetCoinExchangConfigListResp extends NetworkResponse{
        public int myDiamond;
        public int myCoin;
        public List<CoinExchangConfigVO> coinExchangConfigVOList;

        public static final long constructor = 0L;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * rmb is an int here but a BigDecimal in DiamondExchangeConfigVO, so code that prices both
     * kinds of exchange must convert before comparing or adding them.
     */
    public static class CoinExchangConfigVO{

        public long id;
        public int diamondNum;
        public int coinNum;
        public int rmb;
        public int discount;
        public String iconUrl;


    }

    public static class GetDiamondExchangeConfigListResp extends NetworkResponse{
        /**
         * A boxed Integer, unlike the int myDiamond of GetCoinExchangConfigListResp and
         * ExchangeDiamondResp, so it can be null and must be null-checked before unboxing.
         */
        public Integer myDiamond;
        public List<DiamondExchangeConfigVO> diamondExchangeConfigVOList;

        public static final long constructor = 0L;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class DiamondExchangeConfigVO{

        public long id;
        public int diamondNum;
        public BigDecimal rmb;
        public int discount;
        public String iconUrl;


    }

    public static class getPuzzleResourceResp extends NetworkResponse{

        public DetectiveScriptResourceVO detectiveScriptResourceVO;

        public static final long constructor = 1610813450L;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * clueMap is keyed by String, and categoryList is a separate list; nothing here ensures that
     * every entry of categoryList is a key of clueMap, so clueMap.get(category) can return null.
     */
    public static class DetectiveScriptResourceVO{

        public String overview;
        public String truth;
        public Map<String, List<ClueVO>> clueMap;
        public List<String> categoryList;
        public List<String> questionList;


    }

    /**
     * The static field is an int and getConstructor returns the equal long literal, matching
     * values.
     */
    public static class GetAuthStoreByIdResp extends NetworkResponse{
        public StoreVO storeVO;
        public static final int constructor = 1611014196;

        @Override
        public long getConstructor() {
            return 1611014196L;
        }
    }

    public static class GetUserAffiliationStoreListResp extends NetworkResponse{
        public List<UserAffiliationStoreListVo> affiliationStoreList;
        public static final int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Shared by GetUserAffiliationStoreListResp and GetUserStoreListResp. distance is a String, so
     * sorting stores by distance needs numeric parsing; string order places "10" before "9".
     */
    public static class UserAffiliationStoreListVo{
        public long id;
        public long storeId;  // 店铺id
        public String storeName;  // 店铺名称
        public String storeImg;  // 店铺封面（腾讯云图片文件id）
        public long storeMasterId;  // 店铺主持人id
        public String area;  // 区
        public String city;  // 城市
        public String mobile;  // 联系电话
        public String address;  // 地址
        public String distance;  // 距离
        public boolean selected;  // 是否选中
        public String province; // 省份
        public String areaCode; // 区域代码
        public int storeRole; // 店铺角色（t_user_store.store_role+1,1:主持团队,2:经理,3:管理员,4:扮演
                                // 者）
        public int authStatus; // 认证状态，1代表已认证，0代表未认证
    }


    /**
     * Ratings, coordinates and distance are Strings here, while RoomVO keeps longitude, latitude
     * and distance as doubles, so moving values between them needs Double.parseDouble. markFlag is
     * a Boolean that can be null as well as true or false.
     */
    public static class StoreVO{
        public Long id;
        public String storeName;
        public String storeImg;
        public String storeDesc;
        public String physicalImg;
        public String certificateImg;
        public String score;
        public String environmentScore;
        public String serviceScore;
        public String DMScore;
        public String distance;
        public Integer alreadyPlayedNum;
        public String mobile;
        public String wxNum;
        public Long userId;
        public String longitude;
        public String latitude;
        public String address;
        public Integer wantNum;
        /**
         * Testing it with if (markFlag) unboxes the value and throws NullPointerException when it
         * is null; Boolean.TRUE.equals(markFlag) treats null as false.
         */
        public Boolean markFlag;
        public int authStatus;
        public String province;
        public String city;
        public String area;
        public String areaCode;
    }


    public static class ApplyDMStoreAuthResp extends NetworkResponse{
        public static final int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class CheckDMStoreAuthResp extends NetworkResponse{
        public static final int constructor = 0;

        public int authStatus;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }


    public static class GetCarefullyScriptByStudioIdResp extends NetworkResponse{
        public static final int constructor = 0;
        public long total;
        public List<ScriptAppletVo> scripts;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Most numeric fields are boxed (Long, Integer, Byte), so any of them may be null;
     * lastUpdateTime, createTime and closeBetaEndTime are primitive longs and read 0 when unset.
     */
    public static class ScriptAppletVo{
        public Long id;  // 剧本id
        public String title;  // 标题
        public String summary;  // 摘要
        public Long studioId;  // 工作室id
        public String studioName;  // 工作室名称
        public String font;  // 字体封面
        public List<String> tag;  // 标签
        public String icon;  // 图标
        public String coverUrl;  // 封面
        public String videoUrl;  // 视频图片
        public String author;  // 作者
        public Byte roleNum;  // 人数
        public Byte sceneNum;  // 场景数
        public Integer costTime;  // 预计时间
        public Integer playedNum;  // 游玩场次
        public Integer wantNum;  // 想玩数
        public Long setPriceTag;  // 售价标签
        public Long serveCost;  // 预计花费
        public Long showCost;  // 显示成本
        /**
         * A BigDecimal, so equality should use compareTo; ScriptBasicVO.score for a script is a
         * float, so the two cannot be compared directly without conversion.
         */
        public BigDecimal score;  // 评分
        public Long createBy;  // 创建人id
        public long lastUpdateTime;  // 最后更新时间
        public Integer status;  // 状态
        public Byte level;  // 等级
        public Boolean deleteFlag;  // 删除标志
        public String backgroundUrl;  // 背景图
        public String audioUrl;  // 音频
        public String publish;  // 发行
        public long createTime;  // 创建时间
        public String category;  // 分类
        public Integer dmManualType;  // Dm手册类型
        public Long studioPrice;  // 工作室价格
        public Byte onlineFlag; // 是否上架（1：上架，2：未上架）
        public Integer version; // 剧本版本
        public String dmManual; // Dm手册链接
        public Byte type; // 剧本类型（1：复杂，2：简单，3：欢乐）
        public long closeBetaEndTime;  // 内测结束时间
        public List<String> channelNums; // 渠道号列表
    }

    /**
     * Does not extend NetworkResponse and has no getConstructor, so it is carried as a plain
     * holder rather than as a typed response. The same is true of the other plain response-named
     * classes below that declare no parent.
     */
    public static class SubmitUserBindScriptResp {
        public int authStatus;
        public int bindStatus;
    }




    /**
     * Each status and type field is a primitive long, so unset values read as 0; taskCompletedUrls
     * is a single String even though several URLs may be joined into it.
     */
    public static class UserBindScriptTaskVo{
        public long taskId;
        public long taskType;
        public String taskName;
        public String taskContent;
        public String taskForwardUrl;
        public long taskStatus;
        public String taskExample;
        public String taskCopyWriting;
        public String materialUrl;
        public String taskCompletedUrls;

    }

    /**
     * chooseIntentionDm is held apart from records, so the chosen entry is available even when it
     * is not in the current page; IntentionDM.selected is a separate flag that nothing here keeps
     * in step with this field.
     */
    public static class selectIntentionDmPageResp{

        public IntentionDM chooseIntentionDm; // 已选的意向DM
        public long total; // 总记录数
        public List<IntentionDM> records; // 意向DM列表

    }

    public static class IntentionDM{
        public long id; // 雷达id（t_organizing_game_radar.id）
        public long userId; // 用户id
        public String userAvatarUrl; // 用户头像（腾讯云图片文件id）
        public String nickName; // 用户昵称
        public float dmScore; // DM评分
        public String introduction; // 介绍
        public String mobile; // dm联系方式
        public int openScriptNum; // DM开本数
        public boolean selected;  // 是否选中
    }

    public static class queryStoreOrganizingGameByStoreCityCodePageResp{
        public long total; // 总记录数
        public List<StoreOrganizingGameVo> records; // 拼局信息列表
    }

    /**
     * Nearly the same fields as queryStoreOrganizingGameByIdResp, but id here is a boxed Long and
     * there a primitive long, so copying a list item into a detail object unboxes id and throws
     * NullPointerException when it is null.
     */
    public static class StoreOrganizingGameVo{
        public Long id;  // 拼局id
        public String scriptName;  // 剧本名称
        public long scriptId;  // 剧本id
        public long intentionDmId; // 意向DM
        public long startTime; // 拼局时间
        public String storeName;  // 店铺名称
        public long storeId; // 店铺id
        public String storeImg; // 店铺封面（腾讯云图片文件id）
        public String storeAddress; // 店铺地址
        public int organizingGameStatus;  // 拼局状态（1:招募中,2:拼局成功,3:过期）
        public Long price;
        public int viewNum; // 浏览量
        public String storeMobile; // 店铺联系方式
        public int stayUpLateFlag;  // 是否可以熬夜（1:可以，2:不可以）
        public int discussPersonallyFlag;  // 是否可以接受私聊（1:可以，2:不可以）
        public int fareFlag;  // 是否干饭（1:可以，2:不可以）


    }

    public static class queryStoreOrganizingGameByIdResp {
        public long id;  // 拼局id
        public String scriptName;  // 剧本名称
        public long scriptId;  // 剧本id
        public long intentionDmId; // 意向DM
        public long startTime; // 拼局时间
        public String storeName;  // 店铺名称
        public long storeId; // 店铺id
        public String storeImg; // 店铺封面（腾讯云图片文件id）
        public String storeAddress; // 店铺地址
        public int organizingGameStatus;  // 拼局状态（1:招募中,2:拼局成功,3:过期）
        public int enrollStatus; // 报名状态
        public Long price;
        public int viewNum; // 浏览量
        public String storeMobile; // 店铺联系方式
        public int stayUpLateFlag;  // 是否可以熬夜（1:可以，2:不可以）
        public int discussPersonallyFlag;  // 是否可以接受私聊（1:可以，2:不可以）
        public int fareFlag;  // 是否干饭（1:可以，2:不可以）
    }

    /**
     * A self-referential tree: each node's childList holds more CityTreeResp nodes. A recursive
     * walk goes as deep as the tree and must treat a null childList as a leaf, since nothing here
     * sets it to an empty list.
     */
    public static class CityTreeResp{
        public List<CityTreeResp> childList;
        public Long id;
        public Integer rank;
        public String name;
        public Long parentId;

    }

    /**
     * Same two fields as ApplyChannelQrcodeAuthResp; status is a boxed Integer, so comparing it
     * with == against an int unboxes it and throws NullPointerException when it is null.
     */
    public static class ApplyScriptQrcodeAuthResp extends NetworkResponse{
        public final static int constructor = 1611038828;

        public String channelId; // 渠道id
        public Integer status; // 状态（0:无效,1:已申请,2:已接受）

        @Override
        public long getConstructor() {
            return 1611038828L;
        }
    }

    public static class ApplyChannelQrcodeAuthResp extends NetworkResponse{
        public final static int constructor = 1611038827;

        public String channelId; // 渠道id
        public Integer status; // 状态（0:无效,1:已申请,2:已接受）

        @Override
        public long getConstructor() {
            return 1611038827L;
        }
    }

    /**
     * The flags are boxed Booleans and can be null as well as true or false;
     * Boolean.TRUE.equals(dmFlag) reads null as false, whereas if (dmFlag) throws
     * NullPointerException. The same applies to ScanStoreQrcodeResp and ScanChannelQrcodeResp
     * below.
     */
    public static class ScanScriptQrcodeResp extends NetworkResponse{
        public final static int constructor = 1611038823;
        public Boolean dmFlag; // 已授权DM
        public Boolean storeFlag; // 已审核体验店
        public Long scriptId; // ID

        @Override
        public long getConstructor() {
            return 1611038823L;
        }
    }

    public static class ScanStoreQrcodeResp extends NetworkResponse{
        public final static int constructor = 1611038824;
        public Boolean dmFlag; // 已授权DM
        public Boolean storeFlag; // 已审核体验店
        public Long storeId; // ID
        public Long masterId; // 店铺主持人ID

        @Override
        public long getConstructor() {
            return 1611038824L;
        }
    }

    /**
     * Can carry both a scriptId and a storeId, each boxed and possibly null, so a handler checks
     * which one is present instead of assuming one.
     */
    public static class ScanChannelQrcodeResp extends NetworkResponse{
        public final static int constructor = 1611038825;
        public Boolean dmFlag; // 已授权DM
        public Boolean storeFlag; // 已审核体验店
        public String channelId; // 渠道id
        public Long scriptId; // ID
        public Long storeId; // ID

        @Override
        public long getConstructor() {
            return 1611038825L;
        }
    }

    /**
     * Holds both a single channelId and a channelIdList; nothing here ties the single id to the
     * list, so code should not assume the single id is an element of it.
     */
    public static class ScriptDetailResp extends NetworkResponse{
        public final static int constructor = 0;
        public List<RoleVO> roles;
        public ScriptVO script;
        public String channelId;
        public List<String> channelIdList;
        /**
         * A boxed Integer, so a null value has to be handled separately from 0 before a comparison
         * unboxes it.
         */
        public Integer earlyBirdFlag; // 是否早鸟购入（与落地雷达有关）(0:否,1:是)

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Same core shape as GetScriptDetailResp (detail, roles, acts, score breakdown) plus room
     * data; roomId is a boxed Long, so it may be null where no room exists.
     */
    public static class DMGetScriptPriceResp extends NetworkResponse{
        public final static int constructor = 0;

        public String recentlyMasterCover;
        public int roomNum;
        public String masterName;
        public String channelNum;
        public String roomCode;
        public Long roomId;
        public ScriptDetailVO scriptDetailVO;
        public List<RoleVO> roleList;
        public List<ActContentVo> actList;
        public List<ScoreDetailVO> scoreDetailList;
        public int scriptDataType;
        public int examineVersionType; // 审核版本类型（1:审核版,2:中立版,3:正式版）

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class TestInviteAnswerResp extends NetworkResponse{
        public final static int constructor = 1610878977;

        @Override
        public long getConstructor() {
            return 1610878977L;
        }
    }

    public static class DMScanToCreateRoomResp extends NetworkResponse{
        public final static int constructor = 1610682426;
        public RoomVO roomVO;

        @Override
        public long getConstructor() {
            return 1610682426L;
        }
    }

    public static class getBecomeDMResp extends NetworkResponse{
        public final static int constructor = 1610747919;

        @Override
        public long getConstructor() {
            return 1610747919L;
        }
    }

    /**
     * accountType is a primitive int, so an unset type reads as 0; the bank fields and wxAccount
     * sit side by side with nothing here saying which are filled for a given accountType.
     */
    public static class UserStoreBankVO{
        public long storeId;
        public String bankAccount;
        public String bankCardNumber;
        public String branch;
        public String wxAccount;
        public int accountType;
    }

    public static class UserStoreBaseInfoVO{
        public long storeId; // 门店id
        public String storeName; // 店铺名称
        public String city;
        public String address;
        public String mobile;
        public String wxNum;
        public String storeQrcodeUrl;
        public String area;
        public String areaCode;
        public long createTime;
        public String physicalImg;
        public String certificateImg;
        public long userId;
        public boolean deleteFlag;
        public String province;
        public int storeArea;
    }

    /**
     * Repeats many fields that also live in the nested userStoreBaseInfoVO, userStoreDecorationVo
     * and userStoreBankVO; the copies are independent fields, so a reader should pick one source
     * per value. id is a String while the nested storeId fields are longs.
     */
    public static class GetUserStoreInfoResp{
        public String storeImg;
        public String storeName;  // 店铺名称
        public String storeDesc;
        public String score;
        public String environmentScore;
        public String serviceScore;
        public String DMScore;
        public long userId;
        public String backgroundImg;
        public String city;
        public String address;
        public String longitude;
        public String latitude;
        public String wxNum;
        public List<String> tags; // 店铺标签
        public String storeQrcodeUrl; // 店铺二维码
        public int storeRole; // 用户身份：1 拼局DM、2 创作者、3 体验店、4 主持团队
        public String mobile;
        public String id;
        public UserStoreBaseInfoVO userStoreBaseInfoVO;
        public UserStoreDecorationVo userStoreDecorationVo;
        public UserStoreBankVO userStoreBankVO;
        public String physicalImg;
        public String certificateImg;
        public String province;
        public String area;
        public String areaCode;
        public int storeArea; // 门店环境
        public long logOffTime;

    }


    /**
     * The four predicates read two separate status fields, so they are independent: with
     * applicationProcessStatus 10 and receiveStatus 20, canApply() and hasApply() are both true at
     * once.
     */
    public static class GetApplicationByScriptIdAndStoreIdResp extends NetworkResponse{
        public long scriptApplicationId; // 剧本价格记录id
        public long receiveStatus; // 接收状态（10：待申请，15：已申请，20：已接受）
        public long applicationProcessStatus; // 申请状态
        public long applicationType; // 申请类型
        public String receiveId; // 渠道id

        /**
         * True only for applicationProcessStatus 10 or 15; for 20 it is false and isEndApply() is
         * true, and for any other value, including the default 0, both return false.
         */
        public boolean canApply(){
            return this.applicationProcessStatus == 10 || this.applicationProcessStatus == 15;
        }

        /**
         * True only when receiveStatus is exactly 20; a default of 0 gives false.
         */
        public boolean hasApply(){
            return this.receiveStatus == 20;
        }

        /**
         * True for receiveStatus 10 or 15; it and hasApply() can never both be true, since they
         * test disjoint values of the same field, but both are false for 0 or any other value.
         */
        public boolean hasApplying(){
            return this.receiveStatus == 10 || this.receiveStatus == 15;
        }

        /**
         * True only for applicationProcessStatus 20; it can never be true together with
         * canApply(), which tests 10 and 15 on the same field.
         */
        public boolean isEndApply(){
            return this.applicationProcessStatus == 20;
        }

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Has no fields and does not extend NetworkResponse, so an instance carries no data; only its
     * type can mean anything to a caller.
     */
    public static class DmExistStoreResp {
    }


    /**
     * The same decoration fields also appear at the top level of GetUserStoreInfoResp; updating
     * one copy does not change the other.
     */
    public static class UserStoreDecorationVo{
        public long storeId;
        public String backgroundImg;
        public String storeImg;
        public String storeDesc;
        public List<String> tags;

    }




    /**
     * currencyType is a primitive int while currencyNum and divideType are boxed and may be null;
     * divideProportion is a BigDecimal, so multiplying by it should use BigDecimal.multiply to
     * keep the result exact.
     */
    public static class GetScriptDivideConfResp extends NetworkResponse{
        public int currencyType; // 货币类型（0:现金币,1:钻石）
        public Integer currencyNum; // 货币数量
        public Integer divideType; // 方式（0:分成,1:按天的现金数量,2:按天的钻石数量）
        public BigDecimal divideProportion; // DM与客户分成比例

        public final static int constructor = 1610747921;

        @Override
        public long getConstructor() {
            return 1610747921L;
        }
    }

    public static class GetDiamondOrderResp extends NetworkResponse{
        public String orderNo;

        public final static long constructor = 1358954498L;

        @Override
        public long getConstructor() {
            return 1358954498L;
        }
    }

    /**
     * Field names myDiamond and myCoin match GetCoinExchangConfigListResp, both as ints, so the
     * same display code can read either response.
     */
    public static class ExchangeDiamondResp extends NetworkResponse{
        public int myDiamond;
        public int myCoin;

        public final static long constructor = 1358954500L;

        @Override
        public long getConstructor() {
            return 1358954500L;
        }
    }


    public static class MyChangeMobileResp extends NetworkResponse{
        public final static long constructor = 1342211943L;

        @Override
        public long getConstructor() {
            return 1342211943L;
        }
    }

    public static class MyIdentityVerifiedResp extends NetworkResponse{
        public final static int constructor = 1342211944;
        public boolean adultFlag;

        @Override
        public long getConstructor() {
            return 1342211944L;
        }
    }

    public static class MyCheckVerificationCodeResp extends NetworkResponse{
        public final static int constructor = 1342211942;
        public String verificationCode;

        @Override
        public long getConstructor() {
            return 1342211942L;
        }
    }

    /**
     * Both this and GetSysWantKnowLabelResp carry lists of PTag; only the field name tells the two
     * label sets apart.
     */
    public static class GetPersonLabelResp extends NetworkResponse{

        public final static int constructor = 1073877070;

        public List<PTag> systemUserPersonalLabelVO;

        @Override
        public long getConstructor() {
            return 1073877070L;
        }
    }

    public static class GetSysWantKnowLabelResp extends NetworkResponse{

        public final static int constructor = 1073877069;

        public List<PTag> systemUserWantLabelVO;

        @Override
        public long getConstructor() {
            return 1073877069L;
        }
    }

    public static class PTag{
        public int id;
        public String tag;
    }

    /**
     * Every field is a String, including timestamp, so any arithmetic on the timestamp needs
     * Long.parseLong first.
     */
    public static class WechatPrePay {
        public String appId;
        public String aPackage;
        public String prePayId;
        public String nonceStr;
        public String timestamp;
        public String signType;
        public String partnerId;
        public String paySign;
        public String orderId;
    }

    /**
     * Wraps one WechatPrePay object; when the wrapped object is null, each of its fields is out of
     * reach, so readers check wechatPrePay before reading any of them.
     */
    public static class GetWxPayResp extends NetworkResponse {

        public final static long constructor = 1358987269L;

        public WechatPrePay wechatPrePay;

        @Override
        public long getConstructor() {
            return 1358987269L;
        }
    }


    public static class UserCancelResp extends NetworkResponse{
        public final static int constructor = 1073877068;

        @Override
        public long getConstructor() {
            return 1073877068L;
        }
    }

    public static class AddScriptScoreRecordResp extends NetworkResponse{
        public final static int constructor = 537137185;

        @Override
        public long getConstructor() {
            return 537137185L;
        }
    }


    /**
     * todaySignInFlag is primitive and reads false when unset; each DailyCheckInConfigVO in the
     * list carries its own checkInFlag, and nothing here keeps the two in agreement.
     */
    public static class getDailyCheckResp extends NetworkResponse{
        public static final long constructor = 0L;
        public boolean todaySignInFlag;
        public List<DailyCheckInConfigVO> dailyCheckInConfigVOList;


        @Override public long getConstructor() {
            return 0;
        }
    }

    public static class DailyCheckInConfigVO{
        public long id;
        public String iconUrl;
        public String title;
        /**
         * day is a String, so ordering entries by day needs numeric parsing; string order places
         * "10" before "2".
         */
        public String day;
        public int goldCoin;
        public int experience;
        public int diamond;
        public boolean checkInFlag;
        public int visiableFlag;

    }

    public static class getDailyTaskResp extends NetworkResponse{
        public static final long constructor = 0L;


        public List<DailyTaskConfigVO> dailyTaskConfigVOList;


        @Override public long getConstructor() {
            return 0;
        }
    }

    /**
     * iconurl is all lower case, unlike iconUrl in DailyCheckInConfigVO; field names are
     * case-sensitive, so the two classes cannot share code that reads the field by name.
     */
    public static class DailyTaskConfigVO{
        public long id;
        public String iconurl;
        public String title;
        public int goldCoin;
        public int experience;
        public int credit;
        public int diamond;
        public int taskStatus;   // 0：进行中，1：完成未看，2：完成已看

    }

    public static class getTaskResp extends NetworkResponse{
        public static final long constructor = 1073877005L;

        @Override public long getConstructor() {
            return 1073877005L;
        }


    }

    public static class CheckInResp extends NetworkResponse{
        public static final long constructor = 1073877002L;

        @Override public long getConstructor() {
            return 1073877002L;
        }


    }

    public static class DelNoteResp extends NetworkResponse{
        public static final long constructor = 0L;

        @Override public long getConstructor() {
            return 0;
        }


    }

    /**
     * Shared by AddNoteResp, GetNotesListResp and RoleVO.openNoteList; isMyNote is a primitive
     * boolean, so an unset value reads as false.
     */
    public static class NoteVO{
        public long id;

        public String content;
        public int noteType;
        public int openStatus;
        public boolean isMyNote;
    }

    public static class AddNoteResp extends NetworkResponse{

        public NoteVO noteVO;
        @Override public long getConstructor() {
            return 0;
        }


    }


    public static class ChangeNoteResp extends NetworkResponse{
        public static final long constructor = 0L;

        @Override public long getConstructor() {
            return 0;
        }


    }

    /**
     * The field is declared after the method; field order has no effect on behavior, and roleList
     * holds the same RoleVO type as the room and script responses.
     */
    public static class GetPublicNotesRolesListResp extends NetworkResponse{
        public static final long constructor = 0L;

        @Override public long getConstructor() {
            return 0;
        }

        public List<RoleVO> roleList;
    }


    public static class GetNotesListResp extends NetworkResponse{
        @Override public long getConstructor() {
            return 0;
        }

        public List<NoteVO> noteList;
    }

    /**
     * The id 2147517329L is larger than 2147483647, which is the largest int, so the static field
     * must stay a long; ChooseElementResp and DownloadScriptResp use ids in the same range.
     */
    public static class GetShareLinkResp extends NetworkResponse{
        public final static long constructor = 2147517329L;

        public String link;

        @Override public long getConstructor() {
            return 2147517329L;
        }
    }

    public static class GetPassPuzzleScriptListResp extends NetworkResponse{
        public List<ScriptBasicVO> scriptList;


        @Override public long getConstructor() {
            return 0;
        }
    }

    public static class GetPuzzleScriptListResp extends NetworkResponse{
        public List<ScriptBasicVO> scriptList;


        @Override public long getConstructor() {
            return 0;
        }
    }



    /**
     * Three primitive longs, so a missing next scene, basic element or detail reads as 0 instead
     * of null.
     */
    public static class PlayerNextStepResp extends NetworkResponse{

        public static final long constructor = -2147450412L;

        public long nextScenetId;
        public long nextBasicId;
        public long detailId;


        @Override public long getConstructor() {
            return -2147450412L;
        }
    }


    public static class SelectCampConfListResp extends NetworkResponse{

        public List<IdNameVo> campConfList;

        public final static long constructor = -2147450421L;

        @Override public long getConstructor() {
            return -2147450421L;
        }
    }

    /**
     * A minimal id and name pair, used by SelectCampConfListResp.campConfList.
     */
    public static class IdNameVo{
        public long id;

        public String name;
    }


    public static class KickOutRoomResp extends NetworkResponse {
        public final static long constructor = 0L;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class UpdateUserInfoResp extends NetworkResponse {

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class DeleteSystemNotificationResp extends NetworkResponse {
        public final static int constructor = 1610711420;

        @Override
        public long getConstructor() {
            return 1610711420L;
        }
    }

    /**
     * constructor has no initializer, so it holds 0L until some code assigns it, and
     * getConstructor returns whatever it holds at call time.
     */
    public static class CancelSignUpActionResp extends NetworkResponse {
        public static long constructor;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Non-final static field read by getConstructor, so an assignment anywhere changes the id for
     * every instance; the same rule covers the game action classes that follow.
     */
    public static class CancelReadyActionResp extends NetworkResponse {
        public static long constructor = 1610711050L;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class SystemNotificationAckResp extends NetworkResponse {
        public final static int constructor = 1610711419;

        @Override
        public long getConstructor() {
            return 1610711419L;
        }
    }

    public static class ReadyActionResp extends NetworkResponse {
        public static long constructor = 1610711049L;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class GameOverResp extends NetworkResponse {
        public static long constructor = 1610711053L;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class GameStartResp extends NetworkResponse {
        public static long constructor = 1610711051L;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class voteForSuspectResp extends NetworkResponse {

        public static long constructor = 1610711046L;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class randomRoleResp extends NetworkResponse {
        public static long constructor = 1610711043L;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class SelectRoleByVipResp extends NetworkResponse {
        public static long constructor = 1610711042L;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Both fields are boxed and may be null; actualPrice is a Long, so unboxing it for arithmetic
     * needs a null check first.
     */
    public static class CheckCouponResp extends NetworkResponse {
        public static final int constructor = 1610842131;

        public Integer couponValidStatus; // 优惠券有效状态
        public Long actualPrice; // 实际价格

        @Override
        public long getConstructor() {
            return 1610842131L;
        }
    }

    /**
     * Four String lists; any of them may be null, so code that picks a gateway address iterates
     * only after checking for null and for an empty list.
     */
    public static class GetTCPGatewayResp extends NetworkResponse {
        public static final int constructor = 1073877088;

        public List<String> ipList; // IP 集合(域名或者ip)
        public List<String> foreignIpList; // Android 海外版渠道专用 iOS 忽略即可
        public List<String> antiDosAttackIpList; // 防攻击域名列表
        public List<String> tiebaUrl; // 报错上报地址

        @Override
        public long getConstructor() {
            return 1073877088L;
        }
    }

    public static class assignRoleByDMResp extends NetworkResponse {
        public static long constructor = 1610711041L;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class PlayerRaiseHandResp extends NetworkResponse {
        public static final int constructor = 1610682660;

        @Override
        public long getConstructor() {
            return 1610682660L;
        }
    }

    public static class DmRaiseHandSwitchResp extends NetworkResponse {
        public static final int constructor = 1610682661;

        @Override
        public long getConstructor() {
            return 1610682661L;
        }
    }

    public static class DealExchangeRoleResp extends NetworkResponse {
        public final static int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class ApplyExchangeRoleResp extends NetworkResponse {
        public final static int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * value is the numeric code and title the display text, so a lookup from code to title is a
     * scan over the list, since the list type gives no keyed access.
     */
    public static class DictDataVO {
        public String description; // 描述
        public String title; // 下拉菜单选项
        public int value; // 下拉菜单选项对应CODE值
    }

    public static class DictDataHavaWholeListResp extends NetworkResponse{
        public static final int constructor = 0;
        public List<DictDataVO> list;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * total is a boxed Long here, unlike most list responses, so it may be null and needs a check
     * before unboxing.
     */
    public static class GetTicketListResp extends NetworkResponse {
        public final static int constructor = 0;

        public Long total;
        public List<TicketVO> ticketList;           //景点门票列表

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Most ids are boxed Longs and may be null, while startTime is a primitive long that reads 0
     * when unset; scriptType and playerNum are boxed Integers.
     */
    public static class TicketVO { // 景点门票
        public Long id;
        public Long recordId;  //记录的id
        public Long userId;     //我的id
        public String userName;      //我的姓名
        public String storeName;      //店铺的名字
        public long startTime;     // 开始时间
        public String storeAddress;      //店铺地址
        public Long scriptId;     //剧本的id
        public String scriptName;      //剧本的名字
        public String words;      //寄语
        public String publish;      //出版社
        public String author;      //作者
        public String producer;      //出品方
        public String art;      //美术
        public Long roleId;     //角色Id
        public String roleName;      //角色的名字
        public String roleAvatar;      //角色的图片
        public String stubUrl;      //票根的链接
        public String scriptUrl;      //剧本的链接
        public String downloadUrl;      //下载链接
        public String avatarUrl;      //头像链接
        public Integer scriptType; // 剧本类型（1：复杂，2：简单，3：欢乐）
        public Integer playerNum; // 玩家数量
    }

    public static class GetTicketResp extends NetworkResponse {
        public final static int constructor = 0;

        public TicketVO ticketVO;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class AddTicketResp extends NetworkResponse {
        public final static int constructor = 1610813456;

        /**
         * Carries the same TicketVO type as GetTicketResp, so one display path can handle a ticket
         * from either response.
         */
        public TicketVO ticketVO;

        @Override
        public long getConstructor() {
            return 1610813456L;
        }
    }

    public static class OpenScriptDetailResp extends NetworkResponse {
        public final static int constructor = 1611010064;
        public PlayScriptDetailVO openScriptDetailVO;

        @Override
        public long getConstructor() {
            return 1611010064L;
        }
    }

    /**
     * roomId is a String here while RoomVO.roomId is a long, so matching a ticket to a room needs
     * a conversion; Long.parseLong throws NumberFormatException on non-numeric text.
     */
    public static class PlayScriptDetailVO {
        public long ticketId;
        public String roomId;
        public String channelId;
        public String roomCode;

        public String storeName;        //店铺名称
        public String storeWx;        //店铺微信

        public int roomRole; // （1剧本作者，2主持团队，3扮演者，4合作伙伴，5普通）

        public long dmUserId;
        public String dmName;        //DM的名字
        public String dmAvatarUrl;        //DM头像

        public long startRoomTime; // 创建房间时间
        public long endRoomTime; // 结束房间时间
        public long startTime;
        public long endTime;
        public int playMinute;
        public byte type;        //剧本形式，1：机器人拼局，2：真人拼局，3：内部流转
        public String openNo;        //开本场次编号
        public int ranking;
        public int gold;        //金币
        public int exp;        //经验
        public byte scriptType;        //剧本类型（1：复杂，2：简单，3：欢乐）

        public String scriptTitle;        //剧本名称
        public String payStoreName;        //付款的店铺名称
        /**
         * totalMoney, actrualPayAmount and openScriptMoney are all primitive longs, so money is
         * held as whole numbers; adding them stays exact until a value exceeds Long.MAX_VALUE.
         */
        public long totalMoney;        //总场费
        public long actrualPayAmount;        //付款的金额
        public int orderStatus;
        public byte status;        //游戏状态，1： 启动、2：结束
        public String scriptCoverUrl;        //剧本封面图

        public int payWay; // 支付渠道（1，微信支付，2 线下支付）
        public int payType; // 支付类型（1，预付款支付，2 场费支付）
        public long openScriptMoney; // 开本线上开本费
        public int joinNum; // 拼局人数
        public String openCode; // 开本成功编号

        public int openScriptStatus; // 开本状态
        public String refundNo; // 退款编号
    }



    /**
     * pages is a boxed Long and may be null; playScriptVOS holds PlayScriptVO summaries rather
     * than the full PlayScriptDetailVO.
     */
    public static class OpenScriptHistoryResp extends NetworkResponse {
        public final static int constructor = 1611010057;

        public List<PlayScriptVO> playScriptVOS;
        public Long pages;

        @Override
        public long getConstructor() {
            return 1611010057L;
        }
    }

    /**
     * id is a boxed Long and roomId a String, matching PlayScriptDetailVO.roomId but not
     * RoomVO.roomId.
     */
    public static class PlayScriptVO {
        public String roomId;
        public long startTime;
        public long endTime;
        public String scriptCoverUrl;
        public int type;

        public String scriptTitle;

        public Long id;
        public byte status;
        public long openScriptMoney;
    }

    /**
     * Same configItemList type as PhoneNumAndCodeLoginResp, so config items delivered at login and
     * on a later config request can be handled by one method.
     */
    public static class GetUserConfigResp extends NetworkResponse {
        public final static int constructor = 1073877087;
        public List<PostBean.ConfigItem> configItemList;

        @Override
        public long getConstructor() {
            return 1073877087L;
        }
    }


    public static class AddPaymentOrderResp extends NetworkResponse {
        public final static int constructor = 1073877085;
        public String orderNo; // 订单号

        @Override
        public long getConstructor() {
            return 1073877085L;
        }
    }


    /**
     * A non-final static int that getConstructor widens to long; as with the long variants,
     * reassigning it changes the id for every instance.
     */
    public static class CheckOfflineCluePreProcessingResp extends NetworkResponse {

        public static int constructor = 1610682632;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class CancelSelectRoleResp extends NetworkResponse {

        public static int constructor = 1610682631;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }


    /**
     * Same records and total fields as GetRoomCommentListResp, but this class does not extend
     * NetworkResponse and has no id.
     */
    public static class GetRoomCommentPageResp {
        public long total;


        public List<RoomCommentListVo> records;
    }

    /**
     * roomStatus is a boxed Byte here, while RoomVO.status is a primitive int, so comparing them
     * needs an unbox and a widening, and a null roomStatus throws NullPointerException when
     * unboxed.
     */
    public static class RoomCommentListVo {
        public long id;
        public Byte roomStatus;// 房间状态,10等待中,20游玩中,30已结束,40已归档
        public String roomName;
        public BigDecimal score;
        public String scriptCoverUrl;
        public int playerNum;
        public int maxPlayers;
        public long scriptId;
        public long roomId;
        public long storeId;
        public long roomTime;// 创建时间
        public String storeName; // 店铺名称
        public String scriptName; // 剧本名称
        public String storeAddress; // 店铺地址
        public String storeScore; // 店铺评分
        /**
         * showRecordFlag and expandFlag are plain mutable fields on each list element, so toggling
         * one on an element already in a list changes that list's element directly, with no copy
         * made.
         */
        public boolean showRecordFlag; // 查看记录标志  true：已点查看记录 false 没有点查看记录
        public boolean expandFlag; // 展开标志  true：已点  false没有点（不展开全部评论）
        public List<CommentListVo> commentList;// 评论集合
    }


    public static class GetCommentListResp {

        public long total;

        public List<CommentListVo> records;
    }

    public static class CommentListVo {

        public long commentId;
        public long roomId;             // 房间id
        public long scriptId;
        public long userId;             // 创建人
        public String scriptName;       // 剧本名称
        public String storeName;        // 店铺名称
        public long storeId;
        public long roleId;
        public String roleName;         //角色名称
        public String textContent;       // 内容
        public int commentNum;              // 评论数
        public boolean authorFlag;   // 是否为作者id
        public long publishTime;       // 发布时间
        public String userName;         // 用户昵称
        public String userAvatar;       // 用户头像
        /**
         * scriptTopicJson and atListJson hold JSON text as plain Strings; nothing here parses
         * them, so any caller needing the arrays must parse the text itself and handle malformed
         * input.
         */
        public String scriptTopicJson;   // 剧本标题数组
        public String atListJson;        // @人数组
        public int likeType; // 点赞类型（1：点赞，2：无）
        public int likeNum;  // 点赞数量
        public boolean mediaFlag; // 是否有多媒体（true有，false没有）
        public int mediaConstructor; // 多媒体类型（5，图片，6 视频）
        public String mediaAttribute; // 多媒体内容
        public boolean dmFlag; // 是否为DM（true:是，false:否）
        public boolean recommendFlag; // 是否推荐（true:是，false:否）
        public boolean topFlag; // 是否置顶（true:是，false:否）
        /**
         * blockList and visibleList may be null when not sent, so callers check for null before
         * calling contains on them.
         */
        public List<Long> blockList; // 屏蔽集合（传的时候才有）
        public List<Long> visibleList; // 可见集合（传的时候才有）
        public boolean followFlag; // 追踪标志（true:是，false:否）
        public boolean isLikeFlag; // 是否已点赞


    }

    public static class GetCommentLikePageResp {

        public long total;

        public List<CommentLikeListVo> records;
    }

    public static class CommentLikeListVo{
        public long likeId; // 点赞id
        public long userId; // 用户Id
        public String userName; // 用户昵称
        public String userAvatar; // 用户头像
        public long createTime; // 点赞时间

    }

    public static class getCommentReplayPageResp{

        public long total;

        public List<CommentReplayListVo> records;
    }

    public static class CommentReplayListVo{
        public String textContent; // 内容
        public long replyId; // 回复id
        public long createTime; // 发布时间
        public long userId; // 用户id
        public String userName; // 用户昵称
        public String userAvatar; // 用户头像
        public long repliedUserId; // 被回复用户id
        public String repliedUserName; // 被回复用户昵称
        public boolean pageIdentityFlag; // 是否为页面作者（true:是，false:否）
        public boolean repliedPageIdentityFlag; // 被回复用户是否为页面作者标识（true:是，false:否）

    }

    /**
     * Same two fields as SubmitCommentResp and InsertBarrageResp; only InsertBarrageResp extends
     * NetworkResponse and has an id.
     */
    public static class CommentReplayResp{

        public long id; // 回复id
        public String textContent; // 内容
    }

    public static class SubmitCommentResp {

       public long id; // 评论id
        public String textContent; // 内容
    }





    public static class AddPraiseIdlResp extends NetworkResponse {
        public final static int constructor = 537137155; // 点赞

        @Override
        public long getConstructor() {
            return 537137155L;
        }
    }

    public static class DeletePraiseIdlResp extends NetworkResponse {
        public final static int constructor = 537137156; // 取消点赞

        @Override
        public long getConstructor() {
            return 537137156L;
        }
    }




    /**
     * Pages by offsets rather than page numbers: minOffset and maxOffset bound the returned window
     * and hasNextFlag reports whether more remain. Nothing here computes the next offset, and
     * GetDynamicCommentListIdlResp and GetDynamicLikeListIdlResp follow the same layout.
     */
    public static class GetDynamicListIdlResp extends NetworkResponse {

        public final static int constructor = 537137166; // 获取动态列表

        public long minOffset;
        public long maxOffset;
        public boolean hasNextFlag;

        public List<PostBean.DynamicIdlVO> dynamicIdlList; // 动态列表

        @Override
        public long getConstructor() {
            return 537137166L;
        }
    }

    public static class GetDynamicCommentListIdlResp extends NetworkResponse {
        public final static int constructor = 537137160; // 获取动态评论列表

        public long minOffset;
        public long maxOffset;
        public boolean hasNextFlag;

        public List<DynamicCommentIdlVO> dynamicCommentIdlList;

        @Override
        public long getConstructor() {
            return 537137160L;
        }
    }

    /**
     * replyTotalNum is a boxed Integer held apart from dynamicReplyIdlVOList, so it may count more
     * replies than the nested list carries, and it can be null.
     */
    public static class DynamicCommentIdlVO {
        public long commentTime;                    // 发布时间
        public String textContent;                  // 内容
        public Long commentId;                  // 回复id
        public String commentUserName;          // 用户名称
        public Long commentUserId;              // 用户id
        public Integer replyTotalNum;              // 回复数
        public String commentUserAvatar;        // 用户头像
        public boolean pageIdentityFlag;           // 是否为页面作者（true:是，false:否）
        public boolean followFlag;           // 是否追踪（true:是，false:否）

        public List<DynamicReplyIdlVO> dynamicReplyIdlVOList;
    }

    /**
     * Ids and flags are boxed, so each may be null; a null flag should be read through
     * Boolean.TRUE.equals rather than being unboxed.
     */
    public static class DynamicReplyIdlVO {
        public Long replyId;              // 回复id
        public Long repliedUserId;              // 被回复用户id
        public Long replyUserId;              // 回复用户id
        public String textContent;                  // 内容
        public Long replyTime;              // 回复时间
        public Boolean repliedPageIdentityFlag;           // 被回复用户是否为页面作者标识（true:是，false:否）
        public Boolean pageIdentityFlag;           // 是否为页面作者（true:是，false:否）

    }


    public static class GetDynamicLikeListIdlResp extends NetworkResponse {
        public final static int constructor = 537137159; // 获取点赞列表返回

        public long minOffset;
        public long maxOffset;
        public boolean hasNextFlag;

        public List<DynamicLikeIdlVO> dynamicLikeIdlList;

        @Override
        public long getConstructor() {
            return 537137159L;
        }
    }

    public static class DynamicLikeIdlVO {
        public long userId;             // 用户Id
        public long createTime;         // 点赞时间
        public String userName;         // 用户昵称
        public String userAvatar;       // 用户头像
        public long likeId;             // 点赞id
        public int type;// 动态点赞类型（1：点赞，2：无）
    }


    public static class GetUserGiftRecordPageResp extends NetworkResponse {
        public final static int constructor = 0;
        public long total;
        public List<UserGiftRecordPageVo> userGiftRecordList;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class UserGiftRecordPageVo {

        public String baseGoodsName;//礼包名称
        public Long baseGoodsId;//礼包id
        public String baseGoodsAvatarUrl;//礼包图标
        public int num;//赠送数量
    }


    public static class NoticeRoomCommonResp extends NetworkResponse {

        @Override
        public long getConstructor() {
            return 0L;
        }
    }


    /**
     * Elements are OfflineClueElementAppVO, the same clue type that
     * AppOfflineElementVO.clueElementAppVO holds.
     */
    public static class GetMechanismCluesResp extends NetworkResponse {
        public final static int constructor = 1610682467;
        public List<OfflineClueElementAppVO> mechanismClueList;

        @Override
        public long getConstructor() {
            return 1610682467L;
        }
    }


    public static class GetDmMedalPageResp {
        public List<DmScriptMedalPageVo> records;
        public long total;
    }

    /**
     * openScriptNum is a String here while DmScriptRankingPageVo and IntentionDM keep it as an
     * int, so sorting medals by it needs numeric parsing.
     */
    public static class DmScriptMedalPageVo{
        public Long scriptId;
        public String scriptTitle;
        public String medalCover;
        public String openScriptNum;
    }

    public static class GetDmRankingPageResp extends NetworkResponse {

        public List<DmScriptRankingPageVo> records;
        public long total;
        public String cityAreaCodeName;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * dmScore is a BigDecimal here, a float in IntentionDM and an int in GetDmStatisticsInfoResp,
     * so one score shown across these types needs explicit conversion.
     */
    public static class DmScriptRankingPageVo{
        public long userId;
        public int ranking;
        public int openScriptNum;
        public String introduction;
        public int nationwideRanking;
        public String nickName;
        public String userAvatarUrl;
        public BigDecimal dmScore;
    }

    public static class GetStoreOpenRoomCardNotUsedListResp extends NetworkResponse {
        public final static int constructor = 0;

        public List<StoreOpenRoomCardVo> storeOpenRoomCardList;
        public Long total;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * exprieTime is a primitive long, so an unset expiry reads as 0; status is a boxed Integer
     * that may be null.
     */
    public static class StoreOpenRoomCardVo {
        public Long id;  // ID
        public Long scriptId;  // 剧本Id
        public String scriptTitle; // 剧本名称
        public Integer status; // 状态
        public String cardKey; // 卡密
        public long exprieTime; // 过期时间
    }

    public static class GetDmStatisticsInfoResp {



        public String personalBackground;

        public String nickName;
        public int openScriptNum;

        public List<DmAchieveVo> achieveList;

        public int allPlayerNum;

        public int dmScore;
        public long userId;
        public String  vipLevel;
        public String userAvatarUrl;//用户头像
        public String introduction; // 介绍

    }

    public static class DmAchieveVo{
        public String cityName;
        public String cityAreaCode;
        public String scriptTitle;
        public long scriptId;
        public int ranking;
    }

    public static class GetHotTodayListResp extends NetworkResponse {
        public final static long constructor = 0L;
        public List<HotTodayVo> list;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * score is a String here, unlike the numeric scores elsewhere, so ranking by score requires
     * parsing.
     */
    public static class HotTodayVo {
        public long id;
        public String name; // 名称
        public String coverUrl;
        public String customCover; // 封面
        public int type; // 剧本类型（1：复杂，2：简单，3：欢乐）
        public int roleNum; // 人数
        public int scriptDataType;
        public String score; // 评分
        public int onlineFlag; // 是否上架（1：上架，0：未上架）
        public int scriptFlag; // 剧本标识（1：上新，2：热卖）
        public int examineVersionType; // 审核版本类型（1：审核版，2：中立版，3：正式版）
    }

    /**
     * Carries every player's clues and basic elements in two flat lists; grouping them by player
     * uses the roleId fields inside each element, since the lists are not keyed.
     */
    public static class GetAllPlayerClueAndBasicElementResp extends NetworkResponse {
        public List<ClueInfo> allPlayerClueList;
        public List<PlayerBasicElementAppVo> allPlayerElementList;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Ids are boxed Longs and readFlag a boxed Boolean, so any of them can be null and must be
     * checked before unboxing.
     */
    public static class PlayerBasicElementAppVo{
        public Long basicElementId;
        public Long roleId; // 指定角色id
        public Long rankingId;
        /**
         * 信箱id
         * */
        public Long sendRole;
        public Integer type; // 10:组件,20:真相
        public Boolean readFlag; // 是否已读
    }

    public static class ChooseElementResp extends NetworkResponse {

        public final static long constructor = 2147516633L;
        public long roomId;
        public long optionId;

        @Override
        public long getConstructor() {
            return 2147516633L;
        }
    }

    /**
     * Four lists of role ids for read, unread, private-send and receive state; nothing here keeps
     * them disjoint, so a role id can appear in more than one.
     */
    public static class PlayerBasicElementInfoResp extends NetworkResponse {

        public final static int constructor = 1610682668;

        public List<Long> openRoleList; // 已阅读组件角色Id
        public List<Long> unReadRoleList; // 未阅读组件角色Id
        public List<CluePrivateSendVo> privateDistributionRoleList; // 私信的角色的发信角色的List
        public List<Long> receiveRoleList; // 收件角色Id

        @Override
        public long getConstructor() {
            return 1610682668L;
        }
    }

    /**
     * A sender and receiver role pair, both boxed and possibly null; a list of these gives
     * direction, unlike the flat id lists beside it.
     */
    public static class CluePrivateSendVo{
        public Long sendRole; // 发信角色id
        public Long receiveRole; // 收信角色id
    }

    /**
     * seqno and offset travel with the message list as two separate primitive longs; nothing here
     * derives either from the messages themselves.
     */
    public static class GetNewMessageResp extends NetworkResponse {

        public final static long constructor = 1610711049L;
        public long seqno;
        public long offset;
        public List<DialogMessageVO> dialogMessageVOList;

        @Override
        public long getConstructor() {
            return 1610711049L;
        }
    }

    public static class GetSystemNotificationResp extends NetworkResponse {
        public final static int constructor = 1610711122;
        public List<UserSystemNotificationVo> userSystemNotificationVoList;

        @Override
        public long getConstructor() {
            return 1610711122L;
        }
    }

    /**
     * selected is a mutable flag kept on the notification itself, so marking items in a list
     * changes those objects directly.
     */
    public static class UserSystemNotificationVo {
        public long userId;
        public long pushId;
        public String msgId;
        public int type;
        public int ack;
        public String title;
        public String content;
        public long time;
        public String url;
        public boolean urlFlag; // 包含超链接
        public boolean selected;
    }


    /**
     * Links to groups through parentGroup and childGroup ids rather than object references, so
     * building a tree means looking the ids up elsewhere.
     */
    public static class ClueVO {
        public long id;
        public String name;
        public String author;
        public String videoCover;
        public long scriptId;
        public String imgUrl;
        public String content;
        public long parentGroup;
        public long childGroup;
        public boolean openFlag;
        public int addType;
        public int visibleType;
        public List<AcquireObjectVo> useEffectList;
    }

    public static class AcquireObjectVo {
        public long detailId;
        public int objectType;
        public String obj;
        public long objectId;

    }

    /**
     * giveOutInfoList and giveOutInfoListMap both hold DMGiveOutInfo, and clueGroupListMap groups
     * elements by Long key; these are independent fields, so updating one collection does not
     * update another.
     */
    public static class OfflinePlayerInfo {
        public List<DMGiveOutInfo> giveOutInfoList;
        public List<Long> actBasicList;
        public long playAudioId;

        // 音乐播放器状态 1:未播放 2：播放
        public int musicPlayerStatus;
        public long musicPlayerTime;
        public Map<Long, List<AppOfflineElementVO>> clueGroupListMap; // 线索组集合
        public List<Long> clueBasicIdList; // 线索basicId
        public long userId;
        public Map<String, Integer> offlineMadeElementStatus; // 线下自制组件状态
        public Map<Long, DMGiveOutInfo> giveOutInfoListMap;

        /**
         * Prints userId and five other scalar or list fields only; the maps are left out, and each
         * element of giveOutInfoList prints through DMGiveOutInfo.toString, so a list of two
         * entries with basicIds 42 and 7 shows as [42, 7].
         */
        @Override
        public String toString() {
            return "OfflinePlayerInfo{" +
                    "userId=" + userId +
                    ", giveOutInfoList=" + giveOutInfoList +
                    ", actBasicList=" + actBasicList +
                    ", playAudioId=" + playAudioId +
                    ", musicPlayerStatus=" + musicPlayerStatus +
                    ", musicPlayerTime=" + musicPlayerTime +
                    '}';
        }
    }

    public static class DMGiveOutInfo {
        public Long basicId;
        public Set<Long> roleSet;

        /**
         * Returns only basicId as text; roleSet is not printed, and a null basicId yields the
         * four-character string "null" because string concatenation converts null that way.
         */
        @Override
        public String toString() {
            return basicId + "";
        }
    }

    /**
     * constructor has no initializer, so getConstructor returns 0L until some code assigns the
     * field.
     */
    public static class GetAllRoomListByScriptIdResp extends NetworkResponse {
        public static long constructor;
        public List<RoomVO> roomList;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class GetNearByRoomListResp extends NetworkResponse {
        public static long constructor = 1610776584L;
        public List<RoomVO> roomList;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class GetRoomListResp extends NetworkResponse {
        public static long constructor = 1610776583L;
        public List<RoomVO> roomList;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Returns a single RoomVO; like the other room responses here, the room snapshot is carried
     * whole rather than as a change set.
     */
    public static class CheckMyRoomResp extends NetworkResponse {
        public static long constructor = 1610776581L;
        public RoomVO roomVO;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class GetRoomListByScriptIdResp extends NetworkResponse {
        public static long constructor = 1610776582L;
        public List<RoomVO> roomList;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class DissolveRoomResp extends NetworkResponse {
        public static long constructor = 1610776580L;
        public RoomVO roomVO;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class EnterRoomResp extends NetworkResponse {
        public static long constructor = 1610776578L;
        public RoomVO roomVO;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class LeaveRoomResp extends NetworkResponse {
        public static long constructor = 1610776579L;
        public RoomVO roomVO;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class ChangeRoomResp extends NetworkResponse {
        public static long constructor = 1610776577L;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class CreateRoomResp extends NetworkResponse {
        public static long constructor = 1610776577L;
        public RoomVO roomVO;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The central room snapshot: players and dmInfo hold PlayerInfo objects, roles holds RoleVO,
     * and privateChatRoomList holds PrivateChatRoomInfo, so a single RoomVO carries the whole room
     * state by reference.
     */
    public static class RoomVO {

        public long roomId;               // 房间id
        public int status;                // 房间状态,10等待中,20游玩中,30已结束,40已归档
        public long masterId;             // 房主id
        public String masterName;         // 房主名称
        public String masterAvatarUrl;    // 房主头像
        public long scriptId;             // 剧本id
        public String scriptTitle;        // 剧本名称
        public byte maxPlayers;           // 房间最大人数
        public long storeId;              // 店铺Id
        /**
         * longitude, latitude and distance are doubles here but Strings in StoreVO, so values from
         * a store need Double.parseDouble before they can be stored here.
         */
        public double longitude;            //经度
        public double latitude;             //纬度
        public double  distance;            //距离
        public String shopName;           // 店名
        public String shopAddress;        // 地址
        public String qrString;           // 二维码链接
        public String wxQrCode;           // 微信小程序二维码
        public String roomCode;           // 房间号
        public String roomName;           // 房间名称
        public int roomType;              // 房间类型
        public long scheduleTime;         // 预约时间
        public String scripUrl;           // 剧本链接
        public String strMode;            // 模式
        public String modeName;           // 模式名称
        public boolean modeFlag;          // 领养领取模式( true-领取，false-领养 )
        public boolean onlineFlag;        // true 上架，false 未上架
        public String userCopyProtection; // 角色复制保护 0 初始默认值、1:开启、2:关闭
        public int privateChatRoomFlag; // 私聊可进标志
        public byte roomAccess;           // 0表示可公开进入的开放房间，1表示仅应邀进入的被邀请房间
        public byte userLevelLimit;       // 用户等级限制(0:无限制,1:超过,2:低于)，当前仅支持0:无限制
        public byte otherSetting;         // 其他设置(0:无设置,1:允许邀请,2:允许自由讨论)，当前仅支持0:无设置
        public long createBy;
        public int costTime;
        public List<Long> actList; // 幕集合
        public int currentSyncStatus;
        public int currentElementStatus;
        public long currentBasicElementId; // 当前元素id
        /**
         * madeStatusMap and globalParamMap map String keys to boxed Integers; get returns null for
         * a missing key, and assigning that to an int throws NullPointerException.
         */
        public Map<String, Integer>  madeStatusMap;
        /**
         * A Set of Strings, so membership tests must use the same String form as the stored ids; a
         * Long id must be converted with String.valueOf before calling contains.
         */
        public Set<String> openClueSet;
        public List<PlayerInfo> players; // 游戏玩家集合
        public List<RoleVO> roles; // 剧本角色集合
        public PlayerInfo dmInfo; // DM信息
        public int scriptDataType;
        public long serverTime; // 系统时间
        public List<PrivateChatRoomInfo> privateChatRoomList; // 私聊房
        public String agoraToken; // 声网token
        public String agoraChannelName; // 声网频道名
        public long currentAct;
        public String currentBackground;
        public Map<String, Integer> globalParamMap;
        public int expenseType;
        public int enterRoomNum; // 开本场次序号
        public int raiseHandSwitch; // 举手开关（1：开启，2：关闭）【默认：关闭】
        public int startGameStartFlag; // 开始游戏标识（1：开始游戏，2：未开始游戏）
        public int bigMadeConf; // 自制组件配置信息

        /**
         * Prints a subset of fields; players, roles, dmInfo and privateChatRoomList are printed
         * through their own toString methods, so the output nests PlayerInfo and RoleVO text.
         * expenseType is an int but is wrapped in quotes in the output.
         */
        @Override
        public String toString() {
            return "RoomVO{" +
                    "roomId=" + roomId +
                    ", roomCode='" + roomCode + '\'' +
                    ", masterId=" + masterId +
                    ", masterName='" + masterName + '\'' +
                    ", scriptId=" + scriptId +
                    ", roomAccess=" + roomAccess +
                    ", scriptTitle='" + scriptTitle + '\'' +
                    ", qrString='" + qrString + '\'' +
                    ", wxQrCode='" + wxQrCode + '\'' +
                    ", roomName='" + roomName + '\'' +
                    ", agoraChannelName='" + agoraChannelName + '\'' +
                    ", agoraToken='" + agoraToken + '\'' +
                    ", players=" + players +
                    ", roles=" + roles +
                    ", dmInfo=" + dmInfo +
                    ", scriptDataType=" + scriptDataType +
                    ", privateChatRoomList=" + privateChatRoomList +
                    ", privateChatRoomFlag=" + privateChatRoomFlag +
                    ", currentAct=" + currentAct +
                    ", currentBackground='" + currentBackground + '\'' +
                    ", expenseType='" + expenseType + '\'' +
                    '}';
        }
    }

    /**
     * Shared by rooms, scripts, tickets and note lists; its toString prints only id, scriptId,
     * title and avatarUrl, so the lists and story text never appear in logs built from it.
     */
    public static class RoleVO {
        public long id;
        public long scriptId;
        public String title;
        public byte gender;
        public boolean deleteFlag;
        public byte npcFlag;
        public long lastUpdateTime;
        public long createTime;
        public String avatarUrl;
        public String story;
        public List<NoteVO> openNoteList;
        public List<Long> clueList;
        public List<Integer> propList;
        public List<Integer> skillList;
        /**
         * A list of boxed Integers, so each element is an Integer object and may be null.
         */
        public List<Integer> initials; /// 角色拼音

        @Override
        public String toString() {
            return "RoleVO{" +
                    "id=" + id +
                    ", scriptId=" + scriptId +
                    ", title='" + title + '\'' +
                    ", avatarUrl='" + avatarUrl + '\'' +
                    '}';
        }
    }

    public static class RoleBindElementVO {
        public long id;
        public long roleId;
        public long basicElementId;
        public long detailElementId;
    }

    /**
     * Per-player state within a room, including the current scene, basic and detail ids,
     * collections of clues, props and skills, and the nested offlinePlayerInfo; all are public
     * mutable fields shared with whoever holds the PlayerInfo.
     */
    public static class PlayerInfo {
        public long roleId;
        /** 用户信息 */
        public long  userId;
        /** 房主标识 */
        public boolean masterFlag;
        public long scriptId;
        public String avatarUrl;

        public long openId;
        public String nickname;
        public int discussStaus; // 讨论组件开始讨论时间记录响应
        public boolean waitFlag;  // 等待标志
        public boolean readyFlag; // 就绪标志
        public long startDiscussTime; // 讨论组件开始讨论时间（不能返回前端）
        public int nextStepCounter; // 下一步计数器
        public boolean VIPFlag; // VIP标志
        public int actionPoint;

        //接下来是动态信息
        /** 基础ID */
        public long currentScene;
        public String currentBasic;
        public byte basicSonStatus; // 元素流程，10 initcompleted 20 started 30 stopdiscuss

        /** 细节ID */
        public long currentDetail;
        /**
         * A raw List with no element type, so every element comes out as Object and must be cast;
         * a wrong cast throws ClassCastException at the point of use.
         */
        public List taskList; // 组件选择用户任务list
        public List<Long> propList; // 用户道具list
        public List<Long> skillList; // 技能list
        /**
         * clueList and clueInfoListMap both hold ClueInfo, one as a list and one keyed by Long;
         * nothing here keeps them in step, so adding a clue to one leaves the other unchanged.
         */
        public List<ClueInfo> clueList; // 用户线索list
        public List<AcquireObj> acquireList; // 已获得的
        /** 组件详细状态, 当前元素的详细状态 */
        public int elementStatus;
        public int prohibitWriting;              // 禁言
        public int prohibitVoice;                // 禁语
        public int offlineRoomChatStatus;             // 线下房间聊天状态 1:默认 2：禁言 3:解禁

        /** 组件开始状态,当前元素的时间戳 */
        public long elementTime;
        public List<Integer> roleParamTopLimit; // 当前角色阈值
        public List<RoleParamInfo> roleParamInfos;
        public List<Integer> roleParamList; // 当前角色数值
        public SignUpInfo signUpInfo; // 报名信息
        public long privateRoomId; // 私聊房间id

        public int greyFlag;  // 置灰标识（0：无效值，1：正常值，2：置灰）
        public List<UserOrnamentVo> ornamentList; // 玩家饰品List
        public VoteInfo vote; // 角色投票时记录
        /**
         * clueVOGroupMap and clueVOActMap map to Lists here, while DownloadScriptResp declares
         * maps of the same names with Sets, so copying between them needs a conversion, and the
         * Set side drops duplicate ids.
         */
        public Map<Long, List<Long>> clueVOGroupMap; // 所有线索与线索组的映射关系
        public Map<Long, List<Long>> clueVOActMap;
        public HashMap<Integer, List<Long>> clueSourceTypeMap;


        public List<BasicDetailInfo> basicList; // 当前展示基础组件
        public OfflinePlayerInfo offlinePlayerInfo;
        public long joinTime; // 加入房间用户DM获取记录标识
        public Map<Long, ClueInfo> clueInfoListMap;
        public boolean DMFlag;
        public Map<String, List<Long>> regionClueMap;

        /**
         * Builds a fixed-order summary of scalar state plus offlinePlayerInfo, which prints
         * through OfflinePlayerInfo.toString; the clue, prop and skill collections are left out.
         */
        @Override
        public String toString() {
            return "PlayerInfo{" +
                    "userId=" + userId +
                    ", nickname='" + nickname + '\'' +
                    ", masterFlag=" + masterFlag +
                    ", roleId=" + roleId +
                    ", currentScene=" + currentScene +
                    ", currentBasic='" + currentBasic + '\'' +
                    ", basicSonStatus=" + basicSonStatus +
                    ", currentDetail=" + currentDetail +
                    ", readyFlag=" + readyFlag +
                    ", waitFlag=" + waitFlag +
                    ", elementStatus=" + elementStatus +
                    ", elementTime=" + elementTime +
                    ", startDiscussTime=" + startDiscussTime +
                    ", nextStepCounter=" + nextStepCounter +
                    ", greyFlag=" + greyFlag +
                    ", prohibitWriting=" + prohibitWriting +
                    ", prohibitVoice=" + prohibitVoice +
                    ", offlineRoomChatStatus=" + offlineRoomChatStatus +
                    ", offlinePlayerInfo=" + offlinePlayerInfo +
                    ", privateRoomId=" + privateRoomId +
                    '}';
        }
    }

    /**
     * userSet is a Set of Long, so contains needs a Long argument: userSet.contains(5) autoboxes 5
     * to an Integer and returns false even when 5L is present, because Integer.equals(Long) is
     * false.
     */
    public static class PrivateChatRoomInfo {
        public long privateRoomId;
        public String roomName;
        public String channelName;
        public String token;
        public int privateRoomType;
        public Set<Long> userSet;

        /**
         * Prints every field of the class, including token and the members of userSet.
         */
        @Override
        public String toString() {
            return "PrivateChatRoomInfo{" +
                    "privateRoomId=" + privateRoomId +
                    ", roomName='" + roomName + '\'' +
                    ", channelName='" + channelName + '\'' +
                    ", token='" + token + '\'' +
                    ", privateRoomType=" + privateRoomType +
                    ", userSet=" + userSet +
                    '}';
        }
    }

    public static class VoteInfo {
        public long suspect;
        public long voter;
    }

    public static class SignUpInfo {
        public String mobile;
        public String name;
        public byte gender;
    }

    public static class BasicDetailInfo {
        public String basicId;
        public long detailId;
        public long sceneId;
    }

    public static class AcquireObj {
        public long objectId;
        public int objectType;
        public int num;
    }

    public static class RoleParamInfo {
        public int type;
        public int value;
        public String name;
    }

    public static class UserOrnamentVo {
        public String ornamentUrl;
        public int goodsType;
        public long expireTime;
    }

    public static class ActBasicListInfo {
        public long actId;
        public long basicId;
    }

    /**
     * roleId, sendRole and rankingId are boxed Longs and readyFlag is a boxed Boolean, so each may
     * be null; sourceType and useEffectStatus are primitives that read 0 when unset.
     */
    public static class ClueInfo {
        public long sceneId;
        public long clueId;
        public int lockStatus;
        public Long roleId; // 当前的角色id
        public Long sendRole; // 当前展示的NPC id
        /**
         * Both sets hold Long role ids, so membership tests need Long arguments, as with
         * PrivateChatRoomInfo.userSet.
         */
        public Set<Long> privateDistributionSet; // 已使用过的信的角色信息
        public Set<Long> privateDistributionRoleSet; // 私信的角色的发信角色
        public Long rankingId;
        public int sourceType; // 指定角色来源类型 1：角色盒子 2：选择结果 3：选择结果-全局变量 0：删除 4：投票结果 5：特权阶级
        public int useEffectStatus; // 是否使用过效果
        public Boolean readyFlag; // 点开过信箱未删除
        public List<Long> sourceRoleList;
    }

    public static class EndTruthList {
        public long id;// id
        public String name;// 标题
        public String content;// 内容
        public String videoUrl;// 视频
    }


    /**
     * element is typed Object, so readers must check its runtime class with instanceof and cast
     * it; type holds the numeric code that getTypeText turns into a label.
     */
    public static class AppElementVO {
        public Object element;
        public int type;
        public String obj;

        /**
         * Builds the label by switching on type: each listed code returns the number followed by a
         * space and a fixed label, and any other code returns just the number.
         */
        public String getTypeText(){
            String typeString = "";

            // The listed codes are 1 to 7, 11 to 14, 21 to 25, 27 and 28; codes 8, 26 and the rest
            // fall through to the default.
            switch (type){
                case 1:
                    typeString = "1 \u573a\u666f\u8bbe\u7f6e";
                    break;
                case 2:
                    typeString = "2 \u80cc\u666f";
                    break;
                case 3:
                    typeString = "3 \u56fe\u7247";
                    break;
                case 4:
                    typeString = "4 \u6587\u672c";
                    break;
                case 5:
                    typeString = "5 \u5bf9\u8bdd";
                    break;
                case 6:
                    typeString = "6 \u89c6\u9891";
                    break;
                case 7:
                    typeString = "7 \u63d0\u793a";
                    break;
                case 11:
                    typeString = "11 \u8d4b\u503c";
                    break;
                case 12:
                    typeString = "12 \u9009\u62e9";
                    break;
                case 13:
                    typeString = "13 \u5206\u652f\u8df3\u8f6c";
                    break;

                case 14:
                    typeString = "14 \u5355\u5411\u8df3\u8f6c";
                    break;
                case 21:
                    typeString = "21 \u83b7\u53d6";
                    break;
                case 22:
                    typeString = "22 \u81ea\u7531\u8ba8\u8bba";
                    break;
                case 23:
                    typeString = "23 \u9635\u8425\u5bf9\u6297";
                    break;
                case 24:
                    typeString = "24 \u95ee\u7b54";
                    break;
                case 25:
                    typeString = "25 \u6295\u7968";
                    break;
                case 27:
                    typeString = "27 \u63a8\u7406\u641c\u8bc1";
                    break;
                case 28:
                    typeString = "28 \u7b54\u6848";
                    break;
                // Unlisted codes return the digits alone, so type 26 yields "26" and type 0 yields
                // "0"; the method never returns an empty string.
                default:
                    typeString = "" + type;
            }

            return typeString;
        }
    }

    /**
     * Nine optional sub-objects sit side by side, one per element kind; nothing here enforces
     * which one is set, so readers check each for null before use.
     */
    public static class AppOfflineElementVO {
        public int status; // 1: opened and in progress
        public boolean selected;
        public boolean isSendout;
        public long pageType;
        public long rankingId;
        public long actId;
        public int type;
        public long basicId;
        public String obj;
        public List<Long> belongRoleList; // 角色所属
        public int assetType;
        public int issueLocation;

        public OfflineClueElementAppVO clueElementAppVO;
        public OfflineTextElementAppVO textElementAppVO;
        public OfflineVideoElementAppVO videoElementAppVO;
        public OfflinePictureElementAppVO pictureElementAppVO;
        public OfflineAudioElementAppVO audioElementAppVO;
        public OfflineCluePackageElementVo offlineCluePackageElementVo;
        public OfflineClueGroupElementVo offlineClueGroupElementVo;
        public OfflineDMGuideElementVo offlineDMGuideElementVo;
        public OfflineMadeElementAppVO offlineMadeElementAppVO;

        /**
         * A shallow copy: a new AppOfflineElementVO receives each field of this one, but
         * belongRoleList and all the sub-objects are shared references. Adding a role id to the
         * copy's belongRoleList also changes the original's list, while reassigning a field on the
         * copy does not. A newly added field must also be copied here, or copies will hold its
         * default value.
         */
        public AppOfflineElementVO copy(){
            AppOfflineElementVO appOfflineElementVO = new AppOfflineElementVO();
            appOfflineElementVO.status = this.status;
            appOfflineElementVO.basicId = this.basicId;
            appOfflineElementVO.selected = this.selected;
            appOfflineElementVO.isSendout = this.isSendout;
            appOfflineElementVO.pageType = this.pageType;
            appOfflineElementVO.rankingId = this.rankingId;
            appOfflineElementVO.actId = this.actId;
            appOfflineElementVO.type = this.type;
            appOfflineElementVO.obj = this.obj;
            appOfflineElementVO.belongRoleList = this.belongRoleList;
            appOfflineElementVO.assetType = this.assetType;
            appOfflineElementVO.issueLocation = this.issueLocation;
            appOfflineElementVO.clueElementAppVO = this.clueElementAppVO;
            appOfflineElementVO.textElementAppVO = this.textElementAppVO;
            appOfflineElementVO.videoElementAppVO = this.videoElementAppVO;
            appOfflineElementVO.pictureElementAppVO = this.pictureElementAppVO;
            appOfflineElementVO.audioElementAppVO = this.audioElementAppVO;
            appOfflineElementVO.offlineMadeElementAppVO = this.offlineMadeElementAppVO;
            appOfflineElementVO.offlineCluePackageElementVo = this.offlineCluePackageElementVo;
            appOfflineElementVO.offlineClueGroupElementVo = this.offlineClueGroupElementVo;
            appOfflineElementVO.offlineDMGuideElementVo = this.offlineDMGuideElementVo;
            return appOfflineElementVO;
        }
    }

    /**
     * landscape and playerLandscape are two separate orientation ints; nothing here derives one
     * from the other.
     */
    public static class OfflineMadeElementAppVO {
        public Long id;
        public String name;
        public String introduction;
        public int type;
        /** 设备横竖屏(1：竖屏,2：横屏) */
        public int landscape;
        public int playerLandscape;
        public String customUrl;
    }

    public static class OfflineDMGuideElementVo {
        public Long id;
        public String name;
        public String content;
    }

    /**
     * id is a primitive long here while the other offline element types use boxed Long ids, so an
     * unset id reads 0 here and null there.
     */
    public static class OfflineClueElementAppVO {
        public long id;    // 组件id
        public String name;    // 标题
        public String author;       // 作者
        public String content;      // 内容
        public String videoCover;   // 视频封面（腾讯云图片文件id）
        public int landscape;       // 设备横竖屏(1：竖屏,2：横屏)
        public int addType;       // 获取方式 1：自动获取
        public int visibleType;       // 可见类型 0:公开 1:私有
        public long clueGroup;      // 线索组
        public String addUrl;      // 链接
        public String preProcessingContent; // 预处理提示文案
        public int preProcessingType; // 预处理提示类型（1：弹窗，2：轻提示，0，无）
    }

    /**
     * Each OfflineTextElementDetailVO in detailList points back through textElementId, a boxed
     * Long that may be null.
     */
    public static class OfflineTextElementAppVO {
        public Long id;
        public String name;
        public int type;
        public String content;
        public List<OfflineTextElementDetailVo> detailList;
    }

    /**
     * totalTime is a primitive long, so an unset duration reads 0; playConfig is an int code with
     * no mapping given here.
     */
    public static class OfflineAudioElementAppVO {
        public Long id;
        public String name;
        public String audioUrl;
        public String author;
        public long totalTime;
        public int playConfig;
    }

    public static class OfflineTextElementDetailVo {
        public Long id;
        public Long textElementId;
        public String content;
    }

    public static class OfflineVideoElementAppVO {
        public Long id;
        public String name;
        public String videoUrl;
        // 设备横竖屏(1：竖屏,2：横屏)
        public int landscape;
        public String videoCover;   // 封面（腾讯云图片文件id）
    }

    public static class OfflinePictureElementAppVO {
        public Long id;
        public String name;
        public List<String> pictureList;
    }

    /**
     * clueElementIds and roles are lists of boxed Longs that refer to clues and roles by id, not
     * by object, so resolving them needs a lookup such as DownloadScriptResp.clueListMap.
     */
    public static class OfflineCluePackageElementVo {
        public Long id;
        public String name;
        public Long basicElementId; // basicElementId
        public Integer type; // 是否展示具体信息 1展示(当 info 有值才展示)
        public String info; // 信息
        public List<Long> clueElementIds; // 线索组件ids
        public List<Long> roles; // 所属角色
        public Long actId;
    }

    public static class OfflineClueGroupElementVo {
         public Long id;
         public String name;
         public List<Long> clueElementIds;
    }

    public static class PlayerTaskRewardVo {
        public long objectId;//奖励id
        public int objectType;//奖励类型
        public int num;//数量
        public String name;//名称
        public String imgUrl;

    }

    /**
     * Progress is held as two ints; a percentage is currentPlannedSpeed * 100 / allPlannedSpeed,
     * so 3 of 4 gives 75, and an allPlannedSpeed of 0 throws ArithmeticException under integer
     * division.
     */
    public static class PlayerTask{
        public long taskId;
        public long parentGroup;
        public long childGroup;
        public String taskContent;
        public String taskName;
        public List<PlayerTaskRewardVo> rewardList;
        public String accomplishCondition;
        public int currentPlannedSpeed;
        public int allPlannedSpeed;
        public int completeFlag;
    }

    public static class GetPlayerTaskListResp extends NetworkResponse {
        public static final long constructor = 0L;
        public List<PlayerTask> playerTaskList;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Each AcquirePackageItem names an object by objectType and objectId with a count and a
     * parentId, so a handler must resolve the object by type before it can use it.
     */
    public static class UseEffectClueResp extends NetworkResponse {
        public final static int constructor = 1610682429;
        public List<AcquirePackageItem> acquireList;

        @Override
        public long getConstructor() {
            return 1610682429L;
        }
    }

    public static class AcquirePackageItem {
        public int objectType;
        public String name;
        public int num;
        public long objectId;
        public long parentId;
    }

    public static class CollectionClueResp extends NetworkResponse {
        public final static int constructor = 1610682428;

        @Override
        public long getConstructor() {
            return 1610682428L;
        }
    }

    /**
     * Each referenced-message field mirrors a main message field; msgChatIdReferenced is a String
     * while chatId is a long, so matching a quoted message to its chat needs a conversion.
     */
    public static class DialogMessageVO {
        public long srcId; // 发送方
        public long destId;
        public long msgId; // 消息id
        public String msgPreContent;
        public String msgPostContent;
        public long msgSendTime; // 消息发送时间
        public long deviceId;
        public long chatId; // 聊天id (群id)
        public int msgCategory;
        public int senderCategory; // 1：单聊 2：普通群 3：超级群
        public boolean isOut; // 是否自己
        public boolean deleteFlag; // 是否删除（1:是,2:否）
        public boolean atFlag; // 是否@自己（1:是,2:否）
        public List<Long> atList; // 当atFlag === 1' 的时候的@集合
        public String mediaAttribute; // 媒体文件
        public int mediaConstructor; // 媒体文件类型
        public boolean mediaFlag; // 是否有媒体文件
        public boolean replyFlag; // 是否有回复
        public boolean referenceFlag; // 是否有引用
        public long msgIdReferenced; // 引用消息id
        public String msgPreContentReferenced; // 引用消息前部分文本
        public String msgPostContentReferenced; // 引用消息后部分文本
        public String mediaAttributeReferenced; // 引用媒体文件
        public int mediaConstructorReferenced; // 引用媒体文件类型
        public boolean mediaFlagReferenced; // 引用是否有媒体文件
        public boolean uploadFlagReferenced; // 引用是否上传完整
        public long msgSrcIdReferenced;// 引用消息源ID
        public long msgDestIdReferenced;// 引用目标ID
        public long msgSendTimeReferenced;// 引用消息发送时间
        public String msgChatIdReferenced;
        public boolean uploadFlag; // 是否上传完整
        public long localId;
    }

    /**
     * Carries no fields beyond the base response; its id is returned as a literal.
     */
    public static class SendNewMessageResp extends NetworkResponse {
        public final static long constructor = 536903691L;

        @Override
        public long getConstructor() {
            return 536903691L;
        }
    }

    public static class VideoElementDetailVO {
        public long id;
        public String name;
        public List<RoleBindElementUpdateVo> roleList;
        public String videoUrl;
    }

    /**
     * Element configs from here on pair a header (id, name, audio and timing settings) with a
     * detailList; the same setting names use int in some classes and byte in others, so values
     * moved between them must fit in a byte.
     */
    public static class TextElementAppVO {
        public long id;
        public String name;
        public int type; // 10：文件，20 消息
        public int audioSet; // 音乐类型(1：无音乐,2：音频,3链接,4:随机音乐4:媒体列表)
        public int duration; // 组件持续时间  设置加载弹框
        public int autoExec; // 是否自动播放(1:手动,2:自动)
        public int eventPopSign;
        public int masterEndAheadFlag;
        public String audioUrl; // 音频  腾讯云mp3文件id

        public List<TextElementDetailAppVO> detailList;


    }

    public static class TextElementDetailAppVO {
        public long id;
        public String name;
        public int textElementId; // 组件Id
        public String content; // 信息内容
        public boolean deleteFlag; // 删除
    }

    public static class PictureElementVO {
        public long id;
        public String name;
        public byte type; // 10：文件，20 消息
        public byte audioSet; // 音乐类型(1：无音乐,2：音频,3链接,4:随机音乐4:媒体列表)
        public int autoExec; // 是否自动播放(1:手动,2:自动)
        public long basicElementId;
        public String audioUrl; // 音频  腾讯云mp3文件id

        public String picUrl;
        public List<PictureDetailVO> detailList;


    }

    public static class HeadElementVO {
        public long id;
        public String name;
        public byte type; // 10：文件，20 消息
        public byte audioSet; // 音乐类型(1：无音乐,2：音频,3链接,4:随机音乐4:媒体列表)
        public byte picSet; // 图片类型
        public long basicElementId; // 组件ID
        public String audioUrl; // 音频  腾讯云mp3文件id
        public String picUrl;
        public List<RoleBindElementUpdateVo> roleList;


    }

    public static class PictureDetailVO {
        public long id;
        public String name;
        public String content; // 信息内容
        public String pictureUrl;  // 腾讯云图片文件id
    }

    /**
     * Holds a list of AssignmentElementDetailVO; orderNum is a primitive int used with sceneId to
     * place the element, and nothing here sorts the list.
     */
    public static class AssignmentElementVO {
        public long id;
        public long sceneId;
        public String name;
        public byte type; // 10 组件  20 真相
        public int orderNum;
        public List<AssignmentElementDetailVO> detailList;

    }

    public static class AssignmentElementDetailVO {
        public long id;
        public String name;
        public long assignmentElementId;
        /**
         * A byte operator code applied with value; this class only stores the pair and does not
         * carry out any arithmetic.
         */
        public byte symbole; // 10 = 20 += 30 -= 40 *= 50 /=
        public List<RoleBindElementUpdateVo> roleList;
        public int value;
        public List<AssignmentElementDetailViewVO> viewList;
        public long roleParamId; // 当前参数id
    }

    public static class DialogueElementVO {
        public long  id;
        public String name;
        public int type; // 10：文件，20 消息
        public int audioSet; // 音乐类型(1：无音乐,2：音频,3链接,4:随机音乐4:媒体列表)
        public int duration; // 组件持续时间  设置加载弹框
        public int eventPopSign; // 是否开启全局事件弹窗开关(1:关闭,2:开启)
        public int masterEndAheadFlag; // dm提前结束标志(1：开启，2：关闭)
        public String audioUrl; // 音频  腾讯云mp3文件id
        public List<DialogueElementDetailVO> detailList;


    }

    public static class DialogueElementDetailVO {
        public long id;
        public String name;
        public List<RoleBindElementUpdateVo> roleList;
        public List<DialogueElementDetailViewVO> viewList;
    }

    public static class DialogueElementDetailViewVO{
        public long id;

        public long detailId; // 操作ID
        public long dialogueRoleId; // 命令角色ID
        public String content; // 命令内容
    }

    public static class DiscussElementVO {
        public long id;
        public int audioSet; // 音乐类型(1：无音乐,2：音频,3:随机音乐)
        public int backgroundSet; // 背景音乐(1：无背景,2：背景)
        public int eventPopSign; // 是否开启全局事件弹窗开关(1:关闭,2:开启)
        public int masterEndAheadFlag; // dm提前结束标志(1：开启，2：关闭)
        public int duration; // 组件持续时间  设置加载弹框
        public int autoExec; // 是否自动播放(1:手动,2:自动) // 时间为0分钟0秒的时候为手动
        public int earlyTerminationDuration; // 提前终止时间
        public String audioUrl; // 音频  腾讯云mp3文件id 当audioSet == 2 的时候
        public String backgroundUrl; // 背景链接  当 backgroundSet == 2 的时候
        public String name;
        public String discussTips; // 提示
        public long basicElementId; // basicElementId


    }
    /**
     * A two-level camp layout: each CampConfTwoVO in twoList lists its role ids, so finding a
     * role's camp is a scan over both levels.
     */
    public static class CampConfVO {
        public long id;
        public String name;
        public List<CampConfTwoVO> twoList;
    }

    public static class CampConfTwoVO {
        public long id;
        public String name;
        public List<Long> roleList;
    }
    public static class CampConfrontationElementVO {
        public long id;
        public long campConfrontationId;
        public String name;
        public int audioSet; // 音乐类型(1：无音乐,2：音频,3:随机音乐)
        public String audioUrl; // 音频  腾讯云mp3文件id
        public String confrontationTips; // 提示


    }

    public static class RoleTitleAvatarVo{
        public long id;

        public String title;
        public String avatarUrl;
    }


    /**
     * Several money fields use different types (Long salePrice, long bindPrice, Long price, Long
     * tagPrice), so arithmetic across them needs null checks on the boxed ones.
     */
    public static class ApplyChannelAndScriptQrcodeAuthResp {
        public String title;
        public String coverUrl;
        public String topUpDesc;
        public String studioName;
        public String batchNumber;
        public String storeName;

        public long scriptId;
        public Long salePrice;// 总价格 分为单位
        public long bindPrice;//支付方法分为单位

        public Integer benefitPackageType;//套餐类别（1：礼包，2：真相）
        public int benefitBatchType;//福袋(0:未开启,1:开启中)
        public Integer issuanceType;

        public int bindType;//绑定的类型  ，1：渠道号，2：剧本号（当前）
        public int authStatus;//授权状态（1：未授予，2：已授予）
        public int payStatus;//支付状态（1：未支付，2：已支付）
        public String studioId;//工作室的id
        public String contactMobile;// 联系方式
        public int bindStatus;//连接状态（1：未连接，2：已连接）

        public List<String> tag;

        public String agreement; //打款协议内容
        public String bindImageUrl;//打款二维码地址
        public String receiveId;//渠道Id

        //获取任务列表
        public List<UserBindScriptTaskVo> taskList;
        public int costTime;//花费时间
        public Byte level;//难度
        public Long price;//价格
        public Byte roleNum;//多少人
        public Byte type;//标签
        public BigDecimal score;

        public long bindProcessStatus; //绑定状态
        public String qrcodeString; //二维码
        public String benefitBatchId; //福袋ID
        public int benefitPackageBatchStatus;//福袋状态.0:未开启,1:开启,2:关闭
        public String benefitPackageBatchId;//礼包ID批次
        public String benefitPackageTitle;//礼包标题
        public String benefitPackageTDesc;//礼包描述
        public String couponBatchConf; //礼包名字
        public long scriptBindId;//支付的id
        public Long tagPrice;//发行价

    }

    /**
     * Store fields are boxed or Strings, so when havaStoreFlag is false they may be null; reading
     * them should follow a check of that flag.
     */
    public static class GetUserByPhoneNumResp extends NetworkResponse {
        public String avatarUrl;
        public boolean havaStoreFlag;
        public boolean havaUserFlag;
        public String nickName;
        public Long storeId;
        public String storeImg;
        public String storeName;
        public Long userId;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class SystemConfigVO {
        public boolean switchFlag;
        public String switchName;
    }

    /**
     * A flat list of switches; finding one by switchName is a linear scan, and duplicate names
     * would return whichever match is found first.
     */
    public static class GetSystemConfigResp {
        public List<SystemConfigVO> resp;
    }

    public static class AdvertActivity {
        public long advertId;
        public String bannerUrl;
        public long lastUpdateTime;
        public String linkUrl;
        public String title;
    }

    public static class GetAdvertActivitiesResp {
        public int current;
        public List<AdvertActivity> records;
        public long total;
    }

    public static class UpdateApnsTokenResp extends NetworkResponse {
        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class GetRoomCommentListResp extends NetworkResponse {
        public List<RoomCommentListVo> records;
        public long total;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class StoreData {
        public boolean needBack;
        public long storeId;
    }

    public static class MinProData {
        public String path;
    }

    public static class SaveImgData {
        public List<String> urls;
    }

    public static class TranspondData {
        public String imageUrl;
        public String path;
        public String title;
    }

    public static class ScriptData {
        public Long scriptId;
    }

    public static class PhoneNumData {
        public String phoneNumber;
    }

    /**
     * fromApp starts at 1 on every new instance, unlike the other fields, which start at 0 or
     * null.
     */
    public static class ApplicationData {
        public long orderId;
        public String orderNo;
        public long scriptApplicationId;
        public long storeId;
        public int fromApp = 1;
    }

    /**
     * The application status fields are ints here, while ScriptApplicationVO keeps them as longs
     * and adds the status predicates, so this class has no canApply or isEndApply of its own.
     */
    public static class GetScriptApplicationByScriptIdResp extends NetworkResponse {
        public String agreement;
        public String applicationImageUrl;
        public long applicationPrice;
        public int applicationProcessStatus;
        public int applicationStatus;
        public int applicationType;
        public String contactLangCode;
        public String contactMobile;
        public long id;
        public boolean scanChannelQrcodeAutoReceiveSwitch;
        public int scanChannelQrcodeBindScrip;
        public long scriptId;
        public int skipType;
        public String skipUrl;
        public long studioId;
        public String topUpDesc;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class GetUserStoreListResp extends NetworkResponse {
        public List<UserAffiliationStoreListVo> affiliationStoreList;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class UserScriptApplicationTaskVo {
        public String taskContent;
        public String taskCopyWriting;
        public String taskExample;
        public String taskForwardUrl;
        public long taskId;
        public String taskName;
        public long taskStatus;
        public long taskType;
    }

    public static class UserAdressVo {
        public long addressId;
        public String area;
        public String city;
        public String detailedAddress;
        public String mobile;
        public String province;
        public String realName;
        public String storeName;
    }

    /**
     * Same four predicates as GetApplicationByScriptIdAndStoreIdResp, over the same two fields and
     * values; a change to the status values must be made in both classes.
     */
    public static class ScriptApplicationVO {
        public String applicationImageUrl;
        public long applicationProcessStatus;
        public long applicationType;
        public String contactMobile;
        public Integer costTime;
        public String coverUrl;
        public String expressNo;
        public long expressStatus;
        public Byte level;
        public Long price;
        public String receiveId;
        public long receiveStatus;
        public long receiveTime;
        public Byte roleNum;
        public String score;
        public long scriptApplicationId;
        public long scriptId;
        public long status;
        public String storeName;
        public String studioName;
        public List<String> tag;
        public List<UserScriptApplicationTaskVo> taskList;
        public String title;
        public Byte type;
        public UserAdressVo userAdressVo;

        /**
         * True for applicationProcessStatus 10 or 15; for example, 15 gives true and 20 gives
         * false.
         */
        public boolean canApply() {
            return this.applicationProcessStatus == 10 || this.applicationProcessStatus == 15;
        }

        public boolean hasApply() {
            return this.receiveStatus == 20;
        }

        /**
         * True for receiveStatus 10 or 15; 20 is handled by hasApply instead, and 0 gives false
         * for both.
         */
        public boolean hasApplying() {
            return this.receiveStatus == 10 || this.receiveStatus == 15;
        }

        public boolean isEndApply() {
            return this.applicationProcessStatus == 20;
        }
    }

    /**
     * Paging counters are ints here, unlike the long counters of most other list responses.
     */
    public static class GetScriptApplicationListResp extends NetworkResponse {
        public int current;
        public List<ScriptApplicationVO> scriptApplicationList;
        public int size;
        public int total;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class InsertBarrageResp extends NetworkResponse {
        public long id;
        public String textContent;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Element of GetBarrageListResp; the ids are primitive longs and read 0 when unset.
     */
    public static class BarragetVo {
        public long id;
        public long roleId;
        public String roleName;
        public long storeId;
        public String storeName;
        public String textContent;
        public String userAvatarUrl;
        public long userId;
        public String userNickName;
    }

    public static class GetBarrageListResp extends NetworkResponse {
        public List<BarragetVo> barrageList;
        public long total;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Same fields as DMAddOriginOrderAndRoomResp, but orderId, roomId and roomNum are boxed here
     * and primitive there, so copying across unboxes them and throws NullPointerException on null.
     */
    public static class DMAddNotBoxRoomAndOriginOrderResp extends NetworkResponse {
        public static final int constructor = 1611038836;
        public List<ActContentVo> actList;
        public String channelNum;
        public int examineVersionType;
        public String masterName;
        public Long orderId;
        public String orderNo;
        public String recentlyMasterCover;
        public List<RoleVO> roleList;
        public String roomCode;
        public Long roomId;
        public Integer roomNum;
        public List<ScoreDetailVO> scoreDetailList;
        public int scriptDataType;
        public ScriptDetailVO scriptDetailVO;

        @Override
        public long getConstructor() {
            return 1611038836L;
        }
    }

    public static class DMAddOriginOrderAndRoomResp extends NetworkResponse {
        public static final int constructor = 0;
        public List<ActContentVo> actList;
        public String channelNum;
        public int examineVersionType;
        public String masterName;
        public long orderId;
        public String orderNo;
        public String recentlyMasterCover;
        public List<RoleVO> roleList;
        public String roomCode;
        public long roomId;
        public int roomNum;
        public List<ScoreDetailVO> scoreDetailList;
        public int scriptDataType;
        public ScriptDetailVO scriptDetailVO;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class UserFeedbackInsertResp extends NetworkResponse {
        public static final int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class DmWithdrawMaterialResp extends NetworkResponse {
        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class PlayerBasicElementUpdateReadyFlagResp extends NetworkResponse {
        public static final int constructor = 1610682667;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * width and height are ints, so an aspect ratio needs a cast: (double) 1920 / 1080 is about
     * 1.78, while 1920 / 1080 in int arithmetic is 1, and a height of 0 under integer division
     * throws ArithmeticException.
     */
    public static class StudioDynamicVideoListVo {
        public int height;
        public int landscape;
        public String videoImage;
        public String videoUrl;
        public int width;
    }

    public static class GetStudioDynamicVideoListResp {
        public List<StudioDynamicVideoListVo> mediaAttributeList;
    }

    public static class GetTestInvitationDetailResp extends NetworkResponse {
        public static final int constructor = 1073877104;
        public Long activityId;
        public String content;
        public long endTime;
        public int examineVersionType;
        public String introduce;
        public int joinYn;
        public Long pushId;
        public String scriptCoverUrl;
        public int scriptDataType;
        public Long scriptId;
        public String scriptSummary;
        public String scriptTitle;
        public long startTime;
        public String subtitle;
        public String title;
        /**
         * Initialized to an empty string, so a new instance never starts with a null studioName,
         * though later code can still assign null.
         */
        public String studioName = "";

        @Override
        public long getConstructor() {
            return 1073877104L;
        }
    }

    public static class DmInviteSystemNotificationDetailResp extends NetworkResponse {
        public static final int constructor = 1073877103;
        public String content;
        public Long invitedId;
        public String nickName;
        public Long roomId;
        public Long scriptId;
        public String scriptTitle;
        public int status;
        public Long userId;
        public Long userOpenId;

        @Override
        public long getConstructor() {
            return 1073877103L;
        }
    }

    /**
     * expireTime is a primitive long, so an unset expiry reads 0; the token and its expiry arrive
     * together in one object.
     */
    public static class GetGameH5TokenResp extends NetworkResponse {
        public static final int constructor = 1610682626;
        public long expireTime;
        public String h5Token;

        @Override
        public long getConstructor() {
            return 1610682626L;
        }
    }

    public static class RetrieveMaterialResp extends NetworkResponse {
        public static final int constructor = 1610682466;
        public Long basicElementId;
        public Integer retrieveStatus;

        @Override
        public long getConstructor() {
            return 1610682466L;
        }
    }

    public static class CheckboxMaterialGiveOutResp extends NetworkResponse {
        public static final int constructor = 1610682465;
        public Integer giveOutNum;

        @Override
        public long getConstructor() {
            return 1610682465L;
        }
    }

    /**
     * state is an int code with no mapping given here; applyUser and privateChatRoomId are
     * primitive longs.
     */
    public static class PrivateChatRoomApplyDMInfoVo {
        public long applyUser;
        public long privateChatRoomId;
        public String privateChatRoomName;
        public int state;
    }

    public static class ApplyDMPrivateChatRoomListResp extends NetworkResponse {
        public static final int constructor = 1610682463;
        public List<PrivateChatRoomApplyDMInfoVo> privateChatRoomApplyList;

        @Override
        public long getConstructor() {
            return 1610682463L;
        }
    }

    public static class DMUpdateBackgroundResp extends NetworkResponse {
        public static final int constructor = 1610682453;

        @Override
        public long getConstructor() {
            return 1610682453L;
        }
    }

    public static class DMNextActResp extends NetworkResponse {
        public static final int constructor = 1610682452;

        @Override
        public long getConstructor() {
            return 1610682452L;
        }
    }

    public static class DMExamineApplyPrivateChatRoomResp extends NetworkResponse {
        public static final int constructor = 1610682451;

        @Override
        public long getConstructor() {
            return 1610682451L;
        }
    }

    public static class LeavePrivateChatRoomResp extends NetworkResponse {
        public static final int constructor = 1610682450;

        @Override
        public long getConstructor() {
            return 1610682450L;
        }
    }

    public static class JoinPrivateChatResp extends NetworkResponse {
        public static final int constructor = 1610682448;

        @Override
        public long getConstructor() {
            return 1610682448L;
        }
    }

    public static class FinishPrivateChatResp extends NetworkResponse {
        public static final int constructor = 1610682447;

        @Override
        public long getConstructor() {
            return 1610682447L;
        }
    }

    public static class StartPrivateChatResp extends NetworkResponse {
        public static final int constructor = 1610682446;

        @Override
        public long getConstructor() {
            return 1610682446L;
        }
    }

    public static class GameOverBillingInfoResp extends NetworkResponse {
        public static int constructor = 1610682443;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * wXParamsMap maps String to String, so every parameter arrives as text and a missing key
     * gives null from get.
     */
    public static class GetOrderItemResp extends NetworkResponse {
        public static final int constructor = 1610682445;
        public Long openScriptMoney;
        public long payAmount;
        public int payFlag;
        public Long serviceMoney;
        public Map<String, String> wXParamsMap;

        @Override
        public long getConstructor() {
            return 1610682445L;
        }
    }

    public static class AddOrderResp extends NetworkResponse {
        public static final int constructor = 0;
        public long orderId;
        public String orderNo;
        public long payAmount;
        public String payQrCode;
        public long requirePayment;
        public long roomId;
        public Map<String, String> wXParamsMap;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * constructor is a static int with no initializer, so it is 0 until assigned, and
     * getConstructor widens it to long.
     */
    public static class GetRoomGenIdResp extends NetworkResponse {
        public static int constructor;
        public long roomId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    public static class DMOpenIcebreakerMadeElementResp extends NetworkResponse {
        public static final int constructor = 1610682442;

        @Override
        public long getConstructor() {
            return 1610682442L;
        }
    }

    public static class DMOpenMadeElementResp extends NetworkResponse {
        public static final int constructor = 1610682442;

        @Override
        public long getConstructor() {
            return 1610682442L;
        }
    }

    public static class DMScanToScriptInfoResp extends NetworkResponse {
        public static int constructor = 1610813453;
        public List<ActContentVo> actList;
        public String channelNum;
        public String masterName;
        public String recentlyMasterCover;
        public List<RoleVO> roleList;
        public String roomCode;
        public Long roomId;
        public int roomNum;
        public List<ScoreDetailVO> scoreDetailList;
        public ScriptDetailVO scriptDetailVO;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Paging counters are boxed Longs here and may be null, unlike the primitive counters of
     * GetScriptListResp.
     */
    public static class TestSpaceScriptListResp extends NetworkResponse {
        public static int constructor = 1073877082;
        public Long current;
        public List<ScriptBasicVO> list;
        public Long size;
        public Long total;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Carries appletPageUrl, h5RealmName and h5Token as Strings with a primitive long expiry that
     * reads 0 when unset.
     */
    public static class GetH5TokenResp extends NetworkResponse {
        public static final int constructor = 1610682431;
        public String appletPageUrl;
        public long expireTime;
        public String h5RealmName;
        public String h5Token;

        @Override
        public long getConstructor() {
            return 1610682431L;
        }
    }

    public static class DMUploadResourceResp extends NetworkResponse {
        public static final int constructor = 1610682430;

        @Override
        public long getConstructor() {
            return 1610682430L;
        }
    }

    public static class ReceiveTaskRewardResp extends NetworkResponse {
        public static final int constructor = 1610711079;

        @Override
        public long getConstructor() {
            return 1610711079L;
        }
    }

    public static class PrivateDistributionClueResp extends NetworkResponse {
        public static final int constructor = 1610682408;

        @Override
        public long getConstructor() {
            return 1610682408L;
        }
    }

    public static class PublicClueResp extends NetworkResponse {
        public static final int constructor = 1610711080;

        @Override
        public long getConstructor() {
            return 1610711080L;
        }
    }

    /**
     * newVersionFileSize is a boxed Integer, so it may be null; newVersionCode is a primitive int,
     * so comparing it with a local version code is a plain int comparison.
     */
    public static class CheckForNewVersionResp extends NetworkResponse {
        public static final int constructor = 1073877075;
        public boolean hasNewVersion;
        public String innerDownloadUrl;
        public int newVersionCode;
        public List<String> newVersionFeature;
        public String newVersionFileMd5;
        public Integer newVersionFileSize;
        public String newVersionName;
        public String newVersionUrl;
        public int updateType;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class StartOfflineGameResp extends NetworkResponse {
        public static final int constructor = 0;
        public RoomVO roomVO;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class DMControlAudioResp extends NetworkResponse {
        public static final int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class DMGiveOutMaterialResp extends NetworkResponse {
        public static final int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class DMHandleInvitationResp extends NetworkResponse {
        public static final int constructor = 0;
        public RoomVO roomVO;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class DMUpdateParamResp extends NetworkResponse {
        public static final int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class DMProhibitRoleResp extends NetworkResponse {
        public static final int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class InviteDMResp extends NetworkResponse {
        public static final int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class InvitationDMListVo {
        public String avatarUrl;
        public long dmId;
        public String introduction;
        public int invitationFlag;
        public String nickName;
        public long userId;
    }

    public static class InvitationDMListResp extends NetworkResponse {
        public static final int constructor = 0;
        public List<InvitationDMListVo> dmList;
        public long total;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * followFlag and level are boxed Integers, so an unset value is null rather than 0.
     */
    public static class CheckUserStatusResp extends NetworkResponse {
        public static final int constructor = 1342210820;
        public Integer followFlag;
        public Integer level;

        @Override
        public long getConstructor() {
            return 1342210820L;
        }
    }

    public static class CancelUseOrnamentResp extends NetworkResponse {
        public static final int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class UseOrnamentGoodsReqResp extends NetworkResponse {
        public static final int constructor = 1073905686;

        @Override
        public long getConstructor() {
            return 1073905686L;
        }
    }

    public static class PresentGiftResp extends NetworkResponse {
        public static final int constructor = 0;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class finishCollectEvidenceResp extends NetworkResponse {
        public static final long constructor = 0L;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class acquireRegionClueResp extends NetworkResponse {
        public static final long constructor = 0L;
        public long clueId;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class GameFinishPlayerRankingVo {
        public String avatarUrl;
        public int gameScore;
        public String nickName;
        public long playerId;
        public int ranking;
    }

    public static class GameFinishDMInfVO {
        public String avatarUrl;
        public String nickName;
        public Long userId;
        public Long userOpenId;
    }

    /**
     * Groups the finishing summary with dmInfo and a ranking list of GameFinishPlayerRankingVo;
     * each entry's ranking is a primitive int, and nothing here sorts the list.
     */
    public static class GameFinishVo {
        public GameFinishDMInfVO dmInfo;
        public int experience;
        public int gameScore;
        public int goldCoins;
        public long playTime;
        public int ranking;
        public List<GameFinishPlayerRankingVo> rankingList;
    }

    public static class gameOverScoreResp extends NetworkResponse {
        public static final long constructor = 0L;
        public long recordId;
        public String resultInfo;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Three primitive fields, so an unset favouriteFlag, favouriteId or count reads as 0.
     */
    public static class favouriteOrCancelScriptResp extends NetworkResponse {
        public int favouriteFlag;
        public long favouriteId;
        public int operationDataCount;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class ScriptBannerListVo {
        public String hrefUrl;
        public long id;
        public String imgUrl;
        public int type;
    }

    public static class GetScriptBannerResp extends NetworkResponse {
        public List<ScriptBannerListVo> list;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class SequenceAwardGoodsAppVo {
        public int goodsId;
        public String goodsName;
        public int goodsNum;
        public String icon;
        public int status;
    }

    /**
     * Pairs a scriptNum threshold with the goods list for that threshold; nothing here orders the
     * awards by scriptNum.
     */
    public static class SequenceAwardAppVo {
        public List<SequenceAwardGoodsAppVo> goodsList;
        public int scriptNum;
    }

    /**
     * studioId is an int here but a long or Long in ScriptBasicVO, ScriptDetailVO and ScriptVO, so
     * values above int range cannot be carried in this field.
     */
    public static class SequenceScriptDetailVO {
        public List<SequenceAwardAppVo> awardList;
        public String coverUrl;
        public int favouriteFlag;
        public long id;
        public List<ScriptBasicVO> scriptList;
        public String seqDescribe;
        public int studioId;
        public String studioName;
        public String title;
    }

    public static class GetSequenceScriptDetailResp extends NetworkResponse {
        public static final long constructor = 0L;
        public SequenceScriptDetailVO sequenceScriptDetail;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * propList and skillList use PropAppInfoVO and SkillVO, which share most field names but
     * remain separate types.
     */
    public static class GetPlayerPropSkillListResp extends NetworkResponse {
        public static final long constructor = 0L;
        public List<PropAppInfoVO> propList;
        public List<SkillVO> skillList;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class SceneClueListVo {
        public List<ClueVO> clueList;
        public long sceneId;
    }

    public static class OpenClueVo {
        public String category;
        public String content;
        public long createTime;
        public boolean deleteFlag;
        public int exclusiveRole;
        public long id;
        public String imgUrl;
        public long lastUpdateTime;
        public String name;
        public long scriptId;
        public int sourceType;
        public int visibleType;
    }

    /**
     * Clues arrive two ways, openClueList as a flat list and sceneClueList grouped by sceneId; the
     * same clue may appear in both.
     */
    public static class GetPlayerClueListResp extends NetworkResponse {
        public static final long constructor = 0L;
        public List<OpenClueVo> openClueList;
        public List<SceneClueListVo> sceneClueList;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class TipDetailVo {
        public String content;
        public long id;
        public String name;
    }

    public static class TipElementVO {
        public int autoExec;
        public long basicElementId;
        public List<TipDetailVo> detailList;
        public int duration;
        public long id;
        public String name;
    }

    public static class stopDiscussResp extends NetworkResponse {
        public static final long constructor = 0L;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    /**
     * Holds award and punish outcomes as type and value pairs of ints, so unset outcomes read as
     * 0.
     */
    public static class PlayerSubmitQuestionsAnswersResp extends NetworkResponse {
        public static final long constructor = 0L;
        public int awardOutcomeType;
        public int awardOutcomeValue;
        public int punishOutcomeType;
        public int punishOutcomeValue;

        @Override
        public long getConstructor() {
            return 0L;
        }
    }

    public static class ChooseDetailViewAppVo {
        public long chooseDetailElementId;
        public long id;
        public String name;
        public String optionContent;
    }

    public static class ChooseDetailAppVo {
        public long chooseElementId;
        public long id;
        public String name;
        public List<ChooseDetailViewAppVo> options;
        public String question;
    }

    /**
     * Choice element config: each ChooseDetailAppVo in detailList carries a question and its
     * options, each tied back by chooseElementId and chooseDetailElementId.
     */
    public static class ChooseAppVo {
        public byte audioSet;
        public String audioUrl;
        public int autoExec;
        public long basicElementId;
        public List<ChooseDetailAppVo> detailList;
        public int duration;
        public byte eventPopSign;
        public long id;
        public byte masterEndAheadFlag;
        public String name;
    }

    public static class Option {
        public String content;
        public String option;
    }

    public static class Question {
        public String name;
        public List<Option> option;
        public String tips;
    }

    public static class QuestionsAnswersVO {
        public String answer;
        public boolean deleteFlag;
        public long id;
        public String question;
        public int questionType;
    }

    /**
     * Award and punish sides each hold an expression symbol, an expression value, an outcome type
     * and an outcome value; acquireObjectVoList lists AcquireElementDetailVO objects granted with
     * the answers.
     */
    public static class QuestionsAnswersConfVO {
        public List<AcquireElementDetailVO> acquireObjectVoList;
        public byte awardExpressionSymbole;
        public int awardExpressionValue;
        public int awardOutcomeType;
        public int awardOutcomeValue;
        public long id;
        public String name;
        public String posPrompt;
        public String prePrompt;
        public byte punishExpressionSymbole;
        public int punishExpressionValue;
        public int punishOutcomeType;
        public int punishOutcomeValue;
        public List<QuestionsAnswersVO> questionsAnswersVOList;
    }

    public static class QuestionsAnswersElementDetailVO {
        public long id;
        public String name;
        public long questionsAnswersConfId;
        public QuestionsAnswersConfVO questionsAnswersConfVO;
        public List<RoleBindElementUpdateVo> roleList;
    }

    public static class QuestionsAnswersElementVO {
        public int audioSet;
        public String audioUrl;
        public int autoExec;
        public long basicElementId;
        public List<QuestionsAnswersElementDetailVO> detailList;
        public int duration;
        public int eventPopSign;
        public long id;
        public String name;
    }

    /**
     * roleInfo embeds a RoleTitleAvatarVo alongside dialogueRoleId, so the speaker's title and
     * avatar arrive with the line rather than being looked up.
     */
    public static class DialogueElementDetailViewAppVO {
        public String content;
        public long detailId;
        public long dialogueRoleId;
        public long id;
        public RoleTitleAvatarVo roleInfo;
    }

    public static class DialogueElementDetailAppVO {
        public long dialogueElementId;
        public long id;
        public String name;
        public List<DialogueElementDetailViewAppVO> viewList;
    }

    public static class DialogueElementAppVO {
        public int audioSet;
        public String audioUrl;
        public int autoExec;
        public List<DialogueElementDetailAppVO> detailList;
        public int duration;
        public int eventPopSign;
        public long id;
        public int masterEndAheadFlag;
        public String name;
        public int type;
    }

    public static class QuestionAnswersSimpleVo {
        public String answers;
        public String question;
    }

    public static class AnswersDetailSimpleVo {
        public List<QuestionAnswersSimpleVo> answersList;
        public long detailId;
        public String name;
    }

    public static class AnswersElementAppVo {
        public int audioSet;
        public String audioUrl;
        public byte autoExec;
        public List<AnswersDetailSimpleVo> detailList;
        public long id;
        public String name;
    }

    /**
     * targetList, voteAnswer and voterList are lists of boxed Longs; voteElementId is an int here
     * while detailId is a long.
     */
    public static class VoteElementDetailAppVO {
        public long detailId;
        public String name;
        public String posPrompt;
        public String prePrompt;
        public List<Long> targetList;
        public List<Long> voteAnswer;
        public String voteContent;
        public int voteElementId;
        public List<Long> voterList;
    }

    public static class VoteElementAppVO {
        public int audioSet;
        public String audioUrl;
        public int autoExec;
        public long basicElementId;
        public List<VoteElementDetailAppVO> detailList;
        public int duration;
        public int eventPopSign;
        public long id;
        public int masterEndAheadFlag;
        public String name;
        public int type;
    }

    public static class VideoElementDetail {
        public boolean autoplayFlag;
        public long id;
        public String name;
        public int playingModeType;
        public String videoCover;
        public long videoElementId;
        public String videoUrl;
    }

    public static class VideoElementAppVO {
        public int autoExec;
        public List<VideoElementDetail> detailList;
        public int duration;
        public int eventPopSign;
        public long id;
        public int masterEndAheadFlag;
        public String name;
        public int type;
    }

    /**
     * firstBasicId is a String, the same type as the keys of DownloadScriptResp.basicElementMap,
     * so it can be used there without conversion.
     */
    public static class ScriptResourceSceneVo {
        public String actName;
        public String firstBasicId;
        public String sceneName;
    }

    public static class CampConfrontationVO {
        public long campGroupId;
        public long id;
        public List<Long> itemParamId;
        public long roleParamId;
        public int roundNum;
        public int roundTime;
        public String scenePicUrl;
        public int settleGroupFlag;
        public int settleType;
        public List<Long> skillParamId;
        public int symbol;
        public int value;
        public int winnerFlag;
    }

    /**
     * SkillVO and PropAppInfoVO both describe consumption and effect through paramId and num
     * pairs; the primitives read 0 when unset.
     */
    public static class SkillVO {
        public int animationSet;
        public long consumParamId;
        public int consumParamNum;
        public String effectDescription;
        public long effectParamId;
        public int effectParamNum;
        public int effectType;
        public int effetNum;
        public long id;
        public String introduce;
        public String name;
        public String picUrl;
        public int type;
        public int useCount;
    }

    public static class PropAppInfoVO {
        public long consumParamId;
        public int consumParamNum;
        public String effectDescription;
        public int effectObj;
        public long effectParamId;
        public int effectParamNum;
        public int effectType;
        public long id;
        public String introduce;
        public String name;
        public String propPicUrl;
        public String scenePicUrl;
        public int type;
        public int useCount;
    }

    public static class MechanismConfVO {
        public long id;
        public String name;
    }

    /**
     * Groups acquisition details with role bindings; detailList holds AcquireElementDetailVO, each
     * of which can carry both an AppOfflineElementVO and an AcquireElementTypeVO.
     */
    public static class AcquireElementVO {
        public long basicElementId;
        public List<AcquireElementDetailVO> detailList;
        public long id;
        public String name;
        public List<RoleBindElementVO> roleList;
        public byte type;
    }

    public static class PlayerInfoVO {
        public String roleAvatarUrl;
        public long roleId;
        public String roleName;
        public String userAvatarUrl;
        public long userId;
        public String userName;
    }

    public static class VoteResultVO {
        public long count;
        public String roleAvatarUrl;
        public String roleName;
        public long suspectId;
    }

    /**
     * Bundles roles, scenes, the detail and the truth for a script; scenes nest further into
     * RoleStoryVO and StoryVO.
     */
    public static class ScriptResourceVO {
        public List<RoleVO> roles;
        public List<SceneVO> sceneList;
        public ScriptDetailVO scriptDetailVO;
        public TruthVO truth;
    }

    /**
     * The weiXin switch fields and passStatus are boxed Integers and may be null; roleNum is a
     * byte while maxRoleNum is an int, so they have different ranges.
     */
    public static class ScriptDetailVO {
        public String audioUrl;
        public String author;
        public String backgroundUrl;
        public String category;
        public int costTime;
        public String coverUrl;
        public int currencyNum;
        public int currencyType;
        public int examineVersionType;
        public int favouriteFlag;
        public int fillInServiceCost;
        public String font;
        public long formatCost;
        public int freeOpenStatus;
        public String icon;
        public byte level;
        public int maxRoleNum;
        public boolean modeFlag;
        public String modeName;
        public int onlineFlag;
        public Integer passStatus;
        public int playedNum;
        public int postCommentStatus;
        public String publish;
        public byte roleNum;
        public byte sceneNum;
        public float score;
        public int scoreStatus;
        public int scorersNum;
        public int scriptDataType;
        public long scriptId;
        public long serveCost;
        public int startChargeType;
        public String storeAddress;
        public String storeName;
        public String strMode;
        public long studioId;
        public String studioName;
        public String summary;
        public String tag;
        public String title;
        public byte type;
        public String videoUrl;
        public int wantNum;
        public Integer weiXinJSPaySwitch;
        public Integer weiXinNativePaySwitch;
    }

    public static class TruthVO {
        public String content;
        public long roleId;
        public long scriptId;
        public String videoUrl;
    }

    /**
     * Scenes hold roleStoryList, each RoleStoryVO holds StoryVO entries, and each StoryVO holds
     * clues; nextStoryId links stories by id, so following a chain means looking each id up.
     */
    public static class SceneVO {
        public String background;
        public String backgroundUrl;
        public long id;
        public String name;
        public List<RoleStoryVO> roleStoryList;
        public long sequenceId;
        public String videoUrl;
    }

    public static class RoleStoryVO {
        public long roleId;
        public List<StoryVO> storyList;
    }

    public static class StoryVO {
        public String backgroundUrl;
        public List<ClueVO> clueList;
        public byte commonFlag;
        public String content;
        public byte interactFlag;
        public long nextStoryId;
        public String roleAvatarUrl;
        public long roleId;
        public String roleName;
        public long sceneId;
        public long storyId;
        public String title;
        public byte type;
        public String videoUrl;
    }

    public static class PlayerBasicVO {
        public String nickName;
        public String smallAvatarUrl;
        public long userId;
    }

    public static class GlobalParamVO {
        public String content;
        public long id;
        public String name;
        public long scriptId;
        public int value;
    }

    public static class VideoElementVO {
        public List<VideoElementDetailVO> detailList;
        public int duration;
        public int eventPopSign;
        public long id;
        public int masterEndAheadFlag;
        public String name;
        public int type;
    }

    public static class TextElementDetailVO {
        public String content;
        public long id;
        public String name;
        public long textElementId;
    }

    public static class ImagePic {
        public String imgUrl;
        public String indexName;
    }

    public static class RoleRelationVO {
        public long id;
        public long mainRoleId;
        public long relateRoleId;
        public String relation;
        public long scriptId;
    }

    public static class RoleParamVO {
        public String content;
        public long id;
        public String name;
        public long scriptId;
        public int value;
    }

    public static class RoleBIndSceneListVo {
        public long roleId;
        public String roleName;
    }

    public static class RoleBindSceneVO {
        public long id;
        public long roleId;
        public long sceneId;
    }

    public static class RoleBindElementUpdateVo {
        public boolean deleteFlag;
        public long detailElementId;
        public long id;
        public long roleId;
    }

    public static class WriterVO {
        public String avatarUrl;
        public byte gender;
        public long id;
        public String langCode;
        public String mobile;
        public String nickName;
        public String password;
        public byte userStatus;
        public byte vipFlag;
    }

    /**
     * ActVO holds SequenceVO entries, which hold SceneVO entries, giving a three-level act,
     * sequence and scene hierarchy built from lists.
     */
    public static class SequenceVO {
        public long actId;
        public long id;
        public String name;
        public List<SceneVO> scenes;
    }

    /**
     * Near the ScriptDetailVO shape but with different types: score is a BigDecimal here and a
     * float there, and onlineFlag is a boxed Byte here and an int there.
     */
    public static class ScriptVO {
        public String audioUrl;
        public String author;
        public String backgroundUrl;
        public String category;
        public long closeBetaEndTime;
        public int costTime;
        public String coverUrl;
        public Long createBy;
        public long createTime;
        public Boolean deleteFlag;
        public String dmManual;
        public Integer dmManualType;
        public String font;
        public String icon;
        public long id;
        public long lastUpdateTime;
        public byte level;
        public Byte onlineFlag;
        public int playedNum;
        public long presaleTime;
        public String publish;
        public byte roleNum;
        public byte sceneNum;
        public BigDecimal score;
        public Integer status;
        public Long studioId;
        public String summary;
        public String tag;
        public String title;
        public Byte type;
        public Integer version;
        public String videoUrl;
        public int wantNum;
    }

    public static class ChooseElementDetailViewVO {
        public long chooseDetailElementId;
        public long globalParamId;
        public long id;
        public String name;
        public String optionContent;
        public long roleParamId;
        /**
         * symbole, value and the param ids sit together; this class only stores them and applies
         * none of them.
         */
        public byte symbole;
        public int value;
    }

    public static class ChooseElementDetailVO {
        public long chooseElementId;
        public long id;
        public String name;
        public byte onlyMasterVisiableFlag;
        public String question;
        public List<RoleBindElementUpdateVo> roleList;
        public List<ChooseElementDetailViewVO> viewList;
    }

    public static class ChooseElementVO {
        public byte audioSet;
        public String audioUrl;
        public byte autoExec;
        public long basicElementId;
        public List<ChooseElementDetailVO> detailList;
        public int duration;
        public long id;
        public String name;
        public byte type;
    }

    public static class BranchElementDetailViewVO {
        public long branchDetailElementId;
        public byte entireRolesFlag;
        public long globalParamId;
        public long id;
        public String name;
        public long roleId;
        public long roleParamId;
        public byte symbole;
        public int value;
    }

    public static class BranchElementDetailVO {
        public long id;
        public String name;
        public long nextSceneId;
        public List<RoleBindElementUpdateVo> roleList;
        public List<BranchElementDetailViewVO> viewList;
    }

    public static class BranchElementVO {
        public long basicElementId;
        public List<BranchElementDetailVO> detailList;
        public long id;
        public String name;
        public List<RoleBindElementVO> roleList;
        public byte type;
    }

    /**
     * BasicElementOrderVO and BasicElementVO both link elements by nextElementId rather than by
     * list order, so walking a scene means following ids.
     */
    public static class BasicElementOrderVO {
        public long basicElementId;
        public long id;
        public long nextElementId;
        public int order;
        public long sceneId;
    }

    public static class BasicElementVO {
        public long id;
        public String name;
        public long nextElementId;
        public int orderNum;
        public long sceneId;
        public int type;
    }

    public static class BackgroundElementVO {
        public byte audioSet;
        public String audioUrl;
        public long basicElementId;
        public long id;
        public String name;
        public byte picSet;
        public String picUrl;
        public byte type;
    }

    public static class AssignmentElementDetailViewVO {
        public long assignmentDetailElementId;
        public String content;
        public long id;
        public String name;
        public byte type;
    }

    public static class AcquireElementDetailConditionVO {
        public long acquireDetailElementId;
        public byte entireRolesFlag;
        public long globalParamId;
        public long id;
        public long roleId;
        public long roleParamId;
        public byte symbole;
        public int value;
    }

    public static class TaskAppInfoVo {
        public String accomplishCondition;
        public Integer allPlannedSpeed;
        public Integer completeFlag;
        public String content;
        public Integer currentPlannedSpeed;
        public Long id;
        public String name;
        public List<PlayerTaskRewardVo> rewardList;
    }

    public static class SkillAppInfoVO {
        public String consumeDescription;
        public String effectDescription;
        public Long id;
        public String introduce;
        public String name;
        public String picUrl;
        public int surplusCount;
        public Integer type;
        public Integer useCount;
    }

    /**
     * A flat union of clue, task, skill and prop fields in one type; which fields mean anything
     * depends on the surrounding type code, and the unused ones keep their defaults.
     */
    public static class AcquireElementTypeVO {
        public String accomplishCondition;
        public int addType;
        public int allPlannedSpeed;
        public int assetType;
        public String author;
        public long basicId;
        public String category;
        public long childGroup;
        public int completeFlag;
        public String consumeDescription;
        public String content;
        public int currentPlannedSpeed;
        public String effectDescription;
        public long id;
        public String imgUrl;
        public String introduce;
        public boolean isCollected;
        public int landscape;
        public String name;
        public int num;
        public boolean openFlag;
        public long pageType;
        public long parentGroup;
        public String picUrl;
        public String propPicUrl;
        public List<PlayerTaskRewardVo> rewardList;
        public long scriptId;
        public int surplusCount;
        public int type;
        public int useCount;
        public List<AcquireObjectVo> useEffectList;
        public String videoCover;
        public int visibleType;
    }

    /**
     * Carries both elementVO and obj; either may be null, and nothing here says which one a given
     * elementType fills.
     */
    public static class AcquireElementDetailVO {
        public long acquireId;
        public int autoExec;
        public long detailId;
        public int elementType;
        public AppOfflineElementVO elementVO;
        public String name;
        public AcquireElementTypeVO obj;
        public long objectId;
        public int objectType;
    }

    public static class AcquireElementDetailViewVO {
        public long acquireDetailElementId;
        public String content;
        public long id;
        public String name;
        public byte type;
    }

    public static class AcquireElementAppVO {
        public String obj;
        public byte type;
    }

    public static class ActVO {
        public long id;
        public String name;
        public long scriptId;
        public List<SequenceVO> sequences;
    }

    /**
     * value is a primitive int while maxValues and minValue are boxed Integers, so comparing value
     * with a null bound unboxes it and throws NullPointerException.
     */
    public static class RoleParam {
        public String description;
        public Integer maxValues;
        public Integer minValue;
        public String paramIcon;
        public String title;
        public int value;
    }

    public static class ActRoleVo {
        public String roleIcon;
        public Long roleId;
        public String roleName;
    }

    public static class BasicRankingVo {
        public Long basicElementId;
        public Long rankingId;
    }

    /**
     * basicIds and basicRankingList both refer to basic elements; nothing here keeps the two in
     * step.
     */
    public static class ActOfflineAppVo {
        public List<ActRoleVo> actRoleList;
        public String backgroundImg;
        public List<Long> basicIds;
        public List<BasicRankingVo> basicRankingList;
        public String content;
        public Long id;
        public String name;
    }

    public static class DownloadOfflineScriptResp extends NetworkResponse {
        public static long constructor = 1610813451L;
        public List<RoleVO> roleList;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * A self-referential tree like CityTreeResp; a recursive walk must treat a null childList as a
     * leaf.
     */
    public static class TaskGroupAppVo {
        public List<TaskGroupAppVo> childList;
        public Long id;
        public String name;
        public long parentId;
    }

    /**
     * Same tree shape as TaskGroupAppVo with a hasRedDot flag per node; nothing here propagates
     * that flag from children to parents.
     */
    public static class ClueGroupAppVo {
        public List<ClueGroupAppVo> childList;
        public boolean hasRedDot;
        public long id;
        public String name;
        public long parentId;
    }

    public static class GlobalParamAppVO {
        public String content;
        public long id;
        public String name;
    }

    public static class DmManualVo {
        public String dmManual;
        public int dmManualType;
        public String summary;
        public String title;
    }

    public static class ScriptAppSourceVo {
        public String backgroundUrl;
        public long scriptId;
    }

    public static class ScoringControlListVo {
        public Long id;
        public String introduce;
        public Integer landscape;
        public String name;
        public String relationLink;
        public Integer type;
    }

    /**
     * The full script download: elements, clues, groups, roles and params arrive as lists and
     * maps. The maps use String keys in some places and Long keys in others, and the lookup key
     * type must match exactly.
     */
    public static class DownloadScriptResp extends NetworkResponse {
        public static long constructor = 2147504135L;
        /**
         * Keys are Strings, so looking up a numeric id needs String.valueOf first; get with a Long
         * argument returns null.
         */
        public Map<String, AppElementVO> basicElementMap;
        public Map<String, AppOfflineElementVO> beforeGameStartBasicElementMap;
        public List<ClueGroupAppVo> clueActList;
        public List<ClueGroupAppVo> clueGroupList;
        /**
         * Keyed by Long, so get needs a Long: clueGroupMap.get(5) autoboxes to Integer and returns
         * null even when 5L is present.
         */
        public Map<Long, ClueGroupAppVo> clueGroupMap;
        public List<ClueVO> clueList;
        public Map<Long, ClueVO> clueListMap;
        /**
         * Values are Sets of Long here, while PlayerInfo keeps maps of the same names with Lists,
         * so moving data between them needs a conversion.
         */
        public Map<Long, Set<Long>> clueVOActMap;
        public Map<Long, Set<Long>> clueVOGroupMap;
        public DmManualVo dmManualVo;
        public List<EndTruthList> endTruthList;
        public List<RoleParam> globalParamList;
        public List<RoleVO> npcRoleList;
        public List<ActOfflineAppVo> offlineActList;
        public Map<String, AppOfflineElementVO> offlineBasicElementMap;
        public Map<String, AppOfflineElementVO> offlineClueElementAppVOMap;
        public Map<Long, List<AppOfflineElementVO>> offlineClueGroupId2CluesMap;
        public Map<String, AppOfflineElementVO> offlineClueGroupMap;
        public Map<Long, List<AppOfflineElementVO>> offlineCluePackageActMap;
        public Map<Long, AppOfflineElementVO> offlineCluePackageMap;
        public List<RoleVO> roleList;
        public List<RoleParam> roleParamList;
        /**
         * Both keys and values are boxed Longs, so get returns null for a missing role and
         * unboxing that result throws NullPointerException.
         */
        public Map<Long, Long> roleSceneMap;
        public Map<Long, ScriptResourceSceneVo> sceneElementMap;
        public List<ScoringControlListVo> scoringControlList;
        public ScriptAppSourceVo scriptAppSourceVo;
        public List<TaskGroupAppVo> taskGroupList;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

}
