/*
 * Turns a data-binding layout resource id into a new binding object for that layout, but only
 * after checking that the inflated root view carries the tag expected for it; it also turns a root
 * tag back into a resource id. The forward path goes through LAYOUT_IDS, which gives each of 379
 * layouts a local index, and then through getDataBinder, which builds indices up to 100 inline and
 * hands each later block of fifty to a helper method. The reverse path is getLayoutId, which reads
 * the map in LayoutIdHolder. The tables and the switches are linked only by matching integer
 * literals and tag strings, so each layout must carry the same number and name in all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import app.binding.LayoutBinderMapper;
import app.ui.binding.RootViewBinding;
import app.ui.binding.ListPageBinding;
import app.ui.binding.HeaderDetailBinding;
import app.ui.binding.TicketListBinding;
import app.ui.binding.CreateListBinding;
import app.ui.binding.RecyclerListBinding3;
import app.ui.binding.ScriptDetailBinding4;
import app.ui.binding.HomeTabBinding;
import app.ui.binding.ToolbarHeaderBinding;
import app.ui.binding.RoleCardBinding;
import app.ui.binding.DiamondBinding;
import app.ui.binding.TextListBinding;
import app.ui.binding.AttrListBinding;
import app.ui.binding.RoleListItemBinding;
import app.ui.binding.IdentityVerifyBinding;
import app.ui.binding.SurfaceScanBinding;
import app.ui.binding.CatalogBinding;
import app.ui.binding.RecyclerListBinding5;
import app.ui.binding.FrameRecyclerBinding;
import app.ui.binding.ShowDetailBinding;
import app.ui.binding.ScriptDetailBinding2;
import app.ui.binding.GameHallBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.WorkspaceBinding;
import app.ui.binding.StoreFragmentBinding;
import app.ui.binding.CollectBarBinding;
import app.ui.binding.SearchTitleBinding;
import app.ui.binding.MapSearchBinding;
import app.ui.binding.CitySelectBinding;
import app.ui.binding.CountryListBinding;
import app.ui.binding.SearchResultBinding;
import app.ui.binding.CommentEditBinding;
import app.ui.binding.SettingBinding;
import app.ui.binding.CheckableNameBinding;
import app.ui.binding.ShareQrBinding;
import app.ui.binding.SearchTabsBinding;
import app.ui.binding.TabPagerBinding9;
import app.ui.binding.TabPagerBinding3;
import app.ui.binding.ImageTextBinding9;
import app.ui.binding.TaskListBindingImpl;
import app.ui.binding.CatalogPagerBinding2;
import app.ui.binding.SendMessageBinding2;
import app.ui.binding.GroupDetailBinding;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.ChangeInfoBinding;
import app.ui.binding.PhoneVerifyBinding;
import app.ui.binding.ResizableImageTextBindingImpl;
import app.ui.binding.CheckItemBinding2;
import app.ui.binding.ListDialogBinding2;
import app.ui.binding.StoreInfoBinding2;
import app.ui.binding.NotifyItemBinding;
import app.ui.binding.BadgeAvatarBinding2;
import app.ui.binding.SwitchItemBinding3;
import app.ui.binding.StatusItemBinding;
import app.ui.binding.NumberedItemBinding;
import app.ui.binding.TitleListBinding;
import app.ui.binding.ScriptItemBinding4;
import app.ui.binding.TestItemBinding;
import app.ui.binding.ApprovalItemBinding;
import app.ui.binding.RankItemBinding2;
import app.ui.binding.ExpireItemBindingImpl;
import app.ui.binding.ReadStateBinding;
import app.ui.binding.ItemNameStatusBinding;
import app.ui.binding.AvatarRankBinding;
import app.ui.binding.TextItemBinding3;
import app.ui.binding.ImageNameValueBinding;
import app.ui.binding.RoleBinding;
import app.ui.binding.RoleMaterialBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ScoreBinding;
import app.ui.binding.DanmakuRoomBinding;
import app.ui.binding.ExpandableCommentBinding;
import app.ui.binding.HeadInfoBinding;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.ImageTextCardBinding;
import app.ui.binding.TitleDescItemBinding;
import app.ui.binding.ScriptTypeBinding2;
import app.ui.binding.MoreItemBinding;
import app.ui.binding.SearchListBinding2;
import app.ui.binding.WheelPickerBinding2;
import app.ui.binding.ScriptItemBinding3;
import app.ui.binding.ShopStatusBinding;
import app.ui.binding.WorkspaceBinding2;
import app.ui.binding.ShopTextBinding;
import app.ui.binding.ResizableImageBinding;
import app.ui.binding.StoreInfoBinding;
import app.ui.binding.AvatarRowBinding;
import app.ui.binding.ScriptItemBinding;
import app.ui.binding.ItemPuzzleBinding;
import app.ui.binding.RoleStoryBinding;
import app.ui.binding.NameListBinding;
import app.ui.binding.SwipeItemBinding;
import app.ui.binding.ImageItemBinding2;
import app.ui.binding.NameStatusBinding;
import app.ui.binding.ScriptIntroBinding;
import app.ui.binding.TextOnlyBinding2;
import app.ui.binding.UserItemBinding;
import app.ui.binding.ResizableImageBinding3;
import app.ui.binding.ScriptItemBinding2;
import app.ui.binding.SwipeRefreshBinding;
import app.ui.binding.NestedRecyclerBinding;
import app.ui.binding.SwipeRefreshBinding2;
import app.ui.binding.NameDescBinding;
import app.ui.binding.CloseDialogBinding;
import app.ui.binding.TabPagerBinding11;
import app.ui.binding.PushSender;
import app.ui.binding.VoiceSeatBinding;
import app.ui.binding.VoiceItemBinding;
import app.ui.binding.TimeDescItemBinding;
import app.ui.binding.ImageTextBinding6;
import app.ui.binding.PlayerBarBinding;
import app.ui.binding.MyRoomDetailBinding;
import app.ui.binding.TitleHeaderBinding;
import app.ui.binding.RoomBinding2;
import app.ui.binding.BankAgentBinding;
import app.ui.binding.LayoutTextPairBinding;
import app.ui.binding.AudioPlayerBinding;
import app.ui.binding.AudioPlayerBinding2;
import app.ui.binding.GameTabBinding;
import app.ui.binding.PuzzleActionBarBinding;
import app.ui.binding.TitleButtonBinding;
import app.ui.binding.RoomShareBinding;
import app.ui.binding.ExamItemBinding;
import app.ui.binding.RoomInfoBinding;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.SelectableItemBindingImpl;
import app.ui.binding.SettingsBinding2;
import app.ui.binding.PlaybackSettingBinding;
import app.ui.binding.FollowFeedbackBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.OkButtonBinding;
import app.ui.binding.ChatApplyBinding;
import app.ui.binding.QuestionAnswerBinding;
import app.ui.binding.ConfirmDialogBinding5;
import app.ui.binding.WebDialogBinding;
import app.ui.binding.DescRecyclerBinding;
import app.ui.binding.ConfirmDialogBinding6;
import app.ui.binding.CatalogListBinding;
import app.ui.binding.EffectItemBinding;
import app.ui.binding.StoryWebBinding2;
import app.ui.binding.ListContainerBinding;
import app.ui.binding.RewardDialogBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.PagerDialogBinding;
import app.ui.binding.DialogCardBinding;
import app.ui.binding.DialogItemBinding;
import app.ui.binding.EffectItemBinding2;
import app.ui.binding.PlayItemBinding;
import app.ui.binding.DescNumBinding;
import app.ui.binding.ImagePlayItemBinding;
import app.ui.binding.SeekBarPanelBinding;
import app.ui.binding.ButtonListBinding2;
import app.ui.binding.VoteDialogBinding;
import app.ui.binding.WebDialogBinding3;
import app.ui.binding.WebViewTitleBinding;
import app.ui.binding.FloatWebBinding;
import app.ui.binding.DialogRoomBinding;
import app.ui.binding.DatePickerBinding2;
import app.ui.binding.PayQuantityBinding;
import app.ui.binding.PurchaseDialogBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.SeekBarDialogBindingImpl;
import app.ui.binding.PagDialogBinding;
import app.ui.binding.TitleDescBinding3;
import app.ui.binding.CardButtonBinding;
import app.ui.binding.ShareCardBinding;
import app.ui.binding.TabPagerBinding18;
import app.ui.binding.ListDialogBinding3;
import app.ui.binding.VideoVoiceCardBinding;
import app.ui.binding.InputDialogBinding2;
import app.ui.binding.ProfileHeaderBinding2;
import app.ui.binding.CloseButtonBinding;
import app.ui.binding.HeaderTabBinding;
import app.ui.binding.CatalogListBinding2;
import app.ui.binding.DialogRoomInfoBindingImpl;
import app.ui.binding.RecyclerDialogBinding;
import app.ui.binding.ItemTitleDescBinding;
import app.ui.binding.RoomDateBinding;
import app.text.StringHelper;
import app.ui.binding.AchievementPanelBinding;
import app.ui.binding.AddFriendBinding;
import app.ui.binding.AgreementBinding;
import app.ui.binding.AvatarBinding;
import app.ui.binding.AvatarDescBinding;
import app.ui.binding.AvatarRankBinding2;
import app.ui.binding.BadgeTabsBinding;
import app.ui.binding.BannerDialogBinding;
import app.ui.binding.BatchSendBinding;
import app.ui.binding.ButtonListBinding3;
import app.ui.binding.CardContentBinding;
import app.ui.binding.CatalogTabBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ChatBinding;
import app.ui.binding.ChatMessageBinding;
import app.ui.binding.ChatSendDialogBinding;
import app.ui.binding.CheckAllBarBinding;
import app.ui.binding.CityBinding;
import app.ui.binding.CityItemBinding;
import app.ui.binding.ConfirmCardBindingImpl;
import app.ui.binding.ConfirmDialogBinding7;
import app.ui.binding.CouponCreateBinding;
import app.ui.binding.CouponItemBinding2;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.DanmakuListBinding;
import app.ui.binding.DescBinding;
import app.ui.binding.DescItemBinding;
import app.ui.binding.DialogConfirmBinding2;
import app.ui.binding.DialogConfirmBinding;
import app.ui.binding.CheckboxBinding;
import app.ui.binding.PayDialogBinding;
import app.ui.binding.OrderDialogBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.ConfirmDialogBinding4;
import app.ui.binding.RoleManageBinding;
import app.ui.binding.TitleListBinding3;
import app.ui.binding.FlexDialogBinding;
import app.ui.binding.ReplyItemBinding;
import app.ui.binding.CityPickerBinding;
import app.ui.binding.RecyclerFrameBinding3;
import app.ui.binding.SearchDialogBinding;
import app.ui.binding.RecyclerDialogBinding2;
import app.ui.binding.RecyclerDialogBinding4;
import app.ui.binding.InputDialogBinding;
import app.ui.binding.ConfirmDialogBinding3;
import app.ui.binding.CommentInputBinding;
import app.ui.binding.RoleEditBinding;
import app.ui.binding.ScoreDialogBinding;
import app.ui.binding.DatePickerBinding;
import app.ui.binding.TwoWheelPickerBinding;
import app.ui.binding.EditDialogBinding3;
import app.ui.binding.InputDialogBinding3;
import app.ui.binding.StoreNameDialogBinding;
import app.ui.binding.RecyclerFrameBinding4;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.DiamondRechargeBinding;
import app.ui.binding.DiscussDialogBinding;
import app.ui.binding.EditDialogBinding2;
import app.ui.binding.EditDialogBinding;
import app.ui.binding.EditSelectionBinding;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.FavoriteBinding;
import app.ui.binding.FindDmBinding;
import app.ui.binding.FlagValueBinding;
import app.ui.binding.FollowItemBinding;
import app.ui.binding.AccountSettingsBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.LinearRootBinding;
import app.ui.binding.TitleDescBinding2;
import app.ui.binding.TabbedSearchBinding;
import app.ui.binding.RecyclerViewBinding2;
import app.ui.binding.LocationInfoBinding;
import app.ui.binding.TagSelectBinding;
import app.ui.binding.EditNameBinding;
import app.ui.binding.ChangeMobileBinding;
import app.ui.binding.EditTextBinding2;
import app.ui.binding.CardSelectorBinding;
import app.ui.binding.CatalogPagerBinding;
import app.ui.binding.CommentBinding;
import app.ui.binding.CommentListBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.MessageBinding;
import app.ui.binding.CouponDetailBinding;
import app.ui.binding.CouponDialogBinding;
import app.ui.binding.ProgramStatusBinding;
import app.ui.binding.VerifyCodeBinding;
import app.ui.binding.GameActivityBinding;
import app.ui.binding.GameBinding;
import app.ui.binding.GameFragmentBinding;
import app.ui.binding.GameScoreDialogBinding;
import app.ui.binding.GifImageBinding;
import app.ui.binding.GiftPanelBinding;
import app.ui.binding.GlobeVarBinding;
import app.ui.binding.GoodsItemBinding2;
import app.ui.binding.GoodsItemBinding;
import app.ui.binding.GuideDialogBinding;
import app.ui.binding.GuideTextBinding;
import app.ui.binding.HeaderRecyclerBinding;
import app.ui.binding.HomeBottomBarBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.ImageBrowseBinding2;
import app.ui.binding.ImageDescBinding;
import app.ui.binding.ImageNameBinding;
import app.ui.binding.ImageNameItemBinding;
import app.ui.binding.ImageTextBinding2;
import app.ui.binding.ImageTextBinding4;
import app.ui.binding.ImageTextItemBinding3;
import app.ui.binding.ImageTimesBinding;
import app.ui.binding.InputDialogBinding4;
import app.ui.binding.InviteItemBinding;
import app.ui.binding.ItemActionBinding;
import app.ui.binding.ItemDividerNameBinding;
import app.ui.binding.ItemImageTitleBinding;
import app.ui.binding.ItemNameBinding;
import app.ui.binding.ItemTitleMoreBinding;
import app.ui.binding.LanguageSelectBinding;
import app.ui.binding.ListPanelBinding2;
import app.ui.binding.LoginBinding2;
import app.ui.binding.LoginBinding3;
import app.ui.binding.MainTabBinding2;
import app.ui.binding.MessageItemBinding2;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.MinePageBinding;
import app.ui.binding.MsgTypeListBinding;
import app.ui.binding.OfflineGameBinding2;
import app.ui.binding.PagRecyclerBinding2;
import app.ui.binding.PagViewBinding2;
import app.ui.binding.PagedReaderBinding;
import app.ui.binding.PersonalInfoBinding3;
import app.ui.binding.PersonalInfoBinding;
import app.ui.binding.PhoneInfoBinding;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.PopupTitleBinding;
import app.ui.binding.ProfileActivityBinding;
import app.ui.binding.ProfileMenuBinding;
import app.ui.binding.ProfileStatsBinding;
import app.ui.binding.PuzzleGameBinding;
import app.ui.binding.QuestionDialogBinding;
import app.ui.binding.RankDialogBinding;
import app.ui.binding.RankItemBinding;
import app.ui.binding.ReaderPageBinding;
import app.ui.binding.RecordListBinding;
import app.ui.binding.RecyclerBinding5;
import app.ui.binding.RecyclerBinding7;
import app.ui.binding.RecyclerEmptyBinding;
import app.ui.binding.RecyclerFrameBinding2;
import app.ui.binding.RelativeHolderBinding;
import app.ui.binding.RoleVoteBinding;
import app.ui.binding.RoomDetailBinding2;
import app.ui.binding.RoomEditBinding;
import app.ui.binding.SampleCommentBindingImpl;
import app.ui.binding.ScoreItemBinding;
import app.ui.binding.ScriptCommentBindingImpl;
import app.ui.binding.ScriptDetailBinding3;
import app.ui.binding.ScriptDetailBindingImpl;
import app.ui.binding.SearchInputBinding;
import app.ui.binding.SearchListBinding4;
import app.ui.binding.SelectableUserBinding;
import app.ui.binding.SendMaterialBinding;
import app.ui.binding.SendMessageBinding;
import app.ui.binding.SetupStatusBinding;
import app.ui.binding.ShareQrBinding2;
import app.ui.binding.ShopBinding;
import app.ui.binding.SingleFrameBindingImpl;
import app.ui.binding.StoreCenterBinding;
import app.ui.binding.StoreCreateBinding;
import app.ui.binding.StoreDetailBinding;
import app.ui.binding.StoreItemBindingImpl;
import app.ui.binding.StoreOrganizingGameBinding;
import app.ui.binding.SwipeListBinding2;
import app.ui.binding.SwipeRecyclerBinding2;
import app.ui.binding.TabDialogBinding;
import app.ui.binding.TabPagerBinding13;
import app.ui.binding.TabPagerBinding15;
import app.ui.binding.TabPagerBinding2;
import app.ui.binding.TabPagerBinding5;
import app.ui.binding.TagEditBinding;
import app.ui.binding.TextItemBinding4;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.TitleDescBinding4;
import app.ui.binding.TitleDescBinding;
import app.ui.binding.TitleListBinding2;
import app.ui.binding.TitleListBindingImpl;
import app.ui.binding.TitleRecyclerBinding;
import app.ui.binding.UploadDialogBinding;
import app.ui.binding.UserAvatarBinding;
import app.ui.binding.UserProfileBinding2;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.VideoPlayerBinding3;
import app.ui.binding.VoteBinding;
import app.ui.binding.WalletBinding;
import app.ui.binding.WatermarkVideoBinding;
import app.ui.binding.ZoomPageBinding;
import com.jubens.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static, so any instance of this mapper gives the same answers. The class
 * overrides the DataBinderMapper hooks for single-root binding, multi-root binding, lookup by tag
 * and the list of dependencies. It adds public final helpers for the index ranges above 100, and
 * those helpers expect a local index rather than a resource id.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * These private constants are local indices, not resource ids. Each one equals the number
   * LAYOUT_IDS stores for the same layout, and each is used only as a case label in the two inline
   * blocks of getDataBinder. If one were renumbered without changing the matching literal in the
   * static block, getDataBinder would look up the stored index, find no case for it and return
   * null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYAVATARIMAGE = 1;

  private static final int LAYOUT_ACTIVITYGAME = 2;

  private static final int LAYOUT_ACTIVITYGAMEBASE = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYOFFLINEGAME = 5;

  private static final int LAYOUT_ACTIVITYPUZZLEGAME = 6;

  /**
   * Indices 1 to 7 are the activity_ layouts. The numbers follow the alphabetical order of the
   * layout names, so the dialog_ layouts begin right after, at 8 with dialog_acquire. The
   * fragment_, item_, layout_ and pop_ names follow in turn further down the table.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 7;

  private static final int LAYOUT_DIALOGACQUIRE = 8;

  private static final int LAYOUT_DIALOGACTIVITIESRECOMMEND = 9;

  private static final int LAYOUT_DIALOGADDDM = 10;

  private static final int LAYOUT_DIALOGCATALOGUE = 11;

  /**
   * dialog_change_name2 takes 13, directly after dialog_change_name at 12, because a name sorts
   * after its own prefix. The constant spells the suffix as TWO, but the tag checked for this
   * index is layout/dialog_change_name2_0, which keeps the digit.
   */
  private static final int LAYOUT_DIALOGCHANGENAME = 12;

  private static final int LAYOUT_DIALOGCHANGENAMETWO = 13;

  private static final int LAYOUT_DIALOGCHANGEROLEVAR = 14;

  private static final int LAYOUT_DIALOGCHECKIN = 15;

  private static final int LAYOUT_DIALOGCHOOSESTORE = 16;

  private static final int LAYOUT_DIALOGCOMMPOP = 17;

  private static final int LAYOUT_DIALOGCOMMENT = 18;

  private static final int LAYOUT_DIALOGCOUPONWRITEOFFFAILEDTIP = 19;

  private static final int LAYOUT_DIALOGCOUPONWRITEOFFTIP = 20;

  private static final int LAYOUT_DIALOGCREATENOTE = 21;

  private static final int LAYOUT_DIALOGCREATEPIAOGENG = 22;

  private static final int LAYOUT_DIALOGDMHOMEPAGE = 23;

  private static final int LAYOUT_DIALOGDMMANUAL = 24;

  private static final int LAYOUT_DIALOGDMRANK = 25;

  private static final int LAYOUT_DIALOGDMSCORE = 26;

  private static final int LAYOUT_DIALOGDMSUBMITSUCCESS = 27;

  private static final int LAYOUT_DIALOGGAMEANSWER = 28;

  private static final int LAYOUT_DIALOGGAMEAPPLYCHAT = 29;

  private static final int LAYOUT_DIALOGGAMECHAT = 30;

  private static final int LAYOUT_DIALOGGAMECHOOSE = 31;

  private static final int LAYOUT_DIALOGGAMECLOUD = 32;

  private static final int LAYOUT_DIALOGGAMECLUENEW = 33;

  private static final int LAYOUT_DIALOGGAMECOMM = 34;

  private static final int LAYOUT_DIALOGGAMECOMMCENTER = 35;

  private static final int LAYOUT_DIALOGGAMECOMMCENTERPOP = 36;

  private static final int LAYOUT_DIALOGGAMEDIALOGUE = 37;

  private static final int LAYOUT_DIALOGGAMEDISCUSS = 38;

  private static final int LAYOUT_DIALOGGAMEDMMATERIALSEND = 39;

  private static final int LAYOUT_DIALOGGAMEFLASH = 40;

  private static final int LAYOUT_DIALOGGAMEGIFTUSE = 41;

  private static final int LAYOUT_DIALOGGAMEGOODS = 42;

  private static final int LAYOUT_DIALOGGAMEIMAGE = 43;

  private static final int LAYOUT_DIALOGGAMEIMAGESTEXT = 44;

  private static final int LAYOUT_DIALOGGAMEMATERIAL = 45;

  private static final int LAYOUT_DIALOGGAMEMORE = 46;

  /**
   * dialog_game_more_2 sorts ahead of dialog_game_more_base because the character 2 comes before
   * b. So the _2 layout gets 47, as this constant, and the base layout gets 48. The plain
   * dialog_game_more, a prefix of both, comes first at 46.
   */
  private static final int LAYOUT_DIALOGGAMEMORETWO = 47;

  private static final int LAYOUT_DIALOGGAMEMOREBASE = 48;

  private static final int LAYOUT_DIALOGGAMEPDF = 49;

  /**
   * This is the last index of block 0, since (50 - 1) / 50 = 0 in integer division, so its case
   * sits under case 0 of the outer switch. The next constant, 51, gives 50 / 50 = 1 and belongs to
   * the second inline block. A layout renumbered across that line must have its case moved to the
   * other block as well.
   */
  private static final int LAYOUT_DIALOGGAMEPOP = 50;

  private static final int LAYOUT_DIALOGGAMEPOPBUG = 51;

  private static final int LAYOUT_DIALOGGAMEPOPEXIT = 52;

  private static final int LAYOUT_DIALOGGAMEPRIVATECHAT = 53;

  private static final int LAYOUT_DIALOGGAMEQUESTION = 54;

  private static final int LAYOUT_DIALOGGAMEREMOVEROLE = 55;

  private static final int LAYOUT_DIALOGGAMEROLEWEB = 56;

  private static final int LAYOUT_DIALOGGAMESELECTUSER = 57;

  private static final int LAYOUT_DIALOGGAMESENDALLTIP = 58;

  private static final int LAYOUT_DIALOGGAMESETTING = 59;

  private static final int LAYOUT_DIALOGGAMESKILL = 60;

  private static final int LAYOUT_DIALOGGAMESTORY = 61;

  private static final int LAYOUT_DIALOGGAMESTORYCONTROL = 62;

  private static final int LAYOUT_DIALOGGAMESTORYLINE = 63;

  private static final int LAYOUT_DIALOGGAMETASK = 64;

  private static final int LAYOUT_DIALOGGAMETEXT = 65;

  private static final int LAYOUT_DIALOGGAMETEXTS = 66;

  private static final int LAYOUT_DIALOGGAMETIP = 67;

  private static final int LAYOUT_DIALOGGAMETIPTEXT = 68;

  private static final int LAYOUT_DIALOGGAMETOOLS = 69;

  /**
   * One index serves both forms of dialog_game_video. The case for it tells the landscape tag from
   * the portrait tag itself, instead of giving the landscape form an index of its own. That is why
   * LAYOUT_IDS needs only one entry for this layout.
   */
  private static final int LAYOUT_DIALOGGAMEVIDEO = 70;

  private static final int LAYOUT_DIALOGGAMEVOLUMESETTING = 71;

  private static final int LAYOUT_DIALOGGAMEVOTE = 72;

  private static final int LAYOUT_DIALOGGAMEVOTERESULT = 73;

  private static final int LAYOUT_DIALOGGAMEWEB = 74;

  private static final int LAYOUT_DIALOGGAMEWEBTEXT = 75;

  private static final int LAYOUT_DIALOGGAMEWEBVIEWBOTTOM = 76;

  /**
   * dialog_gaming_error comes after every dialog_game_ name, because gami sorts after game. That
   * places it at 77, right after dialog_game_web_view_bottom at 76.
   */
  private static final int LAYOUT_DIALOGGAMINGERROR = 77;

  private static final int LAYOUT_DIALOGGETMEDAL = 78;

  private static final int LAYOUT_DIALOGGOODSDETAIL = 79;

  private static final int LAYOUT_DIALOGGOODSNUM = 80;

  private static final int LAYOUT_DIALOGINVITEDM = 81;

  private static final int LAYOUT_DIALOGNOTEDETAIL = 82;

  private static final int LAYOUT_DIALOGOFFLINEGAMESTORY = 83;

  private static final int LAYOUT_DIALOGPACKGOODSDETAIL = 84;

  private static final int LAYOUT_DIALOGPERMISSIONDESC = 85;

  /**
   * The constant's name is taken from the layout name dialog_persion_label. If that layout file
   * were renamed, its R.layout field and its tag would change with it. The entry in LAYOUT_IDS,
   * the tag string in its case and the key in LayoutIdHolder would then all need the new name at
   * the same time.
   */
  private static final int LAYOUT_DIALOGPERSIONLABEL = 86;

  private static final int LAYOUT_DIALOGPIAOGENDETAIL = 87;

  private static final int LAYOUT_DIALOGPLUZZECLUE = 88;

  private static final int LAYOUT_DIALOGPUBLICNOTESLIST = 89;

  private static final int LAYOUT_DIALOGPUZZLEGAMECLUE = 90;

  private static final int LAYOUT_DIALOGREALNAMEAUTH = 91;

  private static final int LAYOUT_DIALOGROLEINFO = 92;

  private static final int LAYOUT_DIALOGROLETIP = 93;

  private static final int LAYOUT_DIALOGROOMCOUPONCODE = 94;

  private static final int LAYOUT_DIALOGROOMCOUPONCODELIST = 95;

  private static final int LAYOUT_DIALOGROOMINFO = 96;

  private static final int LAYOUT_DIALOGROOMMECHANISM = 97;

  private static final int LAYOUT_DIALOGROOMMORE = 98;

  /**
   * dialog_room_qr at 99 and dialog_room_ready_info at 100 close block 1. (99 - 1) / 50 and (100 -
   * 1) / 50 both give 1, so both are built by the second inline switch.
   */
  private static final int LAYOUT_DIALOGROOMQR = 99;

  /**
   * This is the last number with an inline case. Numbers from 101 upward are handled by the
   * bindLayout, f, createBinding201To250, getDataBinder3 and getDataBinderForLayouts301To350 and 351To379 helpers.
   */
  private static final int LAYOUT_DIALOGROOMREADYINFO = 100;

    /**
     * The table is keyed by R.layout resource id and holds the local index. SparseIntArray.get
     * returns 0 for a key it does not hold, and indices start at 1, so a value above 0 is the test
     * for a layout this mapper knows. The initial capacity of 379 equals the number of puts in the
     * static block, so filling the table needs no growth.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(379);
    static {
        // The static initializer runs once, when the class is initialized, so the table is full
        // before any getDataBinder call reads it. The indices are written here as literals rather
        // than through the constants above. Any renumbering must therefore be done here, in the
        // constants and in the switch case labels together.
        LAYOUT_IDS.put(R.layout.activity_avatar_image, 1);
        LAYOUT_IDS.put(R.layout.activity_game, 2);
        LAYOUT_IDS.put(R.layout.activity_game_base, 3);
        LAYOUT_IDS.put(R.layout.activity_login, 4);
        LAYOUT_IDS.put(R.layout.activity_offline_game, 5);
        LAYOUT_IDS.put(R.layout.activity_puzzle_game, 6);
        LAYOUT_IDS.put(R.layout.activity_video_play, 7);
        LAYOUT_IDS.put(R.layout.dialog_acquire, 8);
        LAYOUT_IDS.put(R.layout.dialog_activities_recommend, 9);
        LAYOUT_IDS.put(R.layout.dialog_add_dm, 10);
        LAYOUT_IDS.put(R.layout.dialog_catalogue, 11);
        LAYOUT_IDS.put(R.layout.dialog_change_name, 12);
        LAYOUT_IDS.put(R.layout.dialog_change_name2, 13);
        LAYOUT_IDS.put(R.layout.dialog_change_role_var, 14);
        LAYOUT_IDS.put(R.layout.dialog_check_in, 15);
        LAYOUT_IDS.put(R.layout.dialog_choose_store, 16);
        LAYOUT_IDS.put(R.layout.dialog_comm_pop, 17);
        LAYOUT_IDS.put(R.layout.dialog_comment, 18);
        LAYOUT_IDS.put(R.layout.dialog_coupon_write_off_failed_tip, 19);
        LAYOUT_IDS.put(R.layout.dialog_coupon_write_off_tip, 20);
        LAYOUT_IDS.put(R.layout.dialog_create_note, 21);
        LAYOUT_IDS.put(R.layout.dialog_create_piaogeng, 22);
        LAYOUT_IDS.put(R.layout.dialog_dm_homepage, 23);
        LAYOUT_IDS.put(R.layout.dialog_dm_manual, 24);
        LAYOUT_IDS.put(R.layout.dialog_dm_rank, 25);
        LAYOUT_IDS.put(R.layout.dialog_dm_score, 26);
        LAYOUT_IDS.put(R.layout.dialog_dm_submit_success, 27);
        LAYOUT_IDS.put(R.layout.dialog_game_answer, 28);
        LAYOUT_IDS.put(R.layout.dialog_game_apply_chat, 29);
        LAYOUT_IDS.put(R.layout.dialog_game_chat, 30);
        LAYOUT_IDS.put(R.layout.dialog_game_choose, 31);
        LAYOUT_IDS.put(R.layout.dialog_game_cloud, 32);
        LAYOUT_IDS.put(R.layout.dialog_game_clue_new, 33);
        LAYOUT_IDS.put(R.layout.dialog_game_comm, 34);
        LAYOUT_IDS.put(R.layout.dialog_game_comm_center, 35);
        LAYOUT_IDS.put(R.layout.dialog_game_comm_center_pop, 36);
        LAYOUT_IDS.put(R.layout.dialog_game_dialogue, 37);
        LAYOUT_IDS.put(R.layout.dialog_game_discuss, 38);
        LAYOUT_IDS.put(R.layout.dialog_game_dm_material_send, 39);
        LAYOUT_IDS.put(R.layout.dialog_game_flash, 40);
        LAYOUT_IDS.put(R.layout.dialog_game_gift_use, 41);
        LAYOUT_IDS.put(R.layout.dialog_game_goods, 42);
        LAYOUT_IDS.put(R.layout.dialog_game_image, 43);
        LAYOUT_IDS.put(R.layout.dialog_game_images_text, 44);
        LAYOUT_IDS.put(R.layout.dialog_game_material, 45);
        LAYOUT_IDS.put(R.layout.dialog_game_more, 46);
        LAYOUT_IDS.put(R.layout.dialog_game_more_2, 47);
        LAYOUT_IDS.put(R.layout.dialog_game_more_base, 48);
        LAYOUT_IDS.put(R.layout.dialog_game_pdf, 49);
        // Entries 1 through 50 are all built by the first inline switch of getDataBinder, and this
        // entry closes that range.
        LAYOUT_IDS.put(R.layout.dialog_game_pop, 50);
        // From index 51 the second inline switch takes over, and it runs up to
        // dialog_room_ready_info at 100.
        LAYOUT_IDS.put(R.layout.dialog_game_pop_bug, 51);
        LAYOUT_IDS.put(R.layout.dialog_game_pop_exit, 52);
        LAYOUT_IDS.put(R.layout.dialog_game_private_chat, 53);
        LAYOUT_IDS.put(R.layout.dialog_game_question, 54);
        LAYOUT_IDS.put(R.layout.dialog_game_remove_role, 55);
        LAYOUT_IDS.put(R.layout.dialog_game_role_web, 56);
        LAYOUT_IDS.put(R.layout.dialog_game_select_user, 57);
        LAYOUT_IDS.put(R.layout.dialog_game_send_all_tip, 58);
        LAYOUT_IDS.put(R.layout.dialog_game_setting, 59);
        LAYOUT_IDS.put(R.layout.dialog_game_skill, 60);
        LAYOUT_IDS.put(R.layout.dialog_game_story, 61);
        LAYOUT_IDS.put(R.layout.dialog_game_story_control, 62);
        LAYOUT_IDS.put(R.layout.dialog_game_story_line, 63);
        LAYOUT_IDS.put(R.layout.dialog_game_task, 64);
        LAYOUT_IDS.put(R.layout.dialog_game_text, 65);
        LAYOUT_IDS.put(R.layout.dialog_game_texts, 66);
        LAYOUT_IDS.put(R.layout.dialog_game_tip, 67);
        LAYOUT_IDS.put(R.layout.dialog_game_tip_text, 68);
        LAYOUT_IDS.put(R.layout.dialog_game_tools, 69);
        // dialog_game_video has a single entry. The landscape tag in LayoutIdHolder points to the
        // same resource id, so a landscape root also reaches index 70 through this entry, and the
        // case for 70 tells the two forms apart by their tags.
        LAYOUT_IDS.put(R.layout.dialog_game_video, 70);
        LAYOUT_IDS.put(R.layout.dialog_game_volume_setting, 71);
        LAYOUT_IDS.put(R.layout.dialog_game_vote, 72);
        LAYOUT_IDS.put(R.layout.dialog_game_vote_result, 73);
        LAYOUT_IDS.put(R.layout.dialog_game_web, 74);
        LAYOUT_IDS.put(R.layout.dialog_game_web_text, 75);
        LAYOUT_IDS.put(R.layout.dialog_game_web_view_bottom, 76);
        LAYOUT_IDS.put(R.layout.dialog_gaming_error, 77);
        LAYOUT_IDS.put(R.layout.dialog_get_medal, 78);
        LAYOUT_IDS.put(R.layout.dialog_goods_detail, 79);
        LAYOUT_IDS.put(R.layout.dialog_goods_num, 80);
        LAYOUT_IDS.put(R.layout.dialog_invite_dm, 81);
        LAYOUT_IDS.put(R.layout.dialog_note_detail, 82);
        LAYOUT_IDS.put(R.layout.dialog_offline_game_story, 83);
        LAYOUT_IDS.put(R.layout.dialog_pack_goods_detail, 84);
        LAYOUT_IDS.put(R.layout.dialog_permission_desc, 85);
        LAYOUT_IDS.put(R.layout.dialog_persion_label, 86);
        LAYOUT_IDS.put(R.layout.dialog_piao_gen_detail, 87);
        LAYOUT_IDS.put(R.layout.dialog_pluzze_clue, 88);
        LAYOUT_IDS.put(R.layout.dialog_public_notes_list, 89);
        LAYOUT_IDS.put(R.layout.dialog_puzzle_game_clue, 90);
        LAYOUT_IDS.put(R.layout.dialog_real_name_auth, 91);
        LAYOUT_IDS.put(R.layout.dialog_role_info, 92);
        LAYOUT_IDS.put(R.layout.dialog_role_tip, 93);
        LAYOUT_IDS.put(R.layout.dialog_room_coupon_code, 94);
        LAYOUT_IDS.put(R.layout.dialog_room_coupon_code_list, 95);
        LAYOUT_IDS.put(R.layout.dialog_room_info, 96);
        LAYOUT_IDS.put(R.layout.dialog_room_mechanism, 97);
        LAYOUT_IDS.put(R.layout.dialog_room_more, 98);
        LAYOUT_IDS.put(R.layout.dialog_room_qr, 99);
        // Index 100 is the last one with an inline case. Each entry below must be matched by a
        // literal case label in whichever helper method (index - 1) / 50 selects.
        LAYOUT_IDS.put(R.layout.dialog_room_ready_info, 100);
        // (101 - 1) / 50 = 2, so from this entry onward getDataBinder hands the work to
        // bindLayout, which covers 101 to 150.
        LAYOUT_IDS.put(R.layout.dialog_room_role_info, 101);
        LAYOUT_IDS.put(R.layout.dialog_room_scan_qr, 102);
        LAYOUT_IDS.put(R.layout.dialog_room_setting, 103);
        LAYOUT_IDS.put(R.layout.dialog_room_signup, 104);
        LAYOUT_IDS.put(R.layout.dialog_room_switch_role, 105);
        LAYOUT_IDS.put(R.layout.dialog_room_user_avater, 106);
        LAYOUT_IDS.put(R.layout.dialog_scene_title, 107);
        LAYOUT_IDS.put(R.layout.dialog_script_score, 108);
        LAYOUT_IDS.put(R.layout.dialog_script_type, 109);
        LAYOUT_IDS.put(R.layout.dialog_scroll_select, 110);
        LAYOUT_IDS.put(R.layout.dialog_select_city, 111);
        LAYOUT_IDS.put(R.layout.dialog_select_coupon, 112);
        LAYOUT_IDS.put(R.layout.dialog_select_play_script, 113);
        LAYOUT_IDS.put(R.layout.dialog_select_script, 114);
        LAYOUT_IDS.put(R.layout.dialog_select_store, 115);
        LAYOUT_IDS.put(R.layout.dialog_send_comment, 116);
        LAYOUT_IDS.put(R.layout.dialog_send_coupon_num, 117);
        LAYOUT_IDS.put(R.layout.dialog_send_danmu, 118);
        LAYOUT_IDS.put(R.layout.dialog_send_material, 119);
        LAYOUT_IDS.put(R.layout.dialog_send_message, 120);
        LAYOUT_IDS.put(R.layout.dialog_set_goods_num, 121);
        LAYOUT_IDS.put(R.layout.dialog_share, 122);
        LAYOUT_IDS.put(R.layout.dialog_time_picker, 123);
        LAYOUT_IDS.put(R.layout.dialog_time_picker2, 124);
        LAYOUT_IDS.put(R.layout.dialog_time_picker_ymd, 125);
        LAYOUT_IDS.put(R.layout.dialog_tool_detail, 126);
        LAYOUT_IDS.put(R.layout.dialog_unbind_store, 127);
        LAYOUT_IDS.put(R.layout.dialog_user_control, 128);
        LAYOUT_IDS.put(R.layout.dialog_user_info, 129);
        // The fragment_ layouts run from 130 to 246 and span three helpers: bindLayout,
        // createBinding151To200 and createBinding201To250. The prefix of a layout name therefore
        // does not decide which helper builds it; only its index does.
        LAYOUT_IDS.put(R.layout.fragment_account_safety, 130);
        LAYOUT_IDS.put(R.layout.fragment_account_setting, 131);
        LAYOUT_IDS.put(R.layout.fragment_achievement, 132);
        LAYOUT_IDS.put(R.layout.fragment_apply_success, 133);
        LAYOUT_IDS.put(R.layout.fragment_at_users_list, 134);
        LAYOUT_IDS.put(R.layout.fragment_bg_recycler_view, 135);
        LAYOUT_IDS.put(R.layout.fragment_bind_platform_phone, 136);
        LAYOUT_IDS.put(R.layout.fragment_career, 137);
        LAYOUT_IDS.put(R.layout.fragment_change_nickname, 138);
        LAYOUT_IDS.put(R.layout.fragment_change_phone, 139);
        LAYOUT_IDS.put(R.layout.fragment_change_text, 140);
        LAYOUT_IDS.put(R.layout.fragment_choose_status, 141);
        LAYOUT_IDS.put(R.layout.fragment_clue_line, 142);
        LAYOUT_IDS.put(R.layout.fragment_comment_detail, 143);
        LAYOUT_IDS.put(R.layout.fragment_comment_list, 144);
        LAYOUT_IDS.put(R.layout.fragment_coupon_center, 145);
        LAYOUT_IDS.put(R.layout.fragment_coupon_detail, 146);
        LAYOUT_IDS.put(R.layout.fragment_coupon_writeoff_detail, 147);
        LAYOUT_IDS.put(R.layout.fragment_create_coupon, 148);
        LAYOUT_IDS.put(R.layout.fragment_create_room, 149);
        // 150 is the top of bindLayout's range, since (150 - 1) / 50 = 2.
        LAYOUT_IDS.put(R.layout.fragment_creator_apply, 150);
        // (151 - 1) / 50 = 3, so createBinding151To200 builds the binding from this entry onward.
        LAYOUT_IDS.put(R.layout.fragment_creator_info, 151);
        LAYOUT_IDS.put(R.layout.fragment_dm_apply, 152);
        LAYOUT_IDS.put(R.layout.fragment_dm_homepage, 153);
        LAYOUT_IDS.put(R.layout.fragment_dm_info, 154);
        LAYOUT_IDS.put(R.layout.fragment_dm_manger, 155);
        LAYOUT_IDS.put(R.layout.fragment_dm_medal_list, 156);
        LAYOUT_IDS.put(R.layout.fragment_dm_org_detail, 157);
        LAYOUT_IDS.put(R.layout.fragment_edit_info, 158);
        LAYOUT_IDS.put(R.layout.fragment_exchange, 159);
        LAYOUT_IDS.put(R.layout.fragment_feedback, 160);
        LAYOUT_IDS.put(R.layout.fragment_find_dm_list, 161);
        LAYOUT_IDS.put(R.layout.fragment_find_dm_setup, 162);
        LAYOUT_IDS.put(R.layout.fragment_follow_list, 163);
        LAYOUT_IDS.put(R.layout.fragment_forget_password, 164);
        LAYOUT_IDS.put(R.layout.fragment_game_base, 165);
        LAYOUT_IDS.put(R.layout.fragment_game_clue_detail, 166);
        LAYOUT_IDS.put(R.layout.fragment_game_over, 167);
        LAYOUT_IDS.put(R.layout.fragment_game_pdf_full, 168);
        LAYOUT_IDS.put(R.layout.fragment_game_text_full, 169);
        LAYOUT_IDS.put(R.layout.fragment_game_vote, 170);
        LAYOUT_IDS.put(R.layout.fragment_game_vote_result, 171);
        LAYOUT_IDS.put(R.layout.fragment_home, 172);
        LAYOUT_IDS.put(R.layout.fragment_home_find_dm_list, 173);
        LAYOUT_IDS.put(R.layout.fragment_home_moments_list, 174);
        LAYOUT_IDS.put(R.layout.fragment_homepage_info, 175);
        LAYOUT_IDS.put(R.layout.fragment_intention_dm_detail, 176);
        LAYOUT_IDS.put(R.layout.fragment_language_set, 177);
        LAYOUT_IDS.put(R.layout.fragment_login, 178);
        LAYOUT_IDS.put(R.layout.fragment_login_kt, 179);
        LAYOUT_IDS.put(R.layout.fragment_login_type, 180);
        LAYOUT_IDS.put(R.layout.fragment_mall_home, 181);
        LAYOUT_IDS.put(R.layout.fragment_manager_card, 182);
        LAYOUT_IDS.put(R.layout.fragment_marketing_home, 183);
        LAYOUT_IDS.put(R.layout.fragment_material_browse_image, 184);
        LAYOUT_IDS.put(R.layout.fragment_material_clue, 185);
        LAYOUT_IDS.put(R.layout.fragment_material_type_send, 186);
        LAYOUT_IDS.put(R.layout.fragment_medal, 187);
        LAYOUT_IDS.put(R.layout.fragment_message_center, 188);
        LAYOUT_IDS.put(R.layout.fragment_message_detail, 189);
        LAYOUT_IDS.put(R.layout.fragment_mine, 190);
        LAYOUT_IDS.put(R.layout.fragment_mine_back, 191);
        LAYOUT_IDS.put(R.layout.fragment_my_qr, 192);
        LAYOUT_IDS.put(R.layout.fragment_my_room, 193);
        LAYOUT_IDS.put(R.layout.fragment_my_store_list, 194);
        LAYOUT_IDS.put(R.layout.fragment_nearby_room, 195);
        LAYOUT_IDS.put(R.layout.fragment_notify_detail, 196);
        LAYOUT_IDS.put(R.layout.fragment_notify_list, 197);
        LAYOUT_IDS.put(R.layout.fragment_pack_home, 198);
        LAYOUT_IDS.put(R.layout.fragment_personal_info, 199);
        // (200 - 1) / 50 = 3 in integer division, so index 200 still belongs to
        // createBinding151To200 and not to the next helper.
        LAYOUT_IDS.put(R.layout.fragment_phone, 200);
        // (201 - 1) / 50 = 4 selects createBinding201To250 for this entry and the forty-nine after
        // it.
        LAYOUT_IDS.put(R.layout.fragment_piaogen_list, 201);
        LAYOUT_IDS.put(R.layout.fragment_play_record_detail, 202);
        LAYOUT_IDS.put(R.layout.fragment_play_records, 203);
        LAYOUT_IDS.put(R.layout.fragment_private_note, 204);
        LAYOUT_IDS.put(R.layout.fragment_public_note, 205);
        LAYOUT_IDS.put(R.layout.fragment_puzzle_detail, 206);
        LAYOUT_IDS.put(R.layout.fragment_puzzle_home, 207);
        LAYOUT_IDS.put(R.layout.fragment_qr_code_player, 208);
        LAYOUT_IDS.put(R.layout.fragment_real_name_auth, 209);
        LAYOUT_IDS.put(R.layout.fragment_recharge, 210);
        LAYOUT_IDS.put(R.layout.fragment_rich_text, 211);
        LAYOUT_IDS.put(R.layout.fragment_role_info, 212);
        LAYOUT_IDS.put(R.layout.fragment_role_manager, 213);
        LAYOUT_IDS.put(R.layout.fragment_room, 214);
        LAYOUT_IDS.put(R.layout.fragment_scan_qr, 215);
        LAYOUT_IDS.put(R.layout.fragment_scene_text, 216);
        LAYOUT_IDS.put(R.layout.fragment_scene_text_content, 217);
        LAYOUT_IDS.put(R.layout.fragment_script_channel_qr_code, 218);
        LAYOUT_IDS.put(R.layout.fragment_script_detail, 219);
        LAYOUT_IDS.put(R.layout.fragment_script_detail_new, 220);
        LAYOUT_IDS.put(R.layout.fragment_script_home, 221);
        LAYOUT_IDS.put(R.layout.fragment_script_intro, 222);
        LAYOUT_IDS.put(R.layout.fragment_script_list, 223);
        LAYOUT_IDS.put(R.layout.fragment_script_qr_code, 224);
        LAYOUT_IDS.put(R.layout.fragment_script_room, 225);
        LAYOUT_IDS.put(R.layout.fragment_script_sequence_detail, 226);
        LAYOUT_IDS.put(R.layout.fragment_search_script, 227);
        LAYOUT_IDS.put(R.layout.fragment_select_address_map, 228);
        LAYOUT_IDS.put(R.layout.fragment_select_city, 229);
        LAYOUT_IDS.put(R.layout.fragment_select_country, 230);
        LAYOUT_IDS.put(R.layout.fragment_select_script, 231);
        LAYOUT_IDS.put(R.layout.fragment_send_comment, 232);
        LAYOUT_IDS.put(R.layout.fragment_setting, 233);
        LAYOUT_IDS.put(R.layout.fragment_shop_qr_code, 234);
        LAYOUT_IDS.put(R.layout.fragment_store_code, 235);
        LAYOUT_IDS.put(R.layout.fragment_store_manger, 236);
        LAYOUT_IDS.put(R.layout.fragment_story_line, 237);
        LAYOUT_IDS.put(R.layout.fragment_story_line_detail, 238);
        LAYOUT_IDS.put(R.layout.fragment_story_text, 239);
        LAYOUT_IDS.put(R.layout.fragment_task_in, 240);
        LAYOUT_IDS.put(R.layout.fragment_task_list, 241);
        LAYOUT_IDS.put(R.layout.fragment_test_center, 242);
        LAYOUT_IDS.put(R.layout.fragment_test_invite, 243);
        LAYOUT_IDS.put(R.layout.fragment_text_notify_detail, 244);
        LAYOUT_IDS.put(R.layout.fragment_upload_script, 245);
        LAYOUT_IDS.put(R.layout.fragment_verification_phone, 246);
        // The item_ layouts start at 247, inside the createBinding201To250 range, and run to 348,
        // across three helper methods.
        LAYOUT_IDS.put(R.layout.item_activities, 247);
        LAYOUT_IDS.put(R.layout.item_assert_var, 248);
        LAYOUT_IDS.put(R.layout.item_chat_apply, 249);
        // (250 - 1) / 50 = 4, so 250 is still built by createBinding201To250.
        LAYOUT_IDS.put(R.layout.item_choose_store, 250);
        // (251 - 1) / 50 = 5 selects getDataBinderForLayouts251To300 from this entry onward.
        LAYOUT_IDS.put(R.layout.item_city, 251);
        LAYOUT_IDS.put(R.layout.item_clue_text, 252);
        LAYOUT_IDS.put(R.layout.item_comment_detail_header, 253);
        LAYOUT_IDS.put(R.layout.item_coupon_view, 254);
        LAYOUT_IDS.put(R.layout.item_coupon_write_off, 255);
        LAYOUT_IDS.put(R.layout.item_dm_achievement, 256);
        LAYOUT_IDS.put(R.layout.item_dm_city_title, 257);
        LAYOUT_IDS.put(R.layout.item_dm_invite_view, 258);
        LAYOUT_IDS.put(R.layout.item_dm_manual_view, 259);
        LAYOUT_IDS.put(R.layout.item_dm_medal, 260);
        LAYOUT_IDS.put(R.layout.item_dm_pdf_view, 261);
        LAYOUT_IDS.put(R.layout.item_dm_ranking, 262);
        LAYOUT_IDS.put(R.layout.item_dm_ranking_title, 263);
        LAYOUT_IDS.put(R.layout.item_dm_signup, 264);
        LAYOUT_IDS.put(R.layout.item_dm_view, 265);
        LAYOUT_IDS.put(R.layout.item_find_dm_view, 266);
        LAYOUT_IDS.put(R.layout.item_follow_view, 267);
        LAYOUT_IDS.put(R.layout.item_func_view, 268);
        LAYOUT_IDS.put(R.layout.item_game_goods, 269);
        LAYOUT_IDS.put(R.layout.item_game_over_header, 270);
        LAYOUT_IDS.put(R.layout.item_game_pack, 271);
        LAYOUT_IDS.put(R.layout.item_game_private_chat, 272);
        LAYOUT_IDS.put(R.layout.item_gift_txt_info, 273);
        LAYOUT_IDS.put(R.layout.item_gift_view, 274);
        LAYOUT_IDS.put(R.layout.item_global_var, 275);
        LAYOUT_IDS.put(R.layout.item_goods, 276);
        LAYOUT_IDS.put(R.layout.item_hot_script, 277);
        LAYOUT_IDS.put(R.layout.item_hot_script_application, 278);
        LAYOUT_IDS.put(R.layout.item_kaiben_record, 279);
        LAYOUT_IDS.put(R.layout.item_layout_coupon_view, 280);
        LAYOUT_IDS.put(R.layout.item_material_bgm, 281);
        LAYOUT_IDS.put(R.layout.item_material_clue, 282);
        LAYOUT_IDS.put(R.layout.item_material_clue_title, 283);
        LAYOUT_IDS.put(R.layout.item_material_dm_guide, 284);
        LAYOUT_IDS.put(R.layout.item_material_image, 285);
        LAYOUT_IDS.put(R.layout.item_material_mechanism, 286);
        LAYOUT_IDS.put(R.layout.item_material_mechanism_title, 287);
        LAYOUT_IDS.put(R.layout.item_material_sample, 288);
        LAYOUT_IDS.put(R.layout.item_material_send_base, 289);
        LAYOUT_IDS.put(R.layout.item_material_text, 290);
        LAYOUT_IDS.put(R.layout.item_material_text_title, 291);
        LAYOUT_IDS.put(R.layout.item_material_video, 292);
        LAYOUT_IDS.put(R.layout.item_mech_control, 293);
        LAYOUT_IDS.put(R.layout.item_mine_dm_my_func, 294);
        LAYOUT_IDS.put(R.layout.item_mine_header, 295);
        LAYOUT_IDS.put(R.layout.item_mine_my_func, 296);
        LAYOUT_IDS.put(R.layout.item_mine_store_header, 297);
        LAYOUT_IDS.put(R.layout.item_more_view, 298);
        LAYOUT_IDS.put(R.layout.item_more_view2, 299);
        // (300 - 1) / 50 = 5, so index 300 ends the range of getDataBinderForLayouts251To300.
        LAYOUT_IDS.put(R.layout.item_my_store, 300);
        // (301 - 1) / 50 = 6 selects getDataBinderForLayouts301To350 from this entry onward.
        LAYOUT_IDS.put(R.layout.item_news_notify, 301);
        LAYOUT_IDS.put(R.layout.item_note_role_view, 302);
        LAYOUT_IDS.put(R.layout.item_note_view, 303);
        LAYOUT_IDS.put(R.layout.item_notification_common, 304);
        LAYOUT_IDS.put(R.layout.item_pack, 305);
        LAYOUT_IDS.put(R.layout.item_pdf_view, 306);
        LAYOUT_IDS.put(R.layout.item_piao_gen, 307);
        LAYOUT_IDS.put(R.layout.item_play_record, 308);
        LAYOUT_IDS.put(R.layout.item_player_avatar, 309);
        LAYOUT_IDS.put(R.layout.item_player_score, 310);
        LAYOUT_IDS.put(R.layout.item_post_comment_view, 311);
        LAYOUT_IDS.put(R.layout.item_public_note_view, 312);
        LAYOUT_IDS.put(R.layout.item_puzzle_script, 313);
        LAYOUT_IDS.put(R.layout.item_rank_player_avatar, 314);
        LAYOUT_IDS.put(R.layout.item_rich_text, 315);
        LAYOUT_IDS.put(R.layout.item_role_attr, 316);
        LAYOUT_IDS.put(R.layout.item_role_manager, 317);
        LAYOUT_IDS.put(R.layout.item_role_var, 318);
        LAYOUT_IDS.put(R.layout.item_room_coupon, 319);
        LAYOUT_IDS.put(R.layout.item_script_comment_header, 320);
        LAYOUT_IDS.put(R.layout.item_script_detail_header, 321);
        LAYOUT_IDS.put(R.layout.item_script_intro, 322);
        LAYOUT_IDS.put(R.layout.item_script_moment, 323);
        LAYOUT_IDS.put(R.layout.item_script_post_view, 324);
        LAYOUT_IDS.put(R.layout.item_script_role, 325);
        LAYOUT_IDS.put(R.layout.item_script_story, 326);
        LAYOUT_IDS.put(R.layout.item_script_type, 327);
        LAYOUT_IDS.put(R.layout.item_script_video, 328);
        LAYOUT_IDS.put(R.layout.item_select_script, 329);
        LAYOUT_IDS.put(R.layout.item_select_script_text, 330);
        LAYOUT_IDS.put(R.layout.item_sequence_detail_header, 331);
        LAYOUT_IDS.put(R.layout.item_shop_address_view, 332);
        LAYOUT_IDS.put(R.layout.item_shop_empty_view, 333);
        LAYOUT_IDS.put(R.layout.item_shop_script_view, 334);
        LAYOUT_IDS.put(R.layout.item_shop_tip_view, 335);
        LAYOUT_IDS.put(R.layout.item_skill_view, 336);
        LAYOUT_IDS.put(R.layout.item_store_detail_header, 337);
        LAYOUT_IDS.put(R.layout.item_store_dm, 338);
        LAYOUT_IDS.put(R.layout.item_store_script, 339);
        LAYOUT_IDS.put(R.layout.item_story_image, 340);
        LAYOUT_IDS.put(R.layout.item_story_line, 341);
        LAYOUT_IDS.put(R.layout.item_story_talk, 342);
        LAYOUT_IDS.put(R.layout.item_story_text, 343);
        LAYOUT_IDS.put(R.layout.item_story_video, 344);
        LAYOUT_IDS.put(R.layout.item_task_view, 345);
        LAYOUT_IDS.put(R.layout.item_test_invite, 346);
        LAYOUT_IDS.put(R.layout.item_text_view, 347);
        LAYOUT_IDS.put(R.layout.item_wait_user_view, 348);
        // The layout_ layouts start at 349, one entry before the last block boundary, and run to
        // 378.
        LAYOUT_IDS.put(R.layout.layout_banner_image, 349);
        // (350 - 1) / 50 = 6, so index 350 is the last one for getDataBinderForLayouts301To350.
        LAYOUT_IDS.put(R.layout.layout_collect_script_item, 350);
        // (351 - 1) / 50 = 7 selects getDataBinderForLayouts351To379 for this entry and every
        // later one.
        LAYOUT_IDS.put(R.layout.layout_comm_recyclerview, 351);
        LAYOUT_IDS.put(R.layout.layout_comm_recyclerview_refresh, 352);
        LAYOUT_IDS.put(R.layout.layout_comm_theme_recyclerview_refresh, 353);
        LAYOUT_IDS.put(R.layout.layout_danma, 354);
        LAYOUT_IDS.put(R.layout.layout_dm_manual_floating, 355);
        LAYOUT_IDS.put(R.layout.layout_game_ide_bottom_tab, 356);
        LAYOUT_IDS.put(R.layout.layout_game_pay_tip, 357);
        LAYOUT_IDS.put(R.layout.layout_game_player_avatar_view_left, 358);
        LAYOUT_IDS.put(R.layout.layout_game_player_avatar_view_right, 359);
        LAYOUT_IDS.put(R.layout.layout_item_notify, 360);
        LAYOUT_IDS.put(R.layout.layout_msg_cell, 361);
        LAYOUT_IDS.put(R.layout.layout_msg_type_cell, 362);
        LAYOUT_IDS.put(R.layout.layout_music_bar, 363);
        LAYOUT_IDS.put(R.layout.layout_my_room, 364);
        LAYOUT_IDS.put(R.layout.layout_offline_room, 365);
        LAYOUT_IDS.put(R.layout.layout_online_room, 366);
        LAYOUT_IDS.put(R.layout.layout_other_item, 367);
        LAYOUT_IDS.put(R.layout.layout_private_send_item, 368);
        // layout_progress_control_view has one entry for both of its forms. Its landscape tag in
        // LayoutIdHolder resolves to the same resource id, and case 369 picks the binding class by
        // looking at the tag.
        LAYOUT_IDS.put(R.layout.layout_progress_control_view, 369);
        LAYOUT_IDS.put(R.layout.layout_puzzle_game_bottom_tab, 370);
        LAYOUT_IDS.put(R.layout.layout_puzzle_room, 371);
        LAYOUT_IDS.put(R.layout.layout_room_item, 372);
        LAYOUT_IDS.put(R.layout.layout_room_tip, 373);
        LAYOUT_IDS.put(R.layout.layout_script_item, 374);
        LAYOUT_IDS.put(R.layout.layout_script_room_item, 375);
        LAYOUT_IDS.put(R.layout.layout_start_game, 376);
        LAYOUT_IDS.put(R.layout.layout_swipe_delete_menu, 377);
        // layout_video_controller at 378 is arranged the same way: one index, two tags and two
        // binding classes, chosen inside its case.
        LAYOUT_IDS.put(R.layout.layout_video_controller, 378);
        // This is the highest index, and (379 - 1) / 50 = 7. A new layout numbered 380 up to 400
        // would still route to block 7 and need a case in getDataBinderForLayouts351To379. Index
        // 401 gives 400 / 50 = 8, which reaches the default branch of the outer switch and returns
        // null until that switch gains a case 8 and a helper.
        LAYOUT_IDS.put(R.layout.pop_script_comment_more, 379);
    }

  /**
   * Returns the other mappers, whose layouts this one does not list, so the caller can consult
   * them as well. A new list is built on every call, and its capacity of 3 matches the three adds
   * below. The list order is the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from androidx.databinding.library.baseAdapters, which is imported
    // under its own simple name DataBinderMapperImpl.
    result.add(new DataBinderMapperImpl());
    result.add(new LayoutBinderMapper());
    // This mapper is written with its full package name because its simple name,
    // AppDataBinderMapper, is also the name of this class. An import of it would clash with the
    // class being declared here.
    result.add(new app.chat.AppDataBinderMapper());
    return result;
  }

  /**
   * Entry point for a layout with a single root. It converts the resource id to a local index and
   * insists that the root has a tag. It then returns a new binding, or throws
   * IllegalArgumentException when the tag names some other layout. A resource id missing from
   * LAYOUT_IDS yields null without the view being read, which leaves that layout to another
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The local index runs from 1 to 379, and 0 means the resource id is not in the table.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be listed, so views of unlisted layouts
      // are never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be matched to any layout name, so the method fails here,
        // before dispatch, with a plain RuntimeException. A tag that is present but wrong is
        // reported later, by its case, as IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of fifty; from the third block on, helper methods take over
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds indices 1 to 50. Its inner switch labels the cases with the named
        // constants above, and each case compares the tag with exactly one string.
        case 0:
          switch(localizedLayoutId) {
            // Every case in this switch ends in a return or a throw, so no case can fall into the
            // next one.
            case  LAYOUT_ACTIVITYAVATARIMAGE: {
              // The string literal is the receiver of equals. A tag that is not a String therefore
              // compares false instead of failing with a ClassCastException, and then goes on to
              // the exception below.
              if("layout/activity_avatar_image_0".equals(tag)) {
                return new AvatarBinding(component, view);
              }
              // The message names the expected layout and appends the tag that was received, so a
              // root inflated from another layout can be traced. The null check above means the
              // tag is never null at this point.
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_avatar_image is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGAME: {
              if("layout/activity_game_0".equals(tag)) {
                return new GameFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_game is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGAMEBASE: {
              if("layout/activity_game_base_0".equals(tag)) {
                return new GameBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_game_base is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLOGIN: {
              if("layout/activity_login_0".equals(tag)) {
                return new RelativeHolderBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_login is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYOFFLINEGAME: {
              if("layout/activity_offline_game_0".equals(tag)) {
                return new OfflineGameBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_offline_game is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPUZZLEGAME: {
              if("layout/activity_puzzle_game_0".equals(tag)) {
                return new PuzzleGameBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_puzzle_game is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYVIDEOPLAY: {
              if("layout/activity_video_play_0".equals(tag)) {
                return new WatermarkVideoBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_video_play is invalid. Received: ", tag));
            }
            // Trace for one layout: R.layout.dialog_acquire maps to 8, and (8 - 1) / 50 = 0 lands
            // in this switch. A root tagged layout/dialog_acquire_0 gets a new ButtonListBinding3.
            // The same root tagged layout/dialog_add_dm_0 would throw here, because each case
            // accepts only its own tag.
            case  LAYOUT_DIALOGACQUIRE: {
              if("layout/dialog_acquire_0".equals(tag)) {
                return new ButtonListBinding3(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_acquire is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGACTIVITIESRECOMMEND: {
              if("layout/dialog_activities_recommend_0".equals(tag)) {
                return new BannerDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_activities_recommend is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGADDDM: {
              if("layout/dialog_add_dm_0".equals(tag)) {
                return new AddFriendBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_add_dm is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCATALOGUE: {
              if("layout/dialog_catalogue_0".equals(tag)) {
                return new RecyclerFrameBinding4(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_catalogue is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCHANGENAME: {
              if("layout/dialog_change_name_0".equals(tag)) {
                return new EditDialogBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_change_name is invalid. Received: ", tag));
            }
            // equals compares whole strings. So layout/dialog_change_name2_0 for index 13 and
            // layout/dialog_change_name_0 for index 12 cannot be confused, even though one layout
            // name is a prefix of the other.
            case  LAYOUT_DIALOGCHANGENAMETWO: {
              if("layout/dialog_change_name2_0".equals(tag)) {
                return new EditDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_change_name2 is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCHANGEROLEVAR: {
              if("layout/dialog_change_role_var_0".equals(tag)) {
                return new SendMessageBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_change_role_var is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCHECKIN: {
              if("layout/dialog_check_in_0".equals(tag)) {
                return new CheckboxBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_check_in is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCHOOSESTORE: {
              if("layout/dialog_choose_store_0".equals(tag)) {
                return new StoreCreateBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_choose_store is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCOMMPOP: {
              if("layout/dialog_comm_pop_0".equals(tag)) {
                return new DialogConfirmBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_comm_pop is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCOMMENT: {
              if("layout/dialog_comment_0".equals(tag)) {
                return new EditSelectionBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_comment is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCOUPONWRITEOFFFAILEDTIP: {
              if("layout/dialog_coupon_write_off_failed_tip_0".equals(tag)) {
                return new CardContentBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_coupon_write_off_failed_tip is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCOUPONWRITEOFFTIP: {
              if("layout/dialog_coupon_write_off_tip_0".equals(tag)) {
                return new ConfirmCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_coupon_write_off_tip is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCREATENOTE: {
              if("layout/dialog_create_note_0".equals(tag)) {
                return new SearchInputBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_create_note is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCREATEPIAOGENG: {
              if("layout/dialog_create_piaogeng_0".equals(tag)) {
                return new InputDialogBinding4(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_create_piaogeng is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGDMHOMEPAGE: {
              if("layout/dialog_dm_homepage_0".equals(tag)) {
                return new AchievementPanelBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_dm_homepage is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGDMMANUAL: {
              if("layout/dialog_dm_manual_0".equals(tag)) {
                return new UploadDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_dm_manual is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGDMRANK: {
              if("layout/dialog_dm_rank_0".equals(tag)) {
                return new RankDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_dm_rank is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGDMSCORE: {
              if("layout/dialog_dm_score_0".equals(tag)) {
                return new GameScoreDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_dm_score is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGDMSUBMITSUCCESS: {
              if("layout/dialog_dm_submit_success_0".equals(tag)) {
                return new DialogConfirmBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_dm_submit_success is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEANSWER: {
              if("layout/dialog_game_answer_0".equals(tag)) {
                return new TitleRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_answer is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEAPPLYCHAT: {
              if("layout/dialog_game_apply_chat_0".equals(tag)) {
                return new ListPanelBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_apply_chat is invalid. Received: ", tag));
            }
            // Trace: R.layout.dialog_game_chat maps to 30, (30 - 1) / 50 = 0 keeps it in block 0,
            // and the tag layout/dialog_game_chat_0 gives a new ChatBinding. Any other tag on that
            // root ends in the exception below.
            case  LAYOUT_DIALOGGAMECHAT: {
              if("layout/dialog_game_chat_0".equals(tag)) {
                return new ChatBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_chat is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMECHOOSE: {
              if("layout/dialog_game_choose_0".equals(tag)) {
                return new QuestionDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_choose is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMECLOUD: {
              if("layout/dialog_game_cloud_0".equals(tag)) {
                return new PagViewBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_cloud is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMECLUENEW: {
              if("layout/dialog_game_clue_new_0".equals(tag)) {
                return new SingleFrameBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_clue_new is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMECOMM: {
              if("layout/dialog_game_comm_0".equals(tag)) {
                return new TabPagerBinding15(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_comm is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMECOMMCENTER: {
              if("layout/dialog_game_comm_center_0".equals(tag)) {
                return new TabDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_comm_center is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMECOMMCENTERPOP: {
              if("layout/dialog_game_comm_center_pop_0".equals(tag)) {
                return new PopupTitleBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_comm_center_pop is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEDIALOGUE: {
              if("layout/dialog_game_dialogue_0".equals(tag)) {
                return new ChatMessageBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_dialogue is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEDISCUSS: {
              if("layout/dialog_game_discuss_0".equals(tag)) {
                return new DiscussDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_discuss is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEDMMATERIALSEND: {
              if("layout/dialog_game_dm_material_send_0".equals(tag)) {
                return new GameActivityBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_dm_material_send is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEFLASH: {
              if("layout/dialog_game_flash_0".equals(tag)) {
                return new GifImageBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_flash is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEGIFTUSE: {
              if("layout/dialog_game_gift_use_0".equals(tag)) {
                return new PagRecyclerBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_gift_use is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEGOODS: {
              if("layout/dialog_game_goods_0".equals(tag)) {
                return new GiftPanelBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_goods is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEIMAGE: {
              if("layout/dialog_game_image_0".equals(tag)) {
                return new GuideDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_image is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEIMAGESTEXT: {
              if("layout/dialog_game_images_text_0".equals(tag)) {
                return new ReaderPageBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_images_text is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEMATERIAL: {
              if("layout/dialog_game_material_0".equals(tag)) {
                return new BadgeTabsBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_material is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEMORE: {
              if("layout/dialog_game_more_0".equals(tag)) {
                return new DanmakuListBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_more is invalid. Received: ", tag));
            }
            // The tag joins the layout name dialog_game_more_2 and the suffix _0, which is why the
            // digit appears twice in layout/dialog_game_more_2_0.
            case  LAYOUT_DIALOGGAMEMORETWO: {
              if("layout/dialog_game_more_2_0".equals(tag)) {
                return new TitleListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_more_2 is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEMOREBASE: {
              if("layout/dialog_game_more_base_0".equals(tag)) {
                return new TitleListBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_more_base is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEPDF: {
              if("layout/dialog_game_pdf_0".equals(tag)) {
                return new PagedReaderBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_pdf is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEPOP: {
              if("layout/dialog_game_pop_0".equals(tag)) {
                return new ConfirmDialogBinding7(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_pop is invalid. Received: ", tag));
            }
          }
          // Every case above returns or throws, so this break is reached only by an index from 1
          // to 50 that has no case. It keeps control from running into case 1 and leads to the
          // final return null.
          break;
        // Block 1 holds indices 51 to 100. For example, index 100 gives (100 - 1) / 50 = 1 and is
        // handled here.
        case 1:
          switch(localizedLayoutId) {
            case  LAYOUT_DIALOGGAMEPOPBUG: {
              if("layout/dialog_game_pop_bug_0".equals(tag)) {
                return new ConfirmDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_pop_bug is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEPOPEXIT: {
              if("layout/dialog_game_pop_exit_0".equals(tag)) {
                return new OkButtonBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_pop_exit is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEPRIVATECHAT: {
              if("layout/dialog_game_private_chat_0".equals(tag)) {
                return new ChatApplyBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_private_chat is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEQUESTION: {
              if("layout/dialog_game_question_0".equals(tag)) {
                return new QuestionAnswerBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_question is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEREMOVEROLE: {
              if("layout/dialog_game_remove_role_0".equals(tag)) {
                return new ConfirmDialogBinding5(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_remove_role is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEROLEWEB: {
              if("layout/dialog_game_role_web_0".equals(tag)) {
                return new WebDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_role_web is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMESELECTUSER: {
              if("layout/dialog_game_select_user_0".equals(tag)) {
                return new DescRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_select_user is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMESENDALLTIP: {
              if("layout/dialog_game_send_all_tip_0".equals(tag)) {
                return new ConfirmDialogBinding6(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_send_all_tip is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMESETTING: {
              if("layout/dialog_game_setting_0".equals(tag)) {
                return new CatalogListBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_setting is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMESKILL: {
              if("layout/dialog_game_skill_0".equals(tag)) {
                return new EffectItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_skill is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMESTORY: {
              if("layout/dialog_game_story_0".equals(tag)) {
                return new RootViewBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_story is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMESTORYCONTROL: {
              if("layout/dialog_game_story_control_0".equals(tag)) {
                return new StoryWebBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_story_control is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMESTORYLINE: {
              if("layout/dialog_game_story_line_0".equals(tag)) {
                return new ListContainerBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_story_line is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMETASK: {
              if("layout/dialog_game_task_0".equals(tag)) {
                return new RewardDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_task is invalid. Received: ", tag));
            }
            // Trace: R.layout.dialog_game_text maps to 65, and (65 - 1) / 50 = 1 routes it to this
            // switch. The tag layout/dialog_game_text_0 gives a new VideoPlayerBinding.
            case  LAYOUT_DIALOGGAMETEXT: {
              if("layout/dialog_game_text_0".equals(tag)) {
                return new VideoPlayerBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_text is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMETEXTS: {
              if("layout/dialog_game_texts_0".equals(tag)) {
                return new PagerDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_texts is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMETIP: {
              if("layout/dialog_game_tip_0".equals(tag)) {
                return new DialogCardBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_tip is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMETIPTEXT: {
              if("layout/dialog_game_tip_text_0".equals(tag)) {
                return new DialogItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_tip_text is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMETOOLS: {
              if("layout/dialog_game_tools_0".equals(tag)) {
                return new EffectItemBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_tools is invalid. Received: ", tag));
            }
            // Index 70 accepts two tags, one for each resource folder. Both reach this case
            // because LayoutIdHolder maps both tags to the one resource id that LAYOUT_IDS turns
            // into 70.
            case  LAYOUT_DIALOGGAMEVIDEO: {
              // This layout has a separate landscape variant
              if("layout-land/dialog_game_video_0".equals(tag)) {
                // A landscape root gets ImagePlayItemBinding. A portrait tag fails this test and
                // is checked next, so the order of the two tests does not change which class each
                // tag receives.
                return new ImagePlayItemBinding(component, view);
              }
              if("layout/dialog_game_video_0".equals(tag)) {
                // The exception below is thrown only after both tags have failed, so neither form
                // of the layout ever reaches it.
                return new PlayItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_video is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEVOLUMESETTING: {
              if("layout/dialog_game_volume_setting_0".equals(tag)) {
                return new SeekBarPanelBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_volume_setting is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEVOTE: {
              if("layout/dialog_game_vote_0".equals(tag)) {
                return new ButtonListBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_vote is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEVOTERESULT: {
              if("layout/dialog_game_vote_result_0".equals(tag)) {
                return new VoteDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_vote_result is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEWEB: {
              if("layout/dialog_game_web_0".equals(tag)) {
                return new WebDialogBinding3(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_web is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEWEBTEXT: {
              if("layout/dialog_game_web_text_0".equals(tag)) {
                return new WebViewTitleBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_web_text is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMEWEBVIEWBOTTOM: {
              if("layout/dialog_game_web_view_bottom_0".equals(tag)) {
                return new FloatWebBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_web_view_bottom is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGAMINGERROR: {
              if("layout/dialog_gaming_error_0".equals(tag)) {
                return new DialogRoomBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_gaming_error is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGETMEDAL: {
              if("layout/dialog_get_medal_0".equals(tag)) {
                return new DatePickerBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_get_medal is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGOODSDETAIL: {
              if("layout/dialog_goods_detail_0".equals(tag)) {
                return new PayQuantityBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_goods_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGGOODSNUM: {
              if("layout/dialog_goods_num_0".equals(tag)) {
                return new PurchaseDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_goods_num is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGINVITEDM: {
              if("layout/dialog_invite_dm_0".equals(tag)) {
                return new CardItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_invite_dm is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGNOTEDETAIL: {
              if("layout/dialog_note_detail_0".equals(tag)) {
                return new SearchTitleBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_note_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGOFFLINEGAMESTORY: {
              if("layout/dialog_offline_game_story_0".equals(tag)) {
                return new SeekBarDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_offline_game_story is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPACKGOODSDETAIL: {
              if("layout/dialog_pack_goods_detail_0".equals(tag)) {
                return new PagDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_pack_goods_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPERMISSIONDESC: {
              if("layout/dialog_permission_desc_0".equals(tag)) {
                return new TitleDescBinding3(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_permission_desc is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPERSIONLABEL: {
              if("layout/dialog_persion_label_0".equals(tag)) {
                return new CardButtonBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_persion_label is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPIAOGENDETAIL: {
              if("layout/dialog_piao_gen_detail_0".equals(tag)) {
                return new ShareCardBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_piao_gen_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPLUZZECLUE: {
              if("layout/dialog_pluzze_clue_0".equals(tag)) {
                return new TabPagerBinding18(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_pluzze_clue is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPUBLICNOTESLIST: {
              if("layout/dialog_public_notes_list_0".equals(tag)) {
                return new ListDialogBinding3(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_public_notes_list is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPUZZLEGAMECLUE: {
              if("layout/dialog_puzzle_game_clue_0".equals(tag)) {
                return new VideoVoiceCardBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_puzzle_game_clue is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGREALNAMEAUTH: {
              if("layout/dialog_real_name_auth_0".equals(tag)) {
                return new InputDialogBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_real_name_auth is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGROLEINFO: {
              if("layout/dialog_role_info_0".equals(tag)) {
                return new ProfileHeaderBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_role_info is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGROLETIP: {
              if("layout/dialog_role_tip_0".equals(tag)) {
                return new CloseButtonBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_role_tip is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGROOMCOUPONCODE: {
              if("layout/dialog_room_coupon_code_0".equals(tag)) {
                return new HeaderTabBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_coupon_code is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGROOMCOUPONCODELIST: {
              if("layout/dialog_room_coupon_code_list_0".equals(tag)) {
                return new CatalogListBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_coupon_code_list is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGROOMINFO: {
              if("layout/dialog_room_info_0".equals(tag)) {
                return new DialogRoomInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_info is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGROOMMECHANISM: {
              if("layout/dialog_room_mechanism_0".equals(tag)) {
                return new RecyclerDialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_mechanism is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGROOMMORE: {
              if("layout/dialog_room_more_0".equals(tag)) {
                return new RootViewBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_more is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGROOMQR: {
              if("layout/dialog_room_qr_0".equals(tag)) {
                return new ItemTitleDescBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_qr is invalid. Received: ", tag));
            }
            // Index 100, the last case written inline. Every higher index is handled by a helper
            // method.
            case  LAYOUT_DIALOGROOMREADYINFO: {
              if("layout/dialog_room_ready_info_0".equals(tag)) {
                return new RoomDateBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_ready_info is invalid. Received: ", tag));
            }
          }
          // Closes block 1 in the same way as the first block. From here on, each block is a
          // single call whose helper returns its own result.
          break;
        case 2:
          // Block 2 covers indices 101 to 150. The helper receives the local index, not the
          // resource id, and a tag already known to be non-null.
          return bindLayout(component, view, localizedLayoutId, tag);
        case 3:
          // Block 3 covers 151 to 200. For example, index 172 gives (172 - 1) / 50 = 3 and is
          // routed here.
          return createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          // Block 4 covers 201 to 250. For example, (221 - 1) / 50 = 4.
          return createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          // Block 5 covers 251 to 300. For example, (266 - 1) / 50 = 5.
          return getDataBinderForLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          // Block 6 covers 301 to 350. For example, (340 - 1) / 50 = 6.
          return getDataBinderForLayouts301To350(component, view, localizedLayoutId, tag);
        case 7:
          // Block 7. The helper's name gives 379 as its top, but any index up to 400 is routed
          // here, since (400 - 1) / 50 = 7.
          return getDataBinderForLayouts351To379(component, view, localizedLayoutId, tag);
        // Reached only for an index of 401 or more, and the table holds none. It ends in the same
        // null as a layout this mapper does not know.
        default:
          break;
      }
    }
    // Null means this mapper has no binding for the given layout: either the resource id was not
    // listed, or an index reached a block with no matching case.
    return null;
  }


	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Overload for layouts whose root is several views. A null or empty array skips the checks
        // below.
        if(views != null && views.length != 0) {
            if(LAYOUT_IDS.get(layoutId) > 0) {
                // Only views[0] is checked for a tag. A listed layout whose first root has none
                // throws RuntimeException, as in the single-view overload, and the other roots are
                // not read.
                if(views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
				
                return null;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

	/**
	 * Reverse lookup from a root tag to its R.layout resource id. It returns 0 for a null tag or
	 * one not in the map, so a caller can treat 0 as not found. A nonzero result can go straight
	 * back into getDataBinder, which converts it through LAYOUT_IDS.
	 */
	@Override
	public int getLayoutId(String tag) {
        // The null test comes first, so a null tag neither triggers initialization of
        // LayoutIdHolder nor reaches HashMap.get.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutIdHolder.layoutIds initializes the nested class. Its map of
        // 382 entries is therefore built the first time a tag is looked up, not when this class is
        // loaded.
        Integer layoutId = LayoutIdHolder.layoutIds.get(tag);
        // The value is a boxed Integer and is unboxed only after the null check, so an unknown tag
        // gives 0 rather than a NullPointerException.
        return layoutId != null ? layoutId.intValue() : 0;
    }

	/**
	 * Builds bindings for indices 101 to 150 and is called by getDataBinder for block 2. The
	 * layout argument must be the local index, and anything outside 101 to 150 reaches the default
	 * and returns null. It does not check for a null tag itself: if called directly with null,
	 * every equals test is false and the case throws IllegalArgumentException, not the
	 * RuntimeException that getDataBinder raises.
	 */
	public final ViewDataBinding bindLayout(DataBindingComponent bindingComponent, View view, int layout, Object tag) {
		switch(layout) {
        // The labels here are bare literals rather than named constants, so each must match the
        // literal stored in LAYOUT_IDS by value alone. A mismatch makes this method return null
        // rather than causing a compile error.
        case 101:
            if("layout/dialog_room_role_info_0".equals(tag)) {
                return new AvatarDescBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_role_info is invalid. Received: ", tag));

        // The cases have no braces and no break. Each one ends in a return or a throw, so control
        // cannot fall through to the next label.
        case 102:
            if("layout/dialog_room_scan_qr_0".equals(tag)) {
                return new PayDialogBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_scan_qr is invalid. Received: ", tag));
        case 103:
            if("layout/dialog_room_setting_0".equals(tag)) {
                return new OrderDialogBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_setting is invalid. Received: ", tag));
        case 104:
            if("layout/dialog_room_signup_0".equals(tag)) {
                return new ConfirmDialogBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_signup is invalid. Received: ", tag));

        case 105:
            if("layout/dialog_room_switch_role_0".equals(tag)) {
                return new ConfirmDialogBinding4(bindingComponent, view);    
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_switch_role is invalid. Received: ", tag));

        case 106:
            if("layout/dialog_room_user_avater_0".equals(tag)) {
                return new RoleManageBinding(bindingComponent, view);
            }
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_user_avater is invalid. Received: ", tag));
        case 107:
            if("layout/dialog_scene_title_0".equals(tag)) {
                return new TitleListBinding3(bindingComponent, view);
            }
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_scene_title is invalid. Received: ", tag));
        case 108:
            if("layout/dialog_script_score_0".equals(tag)) {
                return new ScoreDialogBinding(bindingComponent, view);
            }
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_script_score is invalid. Received: ", tag));
        case 109:
			if("layout/dialog_script_type_0".equals(tag)) {
				return new FlexDialogBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_script_type is invalid. Received: ", tag));

		case 110:
			if("layout/dialog_scroll_select_0".equals(tag)) {
				return new WheelPickerBinding2(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_scroll_select is invalid. Received: ", tag));

		case 111:
			if("layout/dialog_select_city_0".equals(tag)) {
				// 150 is the highest id handled in this switch. Any new case needs a matching
				// entry in LAYOUT_IDS and a tag in LayoutIdHolder.layoutIds so that getDataBinder() and getLayoutId()
				// agree with this method.
				return new CityPickerBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_select_city is invalid. Received: ", tag));
		case 112:
			if("layout/dialog_select_coupon_0".equals(tag)) {
				return new RecyclerFrameBinding3(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_select_coupon is invalid. Received: ", tag));

		case 113:
			if("layout/dialog_select_play_script_0".equals(tag)) {
				return new SearchDialogBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_select_play_script is invalid. Received: ", tag));

		case 114:
			if("layout/dialog_select_script_0".equals(tag)) {
				return new RecyclerDialogBinding2(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_select_script is invalid. Received: ", tag));

		case 115:
			if("layout/dialog_select_store_0".equals(tag)) {
				return new RecyclerDialogBinding4(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_select_store is invalid. Received: ", tag));

		case 116:
			if("layout/dialog_send_comment_0".equals(tag)) {
				return new InputDialogBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_send_comment is invalid. Received: ", tag));

		case 117:
			if("layout/dialog_send_coupon_num_0".equals(tag)) {
				return new ConfirmDialogBinding3(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_send_coupon_num is invalid. Received: ", tag));

		case 118:
			if("layout/dialog_send_danmu_0".equals(tag)) {
				return new CommentInputBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_send_danmu is invalid. Received: ", tag));

		case 119:
			if("layout/dialog_send_material_0".equals(tag)) {
				return new RoleEditBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_send_material is invalid. Received: ", tag));

		case 120:
			if("layout/dialog_send_message_0".equals(tag)) {
				return new SendMessageBinding2(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_send_message is invalid. Received: ", tag));

		case 121:
			if("layout/dialog_set_goods_num_0".equals(tag)) {
				return new EditDialogBinding3(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_set_goods_num is invalid. Received: ", tag));

		// Trace: R.layout.dialog_share maps to 122, and (122 - 1) / 50 = 2 sends it to this
		// method. A root tagged layout/dialog_share_0 gets a new RootViewBinding, and any other
		// tag throws.
		case 122:
			if("layout/dialog_share_0".equals(tag)) {
				return new RootViewBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_share is invalid. Received: ", tag));

		case 123:
			if("layout/dialog_time_picker_0".equals(tag)) {
				return new TwoWheelPickerBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_time_picker is invalid. Received: ", tag));

		case 124:
			if("layout/dialog_time_picker2_0".equals(tag)) {
				return new DatePickerBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_time_picker2 is invalid. Received: ", tag));

		case 125:
			if("layout/dialog_time_picker_ymd_0".equals(tag)) {
				return new RootViewBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_time_picker_ymd is invalid. Received: ", tag));

		case 126:
			if("layout/dialog_tool_detail_0".equals(tag)) {
				return new InputDialogBinding3(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_tool_detail is invalid. Received: ", tag));

		case 127:
			if("layout/dialog_unbind_store_0".equals(tag)) {
				return new StoreNameDialogBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_unbind_store is invalid. Received: ", tag));

		case 128:
			if("layout/dialog_user_control_0".equals(tag)) {
				return new RootViewBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_user_control is invalid. Received: ", tag));

		case 129:
			if("layout/dialog_user_info_0".equals(tag)) {
				return new ProfileHeaderBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_user_info is invalid. Received: ", tag));

		// Trace: R.layout.fragment_account_safety maps to 130, the first fragment_ index, and (130
		// - 1) / 50 = 2 keeps it in this method. The tag layout/fragment_account_safety_0 gives a
		// new AccountSettingsBinding.
		case 130:
			if("layout/fragment_account_safety_0".equals(tag)) {
				return new AccountSettingsBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_account_safety is invalid. Received: ", tag));

		case 131:
			if("layout/fragment_account_setting_0".equals(tag)) {
				return new SettingsBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_account_setting is invalid. Received: ", tag));

		case 132:
			if("layout/fragment_achievement_0".equals(tag)) {
				return new LinearRootBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_achievement is invalid. Received: ", tag));

		case 133:
			if("layout/fragment_apply_success_0".equals(tag)) {
				return new TitleDescBinding2(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_apply_success is invalid. Received: ", tag));

		case 134:
			if("layout/fragment_at_users_list_0".equals(tag)) {
				return new TabbedSearchBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_at_users_list is invalid. Received: ", tag));

		case 135:
			if("layout/fragment_bg_recycler_view_0".equals(tag)) {
				return new RecyclerViewBinding2(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_bg_recycler_view is invalid. Received: ", tag));

		case 136:
			if("layout/fragment_bind_platform_phone_0".equals(tag)) {
				return new LocationInfoBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_bind_platform_phone is invalid. Received: ", tag));

		case 137:
			if("layout/fragment_career_0".equals(tag)) {
				return new TagSelectBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_career is invalid. Received: ", tag));

		case 138:
			if("layout/fragment_change_nickname_0".equals(tag)) {
				return new EditNameBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_change_nickname is invalid. Received: ", tag));

		case 139:
			if("layout/fragment_change_phone_0".equals(tag)) {
				return new ChangeMobileBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_change_phone is invalid. Received: ", tag));

		case 140:
			if("layout/fragment_change_text_0".equals(tag)) {
				return new EditTextBinding2(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_change_text is invalid. Received: ", tag));

		case 141:
			if("layout/fragment_choose_status_0".equals(tag)) {
				return new CardSelectorBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_choose_status is invalid. Received: ", tag));

		case 142:
			if("layout/fragment_clue_line_0".equals(tag)) {
				return new CatalogPagerBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_clue_line is invalid. Received: ", tag));

		case 143:
			if("layout/fragment_comment_detail_0".equals(tag)) {
				return new CommentBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_comment_detail is invalid. Received: ", tag));

		case 144:
			if("layout/fragment_comment_list_0".equals(tag)) {
				return new CommentListBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_comment_list is invalid. Received: ", tag));

		case 145:
			if("layout/fragment_coupon_center_0".equals(tag)) {
				return new LoginBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_coupon_center is invalid. Received: ", tag));

		case 146:
			if("layout/fragment_coupon_detail_0".equals(tag)) {
				return new MessageBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_coupon_detail is invalid. Received: ", tag));

		case 147:
			if("layout/fragment_coupon_writeoff_detail_0".equals(tag)) {
				return new CouponDetailBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_coupon_writeoff_detail is invalid. Received: ", tag));

		case 148:
			if("layout/fragment_create_coupon_0".equals(tag)) {
				return new CouponDialogBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_create_coupon is invalid. Received: ", tag));

		case 149:
			if("layout/fragment_create_room_0".equals(tag)) {
				return new ProgramStatusBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_create_room is invalid. Received: ", tag));

		// This is the top of the range. Index 151 gives (151 - 1) / 50 = 3, so a case 151 added to
		// this switch would never be reached through getDataBinder.
		case 150:
			if("layout/fragment_creator_apply_0".equals(tag)) {
				return new VerifyCodeBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_creator_apply is invalid. Received: ", tag));

		default:
			// Returning null rather than throwing makes an out-of-range index look the same to the
			// caller as a layout that is not listed.
			return null;
		}
	}


  // Maps layout ids 151..200 to their generated binding classes after checking the view tag
  public final ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Same contract as bindLayout: layoutId is the local index, and the tag arrives from
    // getDataBinder already checked for null. Each case is its own brace block and ends in a
    // return or a throw.
    switch (layoutId) {
      // First index of block 3, since (151 - 1) / 50 = 3.
      case 151: {
        if ("layout/fragment_creator_info_0".equals(tag)) {
          return new MainTabBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_creator_info is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_dm_apply_0".equals(tag)) {
          return new TagEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_dm_apply is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_dm_homepage_0".equals(tag)) {
          return new ProfileActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_dm_homepage is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_dm_info_0".equals(tag)) {
          return new RoomDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_dm_info is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_dm_manger_0".equals(tag)) {
          return new TabPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_dm_manger is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_dm_medal_list_0".equals(tag)) {
          return new HeaderRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_dm_medal_list is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_dm_org_detail_0".equals(tag)) {
          return new ScriptDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_dm_org_detail is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_edit_info_0".equals(tag)) {
          return new PersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_edit_info is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_exchange_0".equals(tag)) {
          return new DiamondRechargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_exchange is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new RoomEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_feedback is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_find_dm_list_0".equals(tag)) {
          return new FindDmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_find_dm_list is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/fragment_find_dm_setup_0".equals(tag)) {
          return new StoreOrganizingGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_find_dm_setup is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_follow_list_0".equals(tag)) {
          return new SearchListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_follow_list is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_forget_password is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/fragment_game_base_0".equals(tag)) {
          return new VideoPlayerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_game_base is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/fragment_game_clue_detail_0".equals(tag)) {
          return new ChatSendDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_game_clue_detail is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/fragment_game_over_0".equals(tag)) {
          return new HomeBottomBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_game_over is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/fragment_game_pdf_full_0".equals(tag)) {
          return new ZoomPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_game_pdf_full is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/fragment_game_text_full_0".equals(tag)) {
          return new TextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_game_text_full is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/fragment_game_vote_0".equals(tag)) {
          return new RoleVoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_game_vote is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/fragment_game_vote_result_0".equals(tag)) {
          return new VoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_game_vote_result is invalid. Received: ", tag));
      }
      // Full path for one layout: R.layout.fragment_home maps to 172 in LAYOUT_IDS, getDataBinder
      // computes (172 - 1) / 50 = 3 and calls this method, and a root tagged
      // layout/fragment_home_0 gets a new HomeFragmentBinding. In the other direction, getLayoutId
      // with that tag returns R.layout.fragment_home, which closes the loop.
      case 172: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_home is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/fragment_home_find_dm_list_0".equals(tag)) {
          return new RecyclerEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_home_find_dm_list is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/fragment_home_moments_list_0".equals(tag)) {
          return new RecyclerBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_home_moments_list is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/fragment_homepage_info_0".equals(tag)) {
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_homepage_info is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/fragment_intention_dm_detail_0".equals(tag)) {
          return new StoreDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_intention_dm_detail is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/fragment_language_set_0".equals(tag)) {
          return new LanguageSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_language_set is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_login is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/fragment_login_kt_0".equals(tag)) {
          return new PhoneLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_login_kt is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/fragment_login_type_0".equals(tag)) {
          return new LoginBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_login_type is invalid. Received: ", tag));
      }
      // Trace: R.layout.fragment_mall_home maps to 181, (181 - 1) / 50 = 3 routes it here, and the
      // matching tag gives a new WalletBinding.
      case 181: {
        if ("layout/fragment_mall_home_0".equals(tag)) {
          return new WalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_mall_home is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/fragment_manager_card_0".equals(tag)) {
          return new TabPagerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_manager_card is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/fragment_marketing_home_0".equals(tag)) {
          return new CouponCreateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_marketing_home is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/fragment_material_browse_image_0".equals(tag)) {
          return new ImageBrowseBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_material_browse_image is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/fragment_material_clue_0".equals(tag)) {
          return new CatalogTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_material_clue is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/fragment_material_type_send_0".equals(tag)) {
          return new RecyclerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_material_type_send is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/fragment_medal_0".equals(tag)) {
          return new TabPagerBinding13(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_medal is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new MsgTypeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_message_center is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new EmptyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_message_detail is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new SwipeListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_mine is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/fragment_mine_back_0".equals(tag)) {
          return new UserProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_mine_back is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/fragment_my_qr_0".equals(tag)) {
          return new ShareQrBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_my_qr is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/fragment_my_room_0".equals(tag)) {
          return new SwipeRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_my_room is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/fragment_my_store_list_0".equals(tag)) {
          return new RecordListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_my_store_list is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/fragment_nearby_room_0".equals(tag)) {
          return new RecyclerFrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_nearby_room is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/fragment_notify_detail_0".equals(tag)) {
          return new AgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_notify_detail is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/fragment_notify_list_0".equals(tag)) {
          return new FavoriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_notify_list is invalid. Received: ", tag));
      }
      case 198: {
        if ("layout/fragment_pack_home_0".equals(tag)) {
          return new ShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_pack_home is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/fragment_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_personal_info is invalid. Received: ", tag));
      }
      // 200 ends the block: (200 - 1) / 50 = 3 in integer division, so it stays here rather than
      // moving to block 4.
      case 200: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new PhoneInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_phone is invalid. Received: ", tag));
      }
    }
    // The switch has no default branch, so every index outside 151 to 200 falls out of it to this
    // null.
    return null;
  }



    // Creates the binding for layout indices 201 to 250 after checking the view's tag.
    public final ViewDataBinding createBinding201To250(DataBindingComponent bindingComponent, View view, int layoutIndex, Object tag) {
        // Handles block 4 with the same contract as the previous helper, and ends the switch with
        // an explicit default that returns null.
        switch (layoutIndex) {
            // First index of block 4, since (201 - 1) / 50 = 4.
            case 201: {
                if ("layout/fragment_piaogen_list_0".equals(tag)) {
                    return new ListPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_piaogen_list is invalid. Received: ", tag));
            }
            case 202: {
                if ("layout/fragment_play_record_detail_0".equals(tag)) {
                    return new HeaderDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_play_record_detail is invalid. Received: ", tag));
            }
            case 203: {
                if ("layout/fragment_play_records_0".equals(tag)) {
                    return new TicketListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_play_records is invalid. Received: ", tag));
            }
            case 204: {
                if ("layout/fragment_private_note_0".equals(tag)) {
                    return new CreateListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_private_note is invalid. Received: ", tag));
            }
            case 205: {
                if ("layout/fragment_public_note_0".equals(tag)) {
                    return new RecyclerListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_public_note is invalid. Received: ", tag));
            }
            case 206: {
                if ("layout/fragment_puzzle_detail_0".equals(tag)) {
                    return new ScriptDetailBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_puzzle_detail is invalid. Received: ", tag));
            }
            case 207: {
                if ("layout/fragment_puzzle_home_0".equals(tag)) {
                    return new HomeTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_puzzle_home is invalid. Received: ", tag));
            }
            case 208: {
                if ("layout/fragment_qr_code_player_0".equals(tag)) {
                    return new ToolbarHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_qr_code_player is invalid. Received: ", tag));
            }
            case 209: {
                if ("layout/fragment_real_name_auth_0".equals(tag)) {
                    return new IdentityVerifyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_real_name_auth is invalid. Received: ", tag));
            }
            case 210: {
                if ("layout/fragment_recharge_0".equals(tag)) {
                    return new DiamondBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_recharge is invalid. Received: ", tag));
            }
            case 211: {
                if ("layout/fragment_rich_text_0".equals(tag)) {
                    return new TextListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_rich_text is invalid. Received: ", tag));
            }
            case 212: {
                if ("layout/fragment_role_info_0".equals(tag)) {
                    return new AttrListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_role_info is invalid. Received: ", tag));
            }
            case 213: {
                if ("layout/fragment_role_manager_0".equals(tag)) {
                    return new RoleListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_role_manager is invalid. Received: ", tag));
            }
            case 214: {
                if ("layout/fragment_room_0".equals(tag)) {
                    return new RoleCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_room is invalid. Received: ", tag));
            }
            case 215: {
                if ("layout/fragment_scan_qr_0".equals(tag)) {
                    return new SurfaceScanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_scan_qr is invalid. Received: ", tag));
            }
            case 216: {
                if ("layout/fragment_scene_text_0".equals(tag)) {
                    return new CatalogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_scene_text is invalid. Received: ", tag));
            }
            case 217: {
                if ("layout/fragment_scene_text_content_0".equals(tag)) {
                    return new RecyclerListBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_scene_text_content is invalid. Received: ", tag));
            }
            case 218: {
                if ("layout/fragment_script_channel_qr_code_0".equals(tag)) {
                    return new FrameRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_script_channel_qr_code is invalid. Received: ", tag));
            }
            case 219: {
                if ("layout/fragment_script_detail_0".equals(tag)) {
                    return new ShowDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_script_detail is invalid. Received: ", tag));
            }
            case 220: {
                if ("layout/fragment_script_detail_new_0".equals(tag)) {
                    return new ScriptDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_script_detail_new is invalid. Received: ", tag));
            }
            // Trace: R.layout.fragment_script_home maps to 221, and (221 - 1) / 50 = 4 routes it
            // here. The root tagged layout/fragment_script_home_0 gets a new GameHallBinding.
            case 221: {
                if ("layout/fragment_script_home_0".equals(tag)) {
                    return new GameHallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_script_home is invalid. Received: ", tag));
            }
            case 222: {
                if ("layout/fragment_script_intro_0".equals(tag)) {
                    return new RecyclerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_script_intro is invalid. Received: ", tag));
            }
            case 223: {
                if ("layout/fragment_script_list_0".equals(tag)) {
                    return new SwipeListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_script_list is invalid. Received: ", tag));
            }
            case 224: {
                if ("layout/fragment_script_qr_code_0".equals(tag)) {
                    return new WorkspaceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_script_qr_code is invalid. Received: ", tag));
            }
            case 225: {
                if ("layout/fragment_script_room_0".equals(tag)) {
                    return new StoreFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_script_room is invalid. Received: ", tag));
            }
            case 226: {
                if ("layout/fragment_script_sequence_detail_0".equals(tag)) {
                    return new CollectBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_script_sequence_detail is invalid. Received: ", tag));
            }
            case 227: {
                if ("layout/fragment_search_script_0".equals(tag)) {
                    return new RootViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_search_script is invalid. Received: ", tag));
            }
            case 228: {
                if ("layout/fragment_select_address_map_0".equals(tag)) {
                    return new MapSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_select_address_map is invalid. Received: ", tag));
            }
            case 229: {
                if ("layout/fragment_select_city_0".equals(tag)) {
                    return new CitySelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_select_city is invalid. Received: ", tag));
            }
            case 230: {
                if ("layout/fragment_select_country_0".equals(tag)) {
                    return new CountryListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_select_country is invalid. Received: ", tag));
            }
            case 231: {
                if ("layout/fragment_select_script_0".equals(tag)) {
                    return new SearchResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_select_script is invalid. Received: ", tag));
            }
            case 232: {
                if ("layout/fragment_send_comment_0".equals(tag)) {
                    return new CommentEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_send_comment is invalid. Received: ", tag));
            }
            // Trace: R.layout.fragment_setting maps to 233, (233 - 1) / 50 = 4, and the tag
            // layout/fragment_setting_0 gives a new SettingBinding.
            case 233: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new SettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_setting is invalid. Received: ", tag));
            }
            case 234: {
                if ("layout/fragment_shop_qr_code_0".equals(tag)) {
                    return new CheckableNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_shop_qr_code is invalid. Received: ", tag));
            }
            case 235: {
                if ("layout/fragment_store_code_0".equals(tag)) {
                    return new ShareQrBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_store_code is invalid. Received: ", tag));
            }
            case 236: {
                if ("layout/fragment_store_manger_0".equals(tag)) {
                    return new SearchTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_store_manger is invalid. Received: ", tag));
            }
            case 237: {
                if ("layout/fragment_story_line_0".equals(tag)) {
                    return new TabPagerBinding9(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_story_line is invalid. Received: ", tag));
            }
            case 238: {
                if ("layout/fragment_story_line_detail_0".equals(tag)) {
                    return new TabPagerBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_story_line_detail is invalid. Received: ", tag));
            }
            case 239: {
                if ("layout/fragment_story_text_0".equals(tag)) {
                    return new ImageTextBinding9(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_story_text is invalid. Received: ", tag));
            }
            case 240: {
                if ("layout/fragment_task_in_0".equals(tag)) {
                    return new TaskListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_task_in is invalid. Received: ", tag));
            }
            case 241: {
                if ("layout/fragment_task_list_0".equals(tag)) {
                    return new CatalogPagerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_task_list is invalid. Received: ", tag));
            }
            case 242: {
                if ("layout/fragment_test_center_0".equals(tag)) {
                    return new RootViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_test_center is invalid. Received: ", tag));
            }
            case 243: {
                if ("layout/fragment_test_invite_0".equals(tag)) {
                    return new GroupDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_test_invite is invalid. Received: ", tag));
            }
            case 244: {
                if ("layout/fragment_text_notify_detail_0".equals(tag)) {
                    return new NotificationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_text_notify_detail is invalid. Received: ", tag));
            }
            case 245: {
                if ("layout/fragment_upload_script_0".equals(tag)) {
                    return new ChangeInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_upload_script is invalid. Received: ", tag));
            }
            case 246: {
                if ("layout/fragment_verification_phone_0".equals(tag)) {
                    return new PhoneVerifyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_verification_phone is invalid. Received: ", tag));
            }
            // item_activities at 247 is the first item_ layout. It falls in this block rather than
            // the next because (247 - 1) / 50 = 4.
            case 247: {
                if ("layout/item_activities_0".equals(tag)) {
                    return new ResizableImageTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_activities is invalid. Received: ", tag));
            }
            case 248: {
                if ("layout/item_assert_var_0".equals(tag)) {
                    return new CheckItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_assert_var is invalid. Received: ", tag));
            }
            case 249: {
                if ("layout/item_chat_apply_0".equals(tag)) {
                    return new ApprovalItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_chat_apply is invalid. Received: ", tag));
            }
            // Last index of the block, since (250 - 1) / 50 = 4.
            case 250: {
                if ("layout/item_choose_store_0".equals(tag)) {
                    return new StoreInfoBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_choose_store is invalid. Received: ", tag));
            }
            // Any index outside 201 to 250 ends here with null.
            default:
                return null;
        }
    }


    // Creates the binding for layout ids 251 to 300 after checking the root view's tag
    public final ViewDataBinding getDataBinderForLayouts251To300(DataBindingComponent bindingComponent, View view,
        int layoutId, Object tag) {
        // Helper for block 5, with the same contract. Its messages are built with the + operator,
        // which turns the tag into text the way String.valueOf does. A null tag passed in directly
        // therefore shows as null in the message, instead of failing while the message is being
        // built.
        switch(layoutId) {
            // First index of block 5, since (251 - 1) / 50 = 5.
            case 251:
                if ("layout/item_city_0".equals(tag)) {
                    return new TextItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_city is invalid. Received: "
                        + tag);
            case 252:
                if ("layout/item_clue_text_0".equals(tag)) {
                    return new MessageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_clue_text is invalid. Received: "
                        + tag);
            case 253:
                if ("layout/item_comment_detail_header_0".equals(tag)) {
                    return new ScriptCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_detail_header is invalid. Received: "
                        + tag);
            case 254:
                if ("layout/item_coupon_view_0".equals(tag)) {
                    return new FlagValueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_coupon_view is invalid. Received: "
                        + tag);
            case 255:
                if ("layout/item_coupon_write_off_0".equals(tag)) {
                    return new CouponItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_coupon_write_off is invalid. Received: "
                        + tag);
            case 256:
                if ("layout/item_dm_achievement_0".equals(tag)) {
                    return new ImageDescBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_achievement is invalid. Received: "
                        + tag);
            case 257:
                if ("layout/item_dm_city_title_0".equals(tag)) {
                    return new CityItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_city_title is invalid. Received: "
                        + tag);
            case 258:
                if ("layout/item_dm_invite_view_0".equals(tag)) {
                    return new MessageItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_invite_view is invalid. Received: "
                        + tag);
            case 259:
                if ("layout/item_dm_manual_view_0".equals(tag)) {
                    return new TitleDescBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_manual_view is invalid. Received: "
                        + tag);
            case 260:
                if ("layout/item_dm_medal_0".equals(tag)) {
                    return new ImageTimesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_medal is invalid. Received: "
                        + tag);
            case 261:
                if ("layout/item_dm_pdf_view_0".equals(tag)) {
                    return new ItemNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_pdf_view is invalid. Received: "
                        + tag);
            case 262:
                if ("layout/item_dm_ranking_0".equals(tag)) {
                    return new RankItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_ranking is invalid. Received: "
                        + tag);
            case 263:
                if ("layout/item_dm_ranking_title_0".equals(tag)) {
                    return new CityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_ranking_title is invalid. Received: "
                        + tag);
            case 264:
                if ("layout/item_dm_signup_0".equals(tag)) {
                    return new SelectableUserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_signup is invalid. Received: "
                        + tag);
            case 265:
                if ("layout/item_dm_view_0".equals(tag)) {
                    return new InviteItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_view is invalid. Received: "
                        + tag);
            // Trace: R.layout.item_find_dm_view maps to 266, and (266 - 1) / 50 = 5 selects this
            // method. The matching tag gives a new StoreItemBindingImpl.
            case 266:
                if ("layout/item_find_dm_view_0".equals(tag)) {
                    return new StoreItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_find_dm_view is invalid. Received: "
                        + tag);
            case 267:
                if ("layout/item_follow_view_0".equals(tag)) {
                    return new FollowItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_view is invalid. Received: "
                        + tag);
            case 268:
                if ("layout/item_func_view_0".equals(tag)) {
                    return new ImageTextItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_func_view is invalid. Received: "
                        + tag);
            case 269:
                if ("layout/item_game_goods_0".equals(tag)) {
                    return new GoodsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_goods is invalid. Received: "
                        + tag);
            case 270:
                if ("layout/item_game_over_header_0".equals(tag)) {
                    return new ProfileStatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_over_header is invalid. Received: "
                        + tag);
            case 271:
                if ("layout/item_game_pack_0".equals(tag)) {
                    return new GoodsItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_pack is invalid. Received: "
                        + tag);
            case 272:
                if ("layout/item_game_private_chat_0".equals(tag)) {
                    return new UserAvatarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_private_chat is invalid. Received: "
                        + tag);
            case 273:
                if ("layout/item_gift_txt_info_0".equals(tag)) {
                    return new DescNumBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_txt_info is invalid. Received: "
                        + tag);
            case 274:
                if ("layout/item_gift_view_0".equals(tag)) {
                    return new ItemImageTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_view is invalid. Received: "
                        + tag);
            case 275:
                if ("layout/item_global_var_0".equals(tag)) {
                    return new GlobeVarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_global_var is invalid. Received: "
                        + tag);
            case 276:
                if ("layout/item_goods_0".equals(tag)) {
                    return new ImageNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_goods is invalid. Received: "
                        + tag);
            case 277:
                if ("layout/item_hot_script_0".equals(tag)) {
                    return new ImageNameItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_script is invalid. Received: "
                        + tag);
            case 278:
                if ("layout/item_hot_script_application_0".equals(tag)) {
                    return new ScoreItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_script_application is invalid. Received: "
                        + tag);
            // Trace: R.layout.item_kaiben_record maps to 279, and (279 - 1) / 50 = 5 routes it
            // here. The tag layout/item_kaiben_record_0 gives a new ScriptDetailBindingImpl.
            case 279:
                if ("layout/item_kaiben_record_0".equals(tag)) {
                    return new ScriptDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_kaiben_record is invalid. Received: "
                        + tag);
            case 280:
                if ("layout/item_layout_coupon_view_0".equals(tag)) {
                    return new CouponItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_layout_coupon_view is invalid. Received: "
                        + tag);
            case 281:
                if ("layout/item_material_bgm_0".equals(tag)) {
                    return new VideoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_bgm is invalid. Received: "
                        + tag);
            case 282:
                if ("layout/item_material_clue_0".equals(tag)) {
                    return new DescBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_clue is invalid. Received: "
                        + tag);
            case 283:
                if ("layout/item_material_clue_title_0".equals(tag)) {
                    return new BatchSendBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_clue_title is invalid. Received: "
                        + tag);
            case 284:
                if ("layout/item_material_dm_guide_0".equals(tag)) {
                    return new GuideTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_dm_guide is invalid. Received: "
                        + tag);
            case 285:
                if ("layout/item_material_image_0".equals(tag)) {
                    return new MoreItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_image is invalid. Received: "
                        + tag);
            case 286:
                if ("layout/item_material_mechanism_0".equals(tag)) {
                    return new SetupStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_mechanism is invalid. Received: "
                        + tag);
            case 287:
                if ("layout/item_material_mechanism_title_0".equals(tag)) {
                    return new ItemDividerNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_mechanism_title is invalid. Received: "
                        + tag);
            case 288:
                if ("layout/item_material_sample_0".equals(tag)) {
                    return new ItemActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_sample is invalid. Received: "
                        + tag);
            case 289:
                if ("layout/item_material_send_base_0".equals(tag)) {
                    return new SendMaterialBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_send_base is invalid. Received: "
                        + tag);
            case 290:
                if ("layout/item_material_text_0".equals(tag)) {
                    return new DescItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_text is invalid. Received: "
                        + tag);
            case 291:
                if ("layout/item_material_text_title_0".equals(tag)) {
                    return new CheckAllBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_text_title is invalid. Received: "
                        + tag);
            case 292:
                if ("layout/item_material_video_0".equals(tag)) {
                    return new SampleCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_video is invalid. Received: "
                        + tag);
            case 293:
                if ("layout/item_mech_control_0".equals(tag)) {
                    return new TitleDescBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mech_control is invalid. Received: "
                        + tag);
            case 294:
                if ("layout/item_mine_dm_my_func_0".equals(tag)) {
                    return new MinePageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_dm_my_func is invalid. Received: "
                        + tag);
            case 295:
                if ("layout/item_mine_header_0".equals(tag)) {
                    return new AvatarRankBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_header is invalid. Received: "
                        + tag);
            case 296:
                if ("layout/item_mine_my_func_0".equals(tag)) {
                    return new ProfileMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_my_func is invalid. Received: "
                        + tag);
            case 297:
                if ("layout/item_mine_store_header_0".equals(tag)) {
                    return new StoreCenterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_store_header is invalid. Received: "
                        + tag);
            case 298:
                if ("layout/item_more_view_0".equals(tag)) {
                    return new ImageTextBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_more_view is invalid. Received: "
                        + tag);
            case 299:
                if ("layout/item_more_view2_0".equals(tag)) {
                    return new ImageTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_more_view2 is invalid. Received: "
                        + tag);
            // (300 - 1) / 50 = 5, so 300 is the last index handled here.
            case 300:
                if ("layout/item_my_store_0".equals(tag)) {
                    return new ItemTitleMoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_store is invalid. Received: "
                        + tag);
        }
        // Indices outside 251 to 300 leave the switch, which has no default, and end here with
        // null.
        return null;
    }



    /**
     * Helper for block 6. Each case tests the negated match: a wrong tag throws first, and the
     * binding is built only on the path past the test. The outcome is the same as with the
     * positive form used in the other helpers. Each case still ends in a return or a throw, so
     * none falls through.
     */
    public final ViewDataBinding getDataBinderForLayouts301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
        // First index of block 6, since (301 - 1) / 50 = 6.
        switch (layoutId) {
            case 301:
                if (!"layout/item_news_notify_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_news_notify is invalid. Received: ",
                            tag));
                }
                return new NotifyItemBinding(component, view);
            case 302:
                if (!"layout/item_note_role_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_note_role_view is invalid. Received: ",
                            tag));
                }
                return new BadgeAvatarBinding2(component, view);
            case 303:
                if (!"layout/item_note_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_note_view is invalid. Received: ",
                            tag));
                }
                return new SwitchItemBinding3(component, view);
            case 304:
                if (!"layout/item_notification_common_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_notification_common is invalid. Received: ",
                            tag));
                }
                return new StatusItemBinding(component, view);
            case 305:
                if (!"layout/item_pack_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_pack is invalid. Received: ", tag));
                }
                return new NumberedItemBinding(component, view);
            case 306:
                if (!"layout/item_pdf_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_pdf_view is invalid. Received: ",
                            tag));
                }
                return new TitleListBinding(component, view);
            case 307:
                if (!"layout/item_piao_gen_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_piao_gen is invalid. Received: ",
                            tag));
                }
                return new ScriptItemBinding4(component, view);
            case 308:
                if (!"layout/item_play_record_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_play_record is invalid. Received: ",
                            tag));
                }
                return new TestItemBinding(component, view);
            case 309:
                if (!"layout/item_player_avatar_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_player_avatar is invalid. Received: ",
                            tag));
                }
                return new ApprovalItemBinding(component, view);
            case 310:
                if (!"layout/item_player_score_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_player_score is invalid. Received: ",
                            tag));
                }
                return new RankItemBinding2(component, view);
            case 311:
                if (!"layout/item_post_comment_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_post_comment_view is invalid. Received: ",
                            tag));
                }
                return new ExpireItemBindingImpl(component, view);
            case 312:
                if (!"layout/item_public_note_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_public_note_view is invalid. Received: ",
                            tag));
                }
                return new ReadStateBinding(component, view);
            case 313:
                if (!"layout/item_puzzle_script_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_puzzle_script is invalid. Received: ",
                            tag));
                }
                return new ItemNameStatusBinding(component, view);
            case 314:
                if (!"layout/item_rank_player_avatar_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_rank_player_avatar is invalid. Received: ",
                            tag));
                }
                return new AvatarRankBinding(component, view);
            case 315:
                if (!"layout/item_rich_text_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_rich_text is invalid. Received: ",
                            tag));
                }
                return new TextItemBinding3(component, view);
            case 316:
                if (!"layout/item_role_attr_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_role_attr is invalid. Received: ",
                            tag));
                }
                return new ImageNameValueBinding(component, view);
            case 317:
                if (!"layout/item_role_manager_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_role_manager is invalid. Received: ",
                            tag));
                }
                return new RoleBinding(component, view);
            case 318:
                if (!"layout/item_role_var_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_role_var is invalid. Received: ",
                            tag));
                }
                return new RoleMaterialBinding(component, view);
            case 319:
                if (!"layout/item_room_coupon_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_room_coupon is invalid. Received: ",
                            tag));
                }
                return new ImageItemBinding(component, view);
            case 320:
                if (!"layout/item_script_comment_header_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_comment_header is invalid. Received: ",
                            tag));
                }
                return new ScoreBinding(component, view);
            case 321:
                if (!"layout/item_script_detail_header_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_detail_header is invalid. Received: ",
                            tag));
                }
                return new DanmakuRoomBinding(component, view);
            case 322:
                if (!"layout/item_script_intro_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_intro is invalid. Received: ",
                            tag));
                }
                return new ExpandableCommentBinding(component, view);
            case 323:
                if (!"layout/item_script_moment_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_moment is invalid. Received: ",
                            tag));
                }
                return new HeadInfoBinding(component, view);
            case 324:
                if (!"layout/item_script_post_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_post_view is invalid. Received: ",
                            tag));
                }
                return new CommentItemBinding(component, view);
            case 325:
                if (!"layout/item_script_role_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_role is invalid. Received: ",
                            tag));
                }
                return new ImageTextCardBinding(component, view);
            case 326:
                if (!"layout/item_script_story_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_story is invalid. Received: ",
                            tag));
                }
                return new TitleDescItemBinding(component, view);
            case 327:
                if (!"layout/item_script_type_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_type is invalid. Received: ",
                            tag));
                }
                return new ScriptTypeBinding2(component, view);
            case 328:
                if (!"layout/item_script_video_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_video is invalid. Received: ",
                            tag));
                }
                return new RootViewBinding(component, view);
            case 329:
                if (!"layout/item_select_script_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_select_script is invalid. Received: ",
                            tag));
                }
                return new CheckboxBinding(component, view);
            case 330:
                if (!"layout/item_select_script_text_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_select_script_text is invalid. Received: ",
                            tag));
                }
                return new TextOnlyBinding2(component, view);
            case 331:
                if (!"layout/item_sequence_detail_header_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_sequence_detail_header is invalid. Received: ",
                            tag));
                }
                return new ScriptItemBinding3(component, view);
            case 332:
                if (!"layout/item_shop_address_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_shop_address_view is invalid. Received: ",
                            tag));
                }
                return new ShopStatusBinding(component, view);
            case 333:
                if (!"layout/item_shop_empty_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_shop_empty_view is invalid. Received: ",
                            tag));
                }
                return new WorkspaceBinding2(component, view);
            case 334:
                if (!"layout/item_shop_script_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_shop_script_view is invalid. Received: ",
                            tag));
                }
                return new CheckableNameBinding(component, view);
            case 335:
                if (!"layout/item_shop_tip_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_shop_tip_view is invalid. Received: ",
                            tag));
                }
                return new ShopTextBinding(component, view);
            case 336:
                if (!"layout/item_skill_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_skill_view is invalid. Received: ",
                            tag));
                }
                return new ResizableImageBinding(component, view);
            case 337:
                if (!"layout/item_store_detail_header_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_store_detail_header is invalid. Received: ",
                            tag));
                }
                return new StoreInfoBinding(component, view);
            case 338:
                if (!"layout/item_store_dm_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_store_dm is invalid. Received: ",
                            tag));
                }
                return new AvatarRowBinding(component, view);
            case 339:
                if (!"layout/item_store_script_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_store_script is invalid. Received: ",
                            tag));
                }
                return new ScriptItemBinding(component, view);
            case 340:
                if (!"layout/item_story_image_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_story_image is invalid. Received: ",
                            tag));
                }
                // Trace: R.layout.item_story_image maps to 340, and (340 - 1) / 50 = 6 selects
                // this method. A root tagged layout/item_story_image_0 gets a new
                // ItemPuzzleBinding.
                return new ItemPuzzleBinding(component, view);
            case 341:
                if (!"layout/item_story_line_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_story_line is invalid. Received: ",
                            tag));
                }
                return new RoleStoryBinding(component, view);
            case 342:
                if (!"layout/item_story_talk_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_story_talk is invalid. Received: ",
                            tag));
                }
                return new NameListBinding(component, view);
            case 343:
                if (!"layout/item_story_text_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_story_text is invalid. Received: ",
                            tag));
                }
                return new SwipeItemBinding(component, view);
            case 344:
                if (!"layout/item_story_video_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_story_video is invalid. Received: ",
                            tag));
                }
                return new ImageItemBinding2(component, view);
            case 345:
                if (!"layout/item_task_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_task_view is invalid. Received: ",
                            tag));
                }
                return new NameStatusBinding(component, view);
            case 346:
                if (!"layout/item_test_invite_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_test_invite is invalid. Received: ",
                            tag));
                }
                return new ScriptIntroBinding(component, view);
            case 347:
                if (!"layout/item_text_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_text_view is invalid. Received: ",
                            tag));
                }
                return new TextOnlyBinding2(component, view);
            case 348:
                if (!"layout/item_wait_user_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_wait_user_view is invalid. Received: ",
                            tag));
                }
                return new UserItemBinding(component, view);
            case 349:
                if (!"layout/layout_banner_image_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_banner_image is invalid. Received: ",
                            tag));
                }
                return new ResizableImageBinding3(component, view);
            case 350:
                if (!"layout/layout_collect_script_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_collect_script_item is invalid. Received: ",
                            tag));
                }
                // Last index of block 6, since (350 - 1) / 50 = 6.
                return new ScriptItemBinding2(component, view);
            // Any index outside 301 to 350 returns null here.
            default:
                return null;
        }
    }

    /**
     * Helper for block 7, which covers indices 351 to 379. Cases 369 and 378 accept a landscape
     * tag as well as the portrait one and build a different class for each. Every other case
     * accepts exactly one tag.
     */
    public final ViewDataBinding getDataBinderForLayouts351To379(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // First index of block 7, since (351 - 1) / 50 = 7.
            case 351:
                if (!"layout/layout_comm_recyclerview_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_comm_recyclerview is invalid. Received: ",
                            tag));
                }
                return new SwipeRefreshBinding(component, view);
            case 352:
                if (!"layout/layout_comm_recyclerview_refresh_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_comm_recyclerview_refresh is invalid. Received: ",
                            tag));
                }
                return new NestedRecyclerBinding(component, view);
            case 353:
                if (!"layout/layout_comm_theme_recyclerview_refresh_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_comm_theme_recyclerview_refresh is invalid. Received: ",
                            tag));
                }
                return new SwipeRefreshBinding2(component, view);
            case 354:
                if (!"layout/layout_danma_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_danma is invalid. Received: ",
                            tag));
                }
                return new NameDescBinding(component, view);
            case 355:
                if (!"layout/layout_dm_manual_floating_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_dm_manual_floating is invalid. Received: ",
                            tag));
                }
                return new CloseDialogBinding(component, view);
            case 356:
                if (!"layout/layout_game_ide_bottom_tab_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_game_ide_bottom_tab is invalid. Received: ",
                            tag));
                }
                return new TabPagerBinding11(component, view);
            case 357:
                if (!"layout/layout_game_pay_tip_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_game_pay_tip is invalid. Received: ",
                            tag));
                }
                return new PushSender(component, view);
            case 358:
                if (!"layout/layout_game_player_avatar_view_left_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_game_player_avatar_view_left is invalid. Received: ",
                            tag));
                }
                return new VoiceItemBinding(component, view);
            case 359:
                if (!"layout/layout_game_player_avatar_view_right_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_game_player_avatar_view_right is invalid. Received: ",
                            tag));
                }
                return new VoiceSeatBinding(component, view);
            case 360:
                if (!"layout/layout_item_notify_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_item_notify is invalid. Received: ",
                            tag));
                }
                return new VoiceItemBinding(component, view);
            case 361:
                if (!"layout/layout_msg_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_msg_cell is invalid. Received: ",
                            tag));
                }
                return new TimeDescItemBinding(component, view);
            case 362:
                if (!"layout/layout_msg_type_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_msg_type_cell is invalid. Received: ",
                            tag));
                }
                return new ImageTextBinding6(component, view);
            case 363:
                if (!"layout/layout_music_bar_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_music_bar is invalid. Received: ",
                            tag));
                }
                return new PlayerBarBinding(component, view);
            // Trace: R.layout.layout_my_room maps to 364, and (364 - 1) / 50 = 7 routes it here.
            // The tag layout/layout_my_room_0 gives a new MyRoomDetailBinding.
            case 364:
                if (!"layout/layout_my_room_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_my_room is invalid. Received: ",
                            tag));
                }
                return new MyRoomDetailBinding(component, view);
            case 365:
                if (!"layout/layout_offline_room_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_offline_room is invalid. Received: ",
                            tag));
                }
                return new TitleHeaderBinding(component, view);
            case 366:
                if (!"layout/layout_online_room_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_online_room is invalid. Received: ",
                            tag));
                }
                return new RoomBinding2(component, view);
            case 367:
                if (!"layout/layout_other_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_other_item is invalid. Received: ",
                            tag));
                }
                return new BankAgentBinding(component, view);
            case 368:
                if (!"layout/layout_private_send_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_private_send_item is invalid. Received: ",
                            tag));
                }
                return new LayoutTextPairBinding(component, view);
            case 369:
                // The landscape variant has its own binding class.
                if ("layout-land/layout_progress_control_view_0".equals(tag)) {
                    // A landscape root returns here at once. A portrait tag passes on to the
                    // negated check below, and any other tag fails both tests and throws.
                    return new AudioPlayerBinding2(component, view);
                }
                if (!"layout/layout_progress_control_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_progress_control_view is invalid. Received: ",
                            tag));
                }
                // Reached only with the portrait tag layout/layout_progress_control_view_0.
                return new AudioPlayerBinding(component, view);
            case 370:
                if (!"layout/layout_puzzle_game_bottom_tab_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_puzzle_game_bottom_tab is invalid. Received: ",
                            tag));
                }
                return new GameTabBinding(component, view);
            case 371:
                if (!"layout/layout_puzzle_room_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_puzzle_room is invalid. Received: ",
                            tag));
                }
                return new PuzzleActionBarBinding(component, view);
            case 372:
                if (!"layout/layout_room_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_room_item is invalid. Received: ",
                            tag));
                }
                return new TitleButtonBinding(component, view);
            case 373:
                if (!"layout/layout_room_tip_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_room_tip is invalid. Received: ",
                            tag));
                }
                return new RoomShareBinding(component, view);
            case 374:
                if (!"layout/layout_script_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_script_item is invalid. Received: ",
                            tag));
                }
                return new ExamItemBinding(component, view);
            case 375:
                if (!"layout/layout_script_room_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_script_room_item is invalid. Received: ",
                            tag));
                }
                return new RoomInfoBinding(component, view);
            case 376:
                if (!"layout/layout_start_game_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_start_game is invalid. Received: ",
                            tag));
                }
                return new SingleLayoutBinding(component, view);
            case 377:
                if (!"layout/layout_swipe_delete_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_swipe_delete_menu is invalid. Received: ",
                            tag));
                }
                return new SelectableItemBindingImpl(component, view);
            case 378:
                // The landscape variant has its own binding class.
                if ("layout-land/layout_video_controller_0".equals(tag)) {
                    // As in case 369, the landscape tag is matched first, and it gives
                    // PlaybackSettingBinding.
                    return new PlaybackSettingBinding(component, view);
                }
                if (!"layout/layout_video_controller_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_video_controller is invalid. Received: ",
                            tag));
                }
                // Reached only with the portrait tag layout/layout_video_controller_0.
                return new SettingsBinding2(component, view);
            // 379 is the highest index in LAYOUT_IDS, and (379 - 1) / 50 = 7.
            case 379:
                if (!"layout/pop_script_comment_more_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for pop_script_comment_more is invalid. Received: ",
                            tag));
                }
                return new FollowFeedbackBinding(component, view);
            // Indices outside 351 to 379 end here with null.
            default:
                return null;
        }
    }



    /**
     * Maps layout resource keys, including landscape variants, to their layout ids.
     */
    public static class LayoutIdHolder {
        /**
         * Created with capacity 382, one key per tag: the 379 layouts plus the extra landscape
         * tags of dialog_game_video, layout_progress_control_view and layout_video_controller.
         * HashMap rounds 382 up to a table of 512 slots, whose resize threshold at the default
         * load factor of 0.75 is 384. All 382 puts therefore fit without rehashing.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(382);

        static {
            // The values are R.layout resource ids, not local indices, so a result of getLayoutId
            // can go straight back into getDataBinder, which converts it through LAYOUT_IDS.
            // Insertion order has no effect on lookups; the entries simply follow the same
            // alphabetical order as LAYOUT_IDS.
            layoutIds.put("layout/activity_avatar_image_0", R.layout.activity_avatar_image);
            layoutIds.put("layout/activity_game_0", R.layout.activity_game);
            layoutIds.put("layout/activity_game_base_0", R.layout.activity_game_base);
            layoutIds.put("layout/activity_login_0", R.layout.activity_login);
            layoutIds.put("layout/activity_offline_game_0", R.layout.activity_offline_game);
            layoutIds.put("layout/activity_puzzle_game_0", R.layout.activity_puzzle_game);
            layoutIds.put("layout/activity_video_play_0", R.layout.activity_video_play);
            layoutIds.put("layout/dialog_acquire_0", R.layout.dialog_acquire);
            layoutIds.put("layout/dialog_activities_recommend_0", R.layout.dialog_activities_recommend);
            layoutIds.put("layout/dialog_add_dm_0", R.layout.dialog_add_dm);
            layoutIds.put("layout/dialog_catalogue_0", R.layout.dialog_catalogue);
            layoutIds.put("layout/dialog_change_name_0", R.layout.dialog_change_name);
            layoutIds.put("layout/dialog_change_name2_0", R.layout.dialog_change_name2);
            layoutIds.put("layout/dialog_change_role_var_0", R.layout.dialog_change_role_var);
            layoutIds.put("layout/dialog_check_in_0", R.layout.dialog_check_in);
            layoutIds.put("layout/dialog_choose_store_0", R.layout.dialog_choose_store);
            layoutIds.put("layout/dialog_comm_pop_0", R.layout.dialog_comm_pop);
            layoutIds.put("layout/dialog_comment_0", R.layout.dialog_comment);
            layoutIds.put("layout/dialog_coupon_write_off_failed_tip_0", R.layout.dialog_coupon_write_off_failed_tip);
            layoutIds.put("layout/dialog_coupon_write_off_tip_0", R.layout.dialog_coupon_write_off_tip);
            layoutIds.put("layout/dialog_create_note_0", R.layout.dialog_create_note);
            layoutIds.put("layout/dialog_create_piaogeng_0", R.layout.dialog_create_piaogeng);
            layoutIds.put("layout/dialog_dm_homepage_0", R.layout.dialog_dm_homepage);
            layoutIds.put("layout/dialog_dm_manual_0", R.layout.dialog_dm_manual);
            layoutIds.put("layout/dialog_dm_rank_0", R.layout.dialog_dm_rank);
            layoutIds.put("layout/dialog_dm_score_0", R.layout.dialog_dm_score);
            layoutIds.put("layout/dialog_dm_submit_success_0", R.layout.dialog_dm_submit_success);
            layoutIds.put("layout/dialog_game_answer_0", R.layout.dialog_game_answer);
            layoutIds.put("layout/dialog_game_apply_chat_0", R.layout.dialog_game_apply_chat);
            layoutIds.put("layout/dialog_game_chat_0", R.layout.dialog_game_chat);
            layoutIds.put("layout/dialog_game_choose_0", R.layout.dialog_game_choose);
            layoutIds.put("layout/dialog_game_cloud_0", R.layout.dialog_game_cloud);
            layoutIds.put("layout/dialog_game_clue_new_0", R.layout.dialog_game_clue_new);
            layoutIds.put("layout/dialog_game_comm_0", R.layout.dialog_game_comm);
            layoutIds.put("layout/dialog_game_comm_center_0", R.layout.dialog_game_comm_center);
            layoutIds.put("layout/dialog_game_comm_center_pop_0", R.layout.dialog_game_comm_center_pop);
            layoutIds.put("layout/dialog_game_dialogue_0", R.layout.dialog_game_dialogue);
            layoutIds.put("layout/dialog_game_discuss_0", R.layout.dialog_game_discuss);
            layoutIds.put("layout/dialog_game_dm_material_send_0", R.layout.dialog_game_dm_material_send);
            layoutIds.put("layout/dialog_game_flash_0", R.layout.dialog_game_flash);
            layoutIds.put("layout/dialog_game_gift_use_0", R.layout.dialog_game_gift_use);
            layoutIds.put("layout/dialog_game_goods_0", R.layout.dialog_game_goods);
            layoutIds.put("layout/dialog_game_image_0", R.layout.dialog_game_image);
            layoutIds.put("layout/dialog_game_images_text_0", R.layout.dialog_game_images_text);
            layoutIds.put("layout/dialog_game_material_0", R.layout.dialog_game_material);
            layoutIds.put("layout/dialog_game_more_0", R.layout.dialog_game_more);
            layoutIds.put("layout/dialog_game_more_2_0", R.layout.dialog_game_more_2);
            layoutIds.put("layout/dialog_game_more_base_0", R.layout.dialog_game_more_base);
            layoutIds.put("layout/dialog_game_pdf_0", R.layout.dialog_game_pdf);
            layoutIds.put("layout/dialog_game_pop_0", R.layout.dialog_game_pop);
            layoutIds.put("layout/dialog_game_pop_bug_0", R.layout.dialog_game_pop_bug);
            layoutIds.put("layout/dialog_game_pop_exit_0", R.layout.dialog_game_pop_exit);
            layoutIds.put("layout/dialog_game_private_chat_0", R.layout.dialog_game_private_chat);
            layoutIds.put("layout/dialog_game_question_0", R.layout.dialog_game_question);
            layoutIds.put("layout/dialog_game_remove_role_0", R.layout.dialog_game_remove_role);
            layoutIds.put("layout/dialog_game_role_web_0", R.layout.dialog_game_role_web);
            layoutIds.put("layout/dialog_game_select_user_0", R.layout.dialog_game_select_user);
            layoutIds.put("layout/dialog_game_send_all_tip_0", R.layout.dialog_game_send_all_tip);
            layoutIds.put("layout/dialog_game_setting_0", R.layout.dialog_game_setting);
            layoutIds.put("layout/dialog_game_skill_0", R.layout.dialog_game_skill);
            layoutIds.put("layout/dialog_game_story_0", R.layout.dialog_game_story);
            layoutIds.put("layout/dialog_game_story_control_0", R.layout.dialog_game_story_control);
            layoutIds.put("layout/dialog_game_story_line_0", R.layout.dialog_game_story_line);
            layoutIds.put("layout/dialog_game_task_0", R.layout.dialog_game_task);
            layoutIds.put("layout/dialog_game_text_0", R.layout.dialog_game_text);
            layoutIds.put("layout/dialog_game_texts_0", R.layout.dialog_game_texts);
            layoutIds.put("layout/dialog_game_tip_0", R.layout.dialog_game_tip);
            layoutIds.put("layout/dialog_game_tip_text_0", R.layout.dialog_game_tip_text);
            layoutIds.put("layout/dialog_game_tools_0", R.layout.dialog_game_tools);
            // The resource id is boxed once into a local, so both keys share one Integer. Both
            // tags must yield the same resource id so that LAYOUT_IDS sends each of them to index
            // 70.
            Integer gameVideoLayout = R.layout.dialog_game_video;
            // Removing the landscape key would make getLayoutId return 0 for a landscape root,
            // even though case 70 in getDataBinder still accepts that tag.
            layoutIds.put("layout-land/dialog_game_video_0", gameVideoLayout);
            layoutIds.put("layout/dialog_game_video_0", gameVideoLayout);
            layoutIds.put("layout/dialog_game_volume_setting_0", R.layout.dialog_game_volume_setting);
            layoutIds.put("layout/dialog_game_vote_0", R.layout.dialog_game_vote);
            layoutIds.put("layout/dialog_game_vote_result_0", R.layout.dialog_game_vote_result);
            layoutIds.put("layout/dialog_game_web_0", R.layout.dialog_game_web);
            layoutIds.put("layout/dialog_game_web_text_0", R.layout.dialog_game_web_text);
            layoutIds.put("layout/dialog_game_web_view_bottom_0", R.layout.dialog_game_web_view_bottom);
            layoutIds.put("layout/dialog_gaming_error_0", R.layout.dialog_gaming_error);
            layoutIds.put("layout/dialog_get_medal_0", R.layout.dialog_get_medal);
            layoutIds.put("layout/dialog_goods_detail_0", R.layout.dialog_goods_detail);
            layoutIds.put("layout/dialog_goods_num_0", R.layout.dialog_goods_num);
            layoutIds.put("layout/dialog_invite_dm_0", R.layout.dialog_invite_dm);
            layoutIds.put("layout/dialog_note_detail_0", R.layout.dialog_note_detail);
            layoutIds.put("layout/dialog_offline_game_story_0", R.layout.dialog_offline_game_story);
            layoutIds.put("layout/dialog_pack_goods_detail_0", R.layout.dialog_pack_goods_detail);
            layoutIds.put("layout/dialog_permission_desc_0", R.layout.dialog_permission_desc);
            layoutIds.put("layout/dialog_persion_label_0", R.layout.dialog_persion_label);
            layoutIds.put("layout/dialog_piao_gen_detail_0", R.layout.dialog_piao_gen_detail);
            layoutIds.put("layout/dialog_pluzze_clue_0", R.layout.dialog_pluzze_clue);
            layoutIds.put("layout/dialog_public_notes_list_0", R.layout.dialog_public_notes_list);
            layoutIds.put("layout/dialog_puzzle_game_clue_0", R.layout.dialog_puzzle_game_clue);
            layoutIds.put("layout/dialog_real_name_auth_0", R.layout.dialog_real_name_auth);
            layoutIds.put("layout/dialog_role_info_0", R.layout.dialog_role_info);
            layoutIds.put("layout/dialog_role_tip_0", R.layout.dialog_role_tip);
            layoutIds.put("layout/dialog_room_coupon_code_0", R.layout.dialog_room_coupon_code);
            layoutIds.put("layout/dialog_room_coupon_code_list_0", R.layout.dialog_room_coupon_code_list);
            layoutIds.put("layout/dialog_room_info_0", R.layout.dialog_room_info);
            layoutIds.put("layout/dialog_room_mechanism_0", R.layout.dialog_room_mechanism);
            layoutIds.put("layout/dialog_room_more_0", R.layout.dialog_room_more);
            layoutIds.put("layout/dialog_room_qr_0", R.layout.dialog_room_qr);
            layoutIds.put("layout/dialog_room_ready_info_0", R.layout.dialog_room_ready_info);
            layoutIds.put("layout/dialog_room_role_info_0", R.layout.dialog_room_role_info);
            layoutIds.put("layout/dialog_room_scan_qr_0", R.layout.dialog_room_scan_qr);
            layoutIds.put("layout/dialog_room_setting_0", R.layout.dialog_room_setting);
            layoutIds.put("layout/dialog_room_signup_0", R.layout.dialog_room_signup);
            layoutIds.put("layout/dialog_room_switch_role_0", R.layout.dialog_room_switch_role);
            layoutIds.put("layout/dialog_room_user_avater_0", R.layout.dialog_room_user_avater);
            layoutIds.put("layout/dialog_scene_title_0", R.layout.dialog_scene_title);
            layoutIds.put("layout/dialog_script_score_0", R.layout.dialog_script_score);
            layoutIds.put("layout/dialog_script_type_0", R.layout.dialog_script_type);
            layoutIds.put("layout/dialog_scroll_select_0", R.layout.dialog_scroll_select);
            layoutIds.put("layout/dialog_select_city_0", R.layout.dialog_select_city);
            layoutIds.put("layout/dialog_select_coupon_0", R.layout.dialog_select_coupon);
            layoutIds.put("layout/dialog_select_play_script_0", R.layout.dialog_select_play_script);
            layoutIds.put("layout/dialog_select_script_0", R.layout.dialog_select_script);
            layoutIds.put("layout/dialog_select_store_0", R.layout.dialog_select_store);
            layoutIds.put("layout/dialog_send_comment_0", R.layout.dialog_send_comment);
            layoutIds.put("layout/dialog_send_coupon_num_0", R.layout.dialog_send_coupon_num);
            layoutIds.put("layout/dialog_send_danmu_0", R.layout.dialog_send_danmu);
            layoutIds.put("layout/dialog_send_material_0", R.layout.dialog_send_material);
            layoutIds.put("layout/dialog_send_message_0", R.layout.dialog_send_message);
            layoutIds.put("layout/dialog_set_goods_num_0", R.layout.dialog_set_goods_num);
            layoutIds.put("layout/dialog_share_0", R.layout.dialog_share);
            layoutIds.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
            layoutIds.put("layout/dialog_time_picker2_0", R.layout.dialog_time_picker2);
            layoutIds.put("layout/dialog_time_picker_ymd_0", R.layout.dialog_time_picker_ymd);
            layoutIds.put("layout/dialog_tool_detail_0", R.layout.dialog_tool_detail);
            layoutIds.put("layout/dialog_unbind_store_0", R.layout.dialog_unbind_store);
            layoutIds.put("layout/dialog_user_control_0", R.layout.dialog_user_control);
            layoutIds.put("layout/dialog_user_info_0", R.layout.dialog_user_info);
            layoutIds.put("layout/fragment_account_safety_0", R.layout.fragment_account_safety);
            layoutIds.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
            layoutIds.put("layout/fragment_achievement_0", R.layout.fragment_achievement);
            layoutIds.put("layout/fragment_apply_success_0", R.layout.fragment_apply_success);
            layoutIds.put("layout/fragment_at_users_list_0", R.layout.fragment_at_users_list);
            layoutIds.put("layout/fragment_bg_recycler_view_0", R.layout.fragment_bg_recycler_view);
            layoutIds.put("layout/fragment_bind_platform_phone_0", R.layout.fragment_bind_platform_phone);
            layoutIds.put("layout/fragment_career_0", R.layout.fragment_career);
            layoutIds.put("layout/fragment_change_nickname_0", R.layout.fragment_change_nickname);
            layoutIds.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
            layoutIds.put("layout/fragment_change_text_0", R.layout.fragment_change_text);
            layoutIds.put("layout/fragment_choose_status_0", R.layout.fragment_choose_status);
            layoutIds.put("layout/fragment_clue_line_0", R.layout.fragment_clue_line);
            layoutIds.put("layout/fragment_comment_detail_0", R.layout.fragment_comment_detail);
            layoutIds.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
            layoutIds.put("layout/fragment_coupon_center_0", R.layout.fragment_coupon_center);
            layoutIds.put("layout/fragment_coupon_detail_0", R.layout.fragment_coupon_detail);
            layoutIds.put("layout/fragment_coupon_writeoff_detail_0", R.layout.fragment_coupon_writeoff_detail);
            layoutIds.put("layout/fragment_create_coupon_0", R.layout.fragment_create_coupon);
            layoutIds.put("layout/fragment_create_room_0", R.layout.fragment_create_room);
            layoutIds.put("layout/fragment_creator_apply_0", R.layout.fragment_creator_apply);
            layoutIds.put("layout/fragment_creator_info_0", R.layout.fragment_creator_info);
            layoutIds.put("layout/fragment_dm_apply_0", R.layout.fragment_dm_apply);
            layoutIds.put("layout/fragment_dm_homepage_0", R.layout.fragment_dm_homepage);
            layoutIds.put("layout/fragment_dm_info_0", R.layout.fragment_dm_info);
            layoutIds.put("layout/fragment_dm_manger_0", R.layout.fragment_dm_manger);
            layoutIds.put("layout/fragment_dm_medal_list_0", R.layout.fragment_dm_medal_list);
            layoutIds.put("layout/fragment_dm_org_detail_0", R.layout.fragment_dm_org_detail);
            layoutIds.put("layout/fragment_edit_info_0", R.layout.fragment_edit_info);
            layoutIds.put("layout/fragment_exchange_0", R.layout.fragment_exchange);
            layoutIds.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            layoutIds.put("layout/fragment_find_dm_list_0", R.layout.fragment_find_dm_list);
            layoutIds.put("layout/fragment_find_dm_setup_0", R.layout.fragment_find_dm_setup);
            layoutIds.put("layout/fragment_follow_list_0", R.layout.fragment_follow_list);
            layoutIds.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
            layoutIds.put("layout/fragment_game_base_0", R.layout.fragment_game_base);
            layoutIds.put("layout/fragment_game_clue_detail_0", R.layout.fragment_game_clue_detail);
            layoutIds.put("layout/fragment_game_over_0", R.layout.fragment_game_over);
            layoutIds.put("layout/fragment_game_pdf_full_0", R.layout.fragment_game_pdf_full);
            layoutIds.put("layout/fragment_game_text_full_0", R.layout.fragment_game_text_full);
            layoutIds.put("layout/fragment_game_vote_0", R.layout.fragment_game_vote);
            layoutIds.put("layout/fragment_game_vote_result_0", R.layout.fragment_game_vote_result);
            layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIds.put("layout/fragment_home_find_dm_list_0", R.layout.fragment_home_find_dm_list);
            layoutIds.put("layout/fragment_home_moments_list_0", R.layout.fragment_home_moments_list);
            layoutIds.put("layout/fragment_homepage_info_0", R.layout.fragment_homepage_info);
            layoutIds.put("layout/fragment_intention_dm_detail_0", R.layout.fragment_intention_dm_detail);
            layoutIds.put("layout/fragment_language_set_0", R.layout.fragment_language_set);
            layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
            layoutIds.put("layout/fragment_login_kt_0", R.layout.fragment_login_kt);
            layoutIds.put("layout/fragment_login_type_0", R.layout.fragment_login_type);
            layoutIds.put("layout/fragment_mall_home_0", R.layout.fragment_mall_home);
            layoutIds.put("layout/fragment_manager_card_0", R.layout.fragment_manager_card);
            layoutIds.put("layout/fragment_marketing_home_0", R.layout.fragment_marketing_home);
            layoutIds.put("layout/fragment_material_browse_image_0", R.layout.fragment_material_browse_image);
            layoutIds.put("layout/fragment_material_clue_0", R.layout.fragment_material_clue);
            layoutIds.put("layout/fragment_material_type_send_0", R.layout.fragment_material_type_send);
            layoutIds.put("layout/fragment_medal_0", R.layout.fragment_medal);
            layoutIds.put("layout/fragment_message_center_0", R.layout.fragment_message_center);
            layoutIds.put("layout/fragment_message_detail_0", R.layout.fragment_message_detail);
            layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutIds.put("layout/fragment_mine_back_0", R.layout.fragment_mine_back);
            layoutIds.put("layout/fragment_my_qr_0", R.layout.fragment_my_qr);
            layoutIds.put("layout/fragment_my_room_0", R.layout.fragment_my_room);
            layoutIds.put("layout/fragment_my_store_list_0", R.layout.fragment_my_store_list);
            layoutIds.put("layout/fragment_nearby_room_0", R.layout.fragment_nearby_room);
            layoutIds.put("layout/fragment_notify_detail_0", R.layout.fragment_notify_detail);
            layoutIds.put("layout/fragment_notify_list_0", R.layout.fragment_notify_list);
            layoutIds.put("layout/fragment_pack_home_0", R.layout.fragment_pack_home);
            layoutIds.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
            layoutIds.put("layout/fragment_phone_0", R.layout.fragment_phone);
            layoutIds.put("layout/fragment_piaogen_list_0", R.layout.fragment_piaogen_list);
            layoutIds.put("layout/fragment_play_record_detail_0", R.layout.fragment_play_record_detail);
            layoutIds.put("layout/fragment_play_records_0", R.layout.fragment_play_records);
            layoutIds.put("layout/fragment_private_note_0", R.layout.fragment_private_note);
            layoutIds.put("layout/fragment_public_note_0", R.layout.fragment_public_note);
            layoutIds.put("layout/fragment_puzzle_detail_0", R.layout.fragment_puzzle_detail);
            layoutIds.put("layout/fragment_puzzle_home_0", R.layout.fragment_puzzle_home);
            layoutIds.put("layout/fragment_qr_code_player_0", R.layout.fragment_qr_code_player);
            layoutIds.put("layout/fragment_real_name_auth_0", R.layout.fragment_real_name_auth);
            layoutIds.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
            layoutIds.put("layout/fragment_rich_text_0", R.layout.fragment_rich_text);
            layoutIds.put("layout/fragment_role_info_0", R.layout.fragment_role_info);
            layoutIds.put("layout/fragment_role_manager_0", R.layout.fragment_role_manager);
            layoutIds.put("layout/fragment_room_0", R.layout.fragment_room);
            layoutIds.put("layout/fragment_scan_qr_0", R.layout.fragment_scan_qr);
            layoutIds.put("layout/fragment_scene_text_0", R.layout.fragment_scene_text);
            layoutIds.put("layout/fragment_scene_text_content_0", R.layout.fragment_scene_text_content);
            layoutIds.put("layout/fragment_script_channel_qr_code_0", R.layout.fragment_script_channel_qr_code);
            layoutIds.put("layout/fragment_script_detail_0", R.layout.fragment_script_detail);
            layoutIds.put("layout/fragment_script_detail_new_0", R.layout.fragment_script_detail_new);
            layoutIds.put("layout/fragment_script_home_0", R.layout.fragment_script_home);
            layoutIds.put("layout/fragment_script_intro_0", R.layout.fragment_script_intro);
            layoutIds.put("layout/fragment_script_list_0", R.layout.fragment_script_list);
            layoutIds.put("layout/fragment_script_qr_code_0", R.layout.fragment_script_qr_code);
            layoutIds.put("layout/fragment_script_room_0", R.layout.fragment_script_room);
            layoutIds.put("layout/fragment_script_sequence_detail_0", R.layout.fragment_script_sequence_detail);
            layoutIds.put("layout/fragment_search_script_0", R.layout.fragment_search_script);
            layoutIds.put("layout/fragment_select_address_map_0", R.layout.fragment_select_address_map);
            layoutIds.put("layout/fragment_select_city_0", R.layout.fragment_select_city);
            layoutIds.put("layout/fragment_select_country_0", R.layout.fragment_select_country);
            layoutIds.put("layout/fragment_select_script_0", R.layout.fragment_select_script);
            layoutIds.put("layout/fragment_send_comment_0", R.layout.fragment_send_comment);
            layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
            layoutIds.put("layout/fragment_shop_qr_code_0", R.layout.fragment_shop_qr_code);
            layoutIds.put("layout/fragment_store_code_0", R.layout.fragment_store_code);
            layoutIds.put("layout/fragment_store_manger_0", R.layout.fragment_store_manger);
            layoutIds.put("layout/fragment_story_line_0", R.layout.fragment_story_line);
            layoutIds.put("layout/fragment_story_line_detail_0", R.layout.fragment_story_line_detail);
            layoutIds.put("layout/fragment_story_text_0", R.layout.fragment_story_text);
            layoutIds.put("layout/fragment_task_in_0", R.layout.fragment_task_in);
            layoutIds.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
            layoutIds.put("layout/fragment_test_center_0", R.layout.fragment_test_center);
            layoutIds.put("layout/fragment_test_invite_0", R.layout.fragment_test_invite);
            layoutIds.put("layout/fragment_text_notify_detail_0", R.layout.fragment_text_notify_detail);
            layoutIds.put("layout/fragment_upload_script_0", R.layout.fragment_upload_script);
            layoutIds.put("layout/fragment_verification_phone_0", R.layout.fragment_verification_phone);
            layoutIds.put("layout/item_activities_0", R.layout.item_activities);
            layoutIds.put("layout/item_assert_var_0", R.layout.item_assert_var);
            layoutIds.put("layout/item_chat_apply_0", R.layout.item_chat_apply);
            layoutIds.put("layout/item_choose_store_0", R.layout.item_choose_store);
            layoutIds.put("layout/item_city_0", R.layout.item_city);
            layoutIds.put("layout/item_clue_text_0", R.layout.item_clue_text);
            layoutIds.put("layout/item_comment_detail_header_0", R.layout.item_comment_detail_header);
            layoutIds.put("layout/item_coupon_view_0", R.layout.item_coupon_view);
            layoutIds.put("layout/item_coupon_write_off_0", R.layout.item_coupon_write_off);
            layoutIds.put("layout/item_dm_achievement_0", R.layout.item_dm_achievement);
            layoutIds.put("layout/item_dm_city_title_0", R.layout.item_dm_city_title);
            layoutIds.put("layout/item_dm_invite_view_0", R.layout.item_dm_invite_view);
            layoutIds.put("layout/item_dm_manual_view_0", R.layout.item_dm_manual_view);
            layoutIds.put("layout/item_dm_medal_0", R.layout.item_dm_medal);
            layoutIds.put("layout/item_dm_pdf_view_0", R.layout.item_dm_pdf_view);
            layoutIds.put("layout/item_dm_ranking_0", R.layout.item_dm_ranking);
            layoutIds.put("layout/item_dm_ranking_title_0", R.layout.item_dm_ranking_title);
            layoutIds.put("layout/item_dm_signup_0", R.layout.item_dm_signup);
            layoutIds.put("layout/item_dm_view_0", R.layout.item_dm_view);
            layoutIds.put("layout/item_find_dm_view_0", R.layout.item_find_dm_view);
            layoutIds.put("layout/item_follow_view_0", R.layout.item_follow_view);
            layoutIds.put("layout/item_func_view_0", R.layout.item_func_view);
            layoutIds.put("layout/item_game_goods_0", R.layout.item_game_goods);
            layoutIds.put("layout/item_game_over_header_0", R.layout.item_game_over_header);
            layoutIds.put("layout/item_game_pack_0", R.layout.item_game_pack);
            layoutIds.put("layout/item_game_private_chat_0", R.layout.item_game_private_chat);
            layoutIds.put("layout/item_gift_txt_info_0", R.layout.item_gift_txt_info);
            layoutIds.put("layout/item_gift_view_0", R.layout.item_gift_view);
            layoutIds.put("layout/item_global_var_0", R.layout.item_global_var);
            layoutIds.put("layout/item_goods_0", R.layout.item_goods);
            layoutIds.put("layout/item_hot_script_0", R.layout.item_hot_script);
            layoutIds.put("layout/item_hot_script_application_0", R.layout.item_hot_script_application);
            layoutIds.put("layout/item_kaiben_record_0", R.layout.item_kaiben_record);
            layoutIds.put("layout/item_layout_coupon_view_0", R.layout.item_layout_coupon_view);
            layoutIds.put("layout/item_material_bgm_0", R.layout.item_material_bgm);
            layoutIds.put("layout/item_material_clue_0", R.layout.item_material_clue);
            layoutIds.put("layout/item_material_clue_title_0", R.layout.item_material_clue_title);
            layoutIds.put("layout/item_material_dm_guide_0", R.layout.item_material_dm_guide);
            layoutIds.put("layout/item_material_image_0", R.layout.item_material_image);
            layoutIds.put("layout/item_material_mechanism_0", R.layout.item_material_mechanism);
            layoutIds.put("layout/item_material_mechanism_title_0", R.layout.item_material_mechanism_title);
            layoutIds.put("layout/item_material_sample_0", R.layout.item_material_sample);
            layoutIds.put("layout/item_material_send_base_0", R.layout.item_material_send_base);
            layoutIds.put("layout/item_material_text_0", R.layout.item_material_text);
            layoutIds.put("layout/item_material_text_title_0", R.layout.item_material_text_title);
            layoutIds.put("layout/item_material_video_0", R.layout.item_material_video);
            layoutIds.put("layout/item_mech_control_0", R.layout.item_mech_control);
            layoutIds.put("layout/item_mine_dm_my_func_0", R.layout.item_mine_dm_my_func);
            layoutIds.put("layout/item_mine_header_0", R.layout.item_mine_header);
            layoutIds.put("layout/item_mine_my_func_0", R.layout.item_mine_my_func);
            layoutIds.put("layout/item_mine_store_header_0", R.layout.item_mine_store_header);
            layoutIds.put("layout/item_more_view_0", R.layout.item_more_view);
            layoutIds.put("layout/item_more_view2_0", R.layout.item_more_view2);
            layoutIds.put("layout/item_my_store_0", R.layout.item_my_store);
            layoutIds.put("layout/item_news_notify_0", R.layout.item_news_notify);
            layoutIds.put("layout/item_note_role_view_0", R.layout.item_note_role_view);
            layoutIds.put("layout/item_note_view_0", R.layout.item_note_view);
            layoutIds.put("layout/item_notification_common_0", R.layout.item_notification_common);
            layoutIds.put("layout/item_pack_0", R.layout.item_pack);
            layoutIds.put("layout/item_pdf_view_0", R.layout.item_pdf_view);
            layoutIds.put("layout/item_piao_gen_0", R.layout.item_piao_gen);
            layoutIds.put("layout/item_play_record_0", R.layout.item_play_record);
            layoutIds.put("layout/item_player_avatar_0", R.layout.item_player_avatar);
            layoutIds.put("layout/item_player_score_0", R.layout.item_player_score);
            layoutIds.put("layout/item_post_comment_view_0", R.layout.item_post_comment_view);
            layoutIds.put("layout/item_public_note_view_0", R.layout.item_public_note_view);
            layoutIds.put("layout/item_puzzle_script_0", R.layout.item_puzzle_script);
            layoutIds.put("layout/item_rank_player_avatar_0", R.layout.item_rank_player_avatar);
            layoutIds.put("layout/item_rich_text_0", R.layout.item_rich_text);
            layoutIds.put("layout/item_role_attr_0", R.layout.item_role_attr);
            layoutIds.put("layout/item_role_manager_0", R.layout.item_role_manager);
            layoutIds.put("layout/item_role_var_0", R.layout.item_role_var);
            layoutIds.put("layout/item_room_coupon_0", R.layout.item_room_coupon);
            layoutIds.put("layout/item_script_comment_header_0", R.layout.item_script_comment_header);
            layoutIds.put("layout/item_script_detail_header_0", R.layout.item_script_detail_header);
            layoutIds.put("layout/item_script_intro_0", R.layout.item_script_intro);
            layoutIds.put("layout/item_script_moment_0", R.layout.item_script_moment);
            layoutIds.put("layout/item_script_post_view_0", R.layout.item_script_post_view);
            layoutIds.put("layout/item_script_role_0", R.layout.item_script_role);
            layoutIds.put("layout/item_script_story_0", R.layout.item_script_story);
            layoutIds.put("layout/item_script_type_0", R.layout.item_script_type);
            layoutIds.put("layout/item_script_video_0", R.layout.item_script_video);
            layoutIds.put("layout/item_select_script_0", R.layout.item_select_script);
            layoutIds.put("layout/item_select_script_text_0", R.layout.item_select_script_text);
            layoutIds.put("layout/item_sequence_detail_header_0", R.layout.item_sequence_detail_header);
            layoutIds.put("layout/item_shop_address_view_0", R.layout.item_shop_address_view);
            layoutIds.put("layout/item_shop_empty_view_0", R.layout.item_shop_empty_view);
            layoutIds.put("layout/item_shop_script_view_0", R.layout.item_shop_script_view);
            layoutIds.put("layout/item_shop_tip_view_0", R.layout.item_shop_tip_view);
            layoutIds.put("layout/item_skill_view_0", R.layout.item_skill_view);
            layoutIds.put("layout/item_store_detail_header_0", R.layout.item_store_detail_header);
            layoutIds.put("layout/item_store_dm_0", R.layout.item_store_dm);
            layoutIds.put("layout/item_store_script_0", R.layout.item_store_script);
            layoutIds.put("layout/item_story_image_0", R.layout.item_story_image);
            layoutIds.put("layout/item_story_line_0", R.layout.item_story_line);
            layoutIds.put("layout/item_story_talk_0", R.layout.item_story_talk);
            layoutIds.put("layout/item_story_text_0", R.layout.item_story_text);
            layoutIds.put("layout/item_story_video_0", R.layout.item_story_video);
            layoutIds.put("layout/item_task_view_0", R.layout.item_task_view);
            layoutIds.put("layout/item_test_invite_0", R.layout.item_test_invite);
            layoutIds.put("layout/item_text_view_0", R.layout.item_text_view);
            layoutIds.put("layout/item_wait_user_view_0", R.layout.item_wait_user_view);
            layoutIds.put("layout/layout_banner_image_0", R.layout.layout_banner_image);
            layoutIds.put("layout/layout_collect_script_item_0", R.layout.layout_collect_script_item);
            layoutIds.put("layout/layout_comm_recyclerview_0", R.layout.layout_comm_recyclerview);
            layoutIds.put("layout/layout_comm_recyclerview_refresh_0", R.layout.layout_comm_recyclerview_refresh);
            layoutIds.put("layout/layout_comm_theme_recyclerview_refresh_0", R.layout.layout_comm_theme_recyclerview_refresh);
            layoutIds.put("layout/layout_danma_0", R.layout.layout_danma);
            layoutIds.put("layout/layout_dm_manual_floating_0", R.layout.layout_dm_manual_floating);
            layoutIds.put("layout/layout_game_ide_bottom_tab_0", R.layout.layout_game_ide_bottom_tab);
            layoutIds.put("layout/layout_game_pay_tip_0", R.layout.layout_game_pay_tip);
            layoutIds.put("layout/layout_game_player_avatar_view_left_0", R.layout.layout_game_player_avatar_view_left);
            layoutIds.put("layout/layout_game_player_avatar_view_right_0", R.layout.layout_game_player_avatar_view_right);
            layoutIds.put("layout/layout_item_notify_0", R.layout.layout_item_notify);
            layoutIds.put("layout/layout_msg_cell_0", R.layout.layout_msg_cell);
            layoutIds.put("layout/layout_msg_type_cell_0", R.layout.layout_msg_type_cell);
            layoutIds.put("layout/layout_music_bar_0", R.layout.layout_music_bar);
            layoutIds.put("layout/layout_my_room_0", R.layout.layout_my_room);
            layoutIds.put("layout/layout_offline_room_0", R.layout.layout_offline_room);
            layoutIds.put("layout/layout_online_room_0", R.layout.layout_online_room);
            layoutIds.put("layout/layout_other_item_0", R.layout.layout_other_item);
            layoutIds.put("layout/layout_private_send_item_0", R.layout.layout_private_send_item);
            // Same pattern for index 369: two tag keys and one resource id, so both forms reach
            // the same case.
            Integer progressControlLayout = R.layout.layout_progress_control_view;
            layoutIds.put("layout-land/layout_progress_control_view_0", progressControlLayout);
            layoutIds.put("layout/layout_progress_control_view_0", progressControlLayout);
            layoutIds.put("layout/layout_puzzle_game_bottom_tab_0", R.layout.layout_puzzle_game_bottom_tab);
            layoutIds.put("layout/layout_puzzle_room_0", R.layout.layout_puzzle_room);
            layoutIds.put("layout/layout_room_item_0", R.layout.layout_room_item);
            layoutIds.put("layout/layout_room_tip_0", R.layout.layout_room_tip);
            layoutIds.put("layout/layout_script_item_0", R.layout.layout_script_item);
            layoutIds.put("layout/layout_script_room_item_0", R.layout.layout_script_room_item);
            layoutIds.put("layout/layout_start_game_0", R.layout.layout_start_game);
            layoutIds.put("layout/layout_swipe_delete_menu_0", R.layout.layout_swipe_delete_menu);
            // Same pattern for index 378: the landscape and portrait tags share one resource id
            // and one case.
            Integer videoControllerLayout = R.layout.layout_video_controller;
            layoutIds.put("layout-land/layout_video_controller_0", videoControllerLayout);
            layoutIds.put("layout/layout_video_controller_0", videoControllerLayout);
            // The last of the 382 puts, which matches the capacity given to the map.
            layoutIds.put("layout/pop_script_comment_more_0", R.layout.pop_script_comment_more);
        }
    }
}
