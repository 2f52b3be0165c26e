package app.databinding;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.client.main.databinding.FragmentPiaogenListBindingImpl;
import app.client.main.databinding.FragmentPlayRecordDetailBindingImpl;
import app.client.main.databinding.FragmentPlayRecordsBindingImpl;
import app.client.main.databinding.FragmentPrivateNoteBindingImpl;
import app.client.main.databinding.FragmentPublicNoteBindingImpl;
import app.client.main.databinding.FragmentPuzzleDetailBindingImpl;
import app.client.main.databinding.FragmentPuzzleHomeBindingImpl;
import app.client.main.databinding.FragmentQrCodePlayerBindingImpl;
import app.client.main.databinding.FragmentRealNameAuthBindingImpl;
import app.client.main.databinding.FragmentRechargeBindingImpl;
import app.client.main.databinding.FragmentRichTextBindingImpl;
import app.client.main.databinding.FragmentRoleInfoBindingImpl;
import app.client.main.databinding.FragmentRoleManagerBindingImpl;
import app.client.main.databinding.FragmentRoomBindingImpl;
import app.client.main.databinding.FragmentScanQrBindingImpl;
import app.client.main.databinding.FragmentSceneTextBindingImpl;
import app.client.main.databinding.FragmentSceneTextContentBindingImpl;
import app.client.main.databinding.FragmentScriptChannelQrCodeBindingImpl;
import app.client.main.databinding.FragmentScriptDetailBindingImpl;
import app.client.main.databinding.FragmentScriptDetailNewBindingImpl;
import app.client.main.databinding.FragmentScriptHomeBindingImpl;
import app.client.main.databinding.FragmentScriptIntroBindingImpl;
import app.client.main.databinding.FragmentScriptListBindingImpl;
import app.client.main.databinding.FragmentScriptQrCodeBindingImpl;
import app.client.main.databinding.FragmentScriptRoomBindingImpl;
import app.client.main.databinding.FragmentScriptSequenceDetailBindingImpl;
import app.client.main.databinding.FragmentSearchScriptBindingImpl;
import app.client.main.databinding.FragmentSelectAddressMapBindingImpl;
import app.client.main.databinding.FragmentSelectCityBindingImpl;
import app.client.main.databinding.FragmentSelectCountryBindingImpl;
import app.client.main.databinding.FragmentSelectScriptBindingImpl;
import app.client.main.databinding.FragmentSendCommentBindingImpl;
import app.client.main.databinding.FragmentSettingBindingImpl;
import app.client.main.databinding.FragmentShopQrCodeBindingImpl;
import app.client.main.databinding.FragmentStoreCodeBindingImpl;
import app.client.main.databinding.FragmentStoreMangerBindingImpl;
import app.client.main.databinding.FragmentStoryLineBindingImpl;
import app.client.main.databinding.FragmentStoryLineDetailBindingImpl;
import app.client.main.databinding.FragmentStoryTextBindingImpl;
import app.client.main.databinding.FragmentTaskInBindingImpl;
import app.client.main.databinding.FragmentTaskListBindingImpl;
import app.client.main.databinding.FragmentTestCenterBindingImpl;
import app.client.main.databinding.FragmentTestInviteBindingImpl;
import app.client.main.databinding.FragmentTextNotifyDetailBindingImpl;
import app.client.main.databinding.FragmentUploadScriptBindingImpl;
import app.client.main.databinding.FragmentVerificationPhoneBindingImpl;
import app.client.main.databinding.ItemActivitiesBindingImpl;
import app.client.main.databinding.ItemAssertVarBindingImpl;
import app.client.main.databinding.ItemChatApplyBindingImpl;
import app.client.main.databinding.ItemChooseStoreBindingImpl;
import app.text.StringHelper;
import y.j.c;
import y.j.e;

/**
 * Maps a numeric layout index and a view's tag to the matching ViewDataBinding implementation. The
 * part shown covers only the index block 201 to 250.
 */
public class AppDataBinderMapper extends c {

    // Creates the binding for layout indices 201 to 250 after checking the view's tag.
    public final ViewDataBinding createBinding201To250(e bindingComponent, View view, int layoutIndex, Object tag) {
        // Each case pairs one fixed index with one layout tag and one binding class. The three
        // must be changed together. Renumbering a case without moving its tag and class makes that
        // index build the wrong binding or reject every view it is given. Indices here run without
        // gaps from 201 to 250, fifty layouts in all.
        switch (layoutIndex) {
            case 201: {
                // The expected tag is the layout path plus a "_0" suffix, compared with
                // String.equals on the literal. A null tag therefore never matches and reaches the
                // throw below instead of raising a NullPointerException. The same pattern holds in
                // every case of this switch.
                if ("layout/fragment_piaogen_list_0".equals(tag)) {
                    return new FragmentPiaogenListBindingImpl(bindingComponent, view);
                }
                // A matching index with a different tag is treated as an error rather than a miss.
                // The view was inflated from something other than the layout this index names, and
                // building the binding would mis-wire its fields. The message quotes the received
                // tag so the mismatched layout can be found.
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_piaogen_list is invalid. Received: ", tag));
            }
            case 202: {
                if ("layout/fragment_play_record_detail_0".equals(tag)) {
                    return new FragmentPlayRecordDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_play_record_detail is invalid. Received: ", tag));
            }
            case 203: {
                if ("layout/fragment_play_records_0".equals(tag)) {
                    return new FragmentPlayRecordsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_play_records is invalid. Received: ", tag));
            }
            case 204: {
                if ("layout/fragment_private_note_0".equals(tag)) {
                    return new FragmentPrivateNoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_private_note is invalid. Received: ", tag));
            }
            case 205: {
                if ("layout/fragment_public_note_0".equals(tag)) {
                    return new FragmentPublicNoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_public_note is invalid. Received: ", tag));
            }
            case 206: {
                if ("layout/fragment_puzzle_detail_0".equals(tag)) {
                    return new FragmentPuzzleDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_puzzle_detail is invalid. Received: ", tag));
            }
            case 207: {
                if ("layout/fragment_puzzle_home_0".equals(tag)) {
                    return new FragmentPuzzleHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_puzzle_home is invalid. Received: ", tag));
            }
            case 208: {
                if ("layout/fragment_qr_code_player_0".equals(tag)) {
                    return new FragmentQrCodePlayerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_qr_code_player is invalid. Received: ", tag));
            }
            case 209: {
                if ("layout/fragment_real_name_auth_0".equals(tag)) {
                    return new FragmentRealNameAuthBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_real_name_auth is invalid. Received: ", tag));
            }
            case 210: {
                if ("layout/fragment_recharge_0".equals(tag)) {
                    return new FragmentRechargeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_recharge is invalid. Received: ", tag));
            }
            case 211: {
                if ("layout/fragment_rich_text_0".equals(tag)) {
                    return new FragmentRichTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_rich_text is invalid. Received: ", tag));
            }
            case 212: {
                if ("layout/fragment_role_info_0".equals(tag)) {
                    return new FragmentRoleInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_role_info is invalid. Received: ", tag));
            }
            case 213: {
                if ("layout/fragment_role_manager_0".equals(tag)) {
                    return new FragmentRoleManagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_role_manager is invalid. Received: ", tag));
            }
            case 214: {
                if ("layout/fragment_room_0".equals(tag)) {
                    return new FragmentRoomBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_room is invalid. Received: ", tag));
            }
            case 215: {
                if ("layout/fragment_scan_qr_0".equals(tag)) {
                    return new FragmentScanQrBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_scan_qr is invalid. Received: ", tag));
            }
            case 216: {
                if ("layout/fragment_scene_text_0".equals(tag)) {
                    return new FragmentSceneTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_scene_text is invalid. Received: ", tag));
            }
            case 217: {
                if ("layout/fragment_scene_text_content_0".equals(tag)) {
                    return new FragmentSceneTextContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_scene_text_content is invalid. Received: ", tag));
            }
            case 218: {
                if ("layout/fragment_script_channel_qr_code_0".equals(tag)) {
                    return new FragmentScriptChannelQrCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_script_channel_qr_code is invalid. Received: ", tag));
            }
            case 219: {
                if ("layout/fragment_script_detail_0".equals(tag)) {
                    return new FragmentScriptDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_script_detail is invalid. Received: ", tag));
            }
            case 220: {
                if ("layout/fragment_script_detail_new_0".equals(tag)) {
                    return new FragmentScriptDetailNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_script_detail_new is invalid. Received: ", tag));
            }
            case 221: {
                if ("layout/fragment_script_home_0".equals(tag)) {
                    return new FragmentScriptHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_script_home is invalid. Received: ", tag));
            }
            case 222: {
                if ("layout/fragment_script_intro_0".equals(tag)) {
                    return new FragmentScriptIntroBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_script_intro is invalid. Received: ", tag));
            }
            case 223: {
                if ("layout/fragment_script_list_0".equals(tag)) {
                    return new FragmentScriptListBindingImpl(bindingComponent, view);
                }
                // Index 223 accepts only views tagged "layout/fragment_script_list_0". Any other
                // tag, including one from a similarly named script layout, is rejected by the
                // throw below.
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_script_list is invalid. Received: ", tag));
            }
            // Indices 202 and 203 likewise differ only by a suffix, play_record_detail versus
            // play_records. Each accepts only its exact tag.
            case 224: {
                if ("layout/fragment_script_qr_code_0".equals(tag)) {
                    return new FragmentScriptQrCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_script_qr_code is invalid. Received: ", tag));
            }
            case 225: {
                if ("layout/fragment_script_room_0".equals(tag)) {
                    return new FragmentScriptRoomBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_script_room is invalid. Received: ", tag));
            }
            case 226: {
                // Indices 216 and 217 are two layouts with overlapping names, scene_text and
                // scene_text_content. The full-string equality check keeps one from being accepted
                // as the other.
                if ("layout/fragment_script_sequence_detail_0".equals(tag)) {
                    return new FragmentScriptSequenceDetailBindingImpl(bindingComponent, view);
                }
                // Indices 219 and 220 are separate layouts, fragment_script_detail and
                // fragment_script_detail_new. Each has its own binding class, and neither tag is
                // accepted in place of the other.
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_script_sequence_detail is invalid. Received: ", tag));
            }
            case 227: {
                if ("layout/fragment_search_script_0".equals(tag)) {
                    return new FragmentSearchScriptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_search_script is invalid. Received: ", tag));
            }
            case 228: {
                if ("layout/fragment_select_address_map_0".equals(tag)) {
                    // Indices 228 to 231 are the select_ layouts, each checked against its own tag
                    // in name order: address_map, city, country, script.
                    return new FragmentSelectAddressMapBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_select_address_map is invalid. Received: ", tag));
            }
            case 229: {
                if ("layout/fragment_select_city_0".equals(tag)) {
                    return new FragmentSelectCityBindingImpl(bindingComponent, view);
                }
                // Indices 237 and 238 follow the same rule for story_line and story_line_detail. A
                // shared prefix is never enough to match.
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_select_city is invalid. Received: ", tag));
            }
            case 230: {
                if ("layout/fragment_select_country_0".equals(tag)) {
                    // Indices 240 and 241 compare against the tags of two distinct layouts,
                    // task_in and task_list, and build their own binding classes.
                    return new FragmentSelectCountryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_select_country is invalid. Received: ", tag));
            }
            case 231: {
                if ("layout/fragment_select_script_0".equals(tag)) {
                    // From index 247 onward the tags switch from fragment_ layouts to item_
                    // layouts. The index order still follows the same alphabetical sequence of
                    // layout names, so a new layout inserted into this sequence would shift every
                    // later index.
                    return new FragmentSelectScriptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_select_script is invalid. Received: ", tag));
            }
            case 232: {
                if ("layout/fragment_send_comment_0".equals(tag)) {
                    return new FragmentSendCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_send_comment is invalid. Received: ", tag));
            }
            case 233: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_setting is invalid. Received: ", tag));
            }
            case 234: {
                if ("layout/fragment_shop_qr_code_0".equals(tag)) {
                    return new FragmentShopQrCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_shop_qr_code is invalid. Received: ", tag));
            }
            case 235: {
                if ("layout/fragment_store_code_0".equals(tag)) {
                    return new FragmentStoreCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_store_code is invalid. Received: ", tag));
            }
            case 236: {
                if ("layout/fragment_store_manger_0".equals(tag)) {
                    return new FragmentStoreMangerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_store_manger is invalid. Received: ", tag));
            }
            case 237: {
                if ("layout/fragment_story_line_0".equals(tag)) {
                    return new FragmentStoryLineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_story_line is invalid. Received: ", tag));
            }
            case 238: {
                if ("layout/fragment_story_line_detail_0".equals(tag)) {
                    return new FragmentStoryLineDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_story_line_detail is invalid. Received: ", tag));
            }
            case 239: {
                if ("layout/fragment_story_text_0".equals(tag)) {
                    return new FragmentStoryTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_story_text is invalid. Received: ", tag));
            }
            case 240: {
                if ("layout/fragment_task_in_0".equals(tag)) {
                    return new FragmentTaskInBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_task_in is invalid. Received: ", tag));
            }
            case 241: {
                if ("layout/fragment_task_list_0".equals(tag)) {
                    return new FragmentTaskListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_task_list is invalid. Received: ", tag));
            }
            case 242: {
                if ("layout/fragment_test_center_0".equals(tag)) {
                    return new FragmentTestCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_test_center is invalid. Received: ", tag));
            }
            case 243: {
                if ("layout/fragment_test_invite_0".equals(tag)) {
                    return new FragmentTestInviteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_test_invite is invalid. Received: ", tag));
            }
            case 244: {
                if ("layout/fragment_text_notify_detail_0".equals(tag)) {
                    return new FragmentTextNotifyDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_text_notify_detail is invalid. Received: ", tag));
            }
            case 245: {
                if ("layout/fragment_upload_script_0".equals(tag)) {
                    return new FragmentUploadScriptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_upload_script is invalid. Received: ", tag));
            }
            case 246: {
                if ("layout/fragment_verification_phone_0".equals(tag)) {
                    return new FragmentVerificationPhoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_verification_phone is invalid. Received: ", tag));
            }
            case 247: {
                if ("layout/item_activities_0".equals(tag)) {
                    return new ItemActivitiesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for item_activities is invalid. Received: ", tag));
            }
            case 248: {
                if ("layout/item_assert_var_0".equals(tag)) {
                    return new ItemAssertVarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for item_assert_var is invalid. Received: ", tag));
            }
            case 249: {
                if ("layout/item_chat_apply_0".equals(tag)) {
                    return new ItemChatApplyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for item_chat_apply is invalid. Received: ", tag));
            }
            case 250: {
                if ("layout/item_choose_store_0".equals(tag)) {
                    return new ItemChooseStoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHelper.concat("The tag for item_choose_store is invalid. Received: ", tag));
            }
            // Any index outside 201 to 250 falls through to null rather than throwing. A caller
            // can therefore tell "not handled by this range" apart from "handled, but the tag did
            // not match", which throws instead.
            default:
                // Returning null here relies on the caller checking for it before using the
                // result.
                return null;
        }
    }
}
