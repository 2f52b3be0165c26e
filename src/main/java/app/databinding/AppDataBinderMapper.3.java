package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.text.StringHelper;
import app.ui.binding.AvatarDescBinding;
import app.ui.binding.DialogRoomScanQrBinding;
import app.ui.binding.DialogRoomSettingBinding;
import app.ui.binding.DialogRoomSignupBinding;
import app.ui.binding.DialogRoomSwitchRoleBinding;
import app.ui.binding.DialogRoomUserAvaterBinding;
import app.ui.binding.DialogSceneTitleBinding;
import app.ui.binding.DialogScriptScoreBinding;
import app.ui.binding.DialogScriptTypeBinding;
import app.ui.binding.DialogScrollSelectBinding;
import app.ui.binding.DialogSelectCityBinding;
import app.ui.binding.DialogSelectCouponBinding;
import app.ui.binding.DialogSelectPlayScriptBinding;
import app.ui.binding.DialogSelectScriptBinding;
import app.ui.binding.DialogSelectStoreBinding;
import app.ui.binding.DialogSendCommentBinding;
import app.ui.binding.DialogSendCouponNumBinding;
import app.ui.binding.DialogSendDanmuBinding;
import app.ui.binding.DialogSendMaterialBinding;
import app.ui.binding.DialogSendMessageBinding;
import app.ui.binding.DialogSetGoodsNumBinding;
import app.ui.binding.DialogShareBinding;
import app.ui.binding.DialogTimePickerBinding;
import app.ui.binding.DialogTimePicker2Binding;
import app.ui.binding.DialogTimePickerYmdBinding;
import app.ui.binding.DialogToolDetailBinding;
import app.ui.binding.DialogUnbindStoreBinding;
import app.ui.binding.DialogUserControlBinding;
import app.ui.binding.DialogUserInfoBinding;
import app.ui.binding.FragmentAccountSafetyBinding;
import app.ui.binding.FragmentAccountSettingBinding;
import app.ui.binding.FragmentAchievementBinding;
import app.ui.binding.FragmentApplySuccessBinding;
import app.ui.binding.FragmentAtUsersListBinding;
import app.ui.binding.FragmentBgRecyclerViewBinding;
import app.ui.binding.FragmentBindPlatformPhoneBinding;
import app.ui.binding.FragmentCareerBinding;
import app.ui.binding.FragmentChangeNicknameBinding;
import app.ui.binding.FragmentChangePhoneBinding;
import app.ui.binding.FragmentChangeTextBinding;
import app.ui.binding.FragmentChooseStatusBinding;
import app.ui.binding.FragmentClueLineBinding;
import app.ui.binding.FragmentCommentDetailBinding;
import app.ui.binding.FragmentCommentListBinding;
import app.ui.binding.FragmentCouponCenterBinding;
import app.ui.binding.FragmentCouponDetailBinding;
import app.ui.binding.FragmentCouponWriteoffDetailBinding;
import app.ui.binding.FragmentCreateCouponBinding;
import app.ui.binding.FragmentCreateRoomBinding;
import app.ui.binding.FragmentCreatorApplyBinding;

public class AppDataBinderMapper extends y.j.c {
    /**
     * Sized for 379 entries up front so filling it does not make the SparseIntArray grow. Only a
     * value above zero counts as a known layout in c(), because SparseIntArray.get returns 0 for
     * an id that was never put.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(379);

	@Override
	public ViewDataBinding c(y.j.e bindingComponent, View[] views, int layoutId) {
        // A null or empty array is checked first, so views[0] below is read only when at least one
        // view is present.
        if(views != null && views.length != 0) {
            // Only ids registered in LAYOUT_IDS with a value above zero go on to the tag check. An
            // id that was never added reads as 0 and falls through to null.
            if(LAYOUT_IDS.get(layoutId) > 0) {
                // For a registered id, the first view must carry a tag, otherwise this throws a
                // RuntimeException. Only views[0] is checked; the other views in the array are
                // never looked at.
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

	@Override
	public int d(String tag) {
        // A null tag gives 0 straight away, without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdHolder.layoutIds.get(tag);
        // A tag that is missing from the map also gives 0, so callers cannot tell a null tag from
        // an unknown one.
        return layoutId != null ? layoutId.intValue() : 0;
    }

	/**
	 * Maps a layout id to its binding class, but only after the view's tag matches the name
	 * expected for that id. The id picks the case and the tag must then agree with it; a known id
	 * paired with any other tag, null included, throws rather than building the wrong binding.
	 */
	public final ViewDataBinding bindLayout(y.j.e bindingComponent, View view, int layout, Object tag) {
		switch(layout) {
        // The tag strings follow the pattern "layout/<name>_0". In the message below, <name> is
        // repeated without the "layout/" prefix and the "_0" suffix, so a failed match names the
        // layout and shows the tag that was actually received.
        case 101:
            // The string literal is the receiver of equals, so a null tag simply fails the match
            // and reaches the throw, with no NullPointerException.
            if("layout/dialog_room_role_info_0".equals(tag)) {
                // Here the tag and the message use the name dialog_room_role_info, but the class
                // built is AvatarDescBinding. The name in the tag and the class name do not line
                // up, so renaming one will not show up in the other.
                return new AvatarDescBinding(bindingComponent, view);
            }
            // StringHelper.concatObject is given the tag as an Object, so a null or non-String tag
            // can still go into the message.
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_role_info is invalid. Received: ", tag));

        case 102:
            if("layout/dialog_room_scan_qr_0".equals(tag)) {
                return new DialogRoomScanQrBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_scan_qr is invalid. Received: ", tag));
        case 103:
            if("layout/dialog_room_setting_0".equals(tag)) {
                return new DialogRoomSettingBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_setting is invalid. Received: ", tag));
        case 104:
            if("layout/dialog_room_signup_0".equals(tag)) {
                return new DialogRoomSignupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_signup is invalid. Received: ", tag));

        case 105:
            if("layout/dialog_room_switch_role_0".equals(tag)) {
                return new DialogRoomSwitchRoleBinding(bindingComponent, view);    
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_switch_role is invalid. Received: ", tag));

        case 106:
            if("layout/dialog_room_user_avater_0".equals(tag)) {
                return new DialogRoomUserAvaterBinding(bindingComponent, view);
            }
			// This tag differs from dialog_time_picker_0 in case 123 only by the "_ymd" part, so
			// each id has to keep its own string exactly.
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_room_user_avater is invalid. Received: ", tag));
        case 107:
            if("layout/dialog_scene_title_0".equals(tag)) {
                return new DialogSceneTitleBinding(bindingComponent, view);
            }
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_scene_title is invalid. Received: ", tag));
        case 108:
            if("layout/dialog_script_score_0".equals(tag)) {
                return new DialogScriptScoreBinding(bindingComponent, view);
            }
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_script_score is invalid. Received: ", tag));
        case 109:
			if("layout/dialog_script_type_0".equals(tag)) {
				return new DialogScriptTypeBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_script_type is invalid. Received: ", tag));

		case 110:
			if("layout/dialog_scroll_select_0".equals(tag)) {
				return new DialogScrollSelectBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_scroll_select is invalid. Received: ", tag));

		case 111:
			if("layout/dialog_select_city_0".equals(tag)) {
				// 150 is the highest id handled in this switch. Any new case needs a matching
				// entry in LAYOUT_IDS and a tag in LayoutIdHolder.layoutIds so that c() and d()
				// agree with this method.
				return new DialogSelectCityBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_select_city is invalid. Received: ", tag));
		case 112:
			if("layout/dialog_select_coupon_0".equals(tag)) {
				return new DialogSelectCouponBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_select_coupon is invalid. Received: ", tag));

		case 113:
			if("layout/dialog_select_play_script_0".equals(tag)) {
				return new DialogSelectPlayScriptBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_select_play_script is invalid. Received: ", tag));

		case 114:
			if("layout/dialog_select_script_0".equals(tag)) {
				return new DialogSelectScriptBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_select_script is invalid. Received: ", tag));

		case 115:
			if("layout/dialog_select_store_0".equals(tag)) {
				return new DialogSelectStoreBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_select_store is invalid. Received: ", tag));

		case 116:
			if("layout/dialog_send_comment_0".equals(tag)) {
				return new DialogSendCommentBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_send_comment is invalid. Received: ", tag));

		case 117:
			if("layout/dialog_send_coupon_num_0".equals(tag)) {
				return new DialogSendCouponNumBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_send_coupon_num is invalid. Received: ", tag));

		case 118:
			if("layout/dialog_send_danmu_0".equals(tag)) {
				return new DialogSendDanmuBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_send_danmu is invalid. Received: ", tag));

		case 119:
			if("layout/dialog_send_material_0".equals(tag)) {
				return new DialogSendMaterialBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_send_material is invalid. Received: ", tag));

		case 120:
			if("layout/dialog_send_message_0".equals(tag)) {
				return new DialogSendMessageBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_send_message is invalid. Received: ", tag));

		case 121:
			if("layout/dialog_set_goods_num_0".equals(tag)) {
				return new DialogSetGoodsNumBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_set_goods_num is invalid. Received: ", tag));

		case 122:
			if("layout/dialog_share_0".equals(tag)) {
				return new DialogShareBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_share is invalid. Received: ", tag));

		case 123:
			if("layout/dialog_time_picker_0".equals(tag)) {
				return new DialogTimePickerBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_time_picker is invalid. Received: ", tag));

		case 124:
			if("layout/dialog_time_picker2_0".equals(tag)) {
				return new DialogTimePicker2Binding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_time_picker2 is invalid. Received: ", tag));

		case 125:
			if("layout/dialog_time_picker_ymd_0".equals(tag)) {
				return new DialogTimePickerYmdBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_time_picker_ymd is invalid. Received: ", tag));

		case 126:
			if("layout/dialog_tool_detail_0".equals(tag)) {
				return new DialogToolDetailBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_tool_detail is invalid. Received: ", tag));

		case 127:
			if("layout/dialog_unbind_store_0".equals(tag)) {
				return new DialogUnbindStoreBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_unbind_store is invalid. Received: ", tag));

		case 128:
			if("layout/dialog_user_control_0".equals(tag)) {
				return new DialogUserControlBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_user_control is invalid. Received: ", tag));

		case 129:
			if("layout/dialog_user_info_0".equals(tag)) {
				return new DialogUserInfoBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_user_info is invalid. Received: ", tag));

		case 130:
			if("layout/fragment_account_safety_0".equals(tag)) {
				return new FragmentAccountSafetyBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_account_safety is invalid. Received: ", tag));

		case 131:
			if("layout/fragment_account_setting_0".equals(tag)) {
				return new FragmentAccountSettingBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_account_setting is invalid. Received: ", tag));

		case 132:
			if("layout/fragment_achievement_0".equals(tag)) {
				return new FragmentAchievementBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_achievement is invalid. Received: ", tag));

		case 133:
			if("layout/fragment_apply_success_0".equals(tag)) {
				return new FragmentApplySuccessBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_apply_success is invalid. Received: ", tag));

		case 134:
			if("layout/fragment_at_users_list_0".equals(tag)) {
				return new FragmentAtUsersListBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_at_users_list is invalid. Received: ", tag));

		case 135:
			if("layout/fragment_bg_recycler_view_0".equals(tag)) {
				return new FragmentBgRecyclerViewBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_bg_recycler_view is invalid. Received: ", tag));

		case 136:
			if("layout/fragment_bind_platform_phone_0".equals(tag)) {
				return new FragmentBindPlatformPhoneBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_bind_platform_phone is invalid. Received: ", tag));

		case 137:
			if("layout/fragment_career_0".equals(tag)) {
				return new FragmentCareerBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_career is invalid. Received: ", tag));

		case 138:
			if("layout/fragment_change_nickname_0".equals(tag)) {
				return new FragmentChangeNicknameBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_change_nickname is invalid. Received: ", tag));

		case 139:
			if("layout/fragment_change_phone_0".equals(tag)) {
				return new FragmentChangePhoneBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_change_phone is invalid. Received: ", tag));

		case 140:
			if("layout/fragment_change_text_0".equals(tag)) {
				return new FragmentChangeTextBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_change_text is invalid. Received: ", tag));

		case 141:
			if("layout/fragment_choose_status_0".equals(tag)) {
				return new FragmentChooseStatusBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_choose_status is invalid. Received: ", tag));

		case 142:
			if("layout/fragment_clue_line_0".equals(tag)) {
				return new FragmentClueLineBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_clue_line is invalid. Received: ", tag));

		case 143:
			if("layout/fragment_comment_detail_0".equals(tag)) {
				return new FragmentCommentDetailBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_comment_detail is invalid. Received: ", tag));

		case 144:
			if("layout/fragment_comment_list_0".equals(tag)) {
				return new FragmentCommentListBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_comment_list is invalid. Received: ", tag));

		case 145:
			if("layout/fragment_coupon_center_0".equals(tag)) {
				return new FragmentCouponCenterBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_coupon_center is invalid. Received: ", tag));

		case 146:
			if("layout/fragment_coupon_detail_0".equals(tag)) {
				return new FragmentCouponDetailBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_coupon_detail is invalid. Received: ", tag));

		case 147:
			if("layout/fragment_coupon_writeoff_detail_0".equals(tag)) {
				return new FragmentCouponWriteoffDetailBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_coupon_writeoff_detail is invalid. Received: ", tag));

		case 148:
			if("layout/fragment_create_coupon_0".equals(tag)) {
				return new FragmentCreateCouponBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_create_coupon is invalid. Received: ", tag));

		case 149:
			if("layout/fragment_create_room_0".equals(tag)) {
				return new FragmentCreateRoomBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_create_room is invalid. Received: ", tag));

		case 150:
			if("layout/fragment_creator_apply_0".equals(tag)) {
				return new FragmentCreatorApplyBinding(bindingComponent, view);
			}
			throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_creator_apply is invalid. Received: ", tag));

		// Ids outside 101 to 150 are not handled here and give null, so a caller has to treat null
		// as "no binding for this id", not as an error.
		default:
			return null;
		}
	}
}
