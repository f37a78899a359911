/*
 * Holds a fixed table of 487 named int identifiers as static final fields, with no methods and no
 * state that changes after class initialization. Other code reads a field by name to get its
 * number. Values rise with declaration order from 2131230775 to 2131231361, and the names are in
 * alphabetical order as well. Most fields are compile-time constants, which javac copies into
 * every class that reads them. Three fields are instead assigned in the static initializer at the
 * end, so readers fetch those from this class at run time.
 */
package app.drawables;

/**
 * The class is final and has only static members, so callers never need an instance and write
 * DrawableIds.name directly. Every value is distinct, so each number maps back to exactly one
 * field name here. Keep that rule when adding a field: two names with one value could not be told
 * apart by any comparison on the int. Renaming a field breaks callers at compile time because the
 * name is the only key they use.
 */
public final class DrawableIds {
	/**
	 * This is the first and smallest value. From here through background_dialog_light the values
	 * step by exactly one per field: 140 fields cover 2131230775 to 2131230914 with no number
	 * skipped. For example, abc_action_bar_item_background_material is 2131230775 + 1 =
	 * 2131230776.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230775;

	public static final int abc_action_bar_item_background_material = 2131230776;

	public static final int abc_btn_borderless_material = 2131230777;

	public static final int abc_btn_check_material = 2131230778;

	public static final int abc_btn_check_material_anim = 2131230779;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131230780;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230781;

	public static final int abc_btn_colored_material = 2131230782;

	public static final int abc_btn_default_mtrl_shape = 2131230783;

	public static final int abc_btn_radio_material = 2131230784;

	public static final int abc_btn_radio_material_anim = 2131230785;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230786;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230787;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230788;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230789;

	public static final int abc_cab_background_internal_bg = 2131230790;

	public static final int abc_cab_background_top_material = 2131230791;

	public static final int abc_cab_background_top_mtrl_alpha = 2131230792;

	public static final int abc_control_background_material = 2131230793;

	public static final int abc_dialog_material_background = 2131230794;

	public static final int abc_edit_text_material = 2131230795;

	public static final int abc_ic_ab_back_material = 2131230796;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230797;

	public static final int abc_ic_clear_material = 2131230798;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230799;

	public static final int abc_ic_go_search_api_material = 2131230800;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230801;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230802;

	public static final int abc_ic_menu_overflow_material = 2131230803;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230804;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230805;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230806;

	public static final int abc_ic_search_api_material = 2131230807;

	public static final int abc_ic_voice_search_api_material = 2131230808;

	public static final int abc_item_background_holo_dark = 2131230809;

	public static final int abc_item_background_holo_light = 2131230810;

	public static final int abc_list_divider_material = 2131230811;

	public static final int abc_list_divider_mtrl_alpha = 2131230812;

	public static final int abc_list_focused_holo = 2131230813;

	public static final int abc_list_longpressed_holo = 2131230814;

	public static final int abc_list_pressed_holo_dark = 2131230815;

	public static final int abc_list_pressed_holo_light = 2131230816;

	public static final int abc_list_selector_background_transition_holo_dark = 2131230817;

	public static final int abc_list_selector_background_transition_holo_light = 2131230818;

	public static final int abc_list_selector_disabled_holo_dark = 2131230819;

	public static final int abc_list_selector_disabled_holo_light = 2131230820;

	public static final int abc_list_selector_holo_dark = 2131230821;

	public static final int abc_list_selector_holo_light = 2131230822;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230823;

	public static final int abc_popup_background_mtrl_mult = 2131230824;

	public static final int abc_ratingbar_indicator_material = 2131230825;

	public static final int abc_ratingbar_material = 2131230826;

	public static final int abc_ratingbar_small_material = 2131230827;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230828;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230829;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230830;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230831;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230832;

	public static final int abc_seekbar_thumb_material = 2131230833;

	public static final int abc_seekbar_tick_mark_material = 2131230834;

	public static final int abc_seekbar_track_material = 2131230835;

	public static final int abc_spinner_mtrl_am_alpha = 2131230836;

	public static final int abc_spinner_textfield_background_material = 2131230837;

	public static final int abc_star_black_48dp = 2131230838;

	public static final int abc_star_half_black_48dp = 2131230839;

	public static final int abc_switch_thumb_material = 2131230840;

	public static final int abc_switch_track_mtrl_alpha = 2131230841;

	public static final int abc_tab_indicator_material = 2131230842;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230843;

	public static final int abc_text_cursor_material = 2131230844;

	public static final int abc_text_select_handle_left_mtrl = 2131230845;

	public static final int abc_text_select_handle_middle_mtrl = 2131230846;

	public static final int abc_text_select_handle_right_mtrl = 2131230847;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230848;

	public static final int abc_textfield_default_mtrl_alpha = 2131230849;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230850;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230851;

	public static final int abc_textfield_search_material = 2131230852;

	public static final int abc_vector_test = 2131230853;

	public static final int adlib_native_ad_badge = 2131230854;

	public static final int adlib_native_btn_bg = 2131230855;

	public static final int adlib_native_card_bg_dark = 2131230856;

	public static final int adlib_native_card_bg_light = 2131230857;

	public static final int admob_close_button_black_circle_white_cross = 2131230858;

	public static final int admob_close_button_white_circle_black_cross = 2131230859;

	public static final int admob_close_button_white_cross = 2131230860;

	public static final int android_core_ic_premium_item = 2131230861;

	public static final int android_core_item_try_icon = 2131230862;

	public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230863;

	public static final int applovin_ic_baseline_add_circle_outline = 2131230864;

	public static final int applovin_ic_check_mark_bordered = 2131230865;

	public static final int applovin_ic_check_mark_borderless = 2131230866;

	public static final int applovin_ic_disclosure_arrow = 2131230867;

	public static final int applovin_ic_mediation_adjoe = 2131230868;

	public static final int applovin_ic_mediation_admob = 2131230869;

	public static final int applovin_ic_mediation_amazon_marketplace = 2131230870;

	public static final int applovin_ic_mediation_applovin = 2131230871;

	public static final int applovin_ic_mediation_bidmachine = 2131230872;

	public static final int applovin_ic_mediation_bigo = 2131230873;

	public static final int applovin_ic_mediation_chartboost = 2131230874;

	public static final int applovin_ic_mediation_facebook = 2131230875;

	public static final int applovin_ic_mediation_fyber = 2131230876;

	public static final int applovin_ic_mediation_google_ad_manager = 2131230877;

	public static final int applovin_ic_mediation_inmobi = 2131230878;

	public static final int applovin_ic_mediation_ironsource = 2131230879;

	public static final int applovin_ic_mediation_line = 2131230880;

	public static final int applovin_ic_mediation_mintegral = 2131230881;

	public static final int applovin_ic_mediation_mobilefuse = 2131230882;

	public static final int applovin_ic_mediation_moloco = 2131230883;

	public static final int applovin_ic_mediation_mytarget = 2131230884;

	public static final int applovin_ic_mediation_ogury_presage = 2131230885;

	public static final int applovin_ic_mediation_pangle = 2131230886;

	public static final int applovin_ic_mediation_placeholder = 2131230887;

	public static final int applovin_ic_mediation_pubmatic = 2131230888;

	public static final int applovin_ic_mediation_smaato = 2131230889;

	public static final int applovin_ic_mediation_tiktok = 2131230890;

	public static final int applovin_ic_mediation_unity = 2131230891;

	public static final int applovin_ic_mediation_verve = 2131230892;

	public static final int applovin_ic_mediation_vungle = 2131230893;

	public static final int applovin_ic_mediation_yandex = 2131230894;

	public static final int applovin_ic_mediation_yso = 2131230895;

	public static final int applovin_ic_mute_to_unmute = 2131230896;

	public static final int applovin_ic_pause_icon = 2131230897;

	public static final int applovin_ic_play_icon = 2131230898;

	public static final int applovin_ic_privacy_icon = 2131230899;

	public static final int applovin_ic_privacy_icon_layered_list = 2131230900;

	public static final int applovin_ic_replay_icon = 2131230901;

	public static final int applovin_ic_unmute_to_mute = 2131230902;

	public static final int applovin_ic_warning = 2131230903;

	public static final int applovin_ic_warning_outline = 2131230904;

	public static final int applovin_ic_white_small = 2131230905;

	public static final int applovin_ic_x_mark = 2131230906;

	public static final int applovin_mediation_debugger_switch_thumb = 2131230907;

	public static final int applovin_mediation_debugger_switch_track = 2131230908;

	public static final int applovin_rounded_black_background = 2131230909;

	public static final int applovin_rounded_button = 2131230910;

	public static final int applovin_rounded_text_view_border = 2131230911;

	public static final int avd_hide_password = 2131230912;

	public static final int avd_show_password = 2131230913;

	public static final int background_dialog_light = 2131230914;

	/**
	 * The value jumps from 2131230914 on the previous field to 2131230933 here. The 18 numbers
	 * from 2131230915 to 2131230932 belong to no field of this class. Code must not find an
	 * identifier by adding an offset to a neighbouring field's value.
	 */
	public static final int bg_pro_lib = 2131230933;

	public static final int bg_pro_white = 2131230934;

	public static final int bg_save_to_gallery = 2131230935;

	/**
	 * Another jump, from 2131230935 to 2131230961, leaves the 25 numbers from 2131230936 to
	 * 2131230960 without a field. From here on, 35 fields run in steps of one up to
	 * compat_splash_screen_no_icon_background at 2131230995.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230961;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230962;

	public static final int btn_checkbox_unchecked_mtrl = 2131230963;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230964;

	public static final int btn_radio_off_mtrl = 2131230965;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230966;

	public static final int btn_radio_on_mtrl = 2131230967;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230968;

	public static final int button_background = 2131230969;

	public static final int button_pro = 2131230970;

	public static final int button_round_corners_yellow = 2131230971;

	public static final int common_full_open_on_phone = 2131230972;

	public static final int common_google_signin_btn_icon_dark = 2131230973;

	public static final int common_google_signin_btn_icon_dark_focused = 2131230974;

	public static final int common_google_signin_btn_icon_dark_normal = 2131230975;

	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230976;

	public static final int common_google_signin_btn_icon_disabled = 2131230977;

	public static final int common_google_signin_btn_icon_light = 2131230978;

	public static final int common_google_signin_btn_icon_light_focused = 2131230979;

	public static final int common_google_signin_btn_icon_light_normal = 2131230980;

	public static final int common_google_signin_btn_icon_light_normal_background = 2131230981;

	public static final int common_google_signin_btn_text_dark = 2131230982;

	public static final int common_google_signin_btn_text_dark_focused = 2131230983;

	public static final int common_google_signin_btn_text_dark_normal = 2131230984;

	public static final int common_google_signin_btn_text_dark_normal_background = 2131230985;

	public static final int common_google_signin_btn_text_disabled = 2131230986;

	public static final int common_google_signin_btn_text_light = 2131230987;

	public static final int common_google_signin_btn_text_light_focused = 2131230988;

	public static final int common_google_signin_btn_text_light_normal = 2131230989;

	public static final int common_google_signin_btn_text_light_normal_background = 2131230990;

	public static final int common_libs_ic_back = 2131230991;

	public static final int common_libs_ic_redo = 2131230992;

	public static final int common_libs_ic_undo = 2131230993;

	public static final int compat_splash_screen = 2131230994;

	public static final int compat_splash_screen_no_icon_background = 2131230995;

	/**
	 * This value is 2131230997, so 2131230996 falls between this field and the one before and has
	 * no name here. After this point the run continues in steps of one for 59 fields, up to
	 * ic_arrow_down_24dp at 2131231055. That run includes the three fields assigned in the static
	 * block.
	 */
	public static final int cursor_drawable = 2131230997;

	public static final int debug_panel_icon_arrow_back = 2131230998;

	public static final int debug_panel_icon_arrow_navigate = 2131230999;

	public static final int debug_panel_icon_button_background = 2131231000;

	public static final int debug_panel_icon_error = 2131231001;

	public static final int debug_panel_icon_share = 2131231002;

	public static final int debug_panel_icon_success = 2131231003;

	public static final int debug_panel_icon_warning = 2131231004;

	public static final int debug_panel_item_action_button_background = 2131231005;

	public static final int debug_panel_item_mediation_adapter_background = 2131231006;

	public static final int debug_panel_item_mediation_adapter_icon_shape = 2131231007;

	public static final int debug_panel_item_navigation_background = 2131231008;

	public static final int design_fab_background = 2131231009;

	public static final int design_ic_visibility = 2131231010;

	public static final int design_ic_visibility_off = 2131231011;

	public static final int design_password_eye = 2131231012;

	public static final int design_snackbar_background = 2131231013;

	public static final int dialogslib_action_bottom_sheet_bg = 2131231014;

	public static final int dialogslib_action_bottom_sheet_indicator = 2131231015;

	public static final int dialogslib_action_bottom_sheet_primary_btn_bg = 2131231016;

	public static final int dialogslib_action_bottom_sheet_secondary_btn_bg = 2131231017;

	public static final int dialogslib_cross_promo_app_icon = 2131231018;

	public static final int dialogslib_cross_promo_bg = 2131231019;

	public static final int dialogslib_cross_promo_btn_bg = 2131231020;

	public static final int dialogslib_cross_promo_google_play_icon = 2131231021;

	public static final int dialogslib_cross_promo_wheat = 2131231022;

	public static final int dialogslib_force_update_btn_bg = 2131231023;

	public static final int dialogslib_force_update_google_play_icon = 2131231024;

	public static final int dialogslib_force_update_gplay = 2131231025;

	public static final int dialogslib_ic_cancel = 2131231026;

	public static final int dialogslib_ic_empty_star = 2131231027;

	public static final int dialogslib_ic_filled_star = 2131231028;

	public static final int dialogslib_ic_rate_star_corner = 2131231029;

	public static final int dialogslib_notification_permission_bg = 2131231030;

	public static final int dialogslib_notification_permission_btn_bg = 2131231031;

	/**
	 * This is a blank final, so its value comes from the static initializer, not from this
	 * declaration. It is therefore not a constant expression: it cannot be a switch case label or
	 * an annotation element value. Another class reading it gets the value at run time, which
	 * first triggers initialization of this class. Its number, 2131231032, still fits the sequence
	 * between 2131231031 above and 2131231033 below.
	 */
	public static final int dialogslib_notification_permission_icon;

	public static final int dialogslib_play_detect_bg = 2131231033;

	public static final int dialogslib_play_detect_btn_bg = 2131231034;

	public static final int dialogslib_play_detect_google_play_icon = 2131231035;

	public static final int dialogslib_play_detect_top_image = 2131231036;

	public static final int dialogslib_rate_1_star_emoji = 2131231037;

	public static final int dialogslib_rate_2_star_emoji = 2131231038;

	public static final int dialogslib_rate_3_star_emoji = 2131231039;

	public static final int dialogslib_rate_4_star_emoji = 2131231040;

	public static final int dialogslib_rate_5_star_emoji = 2131231041;

	public static final int dialogslib_rate_bg = 2131231042;

	public static final int dialogslib_rate_btn_bg = 2131231043;

	public static final int dialogslib_rate_btn_bg_12dp = 2131231044;

	public static final int dialogslib_rate_default_emoji = 2131231045;

	public static final int dialogslib_rewarded_bg = 2131231046;

	public static final int div_button_background = 2131231047;

	public static final int div_gallery_item_border = 2131231048;

	public static final int error_counter_background = 2131231049;

	public static final int googleg_disabled_color_18 = 2131231050;

	public static final int googleg_standard_color_18 = 2131231051;

	/**
	 * Like dialogslib_notification_permission_icon, this is a blank final set in the static block,
	 * not a compile-time constant. Its value, 2131231052, sits between googleg_standard_color_18
	 * at 2131231051 and ic_animated_cross.
	 */
	public static final int ic_animated_check;

	/**
	 * This is also a blank final set in the static block, to 2131231053. That is one below
	 * ic_arrow_back_black_24 at 2131231054, so the step-by-one run is unbroken across these two
	 * fields.
	 */
	public static final int ic_animated_cross;

	public static final int ic_arrow_back_black_24 = 2131231054;

	public static final int ic_arrow_down_24dp = 2131231055;

	/**
	 * The value jumps from 2131231055 to 2131231062. The six numbers from 2131231056 to 2131231061
	 * have no field, and the next nine fields run in steps of one to 2131231070.
	 */
	public static final int ic_back = 2131231062;

	public static final int ic_blur_circular_24px = 2131231063;

	public static final int ic_brightness_7_24px = 2131231064;

	public static final int ic_call_answer = 2131231065;

	public static final int ic_call_answer_low = 2131231066;

	public static final int ic_call_answer_video = 2131231067;

	public static final int ic_call_answer_video_low = 2131231068;

	public static final int ic_call_decline = 2131231069;

	public static final int ic_call_decline_low = 2131231070;

	/**
	 * The value jumps from 2131231070 to 2131231073, skipping 2131231071 and 2131231072. Fifteen
	 * consecutive values follow, up to ic_flare_24px at 2131231087.
	 */
	public static final int ic_check_circle_24px = 2131231073;

	public static final int ic_clear_24px = 2131231074;

	public static final int ic_clear_black_24 = 2131231075;

	public static final int ic_clock_black_24dp = 2131231076;

	public static final int ic_compare_24px = 2131231077;

	public static final int ic_crop_24px = 2131231078;

	public static final int ic_crop_square_24px = 2131231079;

	public static final int ic_dashboard_24px = 2131231080;

	public static final int ic_edit_24px = 2131231081;

	public static final int ic_exposure_24px = 2131231082;

	public static final int ic_feature_2_basic = 2131231083;

	public static final int ic_feature_3_basic = 2131231084;

	public static final int ic_feature_check = 2131231085;

	public static final int ic_feature_dash = 2131231086;

	public static final int ic_flare_24px = 2131231087;

	/**
	 * The value jumps from 2131231087 to 2131231099, leaving the eleven numbers from 2131231088 to
	 * 2131231098 without a field. Only three fields follow before the next gap, ending at
	 * 2131231101.
	 */
	public static final int ic_gesture_24px = 2131231099;

	public static final int ic_keyboard_black_24dp = 2131231100;

	public static final int ic_launcher = 2131231101;

	/**
	 * This value is 2131231103, so 2131231102 has no field. From here, 22 fields run in steps of
	 * one up to ic_rate_us_rating_star at 2131231124.
	 */
	public static final int ic_m3_chip_check = 2131231103;

	public static final int ic_m3_chip_checked_circle = 2131231104;

	public static final int ic_m3_chip_close = 2131231105;

	public static final int ic_magic_black_24dp = 2131231106;

	public static final int ic_more_vert_white_24dp = 2131231107;

	public static final int ic_mtrl_checked_circle = 2131231108;

	public static final int ic_mtrl_chip_checked_black = 2131231109;

	public static final int ic_mtrl_chip_checked_circle = 2131231110;

	public static final int ic_mtrl_chip_close_circle = 2131231111;

	public static final int ic_open_camera = 2131231112;

	public static final int ic_open_gallery = 2131231113;

	public static final int ic_ph_crown = 2131231114;

	public static final int ic_ph_feature_1 = 2131231115;

	public static final int ic_ph_feature_2 = 2131231116;

	public static final int ic_ph_feature_3 = 2131231117;

	public static final int ic_ph_feature_4 = 2131231118;

	public static final int ic_ph_feature_5 = 2131231119;

	public static final int ic_pip_black_24dp = 2131231120;

	public static final int ic_portrait_24px = 2131231121;

	public static final int ic_preference_lock = 2131231122;

	public static final int ic_rate_us_rating_reaction_bgk = 2131231123;

	public static final int ic_rate_us_rating_star = 2131231124;

	/**
	 * This value is 2131231126, so 2131231125 has no field. Nine consecutive fields follow, up to
	 * icon_background at 2131231134.
	 */
	public static final int ic_save_24px = 2131231126;

	public static final int ic_scrapbook = 2131231127;

	public static final int ic_search_black_24 = 2131231128;

	public static final int ic_sketch = 2131231129;

	public static final int ic_tag_faces_24px = 2131231130;

	public static final int ic_text_fields_24px = 2131231131;

	public static final int ic_texture_24px = 2131231132;

	public static final int ic_tonality_24px = 2131231133;

	public static final int icon_background = 2131231134;

	/**
	 * The value jumps from 2131231134 to 2131231142, skipping the seven numbers from 2131231135 to
	 * 2131231141. Fourteen consecutive fields follow, up to m3_tabs_transparent_background at
	 * 2131231155.
	 */
	public static final int img_star_not_selected = 2131231142;

	public static final int img_star_selected = 2131231143;

	public static final int indeterminate_static = 2131231144;

	public static final int m3_avd_hide_password = 2131231145;

	public static final int m3_avd_show_password = 2131231146;

	public static final int m3_bottom_sheet_drag_handle = 2131231147;

	public static final int m3_password_eye = 2131231148;

	public static final int m3_popupmenu_background_overlay = 2131231149;

	public static final int m3_radiobutton_ripple = 2131231150;

	public static final int m3_selection_control_ripple = 2131231151;

	public static final int m3_tabs_background = 2131231152;

	public static final int m3_tabs_line_indicator = 2131231153;

	public static final int m3_tabs_rounded_line_indicator = 2131231154;

	public static final int m3_tabs_transparent_background = 2131231155;

	/**
	 * The value jumps from 2131231155 to 2131231163, skipping the seven numbers from 2131231156 to
	 * 2131231162. This begins the longest run in the class: 145 fields in steps of one, ending at
	 * offline_dialog_default_icon_42dp with 2131231307.
	 */
	public static final int material_cursor_drawable = 2131231163;

	public static final int material_ic_calendar_black_24dp = 2131231164;

	public static final int material_ic_clear_black_24dp = 2131231165;

	public static final int material_ic_edit_black_24dp = 2131231166;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231167;

	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231168;

	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231169;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231170;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131231171;

	public static final int material_ic_menu_arrow_up_black_24dp = 2131231172;

	public static final int monetization_ads_instream_internal_advertiser = 2131231173;

	public static final int monetization_ads_instream_internal_advertiser_social = 2131231174;

	public static final int monetization_ads_instream_internal_click_button = 2131231175;

	public static final int monetization_ads_instream_internal_progress_display = 2131231176;

	public static final int monetization_ads_instream_internal_progress_display_v2 = 2131231177;

	public static final int monetization_ads_instream_internal_skip = 2131231178;

	public static final int monetization_ads_instream_internal_skip_focused = 2131231179;

	public static final int monetization_ads_instream_internal_skip_unfocused = 2131231180;

	public static final int monetization_ads_internal_adtune_control_shape_white = 2131231181;

	public static final int monetization_ads_internal_adtune_webview_container_shape_white = 2131231182;

	public static final int monetization_ads_internal_adtune_white = 2131231183;

	public static final int monetization_ads_internal_call_to_action_background = 2131231184;

	public static final int monetization_ads_internal_call_to_action_background_dark = 2131231185;

	public static final int monetization_ads_internal_call_to_action_background_light = 2131231186;

	public static final int monetization_ads_internal_call_to_action_background_shape_blue = 2131231187;

	public static final int monetization_ads_internal_call_to_action_blue_solid_background = 2131231188;

	public static final int monetization_ads_internal_call_to_action_blue_stroke_background = 2131231189;

	public static final int monetization_ads_internal_call_to_action_gradient_yellow_background = 2131231190;

	public static final int monetization_ads_internal_circular_close_progress = 2131231191;

	public static final int monetization_ads_internal_close_light = 2131231192;

	public static final int monetization_ads_internal_controls_background = 2131231193;

	public static final int monetization_ads_internal_default_adtune_feedback_icon = 2131231194;

	public static final int monetization_ads_internal_feed_progress = 2131231195;

	public static final int monetization_ads_internal_fullscreen_content_v1_background_tile = 2131231196;

	public static final int monetization_ads_internal_fullscreen_content_v1_close_disabled = 2131231197;

	public static final int monetization_ads_internal_fullscreen_content_v1_close_enabled = 2131231198;

	public static final int monetization_ads_internal_google_play_icon_white = 2131231199;

	public static final int monetization_ads_internal_ic_close_gray = 2131231200;

	public static final int monetization_ads_internal_ic_sound_off_app_install = 2131231201;

	public static final int monetization_ads_internal_ic_sound_off_default = 2131231202;

	public static final int monetization_ads_internal_ic_sound_off_default_focused = 2131231203;

	public static final int monetization_ads_internal_ic_sound_off_default_unfocused = 2131231204;

	public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v1 = 2131231205;

	public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v2 = 2131231206;

	public static final int monetization_ads_internal_ic_sound_on_app_install = 2131231207;

	public static final int monetization_ads_internal_ic_sound_on_default = 2131231208;

	public static final int monetization_ads_internal_ic_sound_on_default_focused = 2131231209;

	public static final int monetization_ads_internal_ic_sound_on_default_unfocused = 2131231210;

	public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v1 = 2131231211;

	public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v2 = 2131231212;

	public static final int monetization_ads_internal_icon_empty = 2131231213;

	public static final int monetization_ads_internal_icon_grey_solid_background_small_corners = 2131231214;

	public static final int monetization_ads_internal_instream_adtune_control_v2 = 2131231215;

	public static final int monetization_ads_internal_instream_adtune_control_v2_focused = 2131231216;

	public static final int monetization_ads_internal_instream_adtune_control_v2_unfocused = 2131231217;

	public static final int monetization_ads_internal_instream_advertiser_block_background = 2131231218;

	public static final int monetization_ads_internal_instream_advertiser_block_background_focused = 2131231219;

	public static final int monetization_ads_internal_instream_advertiser_block_background_unfocused = 2131231220;

	public static final int monetization_ads_internal_instream_call_to_action_background = 2131231221;

	public static final int monetization_ads_internal_instream_ic_sound_off_v2 = 2131231222;

	public static final int monetization_ads_internal_instream_ic_sound_off_v2_focused = 2131231223;

	public static final int monetization_ads_internal_instream_ic_sound_on_v2 = 2131231224;

	public static final int monetization_ads_internal_instream_ic_sound_on_v2_focused = 2131231225;

	public static final int monetization_ads_internal_instream_skip_arrow = 2131231226;

	public static final int monetization_ads_internal_instream_trademark_icon = 2131231227;

	public static final int monetization_ads_internal_landscape_close_button = 2131231228;

	public static final int monetization_ads_internal_multibanner_left_button_icon = 2131231229;

	public static final int monetization_ads_internal_multibanner_right_button_icon = 2131231230;

	public static final int monetization_ads_internal_mute_checkable_app_install = 2131231231;

	public static final int monetization_ads_internal_mute_checkable_default = 2131231232;

	public static final int monetization_ads_internal_mute_checkable_fullscreen_content_v1 = 2131231233;

	public static final int monetization_ads_internal_qrcode_container_background = 2131231234;

	public static final int monetization_ads_internal_qrcode_view_background = 2131231235;

	public static final int monetization_ads_internal_rating_bar = 2131231236;

	public static final int monetization_ads_internal_rewarded_close = 2131231237;

	public static final int monetization_ads_internal_rewarded_close_verification_background = 2131231238;

	public static final int monetization_ads_internal_rewarded_close_verification_button_close_background = 2131231239;

	public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss_background = 2131231240;

	public static final int monetization_ads_internal_rewarded_close_with_padding = 2131231241;

	public static final int monetization_ads_internal_rewarded_feedback = 2131231242;

	public static final int monetization_ads_internal_rewarded_feedback_with_padding = 2131231243;

	public static final int monetization_ads_internal_rewarded_timer_background = 2131231244;

	public static final int monetization_ads_internal_sponsored_container_background = 2131231245;

	public static final int monetization_ads_internal_star_black = 2131231246;

	public static final int monetization_ads_internal_star_black_16dp = 2131231247;

	public static final int monetization_ads_internal_star_half_black = 2131231248;

	public static final int monetization_ads_internal_star_half_black_16dp = 2131231249;

	public static final int monetization_ads_mediation_api_feedback_icon = 2131231250;

	public static final int monetization_ads_video_ic_replay = 2131231251;

	public static final int monetization_ads_video_progress_bar_background = 2131231252;

	public static final int mtrl_bottomsheet_drag_handle = 2131231253;

	public static final int mtrl_checkbox_button = 2131231254;

	public static final int mtrl_checkbox_button_checked_unchecked = 2131231255;

	public static final int mtrl_checkbox_button_icon = 2131231256;

	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231257;

	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231258;

	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231259;

	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231260;

	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231261;

	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231262;

	public static final int mtrl_checkbox_button_unchecked_checked = 2131231263;

	public static final int mtrl_dialog_background = 2131231264;

	public static final int mtrl_dropdown_arrow = 2131231265;

	public static final int mtrl_ic_arrow_drop_down = 2131231266;

	public static final int mtrl_ic_arrow_drop_up = 2131231267;

	public static final int mtrl_ic_cancel = 2131231268;

	public static final int mtrl_ic_check_mark = 2131231269;

	public static final int mtrl_ic_checkbox_checked = 2131231270;

	public static final int mtrl_ic_checkbox_unchecked = 2131231271;

	public static final int mtrl_ic_error = 2131231272;

	public static final int mtrl_ic_indeterminate = 2131231273;

	public static final int mtrl_navigation_bar_item_background = 2131231274;

	public static final int mtrl_popupmenu_background = 2131231275;

	public static final int mtrl_popupmenu_background_overlay = 2131231276;

	public static final int mtrl_switch_thumb = 2131231277;

	public static final int mtrl_switch_thumb_checked = 2131231278;

	public static final int mtrl_switch_thumb_checked_pressed = 2131231279;

	public static final int mtrl_switch_thumb_checked_unchecked = 2131231280;

	public static final int mtrl_switch_thumb_pressed = 2131231281;

	public static final int mtrl_switch_thumb_pressed_checked = 2131231282;

	public static final int mtrl_switch_thumb_pressed_unchecked = 2131231283;

	public static final int mtrl_switch_thumb_unchecked = 2131231284;

	public static final int mtrl_switch_thumb_unchecked_checked = 2131231285;

	public static final int mtrl_switch_thumb_unchecked_pressed = 2131231286;

	public static final int mtrl_switch_track = 2131231287;

	public static final int mtrl_switch_track_decoration = 2131231288;

	public static final int mtrl_tabs_default_indicator = 2131231289;

	public static final int native_animation_background = 2131231290;

	public static final int navigation_empty_icon = 2131231291;

	public static final int neutral_counter_background = 2131231292;

	public static final int notification_action_background = 2131231293;

	public static final int notification_bg = 2131231294;

	public static final int notification_bg_low = 2131231295;

	public static final int notification_bg_low_normal = 2131231296;

	public static final int notification_bg_low_pressed = 2131231297;

	public static final int notification_bg_normal = 2131231298;

	public static final int notification_bg_normal_pressed = 2131231299;

	public static final int notification_icon_background = 2131231300;

	public static final int notification_oversize_large_icon_bg = 2131231301;

	public static final int notification_template_icon_bg = 2131231302;

	public static final int notification_template_icon_low_bg = 2131231303;

	public static final int notification_tile_bg = 2131231304;

	public static final int notify_panel_notification_icon_bg = 2131231305;

	public static final int offline_dialog_background = 2131231306;

	public static final int offline_dialog_default_icon_42dp = 2131231307;

	/**
	 * The value jumps from 2131231307 to 2131231325, leaving the seventeen numbers from 2131231308
	 * to 2131231324 without a field. Twenty-four consecutive fields follow, up to
	 * rateus_hint_arrow at 2131231348.
	 */
	public static final int overflow_menu_button = 2131231325;

	public static final int ph_app_version = 2131231326;

	public static final int ph_cta_button_bg = 2131231327;

	public static final int ph_cta_button_shape = 2131231328;

	public static final int ph_ic_close = 2131231329;

	public static final int ph_ic_consent = 2131231330;

	public static final int ph_ic_customer_support = 2131231331;

	public static final int ph_ic_delete_account = 2131231332;

	public static final int ph_ic_manage_subscriptions = 2131231333;

	public static final int ph_ic_privacy_policy = 2131231334;

	public static final int ph_ic_rate_us = 2131231335;

	public static final int ph_ic_remove_ads = 2131231336;

	public static final int ph_ic_send = 2131231337;

	public static final int ph_ic_settings = 2131231338;

	public static final int ph_ic_share = 2131231339;

	public static final int ph_ic_terms = 2131231340;

	public static final int ph_ic_thumb_down = 2131231341;

	public static final int ph_ic_thumb_up = 2131231342;

	public static final int ph_native_ad_outline_shape = 2131231343;

	public static final int ph_native_ad_rounded_corners_shape = 2131231344;

	public static final int preference_list_divider_material = 2131231345;

	public static final int rate_us_circle_bgk_selected = 2131231346;

	public static final int rate_us_circle_bgk_unselected = 2131231347;

	public static final int rateus_hint_arrow = 2131231348;

	/**
	 * This value is 2131231350, so 2131231349 has no field. This field and the next are the only
	 * two in their run, ending at 2131231351.
	 */
	public static final int shape_dialog_indicator_dark = 2131231350;

	public static final int shape_dialog_indicator_light = 2131231351;

	/**
	 * The value jumps from 2131231351 to 2131231354, skipping 2131231352 and 2131231353. Three
	 * consecutive fields follow, up to test_level_drawable at 2131231356.
	 */
	public static final int square_eraser = 2131231354;

	public static final int table_cell_background = 2131231355;

	public static final int test_level_drawable = 2131231356;

	/**
	 * This value is 2131231358, so 2131231357 has no field. The last four fields run in steps of
	 * one from here to 2131231361.
	 */
	public static final int tooltip_frame_dark = 2131231358;

	public static final int tooltip_frame_light = 2131231359;

	public static final int warning_counter_background = 2131231360;

	/**
	 * This is the last and largest value. The class spans 587 numbers, from 2131230775 to
	 * 2131231361, and uses 487 of them; the 100 skipped numbers are exactly the gaps noted above.
	 * The value leaves 2147483647 - 2131231361 = 16252286 before Integer.MAX_VALUE, so a larger
	 * new value must stay under that bound to remain a positive int literal.
	 */
	public static final int warning_error_counter_background = 2131231361;

	static {
		// The static block runs once, during class initialization, and sets all three blank finals
		// before any outside read of them can see the class as initialized. Each must be assigned
		// exactly once here, or the class will not compile. These assignments keep the three
		// fields out of javac's constant inlining, so changing a value here takes effect for
		// readers without recompiling them. For every other field, callers must be recompiled.
		dialogslib_notification_permission_icon = 2131231032;
		// This sets the value to 2131231052, which keeps the sequence ascending between
		// googleg_standard_color_18 and ic_animated_cross.
		ic_animated_check = 2131231052;
		// This sets the value to 2131231053, one above ic_animated_check and one below
		// ic_arrow_back_black_24.
		ic_animated_cross = 2131231053;
	}

}
