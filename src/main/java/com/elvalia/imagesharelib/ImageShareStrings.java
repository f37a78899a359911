package com.elvalia.imagesharelib;

/**
 * Holds one int constant for each named string resource; each field's comment names its resource.
 * Every field except sharing has a literal initializer, so it is a compile-time constant that
 * javac copies into each class that reads it. A change to one of those values only reaches callers
 * once they are recompiled. The values rise with the field names in alphabetical order, but the
 * run has gaps. Any new field needs a value no other field uses, so that two names never resolve
 * to the same resource.
 */
public final class ImageShareStrings {
    /**
     * This is the resource ID assigned for the string with name
     * GOOGLE_ANALYTICS_ID
     * */
    public static final int GOOGLE_ANALYTICS_ID=2131951616;

    /**
     * This is the resource ID assigned for the string with name
     * abbr_background
     * */
    public static final int abbr_background=2131951617;

    /**
     * This is the resource ID assigned for the string with name
     * abc_action_bar_home_description
     * */
    public static final int abc_action_bar_home_description=2131951618;

    /**
     * This is the resource ID assigned for the string with name
     * abc_action_bar_up_description
     * */
    public static final int abc_action_bar_up_description=2131951619;

    /**
     * This is the resource ID assigned for the string with name
     * abc_action_menu_overflow_description
     * */
    public static final int abc_action_menu_overflow_description=2131951620;

    /**
     * This is the resource ID assigned for the string with name
     * abc_action_mode_done
     * */
    public static final int abc_action_mode_done=2131951621;

    /**
     * This is the resource ID assigned for the string with name
     * abc_activity_chooser_view_see_all
     * */
    public static final int abc_activity_chooser_view_see_all=2131951622;

    /**
     * This is the resource ID assigned for the string with name
     * abc_activitychooserview_choose_application
     * */
    public static final int abc_activitychooserview_choose_application=2131951623;

    /**
     * This is the resource ID assigned for the string with name
     * abc_capital_off
     * */
    public static final int abc_capital_off=2131951624;

    /**
     * This is the resource ID assigned for the string with name
     * abc_capital_on
     * */
    public static final int abc_capital_on=2131951625;

    /**
     * This is the resource ID assigned for the string with name
     * abc_menu_alt_shortcut_label
     * */
    public static final int abc_menu_alt_shortcut_label=2131951626;

    /**
     * This is the resource ID assigned for the string with name
     * abc_menu_ctrl_shortcut_label
     * */
    public static final int abc_menu_ctrl_shortcut_label=2131951627;

    /**
     * This is the resource ID assigned for the string with name
     * abc_menu_delete_shortcut_label
     * */
    public static final int abc_menu_delete_shortcut_label=2131951628;

    /**
     * This is the resource ID assigned for the string with name
     * abc_menu_enter_shortcut_label
     * */
    public static final int abc_menu_enter_shortcut_label=2131951629;

    /**
     * This is the resource ID assigned for the string with name
     * abc_menu_function_shortcut_label
     * */
    public static final int abc_menu_function_shortcut_label=2131951630;

    /**
     * This is the resource ID assigned for the string with name
     * abc_menu_meta_shortcut_label
     * */
    public static final int abc_menu_meta_shortcut_label=2131951631;

    /**
     * This is the resource ID assigned for the string with name
     * abc_menu_shift_shortcut_label
     * */
    public static final int abc_menu_shift_shortcut_label=2131951632;

    /**
     * This is the resource ID assigned for the string with name
     * abc_menu_space_shortcut_label
     * */
    public static final int abc_menu_space_shortcut_label=2131951633;

    /**
     * This is the resource ID assigned for the string with name
     * abc_menu_sym_shortcut_label
     * */
    public static final int abc_menu_sym_shortcut_label=2131951634;

    /**
     * This is the resource ID assigned for the string with name
     * abc_prepend_shortcut_label
     * */
    public static final int abc_prepend_shortcut_label=2131951635;

    /**
     * This is the resource ID assigned for the string with name
     * abc_search_hint
     * */
    public static final int abc_search_hint=2131951636;

    /**
     * This is the resource ID assigned for the string with name
     * abc_searchview_description_clear
     * */
    public static final int abc_searchview_description_clear=2131951637;

    /**
     * This is the resource ID assigned for the string with name
     * abc_searchview_description_query
     * */
    public static final int abc_searchview_description_query=2131951638;

    /**
     * This is the resource ID assigned for the string with name
     * abc_searchview_description_search
     * */
    public static final int abc_searchview_description_search=2131951639;

    /**
     * This is the resource ID assigned for the string with name
     * abc_searchview_description_submit
     * */
    public static final int abc_searchview_description_submit=2131951640;

    /**
     * This is the resource ID assigned for the string with name
     * abc_searchview_description_voice
     * */
    public static final int abc_searchview_description_voice=2131951641;

    /**
     * This is the resource ID assigned for the string with name
     * abc_shareactionprovider_share_with
     * */
    public static final int abc_shareactionprovider_share_with=2131951642;

    /**
     * This is the resource ID assigned for the string with name
     * abc_shareactionprovider_share_with_application
     * */
    public static final int abc_shareactionprovider_share_with_application=2131951643;

    /**
     * This is the resource ID assigned for the string with name
     * abc_toolbar_collapse_description
     * */
    public static final int abc_toolbar_collapse_description=2131951644;

    /**
     * This is the resource ID assigned for the string with name
     * about_dev
     * */
    public static final int about_dev=2131951645;

    /**
     * This is the resource ID assigned for the string with name
     * about_emoji
     * */
    public static final int about_emoji=2131951646;

    /**
     * This is the resource ID assigned for the string with name
     * about_title
     * */
    public static final int about_title=2131951647;

    /**
     * This is the resource ID assigned for the string with name
     * about_version
     * */
    public static final int about_version=2131951648;

    /**
     * This is the resource ID assigned for the string with name
     * access_all_features
     * */
    public static final int access_all_features=2131951649;

    /**
     * This is the resource ID assigned for the string with name
     * access_pro
     * */
    public static final int access_pro=2131951650;

    /**
     * This is the resource ID assigned for the string with name
     * acne
     * */
    public static final int acne=2131951651;

    /**
     * This is the resource ID assigned for the string with name
     * action_settings
     * */
    public static final int action_settings=2131951652;

    /**
     * This is the resource ID assigned for the string with name
     * ad_free_experience
     * */
    public static final int ad_free_experience=2131951653;

    /**
     * This is the resource ID assigned for the string with name
     * ad_unit_admob_banner
     * */
    public static final int ad_unit_admob_banner=2131951654;

    /**
     * This is the resource ID assigned for the string with name
     * ad_unit_admob_interstitial
     * */
    public static final int ad_unit_admob_interstitial=2131951655;

    /**
     * This is the resource ID assigned for the string with name
     * ad_unit_admob_native
     * */
    public static final int ad_unit_admob_native=2131951656;

    /**
     * This is the resource ID assigned for the string with name
     * ad_unit_admob_rewarded
     * */
    public static final int ad_unit_admob_rewarded=2131951657;

    /**
     * This is the resource ID assigned for the string with name
     * ad_unit_applovin_banner
     * */
    public static final int ad_unit_applovin_banner=2131951658;

    /**
     * This is the resource ID assigned for the string with name
     * ad_unit_applovin_interstitial
     * */
    public static final int ad_unit_applovin_interstitial=2131951659;

    /**
     * This is the resource ID assigned for the string with name
     * ad_unit_applovin_mrec_banner
     * */
    public static final int ad_unit_applovin_mrec_banner=2131951660;

    /**
     * This is the resource ID assigned for the string with name
     * ad_unit_applovin_native
     * */
    public static final int ad_unit_applovin_native=2131951661;

    /**
     * This is the resource ID assigned for the string with name
     * ad_unit_applovin_rewarded
     * */
    public static final int ad_unit_applovin_rewarded=2131951662;

    /**
     * This is the resource ID assigned for the string with name
     * ad_units
     * */
    public static final int ad_units=2131951663;

    /**
     * This is the resource ID assigned for the string with name
     * admob_app_id
     * */
    public static final int admob_app_id=2131951664;

    /**
     * This is the resource ID assigned for the string with name
     * ads_provider
     * */
    public static final int ads_provider=2131951665;

    /**
     * This is the resource ID assigned for the string with name
     * ads_sdk_version
     * */
    public static final int ads_sdk_version=2131951666;

    /**
     * This is the resource ID assigned for the string with name
     * advertisement_network_settings
     * */
    public static final int advertisement_network_settings=2131951667;

    /**
     * This is the resource ID assigned for the string with name
     * age_restricted_user
     * */
    public static final int age_restricted_user=2131951668;

    /**
     * This is the resource ID assigned for the string with name
     * allow
     * */
    public static final int allow=2131951669;

    /**
     * This is the resource ID assigned for the string with name
     * allowed_ad_types
     * */
    public static final int allowed_ad_types=2131951670;

    /**
     * This is the resource ID assigned for the string with name
     * allowed_rate_dialog_sources
     * */
    public static final int allowed_rate_dialog_sources=2131951671;

    /**
     * This is the resource ID assigned for the string with name
     * analytics_prefix
     * */
    public static final int analytics_prefix=2131951672;

    /**
     * This is the resource ID assigned for the string with name
     * analyzing_faces
     * */
    public static final int analyzing_faces=2131951673;

    /**
     * This is the resource ID assigned for the string with name
     * androidx_startup
     * */
    public static final int androidx_startup=2131951674;

    /**
     * This is the resource ID assigned for the string with name
     * api_level
     * */
    public static final int api_level=2131951675;

    /**
     * This is the resource ID assigned for the string with name
     * app_id
     * */
    public static final int app_id=2131951676;

    /**
     * This is the resource ID assigned for the string with name
     * app_name
     * */
    public static final int app_name=2131951677;

    /**
     * This is the resource ID assigned for the string with name
     * app_review_status
     * */
    public static final int app_review_status=2131951678;

    /**
     * This is the resource ID assigned for the string with name
     * app_version
     * */
    public static final int app_version=2131951679;

    /**
     * This is the resource ID assigned for the string with name
     * appbar_scrolling_view_behavior
     * */
    public static final int appbar_scrolling_view_behavior=2131951680;

    /**
     * This is the resource ID assigned for the string with name
     * appirate__utils_remind_me
     * */
    public static final int appirate__utils_remind_me=2131951681;

    /**
     * This is the resource ID assigned for the string with name
     * appirate_utils_message_before_appname
     * */
    public static final int appirate_utils_message_before_appname=2131951682;

    /**
     * This is the resource ID assigned for the string with name
     * appirate_utils_no
     * */
    public static final int appirate_utils_no=2131951683;

    /**
     * This is the resource ID assigned for the string with name
     * application_error
     * */
    public static final int application_error=2131951684;

    /**
     * This is the resource ID assigned for the string with name
     * application_info
     * */
    public static final int application_info=2131951685;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_agree_message
     * */
    public static final int applovin_agree_message=2131951686;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_alt_privacy_policy_text
     * */
    public static final int applovin_alt_privacy_policy_text=2131951687;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_continue_button_text
     * */
    public static final int applovin_continue_button_text=2131951688;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_creative_debugger_disabled_text
     * */
    public static final int applovin_creative_debugger_disabled_text=2131951689;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_creative_debugger_no_ads_text
     * */
    public static final int applovin_creative_debugger_no_ads_text=2131951690;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_list_item_image_description
     * */
    public static final int applovin_list_item_image_description=2131951691;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_pp_and_tos_title
     * */
    public static final int applovin_pp_and_tos_title=2131951692;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_pp_title
     * */
    public static final int applovin_pp_title=2131951693;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_privacy_policy_text
     * */
    public static final int applovin_privacy_policy_text=2131951694;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_sdk_key
     * */
    public static final int applovin_sdk_key=2131951695;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_terms_of_service_text
     * */
    public static final int applovin_terms_of_service_text=2131951696;

    /**
     * This is the resource ID assigned for the string with name
     * applovin_terms_of_use_text
     * */
    public static final int applovin_terms_of_use_text=2131951697;

    /**
     * This is the resource ID assigned for the string with name
     * apply
     * */
    public static final int apply=2131951698;

    /**
     * This is the resource ID assigned for the string with name
     * art_filter_feature_title
     * */
    public static final int art_filter_feature_title=2131951699;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_album
     * */
    public static final int artisan_album=2131951700;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_choose_a_photo
     * */
    public static final int artisan_choose_a_photo=2131951701;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_onboarding_1
     * */
    public static final int artisan_onboarding_1=2131951702;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_onboarding_2
     * */
    public static final int artisan_onboarding_2=2131951703;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_onboarding_3
     * */
    public static final int artisan_onboarding_3=2131951704;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_onboarding_4
     * */
    public static final int artisan_onboarding_4=2131951705;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_rate_us
     * */
    public static final int artisan_rate_us=2131951706;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_remove_watermark
     * */
    public static final int artisan_remove_watermark=2131951707;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_restore_subscription
     * */
    public static final int artisan_restore_subscription=2131951708;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_start_free_trial
     * */
    public static final int artisan_start_free_trial=2131951709;

    /**
     * This is the resource ID assigned for the string with name
     * artisan_start_now
     * */
    public static final int artisan_start_now=2131951710;

    /**
     * This is the resource ID assigned for the string with name
     * aspect_ratio
     * */
    public static final int aspect_ratio=2131951727;

    /**
     * This is the resource ID assigned for the string with name
     * authorities
     * */
    public static final int authorities=2131951731;

    /**
     * This is the resource ID assigned for the string with name
     * auto
     * */
    public static final int auto=2131951732;

    /**
     * This is the resource ID assigned for the string with name
     * auto2
     * */
    public static final int auto2=2131951733;

    /**
     * This is the resource ID assigned for the string with name
     * auto_makeup_warning
     * */
    public static final int auto_makeup_warning=2131951734;

    /**
     * This is the resource ID assigned for the string with name
     * autofill
     * */
    public static final int autofill=2131951735;

    /**
     * This is the resource ID assigned for the string with name
     * avocarrot_api_key
     * */
    public static final int avocarrot_api_key=2131951736;

    /**
     * This is the resource ID assigned for the string with name
     * avocarrot_placement_key
     * */
    public static final int avocarrot_placement_key=2131951737;

    /**
     * This is the resource ID assigned for the string with name
     * back_button_save_message
     * */
    public static final int back_button_save_message=2131951738;

    /**
     * This is the resource ID assigned for the string with name
     * base
     * */
    public static final int base=2131951739;

    /**
     * This is the resource ID assigned for the string with name
     * beautifyFace
     * */
    public static final int beautifyFace=2131951740;

    /**
     * This is the resource ID assigned for the string with name
     * beauty_pan
     * */
    public static final int beauty_pan=2131951741;

    /**
     * This is the resource ID assigned for the string with name
     * beauty_remove_acne
     * */
    public static final int beauty_remove_acne=2131951742;

    /**
     * This is the resource ID assigned for the string with name
     * bidding_app_open
     * */
    public static final int bidding_app_open=2131951743;

    /**
     * This is the resource ID assigned for the string with name
     * bidding_banner
     * */
    public static final int bidding_banner=2131951744;

    /**
     * This is the resource ID assigned for the string with name
     * bidding_inter
     * */
    public static final int bidding_inter=2131951745;

    /**
     * This is the resource ID assigned for the string with name
     * bidding_native
     * */
    public static final int bidding_native=2131951746;

    /**
     * This is the resource ID assigned for the string with name
     * bidding_rewarded
     * */
    public static final int bidding_rewarded=2131951747;

    /**
     * This is the resource ID assigned for the string with name
     * bidding_rewarded_inter
     * */
    public static final int bidding_rewarded_inter=2131951748;

    /**
     * This is the resource ID assigned for the string with name
     * blush
     * */
    public static final int blush=2131951782;

    /**
     * This is the resource ID assigned for the string with name
     * border
     * */
    public static final int border=2131951783;

    /**
     * This is the resource ID assigned for the string with name
     * bottom
     * */
    public static final int bottom=2131951784;

    /**
     * This is the resource ID assigned for the string with name
     * bottom_sheet_behavior
     * */
    public static final int bottom_sheet_behavior=2131951785;

    /**
     * This is the resource ID assigned for the string with name
     * bottomsheet_action_collapse
     * */
    public static final int bottomsheet_action_collapse=2131951786;

    /**
     * This is the resource ID assigned for the string with name
     * bottomsheet_action_expand
     * */
    public static final int bottomsheet_action_expand=2131951787;

    /**
     * This is the resource ID assigned for the string with name
     * bottomsheet_action_expand_halfway
     * */
    public static final int bottomsheet_action_expand_halfway=2131951788;

    /**
     * This is the resource ID assigned for the string with name
     * bottomsheet_drag_handle_clicked
     * */
    public static final int bottomsheet_drag_handle_clicked=2131951789;

    /**
     * This is the resource ID assigned for the string with name
     * bottomsheet_drag_handle_content_description
     * */
    public static final int bottomsheet_drag_handle_content_description=2131951790;

    /**
     * This is the resource ID assigned for the string with name
     * bright
     * */
    public static final int bright=2131951791;

    /**
     * This is the resource ID assigned for the string with name
     * brush_size
     * */
    public static final int brush_size=2131951792;

    /**
     * This is the resource ID assigned for the string with name
     * buy_button
     * */
    public static final int buy_button=2131951793;

    /**
     * This is the resource ID assigned for the string with name
     * buy_me_dialog_title
     * */
    public static final int buy_me_dialog_title=2131951794;

    /**
     * This is the resource ID assigned for the string with name
     * buy_me_message
     * */
    public static final int buy_me_message=2131951795;

    /**
     * This is the resource ID assigned for the string with name
     * buy_me_price
     * */
    public static final int buy_me_price=2131951796;

    /**
     * This is the resource ID assigned for the string with name
     * buy_more_features
     * */
    public static final int buy_more_features=2131951797;

    /**
     * This is the resource ID assigned for the string with name
     * call_notification_answer_action
     * */
    public static final int call_notification_answer_action=2131951798;

    /**
     * This is the resource ID assigned for the string with name
     * call_notification_answer_video_action
     * */
    public static final int call_notification_answer_video_action=2131951799;

    /**
     * This is the resource ID assigned for the string with name
     * call_notification_decline_action
     * */
    public static final int call_notification_decline_action=2131951800;

    /**
     * This is the resource ID assigned for the string with name
     * call_notification_hang_up_action
     * */
    public static final int call_notification_hang_up_action=2131951801;

    /**
     * This is the resource ID assigned for the string with name
     * call_notification_incoming_text
     * */
    public static final int call_notification_incoming_text=2131951802;

    /**
     * This is the resource ID assigned for the string with name
     * call_notification_ongoing_text
     * */
    public static final int call_notification_ongoing_text=2131951803;

    /**
     * This is the resource ID assigned for the string with name
     * call_notification_screening_text
     * */
    public static final int call_notification_screening_text=2131951804;

    /**
     * This is the resource ID assigned for the string with name
     * campaign_attribution_link
     * */
    public static final int campaign_attribution_link=2131951805;

    /**
     * This is the resource ID assigned for the string with name
     * can_not_select_color_drip
     * */
    public static final int can_not_select_color_drip=2131951806;

    /**
     * This is the resource ID assigned for the string with name
     * cancel
     * */
    public static final int cancel=2131951807;

    /**
     * This is the resource ID assigned for the string with name
     * cancel_any_time
     * */
    public static final int cancel_any_time=2131951808;

    /**
     * This is the resource ID assigned for the string with name
     * cancelled
     * */
    public static final int cancelled=2131951809;

    /**
     * This is the resource ID assigned for the string with name
     * canvas_text_color
     * */
    public static final int canvas_text_color=2131951810;

    /**
     * This is the resource ID assigned for the string with name
     * canvas_text_enter_text
     * */
    public static final int canvas_text_enter_text=2131951811;

    /**
     * This is the resource ID assigned for the string with name
     * canvas_text_hint
     * */
    public static final int canvas_text_hint=2131951812;

    /**
     * This is the resource ID assigned for the string with name
     * categories
     * */
    public static final int categories=2131951813;

    /**
     * This is the resource ID assigned for the string with name
     * change_bg
     * */
    public static final int change_bg=2131951814;

    /**
     * This is the resource ID assigned for the string with name
     * changelog_full_title
     * */
    public static final int changelog_full_title=2131951815;

    /**
     * This is the resource ID assigned for the string with name
     * changelog_ok_button
     * */
    public static final int changelog_ok_button=2131951816;

    /**
     * This is the resource ID assigned for the string with name
     * changelog_show_full
     * */
    public static final int changelog_show_full=2131951817;

    /**
     * This is the resource ID assigned for the string with name
     * changelog_title
     * */
    public static final int changelog_title=2131951818;

    /**
     * This is the resource ID assigned for the string with name
     * changes_lost
     * */
    public static final int changes_lost=2131951819;

    /**
     * This is the resource ID assigned for the string with name
     * character_counter_content_description
     * */
    public static final int character_counter_content_description=2131951820;

    /**
     * This is the resource ID assigned for the string with name
     * character_counter_overflowed_content_description
     * */
    public static final int character_counter_overflowed_content_description=2131951821;

    /**
     * This is the resource ID assigned for the string with name
     * character_counter_pattern
     * */
    public static final int character_counter_pattern=2131951822;

    /**
     * This is the resource ID assigned for the string with name
     * check_license
     * */
    public static final int check_license=2131951823;

    /**
     * This is the resource ID assigned for the string with name
     * checking_license
     * */
    public static final int checking_license=2131951824;

    /**
     * This is the resource ID assigned for the string with name
     * clear_text_end_icon_content_description
     * */
    public static final int clear_text_end_icon_content_description=2131951825;

    /**
     * This is the resource ID assigned for the string with name
     * close_button
     * */
    public static final int close_button=2131951826;

    /**
     * This is the resource ID assigned for the string with name
     * close_drawer
     * */
    public static final int close_drawer=2131951827;

    /**
     * This is the resource ID assigned for the string with name
     * close_sheet
     * */
    public static final int close_sheet=2131951828;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_delete
     * */
    public static final int collage_lib_context_button_delete=2131951829;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_down
     * */
    public static final int collage_lib_context_button_down=2131951830;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_fill
     * */
    public static final int collage_lib_context_button_fill=2131951831;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_filter
     * */
    public static final int collage_lib_context_button_filter=2131951832;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_horizontal
     * */
    public static final int collage_lib_context_button_horizontal=2131951833;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_inside
     * */
    public static final int collage_lib_context_button_inside=2131951834;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_left
     * */
    public static final int collage_lib_context_button_left=2131951835;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_move_left
     * */
    public static final int collage_lib_context_button_move_left=2131951836;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_move_right
     * */
    public static final int collage_lib_context_button_move_right=2131951837;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_right
     * */
    public static final int collage_lib_context_button_right=2131951838;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_swap
     * */
    public static final int collage_lib_context_button_swap=2131951839;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_up
     * */
    public static final int collage_lib_context_button_up=2131951840;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_vertical
     * */
    public static final int collage_lib_context_button_vertical=2131951841;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_zoom_in
     * */
    public static final int collage_lib_context_button_zoom_in=2131951842;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_context_button_zoom_out
     * */
    public static final int collage_lib_context_button_zoom_out=2131951843;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_delete_last_image_error_message
     * */
    public static final int collage_lib_delete_last_image_error_message=2131951844;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_delete_message
     * */
    public static final int collage_lib_delete_message=2131951845;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_edit_message
     * */
    public static final int collage_lib_edit_message=2131951846;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_footer_button_background
     * */
    public static final int collage_lib_footer_button_background=2131951847;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_footer_button_blur
     * */
    public static final int collage_lib_footer_button_blur=2131951848;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_footer_button_cascade
     * */
    public static final int collage_lib_footer_button_cascade=2131951849;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_footer_button_filter
     * */
    public static final int collage_lib_footer_button_filter=2131951850;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_footer_button_layout
     * */
    public static final int collage_lib_footer_button_layout=2131951851;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_footer_button_lock
     * */
    public static final int collage_lib_footer_button_lock=2131951852;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_footer_button_ratio
     * */
    public static final int collage_lib_footer_button_ratio=2131951853;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_footer_button_space
     * */
    public static final int collage_lib_footer_button_space=2131951854;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_footer_button_sticker
     * */
    public static final int collage_lib_footer_button_sticker=2131951855;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_footer_button_text
     * */
    public static final int collage_lib_footer_button_text=2131951856;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_header_cancel
     * */
    public static final int collage_lib_header_cancel=2131951857;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_header_save
     * */
    public static final int collage_lib_header_save=2131951858;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_loading_error_message
     * */
    public static final int collage_lib_loading_error_message=2131951859;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_loading_message
     * */
    public static final int collage_lib_loading_message=2131951860;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_max_bottom
     * */
    public static final int collage_lib_max_bottom=2131951861;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_max_left
     * */
    public static final int collage_lib_max_left=2131951862;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_max_right
     * */
    public static final int collage_lib_max_right=2131951863;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_max_top
     * */
    public static final int collage_lib_max_top=2131951864;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_maximum_zoom
     * */
    public static final int collage_lib_maximum_zoom=2131951865;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_minimum_zoom
     * */
    public static final int collage_lib_minimum_zoom=2131951866;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_no_email_message
     * */
    public static final int collage_lib_no_email_message=2131951867;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_save_no
     * */
    public static final int collage_lib_save_no=2131951868;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_saving_message
     * */
    public static final int collage_lib_saving_message=2131951869;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_slider_label_blur
     * */
    public static final int collage_lib_slider_label_blur=2131951870;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_slider_label_cascade_blur
     * */
    public static final int collage_lib_slider_label_cascade_blur=2131951871;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_slider_label_cascade_number
     * */
    public static final int collage_lib_slider_label_cascade_number=2131951872;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_slider_label_corner
     * */
    public static final int collage_lib_slider_label_corner=2131951873;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_slider_label_size
     * */
    public static final int collage_lib_slider_label_size=2131951874;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_slider_label_space
     * */
    public static final int collage_lib_slider_label_space=2131951875;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_swap_message
     * */
    public static final int collage_lib_swap_message=2131951876;

    /**
     * This is the resource ID assigned for the string with name
     * collage_lib_unlock_message
     * */
    public static final int collage_lib_unlock_message=2131951877;

    /**
     * This is the resource ID assigned for the string with name
     * color
     * */
    public static final int color=2131951878;

    /**
     * This is the resource ID assigned for the string with name
     * color_black
     * */
    public static final int color_black=2131951879;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_blur
     * */
    public static final int color_effect_blur=2131951880;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_brush_mode_blur
     * */
    public static final int color_effect_brush_mode_blur=2131951881;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_brush_mode_emboss
     * */
    public static final int color_effect_brush_mode_emboss=2131951882;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_brush_mode_normal
     * */
    public static final int color_effect_brush_mode_normal=2131951883;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_brush_mode_transparent
     * */
    public static final int color_effect_brush_mode_transparent=2131951884;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_brush_size
     * */
    public static final int color_effect_brush_size=2131951885;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_brush_zoom
     * */
    public static final int color_effect_brush_zoom=2131951886;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_buy_message
     * */
    public static final int color_effect_buy_message=2131951887;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_buy_message_3
     * */
    public static final int color_effect_buy_message_3=2131951888;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_buy_message_magnify
     * */
    public static final int color_effect_buy_message_magnify=2131951889;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_camera
     * */
    public static final int color_effect_camera=2131951890;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_collage
     * */
    public static final int color_effect_collage=2131951891;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_color
     * */
    public static final int color_effect_color=2131951892;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_edit
     * */
    public static final int color_effect_edit=2131951893;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_go_pro
     * */
    public static final int color_effect_go_pro=2131951894;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_keep_ads
     * */
    public static final int color_effect_keep_ads=2131951895;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_no_crop
     * */
    public static final int color_effect_no_crop=2131951896;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_open
     * */
    public static final int color_effect_open=2131951897;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_pick_color
     * */
    public static final int color_effect_pick_color=2131951898;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_pip
     * */
    public static final int color_effect_pip=2131951899;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_preview
     * */
    public static final int color_effect_preview=2131951900;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_rate
     * */
    public static final int color_effect_rate=2131951901;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_res_full
     * */
    public static final int color_effect_res_full=2131951902;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_res_full_res
     * */
    public static final int color_effect_res_full_res=2131951903;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_res_high
     * */
    public static final int color_effect_res_high=2131951904;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_res_high_message
     * */
    public static final int color_effect_res_high_message=2131951905;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_res_highest
     * */
    public static final int color_effect_res_highest=2131951906;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_res_max
     * */
    public static final int color_effect_res_max=2131951907;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_res_normal
     * */
    public static final int color_effect_res_normal=2131951908;

    /**
     * This is the resource ID assigned for the string with name
     * color_effect_res_normal_message
     * */
    public static final int color_effect_res_normal_message=2131951909;

    /**
     * This is the resource ID assigned for the string with name
     * color_mode
     * */
    public static final int color_mode=2131951910;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_ad_button
     * */
    public static final int color_splash_ad_button=2131951911;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_blur
     * */
    public static final int color_splash_blur=2131951912;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_adjustment
     * */
    public static final int color_splash_coach_adjustment=2131951913;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_brush_size
     * */
    public static final int color_splash_coach_brush_size=2131951914;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_change_color
     * */
    public static final int color_splash_coach_change_color=2131951915;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_effect
     * */
    public static final int color_splash_coach_effect=2131951916;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_gray
     * */
    public static final int color_splash_coach_gray=2131951917;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_help
     * */
    public static final int color_splash_coach_help=2131951918;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_maginfy
     * */
    public static final int color_splash_coach_maginfy=2131951919;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_mask
     * */
    public static final int color_splash_coach_mask=2131951920;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_original_color
     * */
    public static final int color_splash_coach_original_color=2131951921;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_paint_color
     * */
    public static final int color_splash_coach_paint_color=2131951922;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_pan_zoom
     * */
    public static final int color_splash_coach_pan_zoom=2131951923;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_redo
     * */
    public static final int color_splash_coach_redo=2131951924;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_save
     * */
    public static final int color_splash_coach_save=2131951925;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_text
     * */
    public static final int color_splash_coach_text=2131951926;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_coach_undo
     * */
    public static final int color_splash_coach_undo=2131951927;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_full_res
     * */
    public static final int color_splash_full_res=2131951928;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_next
     * */
    public static final int color_splash_next=2131951929;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_pip
     * */
    public static final int color_splash_pip=2131951930;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_press_back
     * */
    public static final int color_splash_press_back=2131951931;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_prev
     * */
    public static final int color_splash_prev=2131951932;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_rate
     * */
    public static final int color_splash_rate=2131951933;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_res_full
     * */
    public static final int color_splash_res_full=2131951934;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_res_high
     * */
    public static final int color_splash_res_high=2131951935;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_res_highest
     * */
    public static final int color_splash_res_highest=2131951936;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_res_normal
     * */
    public static final int color_splash_res_normal=2131951937;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_saving_photo
     * */
    public static final int color_splash_saving_photo=2131951938;

    /**
     * This is the resource ID assigned for the string with name
     * color_splash_session_saved
     * */
    public static final int color_splash_session_saved=2131951939;

    /**
     * This is the resource ID assigned for the string with name
     * color_transparent
     * */
    public static final int color_transparent=2131951940;

    /**
     * This is the resource ID assigned for the string with name
     * color_white
     * */
    public static final int color_white=2131951941;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_enable_button
     * */
    public static final int common_google_play_services_enable_button=2131951944;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_enable_text
     * */
    public static final int common_google_play_services_enable_text=2131951945;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_enable_title
     * */
    public static final int common_google_play_services_enable_title=2131951946;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_install_button
     * */
    public static final int common_google_play_services_install_button=2131951947;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_install_text
     * */
    public static final int common_google_play_services_install_text=2131951948;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_install_title
     * */
    public static final int common_google_play_services_install_title=2131951949;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_notification_channel_name
     * */
    public static final int common_google_play_services_notification_channel_name=2131951950;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_notification_ticker
     * */
    public static final int common_google_play_services_notification_ticker=2131951951;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_unknown_issue
     * */
    public static final int common_google_play_services_unknown_issue=2131951952;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_unsupported_text
     * */
    public static final int common_google_play_services_unsupported_text=2131951953;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_update_button
     * */
    public static final int common_google_play_services_update_button=2131951954;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_update_text
     * */
    public static final int common_google_play_services_update_text=2131951955;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_update_title
     * */
    public static final int common_google_play_services_update_title=2131951956;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_updating_text
     * */
    public static final int common_google_play_services_updating_text=2131951957;

    /**
     * This is the resource ID assigned for the string with name
     * common_google_play_services_wear_update_text
     * */
    public static final int common_google_play_services_wear_update_text=2131951958;

    /**
     * This is the resource ID assigned for the string with name
     * common_open_on_phone
     * */
    public static final int common_open_on_phone=2131951959;

    /**
     * This is the resource ID assigned for the string with name
     * common_signin_button_text
     * */
    public static final int common_signin_button_text=2131951960;

    /**
     * This is the resource ID assigned for the string with name
     * common_signin_button_text_long
     * */
    public static final int common_signin_button_text_long=2131951961;

    /**
     * This is the resource ID assigned for the string with name
     * common_string_cancel
     * */
    public static final int common_string_cancel=2131951962;

    /**
     * This is the resource ID assigned for the string with name
     * common_string_ok
     * */
    public static final int common_string_ok=2131951963;

    /**
     * This is the resource ID assigned for the string with name
     * common_string_yes
     * */
    public static final int common_string_yes=2131951964;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_contact_us_mail_adress
     * */
    public static final int commonlib_contact_us_mail_adress=2131951965;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_discard_dialog_primary_btn
     * */
    public static final int commonlib_discard_dialog_primary_btn=2131951966;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_discard_dialog_secondary_btn
     * */
    public static final int commonlib_discard_dialog_secondary_btn=2131951967;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_discard_dialog_subtitle
     * */
    public static final int commonlib_discard_dialog_subtitle=2131951968;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_discard_dialog_title
     * */
    public static final int commonlib_discard_dialog_title=2131951969;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_exit_dialog_primary_btn
     * */
    public static final int commonlib_exit_dialog_primary_btn=2131951970;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_exit_dialog_secondary_btn
     * */
    public static final int commonlib_exit_dialog_secondary_btn=2131951971;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_exit_dialog_subtitle
     * */
    public static final int commonlib_exit_dialog_subtitle=2131951972;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_exit_dialog_title
     * */
    public static final int commonlib_exit_dialog_title=2131951973;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_privacy_policy_link
     * */
    public static final int commonlib_privacy_policy_link=2131951974;

    /**
     * This is the resource ID assigned for the string with name
     * commonlib_terms_of_use_link
     * */
    public static final int commonlib_terms_of_use_link=2131951975;

    /**
     * This is the resource ID assigned for the string with name
     * company_name
     * */
    public static final int company_name=2131951976;

    /**
     * This is the resource ID assigned for the string with name
     * compare
     * */
    public static final int compare=2131951977;

    /**
     * This is the resource ID assigned for the string with name
     * completed_integration
     * */
    public static final int completed_integration=2131951978;

    /**
     * This is the resource ID assigned for the string with name
     * contact_support_title
     * */
    public static final int contact_support_title=2131951979;

    /**
     * This is the resource ID assigned for the string with name
     * contact_vip_support_title
     * */
    public static final int contact_vip_support_title=2131951980;

    /**
     * This is the resource ID assigned for the string with name
     * continue_edit
     * */
    public static final int continue_edit=2131951981;

    /**
     * This is the resource ID assigned for the string with name
     * continue_editing
     * */
    public static final int continue_editing=2131951982;

    /**
     * This is the resource ID assigned for the string with name
     * continue_new_spiral
     * */
    public static final int continue_new_spiral=2131951983;

    /**
     * This is the resource ID assigned for the string with name
     * continue_pro_plan
     * */
    public static final int continue_pro_plan=2131951984;

    /**
     * This is the resource ID assigned for the string with name
     * contour
     * */
    public static final int contour=2131951985;

    /**
     * This is the resource ID assigned for the string with name
     * converting
     * */
    public static final int converting=2131951986;

    /**
     * This is the resource ID assigned for the string with name
     * converting_video
     * */
    public static final int converting_video=2131951987;

    /**
     * This is the resource ID assigned for the string with name
     * copy
     * */
    public static final int copy=2131951988;

    /**
     * This is the resource ID assigned for the string with name
     * copy_toast_msg
     * */
    public static final int copy_toast_msg=2131951989;

    /**
     * This is the resource ID assigned for the string with name
     * crop_amp_save_image
     * */
    public static final int crop_amp_save_image=2131951990;

    /**
     * This is the resource ID assigned for the string with name
     * crop_getting_crop_image
     * */
    public static final int crop_getting_crop_image=2131951991;

    /**
     * This is the resource ID assigned for the string with name
     * crop_image_load_error_message
     * */
    public static final int crop_image_load_error_message=2131951992;

    /**
     * This is the resource ID assigned for the string with name
     * crop_music
     * */
    public static final int crop_music=2131951993;

    /**
     * This is the resource ID assigned for the string with name
     * cursor_offset
     * */
    public static final int cursor_offset=2131951994;

    /**
     * This is the resource ID assigned for the string with name
     * customize
     * */
    public static final int customize=2131951995;

    /**
     * This is the resource ID assigned for the string with name
     * daily_limit_quota
     * */
    public static final int daily_limit_quota=2131951996;

    /**
     * This is the resource ID assigned for the string with name
     * daily_limit_reached
     * */
    public static final int daily_limit_reached=2131951997;

    /**
     * This is the resource ID assigned for the string with name
     * daily_quota_reached
     * */
    public static final int daily_quota_reached=2131951998;

    /**
     * This is the resource ID assigned for the string with name
     * days_free_trial
     * */
    public static final int days_free_trial=2131951999;

    /**
     * This is the resource ID assigned for the string with name
     * debug_panel_ad_unit_format
     * */
    public static final int debug_panel_ad_unit_format=2131952001;

    /**
     * This is the resource ID assigned for the string with name
     * debug_panel_ad_unit_id
     * */
    public static final int debug_panel_ad_unit_id=2131952002;

    /**
     * This is the resource ID assigned for the string with name
     * default_error_message
     * */
    public static final int default_error_message=2131952003;

    /**
     * This is the resource ID assigned for the string with name
     * default_notification_channel_id
     * */
    public static final int default_notification_channel_id=2131952004;

    /**
     * This is the resource ID assigned for the string with name
     * default_popup_window_title
     * */
    public static final int default_popup_window_title=2131952005;

    /**
     * This is the resource ID assigned for the string with name
     * delete_mask
     * */
    public static final int delete_mask=2131952006;

    /**
     * This is the resource ID assigned for the string with name
     * delete_progressbar_message
     * */
    public static final int delete_progressbar_message=2131952007;

    /**
     * This is the resource ID assigned for the string with name
     * demo_max_label
     * */
    public static final int demo_max_label=2131952008;

    /**
     * This is the resource ID assigned for the string with name
     * demo_min_label
     * */
    public static final int demo_min_label=2131952009;

    /**
     * This is the resource ID assigned for the string with name
     * detectAcne
     * */
    public static final int detectAcne=2131952010;

    /**
     * This is the resource ID assigned for the string with name
     * detectFace
     * */
    public static final int detectFace=2131952011;

    /**
     * This is the resource ID assigned for the string with name
     * detectFailed
     * */
    public static final int detectFailed=2131952012;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_cross_promo_app_desc
     * */
    public static final int dialogslib_cross_promo_app_desc=2131952013;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_cross_promo_app_title
     * */
    public static final int dialogslib_cross_promo_app_title=2131952014;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_cross_promo_btn_install
     * */
    public static final int dialogslib_cross_promo_btn_install=2131952015;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_cross_promo_editors_choice
     * */
    public static final int dialogslib_cross_promo_editors_choice=2131952016;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_cross_promo_publisher_name
     * */
    public static final int dialogslib_cross_promo_publisher_name=2131952017;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_force_update_btn_text
     * */
    public static final int dialogslib_force_update_btn_text=2131952018;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_force_update_subtitle
     * */
    public static final int dialogslib_force_update_subtitle=2131952019;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_force_update_title
     * */
    public static final int dialogslib_force_update_title=2131952020;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_notification_permission_btn_primary
     * */
    public static final int dialogslib_notification_permission_btn_primary=2131952021;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_notification_permission_btn_secondary
     * */
    public static final int dialogslib_notification_permission_btn_secondary=2131952022;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_notification_permission_subtitle
     * */
    public static final int dialogslib_notification_permission_subtitle=2131952023;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_notification_permission_title
     * */
    public static final int dialogslib_notification_permission_title=2131952024;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_play_detect_btn
     * */
    public static final int dialogslib_play_detect_btn=2131952025;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_play_detect_info_1
     * */
    public static final int dialogslib_play_detect_info_1=2131952026;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_play_detect_info_2
     * */
    public static final int dialogslib_play_detect_info_2=2131952027;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_1_2_3_star_info_text
     * */
    public static final int dialogslib_rate_1_2_3_star_info_text=2131952028;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_4_star_info_text
     * */
    public static final int dialogslib_rate_4_star_info_text=2131952029;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_5_star_info_text
     * */
    public static final int dialogslib_rate_5_star_info_text=2131952030;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_btn
     * */
    public static final int dialogslib_rate_btn=2131952031;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_btn_5_star_text
     * */
    public static final int dialogslib_rate_btn_5_star_text=2131952032;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_btn_default_text
     * */
    public static final int dialogslib_rate_btn_default_text=2131952033;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_claim
     * */
    public static final int dialogslib_rate_claim=2131952034;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_default_info_text
     * */
    public static final int dialogslib_rate_default_info_text=2131952035;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_keep_ads
     * */
    public static final int dialogslib_rate_keep_ads=2131952036;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_subtitle
     * */
    public static final int dialogslib_rate_subtitle=2131952037;

    /**
     * This is the resource ID assigned for the string with name
     * dialogslib_rate_title
     * */
    public static final int dialogslib_rate_title=2131952038;

    /**
     * This is the resource ID assigned for the string with name
     * directory
     * */
    public static final int directory=2131952039;

    /**
     * This is the resource ID assigned for the string with name
     * disable
     * */
    public static final int disable=2131952040;

    /**
     * This is the resource ID assigned for the string with name
     * discard_changes
     * */
    public static final int discard_changes=2131952041;

    /**
     * This is the resource ID assigned for the string with name
     * div_slider_range_end
     * */
    public static final int div_slider_range_end=2131952042;

    /**
     * This is the resource ID assigned for the string with name
     * div_slider_range_start
     * */
    public static final int div_slider_range_start=2131952043;

    /**
     * This is the resource ID assigned for the string with name
     * do_you_want_to_enable_logging
     * */
    public static final int do_you_want_to_enable_logging=2131952044;

    /**
     * This is the resource ID assigned for the string with name
     * dont_allow
     * */
    public static final int dont_allow=2131952045;

    /**
     * This is the resource ID assigned for the string with name
     * double_exposure
     * */
    public static final int double_exposure=2131952046;

    /**
     * This is the resource ID assigned for the string with name
     * download
     * */
    public static final int download=2131952047;

    /**
     * This is the resource ID assigned for the string with name
     * download_count_100M
     * */
    public static final int download_count_100M=2131952048;

    /**
     * This is the resource ID assigned for the string with name
     * download_count_10M
     * */
    public static final int download_count_10M=2131952049;

    /**
     * This is the resource ID assigned for the string with name
     * download_now
     * */
    public static final int download_now=2131952050;

    /**
     * This is the resource ID assigned for the string with name
     * downloading
     * */
    public static final int downloading=2131952051;

    /**
     * This is the resource ID assigned for the string with name
     * dra_like
     * */
    public static final int dra_like=2131952052;

    /**
     * This is the resource ID assigned for the string with name
     * dra_rate_app
     * */
    public static final int dra_rate_app=2131952053;

    /**
     * This is the resource ID assigned for the string with name
     * drawing_cartoon
     * */
    public static final int drawing_cartoon=2131952054;

    /**
     * This is the resource ID assigned for the string with name
     * drip_feature_title
     * */
    public static final int drip_feature_title=2131952055;

    /**
     * This is the resource ID assigned for the string with name
     * drip_lib_drip
     * */
    public static final int drip_lib_drip=2131952056;

    /**
     * This is the resource ID assigned for the string with name
     * drip_lib_drip_effect
     * */
    public static final int drip_lib_drip_effect=2131952057;

    /**
     * This is the resource ID assigned for the string with name
     * dropdown_menu
     * */
    public static final int dropdown_menu=2131952058;

    /**
     * This is the resource ID assigned for the string with name
     * duotonelib_duotone
     * */
    public static final int duotonelib_duotone=2131952059;

    /**
     * This is the resource ID assigned for the string with name
     * edit
     * */
    public static final int edit=2131952060;

    /**
     * This is the resource ID assigned for the string with name
     * edit_your_cartoon
     * */
    public static final int edit_your_cartoon=2131952061;

    /**
     * This is the resource ID assigned for the string with name
     * effect_activity_back
     * */
    public static final int effect_activity_back=2131952062;

    /**
     * This is the resource ID assigned for the string with name
     * effect_activity_done
     * */
    public static final int effect_activity_done=2131952063;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_brightness
     * */
    public static final int effect_lib_brightness=2131952064;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_contrast
     * */
    public static final int effect_lib_contrast=2131952065;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_highlight
     * */
    public static final int effect_lib_highlight=2131952066;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_light
     * */
    public static final int effect_lib_light=2131952067;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_saturation
     * */
    public static final int effect_lib_saturation=2131952068;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_shadows
     * */
    public static final int effect_lib_shadows=2131952069;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_sharpen
     * */
    public static final int effect_lib_sharpen=2131952070;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_texture
     * */
    public static final int effect_lib_texture=2131952071;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_tilt_shift
     * */
    public static final int effect_lib_tilt_shift=2131952072;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_tint
     * */
    public static final int effect_lib_tint=2131952073;

    /**
     * This is the resource ID assigned for the string with name
     * effect_lib_warmth
     * */
    public static final int effect_lib_warmth=2131952074;

    /**
     * This is the resource ID assigned for the string with name
     * email_address
     * */
    public static final int email_address=2131952075;

    /**
     * This is the resource ID assigned for the string with name
     * email_do_not_edit_message
     * */
    public static final int email_do_not_edit_message=2131952076;

    /**
     * This is the resource ID assigned for the string with name
     * email_using_custom_rom
     * */
    public static final int email_using_custom_rom=2131952077;

    /**
     * This is the resource ID assigned for the string with name
     * emoji_camera
     * */
    public static final int emoji_camera=2131952078;

    /**
     * This is the resource ID assigned for the string with name
     * enable
     * */
    public static final int enable=2131952079;

    /**
     * This is the resource ID assigned for the string with name
     * enlarge
     * */
    public static final int enlarge=2131952080;

    /**
     * This is the resource ID assigned for the string with name
     * eraser
     * */
    public static final int eraser=2131952081;

    /**
     * This is the resource ID assigned for the string with name
     * error
     * */
    public static final int error=2131952082;

    /**
     * This is the resource ID assigned for the string with name
     * error_a11y_label
     * */
    public static final int error_a11y_label=2131952083;

    /**
     * This is the resource ID assigned for the string with name
     * error_cartoon_loading
     * */
    public static final int error_cartoon_loading=2131952084;

    /**
     * This is the resource ID assigned for the string with name
     * error_cartoon_media
     * */
    public static final int error_cartoon_media=2131952085;

    /**
     * This is the resource ID assigned for the string with name
     * error_icon_content_description
     * */
    public static final int error_icon_content_description=2131952086;

    /**
     * This is the resource ID assigned for the string with name
     * exception
     * */
    public static final int exception=2131952087;

    /**
     * This is the resource ID assigned for the string with name
     * exit_dialog
     * */
    public static final int exit_dialog=2131952088;

    /**
     * This is the resource ID assigned for the string with name
     * exo_download_completed
     * */
    public static final int exo_download_completed=2131952089;

    /**
     * This is the resource ID assigned for the string with name
     * exo_download_description
     * */
    public static final int exo_download_description=2131952090;

    /**
     * This is the resource ID assigned for the string with name
     * exo_download_downloading
     * */
    public static final int exo_download_downloading=2131952091;

    /**
     * This is the resource ID assigned for the string with name
     * exo_download_failed
     * */
    public static final int exo_download_failed=2131952092;

    /**
     * This is the resource ID assigned for the string with name
     * exo_download_notification_channel_name
     * */
    public static final int exo_download_notification_channel_name=2131952093;

    /**
     * This is the resource ID assigned for the string with name
     * exo_download_paused
     * */
    public static final int exo_download_paused=2131952094;

    /**
     * This is the resource ID assigned for the string with name
     * exo_download_paused_for_network
     * */
    public static final int exo_download_paused_for_network=2131952095;

    /**
     * This is the resource ID assigned for the string with name
     * exo_download_paused_for_wifi
     * */
    public static final int exo_download_paused_for_wifi=2131952096;

    /**
     * This is the resource ID assigned for the string with name
     * exo_download_removing
     * */
    public static final int exo_download_removing=2131952097;

    /**
     * This is the resource ID assigned for the string with name
     * expand_button_title
     * */
    public static final int expand_button_title=2131952098;

    /**
     * This is the resource ID assigned for the string with name
     * exposed_dropdown_menu_content_description
     * */
    public static final int exposed_dropdown_menu_content_description=2131952099;

    /**
     * This is the resource ID assigned for the string with name
     * external_save_folder_name
     * */
    public static final int external_save_folder_name=2131952100;

    /**
     * This is the resource ID assigned for the string with name
     * eye_color
     * */
    public static final int eye_color=2131952101;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_0
     * */
    public static final int eye_help_0=2131952102;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_1
     * */
    public static final int eye_help_1=2131952103;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_10
     * */
    public static final int eye_help_10=2131952104;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_11
     * */
    public static final int eye_help_11=2131952105;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_12
     * */
    public static final int eye_help_12=2131952106;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_13
     * */
    public static final int eye_help_13=2131952107;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_14
     * */
    public static final int eye_help_14=2131952108;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_15
     * */
    public static final int eye_help_15=2131952109;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_16
     * */
    public static final int eye_help_16=2131952110;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_2
     * */
    public static final int eye_help_2=2131952111;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_3
     * */
    public static final int eye_help_3=2131952112;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_4
     * */
    public static final int eye_help_4=2131952113;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_5
     * */
    public static final int eye_help_5=2131952114;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_6
     * */
    public static final int eye_help_6=2131952115;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_7
     * */
    public static final int eye_help_7=2131952116;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_8
     * */
    public static final int eye_help_8=2131952117;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_9
     * */
    public static final int eye_help_9=2131952118;

    /**
     * This is the resource ID assigned for the string with name
     * eye_help_next
     * */
    public static final int eye_help_next=2131952119;

    /**
     * This is the resource ID assigned for the string with name
     * eye_lashes
     * */
    public static final int eye_lashes=2131952120;

    /**
     * This is the resource ID assigned for the string with name
     * eye_liner
     * */
    public static final int eye_liner=2131952121;

    /**
     * This is the resource ID assigned for the string with name
     * eye_mark
     * */
    public static final int eye_mark=2131952122;

    /**
     * This is the resource ID assigned for the string with name
     * eye_really_exit
     * */
    public static final int eye_really_exit=2131952123;

    /**
     * This is the resource ID assigned for the string with name
     * eye_shadow
     * */
    public static final int eye_shadow=2131952124;

    /**
     * This is the resource ID assigned for the string with name
     * eye_start_new
     * */
    public static final int eye_start_new=2131952125;

    /**
     * This is the resource ID assigned for the string with name
     * eyebag
     * */
    public static final int eyebag=2131952126;

    /**
     * This is the resource ID assigned for the string with name
     * eyebrow
     * */
    public static final int eyebrow=2131952127;

    /**
     * This is the resource ID assigned for the string with name
     * eyecolor
     * */
    public static final int eyecolor=2131952128;

    /**
     * This is the resource ID assigned for the string with name
     * fab_transformation_scrim_behavior
     * */
    public static final int fab_transformation_scrim_behavior=2131952129;

    /**
     * This is the resource ID assigned for the string with name
     * fab_transformation_sheet_behavior
     * */
    public static final int fab_transformation_sheet_behavior=2131952130;

    /**
     * This is the resource ID assigned for the string with name
     * face_paint
     * */
    public static final int face_paint=2131952131;

    /**
     * This is the resource ID assigned for the string with name
     * facebook
     * */
    public static final int facebook=2131952132;

    /**
     * This is the resource ID assigned for the string with name
     * facebook_app_id
     * */
    public static final int facebook_app_id=2131952133;

    /**
     * This is the resource ID assigned for the string with name
     * facebook_like_us
     * */
    public static final int facebook_like_us=2131952134;

    /**
     * This is the resource ID assigned for the string with name
     * facebook_redirect_url
     * */
    public static final int facebook_redirect_url=2131952135;

    /**
     * This is the resource ID assigned for the string with name
     * facebook_updated
     * */
    public static final int facebook_updated=2131952136;

    /**
     * This is the resource ID assigned for the string with name
     * fade
     * */
    public static final int fade=2131952137;

    /**
     * This is the resource ID assigned for the string with name
     * fallback_menu_item_copy_link
     * */
    public static final int fallback_menu_item_copy_link=2131952138;

    /**
     * This is the resource ID assigned for the string with name
     * fallback_menu_item_open_in_browser
     * */
    public static final int fallback_menu_item_open_in_browser=2131952139;

    /**
     * This is the resource ID assigned for the string with name
     * fallback_menu_item_share_link
     * */
    public static final int fallback_menu_item_share_link=2131952140;

    /**
     * This is the resource ID assigned for the string with name
     * fb_hint
     * */
    public static final int fb_hint=2131952141;

    /**
     * This is the resource ID assigned for the string with name
     * fb_upload
     * */
    public static final int fb_upload=2131952142;

    /**
     * This is the resource ID assigned for the string with name
     * fcm_fallback_notification_channel_label
     * */
    public static final int fcm_fallback_notification_channel_label=2131952143;

    /**
     * This is the resource ID assigned for the string with name
     * features
     * */
    public static final int features=2131952150;

    /**
     * This is the resource ID assigned for the string with name
     * file_selector_error_message
     * */
    public static final int file_selector_error_message=2131952151;

    /**
     * This is the resource ID assigned for the string with name
     * film_strip
     * */
    public static final int film_strip=2131952152;

    /**
     * This is the resource ID assigned for the string with name
     * filter
     * */
    public static final int filter=2131952153;

    /**
     * This is the resource ID assigned for the string with name
     * filter_lib_exposure
     * */
    public static final int filter_lib_exposure=2131952154;

    /**
     * This is the resource ID assigned for the string with name
     * filter_lib_white_balance
     * */
    public static final int filter_lib_white_balance=2131952155;

    /**
     * This is the resource ID assigned for the string with name
     * fine_tune
     * */
    public static final int fine_tune=2131952156;

    /**
     * This is the resource ID assigned for the string with name
     * first_time_zoom_message
     * */
    public static final int first_time_zoom_message=2131952157;

    /**
     * This is the resource ID assigned for the string with name
     * fit
     * */
    public static final int fit=2131952158;

    /**
     * This is the resource ID assigned for the string with name
     * fit_lib_aspect
     * */
    public static final int fit_lib_aspect=2131952159;

    /**
     * This is the resource ID assigned for the string with name
     * fit_lib_background_blur
     * */
    public static final int fit_lib_background_blur=2131952160;

    /**
     * This is the resource ID assigned for the string with name
     * fit_lib_background_color
     * */
    public static final int fit_lib_background_color=2131952161;

    /**
     * This is the resource ID assigned for the string with name
     * fit_lib_background_gradient
     * */
    public static final int fit_lib_background_gradient=2131952162;

    /**
     * This is the resource ID assigned for the string with name
     * fit_lib_background_texture
     * */
    public static final int fit_lib_background_texture=2131952163;

    /**
     * This is the resource ID assigned for the string with name
     * fit_lib_gradient
     * */
    public static final int fit_lib_gradient=2131952164;

    /**
     * This is the resource ID assigned for the string with name
     * flip
     * */
    public static final int flip=2131952165;

    /**
     * This is the resource ID assigned for the string with name
     * follow_instagram
     * */
    public static final int follow_instagram=2131952166;

    /**
     * This is the resource ID assigned for the string with name
     * follow_us_on_twitter
     * */
    public static final int follow_us_on_twitter=2131952167;

    /**
     * This is the resource ID assigned for the string with name
     * force_dialog
     * */
    public static final int force_dialog=2131952168;

    /**
     * This is the resource ID assigned for the string with name
     * foundation
     * */
    public static final int foundation=2131952169;

    /**
     * This is the resource ID assigned for the string with name
     * free_download
     * */
    public static final int free_download=2131952170;

    /**
     * This is the resource ID assigned for the string with name
     * free_trial
     * */
    public static final int free_trial=2131952171;

    /**
     * This is the resource ID assigned for the string with name
     * full
     * */
    public static final int full=2131952172;

    /**
     * This is the resource ID assigned for the string with name
     * gallery_lib_max
     * */
    public static final int gallery_lib_max=2131952173;

    /**
     * This is the resource ID assigned for the string with name
     * gallery_lib_next
     * */
    public static final int gallery_lib_next=2131952174;

    /**
     * This is the resource ID assigned for the string with name
     * gallery_lib_remove_all
     * */
    public static final int gallery_lib_remove_all=2131952175;

    /**
     * This is the resource ID assigned for the string with name
     * gallery_message_select_one
     * */
    public static final int gallery_message_select_one=2131952176;

    /**
     * This is the resource ID assigned for the string with name
     * gallery_no_more
     * */
    public static final int gallery_no_more=2131952177;

    /**
     * This is the resource ID assigned for the string with name
     * gallery_photos
     * */
    public static final int gallery_photos=2131952178;

    /**
     * This is the resource ID assigned for the string with name
     * gallery_select_an_album
     * */
    public static final int gallery_select_an_album=2131952179;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_access_to_photos
     * */
    public static final int gallerylib_access_to_photos=2131952180;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_all_medias
     * */
    public static final int gallerylib_all_medias=2131952181;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_allow_access
     * */
    public static final int gallerylib_allow_access=2131952182;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_go_to_settings
     * */
    public static final int gallerylib_go_to_settings=2131952183;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_media_selection_title
     * */
    public static final int gallerylib_media_selection_title=2131952184;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_message_items_eliminated
     * */
    public static final int gallerylib_message_items_eliminated=2131952185;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_message_select_at_least
     * */
    public static final int gallerylib_message_select_at_least=2131952186;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_message_select_max
     * */
    public static final int gallerylib_message_select_max=2131952187;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_native_app_picker_google_photos
     * */
    public static final int gallerylib_native_app_picker_google_photos=2131952188;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_native_app_picker_my_device
     * */
    public static final int gallerylib_native_app_picker_my_device=2131952189;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_partial_permission_message_manage_subtitle
     * */
    public static final int gallerylib_partial_permission_message_manage_subtitle=2131952190;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_partial_permission_message_subtitle
     * */
    public static final int gallerylib_partial_permission_message_subtitle=2131952191;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_partial_permission_message_title
     * */
    public static final int gallerylib_partial_permission_message_title=2131952192;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_photos
     * */
    public static final int gallerylib_photos=2131952193;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_storage_permission_required_allow
     * */
    public static final int gallerylib_storage_permission_required_allow=2131952194;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_storage_permission_required_go_to_app_settings
     * */
    public static final int gallerylib_storage_permission_required_go_to_app_settings=2131952195;

    /**
     * This is the resource ID assigned for the string with name
     * gallerylib_your_photos_with_emoji
     * */
    public static final int gallerylib_your_photos_with_emoji=2131952196;

    /**
     * This is the resource ID assigned for the string with name
     * get_artisan_pro
     * */
    public static final int get_artisan_pro=2131952198;

    /**
     * This is the resource ID assigned for the string with name
     * get_toonapp_pro
     * */
    public static final int get_toonapp_pro=2131952199;

    /**
     * This is the resource ID assigned for the string with name
     * get_toonart_pro
     * */
    public static final int get_toonart_pro=2131952200;

    /**
     * This is the resource ID assigned for the string with name
     * glitch_cam
     * */
    public static final int glitch_cam=2131952201;

    /**
     * This is the resource ID assigned for the string with name
     * glitch_feature_title
     * */
    public static final int glitch_feature_title=2131952202;

    /**
     * This is the resource ID assigned for the string with name
     * happy_moment
     * */
    public static final int happy_moment=2131952207;

    /**
     * This is the resource ID assigned for the string with name
     * happy_moment_capping_type
     * */
    public static final int happy_moment_capping_type=2131952208;

    /**
     * This is the resource ID assigned for the string with name
     * has_location_consent
     * */
    public static final int has_location_consent=2131952209;

    /**
     * This is the resource ID assigned for the string with name
     * has_user_consent
     * */
    public static final int has_user_consent=2131952210;

    /**
     * This is the resource ID assigned for the string with name
     * hashtag
     * */
    public static final int hashtag=2131952211;

    /**
     * This is the resource ID assigned for the string with name
     * hashtag_twitter
     * */
    public static final int hashtag_twitter=2131952212;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_after
     * */
    public static final int hdr_fx_after=2131952213;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_app_fx
     * */
    public static final int hdr_fx_app_fx=2131952214;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_before
     * */
    public static final int hdr_fx_before=2131952215;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_before_after
     * */
    public static final int hdr_fx_before_after=2131952216;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_blue
     * */
    public static final int hdr_fx_blue=2131952217;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_buy_channel
     * */
    public static final int hdr_fx_buy_channel=2131952218;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_buy_pro
     * */
    public static final int hdr_fx_buy_pro=2131952219;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_choose_smaller
     * */
    public static final int hdr_fx_choose_smaller=2131952220;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_curve
     * */
    public static final int hdr_fx_curve=2131952221;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_custom
     * */
    public static final int hdr_fx_custom=2131952222;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_effect_warning
     * */
    public static final int hdr_fx_effect_warning=2131952223;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_full_res_pro_only
     * */
    public static final int hdr_fx_full_res_pro_only=2131952224;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_gray
     * */
    public static final int hdr_fx_gray=2131952225;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_green
     * */
    public static final int hdr_fx_green=2131952226;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_hdr
     * */
    public static final int hdr_fx_hdr=2131952227;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_hdr_circle
     * */
    public static final int hdr_fx_hdr_circle=2131952228;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_high
     * */
    public static final int hdr_fx_high=2131952229;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_large
     * */
    public static final int hdr_fx_large=2131952230;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_level
     * */
    public static final int hdr_fx_level=2131952231;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_levels
     * */
    public static final int hdr_fx_levels=2131952232;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_low
     * */
    public static final int hdr_fx_low=2131952233;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_medium
     * */
    public static final int hdr_fx_medium=2131952234;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_opacity
     * */
    public static final int hdr_fx_opacity=2131952235;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_original
     * */
    public static final int hdr_fx_original=2131952236;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_overlay
     * */
    public static final int hdr_fx_overlay=2131952237;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_pref_directory_selected
     * */
    public static final int hdr_fx_pref_directory_selected=2131952238;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_pro
     * */
    public static final int hdr_fx_pro=2131952239;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_quality
     * */
    public static final int hdr_fx_quality=2131952240;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_range
     * */
    public static final int hdr_fx_range=2131952241;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_red
     * */
    public static final int hdr_fx_red=2131952242;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_remove_ads
     * */
    public static final int hdr_fx_remove_ads=2131952243;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_reset_message
     * */
    public static final int hdr_fx_reset_message=2131952244;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_rgb
     * */
    public static final int hdr_fx_rgb=2131952245;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_rotate
     * */
    public static final int hdr_fx_rotate=2131952246;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_saving_image
     * */
    public static final int hdr_fx_saving_image=2131952247;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_saving_image_full
     * */
    public static final int hdr_fx_saving_image_full=2131952248;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_select_dir
     * */
    public static final int hdr_fx_select_dir=2131952249;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_sepia
     * */
    public static final int hdr_fx_sepia=2131952250;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_shade
     * */
    public static final int hdr_fx_shade=2131952251;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_sharp
     * */
    public static final int hdr_fx_sharp=2131952252;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_slope
     * */
    public static final int hdr_fx_slope=2131952253;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_small
     * */
    public static final int hdr_fx_small=2131952254;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_strenght
     * */
    public static final int hdr_fx_strenght=2131952255;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_threshold
     * */
    public static final int hdr_fx_threshold=2131952256;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_unsharp
     * */
    public static final int hdr_fx_unsharp=2131952257;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_unsharp_message
     * */
    public static final int hdr_fx_unsharp_message=2131952258;

    /**
     * This is the resource ID assigned for the string with name
     * hdr_fx_vignette
     * */
    public static final int hdr_fx_vignette=2131952259;

    /**
     * This is the resource ID assigned for the string with name
     * hello_user
     * */
    public static final int hello_user=2131952261;

    /**
     * This is the resource ID assigned for the string with name
     * help_color
     * */
    public static final int help_color=2131952262;

    /**
     * This is the resource ID assigned for the string with name
     * help_gray
     * */
    public static final int help_gray=2131952263;

    /**
     * This is the resource ID assigned for the string with name
     * help_main
     * */
    public static final int help_main=2131952264;

    /**
     * This is the resource ID assigned for the string with name
     * help_mask
     * */
    public static final int help_mask=2131952265;

    /**
     * This is the resource ID assigned for the string with name
     * help_pan
     * */
    public static final int help_pan=2131952266;

    /**
     * This is the resource ID assigned for the string with name
     * help_title
     * */
    public static final int help_title=2131952267;

    /**
     * This is the resource ID assigned for the string with name
     * hide_bottom_view_on_scroll_behavior
     * */
    public static final int hide_bottom_view_on_scroll_behavior=2131952268;

    /**
     * This is the resource ID assigned for the string with name
     * high_res
     * */
    public static final int high_res=2131952269;

    /**
     * This is the resource ID assigned for the string with name
     * high_res_cartoon
     * */
    public static final int high_res_cartoon=2131952270;

    /**
     * This is the resource ID assigned for the string with name
     * homepagelib_settings_new_homepage_style
     * */
    public static final int homepagelib_settings_new_homepage_style=2131952271;

    /**
     * This is the resource ID assigned for the string with name
     * homepagelib_toonify
     * */
    public static final int homepagelib_toonify=2131952272;

    /**
     * This is the resource ID assigned for the string with name
     * how_to
     * */
    public static final int how_to=2131952273;

    /**
     * This is the resource ID assigned for the string with name
     * how_to_erase
     * */
    public static final int how_to_erase=2131952274;

    /**
     * This is the resource ID assigned for the string with name
     * hue
     * */
    public static final int hue=2131952275;

    /**
     * This is the resource ID assigned for the string with name
     * icon_content_description
     * */
    public static final int icon_content_description=2131952276;

    /**
     * This is the resource ID assigned for the string with name
     * icon_desc
     * */
    public static final int icon_desc=2131952277;

    /**
     * This is the resource ID assigned for the string with name
     * image_desc
     * */
    public static final int image_desc=2131952278;

    /**
     * This is the resource ID assigned for the string with name
     * image_format_error_message
     * */
    public static final int image_format_error_message=2131952279;

    /**
     * This is the resource ID assigned for the string with name
     * image_too_small
     * */
    public static final int image_too_small=2131952280;

    /**
     * This is the resource ID assigned for the string with name
     * imageposterlib_poster
     * */
    public static final int imageposterlib_poster=2131952281;

    /**
     * This is the resource ID assigned for the string with name
     * imagesharelib_others
     * */
    public static final int imagesharelib_others=2131952282;

    /**
     * This is the resource ID assigned for the string with name
     * in_progress
     * */
    public static final int in_progress=2131952283;

    /**
     * This is the resource ID assigned for the string with name
     * indeterminate
     * */
    public static final int indeterminate=2131952284;

    /**
     * This is the resource ID assigned for the string with name
     * instagram
     * */
    public static final int instagram=2131952285;

    /**
     * This is the resource ID assigned for the string with name
     * install
     * */
    public static final int install=2131952286;

    /**
     * This is the resource ID assigned for the string with name
     * integrated
     * */
    public static final int integrated=2131952287;

    /**
     * This is the resource ID assigned for the string with name
     * integration_errors
     * */
    public static final int integration_errors=2131952288;

    /**
     * This is the resource ID assigned for the string with name
     * intensity
     * */
    public static final int intensity=2131952289;

    /**
     * This is the resource ID assigned for the string with name
     * interstitial_capping_type
     * */
    public static final int interstitial_capping_type=2131952290;

    /**
     * This is the resource ID assigned for the string with name
     * invalid_integration
     * */
    public static final int invalid_integration=2131952291;

    /**
     * This is the resource ID assigned for the string with name
     * invalid_mediation_adapter_version
     * */
    public static final int invalid_mediation_adapter_version=2131952292;

    /**
     * This is the resource ID assigned for the string with name
     * iris
     * */
    public static final int iris=2131952293;

    /**
     * This is the resource ID assigned for the string with name
     * item_view_role_description
     * */
    public static final int item_view_role_description=2131952294;

    /**
     * This is the resource ID assigned for the string with name
     * join_premium_plan
     * */
    public static final int join_premium_plan=2131952295;

    /**
     * This is the resource ID assigned for the string with name
     * landscape
     * */
    public static final int landscape=2131952296;

    /**
     * This is the resource ID assigned for the string with name
     * left
     * */
    public static final int left=2131952297;

    /**
     * This is the resource ID assigned for the string with name
     * light_fx_lib
     * */
    public static final int light_fx_lib=2131952298;

    /**
     * This is the resource ID assigned for the string with name
     * lip
     * */
    public static final int lip=2131952299;

    /**
     * This is the resource ID assigned for the string with name
     * loading_image
     * */
    public static final int loading_image=2131952300;

    /**
     * This is the resource ID assigned for the string with name
     * loading_new_collection
     * */
    public static final int loading_new_collection=2131952301;

    /**
     * This is the resource ID assigned for the string with name
     * lock_screen_orientation
     * */
    public static final int lock_screen_orientation=2131952302;

    /**
     * This is the resource ID assigned for the string with name
     * logging_is_disabled
     * */
    public static final int logging_is_disabled=2131952303;

    /**
     * This is the resource ID assigned for the string with name
     * logging_is_enabled
     * */
    public static final int logging_is_enabled=2131952304;

    /**
     * This is the resource ID assigned for the string with name
     * loop
     * */
    public static final int loop=2131952305;

    /**
     * This is the resource ID assigned for the string with name
     * lyrebirdlib_buy_pro
     * */
    public static final int lyrebirdlib_buy_pro=2131952306;

    /**
     * This is the resource ID assigned for the string with name
     * m3_exceed_max_badge_text_suffix
     * */
    public static final int m3_exceed_max_badge_text_suffix=2131952307;

    /**
     * This is the resource ID assigned for the string with name
     * m3_ref_typeface_brand_medium
     * */
    public static final int m3_ref_typeface_brand_medium=2131952308;

    /**
     * This is the resource ID assigned for the string with name
     * m3_ref_typeface_brand_regular
     * */
    public static final int m3_ref_typeface_brand_regular=2131952309;

    /**
     * This is the resource ID assigned for the string with name
     * m3_ref_typeface_plain_medium
     * */
    public static final int m3_ref_typeface_plain_medium=2131952310;

    /**
     * This is the resource ID assigned for the string with name
     * m3_ref_typeface_plain_regular
     * */
    public static final int m3_ref_typeface_plain_regular=2131952311;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_emphasized
     * */
    public static final int m3_sys_motion_easing_emphasized=2131952312;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_emphasized_accelerate
     * */
    public static final int m3_sys_motion_easing_emphasized_accelerate=2131952313;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_emphasized_decelerate
     * */
    public static final int m3_sys_motion_easing_emphasized_decelerate=2131952314;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_emphasized_path_data
     * */
    public static final int m3_sys_motion_easing_emphasized_path_data=2131952315;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_legacy
     * */
    public static final int m3_sys_motion_easing_legacy=2131952316;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_legacy_accelerate
     * */
    public static final int m3_sys_motion_easing_legacy_accelerate=2131952317;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_legacy_decelerate
     * */
    public static final int m3_sys_motion_easing_legacy_decelerate=2131952318;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_linear
     * */
    public static final int m3_sys_motion_easing_linear=2131952319;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_standard
     * */
    public static final int m3_sys_motion_easing_standard=2131952320;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_standard_accelerate
     * */
    public static final int m3_sys_motion_easing_standard_accelerate=2131952321;

    /**
     * This is the resource ID assigned for the string with name
     * m3_sys_motion_easing_standard_decelerate
     * */
    public static final int m3_sys_motion_easing_standard_decelerate=2131952322;

    /**
     * This is the resource ID assigned for the string with name
     * magazine
     * */
    public static final int magazine=2131952323;

    /**
     * This is the resource ID assigned for the string with name
     * magic
     * */
    public static final int magic=2131952324;

    /**
     * This is the resource ID assigned for the string with name
     * magic_lib_almost_ready
     * */
    public static final int magic_lib_almost_ready=2131952325;

    /**
     * This is the resource ID assigned for the string with name
     * magic_lib_applying
     * */
    public static final int magic_lib_applying=2131952326;

    /**
     * This is the resource ID assigned for the string with name
     * magic_lib_applying_into
     * */
    public static final int magic_lib_applying_into=2131952327;

    /**
     * This is the resource ID assigned for the string with name
     * magic_lib_completed
     * */
    public static final int magic_lib_completed=2131952328;

    /**
     * This is the resource ID assigned for the string with name
     * magic_lib_completing
     * */
    public static final int magic_lib_completing=2131952329;

    /**
     * This is the resource ID assigned for the string with name
     * magic_lib_downloading_magic
     * */
    public static final int magic_lib_downloading_magic=2131952330;

    /**
     * This is the resource ID assigned for the string with name
     * magic_lib_preparing
     * */
    public static final int magic_lib_preparing=2131952331;

    /**
     * This is the resource ID assigned for the string with name
     * magic_lib_store
     * */
    public static final int magic_lib_store=2131952332;

    /**
     * This is the resource ID assigned for the string with name
     * magnifyview_position
     * */
    public static final int magnifyview_position=2131952333;

    /**
     * This is the resource ID assigned for the string with name
     * main_sku
     * */
    public static final int main_sku=2131952334;

    /**
     * This is the resource ID assigned for the string with name
     * manual
     * */
    public static final int manual=2131952335;

    /**
     * This is the resource ID assigned for the string with name
     * maq_makeup
     * */
    public static final int maq_makeup=2131952336;

    /**
     * This is the resource ID assigned for the string with name
     * marketlib_shop
     * */
    public static final int marketlib_shop=2131952337;

    /**
     * This is the resource ID assigned for the string with name
     * mask_edit_lib_clear
     * */
    public static final int mask_edit_lib_clear=2131952338;

    /**
     * This is the resource ID assigned for the string with name
     * mask_edit_lib_paint
     * */
    public static final int mask_edit_lib_paint=2131952339;

    /**
     * This is the resource ID assigned for the string with name
     * material_clock_display_divider
     * */
    public static final int material_clock_display_divider=2131952340;

    /**
     * This is the resource ID assigned for the string with name
     * material_clock_toggle_content_description
     * */
    public static final int material_clock_toggle_content_description=2131952341;

    /**
     * This is the resource ID assigned for the string with name
     * material_hour_24h_suffix
     * */
    public static final int material_hour_24h_suffix=2131952342;

    /**
     * This is the resource ID assigned for the string with name
     * material_hour_selection
     * */
    public static final int material_hour_selection=2131952343;

    /**
     * This is the resource ID assigned for the string with name
     * material_hour_suffix
     * */
    public static final int material_hour_suffix=2131952344;

    /**
     * This is the resource ID assigned for the string with name
     * material_minute_selection
     * */
    public static final int material_minute_selection=2131952345;

    /**
     * This is the resource ID assigned for the string with name
     * material_minute_suffix
     * */
    public static final int material_minute_suffix=2131952346;

    /**
     * This is the resource ID assigned for the string with name
     * material_motion_easing_accelerated
     * */
    public static final int material_motion_easing_accelerated=2131952347;

    /**
     * This is the resource ID assigned for the string with name
     * material_motion_easing_decelerated
     * */
    public static final int material_motion_easing_decelerated=2131952348;

    /**
     * This is the resource ID assigned for the string with name
     * material_motion_easing_emphasized
     * */
    public static final int material_motion_easing_emphasized=2131952349;

    /**
     * This is the resource ID assigned for the string with name
     * material_motion_easing_linear
     * */
    public static final int material_motion_easing_linear=2131952350;

    /**
     * This is the resource ID assigned for the string with name
     * material_motion_easing_standard
     * */
    public static final int material_motion_easing_standard=2131952351;

    /**
     * This is the resource ID assigned for the string with name
     * material_slider_range_end
     * */
    public static final int material_slider_range_end=2131952352;

    /**
     * This is the resource ID assigned for the string with name
     * material_slider_range_start
     * */
    public static final int material_slider_range_start=2131952353;

    /**
     * This is the resource ID assigned for the string with name
     * material_slider_value
     * */
    public static final int material_slider_value=2131952354;

    /**
     * This is the resource ID assigned for the string with name
     * material_timepicker_am
     * */
    public static final int material_timepicker_am=2131952355;

    /**
     * This is the resource ID assigned for the string with name
     * material_timepicker_clock_mode_description
     * */
    public static final int material_timepicker_clock_mode_description=2131952356;

    /**
     * This is the resource ID assigned for the string with name
     * material_timepicker_hour
     * */
    public static final int material_timepicker_hour=2131952357;

    /**
     * This is the resource ID assigned for the string with name
     * material_timepicker_minute
     * */
    public static final int material_timepicker_minute=2131952358;

    /**
     * This is the resource ID assigned for the string with name
     * material_timepicker_pm
     * */
    public static final int material_timepicker_pm=2131952359;

    /**
     * This is the resource ID assigned for the string with name
     * material_timepicker_select_time
     * */
    public static final int material_timepicker_select_time=2131952360;

    /**
     * This is the resource ID assigned for the string with name
     * material_timepicker_text_input_mode_description
     * */
    public static final int material_timepicker_text_input_mode_description=2131952361;

    /**
     * This is the resource ID assigned for the string with name
     * maximum_res
     * */
    public static final int maximum_res=2131952362;

    /**
     * This is the resource ID assigned for the string with name
     * mc2_snackbar_pane_title
     * */
    public static final int mc2_snackbar_pane_title=2131952363;

    /**
     * This is the resource ID assigned for the string with name
     * menu_button_contact_with_us
     * */
    public static final int menu_button_contact_with_us=2131952364;

    /**
     * This is the resource ID assigned for the string with name
     * menu_button_post_to_instagram
     * */
    public static final int menu_button_post_to_instagram=2131952365;

    /**
     * This is the resource ID assigned for the string with name
     * menu_button_post_to_tweet
     * */
    public static final int menu_button_post_to_tweet=2131952366;

    /**
     * This is the resource ID assigned for the string with name
     * menu_button_post_to_whatsapp
     * */
    public static final int menu_button_post_to_whatsapp=2131952367;

    /**
     * This is the resource ID assigned for the string with name
     * menu_button_save_image_text
     * */
    public static final int menu_button_save_image_text=2131952368;

    /**
     * This is the resource ID assigned for the string with name
     * menu_button_save_session_text
     * */
    public static final int menu_button_save_session_text=2131952369;

    /**
     * This is the resource ID assigned for the string with name
     * menu_button_share_facebook
     * */
    public static final int menu_button_share_facebook=2131952370;

    /**
     * This is the resource ID assigned for the string with name
     * menu_button_share_image_text
     * */
    public static final int menu_button_share_image_text=2131952371;

    /**
     * This is the resource ID assigned for the string with name
     * menu_item_about
     * */
    public static final int menu_item_about=2131952372;

    /**
     * This is the resource ID assigned for the string with name
     * menu_item_moreapps
     * */
    public static final int menu_item_moreapps=2131952373;

    /**
     * This is the resource ID assigned for the string with name
     * menu_item_rate
     * */
    public static final int menu_item_rate=2131952374;

    /**
     * This is the resource ID assigned for the string with name
     * menu_item_share
     * */
    public static final int menu_item_share=2131952375;

    /**
     * This is the resource ID assigned for the string with name
     * message_override_set_start_session
     * */
    public static final int message_override_set_start_session=2131952376;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_1
     * */
    public static final int mirror_3d_1=2131952377;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_10
     * */
    public static final int mirror_3d_10=2131952378;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_11
     * */
    public static final int mirror_3d_11=2131952379;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_12
     * */
    public static final int mirror_3d_12=2131952380;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_13
     * */
    public static final int mirror_3d_13=2131952381;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_14
     * */
    public static final int mirror_3d_14=2131952382;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_15
     * */
    public static final int mirror_3d_15=2131952383;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_16
     * */
    public static final int mirror_3d_16=2131952384;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_17
     * */
    public static final int mirror_3d_17=2131952385;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_18
     * */
    public static final int mirror_3d_18=2131952386;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_19
     * */
    public static final int mirror_3d_19=2131952387;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_2
     * */
    public static final int mirror_3d_2=2131952388;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_20
     * */
    public static final int mirror_3d_20=2131952389;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_21
     * */
    public static final int mirror_3d_21=2131952390;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_22
     * */
    public static final int mirror_3d_22=2131952391;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_23
     * */
    public static final int mirror_3d_23=2131952392;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_24
     * */
    public static final int mirror_3d_24=2131952393;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_3
     * */
    public static final int mirror_3d_3=2131952394;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_4
     * */
    public static final int mirror_3d_4=2131952395;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_5
     * */
    public static final int mirror_3d_5=2131952396;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_6
     * */
    public static final int mirror_3d_6=2131952397;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_7
     * */
    public static final int mirror_3d_7=2131952398;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_8
     * */
    public static final int mirror_3d_8=2131952399;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_3d_9
     * */
    public static final int mirror_3d_9=2131952400;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_feature_title
     * */
    public static final int mirror_feature_title=2131952401;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_footer_edit
     * */
    public static final int mirror_lib_footer_edit=2131952402;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_footer_effect
     * */
    public static final int mirror_lib_footer_effect=2131952403;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_footer_frame
     * */
    public static final int mirror_lib_footer_frame=2131952404;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_footer_mirror
     * */
    public static final int mirror_lib_footer_mirror=2131952405;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_footer_ratio
     * */
    public static final int mirror_lib_footer_ratio=2131952406;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_footer_shape
     * */
    public static final int mirror_lib_footer_shape=2131952407;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_footer_sticker
     * */
    public static final int mirror_lib_footer_sticker=2131952408;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_footer_text
     * */
    public static final int mirror_lib_footer_text=2131952409;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_more_apps_later
     * */
    public static final int mirror_lib_more_apps_later=2131952410;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_more_apps_message
     * */
    public static final int mirror_lib_more_apps_message=2131952411;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_select_blur
     * */
    public static final int mirror_lib_select_blur=2131952412;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_select_collage
     * */
    public static final int mirror_lib_select_collage=2131952413;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_select_house_ad_button
     * */
    public static final int mirror_lib_select_house_ad_button=2131952414;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_select_mirror
     * */
    public static final int mirror_lib_select_mirror=2131952415;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_select_mirror_cam
     * */
    public static final int mirror_lib_select_mirror_cam=2131952416;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_lib_select_rate
     * */
    public static final int mirror_lib_select_rate=2131952417;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_0
     * */
    public static final int mirror_model_0=2131952418;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_1
     * */
    public static final int mirror_model_1=2131952419;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_10
     * */
    public static final int mirror_model_10=2131952420;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_11
     * */
    public static final int mirror_model_11=2131952421;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_12
     * */
    public static final int mirror_model_12=2131952422;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_13
     * */
    public static final int mirror_model_13=2131952423;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_14
     * */
    public static final int mirror_model_14=2131952424;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_15
     * */
    public static final int mirror_model_15=2131952425;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_2
     * */
    public static final int mirror_model_2=2131952426;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_3
     * */
    public static final int mirror_model_3=2131952427;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_4
     * */
    public static final int mirror_model_4=2131952428;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_5
     * */
    public static final int mirror_model_5=2131952429;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_6
     * */
    public static final int mirror_model_6=2131952430;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_7
     * */
    public static final int mirror_model_7=2131952431;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_8
     * */
    public static final int mirror_model_8=2131952432;

    /**
     * This is the resource ID assigned for the string with name
     * mirror_model_9
     * */
    public static final int mirror_model_9=2131952433;

    /**
     * This is the resource ID assigned for the string with name
     * missing_integration
     * */
    public static final int missing_integration=2131952434;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_after_timer_value
     * */
    public static final int monetization_ads_internal_after_timer_value=2131952435;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_before_timer_value
     * */
    public static final int monetization_ads_internal_before_timer_value=2131952436;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_go
     * */
    public static final int monetization_ads_internal_go=2131952437;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_install
     * */
    public static final int monetization_ads_internal_install=2131952438;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_install_from_google_play
     * */
    public static final int monetization_ads_internal_install_from_google_play=2131952439;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_instream_ad_position
     * */
    public static final int monetization_ads_internal_instream_ad_position=2131952440;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_instream_call_to_action
     * */
    public static final int monetization_ads_internal_instream_call_to_action=2131952441;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_instream_feedback
     * */
    public static final int monetization_ads_internal_instream_feedback=2131952442;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_instream_muted
     * */
    public static final int monetization_ads_internal_instream_muted=2131952443;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_instream_skip
     * */
    public static final int monetization_ads_internal_instream_skip=2131952444;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_instream_sponsored_default
     * */
    public static final int monetization_ads_internal_instream_sponsored_default=2131952445;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_instream_sponsored_social
     * */
    public static final int monetization_ads_internal_instream_sponsored_social=2131952446;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_instream_unmuted
     * */
    public static final int monetization_ads_internal_instream_unmuted=2131952447;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_mediation_sponsored_text
     * */
    public static final int monetization_ads_internal_mediation_sponsored_text=2131952448;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_rewarded_close_verification_button_close
     * */
    public static final int monetization_ads_internal_rewarded_close_verification_button_close=2131952449;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_rewarded_close_verification_button_dismiss
     * */
    public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss=2131952450;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_rewarded_close_verification_text
     * */
    public static final int monetization_ads_internal_rewarded_close_verification_text=2131952451;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_rewarded_close_verification_title
     * */
    public static final int monetization_ads_internal_rewarded_close_verification_title=2131952452;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_scan_qrcode
     * */
    public static final int monetization_ads_internal_scan_qrcode=2131952453;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_text_divider
     * */
    public static final int monetization_ads_internal_text_divider=2131952454;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_text_divider_with_space
     * */
    public static final int monetization_ads_internal_text_divider_with_space=2131952455;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_age_text
     * */
    public static final int monetization_ads_internal_tools_age_text=2131952456;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_app_install_call_to_action_text
     * */
    public static final int monetization_ads_internal_tools_app_install_call_to_action_text=2131952457;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_app_install_call_to_action_text_large
     * */
    public static final int monetization_ads_internal_tools_app_install_call_to_action_text_large=2131952458;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_body_text
     * */
    public static final int monetization_ads_internal_tools_body_text=2131952459;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_call_to_action_text
     * */
    public static final int monetization_ads_internal_tools_call_to_action_text=2131952460;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_domain_text
     * */
    public static final int monetization_ads_internal_tools_domain_text=2131952461;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_price_text
     * */
    public static final int monetization_ads_internal_tools_price_text=2131952462;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_rating_text
     * */
    public static final int monetization_ads_internal_tools_rating_text=2131952463;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_review_count_text
     * */
    public static final int monetization_ads_internal_tools_review_count_text=2131952464;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_sponsored_text
     * */
    public static final int monetization_ads_internal_tools_sponsored_text=2131952465;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_title_text
     * */
    public static final int monetization_ads_internal_tools_title_text=2131952466;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_internal_tools_warning_text
     * */
    public static final int monetization_ads_internal_tools_warning_text=2131952467;

    /**
     * This is the resource ID assigned for the string with name
     * monetization_ads_mediation_api_sponsored_text
     * */
    public static final int monetization_ads_mediation_api_sponsored_text=2131952468;

    /**
     * This is the resource ID assigned for the string with name
     * more
     * */
    public static final int more=2131952469;

    /**
     * This is the resource ID assigned for the string with name
     * more_apps_activity_title
     * */
    public static final int more_apps_activity_title=2131952470;

    /**
     * This is the resource ID assigned for the string with name
     * more_apps_dialog_message
     * */
    public static final int more_apps_dialog_message=2131952471;

    /**
     * This is the resource ID assigned for the string with name
     * mouth_closed
     * */
    public static final int mouth_closed=2131952472;

    /**
     * This is the resource ID assigned for the string with name
     * mouth_open
     * */
    public static final int mouth_open=2131952473;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_badge_numberless_content_description
     * */
    public static final int mtrl_badge_numberless_content_description=2131952474;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_button_icon_path_checked
     * */
    public static final int mtrl_checkbox_button_icon_path_checked=2131952475;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_button_icon_path_group_name
     * */
    public static final int mtrl_checkbox_button_icon_path_group_name=2131952476;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_button_icon_path_indeterminate
     * */
    public static final int mtrl_checkbox_button_icon_path_indeterminate=2131952477;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_button_icon_path_name
     * */
    public static final int mtrl_checkbox_button_icon_path_name=2131952478;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_button_path_checked
     * */
    public static final int mtrl_checkbox_button_path_checked=2131952479;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_button_path_group_name
     * */
    public static final int mtrl_checkbox_button_path_group_name=2131952480;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_button_path_name
     * */
    public static final int mtrl_checkbox_button_path_name=2131952481;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_button_path_unchecked
     * */
    public static final int mtrl_checkbox_button_path_unchecked=2131952482;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_state_description_checked
     * */
    public static final int mtrl_checkbox_state_description_checked=2131952483;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_state_description_indeterminate
     * */
    public static final int mtrl_checkbox_state_description_indeterminate=2131952484;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_checkbox_state_description_unchecked
     * */
    public static final int mtrl_checkbox_state_description_unchecked=2131952485;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_chip_close_icon_content_description
     * */
    public static final int mtrl_chip_close_icon_content_description=2131952486;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_exceed_max_badge_number_content_description
     * */
    public static final int mtrl_exceed_max_badge_number_content_description=2131952487;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_exceed_max_badge_number_suffix
     * */
    public static final int mtrl_exceed_max_badge_number_suffix=2131952488;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_a11y_next_month
     * */
    public static final int mtrl_picker_a11y_next_month=2131952489;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_a11y_prev_month
     * */
    public static final int mtrl_picker_a11y_prev_month=2131952490;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_announce_current_range_selection
     * */
    public static final int mtrl_picker_announce_current_range_selection=2131952491;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_announce_current_selection
     * */
    public static final int mtrl_picker_announce_current_selection=2131952492;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_announce_current_selection_none
     * */
    public static final int mtrl_picker_announce_current_selection_none=2131952493;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_cancel
     * */
    public static final int mtrl_picker_cancel=2131952494;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_confirm
     * */
    public static final int mtrl_picker_confirm=2131952495;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_date_header_selected
     * */
    public static final int mtrl_picker_date_header_selected=2131952496;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_date_header_title
     * */
    public static final int mtrl_picker_date_header_title=2131952497;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_date_header_unselected
     * */
    public static final int mtrl_picker_date_header_unselected=2131952498;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_day_of_week_column_header
     * */
    public static final int mtrl_picker_day_of_week_column_header=2131952499;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_end_date_description
     * */
    public static final int mtrl_picker_end_date_description=2131952500;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_invalid_format
     * */
    public static final int mtrl_picker_invalid_format=2131952501;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_invalid_format_example
     * */
    public static final int mtrl_picker_invalid_format_example=2131952502;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_invalid_format_use
     * */
    public static final int mtrl_picker_invalid_format_use=2131952503;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_invalid_range
     * */
    public static final int mtrl_picker_invalid_range=2131952504;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_navigate_to_current_year_description
     * */
    public static final int mtrl_picker_navigate_to_current_year_description=2131952505;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_navigate_to_year_description
     * */
    public static final int mtrl_picker_navigate_to_year_description=2131952506;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_out_of_range
     * */
    public static final int mtrl_picker_out_of_range=2131952507;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_range_header_only_end_selected
     * */
    public static final int mtrl_picker_range_header_only_end_selected=2131952508;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_range_header_only_start_selected
     * */
    public static final int mtrl_picker_range_header_only_start_selected=2131952509;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_range_header_selected
     * */
    public static final int mtrl_picker_range_header_selected=2131952510;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_range_header_title
     * */
    public static final int mtrl_picker_range_header_title=2131952511;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_range_header_unselected
     * */
    public static final int mtrl_picker_range_header_unselected=2131952512;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_save
     * */
    public static final int mtrl_picker_save=2131952513;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_start_date_description
     * */
    public static final int mtrl_picker_start_date_description=2131952514;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_text_input_date_hint
     * */
    public static final int mtrl_picker_text_input_date_hint=2131952515;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_text_input_date_range_end_hint
     * */
    public static final int mtrl_picker_text_input_date_range_end_hint=2131952516;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_text_input_date_range_start_hint
     * */
    public static final int mtrl_picker_text_input_date_range_start_hint=2131952517;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_text_input_day_abbr
     * */
    public static final int mtrl_picker_text_input_day_abbr=2131952518;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_text_input_month_abbr
     * */
    public static final int mtrl_picker_text_input_month_abbr=2131952519;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_text_input_year_abbr
     * */
    public static final int mtrl_picker_text_input_year_abbr=2131952520;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_today_description
     * */
    public static final int mtrl_picker_today_description=2131952521;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_toggle_to_calendar_input_mode
     * */
    public static final int mtrl_picker_toggle_to_calendar_input_mode=2131952522;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_toggle_to_day_selection
     * */
    public static final int mtrl_picker_toggle_to_day_selection=2131952523;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_toggle_to_text_input_mode
     * */
    public static final int mtrl_picker_toggle_to_text_input_mode=2131952524;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_picker_toggle_to_year_selection
     * */
    public static final int mtrl_picker_toggle_to_year_selection=2131952525;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_switch_thumb_group_name
     * */
    public static final int mtrl_switch_thumb_group_name=2131952526;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_switch_thumb_path_checked
     * */
    public static final int mtrl_switch_thumb_path_checked=2131952527;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_switch_thumb_path_morphing
     * */
    public static final int mtrl_switch_thumb_path_morphing=2131952528;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_switch_thumb_path_name
     * */
    public static final int mtrl_switch_thumb_path_name=2131952529;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_switch_thumb_path_pressed
     * */
    public static final int mtrl_switch_thumb_path_pressed=2131952530;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_switch_thumb_path_unchecked
     * */
    public static final int mtrl_switch_thumb_path_unchecked=2131952531;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_switch_track_decoration_path
     * */
    public static final int mtrl_switch_track_decoration_path=2131952532;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_switch_track_path
     * */
    public static final int mtrl_switch_track_path=2131952533;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_timepicker_cancel
     * */
    public static final int mtrl_timepicker_cancel=2131952534;

    /**
     * This is the resource ID assigned for the string with name
     * mtrl_timepicker_confirm
     * */
    public static final int mtrl_timepicker_confirm=2131952535;

    /**
     * This is the resource ID assigned for the string with name
     * multi_months
     * */
    public static final int multi_months=2131952536;

    /**
     * This is the resource ID assigned for the string with name
     * music
     * */
    public static final int music=2131952537;

    /**
     * This is the resource ID assigned for the string with name
     * music_volume
     * */
    public static final int music_volume=2131952538;

    /**
     * This is the resource ID assigned for the string with name
     * my_music
     * */
    public static final int my_music=2131952539;

    /**
     * This is the resource ID assigned for the string with name
     * my_subscription
     * */
    public static final int my_subscription=2131952540;

    /**
     * This is the resource ID assigned for the string with name
     * native_ads_ad
     * */
    public static final int native_ads_ad=2131952541;

    /**
     * This is the resource ID assigned for the string with name
     * native_body
     * */
    public static final int native_body=2131952542;

    /**
     * This is the resource ID assigned for the string with name
     * native_headline
     * */
    public static final int native_headline=2131952543;

    /**
     * This is the resource ID assigned for the string with name
     * native_media_view
     * */
    public static final int native_media_view=2131952544;

    /**
     * This is the resource ID assigned for the string with name
     * navigation_menu
     * */
    public static final int navigation_menu=2131952545;

    /**
     * This is the resource ID assigned for the string with name
     * no
     * */
    public static final int no=2131952546;

    /**
     * This is the resource ID assigned for the string with name
     * no_active_subscription
     * */
    public static final int no_active_subscription=2131952547;

    /**
     * This is the resource ID assigned for the string with name
     * no_camera_app_error
     * */
    public static final int no_camera_app_error=2131952548;

    /**
     * This is the resource ID assigned for the string with name
     * no_email_intent
     * */
    public static final int no_email_intent=2131952549;

    /**
     * This is the resource ID assigned for the string with name
     * no_face_app
     * */
    public static final int no_face_app=2131952550;

    /**
     * This is the resource ID assigned for the string with name
     * no_face_error
     * */
    public static final int no_face_error=2131952551;

    /**
     * This is the resource ID assigned for the string with name
     * no_face_found
     * */
    public static final int no_face_found=2131952552;

    /**
     * This is the resource ID assigned for the string with name
     * no_friends_selected
     * */
    public static final int no_friends_selected=2131952553;

    /**
     * This is the resource ID assigned for the string with name
     * no_instagram_app
     * */
    public static final int no_instagram_app=2131952554;

    /**
     * This is the resource ID assigned for the string with name
     * no_messenger_app
     * */
    public static final int no_messenger_app=2131952555;

    /**
     * This is the resource ID assigned for the string with name
     * no_network_dialog_title
     * */
    public static final int no_network_dialog_title=2131952556;

    /**
     * This is the resource ID assigned for the string with name
     * no_place_selected
     * */
    public static final int no_place_selected=2131952557;

    /**
     * This is the resource ID assigned for the string with name
     * no_sdcard_message
     * */
    public static final int no_sdcard_message=2131952558;

    /**
     * This is the resource ID assigned for the string with name
     * no_trial
     * */
    public static final int no_trial=2131952559;

    /**
     * This is the resource ID assigned for the string with name
     * no_value_set
     * */
    public static final int no_value_set=2131952560;

    /**
     * This is the resource ID assigned for the string with name
     * no_watermark
     * */
    public static final int no_watermark=2131952561;

    /**
     * This is the resource ID assigned for the string with name
     * no_whatsapp_app
     * */
    public static final int no_whatsapp_app=2131952562;

    /**
     * This is the resource ID assigned for the string with name
     * normal_res
     * */
    public static final int normal_res=2131952564;

    /**
     * This is the resource ID assigned for the string with name
     * nose_beauty
     * */
    public static final int nose_beauty=2131952565;

    /**
     * This is the resource ID assigned for the string with name
     * not_integrated
     * */
    public static final int not_integrated=2131952566;

    /**
     * This is the resource ID assigned for the string with name
     * not_now
     * */
    public static final int not_now=2131952567;

    /**
     * This is the resource ID assigned for the string with name
     * not_selected
     * */
    public static final int not_selected=2131952568;

    /**
     * This is the resource ID assigned for the string with name
     * not_set
     * */
    public static final int not_set=2131952569;

    /**
     * This is the resource ID assigned for the string with name
     * notifications_permission_confirm
     * */
    public static final int notifications_permission_confirm=2131952570;

    /**
     * This is the resource ID assigned for the string with name
     * notifications_permission_decline
     * */
    public static final int notifications_permission_decline=2131952571;

    /**
     * This is the resource ID assigned for the string with name
     * notifications_permission_title
     * */
    public static final int notifications_permission_title=2131952572;

    /**
     * This is the resource ID assigned for the string with name
     * offline_dialog_image_description
     * */
    public static final int offline_dialog_image_description=2131952573;

    /**
     * This is the resource ID assigned for the string with name
     * offline_dialog_text
     * */
    public static final int offline_dialog_text=2131952574;

    /**
     * This is the resource ID assigned for the string with name
     * offline_notification_title
     * */
    public static final int offline_notification_title=2131952575;

    /**
     * This is the resource ID assigned for the string with name
     * offline_notification_title_with_advertiser
     * */
    public static final int offline_notification_title_with_advertiser=2131952576;

    /**
     * This is the resource ID assigned for the string with name
     * offline_opt_in_confirm
     * */
    public static final int offline_opt_in_confirm=2131952577;

    /**
     * This is the resource ID assigned for the string with name
     * offline_opt_in_decline
     * */
    public static final int offline_opt_in_decline=2131952578;

    /**
     * This is the resource ID assigned for the string with name
     * offline_opt_in_message
     * */
    public static final int offline_opt_in_message=2131952579;

    /**
     * This is the resource ID assigned for the string with name
     * offline_opt_in_title
     * */
    public static final int offline_opt_in_title=2131952580;

    /**
     * This is the resource ID assigned for the string with name
     * ok
     * */
    public static final int ok=2131952581;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_background_subtitle
     * */
    public static final int onboarding_background_subtitle=2131952582;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_background_title
     * */
    public static final int onboarding_background_title=2131952583;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_drip_subtitle
     * */
    public static final int onboarding_drip_subtitle=2131952584;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_drip_title
     * */
    public static final int onboarding_drip_title=2131952585;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_motion_subtitle
     * */
    public static final int onboarding_motion_subtitle=2131952586;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_motion_title
     * */
    public static final int onboarding_motion_title=2131952587;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_spiral_subtitle
     * */
    public static final int onboarding_spiral_subtitle=2131952588;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_spiral_title
     * */
    public static final int onboarding_spiral_title=2131952589;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_weekly_content_subtitle
     * */
    public static final int onboarding_weekly_content_subtitle=2131952594;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_weekly_content_title
     * */
    public static final int onboarding_weekly_content_title=2131952595;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_welcome_subtitle
     * */
    public static final int onboarding_welcome_subtitle=2131952596;

    /**
     * This is the resource ID assigned for the string with name
     * onboarding_welcome_title
     * */
    public static final int onboarding_welcome_title=2131952597;

    /**
     * This is the resource ID assigned for the string with name
     * one_click_art
     * */
    public static final int one_click_art=2131952598;

    /**
     * This is the resource ID assigned for the string with name
     * onetime_offer_sku
     * */
    public static final int onetime_offer_sku=2131952599;

    /**
     * This is the resource ID assigned for the string with name
     * onetime_offer_strikethrough_sku
     * */
    public static final int onetime_offer_strikethrough_sku=2131952600;

    /**
     * This is the resource ID assigned for the string with name
     * only_images
     * */
    public static final int only_images=2131952601;

    /**
     * This is the resource ID assigned for the string with name
     * open_large_image
     * */
    public static final int open_large_image=2131952602;

    /**
     * This is the resource ID assigned for the string with name
     * open_mouth
     * */
    public static final int open_mouth=2131952603;

    /**
     * This is the resource ID assigned for the string with name
     * original
     * */
    public static final int original=2131952604;

    /**
     * This is the resource ID assigned for the string with name
     * password_toggle_content_description
     * */
    public static final int password_toggle_content_description=2131952605;

    /**
     * This is the resource ID assigned for the string with name
     * path_password_eye
     * */
    public static final int path_password_eye=2131952606;

    /**
     * This is the resource ID assigned for the string with name
     * path_password_eye_mask_strike_through
     * */
    public static final int path_password_eye_mask_strike_through=2131952607;

    /**
     * This is the resource ID assigned for the string with name
     * path_password_eye_mask_visible
     * */
    public static final int path_password_eye_mask_visible=2131952608;

    /**
     * This is the resource ID assigned for the string with name
     * path_password_strike_through
     * */
    public static final int path_password_strike_through=2131952609;

    /**
     * This is the resource ID assigned for the string with name
     * pattern
     * */
    public static final int pattern=2131952610;

    /**
     * This is the resource ID assigned for the string with name
     * pattern_manage
     * */
    public static final int pattern_manage=2131952611;

    /**
     * This is the resource ID assigned for the string with name
     * paywall
     * */
    public static final int paywall=2131952612;

    /**
     * This is the resource ID assigned for the string with name
     * permission_education_message
     * */
    public static final int permission_education_message=2131952613;

    /**
     * This is the resource ID assigned for the string with name
     * permission_education_title
     * */
    public static final int permission_education_title=2131952614;

    /**
     * This is the resource ID assigned for the string with name
     * permission_neverask
     * */
    public static final int permission_neverask=2131952615;

    /**
     * This is the resource ID assigned for the string with name
     * permission_not_granted
     * */
    public static final int permission_not_granted=2131952616;

    /**
     * This is the resource ID assigned for the string with name
     * permission_warn_camera
     * */
    public static final int permission_warn_camera=2131952617;

    /**
     * This is the resource ID assigned for the string with name
     * permission_warn_mic
     * */
    public static final int permission_warn_mic=2131952618;

    /**
     * This is the resource ID assigned for the string with name
     * permission_warn_storage
     * */
    public static final int permission_warn_storage=2131952619;

    /**
     * This is the resource ID assigned for the string with name
     * permission_warning
     * */
    public static final int permission_warning=2131952620;

    /**
     * This is the resource ID assigned for the string with name
     * personalized_ads
     * */
    public static final int personalized_ads=2131952621;

    /**
     * This is the resource ID assigned for the string with name
     * ph_admob_app_id
     * */
    public static final int ph_admob_app_id=2131952622;

    /**
     * This is the resource ID assigned for the string with name
     * ph_customer_support
     * */
    public static final int ph_customer_support=2131952623;

    /**
     * This is the resource ID assigned for the string with name
     * ph_customer_support_summary
     * */
    public static final int ph_customer_support_summary=2131952624;

    /**
     * This is the resource ID assigned for the string with name
     * ph_delete_account
     * */
    public static final int ph_delete_account=2131952625;

    /**
     * This is the resource ID assigned for the string with name
     * ph_delete_account_summary
     * */
    public static final int ph_delete_account_summary=2131952626;

    /**
     * This is the resource ID assigned for the string with name
     * ph_feature_1
     * */
    public static final int ph_feature_1=2131952627;

    /**
     * This is the resource ID assigned for the string with name
     * ph_feature_2
     * */
    public static final int ph_feature_2=2131952628;

    /**
     * This is the resource ID assigned for the string with name
     * ph_feature_3
     * */
    public static final int ph_feature_3=2131952629;

    /**
     * This is the resource ID assigned for the string with name
     * ph_feature_4
     * */
    public static final int ph_feature_4=2131952630;

    /**
     * This is the resource ID assigned for the string with name
     * ph_feature_5
     * */
    public static final int ph_feature_5=2131952631;

    /**
     * This is the resource ID assigned for the string with name
     * ph_get_special_price
     * */
    public static final int ph_get_special_price=2131952632;

    /**
     * This is the resource ID assigned for the string with name
     * ph_limited_time_offer
     * */
    public static final int ph_limited_time_offer=2131952633;

    /**
     * This is the resource ID assigned for the string with name
     * ph_manage_subscriptions
     * */
    public static final int ph_manage_subscriptions=2131952634;

    /**
     * This is the resource ID assigned for the string with name
     * ph_manage_subscriptions_summary
     * */
    public static final int ph_manage_subscriptions_summary=2131952635;

    /**
     * This is the resource ID assigned for the string with name
     * ph_offer_basic
     * */
    public static final int ph_offer_basic=2131952636;

    /**
     * This is the resource ID assigned for the string with name
     * ph_offer_premium
     * */
    public static final int ph_offer_premium=2131952637;

    /**
     * This is the resource ID assigned for the string with name
     * ph_one_time_offer_name
     * */
    public static final int ph_one_time_offer_name=2131952638;

    /**
     * This is the resource ID assigned for the string with name
     * ph_one_time_payment
     * */
    public static final int ph_one_time_payment=2131952639;

    /**
     * This is the resource ID assigned for the string with name
     * ph_open_settings
     * */
    public static final int ph_open_settings=2131952640;

    /**
     * This is the resource ID assigned for the string with name
     * ph_open_settings_summary
     * */
    public static final int ph_open_settings_summary=2131952641;

    /**
     * This is the resource ID assigned for the string with name
     * ph_permission_dialog_message
     * */
    public static final int ph_permission_dialog_message=2131952642;

    /**
     * This is the resource ID assigned for the string with name
     * ph_permission_dialog_negative
     * */
    public static final int ph_permission_dialog_negative=2131952643;

    /**
     * This is the resource ID assigned for the string with name
     * ph_permission_dialog_positive
     * */
    public static final int ph_permission_dialog_positive=2131952644;

    /**
     * This is the resource ID assigned for the string with name
     * ph_permission_dialog_title
     * */
    public static final int ph_permission_dialog_title=2131952645;

    /**
     * This is the resource ID assigned for the string with name
     * ph_personalized_ads
     * */
    public static final int ph_personalized_ads=2131952646;

    /**
     * This is the resource ID assigned for the string with name
     * ph_personalized_ads_summary
     * */
    public static final int ph_personalized_ads_summary=2131952647;

    /**
     * This is the resource ID assigned for the string with name
     * ph_privacy_policy
     * */
    public static final int ph_privacy_policy=2131952648;

    /**
     * This is the resource ID assigned for the string with name
     * ph_privacy_policy_summary
     * */
    public static final int ph_privacy_policy_summary=2131952649;

    /**
     * This is the resource ID assigned for the string with name
     * ph_rate_us
     * */
    public static final int ph_rate_us=2131952650;

    /**
     * This is the resource ID assigned for the string with name
     * ph_rate_us_summary
     * */
    public static final int ph_rate_us_summary=2131952651;

    /**
     * This is the resource ID assigned for the string with name
     * ph_remove_ads
     * */
    public static final int ph_remove_ads=2131952652;

    /**
     * This is the resource ID assigned for the string with name
     * ph_remove_ads_summary
     * */
    public static final int ph_remove_ads_summary=2131952653;

    /**
     * This is the resource ID assigned for the string with name
     * ph_settings
     * */
    public static final int ph_settings=2131952654;

    /**
     * This is the resource ID assigned for the string with name
     * ph_share_app
     * */
    public static final int ph_share_app=2131952655;

    /**
     * This is the resource ID assigned for the string with name
     * ph_share_app_summary
     * */
    public static final int ph_share_app_summary=2131952656;

    /**
     * This is the resource ID assigned for the string with name
     * ph_singular_api_key
     * */
    public static final int ph_singular_api_key=2131952657;

    /**
     * This is the resource ID assigned for the string with name
     * ph_singular_secret_key
     * */
    public static final int ph_singular_secret_key=2131952658;

    /**
     * This is the resource ID assigned for the string with name
     * ph_start_30_day_trial_cta
     * */
    public static final int ph_start_30_day_trial_cta=2131952659;

    /**
     * This is the resource ID assigned for the string with name
     * ph_start_3_day_trial_cta
     * */
    public static final int ph_start_3_day_trial_cta=2131952660;

    /**
     * This is the resource ID assigned for the string with name
     * ph_start_7_day_trial_cta
     * */
    public static final int ph_start_7_day_trial_cta=2131952661;

    /**
     * This is the resource ID assigned for the string with name
     * ph_start_free_trial
     * */
    public static final int ph_start_free_trial=2131952662;

    /**
     * This is the resource ID assigned for the string with name
     * ph_start_like_pro
     * */
    public static final int ph_start_like_pro=2131952663;

    /**
     * This is the resource ID assigned for the string with name
     * ph_start_premium_cta
     * */
    public static final int ph_start_premium_cta=2131952664;

    /**
     * This is the resource ID assigned for the string with name
     * ph_start_trial_cta
     * */
    public static final int ph_start_trial_cta=2131952665;

    /**
     * This is the resource ID assigned for the string with name
     * ph_terms
     * */
    public static final int ph_terms=2131952666;

    /**
     * This is the resource ID assigned for the string with name
     * ph_terms_summary
     * */
    public static final int ph_terms_summary=2131952667;

    /**
     * This is the resource ID assigned for the string with name
     * ph_try_limited
     * */
    public static final int ph_try_limited=2131952668;

    /**
     * This is the resource ID assigned for the string with name
     * ph_unlock_all_features
     * */
    public static final int ph_unlock_all_features=2131952669;

    /**
     * This is the resource ID assigned for the string with name
     * ph_version
     * */
    public static final int ph_version=2131952670;

    /**
     * This is the resource ID assigned for the string with name
     * ph_vip_customer_support
     * */
    public static final int ph_vip_customer_support=2131952671;

    /**
     * This is the resource ID assigned for the string with name
     * photo
     * */
    public static final int photo=2131952672;

    /**
     * This is the resource ID assigned for the string with name
     * photo_activity_no_camera
     * */
    public static final int photo_activity_no_camera=2131952673;

    /**
     * This is the resource ID assigned for the string with name
     * photo_activity_share_title
     * */
    public static final int photo_activity_share_title=2131952674;

    /**
     * This is the resource ID assigned for the string with name
     * photo_actvity_app_recommand
     * */
    public static final int photo_actvity_app_recommand=2131952675;

    /**
     * This is the resource ID assigned for the string with name
     * photo_post
     * */
    public static final int photo_post=2131952676;

    /**
     * This is the resource ID assigned for the string with name
     * photoeditorlib_flip
     * */
    public static final int photoeditorlib_flip=2131952677;

    /**
     * This is the resource ID assigned for the string with name
     * pick_seattle_place
     * */
    public static final int pick_seattle_place=2131952678;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_background
     * */
    public static final int pip_lib_background=2131952679;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_both
     * */
    public static final int pip_lib_both=2131952680;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_connection_error
     * */
    public static final int pip_lib_connection_error=2131952681;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_download_error
     * */
    public static final int pip_lib_download_error=2131952682;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_file_download_error
     * */
    public static final int pip_lib_file_download_error=2131952683;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_filter
     * */
    public static final int pip_lib_filter=2131952684;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_foreground
     * */
    public static final int pip_lib_foreground=2131952685;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_library
     * */
    public static final int pip_lib_library=2131952686;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_no_network
     * */
    public static final int pip_lib_no_network=2131952687;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_pip
     * */
    public static final int pip_lib_pip=2131952688;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_replace
     * */
    public static final int pip_lib_replace=2131952689;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_select_image
     * */
    public static final int pip_lib_select_image=2131952690;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_sticker
     * */
    public static final int pip_lib_sticker=2131952691;

    /**
     * This is the resource ID assigned for the string with name
     * pip_lib_text
     * */
    public static final int pip_lib_text=2131952692;

    /**
     * This is the resource ID assigned for the string with name
     * play_version_url
     * */
    public static final int play_version_url=2131952693;

    /**
     * This is the resource ID assigned for the string with name
     * playpass_sku
     * */
    public static final int playpass_sku=2131952694;

    /**
     * This is the resource ID assigned for the string with name
     * pleaseWait
     * */
    public static final int pleaseWait=2131952695;

    /**
     * This is the resource ID assigned for the string with name
     * please_login_play_store
     * */
    public static final int please_login_play_store=2131952696;

    /**
     * This is the resource ID assigned for the string with name
     * plurals_more
     * */
    public static final int plurals_more=2131952697;

    /**
     * This is the resource ID assigned for the string with name
     * pop_art_lib
     * */
    public static final int pop_art_lib=2131952698;

    /**
     * This is the resource ID assigned for the string with name
     * portrait
     * */
    public static final int portrait=2131952699;

    /**
     * This is the resource ID assigned for the string with name
     * portrait_feature
     * */
    public static final int portrait_feature=2131952700;

    /**
     * This is the resource ID assigned for the string with name
     * preference_copied
     * */
    public static final int preference_copied=2131952701;

    /**
     * This is the resource ID assigned for the string with name
     * prefs_save_high_res_summary
     * */
    public static final int prefs_save_high_res_summary=2131952702;

    /**
     * This is the resource ID assigned for the string with name
     * prefs_save_high_res_title
     * */
    public static final int prefs_save_high_res_title=2131952703;

    /**
     * This is the resource ID assigned for the string with name
     * prefs_share_app
     * */
    public static final int prefs_share_app=2131952704;

    /**
     * This is the resource ID assigned for the string with name
     * premium
     * */
    public static final int premium=2131952705;

    /**
     * This is the resource ID assigned for the string with name
     * premium_packages
     * */
    public static final int premium_packages=2131952706;

    /**
     * This is the resource ID assigned for the string with name
     * premium_plan_terms
     * */
    public static final int premium_plan_terms=2131952707;

    /**
     * This is the resource ID assigned for the string with name
     * premium_subscription_info
     * */
    public static final int premium_subscription_info=2131952708;

    /**
     * This is the resource ID assigned for the string with name
     * premium_terms_and_conditions
     * */
    public static final int premium_terms_and_conditions=2131952709;

    /**
     * This is the resource ID assigned for the string with name
     * preview
     * */
    public static final int preview=2131952710;

    /**
     * This is the resource ID assigned for the string with name
     * preview_text
     * */
    public static final int preview_text=2131952711;

    /**
     * This is the resource ID assigned for the string with name
     * price_monthly
     * */
    public static final int price_monthly=2131952712;

    /**
     * This is the resource ID assigned for the string with name
     * price_per_month
     * */
    public static final int price_per_month=2131952713;

    /**
     * This is the resource ID assigned for the string with name
     * price_per_month2
     * */
    public static final int price_per_month2=2131952714;

    /**
     * This is the resource ID assigned for the string with name
     * price_per_week
     * */
    public static final int price_per_week=2131952715;

    /**
     * This is the resource ID assigned for the string with name
     * price_per_year
     * */
    public static final int price_per_year=2131952716;

    /**
     * This is the resource ID assigned for the string with name
     * price_weekly
     * */
    public static final int price_weekly=2131952717;

    /**
     * This is the resource ID assigned for the string with name
     * privacy_url
     * */
    public static final int privacy_url=2131952718;

    /**
     * This is the resource ID assigned for the string with name
     * pro_plan_description
     * */
    public static final int pro_plan_description=2131952720;

    /**
     * This is the resource ID assigned for the string with name
     * promo_button_color_effect
     * */
    public static final int promo_button_color_effect=2131952722;

    /**
     * This is the resource ID assigned for the string with name
     * promo_button_color_splash
     * */
    public static final int promo_button_color_splash=2131952723;

    /**
     * This is the resource ID assigned for the string with name
     * promo_button_insta_square
     * */
    public static final int promo_button_insta_square=2131952724;

    /**
     * This is the resource ID assigned for the string with name
     * promo_button_mirror_image
     * */
    public static final int promo_button_mirror_image=2131952725;

    /**
     * This is the resource ID assigned for the string with name
     * promo_button_no_crop
     * */
    public static final int promo_button_no_crop=2131952726;

    /**
     * This is the resource ID assigned for the string with name
     * promo_button_photo_collage
     * */
    public static final int promo_button_photo_collage=2131952727;

    /**
     * This is the resource ID assigned for the string with name
     * promo_button_pip_beauty
     * */
    public static final int promo_button_pip_beauty=2131952728;

    /**
     * This is the resource ID assigned for the string with name
     * promo_button_pip_camera
     * */
    public static final int promo_button_pip_camera=2131952729;

    /**
     * This is the resource ID assigned for the string with name
     * promo_button_pip_collage
     * */
    public static final int promo_button_pip_collage=2131952730;

    /**
     * This is the resource ID assigned for the string with name
     * promo_free
     * */
    public static final int promo_free=2131952731;

    /**
     * This is the resource ID assigned for the string with name
     * promo_install
     * */
    public static final int promo_install=2131952732;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_text_clone
     * */
    public static final int promo_list_text_clone=2131952733;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_text_collage_image
     * */
    public static final int promo_list_text_collage_image=2131952734;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_text_hdr
     * */
    public static final int promo_list_text_hdr=2131952735;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_text_mirror_collage_image
     * */
    public static final int promo_list_text_mirror_collage_image=2131952736;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_text_mirror_image
     * */
    public static final int promo_list_text_mirror_image=2131952737;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_text_planet
     * */
    public static final int promo_list_text_planet=2131952738;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_text_splash
     * */
    public static final int promo_list_text_splash=2131952739;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_text_square
     * */
    public static final int promo_list_text_square=2131952740;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_title_clone
     * */
    public static final int promo_list_title_clone=2131952741;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_title_collage_image
     * */
    public static final int promo_list_title_collage_image=2131952742;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_title_hdr
     * */
    public static final int promo_list_title_hdr=2131952743;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_title_mirror_collage_image
     * */
    public static final int promo_list_title_mirror_collage_image=2131952744;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_title_mirror_image
     * */
    public static final int promo_list_title_mirror_image=2131952745;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_title_planet
     * */
    public static final int promo_list_title_planet=2131952746;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_title_splash
     * */
    public static final int promo_list_title_splash=2131952747;

    /**
     * This is the resource ID assigned for the string with name
     * promo_list_title_square
     * */
    public static final int promo_list_title_square=2131952748;

    /**
     * This is the resource ID assigned for the string with name
     * promo_mirror_message
     * */
    public static final int promo_mirror_message=2131952749;

    /**
     * This is the resource ID assigned for the string with name
     * promo_no
     * */
    public static final int promo_no=2131952750;

    /**
     * This is the resource ID assigned for the string with name
     * promo_pip_cam_message
     * */
    public static final int promo_pip_cam_message=2131952751;

    /**
     * This is the resource ID assigned for the string with name
     * promo_pip_collage_message
     * */
    public static final int promo_pip_collage_message=2131952752;

    /**
     * This is the resource ID assigned for the string with name
     * promo_sure
     * */
    public static final int promo_sure=2131952753;

    /**
     * This is the resource ID assigned for the string with name
     * promote_text_1
     * */
    public static final int promote_text_1=2131952754;

    /**
     * This is the resource ID assigned for the string with name
     * promote_text_2
     * */
    public static final int promote_text_2=2131952755;

    /**
     * This is the resource ID assigned for the string with name
     * promote_text_3
     * */
    public static final int promote_text_3=2131952756;

    /**
     * This is the resource ID assigned for the string with name
     * prompt_landmark
     * */
    public static final int prompt_landmark=2131952757;

    /**
     * This is the resource ID assigned for the string with name
     * prompt_permission_camera_storage
     * */
    public static final int prompt_permission_camera_storage=2131952758;

    /**
     * This is the resource ID assigned for the string with name
     * provided
     * */
    public static final int provided=2131952759;

    /**
     * This is the resource ID assigned for the string with name
     * purchase_manage_payment
     * */
    public static final int purchase_manage_payment=2131952760;

    /**
     * This is the resource ID assigned for the string with name
     * purchase_policy_link
     * */
    public static final int purchase_policy_link=2131952761;

    /**
     * This is the resource ID assigned for the string with name
     * purchase_terms_link
     * */
    public static final int purchase_terms_link=2131952762;

    /**
     * This is the resource ID assigned for the string with name
     * quit_button
     * */
    public static final int quit_button=2131952763;

    /**
     * This is the resource ID assigned for the string with name
     * range_end
     * */
    public static final int range_end=2131952764;

    /**
     * This is the resource ID assigned for the string with name
     * range_start
     * */
    public static final int range_start=2131952765;

    /**
     * This is the resource ID assigned for the string with name
     * rate
     * */
    public static final int rate=2131952766;

    /**
     * This is the resource ID assigned for the string with name
     * rate_app
     * */
    public static final int rate_app=2131952767;

    /**
     * This is the resource ID assigned for the string with name
     * rate_dialog_no
     * */
    public static final int rate_dialog_no=2131952768;

    /**
     * This is the resource ID assigned for the string with name
     * rate_dialog_rate_now
     * */
    public static final int rate_dialog_rate_now=2131952769;

    /**
     * This is the resource ID assigned for the string with name
     * rate_dialog_remind_me
     * */
    public static final int rate_dialog_remind_me=2131952770;

    /**
     * This is the resource ID assigned for the string with name
     * rate_dialog_subtitle
     * */
    public static final int rate_dialog_subtitle=2131952771;

    /**
     * This is the resource ID assigned for the string with name
     * rate_dialog_thanks
     * */
    public static final int rate_dialog_thanks=2131952772;

    /**
     * This is the resource ID assigned for the string with name
     * rate_dialog_title
     * */
    public static final int rate_dialog_title=2131952773;

    /**
     * This is the resource ID assigned for the string with name
     * rate_request_enjoy
     * */
    public static final int rate_request_enjoy=2131952774;

    /**
     * This is the resource ID assigned for the string with name
     * rate_request_enjoy_not
     * */
    public static final int rate_request_enjoy_not=2131952775;

    /**
     * This is the resource ID assigned for the string with name
     * rate_request_enjoy_yes
     * */
    public static final int rate_request_enjoy_yes=2131952776;

    /**
     * This is the resource ID assigned for the string with name
     * rate_request_feedback
     * */
    public static final int rate_request_feedback=2131952777;

    /**
     * This is the resource ID assigned for the string with name
     * rate_request_rate
     * */
    public static final int rate_request_rate=2131952778;

    /**
     * This is the resource ID assigned for the string with name
     * rate_request_rate_no
     * */
    public static final int rate_request_rate_no=2131952779;

    /**
     * This is the resource ID assigned for the string with name
     * rate_request_rate_yes
     * */
    public static final int rate_request_rate_yes=2131952780;

    /**
     * This is the resource ID assigned for the string with name
     * rate_us_description
     * */
    public static final int rate_us_description=2131952781;

    /**
     * This is the resource ID assigned for the string with name
     * rate_us_hint
     * */
    public static final int rate_us_hint=2131952782;

    /**
     * This is the resource ID assigned for the string with name
     * rate_us_mode
     * */
    public static final int rate_us_mode=2131952783;

    /**
     * This is the resource ID assigned for the string with name
     * rate_us_title
     * */
    public static final int rate_us_title=2131952784;

    /**
     * This is the resource ID assigned for the string with name
     * rb_blur
     * */
    public static final int rb_blur=2131952785;

    /**
     * This is the resource ID assigned for the string with name
     * rb_emboss
     * */
    public static final int rb_emboss=2131952786;

    /**
     * This is the resource ID assigned for the string with name
     * rb_normal
     * */
    public static final int rb_normal=2131952787;

    /**
     * This is the resource ID assigned for the string with name
     * rb_transparent
     * */
    public static final int rb_transparent=2131952788;

    /**
     * This is the resource ID assigned for the string with name
     * recommand_message
     * */
    public static final int recommand_message=2131952789;

    /**
     * This is the resource ID assigned for the string with name
     * recommend_name_first
     * */
    public static final int recommend_name_first=2131952790;

    /**
     * This is the resource ID assigned for the string with name
     * recommend_name_second
     * */
    public static final int recommend_name_second=2131952791;

    /**
     * This is the resource ID assigned for the string with name
     * recommend_url_first
     * */
    public static final int recommend_url_first=2131952792;

    /**
     * This is the resource ID assigned for the string with name
     * recommend_url_second
     * */
    public static final int recommend_url_second=2131952793;

    /**
     * This is the resource ID assigned for the string with name
     * recommended
     * */
    public static final int recommended=2131952794;

    /**
     * This is the resource ID assigned for the string with name
     * recurring_billing_info
     * */
    public static final int recurring_billing_info=2131952795;

    /**
     * This is the resource ID assigned for the string with name
     * remove_ads
     * */
    public static final int remove_ads=2131952796;

    /**
     * This is the resource ID assigned for the string with name
     * remove_ads_continue
     * */
    public static final int remove_ads_continue=2131952797;

    /**
     * This is the resource ID assigned for the string with name
     * remove_ads_desc
     * */
    public static final int remove_ads_desc=2131952798;

    /**
     * This is the resource ID assigned for the string with name
     * remove_ads_try_for_free
     * */
    public static final int remove_ads_try_for_free=2131952799;

    /**
     * This is the resource ID assigned for the string with name
     * repair
     * */
    public static final int repair=2131952800;

    /**
     * This is the resource ID assigned for the string with name
     * reset
     * */
    public static final int reset=2131952801;

    /**
     * This is the resource ID assigned for the string with name
     * reset_makeup
     * */
    public static final int reset_makeup=2131952802;

    /**
     * This is the resource ID assigned for the string with name
     * restart_app
     * */
    public static final int restart_app=2131952803;

    /**
     * This is the resource ID assigned for the string with name
     * restore_subscription
     * */
    public static final int restore_subscription=2131952804;

    /**
     * This is the resource ID assigned for the string with name
     * retry
     * */
    public static final int retry=2131952805;

    /**
     * This is the resource ID assigned for the string with name
     * reverse
     * */
    public static final int reverse=2131952806;

    /**
     * This is the resource ID assigned for the string with name
     * reverse_completed
     * */
    public static final int reverse_completed=2131952807;

    /**
     * This is the resource ID assigned for the string with name
     * right
     * */
    public static final int right=2131952809;

    /**
     * This is the resource ID assigned for the string with name
     * rr_enjoy
     * */
    public static final int rr_enjoy=2131952810;

    /**
     * This is the resource ID assigned for the string with name
     * rr_enjoy_feedback
     * */
    public static final int rr_enjoy_feedback=2131952811;

    /**
     * This is the resource ID assigned for the string with name
     * rr_enjoy_not_now
     * */
    public static final int rr_enjoy_not_now=2131952812;

    /**
     * This is the resource ID assigned for the string with name
     * rr_enjoy_rate
     * */
    public static final int rr_enjoy_rate=2131952813;

    /**
     * This is the resource ID assigned for the string with name
     * rr_enjoy_sure
     * */
    public static final int rr_enjoy_sure=2131952814;

    /**
     * This is the resource ID assigned for the string with name
     * rr_five_star
     * */
    public static final int rr_five_star=2131952815;

    /**
     * This is the resource ID assigned for the string with name
     * rr_love
     * */
    public static final int rr_love=2131952816;

    /**
     * This is the resource ID assigned for the string with name
     * rr_share_love
     * */
    public static final int rr_share_love=2131952817;

    /**
     * This is the resource ID assigned for the string with name
     * s1
     * */
    public static final int s1=2131952818;

    /**
     * This is the resource ID assigned for the string with name
     * s2
     * */
    public static final int s2=2131952819;

    /**
     * This is the resource ID assigned for the string with name
     * s3
     * */
    public static final int s3=2131952820;

    /**
     * This is the resource ID assigned for the string with name
     * s4
     * */
    public static final int s4=2131952821;

    /**
     * This is the resource ID assigned for the string with name
     * s5
     * */
    public static final int s5=2131952822;

    /**
     * This is the resource ID assigned for the string with name
     * s6
     * */
    public static final int s6=2131952823;

    /**
     * This is the resource ID assigned for the string with name
     * s7
     * */
    public static final int s7=2131952824;

    /**
     * This is the resource ID assigned for the string with name
     * sample_terms_and_conditions
     * */
    public static final int sample_terms_and_conditions=2131952825;

    /**
     * This is the resource ID assigned for the string with name
     * saveAlert
     * */
    public static final int saveAlert=2131952826;

    /**
     * This is the resource ID assigned for the string with name
     * save_follow_us
     * */
    public static final int save_follow_us=2131952827;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_choose_one
     * */
    public static final int save_image_choose_one=2131952828;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_created
     * */
    public static final int save_image_created=2131952829;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_directory_error_message
     * */
    public static final int save_image_directory_error_message=2131952830;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_Frame
     * */
    public static final int save_image_lib_Frame=2131952831;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_beauty
     * */
    public static final int save_image_lib_beauty=2131952832;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_blur
     * */
    public static final int save_image_lib_blur=2131952833;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_camera
     * */
    public static final int save_image_lib_camera=2131952834;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_collage
     * */
    public static final int save_image_lib_collage=2131952835;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_footer_edit
     * */
    public static final int save_image_lib_footer_edit=2131952836;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_footer_effect
     * */
    public static final int save_image_lib_footer_effect=2131952837;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_footer_mirror
     * */
    public static final int save_image_lib_footer_mirror=2131952838;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_footer_ratio
     * */
    public static final int save_image_lib_footer_ratio=2131952839;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_footer_shape
     * */
    public static final int save_image_lib_footer_shape=2131952840;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_footer_sticker
     * */
    public static final int save_image_lib_footer_sticker=2131952841;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_footer_text
     * */
    public static final int save_image_lib_footer_text=2131952842;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_gallery
     * */
    public static final int save_image_lib_gallery=2131952843;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_grid
     * */
    public static final int save_image_lib_grid=2131952844;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_image_saved_message
     * */
    public static final int save_image_lib_image_saved_message=2131952845;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_loading_error_message
     * */
    public static final int save_image_lib_loading_error_message=2131952846;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_mirror
     * */
    public static final int save_image_lib_mirror=2131952847;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_more_apps_later
     * */
    public static final int save_image_lib_more_apps_later=2131952848;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_more_apps_message
     * */
    public static final int save_image_lib_more_apps_message=2131952849;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_no_camera
     * */
    public static final int save_image_lib_no_camera=2131952850;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_no_email_app
     * */
    public static final int save_image_lib_no_email_app=2131952851;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_no_gallery
     * */
    public static final int save_image_lib_no_gallery=2131952852;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_open_large_pic
     * */
    public static final int save_image_lib_open_large_pic=2131952853;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_other_apps
     * */
    public static final int save_image_lib_other_apps=2131952854;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_pip
     * */
    public static final int save_image_lib_pip=2131952855;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_press_back
     * */
    public static final int save_image_lib_press_back=2131952856;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_promo_mirror_collage
     * */
    public static final int save_image_lib_promo_mirror_collage=2131952857;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_rate
     * */
    public static final int save_image_lib_rate=2131952858;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_save_image_message
     * */
    public static final int save_image_lib_save_image_message=2131952859;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_save_no
     * */
    public static final int save_image_lib_save_no=2131952860;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_saving_message
     * */
    public static final int save_image_lib_saving_message=2131952861;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_scrapbook
     * */
    public static final int save_image_lib_scrapbook=2131952862;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_select_blur
     * */
    public static final int save_image_lib_select_blur=2131952863;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_select_grid
     * */
    public static final int save_image_lib_select_grid=2131952864;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_select_house_ad_button
     * */
    public static final int save_image_lib_select_house_ad_button=2131952865;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_select_mirror_cam
     * */
    public static final int save_image_lib_select_mirror_cam=2131952866;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_select_rate
     * */
    public static final int save_image_lib_select_rate=2131952867;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_shape
     * */
    public static final int save_image_lib_shape=2131952868;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_single_editor
     * */
    public static final int save_image_lib_single_editor=2131952869;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_size
     * */
    public static final int save_image_lib_size=2131952870;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_lib_square
     * */
    public static final int save_image_lib_square=2131952871;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_menu_item_face
     * */
    public static final int save_image_menu_item_face=2131952872;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_menu_item_home
     * */
    public static final int save_image_menu_item_home=2131952873;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_menu_item_inst
     * */
    public static final int save_image_menu_item_inst=2131952874;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_menu_item_moreapps
     * */
    public static final int save_image_menu_item_moreapps=2131952875;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_menu_item_rate
     * */
    public static final int save_image_menu_item_rate=2131952876;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_menu_item_share
     * */
    public static final int save_image_menu_item_share=2131952877;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_menu_item_twitter
     * */
    public static final int save_image_menu_item_twitter=2131952878;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_no_twitter_app
     * */
    public static final int save_image_no_twitter_app=2131952879;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_rate
     * */
    public static final int save_image_rate=2131952880;

    /**
     * This is the resource ID assigned for the string with name
     * save_image_send_email
     * */
    public static final int save_image_send_email=2131952881;

    /**
     * This is the resource ID assigned for the string with name
     * save_option_more
     * */
    public static final int save_option_more=2131952882;

    /**
     * This is the resource ID assigned for the string with name
     * save_percent
     * */
    public static final int save_percent=2131952883;

    /**
     * This is the resource ID assigned for the string with name
     * save_share
     * */
    public static final int save_share=2131952884;

    /**
     * This is the resource ID assigned for the string with name
     * save_to_gallery
     * */
    public static final int save_to_gallery=2131952885;

    /**
     * This is the resource ID assigned for the string with name
     * save_with_percent_sign
     * */
    public static final int save_with_percent_sign=2131952886;

    /**
     * This is the resource ID assigned for the string with name
     * saved
     * */
    public static final int saved=2131952887;

    /**
     * This is the resource ID assigned for the string with name
     * saved_sessions
     * */
    public static final int saved_sessions=2131952888;

    /**
     * This is the resource ID assigned for the string with name
     * saved_to_gallery
     * */
    public static final int saved_to_gallery=2131952889;

    /**
     * This is the resource ID assigned for the string with name
     * saving_session_data
     * */
    public static final int saving_session_data=2131952890;

    /**
     * This is the resource ID assigned for the string with name
     * sdk_integration
     * */
    public static final int sdk_integration=2131952891;

    /**
     * This is the resource ID assigned for the string with name
     * sdk_integration_status
     * */
    public static final int sdk_integration_status=2131952892;

    /**
     * This is the resource ID assigned for the string with name
     * sdk_undefined
     * */
    public static final int sdk_undefined=2131952893;

    /**
     * This is the resource ID assigned for the string with name
     * search_menu_title
     * */
    public static final int search_menu_title=2131952894;

    /**
     * This is the resource ID assigned for the string with name
     * searchbar_scrolling_view_behavior
     * */
    public static final int searchbar_scrolling_view_behavior=2131952895;

    /**
     * This is the resource ID assigned for the string with name
     * searchview_clear_text_content_description
     * */
    public static final int searchview_clear_text_content_description=2131952896;

    /**
     * This is the resource ID assigned for the string with name
     * searchview_navigation_content_description
     * */
    public static final int searchview_navigation_content_description=2131952897;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationlib_add_outline
     * */
    public static final int segmentationlib_add_outline=2131952898;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationlib_color
     * */
    public static final int segmentationlib_color=2131952899;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationlib_dash
     * */
    public static final int segmentationlib_dash=2131952900;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationlib_density
     * */
    public static final int segmentationlib_density=2131952901;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationlib_length
     * */
    public static final int segmentationlib_length=2131952902;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationlib_motion
     * */
    public static final int segmentationlib_motion=2131952903;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationlib_outline
     * */
    public static final int segmentationlib_outline=2131952904;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationlib_outline_delete_dialog_title
     * */
    public static final int segmentationlib_outline_delete_dialog_title=2131952905;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationlib_shape
     * */
    public static final int segmentationlib_shape=2131952906;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationlib_text
     * */
    public static final int segmentationlib_text=2131952907;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationuilib_congrats
     * */
    public static final int segmentationuilib_congrats=2131952908;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationuilib_oops
     * */
    public static final int segmentationuilib_oops=2131952909;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationuilib_premium_items_unlocked
     * */
    public static final int segmentationuilib_premium_items_unlocked=2131952910;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationuilib_unlock_all_items
     * */
    public static final int segmentationuilib_unlock_all_items=2131952911;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationuilib_unlock_failed
     * */
    public static final int segmentationuilib_unlock_failed=2131952912;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationuilib_watch
     * */
    public static final int segmentationuilib_watch=2131952913;

    /**
     * This is the resource ID assigned for the string with name
     * segmentationuilib_watch_video_to_unlock
     * */
    public static final int segmentationuilib_watch_video_to_unlock=2131952914;

    /**
     * This is the resource ID assigned for the string with name
     * select_again
     * */
    public static final int select_again=2131952915;

    /**
     * This is the resource ID assigned for the string with name
     * select_camera
     * */
    public static final int select_camera=2131952916;

    /**
     * This is the resource ID assigned for the string with name
     * select_collage
     * */
    public static final int select_collage=2131952917;

    /**
     * This is the resource ID assigned for the string with name
     * select_face
     * */
    public static final int select_face=2131952918;

    /**
     * This is the resource ID assigned for the string with name
     * select_gallery
     * */
    public static final int select_gallery=2131952919;

    /**
     * This is the resource ID assigned for the string with name
     * select_more_apps
     * */
    public static final int select_more_apps=2131952920;

    /**
     * This is the resource ID assigned for the string with name
     * selected
     * */
    public static final int selected=2131952921;

    /**
     * This is the resource ID assigned for the string with name
     * send
     * */
    public static final int send=2131952922;

    /**
     * This is the resource ID assigned for the string with name
     * send_to_email
     * */
    public static final int send_to_email=2131952923;

    /**
     * This is the resource ID assigned for the string with name
     * send_us_a_feedback
     * */
    public static final int send_us_a_feedback=2131952924;

    /**
     * This is the resource ID assigned for the string with name
     * session_delete_context_menu_message
     * */
    public static final int session_delete_context_menu_message=2131952925;

    /**
     * This is the resource ID assigned for the string with name
     * session_delete_context_menu_title
     * */
    public static final int session_delete_context_menu_title=2131952926;

    /**
     * This is the resource ID assigned for the string with name
     * session_delete_message
     * */
    public static final int session_delete_message=2131952927;

    /**
     * This is the resource ID assigned for the string with name
     * session_item_message
     * */
    public static final int session_item_message=2131952928;

    /**
     * This is the resource ID assigned for the string with name
     * settings
     * */
    public static final int settings=2131952929;

    /**
     * This is the resource ID assigned for the string with name
     * settings_policy_subtitle
     * */
    public static final int settings_policy_subtitle=2131952930;

    /**
     * This is the resource ID assigned for the string with name
     * settings_rate_subtitle
     * */
    public static final int settings_rate_subtitle=2131952931;

    /**
     * This is the resource ID assigned for the string with name
     * settings_restore_subtitle
     * */
    public static final int settings_restore_subtitle=2131952932;

    /**
     * This is the resource ID assigned for the string with name
     * settings_share_subtitle
     * */
    public static final int settings_share_subtitle=2131952933;

    /**
     * This is the resource ID assigned for the string with name
     * settings_terms_of_use_subtitle
     * */
    public static final int settings_terms_of_use_subtitle=2131952934;

    /**
     * This is the resource ID assigned for the string with name
     * sharing
     * */
    public static final int sharing;

    /**
     * This is the resource ID assigned for the string with name
     * showing_ads
     * */
    public static final int showing_ads=2131952936;

    /**
     * This is the resource ID assigned for the string with name
     * side_sheet_accessibility_pane_title
     * */
    public static final int side_sheet_accessibility_pane_title=2131952937;

    /**
     * This is the resource ID assigned for the string with name
     * side_sheet_behavior
     * */
    public static final int side_sheet_behavior=2131952938;

    /**
     * This is the resource ID assigned for the string with name
     * single_month
     * */
    public static final int single_month=2131952939;

    /**
     * This is the resource ID assigned for the string with name
     * sketch
     * */
    public static final int sketch=2131952940;

    /**
     * This is the resource ID assigned for the string with name
     * sketch_datetime_adjust
     * */
    public static final int sketch_datetime_adjust=2131952941;

    /**
     * This is the resource ID assigned for the string with name
     * sketch_feature_title
     * */
    public static final int sketch_feature_title=2131952942;

    /**
     * This is the resource ID assigned for the string with name
     * sketch_lib_tab_item_glitch
     * */
    public static final int sketch_lib_tab_item_glitch=2131952943;

    /**
     * This is the resource ID assigned for the string with name
     * sketch_lib_tab_item_thickness
     * */
    public static final int sketch_lib_tab_item_thickness=2131952944;

    /**
     * This is the resource ID assigned for the string with name
     * sketch_line
     * */
    public static final int sketch_line=2131952945;

    /**
     * This is the resource ID assigned for the string with name
     * skin
     * */
    public static final int skin=2131952946;

    /**
     * This is the resource ID assigned for the string with name
     * skin_tone
     * */
    public static final int skin_tone=2131952947;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_default
     * */
    public static final int sku_price_default=2131952948;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_monthly_30d_trial
     * */
    public static final int sku_price_monthly_30d_trial=2131952949;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_monthly_3d_trial
     * */
    public static final int sku_price_monthly_3d_trial=2131952950;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_monthly_7d_trial
     * */
    public static final int sku_price_monthly_7d_trial=2131952951;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_monthly_no_trial
     * */
    public static final int sku_price_monthly_no_trial=2131952952;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_onetime
     * */
    public static final int sku_price_onetime=2131952953;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_weekly_30d_trial
     * */
    public static final int sku_price_weekly_30d_trial=2131952954;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_weekly_3d_trial
     * */
    public static final int sku_price_weekly_3d_trial=2131952955;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_weekly_7d_trial
     * */
    public static final int sku_price_weekly_7d_trial=2131952956;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_weekly_no_trial
     * */
    public static final int sku_price_weekly_no_trial=2131952957;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_yearly_30d_trial
     * */
    public static final int sku_price_yearly_30d_trial=2131952958;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_yearly_3d_trial
     * */
    public static final int sku_price_yearly_3d_trial=2131952959;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_yearly_7d_trial
     * */
    public static final int sku_price_yearly_7d_trial=2131952960;

    /**
     * This is the resource ID assigned for the string with name
     * sku_price_yearly_no_trial
     * */
    public static final int sku_price_yearly_no_trial=2131952961;

    /**
     * This is the resource ID assigned for the string with name
     * slim
     * */
    public static final int slim=2131952962;

    /**
     * This is the resource ID assigned for the string with name
     * slimming
     * */
    public static final int slimming=2131952963;

    /**
     * This is the resource ID assigned for the string with name
     * smooth
     * */
    public static final int smooth=2131952964;

    /**
     * This is the resource ID assigned for the string with name
     * smoothingFace
     * */
    public static final int smoothingFace=2131952965;

    /**
     * This is the resource ID assigned for the string with name
     * snackbar_pane_title
     * */
    public static final int snackbar_pane_title=2131952966;

    /**
     * This is the resource ID assigned for the string with name
     * social
     * */
    public static final int social=2131952967;

    /**
     * This is the resource ID assigned for the string with name
     * speed
     * */
    public static final int speed=2131952968;

    /**
     * This is the resource ID assigned for the string with name
     * spiral_feature_title
     * */
    public static final int spiral_feature_title=2131952969;

    /**
     * This is the resource ID assigned for the string with name
     * spiral_title
     * */
    public static final int spiral_title=2131952970;

    /**
     * This is the resource ID assigned for the string with name
     * split
     * */
    public static final int split=2131952971;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_blur
     * */
    public static final int square_lib_blur=2131952972;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_cascade_number
     * */
    public static final int square_lib_cascade_number=2131952973;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_footer_background
     * */
    public static final int square_lib_footer_background=2131952974;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_footer_blur
     * */
    public static final int square_lib_footer_blur=2131952975;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_footer_cascade
     * */
    public static final int square_lib_footer_cascade=2131952976;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_footer_crop
     * */
    public static final int square_lib_footer_crop=2131952977;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_footer_filter
     * */
    public static final int square_lib_footer_filter=2131952978;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_footer_frame
     * */
    public static final int square_lib_footer_frame=2131952979;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_footer_fx
     * */
    public static final int square_lib_footer_fx=2131952980;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_footer_sticker
     * */
    public static final int square_lib_footer_sticker=2131952981;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_footer_text
     * */
    public static final int square_lib_footer_text=2131952982;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_footer_tools
     * */
    public static final int square_lib_footer_tools=2131952983;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_load_error
     * */
    public static final int square_lib_load_error=2131952984;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_rotate_fit_fill
     * */
    public static final int square_lib_rotate_fit_fill=2131952985;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_rotate_fit_inside
     * */
    public static final int square_lib_rotate_fit_inside=2131952986;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_rotate_left
     * */
    public static final int square_lib_rotate_left=2131952987;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_rotate_right
     * */
    public static final int square_lib_rotate_right=2131952988;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_save_message
     * */
    public static final int square_lib_save_message=2131952989;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_save_no
     * */
    public static final int square_lib_save_no=2131952990;

    /**
     * This is the resource ID assigned for the string with name
     * square_lib_saving_message
     * */
    public static final int square_lib_saving_message=2131952991;

    /**
     * This is the resource ID assigned for the string with name
     * start_like_pro_text_trial
     * */
    public static final int start_like_pro_text_trial=2131952992;

    /**
     * This is the resource ID assigned for the string with name
     * start_new_session
     * */
    public static final int start_new_session=2131952993;

    /**
     * This is the resource ID assigned for the string with name
     * state_empty
     * */
    public static final int state_empty=2131952994;

    /**
     * This is the resource ID assigned for the string with name
     * state_off
     * */
    public static final int state_off=2131952995;

    /**
     * This is the resource ID assigned for the string with name
     * state_on
     * */
    public static final int state_on=2131952996;

    /**
     * This is the resource ID assigned for the string with name
     * status_bar_notification_info_overflow
     * */
    public static final int status_bar_notification_info_overflow=2131952997;

    /**
     * This is the resource ID assigned for the string with name
     * status_update
     * */
    public static final int status_update=2131952998;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_animals
     * */
    public static final int sticker_animals=2131952999;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_cat
     * */
    public static final int sticker_cat=2131953000;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_choose_limit
     * */
    public static final int sticker_choose_limit=2131953001;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_feature_title
     * */
    public static final int sticker_feature_title=2131953002;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_flower_crown
     * */
    public static final int sticker_flower_crown=2131953003;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_items_selected
     * */
    public static final int sticker_items_selected=2131953004;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_items_selected_zero
     * */
    public static final int sticker_items_selected_zero=2131953005;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_lib_add_sticker
     * */
    public static final int sticker_lib_add_sticker=2131953006;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_accesories
     * */
    public static final int sticker_navigation_name_list_accesories=2131953007;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_animal
     * */
    public static final int sticker_navigation_name_list_animal=2131953008;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_beard
     * */
    public static final int sticker_navigation_name_list_beard=2131953009;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_birds
     * */
    public static final int sticker_navigation_name_list_birds=2131953010;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_candy
     * */
    public static final int sticker_navigation_name_list_candy=2131953011;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_comic
     * */
    public static final int sticker_navigation_name_list_comic=2131953012;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_emoji_1
     * */
    public static final int sticker_navigation_name_list_emoji_1=2131953013;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_emoji_2
     * */
    public static final int sticker_navigation_name_list_emoji_2=2131953014;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_emoji_4
     * */
    public static final int sticker_navigation_name_list_emoji_4=2131953015;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_flag
     * */
    public static final int sticker_navigation_name_list_flag=2131953016;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_glasses
     * */
    public static final int sticker_navigation_name_list_glasses=2131953017;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_hat
     * */
    public static final int sticker_navigation_name_list_hat=2131953018;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_love
     * */
    public static final int sticker_navigation_name_list_love=2131953019;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_monsters
     * */
    public static final int sticker_navigation_name_list_monsters=2131953020;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_navigation_name_list_wig
     * */
    public static final int sticker_navigation_name_list_wig=2131953021;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_new
     * */
    public static final int sticker_new=2131953022;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_rainbow
     * */
    public static final int sticker_rainbow=2131953023;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_snap
     * */
    public static final int sticker_snap=2131953024;

    /**
     * This is the resource ID assigned for the string with name
     * sticker_snap2
     * */
    public static final int sticker_snap2=2131953025;

    /**
     * This is the resource ID assigned for the string with name
     * string_clone_count
     * */
    public static final int string_clone_count=2131953026;

    /**
     * This is the resource ID assigned for the string with name
     * subscribe_now
     * */
    public static final int subscribe_now=2131953027;

    /**
     * This is the resource ID assigned for the string with name
     * subscription_monthly_label
     * */
    public static final int subscription_monthly_label=2131953028;

    /**
     * This is the resource ID assigned for the string with name
     * subscription_most_popular
     * */
    public static final int subscription_most_popular=2131953029;

    /**
     * This is the resource ID assigned for the string with name
     * subscription_restored
     * */
    public static final int subscription_restored=2131953030;

    /**
     * This is the resource ID assigned for the string with name
     * subscription_six_monthly_label
     * */
    public static final int subscription_six_monthly_label=2131953031;

    /**
     * This is the resource ID assigned for the string with name
     * subscription_weekly_label
     * */
    public static final int subscription_weekly_label=2131953032;

    /**
     * This is the resource ID assigned for the string with name
     * subscription_yearly_label
     * */
    public static final int subscription_yearly_label=2131953033;

    /**
     * This is the resource ID assigned for the string with name
     * success
     * */
    public static final int success=2131953034;

    /**
     * This is the resource ID assigned for the string with name
     * successfully_posted_post
     * */
    public static final int successfully_posted_post=2131953035;

    /**
     * This is the resource ID assigned for the string with name
     * summary_collapsed_preference_list
     * */
    public static final int summary_collapsed_preference_list=2131953036;

    /**
     * This is the resource ID assigned for the string with name
     * support_email
     * */
    public static final int support_email=2131953037;

    /**
     * This is the resource ID assigned for the string with name
     * support_hint
     * */
    public static final int support_hint=2131953038;

    /**
     * This is the resource ID assigned for the string with name
     * support_vip_email
     * */
    public static final int support_vip_email=2131953039;

    /**
     * This is the resource ID assigned for the string with name
     * switch_role
     * */
    public static final int switch_role=2131953040;

    /**
     * This is the resource ID assigned for the string with name
     * system
     * */
    public static final int system=2131953041;

    /**
     * This is the resource ID assigned for the string with name
     * tab
     * */
    public static final int tab=2131953042;

    /**
     * This is the resource ID assigned for the string with name
     * tag_is_from_user_lock
     * */
    public static final int tag_is_from_user_lock=2131953043;

    /**
     * This is the resource ID assigned for the string with name
     * tattoo
     * */
    public static final int tattoo=2131953044;

    /**
     * This is the resource ID assigned for the string with name
     * tcf_consent
     * */
    public static final int tcf_consent=2131953045;

    /**
     * This is the resource ID assigned for the string with name
     * teeth
     * */
    public static final int teeth=2131953046;

    /**
     * This is the resource ID assigned for the string with name
     * template_percent
     * */
    public static final int template_percent=2131953047;

    /**
     * This is the resource ID assigned for the string with name
     * terms_url
     * */
    public static final int terms_url=2131953048;

    /**
     * This is the resource ID assigned for the string with name
     * text_clone
     * */
    public static final int text_clone=2131953049;

    /**
     * This is the resource ID assigned for the string with name
     * text_collage_image
     * */
    public static final int text_collage_image=2131953050;

    /**
     * This is the resource ID assigned for the string with name
     * text_editor_lib_add_text
     * */
    public static final int text_editor_lib_add_text=2131953051;

    /**
     * This is the resource ID assigned for the string with name
     * text_editor_lib_character
     * */
    public static final int text_editor_lib_character=2131953052;

    /**
     * This is the resource ID assigned for the string with name
     * text_editor_lib_font_color
     * */
    public static final int text_editor_lib_font_color=2131953053;

    /**
     * This is the resource ID assigned for the string with name
     * text_editor_lib_hello
     * */
    public static final int text_editor_lib_hello=2131953054;

    /**
     * This is the resource ID assigned for the string with name
     * text_editor_lib_position
     * */
    public static final int text_editor_lib_position=2131953055;

    /**
     * This is the resource ID assigned for the string with name
     * text_editor_lib_presets
     * */
    public static final int text_editor_lib_presets=2131953056;

    /**
     * This is the resource ID assigned for the string with name
     * text_editor_lib_stroke
     * */
    public static final int text_editor_lib_stroke=2131953057;

    /**
     * This is the resource ID assigned for the string with name
     * text_hdr
     * */
    public static final int text_hdr=2131953058;

    /**
     * This is the resource ID assigned for the string with name
     * text_lib_menu_align
     * */
    public static final int text_lib_menu_align=2131953059;

    /**
     * This is the resource ID assigned for the string with name
     * text_lib_menu_color
     * */
    public static final int text_lib_menu_color=2131953060;

    /**
     * This is the resource ID assigned for the string with name
     * text_lib_menu_font
     * */
    public static final int text_lib_menu_font=2131953061;

    /**
     * This is the resource ID assigned for the string with name
     * text_lib_menu_keyboard
     * */
    public static final int text_lib_menu_keyboard=2131953062;

    /**
     * This is the resource ID assigned for the string with name
     * text_mirror_collage_image
     * */
    public static final int text_mirror_collage_image=2131953063;

    /**
     * This is the resource ID assigned for the string with name
     * text_mirror_image
     * */
    public static final int text_mirror_image=2131953064;

    /**
     * This is the resource ID assigned for the string with name
     * text_planet
     * */
    public static final int text_planet=2131953065;

    /**
     * This is the resource ID assigned for the string with name
     * text_splash
     * */
    public static final int text_splash=2131953066;

    /**
     * This is the resource ID assigned for the string with name
     * text_splash_free
     * */
    public static final int text_splash_free=2131953067;

    /**
     * This is the resource ID assigned for the string with name
     * text_square
     * */
    public static final int text_square=2131953068;

    /**
     * This is the resource ID assigned for the string with name
     * tilt_linear
     * */
    public static final int tilt_linear=2131953069;

    /**
     * This is the resource ID assigned for the string with name
     * tilt_none
     * */
    public static final int tilt_none=2131953070;

    /**
     * This is the resource ID assigned for the string with name
     * tilt_radial
     * */
    public static final int tilt_radial=2131953071;

    /**
     * This is the resource ID assigned for the string with name
     * title_clone
     * */
    public static final int title_clone=2131953072;

    /**
     * This is the resource ID assigned for the string with name
     * title_collage_image
     * */
    public static final int title_collage_image=2131953073;

    /**
     * This is the resource ID assigned for the string with name
     * title_hdr
     * */
    public static final int title_hdr=2131953074;

    /**
     * This is the resource ID assigned for the string with name
     * title_mirror_collage_image
     * */
    public static final int title_mirror_collage_image=2131953075;

    /**
     * This is the resource ID assigned for the string with name
     * title_mirror_image
     * */
    public static final int title_mirror_image=2131953076;

    /**
     * This is the resource ID assigned for the string with name
     * title_planet
     * */
    public static final int title_planet=2131953077;

    /**
     * This is the resource ID assigned for the string with name
     * title_splash
     * */
    public static final int title_splash=2131953078;

    /**
     * This is the resource ID assigned for the string with name
     * title_square
     * */
    public static final int title_square=2131953079;

    /**
     * This is the resource ID assigned for the string with name
     * tools_feature_title
     * */
    public static final int tools_feature_title=2131953080;

    /**
     * This is the resource ID assigned for the string with name
     * tooltip_description
     * */
    public static final int tooltip_description=2131953081;

    /**
     * This is the resource ID assigned for the string with name
     * tooltip_label
     * */
    public static final int tooltip_label=2131953082;

    /**
     * This is the resource ID assigned for the string with name
     * toonapp_mini_image
     * */
    public static final int toonapp_mini_image=2131953083;

    /**
     * This is the resource ID assigned for the string with name
     * toonapp_onboarding_1
     * */
    public static final int toonapp_onboarding_1=2131953084;

    /**
     * This is the resource ID assigned for the string with name
     * toonapp_onboarding_2
     * */
    public static final int toonapp_onboarding_2=2131953085;

    /**
     * This is the resource ID assigned for the string with name
     * toonapp_onboarding_3
     * */
    public static final int toonapp_onboarding_3=2131953086;

    /**
     * This is the resource ID assigned for the string with name
     * toonapp_onboarding_4
     * */
    public static final int toonapp_onboarding_4=2131953087;

    /**
     * This is the resource ID assigned for the string with name
     * toonapp_purchase_side_text
     * */
    public static final int toonapp_purchase_side_text=2131953088;

    /**
     * This is the resource ID assigned for the string with name
     * toonapp_redo
     * */
    public static final int toonapp_redo=2131953089;

    /**
     * This is the resource ID assigned for the string with name
     * toonapp_try_new_feature
     * */
    public static final int toonapp_try_new_feature=2131953090;

    /**
     * This is the resource ID assigned for the string with name
     * toonapp_undo
     * */
    public static final int toonapp_undo=2131953091;

    /**
     * This is the resource ID assigned for the string with name
     * toonart_featured
     * */
    public static final int toonart_featured=2131953092;

    /**
     * This is the resource ID assigned for the string with name
     * toonart_recents
     * */
    public static final int toonart_recents=2131953093;

    /**
     * This is the resource ID assigned for the string with name
     * toonart_try
     * */
    public static final int toonart_try=2131953094;

    /**
     * This is the resource ID assigned for the string with name
     * top
     * */
    public static final int top=2131953095;

    /**
     * This is the resource ID assigned for the string with name
     * transform_lib_transform
     * */
    public static final int transform_lib_transform=2131953096;

    /**
     * This is the resource ID assigned for the string with name
     * trending_effects
     * */
    public static final int trending_effects=2131953097;

    /**
     * This is the resource ID assigned for the string with name
     * try_again_after_seconds
     * */
    public static final int try_again_after_seconds=2131953098;

    /**
     * This is the resource ID assigned for the string with name
     * try_again_after_seconds_daily
     * */
    public static final int try_again_after_seconds_daily=2131953099;

    /**
     * This is the resource ID assigned for the string with name
     * try_now
     * */
    public static final int try_now=2131953100;

    /**
     * This is the resource ID assigned for the string with name
     * try_process_again
     * */
    public static final int try_process_again=2131953101;

    /**
     * This is the resource ID assigned for the string with name
     * twitter
     * */
    public static final int twitter=2131953102;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_api_key
     * */
    public static final int twitter_api_key=2131953103;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_api_secret
     * */
    public static final int twitter_api_secret=2131953104;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_authorized
     * */
    public static final int twitter_authorized=2131953105;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_follow_us
     * */
    public static final int twitter_follow_us=2131953106;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_login
     * */
    public static final int twitter_login=2131953107;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_logout
     * */
    public static final int twitter_logout=2131953108;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_not_auth_yet
     * */
    public static final int twitter_not_auth_yet=2131953109;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_package
     * */
    public static final int twitter_package=2131953110;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_post
     * */
    public static final int twitter_post=2131953111;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_thank_you
     * */
    public static final int twitter_thank_you=2131953112;

    /**
     * This is the resource ID assigned for the string with name
     * twitter_tweeted
     * */
    public static final int twitter_tweeted=2131953113;

    /**
     * This is the resource ID assigned for the string with name
     * unlicensed_dialog_body
     * */
    public static final int unlicensed_dialog_body=2131953114;

    /**
     * This is the resource ID assigned for the string with name
     * unlicensed_dialog_title
     * */
    public static final int unlicensed_dialog_title=2131953115;

    /**
     * This is the resource ID assigned for the string with name
     * unlock_for_free
     * */
    public static final int unlock_for_free=2131953116;

    /**
     * This is the resource ID assigned for the string with name
     * unlocked
     * */
    public static final int unlocked=2131953117;

    /**
     * This is the resource ID assigned for the string with name
     * update
     * */
    public static final int update=2131953118;

    /**
     * This is the resource ID assigned for the string with name
     * update_app
     * */
    public static final int update_app=2131953119;

    /**
     * This is the resource ID assigned for the string with name
     * update_app_later
     * */
    public static final int update_app_later=2131953120;

    /**
     * This is the resource ID assigned for the string with name
     * update_available
     * */
    public static final int update_available=2131953121;

    /**
     * This is the resource ID assigned for the string with name
     * update_required
     * */
    public static final int update_required=2131953122;

    /**
     * This is the resource ID assigned for the string with name
     * upgrade_to_hd
     * */
    public static final int upgrade_to_hd=2131953123;

    /**
     * This is the resource ID assigned for the string with name
     * use
     * */
    public static final int use=2131953124;

    /**
     * This is the resource ID assigned for the string with name
     * use_close_up_picture
     * */
    public static final int use_close_up_picture=2131953125;

    /**
     * This is the resource ID assigned for the string with name
     * use_frames
     * */
    public static final int use_frames=2131953126;

    /**
     * This is the resource ID assigned for the string with name
     * use_longer_picture
     * */
    public static final int use_longer_picture=2131953127;

    /**
     * This is the resource ID assigned for the string with name
     * use_wider_picture
     * */
    public static final int use_wider_picture=2131953128;

    /**
     * This is the resource ID assigned for the string with name
     * user_privacy
     * */
    public static final int user_privacy=2131953129;

    /**
     * This is the resource ID assigned for the string with name
     * v7_preference_off
     * */
    public static final int v7_preference_off=2131953130;

    /**
     * This is the resource ID assigned for the string with name
     * v7_preference_on
     * */
    public static final int v7_preference_on=2131953131;

    /**
     * This is the resource ID assigned for the string with name
     * video
     * */
    public static final int video=2131953132;

    /**
     * This is the resource ID assigned for the string with name
     * video_volume
     * */
    public static final int video_volume=2131953133;

    /**
     * This is the resource ID assigned for the string with name
     * volume
     * */
    public static final int volume=2131953134;

    /**
     * This is the resource ID assigned for the string with name
     * warning_face_is_outside
     * */
    public static final int warning_face_is_outside=2131953135;

    /**
     * This is the resource ID assigned for the string with name
     * warning_zoom_in_more
     * */
    public static final int warning_zoom_in_more=2131953136;

    /**
     * This is the resource ID assigned for the string with name
     * warning_zoom_out_more
     * */
    public static final int warning_zoom_out_more=2131953137;

    /**
     * This is the resource ID assigned for the string with name
     * watermark_label_prefix
     * */
    public static final int watermark_label_prefix=2131953138;

    /**
     * This is the resource ID assigned for the string with name
     * weekly_content_title
     * */
    public static final int weekly_content_title=2131953139;

    /**
     * This is the resource ID assigned for the string with name
     * whatsapp
     * */
    public static final int whatsapp=2131953140;

    /**
     * This is the resource ID assigned for the string with name
     * yandex_mobileads_age_restricted_user
     * */
    public static final int yandex_mobileads_age_restricted_user=2131953142;

    /**
     * This is the resource ID assigned for the string with name
     * yandex_mobileads_appmetrica_easy_integration_enabled
     * */
    public static final int yandex_mobileads_appmetrica_easy_integration_enabled=2131953143;

    /**
     * This is the resource ID assigned for the string with name
     * yandex_mobileads_automatic_sdk_initialization
     * */
    public static final int yandex_mobileads_automatic_sdk_initialization=2131953144;

    /**
     * This is the resource ID assigned for the string with name
     * yandex_mobileads_enable_logging
     * */
    public static final int yandex_mobileads_enable_logging=2131953145;

    /**
     * This is the resource ID assigned for the string with name
     * yes
     * */
    public static final int yes=2131953146;

    /**
     * This is the resource ID assigned for the string with name
     * you_picked
     * */
    public static final int you_picked=2131953147;

    /**
     * This is the resource ID assigned for the string with name
     * your_cartoon_almost_ready
     * */
    public static final int your_cartoon_almost_ready=2131953148;

    /**
     * This is the resource ID assigned for the string with name
     * zoom
     * */
    public static final int zoom=2131953149;

    /**
     * This is the resource ID assigned for the string with name
     * zoom_message
     * */
    public static final int zoom_message=2131953150;

    static {
        // The field sharing is a blank final, and this static block is its one assignment; Java
        // rejects the class if the assignment is removed or made twice. Because the value is not a
        // compile-time constant, callers read the field at run time instead of copying it in, and
        // reading it first runs this class's static initializer. The value falls between
        // settings_terms_of_use_subtitle and showing_ads, in the same order as the field names.
        sharing=2131952935;
    }

}
