package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.AvatarRankBinding2;
import app.ui.binding.BatchSendBinding;
import app.ui.binding.CheckAllBarBinding;
import app.ui.binding.CityBinding;
import app.ui.binding.CityItemBinding;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.CouponItemBinding2;
import app.ui.binding.DescBinding;
import app.ui.binding.DescItemBinding;
import app.ui.binding.FlagValueBinding;
import app.ui.binding.FollowItemBinding;
import app.ui.binding.GiftTextInfoBinding;
import app.ui.binding.GlobeVarBinding;
import app.ui.binding.GoodsItemBinding;
import app.ui.binding.GoodsItemBinding2;
import app.ui.binding.GuideTextBinding;
import app.ui.binding.ImageDescBinding;
import app.ui.binding.ImageDividerBinding;
import app.ui.binding.ImageNameBinding;
import app.ui.binding.ImageNameItemBinding;
import app.ui.binding.ImageTextBinding2;
import app.ui.binding.ImageTextBinding4;
import app.ui.binding.ImageTextItemBinding3;
import app.ui.binding.ImageTimesBinding;
import app.ui.binding.InviteItemBinding;
import app.ui.binding.ItemActionBinding;
import app.ui.binding.ItemDividerNameBinding;
import app.ui.binding.ItemImageTitleBinding;
import app.ui.binding.ItemNameBinding;
import app.ui.binding.ItemTitleMoreBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.MessageItemBinding2;
import app.ui.binding.MinePageBinding;
import app.ui.binding.ProfileMenuBinding;
import app.ui.binding.ProfileStatsBinding;
import app.ui.binding.RankItemBinding;
import app.ui.binding.SampleCommentBindingImpl;
import app.ui.binding.ScoreItemBinding;
import app.ui.binding.ScriptCommentBindingImpl;
import app.ui.binding.ScriptDetailBindingImpl;
import app.ui.binding.SelectableUserBinding;
import app.ui.binding.SendMaterialBinding;
import app.ui.binding.SetupStatusBinding;
import app.ui.binding.StoreCenterBinding;
import app.ui.binding.StoreItemBindingImpl;
import app.ui.binding.TextItemBinding4;
import app.ui.binding.TitleDescBinding;
import app.ui.binding.TitleDescBinding4;
import app.ui.binding.UserAvatarBinding;
import app.ui.binding.VideoItemBinding;

/**
 * Maps layout ids to binding classes in the androidx data binding mapper. Each branch creates the
 * binding only after the root view's tag matches the expected layout tag. The class names do not
 * follow the layout names (item_city builds TextItemBinding4, item_goods builds ImageNameBinding),
 * so when a layout is renamed or a binding class is swapped, the id, the tag string and the
 * constructed class have to be changed together.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    // Creates the binding for layout ids 251 to 300 after checking the root view's tag
    public final ViewDataBinding getDataBinder3(DataBindingComponent bindingComponent, View view,
        int layoutId, Object tag) {
        // Each case is keyed by the integer layout id and nothing else. Two layouts must never
        // share an id, or the second would be unreachable and would be checked against the first
        // one's tag.
        switch(layoutId) {
            case 251:
                // The tag is compared with equals called on the string literal, so a null tag is
                // just a mismatch. It then reaches the throw below rather than causing a
                // NullPointerException. The trailing "_0" is the form this table expects for the
                // default configuration of each layout; a tag with any other suffix is rejected.
                if ("layout/item_city_0".equals(tag)) {
                    return new TextItemBinding4(bindingComponent, view);
                }
                // A matching id with a mismatched tag is treated as a hard error and is never
                // turned into null. This keeps a view inflated from one layout from being bound
                // with another layout's binding class. The message names the layout and echoes the
                // received tag, which may print as "null".
                throw new IllegalArgumentException("The tag for item_city is invalid. Received: "
                        + tag);
            case 252:
                if ("layout/item_clue_text_0".equals(tag)) {
                    return new MessageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_clue_text is invalid. Received: "
                        + tag);
            case 253:
                // Classes ending in "Impl" are constructed here exactly like the others. Callers
                // only see the ViewDataBinding return type, so the choice of concrete class
                // matters only inside this switch.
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
            case 266:
                // The same rule applies to item_find_dm_view: the layout name and
                // StoreItemBindingImpl share no naming pattern. The pairing exists only in this
                // table, so it has to be kept in step by hand.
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
                    return new GiftTextInfoBinding(bindingComponent, view);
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
            case 279:
                // The layout name item_kaiben_record is used as it stands. Its tag string, its
                // error message and the ScriptDetailBindingImpl class it builds must all stay in
                // agreement.
                if ("layout/item_kaiben_record_0".equals(tag)) {
                    return new ScriptDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_kaiben_record is invalid. Received: "
                        + tag);
            case 280:
                // item_layout_coupon_view (280) and item_coupon_view (254) are separate layouts
                // with separate ids and tags. They build different classes, CouponItemBinding here
                // and FlagValueBinding at 254, so their tags cannot be used in place of each
                // other.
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
                    return new ImageDividerBinding(bindingComponent, view);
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
                // item_more_view2 (299) and item_more_view (298) differ only by the "2" before
                // "_0". An exact equals comparison is needed so that neither tag is accepted for
                // the other id, and each builds its own class.
                if ("layout/item_more_view2_0".equals(tag)) {
                    return new ImageTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_more_view2 is invalid. Received: "
                        + tag);
            case 300:
                // Id 300 is the upper bound of this block. The next id belongs to whatever handles
                // the following range, so a new layout added after item_my_store must not be given
                // case 301 here unless the range this method serves is widened as well.
                if ("layout/item_my_store_0".equals(tag)) {
                    return new ItemTitleMoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_store is invalid. Received: "
                        + tag);
        }
        // This is reached only for ids outside 251 to 300, because every listed case either
        // returns a binding or throws. Returning null lets the dispatching code try another range
        // or report that no binding exists.
        return null;
    }

}
