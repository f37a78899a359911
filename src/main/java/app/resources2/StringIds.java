/*
 * Maps 1,495 names to fixed int values and does nothing else. There are no methods, no instance
 * fields and no state that changes at run time, so callers need no setup and no call order; they
 * read a field by name. Every field is a constant variable, so the compiler copies its number
 * straight into the classes that use it, and those classes may use it as a switch case label. The
 * values run from 2131951616 to 2131953150. They mostly climb by one in the order the names sort
 * by character code, with a few skipped numbers and a few neighbouring fields listed out of
 * numeric order.
 */
package app.resources2;

/**
 * Marked final so no subclass can add to it. With no constructor written, Java supplies an
 * implicit public no-argument one, but an instance would hold nothing because every member is
 * static. Each value is copied into its users at compile time, so changing a number here has no
 * effect on a class compiled earlier until that class is rebuilt. Two fields holding the same
 * number would compile without complaint here; a clash would only be reported where both appear as
 * case labels in one switch.
 */
public final class StringIds {
	/**
	 * Starts an unbroken run: from here down to artisan_start_now each field is exactly one above
	 * the one before, so 94 fields cover 2131951617 through 2131951710. Only the upper-case field
	 * among the g names is lower than this one, at 2131951616. So the numeric order of the values
	 * does not follow the listing order of the fields.
	 */
	public static final int abbr_background = 2131951617;
	/**
	 * The abc_ names take 2131951618 through 2131951644, 27 numbers in a row. Their order follows
	 * a plain character-code sort of the names, the rule behind the whole file. At the first
	 * character where two names differ, the one with the smaller code gets the smaller value, and
	 * a name that is a prefix of another comes first.
	 */
	public static final int abc_action_bar_home_description = 2131951618;
	public static final int abc_action_bar_up_description = 2131951619;
	public static final int abc_action_menu_overflow_description = 2131951620;
	public static final int abc_action_mode_done = 2131951621;
	public static final int abc_activity_chooser_view_see_all = 2131951622;
	public static final int abc_activitychooserview_choose_application = 2131951623;
	/**
	 * Worked example of the sort rule: abc_capital_off and abc_capital_on share the text
	 * abc_capital_o and then differ at 'f' (102) against 'n' (110). So the off name gets
	 * 2131951624 and the on name 2131951625.
	 */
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
	 * about_ sorts after every abc_ name because the third characters differ, 'o' (111) against
	 * 'c' (99). That is why about_dev takes 2131951645, straight after
	 * abc_toolbar_collapse_description at 2131951644.
	 */
	public static final int about_dev = 2131951645;
	public static final int about_emoji = 2131951646;
	public static final int about_title = 2131951647;
	public static final int about_version = 2131951648;
	public static final int access_all_features = 2131951649;
	public static final int access_pro = 2131951650;
	/**
	 * acne (2131951651) comes before action_settings (2131951652) because after the shared "ac"
	 * the next characters are 'n' (110) and 't' (116).
	 */
	public static final int acne = 2131951651;
	public static final int action_settings = 2131951652;
	public static final int ad_free_experience = 2131951653;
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
	 * ad_units (2131951663) lands after every ad_unit_ name. Where the names part, '_' is 95 and
	 * 's' is 115, so all the underscore-continued names, 2131951654 through 2131951662, sort
	 * first.
	 */
	public static final int ad_units = 2131951663;
	public static final int admob_app_id = 2131951664;
	public static final int ads_provider = 2131951665;
	public static final int ads_sdk_version = 2131951666;
	public static final int advertisement_network_settings = 2131951667;
	public static final int age_restricted_user = 2131951668;
	public static final int allow = 2131951669;
	public static final int allowed_ad_types = 2131951670;
	public static final int allowed_rate_dialog_sources = 2131951671;
	/**
	 * analytics_prefix (2131951672) precedes analyzing_faces (2131951673) because after "analy"
	 * the next characters are 't' (116) and 'z' (122).
	 */
	public static final int analytics_prefix = 2131951672;
	public static final int analyzing_faces = 2131951673;
	public static final int androidx_startup = 2131951674;
	public static final int api_level = 2131951675;
	public static final int app_id = 2131951676;
	public static final int app_name = 2131951677;
	public static final int app_review_status = 2131951678;
	public static final int app_version = 2131951679;
	public static final int appbar_scrolling_view_behavior = 2131951680;
	/**
	 * The doubled underscore in this name decides its place. Its second '_' (95) sorts below the
	 * 'u' (117) of appirate_utils_message_before_appname, so this field gets 2131951681, one below
	 * that neighbour's 2131951682. Any reference has to use this exact spelling, underscores
	 * included.
	 */
	public static final int appirate__utils_remind_me = 2131951681;
	public static final int appirate_utils_message_before_appname = 2131951682;
	public static final int appirate_utils_no = 2131951683;
	public static final int application_error = 2131951684;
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
	 * apply follows the names that begin "applo" because 'o' (111) sorts below 'y' (121). That
	 * gives it 2131951698, right after the 2131951697 above.
	 */
	public static final int apply = 2131951698;
	public static final int art_filter_feature_title = 2131951699;
	public static final int artisan_album = 2131951700;
	public static final int artisan_choose_a_photo = 2131951701;
	public static final int artisan_onboarding_1 = 2131951702;
	public static final int artisan_onboarding_2 = 2131951703;
	public static final int artisan_onboarding_3 = 2131951704;
	public static final int artisan_onboarding_4 = 2131951705;
	public static final int artisan_rate_us = 2131951706;
	public static final int artisan_remove_watermark = 2131951707;
	public static final int artisan_restore_subscription = 2131951708;
	public static final int artisan_start_free_trial = 2131951709;
	public static final int artisan_start_now = 2131951710;
	/**
	 * The numbers break here. artisan_start_now holds 2131951710 and this field holds 2131951727,
	 * a step of 17, so the sixteen values 2131951711 through 2131951726 are held by neither
	 * neighbour. Code that expects each next name to be exactly one higher would go wrong at this
	 * point.
	 */
	public static final int aspect_ratio = 2131951727;
	/**
	 * Another break: the step from 2131951727 to 2131951731 is 4, leaving 2131951728 through
	 * 2131951730 between this field and the one above. From here the run is unbroken again down to
	 * color_white at 2131951941.
	 */
	public static final int authorities = 2131951731;
	public static final int auto = 2131951732;
	/**
	 * auto2 (2131951733) sorts between auto (2131951732, a prefix of it) and auto_makeup_warning
	 * (2131951734). The digit '2' has code 50, below '_' at 95. So digits come before underscores,
	 * and underscores before lower-case letters, throughout the file.
	 */
	public static final int auto2 = 2131951733;
	public static final int auto_makeup_warning = 2131951734;
	/**
	 * autofill (2131951735) follows auto_makeup_warning because '_' (95) is below 'f' (102). An
	 * underscore-continued name precedes a letter-continued one with the same stem.
	 */
	public static final int autofill = 2131951735;
	public static final int avocarrot_api_key = 2131951736;
	public static final int avocarrot_placement_key = 2131951737;
	public static final int back_button_save_message = 2131951738;
	public static final int base = 2131951739;
	/**
	 * The capital F in beautifyFace does not affect its place. The comparison with beauty_pan is
	 * decided earlier, at 'i' (105) against 'y' (121), so beautifyFace takes 2131951740 and
	 * beauty_pan 2131951741.
	 */
	public static final int beautifyFace = 2131951740;
	public static final int beauty_pan = 2131951741;
	public static final int beauty_remove_acne = 2131951742;
	public static final int bidding_app_open = 2131951743;
	public static final int bidding_banner = 2131951744;
	public static final int bidding_inter = 2131951745;
	public static final int bidding_native = 2131951746;
	public static final int bidding_rewarded = 2131951747;
	public static final int bidding_rewarded_inter = 2131951748;
	/**
	 * The billinguilib_ names occupy 33 consecutive numbers, 2131951749 through 2131951781, ending
	 * at billinguilib_yearly_price.
	 */
	public static final int billinguilib_already_purchased = 2131951749;
	public static final int billinguilib_cancel_anytime = 2131951750;
	public static final int billinguilib_free_trial_info = 2131951751;
	public static final int billinguilib_free_trial_title = 2131951752;
	public static final int billinguilib_go_play_store = 2131951753;
	public static final int billinguilib_lock_subtitle = 2131951754;
	public static final int billinguilib_lock_title = 2131951755;
	public static final int billinguilib_no_connection_subtitle = 2131951756;
	public static final int billinguilib_no_connection_title = 2131951757;
	public static final int billinguilib_no_trial_step1_subtitle = 2131951758;
	public static final int billinguilib_no_trial_step1_title = 2131951759;
	public static final int billinguilib_no_trial_step2_subtitle = 2131951760;
	public static final int billinguilib_no_trial_step2_title = 2131951761;
	public static final int billinguilib_no_trial_step3_subtitle = 2131951762;
	public static final int billinguilib_no_trial_step3_title = 2131951763;
	public static final int billinguilib_no_trial_title = 2131951764;
	public static final int billinguilib_notification_subtitle = 2131951765;
	public static final int billinguilib_offer_information_free_trial = 2131951766;
	public static final int billinguilib_offer_information_no_free_trial = 2131951767;
	public static final int billinguilib_play_store_error_info = 2131951768;
	public static final int billinguilib_play_store_error_title = 2131951769;
	public static final int billinguilib_privacy_policy = 2131951770;
	public static final int billinguilib_purchase_btn_error = 2131951771;
	public static final int billinguilib_purchase_btn_free_trial = 2131951772;
	public static final int billinguilib_purchase_btn_no_free_trial = 2131951773;
	public static final int billinguilib_star_and_notification_title = 2131951774;
	public static final int billinguilib_star_subtitle = 2131951775;
	public static final int billinguilib_terms = 2131951776;
	public static final int billinguilib_then_yearly_price = 2131951777;
	public static final int billinguilib_week = 2131951778;
	/**
	 * billinguilib_year (2131951779) precedes billinguilib_yearly_monthly_price (2131951780)
	 * because it is a prefix of it. A name that ends where another continues gets the lower
	 * number.
	 */
	public static final int billinguilib_year = 2131951779;
	public static final int billinguilib_yearly_monthly_price = 2131951780;
	public static final int billinguilib_yearly_price = 2131951781;
	public static final int blush = 2131951782;
	public static final int border = 2131951783;
	public static final int bottom = 2131951784;
	public static final int bottom_sheet_behavior = 2131951785;
	public static final int bottomsheet_action_collapse = 2131951786;
	public static final int bottomsheet_action_expand = 2131951787;
	public static final int bottomsheet_action_expand_halfway = 2131951788;
	public static final int bottomsheet_drag_handle_clicked = 2131951789;
	public static final int bottomsheet_drag_handle_content_description = 2131951790;
	public static final int bright = 2131951791;
	public static final int brush_size = 2131951792;
	/**
	 * buy_button (2131951793) comes before the buy_me_ names (2131951794 to 2131951796) on 'b'
	 * (98) against 'm' (109). buy_more_features then takes 2131951797 because after "buy_m" the
	 * 'e' of "me" (101) is below the 'o' of "more" (111).
	 */
	public static final int buy_button = 2131951793;
	public static final int buy_me_dialog_title = 2131951794;
	public static final int buy_me_message = 2131951795;
	public static final int buy_me_price = 2131951796;
	public static final int buy_more_features = 2131951797;
	/**
	 * The call_notification_ names take 2131951798 through 2131951804 in the order of their tails:
	 * answer_action, answer_video_action, decline, hang_up, incoming, ongoing, screening.
	 * answer_action precedes answer_video_action on 'a' (97) against 'v' (118).
	 */
	public static final int call_notification_answer_action = 2131951798;
	public static final int call_notification_answer_video_action = 2131951799;
	public static final int call_notification_decline_action = 2131951800;
	public static final int call_notification_hang_up_action = 2131951801;
	public static final int call_notification_incoming_text = 2131951802;
	public static final int call_notification_ongoing_text = 2131951803;
	public static final int call_notification_screening_text = 2131951804;
	public static final int campaign_attribution_link = 2131951805;
	public static final int can_not_select_color_drip = 2131951806;
	/**
	 * cancel, cancel_any_time and cancelled show both tie rules in three steps. cancel is a prefix
	 * of the others, so it takes 2131951807. Then '_' (95) beats 'l' (108), so cancel_any_time
	 * takes 2131951808 and cancelled 2131951809.
	 */
	public static final int cancel = 2131951807;
	public static final int cancel_any_time = 2131951808;
	public static final int cancelled = 2131951809;
	public static final int canvas_text_color = 2131951810;
	public static final int canvas_text_enter_text = 2131951811;
	public static final int canvas_text_hint = 2131951812;
	public static final int categories = 2131951813;
	public static final int change_bg = 2131951814;
	public static final int changelog_full_title = 2131951815;
	public static final int changelog_ok_button = 2131951816;
	public static final int changelog_show_full = 2131951817;
	public static final int changelog_title = 2131951818;
	public static final int changes_lost = 2131951819;
	public static final int character_counter_content_description = 2131951820;
	public static final int character_counter_overflowed_content_description = 2131951821;
	public static final int character_counter_pattern = 2131951822;
	public static final int check_license = 2131951823;
	public static final int checking_license = 2131951824;
	public static final int clear_text_end_icon_content_description = 2131951825;
	public static final int close_button = 2131951826;
	public static final int close_drawer = 2131951827;
	public static final int close_sheet = 2131951828;
	/**
	 * The collage_lib_ names fill 49 consecutive numbers, 2131951829 through 2131951877, from
	 * collage_lib_context_button_delete to collage_lib_unlock_message.
	 */
	public static final int collage_lib_context_button_delete = 2131951829;
	public static final int collage_lib_context_button_down = 2131951830;
	public static final int collage_lib_context_button_fill = 2131951831;
	public static final int collage_lib_context_button_filter = 2131951832;
	public static final int collage_lib_context_button_horizontal = 2131951833;
	public static final int collage_lib_context_button_inside = 2131951834;
	public static final int collage_lib_context_button_left = 2131951835;
	public static final int collage_lib_context_button_move_left = 2131951836;
	public static final int collage_lib_context_button_move_right = 2131951837;
	public static final int collage_lib_context_button_right = 2131951838;
	public static final int collage_lib_context_button_swap = 2131951839;
	public static final int collage_lib_context_button_up = 2131951840;
	public static final int collage_lib_context_button_vertical = 2131951841;
	public static final int collage_lib_context_button_zoom_in = 2131951842;
	public static final int collage_lib_context_button_zoom_out = 2131951843;
	public static final int collage_lib_delete_last_image_error_message = 2131951844;
	public static final int collage_lib_delete_message = 2131951845;
	public static final int collage_lib_edit_message = 2131951846;
	public static final int collage_lib_footer_button_background = 2131951847;
	public static final int collage_lib_footer_button_blur = 2131951848;
	public static final int collage_lib_footer_button_cascade = 2131951849;
	public static final int collage_lib_footer_button_filter = 2131951850;
	public static final int collage_lib_footer_button_layout = 2131951851;
	public static final int collage_lib_footer_button_lock = 2131951852;
	public static final int collage_lib_footer_button_ratio = 2131951853;
	public static final int collage_lib_footer_button_space = 2131951854;
	public static final int collage_lib_footer_button_sticker = 2131951855;
	public static final int collage_lib_footer_button_text = 2131951856;
	public static final int collage_lib_header_cancel = 2131951857;
	public static final int collage_lib_header_save = 2131951858;
	public static final int collage_lib_loading_error_message = 2131951859;
	public static final int collage_lib_loading_message = 2131951860;
	public static final int collage_lib_max_bottom = 2131951861;
	public static final int collage_lib_max_left = 2131951862;
	public static final int collage_lib_max_right = 2131951863;
	public static final int collage_lib_max_top = 2131951864;
	public static final int collage_lib_maximum_zoom = 2131951865;
	public static final int collage_lib_minimum_zoom = 2131951866;
	public static final int collage_lib_no_email_message = 2131951867;
	public static final int collage_lib_save_no = 2131951868;
	public static final int collage_lib_saving_message = 2131951869;
	public static final int collage_lib_slider_label_blur = 2131951870;
	public static final int collage_lib_slider_label_cascade_blur = 2131951871;
	public static final int collage_lib_slider_label_cascade_number = 2131951872;
	public static final int collage_lib_slider_label_corner = 2131951873;
	public static final int collage_lib_slider_label_size = 2131951874;
	public static final int collage_lib_slider_label_space = 2131951875;
	public static final int collage_lib_swap_message = 2131951876;
	public static final int collage_lib_unlock_message = 2131951877;
	/**
	 * color (2131951878) is a prefix of color_black and of every other color_ name, so it heads
	 * the group. The color_ names then run without a gap to color_white at 2131951941.
	 */
	public static final int color = 2131951878;
	public static final int color_black = 2131951879;
	public static final int color_effect_blur = 2131951880;
	public static final int color_effect_brush_mode_blur = 2131951881;
	public static final int color_effect_brush_mode_emboss = 2131951882;
	public static final int color_effect_brush_mode_normal = 2131951883;
	public static final int color_effect_brush_mode_transparent = 2131951884;
	public static final int color_effect_brush_size = 2131951885;
	public static final int color_effect_brush_zoom = 2131951886;
	public static final int color_effect_buy_message = 2131951887;
	public static final int color_effect_buy_message_3 = 2131951888;
	public static final int color_effect_buy_message_magnify = 2131951889;
	public static final int color_effect_camera = 2131951890;
	public static final int color_effect_collage = 2131951891;
	public static final int color_effect_color = 2131951892;
	public static final int color_effect_edit = 2131951893;
	public static final int color_effect_go_pro = 2131951894;
	public static final int color_effect_keep_ads = 2131951895;
	public static final int color_effect_no_crop = 2131951896;
	public static final int color_effect_open = 2131951897;
	public static final int color_effect_pick_color = 2131951898;
	public static final int color_effect_pip = 2131951899;
	public static final int color_effect_preview = 2131951900;
	public static final int color_effect_rate = 2131951901;
	public static final int color_effect_res_full = 2131951902;
	public static final int color_effect_res_full_res = 2131951903;
	public static final int color_effect_res_high = 2131951904;
	public static final int color_effect_res_high_message = 2131951905;
	public static final int color_effect_res_highest = 2131951906;
	public static final int color_effect_res_max = 2131951907;
	public static final int color_effect_res_normal = 2131951908;
	public static final int color_effect_res_normal_message = 2131951909;
	public static final int color_mode = 2131951910;
	public static final int color_splash_ad_button = 2131951911;
	public static final int color_splash_blur = 2131951912;
	public static final int color_splash_coach_adjustment = 2131951913;
	public static final int color_splash_coach_brush_size = 2131951914;
	public static final int color_splash_coach_change_color = 2131951915;
	public static final int color_splash_coach_effect = 2131951916;
	public static final int color_splash_coach_gray = 2131951917;
	public static final int color_splash_coach_help = 2131951918;
	/**
	 * This field holds 2131951919. It sits after color_splash_coach_help (2131951918) because 'h'
	 * (104) is below 'm' (109). It sits before color_splash_coach_mask (2131951920) because after
	 * the shared "ma" come 'g' (103) and 's' (115).
	 */
	public static final int color_splash_coach_maginfy = 2131951919;
	public static final int color_splash_coach_mask = 2131951920;
	public static final int color_splash_coach_original_color = 2131951921;
	public static final int color_splash_coach_paint_color = 2131951922;
	public static final int color_splash_coach_pan_zoom = 2131951923;
	public static final int color_splash_coach_redo = 2131951924;
	public static final int color_splash_coach_save = 2131951925;
	public static final int color_splash_coach_text = 2131951926;
	public static final int color_splash_coach_undo = 2131951927;
	public static final int color_splash_full_res = 2131951928;
	public static final int color_splash_next = 2131951929;
	public static final int color_splash_pip = 2131951930;
	public static final int color_splash_press_back = 2131951931;
	public static final int color_splash_prev = 2131951932;
	public static final int color_splash_rate = 2131951933;
	public static final int color_splash_res_full = 2131951934;
	public static final int color_splash_res_high = 2131951935;
	public static final int color_splash_res_highest = 2131951936;
	public static final int color_splash_res_normal = 2131951937;
	public static final int color_splash_saving_photo = 2131951938;
	public static final int color_splash_session_saved = 2131951939;
	/**
	 * color_transparent (2131951940) and color_white (2131951941) close the unbroken run that
	 * began at authorities. The next number used is 2131951944, three above color_white.
	 */
	public static final int color_transparent = 2131951940;
	public static final int color_white = 2131951941;
	/**
	 * Listing order and numeric order part ways here. This field holds 2131951970, the fields
	 * after it begin at 2131951966, and further down the values fall back to 2131951944. Reading
	 * down the file to find the highest number so far, or the next free one, gives wrong answers
	 * in this block; compare the literals instead.
	 */
	public static final int commonlib_exit_dialog_primary_btn = 2131951970;
	public static final int commonlib_exit_dialog_secondary_btn = 2131951971;
	public static final int commonlib_discard_dialog_primary_btn = 2131951966;
	public static final int commonlib_discard_dialog_secondary_btn = 2131951967;
	public static final int commonlib_discard_dialog_subtitle = 2131951968;
	public static final int commonlib_discard_dialog_title = 2131951969;
	public static final int commonlib_exit_dialog_subtitle = 2131951972;
	public static final int commonlib_exit_dialog_title = 2131951973;
	public static final int commonlib_privacy_policy_link = 2131951974;
	public static final int commonlib_terms_of_use_link = 2131951975;
	/**
	 * The common_ names start at 2131951944, leaving 2131951942 and 2131951943 unused between here
	 * and color_white. In value they come before every commonlib_ name, even though they are
	 * listed after some of them. After the shared "common" the next characters are '_' (95) and
	 * 'l' (108).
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
	public static final int common_string_cancel = 2131951962;
	public static final int common_string_ok = 2131951963;
	public static final int common_string_yes = 2131951964;
	/**
	 * This field holds 2131951965, the first commonlib_ value. The discard names then take
	 * 2131951966 through 2131951969, and the exit names, listed earlier in the file, take
	 * 2131951970 through 2131951973, because 'd' (100) sorts below 'e' (101).
	 */
	public static final int commonlib_contact_us_mail_adress = 2131951965;
	/**
	 * company_name (2131951976) comes straight after commonlib_terms_of_use_link (2131951975):
	 * "comm" and "comp" differ at 'm' (109) against 'p' (112).
	 */
	public static final int company_name = 2131951976;
	public static final int compare = 2131951977;
	public static final int completed_integration = 2131951978;
	public static final int contact_support_title = 2131951979;
	public static final int contact_vip_support_title = 2131951980;
	public static final int continue_edit = 2131951981;
	public static final int continue_editing = 2131951982;
	public static final int continue_new_spiral = 2131951983;
	public static final int continue_pro_plan = 2131951984;
	public static final int contour = 2131951985;
	public static final int converting = 2131951986;
	public static final int converting_video = 2131951987;
	public static final int copy = 2131951988;
	public static final int copy_toast_msg = 2131951989;
	public static final int crop_amp_save_image = 2131951990;
	public static final int crop_getting_crop_image = 2131951991;
	public static final int crop_image_load_error_message = 2131951992;
	public static final int crop_music = 2131951993;
	public static final int cursor_offset = 2131951994;
	public static final int customize = 2131951995;
	public static final int daily_limit_quota = 2131951996;
	public static final int daily_limit_reached = 2131951997;
	public static final int daily_quota_reached = 2131951998;
	public static final int days_free_trial = 2131951999;
	/**
	 * A single skip: days_free_trial holds 2131951999 and this field 2131952001, so 2131952000 is
	 * used by neither.
	 */
	public static final int debug_panel_ad_unit_format = 2131952001;
	public static final int debug_panel_ad_unit_id = 2131952002;
	public static final int default_error_message = 2131952003;
	public static final int default_notification_channel_id = 2131952004;
	public static final int default_popup_window_title = 2131952005;
	public static final int delete_mask = 2131952006;
	public static final int delete_progressbar_message = 2131952007;
	public static final int demo_max_label = 2131952008;
	public static final int demo_min_label = 2131952009;
	/**
	 * detectAcne (2131952010), detectFace (2131952011) and detectFailed (2131952012) are ordered
	 * first by their capitals and then by the letter after "Fa". 'A' (65) is below 'F' (70), and
	 * 'c' (99) is below 'i' (105).
	 */
	public static final int detectAcne = 2131952010;
	public static final int detectFace = 2131952011;
	public static final int detectFailed = 2131952012;
	public static final int dialogslib_cross_promo_app_desc = 2131952013;
	public static final int dialogslib_cross_promo_app_title = 2131952014;
	public static final int dialogslib_cross_promo_btn_install = 2131952015;
	public static final int dialogslib_cross_promo_editors_choice = 2131952016;
	public static final int dialogslib_cross_promo_publisher_name = 2131952017;
	public static final int dialogslib_force_update_btn_text = 2131952018;
	public static final int dialogslib_force_update_subtitle = 2131952019;
	public static final int dialogslib_force_update_title = 2131952020;
	public static final int dialogslib_notification_permission_btn_primary = 2131952021;
	public static final int dialogslib_notification_permission_btn_secondary = 2131952022;
	public static final int dialogslib_notification_permission_subtitle = 2131952023;
	public static final int dialogslib_notification_permission_title = 2131952024;
	public static final int dialogslib_play_detect_btn = 2131952025;
	public static final int dialogslib_play_detect_info_1 = 2131952026;
	public static final int dialogslib_play_detect_info_2 = 2131952027;
	/**
	 * The three rate info texts are ordered by their leading digits, '1' (49), '4' (52) and '5'
	 * (53), giving 2131952028, 2131952029 and 2131952030. All three come before
	 * dialogslib_rate_btn at 2131952031 because any digit is below 'b' (98).
	 */
	public static final int dialogslib_rate_1_2_3_star_info_text = 2131952028;
	public static final int dialogslib_rate_4_star_info_text = 2131952029;
	public static final int dialogslib_rate_5_star_info_text = 2131952030;
	public static final int dialogslib_rate_btn = 2131952031;
	public static final int dialogslib_rate_btn_5_star_text = 2131952032;
	public static final int dialogslib_rate_btn_default_text = 2131952033;
	public static final int dialogslib_rate_claim = 2131952034;
	public static final int dialogslib_rate_default_info_text = 2131952035;
	public static final int dialogslib_rate_keep_ads = 2131952036;
	public static final int dialogslib_rate_subtitle = 2131952037;
	public static final int dialogslib_rate_title = 2131952038;
	public static final int directory = 2131952039;
	public static final int disable = 2131952040;
	public static final int discard_changes = 2131952041;
	/**
	 * div_slider_range_end (2131952042) sorts before div_slider_range_start (2131952043) on 'e'
	 * (101) against 's' (115), not on which end of a range it names.
	 */
	public static final int div_slider_range_end = 2131952042;
	public static final int div_slider_range_start = 2131952043;
	public static final int do_you_want_to_enable_logging = 2131952044;
	public static final int dont_allow = 2131952045;
	/**
	 * double_exposure (2131952046) precedes download (2131952047) because "dou" and "dow" differ
	 * at 'u' (117) against 'w' (119).
	 */
	public static final int double_exposure = 2131952046;
	public static final int download = 2131952047;
	/**
	 * A counter-intuitive case: download_count_100M holds 2131952048 and download_count_10M holds
	 * 2131952049. After the shared "download_count_10" the next characters are '0' (48) and 'M'
	 * (77), so the name that reads as the larger count gets the smaller number.
	 */
	public static final int download_count_100M = 2131952048;
	public static final int download_count_10M = 2131952049;
	/**
	 * download_now (2131952050) precedes downloading (2131952051) because '_' (95) is below 'i'
	 * (105).
	 */
	public static final int download_now = 2131952050;
	public static final int downloading = 2131952051;
	public static final int dra_like = 2131952052;
	public static final int dra_rate_app = 2131952053;
	public static final int drawing_cartoon = 2131952054;
	public static final int drip_feature_title = 2131952055;
	public static final int drip_lib_drip = 2131952056;
	public static final int drip_lib_drip_effect = 2131952057;
	public static final int dropdown_menu = 2131952058;
	public static final int duotonelib_duotone = 2131952059;
	public static final int edit = 2131952060;
	public static final int edit_your_cartoon = 2131952061;
	public static final int effect_activity_back = 2131952062;
	public static final int effect_activity_done = 2131952063;
	public static final int effect_lib_brightness = 2131952064;
	public static final int effect_lib_contrast = 2131952065;
	public static final int effect_lib_highlight = 2131952066;
	public static final int effect_lib_light = 2131952067;
	public static final int effect_lib_saturation = 2131952068;
	public static final int effect_lib_shadows = 2131952069;
	public static final int effect_lib_sharpen = 2131952070;
	public static final int effect_lib_texture = 2131952071;
	public static final int effect_lib_tilt_shift = 2131952072;
	public static final int effect_lib_tint = 2131952073;
	public static final int effect_lib_warmth = 2131952074;
	public static final int email_address = 2131952075;
	public static final int email_do_not_edit_message = 2131952076;
	public static final int email_using_custom_rom = 2131952077;
	public static final int emoji_camera = 2131952078;
	public static final int enable = 2131952079;
	public static final int enlarge = 2131952080;
	public static final int eraser = 2131952081;
	public static final int error = 2131952082;
	public static final int error_a11y_label = 2131952083;
	public static final int error_cartoon_loading = 2131952084;
	public static final int error_cartoon_media = 2131952085;
	public static final int error_icon_content_description = 2131952086;
	public static final int exception = 2131952087;
	public static final int exit_dialog = 2131952088;
	/**
	 * The exo_download_ names (2131952089 to 2131952097) come before expand_button_title
	 * (2131952098) because "exo" and "exp" differ at 'o' (111) against 'p' (112).
	 */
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
	public static final int external_save_folder_name = 2131952100;
	public static final int eye_color = 2131952101;
	/**
	 * eye_help_0 through eye_help_16 are numbered by character order, not by the number in the
	 * name. eye_help_1 (2131952103) is followed by eye_help_10 through eye_help_16 (2131952104 to
	 * 2131952110), and only then by eye_help_2 at 2131952111, one above eye_help_16. Taking
	 * eye_help_n as eye_help_0 plus n gives the right field for n = 0 and 1 and the wrong one from
	 * n = 2 onward.
	 */
	public static final int eye_help_0 = 2131952102;
	public static final int eye_help_1 = 2131952103;
	public static final int eye_help_10 = 2131952104;
	public static final int eye_help_11 = 2131952105;
	public static final int eye_help_12 = 2131952106;
	public static final int eye_help_13 = 2131952107;
	public static final int eye_help_14 = 2131952108;
	public static final int eye_help_15 = 2131952109;
	public static final int eye_help_16 = 2131952110;
	public static final int eye_help_2 = 2131952111;
	public static final int eye_help_3 = 2131952112;
	public static final int eye_help_4 = 2131952113;
	public static final int eye_help_5 = 2131952114;
	public static final int eye_help_6 = 2131952115;
	public static final int eye_help_7 = 2131952116;
	public static final int eye_help_8 = 2131952117;
	public static final int eye_help_9 = 2131952118;
	/**
	 * eye_help_next (2131952119) follows eye_help_9 (2131952118) because 'n' (110) is above '9'
	 * (57).
	 */
	public static final int eye_help_next = 2131952119;
	public static final int eye_lashes = 2131952120;
	public static final int eye_liner = 2131952121;
	public static final int eye_mark = 2131952122;
	public static final int eye_really_exit = 2131952123;
	public static final int eye_shadow = 2131952124;
	public static final int eye_start_new = 2131952125;
	/**
	 * eyebag (2131952126) comes after every eye_ name, the last being eye_start_new at 2131952125,
	 * because '_' (95) sorts below 'b' (98).
	 */
	public static final int eyebag = 2131952126;
	public static final int eyebrow = 2131952127;
	public static final int eyecolor = 2131952128;
	public static final int fab_transformation_scrim_behavior = 2131952129;
	public static final int fab_transformation_sheet_behavior = 2131952130;
	public static final int face_paint = 2131952131;
	public static final int facebook = 2131952132;
	public static final int facebook_app_id = 2131952133;
	public static final int facebook_like_us = 2131952134;
	public static final int facebook_redirect_url = 2131952135;
	public static final int facebook_updated = 2131952136;
	public static final int fade = 2131952137;
	public static final int fallback_menu_item_copy_link = 2131952138;
	public static final int fallback_menu_item_open_in_browser = 2131952139;
	public static final int fallback_menu_item_share_link = 2131952140;
	public static final int fb_hint = 2131952141;
	public static final int fb_upload = 2131952142;
	public static final int fcm_fallback_notification_channel_label = 2131952143;
	/**
	 * features holds 2131952150 while the field above holds 2131952143. The step of 7 leaves
	 * 2131952144 through 2131952149 between them.
	 */
	public static final int features = 2131952150;
	public static final int file_selector_error_message = 2131952151;
	public static final int film_strip = 2131952152;
	public static final int filter = 2131952153;
	public static final int filter_lib_exposure = 2131952154;
	public static final int filter_lib_white_balance = 2131952155;
	public static final int fine_tune = 2131952156;
	public static final int first_time_zoom_message = 2131952157;
	public static final int fit = 2131952158;
	public static final int fit_lib_aspect = 2131952159;
	public static final int fit_lib_background_blur = 2131952160;
	public static final int fit_lib_background_color = 2131952161;
	public static final int fit_lib_background_gradient = 2131952162;
	public static final int fit_lib_background_texture = 2131952163;
	public static final int fit_lib_gradient = 2131952164;
	public static final int flip = 2131952165;
	public static final int follow_instagram = 2131952166;
	public static final int follow_us_on_twitter = 2131952167;
	public static final int force_dialog = 2131952168;
	public static final int foundation = 2131952169;
	public static final int free_download = 2131952170;
	public static final int free_trial = 2131952171;
	public static final int full = 2131952172;
	/**
	 * The gallery_ names (2131952173 to 2131952179) precede the gallerylib_ names (from
	 * 2131952180) because '_' (95) is below 'l' (108).
	 */
	public static final int gallery_lib_max = 2131952173;
	public static final int gallery_lib_next = 2131952174;
	public static final int gallery_lib_remove_all = 2131952175;
	public static final int gallery_message_select_one = 2131952176;
	public static final int gallery_no_more = 2131952177;
	public static final int gallery_photos = 2131952178;
	public static final int gallery_select_an_album = 2131952179;
	public static final int gallerylib_access_to_photos = 2131952180;
	public static final int gallerylib_all_medias = 2131952181;
	public static final int gallerylib_allow_access = 2131952182;
	public static final int gallerylib_go_to_settings = 2131952183;
	public static final int gallerylib_media_selection_title = 2131952184;
	public static final int gallerylib_message_items_eliminated = 2131952185;
	public static final int gallerylib_message_select_at_least = 2131952186;
	public static final int gallerylib_message_select_max = 2131952187;
	public static final int gallerylib_native_app_picker_google_photos = 2131952188;
	public static final int gallerylib_native_app_picker_my_device = 2131952189;
	public static final int gallerylib_partial_permission_message_manage_subtitle = 2131952190;
	public static final int gallerylib_partial_permission_message_subtitle = 2131952191;
	public static final int gallerylib_partial_permission_message_title = 2131952192;
	public static final int gallerylib_photos = 2131952193;
	public static final int gallerylib_storage_permission_required_allow = 2131952194;
	public static final int gallerylib_storage_permission_required_go_to_app_settings = 2131952195;
	public static final int gallerylib_your_photos_with_emoji = 2131952196;
	/**
	 * This field holds 2131952198, two above gallerylib_your_photos_with_emoji at 2131952196, so
	 * 2131952197 is skipped.
	 */
	public static final int get_artisan_pro = 2131952198;
	public static final int get_toonapp_pro = 2131952199;
	public static final int get_toonart_pro = 2131952200;
	public static final int glitch_cam = 2131952201;
	public static final int glitch_feature_title = 2131952202;
	/**
	 * The smallest value in the file, 2131951616, one below abbr_background. Its upper-case name
	 * sorts ahead of every lower-case one, 'G' being 71 and 'a' 97. That is why it takes the first
	 * number even though it is listed among the names starting with g.
	 */
	public static final int GOOGLE_ANALYTICS_ID = 2131951616;
	/**
	 * The four values 2131952203 through 2131952206 lie between glitch_feature_title (2131952202)
	 * and this pair. happy_moment_capping_type is listed first but holds 2131952208, one above
	 * happy_moment at 2131952207, because happy_moment is a prefix of it.
	 */
	public static final int happy_moment_capping_type = 2131952208;
	public static final int happy_moment = 2131952207;
	public static final int has_location_consent = 2131952209;
	public static final int has_user_consent = 2131952210;
	public static final int hashtag = 2131952211;
	public static final int hashtag_twitter = 2131952212;
	/**
	 * The hdr_fx_ names run from 2131952213 to 2131952259. hdr_fx_after leads the block because
	 * 'a' is the lowest letter at that position. hdr_fx_before (2131952215) precedes
	 * hdr_fx_before_after (2131952216) under the prefix rule.
	 */
	public static final int hdr_fx_after = 2131952213;
	public static final int hdr_fx_app_fx = 2131952214;
	public static final int hdr_fx_before = 2131952215;
	public static final int hdr_fx_before_after = 2131952216;
	public static final int hdr_fx_blue = 2131952217;
	public static final int hdr_fx_buy_channel = 2131952218;
	public static final int hdr_fx_buy_pro = 2131952219;
	public static final int hdr_fx_choose_smaller = 2131952220;
	public static final int hdr_fx_curve = 2131952221;
	public static final int hdr_fx_custom = 2131952222;
	public static final int hdr_fx_effect_warning = 2131952223;
	public static final int hdr_fx_full_res_pro_only = 2131952224;
	public static final int hdr_fx_gray = 2131952225;
	public static final int hdr_fx_green = 2131952226;
	public static final int hdr_fx_hdr = 2131952227;
	public static final int hdr_fx_hdr_circle = 2131952228;
	public static final int hdr_fx_high = 2131952229;
	public static final int hdr_fx_large = 2131952230;
	public static final int hdr_fx_level = 2131952231;
	public static final int hdr_fx_levels = 2131952232;
	public static final int hdr_fx_low = 2131952233;
	public static final int hdr_fx_medium = 2131952234;
	public static final int hdr_fx_opacity = 2131952235;
	public static final int hdr_fx_original = 2131952236;
	public static final int hdr_fx_overlay = 2131952237;
	public static final int hdr_fx_pref_directory_selected = 2131952238;
	public static final int hdr_fx_pro = 2131952239;
	public static final int hdr_fx_quality = 2131952240;
	public static final int hdr_fx_range = 2131952241;
	public static final int hdr_fx_red = 2131952242;
	public static final int hdr_fx_remove_ads = 2131952243;
	public static final int hdr_fx_reset_message = 2131952244;
	public static final int hdr_fx_rgb = 2131952245;
	public static final int hdr_fx_rotate = 2131952246;
	public static final int hdr_fx_saving_image = 2131952247;
	public static final int hdr_fx_saving_image_full = 2131952248;
	public static final int hdr_fx_select_dir = 2131952249;
	public static final int hdr_fx_sepia = 2131952250;
	public static final int hdr_fx_shade = 2131952251;
	public static final int hdr_fx_sharp = 2131952252;
	public static final int hdr_fx_slope = 2131952253;
	public static final int hdr_fx_small = 2131952254;
	/**
	 * Holds 2131952255, between hdr_fx_small (2131952254) and hdr_fx_threshold (2131952256). Any
	 * reference must match this exact spelling.
	 */
	public static final int hdr_fx_strenght = 2131952255;
	public static final int hdr_fx_threshold = 2131952256;
	/**
	 * hdr_fx_unsharp_message is listed before hdr_fx_unsharp but holds the higher number,
	 * 2131952258 against 2131952257, under the same prefix rule.
	 */
	public static final int hdr_fx_unsharp_message = 2131952258;
	public static final int hdr_fx_unsharp = 2131952257;
	public static final int hdr_fx_vignette = 2131952259;
	/**
	 * hello_user takes 2131952261. hdr_fx_vignette above holds 2131952259, so 2131952260 is
	 * skipped.
	 */
	public static final int hello_user = 2131952261;
	public static final int help_color = 2131952262;
	public static final int help_gray = 2131952263;
	public static final int help_main = 2131952264;
	public static final int help_mask = 2131952265;
	public static final int help_pan = 2131952266;
	public static final int help_title = 2131952267;
	public static final int hide_bottom_view_on_scroll_behavior = 2131952268;
	/**
	 * Swapped in the listing again: high_res_cartoon holds 2131952270 and high_res, listed after
	 * it, holds 2131952269. The same holds for how_to_erase (2131952274) and how_to (2131952273)
	 * just below.
	 */
	public static final int high_res_cartoon = 2131952270;
	public static final int high_res = 2131952269;
	public static final int homepagelib_settings_new_homepage_style = 2131952271;
	public static final int homepagelib_toonify = 2131952272;
	public static final int how_to_erase = 2131952274;
	public static final int how_to = 2131952273;
	public static final int hue = 2131952275;
	public static final int icon_content_description = 2131952276;
	public static final int icon_desc = 2131952277;
	public static final int image_desc = 2131952278;
	public static final int image_format_error_message = 2131952279;
	public static final int image_too_small = 2131952280;
	public static final int imageposterlib_poster = 2131952281;
	public static final int imagesharelib_others = 2131952282;
	public static final int in_progress = 2131952283;
	public static final int indeterminate = 2131952284;
	public static final int instagram = 2131952285;
	public static final int install = 2131952286;
	public static final int integrated = 2131952287;
	public static final int integration_errors = 2131952288;
	public static final int intensity = 2131952289;
	public static final int interstitial_capping_type = 2131952290;
	public static final int invalid_integration = 2131952291;
	public static final int invalid_mediation_adapter_version = 2131952292;
	public static final int iris = 2131952293;
	public static final int item_view_role_description = 2131952294;
	public static final int join_premium_plan = 2131952295;
	public static final int landscape = 2131952296;
	public static final int left = 2131952297;
	public static final int light_fx_lib = 2131952298;
	public static final int lip = 2131952299;
	public static final int loading_image = 2131952300;
	public static final int loading_new_collection = 2131952301;
	public static final int lock_screen_orientation = 2131952302;
	public static final int logging_is_disabled = 2131952303;
	public static final int logging_is_enabled = 2131952304;
	public static final int loop = 2131952305;
	public static final int lyrebirdlib_buy_pro = 2131952306;
	/**
	 * The m3_ names (2131952307 to 2131952322) follow lyrebirdlib_buy_pro (2131952306) and precede
	 * magazine (2131952323). After 'm', the digit '3' (51) is below every lower-case letter.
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
	public static final int magazine = 2131952323;
	public static final int magic = 2131952324;
	public static final int magic_lib_almost_ready = 2131952325;
	public static final int magic_lib_applying = 2131952326;
	public static final int magic_lib_applying_into = 2131952327;
	public static final int magic_lib_completed = 2131952328;
	public static final int magic_lib_completing = 2131952329;
	public static final int magic_lib_downloading_magic = 2131952330;
	public static final int magic_lib_preparing = 2131952331;
	public static final int magic_lib_store = 2131952332;
	public static final int magnifyview_position = 2131952333;
	public static final int main_sku = 2131952334;
	public static final int manual = 2131952335;
	public static final int maq_makeup = 2131952336;
	public static final int marketlib_shop = 2131952337;
	public static final int mask_edit_lib_clear = 2131952338;
	public static final int mask_edit_lib_paint = 2131952339;
	/**
	 * The material_ names run 2131952340 to 2131952361. They follow mask_edit_lib_paint
	 * (2131952339) because "mas" and "mat" differ at 's' (115) against 't' (116). maximum_res
	 * (2131952362) comes next on 't' (116) against 'x' (120).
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
	public static final int maximum_res = 2131952362;
	/**
	 * mc2_snackbar_pane_title (2131952363) sits after maximum_res (2131952362) on 'a' (97) against
	 * 'c' (99) in second place.
	 */
	public static final int mc2_snackbar_pane_title = 2131952363;
	public static final int menu_button_contact_with_us = 2131952364;
	public static final int menu_button_post_to_instagram = 2131952365;
	public static final int menu_button_post_to_tweet = 2131952366;
	public static final int menu_button_post_to_whatsapp = 2131952367;
	public static final int menu_button_save_image_text = 2131952368;
	public static final int menu_button_save_session_text = 2131952369;
	public static final int menu_button_share_facebook = 2131952370;
	public static final int menu_button_share_image_text = 2131952371;
	public static final int menu_item_about = 2131952372;
	public static final int menu_item_moreapps = 2131952373;
	public static final int menu_item_rate = 2131952374;
	public static final int menu_item_share = 2131952375;
	public static final int message_override_set_start_session = 2131952376;
	/**
	 * mirror_3d_1 through mirror_3d_24 take 24 numbers, 2131952377 to 2131952400, in character
	 * order. mirror_3d_19 holds 2131952387 and mirror_3d_2 holds 2131952388, and mirror_3d_9 is
	 * last at 2131952400. Working out a field's value from the number in its name fails for every
	 * name after mirror_3d_1.
	 */
	public static final int mirror_3d_1 = 2131952377;
	public static final int mirror_3d_10 = 2131952378;
	public static final int mirror_3d_11 = 2131952379;
	public static final int mirror_3d_12 = 2131952380;
	public static final int mirror_3d_13 = 2131952381;
	public static final int mirror_3d_14 = 2131952382;
	public static final int mirror_3d_15 = 2131952383;
	public static final int mirror_3d_16 = 2131952384;
	public static final int mirror_3d_17 = 2131952385;
	public static final int mirror_3d_18 = 2131952386;
	public static final int mirror_3d_19 = 2131952387;
	public static final int mirror_3d_2 = 2131952388;
	public static final int mirror_3d_20 = 2131952389;
	public static final int mirror_3d_21 = 2131952390;
	public static final int mirror_3d_22 = 2131952391;
	public static final int mirror_3d_23 = 2131952392;
	public static final int mirror_3d_24 = 2131952393;
	public static final int mirror_3d_3 = 2131952394;
	public static final int mirror_3d_4 = 2131952395;
	public static final int mirror_3d_5 = 2131952396;
	public static final int mirror_3d_6 = 2131952397;
	public static final int mirror_3d_7 = 2131952398;
	public static final int mirror_3d_8 = 2131952399;
	public static final int mirror_3d_9 = 2131952400;
	public static final int mirror_feature_title = 2131952401;
	public static final int mirror_lib_footer_edit = 2131952402;
	public static final int mirror_lib_footer_effect = 2131952403;
	public static final int mirror_lib_footer_frame = 2131952404;
	public static final int mirror_lib_footer_mirror = 2131952405;
	public static final int mirror_lib_footer_ratio = 2131952406;
	public static final int mirror_lib_footer_shape = 2131952407;
	public static final int mirror_lib_footer_sticker = 2131952408;
	public static final int mirror_lib_footer_text = 2131952409;
	public static final int mirror_lib_more_apps_later = 2131952410;
	public static final int mirror_lib_more_apps_message = 2131952411;
	public static final int mirror_lib_select_blur = 2131952412;
	public static final int mirror_lib_select_collage = 2131952413;
	public static final int mirror_lib_select_house_ad_button = 2131952414;
	public static final int mirror_lib_select_mirror = 2131952415;
	public static final int mirror_lib_select_mirror_cam = 2131952416;
	public static final int mirror_lib_select_rate = 2131952417;
	/**
	 * mirror_model_0 through mirror_model_15 follow the same pattern over 2131952418 to
	 * 2131952433: mirror_model_15 holds 2131952425 and mirror_model_2 holds 2131952426.
	 */
	public static final int mirror_model_0 = 2131952418;
	public static final int mirror_model_1 = 2131952419;
	public static final int mirror_model_10 = 2131952420;
	public static final int mirror_model_11 = 2131952421;
	public static final int mirror_model_12 = 2131952422;
	public static final int mirror_model_13 = 2131952423;
	public static final int mirror_model_14 = 2131952424;
	public static final int mirror_model_15 = 2131952425;
	public static final int mirror_model_2 = 2131952426;
	public static final int mirror_model_3 = 2131952427;
	public static final int mirror_model_4 = 2131952428;
	public static final int mirror_model_5 = 2131952429;
	public static final int mirror_model_6 = 2131952430;
	public static final int mirror_model_7 = 2131952431;
	public static final int mirror_model_8 = 2131952432;
	public static final int mirror_model_9 = 2131952433;
	public static final int missing_integration = 2131952434;
	/**
	 * The monetization_ads_internal_ names fill 33 consecutive numbers, 2131952435 to 2131952467.
	 * monetization_ads_mediation_api_sponsored_text follows at 2131952468 because 'i' (105) is
	 * below 'm' (109).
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
	 * more_apps_activity_title (2131952470) and more_apps_dialog_message (2131952471) are listed
	 * ahead of more. more holds the lower 2131952469 because it is a prefix of both.
	 */
	public static final int more_apps_activity_title = 2131952470;
	public static final int more_apps_dialog_message = 2131952471;
	public static final int more = 2131952469;
	public static final int mouth_closed = 2131952472;
	public static final int mouth_open = 2131952473;
	/**
	 * The mtrl_ names run from 2131952474 to 2131952535, 62 in a row. They follow mouth_open
	 * (2131952473) on 'o' (111) against 't' (116) and precede multi_months (2131952536) on 't'
	 * (116) against 'u' (117).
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
	public static final int multi_months = 2131952536;
	/**
	 * music_volume is listed first with 2131952538, and music after it with 2131952537.
	 */
	public static final int music_volume = 2131952538;
	public static final int music = 2131952537;
	public static final int my_music = 2131952539;
	public static final int my_subscription = 2131952540;
	public static final int native_ads_ad = 2131952541;
	public static final int native_body = 2131952542;
	public static final int native_headline = 2131952543;
	public static final int native_media_view = 2131952544;
	public static final int navigation_menu = 2131952545;
	/**
	 * The no_ names take 2131952547 through 2131952562, while no, listed after them, holds
	 * 2131952546. none_item then takes 2131952563 because '_' (95) sorts below 'n' (110).
	 */
	public static final int no_active_subscription = 2131952547;
	public static final int no_camera_app_error = 2131952548;
	public static final int no_email_intent = 2131952549;
	public static final int no_face_app = 2131952550;
	public static final int no_face_error = 2131952551;
	public static final int no_face_found = 2131952552;
	public static final int no_friends_selected = 2131952553;
	public static final int no_instagram_app = 2131952554;
	public static final int no_messenger_app = 2131952555;
	public static final int no_network_dialog_title = 2131952556;
	public static final int no_place_selected = 2131952557;
	public static final int no_sdcard_message = 2131952558;
	public static final int no_trial = 2131952559;
	public static final int no_value_set = 2131952560;
	public static final int no_watermark = 2131952561;
	public static final int no_whatsapp_app = 2131952562;
	public static final int no = 2131952546;
	public static final int none_item = 2131952563;
	public static final int normal_res = 2131952564;
	public static final int nose_beauty = 2131952565;
	public static final int not_integrated = 2131952566;
	public static final int not_now = 2131952567;
	public static final int not_selected = 2131952568;
	public static final int not_set = 2131952569;
	public static final int notifications_permission_confirm = 2131952570;
	public static final int notifications_permission_decline = 2131952571;
	public static final int notifications_permission_title = 2131952572;
	public static final int offline_dialog_image_description = 2131952573;
	public static final int offline_dialog_text = 2131952574;
	/**
	 * The same swap as before: the longer offline_notification_title_with_advertiser holds
	 * 2131952576, one above offline_notification_title at 2131952575.
	 */
	public static final int offline_notification_title_with_advertiser = 2131952576;
	public static final int offline_notification_title = 2131952575;
	public static final int offline_opt_in_confirm = 2131952577;
	public static final int offline_opt_in_decline = 2131952578;
	public static final int offline_opt_in_message = 2131952579;
	public static final int offline_opt_in_title = 2131952580;
	public static final int ok = 2131952581;
	public static final int onboarding_background_subtitle = 2131952582;
	public static final int onboarding_background_title = 2131952583;
	public static final int onboarding_drip_subtitle = 2131952584;
	public static final int onboarding_drip_title = 2131952585;
	public static final int onboarding_motion_subtitle = 2131952586;
	public static final int onboarding_motion_title = 2131952587;
	public static final int onboarding_spiral_subtitle = 2131952588;
	public static final int onboarding_spiral_title = 2131952589;
	/**
	 * The values jump from 2131952589 (onboarding_spiral_title) to 2131952594 here. 2131952590
	 * through 2131952593 lie between the spiral and weekly-content names.
	 */
	public static final int onboarding_weekly_content_subtitle = 2131952594;
	public static final int onboarding_weekly_content_title = 2131952595;
	public static final int onboarding_welcome_subtitle = 2131952596;
	public static final int onboarding_welcome_title = 2131952597;
	public static final int one_click_art = 2131952598;
	public static final int onetime_offer_sku = 2131952599;
	public static final int onetime_offer_strikethrough_sku = 2131952600;
	public static final int only_images = 2131952601;
	public static final int open_large_image = 2131952602;
	public static final int open_mouth = 2131952603;
	public static final int original = 2131952604;
	public static final int password_toggle_content_description = 2131952605;
	/**
	 * path_password_eye (2131952606) is listed after the two longer eye_mask names, which hold
	 * 2131952607 and 2131952608. path_password_strike_through then takes 2131952609 because 'e'
	 * (101) is below 's' (115).
	 */
	public static final int path_password_eye_mask_strike_through = 2131952607;
	public static final int path_password_eye_mask_visible = 2131952608;
	public static final int path_password_eye = 2131952606;
	public static final int path_password_strike_through = 2131952609;
	/**
	 * pattern_manage is listed before pattern but holds 2131952611, one above pattern's
	 * 2131952610.
	 */
	public static final int pattern_manage = 2131952611;
	public static final int pattern = 2131952610;
	public static final int paywall = 2131952612;
	public static final int permission_education_message = 2131952613;
	public static final int permission_education_title = 2131952614;
	public static final int permission_neverask = 2131952615;
	public static final int permission_not_granted = 2131952616;
	public static final int permission_warn_camera = 2131952617;
	public static final int permission_warn_mic = 2131952618;
	public static final int permission_warn_storage = 2131952619;
	public static final int permission_warning = 2131952620;
	public static final int personalized_ads = 2131952621;
	public static final int ph_admob_app_id = 2131952622;
	/**
	 * Each ph_ pair here is listed with the _summary name first, yet the bare name holds the lower
	 * number in every pair. For example, ph_customer_support is 2131952623 and
	 * ph_customer_support_summary is 2131952624.
	 */
	public static final int ph_customer_support_summary = 2131952624;
	public static final int ph_customer_support = 2131952623;
	public static final int ph_delete_account_summary = 2131952626;
	public static final int ph_delete_account = 2131952625;
	public static final int ph_feature_1 = 2131952627;
	public static final int ph_feature_2 = 2131952628;
	public static final int ph_feature_3 = 2131952629;
	public static final int ph_feature_4 = 2131952630;
	public static final int ph_feature_5 = 2131952631;
	public static final int ph_get_special_price = 2131952632;
	public static final int ph_limited_time_offer = 2131952633;
	public static final int ph_manage_subscriptions_summary = 2131952635;
	public static final int ph_manage_subscriptions = 2131952634;
	public static final int ph_offer_basic = 2131952636;
	public static final int ph_offer_premium = 2131952637;
	public static final int ph_one_time_offer_name = 2131952638;
	public static final int ph_one_time_payment = 2131952639;
	public static final int ph_open_settings_summary = 2131952641;
	public static final int ph_open_settings = 2131952640;
	public static final int ph_permission_dialog_message = 2131952642;
	public static final int ph_permission_dialog_negative = 2131952643;
	public static final int ph_permission_dialog_positive = 2131952644;
	public static final int ph_permission_dialog_title = 2131952645;
	public static final int ph_personalized_ads_summary = 2131952647;
	public static final int ph_personalized_ads = 2131952646;
	public static final int ph_privacy_policy_summary = 2131952649;
	public static final int ph_privacy_policy = 2131952648;
	public static final int ph_rate_us_summary = 2131952651;
	public static final int ph_rate_us = 2131952650;
	public static final int ph_remove_ads_summary = 2131952653;
	public static final int ph_remove_ads = 2131952652;
	public static final int ph_settings = 2131952654;
	public static final int ph_share_app_summary = 2131952656;
	public static final int ph_share_app = 2131952655;
	public static final int ph_singular_api_key = 2131952657;
	public static final int ph_singular_secret_key = 2131952658;
	/**
	 * ph_start_30_day_trial_cta (2131952659) precedes ph_start_3_day_trial_cta (2131952660): after
	 * "ph_start_3" the next characters are '0' (48) and '_' (95). ph_start_7_day_trial_cta follows
	 * at 2131952661 because '7' (55) is above '3' (51).
	 */
	public static final int ph_start_30_day_trial_cta = 2131952659;
	public static final int ph_start_3_day_trial_cta = 2131952660;
	public static final int ph_start_7_day_trial_cta = 2131952661;
	public static final int ph_start_free_trial = 2131952662;
	public static final int ph_start_like_pro = 2131952663;
	public static final int ph_start_premium_cta = 2131952664;
	public static final int ph_start_trial_cta = 2131952665;
	public static final int ph_terms_summary = 2131952667;
	public static final int ph_terms = 2131952666;
	public static final int ph_try_limited = 2131952668;
	public static final int ph_unlock_all_features = 2131952669;
	public static final int ph_version = 2131952670;
	public static final int ph_vip_customer_support = 2131952671;
	public static final int photo = 2131952672;
	public static final int photo_activity_no_camera = 2131952673;
	public static final int photo_activity_share_title = 2131952674;
	public static final int photo_actvity_app_recommand = 2131952675;
	public static final int photo_post = 2131952676;
	public static final int photoeditorlib_flip = 2131952677;
	public static final int pick_seattle_place = 2131952678;
	public static final int pip_lib_background = 2131952679;
	public static final int pip_lib_both = 2131952680;
	public static final int pip_lib_connection_error = 2131952681;
	public static final int pip_lib_download_error = 2131952682;
	public static final int pip_lib_file_download_error = 2131952683;
	public static final int pip_lib_filter = 2131952684;
	public static final int pip_lib_foreground = 2131952685;
	public static final int pip_lib_library = 2131952686;
	public static final int pip_lib_no_network = 2131952687;
	public static final int pip_lib_pip = 2131952688;
	public static final int pip_lib_replace = 2131952689;
	public static final int pip_lib_select_image = 2131952690;
	public static final int pip_lib_sticker = 2131952691;
	public static final int pip_lib_text = 2131952692;
	/**
	 * pleaseWait holds 2131952695, though it is listed above play_version_url (2131952693) and
	 * playpass_sku (2131952694). By value, "pla" sorts before "ple", and play_ before playp ('_'
	 * 95 against 'p' 112). pleaseWait precedes please_login_play_store (2131952696) because 'W'
	 * (87) is below '_' (95).
	 */
	public static final int pleaseWait = 2131952695;
	public static final int please_login_play_store = 2131952696;
	public static final int play_version_url = 2131952693;
	public static final int playpass_sku = 2131952694;
	public static final int plurals_more = 2131952697;
	public static final int pop_art_lib = 2131952698;
	/**
	 * portrait_feature is listed first with 2131952700, and portrait, its prefix, holds
	 * 2131952699.
	 */
	public static final int portrait_feature = 2131952700;
	public static final int portrait = 2131952699;
	public static final int preference_copied = 2131952701;
	public static final int prefs_save_high_res_summary = 2131952702;
	public static final int prefs_save_high_res_title = 2131952703;
	public static final int prefs_share_app = 2131952704;
	/**
	 * The premium_ names take 2131952706 to 2131952709, while premium, listed after them, holds
	 * 2131952705.
	 */
	public static final int premium_packages = 2131952706;
	public static final int premium_plan_terms = 2131952707;
	public static final int premium_subscription_info = 2131952708;
	public static final int premium_terms_and_conditions = 2131952709;
	public static final int premium = 2131952705;
	public static final int preview_text = 2131952711;
	public static final int preview = 2131952710;
	/**
	 * price_monthly (2131952712) comes before price_per_month (2131952713) on 'm' (109) against
	 * 'p' (112). price_per_month2 (2131952714) follows its prefix price_per_month.
	 */
	public static final int price_monthly = 2131952712;
	public static final int price_per_month = 2131952713;
	public static final int price_per_month2 = 2131952714;
	public static final int price_per_week = 2131952715;
	public static final int price_per_year = 2131952716;
	public static final int price_weekly = 2131952717;
	public static final int privacy_url = 2131952718;
	/**
	 * pro_plan_description holds 2131952720, and pro, listed after it, holds 2131952719.
	 */
	public static final int pro_plan_description = 2131952720;
	public static final int pro = 2131952719;
	/**
	 * The highest number just above is pro_plan_description's 2131952720, so 2131952721 is held by
	 * neither neighbour.
	 */
	public static final int promo_button_color_effect = 2131952722;
	public static final int promo_button_color_splash = 2131952723;
	public static final int promo_button_insta_square = 2131952724;
	public static final int promo_button_mirror_image = 2131952725;
	public static final int promo_button_no_crop = 2131952726;
	public static final int promo_button_photo_collage = 2131952727;
	public static final int promo_button_pip_beauty = 2131952728;
	public static final int promo_button_pip_camera = 2131952729;
	public static final int promo_button_pip_collage = 2131952730;
	public static final int promo_free = 2131952731;
	public static final int promo_install = 2131952732;
	public static final int promo_list_text_clone = 2131952733;
	public static final int promo_list_text_collage_image = 2131952734;
	public static final int promo_list_text_hdr = 2131952735;
	public static final int promo_list_text_mirror_collage_image = 2131952736;
	public static final int promo_list_text_mirror_image = 2131952737;
	public static final int promo_list_text_planet = 2131952738;
	public static final int promo_list_text_splash = 2131952739;
	public static final int promo_list_text_square = 2131952740;
	public static final int promo_list_title_clone = 2131952741;
	public static final int promo_list_title_collage_image = 2131952742;
	public static final int promo_list_title_hdr = 2131952743;
	public static final int promo_list_title_mirror_collage_image = 2131952744;
	public static final int promo_list_title_mirror_image = 2131952745;
	public static final int promo_list_title_planet = 2131952746;
	public static final int promo_list_title_splash = 2131952747;
	public static final int promo_list_title_square = 2131952748;
	public static final int promo_mirror_message = 2131952749;
	public static final int promo_no = 2131952750;
	public static final int promo_pip_cam_message = 2131952751;
	public static final int promo_pip_collage_message = 2131952752;
	public static final int promo_sure = 2131952753;
	public static final int promote_text_1 = 2131952754;
	public static final int promote_text_2 = 2131952755;
	public static final int promote_text_3 = 2131952756;
	public static final int prompt_landmark = 2131952757;
	public static final int prompt_permission_camera_storage = 2131952758;
	public static final int provided = 2131952759;
	public static final int purchase_manage_payment = 2131952760;
	public static final int purchase_policy_link = 2131952761;
	public static final int purchase_terms_link = 2131952762;
	public static final int quit_button = 2131952763;
	public static final int range_end = 2131952764;
	public static final int range_start = 2131952765;
	/**
	 * rate (2131952766) is listed last in its group but holds the lowest value. Every rate_ name
	 * above it falls between 2131952767 and 2131952784.
	 */
	public static final int rate_app = 2131952767;
	public static final int rate_dialog_no = 2131952768;
	public static final int rate_dialog_rate_now = 2131952769;
	public static final int rate_dialog_remind_me = 2131952770;
	public static final int rate_dialog_subtitle = 2131952771;
	public static final int rate_dialog_thanks = 2131952772;
	public static final int rate_dialog_title = 2131952773;
	/**
	 * rate_request_enjoy_not and rate_request_enjoy_yes take 2131952775 and 2131952776 ('n' 110
	 * before 'y' 121). rate_request_enjoy, listed after them, holds 2131952774. rate_request_rate
	 * below repeats the arrangement over 2131952778 to 2131952780.
	 */
	public static final int rate_request_enjoy_not = 2131952775;
	public static final int rate_request_enjoy_yes = 2131952776;
	public static final int rate_request_enjoy = 2131952774;
	public static final int rate_request_feedback = 2131952777;
	public static final int rate_request_rate_no = 2131952779;
	public static final int rate_request_rate_yes = 2131952780;
	public static final int rate_request_rate = 2131952778;
	public static final int rate_us_description = 2131952781;
	public static final int rate_us_hint = 2131952782;
	public static final int rate_us_mode = 2131952783;
	public static final int rate_us_title = 2131952784;
	public static final int rate = 2131952766;
	/**
	 * The rb_ names sort after rate_us_title (2131952784) because 'a' (97) is below 'b' (98) in
	 * second place. The four rb_ names take 2131952785 to 2131952788 in alphabetical order.
	 */
	public static final int rb_blur = 2131952785;
	public static final int rb_emboss = 2131952786;
	public static final int rb_normal = 2131952787;
	public static final int rb_transparent = 2131952788;
	public static final int recommand_message = 2131952789;
	public static final int recommend_name_first = 2131952790;
	public static final int recommend_name_second = 2131952791;
	public static final int recommend_url_first = 2131952792;
	public static final int recommend_url_second = 2131952793;
	public static final int recommended = 2131952794;
	public static final int recurring_billing_info = 2131952795;
	/**
	 * The remove_ads_ names hold 2131952797 to 2131952799, and remove_ads, listed after them,
	 * holds 2131952796.
	 */
	public static final int remove_ads_continue = 2131952797;
	public static final int remove_ads_desc = 2131952798;
	public static final int remove_ads_try_for_free = 2131952799;
	public static final int remove_ads = 2131952796;
	public static final int repair = 2131952800;
	/**
	 * reset_makeup (2131952802) is listed above reset (2131952801). reverse_completed (2131952807)
	 * and reverse (2131952806) just below repeat the arrangement.
	 */
	public static final int reset_makeup = 2131952802;
	public static final int reset = 2131952801;
	public static final int restart_app = 2131952803;
	public static final int restore_subscription = 2131952804;
	public static final int retry = 2131952805;
	public static final int reverse_completed = 2131952807;
	public static final int reverse = 2131952806;
	public static final int rewardedandplusuilib_pro_item_count = 2131952808;
	public static final int right = 2131952809;
	/**
	 * The rr_enjoy_ names take 2131952811 to 2131952814, and rr_enjoy, listed after them, holds
	 * 2131952810.
	 */
	public static final int rr_enjoy_feedback = 2131952811;
	public static final int rr_enjoy_not_now = 2131952812;
	public static final int rr_enjoy_rate = 2131952813;
	public static final int rr_enjoy_sure = 2131952814;
	public static final int rr_enjoy = 2131952810;
	public static final int rr_five_star = 2131952815;
	public static final int rr_love = 2131952816;
	public static final int rr_share_love = 2131952817;
	public static final int s1 = 2131952818;
	public static final int s2 = 2131952819;
	public static final int s3 = 2131952820;
	public static final int s4 = 2131952821;
	public static final int s5 = 2131952822;
	public static final int s6 = 2131952823;
	public static final int s7 = 2131952824;
	public static final int sample_terms_and_conditions = 2131952825;
	/**
	 * saveAlert (2131952826) precedes save_follow_us (2131952827) because the capital 'A' (65)
	 * sorts below '_' (95). With a lower-case 'a' (97) it would have landed after every save_
	 * name.
	 */
	public static final int saveAlert = 2131952826;
	public static final int save_follow_us = 2131952827;
	public static final int save_image_choose_one = 2131952828;
	public static final int save_image_created = 2131952829;
	public static final int save_image_directory_error_message = 2131952830;
	/**
	 * save_image_lib_Frame (2131952831) comes before save_image_lib_beauty (2131952832): the
	 * capital 'F' is 70, below every lower-case letter.
	 */
	public static final int save_image_lib_Frame = 2131952831;
	public static final int save_image_lib_beauty = 2131952832;
	public static final int save_image_lib_blur = 2131952833;
	public static final int save_image_lib_camera = 2131952834;
	public static final int save_image_lib_collage = 2131952835;
	public static final int save_image_lib_footer_edit = 2131952836;
	public static final int save_image_lib_footer_effect = 2131952837;
	public static final int save_image_lib_footer_mirror = 2131952838;
	public static final int save_image_lib_footer_ratio = 2131952839;
	public static final int save_image_lib_footer_shape = 2131952840;
	public static final int save_image_lib_footer_sticker = 2131952841;
	public static final int save_image_lib_footer_text = 2131952842;
	public static final int save_image_lib_gallery = 2131952843;
	public static final int save_image_lib_grid = 2131952844;
	public static final int save_image_lib_image_saved_message = 2131952845;
	public static final int save_image_lib_loading_error_message = 2131952846;
	public static final int save_image_lib_mirror = 2131952847;
	public static final int save_image_lib_more_apps_later = 2131952848;
	public static final int save_image_lib_more_apps_message = 2131952849;
	public static final int save_image_lib_no_camera = 2131952850;
	public static final int save_image_lib_no_email_app = 2131952851;
	public static final int save_image_lib_no_gallery = 2131952852;
	public static final int save_image_lib_open_large_pic = 2131952853;
	public static final int save_image_lib_other_apps = 2131952854;
	public static final int save_image_lib_pip = 2131952855;
	public static final int save_image_lib_press_back = 2131952856;
	public static final int save_image_lib_promo_mirror_collage = 2131952857;
	public static final int save_image_lib_rate = 2131952858;
	public static final int save_image_lib_save_image_message = 2131952859;
	public static final int save_image_lib_save_no = 2131952860;
	public static final int save_image_lib_saving_message = 2131952861;
	public static final int save_image_lib_scrapbook = 2131952862;
	public static final int save_image_lib_select_blur = 2131952863;
	public static final int save_image_lib_select_grid = 2131952864;
	public static final int save_image_lib_select_house_ad_button = 2131952865;
	public static final int save_image_lib_select_mirror_cam = 2131952866;
	public static final int save_image_lib_select_rate = 2131952867;
	public static final int save_image_lib_shape = 2131952868;
	public static final int save_image_lib_single_editor = 2131952869;
	public static final int save_image_lib_size = 2131952870;
	public static final int save_image_lib_square = 2131952871;
	public static final int save_image_menu_item_face = 2131952872;
	public static final int save_image_menu_item_home = 2131952873;
	public static final int save_image_menu_item_inst = 2131952874;
	public static final int save_image_menu_item_moreapps = 2131952875;
	public static final int save_image_menu_item_rate = 2131952876;
	public static final int save_image_menu_item_share = 2131952877;
	public static final int save_image_menu_item_twitter = 2131952878;
	public static final int save_image_no_twitter_app = 2131952879;
	public static final int save_image_rate = 2131952880;
	public static final int save_image_send_email = 2131952881;
	public static final int save_option_more = 2131952882;
	public static final int save_percent = 2131952883;
	public static final int save_share = 2131952884;
	public static final int save_to_gallery = 2131952885;
	public static final int save_with_percent_sign = 2131952886;
	/**
	 * saved_sessions (2131952888) and saved_to_gallery (2131952889) are listed ahead of saved
	 * (2131952887). save_with_percent_sign (2131952886) comes before all three because '_' (95) is
	 * below 'd' (100).
	 */
	public static final int saved_sessions = 2131952888;
	public static final int saved_to_gallery = 2131952889;
	public static final int saved = 2131952887;
	public static final int saving_session_data = 2131952890;
	/**
	 * sdk_integration_status is listed first with 2131952892, and sdk_integration after it with
	 * 2131952891.
	 */
	public static final int sdk_integration_status = 2131952892;
	public static final int sdk_integration = 2131952891;
	public static final int sdk_undefined = 2131952893;
	public static final int search_menu_title = 2131952894;
	public static final int searchbar_scrolling_view_behavior = 2131952895;
	public static final int searchview_clear_text_content_description = 2131952896;
	public static final int searchview_navigation_content_description = 2131952897;
	public static final int segmentationlib_add_outline = 2131952898;
	public static final int segmentationlib_color = 2131952899;
	public static final int segmentationlib_dash = 2131952900;
	public static final int segmentationlib_density = 2131952901;
	public static final int segmentationlib_length = 2131952902;
	public static final int segmentationlib_motion = 2131952903;
	/**
	 * segmentationlib_outline_delete_dialog_title (2131952905) is listed before
	 * segmentationlib_outline (2131952904), its prefix.
	 */
	public static final int segmentationlib_outline_delete_dialog_title = 2131952905;
	public static final int segmentationlib_outline = 2131952904;
	public static final int segmentationlib_shape = 2131952906;
	public static final int segmentationlib_text = 2131952907;
	public static final int segmentationuilib_congrats = 2131952908;
	public static final int segmentationuilib_oops = 2131952909;
	public static final int segmentationuilib_premium_items_unlocked = 2131952910;
	public static final int segmentationuilib_unlock_all_items = 2131952911;
	public static final int segmentationuilib_unlock_failed = 2131952912;
	/**
	 * segmentationuilib_watch_video_to_unlock holds 2131952914, one above segmentationuilib_watch
	 * at 2131952913, which is listed after it.
	 */
	public static final int segmentationuilib_watch_video_to_unlock = 2131952914;
	public static final int segmentationuilib_watch = 2131952913;
	public static final int select_again = 2131952915;
	public static final int select_camera = 2131952916;
	public static final int select_collage = 2131952917;
	public static final int select_face = 2131952918;
	public static final int select_gallery = 2131952919;
	public static final int select_more_apps = 2131952920;
	public static final int selected = 2131952921;
	/**
	 * The send_ names take 2131952923 and 2131952924, while send, listed after them, holds
	 * 2131952922.
	 */
	public static final int send_to_email = 2131952923;
	public static final int send_us_a_feedback = 2131952924;
	public static final int send = 2131952922;
	public static final int session_delete_context_menu_message = 2131952925;
	public static final int session_delete_context_menu_title = 2131952926;
	public static final int session_delete_message = 2131952927;
	public static final int session_item_message = 2131952928;
	/**
	 * The settings_ subtitle names run 2131952930 to 2131952934, and settings, listed last, holds
	 * 2131952929.
	 */
	public static final int settings_policy_subtitle = 2131952930;
	public static final int settings_rate_subtitle = 2131952931;
	public static final int settings_restore_subtitle = 2131952932;
	public static final int settings_share_subtitle = 2131952933;
	public static final int settings_terms_of_use_subtitle = 2131952934;
	public static final int settings = 2131952929;
	public static final int sharing = 2131952935;
	public static final int showing_ads = 2131952936;
	public static final int side_sheet_accessibility_pane_title = 2131952937;
	public static final int side_sheet_behavior = 2131952938;
	public static final int single_month = 2131952939;
	/**
	 * The sketch_ names take 2131952941 to 2131952945, while sketch, listed after them, holds
	 * 2131952940. skin_tone (2131952947) and skin (2131952946) just below follow the same pattern.
	 */
	public static final int sketch_datetime_adjust = 2131952941;
	public static final int sketch_feature_title = 2131952942;
	public static final int sketch_lib_tab_item_glitch = 2131952943;
	public static final int sketch_lib_tab_item_thickness = 2131952944;
	public static final int sketch_line = 2131952945;
	public static final int sketch = 2131952940;
	public static final int skin_tone = 2131952947;
	public static final int skin = 2131952946;
	/**
	 * The sku_price_ names fill 2131952948 to 2131952961. Within each period the trial variants
	 * sort as 30d, 3d, 7d, no_trial. monthly_30d_trial (2131952949) comes before monthly_3d_trial
	 * (2131952950) because '0' (48) is below 'd' (100), and 7d comes before no_trial because '7'
	 * (55) is below 'n' (110).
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
	public static final int slim = 2131952962;
	public static final int slimming = 2131952963;
	public static final int smooth = 2131952964;
	public static final int smoothingFace = 2131952965;
	public static final int snackbar_pane_title = 2131952966;
	public static final int social = 2131952967;
	public static final int speed = 2131952968;
	public static final int spiral_feature_title = 2131952969;
	public static final int spiral_title = 2131952970;
	public static final int split = 2131952971;
	/**
	 * The square_lib_ names (2131952972 to 2131952991) follow split (2131952971) because "sp" and
	 * "sq" differ at 'p' (112) against 'q' (113).
	 */
	public static final int square_lib_blur = 2131952972;
	public static final int square_lib_cascade_number = 2131952973;
	public static final int square_lib_footer_background = 2131952974;
	public static final int square_lib_footer_blur = 2131952975;
	public static final int square_lib_footer_cascade = 2131952976;
	public static final int square_lib_footer_crop = 2131952977;
	public static final int square_lib_footer_filter = 2131952978;
	public static final int square_lib_footer_frame = 2131952979;
	public static final int square_lib_footer_fx = 2131952980;
	public static final int square_lib_footer_sticker = 2131952981;
	public static final int square_lib_footer_text = 2131952982;
	public static final int square_lib_footer_tools = 2131952983;
	public static final int square_lib_load_error = 2131952984;
	public static final int square_lib_rotate_fit_fill = 2131952985;
	public static final int square_lib_rotate_fit_inside = 2131952986;
	public static final int square_lib_rotate_left = 2131952987;
	public static final int square_lib_rotate_right = 2131952988;
	public static final int square_lib_save_message = 2131952989;
	public static final int square_lib_save_no = 2131952990;
	public static final int square_lib_saving_message = 2131952991;
	public static final int start_like_pro_text_trial = 2131952992;
	public static final int start_new_session = 2131952993;
	public static final int state_empty = 2131952994;
	public static final int state_off = 2131952995;
	public static final int state_on = 2131952996;
	public static final int status_bar_notification_info_overflow = 2131952997;
	public static final int status_update = 2131952998;
	public static final int sticker_animals = 2131952999;
	public static final int sticker_cat = 2131953000;
	public static final int sticker_choose_limit = 2131953001;
	public static final int sticker_feature_title = 2131953002;
	public static final int sticker_flower_crown = 2131953003;
	/**
	 * sticker_items_selected_zero is listed first with 2131953005, and sticker_items_selected, its
	 * prefix, holds 2131953004.
	 */
	public static final int sticker_items_selected_zero = 2131953005;
	public static final int sticker_items_selected = 2131953004;
	public static final int sticker_lib_add_sticker = 2131953006;
	public static final int sticker_navigation_name_list_accesories = 2131953007;
	public static final int sticker_navigation_name_list_animal = 2131953008;
	public static final int sticker_navigation_name_list_beard = 2131953009;
	public static final int sticker_navigation_name_list_birds = 2131953010;
	public static final int sticker_navigation_name_list_candy = 2131953011;
	public static final int sticker_navigation_name_list_comic = 2131953012;
	/**
	 * The numbers in these three names are 1, 2 and 4, yet their values 2131953013, 2131953014 and
	 * 2131953015 are consecutive. Each value tracks the sorted position of the names present, not
	 * the digit in the name.
	 */
	public static final int sticker_navigation_name_list_emoji_1 = 2131953013;
	public static final int sticker_navigation_name_list_emoji_2 = 2131953014;
	public static final int sticker_navigation_name_list_emoji_4 = 2131953015;
	public static final int sticker_navigation_name_list_flag = 2131953016;
	public static final int sticker_navigation_name_list_glasses = 2131953017;
	public static final int sticker_navigation_name_list_hat = 2131953018;
	public static final int sticker_navigation_name_list_love = 2131953019;
	public static final int sticker_navigation_name_list_monsters = 2131953020;
	public static final int sticker_navigation_name_list_wig = 2131953021;
	public static final int sticker_new = 2131953022;
	public static final int sticker_rainbow = 2131953023;
	public static final int sticker_snap = 2131953024;
	public static final int sticker_snap2 = 2131953025;
	public static final int string_clone_count = 2131953026;
	public static final int subscribe_now = 2131953027;
	public static final int subscription_monthly_label = 2131953028;
	public static final int subscription_most_popular = 2131953029;
	public static final int subscription_restored = 2131953030;
	public static final int subscription_six_monthly_label = 2131953031;
	public static final int subscription_weekly_label = 2131953032;
	public static final int subscription_yearly_label = 2131953033;
	public static final int success = 2131953034;
	public static final int successfully_posted_post = 2131953035;
	public static final int summary_collapsed_preference_list = 2131953036;
	public static final int support_email = 2131953037;
	public static final int support_hint = 2131953038;
	public static final int support_vip_email = 2131953039;
	public static final int switch_role = 2131953040;
	public static final int system = 2131953041;
	public static final int tab = 2131953042;
	public static final int tag_is_from_user_lock = 2131953043;
	public static final int tattoo = 2131953044;
	public static final int tcf_consent = 2131953045;
	public static final int teeth = 2131953046;
	public static final int template_percent = 2131953047;
	public static final int terms_url = 2131953048;
	public static final int text_clone = 2131953049;
	public static final int text_collage_image = 2131953050;
	public static final int text_editor_lib_add_text = 2131953051;
	public static final int text_editor_lib_character = 2131953052;
	public static final int text_editor_lib_font_color = 2131953053;
	public static final int text_editor_lib_hello = 2131953054;
	public static final int text_editor_lib_position = 2131953055;
	public static final int text_editor_lib_presets = 2131953056;
	public static final int text_editor_lib_stroke = 2131953057;
	public static final int text_hdr = 2131953058;
	public static final int text_lib_menu_align = 2131953059;
	public static final int text_lib_menu_color = 2131953060;
	public static final int text_lib_menu_font = 2131953061;
	public static final int text_lib_menu_keyboard = 2131953062;
	public static final int text_mirror_collage_image = 2131953063;
	public static final int text_mirror_image = 2131953064;
	public static final int text_planet = 2131953065;
	/**
	 * text_splash_free holds 2131953067, one above text_splash (2131953066), which is listed after
	 * it.
	 */
	public static final int text_splash_free = 2131953067;
	public static final int text_splash = 2131953066;
	public static final int text_square = 2131953068;
	/**
	 * tilt_linear, tilt_none and tilt_radial take 2131953069 to 2131953071 in alphabetical order
	 * of their tails: 'l' (108), 'n' (110), 'r' (114).
	 */
	public static final int tilt_linear = 2131953069;
	public static final int tilt_none = 2131953070;
	public static final int tilt_radial = 2131953071;
	public static final int title_clone = 2131953072;
	public static final int title_collage_image = 2131953073;
	public static final int title_hdr = 2131953074;
	public static final int title_mirror_collage_image = 2131953075;
	public static final int title_mirror_image = 2131953076;
	public static final int title_planet = 2131953077;
	public static final int title_splash = 2131953078;
	public static final int title_square = 2131953079;
	public static final int tools_feature_title = 2131953080;
	public static final int tooltip_description = 2131953081;
	public static final int tooltip_label = 2131953082;
	public static final int toonapp_mini_image = 2131953083;
	public static final int toonapp_onboarding_1 = 2131953084;
	public static final int toonapp_onboarding_2 = 2131953085;
	public static final int toonapp_onboarding_3 = 2131953086;
	public static final int toonapp_onboarding_4 = 2131953087;
	public static final int toonapp_purchase_side_text = 2131953088;
	public static final int toonapp_redo = 2131953089;
	public static final int toonapp_try_new_feature = 2131953090;
	public static final int toonapp_undo = 2131953091;
	public static final int toonart_featured = 2131953092;
	public static final int toonart_recents = 2131953093;
	public static final int toonart_try = 2131953094;
	public static final int top = 2131953095;
	public static final int transform_lib_transform = 2131953096;
	public static final int trending_effects = 2131953097;
	/**
	 * try_again_after_seconds_daily holds 2131953099, and try_again_after_seconds, listed after
	 * it, holds 2131953098.
	 */
	public static final int try_again_after_seconds_daily = 2131953099;
	public static final int try_again_after_seconds = 2131953098;
	public static final int try_now = 2131953100;
	public static final int try_process_again = 2131953101;
	public static final int twitter_api_key = 2131953103;
	public static final int twitter_api_secret = 2131953104;
	public static final int twitter_authorized = 2131953105;
	public static final int twitter_follow_us = 2131953106;
	public static final int twitter_login = 2131953107;
	public static final int twitter_logout = 2131953108;
	public static final int twitter_not_auth_yet = 2131953109;
	public static final int twitter_package = 2131953110;
	public static final int twitter_post = 2131953111;
	public static final int twitter_thank_you = 2131953112;
	public static final int twitter_tweeted = 2131953113;
	public static final int twitter = 2131953102;
	public static final int unlicensed_dialog_body = 2131953114;
	public static final int unlicensed_dialog_title = 2131953115;
	public static final int unlock_for_free = 2131953116;
	public static final int unlocked = 2131953117;
	/**
	 * update_app_later (2131953120) is listed before update_app (2131953119). update, listed last
	 * of the five, holds the lowest value, 2131953118.
	 */
	public static final int update_app_later = 2131953120;
	public static final int update_app = 2131953119;
	public static final int update_available = 2131953121;
	public static final int update_required = 2131953122;
	public static final int update = 2131953118;
	public static final int upgrade_to_hd = 2131953123;
	/**
	 * The use_ names take 2131953125 to 2131953128, while use, listed after them, holds
	 * 2131953124.
	 */
	public static final int use_close_up_picture = 2131953125;
	public static final int use_frames = 2131953126;
	public static final int use_longer_picture = 2131953127;
	public static final int use_wider_picture = 2131953128;
	public static final int use = 2131953124;
	public static final int user_privacy = 2131953129;
	/**
	 * v7_preference_off (2131953130) and v7_preference_on (2131953131) sit between user_privacy
	 * and video. 'u' (117) is below 'v' (118), and the digit '7' (55) is below 'i' (105).
	 */
	public static final int v7_preference_off = 2131953130;
	public static final int v7_preference_on = 2131953131;
	/**
	 * video_volume is listed before video but holds 2131953133, one above video's 2131953132.
	 * volume follows at 2131953134 because "vi" and "vo" differ at 'i' (105) against 'o' (111).
	 */
	public static final int video_volume = 2131953133;
	public static final int video = 2131953132;
	public static final int volume = 2131953134;
	public static final int warning_face_is_outside = 2131953135;
	public static final int warning_zoom_in_more = 2131953136;
	public static final int warning_zoom_out_more = 2131953137;
	public static final int watermark_label_prefix = 2131953138;
	public static final int weekly_content_title = 2131953139;
	public static final int whatsapp = 2131953140;
	/**
	 * The value steps from 2131953140 in the field above to 2131953142 here, so 2131953141 is held
	 * by neither.
	 */
	public static final int yandex_mobileads_age_restricted_user = 2131953142;
	public static final int yandex_mobileads_appmetrica_easy_integration_enabled = 2131953143;
	public static final int yandex_mobileads_automatic_sdk_initialization = 2131953144;
	public static final int yandex_mobileads_enable_logging = 2131953145;
	public static final int yes = 2131953146;
	public static final int you_picked = 2131953147;
	public static final int your_cartoon_almost_ready = 2131953148;
	/**
	 * zoom_message holds 2131953150, the largest value in the file, one above zoom, which is
	 * listed after it. Every value here lies between 2131951616 and 2131953150. All are positive
	 * and at least 15,530,497 below Integer.MAX_VALUE (2147483647), so none of them is negative as
	 * an int.
	 */
	public static final int zoom_message = 2131953150;
	public static final int zoom = 2131953149;
}
