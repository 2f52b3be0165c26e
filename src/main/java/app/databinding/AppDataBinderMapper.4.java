package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.text.StringHelper;
import app.ui.binding.TabPagerBinding2;
import app.ui.binding.ZoomPageBinding;
import app.ui.binding.WalletBinding;
import app.ui.binding.RecordListBinding;
import app.ui.binding.HeaderRecyclerBinding;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.TabPagerBinding5;
import app.ui.binding.RecyclerFrameBinding2;
import app.ui.binding.ScriptDetailBinding3;
import app.ui.binding.RoleVoteBinding;
import app.ui.binding.CouponCreateBinding;
import app.ui.binding.AgreementBinding;
import app.ui.binding.PersonalInfoBinding;
import app.ui.binding.VoteBinding;
import app.ui.binding.ImageBrowseBinding2;
import app.ui.binding.FavoriteBinding;
import app.ui.binding.DiamondRechargeBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.CatalogTabBinding;
import app.ui.binding.ShopBinding;
import app.ui.binding.RoomEditBinding;
import app.ui.binding.RecyclerEmptyBinding;
import app.ui.binding.RecyclerBinding5;
import app.ui.binding.PersonalInfoBinding3;
import app.ui.binding.FindDmBinding;
import app.ui.binding.RecyclerBinding7;
import app.ui.binding.TabPagerBinding13;
import app.ui.binding.PhoneInfoBinding;
import app.ui.binding.StoreOrganizingGameBinding;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.MsgTypeListBinding;
import app.ui.binding.SearchListBinding4;
import app.ui.binding.StoreDetailBinding;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.MainTabBinding2;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.LanguageSelectBinding;
import app.ui.binding.UserProfileBinding2;
import app.ui.binding.TagEditBinding;
import app.ui.binding.VideoPlayerBinding3;
import app.ui.binding.LoginBinding2;
import app.ui.binding.SwipeListBinding2;
import app.ui.binding.ProfileActivityBinding;
import app.ui.binding.ChatSendDialogBinding;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.ShareQrBinding2;
import app.ui.binding.RoomDetailBinding2;
import app.ui.binding.HomeBottomBarBinding;
import app.ui.binding.LoginBinding3;
import app.ui.binding.SwipeRecyclerBinding2;
import y.j.c;
import y.j.e;

/**
 * Each layout id handled here maps to a fixed binding class. The binding class names differ from
 * the layout names, so look up the class by the case, not by guessing from the layout file name.
 */
public class AppDataBinderMapper extends c {

  // Maps layout ids 151..200 to their generated binding classes after checking the view tag
  @Override
  public final ViewDataBinding f(e bindingComponent, View view, int layoutId, Object tag) {
    // Each case pairs one numeric layout id with exactly one expected tag string and one binding
    // class. The id, the tag and the class must be changed together: renumbering an id without
    // moving its tag check makes every inflation of that layout throw.
    switch (layoutId) {
      // The layout id 151 is expected on a view tagged for fragment_creator_info, and that view
      // gets a MainTabBinding2. Every case below follows the same check-then-construct-or-throw
      // shape.
      case 151: {
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. The
        // comparison is written as literal.equals(tag), so a null tag simply compares false and
        // reaches the throw instead of raising a NullPointerException here.
        if ("layout/fragment_creator_info_0".equals(tag)) {
          return new MainTabBinding2(bindingComponent, view);
        }
        // Failing loudly is deliberate. Returning null here would be read as "unknown layout" by
        // the caller, hiding a view whose tag doesn't belong to the layout id it was inflated
        // under. The received tag is appended so the mismatching value shows in the message.
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_creator_info is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_dm_apply_0".equals(tag)) {
          return new TagEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_dm_apply is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_dm_homepage_0".equals(tag)) {
          return new ProfileActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_dm_homepage is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_dm_info_0".equals(tag)) {
          return new RoomDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_dm_info is invalid. Received: ", tag));
      }
      case 155: {
        // The tag spells "manger", and the check compares it literally. Correcting the spelling
        // here alone would make this case always throw for views still tagged with the existing
        // name.
        if ("layout/fragment_dm_manger_0".equals(tag)) {
          return new TabPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_dm_manger is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_dm_medal_list_0".equals(tag)) {
          return new HeaderRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_dm_medal_list is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_dm_org_detail_0".equals(tag)) {
          return new ScriptDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_dm_org_detail is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_edit_info_0".equals(tag)) {
          return new PersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_edit_info is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_exchange_0".equals(tag)) {
          return new DiamondRechargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_exchange is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new RoomEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_feedback is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_find_dm_list_0".equals(tag)) {
          return new FindDmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_find_dm_list is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/fragment_find_dm_setup_0".equals(tag)) {
          return new StoreOrganizingGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_find_dm_setup is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_follow_list_0".equals(tag)) {
          return new SearchListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_follow_list is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_forget_password is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/fragment_game_base_0".equals(tag)) {
          return new VideoPlayerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_game_base is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/fragment_game_clue_detail_0".equals(tag)) {
          return new ChatSendDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_game_clue_detail is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/fragment_game_over_0".equals(tag)) {
          return new HomeBottomBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_game_over is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/fragment_game_pdf_full_0".equals(tag)) {
          return new ZoomPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_game_pdf_full is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/fragment_game_text_full_0".equals(tag)) {
          return new TextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_game_text_full is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/fragment_game_vote_0".equals(tag)) {
          return new RoleVoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_game_vote is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/fragment_game_vote_result_0".equals(tag)) {
          return new VoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_game_vote_result is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_home is invalid. Received: ", tag));
      }
      case 173: {
        // fragment_home_find_dm_list (173) and fragment_find_dm_list (161) are separate layouts
        // with separate ids and bindings. Match on the full tag, never on a shared fragment of the
        // name.
        if ("layout/fragment_home_find_dm_list_0".equals(tag)) {
          return new RecyclerEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_home_find_dm_list is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/fragment_home_moments_list_0".equals(tag)) {
          return new RecyclerBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_home_moments_list is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/fragment_homepage_info_0".equals(tag)) {
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_homepage_info is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/fragment_intention_dm_detail_0".equals(tag)) {
          return new StoreDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_intention_dm_detail is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/fragment_language_set_0".equals(tag)) {
          return new LanguageSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_language_set is invalid. Received: ", tag));
      }
      case 178: {
        // fragment_login, fragment_login_kt and fragment_login_type (ids 178 to 180) each build a
        // different binding class. Swapping the ids between them would silently construct the
        // wrong binding without any error.
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_login is invalid. Received: ", tag));
      }
      case 179: {
        // The "_kt" suffix is part of the layout name itself. The tag "layout/fragment_login_kt_0"
        // is distinct from "layout/fragment_login_0" in case 178, so the two must stay separate
        // cases.
        if ("layout/fragment_login_kt_0".equals(tag)) {
          return new PhoneLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_login_kt is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/fragment_login_type_0".equals(tag)) {
          return new LoginBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_login_type is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/fragment_mall_home_0".equals(tag)) {
          return new WalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_mall_home is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/fragment_manager_card_0".equals(tag)) {
          return new TabPagerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_manager_card is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/fragment_marketing_home_0".equals(tag)) {
          return new CouponCreateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_marketing_home is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/fragment_material_browse_image_0".equals(tag)) {
          return new ImageBrowseBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_material_browse_image is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/fragment_material_clue_0".equals(tag)) {
          return new CatalogTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_material_clue is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/fragment_material_type_send_0".equals(tag)) {
          return new RecyclerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_material_type_send is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/fragment_medal_0".equals(tag)) {
          return new TabPagerBinding13(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_medal is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new MsgTypeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_message_center is invalid. Received: ", tag));
      }
      case 189: {
        // Both id 188 and id 189 live under message_*, yet they create unrelated binding types. A
        // copy-paste edit between neighbouring cases needs the class checked as well as the tag.
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new EmptyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_message_detail is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new SwipeListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_mine is invalid. Received: ", tag));
      }
      case 191: {
        // fragment_mine (190) and fragment_mine_back (191) differ only by suffix. Because the
        // comparison is exact equality, one tag never satisfies the other case.
        if ("layout/fragment_mine_back_0".equals(tag)) {
          return new UserProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_mine_back is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/fragment_my_qr_0".equals(tag)) {
          return new ShareQrBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_my_qr is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/fragment_my_room_0".equals(tag)) {
          return new SwipeRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_my_room is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/fragment_my_store_list_0".equals(tag)) {
          return new RecordListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_my_store_list is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/fragment_nearby_room_0".equals(tag)) {
          return new RecyclerFrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_nearby_room is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/fragment_notify_detail_0".equals(tag)) {
          return new AgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_notify_detail is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/fragment_notify_list_0".equals(tag)) {
          return new FavoriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_notify_list is invalid. Received: ", tag));
      }
      case 198: {
        if ("layout/fragment_pack_home_0".equals(tag)) {
          return new ShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_pack_home is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/fragment_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_personal_info is invalid. Received: ", tag));
      }
      case 200: {
        // The value 200 is the upper end of the range this mapper covers, and 151 is the lower
        // end. Adding a layout outside that span here requires the ids to be assigned consistently
        // with whatever produces layoutId.
        if ("layout/fragment_phone_0".equals(tag)) {
          return new PhoneInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_phone is invalid. Received: ", tag));
      }
    }
    // Any layout id outside 151 to 200 falls through the switch and returns null rather than
    // throwing. A caller can therefore tell "not this mapper's id" (null) apart from "right id,
    // wrong tag" (exception), so don't add a default branch that throws.
    return null;
  }

}
