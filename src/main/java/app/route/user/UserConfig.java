package app.route.user;

/**
 * The signed-in user's settings, one row of USER_CONFIG.
 */
public class UserConfig {
    public long id;
    public long userId;
    public long msgLastOffset;
    public String nickName;
    public String langCode;
    public String phone;
    public String smallAvatarUrl;
    public String originalAvatarUrl;
    public String email;
    public String qrCodeString;
    public String chatAccountId;
    public byte gender;
    public boolean isLogin;
    public boolean enableFindByPhone;
    public boolean enableFindByChatAccountId;
    public boolean enableFindByNickname;
    public boolean addMeByGroupFlag;
    public boolean addMeByQrcodeFlag;
    public boolean addMeByContactCardFlag;
    public boolean chatAccountIdAlreadySetFlag;
    public boolean noticeSwitch;
    public boolean noticeSound;
    public boolean noticeVibrate;
    public boolean noticeShake;
    public boolean senderName;
    public boolean loginPwd;
    public boolean payPwd;
    public String background;
    public int textSize;
    public boolean switch1;
    public boolean switch2;
    public boolean switch3;
    public String jrmfUid;
    public String jrmfToken;
    public String safePassword;
    public boolean safeProtectState;
    public String smallPhotoUrl;
    public String originalPhotoUrl;
    public String momentBgImageUrl;
    public String momentProfile;
    public long momentNoticeLastOffset;
    public long discussionNoticeLastOffset;
    public long pageNoticeOffset;
}
