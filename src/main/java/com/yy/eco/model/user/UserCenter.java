/*
 * Holds the signed-in user's profile and session ids in one process-wide instance and keeps them
 * in step with storage and the message channel. init restores the fields from the "userJson" entry
 * in user-scoped preferences, and loginSuccess fills them from a LoginResult, hands this object to
 * ViewUtils.saveUser, switches the per-user database and announces the change. clear is the
 * reverse: it wipes the fields, the stored entries and the switch caches, and posts LoginChange.
 * The message offset is cached in curUserConfig and written to the USER_CONFIG table. The shared
 * CounterState always receives the same userId, sessionId and deviceId that these methods set
 * here.
 */
package com.yy.eco.model.user;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.http.bean.PostBean;
import com.yy.eco.ui.message.NotifyHelper;

import app.login.LoginResult;
import app.db.dao2.FeatureSwitches;
import app.db.write.MessageDao;
import app.network.api.ConfigCache;
import app.push.PushManager;
import app.ui.base.RouterApplication;
import app.util.AppUtils;
import app.util.PrefScope;
import app.endpoint.CounterState;
import app.endpoint.NettyEndpoint;
import app.net.socket.EventType;
import app.net.socket.SocketDispatcher;
import app.push.net.ViewUtils;
import app.route.user.UserConfig;
import app.database.store.DatabaseManager;
import app.database.store.AppDatabaseHelper;

import java.util.List;

/**
 * @Title: UserCenter
 * @Description: 个人信息
 */
public class UserCenter {

    /**
     * isLogin treats any value above zero as signed in, clear sets it to 0, and loginSuccess uses
     * it both to pick the per-user database and to find the USER_CONFIG row.
     */
    public long userId;
    public long userOpenId;
    public String nickName;
    public String langCode;
    public String phone;
    /**
     * Starts as an empty string, while the other String fields stay null until init or
     * loginSuccess fills them.
     */
    public String smallAvatarUrl = "";
    public String originalAvatarUrl;
    public int gender;
    public boolean passwordFlag;

    /**
     * Copied into CounterState by init and loginSuccess and zeroed there by clear; setSessionId
     * and setDeviceId change only this field.
     */
    public long sessionId;
    public long deviceId;

    public long dmId;// 所属达人id
    public long writerId;// 所属写手id
    public String introduction;// 自我描述

    public String personalBackground; // 个人背景图片
    public boolean verifiedFlag;// 是否是实名认证
    public boolean firstChargeFlag;// 是否交过年费
    public boolean adultFlag;// 是否已验证

    /**
     * Lazily loaded cache of the USER_CONFIG row for userId, filled by getMsgLastOffset or
     * saveMsgLastOffset; loginSuccess nulls it so the next read loads the new user's row.
     */
    public UserConfig curUserConfig;

    /**
     * Lazy-holder idiom: the instance is built when InstanceHolder is first loaded, and JVM class
     * initialisation makes it a single object without explicit locking.
     */
    public static UserCenter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final UserCenter INSTANCE = new UserCenter();
    }


    /**
     * Resets every profile field to zero, empty or false, then removes the saved user JSON and
     * "u.token" from user preferences, disables push and stops notifications, so a later init
     * finds nothing to restore.
     */
    public void clear() {
        userId = 0;
        userOpenId = 0;
        nickName = "";
        phone = "";
        langCode = "";
        smallAvatarUrl = "";
        originalAvatarUrl = "";
        passwordFlag = false;
        sessionId = 0;
        deviceId = 0;
        dmId = 0;
        writerId = 0;
        introduction = "";
        personalBackground = "";
        verifiedFlag = false;
        firstChargeFlag = false;
        gender = 0;
        adultFlag = false;
        ViewUtils.remove(PrefScope.USER,RouterApplication.appContext, "userJson");
        ViewUtils.remove(PrefScope.USER,RouterApplication.appContext, "u.token");
        PushManager.disablePush(RouterApplication.appContext);

        // 关闭点击通知
        NotifyHelper.INSTANCE.onStopGetNotify();

        // 重置配置更新时间
        ConfigCache.lastSyncTime = 0L;

        // 重置消息计数器
        if (NettyEndpoint.getInstance() == null) {
            throw new NullPointerException();
        }
        // The counter ids are zeroed before LoginChange is posted, so listeners that react to the
        // event already see the logged-out ids.
        CounterState counterState = CounterState.Holder.INSTANCE;
        counterState.deviceId = 0L;
        counterState.sessionId = 0L;
        counterState.userId = 0L;
        SocketDispatcher.InstanceHolder.INSTANCE.post(EventType.LoginChange);

        // 清理开关缓存
        FeatureSwitches.INSTANCE.setStoreList(null);
        FeatureSwitches.INSTANCE.setSelectedStore(null);
        // Posts 0 to the ranking LiveData rather than setting it directly, so this reset may run
        // off the main thread.
        FeatureSwitches.INSTANCE.getRankingLiveData().postValue(0L);
        FeatureSwitches.INSTANCE.getSwitchMap().clear();

        // 清除新人必玩 获取活动标志位
        ViewUtils.remove(PrefScope.DEFAULT, AppUtils.getAppContext(), "loadActivitiesTime");

    }

    public long getDeviceId() {
        return deviceId;
    }

    /**
     * Loads the row through MessageDao on first use. If the user has no row yet, it returns 0 and
     * leaves the cache null, so each later call queries again until saveMsgLastOffset creates the
     * row.
     */
    public long getMsgLastOffset() {
        if (null == curUserConfig) {
            curUserConfig = MessageDao.DaoHolder.instance.getUserConfig(userId);
        }
        return curUserConfig == null ? 0L : curUserConfig.msgLastOffset;
    }

    public long getSessionId() {
        return sessionId;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Restores the last saved user on start-up. It parses the stored JSON into a throwaway
     * UserCenter and copies its fields one by one, so the singleton object callers hold stays the
     * same. A missing or empty entry returns early and leaves both the fields and CounterState
     * untouched.
     */
    public void init() {

        String userJson = ViewUtils.getString(PrefScope.USER,RouterApplication.appContext, "userJson", "");

        final UserCenter data = TextUtils.isEmpty(userJson) ? null : JSON.parseObject(userJson, UserCenter.class);

        if (null == data) {
            return;
        }
        userId = data.userId;
        userOpenId = data.userOpenId;
        nickName = data.nickName;
        langCode = data.langCode;
        phone = data.phone;
        smallAvatarUrl = data.smallAvatarUrl;
        originalAvatarUrl = data.originalAvatarUrl;
        gender = data.gender;
        passwordFlag = data.passwordFlag;

        deviceId = data.deviceId;
        sessionId = data.sessionId;

        dmId = data.dmId;
        writerId = data.writerId;
        introduction = data.introduction;

        personalBackground = data.personalBackground;
        verifiedFlag = data.verifiedFlag;
        firstChargeFlag = data.firstChargeFlag;
        // curUserConfig is not restored here; it is loaded lazily from the database on the first
        // offset call.
        adultFlag = data.adultFlag;  // 是否已验证过了

        // 启动消息通道计数器
        if (NettyEndpoint.getInstance() == null) {
            throw new NullPointerException();
        }
        CounterState counterState = CounterState.Holder.INSTANCE;
        counterState.userId = userId;
        counterState.sessionId = sessionId;
        counterState.deviceId = deviceId;
    }

    /**
     * Only a positive id counts as signed in; for example, 0 after clear, or a negative id, both
     * return false.
     */
    public boolean isLogin() {
        return userId > 0;
    }

    /**
     * Applies a fresh login in a fixed order: copy the profile and persist it, switch the
     * database, start notifications, seed CounterState, post LoginChange, re-handshake a live
     * socket, then store any config items.
     */
    public void loginSuccess(LoginResult result) {
        NetworkResponse.UserVO user = result.getUser();
        userId = user.userId;
        curUserConfig = null; // the config row (message offset) of the user logging in is read again
        userOpenId = user.userOpenId;
        nickName = user.nickName;
        langCode = user.langCode;
        phone = user.mobile;
        gender = user.gender;
        // The result carries a single avatar URL, so it fills both the small and the original slot
        // until updateAvatarUrl sets them apart.
        smallAvatarUrl = user.avatarUrl;
        originalAvatarUrl = user.avatarUrl;
        deviceId = result.getDeviceId();
        sessionId = result.getSessionId();
        dmId = user.dmId;
        writerId = user.writerId;
        introduction = user.introduction;
        personalBackground = user.personalBackground;
        verifiedFlag = user.verifiedFlag;
        firstChargeFlag = user.firstChargeFlag;
        ViewUtils.saveUser(RouterApplication.appContext, this);

        // 切换到当前用户的数据库
        DatabaseManager databaseManager = DatabaseManager.Holder.INSTANCE;
        Context context = RouterApplication.appContext;
        // Locks the same manager that saveMsgLastOffset locks, so the database reference cannot be
        // swapped halfway through another thread's reopen. When the same user logs in again, the
        // ids match and the open database is kept.
        synchronized (databaseManager) {
        if (databaseManager.userId != userId) {
            databaseManager.userId = userId;
            databaseManager.context = context;
            SQLiteDatabase database = databaseManager.database;
            // The previous user's connection is closed before the helper is replaced, so it is not
            // left open alongside the new one.
            if (database != null && database.isOpen()) {
                databaseManager.database.close();
            }
            if (databaseManager.helper != null) {
                databaseManager.helper = null;
            }
            databaseManager.helper = new AppDatabaseHelper(context, userId);
            // Write-ahead logging is enabled before getWritableDatabase, so the connection opened
            // on the next line uses it.
            databaseManager.helper.setWriteAheadLoggingEnabled(true);
            databaseManager.database = databaseManager.helper.getWritableDatabase();
        }
        }
        NotifyHelper.INSTANCE.onStartGetNotify();

        // 启动消息通道计数器
        if (NettyEndpoint.getInstance() == null) {
            throw new NullPointerException();
        }
        // As in clear, the counter ids are set before LoginChange is posted, so handlers read the
        // new user's ids.
        CounterState counterState = CounterState.Holder.INSTANCE;
        counterState.userId = userId;
        counterState.sessionId = sessionId;
        counterState.deviceId = deviceId;
        SocketDispatcher.InstanceHolder.INSTANCE.post(EventType.LoginChange);
        // A socket already up speaks for the user who shook hands on it: it shakes hands again as this one.
        if (app.net.socket2.SocketConnector.InstanceHolder.INSTANCE.isConnected()) {
            ViewUtils.scheduleReHandshake(SocketDispatcher.InstanceHolder.INSTANCE, 0, true, "LoginChange");
        }


        // 加载配置项, 强制首次登陆拉取
        List<PostBean.ConfigItem> configItems = result.getConfigItems();
        // When the result has no config items, the stored "u.config" and the loaded config are
        // left as they were.
        if (null != configItems) {
            saveConfigItemList(configItems);
            ConfigCache.INSTANCE.loadConfig();
        }

    }

    /**
     * Null removes the key, so getConfigItemList then returns null; any list, even an empty one,
     * is stored as a JSON array and read back as a list.
     */
    public void saveConfigItemList(List<PostBean.ConfigItem> configItems) {
        if (null == configItems) {
            ViewUtils.remove(PrefScope.USER,RouterApplication.appContext, "u.config");
        } else {
            ViewUtils.putString(PrefScope.USER,RouterApplication.appContext, "u.config", JSON.toJSONString(configItems));
        }
    }

    public List<PostBean.ConfigItem> getConfigItemList() {
        String json = ViewUtils.getString(PrefScope.USER,RouterApplication.appContext, "u.config", "");
        // Returns null both when nothing is stored and when an empty string is stored.
        return TextUtils.isEmpty(json) ? null : JSON.parseArray(json, PostBean.ConfigItem.class);
    }

    /**
     * Keeps the per-user message offset moving forward only. It first ensures a USER_CONFIG row
     * exists, inserting a default one when none is found, and then raises the offset. For example,
     * with a cached value of 100, an offset of 90 changes nothing, while 120 sets the cache and
     * the column to 120.
     */
    public void saveMsgLastOffset(long offset) {
        if (null == curUserConfig) {
            curUserConfig = MessageDao.DaoHolder.instance.getUserConfig(userId);
        }
        if (null == curUserConfig) {
            curUserConfig = new UserConfig();
            curUserConfig.userId = userId;
            DatabaseManager databaseManager = DatabaseManager.Holder.INSTANCE;
            SQLiteDatabase database;
            // Reopens the shared database if it is null or closed. It uses the existing helper or
            // builds one from the context and userId that loginSuccess stored on the manager. An
            // exception is only printed, and the lock is held just long enough to read the
            // reference; the insert runs after the lock is released.
            synchronized (databaseManager) {
                try {
                    if (databaseManager.database == null || !databaseManager.database.isOpen()) {
                        if (databaseManager.helper != null) {
                            databaseManager.database = databaseManager.helper.getWritableDatabase();
                        } else {
                            databaseManager.helper = new AppDatabaseHelper(databaseManager.context, databaseManager.userId);
                            databaseManager.database = databaseManager.helper.getWritableDatabase();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                database = databaseManager.database;
            }
            // Writes every column of a freshly constructed UserConfig, so the new row holds that
            // class's default values; only USER_ID comes from this user, and MSG_LAST_OFFSET is
            // raised by the update below in the same call.
            ContentValues values = new ContentValues();
            values.put("_id", curUserConfig.id);
            values.put("USER_ID", curUserConfig.userId);
            values.put("MSG_LAST_OFFSET", curUserConfig.msgLastOffset);
            values.put("NICK_NAME", curUserConfig.nickName);
            values.put("LANG_CODE", curUserConfig.langCode);
            values.put("PHONE", curUserConfig.phone);
            values.put("SMALL_AVATAR_URL", curUserConfig.smallAvatarUrl);
            values.put("ORIGINAL_AVATAR_URL", curUserConfig.originalAvatarUrl);
            values.put("EMAIL", curUserConfig.email);
            values.put("QR_CODE_STRING", curUserConfig.qrCodeString);
            values.put("XIANLIAO_ID", curUserConfig.chatAccountId);
            values.put("GENDER", curUserConfig.gender);
            values.put("IS_LOGIN", curUserConfig.isLogin);
            values.put("M_ENABLE_FIND_BY_PHONE", curUserConfig.enableFindByPhone);
            values.put("M_ENABLE_FIND_BY_XIAN_LIAO_ID", curUserConfig.enableFindByChatAccountId);
            values.put("M_ENABLE_FIND_BY_NICKNAME", curUserConfig.enableFindByNickname);
            values.put("ADD_ME_BY_GROUP_FLAG", curUserConfig.addMeByGroupFlag);
            values.put("ADD_ME_BY_QRCODE_FLAG", curUserConfig.addMeByQrcodeFlag);
            values.put("ADD_ME_BY_CONTACT_CARD_FLAG", curUserConfig.addMeByContactCardFlag);
            values.put("XIANLIAO_ID_ALREADY_SET_FLAG", curUserConfig.chatAccountIdAlreadySetFlag);
            values.put("NOTICE_SWITCH", curUserConfig.noticeSwitch);
            values.put("NOTICE_SOUND", curUserConfig.noticeSound);
            values.put("NOTICE_VIBRATE", curUserConfig.noticeVibrate);
            values.put("NOTICE_SHAKE", curUserConfig.noticeShake);
            values.put("SENDER_NAME", curUserConfig.senderName);
            values.put("LOGIN_PWD", curUserConfig.loginPwd);
            values.put("PAY_PWD", curUserConfig.payPwd);
            values.put("BACKGROUND", curUserConfig.background);
            values.put("TEXT_SIZE", curUserConfig.textSize);
            values.put("SWITCH1", curUserConfig.switch1);
            values.put("SWITCH2", curUserConfig.switch2);
            values.put("SWITCH3", curUserConfig.switch3);
            values.put("JRMF_UID", curUserConfig.jrmfUid);
            values.put("JRMF_TOKEN", curUserConfig.jrmfToken);
            values.put("SAFE_PASSWORD", curUserConfig.safePassword);
            values.put("SAFE_PROTECT_STATE", curUserConfig.safeProtectState);
            values.put("SMALL_PHOTO_URL", curUserConfig.smallPhotoUrl);
            values.put("ORIGINAL_PHOTO_URL", curUserConfig.originalPhotoUrl);
            values.put("MOMENT_BG_IMAGE_URL", curUserConfig.momentBgImageUrl);
            values.put("MOMENT_PROFILE", curUserConfig.momentProfile);
            values.put("MOMENT_NOTICE_LAST_OFFSET", curUserConfig.momentNoticeLastOffset);
            values.put("DISCUSSION_NOTICE_LAST_OFFSET", curUserConfig.discussionNoticeLastOffset);
            values.put("PAGE_NOTICE_OFFSET", curUserConfig.pageNoticeOffset);
            // 5: 冲突时替换
            database.insertWithOnConflict("USER_CONFIG", null, values, 5);
        }

        // An equal or smaller offset is ignored, so replayed or out-of-order offsets never move
        // the stored value back.
        if (offset > curUserConfig.msgLastOffset) {
            curUserConfig.msgLastOffset = offset;
            // Both values are longs, so they are written into the statement as plain numeric
            // literals.
            String offsetSql = "update USER_CONFIG set MSG_LAST_OFFSET = " + offset +
                    " where USER_ID = " + userId;
            // Same reopen-under-lock sequence as above, because the connection may have been
            // closed since the insert.
            DatabaseManager databaseManager = DatabaseManager.Holder.INSTANCE;
            SQLiteDatabase database;
            synchronized (databaseManager) {
                try {
                    if (databaseManager.database == null || !databaseManager.database.isOpen()) {
                        if (databaseManager.helper != null) {
                            databaseManager.database = databaseManager.helper.getWritableDatabase();
                        } else {
                            databaseManager.helper = new AppDatabaseHelper(databaseManager.context, databaseManager.userId);
                            databaseManager.database = databaseManager.helper.getWritableDatabase();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                database = databaseManager.database;
            }
            database.execSQL(offsetSql);
        }
    }

    /**
     * Changes only memory: unlike the update methods it does not call saveUser, and unlike init
     * and loginSuccess it does not touch CounterState.
     */
    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Each update method sets its field and then calls saveUser with the whole object, so the
     * saved copy keeps pace with every edit.
     */
    public void updateAvatarUrl(String smallAvatarUrl, String originalAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
        this.originalAvatarUrl = originalAvatarUrl;
        ViewUtils.saveUser(RouterApplication.appContext, this);
    }
    public void updateNickname(String nickname) {
        this.nickName = nickname;
        ViewUtils.saveUser(RouterApplication.appContext, this);
    }

    /**
     * The byte is widened to the int field, so any byte value, negatives included, is kept
     * unchanged.
     */
    public void updateGender(byte gender) {
        this.gender = gender;
        ViewUtils.saveUser(RouterApplication.appContext, this);
    }

    public void updateWriterId(long writerId) {
        this.writerId = writerId;
        ViewUtils.saveUser(RouterApplication.appContext, this);
    }

    public void updatePersonalBackground(String url) {
        this.personalBackground = url;
        ViewUtils.saveUser(RouterApplication.appContext, this);

    }

    public void updateDMId(long id) {
        this.dmId = id;
        ViewUtils.saveUser(RouterApplication.appContext, this);

    }

    public void updateIntroduction(String introduction) {
        this.introduction = introduction;
        ViewUtils.saveUser(RouterApplication.appContext, this);

    }

    public void updateVerifiedFlag(boolean verifiedFlag) {
        this.verifiedFlag = verifiedFlag;
        ViewUtils.saveUser(RouterApplication.appContext, this);

    }

    public void updatePhone(String phone) {
        this.phone = phone;
        ViewUtils.saveUser(RouterApplication.appContext, this);
    }

    public void updateFirstChargeFlag(boolean firstChargeFlag) {
        this.firstChargeFlag = firstChargeFlag;
        ViewUtils.saveUser(RouterApplication.appContext, this);
    }

    public void updatePayFlag(boolean payFlag) {
    }

    public void updateAdultFlag(boolean adultFlag) {
        this.adultFlag = adultFlag;
        ViewUtils.saveUser(RouterApplication.appContext, this);
    }

    public void updateRealName(String realName) {
    }


}
