/*
 * Defines 453 named int constants and nothing else, with no methods, no instance state and no
 * mutable data, so there is no call order to respect and callers only read values. Each field is
 * public static final with a literal initialiser, which makes it a constant variable in Java
 * terms. Fields are listed in name order, and their values rise strictly with that order from
 * 2131951618 to 2131953146. The values form contiguous blocks separated by unused gaps, so no two
 * fields share a value.
 */
package com.telriro.premiumhelper;

/**
 * Being final forbids subclasses, and every member is static, so the class serves only as a
 * namespace. Reading one of its constant variables does not trigger class initialisation, because
 * the compiler substitutes the value at the use site instead of emitting a field read.
 */
public final class StringResourceIds {

    /**
     * Opens an unbroken run of 27 values, 2131951618 through 2131951644
     * (abc_toolbar_collapse_description). The sum 2131951644 − 2131951618 + 1 = 27 matches the 27
     * abc_ fields, so no number inside the block is skipped.
     */
    public static final int abc_action_bar_home_description = 2131951618;

    public static final int abc_action_bar_up_description = 2131951619;

    public static final int abc_action_menu_overflow_description = 2131951620;

    public static final int abc_action_mode_done = 2131951621;

    public static final int abc_activity_chooser_view_see_all = 2131951622;

    /**
     * Sorts after abc_activity_chooser_view_see_all because the two names first differ at the
     * thirteenth character, where '_' (code 95) ranks below 'c' (code 99). The order follows
     * character codes, not word boundaries.
     */
    public static final int abc_activitychooserview_choose_application = 2131951623;

    public static final int abc_capital_off = 2131951624;

    public static final int abc_capital_on = 2131951625;

    public static final int abc_menu_alt_shortcut_label = 2131951626;

    public static final int abc_menu_ctrl_shortcut_label = 2131951627;

    public static final int abc_menu_delete_shortcut_label = 2131951628;

    public static final int abc_menu_enter_shortcut_label = 2131951629;

    public static final int abc_menu_function_shortcut_label = 2131951630;

    public static final int abc_menu_meta_shortcut_label = 2131951631;

    public static final int abc_menu_shift_shortcut_label = 2131951632;

    public static final int abc_menu_space_shortcut_label = 2131951633;

    public static final int abc_menu_sym_shortcut_label = 2131951634;

    public static final int abc_prepend_shortcut_label = 2131951635;

    public static final int abc_search_hint = 2131951636;

    public static final int abc_searchview_description_clear = 2131951637;

    public static final int abc_searchview_description_query = 2131951638;

    public static final int abc_searchview_description_search = 2131951639;

    public static final int abc_searchview_description_submit = 2131951640;

    public static final int abc_searchview_description_voice = 2131951641;

    public static final int abc_shareactionprovider_share_with = 2131951642;

    public static final int abc_shareactionprovider_share_with_application = 2131951643;

    public static final int abc_toolbar_collapse_description = 2131951644;

    /**
     * The value jumps here from 2131951644 to 2131951654, a step of 10 that leaves nine numbers
     * unused. Values are unique and ascending across the class, but they are not dense.
     */
    public static final int ad_unit_admob_banner = 2131951654;

    public static final int ad_unit_admob_interstitial = 2131951655;

    public static final int ad_unit_admob_native = 2131951656;

    public static final int ad_unit_admob_rewarded = 2131951657;

    public static final int ad_unit_applovin_banner = 2131951658;

    public static final int ad_unit_applovin_interstitial = 2131951659;

    public static final int ad_unit_applovin_mrec_banner = 2131951660;

    public static final int ad_unit_applovin_native = 2131951661;

    public static final int ad_unit_applovin_rewarded = 2131951662;

    /**
     * Follows the ad_unit_ fields because '_' sorts before 's' at the eighth character. It
     * precedes ads_provider because '_' sorts before 's' at the third character. Its value,
     * 2131951663, is two below ads_provider's 2131951665, which leaves 2131951664 unused.
     */
    public static final int ad_units = 2131951663;

    public static final int ads_provider = 2131951665;

    public static final int ads_sdk_version = 2131951666;

    public static final int advertisement_network_settings = 2131951667;

    public static final int age_restricted_user = 2131951668;

    public static final int allowed_ad_types = 2131951670;

    public static final int allowed_rate_dialog_sources = 2131951671;

    public static final int analytics_prefix = 2131951672;

    public static final int androidx_startup = 2131951674;

    public static final int api_level = 2131951675;

    public static final int app_id = 2131951676;

    /**
     * If this number is changed, classes already compiled against the old one keep the old
     * literal, because constant variables are copied into each referencing class. Those classes
     * see the new value only after they are recompiled as well.
     */
    public static final int app_name = 2131951677;

    public static final int app_review_status = 2131951678;

    public static final int app_version = 2131951679;

    /**
     * Sorts after app_version because '_' ranks below 'b' at the fourth character. The next value,
     * 2131951685 for application_info, is five above this one.
     */
    public static final int appbar_scrolling_view_behavior = 2131951680;

    public static final int application_info = 2131951685;

    public static final int applovin_agree_message = 2131951686;

    public static final int applovin_alt_privacy_policy_text = 2131951687;

    public static final int applovin_continue_button_text = 2131951688;

    public static final int applovin_creative_debugger_disabled_text = 2131951689;

    public static final int applovin_creative_debugger_no_ads_text = 2131951690;

    public static final int applovin_list_item_image_description = 2131951691;

    public static final int applovin_pp_and_tos_title = 2131951692;

    public static final int applovin_pp_title = 2131951693;

    public static final int applovin_privacy_policy_text = 2131951694;

    public static final int applovin_sdk_key = 2131951695;

    public static final int applovin_terms_of_service_text = 2131951696;

    public static final int applovin_terms_of_use_text = 2131951697;

    /**
     * Sits alone between two wide holes: 38 below it (from 2131951697) and 50 above it (up to
     * 2131951785 for bottom_sheet_behavior).
     */
    public static final int autofill = 2131951735;

    /**
     * Precedes the bottomsheet_ fields for the same reason that ad_unit_ precedes ad_units: '_'
     * ranks below every lowercase letter.
     */
    public static final int bottom_sheet_behavior = 2131951785;

    public static final int bottomsheet_action_collapse = 2131951786;

    public static final int bottomsheet_action_expand = 2131951787;

    public static final int bottomsheet_action_expand_halfway = 2131951788;

    public static final int bottomsheet_drag_handle_clicked = 2131951789;

    public static final int bottomsheet_drag_handle_content_description = 2131951790;

    public static final int call_notification_answer_action = 2131951798;

    public static final int call_notification_answer_video_action = 2131951799;

    public static final int call_notification_decline_action = 2131951800;

    public static final int call_notification_hang_up_action = 2131951801;

    public static final int call_notification_incoming_text = 2131951802;

    public static final int call_notification_ongoing_text = 2131951803;

    public static final int call_notification_screening_text = 2131951804;

    public static final int campaign_attribution_link = 2131951805;

    public static final int cancel = 2131951807;

    public static final int character_counter_content_description = 2131951820;

    public static final int character_counter_overflowed_content_description = 2131951821;

    public static final int character_counter_pattern = 2131951822;

    public static final int clear_text_end_icon_content_description = 2131951825;

    public static final int close_button = 2131951826;

    public static final int close_drawer = 2131951827;

    public static final int close_sheet = 2131951828;

    /**
     * The largest gap between neighbouring values in the class falls here, from 2131951828 to
     * 2131951944, a jump of 116. The common_ fields that follow then run without holes through
     * 2131951961, covering 18 values.
     */
    public static final int common_google_play_services_enable_button = 2131951944;

    public static final int common_google_play_services_enable_text = 2131951945;

    public static final int common_google_play_services_enable_title = 2131951946;

    public static final int common_google_play_services_install_button = 2131951947;

    public static final int common_google_play_services_install_text = 2131951948;

    public static final int common_google_play_services_install_title = 2131951949;

    public static final int common_google_play_services_notification_channel_name = 2131951950;

    public static final int common_google_play_services_notification_ticker = 2131951951;

    public static final int common_google_play_services_unknown_issue = 2131951952;

    public static final int common_google_play_services_unsupported_text = 2131951953;

    public static final int common_google_play_services_update_button = 2131951954;

    public static final int common_google_play_services_update_text = 2131951955;

    public static final int common_google_play_services_update_title = 2131951956;

    public static final int common_google_play_services_updating_text = 2131951957;

    public static final int common_google_play_services_wear_update_text = 2131951958;

    public static final int common_open_on_phone = 2131951959;

    public static final int common_signin_button_text = 2131951960;

    public static final int common_signin_button_text_long = 2131951961;

    public static final int completed_integration = 2131951978;

    public static final int contact_support_title = 2131951979;

    public static final int contact_vip_support_title = 2131951980;

    public static final int copy = 2131951988;

    public static final int copy_toast_msg = 2131951989;

    public static final int debug_panel_ad_unit_format = 2131952001;

    public static final int debug_panel_ad_unit_id = 2131952002;

    /**
     * Because every value is distinct, all fields can appear together as case labels of one switch
     * on an int. If two fields held the same number, such a switch would fail to compile with a
     * duplicate label.
     */
    public static final int default_error_message = 2131952003;

    public static final int default_popup_window_title = 2131952005;

    public static final int disable = 2131952040;

    public static final int div_slider_range_end = 2131952042;

    public static final int div_slider_range_start = 2131952043;

    public static final int do_you_want_to_enable_logging = 2131952044;

    public static final int dropdown_menu = 2131952058;

    public static final int enable = 2131952079;

    /**
     * Neighbouring values need not be consecutive even within one name prefix. error_a11y_label at
     * 2131952083 and error_icon_content_description at 2131952086 differ by 3.
     */
    public static final int error_a11y_label = 2131952083;

    public static final int error_icon_content_description = 2131952086;

    public static final int exo_download_completed = 2131952089;

    public static final int exo_download_description = 2131952090;

    public static final int exo_download_downloading = 2131952091;

    public static final int exo_download_failed = 2131952092;

    public static final int exo_download_notification_channel_name = 2131952093;

    public static final int exo_download_paused = 2131952094;

    public static final int exo_download_paused_for_network = 2131952095;

    public static final int exo_download_paused_for_wifi = 2131952096;

    public static final int exo_download_removing = 2131952097;

    public static final int expand_button_title = 2131952098;

    public static final int exposed_dropdown_menu_content_description = 2131952099;

    public static final int fab_transformation_scrim_behavior = 2131952129;

    public static final int fab_transformation_sheet_behavior = 2131952130;

    public static final int fallback_menu_item_copy_link = 2131952138;

    public static final int fallback_menu_item_open_in_browser = 2131952139;

    public static final int fallback_menu_item_share_link = 2131952140;

    public static final int fcm_fallback_notification_channel_label = 2131952143;

    public static final int features = 2131952150;

    /**
     * Sorts before happy_moment_capping_type because a name that is a prefix of another comes
     * first. Its value, 2131952207, sits 57 above features at 2131952150.
     */
    public static final int happy_moment = 2131952207;

    public static final int happy_moment_capping_type = 2131952208;

    public static final int has_location_consent = 2131952209;

    public static final int has_user_consent = 2131952210;

    /**
     * One of two 58-wide gaps in the class, from has_user_consent at 2131952210 to 2131952268. The
     * other lies between 2131952376 and 2131952434.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131952268;

    public static final int icon_content_description = 2131952276;

    public static final int in_progress = 2131952283;

    public static final int indeterminate = 2131952284;

    public static final int integrated = 2131952287;

    public static final int integration_errors = 2131952288;

    public static final int interstitial_capping_type = 2131952290;

    public static final int invalid_integration = 2131952291;

    public static final int invalid_mediation_adapter_version = 2131952292;

    public static final int item_view_role_description = 2131952294;

    public static final int logging_is_disabled = 2131952303;

    public static final int logging_is_enabled = 2131952304;

    /**
     * The m3_ fields precede main_sku because '3' (code 51) ranks below 'a' (code 97) at the
     * second character. They form a contiguous block of 16 values, 2131952307 to 2131952322.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131952307;

    public static final int m3_ref_typeface_brand_medium = 2131952308;

    public static final int m3_ref_typeface_brand_regular = 2131952309;

    public static final int m3_ref_typeface_plain_medium = 2131952310;

    public static final int m3_ref_typeface_plain_regular = 2131952311;

    public static final int m3_sys_motion_easing_emphasized = 2131952312;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952313;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952314;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952315;

    public static final int m3_sys_motion_easing_legacy = 2131952316;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952317;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952318;

    public static final int m3_sys_motion_easing_linear = 2131952319;

    public static final int m3_sys_motion_easing_standard = 2131952320;

    public static final int m3_sys_motion_easing_standard_accelerate = 2131952321;

    public static final int m3_sys_motion_easing_standard_decelerate = 2131952322;

    /**
     * Isolated value 2131952334, which is 12 above the end of the m3_ block and 6 below
     * material_clock_display_divider at 2131952340.
     */
    public static final int main_sku = 2131952334;

    /**
     * Starts a contiguous block of 22 material_ values, 2131952340 through 2131952361.
     */
    public static final int material_clock_display_divider = 2131952340;

    public static final int material_clock_toggle_content_description = 2131952341;

    public static final int material_hour_24h_suffix = 2131952342;

    public static final int material_hour_selection = 2131952343;

    public static final int material_hour_suffix = 2131952344;

    public static final int material_minute_selection = 2131952345;

    public static final int material_minute_suffix = 2131952346;

    public static final int material_motion_easing_accelerated = 2131952347;

    public static final int material_motion_easing_decelerated = 2131952348;

    public static final int material_motion_easing_emphasized = 2131952349;

    public static final int material_motion_easing_linear = 2131952350;

    public static final int material_motion_easing_standard = 2131952351;

    public static final int material_slider_range_end = 2131952352;

    public static final int material_slider_range_start = 2131952353;

    public static final int material_slider_value = 2131952354;

    public static final int material_timepicker_am = 2131952355;

    public static final int material_timepicker_clock_mode_description = 2131952356;

    public static final int material_timepicker_hour = 2131952357;

    public static final int material_timepicker_minute = 2131952358;

    public static final int material_timepicker_pm = 2131952359;

    public static final int material_timepicker_select_time = 2131952360;

    public static final int material_timepicker_text_input_mode_description = 2131952361;

    /**
     * Sorts after every material_ field because 'a' ranks below 'c' at the second character. Its
     * value, 2131952363, skips 2131952362.
     */
    public static final int mc2_snackbar_pane_title = 2131952363;

    public static final int message_override_set_start_session = 2131952376;

    public static final int missing_integration = 2131952434;

    /**
     * Starts 34 contiguous monetization_ values, 2131952435 through 2131952468. The block follows
     * missing_integration at 2131952434 with no gap.
     */
    public static final int monetization_ads_internal_after_timer_value = 2131952435;

    public static final int monetization_ads_internal_before_timer_value = 2131952436;

    public static final int monetization_ads_internal_go = 2131952437;

    public static final int monetization_ads_internal_install = 2131952438;

    public static final int monetization_ads_internal_install_from_google_play = 2131952439;

    public static final int monetization_ads_internal_instream_ad_position = 2131952440;

    public static final int monetization_ads_internal_instream_call_to_action = 2131952441;

    public static final int monetization_ads_internal_instream_feedback = 2131952442;

    public static final int monetization_ads_internal_instream_muted = 2131952443;

    public static final int monetization_ads_internal_instream_skip = 2131952444;

    public static final int monetization_ads_internal_instream_sponsored_default = 2131952445;

    public static final int monetization_ads_internal_instream_sponsored_social = 2131952446;

    public static final int monetization_ads_internal_instream_unmuted = 2131952447;

    public static final int monetization_ads_internal_mediation_sponsored_text = 2131952448;

    public static final int monetization_ads_internal_rewarded_close_verification_button_close = 2131952449;

    public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss = 2131952450;

    public static final int monetization_ads_internal_rewarded_close_verification_text = 2131952451;

    public static final int monetization_ads_internal_rewarded_close_verification_title = 2131952452;

    public static final int monetization_ads_internal_scan_qrcode = 2131952453;

    public static final int monetization_ads_internal_text_divider = 2131952454;

    public static final int monetization_ads_internal_text_divider_with_space = 2131952455;

    public static final int monetization_ads_internal_tools_age_text = 2131952456;

    public static final int monetization_ads_internal_tools_app_install_call_to_action_text = 2131952457;

    public static final int monetization_ads_internal_tools_app_install_call_to_action_text_large = 2131952458;

    public static final int monetization_ads_internal_tools_body_text = 2131952459;

    public static final int monetization_ads_internal_tools_call_to_action_text = 2131952460;

    public static final int monetization_ads_internal_tools_domain_text = 2131952461;

    public static final int monetization_ads_internal_tools_price_text = 2131952462;

    public static final int monetization_ads_internal_tools_rating_text = 2131952463;

    public static final int monetization_ads_internal_tools_review_count_text = 2131952464;

    public static final int monetization_ads_internal_tools_sponsored_text = 2131952465;

    public static final int monetization_ads_internal_tools_title_text = 2131952466;

    public static final int monetization_ads_internal_tools_warning_text = 2131952467;

    public static final int monetization_ads_mediation_api_sponsored_text = 2131952468;

    /**
     * Begins the longest unbroken run in the class: 62 mtrl_ values, 2131952474 through
     * 2131952535. The run sorts after monetization_ because 'o' ranks below 't' at the second
     * character.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952474;

    public static final int mtrl_checkbox_button_icon_path_checked = 2131952475;

    public static final int mtrl_checkbox_button_icon_path_group_name = 2131952476;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952477;

    public static final int mtrl_checkbox_button_icon_path_name = 2131952478;

    public static final int mtrl_checkbox_button_path_checked = 2131952479;

    public static final int mtrl_checkbox_button_path_group_name = 2131952480;

    public static final int mtrl_checkbox_button_path_name = 2131952481;

    public static final int mtrl_checkbox_button_path_unchecked = 2131952482;

    public static final int mtrl_checkbox_state_description_checked = 2131952483;

    public static final int mtrl_checkbox_state_description_indeterminate = 2131952484;

    public static final int mtrl_checkbox_state_description_unchecked = 2131952485;

    public static final int mtrl_chip_close_icon_content_description = 2131952486;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131952487;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131952488;

    public static final int mtrl_picker_a11y_next_month = 2131952489;

    public static final int mtrl_picker_a11y_prev_month = 2131952490;

    public static final int mtrl_picker_announce_current_range_selection = 2131952491;

    public static final int mtrl_picker_announce_current_selection = 2131952492;

    public static final int mtrl_picker_announce_current_selection_none = 2131952493;

    public static final int mtrl_picker_cancel = 2131952494;

    public static final int mtrl_picker_confirm = 2131952495;

    public static final int mtrl_picker_date_header_selected = 2131952496;

    public static final int mtrl_picker_date_header_title = 2131952497;

    public static final int mtrl_picker_date_header_unselected = 2131952498;

    public static final int mtrl_picker_day_of_week_column_header = 2131952499;

    public static final int mtrl_picker_end_date_description = 2131952500;

    public static final int mtrl_picker_invalid_format = 2131952501;

    public static final int mtrl_picker_invalid_format_example = 2131952502;

    public static final int mtrl_picker_invalid_format_use = 2131952503;

    public static final int mtrl_picker_invalid_range = 2131952504;

    public static final int mtrl_picker_navigate_to_current_year_description = 2131952505;

    public static final int mtrl_picker_navigate_to_year_description = 2131952506;

    public static final int mtrl_picker_out_of_range = 2131952507;

    public static final int mtrl_picker_range_header_only_end_selected = 2131952508;

    public static final int mtrl_picker_range_header_only_start_selected = 2131952509;

    public static final int mtrl_picker_range_header_selected = 2131952510;

    public static final int mtrl_picker_range_header_title = 2131952511;

    public static final int mtrl_picker_range_header_unselected = 2131952512;

    public static final int mtrl_picker_save = 2131952513;

    public static final int mtrl_picker_start_date_description = 2131952514;

    public static final int mtrl_picker_text_input_date_hint = 2131952515;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952516;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952517;

    public static final int mtrl_picker_text_input_day_abbr = 2131952518;

    public static final int mtrl_picker_text_input_month_abbr = 2131952519;

    public static final int mtrl_picker_text_input_year_abbr = 2131952520;

    public static final int mtrl_picker_today_description = 2131952521;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952522;

    public static final int mtrl_picker_toggle_to_day_selection = 2131952523;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952524;

    public static final int mtrl_picker_toggle_to_year_selection = 2131952525;

    public static final int mtrl_switch_thumb_group_name = 2131952526;

    public static final int mtrl_switch_thumb_path_checked = 2131952527;

    public static final int mtrl_switch_thumb_path_morphing = 2131952528;

    public static final int mtrl_switch_thumb_path_name = 2131952529;

    public static final int mtrl_switch_thumb_path_pressed = 2131952530;

    public static final int mtrl_switch_thumb_path_unchecked = 2131952531;

    public static final int mtrl_switch_track_decoration_path = 2131952532;

    public static final int mtrl_switch_track_path = 2131952533;

    public static final int mtrl_timepicker_cancel = 2131952534;

    public static final int mtrl_timepicker_confirm = 2131952535;

    /**
     * Starts a contiguous run of six values, 2131952541 to 2131952546, through the field named no.
     * That run is followed by a jump of 14 to no_value_set.
     */
    public static final int native_ads_ad = 2131952541;

    public static final int native_body = 2131952542;

    public static final int native_headline = 2131952543;

    public static final int native_media_view = 2131952544;

    public static final int navigation_menu = 2131952545;

    public static final int no = 2131952546;

    /**
     * Sorts after no because a shorter name that is a prefix of a longer one comes first.
     */
    public static final int no_value_set = 2131952560;

    public static final int not_integrated = 2131952566;

    public static final int not_selected = 2131952568;

    /**
     * Follows not_selected at 2131952568 with the very next value, because "not_sel" ranks below
     * "not_set" at the seventh character ('l' before 't').
     */
    public static final int not_set = 2131952569;

    public static final int notifications_permission_confirm = 2131952570;

    public static final int notifications_permission_decline = 2131952571;

    public static final int notifications_permission_title = 2131952572;

    public static final int offline_dialog_image_description = 2131952573;

    public static final int offline_dialog_text = 2131952574;

    public static final int offline_notification_title = 2131952575;

    public static final int offline_notification_title_with_advertiser = 2131952576;

    public static final int offline_opt_in_confirm = 2131952577;

    public static final int offline_opt_in_decline = 2131952578;

    public static final int offline_opt_in_message = 2131952579;

    public static final int offline_opt_in_title = 2131952580;

    public static final int ok = 2131952581;

    /**
     * Sits 18 above ok at 2131952581. onetime_offer_strikethrough_sku follows at 2131952600
     * because 'k' ranks below 't' after the shared "onetime_offer_s".
     */
    public static final int onetime_offer_sku = 2131952599;

    public static final int onetime_offer_strikethrough_sku = 2131952600;

    public static final int password_toggle_content_description = 2131952605;

    public static final int path_password_eye = 2131952606;

    public static final int path_password_eye_mask_strike_through = 2131952607;

    public static final int path_password_eye_mask_visible = 2131952608;

    public static final int path_password_strike_through = 2131952609;

    public static final int paywall = 2131952612;

    public static final int personalized_ads = 2131952621;

    /**
     * Starts 50 contiguous ph_ values, 2131952622 through 2131952671, the second-longest unbroken
     * run in the class.
     */
    public static final int ph_admob_app_id = 2131952622;

    public static final int ph_customer_support = 2131952623;

    public static final int ph_customer_support_summary = 2131952624;

    public static final int ph_delete_account = 2131952625;

    public static final int ph_delete_account_summary = 2131952626;

    public static final int ph_feature_1 = 2131952627;

    public static final int ph_feature_2 = 2131952628;

    public static final int ph_feature_3 = 2131952629;

    public static final int ph_feature_4 = 2131952630;

    public static final int ph_feature_5 = 2131952631;

    public static final int ph_get_special_price = 2131952632;

    public static final int ph_limited_time_offer = 2131952633;

    public static final int ph_manage_subscriptions = 2131952634;

    public static final int ph_manage_subscriptions_summary = 2131952635;

    public static final int ph_offer_basic = 2131952636;

    public static final int ph_offer_premium = 2131952637;

    public static final int ph_one_time_offer_name = 2131952638;

    public static final int ph_one_time_payment = 2131952639;

    public static final int ph_open_settings = 2131952640;

    public static final int ph_open_settings_summary = 2131952641;

    public static final int ph_permission_dialog_message = 2131952642;

    public static final int ph_permission_dialog_negative = 2131952643;

    public static final int ph_permission_dialog_positive = 2131952644;

    public static final int ph_permission_dialog_title = 2131952645;

    public static final int ph_personalized_ads = 2131952646;

    public static final int ph_personalized_ads_summary = 2131952647;

    public static final int ph_privacy_policy = 2131952648;

    public static final int ph_privacy_policy_summary = 2131952649;

    public static final int ph_rate_us = 2131952650;

    public static final int ph_rate_us_summary = 2131952651;

    public static final int ph_remove_ads = 2131952652;

    public static final int ph_remove_ads_summary = 2131952653;

    public static final int ph_settings = 2131952654;

    public static final int ph_share_app = 2131952655;

    public static final int ph_share_app_summary = 2131952656;

    public static final int ph_singular_api_key = 2131952657;

    public static final int ph_singular_secret_key = 2131952658;

    /**
     * Sorts before ph_start_3_day_trial_cta, whose value is 2131952660, because '0' (code 48)
     * ranks below '_' (code 95). Numeric parts are ordered character by character, not by
     * magnitude.
     */
    public static final int ph_start_30_day_trial_cta = 2131952659;

    public static final int ph_start_3_day_trial_cta = 2131952660;

    public static final int ph_start_7_day_trial_cta = 2131952661;

    public static final int ph_start_free_trial = 2131952662;

    public static final int ph_start_like_pro = 2131952663;

    public static final int ph_start_premium_cta = 2131952664;

    public static final int ph_start_trial_cta = 2131952665;

    public static final int ph_terms = 2131952666;

    public static final int ph_terms_summary = 2131952667;

    public static final int ph_try_limited = 2131952668;

    public static final int ph_unlock_all_features = 2131952669;

    public static final int ph_version = 2131952670;

    public static final int ph_vip_customer_support = 2131952671;

    /**
     * Comes after ph_vip_customer_support because 'h' ranks below 'l' at the second character. Its
     * value, 2131952694, is 23 above that field's.
     */
    public static final int playpass_sku = 2131952694;

    public static final int preference_copied = 2131952701;

    public static final int premium_packages = 2131952706;

    public static final int premium_subscription_info = 2131952708;

    public static final int premium_terms_and_conditions = 2131952709;

    public static final int privacy_url = 2131952718;

    public static final int provided = 2131952759;

    public static final int range_end = 2131952764;

    public static final int range_start = 2131952765;

    public static final int rate = 2131952766;

    public static final int rate_dialog_subtitle = 2131952771;

    public static final int rate_dialog_thanks = 2131952772;

    public static final int rate_dialog_title = 2131952773;

    public static final int rate_us_description = 2131952781;

    public static final int rate_us_hint = 2131952782;

    public static final int rate_us_mode = 2131952783;

    public static final int rate_us_title = 2131952784;

    public static final int s1 = 2131952818;

    public static final int s2 = 2131952819;

    public static final int s3 = 2131952820;

    public static final int s4 = 2131952821;

    public static final int s5 = 2131952822;

    public static final int s6 = 2131952823;

    public static final int s7 = 2131952824;

    /**
     * Followed by the second-largest gap in the class, 66, from 2131952825 up to sdk_integration
     * at 2131952891.
     */
    public static final int sample_terms_and_conditions = 2131952825;

    public static final int sdk_integration = 2131952891;

    public static final int sdk_integration_status = 2131952892;

    public static final int sdk_undefined = 2131952893;

    public static final int search_menu_title = 2131952894;

    public static final int searchbar_scrolling_view_behavior = 2131952895;

    public static final int searchview_clear_text_content_description = 2131952896;

    public static final int searchview_navigation_content_description = 2131952897;

    public static final int selected = 2131952921;

    public static final int send = 2131952922;

    public static final int send_us_a_feedback = 2131952924;

    public static final int side_sheet_accessibility_pane_title = 2131952937;

    public static final int side_sheet_behavior = 2131952938;

    /**
     * Starts 14 contiguous sku_price_ values, 2131952948 through 2131952961. Here default sorts
     * first, and the 30d variants precede the 3d variants because '0' ranks below 'd'.
     */
    public static final int sku_price_default = 2131952948;

    public static final int sku_price_monthly_30d_trial = 2131952949;

    public static final int sku_price_monthly_3d_trial = 2131952950;

    public static final int sku_price_monthly_7d_trial = 2131952951;

    public static final int sku_price_monthly_no_trial = 2131952952;

    public static final int sku_price_onetime = 2131952953;

    public static final int sku_price_weekly_30d_trial = 2131952954;

    public static final int sku_price_weekly_3d_trial = 2131952955;

    public static final int sku_price_weekly_7d_trial = 2131952956;

    public static final int sku_price_weekly_no_trial = 2131952957;

    public static final int sku_price_yearly_30d_trial = 2131952958;

    public static final int sku_price_yearly_3d_trial = 2131952959;

    public static final int sku_price_yearly_7d_trial = 2131952960;

    public static final int sku_price_yearly_no_trial = 2131952961;

    /**
     * Distinct from mc2_snackbar_pane_title (2131952363) despite the shared suffix. Only the full
     * name determines position and value.
     */
    public static final int snackbar_pane_title = 2131952966;

    public static final int start_like_pro_text_trial = 2131952992;

    public static final int state_empty = 2131952994;

    /**
     * Sorts before state_on, and v7_preference_off likewise before v7_preference_on, because 'f'
     * ranks below 'n' after the shared "o".
     */
    public static final int state_off = 2131952995;

    public static final int state_on = 2131952996;

    public static final int status_bar_notification_info_overflow = 2131952997;

    /**
     * Sits 39 above status_bar_notification_info_overflow at 2131952997. It then begins seven
     * contiguous values, up to tab at 2131953042.
     */
    public static final int summary_collapsed_preference_list = 2131953036;

    public static final int support_email = 2131953037;

    public static final int support_hint = 2131953038;

    public static final int support_vip_email = 2131953039;

    public static final int switch_role = 2131953040;

    public static final int system = 2131953041;

    public static final int tab = 2131953042;

    public static final int tcf_consent = 2131953045;

    public static final int template_percent = 2131953047;

    public static final int terms_url = 2131953048;

    public static final int tooltip_description = 2131953081;

    public static final int tooltip_label = 2131953082;

    /**
     * Sits 47 above tooltip_label at 2131953082, one of the wider holes near the end of the range.
     */
    public static final int user_privacy = 2131953129;

    public static final int v7_preference_off = 2131953130;

    public static final int v7_preference_on = 2131953131;

    public static final int watermark_label_prefix = 2131953138;

    /**
     * Starts four contiguous yandex_ values, 2131953142 to 2131953145. These precede yes because
     * 'a' ranks below 'e' at the second character.
     */
    public static final int yandex_mobileads_age_restricted_user = 2131953142;

    public static final int yandex_mobileads_appmetrica_easy_integration_enabled = 2131953143;

    public static final int yandex_mobileads_automatic_sdk_initialization = 2131953144;

    public static final int yandex_mobileads_enable_logging = 2131953145;

    /**
     * Holds the largest value in the class, 2131953146. That is 1528 above the first value, so 453
     * fields occupy 1529 possible numbers, with the rest lying in gaps. It is also 15,530,501
     * below Integer.MAX_VALUE, so every constant is positive.
     */
    public static final int yes = 2131953146;
}
