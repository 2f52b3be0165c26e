/*
 * Turns an inflated root view into its generated ViewDataBinding. getDataBinder translates the
 * resource layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local number, checks the root view's
 * tag against the expected "layout/<name>_0" string, and constructs the matching binding class.
 * Local numbers 1 to 100 are resolved inline in two switch blocks of fifty. Higher blocks, the
 * overload for several root views and getLayoutId are handed to one shared
 * app.databinding.AppDataBinderMapper that uses the same numbering. For unknown layouts it returns
 * null, which lets the data binding library try the mappers listed by collectDependencies. The
 * LAYOUT_ constants, the lookup table and the block arithmetic must stay in step, because each
 * number reaches exactly one case.
 */
package app.main.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.LayoutBinderMapper;
import app.text.StringHelper;
import app.ui.binding.AvatarBinding;
import app.ui.binding.GameFragmentBinding;
import app.ui.binding.GameBinding;
import app.ui.binding.RelativeHolderBinding;
import app.ui.binding.OfflineGameBinding2;
import app.ui.binding.PuzzleGameBinding;
import app.ui.binding.WatermarkVideoBinding;
import app.ui.binding.ButtonListBinding3;
import app.ui.binding.BannerDialogBinding;
import app.ui.binding.AddFriendBinding;
import app.ui.binding.RecyclerFrameBinding4;
import app.ui.binding.EditDialogBinding2;
import app.ui.binding.EditDialogBinding;
import app.ui.binding.SendMessageBinding;
import app.ui.binding.CheckboxBinding;
import app.ui.binding.StoreCreateBinding;
import app.ui.binding.DialogConfirmBinding2;
import app.ui.binding.EditSelectionBinding;
import app.ui.binding.CardContentBinding;
import app.ui.binding.ConfirmCardBindingImpl;
import app.ui.binding.SearchInputBinding;
import app.ui.binding.InputDialogBinding4;
import app.ui.binding.AchievementPanelBinding;
import app.ui.binding.UploadDialogBinding;
import app.ui.binding.RankDialogBinding;
import app.ui.binding.GameScoreDialogBinding;
import app.ui.binding.DialogConfirmBinding;
import app.ui.binding.TitleRecyclerBinding;
import app.ui.binding.ListPanelBinding2;
import app.ui.binding.ChatBinding;
import app.ui.binding.QuestionDialogBinding;
import app.ui.binding.PagViewBinding2;
import app.ui.binding.SingleFrameBindingImpl;
import app.ui.binding.TabPagerBinding15;
import app.ui.binding.TabDialogBinding;
import app.ui.binding.PopupTitleBinding;
import app.ui.binding.ChatMessageBinding;
import app.ui.binding.DiscussDialogBinding;
import app.ui.binding.GameActivityBinding;
import app.ui.binding.GifImageBinding;
import app.ui.binding.PagRecyclerBinding2;
import app.ui.binding.GiftPanelBinding;
import app.ui.binding.GuideDialogBinding;
import app.ui.binding.ReaderPageBinding;
import app.ui.binding.BadgeTabsBinding;
import app.ui.binding.DanmakuListBinding;
import app.ui.binding.TitleListBindingImpl;
import app.ui.binding.TitleListBinding2;
import app.ui.binding.PagedReaderBinding;
import app.ui.binding.ConfirmDialogBinding7;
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
import app.ui.binding.RootViewBinding;
import app.ui.binding.StoryWebBinding2;
import app.ui.binding.ListContainerBinding;
import app.ui.binding.RewardDialogBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.PagerDialogBinding;
import app.ui.binding.DialogCardBinding;
import app.ui.binding.DialogItemBinding;
import app.ui.binding.EffectItemBinding2;
import app.ui.binding.ImagePlayItemBinding;
import app.ui.binding.PlayItemBinding;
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
import app.ui.binding.SearchTitleBinding;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields. Everything it reads lives in static constants and in the static
 * APP_MAPPER delegate, so separate instances of this mapper answer the same id and tag
 * identically. Its constants and the delegate's helper ranges form one shared numbering.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * The LAYOUT_ numbers in this class run without gaps from 1 to 100, in the order of the layout
   * file names. getDataBinder picks a block by (n - 1) / 50, so 1 to 50 land in block 0 and 51 to
   * 100 in block 1. Changing one constant without changing the lookup table and the switch that
   * holds its case would send a layout to the wrong case, or to no case at all.
   */
  private static final int LAYOUT_ACTIVITYAVATARIMAGE = 1;

  /**
   * Number 2 is activity_game. Its case builds GameFragmentBinding, while number 3,
   * activity_game_base, builds GameBinding.
   */
  private static final int LAYOUT_ACTIVITYGAME = 2;

  private static final int LAYOUT_ACTIVITYGAMEBASE = 3;

  /**
   * Number 4 is activity_login. Its case constructs RelativeHolderBinding, a class whose name does
   * not follow the layout name.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYOFFLINEGAME = 5;

  private static final int LAYOUT_ACTIVITYPUZZLEGAME = 6;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 7;

  private static final int LAYOUT_DIALOGACQUIRE = 8;

  private static final int LAYOUT_DIALOGACTIVITIESRECOMMEND = 9;

  private static final int LAYOUT_DIALOGADDDM = 10;

  private static final int LAYOUT_DIALOGCATALOGUE = 11;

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

  private static final int LAYOUT_DIALOGGAMEMORETWO = 47;

  private static final int LAYOUT_DIALOGGAMEMOREBASE = 48;

  private static final int LAYOUT_DIALOGGAMEPDF = 49;

  /**
   * 50 is the last number of block 0, because (50 - 1) / 50 = 0. Its case therefore has to sit in
   * the first inner switch and not the second.
   */
  private static final int LAYOUT_DIALOGGAMEPOP = 50;

  /**
   * 51 opens block 1, because (51 - 1) / 50 = 1. A case for it placed in the first inner switch
   * would never be reached, since block 0 is only entered for 1 to 50.
   */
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
   * dialog_game_video has both a portrait and a landscape file under this single number. Its case
   * tells them apart by the folder prefix in the tag and builds a different class for each.
   */
  private static final int LAYOUT_DIALOGGAMEVIDEO = 70;

  private static final int LAYOUT_DIALOGGAMEVOLUMESETTING = 71;

  private static final int LAYOUT_DIALOGGAMEVOTE = 72;

  private static final int LAYOUT_DIALOGGAMEVOTERESULT = 73;

  private static final int LAYOUT_DIALOGGAMEWEB = 74;

  private static final int LAYOUT_DIALOGGAMEWEBTEXT = 75;

  private static final int LAYOUT_DIALOGGAMEWEBVIEWBOTTOM = 76;

  private static final int LAYOUT_DIALOGGAMINGERROR = 77;

  private static final int LAYOUT_DIALOGGETMEDAL = 78;

  private static final int LAYOUT_DIALOGGOODSDETAIL = 79;

  private static final int LAYOUT_DIALOGGOODSNUM = 80;

  private static final int LAYOUT_DIALOGINVITEDM = 81;

  private static final int LAYOUT_DIALOGNOTEDETAIL = 82;

  private static final int LAYOUT_DIALOGOFFLINEGAMESTORY = 83;

  private static final int LAYOUT_DIALOGPACKGOODSDETAIL = 84;

  private static final int LAYOUT_DIALOGPERMISSIONDESC = 85;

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

  /**
   * Number 96 is dialog_room_info. It is one of the few cases that constructs an ...Impl class
   * directly, here DialogRoomInfoBindingImpl.
   */
  private static final int LAYOUT_DIALOGROOMINFO = 96;

  private static final int LAYOUT_DIALOGROOMMECHANISM = 97;

  private static final int LAYOUT_DIALOGROOMMORE = 98;

  private static final int LAYOUT_DIALOGROOMQR = 99;

  /**
   * This is the last number with an inline case. Numbers from 101 upward are handled by the
   * bindLayout ... getDataBinderForLayouts351To379 helpers of the mapper in app.databinding.
   */
  private static final int LAYOUT_DIALOGROOMREADYINFO = 100;

  /**
   * Maps resource layout ids to the local LAYOUT_ numbers above. It is the filled table of the
   * binding mapper in app.databinding, which numbers the layouts as these constants do.
   * SparseIntArray.get returns 0 for an absent key, so 0 can never be a valid local number.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = app.databinding.AppDataBinderMapper.LAYOUT_IDS;

  /**
   * The binding mapper in app.databinding, which numbers the layouts as this one does; the calls
   * below that this copy does not handle itself go to it.
   */
  private static final app.databinding.AppDataBinderMapper APP_MAPPER = new app.databinding.AppDataBinderMapper();

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx base adapters library. It is listed so that this mapper's
    // dependencies include it.
    result.add(new DataBinderMapperImpl());
    result.add(new LayoutBinderMapper());
    // This mapper and the app.databinding delegate share this class's simple name. They are
    // written fully qualified because an import would clash with AppDataBinderMapper itself.
    result.add(new app.chat.AppDataBinderMapper());
    return result;
  }

  /**
   * Builds a new binding around the given view on every call. The resource id selects a local
   * number, and the tag selects the variant of that layout. Example: a view tagged
   * "layout/dialog_game_tip_0" whose id maps to 67 falls in block (67 - 1) / 50 = 1 and returns a
   * new DialogCardBinding. An id not in the table gives null. A known id with no tag throws
   * RuntimeException, and one with an unexpected tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids owned by other mappers are absent from this table and read as 0 here. They skip the
    // whole branch below and reach the final return null untouched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are handled. A 0 means the id is not in the table, and no LAYOUT_
    // constant is 0 or negative, so this test alone separates known from unknown ids.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every inline case. It is also handed to the delegated
      // helpers as an argument, so they do not read the view again.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a variant. The method throws
      // here instead of returning null, so the mismatch is reported rather than passed on.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of fifty; from the third block on, helper methods take over
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local numbers 1 to 50: the seven activity layouts, numbers 1 to 7,
        // followed by the first dialogs in name order.
        case 0:
          // Every inner case ends in either return or throw, so no case falls through into the
          // next. A new case must keep that shape, or it would run on into the following layout's
          // tag check.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYAVATARIMAGE: {
              // The expected tag is the layout file name with the "layout/" folder prefix and the
              // "_0" suffix that data binding gives a layout's root view. Renaming a layout file
              // means renaming this literal in step, or every inflation of it will throw below.
              if("layout/activity_avatar_image_0".equals(tag)) {
                return new AvatarBinding(component, view);
              }
              // Reached when the number matched but the tag names another layout or another
              // folder. The exception names the layout this number was expected to be, which helps
              // spot a table entry that points at the wrong number.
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
                // activity_offline_game uses OfflineGameBinding2. The digit belongs to the class
                // name as it stands and says nothing about the layout.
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
            // activity_video_play constructs WatermarkVideoBinding. As elsewhere, the class is
            // chosen per layout and cannot be inferred from the layout name.
            case  LAYOUT_ACTIVITYVIDEOPLAY: {
              if("layout/activity_video_play_0".equals(tag)) {
                return new WatermarkVideoBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_video_play is invalid. Received: ", tag));
            }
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
              // dialog_change_name builds EditDialogBinding2, and dialog_change_name2 in the next
              // case builds EditDialogBinding. The digits run opposite to the layout names.
              // Swapping the two constructors would still pass the tag check, but each view would
              // get the other layout's class.
              if("layout/dialog_change_name_0".equals(tag)) {
                return new EditDialogBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_change_name is invalid. Received: ", tag));
            }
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
              // dialog_comm_pop builds DialogConfirmBinding2, while dialog_dm_submit_success,
              // number 27, builds DialogConfirmBinding. These are two distinct classes despite the
              // shared stem.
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
              // dialog_coupon_write_off_tip constructs ConfirmCardBindingImpl directly, while the
              // failed-tip layout just above builds CardContentBinding.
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
              // dialog_create_piaogeng builds InputDialogBinding4. The layout name is kept exactly
              // as its file is named, because the tag comparison is an exact string match.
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
              // dialog_game_clue_new constructs SingleFrameBindingImpl, another case that names an
              // ...Impl class rather than a base binding type.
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
            case  LAYOUT_DIALOGGAMEMORETWO: {
              // dialog_game_more_2 builds TitleListBindingImpl, and dialog_game_more_base in the
              // next case builds TitleListBinding2. Keep the two apart when editing, because both
              // pass their own tag check only.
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
              // Last case of block 0, number 50. dialog_game_pop builds ConfirmDialogBinding7, one
              // of four ConfirmDialogBinding classes spread over the pop, pop_bug, remove_role and
              // send_all_tip dialogs.
              if("layout/dialog_game_pop_0".equals(tag)) {
                return new ConfirmDialogBinding7(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_game_pop is invalid. Received: ", tag));
            }
          }
          // Reached only if a number from 1 to 50 has no case above. Control then leaves the outer
          // switch and ends in the final return null, instead of falling into block 1.
          break;
        // Block 1 covers local numbers 51 to 100. It runs from dialog_game_pop_bug up to
        // dialog_room_ready_info, the last inline case.
        case 1:
          switch(localizedLayoutId) {
            case  LAYOUT_DIALOGGAMEPOPBUG: {
              // dialog_game_pop_bug builds the unnumbered ConfirmDialogBinding. Numbers 55 and 58
              // below build ConfirmDialogBinding5 and ConfirmDialogBinding6.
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
              // dialog_game_story constructs RootViewBinding, and dialog_room_more, number 98,
              // constructs the same class. A change to RootViewBinding therefore affects views of
              // both layouts.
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
            case  LAYOUT_DIALOGGAMETEXT: {
              if("layout/dialog_game_text_0".equals(tag)) {
                // dialog_game_text builds VideoPlayerBinding, while dialog_game_texts in the next
                // case builds PagerDialogBinding. The two layout names differ by one letter, so
                // the tag literals must be checked character for character.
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
            case  LAYOUT_DIALOGGAMEVIDEO: {
              // This layout has a separate landscape variant
              if("layout-land/dialog_game_video_0".equals(tag)) {
                // Both variants share number 70 but produce different classes. A view from the
                // landscape file gets ImagePlayItemBinding, and one from the default folder gets
                // PlayItemBinding. The order of the two checks does not matter, because the tags
                // differ in their folder prefix.
                return new ImagePlayItemBinding(component, view);
              }
              if("layout/dialog_game_video_0".equals(tag)) {
                return new PlayItemBinding(component, view);
              }
              // Any other folder prefix for this layout, such as a further qualifier, reaches this
              // throw, because only the two folders above are recognised.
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
                // dialog_offline_game_story constructs SeekBarDialogBindingImpl directly. The
                // class name bears no relation to the layout name, so go by this line when tracing
                // that dialog.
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
              // The layout name dialog_persion_label is used exactly as spelled in its file, and
              // it builds CardButtonBinding.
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
              // dialog_pluzze_clue and dialog_puzzle_game_clue, number 90, are separate layouts
              // with separate classes, TabPagerBinding18 and VideoVoiceCardBinding. Their tags
              // must not be confused.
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
              // dialog_room_coupon_code_list builds CatalogListBinding2, while
              // dialog_game_setting, number 59, builds CatalogListBinding.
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
              // This builds the same RootViewBinding class as dialog_game_story. Both tags are
              // accepted under their own numbers, so each layout still needs its own case.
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
            case  LAYOUT_DIALOGROOMREADYINFO: {
              // Number 100 is the last inline case, since (100 - 1) / 50 = 1. Number 101 yields 2
              // and goes to the delegate instead.
              if("layout/dialog_room_ready_info_0".equals(tag)) {
                return new RoomDateBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_ready_info is invalid. Received: ", tag));
            }
          }
          // As in block 0, this is reached only when a number from 51 to 100 finds no case. It
          // ends in the final return null.
          break;
        case 2:
          // Numbers 101 to 150 go to the delegate's bindLayout. The tag has already been read and
          // checked for null here. The local number is passed, not the resource id, which is why
          // both classes must agree on one numbering.
          return APP_MAPPER.bindLayout(component, view, localizedLayoutId, tag);
        case 3:
          // Numbers 151 to 200, since (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
          return APP_MAPPER.createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          // Numbers 201 to 250 go to the delegate's createBinding201To250, under the same contract
          // as the helpers above.
          return APP_MAPPER.createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          // Numbers 251 to 300. The helper receives the tag that was already fetched, plus the
          // component and view unchanged.
          return APP_MAPPER.getDataBinderForLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          // Numbers 301 to 350, since (350 - 1) / 50 = 6 and 351 already gives 7.
          return APP_MAPPER.getDataBinderForLayouts301To350(component, view, localizedLayoutId, tag);
        case 7:
          // By the arithmetic, block 7 spans 351 to 400, while the helper's name ends at 379. What
          // comes back for a number above its range is decided inside the delegate.
          return APP_MAPPER.getDataBinderForLayouts351To379(component, view, localizedLayoutId, tag);
        // Numbers of 401 and above break out here and end in return null.
        default:
          break;
      }
    }
    // A null result says this mapper does not own the layout. That covers ids missing from the
    // table, numbers beyond the blocks, and any number whose inner switch had no case.
    return null;
  }

  /**
   * Creates the binding for a layout inflated into several root views, as the mapper in
   * app.databinding does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The resource id is passed on exactly as received, without going through
    // INTERNAL_LAYOUT_ID_LOOKUP. Layouts with several root views are therefore resolved only by
    // the delegate, never by the switch in the single-view overload.
    return APP_MAPPER.getDataBinder(component, views, layoutId);
  }

  /**
   * Returns the layout id named by a root tag such as "layout/dialog_game_pop_0", or 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This class keeps no table from tags to ids of its own. Every tag, including landscape ones,
    // is resolved by the delegate, and its result is returned unchanged.
    return APP_MAPPER.getLayoutId(tag);
  }
}
