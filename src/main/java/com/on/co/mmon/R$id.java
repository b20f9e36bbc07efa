/*
 * Maps each name to a fixed int in Android's resource-id layout, one public static final field per
 * name, inside a final class that cannot be instantiated. Nothing here runs or changes at run
 * time; other code reads these fields as distinct int keys, so no state is shared and no call
 * order is needed. Each value begins 0x7f08. As the names advance in character-code order, the
 * values rise: digits come before uppercase letters, uppercase before the underscore, and the
 * underscore before lowercase. The low 16 bits of a value are its entry number.
 */
package com.on.co.mmon;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated, and callers reach the fields only as R$id.name. Each field is a compile-time
 * constant. Code compiled against it therefore holds the number itself, so any change to a value
 * here needs every reader rebuilt, or old and new numbers will disagree. Because the fields are
 * final with constant initializers, they can also serve as case labels in a switch statement.
 */
public final class R$id {
  /**
   * In Android's resource layout, 0x7f080001 splits into package byte 0x7f, type byte 0x08 and
   * entry 0x0001. In decimal it is 2131230721, the form a log line shows. The value is positive,
   * so it can never equal View.NO_ID, which is -1, or the 0 the platform uses to mean no resource.
   */
  public static final int BOTTOM_END = 0x7f080001;

  /**
   * Within the BOTTOM_ pair, "E" (0x45) sorts before "S" (0x53), so BOTTOM_END takes entry 1 and
   * BOTTOM_START takes entry 2.
   */
  public static final int BOTTOM_START = 0x7f080002;

  /**
   * The order goes by character code, not by a case-blind alphabet. "BOTTOM_START" sorts before
   * "BaseQuickAdapter_databinding_support" because its second character 'O' (0x4F) is below 'a'
   * (0x61), so this name gets entry 0x0003.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080003;

  /**
   * The four BaseQuickAdapter_ names fill entries 0x0003 to 0x0006 in the order of the word after
   * the prefix: databinding, dragging, swiping, viewholder. The two names starting "d" are split
   * by their third letter, 'a' before 'r'.
   */
  public static final int BaseQuickAdapter_dragging_support = 0x7f080004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;

  /**
   * The sequence jumps from 0x7f080006 to 0x7f080009 here. Values skip numbers, so no field can be
   * found by adding an offset to a neighbour. Each one has to be referenced by its own name.
   */
  public static final int FixedBehind = 0x7f080009;

  /**
   * "FixedB" sorts before "FixedF", giving 0x09 and then 0x0a. Hex entries simply run on past 9
   * into a to f within the same 16-bit field.
   */
  public static final int FixedFront = 0x7f08000a;

  public static final int MatchLayout = 0x7f08000c;

  /**
   * Names such as NO_DEBUG and SHOW_ALL look like flags, but their values are not bit masks. For
   * example, NO_DEBUG | SHOW_ALL is 0x7f08000d | 0x7f08000f, which equals 0x7f08000f, SHOW_ALL
   * itself. Combining these values therefore cannot record two choices at once.
   */
  public static final int NO_DEBUG = 0x7f08000d;

  /**
   * "SHOW_ALL", "SHOW_PATH" and "SHOW_PROGRESS" sort by their first differing character. 'A' is
   * below 'P', and among the two "SHOW_P" names 'A' is below 'R', giving 0x0f, 0x10 and 0x11.
   */
  public static final int SHOW_ALL = 0x7f08000f;

  public static final int SHOW_PATH = 0x7f080010;

  public static final int SHOW_PROGRESS = 0x7f080011;

  /**
   * Scale (0x7f080013) and scale further down (0x7f080535) differ only in case, yet they are
   * separate fields with separate values. Java identifiers and name-based lookups such as
   * Resources.getIdentifier are both case-sensitive, so the exact spelling chosen decides which
   * value a caller gets.
   */
  public static final int Scale = 0x7f080013;

  public static final int TOP_END = 0x7f080014;

  public static final int TOP_START = 0x7f080015;

  /**
   * Translate, at entry 0x0016, is the last name here that starts with a capital. The next entry,
   * 0x0017, goes to the first name that starts with a lowercase letter.
   */
  public static final int Translate = 0x7f080016;

  public static final int accelerate = 0x7f080017;

  /**
   * "accessibility_action_" sorts before "accessibility_custom_action_" because 'a' is below 'c',
   * so this field sits just ahead of the numbered run at 0x0018.
   */
  public static final int accessibility_action_clickable_span = 0x7f080018;

  /**
   * The numeric suffixes of this run are ordered as text, not as numbers: _0 is 0x19, _1 is 0x1a,
   * _10 is 0x1b, and so on through _19 at 0x24. Only after that does _2 come, at 0x25.
   */
  public static final int accessibility_custom_action_0 = 0x7f080019;

  public static final int accessibility_custom_action_1 = 0x7f08001a;

  public static final int accessibility_custom_action_10 = 0x7f08001b;

  public static final int accessibility_custom_action_11 = 0x7f08001c;

  public static final int accessibility_custom_action_12 = 0x7f08001d;

  public static final int accessibility_custom_action_13 = 0x7f08001e;

  public static final int accessibility_custom_action_14 = 0x7f08001f;

  public static final int accessibility_custom_action_15 = 0x7f080020;

  public static final int accessibility_custom_action_16 = 0x7f080021;

  public static final int accessibility_custom_action_17 = 0x7f080022;

  public static final int accessibility_custom_action_18 = 0x7f080023;

  public static final int accessibility_custom_action_19 = 0x7f080024;

  /**
   * This value is 0x7f080025, twelve entries above _0 (0x7f080019), not two. Code that needs the
   * n-th custom action must map n to the field through its own list written in that order.
   * Computing accessibility_custom_action_0 + n gives the wrong id for every n above 1.
   */
  public static final int accessibility_custom_action_2 = 0x7f080025;

  public static final int accessibility_custom_action_20 = 0x7f080026;

  public static final int accessibility_custom_action_21 = 0x7f080027;

  public static final int accessibility_custom_action_22 = 0x7f080028;

  public static final int accessibility_custom_action_23 = 0x7f080029;

  public static final int accessibility_custom_action_24 = 0x7f08002a;

  public static final int accessibility_custom_action_25 = 0x7f08002b;

  public static final int accessibility_custom_action_26 = 0x7f08002c;

  public static final int accessibility_custom_action_27 = 0x7f08002d;

  public static final int accessibility_custom_action_28 = 0x7f08002e;

  public static final int accessibility_custom_action_29 = 0x7f08002f;

  /**
   * _3 lands at 0x30, right after _29 at 0x2f. In the same way, _30 at 0x31 and _31 at 0x32 come
   * before _4 at 0x33.
   */
  public static final int accessibility_custom_action_3 = 0x7f080030;

  public static final int accessibility_custom_action_30 = 0x7f080031;

  public static final int accessibility_custom_action_31 = 0x7f080032;

  public static final int accessibility_custom_action_4 = 0x7f080033;

  public static final int accessibility_custom_action_5 = 0x7f080034;

  public static final int accessibility_custom_action_6 = 0x7f080035;

  public static final int accessibility_custom_action_7 = 0x7f080036;

  public static final int accessibility_custom_action_8 = 0x7f080037;

  /**
   * _9 closes the run at 0x38. The names _0 to _31 are 32 in all, and 0x38 - 0x19 + 1 = 32, so
   * this one run fills its span with no skipped numbers, unlike other parts of the table.
   */
  public static final int accessibility_custom_action_9 = 0x7f080038;

  /**
   * "accessibility…" sorts before "action0" because the third characters compare 'c' before 't'.
   * "action0" in turn sorts before "action_bar" because '0' (0x30) is below '_' (0x5F), which puts
   * it at 0x39.
   */
  public static final int action0 = 0x7f080039;

  public static final int action_bar = 0x7f08003a;

  public static final int action_bar_activity_content = 0x7f08003b;

  public static final int action_bar_container = 0x7f08003c;

  public static final int action_bar_menu_container = 0x7f08003d;

  public static final int action_bar_root = 0x7f08003e;

  public static final int action_bar_spinner = 0x7f08003f;

  public static final int action_bar_subtitle = 0x7f080040;

  public static final int action_bar_title = 0x7f080041;

  public static final int action_container = 0x7f080042;

  public static final int action_context_bar = 0x7f080043;

  public static final int action_divider = 0x7f080044;

  public static final int action_image = 0x7f080045;

  public static final int action_menu_divider = 0x7f080046;

  public static final int action_menu_presenter = 0x7f080047;

  public static final int action_mode_bar = 0x7f080048;

  public static final int action_mode_bar_stub = 0x7f080049;

  public static final int action_mode_close_button = 0x7f08004a;

  public static final int action_text = 0x7f08004b;

  /**
   * The action_ run ends with action_text at 0x4b, before actionbar at 0x4c, because '_' (0x5F) is
   * below 'b' (0x62). Names with and without an underscore after a shared stem are therefore not
   * grouped together.
   */
  public static final int actionbar = 0x7f08004c;

  public static final int actionbar_layout = 0x7f08004d;

  /**
   * "actionbar_layout" precedes "actions" because, after the shared "action", 'b' is below 's'.
   * That puts actions at 0x4e.
   */
  public static final int actions = 0x7f08004e;

  public static final int activity_chooser_view_content = 0x7f08004f;

  /**
   * adMarqueeView takes 0x50, ahead of every ad_ name, because 'M' (0x4D) is below '_' (0x5F). The
   * camel-case name falls outside the underscore group that shares its first two letters.
   */
  public static final int adMarqueeView = 0x7f080050;

  public static final int ad_btn = 0x7f080051;

  public static final int ad_container = 0x7f080052;

  /**
   * ad_container is 0x52 and ad_des is 0x54. The single skipped number is another case where no
   * neighbour predicts a value.
   */
  public static final int ad_des = 0x7f080054;

  public static final int ad_icon = 0x7f080055;

  public static final int ad_load_open = 0x7f080056;

  public static final int ad_load_overlay_open = 0x7f080057;

  public static final int ad_load_reload_open = 0x7f080058;

  public static final int ad_loading_layout = 0x7f080059;

  public static final int ad_process = 0x7f08005a;

  public static final int ad_process_iv_cash = 0x7f08005b;

  public static final int ad_root_view = 0x7f08005c;

  public static final int ad_subtitle = 0x7f08005d;

  public static final int ad_tag = 0x7f08005e;

  public static final int ad_title = 0x7f08005f;

  public static final int ad_view_container = 0x7f080060;

  /**
   * "add" follows ad_view_container (0x60) at 0x61 because '_' sorts below 'd'. Every ad_ name
   * therefore comes before add.
   */
  public static final int add = 0x7f080061;

  public static final int advanced_view_container = 0x7f080062;

  public static final int agree = 0x7f080063;

  public static final int alertTitle = 0x7f080064;

  public static final int aligned = 0x7f080065;

  /**
   * This is an int id, 0x7f080067, not MenuItem.SHOW_AS_ACTION_ALWAYS, which is 2. A value meant
   * for setShowAsAction has to come from MenuItem, since this number carries no menu meaning.
   */
  public static final int always = 0x7f080067;

  public static final int animateToEnd = 0x7f080068;

  public static final int animateToStart = 0x7f080069;

  /**
   * app_name here shares the type byte 0x08 with all other fields in this class. It is an entry of
   * that type, so it does not carry the text of any resource of another type that has the same
   * name.
   */
  public static final int app_name = 0x7f08006b;

  public static final int asConfigured = 0x7f08006c;

  public static final int async = 0x7f08006d;

  public static final int auto = 0x7f08006e;

  /**
   * autoComplete (0x6f) comes before autoCompleteToEnd (0x70) and autoCompleteToStart (0x71),
   * because a name that is a prefix of another sorts first. Between the two longer names, 'E' is
   * below 'S'.
   */
  public static final int autoComplete = 0x7f08006f;

  public static final int autoCompleteToEnd = 0x7f080070;

  public static final int autoCompleteToStart = 0x7f080071;

  public static final int automatic = 0x7f080072;

  public static final int back_button = 0x7f080073;

  public static final int background_overlay = 0x7f080074;

  public static final int banner_2 = 0x7f080075;

  public static final int banner_container = 0x7f080076;

  public static final int banner_container_inner = 0x7f080077;

  public static final int banner_full_tk_card_view = 0x7f080078;

  /**
   * baseline is 0x7a, while banner_full_tk_card_view just above is 0x78. The one-number gap means
   * entry values cannot be counted from the position of a field in this listing.
   */
  public static final int baseline = 0x7f08007a;

  public static final int beginning = 0x7f08007c;

  public static final int blocking = 0x7f08007d;

  /**
   * bold is a resource-style id, 0x7f08007e, not Typeface.BOLD, which is 1. The two are not
   * interchangeable where a text style int is expected.
   */
  public static final int bold = 0x7f08007e;

  /**
   * bottom (0x7f08007f) is separate from BOTTOM_END and BOTTOM_START at the top of the table,
   * since case makes the names distinct. It also differs from Gravity.BOTTOM, which is 80.
   */
  public static final int bottom = 0x7f08007f;

  public static final int bottom_btn = 0x7f080080;

  public static final int bottom_container = 0x7f080081;

  public static final int bounce = 0x7f080082;

  /**
   * btn is 0x83 and btn_action is 0x85. The shorter name sorts first because it is a prefix of the
   * longer one, and one number is skipped between them.
   */
  public static final int btn = 0x7f080083;

  public static final int btn_action = 0x7f080085;

  public static final int btn_cancel_cancel = 0x7f080086;

  public static final int btn_cancel_ok = 0x7f080087;

  public static final int btn_confirm = 0x7f080088;

  public static final int btn_jump_debug = 0x7f080089;

  public static final int btn_jump_demo = 0x7f08008a;

  public static final int btn_logouted_exit = 0x7f08008d;

  public static final int btn_logouting_cancel = 0x7f08008e;

  public static final int btn_logouting_exit = 0x7f08008f;

  public static final int btn_refresh = 0x7f080091;

  /**
   * button1 (0x94) and button2 (0x95) are in this package, with top byte 0x7f. The platform's
   * android.R.id.button1 and button2 carry top byte 0x01, so a check against one set never matches
   * a view tagged with the other.
   */
  public static final int button1 = 0x7f080094;

  public static final int button2 = 0x7f080095;

  public static final int buttonPanel = 0x7f080096;

  public static final int cancel_action = 0x7f080097;

  public static final int cancel_button = 0x7f080098;

  public static final int cancel_report = 0x7f080099;

  public static final int cancel_tv = 0x7f08009a;

  public static final int card_view = 0x7f08009b;

  /**
   * cbAd (0x9c) precedes cbVideo (0x9d) because 'A' is below 'V'. Both come before center (0x9e)
   * because "cb" sorts below "ce".
   */
  public static final int cbAd = 0x7f08009c;

  public static final int cbVideo = 0x7f08009d;

  /**
   * center is the id 0x7f08009e, unrelated to Gravity.CENTER, which is 17. The value cannot stand
   * in for a gravity.
   */
  public static final int center = 0x7f08009e;

  public static final int center_container = 0x7f08009f;

  /**
   * chain is 0xa2, three above center_container at 0x9f, which is another place where entries
   * jump.
   */
  public static final int chain = 0x7f0800a2;

  public static final int checkbox = 0x7f0800a4;

  public static final int checked = 0x7f0800a5;

  /**
   * chip (0xa6) comes first, then chip1 to chip3 (0xa7 to 0xa9), then chip_group (0xaa). Digits
   * (0x31 to 0x33) sort below '_' (0x5F), so the numbered names fall between the bare name and the
   * underscored one.
   */
  public static final int chip = 0x7f0800a6;

  public static final int chip1 = 0x7f0800a7;

  public static final int chip2 = 0x7f0800a8;

  public static final int chip3 = 0x7f0800a9;

  public static final int chip_group = 0x7f0800aa;

  public static final int chronometer = 0x7f0800ab;

  /**
   * clDialog (0xac) and cl_dialog (0xb2) are two different fields with different values. Code that
   * locates this element must use whichever spelling the element was given.
   */
  public static final int clDialog = 0x7f0800ac;

  public static final int cl_dialog = 0x7f0800b2;

  public static final int cl_root = 0x7f0800b4;

  public static final int clear_text = 0x7f0800b5;

  public static final int click_view = 0x7f0800b6;

  public static final int close_btn = 0x7f0800b9;

  /**
   * collapseActionView is 0x7f0800ba, not MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW, which is
   * 8. The platform's menu flags are bits meant to be OR-ed together, and this value is not one of
   * them.
   */
  public static final int collapseActionView = 0x7f0800ba;

  public static final int common_title_bar = 0x7f0800bb;

  public static final int common_webview_fade_status = 0x7f0800bc;

  public static final int common_webview_progressBar = 0x7f0800bd;

  public static final int confirm_button = 0x7f0800be;

  public static final int confirm_tv = 0x7f0800bf;

  public static final int container = 0x7f0800c2;

  /**
   * content here has top byte 0x7f. The platform's android.R.id.content has top byte 0x01. A
   * lookup using this field finds only an element that carries this exact value, not the
   * platform's content frame.
   */
  public static final int content = 0x7f0800c4;

  public static final int contentPanel = 0x7f0800c5;

  public static final int content_layout = 0x7f0800c6;

  public static final int content_status = 0x7f0800c7;

  public static final int content_text = 0x7f0800c8;

  public static final int coordinator = 0x7f0800c9;

  public static final int cos = 0x7f0800cb;

  public static final int countdown_tv = 0x7f0800cc;

  public static final int custom = 0x7f0800d1;

  public static final int customPanel = 0x7f0800d2;

  public static final int cut = 0x7f0800d3;

  public static final int dark = 0x7f0800d4;

  public static final int dash_line = 0x7f0800d5;

  public static final int date_picker_actions = 0x7f0800d6;

  public static final int decelerate = 0x7f0800d7;

  public static final int decelerateAndComplete = 0x7f0800d8;

  public static final int decor_content_parent = 0x7f0800d9;

  public static final int default_activity_button = 0x7f0800da;

  public static final int default_btn = 0x7f0800db;

  public static final int delete_tv = 0x7f0800dc;

  public static final int deltaRelative = 0x7f0800dd;

  public static final int des = 0x7f0800de;

  public static final int des_tv = 0x7f0800df;

  public static final int desc = 0x7f0800e0;

  public static final int design_bottom_sheet = 0x7f0800e1;

  public static final int design_menu_item_action_area = 0x7f0800e2;

  public static final int design_menu_item_action_area_stub = 0x7f0800e3;

  public static final int design_menu_item_text = 0x7f0800e4;

  public static final int design_navigation_view = 0x7f0800e5;

  public static final int dialog_button = 0x7f0800e6;

  public static final int disableHome = 0x7f0800e9;

  public static final int disagree = 0x7f0800ec;

  public static final int discount_tag = 0x7f0800ed;

  public static final int doubleRipple = 0x7f0800ef;

  public static final int dragDown = 0x7f0800f0;

  public static final int dragEnd = 0x7f0800f1;

  public static final int dragLeft = 0x7f0800f2;

  public static final int dragRight = 0x7f0800f3;

  public static final int dragStart = 0x7f0800f4;

  public static final int dragUp = 0x7f0800f5;

  public static final int dropdown_menu = 0x7f0800f6;

  public static final int easeIn = 0x7f0800f7;

  public static final int easeInOut = 0x7f0800f8;

  public static final int easeOut = 0x7f0800f9;

  public static final int edit_query = 0x7f0800fb;

  public static final int edt_password = 0x7f0800fe;

  public static final int empty_iv = 0x7f0800ff;

  /**
   * empty_iv_retry reaches entry 0x0100. The carry from 0xff stays inside the 16-bit entry field,
   * so the type byte remains 0x08 and the values keep rising without a break in form.
   */
  public static final int empty_iv_retry = 0x7f080100;

  public static final int empty_tv_net_timeout = 0x7f080101;

  public static final int end = 0x7f080102;

  public static final int end_padder = 0x7f080103;

  public static final int expand_activities_button = 0x7f080107;

  public static final int expanded_menu = 0x7f080108;

  public static final int fade = 0x7f080109;

  public static final int fake_status_bar = 0x7f08010a;

  public static final int fill = 0x7f08010b;

  /**
   * fill is 0x10b and filled is 0x10e, even though one name extends the other. Two numbers are
   * skipped between them.
   */
  public static final int filled = 0x7f08010e;

  public static final int fixed = 0x7f080110;

  public static final int fl_ad_container = 0x7f080111;

  public static final int fl_ad_container_second = 0x7f080112;

  public static final int fl_ad_img = 0x7f080113;

  public static final int fl_ad_img_container = 0x7f080114;

  public static final int fl_empty_ad_container = 0x7f080116;

  public static final int fl_feedback = 0x7f080118;

  public static final int fl_feedback_container = 0x7f080119;

  public static final int fl_outer_container = 0x7f08011b;

  public static final int fl_particles = 0x7f08011c;

  public static final int fl_shake_group = 0x7f08011d;

  public static final int fl_tips = 0x7f08011e;

  public static final int flip = 0x7f080123;

  public static final int floating = 0x7f080124;

  public static final int fo_light = 0x7f080125;

  public static final int forever = 0x7f080126;

  public static final int fragment_container_view_tag = 0x7f080128;

  public static final int ghost_view = 0x7f080129;

  public static final int ghost_view_holder = 0x7f08012a;

  /**
   * Every field here has top byte 0x7f. View.setTag(int, Object) throws IllegalArgumentException
   * for a key whose top byte is below 0x02, so any of these values passes that check when used as
   * a tag key.
   */
  public static final int glide_custom_view_target_tag = 0x7f08012b;

  /**
   * gone is the id 0x7f08012c, not View.GONE, which is 8. Passing it to setVisibility would not
   * hide a view.
   */
  public static final int gone = 0x7f08012c;

  public static final int group_divider = 0x7f080130;

  public static final int group_finish = 0x7f080131;

  public static final int group_guide = 0x7f080132;

  public static final int group_loading = 0x7f080133;

  public static final int group_loading_ad = 0x7f080134;

  public static final int guideline = 0x7f080137;

  /**
   * hardware is an id, not View.LAYER_TYPE_HARDWARE, which is 2. In the same way, software further
   * down is not LAYER_TYPE_SOFTWARE (1), and none is not LAYER_TYPE_NONE (0).
   */
  public static final int hardware = 0x7f080138;

  /**
   * home here is in package 0x7f. The item the platform reports for the action bar's up button
   * carries android.R.id.home, which has top byte 0x01, so comparing that item's id with this
   * field does not match.
   */
  public static final int home = 0x7f08013a;

  /**
   * homeAsUp, showHome, showTitle, showCustom, useLogo and disableHome are plain ids. ActionBar
   * display options such as DISPLAY_HOME_AS_UP (4) and DISPLAY_SHOW_HOME (2) are OR-able bits, so
   * these values cannot be used to build a display-option mask.
   */
  public static final int homeAsUp = 0x7f08013b;

  public static final int honorRequest = 0x7f08013c;

  /**
   * horizontal is 0x7f08013d, not LinearLayout.HORIZONTAL, which is 0. vertical near the end is
   * likewise not LinearLayout.VERTICAL, which is 1.
   */
  public static final int horizontal = 0x7f08013d;

  public static final int icon = 0x7f08013e;

  public static final int icon_group = 0x7f08013f;

  public static final int icon_img = 0x7f080140;

  public static final int ifRoom = 0x7f080141;

  public static final int ignore = 0x7f080142;

  public static final int ignoreRequest = 0x7f080143;

  public static final int image = 0x7f080144;

  public static final int image_container = 0x7f080146;

  public static final int img_back = 0x7f08014a;

  public static final int indicator = 0x7f08014b;

  public static final int info = 0x7f08014c;

  public static final int interction_title_img = 0x7f08014d;

  /**
   * invisible is an id, not View.INVISIBLE, which is 4.
   */
  public static final int invisible = 0x7f08014e;

  /**
   * italic is 0x7f08014f, not Typeface.ITALIC, which is 2.
   */
  public static final int italic = 0x7f08014f;

  public static final int item_iv = 0x7f080150;

  public static final int item_iv_back = 0x7f080151;

  public static final int item_iv_banner = 0x7f080152;

  public static final int item_iv_bg = 0x7f080153;

  public static final int item_iv_state = 0x7f080154;

  public static final int item_iv_wifi_state = 0x7f080155;

  public static final int item_layout_container = 0x7f080156;

  public static final int item_layout_list = 0x7f080157;

  public static final int item_rv = 0x7f080158;

  public static final int item_touch_helper_previous_elevation = 0x7f080159;

  public static final int item_tv_title_one = 0x7f08015a;

  public static final int item_tv_title_three = 0x7f08015b;

  public static final int item_tv_title_two = 0x7f08015c;

  public static final int item_tv_wifi_name = 0x7f08015d;

  public static final int item_tv_wifi_state = 0x7f08015e;

  public static final int item_view_divider = 0x7f08015f;

  public static final int item_view_space = 0x7f080160;

  /**
   * iv1 (0x162) precedes ivAdClose (0x163) because '1' (0x31) is below 'A' (0x41). Digit suffixes
   * always sort ahead of camel-case continuations.
   */
  public static final int iv1 = 0x7f080162;

  public static final int ivAdClose = 0x7f080163;

  public static final int ivAdtag = 0x7f080164;

  public static final int ivClose = 0x7f080167;

  public static final int ivDialogClose = 0x7f080169;

  /**
   * iv_ad_icon is 0x171 and comes after ivDialogClose (0x169), since 'D' (0x44) is below '_'. The
   * camel-case iv names thus all come before the underscored ones, and seven numbers are skipped
   * at this boundary.
   */
  public static final int iv_ad_icon = 0x7f080171;

  public static final int iv_app_icon = 0x7f080172;

  public static final int iv_app_icon_loading = 0x7f080173;

  public static final int iv_app_icon_small = 0x7f080174;

  public static final int iv_app_icon_uninstall = 0x7f080175;

  public static final int iv_back = 0x7f080176;

  public static final int iv_banner = 0x7f080177;

  public static final int iv_bg_top = 0x7f08017c;

  public static final int iv_btn = 0x7f08017e;

  public static final int iv_close = 0x7f080180;

  public static final int iv_detail_back = 0x7f080182;

  public static final int iv_dialog_close = 0x7f080183;

  public static final int iv_feedback_close = 0x7f080187;

  public static final int iv_finish = 0x7f080188;

  public static final int iv_guide_bg = 0x7f08018a;

  public static final int iv_ic = 0x7f08018b;

  public static final int iv_icon = 0x7f08018c;

  public static final int iv_img = 0x7f08018d;

  public static final int iv_loading_bg = 0x7f08018f;

  public static final int iv_logo = 0x7f080190;

  public static final int iv_page_close = 0x7f080194;

  public static final int iv_permission = 0x7f080195;

  public static final int iv_privacy_back = 0x7f080196;

  public static final int iv_right = 0x7f080198;

  public static final int iv_tag = 0x7f08019b;

  public static final int iv_title = 0x7f08019c;

  public static final int iv_top = 0x7f08019d;

  public static final int jumpToEnd = 0x7f08019e;

  public static final int jumpToStart = 0x7f08019f;

  /**
   * The ksad_ names form one run because they share a prefix, starting here at 0x7f0801a6 after
   * jumpToStart at 0x19f. The run ends at ksad_web_video_seek_bar, 0x7f080437, so its values span
   * 0x437 - 0x1a6 + 1 = 658 numbers.
   */
  public static final int ksad_activity_apk_info_area_native = 0x7f0801a6;

  public static final int ksad_ad_biserial_info_container = 0x7f0801a7;

  public static final int ksad_ad_btn_sub_title = 0x7f0801a8;

  public static final int ksad_ad_btn_title = 0x7f0801a9;

  public static final int ksad_ad_cover = 0x7f0801aa;

  public static final int ksad_ad_desc = 0x7f0801ab;

  public static final int ksad_ad_desc_layout = 0x7f0801ac;

  public static final int ksad_ad_developer_text = 0x7f0801ad;

  public static final int ksad_ad_dislike = 0x7f0801ae;

  public static final int ksad_ad_dislike_logo = 0x7f0801af;

  public static final int ksad_ad_download_container = 0x7f0801b0;

  public static final int ksad_ad_endcard_appdesc = 0x7f0801b1;

  public static final int ksad_ad_endcard_appname = 0x7f0801b2;

  public static final int ksad_ad_endcard_appversion = 0x7f0801b3;

  public static final int ksad_ad_endcard_close_root = 0x7f0801b4;

  public static final int ksad_ad_endcard_icon = 0x7f0801b5;

  public static final int ksad_ad_endcard_line = 0x7f0801b6;

  public static final int ksad_ad_endcard_logo = 0x7f0801b7;

  public static final int ksad_ad_endcard_second = 0x7f0801b8;

  public static final int ksad_ad_endcard_title_view = 0x7f0801b9;

  public static final int ksad_ad_h5_container = 0x7f0801ba;

  public static final int ksad_ad_image = 0x7f0801bb;

  public static final int ksad_ad_image_left = 0x7f0801bc;

  public static final int ksad_ad_image_mid = 0x7f0801bd;

  public static final int ksad_ad_image_right = 0x7f0801be;

  public static final int ksad_ad_info = 0x7f0801bf;

  public static final int ksad_ad_interstitial_logo = 0x7f0801c0;

  public static final int ksad_ad_label_play_bar = 0x7f0801c1;

  public static final int ksad_ad_land_page_native = 0x7f0801c2;

  public static final int ksad_ad_light_convert_btn = 0x7f0801c3;

  public static final int ksad_ad_normal_container = 0x7f0801c4;

  public static final int ksad_ad_normal_convert_btn = 0x7f0801c5;

  public static final int ksad_ad_normal_des = 0x7f0801c6;

  public static final int ksad_ad_normal_logo = 0x7f0801c7;

  public static final int ksad_ad_normal_title = 0x7f0801c8;

  public static final int ksad_ad_novel_container = 0x7f0801c9;

  public static final int ksad_ad_title = 0x7f0801ca;

  public static final int ksad_app_ad_desc = 0x7f0801cb;

  public static final int ksad_app_container = 0x7f0801cc;

  public static final int ksad_app_desc = 0x7f0801cd;

  public static final int ksad_app_download = 0x7f0801ce;

  public static final int ksad_app_download_btn = 0x7f0801cf;

  public static final int ksad_app_download_count = 0x7f0801d0;

  public static final int ksad_app_icon = 0x7f0801d1;

  public static final int ksad_app_introduce = 0x7f0801d2;

  public static final int ksad_app_name = 0x7f0801d3;

  public static final int ksad_app_score = 0x7f0801d4;

  public static final int ksad_app_title = 0x7f0801d5;

  public static final int ksad_author_animator = 0x7f0801d6;

  public static final int ksad_author_animator2 = 0x7f0801d7;

  public static final int ksad_author_arrow_down = 0x7f0801d8;

  public static final int ksad_author_btn_follow = 0x7f0801d9;

  public static final int ksad_author_icon = 0x7f0801da;

  public static final int ksad_author_icon_frame = 0x7f0801db;

  public static final int ksad_author_icon_layout = 0x7f0801dc;

  public static final int ksad_author_icon_outer = 0x7f0801dd;

  public static final int ksad_author_name_txt = 0x7f0801de;

  /**
   * A name with a _landscape suffix sorts directly after its base name, because the base is a
   * prefix of it. ksad_author_name_txt is 0x1de and this field is 0x1df.
   */
  public static final int ksad_author_name_txt_landscape = 0x7f0801df;

  public static final int ksad_auto_close_btn = 0x7f0801e0;

  public static final int ksad_auto_close_text = 0x7f0801e1;

  public static final int ksad_back_icon = 0x7f0801e2;

  public static final int ksad_banner_base_content = 0x7f0801e3;

  public static final int ksad_banner_button_base = 0x7f0801e4;

  public static final int ksad_banner_item_button = 0x7f0801e5;

  public static final int ksad_banner_item_close = 0x7f0801e6;

  public static final int ksad_banner_item_content = 0x7f0801e7;

  public static final int ksad_banner_item_des = 0x7f0801e8;

  public static final int ksad_banner_item_image = 0x7f0801e9;

  public static final int ksad_banner_item_image_bg = 0x7f0801ea;

  public static final int ksad_banner_item_info = 0x7f0801eb;

  public static final int ksad_banner_item_title = 0x7f0801ec;

  public static final int ksad_banner_logo = 0x7f0801ed;

  public static final int ksad_blur_end_cover = 0x7f0801ee;

  public static final int ksad_blur_video_cover = 0x7f0801ef;

  public static final int ksad_card_ad_desc = 0x7f0801f0;

  public static final int ksad_card_app_close = 0x7f0801f1;

  public static final int ksad_card_app_container = 0x7f0801f2;

  public static final int ksad_card_app_desc = 0x7f0801f3;

  public static final int ksad_card_app_download_btn = 0x7f0801f4;

  public static final int ksad_card_app_download_count = 0x7f0801f5;

  public static final int ksad_card_app_icon = 0x7f0801f6;

  public static final int ksad_card_app_name = 0x7f0801f7;

  public static final int ksad_card_app_score = 0x7f0801f8;

  public static final int ksad_card_app_score_container = 0x7f0801f9;

  public static final int ksad_card_close = 0x7f0801fa;

  public static final int ksad_card_h5_container = 0x7f0801fb;

  public static final int ksad_card_h5_open_btn = 0x7f0801fc;

  public static final int ksad_card_logo = 0x7f0801fd;

  public static final int ksad_card_tips_root = 0x7f0801fe;

  public static final int ksad_card_tips_title = 0x7f0801ff;

  public static final int ksad_card_tips_view = 0x7f080200;

  public static final int ksad_center = 0x7f080201;

  public static final int ksad_click_mask = 0x7f080202;

  public static final int ksad_close_btn = 0x7f080203;

  public static final int ksad_common_app_action = 0x7f080204;

  public static final int ksad_common_app_card_land_stub = 0x7f080205;

  public static final int ksad_common_app_card_root = 0x7f080206;

  public static final int ksad_common_app_card_stub = 0x7f080207;

  public static final int ksad_common_app_desc = 0x7f080208;

  public static final int ksad_common_app_desc2 = 0x7f080209;

  public static final int ksad_common_app_icon = 0x7f08020a;

  public static final int ksad_common_app_install_container = 0x7f08020b;

  public static final int ksad_common_app_logo = 0x7f08020c;

  public static final int ksad_common_app_name = 0x7f08020d;

  public static final int ksad_common_app_tags = 0x7f08020e;

  public static final int ksad_compliance_left_view = 0x7f08020f;

  public static final int ksad_compliance_right_view = 0x7f080210;

  public static final int ksad_compliance_splash_endcard = 0x7f080211;

  public static final int ksad_compliance_view = 0x7f080212;

  public static final int ksad_container = 0x7f080213;

  public static final int ksad_continue_btn = 0x7f080214;

  public static final int ksad_coupon_dialog_bg = 0x7f080215;

  public static final int ksad_coupon_dialog_btn_action = 0x7f080216;

  public static final int ksad_coupon_dialog_card = 0x7f080217;

  public static final int ksad_coupon_dialog_content = 0x7f080218;

  public static final int ksad_coupon_dialog_desc = 0x7f080219;

  public static final int ksad_coupon_dialog_title = 0x7f08021a;

  public static final int ksad_data_flow_container = 0x7f08021b;

  public static final int ksad_data_flow_play_btn = 0x7f08021c;

  public static final int ksad_data_flow_play_tip = 0x7f08021d;

  public static final int ksad_detail_call_btn = 0x7f08021e;

  public static final int ksad_detail_close_btn = 0x7f08021f;

  public static final int ksad_detail_reward_deep_task_view = 0x7f080220;

  public static final int ksad_detail_reward_deep_task_view_playend = 0x7f080221;

  public static final int ksad_detail_reward_icon = 0x7f080222;

  public static final int ksad_download_bar = 0x7f080223;

  public static final int ksad_download_bar_cover = 0x7f080224;

  public static final int ksad_download_container = 0x7f080225;

  public static final int ksad_download_control_bg_image = 0x7f080226;

  public static final int ksad_download_control_btn = 0x7f080227;

  public static final int ksad_download_control_view = 0x7f080228;

  public static final int ksad_download_icon = 0x7f080229;

  public static final int ksad_download_install = 0x7f08022a;

  public static final int ksad_download_name = 0x7f08022b;

  public static final int ksad_download_percent_num = 0x7f08022c;

  public static final int ksad_download_progress = 0x7f08022d;

  public static final int ksad_download_progress_cover = 0x7f08022e;

  public static final int ksad_download_size = 0x7f08022f;

  public static final int ksad_download_status = 0x7f080230;

  public static final int ksad_download_tips_web_card_webView = 0x7f080231;

  public static final int ksad_download_title_view = 0x7f080232;

  public static final int ksad_draw_author_icon = 0x7f080233;

  public static final int ksad_draw_h5_logo = 0x7f080234;

  public static final int ksad_draw_live_base_stub = 0x7f080235;

  public static final int ksad_draw_live_card_bg = 0x7f080236;

  public static final int ksad_draw_live_end = 0x7f080237;

  public static final int ksad_draw_live_end_app_name = 0x7f080238;

  public static final int ksad_draw_live_end_text = 0x7f080239;

  public static final int ksad_draw_live_frame_bg = 0x7f08023a;

  public static final int ksad_draw_live_kwai_logo = 0x7f08023b;

  public static final int ksad_draw_live_shop_stub = 0x7f08023c;

  public static final int ksad_draw_origin_live_base1 = 0x7f08023d;

  public static final int ksad_draw_origin_live_relative = 0x7f08023e;

  public static final int ksad_draw_origin_live_root = 0x7f08023f;

  public static final int ksad_draw_tailframe_logo = 0x7f080240;

  public static final int ksad_draw_tk_container = 0x7f080241;

  public static final int ksad_draw_video_container = 0x7f080242;

  public static final int ksad_end_close_btn = 0x7f080243;

  public static final int ksad_end_left_call_btn = 0x7f080244;

  public static final int ksad_end_reward_icon = 0x7f080245;

  public static final int ksad_end_reward_icon_layout = 0x7f080246;

  public static final int ksad_end_right_call_btn = 0x7f080247;

  public static final int ksad_exit_intercept_content = 0x7f080248;

  public static final int ksad_exit_intercept_content_layout = 0x7f080249;

  public static final int ksad_exit_intercept_dialog_layout = 0x7f08024a;

  public static final int ksad_fans_count = 0x7f08024b;

  public static final int ksad_fans_hot_icon = 0x7f08024c;

  public static final int ksad_feed_ad_label = 0x7f08024d;

  public static final int ksad_feed_ad_video_container = 0x7f08024e;

  public static final int ksad_feed_biserial_image = 0x7f08024f;

  public static final int ksad_feed_biserial_video = 0x7f080250;

  public static final int ksad_feed_bottombar_container = 0x7f080251;

  public static final int ksad_feed_logo = 0x7f080252;

  public static final int ksad_feed_novel_image = 0x7f080253;

  public static final int ksad_feed_novel_video = 0x7f080254;

  public static final int ksad_feed_shake_bg = 0x7f080255;

  public static final int ksad_feed_shake_icon = 0x7f080256;

  public static final int ksad_feed_video_container = 0x7f080257;

  public static final int ksad_foreground_cover = 0x7f080258;

  public static final int ksad_h5_ad_desc = 0x7f080259;

  public static final int ksad_h5_container = 0x7f08025a;

  public static final int ksad_h5_desc = 0x7f08025b;

  public static final int ksad_h5_open = 0x7f08025c;

  public static final int ksad_h5_open_btn = 0x7f08025d;

  public static final int ksad_h5_open_cover = 0x7f08025e;

  public static final int ksad_hand = 0x7f08025f;

  public static final int ksad_hand_slide_hand = 0x7f080260;

  public static final int ksad_hand_slide_tail = 0x7f080261;

  public static final int ksad_image_container = 0x7f080262;

  public static final int ksad_info_container = 0x7f080263;

  public static final int ksad_inside_circle = 0x7f080264;

  public static final int ksad_install_cancel = 0x7f080265;

  public static final int ksad_install_tips_close = 0x7f080266;

  public static final int ksad_install_tips_content = 0x7f080267;

  public static final int ksad_install_tips_icon = 0x7f080268;

  public static final int ksad_install_tips_install = 0x7f080269;

  /**
   * ksad_install_tv (0x26a) follows the ksad_install_tips_ group, because after "ksad_install_t"
   * 'i' is below 'v'.
   */
  public static final int ksad_install_tv = 0x7f08026a;

  public static final int ksad_interstitial_aggregate_convert = 0x7f08026b;

  public static final int ksad_interstitial_aggregate_cut = 0x7f08026c;

  public static final int ksad_interstitial_aggregate_refresh = 0x7f08026d;

  public static final int ksad_interstitial_auto_close = 0x7f08026e;

  public static final int ksad_interstitial_close_outer = 0x7f08026f;

  public static final int ksad_interstitial_count_down = 0x7f080270;

  public static final int ksad_interstitial_desc = 0x7f080271;

  public static final int ksad_interstitial_download_btn = 0x7f080272;

  public static final int ksad_interstitial_full_bg = 0x7f080273;

  public static final int ksad_interstitial_intercept_app_icon = 0x7f080274;

  public static final int ksad_interstitial_intercept_app_title = 0x7f080275;

  public static final int ksad_interstitial_intercept_dialog_btn_continue = 0x7f080276;

  public static final int ksad_interstitial_intercept_dialog_btn_deny = 0x7f080277;

  public static final int ksad_interstitial_intercept_dialog_desc = 0x7f080278;

  public static final int ksad_interstitial_intercept_dialog_detail = 0x7f080279;

  public static final int ksad_interstitial_logo = 0x7f08027a;

  public static final int ksad_interstitial_mute = 0x7f08027b;

  public static final int ksad_interstitial_name = 0x7f08027c;

  public static final int ksad_interstitial_native = 0x7f08027d;

  public static final int ksad_interstitial_native_container = 0x7f08027e;

  public static final int ksad_interstitial_native_video_container = 0x7f08027f;

  public static final int ksad_interstitial_play_end = 0x7f080280;

  public static final int ksad_interstitial_playable_timer = 0x7f080281;

  public static final int ksad_interstitial_playing = 0x7f080282;

  public static final int ksad_interstitial_tail_frame = 0x7f080283;

  public static final int ksad_interstitial_toast_container = 0x7f080284;

  public static final int ksad_interstitial_video_blur = 0x7f080285;

  public static final int ksad_js_container = 0x7f080286;

  public static final int ksad_js_full_card = 0x7f080287;

  public static final int ksad_js_interact = 0x7f080288;

  public static final int ksad_js_live_card = 0x7f080289;

  public static final int ksad_js_reward_card = 0x7f08028a;

  public static final int ksad_js_reward_image_card = 0x7f08028b;

  public static final int ksad_js_task = 0x7f08028c;

  public static final int ksad_js_tk_back_dialog = 0x7f08028d;

  public static final int ksad_js_topfloor = 0x7f08028e;

  public static final int ksad_kwad_titlebar = 0x7f08028f;

  public static final int ksad_kwad_titlebar_title = 0x7f080290;

  public static final int ksad_kwad_web_navi_back = 0x7f080291;

  public static final int ksad_kwad_web_navi_close = 0x7f080292;

  public static final int ksad_kwad_web_title_bar = 0x7f080293;

  public static final int ksad_land_page_logo = 0x7f080294;

  public static final int ksad_land_page_root = 0x7f080295;

  public static final int ksad_landing_page_container = 0x7f080296;

  public static final int ksad_landing_page_root = 0x7f080297;

  public static final int ksad_landing_page_webview = 0x7f080298;

  public static final int ksad_live_actionbar_btn = 0x7f080299;

  public static final int ksad_live_author_icon = 0x7f08029a;

  public static final int ksad_live_bg_img = 0x7f08029b;

  public static final int ksad_live_container = 0x7f08029c;

  public static final int ksad_live_end_bg_mantle = 0x7f08029d;

  /**
   * Through this part of the live-end group, base names and their _landscape variants alternate.
   * For example, ksad_live_end_bottom_action_btn is 0x29e and its landscape partner is 0x29f, so
   * each pair occupies consecutive entries.
   */
  public static final int ksad_live_end_bottom_action_btn = 0x7f08029e;

  public static final int ksad_live_end_bottom_action_btn_landscape = 0x7f08029f;

  public static final int ksad_live_end_bottom_des_btn = 0x7f0802a0;

  public static final int ksad_live_end_bottom_des_btn_landscape = 0x7f0802a1;

  public static final int ksad_live_end_bottom_divider = 0x7f0802a2;

  public static final int ksad_live_end_bottom_divider_landscape = 0x7f0802a3;

  public static final int ksad_live_end_bottom_title = 0x7f0802a4;

  public static final int ksad_live_end_bottom_title_landscape = 0x7f0802a5;

  public static final int ksad_live_end_detail_layout = 0x7f0802a6;

  public static final int ksad_live_end_detail_layout_landscape = 0x7f0802a7;

  public static final int ksad_live_end_detail_like_person_count = 0x7f0802a8;

  public static final int ksad_live_end_detail_like_person_count_landscape = 0x7f0802a9;

  public static final int ksad_live_end_detail_watch_person_count = 0x7f0802aa;

  public static final int ksad_live_end_detail_watch_person_count_landscape = 0x7f0802ab;

  public static final int ksad_live_end_detail_watch_time = 0x7f0802ac;

  public static final int ksad_live_end_detail_watch_time_landscape = 0x7f0802ad;

  public static final int ksad_live_end_page_author_icon = 0x7f0802ae;

  public static final int ksad_live_end_page_author_icon_landscape = 0x7f0802af;

  public static final int ksad_live_end_page_bg = 0x7f0802b0;

  public static final int ksad_live_end_page_bg_landscape = 0x7f0802b1;

  public static final int ksad_live_end_page_close_btn = 0x7f0802b2;

  public static final int ksad_live_end_page_layout_root = 0x7f0802b3;

  public static final int ksad_live_end_page_layout_root_landscape = 0x7f0802b4;

  public static final int ksad_live_end_text = 0x7f0802b5;

  public static final int ksad_live_end_top_divider = 0x7f0802b6;

  public static final int ksad_live_end_top_divider_landscape = 0x7f0802b7;

  public static final int ksad_live_end_txt = 0x7f0802b8;

  public static final int ksad_live_end_txt_landscape = 0x7f0802b9;

  public static final int ksad_live_subscribe_dialog_btn_close = 0x7f0802ba;

  public static final int ksad_live_subscribe_dialog_btn_continue = 0x7f0802bb;

  public static final int ksad_live_subscribe_dialog_btn_deny = 0x7f0802bc;

  public static final int ksad_live_subscribe_dialog_content = 0x7f0802bd;

  public static final int ksad_live_subscribe_dialog_content_txt = 0x7f0802be;

  public static final int ksad_live_subscribe_dialog_icon = 0x7f0802bf;

  public static final int ksad_live_subscribe_dialog_title = 0x7f0802c0;

  public static final int ksad_live_subscribe_dialog_vide_detail = 0x7f0802c1;

  public static final int ksad_live_subscribe_end_btn_close = 0x7f0802c2;

  public static final int ksad_live_subscribe_end_btn_subscribe = 0x7f0802c3;

  public static final int ksad_live_subscribe_end_icon = 0x7f0802c4;

  public static final int ksad_live_subscribe_end_root = 0x7f0802c5;

  public static final int ksad_live_subscribe_end_start_time = 0x7f0802c6;

  public static final int ksad_live_subscribe_end_subscribe_count = 0x7f0802c7;

  public static final int ksad_live_subscribe_end_title = 0x7f0802c8;

  public static final int ksad_live_video_container = 0x7f0802c9;

  public static final int ksad_logo_container = 0x7f0802ca;

  public static final int ksad_logo_icon = 0x7f0802cb;

  public static final int ksad_logo_text = 0x7f0802cc;

  public static final int ksad_manual_tips_view = 0x7f0802cd;

  public static final int ksad_message_toast_txt = 0x7f0802ce;

  public static final int ksad_middle_end_card = 0x7f0802cf;

  public static final int ksad_middle_end_card_webview_container = 0x7f0802d0;

  public static final int ksad_multi_ad_container = 0x7f0802d1;

  public static final int ksad_multi_ad_indicator = 0x7f0802d2;

  public static final int ksad_native_container_stub = 0x7f0802d3;

  public static final int ksad_no_title_common_content_layout = 0x7f0802d4;

  public static final int ksad_no_title_common_content_text = 0x7f0802d5;

  public static final int ksad_no_title_common_dialog_layout = 0x7f0802d6;

  public static final int ksad_no_title_common_negative_btn = 0x7f0802d7;

  public static final int ksad_no_title_common_positive_btn = 0x7f0802d8;

  public static final int ksad_normal_text = 0x7f0802d9;

  public static final int ksad_origin_live_bottom_layout = 0x7f0802da;

  public static final int ksad_origin_live_bottom_text = 0x7f0802db;

  public static final int ksad_outside_circle = 0x7f0802dc;

  public static final int ksad_play_detail_top_toolbar = 0x7f0802dd;

  public static final int ksad_play_end_top_toolbar = 0x7f0802de;

  public static final int ksad_play_end_web_card_container = 0x7f0802df;

  public static final int ksad_play_right_area = 0x7f0802e0;

  public static final int ksad_play_right_area_bg_img = 0x7f0802e1;

  public static final int ksad_play_right_area_container = 0x7f0802e2;

  public static final int ksad_play_web_card_webView = 0x7f0802e3;

  /**
   * ksad_playabale_, ksad_playabel_ and ksad_playable_ are three spellings, and each forms its own
   * group. "playabel" comes before "playable" because the seventh letters compare 'e' before 'l'.
   * A name-based lookup has to use the spelling exactly as it is written here.
   */
  public static final int ksad_playabale_end_blur_img = 0x7f0802e4;

  public static final int ksad_playabale_end_btn_action = 0x7f0802e5;

  public static final int ksad_playabale_end_btn_container = 0x7f0802e6;

  public static final int ksad_playabale_end_card = 0x7f0802e7;

  public static final int ksad_playabale_end_content = 0x7f0802e8;

  public static final int ksad_playabale_end_desc = 0x7f0802e9;

  public static final int ksad_playabale_end_icon = 0x7f0802ea;

  public static final int ksad_playabale_end_title = 0x7f0802eb;

  public static final int ksad_playabale_logo = 0x7f0802ec;

  public static final int ksad_playabale_middle_divider = 0x7f0802ed;

  public static final int ksad_playabale_try = 0x7f0802ee;

  public static final int ksad_playabel_pre_tips_icon = 0x7f0802ef;

  public static final int ksad_playabel_pre_tips_text = 0x7f0802f0;

  public static final int ksad_playable_activity_root = 0x7f0802f1;

  public static final int ksad_playable_end_stub = 0x7f0802f2;

  public static final int ksad_playable_end_tags = 0x7f0802f3;

  public static final int ksad_playable_pre_tips_root = 0x7f0802f4;

  public static final int ksad_playable_pre_tips_stub = 0x7f0802f5;

  public static final int ksad_playable_webview = 0x7f0802f6;

  public static final int ksad_playend_native_container = 0x7f0802f7;

  public static final int ksad_playend_native_jinniu = 0x7f0802f8;

  public static final int ksad_pre_form_card = 0x7f0802f9;

  public static final int ksad_preload_left_container = 0x7f0802fa;

  public static final int ksad_preload_right_container = 0x7f0802fb;

  public static final int ksad_preview_topbar_close = 0x7f0802fc;

  public static final int ksad_preview_topbar_progress = 0x7f0802fd;

  public static final int ksad_preview_topbar_reward_count = 0x7f0802fe;

  public static final int ksad_preview_topbar_reward_gift_icon = 0x7f0802ff;

  public static final int ksad_preview_topbar_reward_tips = 0x7f080300;

  public static final int ksad_preview_webview_container = 0x7f080301;

  public static final int ksad_product_price = 0x7f080302;

  public static final int ksad_progress_bar = 0x7f080303;

  public static final int ksad_progress_bg = 0x7f080304;

  /**
   * ksad_push_ad_contaiber is spelled as shown. Any layout, getIdentifier call or
   * getResourceEntryName result tied to this value uses this exact spelling.
   */
  public static final int ksad_push_ad_contaiber = 0x7f080305;

  public static final int ksad_recycler_container = 0x7f080306;

  public static final int ksad_recycler_view = 0x7f080307;

  public static final int ksad_reward_apk_info_card_h5 = 0x7f080308;

  public static final int ksad_reward_apk_info_card_native_container = 0x7f080309;

  public static final int ksad_reward_apk_info_card_root = 0x7f08030a;

  public static final int ksad_reward_apk_info_desc = 0x7f08030b;

  public static final int ksad_reward_apk_info_desc_2 = 0x7f08030c;

  public static final int ksad_reward_apk_info_icon = 0x7f08030d;

  public static final int ksad_reward_apk_info_install_action = 0x7f08030e;

  public static final int ksad_reward_apk_info_install_container = 0x7f08030f;

  public static final int ksad_reward_apk_info_install_start = 0x7f080310;

  public static final int ksad_reward_apk_info_name = 0x7f080311;

  public static final int ksad_reward_apk_info_score = 0x7f080312;

  public static final int ksad_reward_apk_info_stub = 0x7f080313;

  public static final int ksad_reward_apk_info_tags = 0x7f080314;

  public static final int ksad_reward_app_download_btn = 0x7f080315;

  public static final int ksad_reward_btn_for_live_cover = 0x7f080316;

  public static final int ksad_reward_close_extend_dialog_btn_continue = 0x7f080317;

  public static final int ksad_reward_close_extend_dialog_btn_deny = 0x7f080318;

  public static final int ksad_reward_close_extend_dialog_gift = 0x7f080319;

  public static final int ksad_reward_close_extend_dialog_play_time_tips = 0x7f08031a;

  public static final int ksad_reward_deep_task_count_down = 0x7f08031b;

  public static final int ksad_reward_deep_task_count_down_playend = 0x7f08031c;

  public static final int ksad_reward_deep_task_sound_switch = 0x7f08031d;

  public static final int ksad_reward_jinniu_btn_buy = 0x7f08031e;

  public static final int ksad_reward_jinniu_card = 0x7f08031f;

  public static final int ksad_reward_jinniu_coupon = 0x7f080320;

  public static final int ksad_reward_jinniu_coupon_layout = 0x7f080321;

  public static final int ksad_reward_jinniu_coupon_prefix = 0x7f080322;

  public static final int ksad_reward_jinniu_desc = 0x7f080323;

  public static final int ksad_reward_jinniu_dialog_btn_close = 0x7f080324;

  public static final int ksad_reward_jinniu_dialog_btn_continue = 0x7f080325;

  public static final int ksad_reward_jinniu_dialog_btn_deny = 0x7f080326;

  public static final int ksad_reward_jinniu_dialog_desc = 0x7f080327;

  public static final int ksad_reward_jinniu_dialog_detail = 0x7f080328;

  public static final int ksad_reward_jinniu_dialog_icon = 0x7f080329;

  public static final int ksad_reward_jinniu_dialog_play_time_tips = 0x7f08032a;

  public static final int ksad_reward_jinniu_dialog_title = 0x7f08032b;

  public static final int ksad_reward_jinniu_end_btn_buy = 0x7f08032c;

  public static final int ksad_reward_jinniu_end_btn_vide_detail = 0x7f08032d;

  public static final int ksad_reward_jinniu_end_card = 0x7f08032e;

  public static final int ksad_reward_jinniu_end_card_root = 0x7f08032f;

  public static final int ksad_reward_jinniu_end_desc = 0x7f080330;

  public static final int ksad_reward_jinniu_end_icon = 0x7f080331;

  public static final int ksad_reward_jinniu_end_price = 0x7f080332;

  public static final int ksad_reward_jinniu_end_title = 0x7f080333;

  public static final int ksad_reward_jinniu_icon = 0x7f080334;

  public static final int ksad_reward_jinniu_light_sweep = 0x7f080335;

  public static final int ksad_reward_jinniu_price = 0x7f080336;

  public static final int ksad_reward_jinniu_price_layout = 0x7f080337;

  public static final int ksad_reward_jinniu_right_label = 0x7f080338;

  public static final int ksad_reward_jinniu_root = 0x7f080339;

  public static final int ksad_reward_jinniu_text_area = 0x7f08033a;

  public static final int ksad_reward_jinniu_title = 0x7f08033b;

  public static final int ksad_reward_land_page_open_colon = 0x7f08033c;

  public static final int ksad_reward_land_page_open_desc = 0x7f08033d;

  public static final int ksad_reward_land_page_open_minute = 0x7f08033e;

  public static final int ksad_reward_land_page_open_second = 0x7f08033f;

  public static final int ksad_reward_land_page_open_tip = 0x7f080340;

  public static final int ksad_reward_live_kwai_logo = 0x7f080341;

  public static final int ksad_reward_live_subscribe_badge = 0x7f080342;

  public static final int ksad_reward_live_subscribe_btn_follow = 0x7f080343;

  public static final int ksad_reward_live_subscribe_count = 0x7f080344;

  public static final int ksad_reward_live_subscribe_desc = 0x7f080345;

  public static final int ksad_reward_live_subscribe_follower_area = 0x7f080346;

  public static final int ksad_reward_live_subscribe_follower_icon1 = 0x7f080347;

  public static final int ksad_reward_live_subscribe_follower_icon2 = 0x7f080348;

  public static final int ksad_reward_live_subscribe_follower_icon3 = 0x7f080349;

  public static final int ksad_reward_live_subscribe_icon = 0x7f08034a;

  public static final int ksad_reward_live_subscribe_kwai_logo = 0x7f08034b;

  public static final int ksad_reward_live_subscribe_name = 0x7f08034c;

  public static final int ksad_reward_live_subscribe_right = 0x7f08034d;

  public static final int ksad_reward_live_subscribe_root = 0x7f08034e;

  public static final int ksad_reward_live_subscribe_stub = 0x7f08034f;

  public static final int ksad_reward_order_btn_buy = 0x7f080350;

  public static final int ksad_reward_order_card = 0x7f080351;

  public static final int ksad_reward_order_coupon = 0x7f080352;

  public static final int ksad_reward_order_coupon_list = 0x7f080353;

  public static final int ksad_reward_order_dialog_btn_close = 0x7f080354;

  public static final int ksad_reward_order_dialog_btn_deny = 0x7f080355;

  public static final int ksad_reward_order_dialog_btn_view_detail = 0x7f080356;

  public static final int ksad_reward_order_dialog_desc = 0x7f080357;

  public static final int ksad_reward_order_dialog_icon = 0x7f080358;

  public static final int ksad_reward_order_end_btn_buy = 0x7f080359;

  public static final int ksad_reward_order_end_btn_close = 0x7f08035a;

  public static final int ksad_reward_order_end_card = 0x7f08035b;

  public static final int ksad_reward_order_end_card_root = 0x7f08035c;

  public static final int ksad_reward_order_end_desc = 0x7f08035d;

  public static final int ksad_reward_order_end_icon = 0x7f08035e;

  public static final int ksad_reward_order_end_price = 0x7f08035f;

  public static final int ksad_reward_order_end_title = 0x7f080360;

  public static final int ksad_reward_order_icon = 0x7f080361;

  public static final int ksad_reward_order_kwai_logo = 0x7f080362;

  public static final int ksad_reward_order_price = 0x7f080363;

  public static final int ksad_reward_order_root = 0x7f080364;

  public static final int ksad_reward_order_text_area = 0x7f080365;

  public static final int ksad_reward_order_title = 0x7f080366;

  public static final int ksad_reward_origin_live_base1 = 0x7f080367;

  public static final int ksad_reward_origin_live_base_stub = 0x7f080368;

  public static final int ksad_reward_origin_live_end_page_stub = 0x7f080369;

  public static final int ksad_reward_origin_live_end_page_stub_landscape = 0x7f08036a;

  public static final int ksad_reward_origin_live_relative = 0x7f08036b;

  public static final int ksad_reward_origin_live_root = 0x7f08036c;

  public static final int ksad_reward_origin_live_shop_stub = 0x7f08036d;

  public static final int ksad_reward_play_layout = 0x7f08036e;

  public static final int ksad_reward_preview_hand_slide = 0x7f08036f;

  public static final int ksad_reward_preview_hand_slide_container = 0x7f080370;

  public static final int ksad_reward_preview_logo = 0x7f080371;

  public static final int ksad_reward_preview_topbar = 0x7f080372;

  public static final int ksad_reward_right_arrow = 0x7f080373;

  public static final int ksad_reward_task_dialog_abandon = 0x7f080374;

  public static final int ksad_reward_task_dialog_continue = 0x7f080375;

  public static final int ksad_reward_task_dialog_icon = 0x7f080376;

  public static final int ksad_reward_task_dialog_steps = 0x7f080377;

  public static final int ksad_reward_task_dialog_title = 0x7f080378;

  public static final int ksad_reward_task_step_item_icon = 0x7f080379;

  public static final int ksad_reward_task_step_item_icon_text = 0x7f08037a;

  public static final int ksad_reward_task_step_item_text = 0x7f08037b;

  public static final int ksad_reward_text_aera = 0x7f08037c;

  public static final int ksad_reward_time_close_dialog_btn_continue = 0x7f08037d;

  public static final int ksad_reward_time_close_dialog_btn_deny = 0x7f08037e;

  public static final int ksad_reward_time_close_dialog_desc = 0x7f08037f;

  public static final int ksad_reward_time_close_dialog_detail = 0x7f080380;

  public static final int ksad_reward_time_close_dialog_icon = 0x7f080381;

  public static final int ksad_reward_time_close_dialog_play_time_tips = 0x7f080382;

  public static final int ksad_reward_time_close_dialog_title = 0x7f080383;

  public static final int ksad_right_area_webview = 0x7f080384;

  public static final int ksad_right_area_webview_container = 0x7f080385;

  public static final int ksad_right_close = 0x7f080386;

  public static final int ksad_root_container = 0x7f080387;

  public static final int ksad_root_live_container = 0x7f080388;

  public static final int ksad_rotate_action = 0x7f080389;

  public static final int ksad_rotate_combo_action_text = 0x7f08038a;

  public static final int ksad_rotate_combo_layout = 0x7f08038b;

  public static final int ksad_rotate_combo_root = 0x7f08038c;

  public static final int ksad_rotate_combo_rotate_view = 0x7f08038d;

  public static final int ksad_rotate_combo_slide_action_text = 0x7f08038e;

  public static final int ksad_rotate_combo_slide_arrow_bottom = 0x7f08038f;

  public static final int ksad_rotate_combo_slide_arrow_top = 0x7f080390;

  public static final int ksad_rotate_combo_slide_round_img = 0x7f080391;

  public static final int ksad_rotate_layout = 0x7f080392;

  public static final int ksad_rotate_root = 0x7f080393;

  public static final int ksad_rotate_text = 0x7f080394;

  public static final int ksad_rotate_view = 0x7f080395;

  /**
   * ksad_score_fifth (0x396) comes before ksad_score_fourth (0x397) because 'i' is below 'o'. The
   * order follows the letters, not the ordinal meaning of the words.
   */
  public static final int ksad_score_fifth = 0x7f080396;

  public static final int ksad_score_fourth = 0x7f080397;

  /**
   * ksad_second_confirm_cancle is written as shown. It sorts before content_view and ensure
   * because 'a' is below 'o' and below 'e'... after "c": "ca" sorts below "co", and both sort
   * below "e".
   */
  public static final int ksad_second_confirm_cancle = 0x7f080398;

  public static final int ksad_second_confirm_content_view = 0x7f080399;

  public static final int ksad_second_confirm_ensure = 0x7f08039a;

  public static final int ksad_second_confirm_root_view = 0x7f08039b;

  public static final int ksad_shake_action = 0x7f08039c;

  public static final int ksad_shake_center_circle_area = 0x7f08039d;

  public static final int ksad_shake_center_circle_area_bg = 0x7f08039e;

  public static final int ksad_shake_center_icon = 0x7f08039f;

  public static final int ksad_shake_center_root = 0x7f0803a0;

  public static final int ksad_shake_center_sub_title = 0x7f0803a1;

  public static final int ksad_shake_center_title = 0x7f0803a2;

  public static final int ksad_shake_combo_button_background = 0x7f0803a3;

  public static final int ksad_shake_combo_button_spread = 0x7f0803a4;

  public static final int ksad_shake_combo_layout = 0x7f0803a5;

  public static final int ksad_shake_combo_root = 0x7f0803a6;

  public static final int ksad_shake_combo_shake_icon = 0x7f0803a7;

  public static final int ksad_shake_combo_shake_main_text = 0x7f0803a8;

  public static final int ksad_shake_combo_slide_action_text = 0x7f0803a9;

  public static final int ksad_shake_combo_slide_arrow_bottom = 0x7f0803aa;

  public static final int ksad_shake_combo_slide_arrow_top = 0x7f0803ab;

  public static final int ksad_shake_combo_slide_popup_view = 0x7f0803ac;

  public static final int ksad_shake_combo_sub_text = 0x7f0803ad;

  public static final int ksad_shake_layout = 0x7f0803ae;

  public static final int ksad_shake_root = 0x7f0803af;

  public static final int ksad_shake_text = 0x7f0803b0;

  public static final int ksad_shake_tips_label = 0x7f0803b1;

  public static final int ksad_shake_view = 0x7f0803b2;

  public static final int ksad_skip_icon = 0x7f0803b3;

  public static final int ksad_skip_view_area = 0x7f0803b4;

  public static final int ksad_skip_view_divider = 0x7f0803b5;

  public static final int ksad_skip_view_skip = 0x7f0803b6;

  public static final int ksad_skip_view_timer = 0x7f0803b7;

  public static final int ksad_slide_combo_action_sub_text = 0x7f0803b8;

  public static final int ksad_slide_combo_action_text = 0x7f0803b9;

  public static final int ksad_slide_combo_layout = 0x7f0803ba;

  public static final int ksad_slide_combo_root = 0x7f0803bb;

  public static final int ksad_slide_combo_round_bg = 0x7f0803bc;

  public static final int ksad_slide_combo_slide_hand = 0x7f0803bd;

  public static final int ksad_slide_layout = 0x7f0803be;

  public static final int ksad_space = 0x7f0803bf;

  public static final int ksad_splash_actionbar_full_screen = 0x7f0803c0;

  public static final int ksad_splash_actionbar_native = 0x7f0803c1;

  public static final int ksad_splash_actionbar_native_root = 0x7f0803c2;

  public static final int ksad_splash_actionbar_native_stub = 0x7f0803c3;

  public static final int ksad_splash_actionbar_text = 0x7f0803c4;

  public static final int ksad_splash_background = 0x7f0803c5;

  public static final int ksad_splash_circle_skip_left_view = 0x7f0803c6;

  public static final int ksad_splash_circle_skip_right_view = 0x7f0803c7;

  public static final int ksad_splash_default_desc = 0x7f0803c8;

  public static final int ksad_splash_default_icon = 0x7f0803c9;

  public static final int ksad_splash_default_image_view = 0x7f0803ca;

  public static final int ksad_splash_default_image_view_container = 0x7f0803cb;

  public static final int ksad_splash_default_img = 0x7f0803cc;

  public static final int ksad_splash_default_tips = 0x7f0803cd;

  public static final int ksad_splash_default_title = 0x7f0803ce;

  public static final int ksad_splash_end_card_giftbox_view = 0x7f0803cf;

  public static final int ksad_splash_end_card_native_bg = 0x7f0803d0;

  public static final int ksad_splash_end_card_native_dialog_root = 0x7f0803d1;

  public static final int ksad_splash_end_card_native_root = 0x7f0803d2;

  public static final int ksad_splash_end_card_native_view = 0x7f0803d3;

  public static final int ksad_splash_endcard_actionbar = 0x7f0803d4;

  public static final int ksad_splash_endcard_close_img = 0x7f0803d5;

  public static final int ksad_splash_endcard_view_stub = 0x7f0803d6;

  public static final int ksad_splash_foreground = 0x7f0803d7;

  public static final int ksad_splash_left_top_root = 0x7f0803d8;

  public static final int ksad_splash_logo_container = 0x7f0803d9;

  public static final int ksad_splash_preload_left_tips = 0x7f0803da;

  public static final int ksad_splash_preload_right_tips = 0x7f0803db;

  public static final int ksad_splash_right_top_root = 0x7f0803dc;

  public static final int ksad_splash_root_container = 0x7f0803dd;

  public static final int ksad_splash_skip_left_view = 0x7f0803de;

  public static final int ksad_splash_skip_right_view = 0x7f0803df;

  public static final int ksad_splash_slideTouchView = 0x7f0803e0;

  public static final int ksad_splash_slideView = 0x7f0803e1;

  public static final int ksad_splash_slide_actiontext = 0x7f0803e2;

  public static final int ksad_splash_slide_title = 0x7f0803e3;

  public static final int ksad_splash_slideview_root = 0x7f0803e4;

  public static final int ksad_splash_sound = 0x7f0803e5;

  public static final int ksad_splash_video_player = 0x7f0803e6;

  public static final int ksad_splash_webview_container = 0x7f0803e7;

  public static final int ksad_split_land_ad_feed_video = 0x7f0803e8;

  public static final int ksad_split_mini_close_btn = 0x7f0803e9;

  public static final int ksad_split_texture = 0x7f0803ea;

  public static final int ksad_status_tv = 0x7f0803eb;

  public static final int ksad_tf_h5_ad_desc = 0x7f0803ec;

  public static final int ksad_tf_h5_open_btn = 0x7f0803ed;

  public static final int ksad_title = 0x7f0803ee;

  public static final int ksad_tk_dialog_container = 0x7f0803ef;

  public static final int ksad_tk_root_container = 0x7f0803f0;

  public static final int ksad_tk_view = 0x7f0803f1;

  public static final int ksad_toast_view = 0x7f0803f2;

  public static final int ksad_top_flag_layout = 0x7f0803f3;

  public static final int ksad_top_layout = 0x7f0803f4;

  public static final int ksad_top_left = 0x7f0803f5;

  public static final int ksad_top_toolbar_close_tip = 0x7f0803f6;

  public static final int ksad_total_count_down_text = 0x7f0803f7;

  public static final int ksad_video_app_tail_frame = 0x7f0803f8;

  public static final int ksad_video_blur_bg = 0x7f0803f9;

  public static final int ksad_video_complete_app_container = 0x7f0803fa;

  public static final int ksad_video_complete_app_icon = 0x7f0803fb;

  public static final int ksad_video_complete_h5_container = 0x7f0803fc;

  public static final int ksad_video_container = 0x7f0803fd;

  public static final int ksad_video_control_button = 0x7f0803fe;

  public static final int ksad_video_control_container = 0x7f0803ff;

  public static final int ksad_video_control_fullscreen = 0x7f080400;

  public static final int ksad_video_control_fullscreen_container = 0x7f080401;

  public static final int ksad_video_control_fullscreen_title = 0x7f080402;

  public static final int ksad_video_control_play_button = 0x7f080403;

  public static final int ksad_video_control_play_duration = 0x7f080404;

  public static final int ksad_video_control_play_status = 0x7f080405;

  public static final int ksad_video_control_play_total = 0x7f080406;

  public static final int ksad_video_count_down = 0x7f080407;

  public static final int ksad_video_cover = 0x7f080408;

  public static final int ksad_video_cover_image = 0x7f080409;

  public static final int ksad_video_error_container = 0x7f08040a;

  public static final int ksad_video_fail_tip = 0x7f08040b;

  public static final int ksad_video_first_frame = 0x7f08040c;

  public static final int ksad_video_first_frame_container = 0x7f08040d;

  public static final int ksad_video_h5_tail_frame = 0x7f08040e;

  public static final int ksad_video_immerse_text = 0x7f08040f;

  public static final int ksad_video_immerse_text_container = 0x7f080410;

  public static final int ksad_video_network_unavailable = 0x7f080411;

  public static final int ksad_video_play_bar_app_landscape = 0x7f080412;

  public static final int ksad_video_play_bar_app_portrait = 0x7f080413;

  public static final int ksad_video_play_bar_h5 = 0x7f080414;

  public static final int ksad_video_player = 0x7f080415;

  public static final int ksad_video_progress = 0x7f080416;

  public static final int ksad_video_root_container = 0x7f080417;

  public static final int ksad_video_sound_switch = 0x7f080418;

  public static final int ksad_video_tail_frame = 0x7f080419;

  public static final int ksad_video_tail_frame_container = 0x7f08041a;

  public static final int ksad_video_text_below = 0x7f08041b;

  public static final int ksad_video_text_below_action_bar = 0x7f08041c;

  public static final int ksad_video_text_below_action_icon = 0x7f08041d;

  public static final int ksad_video_text_below_action_icon_layout = 0x7f08041e;

  public static final int ksad_video_text_below_action_title = 0x7f08041f;

  public static final int ksad_video_tf_logo = 0x7f080420;

  public static final int ksad_video_thumb_container = 0x7f080421;

  public static final int ksad_video_thumb_image = 0x7f080422;

  public static final int ksad_video_thumb_img = 0x7f080423;

  public static final int ksad_video_thumb_left = 0x7f080424;

  public static final int ksad_video_thumb_mid = 0x7f080425;

  public static final int ksad_video_thumb_right = 0x7f080426;

  /**
   * ksad_video_webView (0x427) and ksad_video_webview (0x428) differ only in the case of one
   * letter. 'V' (0x56) is below 'v' (0x76), which decides their order, and the two values are not
   * interchangeable.
   */
  public static final int ksad_video_webView = 0x7f080427;

  public static final int ksad_video_webview = 0x7f080428;

  public static final int ksad_web_bottom_card_webView = 0x7f080429;

  public static final int ksad_web_card_container = 0x7f08042a;

  public static final int ksad_web_card_frame = 0x7f08042b;

  public static final int ksad_web_card_webView = 0x7f08042c;

  public static final int ksad_web_default_bottom_card_webView = 0x7f08042d;

  public static final int ksad_web_download_container = 0x7f08042e;

  public static final int ksad_web_download_progress = 0x7f08042f;

  public static final int ksad_web_exit_intercept_negative_btn = 0x7f080430;

  public static final int ksad_web_exit_intercept_positive_btn = 0x7f080431;

  public static final int ksad_web_reward_task_layout = 0x7f080432;

  public static final int ksad_web_reward_task_text = 0x7f080433;

  public static final int ksad_web_tip_bar = 0x7f080434;

  public static final int ksad_web_tip_bar_textview = 0x7f080435;

  public static final int ksad_web_tip_close_btn = 0x7f080436;

  /**
   * This is the last ksad_ field, at entry 0x0437.
   */
  public static final int ksad_web_video_seek_bar = 0x7f080437;

  /**
   * kwad_actionbar_des_text follows the ksad_ run because the second characters compare 's' before
   * 'w'.
   */
  public static final int kwad_actionbar_des_text = 0x7f080438;

  public static final int kwad_actionbar_title = 0x7f080439;

  public static final int labeled = 0x7f08043a;

  public static final int largeLabel = 0x7f08043b;

  public static final int layout = 0x7f08043d;

  public static final int layout_loading = 0x7f08043e;

  public static final int layout_notification = 0x7f080441;

  public static final int left = 0x7f080442;

  public static final int left_icon = 0x7f080443;

  public static final int light_bg = 0x7f080444;

  public static final int line = 0x7f080445;

  public static final int line1 = 0x7f080446;

  public static final int line3 = 0x7f080447;

  public static final int linear = 0x7f080448;

  public static final int listMode = 0x7f08044a;

  public static final int list_item = 0x7f08044b;

  public static final int little_icon = 0x7f08044c;

  public static final int little_icon_container = 0x7f08044d;

  public static final int live_progress_cancel = 0x7f08044e;

  public static final int llConfig = 0x7f080451;

  public static final int ll_black = 0x7f080455;

  public static final int ll_content = 0x7f080457;

  public static final int ll_countdown_title = 0x7f080458;

  public static final int ll_download = 0x7f08045a;

  public static final int ll_guide = 0x7f08045c;

  public static final int ll_right_content = 0x7f080460;

  public static final int load_more_load_complete_view = 0x7f080464;

  public static final int load_more_load_end_view = 0x7f080465;

  public static final int load_more_load_fail_view = 0x7f080466;

  public static final int load_more_loading_view = 0x7f080467;

  public static final int loading_progress = 0x7f080468;

  public static final int loading_text = 0x7f080469;

  public static final int loading_view = 0x7f08046a;

  public static final int lottie_anim = 0x7f08046c;

  public static final int lottie_anim_view = 0x7f08046d;

  public static final int lottie_layer_name = 0x7f08046e;

  public static final int main = 0x7f080470;

  public static final int mask = 0x7f080474;

  public static final int masked = 0x7f080475;

  /**
   * match_parent is the id 0x7f080476, not ViewGroup.LayoutParams.MATCH_PARENT, which is -1. Given
   * as a size, this value would be read as 2131231862 pixels.
   */
  public static final int match_parent = 0x7f080476;

  public static final int media_actions = 0x7f080477;

  public static final int menu_img = 0x7f080478;

  public static final int menu_text = 0x7f080479;

  /**
   * message has top byte 0x7f. The platform's android.R.id.message has top byte 0x01, so code
   * looking for the platform dialog's message view must use the platform field.
   */
  public static final int message = 0x7f08047a;

  public static final int messageText = 0x7f08047b;

  public static final int message_tv = 0x7f08047c;

  public static final int middle = 0x7f08047d;

  public static final int mini = 0x7f08047e;

  public static final int modular_rv = 0x7f08047f;

  public static final int monospace = 0x7f080480;

  public static final int month_grid = 0x7f080481;

  public static final int month_navigation_bar = 0x7f080482;

  public static final int month_navigation_fragment_toggle = 0x7f080483;

  public static final int month_navigation_next = 0x7f080484;

  public static final int month_navigation_previous = 0x7f080485;

  public static final int month_title = 0x7f080486;

  public static final int motion_base = 0x7f080487;

  /**
   * The mtrl_ names run from 0x488 to 0x49c in a single sorted block. Within it, mtrl_calendar_
   * comes before mtrl_card_ because "cal" sorts below "car".
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f080488;

  public static final int mtrl_calendar_days_of_week = 0x7f080489;

  public static final int mtrl_calendar_frame = 0x7f08048a;

  public static final int mtrl_calendar_main_pane = 0x7f08048b;

  public static final int mtrl_calendar_months = 0x7f08048c;

  public static final int mtrl_calendar_selection_frame = 0x7f08048d;

  public static final int mtrl_calendar_text_input_frame = 0x7f08048e;

  public static final int mtrl_calendar_year_selector_frame = 0x7f08048f;

  public static final int mtrl_card_checked_layer_id = 0x7f080490;

  public static final int mtrl_child_content_container = 0x7f080491;

  public static final int mtrl_internal_children_alpha_tag = 0x7f080492;

  public static final int mtrl_motion_snapshot_view = 0x7f080493;

  public static final int mtrl_picker_fullscreen = 0x7f080494;

  public static final int mtrl_picker_header = 0x7f080495;

  public static final int mtrl_picker_header_selection_text = 0x7f080496;

  public static final int mtrl_picker_header_title_and_selection = 0x7f080497;

  public static final int mtrl_picker_header_toggle = 0x7f080498;

  public static final int mtrl_picker_text_input_date = 0x7f080499;

  public static final int mtrl_picker_text_input_range_end = 0x7f08049a;

  public static final int mtrl_picker_text_input_range_start = 0x7f08049b;

  public static final int mtrl_picker_title_text = 0x7f08049c;

  public static final int multiple_img_container = 0x7f08049d;

  public static final int multiply = 0x7f08049e;

  public static final int naive_interction_ad_click_btn = 0x7f0804a1;

  public static final int naive_interction_ad_close_btn = 0x7f0804a2;

  public static final int naive_interction_ad_container = 0x7f0804a3;

  public static final int naive_interction_ad_root = 0x7f0804a4;

  public static final int naive_interction_bigimg_iv = 0x7f0804a5;

  public static final int naive_interction_little_img_container = 0x7f0804a6;

  public static final int naive_interction_subTitle_tv = 0x7f0804a7;

  public static final int naive_interction_title_tv = 0x7f0804a8;

  public static final int native_ad_group = 0x7f0804a9;

  public static final int native_interction_ad_tag = 0x7f0804aa;

  public static final int native_interction_countdown_text = 0x7f0804ab;

  public static final int navigation_header_container = 0x7f0804ad;

  public static final int negativeBtn = 0x7f0804ae;

  public static final int negativeLayout = 0x7f0804af;

  /**
   * never is not MenuItem.SHOW_AS_ACTION_NEVER, which is 0. The platform value 0 also differs from
   * every value in this table, since none of these values is zero.
   */
  public static final int never = 0x7f0804b0;

  public static final int news_info = 0x7f0804b1;

  public static final int news_single_img = 0x7f0804b2;

  public static final int news_title = 0x7f0804b3;

  public static final int no_data_view = 0x7f0804b5;

  public static final int none = 0x7f0804b7;

  /**
   * normal is 0x7f0804b8, not Typeface.NORMAL, which is 0.
   */
  public static final int normal = 0x7f0804b8;

  public static final int notification_background = 0x7f0804b9;

  public static final int notification_container = 0x7f0804ba;

  public static final int notification_main_column = 0x7f0804bb;

  public static final int notification_main_column_container = 0x7f0804bc;

  public static final int notification_title = 0x7f0804bd;

  /**
   * nsv_content is 0x4cc, fifteen above notification_title at 0x4bd, so fourteen numbers are
   * skipped between two neighbouring fields.
   */
  public static final int nsv_content = 0x7f0804cc;

  /**
   * off (0x4cd), ok_btn (0x4ce) and on (0x4cf) fall in that order because after 'o' the second
   * letters compare 'f', 'k', 'n'.
   */
  public static final int off = 0x7f0804cd;

  public static final int ok_btn = 0x7f0804ce;

  public static final int on = 0x7f0804cf;

  public static final int operation_detail = 0x7f0804d0;

  public static final int operation_exit_app = 0x7f0804d1;

  public static final int operation_title = 0x7f0804d2;

  public static final int outline = 0x7f0804d3;

  public static final int outter_webview_back_bt = 0x7f0804d4;

  public static final int outter_webview_close_bt = 0x7f0804d5;

  public static final int outter_webview_title = 0x7f0804d6;

  public static final int oval = 0x7f0804d7;

  public static final int packed = 0x7f0804d8;

  public static final int page_loading = 0x7f0804d9;

  public static final int parallax = 0x7f0804da;

  public static final int parent = 0x7f0804db;

  public static final int parentPanel = 0x7f0804dc;

  public static final int parentRelative = 0x7f0804dd;

  public static final int parent_matrix = 0x7f0804de;

  public static final int password_toggle = 0x7f0804df;

  public static final int path = 0x7f0804e0;

  public static final int pathRelative = 0x7f0804e1;

  public static final int percent = 0x7f0804e4;

  public static final int permissionIcon = 0x7f0804e5;

  public static final int permissionText = 0x7f0804e6;

  public static final int permission_list = 0x7f0804e7;

  public static final int permissionsLayout = 0x7f0804e8;

  public static final int pin = 0x7f0804ec;

  public static final int position = 0x7f0804ed;

  public static final int positiveBtn = 0x7f0804ee;

  public static final int positiveLayout = 0x7f0804ef;

  public static final int postLayout = 0x7f0804f0;

  /**
   * preview is 0x4f4, four above postLayout at 0x4f0, which is another gap between adjacent
   * fields.
   */
  public static final int preview = 0x7f0804f4;

  public static final int privacy_webview = 0x7f0804f5;

  public static final int progress = 0x7f0804f6;

  public static final int progress_bar = 0x7f0804f7;

  public static final int progress_circular = 0x7f0804f8;

  public static final int progress_horizontal = 0x7f0804f9;

  public static final int progress_loading = 0x7f0804fa;

  public static final int push_big_bigtext_defaultView = 0x7f0804fb;

  public static final int push_big_bigview_defaultView = 0x7f0804fc;

  public static final int push_big_defaultView = 0x7f0804fd;

  public static final int push_big_notification = 0x7f0804fe;

  public static final int push_big_notification_content = 0x7f0804ff;

  public static final int push_big_notification_date = 0x7f080500;

  public static final int push_big_notification_icon = 0x7f080501;

  public static final int push_big_notification_icon2 = 0x7f080502;

  public static final int push_big_notification_title = 0x7f080503;

  public static final int push_big_pic_default_Content = 0x7f080504;

  public static final int push_big_text_notification_area = 0x7f080505;

  public static final int push_pure_bigview_banner = 0x7f080506;

  public static final int push_pure_bigview_expanded = 0x7f080507;

  public static final int pwdEdit = 0x7f080508;

  public static final int ra_btn_cancel = 0x7f080509;

  public static final int ra_btn_ok = 0x7f08050a;

  public static final int ra_pic = 0x7f08050b;

  public static final int ra_title = 0x7f08050c;

  public static final int radial = 0x7f08050d;

  public static final int radio = 0x7f08050e;

  public static final int rectangle = 0x7f080513;

  public static final int rectangles = 0x7f080514;

  public static final int recyclerView = 0x7f080515;

  public static final int red_packcontainer = 0x7f080517;

  public static final int redpack_container = 0x7f080518;

  public static final int restart = 0x7f080519;

  public static final int result = 0x7f08051a;

  public static final int reverse = 0x7f08051b;

  public static final int reverseSawtooth = 0x7f08051c;

  public static final int right = 0x7f08051d;

  public static final int right_icon = 0x7f08051e;

  public static final int right_side = 0x7f08051f;

  public static final int ring = 0x7f080520;

  public static final int rlEdit = 0x7f080522;

  public static final int rl_bg = 0x7f080524;

  public static final int root = 0x7f080525;

  public static final int rootTitleBar = 0x7f080526;

  public static final int root_view = 0x7f080528;

  public static final int rotate_alpha_phone = 0x7f080529;

  public static final int rotate_bg = 0x7f08052a;

  public static final int rotate_line = 0x7f08052b;

  public static final int rotate_phone = 0x7f08052c;

  public static final int rounded = 0x7f08052d;

  public static final int row_index_key = 0x7f08052e;

  public static final int sans = 0x7f080531;

  public static final int save_non_transition_alpha = 0x7f080532;

  public static final int save_overlay_view = 0x7f080533;

  public static final int sawtooth = 0x7f080534;

  public static final int scale = 0x7f080535;

  /**
   * sceneAdSdk_count_down_close (0x536) comes before scene_title_iv (0x537), which comes before
   * sceneadsdk_app_version_name (0x538). At the sixth character, 'A' (0x41) is below '_' (0x5F),
   * which is below 'a' (0x61). Names that differ only in case or underscores can therefore be
   * separated by unrelated fields.
   */
  public static final int sceneAdSdk_count_down_close = 0x7f080536;

  public static final int scene_title_iv = 0x7f080537;

  public static final int sceneadsdk_app_version_name = 0x7f080538;

  public static final int sceneadsdk_default_ad_app_author_name = 0x7f080539;

  public static final int sceneadsdk_default_ad_app_permissions = 0x7f08053a;

  public static final int sceneadsdk_default_ad_app_policy = 0x7f08053b;

  public static final int sceneadsdk_default_ad_title = 0x7f08053c;

  public static final int sceneadsdk_loading_view = 0x7f08053d;

  public static final int sceneadsdk_splash_ad_close_progress = 0x7f08053e;

  public static final int sceneadsdk_splash_ad_iv_bg = 0x7f08053f;

  public static final int sceneadsdk_splash_ad_layout_other = 0x7f080540;

  public static final int sceneadsdk_sub_title = 0x7f080541;

  public static final int screen = 0x7f080542;

  public static final int scrollIndicatorDown = 0x7f080544;

  public static final int scrollIndicatorUp = 0x7f080545;

  public static final int scrollView = 0x7f080546;

  public static final int scrollable = 0x7f080547;

  public static final int search_badge = 0x7f080548;

  public static final int search_bar = 0x7f080549;

  public static final int search_button = 0x7f08054a;

  public static final int search_close_btn = 0x7f08054b;

  public static final int search_edit_frame = 0x7f08054c;

  public static final int search_go_btn = 0x7f08054d;

  public static final int search_mag_icon = 0x7f08054e;

  public static final int search_plate = 0x7f08054f;

  public static final int search_src_text = 0x7f080550;

  public static final int search_voice_btn = 0x7f080551;

  public static final int select_dialog_listview = 0x7f080554;

  public static final int selected = 0x7f080555;

  /**
   * The sensors_analytics_ names (0x556 to 0x56b) come before the sensorsdata_analytics_ names
   * (0x56c to 0x56f) because '_' is below 'd'.
   */
  public static final int sensors_analytics_debug_mode_cancel = 0x7f080556;

  public static final int sensors_analytics_debug_mode_message = 0x7f080557;

  public static final int sensors_analytics_debug_mode_only = 0x7f080558;

  public static final int sensors_analytics_debug_mode_title = 0x7f080559;

  public static final int sensors_analytics_debug_mode_track = 0x7f08055a;

  public static final int sensors_analytics_loading = 0x7f08055b;

  public static final int sensors_analytics_pairing_code = 0x7f08055c;

  public static final int sensors_analytics_rotate_layout = 0x7f08055d;

  public static final int sensors_analytics_tag_view_activity = 0x7f08055e;

  public static final int sensors_analytics_tag_view_exposure_key = 0x7f08055f;

  public static final int sensors_analytics_tag_view_fragment_name = 0x7f080560;

  /**
   * sensors_analytics_tag_view_fragment_name2 follows sensors_analytics_tag_view_fragment_name
   * directly, at 0x561 after 0x560, because the shorter name is a prefix of the longer one.
   */
  public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f080561;

  public static final int sensors_analytics_tag_view_id = 0x7f080562;

  public static final int sensors_analytics_tag_view_ignored = 0x7f080563;

  public static final int sensors_analytics_tag_view_keyboard = 0x7f080564;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f080565;

  public static final int sensors_analytics_tag_view_properties = 0x7f080566;

  public static final int sensors_analytics_tag_view_rn_key = 0x7f080567;

  public static final int sensors_analytics_tag_view_value = 0x7f080568;

  public static final int sensors_analytics_tag_view_webview = 0x7f080569;

  public static final int sensors_analytics_tag_view_webview_visual = 0x7f08056a;

  public static final int sensors_analytics_verification_code_title = 0x7f08056b;

  public static final int sensorsdata_analytics_loading_image1 = 0x7f08056c;

  public static final int sensorsdata_analytics_loading_image2 = 0x7f08056d;

  public static final int sensorsdata_analytics_loading_image3 = 0x7f08056e;

  public static final int sensorsdata_analytics_loading_image4 = 0x7f08056f;

  public static final int serif = 0x7f080570;

  public static final int setting_item_content = 0x7f080571;

  public static final int setting_item_icon = 0x7f080572;

  public static final int setting_item_summary = 0x7f080573;

  public static final int setting_item_switch = 0x7f080574;

  public static final int setting_item_title = 0x7f080575;

  public static final int setting_item_title_img = 0x7f080576;

  public static final int setting_item_title_summary = 0x7f080577;

  public static final int share_order_webView = 0x7f080578;

  public static final int shortcut = 0x7f080579;

  public static final int showCustom = 0x7f08057a;

  public static final int showHome = 0x7f08057b;

  public static final int showTitle = 0x7f08057c;

  public static final int sign_fuli_webview = 0x7f08057d;

  public static final int simpleRipple = 0x7f08057e;

  public static final int sin = 0x7f08057f;

  public static final int slide = 0x7f080581;

  public static final int smallLabel = 0x7f080582;

  public static final int snackbar_action = 0x7f080583;

  public static final int snackbar_text = 0x7f080584;

  public static final int software = 0x7f080587;

  public static final int space = 0x7f080588;

  public static final int spacer = 0x7f08058a;

  public static final int special_effects_controller_view_tag = 0x7f08058b;

  public static final int splash_end_card_view = 0x7f08058c;

  public static final int splash_full_tk_play_card_view = 0x7f08058d;

  public static final int splash_play_card_view = 0x7f08058e;

  public static final int splash_tk_play_card_view = 0x7f08058f;

  public static final int spline = 0x7f080590;

  public static final int split_action_bar = 0x7f080591;

  public static final int spread = 0x7f080592;

  public static final int spread_inside = 0x7f080593;

  public static final int square = 0x7f080594;

  public static final int src_atop = 0x7f080595;

  public static final int src_in = 0x7f080596;

  public static final int src_over = 0x7f080597;

  public static final int standard = 0x7f080598;

  /**
   * start (0x599), startHorizontal (0x59a) and startVertical (0x59b) show the same prefix rule:
   * the bare name first, then the longer names ordered by 'H' before 'V'.
   */
  public static final int start = 0x7f080599;

  public static final int startHorizontal = 0x7f08059a;

  public static final int startVertical = 0x7f08059b;

  /**
   * staticLayout is 0x5a0 while startVertical is 0x59b. "stat" sorts after "star" because 't' is
   * above 'r', and four numbers are skipped between them.
   */
  public static final int staticLayout = 0x7f0805a0;

  public static final int staticPostLayout = 0x7f0805a1;

  public static final int status_bar_latest_event_content = 0x7f0805a2;

  public static final int stop = 0x7f0805a3;

  public static final int stretch = 0x7f0805a4;

  public static final int sub_title = 0x7f0805a5;

  public static final int sub_title_2 = 0x7f0805a6;

  public static final int submenuarrow = 0x7f0805a7;

  public static final int submit_area = 0x7f0805a8;

  public static final int super_layout_layer = 0x7f0805a9;

  public static final int super_tv_tips = 0x7f0805aa;

  public static final int super_tv_title = 0x7f0805ab;

  public static final int sure_report = 0x7f0805ac;

  public static final int sv_content = 0x7f0805ad;

  public static final int sweep = 0x7f0805ae;

  public static final int swipe_target = 0x7f0805af;

  public static final int tabMode = 0x7f0805b0;

  /**
   * The tag_ names run 0x5b3 to 0x5c1. As with every field here, their top byte is 0x7f, which
   * keeps them within the range that View.setTag(int, Object) accepts as keys.
   */
  public static final int tag_accessibility_actions = 0x7f0805b3;

  public static final int tag_accessibility_clickable_spans = 0x7f0805b4;

  public static final int tag_accessibility_heading = 0x7f0805b5;

  public static final int tag_accessibility_pane_title = 0x7f0805b6;

  public static final int tag_layout_id = 0x7f0805b7;

  public static final int tag_native_render = 0x7f0805b8;

  public static final int tag_on_apply_window_listener = 0x7f0805b9;

  public static final int tag_on_receive_content_listener = 0x7f0805ba;

  public static final int tag_on_receive_content_mime_types = 0x7f0805bb;

  public static final int tag_screen_reader_focusable = 0x7f0805bc;

  public static final int tag_state_description = 0x7f0805bd;

  public static final int tag_transition_group = 0x7f0805be;

  public static final int tag_unhandled_key_event_manager = 0x7f0805bf;

  public static final int tag_unhandled_key_listeners = 0x7f0805c0;

  public static final int tag_window_insets_animation_callback = 0x7f0805c1;

  public static final int test_checkbox_android_button_tint = 0x7f0805c2;

  public static final int test_checkbox_app_button_tint = 0x7f0805c3;

  public static final int test_radiobutton_android_button_tint = 0x7f0805c4;

  public static final int test_radiobutton_app_button_tint = 0x7f0805c5;

  /**
   * text (0x5c6) and text2 (0x5c7) are in this package. They are distinct from the platform's
   * android.R.id.text1 and text2, which have top byte 0x01.
   */
  public static final int text = 0x7f0805c6;

  public static final int text2 = 0x7f0805c7;

  public static final int textSpacerNoButtons = 0x7f0805c9;

  public static final int textSpacerNoTitle = 0x7f0805ca;

  public static final int textView = 0x7f0805cc;

  public static final int text_input_end_icon = 0x7f0805cd;

  public static final int text_input_start_icon = 0x7f0805ce;

  public static final int textinput_counter = 0x7f0805cf;

  public static final int textinput_error = 0x7f0805d0;

  public static final int textinput_helper_text = 0x7f0805d1;

  public static final int textinput_placeholder = 0x7f0805d2;

  public static final int textinput_prefix_text = 0x7f0805d3;

  public static final int textinput_suffix_text = 0x7f0805d4;

  public static final int time = 0x7f0805d5;

  public static final int title = 0x7f0805d6;

  public static final int titleDividerNoCustom = 0x7f0805d7;

  public static final int title_2 = 0x7f0805d8;

  public static final int title_bar = 0x7f0805d9;

  /**
   * title_containenr (0x5da) and title_container (0x5db) are separate fields. The first sorts
   * ahead because 'n' is below 'r' at the point where the spellings part.
   */
  public static final int title_containenr = 0x7f0805da;

  public static final int title_container = 0x7f0805db;

  public static final int title_template = 0x7f0805dc;

  public static final int top = 0x7f0805de;

  public static final int topPanel = 0x7f0805df;

  public static final int touch_outside = 0x7f0805e0;

  public static final int transition_current_scene = 0x7f0805e3;

  public static final int transition_layout_save = 0x7f0805e4;

  public static final int transition_position = 0x7f0805e5;

  public static final int transition_scene_layoutid_cache = 0x7f0805e6;

  public static final int transition_transform = 0x7f0805e7;

  public static final int triangle = 0x7f0805e8;

  /**
   * The tt_ names run from 0x5e9 to 0x602 and follow triangle (0x5e8), since "tr" sorts below
   * "tt".
   */
  public static final int tt_appdownloader_action = 0x7f0805e9;

  public static final int tt_appdownloader_desc = 0x7f0805ea;

  public static final int tt_appdownloader_download_progress = 0x7f0805eb;

  public static final int tt_appdownloader_download_progress_new = 0x7f0805ec;

  public static final int tt_appdownloader_download_size = 0x7f0805ed;

  public static final int tt_appdownloader_download_status = 0x7f0805ee;

  public static final int tt_appdownloader_download_success = 0x7f0805ef;

  public static final int tt_appdownloader_download_success_size = 0x7f0805f0;

  public static final int tt_appdownloader_download_success_status = 0x7f0805f1;

  public static final int tt_appdownloader_download_text = 0x7f0805f2;

  public static final int tt_appdownloader_icon = 0x7f0805f3;

  public static final int tt_appdownloader_root = 0x7f0805f4;

  public static final int tt_id_render_tag = 0x7f0805f5;

  public static final int tt_id_root_web_view = 0x7f0805f6;

  public static final int tt_install_button = 0x7f0805f7;

  public static final int tt_install_desc = 0x7f0805f8;

  public static final int tt_install_icon = 0x7f0805f9;

  public static final int tt_install_root = 0x7f0805fa;

  public static final int tt_install_subtitle = 0x7f0805fb;

  public static final int tt_mediation_admob_developer_view_root_tag_key = 0x7f0805fc;

  public static final int tt_mediation_admob_developer_view_tag_key = 0x7f0805fd;

  public static final int tt_mediation_gdt_developer_view_logo_tag_key = 0x7f0805fe;

  public static final int tt_mediation_gdt_developer_view_root_tag_key = 0x7f0805ff;

  public static final int tt_mediation_gdt_developer_view_tag_key = 0x7f080600;

  public static final int tt_mediation_mtg_ad_choice = 0x7f080601;

  public static final int tt_shake_tag_key = 0x7f080602;

  /**
   * tv1 (0x604) and tv2 (0x605) precede tvDesc (0x60b), because digits sort below uppercase
   * letters.
   */
  public static final int tv1 = 0x7f080604;

  public static final int tv2 = 0x7f080605;

  public static final int tvDesc = 0x7f08060b;

  public static final int tvFeedback = 0x7f08060d;

  public static final int tvGo = 0x7f08060e;

  public static final int tvSubmit = 0x7f080617;

  public static final int tvText = 0x7f080618;

  public static final int tvTitle = 0x7f080619;

  public static final int tvUninstall = 0x7f08061a;

  /**
   * tv_action_text (0x61b) follows tvUninstall (0x61a) because 'U' (0x55) is below '_' (0x5F). All
   * camel-case tv names therefore end before the underscored ones begin.
   */
  public static final int tv_action_text = 0x7f08061b;

  public static final int tv_ad_btn = 0x7f08061c;

  public static final int tv_ad_desc = 0x7f080622;

  public static final int tv_ad_icon = 0x7f080623;

  public static final int tv_ad_icon_name = 0x7f080624;

  public static final int tv_ad_title = 0x7f080625;

  public static final int tv_app_detail = 0x7f080628;

  public static final int tv_app_developer = 0x7f080629;

  public static final int tv_app_info = 0x7f08062a;

  public static final int tv_app_name = 0x7f08062b;

  public static final int tv_app_privacy = 0x7f08062c;

  public static final int tv_app_version = 0x7f08062d;

  public static final int tv_back_app = 0x7f08062e;

  public static final int tv_btn = 0x7f08062f;

  public static final int tv_cancel = 0x7f080638;

  public static final int tv_cancel_confirm_title = 0x7f080639;

  public static final int tv_cancel_desc = 0x7f08063a;

  public static final int tv_click_ad_btn = 0x7f08063b;

  public static final int tv_confirm = 0x7f08063d;

  public static final int tv_content = 0x7f08063e;

  public static final int tv_desc = 0x7f08063f;

  public static final int tv_detail = 0x7f080640;

  public static final int tv_empty = 0x7f080643;

  public static final int tv_feedback = 0x7f080645;

  public static final int tv_finish = 0x7f080646;

  public static final int tv_give_up = 0x7f080647;

  public static final int tv_loading_app_name = 0x7f08064a;

  public static final int tv_loading_tip = 0x7f08064b;

  public static final int tv_logouted_desc = 0x7f08064e;

  public static final int tv_logouted_title = 0x7f08064f;

  public static final int tv_logouting_desc = 0x7f080650;

  public static final int tv_logouting_title = 0x7f080651;

  public static final int tv_message = 0x7f080652;

  public static final int tv_not_uninstall = 0x7f080654;

  public static final int tv_permission_confirm = 0x7f080656;

  public static final int tv_permission_desc = 0x7f080657;

  public static final int tv_permission_description = 0x7f080658;

  public static final int tv_permission_title = 0x7f080659;

  public static final int tv_privacy_policy = 0x7f08065a;

  public static final int tv_prompt = 0x7f08065b;

  public static final int tv_service_agreement = 0x7f08065f;

  public static final int tv_status_bar = 0x7f080660;

  public static final int tv_sub_title = 0x7f080661;

  public static final int tv_test = 0x7f080665;

  public static final int tv_title = 0x7f080668;

  public static final int tv_uninstall = 0x7f080669;

  public static final int tv_version_number = 0x7f08066a;

  public static final int tv_view = 0x7f08066b;

  /**
   * typeRadioGroup (0x66d) follows the tv_ names, because 'v' is below 'y' at the second
   * character.
   */
  public static final int typeRadioGroup = 0x7f08066d;

  public static final int unchecked = 0x7f08066e;

  public static final int uniform = 0x7f08066f;

  public static final int unlabeled = 0x7f080670;

  public static final int up = 0x7f080671;

  public static final int useLogo = 0x7f080672;

  public static final int utvBottomIconView = 0x7f080673;

  public static final int utvLeftIconView = 0x7f080674;

  public static final int utvRightIconView = 0x7f080675;

  public static final int utvTopIconView = 0x7f080676;

  public static final int vertical = 0x7f080677;

  public static final int video_cover = 0x7f080678;

  public static final int view_audio = 0x7f08067a;

  public static final int view_bg = 0x7f08067b;

  public static final int view_bg_top = 0x7f08067c;

  public static final int view_cancel_confirm = 0x7f08067e;

  public static final int view_count = 0x7f080680;

  public static final int view_default = 0x7f080681;

  public static final int view_document = 0x7f080682;

  public static final int view_img = 0x7f080683;

  public static final int view_logouted = 0x7f080684;

  public static final int view_logouting = 0x7f080685;

  public static final int view_offset_helper = 0x7f080687;

  public static final int view_stub_action_bar = 0x7f080689;

  public static final int view_stub_action_bar_landscape = 0x7f08068a;

  public static final int view_tree_lifecycle_owner = 0x7f08068b;

  public static final int view_tree_saved_state_registry_owner = 0x7f08068c;

  public static final int view_tree_view_model_store_owner = 0x7f08068d;

  /**
   * visible is 0x7f080690, not View.VISIBLE, which is 0.
   */
  public static final int visible = 0x7f080690;

  public static final int visible_removing_fragment_view_tag = 0x7f080691;

  /**
   * webView (0x692) precedes webview_guide_bar (0x693) because 'V' is below 'v'.
   */
  public static final int webView = 0x7f080692;

  public static final int webview_guide_bar = 0x7f080693;

  public static final int white = 0x7f080694;

  public static final int wifi_layout_switch = 0x7f080695;

  public static final int wifi_tv_switch_open_wifi = 0x7f080696;

  /**
   * withText is an id, not MenuItem.SHOW_AS_ACTION_WITH_TEXT, which is 4.
   */
  public static final int withText = 0x7f080697;

  public static final int withinBounds = 0x7f080698;

  public static final int wrap = 0x7f080699;

  /**
   * wrap_content is the id 0x7f08069a, not ViewGroup.LayoutParams.WRAP_CONTENT, which is -2.
   */
  public static final int wrap_content = 0x7f08069a;

  public static final int xmsdk_kuaishou_splash_id = 0x7f08069b;

  /**
   * This is the highest value in the table. Its entry is 0x069c, which is 1692, and the whole
   * value in decimal is 2131232412.
   */
  public static final int zero_corner_chip = 0x7f08069c;

  /**
   * The private, empty constructor keeps any code from creating an instance. The class exists only
   * to hold the constants above.
   */
  private R$id() {
  }
}
