/*
 * Holds named int view ids as public static final fields of a final class with no other state or
 * methods. Callers read a name such as ViewIds.title wherever an int id is expected; nothing here
 * looks a value up, checks it or maps it back to a name. The fields follow character order of
 * their names: uppercase letters, then '_', then lowercase letters. The values rise strictly in
 * that same order, so no two fields share a value. Most fields take a literal and so are
 * compile-time constants. Four are blank finals that the static initializer at the end assigns.
 */
package app.res;

/**
 * Every member is static, so the class is used only through its name. Because it is final, no
 * subclass can add or hide ids. A field that takes a literal is a compile-time constant, so Java
 * copies its value into each class that reads it. After changing such a value, those classes must
 * be recompiled too, or they keep the old number.
 */
public final class ViewIds {
  /**
   * The uppercase names sort before every lowercase one, so these eight fields hold the lowest
   * values. BOTTOM_END at 0x7f0b0001 is the smallest value in the class. Each value here is below
   * 0x80000000, so every id is a positive int.
   */
  public static final int BOTTOM_END = 0x7f0b0001;

  public static final int BOTTOM_START = 0x7f0b0002;

  /**
   * The values jump from BOTTOM_START at 0x7f0b0002 to 0x7f0b0006. No field here holds 0x7f0b0003
   * through 0x7f0b0005, so a reverse lookup of those numbers finds no name in this class.
   */
  public static final int NO_DEBUG = 0x7f0b0006;

  public static final int SHOW_ALL = 0x7f0b0008;

  public static final int SHOW_PATH = 0x7f0b0009;

  public static final int SHOW_PROGRESS = 0x7f0b000a;

  /**
   * TOP_END (0x7f0b000c) and TOP_START (0x7f0b000d) are adjacent, but 0x7f0b000b between
   * SHOW_PROGRESS and TOP_END belongs to no field.
   */
  public static final int TOP_END = 0x7f0b000c;

  public static final int TOP_START = 0x7f0b000d;

  /**
   * The lowercase names start here. The value goes on from TOP_START's 0x7f0b000d plus one, so the
   * ordering runs unbroken across the case change.
   */
  public static final int above = 0x7f0b000e;

  public static final int accelerate = 0x7f0b000f;

  public static final int accessibility_action_clickable_span = 0x7f0b0010;

  /**
   * The numeric suffixes in this group sort as text, not as numbers: 0, 1, 10, 11 … 19, 2, 20 …
   * 29, 3, 30, 31, 4 … 9. The values follow that text order. For example, _10 is 0x7f0b0013 and _2
   * is 0x7f0b001d. So adding an index to accessibility_custom_action_0 does not give the id for
   * that index; read each field by name.
   */
  public static final int accessibility_custom_action_0 = 0x7f0b0011;

  public static final int accessibility_custom_action_1 = 0x7f0b0012;

  public static final int accessibility_custom_action_10 = 0x7f0b0013;

  public static final int accessibility_custom_action_11 = 0x7f0b0014;

  public static final int accessibility_custom_action_12 = 0x7f0b0015;

  public static final int accessibility_custom_action_13 = 0x7f0b0016;

  public static final int accessibility_custom_action_14 = 0x7f0b0017;

  public static final int accessibility_custom_action_15 = 0x7f0b0018;

  public static final int accessibility_custom_action_16 = 0x7f0b0019;

  public static final int accessibility_custom_action_17 = 0x7f0b001a;

  public static final int accessibility_custom_action_18 = 0x7f0b001b;

  public static final int accessibility_custom_action_19 = 0x7f0b001c;

  /**
   * Worked check of the text order: _19 is 0x7f0b001c, _2 is the next value 0x7f0b001d, and _20
   * follows at 0x7f0b001e. Suffix 2 therefore lies above 19, not above 1.
   */
  public static final int accessibility_custom_action_2 = 0x7f0b001d;

  public static final int accessibility_custom_action_20 = 0x7f0b001e;

  public static final int accessibility_custom_action_21 = 0x7f0b001f;

  public static final int accessibility_custom_action_22 = 0x7f0b0020;

  public static final int accessibility_custom_action_23 = 0x7f0b0021;

  public static final int accessibility_custom_action_24 = 0x7f0b0022;

  public static final int accessibility_custom_action_25 = 0x7f0b0023;

  public static final int accessibility_custom_action_26 = 0x7f0b0024;

  public static final int accessibility_custom_action_27 = 0x7f0b0025;

  public static final int accessibility_custom_action_28 = 0x7f0b0026;

  public static final int accessibility_custom_action_29 = 0x7f0b0027;

  /**
   * Suffix 3 sits at 0x7f0b0028, after _29 (0x7f0b0027). Suffixes 30 and 31 follow at 0x7f0b0029
   * and 0x7f0b002a, before suffix 4.
   */
  public static final int accessibility_custom_action_3 = 0x7f0b0028;

  public static final int accessibility_custom_action_30 = 0x7f0b0029;

  public static final int accessibility_custom_action_31 = 0x7f0b002a;

  public static final int accessibility_custom_action_4 = 0x7f0b002b;

  public static final int accessibility_custom_action_5 = 0x7f0b002c;

  public static final int accessibility_custom_action_6 = 0x7f0b002d;

  public static final int accessibility_custom_action_7 = 0x7f0b002e;

  public static final int accessibility_custom_action_8 = 0x7f0b002f;

  /**
   * Suffix 9 closes the group at 0x7f0b0030. The 32 fields from _0 to _31 fill 0x7f0b0011 through
   * 0x7f0b0030 with no gap.
   */
  public static final int accessibility_custom_action_9 = 0x7f0b0030;

  /**
   * actionDown, actionDownUp and actionUp come before action_bar because an uppercase letter sorts
   * ahead of '_'. The values follow: 0x7f0b0031 to 0x7f0b0033, then action_bar at 0x7f0b0034.
   */
  public static final int actionDown = 0x7f0b0031;

  public static final int actionDownUp = 0x7f0b0032;

  public static final int actionUp = 0x7f0b0033;

  public static final int action_bar = 0x7f0b0034;

  public static final int action_bar_activity_content = 0x7f0b0035;

  public static final int action_bar_container = 0x7f0b0036;

  public static final int action_bar_root = 0x7f0b0037;

  public static final int action_bar_spinner = 0x7f0b0038;

  public static final int action_bar_subtitle = 0x7f0b0039;

  public static final int action_bar_title = 0x7f0b003a;

  public static final int action_container = 0x7f0b003b;

  public static final int action_context_bar = 0x7f0b003c;

  public static final int action_divider = 0x7f0b003d;

  public static final int action_image = 0x7f0b003e;

  public static final int action_menu_divider = 0x7f0b003f;

  public static final int action_menu_presenter = 0x7f0b0040;

  public static final int action_mode_bar = 0x7f0b0041;

  public static final int action_mode_bar_stub = 0x7f0b0042;

  public static final int action_mode_close_button = 0x7f0b0043;

  public static final int action_share = 0x7f0b0044;

  public static final int action_text = 0x7f0b0045;

  /**
   * actions (0x7f0b0046) comes after every action_ name, because '_' sorts before the lowercase
   * 's'.
   */
  public static final int actions = 0x7f0b0046;

  public static final int activity_chooser_view_content = 0x7f0b0047;

  /**
   * adInspectorLayout sorts before ad_badge because 'I' comes ahead of '_'. Its value, 0x7f0b0048,
   * is one below ad_badge's.
   */
  public static final int adInspectorLayout = 0x7f0b0048;

  public static final int ad_badge = 0x7f0b0049;

  public static final int ad_choices_container = 0x7f0b004a;

  public static final int ad_control_button = 0x7f0b004b;

  public static final int ad_controls_view = 0x7f0b004c;

  public static final int ad_notification_view = 0x7f0b004d;

  public static final int ad_position = 0x7f0b004e;

  public static final int ad_presenter_view = 0x7f0b004f;

  public static final int ad_view_container = 0x7f0b0050;

  public static final int adaptive = 0x7f0b0051;

  public static final int adaptive_anchored = 0x7f0b0052;

  public static final int add = 0x7f0b0053;

  /**
   * add is 0x7f0b0053 and adjust_height is 0x7f0b0055. No field here holds 0x7f0b0054.
   */
  public static final int adjust_height = 0x7f0b0055;

  public static final int adjust_width = 0x7f0b0056;

  public static final int adtune_background_view = 0x7f0b0057;

  public static final int adtune_content_container = 0x7f0b0058;

  public static final int adtune_drag_view_container = 0x7f0b0059;

  public static final int adtune_webview_container = 0x7f0b005a;

  public static final int age = 0x7f0b005b;

  public static final int age_divider = 0x7f0b005c;

  public static final int alertTitle = 0x7f0b005d;

  public static final int aligned = 0x7f0b005e;

  public static final int all = 0x7f0b005f;

  public static final int allStates = 0x7f0b0060;

  /**
   * allStates ends at 0x7f0b0060 and this field takes 0x7f0b0064. The three values between belong
   * to no field in this class.
   */
  public static final int androidx_compose_ui_view_composition_context = 0x7f0b0064;

  public static final int animateToEnd = 0x7f0b0066;

  public static final int animateToStart = 0x7f0b0067;

  public static final int antiClockwise = 0x7f0b0069;

  public static final int anticipate = 0x7f0b006a;

  public static final int app_open_ad_control_button = 0x7f0b006c;

  public static final int app_open_ad_control_view = 0x7f0b006d;

  public static final int appinstall_app_icon = 0x7f0b006e;

  public static final int appinstall_body = 0x7f0b006f;

  public static final int appinstall_call_to_action = 0x7f0b0070;

  public static final int appinstall_headline = 0x7f0b0071;

  public static final int appinstall_media = 0x7f0b0072;

  public static final int applovin_native_ad_content_linear_layout = 0x7f0b0073;

  public static final int applovin_native_ad_view_container = 0x7f0b0074;

  public static final int applovin_native_advertiser_text_view = 0x7f0b0075;

  public static final int applovin_native_badge_text_view = 0x7f0b0076;

  public static final int applovin_native_body_text_view = 0x7f0b0077;

  public static final int applovin_native_cta_button = 0x7f0b0078;

  public static final int applovin_native_icon_and_text_layout = 0x7f0b0079;

  public static final int applovin_native_icon_image_view = 0x7f0b007a;

  public static final int applovin_native_icon_view = 0x7f0b007b;

  public static final int applovin_native_inner_linear_layout = 0x7f0b007c;

  public static final int applovin_native_inner_parent_layout = 0x7f0b007d;

  public static final int applovin_native_leader_icon_and_text_layout = 0x7f0b007e;

  public static final int applovin_native_media_content_view = 0x7f0b007f;

  public static final int applovin_native_options_view = 0x7f0b0080;

  public static final int applovin_native_star_rating_view = 0x7f0b0081;

  public static final int applovin_native_title_text_view = 0x7f0b0082;

  /**
   * After applovin_native_title_text_view at 0x7f0b0082 the values jump to 0x7f0b0085. Gaps like
   * this are common in the rest of the class, so nearby values cannot be worked out by counting
   * fields.
   */
  public static final int arc = 0x7f0b0085;

  public static final int asConfigured = 0x7f0b0086;

  public static final int async = 0x7f0b0087;

  public static final int auto = 0x7f0b0088;

  public static final int autoComplete = 0x7f0b0089;

  public static final int autoCompleteToEnd = 0x7f0b008a;

  public static final int autoCompleteToStart = 0x7f0b008b;

  public static final int axisRelative = 0x7f0b008d;

  public static final int background = 0x7f0b008e;

  public static final int banner = 0x7f0b008f;

  public static final int banner_ad_view_container = 0x7f0b0091;

  public static final int banner_container = 0x7f0b0092;

  public static final int banner_control_button = 0x7f0b0093;

  public static final int banner_control_view = 0x7f0b0094;

  public static final int banner_label = 0x7f0b0095;

  public static final int barrier = 0x7f0b0096;

  public static final int base_tabbed_title_container_scroller = 0x7f0b0097;

  public static final int baseline = 0x7f0b0098;

  public static final int basic_text = 0x7f0b0099;

  public static final int below = 0x7f0b009c;

  public static final int bestChoice = 0x7f0b009d;

  public static final int between_header_and_features = 0x7f0b009e;

  public static final int between_x_and_header = 0x7f0b009f;

  public static final int bitmap_load_references_tag = 0x7f0b00a0;

  public static final int blocking = 0x7f0b00a1;

  public static final int body = 0x7f0b00a2;

  public static final int body_container = 0x7f0b00a3;

  public static final int bottom = 0x7f0b00a4;

  public static final int bottom_to_top = 0x7f0b00a7;

  public static final int bounce = 0x7f0b00a8;

  public static final int browser_actions_header_text = 0x7f0b00ac;

  public static final int browser_actions_menu_item_icon = 0x7f0b00ad;

  public static final int browser_actions_menu_item_text = 0x7f0b00ae;

  public static final int browser_actions_menu_items = 0x7f0b00af;

  public static final int browser_actions_menu_view = 0x7f0b00b0;

  /**
   * The btn group shows the character order again. btnAds through btnViewHideConfig (camel case)
   * come first, and btn_admob and the other underscored names follow at higher values.
   */
  public static final int btnAds = 0x7f0b00b1;

  public static final int btnAnalytic = 0x7f0b00b2;

  public static final int btnClearAll = 0x7f0b00b3;

  public static final int btnClose = 0x7f0b00b4;

  public static final int btnCta = 0x7f0b00b6;

  public static final int btnExportAll = 0x7f0b00b7;

  public static final int btnFetchRemote = 0x7f0b00b8;

  public static final int btnNetwork = 0x7f0b00bc;

  public static final int btnSendFeedback = 0x7f0b00c0;

  public static final int btnViewHideConfig = 0x7f0b00c2;

  /**
   * btn_admob is 0x7f0b00c3, one above btnViewHideConfig's 0x7f0b00c2, though the two names read
   * differently.
   */
  public static final int btn_admob = 0x7f0b00c3;

  public static final int btn_applovin = 0x7f0b00c4;

  public static final int btn_onboarding = 0x7f0b00c5;

  public static final int btn_onetime = 0x7f0b00c6;

  public static final int btn_relaunch = 0x7f0b00c7;

  /**
   * buttonPanel (0x7f0b00ca) and button_firebase (0x7f0b00cf) are separate ids with a gap between
   * them. Names that share a prefix are not grouped into one block of values.
   */
  public static final int buttonPanel = 0x7f0b00ca;

  public static final int button_firebase = 0x7f0b00cf;

  public static final int button_send = 0x7f0b00d1;

  public static final int button_toto = 0x7f0b00d3;

  public static final int callMeasure = 0x7f0b00d6;

  public static final int call_to_action = 0x7f0b00d7;

  public static final int cancel_button = 0x7f0b00d9;

  public static final int carryVelocity = 0x7f0b00df;

  public static final int center = 0x7f0b00e0;

  public static final int centerCrop = 0x7f0b00e1;

  public static final int centerInside = 0x7f0b00e2;

  public static final int center_horizontal = 0x7f0b00e3;

  public static final int center_vertical = 0x7f0b00e4;

  public static final int chain = 0x7f0b00e5;

  /**
   * chain2 (0x7f0b00e6) sorts right after chain, because a digit comes before any letter or '_'.
   */
  public static final int chain2 = 0x7f0b00e6;

  public static final int checkbox = 0x7f0b00e8;

  public static final int checked = 0x7f0b00e9;

  public static final int chronometer = 0x7f0b00ea;

  public static final int circle_center = 0x7f0b00eb;

  public static final int clear_text = 0x7f0b00ec;

  public static final int clip_horizontal = 0x7f0b00ed;

  public static final int clip_vertical = 0x7f0b00ee;

  public static final int clockwise = 0x7f0b00ef;

  public static final int close = 0x7f0b00f0;

  public static final int closest = 0x7f0b00f1;

  public static final int coil3_request_manager = 0x7f0b00f2;

  public static final int collapse_expand_button = 0x7f0b00f4;

  public static final int compose_prefetch_scheduler = 0x7f0b00f5;

  public static final int compose_view_saveable_id_tag = 0x7f0b00f6;

  public static final int compress = 0x7f0b00f7;

  public static final int configSource = 0x7f0b00f8;

  public static final int confirm_button = 0x7f0b00f9;

  public static final int constraint = 0x7f0b00fa;

  public static final int consume_window_insets_tag = 0x7f0b00fb;

  /**
   * container (0x7f0b00fc) and containerToto (0x7f0b00ff) are distinct ids with two unassigned
   * values between them.
   */
  public static final int container = 0x7f0b00fc;

  public static final int containerToto = 0x7f0b00ff;

  public static final int content = 0x7f0b0102;

  public static final int contentPanel = 0x7f0b0103;

  public static final int contiguous = 0x7f0b0104;

  public static final int continuousVelocity = 0x7f0b0105;

  public static final int coordinator = 0x7f0b0106;

  public static final int cos = 0x7f0b0107;

  public static final int counterclockwise = 0x7f0b0108;

  public static final int cradle = 0x7f0b0109;

  public static final int cta = 0x7f0b010b;

  public static final int currentState = 0x7f0b010c;

  public static final int custom = 0x7f0b010d;

  public static final int customPanel = 0x7f0b010e;

  public static final int cut = 0x7f0b010f;

  public static final int dark = 0x7f0b0110;

  public static final int dataBinding = 0x7f0b0111;

  public static final int date_picker_actions = 0x7f0b0112;

  public static final int debug_panel_root = 0x7f0b0113;

  public static final int decelerate = 0x7f0b0114;

  public static final int decelerateAndComplete = 0x7f0b0115;

  public static final int decor_content_parent = 0x7f0b0116;

  public static final int default_activity_button = 0x7f0b0117;

  public static final int deltaRelative = 0x7f0b0118;

  public static final int design_bottom_sheet = 0x7f0b011a;

  public static final int design_menu_item_action_area = 0x7f0b011b;

  public static final int design_menu_item_action_area_stub = 0x7f0b011c;

  public static final int design_menu_item_text = 0x7f0b011d;

  public static final int design_navigation_view = 0x7f0b011e;

  public static final int detailImageView = 0x7f0b011f;

  public static final int dialog_button = 0x7f0b0120;

  public static final int disjoint = 0x7f0b0128;

  /**
   * The div_ names from div_additional_background_layer_tag to div_transition_position fill
   * 0x7f0b0129 through 0x7f0b0139 in steady steps of one.
   */
  public static final int div_additional_background_layer_tag = 0x7f0b0129;

  public static final int div_custom_tag = 0x7f0b012a;

  public static final int div_default_background_list_tag = 0x7f0b012b;

  public static final int div_focused_background_list_tag = 0x7f0b012c;

  public static final int div_gallery = 0x7f0b012d;

  public static final int div_gallery_item_index = 0x7f0b012e;

  public static final int div_layout_provider_listener_id = 0x7f0b012f;

  public static final int div_non_transition_alpha = 0x7f0b0130;

  public static final int div_penetrating_longtap_tag = 0x7f0b0131;

  public static final int div_releasable_list = 0x7f0b0132;

  public static final int div_tabbed_tab_title_item = 0x7f0b0133;

  public static final int div_tabs_block = 0x7f0b0134;

  public static final int div_tabs_container_helper = 0x7f0b0135;

  public static final int div_tabs_divider = 0x7f0b0136;

  public static final int div_tabs_pager_container = 0x7f0b0137;

  public static final int div_tooltips_tag = 0x7f0b0138;

  public static final int div_transition_position = 0x7f0b0139;

  public static final int dividerAdInspector = 0x7f0b013a;

  public static final int dividerForcedConfig = 0x7f0b013b;

  public static final int dividerToto = 0x7f0b013c;

  public static final int domain = 0x7f0b013d;

  public static final int dot_indicator = 0x7f0b013e;

  public static final int dragAnticlockwise = 0x7f0b0141;

  public static final int dragClockwise = 0x7f0b0142;

  public static final int dragDown = 0x7f0b0143;

  public static final int dragEnd = 0x7f0b0144;

  public static final int dragLeft = 0x7f0b0145;

  public static final int dragRight = 0x7f0b0146;

  public static final int dragStart = 0x7f0b0147;

  public static final int dragUp = 0x7f0b0148;

  public static final int dropdown_menu = 0x7f0b014a;

  public static final int easeIn = 0x7f0b014b;

  public static final int easeInOut = 0x7f0b014c;

  public static final int easeOut = 0x7f0b014d;

  public static final int east = 0x7f0b014e;

  public static final int edge = 0x7f0b014f;

  public static final int edit_query = 0x7f0b0151;

  public static final int edit_text = 0x7f0b0152;

  public static final int edit_text_id = 0x7f0b0153;

  public static final int edtFilter = 0x7f0b0154;

  public static final int elastic = 0x7f0b0157;

  public static final int email_report_tv = 0x7f0b0158;

  public static final int embed = 0x7f0b0159;

  public static final int end = 0x7f0b015b;

  public static final int endToStart = 0x7f0b015c;

  public static final int escape = 0x7f0b015f;

  public static final int expand_activities_button = 0x7f0b0161;

  public static final int expanded_menu = 0x7f0b0162;

  public static final int fade = 0x7f0b0163;

  public static final int favicon = 0x7f0b0165;

  /**
   * Check and text ids alternate here. feature_n_check is 0x7f0b0166 + 2·(n−1) and feature_n_text
   * is one more. For example, n = 3 gives 0x7f0b016a and 0x7f0b016b. The pattern holds only for n
   * = 1 to 5; features_layout follows at 0x7f0b0170.
   */
  public static final int feature_1_check = 0x7f0b0166;

  public static final int feature_1_text = 0x7f0b0167;

  public static final int feature_2_check = 0x7f0b0168;

  public static final int feature_2_text = 0x7f0b0169;

  public static final int feature_3_check = 0x7f0b016a;

  public static final int feature_3_text = 0x7f0b016b;

  public static final int feature_4_check = 0x7f0b016c;

  public static final int feature_4_text = 0x7f0b016d;

  public static final int feature_5_check = 0x7f0b016e;

  /**
   * feature_5_text at 0x7f0b016f is the last value that fits the alternating formula.
   * features_layout comes next because 's' sorts after '_'.
   */
  public static final int feature_5_text = 0x7f0b016f;

  public static final int features_layout = 0x7f0b0170;

  public static final int feed_progressbar = 0x7f0b0171;

  public static final int feedback = 0x7f0b0172;

  public static final int fill = 0x7f0b0173;

  public static final int fill_horizontal = 0x7f0b0174;

  public static final int fill_vertical = 0x7f0b0175;

  public static final int filled = 0x7f0b0176;

  public static final int fitCenter = 0x7f0b0177;

  public static final int fitEnd = 0x7f0b0178;

  public static final int fitStart = 0x7f0b0179;

  public static final int fitXY = 0x7f0b017b;

  public static final int fixed = 0x7f0b017c;

  public static final int flip = 0x7f0b017d;

  public static final int floating = 0x7f0b017e;

  /**
   * These four forcedConfigSource fields hold four adjacent values, 0x7f0b0180 to 0x7f0b0183, with
   * the bare name lowest.
   */
  public static final int forcedConfigSource = 0x7f0b0180;

  public static final int forcedConfigSourceFirebase = 0x7f0b0181;

  public static final int forcedConfigSourceNone = 0x7f0b0182;

  public static final int forcedConfigSourceToto = 0x7f0b0183;

  public static final int forever = 0x7f0b0184;

  /**
   * fragmentContainer (0x7f0b0185) and fragment_container (0x7f0b0186) differ only in spelling but
   * hold different ids. A lookup with one will not find a view tagged with the other.
   */
  public static final int fragmentContainer = 0x7f0b0185;

  public static final int fragment_container = 0x7f0b0186;

  public static final int fragment_container_view_tag = 0x7f0b0187;

  public static final int frost = 0x7f0b0189;

  public static final int full_banner = 0x7f0b018a;

  public static final int fullscreen_header = 0x7f0b018b;

  public static final int generalLeftGuide = 0x7f0b018c;

  public static final int generalRightGuide = 0x7f0b018d;

  public static final int ghost_view = 0x7f0b018e;

  public static final int ghost_view_holder = 0x7f0b018f;

  public static final int gone = 0x7f0b0191;

  public static final int group_divider = 0x7f0b0197;

  public static final int header_layout = 0x7f0b019c;

  public static final int header_row = 0x7f0b019d;

  public static final int header_title = 0x7f0b019e;

  public static final int headline = 0x7f0b019f;

  public static final int hide_graphics_layer_in_inspector_tag = 0x7f0b01a0;

  public static final int hide_ime_id = 0x7f0b01a1;

  public static final int hide_in_inspector_tag = 0x7f0b01a2;

  public static final int home = 0x7f0b01a4;

  public static final int honorRequest = 0x7f0b01a6;

  public static final int horizontal = 0x7f0b01a7;

  public static final int horizontal_only = 0x7f0b01a8;

  public static final int icon = 0x7f0b01a9;

  public static final int icon_frame = 0x7f0b01aa;

  public static final int icon_group = 0x7f0b01ab;

  public static final int icon_large = 0x7f0b01ac;

  public static final int icon_only = 0x7f0b01ad;

  public static final int icon_placeholder = 0x7f0b01ae;

  public static final int icon_small = 0x7f0b01af;

  public static final int ignore = 0x7f0b01b1;

  public static final int ignoreRequest = 0x7f0b01b2;

  public static final int image = 0x7f0b01b3;

  public static final int imageView = 0x7f0b01b4;

  public static final int image_loaded_flag = 0x7f0b01c5;

  public static final int image_view = 0x7f0b01c6;

  /**
   * A blank final with no initializer, so it is not a compile-time constant. Readers get its value
   * at run time and do not inline it. Reading it runs ViewIds' class initialization first. It
   * cannot be used as a switch case label, which needs a constant expression. The static
   * initializer must assign it exactly once, or the class does not compile.
   */
  public static final int imgPlayIcon;

  public static final int immediateStop = 0x7f0b01e0;

  public static final int imvCrown = 0x7f0b01e1;

  public static final int included = 0x7f0b01e2;

  public static final int indeterminate = 0x7f0b01e3;

  public static final int info = 0x7f0b01e5;

  public static final int inspection_slot_table_set = 0x7f0b01e6;

  public static final int instream_call_to_action = 0x7f0b01e7;

  public static final int instream_cta_container = 0x7f0b01e8;

  public static final int instream_mute = 0x7f0b01e9;

  public static final int instream_progress_display_view = 0x7f0b01ea;

  public static final int instream_skip = 0x7f0b01eb;

  public static final int interstitial_control_button = 0x7f0b01ec;

  public static final int interstitial_control_view = 0x7f0b01ed;

  public static final int invisible = 0x7f0b01ee;

  public static final int inward = 0x7f0b01ef;

  public static final int italic = 0x7f0b01f1;

  public static final int item_ad_unit_format = 0x7f0b01f2;

  public static final int item_ad_unit_id = 0x7f0b01f3;

  public static final int item_button = 0x7f0b01f4;

  public static final int item_divider = 0x7f0b01f5;

  public static final int item_info_first = 0x7f0b01f6;

  public static final int item_info_list = 0x7f0b01f7;

  public static final int item_info_second = 0x7f0b01f8;

  public static final int item_logo = 0x7f0b01f9;

  public static final int item_mediation_adapter = 0x7f0b01fa;

  public static final int item_name = 0x7f0b01fb;

  public static final int item_subtitle = 0x7f0b01fc;

  public static final int item_switch = 0x7f0b01fd;

  public static final int item_text = 0x7f0b01fe;

  public static final int item_title = 0x7f0b01ff;

  public static final int item_touch_helper_previous_elevation = 0x7f0b0200;

  public static final int item_warning_button = 0x7f0b0201;

  public static final int itemsRV = 0x7f0b0202;

  public static final int ivArrowHint = 0x7f0b0203;

  public static final int ivBack = 0x7f0b0204;

  public static final int ivReaction = 0x7f0b0205;

  /**
   * ivReaction is 0x7f0b0205 and ivReaction1 to ivReaction5 follow at 0x7f0b0206 to 0x7f0b020a.
   * Here the id for reaction n equals ivReaction + n; for n = 4 that is 0x7f0b0209.
   */
  public static final int ivReaction1 = 0x7f0b0206;

  public static final int ivReaction2 = 0x7f0b0207;

  public static final int ivReaction3 = 0x7f0b0208;

  public static final int ivReaction4 = 0x7f0b0209;

  public static final int ivReaction5 = 0x7f0b020a;

  public static final int ivShareLog = 0x7f0b020b;

  public static final int jumpToEnd = 0x7f0b020c;

  public static final int jumpToStart = 0x7f0b020d;

  public static final int labeled = 0x7f0b020e;

  public static final int large_banner = 0x7f0b020f;

  public static final int layout = 0x7f0b0210;

  public static final int layout_inner_card = 0x7f0b0223;

  public static final int leaderboard = 0x7f0b0224;

  public static final int left = 0x7f0b0225;

  public static final int leftToRight = 0x7f0b0226;

  public static final int left_scroll_control_button = 0x7f0b0227;

  public static final int left_to_right = 0x7f0b0228;

  public static final int legacy = 0x7f0b0229;

  public static final int light = 0x7f0b022a;

  /**
   * line1 is 0x7f0b022b and line3 is 0x7f0b022c. The values follow field order, not the digit in
   * the name, so a number suffix says nothing about the gap between ids.
   */
  public static final int line1 = 0x7f0b022b;

  public static final int line3 = 0x7f0b022c;

  public static final int linear = 0x7f0b022d;

  public static final int listMode = 0x7f0b022e;

  public static final int listView = 0x7f0b022f;

  public static final int list_item = 0x7f0b0230;

  public static final int list_item_divider = 0x7f0b0231;

  public static final int list_item_image = 0x7f0b0232;

  public static final int list_item_image_layout = 0x7f0b0233;

  public static final int list_item_image_left_line = 0x7f0b0234;

  public static final int list_item_image_right_line = 0x7f0b0235;

  public static final int list_item_layout = 0x7f0b0236;

  public static final int list_item_layout_color = 0x7f0b0237;

  /**
   * list_item_nativeAd_ names sort before list_item_nativead_ names because 'A' comes ahead of
   * 'a'. They hold 0x7f0b0238 to 0x7f0b023c, and the lowercase pair follows at 0x7f0b023d and
   * 0x7f0b023e.
   */
  public static final int list_item_nativeAd_callToAction = 0x7f0b0238;

  public static final int list_item_nativeAd_cta_Container = 0x7f0b0239;

  public static final int list_item_nativeAd_description = 0x7f0b023a;

  public static final int list_item_nativeAd_sponsoredContainer = 0x7f0b023b;

  public static final int list_item_nativeAd_title = 0x7f0b023c;

  public static final int list_item_nativead_download = 0x7f0b023d;

  public static final int list_item_nativead_stars = 0x7f0b023e;

  public static final int load_references_tag = 0x7f0b023f;

  public static final int loading_view = 0x7f0b0241;

  public static final int log_item_details = 0x7f0b0243;

  public static final int log_item_summary = 0x7f0b0244;

  public static final int logsList = 0x7f0b0245;

  public static final int logsOpenLayout = 0x7f0b0246;

  public static final int logsWebView = 0x7f0b0247;

  public static final int m3_side_sheet = 0x7f0b024c;

  public static final int main_container = 0x7f0b024f;

  public static final int marquee = 0x7f0b0250;

  public static final int masked = 0x7f0b0251;

  public static final int match_constraint = 0x7f0b0252;

  public static final int match_parent = 0x7f0b0253;

  public static final int material_clock_display = 0x7f0b0254;

  public static final int material_clock_display_and_toggle = 0x7f0b0255;

  public static final int material_clock_face = 0x7f0b0256;

  public static final int material_clock_hand = 0x7f0b0257;

  public static final int material_clock_level = 0x7f0b0258;

  public static final int material_clock_period_am_button = 0x7f0b0259;

  public static final int material_clock_period_pm_button = 0x7f0b025a;

  public static final int material_clock_period_toggle = 0x7f0b025b;

  public static final int material_hour_text_input = 0x7f0b025c;

  public static final int material_hour_tv = 0x7f0b025d;

  public static final int material_label = 0x7f0b025e;

  public static final int material_minute_text_input = 0x7f0b025f;

  public static final int material_minute_tv = 0x7f0b0260;

  public static final int material_textinput_timepicker = 0x7f0b0261;

  public static final int material_timepicker_cancel_button = 0x7f0b0262;

  public static final int material_timepicker_container = 0x7f0b0263;

  public static final int material_timepicker_mode_button = 0x7f0b0264;

  public static final int material_timepicker_ok_button = 0x7f0b0265;

  public static final int material_timepicker_view = 0x7f0b0266;

  public static final int material_value_index = 0x7f0b0267;

  public static final int matrix = 0x7f0b0268;

  public static final int media = 0x7f0b0269;

  public static final int media_container = 0x7f0b026b;

  public static final int media_view = 0x7f0b026c;

  public static final int media_view_container = 0x7f0b026d;

  public static final int medium = 0x7f0b026e;

  public static final int medium_rectangle = 0x7f0b026f;

  public static final int message = 0x7f0b0270;

  public static final int middle = 0x7f0b0271;

  public static final int mini = 0x7f0b0272;

  public static final int month_grid = 0x7f0b0273;

  public static final int month_navigation_bar = 0x7f0b0274;

  public static final int month_navigation_fragment_toggle = 0x7f0b0275;

  public static final int month_navigation_next = 0x7f0b0276;

  public static final int month_navigation_previous = 0x7f0b0277;

  public static final int month_title = 0x7f0b0278;

  public static final int motion_base = 0x7f0b0279;

  public static final int mrec_ad_view_container = 0x7f0b027a;

  public static final int mrec_control_button = 0x7f0b027b;

  public static final int mrec_control_view = 0x7f0b027c;

  public static final int mtrl_anchor_parent = 0x7f0b027d;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0b027e;

  public static final int mtrl_calendar_days_of_week = 0x7f0b027f;

  public static final int mtrl_calendar_frame = 0x7f0b0280;

  public static final int mtrl_calendar_main_pane = 0x7f0b0281;

  public static final int mtrl_calendar_months = 0x7f0b0282;

  public static final int mtrl_calendar_selection_frame = 0x7f0b0283;

  public static final int mtrl_calendar_text_input_frame = 0x7f0b0284;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0b0285;

  public static final int mtrl_card_checked_layer_id = 0x7f0b0286;

  public static final int mtrl_child_content_container = 0x7f0b0287;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0b0288;

  public static final int mtrl_motion_snapshot_view = 0x7f0b0289;

  public static final int mtrl_picker_fullscreen = 0x7f0b028a;

  public static final int mtrl_picker_header = 0x7f0b028b;

  public static final int mtrl_picker_header_selection_text = 0x7f0b028c;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0b028d;

  public static final int mtrl_picker_header_toggle = 0x7f0b028e;

  public static final int mtrl_picker_text_input_date = 0x7f0b028f;

  public static final int mtrl_picker_text_input_range_end = 0x7f0b0290;

  public static final int mtrl_picker_text_input_range_start = 0x7f0b0291;

  public static final int mtrl_picker_title_text = 0x7f0b0292;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0b0293;

  public static final int multiply = 0x7f0b0294;

  /**
   * nativeAd_ad_yellow_badge is 0x7f0b0296 and native_ad_body is 0x7f0b0297. The uppercase 'A'
   * again places the camel-case name before the underscored ones.
   */
  public static final int nativeAd_ad_yellow_badge = 0x7f0b0296;

  public static final int native_ad_body = 0x7f0b0297;

  public static final int native_ad_call_to_action = 0x7f0b0298;

  public static final int native_ad_content = 0x7f0b029a;

  public static final int native_ad_icon = 0x7f0b029b;

  public static final int native_ad_media = 0x7f0b029c;

  public static final int native_ad_shimmer = 0x7f0b029d;

  public static final int native_ad_sponsored_label = 0x7f0b029e;

  public static final int native_ad_title = 0x7f0b029f;

  public static final int native_ad_view_container = 0x7f0b02a0;

  public static final int native_banner_switch = 0x7f0b02a1;

  public static final int native_control_button = 0x7f0b02a2;

  public static final int native_control_view = 0x7f0b02a3;

  public static final int native_mrec_switch = 0x7f0b02a4;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0b02a5;

  public static final int navigation_bar_item_icon_container = 0x7f0b02a6;

  public static final int navigation_bar_item_icon_view = 0x7f0b02a7;

  public static final int navigation_bar_item_labels_group = 0x7f0b02a8;

  public static final int navigation_bar_item_large_label_view = 0x7f0b02a9;

  public static final int navigation_bar_item_small_label_view = 0x7f0b02aa;

  public static final int navigation_header_container = 0x7f0b02ab;

  public static final int navigation_icon = 0x7f0b02ac;

  public static final int neverCompleteToEnd = 0x7f0b02ae;

  public static final int neverCompleteToStart = 0x7f0b02af;

  public static final int noState = 0x7f0b02b1;

  public static final int none = 0x7f0b02b2;

  public static final int normal = 0x7f0b02b3;

  public static final int north = 0x7f0b02b4;

  public static final int notification_background = 0x7f0b02b5;

  public static final int notification_main_column = 0x7f0b02b6;

  public static final int notification_main_column_container = 0x7f0b02b7;

  public static final int off = 0x7f0b02b8;

  public static final int offeringLayout = 0x7f0b02b9;

  public static final int offline_dialog_advertiser_name = 0x7f0b02ba;

  public static final int offline_dialog_image = 0x7f0b02bb;

  public static final int offline_dialog_text = 0x7f0b02bc;

  public static final int on = 0x7f0b02bd;

  public static final int onAttachStateChangeListener = 0x7f0b02be;

  public static final int onDateChanged = 0x7f0b02bf;

  public static final int open_search_bar_text_view = 0x7f0b02c1;

  public static final int open_search_view_background = 0x7f0b02c2;

  public static final int open_search_view_clear_button = 0x7f0b02c3;

  public static final int open_search_view_content_container = 0x7f0b02c4;

  public static final int open_search_view_divider = 0x7f0b02c5;

  public static final int open_search_view_dummy_toolbar = 0x7f0b02c6;

  public static final int open_search_view_edit_text = 0x7f0b02c7;

  public static final int open_search_view_header_container = 0x7f0b02c8;

  public static final int open_search_view_root = 0x7f0b02c9;

  public static final int open_search_view_scrim = 0x7f0b02ca;

  public static final int open_search_view_search_prefix = 0x7f0b02cb;

  public static final int open_search_view_status_bar_spacer = 0x7f0b02cc;

  public static final int open_search_view_toolbar = 0x7f0b02cd;

  public static final int open_search_view_toolbar_container = 0x7f0b02ce;

  public static final int outline = 0x7f0b02cf;

  public static final int outward = 0x7f0b02d0;

  public static final int overflow_menu = 0x7f0b02d1;

  public static final int overshoot = 0x7f0b02d2;

  public static final int packed = 0x7f0b02d3;

  public static final int parallax = 0x7f0b02d4;

  public static final int paramsList = 0x7f0b02d5;

  public static final int parent = 0x7f0b02d6;

  public static final int parentPanel = 0x7f0b02d7;

  public static final int parentRelative = 0x7f0b02d8;

  public static final int parent_matrix = 0x7f0b02d9;

  public static final int password_toggle = 0x7f0b02da;

  public static final int path = 0x7f0b02db;

  public static final int pathRelative = 0x7f0b02dc;

  public static final int percent = 0x7f0b02de;

  public static final int ph_splash_logo_image = 0x7f0b02e0;

  public static final int ph_splash_progress = 0x7f0b02e1;

  public static final int ph_splash_title_text = 0x7f0b02e2;

  public static final int pin = 0x7f0b02e3;

  public static final int position = 0x7f0b02e5;

  public static final int postLayout = 0x7f0b02e6;

  public static final int preferences_detail = 0x7f0b02e7;

  public static final int preferences_header = 0x7f0b02e8;

  public static final int preferences_sliding_pane_layout = 0x7f0b02e9;

  public static final int premium_text = 0x7f0b02ea;

  public static final int pressed = 0x7f0b02eb;

  public static final int price = 0x7f0b02ec;

  public static final int primary = 0x7f0b02ed;

  /**
   * A blank final like imgPlayIcon. The static initializer sets it to 0x7f0b02ee, which sits
   * between primary (0x7f0b02ed) and progress (0x7f0b02ef), so ascending order is kept across the
   * class. Because it is not a constant, code that compares against it must use if tests rather
   * than a case label.
   */
  public static final int proHolder;

  public static final int progress = 0x7f0b02ef;

  public static final int progress_circular = 0x7f0b02f1;

  public static final int progress_horizontal = 0x7f0b02f2;

  public static final int qrcode_container = 0x7f0b02f6;

  public static final int qrcode_image = 0x7f0b02f7;

  public static final int radial = 0x7f0b02f8;

  public static final int radio = 0x7f0b02f9;

  public static final int rate_dialog_dismiss_button = 0x7f0b02fa;

  public static final int rate_dialog_negative_button = 0x7f0b02fb;

  public static final int rate_dialog_positive_button = 0x7f0b02fc;

  public static final int rating = 0x7f0b02fd;

  public static final int rating_bar = 0x7f0b02fe;

  public static final int rating_container = 0x7f0b02ff;

  public static final int rating_text = 0x7f0b0300;

  public static final int reactionsContainer = 0x7f0b0302;

  public static final int rectangles = 0x7f0b0303;

  public static final int recycler_view = 0x7f0b030b;

  public static final int relaunch_premium_progress = 0x7f0b030c;

  public static final int relaunch_premium_purchase_button = 0x7f0b030d;

  public static final int relaunch_premium_text_price = 0x7f0b030e;

  public static final int relaunch_premium_text_price_strike = 0x7f0b030f;

  public static final int relaunch_premium_text_time = 0x7f0b0310;

  public static final int report_ad_button = 0x7f0b0311;

  public static final int report_drawn = 0x7f0b0312;

  public static final int resizer = 0x7f0b0313;

  public static final int restart = 0x7f0b0314;

  public static final int reverse = 0x7f0b0315;

  public static final int reverseSawtooth = 0x7f0b0316;

  public static final int review_count = 0x7f0b0317;

  /**
   * A blank final set in the static initializer to 0x7f0b0318, just above review_count
   * (0x7f0b0317) and below rewardedHolder (0x7f0b031b). Being non-constant, its value is read from
   * this class each time rather than copied into callers.
   */
  public static final int rewardedAndPlusBottomView2;

  public static final int rewardedHolder = 0x7f0b031b;

  public static final int rewarded_control_button = 0x7f0b031c;

  public static final int rewarded_control_view = 0x7f0b031d;

  public static final int right = 0x7f0b031e;

  public static final int rightToLeft = 0x7f0b031f;

  public static final int right_icon = 0x7f0b0320;

  public static final int right_scroll_control_button = 0x7f0b0321;

  public static final int right_side = 0x7f0b0322;

  public static final int right_to_left = 0x7f0b0323;

  /**
   * root (0x7f0b0324), rootView (0x7f0b0325) and root_view (0x7f0b0326) are three different ids
   * with near-identical names. Each layout or caller must use the exact field that matches the
   * view it means.
   */
  public static final int root = 0x7f0b0324;

  public static final int rootView = 0x7f0b0325;

  public static final int root_view = 0x7f0b0326;

  public static final int rounded = 0x7f0b0327;

  public static final int row_index_key = 0x7f0b0328;

  public static final int row_two = 0x7f0b0329;

  /**
   * rvLogs (0x7f0b032b) sits after row_two (0x7f0b0329) because 'v' sorts after 'o'. No field here
   * holds 0x7f0b032a.
   */
  public static final int rvLogs = 0x7f0b032b;

  public static final int save_non_transition_alpha = 0x7f0b032d;

  public static final int save_overlay_view = 0x7f0b032e;

  public static final int sawtooth = 0x7f0b032f;

  public static final int scale = 0x7f0b0330;

  public static final int screen = 0x7f0b0331;

  public static final int screen_shader = 0x7f0b0332;

  public static final int scroll = 0x7f0b0333;

  public static final int scrollIndicatorDown = 0x7f0b0334;

  public static final int scrollIndicatorUp = 0x7f0b0335;

  public static final int scrollView = 0x7f0b0336;

  public static final int scrollable = 0x7f0b0337;

  public static final int search_badge = 0x7f0b0338;

  public static final int search_bar = 0x7f0b0339;

  public static final int search_button = 0x7f0b033a;

  public static final int search_close_btn = 0x7f0b033b;

  public static final int search_edit_frame = 0x7f0b033c;

  public static final int search_go_btn = 0x7f0b033d;

  public static final int search_mag_icon = 0x7f0b033e;

  public static final int search_plate = 0x7f0b033f;

  public static final int search_src_text = 0x7f0b0340;

  public static final int search_voice_btn = 0x7f0b0341;

  public static final int secondary = 0x7f0b0342;

  public static final int sections = 0x7f0b0343;

  public static final int seekbar = 0x7f0b0345;

  public static final int seekbar_value = 0x7f0b0346;

  public static final int select_dialog_listview = 0x7f0b0347;

  public static final int selected = 0x7f0b0348;

  public static final int selection_type = 0x7f0b034a;

  public static final int sharedValueSet = 0x7f0b034c;

  public static final int sharedValueUnset = 0x7f0b034d;

  public static final int shortcut = 0x7f0b0350;

  public static final int show_mrec_button = 0x7f0b0354;

  public static final int show_native_button = 0x7f0b0355;

  public static final int sin = 0x7f0b0356;

  public static final int skipped = 0x7f0b0358;

  public static final int slide = 0x7f0b0359;

  public static final int small = 0x7f0b035a;

  public static final int snackbar_action = 0x7f0b035b;

  public static final int snackbar_text = 0x7f0b035c;

  public static final int south = 0x7f0b0360;

  public static final int spacer = 0x7f0b0364;

  public static final int special_effects_controller_view_tag = 0x7f0b0365;

  public static final int spinner = 0x7f0b0366;

  public static final int splashscreen_icon_view = 0x7f0b0367;

  public static final int spline = 0x7f0b0368;

  public static final int split_action_bar = 0x7f0b0369;

  public static final int sponsored = 0x7f0b036a;

  public static final int sponsored_container = 0x7f0b036b;

  public static final int sponsored_delimiter = 0x7f0b036c;

  public static final int sponsored_image = 0x7f0b036d;

  public static final int spread = 0x7f0b036e;

  public static final int spread_inside = 0x7f0b036f;

  public static final int spring = 0x7f0b0370;

  public static final int square = 0x7f0b0371;

  public static final int src_atop = 0x7f0b0372;

  public static final int src_in = 0x7f0b0373;

  public static final int src_over = 0x7f0b0374;

  public static final int standard = 0x7f0b0375;

  public static final int star5guideline = 0x7f0b0376;

  public static final int stars_container = 0x7f0b0377;

  public static final int start = 0x7f0b0378;

  public static final int startHorizontal = 0x7f0b0379;

  public static final int startToEnd = 0x7f0b037a;

  public static final int startVertical = 0x7f0b037b;

  public static final int start_like_pro_try_limited_button = 0x7f0b037c;

  public static final int staticLayout = 0x7f0b037d;

  public static final int staticPostLayout = 0x7f0b037e;

  public static final int status_textview = 0x7f0b037f;

  public static final int stop = 0x7f0b0380;

  public static final int stretch = 0x7f0b0381;

  public static final int submenuarrow = 0x7f0b0382;

  public static final int submit_area = 0x7f0b0383;

  public static final int switchWidget = 0x7f0b0385;

  public static final int tabMode = 0x7f0b0386;

  public static final int tab_height_cache = 0x7f0b0387;

  public static final int tab_sliding_oval_indicator = 0x7f0b0388;

  public static final int tag_accessibility_actions = 0x7f0b0389;

  public static final int tag_accessibility_clickable_spans = 0x7f0b038a;

  public static final int tag_accessibility_heading = 0x7f0b038b;

  public static final int tag_accessibility_pane_title = 0x7f0b038c;

  public static final int tag_on_apply_window_listener = 0x7f0b038d;

  public static final int tag_on_receive_content_listener = 0x7f0b038e;

  public static final int tag_on_receive_content_mime_types = 0x7f0b038f;

  public static final int tag_screen_reader_focusable = 0x7f0b0390;

  public static final int tag_state_description = 0x7f0b0391;

  public static final int tag_transition_group = 0x7f0b0392;

  public static final int tag_unhandled_key_event_manager = 0x7f0b0393;

  public static final int tag_unhandled_key_listeners = 0x7f0b0394;

  public static final int tag_window_insets_animation_callback = 0x7f0b0395;

  /**
   * text, text2 and textSpacerNoButtons follow digit-before-letter order: text at 0x7f0b0396,
   * text2 at 0x7f0b0397, then 0x7f0b0399.
   */
  public static final int text = 0x7f0b0396;

  public static final int text2 = 0x7f0b0397;

  public static final int textSpacerNoButtons = 0x7f0b0399;

  public static final int textSpacerNoTitle = 0x7f0b039a;

  public static final int textView = 0x7f0b039d;

  /**
   * textView is 0x7f0b039d and textWatcher jumps to 0x7f0b03b1. No field here holds any of the
   * nineteen values from 0x7f0b039e to 0x7f0b03b0.
   */
  public static final int textWatcher = 0x7f0b03b1;

  /**
   * text_input_ names come after textWatcher because '_' sorts after any uppercase letter. That
   * puts them at 0x7f0b03b2 and up.
   */
  public static final int text_input_end_icon = 0x7f0b03b2;

  public static final int text_input_error_icon = 0x7f0b03b3;

  public static final int text_input_start_icon = 0x7f0b03b4;

  public static final int textinput_counter = 0x7f0b03b6;

  public static final int textinput_error = 0x7f0b03b7;

  public static final int textinput_helper_text = 0x7f0b03b8;

  public static final int textinput_placeholder = 0x7f0b03b9;

  public static final int textinput_prefix_text = 0x7f0b03ba;

  public static final int textinput_suffix_text = 0x7f0b03bb;

  public static final int time = 0x7f0b03bc;

  public static final int timer_container = 0x7f0b03bd;

  public static final int timer_value = 0x7f0b03be;

  public static final int title = 0x7f0b03bf;

  public static final int titleDividerNoCustom = 0x7f0b03c0;

  public static final int title_template = 0x7f0b03c1;

  public static final int toolbar = 0x7f0b03c5;

  public static final int toolbar_navigation_button = 0x7f0b03c6;

  public static final int toolbar_share_button = 0x7f0b03c7;

  public static final int toolbar_title = 0x7f0b03c8;

  public static final int top = 0x7f0b03c9;

  public static final int topPanel = 0x7f0b03ca;

  public static final int top_to_bottom = 0x7f0b03cc;

  public static final int touch_outside = 0x7f0b03cd;

  public static final int trademark_delimiter = 0x7f0b03ce;

  public static final int trademark_icon = 0x7f0b03cf;

  public static final int transition_clip = 0x7f0b03d2;

  public static final int transition_current_scene = 0x7f0b03d3;

  public static final int transition_image_transform = 0x7f0b03d4;

  public static final int transition_layout_save = 0x7f0b03d5;

  public static final int transition_pause_alpha = 0x7f0b03d6;

  public static final int transition_position = 0x7f0b03d7;

  public static final int transition_scene_layoutid_cache = 0x7f0b03d8;

  public static final int transition_transform = 0x7f0b03d9;

  public static final int triangle = 0x7f0b03da;

  public static final int tvAdInspector = 0x7f0b03db;

  public static final int tvDescription = 0x7f0b03df;

  public static final int tvHint = 0x7f0b03e6;

  public static final int tvItemDescription = 0x7f0b03ea;

  public static final int tvItemForcedSource = 0x7f0b03eb;

  public static final int tvItemKey = 0x7f0b03ec;

  public static final int tvItemPurchase = 0x7f0b03ed;

  public static final int tvItemTitle = 0x7f0b03ee;

  public static final int tvItemValue = 0x7f0b03ef;

  public static final int tvOfferInfo = 0x7f0b03f2;

  public static final int tvPriceCurrent = 0x7f0b03f5;

  public static final int tvPriceOld = 0x7f0b03f6;

  /**
   * The last blank final. The static initializer sets it to 0x7f0b03fa, between tvPriceOld
   * (0x7f0b03f6) and tvSubTitle (0x7f0b03fd). Any other class that reads it first triggers
   * ViewIds' static initialization.
   */
  public static final int tvRewardedCardFree;

  public static final int tvSubTitle = 0x7f0b03fd;

  public static final int tvTerms = 0x7f0b03fe;

  public static final int tvTitle = 0x7f0b0402;

  public static final int tvTotoParamKey = 0x7f0b0403;

  public static final int tvTotoParamName = 0x7f0b0404;

  public static final int tvTotoParamWeight = 0x7f0b0405;

  public static final int tvTotoStatus = 0x7f0b0406;

  public static final int unchecked = 0x7f0b0407;

  public static final int uniform = 0x7f0b0408;

  public static final int unlabeled = 0x7f0b0409;

  public static final int up = 0x7f0b040a;

  public static final int vast_ad_banner_creative = 0x7f0b040c;

  public static final int vertical = 0x7f0b040d;

  public static final int vertical_only = 0x7f0b040e;

  public static final int video_count_down_control = 0x7f0b0411;

  public static final int video_mute_control = 0x7f0b0412;

  public static final int video_progress_control = 0x7f0b0413;

  /**
   * video_progress_control ends at 0x7f0b0413 and view_offset_helper jumps to 0x7f0b0426. Values
   * in the range between belong to no field here.
   */
  public static final int view_offset_helper = 0x7f0b0426;

  public static final int view_transition = 0x7f0b0428;

  public static final int view_tree_disjoint_parent = 0x7f0b0429;

  public static final int view_tree_lifecycle_owner = 0x7f0b042a;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0b042b;

  public static final int view_tree_saved_state_registry_owner = 0x7f0b042c;

  public static final int view_tree_view_model_store_owner = 0x7f0b042d;

  public static final int visible = 0x7f0b042e;

  public static final int visible_removing_fragment_view_tag = 0x7f0b042f;

  public static final int warning = 0x7f0b0431;

  public static final int west = 0x7f0b0432;

  public static final int wide = 0x7f0b0433;

  public static final int with_icon = 0x7f0b0435;

  public static final int withinBounds = 0x7f0b0436;

  public static final int wrap = 0x7f0b0437;

  public static final int wrap_content = 0x7f0b0438;

  public static final int wrap_content_constrained = 0x7f0b0439;

  public static final int wrapped_composition_tag = 0x7f0b043a;

  public static final int x_left = 0x7f0b043b;

  /**
   * x_right holds 0x7f0b043c, the largest value in the class. So every id here lies in the range
   * 0x7f0b0001 to 0x7f0b043c.
   */
  public static final int x_right = 0x7f0b043c;

  // Assigned here rather than inline, so these ids are not compile-time constants
  static {
    // Runs once, when ViewIds is first initialized, before any code can read these four fields.
    // The four assignments are independent, so their order here does not matter. Each value fits
    // the ascending sequence of the fields around it, as the notes at the declarations show.
    imgPlayIcon = 0x7f0b01da;
    proHolder = 0x7f0b02ee;
    rewardedAndPlusBottomView2 = 0x7f0b0318;
    tvRewardedCardFree = 0x7f0b03fa;
  }
}
