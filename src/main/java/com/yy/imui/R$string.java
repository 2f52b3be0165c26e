/*
 * Maps each string name used by the com.yy.imui code to a fixed int identifier. Callers pass a
 * field, such as R$string.confirm, to an Android Context or Resources lookup, which returns the
 * text for the device's current configuration. There are no methods and no mutable state, only
 * public static final int values. An identifier that has no entry in the resource table packaged
 * with the app makes such a lookup throw Resources.NotFoundException.
 */
package com.yy.imui;

/**
 * Callers use this final class only through its static fields, so no instance of it carries any
 * state.
 */
public final class R$string {
    /**
     * Each field below is a compile-time constant, so Java copies its value into every class that
     * refers to it when that class is compiled. A class that was already compiled keeps the old
     * number after a value changes here, until it is recompiled.
     */
    public static final int add_friend_notify_detail = 2131820696;
    /**
     * Values are not contiguous: add_friend_notify_detail is 2131820696 and agree_check is
     * 2131820758, which is 62 apart with no field between them in this class. An id must therefore
     * never be worked out by adding an offset to a neighbour's value.
     */
    public static final int agree_check = 2131820758;
    public static final int all_picture = 2131820759;
    public static final int all_video = 2131820760;
    public static final int alreadyAddFriend = 2131820761;
    public static final int app_name = 2131820763;
    public static final int appbar_scrolling_view_behavior = 2131820764;
    public static final int apply_friend = 2131820765;
    public static final int banner_adapter_null_error = 2131820770;
    public static final int bottom_sheet_behavior = 2131820773;
    public static final int cannot_open_page = 2131820776;
    public static final int character_counter_content_description = 2131820780;
    public static final int character_counter_overflowed_content_description = 2131820781;
    public static final int character_counter_pattern = 2131820782;
    public static final int chatDate = 2131820783;
    public static final int chatFullDate = 2131820784;
    public static final int chip_text = 2131820786;
    public static final int clear_text_end_icon_content_description = 2131820788;
    public static final int confirm = 2131820790;
    public static final int copy_phone = 2131820795;
    public static final int deleteFriend = 2131820799;
    public static final int deleteFriendHint = 2131820800;
    public static final int error_icon_content_description = 2131820816;
    public static final int exposed_dropdown_menu_content_description = 2131820817;
    public static final int fab_transformation_scrim_behavior = 2131820818;
    public static final int fab_transformation_sheet_behavior = 2131820819;
    public static final int find_record_none = 2131820821;
    public static final int find_record_none2 = 2131820822;
    public static final int finish = 2131820823;
    /**
     * Whatever text these formatter names refer to is stored in the resource table and not in this
     * class, so changing that text needs no edit here. Only the int that selects the entry is kept
     * in this class.
     */
    public static final int formatDateAtTime = 2131820824;
    public static final int formatterDay24H = 2131820825;
    public static final int formatterMonth = 2131820826;
    public static final int formatterMonthYear = 2131820827;
    public static final int formatterWeek24H = 2131820828;
    public static final int formatterYear24H = 2131820829;
    public static final int formatterYearMax = 2131820830;
    public static final int friends = 2131820832;
    public static final int from_invite = 2131820833;
    public static final int from_link = 2131820834;
    public static final int from_qrcode = 2131820835;
    public static final int from_soogif = 2131820836;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820838;
    public static final int icon_content_description = 2131820847;
    public static final int image_crop = 2131820848;
    public static final int image_video = 2131820849;
    public static final int indicator_color_error = 2131820850;
    public static final int ip_folder_image_count = 2131820854;
    public static final int ip_folder_video_count = 2131820855;
    public static final int ip_origin_size = 2131820856;
    public static final int ip_preview_count = 2131820857;
    public static final int ip_preview_image_count = 2131820858;
    public static final int ip_select_complete = 2131820859;
    public static final int ip_select_complete_suffix = 2131820860;
    public static final int ip_select_limit = 2131820861;
    public static final int item_view_role_description = 2131820864;
    public static final int known = 2131820866;
    public static final int load_fail = 2131820867;
    public static final int loading = 2131820868;
    public static final int loadingDialog = 2131820869;
    public static final int material_slider_range_end = 2131820875;
    public static final int material_slider_range_start = 2131820876;
    public static final int max_select_count_picture_tip = 2131820877;
    public static final int max_select_count_video_tip = 2131820878;
    public static final int message = 2131820879;
    /**
     * The mtrl_ run is consecutive from 2131820882 to 2131820916. The next value, 2131820917,
     * belongs to muteNotification near the end of the class, not to
     * nav_app_bar_navigate_up_description, which holds 2131820918.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820882;
    public static final int mtrl_chip_close_icon_content_description = 2131820883;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820884;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820885;
    public static final int mtrl_picker_a11y_next_month = 2131820886;
    public static final int mtrl_picker_a11y_prev_month = 2131820887;
    public static final int mtrl_picker_announce_current_selection = 2131820888;
    public static final int mtrl_picker_cancel = 2131820889;
    public static final int mtrl_picker_confirm = 2131820890;
    public static final int mtrl_picker_date_header_selected = 2131820891;
    public static final int mtrl_picker_date_header_title = 2131820892;
    public static final int mtrl_picker_date_header_unselected = 2131820893;
    public static final int mtrl_picker_day_of_week_column_header = 2131820894;
    public static final int mtrl_picker_invalid_format = 2131820895;
    public static final int mtrl_picker_invalid_format_example = 2131820896;
    public static final int mtrl_picker_invalid_format_use = 2131820897;
    public static final int mtrl_picker_invalid_range = 2131820898;
    public static final int mtrl_picker_navigate_to_year_description = 2131820899;
    public static final int mtrl_picker_out_of_range = 2131820900;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820901;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820902;
    public static final int mtrl_picker_range_header_selected = 2131820903;
    public static final int mtrl_picker_range_header_title = 2131820904;
    public static final int mtrl_picker_range_header_unselected = 2131820905;
    public static final int mtrl_picker_save = 2131820906;
    public static final int mtrl_picker_text_input_date_hint = 2131820907;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820908;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820909;
    public static final int mtrl_picker_text_input_day_abbr = 2131820910;
    public static final int mtrl_picker_text_input_month_abbr = 2131820911;
    public static final int mtrl_picker_text_input_year_abbr = 2131820912;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820913;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820914;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820915;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820916;
    public static final int nav_app_bar_navigate_up_description = 2131820918;
    public static final int nav_app_bar_open_drawer_description = 2131820919;
    public static final int newFriend = 2131820922;
    public static final int new_friends = 2131820924;
    public static final int no_data = 2131820929;
    public static final int no_more = 2131820930;
    public static final int not_netWork = 2131820932;
    public static final int on_call = 2131820936;
    public static final int on_calling = 2131820937;
    public static final int original_picture = 2131820938;
    public static final int password_toggle_content_description = 2131820940;
    public static final int path_password_eye = 2131820941;
    public static final int path_password_eye_mask_strike_through = 2131820942;
    public static final int path_password_eye_mask_visible = 2131820943;
    public static final int path_password_strike_through = 2131820944;
    public static final int phone = 2131820946;
    public static final int picture = 2131820947;
    public static final int preview = 2131820948;
    public static final int preview_num = 2131820949;
    public static final int reedit = 2131820955;
    public static final int reload = 2131820956;
    public static final int scanQr = 2131820962;
    public static final int searchHistory = 2131820964;
    public static final int search_menu_title = 2131820965;
    public static final int select = 2131820967;
    public static final int select_msg_copy_error_tips = 2131820968;
    public static final int select_msg_copy_tips = 2131820969;
    public static final int select_msg_delete_success_tips = 2131820970;
    public static final int select_msg_delete_tips = 2131820971;
    public static final int select_msg_resend_error_tips = 2131820972;
    public static final int select_msg_resend_error_tips2 = 2131820973;
    public static final int select_msg_tips = 2131820975;
    public static final int select_picture = 2131820976;
    public static final int select_video = 2131820977;
    public static final int send = 2131820978;
    public static final int sendMessage = 2131820980;
    public static final int send_count = 2131820981;
    public static final int send_empty = 2131820982;
    public static final int setRemark = 2131820986;
    public static final int status_bar_notification_info_overflow = 2131820987;
    public static final int system_upgrade = 2131820990;
    public static final int system_upgrade_hint = 2131820991;
    public static final int system_upgrade_loading = 2131820992;
    public static final int to_reopen_phone = 2131820995;
    public static final int transferSearchHint = 2131820997;
    public static final int unread_msg_tips = 2131821001;
    public static final int unstable_network = 2131821002;
    public static final int unsupport_msg_type = 2131821003;
    public static final int update_avatar_fail = 2131821004;
    public static final int uploading_avatar = 2131821005;
    public static final int video = 2131821008;
    public static final int video_length = 2131821009;
    /**
     * web holds the largest value in the class, 2131821010. Every value in this class lies between
     * Add, at 2131820544, and this one.
     */
    public static final int web = 2131821010;
    /**
     * Field order is not numeric order. Add is 2131820544, lower than every field above it, the
     * lowest of which is add_friend_notify_detail at 2131820696. Lookups therefore go by name, and
     * searching or slicing this list by position would pick the wrong entries.
     */
    public static final int Add = 2131820544;
    public static final int AddContact = 2131820545;
    public static final int AllPeople = 2131820546;
    public static final int AlreadyCancel = 2131820547;
    public static final int AlreadyCopy = 2131820548;
    public static final int AlreadyReject = 2131820549;
    public static final int AreYouSureClearHistory = 2131820550;
    public static final int AreYouSureDeleteAndExit = 2131820551;
    public static final int AreYouSureDeleteThisChat = 2131820552;
    public static final int AtReferenceTips = 2131820553;
    public static final int Audio = 2131820554;
    public static final int Background = 2131820555;
    public static final int BlockContact = 2131820556;
    public static final int BlockFail = 2131820557;
    public static final int BlockSuccess = 2131820558;
    public static final int Call = 2131820559;
    public static final int Camera = 2131820560;
    public static final int ChatFileImageDownloadFail = 2131820561;
    public static final int ChatFileImageExpired = 2131820562;
    public static final int ChatLength = 2131820563;
    public static final int ChatSearchSelectDate = 2131820564;
    public static final int ChatSearchSelectMember = 2131820565;
    public static final int ClearHistory = 2131820566;
    public static final int Contacts = 2131820567;
    public static final int ContactsCounts = 2131820568;
    public static final int ContactsFriend = 2131820569;
    public static final int Copy = 2131820570;
    public static final int DecryptMsgFail = 2131820571;
    public static final int Delete = 2131820572;
    public static final int DeleteChatFileConfirm = 2131820573;
    public static final int DepositSuccessNotification = 2131820574;
    public static final int DeselectAll = 2131820575;
    public static final int DraftTips = 2131820576;
    public static final int EmptyContent = 2131820577;
    public static final int EncryptTips = 2131820578;
    public static final int EndCall = 2131820579;
    public static final int FileDownload = 2131820580;
    public static final int Forward = 2131820581;
    public static final int FriendAdded = 2131820582;
    public static final int FriendRequest = 2131820583;
    /**
     * Friends and friends, which is 2131820832, are separate fields because Java names are case
     * sensitive. Choosing the wrong one still compiles and simply yields the other string.
     */
    public static final int Friends = 2131820584;
    public static final int GifImage = 2131820585;
    public static final int GoSetting = 2131820586;
    public static final int HoldToTalk = 2131820587;
    public static final int ImageExpired = 2131820588;
    public static final int InputHint = 2131820589;
    /**
     * InputHint is 2131820589 and KickOutInputTips is 2131820591, so 2131820590 has no field here
     * even inside this otherwise tightly packed run.
     */
    public static final int KickOutInputTips = 2131820591;
    public static final int Location = 2131820592;
    public static final int LoosenCancelSend = 2131820593;
    public static final int MergeForward = 2131820594;
    public static final int MsgWasRecalled = 2131820595;
    public static final int Multiple = 2131820596;
    public static final int MyQrCode = 2131820597;
    public static final int NetworkNotAvailable = 2131820598;
    public static final int NewChat = 2131820599;
    public static final int OneByOneForward = 2131820601;
    public static final int OtherAlreadyCancel = 2131820602;
    public static final int OtherAlreadyReject = 2131820603;
    public static final int OtherEndCall = 2131820604;
    public static final int OtherNoAnswer = 2131820605;
    public static final int OtherNotBeArroundTryLater = 2131820606;
    public static final int PermissionNoAudio = 2131820607;
    public static final int PhoneNumShow = 2131820608;
    public static final int Photo = 2131820609;
    public static final int QrCode = 2131820610;
    public static final int QrCodeCanNotRecognized = 2131820611;
    public static final int QrCodeError = 2131820612;
    public static final int QrCodeIdentifying = 2131820613;
    public static final int RMB = 2131820614;
    public static final int Recall = 2131820615;
    public static final int RecallDetail = 2131820616;
    public static final int RecallExpired = 2131820617;
    public static final int RecallFail = 2131820618;
    public static final int RecallMessageTipsOne = 2131820619;
    public static final int RecallMessageTipsSharing = 2131820620;
    public static final int RecallMessageTipsTwo = 2131820621;
    public static final int RecallTip = 2131820622;
    public static final int Recalling = 2131820623;
    public static final int ReceiveTime = 2131820624;
    public static final int RecentChat = 2131820625;
    public static final int RedPacket = 2131820626;
    public static final int RefundTime = 2131820627;
    public static final int Reply = 2131820628;
    public static final int ReplyReferenceTips = 2131820629;
    public static final int RequestTimeout = 2131820630;
    public static final int Save = 2131820631;
    public static final int SaveExpression = 2131820632;
    public static final int SaveFail = 2131820633;
    public static final int SaveFailTryLater = 2131820634;
    public static final int SaveSuccess = 2131820635;
    public static final int SelectAll = 2131820636;
    public static final int SelectChat = 2131820637;
    /**
     * Send, at 2131820638, and send, at 2131820978, are different fields with different values. A
     * typo in the case of the first letter silently switches which text is shown.
     */
    public static final int Send = 2131820638;
    public static final int SensitiveWordHint = 2131820639;
    public static final int SetRead = 2131820640;
    public static final int SetUnread = 2131820641;
    public static final int Share = 2131820642;
    public static final int StrangerTips = 2131820643;
    public static final int Transfer = 2131820644;
    public static final int Transfer2 = 2131820645;
    public static final int TransferAlreadyBeReceived = 2131820646;
    public static final int TransferAlreadyReceive = 2131820647;
    public static final int TransferRefund = 2131820648;
    public static final int TransferRefundExpired = 2131820649;
    public static final int TransferTime = 2131820650;
    public static final int TransferTo = 2131820651;
    public static final int TransferToFriend = 2131820652;
    public static final int TransferToYou = 2131820653;
    public static final int UnblockFail = 2131820654;
    public static final int UnknownTypeMsg = 2131820655;
    public static final int UnknownTypeMsgClickableText = 2131820656;
    public static final int UpglideCancelSend = 2131820659;
    public static final int ViewDetail = 2131820660;
    public static final int Wait_Receiver = 2131820661;
    public static final int Yesterday = 2131820662;
    public static final int YouCanChatWithSomeoneTips = 2131820663;
    public static final int YouCanTalk = 2131820664;
    /**
     * This run continues directly from YouCanTalk at 2131820664. It goes from 2131820665 up to
     * abc_toolbar_collapse_description at 2131820691, with one field for each value in between (27
     * in all).
     */
    public static final int abc_action_bar_home_description = 2131820665;
    public static final int abc_action_bar_up_description = 2131820666;
    public static final int abc_action_menu_overflow_description = 2131820667;
    public static final int abc_action_mode_done = 2131820668;
    public static final int abc_activity_chooser_view_see_all = 2131820669;
    public static final int abc_activitychooserview_choose_application = 2131820670;
    public static final int abc_capital_off = 2131820671;
    public static final int abc_capital_on = 2131820672;
    public static final int abc_menu_alt_shortcut_label = 2131820673;
    public static final int abc_menu_ctrl_shortcut_label = 2131820674;
    public static final int abc_menu_delete_shortcut_label = 2131820675;
    public static final int abc_menu_enter_shortcut_label = 2131820676;
    public static final int abc_menu_function_shortcut_label = 2131820677;
    public static final int abc_menu_meta_shortcut_label = 2131820678;
    public static final int abc_menu_shift_shortcut_label = 2131820679;
    public static final int abc_menu_space_shortcut_label = 2131820680;
    public static final int abc_menu_sym_shortcut_label = 2131820681;
    public static final int abc_prepend_shortcut_label = 2131820682;
    public static final int abc_search_hint = 2131820683;
    public static final int abc_searchview_description_clear = 2131820684;
    public static final int abc_searchview_description_query = 2131820685;
    public static final int abc_searchview_description_search = 2131820686;
    public static final int abc_searchview_description_submit = 2131820687;
    public static final int abc_searchview_description_voice = 2131820688;
    public static final int abc_shareactionprovider_share_with = 2131820689;
    public static final int abc_shareactionprovider_share_with_application = 2131820690;
    public static final int abc_toolbar_collapse_description = 2131820691;
    /**
     * accept is 2131820693, so 2131820692 is skipped. From here on, the fields fill holes left in
     * the first run: add_friend_notify_detail took 2131820696, and add_exist_contact (2131820695)
     * and add_friend_xianliaoid (2131820697) sit on either side of it.
     */
    public static final int accept = 2131820693;
    public static final int addFriend = 2131820694;
    public static final int add_exist_contact = 2131820695;
    public static final int add_friend_xianliaoid = 2131820697;
    public static final int add_to_mobile_book = 2131820698;
    public static final int appAssistant = 2131820762;
    public static final int audioPlaymodeA = 2131820766;
    public static final int audioPlaymodeB = 2131820767;
    public static final int audioPlaymodeTipsA = 2131820768;
    public static final int audioPlaymodeTipsB = 2131820769;
    public static final int call_up = 2131820774;
    public static final int cancel = 2131820775;
    public static final int collection = 2131820789;
    public static final int connectDialog = 2131820793;
    public static final int connectFailed = 2131820794;
    public static final int create_new_contact = 2131820797;
    public static final int is_added_you = 2131820863;
    /**
     * muteNotification, at 2131820917, fills the single slot between the end of the mtrl_ run at
     * 2131820916 and nav_app_bar_navigate_up_description at 2131820918.
     */
    public static final int muteNotification = 2131820917;
    public static final int no_new_moments = 2131820931;
    public static final int num_item = 2131820934;
    public static final int ok = 2131820935;
    public static final int record_too_short = 2131820954;
    public static final int request_add_you = 2131820957;
    public static final int request_per = 2131820958;
    public static final int select_msg_restrict_tips = 2131820974;
    public static final int sendFailTipsPrivate = 2131820979;
    /**
     * transfer_received, at 2131820998, sits next to transferSearchHint at 2131820997 by value,
     * even though the two are far apart in this listing.
     */
    public static final int transfer_received = 2131820998;
    /**
     * unread_msg, at 2131821000, is one below unread_msg_tips at 2131821001. Similar names with
     * adjacent values are still independent entries, so neither can be derived from the other.
     */
    public static final int unread_msg = 2131821000;
}
