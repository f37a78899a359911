/*
 * Binds each name to a fixed int, one public static final int field per name, with no methods and
 * no mutable state. Most fields are compile-time constants, which the Java compiler copies into
 * every class that reads them, so a caller keeps the value it was compiled against until it is
 * recompiled. Fourteen fields are left blank here and assigned once in the static initializer at
 * the end, so reading them is an ordinary runtime field read that first runs class initialization.
 * Values rise strictly in declaration order, from 2131361793 to 2131362876, and skip some integers
 * along the way. So no field can be derived from another by arithmetic unless the listed numbers
 * happen to line up.
 */
package com.elvalia.imagesharelib;

/**
 * Declared final, so it cannot be subclassed. With no explicit constructor, Java supplies a public
 * no-argument one, but an instance would carry nothing, since every member is a static field read
 * through the class name.
 */
public final class ResourceIds {
    /**
     * Smallest value in the class. Every later declaration, including the fourteen set in the
     * static block, holds a larger number, ending at x_right with 2131362876, so these two bound
     * every value here. The 1084 integers between them are not all used: 2131361795 is the first
     * that no field holds.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * BOTTOM_START is 2131361794 and this field is 2131361798, so 2131361795 to 2131361797 belong
     * to no field. Code that steps from one field to the next by adding 1 lands on an unused
     * number here.
     */
    public static final int NO_DEBUG = 2131361798;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    /**
     * Jumps from SHOW_PROGRESS at 2131361802 to 2131361804, leaving 2131361803 unused, while
     * TOP_START right below is again exactly one higher.
     */
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * First lower-case name. Upper-case names sort ahead of lower-case ones and the values follow
     * that sort, so above continues straight on from TOP_START: 2131361805 + 1 = 2131361806.
     */
    public static final int above = 2131361806;
    public static final int accelerate = 2131361807;
    public static final int accessibility_action_clickable_span = 2131361808;
    /**
     * The accessibility_custom_action_N values follow the text order of the names, not the number
     * N. Suffixes 0 and 1 take 2131361809 and 2131361810, then 10 to 19 come next, so adding N to
     * the value for 0 does not give the field for N.
     */
    public static final int accessibility_custom_action_0 = 2131361809;
    public static final int accessibility_custom_action_1 = 2131361810;
    /**
     * Worked case: accessibility_custom_action_0 + 10 would be 2131361819, which is
     * accessibility_custom_action_18. This field for 10 is actually accessibility_custom_action_0
     * + 2 = 2131361811.
     */
    public static final int accessibility_custom_action_10 = 2131361811;
    public static final int accessibility_custom_action_11 = 2131361812;
    public static final int accessibility_custom_action_12 = 2131361813;
    public static final int accessibility_custom_action_13 = 2131361814;
    public static final int accessibility_custom_action_14 = 2131361815;
    public static final int accessibility_custom_action_15 = 2131361816;
    public static final int accessibility_custom_action_16 = 2131361817;
    public static final int accessibility_custom_action_17 = 2131361818;
    public static final int accessibility_custom_action_18 = 2131361819;
    public static final int accessibility_custom_action_19 = 2131361820;
    /**
     * Suffix 2 sorts after 19 as text, so it gets 2131361821, twelve above suffix 0. Any table
     * indexed by N has to list these fields by name rather than compute them.
     */
    public static final int accessibility_custom_action_2 = 2131361821;
    public static final int accessibility_custom_action_20 = 2131361822;
    public static final int accessibility_custom_action_21 = 2131361823;
    public static final int accessibility_custom_action_22 = 2131361824;
    public static final int accessibility_custom_action_23 = 2131361825;
    public static final int accessibility_custom_action_24 = 2131361826;
    public static final int accessibility_custom_action_25 = 2131361827;
    public static final int accessibility_custom_action_26 = 2131361828;
    public static final int accessibility_custom_action_27 = 2131361829;
    public static final int accessibility_custom_action_28 = 2131361830;
    public static final int accessibility_custom_action_29 = 2131361831;
    /**
     * Suffix 3, at 2131361832, sits after 29 for the same text-order reason. The whole run, 0 to
     * 31 in text order, fills 2131361809 to 2131361840 with no unused number: 32 fields for 32
     * values.
     */
    public static final int accessibility_custom_action_3 = 2131361832;
    public static final int accessibility_custom_action_30 = 2131361833;
    public static final int accessibility_custom_action_31 = 2131361834;
    public static final int accessibility_custom_action_4 = 2131361835;
    public static final int accessibility_custom_action_5 = 2131361836;
    public static final int accessibility_custom_action_6 = 2131361837;
    public static final int accessibility_custom_action_7 = 2131361838;
    public static final int accessibility_custom_action_8 = 2131361839;
    public static final int accessibility_custom_action_9 = 2131361840;
    /**
     * actionDown, actionDownUp and actionUp come before action_bar because an upper-case letter
     * sorts before the underscore. Their values, 2131361841 to 2131361843, follow that order, and
     * action_bar takes 2131361844.
     */
    public static final int actionDown = 2131361841;
    public static final int actionDownUp = 2131361842;
    public static final int actionUp = 2131361843;
    public static final int action_bar = 2131361844;
    public static final int action_bar_activity_content = 2131361845;
    public static final int action_bar_container = 2131361846;
    public static final int action_bar_root = 2131361847;
    public static final int action_bar_spinner = 2131361848;
    public static final int action_bar_subtitle = 2131361849;
    public static final int action_bar_title = 2131361850;
    public static final int action_container = 2131361851;
    public static final int action_context_bar = 2131361852;
    public static final int action_divider = 2131361853;
    public static final int action_image = 2131361854;
    public static final int action_menu_divider = 2131361855;
    public static final int action_menu_presenter = 2131361856;
    public static final int action_mode_bar = 2131361857;
    public static final int action_mode_bar_stub = 2131361858;
    public static final int action_mode_close_button = 2131361859;
    public static final int action_share = 2131361860;
    public static final int action_text = 2131361861;
    public static final int actions = 2131361862;
    public static final int activity_chooser_view_content = 2131361863;
    public static final int adInspectorLayout = 2131361864;
    public static final int ad_badge = 2131361865;
    public static final int ad_choices_container = 2131361866;
    public static final int ad_control_button = 2131361867;
    public static final int ad_controls_view = 2131361868;
    public static final int ad_notification_view = 2131361869;
    public static final int ad_position = 2131361870;
    public static final int ad_presenter_view = 2131361871;
    public static final int ad_view_container = 2131361872;
    public static final int adaptive = 2131361873;
    public static final int adaptive_anchored = 2131361874;
    /**
     * add is 2131361875 and adjust_height is 2131361877, so 2131361876 is held by no field.
     */
    public static final int add = 2131361875;
    public static final int adjust_height = 2131361877;
    public static final int adjust_width = 2131361878;
    public static final int adtune_background_view = 2131361879;
    public static final int adtune_content_container = 2131361880;
    public static final int adtune_drag_view_container = 2131361881;
    public static final int adtune_webview_container = 2131361882;
    public static final int age = 2131361883;
    public static final int age_divider = 2131361884;
    public static final int alertTitle = 2131361885;
    public static final int aligned = 2131361886;
    public static final int all = 2131361887;
    public static final int allStates = 2131361888;
    /**
     * allStates ends at 2131361888 and this field is 2131361892, so three integers, 2131361889 to
     * 2131361891, have no name here.
     */
    public static final int androidx_compose_ui_view_composition_context = 2131361892;
    public static final int animateToEnd = 2131361894;
    public static final int animateToStart = 2131361895;
    public static final int antiClockwise = 2131361897;
    public static final int anticipate = 2131361898;
    public static final int app_open_ad_control_button = 2131361900;
    public static final int app_open_ad_control_view = 2131361901;
    public static final int appinstall_app_icon = 2131361902;
    public static final int appinstall_body = 2131361903;
    public static final int appinstall_call_to_action = 2131361904;
    public static final int appinstall_headline = 2131361905;
    public static final int appinstall_media = 2131361906;
    public static final int applovin_native_ad_content_linear_layout = 2131361907;
    public static final int applovin_native_ad_view_container = 2131361908;
    public static final int applovin_native_advertiser_text_view = 2131361909;
    public static final int applovin_native_badge_text_view = 2131361910;
    public static final int applovin_native_body_text_view = 2131361911;
    public static final int applovin_native_cta_button = 2131361912;
    public static final int applovin_native_icon_and_text_layout = 2131361913;
    public static final int applovin_native_icon_image_view = 2131361914;
    public static final int applovin_native_icon_view = 2131361915;
    public static final int applovin_native_inner_linear_layout = 2131361916;
    public static final int applovin_native_inner_parent_layout = 2131361917;
    public static final int applovin_native_leader_icon_and_text_layout = 2131361918;
    public static final int applovin_native_media_content_view = 2131361919;
    public static final int applovin_native_options_view = 2131361920;
    public static final int applovin_native_star_rating_view = 2131361921;
    public static final int applovin_native_title_text_view = 2131361922;
    /**
     * arc takes 2131361925 after applovin_native_title_text_view at 2131361922, leaving 2131361923
     * and 2131361924 without a field.
     */
    public static final int arc = 2131361925;
    public static final int asConfigured = 2131361926;
    public static final int async = 2131361927;
    public static final int auto = 2131361928;
    public static final int autoComplete = 2131361929;
    public static final int autoCompleteToEnd = 2131361930;
    public static final int autoCompleteToStart = 2131361931;
    public static final int axisRelative = 2131361933;
    public static final int background = 2131361934;
    /**
     * Declared without a value and assigned 2131361935 in the static block. Its value is not a
     * constant expression, so a reference to banner is read from this class at run time instead of
     * being copied into the caller. For the same reason it cannot serve as a switch case label or
     * an annotation value.
     */
    public static final int banner;
    /**
     * Set directly to 2131361937, two above banner's 2131361935, with 2131361936 unused between
     * them. Because this one is a constant, a caller compiled against it keeps 2131361937 even if
     * this line changes, until that caller is recompiled.
     */
    public static final int banner_ad_view_container = 2131361937;
    public static final int banner_container = 2131361938;
    public static final int banner_control_button = 2131361939;
    public static final int banner_control_view = 2131361940;
    public static final int banner_label = 2131361941;
    public static final int barrier = 2131361942;
    public static final int base_tabbed_title_container_scroller = 2131361943;
    public static final int baseline = 2131361944;
    public static final int basic_text = 2131361945;
    /**
     * below is 2131361948 after basic_text at 2131361945, so 2131361946 and 2131361947 match no
     * field.
     */
    public static final int below = 2131361948;
    public static final int bestChoice = 2131361949;
    public static final int between_header_and_features = 2131361950;
    public static final int between_x_and_header = 2131361951;
    public static final int bitmap_load_references_tag = 2131361952;
    public static final int blocking = 2131361953;
    public static final int body = 2131361954;
    public static final int body_container = 2131361955;
    public static final int bottom = 2131361956;
    public static final int bottomSheetRoot = 2131361957;
    public static final int bottom_to_top = 2131361959;
    public static final int bounce = 2131361960;
    /**
     * A jump of four from bounce at 2131361960 leaves 2131361961 to 2131361963 unnamed before
     * browser_actions_header_text.
     */
    public static final int browser_actions_header_text = 2131361964;
    public static final int browser_actions_menu_item_icon = 2131361965;
    public static final int browser_actions_menu_item_text = 2131361966;
    public static final int browser_actions_menu_items = 2131361967;
    public static final int browser_actions_menu_view = 2131361968;
    public static final int btnAds = 2131361969;
    public static final int btnAnalytic = 2131361970;
    public static final int btnClearAll = 2131361971;
    public static final int btnClose = 2131361972;
    public static final int btnCta = 2131361974;
    public static final int btnExportAll = 2131361975;
    public static final int btnFetchRemote = 2131361976;
    /**
     * btnGoStore is 2131361978, two above btnFetchRemote, so 2131361977 has no field.
     */
    public static final int btnGoStore = 2131361978;
    public static final int btnInstall = 2131361979;
    public static final int btnNetwork = 2131361980;
    public static final int btnPrimary = 2131361981;
    public static final int btnSecondary = 2131361983;
    public static final int btnSendFeedback = 2131361984;
    public static final int btnUpdateNow = 2131361985;
    public static final int btnViewHideConfig = 2131361986;
    /**
     * btnViewHideConfig ends the camel-case btn names at 2131361986, and btn_admob continues at
     * 2131361987, since the underscore sorts after every upper-case letter.
     */
    public static final int btn_admob = 2131361987;
    public static final int btn_applovin = 2131361988;
    public static final int btn_onboarding = 2131361989;
    public static final int btn_onetime = 2131361990;
    public static final int btn_relaunch = 2131361991;
    /**
     * buttonPanel at 2131361994 follows btn_relaunch at 2131361991, and 2131361992 and 2131361993
     * are not held by any field.
     */
    public static final int buttonPanel = 2131361994;
    /**
     * Blank final like banner. The static block gives it 2131361998, between buttonPanel at
     * 2131361994 and button_firebase at 2131361999, so the rising order holds across both kinds of
     * field.
     */
    public static final int button_back;
    public static final int button_firebase = 2131361999;
    public static final int button_home = 2131362000;
    public static final int button_send = 2131362001;
    public static final int button_toto = 2131362003;
    /**
     * Blank final assigned 2131362004 in the static block, one above button_toto and two below
     * callMeasure at 2131362006.
     */
    public static final int button_zoom;
    public static final int callMeasure = 2131362006;
    public static final int call_to_action = 2131362007;
    public static final int cancel_button = 2131362009;
    /**
     * Blank final set to 2131362012 in the static block. It sits between cancel_button at
     * 2131362009 and carryVelocity at 2131362015, with 2131362010, 2131362011, 2131362013 and
     * 2131362014 unused.
     */
    public static final int card_saved;
    public static final int carryVelocity = 2131362015;
    public static final int center = 2131362016;
    public static final int centerCrop = 2131362017;
    public static final int centerInside = 2131362018;
    public static final int center_horizontal = 2131362019;
    public static final int center_vertical = 2131362020;
    public static final int chain = 2131362021;
    public static final int chain2 = 2131362022;
    public static final int checkbox = 2131362024;
    public static final int checked = 2131362025;
    public static final int chronometer = 2131362026;
    public static final int circle_center = 2131362027;
    public static final int clear_text = 2131362028;
    public static final int clip_horizontal = 2131362029;
    public static final int clip_vertical = 2131362030;
    public static final int clockwise = 2131362031;
    public static final int close = 2131362032;
    public static final int closest = 2131362033;
    public static final int coil3_request_manager = 2131362034;
    /**
     * collapse_expand_button is 2131362036, two above coil3_request_manager, so 2131362035 has no
     * field.
     */
    public static final int collapse_expand_button = 2131362036;
    public static final int compose_prefetch_scheduler = 2131362037;
    public static final int compose_view_saveable_id_tag = 2131362038;
    public static final int compress = 2131362039;
    public static final int configSource = 2131362040;
    public static final int confirm_button = 2131362041;
    public static final int constraint = 2131362042;
    public static final int consume_window_insets_tag = 2131362043;
    public static final int container = 2131362044;
    public static final int containerToto = 2131362047;
    /**
     * container_preview and container_share_items are both blank finals, set in the static block
     * to 2131362048 and 2131362049. They fall between containerToto at 2131362047 and content at
     * 2131362050, so this run of four values is consecutive.
     */
    public static final int container_preview;
    public static final int container_share_items;
    public static final int content = 2131362050;
    public static final int contentPanel = 2131362051;
    public static final int contiguous = 2131362052;
    public static final int continuousVelocity = 2131362053;
    public static final int coordinator = 2131362054;
    public static final int cos = 2131362055;
    public static final int counterclockwise = 2131362056;
    public static final int cradle = 2131362057;
    public static final int cta = 2131362059;
    public static final int currentState = 2131362060;
    public static final int custom = 2131362061;
    public static final int customPanel = 2131362062;
    public static final int cut = 2131362063;
    public static final int dark = 2131362064;
    public static final int dataBinding = 2131362065;
    public static final int date_picker_actions = 2131362066;
    public static final int debug_panel_root = 2131362067;
    public static final int decelerate = 2131362068;
    public static final int decelerateAndComplete = 2131362069;
    public static final int decor_content_parent = 2131362070;
    public static final int default_activity_button = 2131362071;
    public static final int deltaRelative = 2131362072;
    public static final int design_bottom_sheet = 2131362074;
    public static final int design_menu_item_action_area = 2131362075;
    public static final int design_menu_item_action_area_stub = 2131362076;
    public static final int design_menu_item_text = 2131362077;
    public static final int design_navigation_view = 2131362078;
    public static final int detailImageView = 2131362079;
    public static final int dialog_button = 2131362080;
    /**
     * dialog_button at 2131362080 is followed by disjoint at 2131362088, so seven integers,
     * 2131362081 to 2131362087, have no field.
     */
    public static final int disjoint = 2131362088;
    public static final int div_additional_background_layer_tag = 2131362089;
    public static final int div_custom_tag = 2131362090;
    public static final int div_default_background_list_tag = 2131362091;
    public static final int div_focused_background_list_tag = 2131362092;
    public static final int div_gallery = 2131362093;
    public static final int div_gallery_item_index = 2131362094;
    public static final int div_layout_provider_listener_id = 2131362095;
    public static final int div_non_transition_alpha = 2131362096;
    public static final int div_penetrating_longtap_tag = 2131362097;
    public static final int div_releasable_list = 2131362098;
    public static final int div_tabbed_tab_title_item = 2131362099;
    public static final int div_tabs_block = 2131362100;
    public static final int div_tabs_container_helper = 2131362101;
    public static final int div_tabs_divider = 2131362102;
    public static final int div_tabs_pager_container = 2131362103;
    public static final int div_tooltips_tag = 2131362104;
    public static final int div_transition_position = 2131362105;
    public static final int dividerAdInspector = 2131362106;
    public static final int dividerForcedConfig = 2131362107;
    public static final int dividerToto = 2131362108;
    public static final int domain = 2131362109;
    public static final int dot_indicator = 2131362110;
    public static final int dragAnticlockwise = 2131362113;
    public static final int dragClockwise = 2131362114;
    public static final int dragDown = 2131362115;
    public static final int dragEnd = 2131362116;
    public static final int dragLeft = 2131362117;
    public static final int dragRight = 2131362118;
    public static final int dragStart = 2131362119;
    public static final int dragUp = 2131362120;
    public static final int dropdown_menu = 2131362122;
    public static final int easeIn = 2131362123;
    public static final int easeInOut = 2131362124;
    public static final int easeOut = 2131362125;
    public static final int east = 2131362126;
    public static final int edge = 2131362127;
    public static final int edit_query = 2131362129;
    public static final int edit_text = 2131362130;
    public static final int edit_text_id = 2131362131;
    public static final int edtFilter = 2131362132;
    public static final int elastic = 2131362135;
    public static final int email_report_tv = 2131362136;
    public static final int embed = 2131362137;
    public static final int end = 2131362139;
    public static final int endToStart = 2131362140;
    public static final int escape = 2131362143;
    public static final int expand_activities_button = 2131362145;
    public static final int expanded_menu = 2131362146;
    public static final int fade = 2131362147;
    public static final int favicon = 2131362149;
    /**
     * The feature_N_check and feature_N_text pairs run in N order. Each check is 2131362150 + 2 ×
     * (N − 1) and its text is one higher, so N = 4 gives 2131362156 and 2131362157, matching the
     * fields. Nothing enforces this pattern beyond the listed numbers.
     */
    public static final int feature_1_check = 2131362150;
    public static final int feature_1_text = 2131362151;
    public static final int feature_2_check = 2131362152;
    public static final int feature_2_text = 2131362153;
    public static final int feature_3_check = 2131362154;
    public static final int feature_3_text = 2131362155;
    public static final int feature_4_check = 2131362156;
    public static final int feature_4_text = 2131362157;
    public static final int feature_5_check = 2131362158;
    public static final int feature_5_text = 2131362159;
    public static final int features_layout = 2131362160;
    public static final int feed_progressbar = 2131362161;
    public static final int feedback = 2131362162;
    public static final int fill = 2131362163;
    public static final int fill_horizontal = 2131362164;
    public static final int fill_vertical = 2131362165;
    public static final int filled = 2131362166;
    public static final int fitCenter = 2131362167;
    public static final int fitEnd = 2131362168;
    public static final int fitStart = 2131362169;
    public static final int fitXY = 2131362171;
    public static final int fixed = 2131362172;
    public static final int flip = 2131362173;
    public static final int floating = 2131362174;
    public static final int forcedConfigSource = 2131362176;
    public static final int forcedConfigSourceFirebase = 2131362177;
    public static final int forcedConfigSourceNone = 2131362178;
    public static final int forcedConfigSourceToto = 2131362179;
    public static final int forever = 2131362180;
    /**
     * Blank final, assigned 2131362181 in the static block. fragment_container on the next line is
     * a separate constant, 2131362182, so the two names are not interchangeable even though they
     * spell the same words.
     */
    public static final int fragmentContainer;
    public static final int fragment_container = 2131362182;
    public static final int fragment_container_view_tag = 2131362183;
    public static final int frost = 2131362185;
    public static final int full_banner = 2131362186;
    public static final int fullscreen_header = 2131362187;
    public static final int generalLeftGuide = 2131362188;
    public static final int generalRightGuide = 2131362189;
    public static final int ghost_view = 2131362190;
    public static final int ghost_view_holder = 2131362191;
    public static final int gone = 2131362193;
    /**
     * group_divider takes 2131362199 after gone at 2131362193, leaving 2131362194 to 2131362198
     * unused.
     */
    public static final int group_divider = 2131362199;
    public static final int header_layout = 2131362204;
    public static final int header_row = 2131362205;
    public static final int header_title = 2131362206;
    public static final int headline = 2131362207;

    public static final int hide_graphics_layer_in_inspector_tag = 2131362208;

    public static final int hide_ime_id = 2131362209;

    public static final int hide_in_inspector_tag = 2131362210;
    public static final int home = 2131362212;
    public static final int honorRequest = 2131362214;
    public static final int horizontal = 2131362215;
    public static final int horizontal_only = 2131362216;
    public static final int icon = 2131362217;
    public static final int icon_frame = 2131362218;
    public static final int icon_group = 2131362219;
    public static final int icon_large = 2131362220;
    public static final int icon_only = 2131362221;
    public static final int icon_placeholder = 2131362222;
    public static final int icon_small = 2131362223;
    public static final int ignore = 2131362225;
    public static final int ignoreRequest = 2131362226;
    public static final int image = 2131362227;
    public static final int imageView = 2131362228;
    /**
     * imageView is 2131362228 and imageViewPreview is 2131362241, a step of 13 with no field for
     * 2131362229 to 2131362240.
     */
    public static final int imageViewPreview = 2131362241;
    public static final int image_loaded_flag = 2131362245;
    public static final int image_view = 2131362246;
    /**
     * Blank final, set to 2131362247 in the static block. It differs from imageViewPreview at
     * 2131362241 and from image_view at 2131362246, so the camel-case and underscore spellings
     * name different values.
     */
    public static final int image_view_preview;
    public static final int imgAppIcon = 2131362251;
    public static final int imgBtnIcon = 2131362254;
    public static final int imgCancel = 2131362255;
    public static final int imgCrossPromoSS = 2131362257;
    public static final int imgGPlay = 2131362260;
    public static final int imgGooglePlayIcon = 2131362261;
    public static final int imgIcon = 2131362262;
    public static final int imgNotification = 2131362264;
    public static final int imgWheatEnd = 2131362270;
    public static final int imgWheatStart = 2131362271;
    public static final int immediateStop = 2131362272;
    public static final int imvCrown = 2131362273;
    public static final int included = 2131362274;
    public static final int indeterminate = 2131362275;
    public static final int info = 2131362277;
    public static final int inspection_slot_table_set = 2131362278;
    public static final int instream_call_to_action = 2131362279;
    public static final int instream_cta_container = 2131362280;
    public static final int instream_mute = 2131362281;
    public static final int instream_progress_display_view = 2131362282;
    public static final int instream_skip = 2131362283;
    public static final int interstitial_control_button = 2131362284;
    public static final int interstitial_control_view = 2131362285;
    public static final int invisible = 2131362286;
    public static final int inward = 2131362287;
    public static final int italic = 2131362289;
    public static final int item_ad_unit_format = 2131362290;
    public static final int item_ad_unit_id = 2131362291;
    public static final int item_button = 2131362292;
    public static final int item_divider = 2131362293;
    public static final int item_info_first = 2131362294;
    public static final int item_info_list = 2131362295;
    public static final int item_info_second = 2131362296;

    public static final int item_logo = 2131362297;

    public static final int item_mediation_adapter = 2131362298;
    public static final int item_name = 2131362299;

    public static final int item_subtitle = 2131362300;

    public static final int item_switch = 2131362301;
    public static final int item_text = 2131362302;

    public static final int item_title = 2131362303;
    public static final int item_touch_helper_previous_elevation = 2131362304;

    public static final int item_warning_button = 2131362305;
    public static final int itemsRV = 2131362306;

    public static final int ivArrowHint = 2131362307;
    public static final int ivBack = 2131362308;
    public static final int ivReaction = 2131362309;
    /**
     * ivReaction and ivReaction1 to ivReaction5 are consecutive from 2131362309, so for these six
     * fields the one with suffix N equals ivReaction + N. For N = 3, 2131362309 + 3 = 2131362312,
     * which is ivReaction3.
     */
    public static final int ivReaction1 = 2131362310;
    public static final int ivReaction2 = 2131362311;
    public static final int ivReaction3 = 2131362312;
    public static final int ivReaction4 = 2131362313;
    public static final int ivReaction5 = 2131362314;

    public static final int ivShareLog = 2131362315;
    public static final int jumpToEnd = 2131362316;
    public static final int jumpToStart = 2131362317;
    public static final int labeled = 2131362318;

    public static final int large_banner = 2131362319;
    public static final int layout = 2131362320;
    /**
     * Blank final assigned 2131362321 in the static block, one above layout. The next field,
     * layoutRoot, is 2131362334, so twelve integers, 2131362322 to 2131362333, go unnamed.
     */
    public static final int layoutBackground;
    public static final int layoutRoot = 2131362334;
    public static final int layoutSelectPhoto = 2131362335;
    public static final int layoutTakePhoto = 2131362336;
    public static final int layout_inner_card = 2131362339;
    public static final int leaderboard = 2131362340;
    public static final int left = 2131362341;
    public static final int leftToRight = 2131362342;
    public static final int left_scroll_control_button = 2131362343;
    public static final int left_to_right = 2131362344;
    public static final int legacy = 2131362345;
    public static final int light = 2131362346;
    /**
     * line1 and line3 are adjacent values, 2131362347 and 2131362348, so the digit in the name
     * does not give an offset: line3 is line1 + 1, not line1 + 2.
     */
    public static final int line1 = 2131362347;
    public static final int line3 = 2131362348;
    public static final int linear = 2131362349;
    public static final int listMode = 2131362350;
    public static final int listView = 2131362351;
    public static final int list_item = 2131362352;
    public static final int list_item_divider = 2131362353;
    public static final int list_item_image = 2131362354;
    public static final int list_item_image_layout = 2131362355;
    public static final int list_item_image_left_line = 2131362356;
    public static final int list_item_image_right_line = 2131362357;
    public static final int list_item_layout = 2131362358;
    public static final int list_item_layout_color = 2131362359;
    public static final int list_item_nativeAd_callToAction = 2131362360;
    public static final int list_item_nativeAd_cta_Container = 2131362361;
    public static final int list_item_nativeAd_description = 2131362362;
    public static final int list_item_nativeAd_sponsoredContainer = 2131362363;
    public static final int list_item_nativeAd_title = 2131362364;
    public static final int list_item_nativead_download = 2131362365;
    public static final int list_item_nativead_stars = 2131362366;
    public static final int load_references_tag = 2131362367;

    public static final int loading_view = 2131362369;
    public static final int log_item_details = 2131362371;
    public static final int log_item_summary = 2131362372;
    public static final int logsList = 2131362373;
    public static final int logsOpenLayout = 2131362374;
    public static final int logsWebView = 2131362375;
    /**
     * lySaveContainer and lyShareContainer are blank finals set to 2131362378 and 2131362379. With
     * logsWebView at 2131362375 and m3_side_sheet at 2131362380, 2131362376 and 2131362377 have no
     * field.
     */
    public static final int lySaveContainer;
    public static final int lyShareContainer;
    public static final int m3_side_sheet = 2131362380;
    public static final int main_container = 2131362383;
    public static final int marquee = 2131362384;
    public static final int masked = 2131362385;
    public static final int match_constraint = 2131362386;
    public static final int match_parent = 2131362387;
    public static final int material_clock_display = 2131362388;
    public static final int material_clock_display_and_toggle = 2131362389;
    public static final int material_clock_face = 2131362390;
    public static final int material_clock_hand = 2131362391;
    public static final int material_clock_level = 2131362392;
    public static final int material_clock_period_am_button = 2131362393;
    public static final int material_clock_period_pm_button = 2131362394;
    public static final int material_clock_period_toggle = 2131362395;
    public static final int material_hour_text_input = 2131362396;
    public static final int material_hour_tv = 2131362397;
    public static final int material_label = 2131362398;
    public static final int material_minute_text_input = 2131362399;
    public static final int material_minute_tv = 2131362400;
    public static final int material_textinput_timepicker = 2131362401;
    public static final int material_timepicker_cancel_button = 2131362402;
    public static final int material_timepicker_container = 2131362403;
    public static final int material_timepicker_mode_button = 2131362404;
    public static final int material_timepicker_ok_button = 2131362405;
    public static final int material_timepicker_view = 2131362406;
    public static final int material_value_index = 2131362407;
    public static final int matrix = 2131362408;
    public static final int media = 2131362409;
    public static final int media_container = 2131362411;
    public static final int media_view = 2131362412;
    public static final int media_view_container = 2131362413;
    public static final int medium = 2131362414;
    public static final int medium_rectangle = 2131362415;
    public static final int message = 2131362416;
    public static final int middle = 2131362417;
    public static final int mini = 2131362418;
    public static final int month_grid = 2131362419;
    public static final int month_navigation_bar = 2131362420;
    public static final int month_navigation_fragment_toggle = 2131362421;
    public static final int month_navigation_next = 2131362422;
    public static final int month_navigation_previous = 2131362423;
    public static final int month_title = 2131362424;
    public static final int motion_base = 2131362425;
    public static final int mrec_ad_view_container = 2131362426;
    public static final int mrec_control_button = 2131362427;
    public static final int mrec_control_view = 2131362428;
    public static final int mtrl_anchor_parent = 2131362429;
    public static final int mtrl_calendar_day_selector_frame = 2131362430;
    public static final int mtrl_calendar_days_of_week = 2131362431;
    public static final int mtrl_calendar_frame = 2131362432;
    public static final int mtrl_calendar_main_pane = 2131362433;
    public static final int mtrl_calendar_months = 2131362434;
    public static final int mtrl_calendar_selection_frame = 2131362435;
    public static final int mtrl_calendar_text_input_frame = 2131362436;
    public static final int mtrl_calendar_year_selector_frame = 2131362437;
    public static final int mtrl_card_checked_layer_id = 2131362438;
    public static final int mtrl_child_content_container = 2131362439;
    public static final int mtrl_internal_children_alpha_tag = 2131362440;
    public static final int mtrl_motion_snapshot_view = 2131362441;
    public static final int mtrl_picker_fullscreen = 2131362442;
    public static final int mtrl_picker_header = 2131362443;
    public static final int mtrl_picker_header_selection_text = 2131362444;
    public static final int mtrl_picker_header_title_and_selection = 2131362445;
    public static final int mtrl_picker_header_toggle = 2131362446;
    public static final int mtrl_picker_text_input_date = 2131362447;
    public static final int mtrl_picker_text_input_range_end = 2131362448;
    public static final int mtrl_picker_text_input_range_start = 2131362449;
    public static final int mtrl_picker_title_text = 2131362450;
    public static final int mtrl_view_tag_bottom_padding = 2131362451;
    public static final int multiply = 2131362452;
    public static final int nativeAdContainer = 2131362453;
    public static final int nativeAd_ad_yellow_badge = 2131362454;
    public static final int native_ad_body = 2131362455;
    public static final int native_ad_call_to_action = 2131362456;
    public static final int native_ad_content = 2131362458;
    public static final int native_ad_icon = 2131362459;
    public static final int native_ad_media = 2131362460;
    public static final int native_ad_shimmer = 2131362461;
    public static final int native_ad_sponsored_label = 2131362462;
    public static final int native_ad_title = 2131362463;
    public static final int native_ad_view_container = 2131362464;
    public static final int native_banner_switch = 2131362465;
    public static final int native_control_button = 2131362466;
    public static final int native_control_view = 2131362467;
    public static final int native_mrec_switch = 2131362468;
    public static final int navigation_bar_item_active_indicator_view = 2131362469;
    public static final int navigation_bar_item_icon_container = 2131362470;
    public static final int navigation_bar_item_icon_view = 2131362471;
    public static final int navigation_bar_item_labels_group = 2131362472;
    public static final int navigation_bar_item_large_label_view = 2131362473;
    public static final int navigation_bar_item_small_label_view = 2131362474;
    public static final int navigation_header_container = 2131362475;
    public static final int navigation_icon = 2131362476;
    public static final int neverCompleteToEnd = 2131362478;
    public static final int neverCompleteToStart = 2131362479;
    public static final int noState = 2131362481;
    public static final int none = 2131362482;
    public static final int normal = 2131362483;
    public static final int north = 2131362484;
    public static final int notification_background = 2131362485;
    public static final int notification_main_column = 2131362486;
    public static final int notification_main_column_container = 2131362487;
    public static final int off = 2131362488;
    public static final int offeringLayout = 2131362489;
    public static final int offline_dialog_advertiser_name = 2131362490;
    public static final int offline_dialog_image = 2131362491;
    public static final int offline_dialog_text = 2131362492;
    public static final int on = 2131362493;
    public static final int onAttachStateChangeListener = 2131362494;
    public static final int onDateChanged = 2131362495;
    public static final int open_search_bar_text_view = 2131362497;
    public static final int open_search_view_background = 2131362498;
    public static final int open_search_view_clear_button = 2131362499;
    public static final int open_search_view_content_container = 2131362500;
    public static final int open_search_view_divider = 2131362501;
    public static final int open_search_view_dummy_toolbar = 2131362502;
    public static final int open_search_view_edit_text = 2131362503;
    public static final int open_search_view_header_container = 2131362504;
    public static final int open_search_view_root = 2131362505;
    public static final int open_search_view_scrim = 2131362506;
    public static final int open_search_view_search_prefix = 2131362507;
    public static final int open_search_view_status_bar_spacer = 2131362508;
    public static final int open_search_view_toolbar = 2131362509;
    public static final int open_search_view_toolbar_container = 2131362510;
    public static final int outline = 2131362511;
    public static final int outward = 2131362512;
    public static final int overflow_menu = 2131362513;
    public static final int overshoot = 2131362514;
    public static final int packed = 2131362515;
    public static final int parallax = 2131362516;
    public static final int paramsList = 2131362517;
    public static final int parent = 2131362518;
    public static final int parentPanel = 2131362519;
    public static final int parentRelative = 2131362520;
    public static final int parent_matrix = 2131362521;
    public static final int password_toggle = 2131362522;
    public static final int path = 2131362523;
    public static final int pathRelative = 2131362524;
    public static final int percent = 2131362526;
    /**
     * percent is 2131362526, so 2131362527 is skipped before this field. The three ph_splash
     * fields that start here are consecutive up to 2131362530.
     */
    public static final int ph_splash_logo_image = 2131362528;
    public static final int ph_splash_progress = 2131362529;
    public static final int ph_splash_title_text = 2131362530;
    public static final int pin = 2131362531;
    public static final int position = 2131362533;
    public static final int postLayout = 2131362534;
    public static final int preferences_detail = 2131362535;
    public static final int preferences_header = 2131362536;
    public static final int preferences_sliding_pane_layout = 2131362537;
    public static final int premium_text = 2131362538;
    public static final int pressed = 2131362539;
    public static final int price = 2131362540;
    public static final int primary = 2131362541;
    public static final int progress = 2131362543;
    public static final int progressBar = 2131362544;
    public static final int progress_circular = 2131362545;
    public static final int progress_horizontal = 2131362546;
    /**
     * qrcode_container is 2131362550 after progress_horizontal at 2131362546, so 2131362547 to
     * 2131362549 hold no field.
     */
    public static final int qrcode_container = 2131362550;
    public static final int qrcode_image = 2131362551;
    public static final int radial = 2131362552;
    public static final int radio = 2131362553;
    public static final int rate_dialog_dismiss_button = 2131362554;
    public static final int rate_dialog_negative_button = 2131362555;
    public static final int rate_dialog_positive_button = 2131362556;
    public static final int rating = 2131362557;
    public static final int rating_bar = 2131362558;
    public static final int rating_container = 2131362559;
    public static final int rating_text = 2131362560;
    public static final int reactionsContainer = 2131362562;
    public static final int rectangles = 2131362563;
    /**
     * recyclerViewSS at 2131362568 follows rectangles at 2131362563. recyclerViewSSPreview is one
     * higher, while recycler_view, with an underscore, is 2131362571.
     */
    public static final int recyclerViewSS = 2131362568;
    public static final int recyclerViewSSPreview = 2131362569;
    public static final int recycler_view = 2131362571;
    public static final int relaunch_premium_progress = 2131362572;
    public static final int relaunch_premium_purchase_button = 2131362573;
    public static final int relaunch_premium_text_price = 2131362574;
    public static final int relaunch_premium_text_price_strike = 2131362575;
    public static final int relaunch_premium_text_time = 2131362576;
    public static final int report_ad_button = 2131362577;
    public static final int report_drawn = 2131362578;
    public static final int resizer = 2131362579;
    public static final int restart = 2131362580;
    public static final int reverse = 2131362581;
    public static final int reverseSawtooth = 2131362582;
    public static final int review_count = 2131362583;
    public static final int rewardedBg = 2131362586;
    public static final int rewarded_control_button = 2131362588;
    public static final int rewarded_control_view = 2131362589;
    public static final int right = 2131362590;
    public static final int rightToLeft = 2131362591;
    public static final int right_icon = 2131362592;
    public static final int right_scroll_control_button = 2131362593;
    public static final int right_side = 2131362594;
    public static final int right_to_left = 2131362595;
    /**
     * root, rootView and root_view hold 2131362596, 2131362597 and 2131362598. Each spelling is
     * its own value, and all are plain ints, so passing one where another is expected gives a
     * different number with no compile error.
     */
    public static final int root = 2131362596;
    public static final int rootView = 2131362597;
    public static final int root_view = 2131362598;
    public static final int rounded = 2131362599;
    public static final int row_index_key = 2131362600;
    public static final int row_two = 2131362601;
    public static final int rvLogs = 2131362603;
    public static final int save_non_transition_alpha = 2131362605;
    public static final int save_overlay_view = 2131362606;
    public static final int sawtooth = 2131362607;
    public static final int scale = 2131362608;
    public static final int screen = 2131362609;
    public static final int screen_shader = 2131362610;
    public static final int scroll = 2131362611;
    public static final int scrollIndicatorDown = 2131362612;
    public static final int scrollIndicatorUp = 2131362613;
    public static final int scrollView = 2131362614;
    public static final int scrollable = 2131362615;
    public static final int search_badge = 2131362616;
    public static final int search_bar = 2131362617;
    public static final int search_button = 2131362618;
    public static final int search_close_btn = 2131362619;
    public static final int search_edit_frame = 2131362620;
    public static final int search_go_btn = 2131362621;
    public static final int search_mag_icon = 2131362622;
    public static final int search_plate = 2131362623;
    public static final int search_src_text = 2131362624;
    public static final int search_voice_btn = 2131362625;
    public static final int secondary = 2131362626;
    public static final int sections = 2131362627;
    public static final int seekbar = 2131362629;
    public static final int seekbar_value = 2131362630;
    public static final int select_dialog_listview = 2131362631;
    public static final int selected = 2131362632;
    public static final int selection_type = 2131362634;
    public static final int sharedValueSet = 2131362636;
    public static final int sharedValueUnset = 2131362637;
    public static final int shortcut = 2131362640;
    /**
     * show_mrec_button is 2131362644 after shortcut at 2131362640, leaving 2131362641 to
     * 2131362643 unused.
     */
    public static final int show_mrec_button = 2131362644;
    public static final int show_native_button = 2131362645;
    public static final int sin = 2131362646;
    public static final int skipped = 2131362648;
    public static final int slide = 2131362649;
    public static final int small = 2131362650;
    public static final int snackbar_action = 2131362651;
    public static final int snackbar_text = 2131362652;
    public static final int south = 2131362656;
    public static final int spaceBetween = 2131362657;
    public static final int spaceBottom = 2131362658;
    /**
     * Blank final, set to 2131362659 in the static block. That lands between spaceBottom at
     * 2131362658 and spacer at 2131362660 and keeps this stretch consecutive.
     */
    public static final int spaceTop;
    public static final int spacer = 2131362660;
    public static final int special_effects_controller_view_tag = 2131362661;
    public static final int spinner = 2131362662;
    public static final int splashscreen_icon_view = 2131362663;
    public static final int spline = 2131362664;
    public static final int split_action_bar = 2131362665;
    public static final int sponsored = 2131362666;
    public static final int sponsored_container = 2131362667;
    public static final int sponsored_delimiter = 2131362668;
    public static final int sponsored_image = 2131362669;
    public static final int spread = 2131362670;
    public static final int spread_inside = 2131362671;
    public static final int spring = 2131362672;
    public static final int square = 2131362673;
    public static final int src_atop = 2131362674;
    public static final int src_in = 2131362675;
    public static final int src_over = 2131362676;
    public static final int standard = 2131362677;
    public static final int star5guideline = 2131362678;
    public static final int stars_container = 2131362679;
    public static final int start = 2131362680;
    public static final int startHorizontal = 2131362681;
    public static final int startToEnd = 2131362682;
    public static final int startVertical = 2131362683;
    public static final int start_like_pro_try_limited_button = 2131362684;
    public static final int staticLayout = 2131362685;
    public static final int staticPostLayout = 2131362686;
    public static final int status_textview = 2131362687;
    public static final int stop = 2131362688;
    public static final int stretch = 2131362689;
    public static final int submenuarrow = 2131362690;
    public static final int submit_area = 2131362691;
    public static final int switchWidget = 2131362693;
    public static final int tabMode = 2131362694;
    public static final int tab_height_cache = 2131362695;
    public static final int tab_sliding_oval_indicator = 2131362696;
    public static final int tag_accessibility_actions = 2131362697;
    public static final int tag_accessibility_clickable_spans = 2131362698;
    public static final int tag_accessibility_heading = 2131362699;
    public static final int tag_accessibility_pane_title = 2131362700;
    public static final int tag_on_apply_window_listener = 2131362701;
    public static final int tag_on_receive_content_listener = 2131362702;
    public static final int tag_on_receive_content_mime_types = 2131362703;
    public static final int tag_screen_reader_focusable = 2131362704;
    public static final int tag_state_description = 2131362705;
    public static final int tag_transition_group = 2131362706;
    public static final int tag_unhandled_key_event_manager = 2131362707;
    public static final int tag_unhandled_key_listeners = 2131362708;
    public static final int tag_window_insets_animation_callback = 2131362709;
    public static final int text = 2131362710;
    public static final int text2 = 2131362711;
    public static final int textSpacerNoButtons = 2131362713;
    public static final int textSpacerNoTitle = 2131362714;
    public static final int textView = 2131362717;
    /**
     * textView is 2131362717 and textWatcher is 2131362737. That step of 20 leaves 2131362718 to
     * 2131362736 without a field, the widest such step in the class.
     */
    public static final int textWatcher = 2131362737;
    public static final int text_input_end_icon = 2131362738;
    public static final int text_input_error_icon = 2131362739;
    public static final int text_input_start_icon = 2131362740;
    public static final int textinput_counter = 2131362742;
    public static final int textinput_error = 2131362743;
    public static final int textinput_helper_text = 2131362744;
    public static final int textinput_placeholder = 2131362745;
    public static final int textinput_prefix_text = 2131362746;
    public static final int textinput_suffix_text = 2131362747;
    public static final int time = 2131362748;
    public static final int timer_container = 2131362749;
    public static final int timer_value = 2131362750;
    public static final int title = 2131362751;
    public static final int titleDividerNoCustom = 2131362752;
    public static final int title_template = 2131362753;
    /**
     * Blank final, given 2131362757 in the static block. title_template at 2131362753 and
     * toolbar_navigation_button at 2131362758 surround it, so 2131362754 to 2131362756 are unused.
     */
    public static final int toolbar;
    public static final int toolbar_navigation_button = 2131362758;
    public static final int toolbar_share_button = 2131362759;
    public static final int toolbar_title = 2131362760;
    public static final int top = 2131362761;
    public static final int topPanel = 2131362762;
    public static final int top_to_bottom = 2131362764;
    public static final int touch_outside = 2131362765;
    public static final int trademark_delimiter = 2131362766;
    public static final int trademark_icon = 2131362767;
    public static final int transition_clip = 2131362770;
    public static final int transition_current_scene = 2131362771;
    public static final int transition_image_transform = 2131362772;
    public static final int transition_layout_save = 2131362773;
    public static final int transition_pause_alpha = 2131362774;
    public static final int transition_position = 2131362775;
    public static final int transition_scene_layoutid_cache = 2131362776;
    public static final int transition_transform = 2131362777;
    public static final int triangle = 2131362778;
    public static final int tvAdInspector = 2131362779;
    public static final int tvAppName = 2131362780;
    public static final int tvBtnText = 2131362781;
    public static final int tvDesc = 2131362782;
    public static final int tvDescription = 2131362783;
    public static final int tvEditorChoice = 2131362784;
    /**
     * tvGooglePlay is 2131362789, five above tvEditorChoice at 2131362784, so 2131362785 to
     * 2131362788 have no field.
     */
    public static final int tvGooglePlay = 2131362789;
    public static final int tvHint = 2131362790;
    public static final int tvInfo = 2131362791;
    public static final int tvInfo1 = 2131362792;
    public static final int tvInfo2 = 2131362793;
    public static final int tvItemDescription = 2131362794;
    public static final int tvItemForcedSource = 2131362795;
    public static final int tvItemKey = 2131362796;
    public static final int tvItemPurchase = 2131362797;
    public static final int tvItemTitle = 2131362798;
    public static final int tvItemValue = 2131362799;
    public static final int tvOfferInfo = 2131362802;
    public static final int tvPriceCurrent = 2131362805;
    public static final int tvPriceOld = 2131362806;
    public static final int tvPublisherName = 2131362808;
    public static final int tvSubTitle = 2131362813;
    public static final int tvTerms = 2131362814;
    public static final int tvTitle = 2131362818;
    public static final int tvTotoParamKey = 2131362819;
    public static final int tvTotoParamName = 2131362820;
    public static final int tvTotoParamWeight = 2131362821;
    public static final int tvTotoStatus = 2131362822;
    public static final int unchecked = 2131362823;
    public static final int uniform = 2131362824;
    public static final int unlabeled = 2131362825;
    public static final int up = 2131362826;
    public static final int vast_ad_banner_creative = 2131362828;
    public static final int vertical = 2131362829;
    public static final int vertical_only = 2131362830;
    /**
     * Blank final set to 2131362831, between vertical_only at 2131362830 and videoViewerRoot at
     * 2131362832. Because it is assigned at run time, it cannot be a case label in a switch,
     * unlike its neighbours.
     */
    public static final int videoViewPreview;
    public static final int videoViewerRoot = 2131362832;
    public static final int video_count_down_control = 2131362833;
    public static final int video_mute_control = 2131362834;
    public static final int video_progress_control = 2131362835;
    /**
     * viewIndicator is 2131362843 after video_progress_control at 2131362835, and
     * view_offset_helper is 2131362854. So two runs of unused integers lie on either side:
     * 2131362836 to 2131362842, and 2131362844 to 2131362853.
     */
    public static final int viewIndicator = 2131362843;
    public static final int view_offset_helper = 2131362854;
    public static final int view_transition = 2131362856;
    public static final int view_tree_disjoint_parent = 2131362857;
    public static final int view_tree_lifecycle_owner = 2131362858;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362859;
    public static final int view_tree_saved_state_registry_owner = 2131362860;
    public static final int view_tree_view_model_store_owner = 2131362861;
    public static final int visible = 2131362862;
    public static final int visible_removing_fragment_view_tag = 2131362863;
    public static final int warning = 2131362865;
    public static final int west = 2131362866;
    public static final int wide = 2131362867;
    public static final int with_icon = 2131362869;
    public static final int withinBounds = 2131362870;
    public static final int wrap = 2131362871;
    public static final int wrap_content = 2131362872;
    public static final int wrap_content_constrained = 2131362873;
    public static final int wrapped_composition_tag = 2131362874;
    public static final int x_left = 2131362875;
    /**
     * Largest value in the class, 2131362876, which is 2131361793 + 1083. The int type still has
     * room above it, since Integer.MAX_VALUE is 2147483647.
     */
    public static final int x_right = 2131362876;

    static {
        // Each assignment here gives a blank final field its one and only value. Java rejects the
        // class at compile time if any of them is removed or repeated. Code in other classes sees
        // these fields only after this block has run as part of class initialization.
        banner = 2131361935;
        button_back = 2131361998;
        button_zoom = 2131362004;
        card_saved = 2131362012;
        // The assignments appear in the same order as the declarations, so the two lists can be
        // checked against each other line by line. Their order inside the block changes no value,
        // since each line sets a different field and none reads another.
        container_preview = 2131362048;
        container_share_items = 2131362049;
        fragmentContainer = 2131362181;
        image_view_preview = 2131362247;
        layoutBackground = 2131362321;
        // These two values are consecutive and keep their declaration order, with lySaveContainer
        // first. Swapping the numbers would compile without complaint, but callers would then get
        // each other's value.
        lySaveContainer = 2131362378;
        lyShareContainer = 2131362379;
        spaceTop = 2131362659;
        toolbar = 2131362757;
        // Last assignment. Once this line runs, class initialization completes and every field
        // holds its final value. The JVM's class-initialization locking makes any thread reading
        // one of these blank finals wait until this block has finished.
        videoViewPreview = 2131362831;
    }
}
