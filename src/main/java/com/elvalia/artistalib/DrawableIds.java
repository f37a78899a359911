/*
 * Holds 584 named int constants, one per field, grouped in a single final class that has no
 * methods or behaviour of its own. Every value is written in hexadecimal and shares the upper
 * sixteen bits 0x7f08; only the lower sixteen bits differ, and each field's value is larger than
 * the one declared before it. Callers read the fields directly by name, so the class keeps no
 * state beyond these fixed numbers and needs no call order. Because every initializer is a
 * constant expression, javac copies the numbers into each class that uses them.
 */
package com.elvalia.artistalib;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public one and instances can still be created, though they carry no instance state.
 * Each field is static, so read it through the class name. A change to any value here only reaches
 * other classes once they are recompiled too, because the compiler inlines the old number into
 * their bytecode.
 */
public final class DrawableIds {
  /**
   * Lowest value in the class, 0x7f080037, which is 2,131,230,775 in decimal (0x7f080000 is
   * 2,131,230,720, plus 0x37 or 55). Every other field is greater than this one. From here the
   * values rise by exactly one per field for 143 fields in a row, through 0x7f0800c5.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080037;

  /**
   * Exactly one above the field before it (0x37 to 0x38). The same step of one holds for every
   * neighbouring pair inside each unbroken run of values in this class, so the gap between two
   * fields in the same run equals their distance apart in declaration order.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080038;

  public static final int abc_btn_borderless_material = 0x7f080039;

  public static final int abc_btn_check_material = 0x7f08003a;

  public static final int abc_btn_check_material_anim = 0x7f08003b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003d;

  public static final int abc_btn_colored_material = 0x7f08003e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003f;

  public static final int abc_btn_radio_material = 0x7f080040;

  public static final int abc_btn_radio_material_anim = 0x7f080041;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080042;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080043;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080044;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080045;

  public static final int abc_cab_background_internal_bg = 0x7f080046;

  public static final int abc_cab_background_top_material = 0x7f080047;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080048;

  public static final int abc_control_background_material = 0x7f080049;

  public static final int abc_dialog_material_background = 0x7f08004a;

  public static final int abc_edit_text_material = 0x7f08004b;

  public static final int abc_ic_ab_back_material = 0x7f08004c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004d;

  public static final int abc_ic_clear_material = 0x7f08004e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004f;

  public static final int abc_ic_go_search_api_material = 0x7f080050;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080051;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080052;

  public static final int abc_ic_menu_overflow_material = 0x7f080053;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080054;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080055;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080056;

  public static final int abc_ic_search_api_material = 0x7f080057;

  public static final int abc_ic_voice_search_api_material = 0x7f080058;

  public static final int abc_item_background_holo_dark = 0x7f080059;

  public static final int abc_item_background_holo_light = 0x7f08005a;

  public static final int abc_list_divider_material = 0x7f08005b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08005c;

  public static final int abc_list_focused_holo = 0x7f08005d;

  public static final int abc_list_longpressed_holo = 0x7f08005e;

  public static final int abc_list_pressed_holo_dark = 0x7f08005f;

  public static final int abc_list_pressed_holo_light = 0x7f080060;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080061;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080062;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080063;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080064;

  public static final int abc_list_selector_holo_dark = 0x7f080065;

  public static final int abc_list_selector_holo_light = 0x7f080066;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080067;

  public static final int abc_popup_background_mtrl_mult = 0x7f080068;

  public static final int abc_ratingbar_indicator_material = 0x7f080069;

  public static final int abc_ratingbar_material = 0x7f08006a;

  public static final int abc_ratingbar_small_material = 0x7f08006b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08006c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080070;

  public static final int abc_seekbar_thumb_material = 0x7f080071;

  public static final int abc_seekbar_tick_mark_material = 0x7f080072;

  public static final int abc_seekbar_track_material = 0x7f080073;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080074;

  public static final int abc_spinner_textfield_background_material = 0x7f080075;

  public static final int abc_star_black_48dp = 0x7f080076;

  public static final int abc_star_half_black_48dp = 0x7f080077;

  public static final int abc_switch_thumb_material = 0x7f080078;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080079;

  public static final int abc_tab_indicator_material = 0x7f08007a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007b;

  public static final int abc_text_cursor_material = 0x7f08007c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08007d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08007e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080080;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080081;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080082;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080083;

  public static final int abc_textfield_search_material = 0x7f080084;

  public static final int abc_vector_test = 0x7f080085;

  /**
   * Continues the first run without a break: 0x7f080085 above is followed by 0x7f080086 here.
   * Nothing in the values separates one group of names from the next, so a range check on these
   * numbers cannot tell name groups apart.
   */
  public static final int adlib_native_ad_badge = 0x7f080086;

  public static final int adlib_native_btn_bg = 0x7f080087;

  public static final int adlib_native_card_bg_dark = 0x7f080088;

  public static final int adlib_native_card_bg_light = 0x7f080089;

  public static final int admob_close_button_black_circle_white_cross = 0x7f08008a;

  public static final int admob_close_button_white_circle_black_cross = 0x7f08008b;

  public static final int admob_close_button_white_cross = 0x7f08008c;

  public static final int android_core_ic_premium_item = 0x7f08008d;

  public static final int android_core_item_try_icon = 0x7f08008e;

  /**
   * Starts a stretch of consecutive values from 0x7f08008f to 0x7f0800bf, which is 0xbf - 0x8f + 1
   * = 49 fields. Each value is one more than the one before it.
   */
  public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f08008f;

  public static final int applovin_ic_baseline_add_circle_outline = 0x7f080090;

  public static final int applovin_ic_check_mark_bordered = 0x7f080091;

  public static final int applovin_ic_check_mark_borderless = 0x7f080092;

  public static final int applovin_ic_disclosure_arrow = 0x7f080093;

  public static final int applovin_ic_mediation_adjoe = 0x7f080094;

  public static final int applovin_ic_mediation_admob = 0x7f080095;

  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f080096;

  public static final int applovin_ic_mediation_applovin = 0x7f080097;

  public static final int applovin_ic_mediation_bidmachine = 0x7f080098;

  public static final int applovin_ic_mediation_bigo = 0x7f080099;

  public static final int applovin_ic_mediation_chartboost = 0x7f08009a;

  public static final int applovin_ic_mediation_facebook = 0x7f08009b;

  public static final int applovin_ic_mediation_fyber = 0x7f08009c;

  public static final int applovin_ic_mediation_google_ad_manager = 0x7f08009d;

  public static final int applovin_ic_mediation_inmobi = 0x7f08009e;

  public static final int applovin_ic_mediation_ironsource = 0x7f08009f;

  public static final int applovin_ic_mediation_line = 0x7f0800a0;

  public static final int applovin_ic_mediation_mintegral = 0x7f0800a1;

  public static final int applovin_ic_mediation_mobilefuse = 0x7f0800a2;

  public static final int applovin_ic_mediation_moloco = 0x7f0800a3;

  public static final int applovin_ic_mediation_mytarget = 0x7f0800a4;

  public static final int applovin_ic_mediation_ogury_presage = 0x7f0800a5;

  public static final int applovin_ic_mediation_pangle = 0x7f0800a6;

  public static final int applovin_ic_mediation_placeholder = 0x7f0800a7;

  public static final int applovin_ic_mediation_pubmatic = 0x7f0800a8;

  public static final int applovin_ic_mediation_smaato = 0x7f0800a9;

  public static final int applovin_ic_mediation_tiktok = 0x7f0800aa;

  public static final int applovin_ic_mediation_unity = 0x7f0800ab;

  public static final int applovin_ic_mediation_verve = 0x7f0800ac;

  public static final int applovin_ic_mediation_vungle = 0x7f0800ad;

  public static final int applovin_ic_mediation_yandex = 0x7f0800ae;

  public static final int applovin_ic_mediation_yso = 0x7f0800af;

  public static final int applovin_ic_mute_to_unmute = 0x7f0800b0;

  public static final int applovin_ic_pause_icon = 0x7f0800b1;

  public static final int applovin_ic_play_icon = 0x7f0800b2;

  public static final int applovin_ic_privacy_icon = 0x7f0800b3;

  public static final int applovin_ic_privacy_icon_layered_list = 0x7f0800b4;

  public static final int applovin_ic_replay_icon = 0x7f0800b5;

  public static final int applovin_ic_unmute_to_mute = 0x7f0800b6;

  public static final int applovin_ic_warning = 0x7f0800b7;

  public static final int applovin_ic_warning_outline = 0x7f0800b8;

  public static final int applovin_ic_white_small = 0x7f0800b9;

  public static final int applovin_ic_x_mark = 0x7f0800ba;

  public static final int applovin_mediation_debugger_switch_thumb = 0x7f0800bb;

  public static final int applovin_mediation_debugger_switch_track = 0x7f0800bc;

  public static final int applovin_rounded_black_background = 0x7f0800bd;

  public static final int applovin_rounded_button = 0x7f0800be;

  public static final int applovin_rounded_text_view_border = 0x7f0800bf;

  public static final int avd_hide_password = 0x7f0800c0;

  public static final int avd_show_password = 0x7f0800c1;

  public static final int background_dialog_light = 0x7f0800c2;

  public static final int background_rounded_text = 0x7f0800c3;

  public static final int bg_circle_white = 0x7f0800c4;

  /**
   * Last value of the first unbroken run, 0x7f0800c5. The next field jumps to 0x7f0800c7, so no
   * field in this class holds 0x7f0800c6. Arithmetic that steps from this constant by +2 reaches
   * the next field, not by +1.
   */
  public static final int bg_circle_white_20 = 0x7f0800c5;

  /**
   * Opens the second unbroken run, from 0x7f0800c7 through 0x7f080113. That is 0x113 - 0xc7 + 1 =
   * 77 fields, each one above the last.
   */
  public static final int bg_gallerylib_action_camera = 0x7f0800c7;

  public static final int bg_gallerylib_action_gallery = 0x7f0800c8;

  public static final int bg_gallerylib_action_layout = 0x7f0800c9;

  public static final int bg_gallerylib_added_count = 0x7f0800ca;

  public static final int bg_gallerylib_apply_button_background = 0x7f0800cb;

  public static final int bg_gallerylib_dialog_indicator = 0x7f0800cc;

  public static final int bg_gallerylib_multiselection_item_placeholder = 0x7f0800cd;

  public static final int bg_gallerylib_native_app_picker = 0x7f0800ce;

  public static final int bg_gallerylib_native_app_picker_item = 0x7f0800cf;

  public static final int bg_gallerylib_partial_permission_message = 0x7f0800d0;

  public static final int bg_gallerylib_permission_action = 0x7f0800d1;

  public static final int bg_gallerylib_remove_item = 0x7f0800d2;

  public static final int bg_gallerylib_selected_media_title = 0x7f0800d3;

  public static final int bg_onboarding_pager_indicator = 0x7f0800d4;

  public static final int bg_pro_lib = 0x7f0800d5;

  public static final int bg_pro_white = 0x7f0800d6;

  public static final int bg_save_to_gallery = 0x7f0800d7;

  public static final int bg_shadow_bottom_top_dark = 0x7f0800d8;

  public static final int billinguilib_bg_first_step = 0x7f0800d9;

  public static final int billinguilib_bg_first_to_second_step = 0x7f0800da;

  public static final int billinguilib_bg_play_store_btn = 0x7f0800db;

  public static final int billinguilib_bg_purchase_btn = 0x7f0800dc;

  public static final int billinguilib_bg_purchase_btn_ripple = 0x7f0800dd;

  public static final int billinguilib_bg_second_step = 0x7f0800de;

  public static final int billinguilib_bg_second_to_third_step = 0x7f0800df;

  public static final int billinguilib_bg_store_error = 0x7f0800e0;

  public static final int billinguilib_bg_third_step = 0x7f0800e1;

  public static final int billinguilib_bg_third_step_to_bottom = 0x7f0800e2;

  public static final int billinguilib_bottom_text_bg = 0x7f0800e3;

  public static final int billinguilib_gradient = 0x7f0800e4;

  public static final int billinguilib_gradient_bottom = 0x7f0800e5;

  public static final int billinguilib_ic_ad = 0x7f0800e6;

  public static final int billinguilib_ic_close = 0x7f0800e7;

  public static final int billinguilib_ic_endless = 0x7f0800e8;

  public static final int billinguilib_ic_lock = 0x7f0800e9;

  public static final int billinguilib_ic_no_connection = 0x7f0800ea;

  public static final int billinguilib_ic_notification = 0x7f0800eb;

  public static final int billinguilib_ic_star = 0x7f0800ec;

  public static final int billinguilib_ic_watermark = 0x7f0800ed;

  public static final int billinguilib_play_store_icon = 0x7f0800ee;

  public static final int billinguilib_restore_text_bg = 0x7f0800ef;

  public static final int billinguilib_shimmer_placeholder = 0x7f0800f0;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800f1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f4;

  public static final int btn_radio_off_mtrl = 0x7f0800f5;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f6;

  public static final int btn_radio_on_mtrl = 0x7f0800f7;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f8;

  public static final int button_background = 0x7f0800f9;

  public static final int button_pro = 0x7f0800fa;

  public static final int button_round_corners_yellow = 0x7f0800fb;

  /**
   * Mid-run example of the one-per-field step: 0x7f0800fb above, 0x7f0800fc here. From here to
   * 0x7f08010e the values run on without a break, a stretch of 0x10e - 0xfc + 1 = 19 fields.
   */
  public static final int common_full_open_on_phone = 0x7f0800fc;

  public static final int common_google_signin_btn_icon_dark = 0x7f0800fd;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800fe;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800ff;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080100;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080101;

  public static final int common_google_signin_btn_icon_light = 0x7f080102;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080103;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080104;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080105;

  public static final int common_google_signin_btn_text_dark = 0x7f080106;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080107;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080108;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080109;

  public static final int common_google_signin_btn_text_disabled = 0x7f08010a;

  public static final int common_google_signin_btn_text_light = 0x7f08010b;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08010c;

  public static final int common_google_signin_btn_text_light_normal = 0x7f08010d;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08010e;

  public static final int common_libs_ic_back = 0x7f08010f;

  public static final int common_libs_ic_redo = 0x7f080110;

  public static final int common_libs_ic_undo = 0x7f080111;

  /**
   * Still inside the second run. The value 0x7f080112 is followed by 0x7f080113 on the next field,
   * which ends the run.
   */
  public static final int compat_splash_screen = 0x7f080112;

  /**
   * Last value of the second run, 0x7f080113. The next field has 0x7f080115, so 0x7f080114 belongs
   * to no field here. A loop or lookup that walks every integer between two of these constants
   * meets that value with no name attached.
   */
  public static final int compat_splash_screen_no_icon_background = 0x7f080113;

  /**
   * Opens the third and longest unbroken run, from 0x7f080115 through 0x7f08027c. That is 0x27c -
   * 0x115 + 1 = 360 consecutive fields.
   */
  public static final int cursor_drawable = 0x7f080115;

  public static final int debug_panel_icon_arrow_back = 0x7f080116;

  public static final int debug_panel_icon_arrow_navigate = 0x7f080117;

  public static final int debug_panel_icon_button_background = 0x7f080118;

  public static final int debug_panel_icon_error = 0x7f080119;

  public static final int debug_panel_icon_share = 0x7f08011a;

  public static final int debug_panel_icon_success = 0x7f08011b;

  public static final int debug_panel_icon_warning = 0x7f08011c;

  public static final int debug_panel_item_action_button_background = 0x7f08011d;

  public static final int debug_panel_item_mediation_adapter_background = 0x7f08011e;

  public static final int debug_panel_item_mediation_adapter_icon_shape = 0x7f08011f;

  public static final int debug_panel_item_navigation_background = 0x7f080120;

  public static final int design_fab_background = 0x7f080121;

  public static final int design_ic_visibility = 0x7f080122;

  public static final int design_ic_visibility_off = 0x7f080123;

  public static final int design_password_eye = 0x7f080124;

  public static final int design_snackbar_background = 0x7f080125;

  public static final int dialogslib_action_bottom_sheet_bg = 0x7f080126;

  public static final int dialogslib_action_bottom_sheet_indicator = 0x7f080127;

  public static final int dialogslib_action_bottom_sheet_primary_btn_bg = 0x7f080128;

  public static final int dialogslib_action_bottom_sheet_secondary_btn_bg = 0x7f080129;

  public static final int dialogslib_cross_promo_app_icon = 0x7f08012a;

  public static final int dialogslib_cross_promo_bg = 0x7f08012b;

  public static final int dialogslib_cross_promo_btn_bg = 0x7f08012c;

  public static final int dialogslib_cross_promo_google_play_icon = 0x7f08012d;

  public static final int dialogslib_cross_promo_wheat = 0x7f08012e;

  public static final int dialogslib_force_update_btn_bg = 0x7f08012f;

  public static final int dialogslib_force_update_google_play_icon = 0x7f080130;

  public static final int dialogslib_force_update_gplay = 0x7f080131;

  public static final int dialogslib_ic_cancel = 0x7f080132;

  public static final int dialogslib_ic_empty_star = 0x7f080133;

  public static final int dialogslib_ic_filled_star = 0x7f080134;

  public static final int dialogslib_ic_rate_star_corner = 0x7f080135;

  public static final int dialogslib_notification_permission_bg = 0x7f080136;

  public static final int dialogslib_notification_permission_btn_bg = 0x7f080137;

  public static final int dialogslib_notification_permission_icon = 0x7f080138;

  public static final int dialogslib_play_detect_bg = 0x7f080139;

  public static final int dialogslib_play_detect_btn_bg = 0x7f08013a;

  public static final int dialogslib_play_detect_google_play_icon = 0x7f08013b;

  public static final int dialogslib_play_detect_top_image = 0x7f08013c;

  public static final int dialogslib_rate_1_star_emoji = 0x7f08013d;

  public static final int dialogslib_rate_2_star_emoji = 0x7f08013e;

  public static final int dialogslib_rate_3_star_emoji = 0x7f08013f;

  public static final int dialogslib_rate_4_star_emoji = 0x7f080140;

  public static final int dialogslib_rate_5_star_emoji = 0x7f080141;

  public static final int dialogslib_rate_bg = 0x7f080142;

  public static final int dialogslib_rate_btn_bg = 0x7f080143;

  public static final int dialogslib_rate_btn_bg_12dp = 0x7f080144;

  public static final int dialogslib_rate_default_emoji = 0x7f080145;

  public static final int dialogslib_rewarded_bg = 0x7f080146;

  public static final int div_button_background = 0x7f080147;

  public static final int div_gallery_item_border = 0x7f080148;

  public static final int error_counter_background = 0x7f080149;

  public static final int googleg_disabled_color_18 = 0x7f08014a;

  public static final int googleg_standard_color_18 = 0x7f08014b;

  /**
   * Consecutive values continue from 0x7f08014c up to 0x7f08019d, which is 0x19d - 0x14c + 1 = 82
   * fields. The distance between any two of them equals their distance apart in declaration order.
   */
  public static final int ic_animated_check = 0x7f08014c;

  public static final int ic_animated_cross = 0x7f08014d;

  public static final int ic_arrow_back_black_24 = 0x7f08014e;

  public static final int ic_arrow_down_24dp = 0x7f08014f;

  public static final int ic_aspect_icon_facebook = 0x7f080150;

  public static final int ic_aspect_icon_free = 0x7f080151;

  public static final int ic_aspect_icon_instagram = 0x7f080152;

  public static final int ic_aspect_icon_pinterest = 0x7f080153;

  public static final int ic_aspect_icon_twitter = 0x7f080154;

  public static final int ic_aspect_icon_youtube = 0x7f080155;

  public static final int ic_back = 0x7f080156;

  public static final int ic_blur_circular_24px = 0x7f080157;

  public static final int ic_brightness_7_24px = 0x7f080158;

  public static final int ic_call_answer = 0x7f080159;

  public static final int ic_call_answer_low = 0x7f08015a;

  public static final int ic_call_answer_video = 0x7f08015b;

  public static final int ic_call_answer_video_low = 0x7f08015c;

  public static final int ic_call_decline = 0x7f08015d;

  public static final int ic_call_decline_low = 0x7f08015e;

  public static final int ic_cancel = 0x7f08015f;

  public static final int ic_check = 0x7f080160;

  public static final int ic_check_circle_24px = 0x7f080161;

  public static final int ic_clear_24px = 0x7f080162;

  public static final int ic_clear_black_24 = 0x7f080163;

  public static final int ic_clock_black_24dp = 0x7f080164;

  public static final int ic_compare_24px = 0x7f080165;

  public static final int ic_crop_24px = 0x7f080166;

  public static final int ic_crop_square_24px = 0x7f080167;

  public static final int ic_dashboard_24px = 0x7f080168;

  public static final int ic_edit_24px = 0x7f080169;

  public static final int ic_exposure_24px = 0x7f08016a;

  public static final int ic_feature_2_basic = 0x7f08016b;

  public static final int ic_feature_3_basic = 0x7f08016c;

  public static final int ic_feature_check = 0x7f08016d;

  public static final int ic_feature_dash = 0x7f08016e;

  public static final int ic_flare_24px = 0x7f08016f;

  public static final int ic_flip_horizontal = 0x7f080170;

  public static final int ic_flip_vertical = 0x7f080171;

  public static final int ic_gallerylib_arrow_24dp = 0x7f080172;

  public static final int ic_gallerylib_camera_icon = 0x7f080173;

  public static final int ic_gallerylib_close = 0x7f080174;

  public static final int ic_gallerylib_collapse = 0x7f080175;

  public static final int ic_gallerylib_done = 0x7f080176;

  public static final int ic_gallerylib_expand = 0x7f080177;

  public static final int ic_gallerylib_gallery_icon = 0x7f080178;

  public static final int ic_gallerylib_google_photos = 0x7f080179;

  public static final int ic_gallerylib_video_play = 0x7f08017a;

  public static final int ic_gesture_24px = 0x7f08017b;

  public static final int ic_keyboard_black_24dp = 0x7f08017c;

  public static final int ic_launcher = 0x7f08017d;

  public static final int ic_launcher_background = 0x7f08017e;

  public static final int ic_m3_chip_check = 0x7f08017f;

  public static final int ic_m3_chip_checked_circle = 0x7f080180;

  public static final int ic_m3_chip_close = 0x7f080181;

  public static final int ic_magic_black_24dp = 0x7f080182;

  public static final int ic_more_vert_white_24dp = 0x7f080183;

  public static final int ic_mtrl_checked_circle = 0x7f080184;

  public static final int ic_mtrl_chip_checked_black = 0x7f080185;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080186;

  public static final int ic_mtrl_chip_close_circle = 0x7f080187;

  public static final int ic_open_camera = 0x7f080188;

  public static final int ic_open_gallery = 0x7f080189;

  public static final int ic_ph_crown = 0x7f08018a;

  public static final int ic_ph_feature_1 = 0x7f08018b;

  public static final int ic_ph_feature_2 = 0x7f08018c;

  public static final int ic_ph_feature_3 = 0x7f08018d;

  public static final int ic_ph_feature_4 = 0x7f08018e;

  public static final int ic_ph_feature_5 = 0x7f08018f;

  public static final int ic_pip_black_24dp = 0x7f080190;

  public static final int ic_portrait_24px = 0x7f080191;

  public static final int ic_preference_lock = 0x7f080192;

  public static final int ic_rate_us_rating_reaction_bgk = 0x7f080193;

  public static final int ic_rate_us_rating_star = 0x7f080194;

  public static final int ic_rotate_90_24px = 0x7f080195;

  public static final int ic_save_24px = 0x7f080196;

  public static final int ic_scrapbook = 0x7f080197;

  public static final int ic_search_black_24 = 0x7f080198;

  public static final int ic_sketch = 0x7f080199;

  public static final int ic_tag_faces_24px = 0x7f08019a;

  public static final int ic_text_fields_24px = 0x7f08019b;

  public static final int ic_texture_24px = 0x7f08019c;

  public static final int ic_tonality_24px = 0x7f08019d;

  public static final int icon_background = 0x7f08019e;

  public static final int image_gallerylib_storage_permission = 0x7f08019f;

  public static final int image_share_lib_back_icon = 0x7f0801a0;

  public static final int image_share_lib_check_icon = 0x7f0801a1;

  public static final int image_share_lib_home_icon = 0x7f0801a2;

  public static final int image_share_lib_save_icon = 0x7f0801a3;

  public static final int image_share_lib_share_icon = 0x7f0801a4;

  public static final int image_share_lib_zoom_icon = 0x7f0801a5;

  public static final int img_star_not_selected = 0x7f0801a6;

  public static final int img_star_selected = 0x7f0801a7;

  public static final int indeterminate_static = 0x7f0801a8;

  public static final int m3_avd_hide_password = 0x7f0801a9;

  public static final int m3_avd_show_password = 0x7f0801aa;

  public static final int m3_bottom_sheet_drag_handle = 0x7f0801ab;

  public static final int m3_password_eye = 0x7f0801ac;

  public static final int m3_popupmenu_background_overlay = 0x7f0801ad;

  public static final int m3_radiobutton_ripple = 0x7f0801ae;

  public static final int m3_selection_control_ripple = 0x7f0801af;

  public static final int m3_tabs_background = 0x7f0801b0;

  public static final int m3_tabs_line_indicator = 0x7f0801b1;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0801b2;

  public static final int m3_tabs_transparent_background = 0x7f0801b3;

  public static final int magic_lib_alpha_slider_progress = 0x7f0801b4;

  public static final int magic_lib_alpha_slider_thumb = 0x7f0801b5;

  public static final int magic_lib_download_effect_sheet_background = 0x7f0801b6;

  public static final int magic_lib_error_icon = 0x7f0801b7;

  public static final int magic_lib_retry_button_background = 0x7f0801b8;

  public static final int magic_lib_selected_effect_border = 0x7f0801b9;

  public static final int magic_lib_toggle_border = 0x7f0801ba;

  public static final int material_cursor_drawable = 0x7f0801bb;

  public static final int material_ic_calendar_black_24dp = 0x7f0801bc;

  public static final int material_ic_clear_black_24dp = 0x7f0801bd;

  public static final int material_ic_edit_black_24dp = 0x7f0801be;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801bf;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801c0;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801c1;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801c2;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801c3;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801c4;

  /**
   * Begins a stretch from 0x7f0801c5 to 0x7f080214, which is 0x214 - 0x1c5 + 1 = 80 fields with no
   * skipped value.
   */
  public static final int monetization_ads_instream_internal_advertiser = 0x7f0801c5;

  public static final int monetization_ads_instream_internal_advertiser_social = 0x7f0801c6;

  public static final int monetization_ads_instream_internal_click_button = 0x7f0801c7;

  public static final int monetization_ads_instream_internal_progress_display = 0x7f0801c8;

  public static final int monetization_ads_instream_internal_progress_display_v2 = 0x7f0801c9;

  public static final int monetization_ads_instream_internal_skip = 0x7f0801ca;

  public static final int monetization_ads_instream_internal_skip_focused = 0x7f0801cb;

  public static final int monetization_ads_instream_internal_skip_unfocused = 0x7f0801cc;

  public static final int monetization_ads_internal_adtune_control_shape_white = 0x7f0801cd;

  public static final int monetization_ads_internal_adtune_webview_container_shape_white = 0x7f0801ce;

  public static final int monetization_ads_internal_adtune_white = 0x7f0801cf;

  public static final int monetization_ads_internal_call_to_action_background = 0x7f0801d0;

  public static final int monetization_ads_internal_call_to_action_background_dark = 0x7f0801d1;

  public static final int monetization_ads_internal_call_to_action_background_light = 0x7f0801d2;

  public static final int monetization_ads_internal_call_to_action_background_shape_blue = 0x7f0801d3;

  public static final int monetization_ads_internal_call_to_action_blue_solid_background = 0x7f0801d4;

  public static final int monetization_ads_internal_call_to_action_blue_stroke_background = 0x7f0801d5;

  public static final int monetization_ads_internal_call_to_action_gradient_yellow_background = 0x7f0801d6;

  public static final int monetization_ads_internal_circular_close_progress = 0x7f0801d7;

  public static final int monetization_ads_internal_close_light = 0x7f0801d8;

  public static final int monetization_ads_internal_controls_background = 0x7f0801d9;

  public static final int monetization_ads_internal_default_adtune_feedback_icon = 0x7f0801da;

  public static final int monetization_ads_internal_feed_progress = 0x7f0801db;

  public static final int monetization_ads_internal_fullscreen_content_v1_background_tile = 0x7f0801dc;

  public static final int monetization_ads_internal_fullscreen_content_v1_close_disabled = 0x7f0801dd;

  public static final int monetization_ads_internal_fullscreen_content_v1_close_enabled = 0x7f0801de;

  public static final int monetization_ads_internal_google_play_icon_white = 0x7f0801df;

  public static final int monetization_ads_internal_ic_close_gray = 0x7f0801e0;

  public static final int monetization_ads_internal_ic_sound_off_app_install = 0x7f0801e1;

  public static final int monetization_ads_internal_ic_sound_off_default = 0x7f0801e2;

  public static final int monetization_ads_internal_ic_sound_off_default_focused = 0x7f0801e3;

  public static final int monetization_ads_internal_ic_sound_off_default_unfocused = 0x7f0801e4;

  public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v1 = 0x7f0801e5;

  public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v2 = 0x7f0801e6;

  public static final int monetization_ads_internal_ic_sound_on_app_install = 0x7f0801e7;

  public static final int monetization_ads_internal_ic_sound_on_default = 0x7f0801e8;

  public static final int monetization_ads_internal_ic_sound_on_default_focused = 0x7f0801e9;

  public static final int monetization_ads_internal_ic_sound_on_default_unfocused = 0x7f0801ea;

  public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v1 = 0x7f0801eb;

  public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v2 = 0x7f0801ec;

  public static final int monetization_ads_internal_icon_empty = 0x7f0801ed;

  public static final int monetization_ads_internal_icon_grey_solid_background_small_corners = 0x7f0801ee;

  public static final int monetization_ads_internal_instream_adtune_control_v2 = 0x7f0801ef;

  public static final int monetization_ads_internal_instream_adtune_control_v2_focused = 0x7f0801f0;

  public static final int monetization_ads_internal_instream_adtune_control_v2_unfocused = 0x7f0801f1;

  public static final int monetization_ads_internal_instream_advertiser_block_background = 0x7f0801f2;

  public static final int monetization_ads_internal_instream_advertiser_block_background_focused = 0x7f0801f3;

  public static final int monetization_ads_internal_instream_advertiser_block_background_unfocused = 0x7f0801f4;

  public static final int monetization_ads_internal_instream_call_to_action_background = 0x7f0801f5;

  public static final int monetization_ads_internal_instream_ic_sound_off_v2 = 0x7f0801f6;

  public static final int monetization_ads_internal_instream_ic_sound_off_v2_focused = 0x7f0801f7;

  public static final int monetization_ads_internal_instream_ic_sound_on_v2 = 0x7f0801f8;

  public static final int monetization_ads_internal_instream_ic_sound_on_v2_focused = 0x7f0801f9;

  public static final int monetization_ads_internal_instream_skip_arrow = 0x7f0801fa;

  public static final int monetization_ads_internal_instream_trademark_icon = 0x7f0801fb;

  public static final int monetization_ads_internal_landscape_close_button = 0x7f0801fc;

  public static final int monetization_ads_internal_multibanner_left_button_icon = 0x7f0801fd;

  public static final int monetization_ads_internal_multibanner_right_button_icon = 0x7f0801fe;

  public static final int monetization_ads_internal_mute_checkable_app_install = 0x7f0801ff;

  public static final int monetization_ads_internal_mute_checkable_default = 0x7f080200;

  public static final int monetization_ads_internal_mute_checkable_fullscreen_content_v1 = 0x7f080201;

  public static final int monetization_ads_internal_qrcode_container_background = 0x7f080202;

  public static final int monetization_ads_internal_qrcode_view_background = 0x7f080203;

  public static final int monetization_ads_internal_rating_bar = 0x7f080204;

  public static final int monetization_ads_internal_rewarded_close = 0x7f080205;

  public static final int monetization_ads_internal_rewarded_close_verification_background = 0x7f080206;

  public static final int monetization_ads_internal_rewarded_close_verification_button_close_background = 0x7f080207;

  public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss_background = 0x7f080208;

  public static final int monetization_ads_internal_rewarded_close_with_padding = 0x7f080209;

  public static final int monetization_ads_internal_rewarded_feedback = 0x7f08020a;

  public static final int monetization_ads_internal_rewarded_feedback_with_padding = 0x7f08020b;

  public static final int monetization_ads_internal_rewarded_timer_background = 0x7f08020c;

  public static final int monetization_ads_internal_sponsored_container_background = 0x7f08020d;

  public static final int monetization_ads_internal_star_black = 0x7f08020e;

  public static final int monetization_ads_internal_star_black_16dp = 0x7f08020f;

  public static final int monetization_ads_internal_star_half_black = 0x7f080210;

  public static final int monetization_ads_internal_star_half_black_16dp = 0x7f080211;

  public static final int monetization_ads_mediation_api_feedback_icon = 0x7f080212;

  public static final int monetization_ads_video_ic_replay = 0x7f080213;

  public static final int monetization_ads_video_progress_bar_background = 0x7f080214;

  /**
   * Follows 0x7f080214 directly with 0x7f080215, so the third run continues without a break here.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080215;

  public static final int mtrl_checkbox_button = 0x7f080216;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080217;

  public static final int mtrl_checkbox_button_icon = 0x7f080218;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080219;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08021a;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08021b;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08021c;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08021d;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08021e;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08021f;

  public static final int mtrl_dialog_background = 0x7f080220;

  public static final int mtrl_dropdown_arrow = 0x7f080221;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080222;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080223;

  public static final int mtrl_ic_cancel = 0x7f080224;

  public static final int mtrl_ic_check_mark = 0x7f080225;

  public static final int mtrl_ic_checkbox_checked = 0x7f080226;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080227;

  public static final int mtrl_ic_error = 0x7f080228;

  public static final int mtrl_ic_indeterminate = 0x7f080229;

  public static final int mtrl_navigation_bar_item_background = 0x7f08022a;

  public static final int mtrl_popupmenu_background = 0x7f08022b;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08022c;

  public static final int mtrl_switch_thumb = 0x7f08022d;

  public static final int mtrl_switch_thumb_checked = 0x7f08022e;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f08022f;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080230;

  public static final int mtrl_switch_thumb_pressed = 0x7f080231;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080232;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080233;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080234;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080235;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080236;

  public static final int mtrl_switch_track = 0x7f080237;

  public static final int mtrl_switch_track_decoration = 0x7f080238;

  public static final int mtrl_tabs_default_indicator = 0x7f080239;

  public static final int native_animation_background = 0x7f08023a;

  public static final int navigation_empty_icon = 0x7f08023b;

  public static final int neutral_counter_background = 0x7f08023c;

  public static final int notification_action_background = 0x7f08023d;

  public static final int notification_bg = 0x7f08023e;

  public static final int notification_bg_low = 0x7f08023f;

  public static final int notification_bg_low_normal = 0x7f080240;

  public static final int notification_bg_low_pressed = 0x7f080241;

  public static final int notification_bg_normal = 0x7f080242;

  public static final int notification_bg_normal_pressed = 0x7f080243;

  public static final int notification_icon_background = 0x7f080244;

  public static final int notification_oversize_large_icon_bg = 0x7f080245;

  public static final int notification_template_icon_bg = 0x7f080246;

  public static final int notification_template_icon_low_bg = 0x7f080247;

  public static final int notification_tile_bg = 0x7f080248;

  public static final int notify_panel_notification_icon_bg = 0x7f080249;

  public static final int offline_dialog_background = 0x7f08024a;

  public static final int offline_dialog_default_icon_42dp = 0x7f08024b;

  /**
   * Consecutive values from 0x7f08024c to 0x7f08025c, which is 0x25c - 0x24c + 1 = 17 fields.
   */
  public static final int onb_2_before = 0x7f08024c;

  public static final int onb_2_broyalty = 0x7f08024d;

  public static final int onb_2_broyalty_oval = 0x7f08024e;

  public static final int onb_2_org_oval = 0x7f08024f;

  public static final int onb_2_painting1 = 0x7f080250;

  public static final int onb_2_painting1_oval = 0x7f080251;

  public static final int onb_2_toon3d = 0x7f080252;

  public static final int onb_2_toon3d_oval = 0x7f080253;

  public static final int onb_3_test_after_1 = 0x7f080254;

  public static final int onb_3_test_after_2 = 0x7f080255;

  public static final int onb_3_test_after_3 = 0x7f080256;

  public static final int onb_3_test_after_oval_1 = 0x7f080257;

  public static final int onb_3_test_after_oval_2 = 0x7f080258;

  public static final int onb_3_test_after_oval_3 = 0x7f080259;

  public static final int onb_3_test_before = 0x7f08025a;

  public static final int onb_3_test_oval_before = 0x7f08025b;

  public static final int onb_white_stroke_2 = 0x7f08025c;

  public static final int overflow_menu_button = 0x7f08025d;

  /**
   * Begins a consecutive stretch from 0x7f08025e to 0x7f080270, which is 0x270 - 0x25e + 1 = 19
   * fields.
   */
  public static final int ph_app_version = 0x7f08025e;

  public static final int ph_cta_button_bg = 0x7f08025f;

  public static final int ph_cta_button_shape = 0x7f080260;

  public static final int ph_ic_close = 0x7f080261;

  public static final int ph_ic_consent = 0x7f080262;

  public static final int ph_ic_customer_support = 0x7f080263;

  public static final int ph_ic_delete_account = 0x7f080264;

  public static final int ph_ic_manage_subscriptions = 0x7f080265;

  public static final int ph_ic_privacy_policy = 0x7f080266;

  public static final int ph_ic_rate_us = 0x7f080267;

  public static final int ph_ic_remove_ads = 0x7f080268;

  public static final int ph_ic_send = 0x7f080269;

  public static final int ph_ic_settings = 0x7f08026a;

  public static final int ph_ic_share = 0x7f08026b;

  public static final int ph_ic_terms = 0x7f08026c;

  public static final int ph_ic_thumb_down = 0x7f08026d;

  public static final int ph_ic_thumb_up = 0x7f08026e;

  public static final int ph_native_ad_outline_shape = 0x7f08026f;

  public static final int ph_native_ad_rounded_corners_shape = 0x7f080270;

  public static final int preference_list_divider_material = 0x7f080271;

  public static final int rate_us_circle_bgk_selected = 0x7f080272;

  public static final int rate_us_circle_bgk_unselected = 0x7f080273;

  public static final int rateus_hint_arrow = 0x7f080274;

  public static final int rewardedandplusuilib_ic_play_circle_filled_24px = 0x7f080275;

  public static final int shape_dialog_indicator_dark = 0x7f080276;

  public static final int shape_dialog_indicator_light = 0x7f080277;

  public static final int side1 = 0x7f080278;

  public static final int side4 = 0x7f080279;

  public static final int square_eraser = 0x7f08027a;

  public static final int table_cell_background = 0x7f08027b;

  /**
   * Last value of the third run, 0x7f08027c. The next field is 0x7f08027e, so no field here holds
   * 0x7f08027d. This is the third and final place where the values skip a number.
   */
  public static final int test_level_drawable = 0x7f08027c;

  /**
   * Opens the last run, 0x7f08027e through 0x7f080281. That is four fields, each one above the
   * previous.
   */
  public static final int tooltip_frame_dark = 0x7f08027e;

  public static final int tooltip_frame_light = 0x7f08027f;

  public static final int warning_counter_background = 0x7f080280;

  /**
   * Highest value in the class, 0x7f080281, which is 2,131,231,361 in decimal. That is still well
   * below Integer.MAX_VALUE (2,147,483,647), so every constant here is a positive int. The span
   * from the lowest value 0x37 to 0x281 covers 587 integers. Three of them (0xc6, 0x114 and 0x27d)
   * are held by no field, which leaves the 584 fields. Since all values differ, any set of these
   * constants can serve as case labels in one switch without a duplicate-label error.
   */
  public static final int warning_error_counter_background = 0x7f080281;
}
