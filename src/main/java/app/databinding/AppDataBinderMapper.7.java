package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.core.main.databinding.ItemNewsNotifyBindingImpl;
import app.core.main.databinding.ItemNoteRoleViewBindingImpl;
import app.core.main.databinding.ItemNoteViewBindingImpl;
import app.core.main.databinding.ItemNotificationCommonBindingImpl;
import app.core.main.databinding.ItemPackBindingImpl;
import app.core.main.databinding.ItemPdfViewBindingImpl;
import app.core.main.databinding.ItemPiaoGenBindingImpl;
import app.core.main.databinding.ItemPlayRecordBindingImpl;
import app.core.main.databinding.ItemPlayerAvatarBindingImpl;
import app.core.main.databinding.ItemPlayerScoreBindingImpl;
import app.core.main.databinding.ItemPostCommentViewBindingImpl;
import app.core.main.databinding.ItemPublicNoteViewBindingImpl;
import app.core.main.databinding.ItemPuzzleScriptBindingImpl;
import app.core.main.databinding.ItemRankPlayerAvatarBindingImpl;
import app.core.main.databinding.ItemRichTextBindingImpl;
import app.core.main.databinding.ItemRoleAttrBindingImpl;
import app.core.main.databinding.ItemRoleManagerBindingImpl;
import app.core.main.databinding.ItemRoleVarBindingImpl;
import app.core.main.databinding.ItemRoomCouponBindingImpl;
import app.core.main.databinding.ItemScriptCommentHeaderBindingImpl;
import app.core.main.databinding.ItemScriptDetailHeaderBindingImpl;
import app.core.main.databinding.ItemScriptIntroBindingImpl;
import app.core.main.databinding.ItemScriptMomentBindingImpl;
import app.core.main.databinding.ItemScriptPostViewBindingImpl;
import app.core.main.databinding.ItemScriptRoleBindingImpl;
import app.core.main.databinding.ItemScriptStoryBindingImpl;
import app.core.main.databinding.ItemScriptTypeBindingImpl;
import app.core.main.databinding.ItemScriptVideoBindingImpl;
import app.core.main.databinding.ItemSelectScriptBindingImpl;
import app.core.main.databinding.ItemSelectScriptTextBindingImpl;
import app.core.main.databinding.ItemSequenceDetailHeaderBindingImpl;
import app.core.main.databinding.ItemShopAddressViewBindingImpl;
import app.core.main.databinding.ItemShopEmptyViewBindingImpl;
import app.core.main.databinding.ItemShopScriptViewBindingImpl;
import app.core.main.databinding.ItemShopTipViewBindingImpl;
import app.core.main.databinding.ItemSkillViewBindingImpl;
import app.core.main.databinding.ItemStoreDetailHeaderBindingImpl;
import app.core.main.databinding.ItemStoreDmBindingImpl;
import app.core.main.databinding.ItemStoreScriptBindingImpl;
import app.core.main.databinding.ItemStoryImageBindingImpl;
import app.core.main.databinding.ItemStoryLineBindingImpl;
import app.core.main.databinding.ItemStoryTalkBindingImpl;
import app.core.main.databinding.ItemStoryTextBindingImpl;
import app.core.main.databinding.ItemStoryVideoBindingImpl;
import app.core.main.databinding.ItemTaskViewBindingImpl;
import app.core.main.databinding.ItemTestInviteBindingImpl;
import app.core.main.databinding.ItemTextViewBindingImpl;
import app.core.main.databinding.ItemWaitUserViewBindingImpl;
import app.core.main.databinding.LayoutBannerImageBindingImpl;
import app.core.main.databinding.LayoutCollectScriptItemBindingImpl;
import app.core.main.databinding.LayoutCommRecyclerviewBindingImpl;
import app.core.main.databinding.LayoutCommRecyclerviewRefreshBindingImpl;
import app.core.main.databinding.LayoutCommThemeRecyclerviewRefreshBindingImpl;
import app.core.main.databinding.LayoutDanmaBindingImpl;
import app.core.main.databinding.LayoutDmManualFloatingBindingImpl;
import app.core.main.databinding.LayoutGameIdeBottomTabBindingImpl;
import app.core.main.databinding.LayoutGamePayTipBindingImpl;
import app.core.main.databinding.LayoutGamePlayerAvatarViewLeftBindingImpl;
import app.core.main.databinding.LayoutGamePlayerAvatarViewRightBindingImpl;
import app.core.main.databinding.LayoutItemNotifyBindingImpl;
import app.core.main.databinding.LayoutMsgCellBindingImpl;
import app.core.main.databinding.LayoutMsgTypeCellBindingImpl;
import app.core.main.databinding.LayoutMusicBarBindingImpl;
import app.core.main.databinding.LayoutMyRoomBindingImpl;
import app.core.main.databinding.LayoutOfflineRoomBindingImpl;
import app.core.main.databinding.LayoutOnlineRoomBindingImpl;
import app.core.main.databinding.LayoutOtherItemBindingImpl;
import app.core.main.databinding.LayoutPrivateSendItemBindingImpl;
import app.core.main.databinding.LayoutProgressControlViewBindingImpl;
import app.core.main.databinding.LayoutProgressControlViewLandBindingImpl;
import app.core.main.databinding.LayoutPuzzleGameBottomTabBindingImpl;
import app.core.main.databinding.LayoutPuzzleRoomBindingImpl;
import app.core.main.databinding.LayoutRoomItemBindingImpl;
import app.core.main.databinding.LayoutRoomTipBindingImpl;
import app.core.main.databinding.LayoutScriptItemBindingImpl;
import app.core.main.databinding.LayoutScriptRoomItemBindingImpl;
import app.core.main.databinding.LayoutStartGameBindingImpl;
import app.core.main.databinding.LayoutSwipeDeleteMenuBindingImpl;
import app.core.main.databinding.LayoutVideoControllerBindingImpl;
import app.core.main.databinding.LayoutVideoControllerLandBindingImpl;
import app.core.main.databinding.PopScriptCommentMoreBindingImpl;
import app.text.StringHelper;
import java.util.HashMap;

/*
 * Resolves layout ids and view tags to their generated binding classes.
 */
public class AppDataBinderMapper extends y.j.c {

    /**
     * Builds the binding for layout ids 301 to 350 once the view's tag matches the tag expected
     * for that id. Any id outside this range falls to the default branch and returns null. A
     * caller can therefore try this method and the next range in turn without range checks of its
     * own. A known id with a wrong tag throws instead of returning null. A mismatch is then
     * reported as an error rather than treated as "not mine".
     */
    public final ViewDataBinding getDataBinderForLayouts301To350(y.j.e component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 301:
                // The string literal is the receiver of equals, so a null or non-String tag gives
                // false and leads to the exception rather than a NullPointerException. The match
                // is exact and case-sensitive. Every case in both switches uses this same pattern.
                if (!"layout/item_news_notify_0".equals(tag)) {
                    // The message carries the received tag so a mismatch between the view and the
                    // expected layout can be traced. A null tag is passed through to the message
                    // as it stands.
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_news_notify is invalid. Received: ",
                            tag));
                }
                // The binding is only constructed after the tag check passes. A binding class is
                // therefore never attached to a view whose tag names a different layout.
                return new ItemNewsNotifyBindingImpl(component, view);
            case 302:
                if (!"layout/item_note_role_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_note_role_view is invalid. Received: ",
                            tag));
                }
                return new ItemNoteRoleViewBindingImpl(component, view);
            case 303:
                if (!"layout/item_note_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_note_view is invalid. Received: ",
                            tag));
                }
                return new ItemNoteViewBindingImpl(component, view);
            case 304:
                if (!"layout/item_notification_common_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_notification_common is invalid. Received: ",
                            tag));
                }
                return new ItemNotificationCommonBindingImpl(component, view);
            case 305:
                if (!"layout/item_pack_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_pack is invalid. Received: ", tag));
                }
                return new ItemPackBindingImpl(component, view);
            case 306:
                if (!"layout/item_pdf_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_pdf_view is invalid. Received: ",
                            tag));
                }
                return new ItemPdfViewBindingImpl(component, view);
            case 307:
                if (!"layout/item_piao_gen_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_piao_gen is invalid. Received: ",
                            tag));
                }
                return new ItemPiaoGenBindingImpl(component, view);
            case 308:
                if (!"layout/item_play_record_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_play_record is invalid. Received: ",
                            tag));
                }
                return new ItemPlayRecordBindingImpl(component, view);
            case 309:
                if (!"layout/item_player_avatar_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_player_avatar is invalid. Received: ",
                            tag));
                }
                return new ItemPlayerAvatarBindingImpl(component, view);
            case 310:
                if (!"layout/item_player_score_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_player_score is invalid. Received: ",
                            tag));
                }
                return new ItemPlayerScoreBindingImpl(component, view);
            case 311:
                if (!"layout/item_post_comment_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_post_comment_view is invalid. Received: ",
                            tag));
                }
                return new ItemPostCommentViewBindingImpl(component, view);
            case 312:
                if (!"layout/item_public_note_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_public_note_view is invalid. Received: ",
                            tag));
                }
                return new ItemPublicNoteViewBindingImpl(component, view);
            case 313:
                if (!"layout/item_puzzle_script_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_puzzle_script is invalid. Received: ",
                            tag));
                }
                return new ItemPuzzleScriptBindingImpl(component, view);
            case 314:
                if (!"layout/item_rank_player_avatar_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_rank_player_avatar is invalid. Received: ",
                            tag));
                }
                return new ItemRankPlayerAvatarBindingImpl(component, view);
            case 315:
                if (!"layout/item_rich_text_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_rich_text is invalid. Received: ",
                            tag));
                }
                return new ItemRichTextBindingImpl(component, view);
            case 316:
                if (!"layout/item_role_attr_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_role_attr is invalid. Received: ",
                            tag));
                }
                return new ItemRoleAttrBindingImpl(component, view);
            case 317:
                if (!"layout/item_role_manager_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_role_manager is invalid. Received: ",
                            tag));
                }
                return new ItemRoleManagerBindingImpl(component, view);
            case 318:
                if (!"layout/item_role_var_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_role_var is invalid. Received: ",
                            tag));
                }
                return new ItemRoleVarBindingImpl(component, view);
            case 319:
                if (!"layout/item_room_coupon_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_room_coupon is invalid. Received: ",
                            tag));
                }
                return new ItemRoomCouponBindingImpl(component, view);
            case 320:
                if (!"layout/item_script_comment_header_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_comment_header is invalid. Received: ",
                            tag));
                }
                return new ItemScriptCommentHeaderBindingImpl(component, view);
            case 321:
                if (!"layout/item_script_detail_header_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_detail_header is invalid. Received: ",
                            tag));
                }
                return new ItemScriptDetailHeaderBindingImpl(component, view);
            case 322:
                if (!"layout/item_script_intro_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_intro is invalid. Received: ",
                            tag));
                }
                return new ItemScriptIntroBindingImpl(component, view);
            case 323:
                if (!"layout/item_script_moment_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_moment is invalid. Received: ",
                            tag));
                }
                return new ItemScriptMomentBindingImpl(component, view);
            case 324:
                if (!"layout/item_script_post_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_post_view is invalid. Received: ",
                            tag));
                }
                return new ItemScriptPostViewBindingImpl(component, view);
            case 325:
                if (!"layout/item_script_role_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_role is invalid. Received: ",
                            tag));
                }
                return new ItemScriptRoleBindingImpl(component, view);
            case 326:
                if (!"layout/item_script_story_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_story is invalid. Received: ",
                            tag));
                }
                return new ItemScriptStoryBindingImpl(component, view);
            case 327:
                if (!"layout/item_script_type_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_type is invalid. Received: ",
                            tag));
                }
                return new ItemScriptTypeBindingImpl(component, view);
            case 328:
                if (!"layout/item_script_video_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_script_video is invalid. Received: ",
                            tag));
                }
                return new ItemScriptVideoBindingImpl(component, view);
            case 329:
                if (!"layout/item_select_script_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_select_script is invalid. Received: ",
                            tag));
                }
                return new ItemSelectScriptBindingImpl(component, view);
            case 330:
                if (!"layout/item_select_script_text_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_select_script_text is invalid. Received: ",
                            tag));
                }
                return new ItemSelectScriptTextBindingImpl(component, view);
            case 331:
                if (!"layout/item_sequence_detail_header_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_sequence_detail_header is invalid. Received: ",
                            tag));
                }
                return new ItemSequenceDetailHeaderBindingImpl(component, view);
            case 332:
                if (!"layout/item_shop_address_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_shop_address_view is invalid. Received: ",
                            tag));
                }
                return new ItemShopAddressViewBindingImpl(component, view);
            case 333:
                if (!"layout/item_shop_empty_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_shop_empty_view is invalid. Received: ",
                            tag));
                }
                return new ItemShopEmptyViewBindingImpl(component, view);
            case 334:
                if (!"layout/item_shop_script_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_shop_script_view is invalid. Received: ",
                            tag));
                }
                return new ItemShopScriptViewBindingImpl(component, view);
            case 335:
                if (!"layout/item_shop_tip_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_shop_tip_view is invalid. Received: ",
                            tag));
                }
                return new ItemShopTipViewBindingImpl(component, view);
            case 336:
                if (!"layout/item_skill_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_skill_view is invalid. Received: ",
                            tag));
                }
                return new ItemSkillViewBindingImpl(component, view);
            case 337:
                if (!"layout/item_store_detail_header_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_store_detail_header is invalid. Received: ",
                            tag));
                }
                return new ItemStoreDetailHeaderBindingImpl(component, view);
            case 338:
                if (!"layout/item_store_dm_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_store_dm is invalid. Received: ",
                            tag));
                }
                return new ItemStoreDmBindingImpl(component, view);
            case 339:
                if (!"layout/item_store_script_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_store_script is invalid. Received: ",
                            tag));
                }
                return new ItemStoreScriptBindingImpl(component, view);
            case 340:
                if (!"layout/item_story_image_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_story_image is invalid. Received: ",
                            tag));
                }
                return new ItemStoryImageBindingImpl(component, view);
            case 341:
                if (!"layout/item_story_line_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_story_line is invalid. Received: ",
                            tag));
                }
                return new ItemStoryLineBindingImpl(component, view);
            case 342:
                if (!"layout/item_story_talk_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_story_talk is invalid. Received: ",
                            tag));
                }
                return new ItemStoryTalkBindingImpl(component, view);
            case 343:
                if (!"layout/item_story_text_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_story_text is invalid. Received: ",
                            tag));
                }
                return new ItemStoryTextBindingImpl(component, view);
            case 344:
                if (!"layout/item_story_video_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_story_video is invalid. Received: ",
                            tag));
                }
                return new ItemStoryVideoBindingImpl(component, view);
            case 345:
                if (!"layout/item_task_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_task_view is invalid. Received: ",
                            tag));
                }
                return new ItemTaskViewBindingImpl(component, view);
            case 346:
                if (!"layout/item_test_invite_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_test_invite is invalid. Received: ",
                            tag));
                }
                return new ItemTestInviteBindingImpl(component, view);
            case 347:
                if (!"layout/item_text_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_text_view is invalid. Received: ",
                            tag));
                }
                return new ItemTextViewBindingImpl(component, view);
            case 348:
                if (!"layout/item_wait_user_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_wait_user_view is invalid. Received: ",
                            tag));
                }
                return new ItemWaitUserViewBindingImpl(component, view);
            case 349:
                if (!"layout/layout_banner_image_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_banner_image is invalid. Received: ",
                            tag));
                }
                return new LayoutBannerImageBindingImpl(component, view);
            case 350:
                if (!"layout/layout_collect_script_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_collect_script_item is invalid. Received: ",
                            tag));
                }
                return new LayoutCollectScriptItemBindingImpl(component, view);
            // A null here means the id is not in 301 to 350. It does not mean the tag was wrong,
            // because a wrong tag for a known id always throws.
            default:
                return null;
        }
    }

    /**
     * Same contract as the 301 to 350 range, for ids 351 to 379. Ids 369 and 378 accept two tags
     * each, one per layout folder, and map each tag to a different binding class. Every other id
     * accepts exactly one tag.
     */
    public final ViewDataBinding getDataBinderForLayouts351To379(y.j.e component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Each case pairs one id with one layout name. The tag string, the name in the message
            // and the binding class must all be changed together, or valid views will be rejected.
            case 351:
                if (!"layout/layout_comm_recyclerview_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_comm_recyclerview is invalid. Received: ",
                            tag));
                }
                return new LayoutCommRecyclerviewBindingImpl(component, view);
            case 352:
                if (!"layout/layout_comm_recyclerview_refresh_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_comm_recyclerview_refresh is invalid. Received: ",
                            tag));
                }
                return new LayoutCommRecyclerviewRefreshBindingImpl(component, view);
            case 353:
                if (!"layout/layout_comm_theme_recyclerview_refresh_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_comm_theme_recyclerview_refresh is invalid. Received: ",
                            tag));
                }
                return new LayoutCommThemeRecyclerviewRefreshBindingImpl(component, view);
            case 354:
                if (!"layout/layout_danma_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_danma is invalid. Received: ",
                            tag));
                }
                return new LayoutDanmaBindingImpl(component, view);
            case 355:
                if (!"layout/layout_dm_manual_floating_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_dm_manual_floating is invalid. Received: ",
                            tag));
                }
                return new LayoutDmManualFloatingBindingImpl(component, view);
            case 356:
                if (!"layout/layout_game_ide_bottom_tab_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_game_ide_bottom_tab is invalid. Received: ",
                            tag));
                }
                return new LayoutGameIdeBottomTabBindingImpl(component, view);
            case 357:
                if (!"layout/layout_game_pay_tip_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_game_pay_tip is invalid. Received: ",
                            tag));
                }
                return new LayoutGamePayTipBindingImpl(component, view);
            case 358:
                if (!"layout/layout_game_player_avatar_view_left_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_game_player_avatar_view_left is invalid. Received: ",
                            tag));
                }
                return new LayoutGamePlayerAvatarViewLeftBindingImpl(component, view);
            case 359:
                if (!"layout/layout_game_player_avatar_view_right_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_game_player_avatar_view_right is invalid. Received: ",
                            tag));
                }
                return new LayoutGamePlayerAvatarViewRightBindingImpl(component, view);
            case 360:
                if (!"layout/layout_item_notify_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_item_notify is invalid. Received: ",
                            tag));
                }
                return new LayoutItemNotifyBindingImpl(component, view);
            case 361:
                if (!"layout/layout_msg_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_msg_cell is invalid. Received: ",
                            tag));
                }
                return new LayoutMsgCellBindingImpl(component, view);
            case 362:
                if (!"layout/layout_msg_type_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_msg_type_cell is invalid. Received: ",
                            tag));
                }
                return new LayoutMsgTypeCellBindingImpl(component, view);
            case 363:
                if (!"layout/layout_music_bar_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_music_bar is invalid. Received: ",
                            tag));
                }
                return new LayoutMusicBarBindingImpl(component, view);
            case 364:
                if (!"layout/layout_my_room_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_my_room is invalid. Received: ",
                            tag));
                }
                return new LayoutMyRoomBindingImpl(component, view);
            case 365:
                if (!"layout/layout_offline_room_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_offline_room is invalid. Received: ",
                            tag));
                }
                return new LayoutOfflineRoomBindingImpl(component, view);
            case 366:
                if (!"layout/layout_online_room_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_online_room is invalid. Received: ",
                            tag));
                }
                return new LayoutOnlineRoomBindingImpl(component, view);
            case 367:
                if (!"layout/layout_other_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_other_item is invalid. Received: ",
                            tag));
                }
                return new LayoutOtherItemBindingImpl(component, view);
            case 368:
                if (!"layout/layout_private_send_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_private_send_item is invalid. Received: ",
                            tag));
                }
                return new LayoutPrivateSendItemBindingImpl(component, view);
            case 369:
                // The landscape variant has its own binding class.
                if ("layout-land/layout_progress_control_view_0".equals(tag)) {
                    // The landscape tag returns here, so the exception below only fires when the
                    // tag matches neither folder.
                    return new LayoutProgressControlViewLandBindingImpl(component, view);
                }
                // This portrait check must stay after the landscape check above it. If the order
                // were swapped, a "layout-land" tag would fail this test and throw before the
                // landscape binding could be built.
                if (!"layout/layout_progress_control_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_progress_control_view is invalid. Received: ",
                            tag));
                }
                return new LayoutProgressControlViewBindingImpl(component, view);
            case 370:
                if (!"layout/layout_puzzle_game_bottom_tab_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_puzzle_game_bottom_tab is invalid. Received: ",
                            tag));
                }
                return new LayoutPuzzleGameBottomTabBindingImpl(component, view);
            case 371:
                if (!"layout/layout_puzzle_room_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_puzzle_room is invalid. Received: ",
                            tag));
                }
                return new LayoutPuzzleRoomBindingImpl(component, view);
            case 372:
                if (!"layout/layout_room_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_room_item is invalid. Received: ",
                            tag));
                }
                return new LayoutRoomItemBindingImpl(component, view);
            case 373:
                if (!"layout/layout_room_tip_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_room_tip is invalid. Received: ",
                            tag));
                }
                return new LayoutRoomTipBindingImpl(component, view);
            case 374:
                if (!"layout/layout_script_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_script_item is invalid. Received: ",
                            tag));
                }
                return new LayoutScriptItemBindingImpl(component, view);
            case 375:
                if (!"layout/layout_script_room_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_script_room_item is invalid. Received: ",
                            tag));
                }
                return new LayoutScriptRoomItemBindingImpl(component, view);
            case 376:
                if (!"layout/layout_start_game_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_start_game is invalid. Received: ",
                            tag));
                }
                return new LayoutStartGameBindingImpl(component, view);
            case 377:
                if (!"layout/layout_swipe_delete_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_swipe_delete_menu is invalid. Received: ",
                            tag));
                }
                return new LayoutSwipeDeleteMenuBindingImpl(component, view);
            case 378:
                // The landscape variant has its own binding class.
                if ("layout-land/layout_video_controller_0".equals(tag)) {
                    // The landscape tag returns here, so the exception below only fires when the
                    // tag matches neither folder.
                    return new LayoutVideoControllerLandBindingImpl(component, view);
                }
                // This portrait check must stay after the landscape check above it. If the order
                // were swapped, a "layout-land" tag would fail this test and throw before the
                // landscape binding could be built.
                if (!"layout/layout_video_controller_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for layout_video_controller is invalid. Received: ",
                            tag));
                }
                return new LayoutVideoControllerBindingImpl(component, view);
            case 379:
                if (!"layout/pop_script_comment_more_0".equals(tag)) {
                    throw new IllegalArgumentException(StringHelper.concatObject("The tag for pop_script_comment_more is invalid. Received: ",
                            tag));
                }
                return new PopScriptCommentMoreBindingImpl(component, view);
            // A null here means the id is not in 351 to 379. It does not mean the tag was wrong,
            // because a wrong tag for a known id always throws.
            default:
                return null;
        }
    }

    /* Table of layout tags to layout ids. */
    public static class InnerLayoutIdLookup {
        /**
         * The 382 is only an initial capacity for the HashMap, not a limit on entries. The map
         * grows if more keys are added. A get for a tag that is not present returns null, so
         * callers must handle a missing id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(382);
    }
}
