/*
 * Declares request and response command codes as public static final int and long fields, with no
 * methods and no instance state. Paired codes follow numeric patterns visible in the values. In
 * the positive ranges a response is usually its request plus 28672 (1610682379 + 28672 =
 * 1610711051). In the negative ranges each entity has an add request at a base value, with delete,
 * update and get requests at base+2, +4 and +6, each answered by its request plus one. Every field
 * is a compile-time constant, so javac copies its value into each class that reads it, and those
 * readers must be recompiled when a value changes; only the int fields can be switch case labels,
 * since Java has no switch on long.
 */
package com.yy.eco.model.http.bean;

public class CmdIdCosntant {

    /**
     * The four login-flow codes are consecutive longs, 536875018 to 536875021, but not in field
     * order: register takes 536875019, between sign-in and sending the code. All four fit in an
     * int, so a cast to int keeps their value, and none has a paired response field in this class.
     */
    public static final long AuthSignInReqCmd = 536875018L;                                  //签到
    public static final long SendMsgReqCmd = 536875020L; //发送验证码
    public static final long RegisterReqCmd = 536875019L; //注册
    public static final long PhoneNumAndCodeLoginReqCmd = 536875021L;


    /**
     * The user-profile requests are ints in the 1073877015 to 1073877067 range, which the DM codes
     * below (1073876998 to 1073877001) also use; most of these user requests have no paired
     * response field in this class.
     */
    public static final int UPDATE_USER_INFO_REQ_CMD = 1073877023;
    // 我的主页信息
    public static final int MY_HOME_REQ_CMD = 1073877016;

    // 用户收藏
    public static final int USER_FAVORITE_REQ_CMD = 1073877024;

    // 查询 用户收藏列表
    public static final int USER_FAVORITE_LIST_REQ_CMD = 1073877025;

    // 查询 用户账户信息
    public static final int MY_ACCOUNT_INFO_REQ_CMD = 1073877019;

    // 获取 短信验证码
    public static final int MY_CHECK_VERIFICATION_CODE_REQ_CMD = 1073877020;

    // 更换绑定 手机号码
    public static final int MY_CHANGE_MOBILE_REQ_CMD = 1073877021;
    // 实名认证
    public static final int MY_IDENTITY_VERIFIED_REQ_CMD = 1073877022;


    // 检查用户与商品的关系
    public static final int CHECK_USER_MALL_GOODS_REQ_CMD = 1073877015;
    /**
     * 1073877015 + 28672 = 1073905687, the same request-to-response step used by the room, game,
     * annotation and script-list codes.
     */
    public static final int CHECK_USER_MALL_GOODS_RESP_CMD = 1073905687;

    // 消耗用户与商品的关系
    public static final int CONSUME_USER_MALL_GOODS_REQ_CMD = 1073877067;
    public static final int CONSUME_USER_MALL_GOODS_RESP_CMD = 1073905686;
    // 关注用户
    public static final int FOLLOW_ME_REQ_CMD = 1073877045;

    //关注用户列表
    public static final int USER_FOLLOW_LIST_REQ_CMD = 1073877043;
    //取消关注用户
    public static final int USER_FOLLOW_REQ_CMD = 1073877044;

    //查询用户是否关注过
    public static final int IS_FOLLOW_USER_REQ_CMD = 1073877046;

    //成就
    public static final int ACHIEVEMENT_REQ_CMD = 1073877047;

    //创建房间
    public static final long CREATE_ROOM_REQ_CMD = 1610747905L;
    /**
     * 1610747905 + 28672 = 1610776577. Room codes are declared long although every room value fits
     * in an int (the largest, 1610776590, is below 2147483647), so assigning one to an int
     * variable needs an explicit cast but loses nothing.
     */
    public static final long CREATE_ROOM_RESP_CMD = 1610776577L;
    //进入房间
    public static final long ENTER_ROOM_REQ_CMD = 1610747906L;
    /**
     * Enter follows create in both directions: request 1610747906 and response 1610776578, again
     * 28672 apart.
     */
    public static final long ENTER_ROOM_RESP_CMD = 1610776578L;
    //退出房间
    public static final long LEAVE_ROOM_REQ_CMD = 1610747907L;
    /**
     * Leave pairs 1610747907 with 1610776579, keeping the same offset.
     */
    public static final long LEAVE_ROOM_RESP_CMD = 1610776579L;
    //请求房间列表
    public static final long GET_ROOM_LIST_REQ_CMD = 1610747911L;
    /**
     * The plain room list pairs request 1610747911 with 1610776583, that is 1610747911 + 28672.
     */
    public static final long GET_ROOM_LIST_RESP_CMD = 1610776583L;

    //请求附近房间列表
    public static final long GET_NEARBY_ROOM_LIST_REQ_CMD = 1610747912L;
    /**
     * Nearby rooms take the next request code, 1610747912, answered by 1610776584; the three
     * nearby variants that follow continue upward to 1610747915 but are declared int rather than
     * long.
     */
    public static final long GET_NEARBY_ROOM_LIST_RESP_CMD = 1610776584L;
    //请求附近房间列表 指定剧本
    public static final int GET_NEARBY_ROOM_LIST_BY_ONE_SCRIPT_REQ_CMD = 1610747913;
    /**
     * By the 28672 step, 1610747913 maps to 1610776585, and this value matches that.
     */
    public static final int GET_NEARBY_ROOM_LIST_BY_ONE_SCRIPT_RESP_CMD = 1610776585;
    //请求附近房间列表 分页
    public static final int GET_NEARBY_ROOM_LIST_BY_PAGE_REQ_CMD = 1610747914;
    /**
     * Paging pairs 1610747914 with 1610776586. Because this field is int and the create and enter
     * codes are long, comparing a long command value against it widens the int first, which leaves
     * its numeric value unchanged.
     */
    public static final int GET_NEARBY_ROOM_LIST_BY_PAGE_RESP_CMD = 1610776586;
    //请求附近房间列表 搜索
    public static final int GET_NEARBY_ROOM_LIST_BY_SEARCH_REQ_CMD = 1610747915;
    /**
     * Search pairs 1610747915 with 1610776587, the highest of the nearby-room codes.
     */
    public static final int GET_NEARBY_ROOM_LIST_BY_SERACH_RESP_CMD = 1610776587;
    //解散房间
    public static final long DISSOLVE_ROOM_REQ_CMD = 1610747908L;
    /**
     * Dissolve uses request 1610747908 and response 1610776580, so numerically it sits between
     * leave (1610747907) and check-my-room (1610747909) even though it is declared after the list
     * codes.
     */
    public static final long DISSOLVE_ROOM_RESP_CMD = 1610776580L;


    //请求房间列表by 指定剧本
    public static final long GET_ROOM_LIST_BY_SCRIPTID_REQ_CMD = 1610747918L;
    public static final long GET_ROOM_LIST_BY_SCRIPTID_RESP_CMD = 1610776582L;
    /**
     * Holds 1610747918, the same value as GET_ROOM_LIST_BY_SCRIPTID_REQ_CMD but typed int, so a
     * long holding that command compares equal to both fields; only this int copy can serve as a
     * switch case label.
     */
    public static final int GET_ROOM_LIST_BY_ONE_SCRIPT_REQ_CMD = 1610747918;
    /**
     * By the 28672 step, 1610747918 maps to 1610776590, and this value matches that.
     */
    public static final int GET_ROOM_LIST_BY_ONE_SCRIPT_RESP_CMD = 1610776590;

    //查询玩家当前所在房间
    public static final long CHECK_MY_ROOM_REQ_CMD = 1610747909L;
    /**
     * Check-my-room pairs 1610747909 with 1610776581, 28672 higher.
     */
    public static final long CHECK_MY_ROOM_RESP_CMD = 1610776581L;

    //房主踢人
    public static final int KICK_BY_MASTER_REQ_CMD = 1610747916;
    /**
     * Kick pairs 1610747916 with 1610776588 and is declared int, like the nearby-room variants.
     */
    public static final int KICK_BY_MASTER_RESP_CMD = 1610776588;

    //修改房间
    public static final int UPDATE_ROOM_REQ_CMD = 1610747917;
    /**
     * Update room pairs 1610747917 with 1610776589; the next request value, 1610747918, is taken
     * by the script-filtered room list.
     */
    public static final int UPDATE_ROOM_RESP_CMD = 1610776589;



    /********************   dm     ************************/
    //获得所有dm背景
    public static final int GET_DM_REQ_CMD = 1073877001;
    /**
     * The four DM requests run 1073876998 (add), 1073876999 (delete), 1073877000 (update) and
     * 1073877001 (get), so get is declared first but is numerically last; unlike most of the user
     * range, every DM request here has a response field.
     */
    public static final int GET_DM_RESP_CMD = 1073905673;
    //添加dm背景
    public static final int ADD_DM_REQ_CMD = 1073876998;
    /**
     * Add pairs 1073876998 with 1073905670, 28672 higher.
     */
    public static final int ADD_DM_RESP_CMD = 1073905670;

    public static final int DELETE_DM_REQ_CMD = 1073876999;
    /**
     * Delete pairs 1073876999 with 1073905671.
     */
    public static final int DELETE_DM_RESP_CMD = 1073905671;

    public static final int UPDATE_DM_REQ_CMD = 1073877000;
    /**
     * Update pairs 1073877000 with 1073905672.
     */
    public static final int UPDATE_DM_RESP_CMD = 1073905672;
    /********************   note 批注    ************************/

    // 添加
    public static final int ADD_NOTE_REQ_CMD = 1610682411;

    /**
     * Annotation codes share the 1610682xxx request range with the in-room game codes; add pairs
     * 1610682411 with 1610711083, 28672 higher.
     */
    public static final int ADD_NOTE_RESP_CMD = 1610711083;

    // 删除
    public static final int DELETE_NOTE_REQ_CMD = 1610682412;

    /**
     * Delete pairs 1610682412 with 1610711084.
     */
    public static final int DELETE_NOTE_RESP_CMD = 1610711084;

    // 修改
    public static final int UPDATE_NOTE_REQ_CMD = 1610682413;
    /**
     * Update pairs 1610682413 with 1610711085.
     */
    public static final int UPDATE_NOTE_RESP_CMD = 1610711085;

    //获取
    public static final int GET_NOTE_REQ_CMD = 1610682414;
    /**
     * Get pairs 1610682414 with 1610711086.
     */
    public static final int GET_NOTE_RESP_CMD = 1610711086;

    // 调查列表
    public static final int GET_OPEN_CLUE_ROLE_LIST_REQ_CMD = 1610682415;
    /**
     * The open-clue role list takes the next code, 1610682415, answered by 1610711087.
     */
    public static final int GET_OPEN_CLUE_ROLE_LIST_RESP_CMD = 1610711087;

    /************************************************/


    /** 房间内 **/

    public static final long ADD_ACT_REQ_CMD = -2147450879L;
    /**
     * In the negative blocks a response is its request plus one: -2147450879 + 1 = -2147450878.
     * These values are declared long, but all of them lie above Integer.MIN_VALUE (-2147483648),
     * so they also fit in an int.
     */
    public static final long ADD_ACT_RESP_CMD = -2147450878L;

    /**
     * Act codes start at the add request, -2147450879. Update sits four above it at -2147450875,
     * delete at +2 and get at +6, so the numeric order is add, delete, update, get whatever the
     * declaration order.
     */
    public static final long UPDATE_ACT_REQ_CMD = -2147450875L;
    public static final long UPDATE_ACT_RESP_CMD = -2147450874L;

    public static final long GET_ACT_REQ_CMD = -2147450873L;
    /**
     * Get pairs -2147450873 with -2147450872.
     */
    public static final long GET_ACT_RESP_CMD = -2147450872L;

    public static final long GET_ACT_LIST_REQ_CMD = -2147450871L;
    /**
     * The list request is base plus 8, -2147450871, but its response is seven above it,
     * -2147450864, rather than one; the same +7 offset appears for the role, sequence,
     * role-parameter, global-parameter and scene lists.
     */
    public static final long GET_ACT_LIST_RESP_CMD = -2147450864L;

    public static final long DELETE_ACT_REQ_CMD = -2147450877L;
    /**
     * Delete is declared last but is numerically second: -2147450877 is answered by -2147450876.
     */
    public static final long DELETE_ACT_RESP_CMD = -2147450876L;


    // 回合开始 主持人
    public static final long GAME_START_REQ_CMD = 1610682379L;
    /**
     * Starting a round pairs 1610682379 with 1610711051. The host and player flow requests lie
     * between 1610682369 and 1610682393, and each response given for them is 28672 higher.
     */
    public static final long GAME_START_RESP_CMD = 1610711051L;
    // 快速开局 主持人
    public static final int QUICK_START_REQ_CMD = 1610682380;
    /**
     * Quick start, 1610682380 with 1610711052, is declared int while its start and game-over
     * neighbours are long.
     */
    public static final int QUICK_START_RESP_CMD = 1610711052;
    // 游戏结束 主持人
    public static final long GAME_OVER_REQ_CMD = 1610682381L;
    /**
     * Game over pairs 1610682381 with 1610711053.
     */
    public static final long GAME_OVER_RESP_CMD = 1610711053L;

    // 环节切换 主持人
    public static final long NEXT_STEP_REQ_CMD = 1610682389L;
    /**
     * The host's step switch uses 1610682389 and 1610711061.
     */
    public static final long NEXT_STEP_RESP_CMD = 1610711061L;

    // 环节切换 玩家
    public static final long NEXT_STEP_PLAYER_REQ_CMD = -2147450413L;
    /**
     * The player's step switch uses the negative scheme instead: -2147450413 is answered by
     * -2147450412, one higher, not 28672 higher as in the host's version.
     */
    public static final long NEXT_STEP_PLAYER_RESP_CMD = -2147450412L;

    // 恢复玩家信息
    public static final long RECOVERY_INFO_PLAYER_REQ_CMD = -2147450415L;
    /**
     * Recovering player info takes the two codes just below, -2147450415 and -2147450414.
     */
    public static final long RECOVERY_INFO_PLAYER_RESP_CMD = -2147450414L;

    // 准备行动 玩家
    public static final long READY_ACTION_REQ_CMD = 1610682377L;
    /**
     * Ready pairs 1610682377 with 1610711049, and cancel-ready takes the next codes, 1610682378
     * and 1610711050.
     */
    public static final long READY_ACTION_RESP_CMD = 1610711049L;

    // 取消准备
    public static final long CANCEL_READY_ACTION_REQ_CMD = 1610682378L;
    public static final long CANCEL_READY_ACTION_RESP_CMD = 1610711050L;

    // 为嫌疑人投票
    public static final long VOTE_FOR_SUSPECT_REQ_CMD = 1610682374L;
    /**
     * Voting for a suspect uses 1610682374 with 1610711046.
     */
    public static final long VOTE_FOR_SUSPECT_RESP_CMD = 1610711046L;

    //主持人获取玩家对某个嫌疑人的投票结果
    public static final long GET_VOTE_RESULT_REQ_CMD = 1610682375L;
    /**
     * The host's vote-result query is the next code, 1610682375, answered by 1610711047.
     */
    public static final long GET_VOTE_RESULT_RESP_CMD = 1610711047L;

    //下一环节结果
    public static final long GET_NEXT_STEP_RESULT_REQ_CMD = 1610682373L;
    /**
     * Next-step result pairs 1610682373 with 1610711045.
     */
    public static final long GET_NEXT_STEP_RESULT_RESP_CMD = 1610711045L;

    //主持人随机出角色
    public static final long RANDOM_ROLE_REQ_CMD = 1610682371L;
    /**
     * Random role pairs 1610682371 with 1610711043.
     */
    public static final long RANDOM_ROLE_RESP_CMD = 1610711043L;

    //主持人选择随机出的角色
    public static final long SELECT_ROLE_BY_DM_REQ_CMD = 1610682370L;
    public static final long SELECT_ROLE_BY_DM_RESP_CMD = 1610711042L;

    //主持人分配角色
    public static final long ASSIGN_ROLE_BY_DM_REQ_CMD = 1610682369L;
    /**
     * Assign, select and random role hold the lowest codes of this range, 1610682369 to
     * 1610682371, with assign first; assign's response is 1610711041.
     */
    public static final long ASSIGN_ROLE_BY_DM_RESP_CMD = 1610711041L;


    //玩家获取自己角色详情
    public static final long GET_PLAYER_TO_ROLE_REQ_CMD = 1610682376L;
    /**
     * A player's own role detail uses 1610682376 and 1610711048, numerically between the vote
     * result and ready.
     */
    public static final long GET_PLAYER_TO_ROLE_RESP_CMD = 1610711048L;


    //分阵容添加分组
    public static final long ADD_CAMPCONF_REQ_CMD = -2147450431L;
    /**
     * Camp-group codes use base -2147450431 for add, and each of the add, delete, update and get
     * requests is answered one higher.
     */
    public static final long ADD_CAMPCONF_RESP_CMD = -2147450430L;
    //分阵容删除分组
    public static final long DELETE_CAMPCONF_REQ_CMD = -2147450429L;
    public static final long DELETE_CAMPCONF_RESP_CMD = -2147450428L;
    //分阵容修改分组
    public static final long UPDATE_CAMPCONF_REQ_CMD = -2147450427L;
    public static final long UPDATE_CAMPCONF_RESP_CMD = -2147450426L;
    //分阵容获取分组
    public static final long GET_CAMPCONF_REQ_CMD = -2147450425L;
    public static final long GET_CAMPCONF_RESP_CMD = -2147450424L;
    //分阵容获取分组列表
    public static final long GET_CAMPCONF_LIST_REQ_CMD = -2147450423L;
    public static final long GET_CAMPCONF_LIST_RESP_CMD = -2147450432L;
    //分阵容根据阵营获取分组列表
    public static final long SELECT_CAMPCONF_LIST_REQ_CMD = -2147450422L;
    /**
     * Selecting groups by camp takes -2147450422, one above the list request, and its response
     * -2147450421 is one higher again.
     */
    public static final long SELECT_CAMPCONF_LIST_RESP_CMD = -2147450421L;
    //分阵容挂件添加
    public static final long ADD_CAMPCONFRONTATIONELEMENT_REQ_CMD = -2147450383L;
    /**
     * Camp element codes start at -2147450383, with add, delete, update and get requests at base,
     * +2, +4 and +6, each answered one higher.
     */
    public static final long ADD_CAMPCONFRONTATIONELEMENT_RESP_CMD = -2147450382L;
    //分阵容挂件删除
    public static final long DELETE_CAMPCONFRONTATIONELEMENT_REQ_CMD = -2147450381L;
    public static final long DELETE_CAMPCONFRONTATIONELEMENT_RESP_CMD = -2147450380L;
    //分阵容挂件修改
    public static final long UPDATE_CAMPCONFRONTATIONELEMENT_REQ_CMD = -2147450379L;
    public static final long UPDATE_CAMPCONFRONTATIONELEMENT_RESP_CMD = -2147450378L;
    //分阵容挂件获取
    public static final long GET_CAMPCONFRONTATIONELEMENT_REQ_CMD = -2147450377L;
    public static final long GET_CAMPCONFRONTATIONELEMENT_RESP_CMD = -2147450376L;


    //分阵容分组添加
    public static final long ADD_CAMPCONFRONTATION_REQ_CMD = -2147450447L;
    /**
     * The camp group block starts lower, at -2147450447, and uses the same base, +2, +4, +6
     * layout.
     */
    public static final long ADD_CAMPCONFRONTATION_RESP_CMD = -2147450446L;
    //分阵容分组删除
    public static final long DELETE_CAMPCONFRONTATION_REQ_CMD = -2147450445L;
    public static final long DELETE_CAMPCONFRONTATION_RESP_CMD = -2147450444L;
    //分阵容分组修改
    public static final long UPDATE_CAMPCONFRONTATION_REQ_CMD = -2147450443L;
    public static final long UPDATE_CAMPCONFRONTATION_RESP_CMD = -2147450442L;
    //分阵容分组获取
    public static final long GET_CAMPCONFRONTATION_REQ_CMD = -2147450441L;
    public static final long GET_CAMPCONFRONTATION_RESP_CMD = -2147450440L;


    /**
     * Role codes use base -2147450111 for add; delete, update, get and list requests sit at
     * base+2, +4, +6 and +8, each response one higher except the list's, which is seven higher
     * (-2147450103 + 7 = -2147450096).
     */
    public static final long ADD_ROLE_REQ_CMD = -2147450111L;
    public static final long ADD_ROLE_RESP_CMD = -2147450110L;
    public static final long DELETE_ROLE_REQ_CMD = -2147450109L;
    public static final long DELETE_ROLE_RESP_CMD = -2147450108L;
    public static final long UPDATE_ROLE_REQ_CMD = -2147450107L;
    public static final long UPDATE_ROLE_RESP_CMD = -2147450106L;
    public static final long GET_ROLE_REQ_CMD = -2147450105L;
    public static final long GET_ROLE_RESP_CMD = -2147450104L;
    public static final long GET_ROLE_LIST_REQ_CMD = -2147450103L;
    public static final long GET_ROLE_LIST_RESP_CMD = -2147450096L;

    // 技能 添加 协议
    public static final long ADD_SKILL_REQ_CMD = -2147450463L;
    /**
     * Skill requests are declared add, update, get, delete, but numerically add is -2147450463,
     * delete -2147450461, update -2147450459 and get -2147450457.
     */
    public static final long ADD_SKILL_RESP_CMD = -2147450462L;

    // 技能 修改 协议
    public static final long UPDATE_SKILL_REQ_CMD = -2147450459L;
    public static final long UPDATE_SKILL_RESP_CMD = -2147450458L;

    // 技能 获取 协议
    public static final long GET_SKILL_REQ_CMD = -2147450457L;
    public static final long GET_SKILL_RESP_CMD = -2147450456L;

    // 技能 删除 协议
    public static final long DELETE_SKILL_REQ_CMD = -2147450461L;
    public static final long DELETE_SKILL_RESP_CMD = -2147450460L;

    // 道具 添加 协议
    public static final long ADD_PROP_REQ_CMD = -2147450479L;
    /**
     * Preset, prop and skill blocks each span 16 values, with bases 16 apart: preset -2147450495,
     * prop -2147450479, skill -2147450463.
     */
    public static final long ADD_PROP_RESP_CMD = -2147450478L;

    // 道具 修改 协议
    public static final long UPDATE_PROP_REQ_CMD = -2147450475L;
    public static final long UPDATE_PROP_RESP_CMD = -2147450474L;

    // 道具 获取 协议
    public static final long GET_PROP_REQ_CMD = -2147450473L;
    public static final long GET_PROP_RESP_CMD = -2147450472L;

    // 道具 删除 协议
    public static final long DELETE_PROP_REQ_CMD = -2147450477L;
    public static final long DELETE_PROP_RESP_CMD = -2147450476L;

    // 预设 添加
    public static final long ADD_MECHANISMCONF_REQ_CMD = -2147450495L;
    /**
     * Preset add pairs -2147450495 with -2147450494.
     */
    public static final long ADD_MECHANISMCONF_RESP_CMD = -2147450494L;

    // 预设 删除
    public static final long DELETE_MECHANISMCONF_REQ_CMD = -2147450493L;
    public static final long DELETE_MECHANISMCONF_RESP_CMD = -2147450492L;

    // 预设 修改
    public static final long UPDATE_MECHANISMCONF_REQ_CMD = -2147450491L;
    public static final long UPDATE_MECHANISMCONF_RESP_CMD = -2147450490L;

    // 预设 查询
    public static final long GET_MECHANISMCONF_REQ_CMD = -2147450489L;
    public static final long GET_MECHANISMCONF_RESP_CMD = -2147450488L;

    //头像挂件添加
    public static final long ADD_HEADELEMENT_REQ_CMD = -2147450607L;
    /**
     * Head, picture, text, text detail, video and video detail blocks have bases 16 apart, from
     * -2147450607 up to -2147450527, each using base, +2, +4 and +6 for add, delete, update and
     * get.
     */
    public static final long ADD_HEADELEMENT_RESP_CMD = -2147450606L;
    //头像挂件删除
    public static final long DELETE_HEADELEMENT_REQ_CMD = -2147450605L;
    public static final long DELETE_HEADELEMENT_RESP_CMD = -2147450604L;
    //头像挂件修改
    public static final long UPDATE_HEADELEMENT_REQ_CMD = -2147450603L;
    public static final long UPDATE_HEADELEMENT_RESP_CMD = -2147450602L;
    //头像挂件获取
    public static final long GET_HEADELEMENT_REQ_CMD = -2147450601L;
    public static final long GET_HEADELEMENT_RESP_CMD = -2147450600L;

    //图片挂件添加
    public static final long ADD_PICTUREELEMENT_REQ_CMD = -2147450591L;
    public static final long ADD_PICTUREELEMENT_RESP_CMD = -2147450590L;
    //图片挂件删除
    public static final long DELETE_PICTUREELEMENT_REQ_CMD = -2147450589L;
    public static final long DELETE_PICTUREELEMENT_RESP_CMD = -2147450588L;
    //图片挂件修改
    public static final long UPDATE_PICTUREELEMENT_REQ_CMD = -2147450587L;
    public static final long UPDATE_PICTUREELEMENT_RESP_CMD = -2147450586L;
    //图片挂件获取
    public static final long GET_PICTUREELEMENT_REQ_CMD = -2147450585L;
    public static final long GET_PICTUREELEMENT_RESP_CMD = -2147450584L;

    //文本挂件添加
    public static final long ADD_TEXTELEMENT_REQ_CMD = -2147450575L;
    public static final long ADD_TEXTELEMENT_RESP_CMD = -2147450574L;
    //文本挂件删除
    public static final long DELETE_TEXTELEMENT_REQ_CMD = -2147450573L;
    public static final long DELETE_TEXTELEMENT_RESP_CMD = -2147450572L;
    //文本挂件修改
    public static final long UPDATE_TEXTELEMENT_REQ_CMD = -2147450571L;
    public static final long UPDATE_TEXTELEMENT_RESP_CMD = -2147450570L;
    //文本挂件获取
    public static final long GET_TEXTELEMENT_REQ_CMD = -2147450569L;
    public static final long GET_TEXTELEMENT_RESP_CMD = -2147450568L;
    //文本挂件明细添加
    public static final long ADD_TEXTELEMENTDETAIL_REQ_CMD = -2147450559L;
    public static final long ADD_TEXTELEMENTDETAIL_RESP_CMD = -2147450558L;
    //文本挂件明细删除
    public static final long DELETE_TEXTELEMENTDETAIL_REQ_CMD = -2147450557L;
    public static final long DELETE_TEXTELEMENTDETAIL_RESP_CMD = -2147450556L;
    //文本挂件明细修改
    public static final long UPDATE_TEXTELEMENTDETAIL_REQ_CMD = -2147450555L;
    public static final long UPDATE_TEXTELEMENTDETAIL_RESP_CMD = -2147450554L;
    //文本挂件明细获取
    public static final long GET_TEXTELEMENTDETAIL_REQ_CMD = -2147450553L;
    public static final long GET_TEXTELEMENTDETAIL_RESP_CMD = -2147450552L;
    //视频挂件添加
    public static final long ADD_VIDEOELEMENT_REQ_CMD = -2147450543L;
    public static final long ADD_VIDEOELEMENT_RESP_CMD = -2147450542L;
    //视频挂件删除
    public static final long DELETE_VIDEOELEMENT_REQ_CMD = -2147450541L;
    public static final long DELETE_VIDEOELEMENT_RESP_CMD = -2147450540L;
    //视频挂件修改
    public static final long UPDATE_VIDEOELEMENT_REQ_CMD = -2147450539L;
    public static final long UPDATE_VIDEOELEMENT_RESP_CMD = -2147450538L;
    //视频挂件获取
    public static final long GET_VIDEOELEMENT_REQ_CMD = -2147450537L;
    public static final long GET_VIDEOELEMENT_RESP_CMD = -2147450536L;
    //视频挂件明细添加
    public static final long ADD_VIDEOELEMENTDETAIL_REQ_CMD = -2147450527L;
    public static final long ADD_VIDEOELEMENTDETAIL_RESP_CMD = -2147450526L;
    //视频挂件明细删除
    public static final long DELETE_VIDEOELEMENTDETAIL_REQ_CMD = -2147450525L;
    public static final long DELETE_VIDEOELEMENTDETAIL_RESP_CMD = -2147450524L;
    //视频挂件明细修改
    public static final long UPDATE_VIDEOELEMENTDETAIL_REQ_CMD = -2147450523L;
    public static final long UPDATE_VIDEOELEMENTDETAIL_RESP_CMD = -2147450522L;
    //视频挂件明细获取
    public static final long GET_VIDEOELEMENTDETAIL_REQ_CMD = -2147450521L;
    public static final long GET_VIDEOELEMENTDETAIL_RESP_CMD = -2147450520L;
    //判读挂件添加
    public static final long ADD_BRANCHELEMENT_REQ_CMD = -2147450719L;
    /**
     * Branch element, its detail and its detail view have bases -2147450719, -2147450703 and
     * -2147450687, again 16 apart.
     */
    public static final long ADD_BRANCHELEMENT_RESP_CMD = -2147450718L;
    //判读挂件删除
    public static final long DELETE_BRANCHELEMENT_REQ_CMD = -2147450717L;
    public static final long DELETE_BRANCHELEMENT_RESP_CMD = -2147450716L;
    //判读挂件修改
    public static final long UPDATE_BRANCHELEMENT_REQ_CMD = -2147450715L;
    public static final long UPDATE_BRANCHELEMENT_RESP_CMD = -2147450714L;
    //判读挂件获取
    public static final long GET_BRANCHELEMENT_REQ_CMD = -2147450713L;
    public static final long GET_BRANCHELEMENT_RESP_CMD = -2147450712L;
    //判读挂件明细添加
    public static final long ADD_BRANCHELEMENTDETAIL_REQ_CMD = -2147450703L;
    public static final long ADD_BRANCHELEMENTDETAIL_RESP_CMD = -2147450702L;
    //判读挂件明细删除
    public static final long DELETE_BRANCHELEMENTDETAIL_REQ_CMD = -2147450701L;
    public static final long DELETE_BRANCHELEMENTDETAIL_RESP_CMD = -2147450700L;
    //判读挂件明细修改
    public static final long UPDATE_BRANCHELEMENTDETAIL_REQ_CMD = -2147450699L;
    public static final long UPDATE_BRANCHELEMENTDETAIL_RESP_CMD = -2147450698L;
    //判读挂件明细获取
    public static final long GET_BRANCHELEMENTDETAIL_REQ_CMD = -2147450697L;
    public static final long GET_BRANCHELEMENTDETAIL_RESP_CMD = -2147450696L;
    //判读挂件明细视图添加
    public static final long ADD_BRANCHELEMENTDETAILVIEW_REQ_CMD = -2147450687L;
    public static final long ADD_BRANCHELEMENTDETAILVIEW_RESP_CMD = -2147450686L;
    //判读挂件明细视图删除
    public static final long DELETE_BRANCHELEMENTDETAILVIEW_REQ_CMD = -2147450685L;
    public static final long DELETE_BRANCHELEMENTDETAILVIEW_RESP_CMD = -2147450684L;
    //判读挂件明细视图修改
    public static final long UPDATE_BRANCHELEMENTDETAILVIEW_REQ_CMD = -2147450683L;
    public static final long UPDATE_BRANCHELEMENTDETAILVIEW_RESP_CMD = -2147450682L;
    //判读挂件明细视图获取
    public static final long GET_BRANCHELEMENTDETAILVIEW_REQ_CMD = -2147450681L;
    public static final long GET_BRANCHELEMENTDETAILVIEW_RESP_CMD = -2147450680L;
    //讨论题挂件添加
    public static final long ADD_DISCUSSELEMENT_REQ_CMD = -2147450399L;
    /**
     * Discussion codes start at -2147449399 offset by nothing else: add is -2147450399 and get is
     * -2147450393, six above.
     */
    public static final long ADD_DISCUSSELEMENT_RESP_CMD = -2147450398L;
    //讨论题挂件删除
    public static final long DELETE_DISCUSSELEMENT_REQ_CMD = -2147450397L;
    public static final long DELETE_DISCUSSELEMENT_RESP_CMD = -2147450396L;
    //讨论题挂件修改
    public static final long UPDATE_DISCUSSELEMENT_REQ_CMD = -2147450395L;
    public static final long UPDATE_DISCUSSELEMENT_RESP_CMD = -2147450394L;
    //讨论题挂件获取
    public static final long GET_DISCUSSELEMENT_REQ_CMD = -2147450393L;
    public static final long GET_DISCUSSELEMENT_RESP_CMD = -2147450392L;
    //选择题挂件添加
    public static final long ADD_CHOOSEELEMENT_REQ_CMD = -2147450671L;
    /**
     * Choice element is -2147450671, 16 above the branch view base, but its detail starts at
     * -2147450623 and its detail view at -2147450367, so these three blocks are not adjacent.
     */
    public static final long ADD_CHOOSEELEMENT_RESP_CMD = -2147450670L;
    //选择题挂件删除
    public static final long DELETE_CHOOSEELEMENT_REQ_CMD = -2147450669L;
    public static final long DELETE_CHOOSEELEMENT_RESP_CMD = -2147450668L;
    //选择题挂件修改
    public static final long UPDATE_CHOOSEELEMENT_REQ_CMD = -2147450667L;
    public static final long UPDATE_CHOOSEELEMENT_RESP_CMD = -2147450666L;
    //选择题挂件获取
    public static final long GET_CHOOSEELEMENT_REQ_CMD = -2147450665L;
    public static final long GET_CHOOSEELEMENT_RESP_CMD = -2147450664L;
    //选择题挂件明细添加
    public static final long ADD_CHOOSEELEMENTDETAIL_REQ_CMD = -2147450623L;
    public static final long ADD_CHOOSEELEMENTDETAIL_RESP_CMD = -2147450622L;
    //选择题挂件明细删除
    public static final long DELETE_CHOOSEELEMENTDETAIL_REQ_CMD = -2147450621L;
    public static final long DELETE_CHOOSEELEMENTDETAIL_RESP_CMD = -2147450620L;
    //选择题挂件明细修改
    public static final long UPDATE_CHOOSEELEMENTDETAIL_REQ_CMD = -2147450619L;
    public static final long UPDATE_CHOOSEELEMENTDETAIL_RESP_CMD = -2147450618L;
    //选择题挂件明细获取
    public static final long GET_CHOOSEELEMENTDETAIL_REQ_CMD = -2147450617L;
    public static final long GET_CHOOSEELEMENTDETAIL_RESP_CMD = -2147450616L;
    //选择题挂件明细视图添加
    public static final long ADD_CHOOSEELEMENTDETAILVIEW_REQ_CMD = -2147450367L;
    public static final long ADD_CHOOSEELEMENTDETAILVIEW_RESP_CMD = -2147450366L;
    //选择题挂件明细视图删除
    public static final long DELETE_CHOOSEELEMENTDETAILVIEW_REQ_CMD = -2147450365L;
    public static final long DELETE_CHOOSEELEMENTDETAILVIEW_RESP_CMD = -2147450364L;
    //选择题挂件明细视图修改
    public static final long UPDATE_CHOOSEELEMENTDETAILVIEW_REQ_CMD = -2147450363L;
    public static final long UPDATE_CHOOSEELEMENTDETAILVIEW_RESP_CMD = -2147450362L;
    //选择题挂件明细视图获取
    public static final long GET_CHOOSEELEMENTDETAILVIEW_REQ_CMD = -2147450361L;
    public static final long GET_CHOOSEELEMENTDETAILVIEW_RESP_CMD = -2147450360L;
    //任务版挂件添加
    public static final long ADD_ASSIGNMENTELEMENT_REQ_CMD = -2147450815L;
    /**
     * Assignment element, detail and detail view have bases -2147450815, -2147450799 and
     * -2147450783, 16 apart.
     */
    public static final long ADD_ASSIGNMENTELEMENT_RESP_CMD = -2147450814L;
    //任务版挂件删除
    public static final long DELETE_ASSIGNMENTELEMENT_REQ_CMD = -2147450813L;
    public static final long DELETE_ASSIGNMENTELEMENT_RESP_CMD = -2147450812L;
    //任务版挂件修改
    public static final long UPDATE_ASSIGNMENTELEMENT_REQ_CMD = -2147450811L;
    public static final long UPDATE_ASSIGNMENTELEMENT_RESP_CMD = -2147450810L;
    //任务版挂件获取
    public static final long GET_ASSIGNMENTELEMENT_REQ_CMD = -2147450809L;
    public static final long GET_ASSIGNMENTELEMENT_RESP_CMD = -2147450808L;
    //任务版挂件明细添加
    public static final long ADD_ASSIGNMENTELEMENTDETAIL_REQ_CMD = -2147450799L;
    public static final long ADD_ASSIGNMENTELEMENTDETAIL_RESP_CMD = -2147450798L;
    //任务版挂件明细删除
    public static final long DELETE_ASSIGNMENTELEMENTDETAIL_REQ_CMD = -2147450797L;
    public static final long DELETE_ASSIGNMENTELEMENTDETAIL_RESP_CMD = -2147450796L;
    //任务版挂件明细修改
    public static final long UPDATE_ASSIGNMENTELEMENTDETAIL_REQ_CMD = -2147450795L;
    public static final long UPDATE_ASSIGNMENTELEMENTDETAIL_RESP_CMD = -2147450794L;
    //任务版挂件明细获取
    public static final long GET_ASSIGNMENTELEMENTDETAIL_REQ_CMD = -2147450793L;
    public static final long GET_ASSIGNMENTELEMENTDETAIL_RESP_CMD = -2147450792L;
    //任务版挂件明细视图添加
    public static final long ADD_ASSIGNMENTELEMENTDETAILVIEW_REQ_CMD = -2147450783L;
    public static final long ADD_ASSIGNMENTELEMENTDETAILVIEW_RESP_CMD = -2147450782L;
    //任务版挂件明细视图删除
    public static final long DELETE_ASSIGNMENTELEMENTDETAILVIEW_REQ_CMD = -2147450781L;
    public static final long DELETE_ASSIGNMENTELEMENTDETAILVIEW_RESP_CMD = -2147450780L;
    //任务版挂件明细视图修改
    public static final long UPDATE_ASSIGNMENTELEMENTDETAILVIEW_REQ_CMD = -2147450779L;
    public static final long UPDATE_ASSIGNMENTELEMENTDETAILVIEW_RESP_CMD = -2147450778L;
    //任务版挂件明细视图获取
    public static final long GET_ASSIGNMENTELEMENTDETAILVIEW_REQ_CMD = -2147450777L;
    public static final long GET_ASSIGNMENTELEMENTDETAILVIEW_RESP_CMD = -2147450776L;
    //获得物挂件添加
    public static final long ADD_ACQUIREElEMENT_REQ_CMD = -2147450863L;
    /**
     * Acquire element, detail and detail view have bases -2147450863, -2147450847 and -2147450831,
     * 16 apart.
     */
    public static final long ADD_ACQUIREElEMENT_RESP_CMD = -2147450862L;
    //获得物挂件删除
    public static final long DELETE_ACQUIREElEMENT_REQ_CMD = -2147450861L;
    public static final long DELETE_ACQUIREElEMENT_RESP_CMD = -2147450860L;
    //获得物挂件修改
    public static final long UPDATE_ACQUIREElEMENT_REQ_CMD = -2147450859L;
    public static final long UPDATE_ACQUIREElEMENT_RESP_CMD = -2147450858L;
    //获得物挂件获取
    public static final long GET_ACQUIREElEMENT_REQ_CMD = -2147450857L;
    public static final long GET_ACQUIREElEMENT_RESP_CMD = -2147450856L;
    //获得物挂件明细添加
    public static final long ADD_ACQUIREElEMENTDETAIL_REQ_CMD = -2147450847L;
    public static final long ADD_ACQUIREElEMENTDETAIL_RESP_CMD = -2147450846L;
    //获得物挂件明细删除
    public static final long DELETE_ACQUIREElEMENTDETAIL_REQ_CMD = -2147450845L;
    public static final long DELETE_ACQUIREElEMENTDETAIL_RESP_CMD = -2147450844L;
    //获得物挂件明细修改
    public static final long UPDATE_ACQUIREElEMENTDETAIL_REQ_CMD = -2147450843L;
    public static final long UPDATE_ACQUIREElEMENTDETAIL_RESP_CMD = -2147450842L;
    //获得物挂件明细获取
    public static final long GET_ACQUIREElEMENTDETAIL_REQ_CMD = -2147450841L;
    public static final long GET_ACQUIREElEMENTDETAIL_RESP_CMD = -2147450840L;
    //获得物挂件明细视图添加
    public static final long ADD_ACQUIREElEMENTDETAILVIEW_REQ_CMD = -2147450831L;
    public static final long ADD_ACQUIREElEMENTDETAILVIEW_RESP_CMD = -2147450830L;
    //获得物挂件明细视图删除
    public static final long DELETE_ACQUIREElEMENTDETAILVIEW_REQ_CMD = -2147450829L;
    public static final long DELETE_ACQUIREElEMENTDETAILVIEW_RESP_CMD = -2147450828L;
    //获得物挂件明细视图修改
    public static final long UPDATE_ACQUIREElEMENTDETAILVIEW_REQ_CMD = -2147450827L;
    public static final long UPDATE_ACQUIREElEMENTDETAILVIEW_RESP_CMD = -2147450826L;
    //获得物挂件明细视图获取
    public static final long GET_ACQUIREElEMENTDETAILVIEW_REQ_CMD = -2147450825L;
    public static final long GET_ACQUIREElEMENTDETAILVIEW_RESP_CMD = -2147450824L;
    //开场白挂件添加
    public static final long ADD_DIALOGUEELEMENT_REQ_CMD = -2147447807L;
    /**
     * Dialogue codes lie in a separate range: the element base is -2147447807 and the detail base
     * -2147447551, 256 apart.
     */
    public static final long ADD_DIALOGUEELEMENT_RESP_CMD = -2147447806L;
    //开场白挂件删除
    public static final long DELETE_DIALOGUEELEMENT_REQ_CMD = -2147447805L;
    public static final long DELETE_DIALOGUEELEMENT_RESP_CMD = -2147447804L;
    //开场白挂件修改
    public static final long UPDATE_DIALOGUEELEMENT_REQ_CMD = -2147447803L;
    public static final long UPDATE_DIALOGUEELEMENT_RESP_CMD = -2147447802L;
    //开场白挂件获取
    public static final long GET_DIALOGUEELEMENT_REQ_CMD = -2147447801L;
    public static final long GET_DIALOGUEELEMENT_RESP_CMD = -2147447800L;
    //开场白挂件明细添加
    public static final long ADD_DIALOGUEELEMENTDETAIL_REQ_CMD = -2147447551L;
    public static final long ADD_DIALOGUEELEMENTDETAIL_RESP_CMD = -2147447550L;
    //开场白挂件明细删除
    public static final long DELETE_DIALOGUEELEMENTDETAIL_REQ_CMD = -2147447549L;
    public static final long DELETE_DIALOGUEELEMENTDETAIL_RESP_CMD = -2147447548L;
    //开场白挂件明细修改
    public static final long UPDATE_DIALOGUEELEMENTDETAIL_REQ_CMD = -2147447547L;
    public static final long UPDATE_DIALOGUEELEMENTDETAIL_RESP_CMD = -2147447546L;
    //开场白挂件明细获取
    public static final long GET_DIALOGUEELEMENTDETAIL_REQ_CMD = -2147447545L;
    public static final long GET_DIALOGUEELEMENTDETAIL_RESP_CMD = -2147447544L;
    //环节挂件添加
    public static final long ADD_SEQUENCE_REQ_CMD = -2147449343L;
    /**
     * The sequence block's base is -2147449343, so get is -2147449337, six above.
     */
    public static final long ADD_SEQUENCE_RESP_CMD = -2147449342L;
    //环节挂件删除
    public static final long DELETE_SEQUENCE_REQ_CMD = -2147449341L;
    public static final long DELETE_SEQUENCE_RESP_CMD = -2147449340L;
    //环节挂件修改
    public static final long UPDATE_SEQUENCE_REQ_CMD = -2147449339L;
    public static final long UPDATE_SEQUENCE_RESP_CMD = -2147449338L;
    //环节挂件获取
    public static final long GET_SEQUENCE_REQ_CMD = -2147449337L;
    public static final long GET_SEQUENCE_RESP_CMD = -2147449336L;
    //环节挂件列表获取
    public static final long GET_SEQUENCE_LIST_REQ_CMD = -2147449335L;
    /**
     * The sequence list request at -2147449335 (base + 8) is answered by -2147449328, seven
     * higher.
     */
    public static final long GET_SEQUENCE_LIST_RESP_CMD = -2147449328L;
    //背景音乐挂件添加
    public static final long ADD_BACKGROUNDELEMENT_REQ_CMD = -2147450767L;
    /**
     * Background, basic element and basic order bases are -2147450767, -2147450751 and
     * -2147450735, 16 apart.
     */
    public static final long ADD_BACKGROUNDELEMENT_RESP_CMD = -2147450766L;
    //背景音乐挂件删除
    public static final long DELETE_BACKGROUNDELEMENT_REQ_CMD = -2147450765L;
    public static final long DELETE_BACKGROUNDELEMENT_RESP_CMD = -2147450764L;
    //背景音乐挂件修改
    public static final long UPDATE_BACKGROUNDELEMENT_REQ_CMD = -2147450763L;
    public static final long UPDATE_BACKGROUNDELEMENT_RESP_CMD = -2147450762L;
    //背景音乐挂件获取
    public static final long GET_BACKGROUNDELEMENT_REQ_CMD = -2147450761L;
    public static final long GET_BACKGROUNDELEMENT_RESP_CMD = -2147450760L;
    //脚本内通用挂件添加
    public static final long ADD_BASICELEMENT_REQ_CMD = -2147450751L;
    public static final long ADD_BASICELEMENT_RESP_CMD = -2147450750L;
    //脚本内通用挂件删除
    public static final long DELETE_BASICELEMENT_REQ_CMD = -2147450749L;
    public static final long DELETE_BASICELEMENT_RESP_CMD = -2147450748L;
    //脚本内通用挂件修改
    public static final long UPDATE_BASICELEMENT_REQ_CMD = -2147450747L;
    public static final long UPDATE_BASICELEMENT_RESP_CMD = -2147450746L;
    //脚本内通用挂件获取
    public static final long GET_BASICELEMENT_REQ_CMD = -2147450745L;
    public static final long GET_BASICELEMENT_RESP_CMD = -2147450744L;
    //脚本内通用挂件排序添加
    public static final long ADD_BASICELEMENTORDER_REQ_CMD = -2147450735L;
    public static final long ADD_BASICELEMENTORDER_RESP_CMD = -2147450734L;
    //脚本内通用挂件排序删除
    public static final long DELETE_BASICELEMENTORDER_REQ_CMD = -2147450733L;
    public static final long DELETE_BASICELEMENTORDER_RESP_CMD = -2147450732L;
    //脚本内通用挂件排序修改
    public static final long UPDATE_BASICELEMENTORDER_REQ_CMD = -2147450731L;
    public static final long UPDATE_BASICELEMENTORDER_RESP_CMD = -2147450730L;
    //脚本内通用挂件排序获取
    public static final long GET_BASICELEMENTORDER_REQ_CMD = -2147450729L;
    public static final long GET_BASICELEMENTORDER_RESP_CMD = -2147450728L;
    //脚本内通用挂件列表修改结果
    public static final long UPDATE_BASICELEMENT_LIST_REQ_CMD = -2147450741L;
    /**
     * The basic element list codes use the slots above the get pair: list get request -2147450743
     * (base + 8) and list update request -2147450741 (base + 10), each answered one higher, so
     * list update is numerically after list get although declared first.
     */
    public static final long UPDATE_BASICELEMENT_LIST_RESP_CMD = -2147450740L;
    //脚本内通用挂件列表获取
    public static final long GET_BASICELEMENT_LIST_REQ_CMD = -2147450743L;
    public static final long GET_BASICELEMENT_LIST_RESP_CMD = -2147450742L;
    //角色关系添加
    public static final long ADD_ROLERELATION_REQ_CMD = -2147448063L;
    /**
     * Role relation is declared add, update, delete, get, while the values run add -2147448063,
     * delete -2147448061, update -2147448059, get -2147448057.
     */
    public static final long ADD_ROLERELATION_RESP_CMD = -2147448062L;
    //角色关系修改
    public static final long UPDATE_ROLERELATION_REQ_CMD = -2147448059L;
    public static final long UPDATE_ROLERELATION_RESP_CMD = -2147448058L;
    //角色关系删除
    public static final long DELETE_ROLERELATION_REQ_CMD = -2147448061L;
    public static final long DELETE_ROLERELATION_RESP_CMD = -2147448060L;
    //角色关系获取
    public static final long GET_ROLERELATION_REQ_CMD = -2147448057L;
    public static final long GET_ROLERELATION_RESP_CMD = -2147448056L;
    //角色参数添加
    public static final long ADD_ROLEPARAM_REQ_CMD = -2147448319L;
    /**
     * The role parameter base, -2147448319, is 256 below role relation; its list request
     * -2147448311 is answered by -2147448304, seven higher.
     */
    public static final long ADD_ROLEPARAM_RESP_CMD = -2147448318L;
    //角色参数修改
    public static final long UPDATE_ROLEPARAM_REQ_CMD = -2147448315L;
    public static final long UPDATE_ROLEPARAM_RESP_CMD = -2147448314L;
    //角色参数删除
    public static final long DELETE_ROLEPARAM_REQ_CMD = -2147448317L;
    public static final long DELETE_ROLEPARAM_RESP_CMD = -2147448316L;
    //角色参数获取
    public static final long GET_ROLEPARAM_REQ_CMD = -2147448313L;
    public static final long GET_ROLEPARAM_RESP_CMD = -2147448312L;
    //角色参数列表获取
    public static final long GET_ROLEPARAM_LIST_REQ_CMD = -2147448311L;
    public static final long GET_ROLEPARAM_LIST_RESP_CMD = -2147448304L;
    //角色绑定挂件添加
    public static final long ADD_ROLEBINDELEMENT_REQ_CMD = -2147448831L;
    /**
     * The role-bound element base -2147448831 and the role-bound scene base -2147448575 are 256
     * apart.
     */
    public static final long ADD_ROLEBINDELEMENT_RESP_CMD = -2147448830L;
    //角色绑定挂件修改
    public static final long UPDATE_ROLEBINDELEMENT_REQ_CMD = -2147448827L;
    public static final long UPDATE_ROLEBINDELEMENT_RESP_CMD = -2147448826L;
    //角色绑定挂件删除
    public static final long DELETE_ROLEBINDELEMENT_REQ_CMD = -2147448829L;
    public static final long DELETE_ROLEBINDELEMENT_RESP_CMD = -2147448828L;
    //角色绑定挂件获取
    public static final long GET_ROLEBINDELEMENT_REQ_CMD = -2147448825L;
    public static final long GET_ROLEBINDELEMENT_RESP_CMD = -2147448824L;
    //角色绑定场景添加
    public static final long ADD_ROLEBINDSCENE_REQ_CMD = -2147448575L;
    public static final long ADD_ROLEBINDSCENE_RESP_CMD = -2147448574L;
    //角色绑定场景修改
    public static final long UPDATE_ROLEBINDSCENE_REQ_CMD = -2147448571L;
    public static final long UPDATE_ROLEBINDSCENE_RESP_CMD = -2147448570L;
    //角色绑定场景获取
    public static final long GET_ROLEBINDSCENE_REQ_CMD = -2147448569L;
    public static final long GET_ROLEBINDSCENE_RESP_CMD = -2147448568L;
    //角色绑定场景列表获取
    public static final long LIST_ROLEBINDSCENE_REQ_CMD = -2147448567L;
    /**
     * The role-bound scene list uses -2147448567, base + 8, but is answered one higher,
     * -2147448566, not seven.
     */
    public static final long LIST_ROLEBINDSCENE_RESP_CMD = -2147448566L;
    //角色绑定场景删除
    public static final long DELETE_ROLEBINDSCENE_REQ_CMD = -2147448573L;
    public static final long DELETE_ROLEBINDSCENE_RESP_CMD = -2147448572L;

    //玩家规则挂件添加
    public static final long ADD_WRITER_REQ_CMD = -2147449087L;
    /**
     * Writer codes start at -2147449087, with add, delete, update and get at base, +2, +4 and +6.
     */
    public static final long ADD_WRITER_RESP_CMD = -2147449086L;
    //玩家规则挂件删除
    public static final long DELETE_WRITER_REQ_CMD = -2147449085L;
    public static final long DELETE_WRITER_RESP_CMD = -2147449084L;
    //玩家规则挂件修改
    public static final long UPDATE_WRITER_REQ_CMD = -2147449083L;
    public static final long UPDATE_WRITER_RESP_CMD = -2147449082L;

    //玩家规则挂件获取
    public static final long GET_WRITER_REQ_CMD = -2147449081L;
    public static final long GET_WRITER_RESP_CMD = -2147449080L;

    /** 脚本 **/

    //添加剧本
    public static final long ADD_SCRIPT_REQ_CMD = -2147449599L;
    /**
     * Script codes start at -2147449599 with the same layout, so get is -2147449593, answered by
     * -2147449592.
     */
    public static final long ADD_SCRIPT_RESP_CMD = -2147449598L;
    //删除剧本
    public static final long DELETE_SCRIPT_REQ_CMD = -2147449597L;
    public static final long DELETE_SCRIPT_RESP_CMD = -2147449596L;
    //修改剧本
    public static final long UPDATE_SCRIPT_REQ_CMD = -2147449595L;
    public static final long UPDATE_SCRIPT_RESP_CMD = -2147449594L;
    //获取剧本
    public static final long GET_SCRIPT_REQ_CMD = -2147449593L;
    public static final long GET_SCRIPT_RESP_CMD = -2147449592L;


    //上传媒体文件
    public static final long UPLOAD_FILE_REQ_CMD = -2147444221L;
    /**
     * Upload pairs -2147444221 with -2147444220; the homepage list below takes the lower pair,
     * -2147444223 and -2147444222.
     */
    public static final long UPLOAD_FILE_RESP_CMD = -2147444220L;

    //得到剧本详情的列表信息
    public static final long GET_HOMEPAGE_LIST_REQ_CMD = -2147444223L;
    public static final long GET_HOMEPAGE_LIST_RESP_CMD = -2147444222L;

    //剧本列表
    public static final long GET_SCRIPT_LIST_REQ_CMD = 1610813441L;
    /**
     * Script browsing uses a third positive range, from 1610813441 upward, with the same 28672
     * step: 1610813441 + 28672 = 1610842113.
     */
    public static final long GET_SCRIPT_LIST_RESP_CMD = 1610842113L;
    //剧本详情
    public static final long GET_SCRIPT_DETAIL_REQ_CMD = 1610813442L;
    public static final long GET_SCRIPT_DETAIL_RESP_CMD = 1610842114L;
    //获得全局参数列表
    public static final long GET_GLOBALPARAM_LIST_REQ_CMD = -2147447783L;
    /**
     * The global parameter list request -2147447783 is base -2147447791 plus 8; its response
     * -2147447776 is seven higher.
     */
    public static final long GET_GLOBALPARAM_LIST_RESP_CMD = -2147447776L;
    //全局参数添加
    public static final long ADD_GLOBALPARAM_REQ_CMD = -2147447791L;
    public static final long ADD_GLOBALPARAM_RESP_CMD = -2147447790L;
    //全局参数删除
    public static final long DELETE_GLOBALPARAM_REQ_CMD = -2147447789L;
    public static final long DELETE_GLOBALPARAM_RESP_CMD = -2147447788L;
    //全局参数修改
    public static final long UPDATE_GLOBALPARAM_REQ_CMD = -2147447787L;
    public static final long UPDATE_GLOBALPARAM_RESP_CMD = -2147447786L;
    //全局参数获取
    public static final long GET_GLOBALPARAM_REQ_CMD = -2147447785L;
    public static final long GET_GLOBALPARAM_RESP_CMD = -2147447784L;

    //下载剧本
    public static final long DOWNLOAD_SCRIPT_REQ_CMD = 1610813443L;
    /**
     * Download pairs 1610813443 with 1610842115.
     */
    public static final long DOWNLOAD_SCRIPT_RESP_CMD = 1610842115L;
    /**
     * 2147504135 is above Integer.MAX_VALUE (2147483647), so unlike every other code here it fits
     * only a long; a cast to int would wrap it to -2147463161.
     */
    public static final long DOWNLOAD_SCRIPT_RESP_CMD1 = 2147504135L;
    //精心挑选的剧本列表
    public static final int CAREFULLY_CHOSEN_SCRIPT_LIST_REQ_CMD = 1610813445;
    /**
     * Script list requests run from 1610813441 to 1610813449, and the curated list at 1610813445
     * comes numerically after the popular list at 1610813444 although it is declared before it.
     */
    public static final int CAREFULLY_CHOSEN_SCRIPT_LIST_RESP_CMD = 1610842117;
    //我的侦探剧本列表
    public static final int GET_MY_DETECTIVE_SCRIPT_LIST_REQ_CMD = 1610813448;
    public static final int GET_MY_DETECTIVE_SCRIPT_LIST_RESP_CMD = 1610842120;

    //热门剧本列表
    public static final int GET_POPULAR_SCRIPT_LIST_REQ_CMD = 1610813444;
    public static final int GET_POPULAR_SCRIPT_LIST_RESP_CMD = 1610842116;
    //测试空间剧本列表
    public static final int TEST_SPACE_SCRIPT_LIST_REQ_CMD = 1610813446;
    public static final int TEST_SPACE_SCRIPT_LIST_RESP_CMD = 1610842118;
    //侦探剧本列表
    public static final int GET_DETECTIVE_SCRIPT_LIST_REQ_CMD = 1610813447;
    public static final int GET_DETECTIVE_SCRIPT_LIST_RESP_CMD = 1610842119;
    //根据id获取侦探剧本信息
    public static final int GET_DETECTIVE_SCRIPT_BY_ID_REQ_CMD = 1610813449;
    public static final int GET_DETECTIVE_SCRIPT_BY_ID_RESP_CMD = 1610842121;

    //获得所有顺序剧本
    public static final int GET_SEQUENCESCRIPT_REQ_CMD = 1610682400;
    /**
     * Sequence scripts pair 1610682400 with 1610711072, back in the game-flow range.
     */
    public static final int GET_SEQUENCESCRIPT_RESP_CMD = 1610711072;
    // 根据剧本id 获取 当前场景 角色 剧情
    public static final int PLAYER_TASK_LIST_REQ_CMD = 1610682390;
    /**
     * The task, clue and prop-skill lists for the current scene take 1610682390, 1610682391 and
     * 1610682392, each response 28672 higher.
     */
    public static final int PLAYER_TASK_LIST_RESP_CMD = 1610711062;

    // 根据剧本id 获取 当前场景下 线索证据列表
    public static final int PLAYER_CLUE_LIST_REQ_CMD = 1610682391;
    public static final int PLAYER_CLUE_LIST_RESP_CMD = 1610711063;

    // 根据剧本id 获取 当前场景下 道具技能列表
    public static final int PROP_SKILL_LIST_REQ_CMD = 1610682392;
    public static final int PROP_SKILL_LIST_RESP_CMD = 1610711064;

    // 玩家提交问题答案
    public static final int PLAYER_SUBMIT_QUESTIONS_ANSWERS_REQ_CMD = 1610682393;
    /**
     * Submitting answers pairs 1610682393 with 1610711065.
     */
    public static final int PLAYER_SUBMIT_QUESTIONS_ANSWERS_RESP_CMD = 1610711065;
// 玩家结束讨论
    public static final int PLAYER_FINISH_DISCUSS_REQ_CMD = 1610682398;
    /**
     * Finishing a discussion jumps to 1610682398, answered by 1610711070.
     */
    public static final int PLAYER_FINISH_DISCUSS_RESP_CMD = 1610711070;

    // 线索证据获得 物品查询  共两条协议
    public static final int COLLECT_EVIDENCE_ACQUIRE_OBJECT_REQ_CMD = 1610682403;
    /**
     * The two evidence steps use 1610682403 and 1610682404, answered by 1610711075 and 1610711076.
     */
    public static final int COLLECT_EVIDENCE_ACQUIRE_OBJECT_RESP_CMD = 1610711075;

    // 线索证据获得  确定  共两条协议
    public static final int COLLECT_EVIDENCE_FINISH_REQ_CMD = 1610682404;
    public static final int COLLECT_EVIDENCE_FINISH_RESP_CMD = 1610711076;

    // 今日热点 获得列表
    public static final int GET_HOT_TODAY_REQ_CMD = 1610682405;
    /**
     * Today's hot list pairs 1610682405 with 1610711077, and the banner takes the next pair,
     * 1610682406 and 1610711078.
     */
    public static final int GET_HOT_TODAY_RESP_CMD = 1610711077;

    //剧本横幅
    public static final int SCRIPT_BANNER_REQ_CMD = 1610682406;
    public static final int SCRIPT_BANNER_RESP_CMD = 1610711078;

    //公布证据---大厅 调查任务 中 证据详情
    public static final int PUBLIC_CLUE_REQ_CMD = 1610682408;
    /**
     * Public clue pairs 1610682408 with 1610711080; task reward is one code lower at 1610682407.
     */
    public static final int PUBLIC_CLUE_RESP_CMD = 1610711080;

    // 领取任务奖励
    public static final int RECEIVE_TASK_REWARD_REQ_CMD = 1610682407;
    public static final int RECEIVE_TASK_REWARD_RESP_CMD = 1610711079;

    // 创建邀请链接
    public static final int CREATE_INVITE_LINK_REQ_CMD = 1610682409;

    // 选择选项
    public static final int CHOOSE_OPTION_REQ_CMD = 1610682384;
    /**
     * Choosing an option takes 1610682384; the invite-link request just above it, 1610682409, has
     * no response field.
     */
    public static final int CHOOSE_OPTION_RESP_CMD = 1610711056;

    // 报名
    public static final int SIGNUP_REQ_CMD = 1610682382;
    /**
     * Sign-up 1610682382 and cancel 1610682383, just below choose option, are answered by
     * 1610711054 and 1610711055.
     */
    public static final int SIGNUP_RESP_CMD = 1610711054;

    // 取消报名 只能取消自己
    public static final int CANCEL_SIGNUP_REQ_CMD = 1610682383;
    public static final int CANCEL_SIGNUP_RESP_CMD = 1610711055;


    //场景挂件添加
    public static final long ADD_SCENE_REQ_CMD = -2147449855L;
    /**
     * Scene codes start at -2147449855 for add, 256 below the script base of -2147449599.
     */
    public static final long ADD_SCENE_RESP_CMD = -2147449854L;
    //场景挂件删除
    public static final long DELETE_SCENE_REQ_CMD = -2147449853L;
    public static final long DELETE_SCENE_RESP_CMD = -2147449852L;
    //场景挂件修改
    public static final long UPDATE_SCENE_REQ_CMD = -2147449851L;
    public static final long UPDATE_SCENE_RESP_CMD = -2147449850L;
    //场景挂件获取
    public static final long GET_SCENE_REQ_CMD = -2147449849L;
    public static final long GET_SCENE_RESP_CMD = -2147449848L;
    //场景挂件列表获取
    public static final long GET_SCENE_LIST_REQ_CMD = -2147449847L;
    /**
     * The scene list request -2147449847 (base + 8) is answered seven higher, at -2147449840.
     */
    public static final long GET_SCENE_LIST_RESP_CMD = -2147449840L;


}
