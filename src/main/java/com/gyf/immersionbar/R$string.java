/*
 * Maps string resource names to fixed int identifiers held as constants, so code can name a text
 * entry instead of writing its number; there is no state or call order.
 */
package com.gyf.immersionbar;

/**
 * Holds only static final int constants, which Java inlines into every class that reads them, so
 * changing a value here needs those readers rebuilt too.
 */
public final class R$string {
    /**
     * Values from here through the toolbar entry run one apart, in the same order as the names
     * sort alphabetically.
     */
    public static final int abc_action_bar_home_description = 0x7f110079;
    public static final int abc_action_bar_up_description = 0x7f11007a;
    public static final int abc_action_menu_overflow_description = 0x7f11007b;
    public static final int abc_action_mode_done = 0x7f11007c;
    public static final int abc_activity_chooser_view_see_all = 0x7f11007d;
    public static final int abc_activitychooserview_choose_application = 0x7f11007e;
    public static final int abc_capital_off = 0x7f11007f;
    public static final int abc_capital_on = 0x7f110080;
    public static final int abc_menu_alt_shortcut_label = 0x7f110081;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110082;
    public static final int abc_menu_delete_shortcut_label = 0x7f110083;
    public static final int abc_menu_enter_shortcut_label = 0x7f110084;
    public static final int abc_menu_function_shortcut_label = 0x7f110085;
    public static final int abc_menu_meta_shortcut_label = 0x7f110086;
    public static final int abc_menu_shift_shortcut_label = 0x7f110087;
    public static final int abc_menu_space_shortcut_label = 0x7f110088;
    public static final int abc_menu_sym_shortcut_label = 0x7f110089;
    public static final int abc_prepend_shortcut_label = 0x7f11008a;
    public static final int abc_search_hint = 0x7f11008b;
    public static final int abc_searchview_description_clear = 0x7f11008c;
    public static final int abc_searchview_description_query = 0x7f11008d;
    public static final int abc_searchview_description_search = 0x7f11008e;
    public static final int abc_searchview_description_submit = 0x7f11008f;
    public static final int abc_searchview_description_voice = 0x7f110090;
    public static final int abc_shareactionprovider_share_with = 0x7f110091;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110092;
    public static final int abc_toolbar_collapse_description = 0x7f110093;
    /**
     * These last two values sit well apart from the block above, so identifiers across this class
     * are not contiguous and cannot be found by adding an offset.
     */
    public static final int search_menu_title = 0x7f1101a5;
    public static final int status_bar_notification_info_overflow = 0x7f1101bb;
}
