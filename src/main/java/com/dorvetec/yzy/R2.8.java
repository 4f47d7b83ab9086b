package com.dorvetec.yzy;

// Generated resource identifier constants for attributes, arrays and animations.
public final class R2 {

    /**
     * The nested holder classes only group constants, so callers write paths like R2.array.options
     * and R2.anim.popup_enter. Renaming a nested class or a field changes every one of those
     * references.
     */
    public static final class array {
        /**
         * This takes 0x40 (64), the next number after the last anim value, 0x3f. The array and
         * anim ids therefore never share a value. If an anim entry were appended as 0x40, it would
         * collide with this one.
         */
        public static final int options = 0x40;
    }

    /**
     * The anim entries are sorted by name and numbered without gaps from 0x1 to 0x3f, giving 63
     * constants on 63 lines. Inserting a name in the middle means every later entry has to shift
     * up by one to keep the run gap-free and without repeats.
     */
    public static final class anim {
        /**
         * Numbering starts at 0x1, so no anim constant here is zero.
         */
        public static final int abc_fade_in = 0x1;
        public static final int abc_fade_out = 0x2;
        public static final int abc_grow_fade_in_from_bottom = 0x3;
        public static final int abc_popup_enter = 0x4;
        public static final int abc_popup_exit = 0x5;
        public static final int abc_shrink_fade_out_from_bottom = 0x6;
        public static final int abc_slide_in_bottom = 0x7;
        public static final int abc_slide_in_top = 0x8;
        public static final int abc_slide_out_bottom = 0x9;
        public static final int abc_slide_out_top = 0xa;
        public static final int abc_tooltip_enter = 0xb;
        public static final int abc_tooltip_exit = 0xc;
        public static final int bottom_in = 0xd;
        public static final int bottom_out = 0xe;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0xf;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x10;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x11;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x12;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x13;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x14;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x15;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x16;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x17;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x18;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x19;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x1a;
        public static final int center_out = 0x1b;
        public static final int decelerate_cubic = 0x1c;
        public static final int design_bottom_sheet_slide_in = 0x1d;
        public static final int design_bottom_sheet_slide_out = 0x1e;
        public static final int design_snackbar_in = 0x1f;
        public static final int design_snackbar_out = 0x20;
        public static final int dialog_from_bottom_in = 0x21;
        public static final int dialog_from_bottom_out = 0x22;
        public static final int image_enlarge = 0x23;
        public static final int left_in = 0x24;
        public static final int mtrl_bottom_sheet_slide_in = 0x25;
        public static final int mtrl_bottom_sheet_slide_out = 0x26;
        public static final int mtrl_card_lowers_interpolator = 0x27;
        public static final int photo_pop_in = 0x28;
        public static final int photo_pop_out = 0x29;
        public static final int picture_anim_album_dismiss = 0x2a;
        public static final int picture_anim_album_show = 0x2b;
        public static final int picture_anim_anticipate_interpolator = 0x2c;
        public static final int picture_anim_down_out = 0x2d;
        public static final int picture_anim_enter = 0x2e;
        public static final int picture_anim_exit = 0x2f;
        public static final int picture_anim_fade_in = 0x30;
        public static final int picture_anim_fade_out = 0x31;
        public static final int picture_anim_modal_in = 0x32;
        public static final int picture_anim_modal_out = 0x33;
        public static final int picture_anim_overshoot_interpolator = 0x34;
        public static final int picture_anim_up_in = 0x35;
        public static final int popup_enter = 0x36;
        public static final int popup_exit = 0x37;
        public static final int top_center_out = 0x38;
        public static final int top_in = 0x39;
        public static final int ucrop_anim_fade_in = 0x3a;
        public static final int ucrop_close = 0x3b;
        public static final int ucrop_item_animation_fall_down = 0x3c;
        public static final int ucrop_layout_animation_fall_down = 0x3d;
        public static final int ucrop_loader_circle_path = 0x3e;
        /**
         * 0x3f is 63, which matches the count of anim entries. That confirms the run from 0x1 has
         * no gap and no duplicate.
         */
        public static final int ucrop_loader_circle_scale = 0x3f;
    }

    /**
     * The attr ids run without gaps from 0x231 (561) to 0x3ba (954), which is 394 constants. The
     * run starts well above the 0x40 used by array, so among these classes no two constants share
     * a value.
     */
    public static final class attr {
        /**
         * Each value is a static final int set from a literal, which makes it a compile-time
         * constant. The Java compiler copies the number into every class that reads it, and the
         * constant may be used as an annotation argument or a switch case label. A changed value
         * only reaches other classes once they are recompiled.
         */
        public static final int listPreferredItemPaddingEnd = 0x231;
        public static final int listPreferredItemPaddingLeft = 0x232;
        public static final int listPreferredItemPaddingRight = 0x233;
        public static final int listPreferredItemPaddingStart = 0x234;
        public static final int logo = 0x235;
        public static final int logoDescription = 0x236;
        public static final int materialAlertDialogBodyTextStyle = 0x237;
        public static final int materialAlertDialogTheme = 0x238;
        public static final int materialAlertDialogTitleIconStyle = 0x239;
        public static final int materialAlertDialogTitlePanelStyle = 0x23a;
        public static final int materialAlertDialogTitleTextStyle = 0x23b;
        public static final int materialButtonOutlinedStyle = 0x23c;
        public static final int materialButtonStyle = 0x23d;
        public static final int materialButtonToggleGroupStyle = 0x23e;
        public static final int materialCalendarDay = 0x23f;
        public static final int materialCalendarFullscreenTheme = 0x240;
        public static final int materialCalendarHeaderConfirmButton = 0x241;
        public static final int materialCalendarHeaderDivider = 0x242;
        public static final int materialCalendarHeaderLayout = 0x243;
        public static final int materialCalendarHeaderSelection = 0x244;
        public static final int materialCalendarHeaderTitle = 0x245;
        public static final int materialCalendarHeaderToggleButton = 0x246;
        public static final int materialCalendarStyle = 0x247;
        public static final int materialCalendarTheme = 0x248;
        public static final int materialCardViewStyle = 0x249;
        public static final int materialThemeOverlay = 0x24a;
        public static final int maxActionInlineWidth = 0x24b;
        public static final int maxButtonHeight = 0x24c;
        public static final int maxCharacterCount = 0x24d;
        public static final int maxHeight = 0x24e;
        public static final int maxImageSize = 0x24f;
        public static final int maxLines = 0x250;
        public static final int md_background_color = 0x251;
        public static final int md_btn_negative_selector = 0x252;
        public static final int md_btn_neutral_selector = 0x253;
        public static final int md_btn_positive_selector = 0x254;
        public static final int md_btn_ripple_color = 0x255;
        public static final int md_btn_stacked_selector = 0x256;
        public static final int md_btnstacked_gravity = 0x257;
        public static final int md_buttons_gravity = 0x258;
        public static final int md_content_color = 0x259;
        public static final int md_content_gravity = 0x25a;
        public static final int md_dark_theme = 0x25b;
        public static final int md_divider = 0x25c;
        public static final int md_divider_color = 0x25d;
        public static final int md_icon = 0x25e;
        public static final int md_icon_limit_icon_to_default_size = 0x25f;
        public static final int md_icon_max_size = 0x260;
        public static final int md_item_color = 0x261;
        public static final int md_items_gravity = 0x262;
        public static final int md_link_color = 0x263;
        public static final int md_list_selector = 0x264;
        public static final int md_medium_font = 0x265;
        public static final int md_negative_color = 0x266;
        public static final int md_neutral_color = 0x267;
        public static final int md_positive_color = 0x268;
        public static final int md_reduce_padding_no_title_no_buttons = 0x269;
        public static final int md_regular_font = 0x26a;
        public static final int md_title_color = 0x26b;
        public static final int md_title_gravity = 0x26c;
        public static final int md_widget_color = 0x26d;
        public static final int measureWithLargestChild = 0x26e;
        public static final int menu = 0x26f;
        public static final int minTouchTargetSize = 0x270;
        public static final int mpb_progressStyle = 0x271;
        public static final int mpb_setBothDrawables = 0x272;
        public static final int mpb_showTrack = 0x273;
        public static final int mpb_tintMode = 0x274;
        public static final int mpb_useIntrinsicPadding = 0x275;
        public static final int msgTextBg = 0x276;
        public static final int msgTextColor = 0x277;
        public static final int msgTextSize = 0x278;
        public static final int multiChoiceItemLayout = 0x279;
        public static final int navigationContentDescription = 0x27a;
        public static final int navigationIcon = 0x27b;
        public static final int navigationMode = 0x27c;
        public static final int navigationViewStyle = 0x27d;
        public static final int notifyPointBg = 0x27e;
        public static final int number = 0x27f;
        public static final int numericModifiers = 0x280;
        public static final int openTouchBg = 0x281;
        public static final int overlapAnchor = 0x282;
        public static final int paddingBottomNoButtons = 0x283;
        public static final int paddingBottomSystemWindowInsets = 0x284;
        public static final int paddingEnd = 0x285;
        public static final int paddingLeftSystemWindowInsets = 0x286;
        public static final int paddingRightSystemWindowInsets = 0x287;
        public static final int paddingStart = 0x288;
        public static final int paddingTopNoTitle = 0x289;
        public static final int panEnabled = 0x28a;
        public static final int panelBackground = 0x28b;
        public static final int panelMenuListTheme = 0x28c;
        public static final int panelMenuListWidth = 0x28d;
        public static final int passwordColor = 0x28e;
        public static final int passwordLength = 0x28f;
        public static final int passwordToggleContentDescription = 0x290;
        public static final int passwordToggleDrawable = 0x291;
        public static final int passwordToggleEnabled = 0x292;
        public static final int passwordToggleTint = 0x293;
        public static final int passwordToggleTintMode = 0x294;
        public static final int passwordWidth = 0x295;
        public static final int picture_ac_preview_bottom_bg = 0x296;
        public static final int picture_ac_preview_complete_textColor = 0x297;
        public static final int picture_ac_preview_title_bg = 0x298;
        public static final int picture_ac_preview_title_textColor = 0x299;
        public static final int picture_arrow_down_icon = 0x29a;
        public static final int picture_arrow_up_icon = 0x29b;
        public static final int picture_bottom_bg = 0x29c;
        public static final int picture_checked_style = 0x29d;
        public static final int picture_complete_textColor = 0x29e;
        public static final int picture_crop_status_color = 0x29f;
        public static final int picture_crop_title_color = 0x2a0;
        public static final int picture_crop_toolbar_bg = 0x2a1;
        public static final int picture_folder_checked_dot = 0x2a2;
        public static final int picture_leftBack_icon = 0x2a3;
        public static final int picture_num_style = 0x2a4;
        public static final int picture_preview_leftBack_icon = 0x2a5;
        public static final int picture_preview_textColor = 0x2a6;
        public static final int picture_right_textColor = 0x2a7;
        /**
         * Here the list order and the numbering disagree. picture_statusFontColor is listed first
         * but holds 0x2a9, one above the 0x2a8 of the entry after it. For this pair, position in
         * the list does not give the value.
         */
        public static final int picture_statusFontColor = 0x2a9;
        /**
         * The neighbours hold 0x2a7 above and 0x2aa below. Only 0x2a8 and 0x2a9 are left for this
         * pair, and swapping the two would change which attribute each name stands for.
         */
        public static final int picture_status_color = 0x2a8;
        public static final int picture_style_checkNumMode = 0x2aa;
        public static final int picture_style_numComplete = 0x2ab;
        public static final int picture_title_textColor = 0x2ac;
        public static final int pinchToZoomEnabled = 0x2ad;
        public static final int placeholderText = 0x2ae;
        public static final int placeholderTextAppearance = 0x2af;
        public static final int placeholderTextColor = 0x2b0;
        public static final int played_ad_marker_color = 0x2b1;
        public static final int played_color = 0x2b2;
        public static final int player_layout_id = 0x2b3;
        public static final int popupMenuBackground = 0x2b4;
        public static final int popupMenuStyle = 0x2b5;
        public static final int popupTheme = 0x2b6;
        public static final int popupWindowStyle = 0x2b7;
        public static final int prefixText = 0x2b8;
        public static final int prefixTextAppearance = 0x2b9;
        public static final int prefixTextColor = 0x2ba;
        public static final int preserveIconSpacing = 0x2bb;
        public static final int pressedTranslationZ = 0x2bc;
        public static final int progressBarPadding = 0x2bd;
        public static final int progressBarStyle = 0x2be;
        public static final int progressIndicatorStyle = 0x2bf;
        public static final int progressText = 0x2c0;
        public static final int progressTitle = 0x2c1;
        public static final int progresstext_color = 0x2c2;
        public static final int queryBackground = 0x2c3;
        public static final int queryHint = 0x2c4;
        public static final int quickScaleEnabled = 0x2c5;
        public static final int radioButtonStyle = 0x2c6;
        public static final int rangeFillColor = 0x2c7;
        public static final int ratingBarStyle = 0x2c8;
        public static final int ratingBarStyleIndicator = 0x2c9;
        public static final int ratingBarStyleSmall = 0x2ca;
        public static final int recyclerViewStyle = 0x2cb;
        public static final int repeat_toggle_modes = 0x2cc;
        public static final int resize_mode = 0x2cd;
        public static final int reverseLayout = 0x2ce;
        public static final int rewind_increment = 0x2cf;
        public static final int rippleColor = 0x2d0;
        public static final int scaleType = 0x2d1;
        public static final int scrimAnimationDuration = 0x2d2;
        public static final int scrimBackground = 0x2d3;
        public static final int scrimVisibleHeightTrigger = 0x2d4;
        public static final int scroll_time = 0x2d5;
        public static final int scrubber_color = 0x2d6;
        public static final int scrubber_disabled_size = 0x2d7;
        public static final int scrubber_dragged_size = 0x2d8;
        public static final int scrubber_drawable = 0x2d9;
        public static final int scrubber_enabled_size = 0x2da;
        public static final int searchHintIcon = 0x2db;
        public static final int searchIcon = 0x2dc;
        public static final int searchViewStyle = 0x2dd;
        public static final int seekBarStyle = 0x2de;
        public static final int selectableItemBackground = 0x2df;
        public static final int selectableItemBackgroundBorderless = 0x2e0;
        public static final int selectionRequired = 0x2e1;
        public static final int shapeAppearance = 0x2e2;
        public static final int shapeAppearanceLargeComponent = 0x2e3;
        public static final int shapeAppearanceMediumComponent = 0x2e4;
        public static final int shapeAppearanceOverlay = 0x2e5;
        public static final int shapeAppearanceSmallComponent = 0x2e6;
        public static final int showAsAction = 0x2e7;
        public static final int showDividers = 0x2e8;
        public static final int showMotionSpec = 0x2e9;
        public static final int showText = 0x2ea;
        public static final int showTitle = 0x2eb;
        public static final int show_buffering = 0x2ec;
        public static final int show_shuffle_button = 0x2ed;
        public static final int show_timeout = 0x2ee;
        public static final int shrinkMotionSpec = 0x2ef;
        public static final int shutter_background_color = 0x2f0;
        public static final int singleChoiceItemLayout = 0x2f1;
        public static final int singleLine = 0x2f2;
        public static final int singleSelection = 0x2f3;
        public static final int sliderStyle = 0x2f4;
        public static final int smoothScroll = 0x2f5;
        public static final int snackbarButtonStyle = 0x2f6;
        public static final int snackbarStyle = 0x2f7;
        public static final int snackbarTextViewStyle = 0x2f8;
        public static final int spanCount = 0x2f9;
        public static final int spinBars = 0x2fa;
        public static final int spinnerDropDownItemStyle = 0x2fb;
        public static final int spinnerStyle = 0x2fc;
        public static final int splitTrack = 0x2fd;
        public static final int src = 0x2fe;
        public static final int srcCompat = 0x2ff;
        public static final int stackFromEnd = 0x300;
        public static final int startIconCheckable = 0x301;
        public static final int startIconContentDescription = 0x302;
        public static final int startIconDrawable = 0x303;
        public static final int startIconTint = 0x304;
        public static final int startIconTintMode = 0x305;
        public static final int state_above_anchor = 0x306;
        public static final int state_collapsed = 0x307;
        public static final int state_collapsible = 0x308;
        public static final int state_dragged = 0x309;
        public static final int state_liftable = 0x30a;
        public static final int state_lifted = 0x30b;
        public static final int statusBarBackground = 0x30c;
        public static final int statusBarForeground = 0x30d;
        public static final int statusBarScrim = 0x30e;
        public static final int strokeColor = 0x30f;
        public static final int strokeWidth = 0x310;
        public static final int subMenuArrow = 0x311;
        public static final int submitBackground = 0x312;
        public static final int subtitle = 0x313;
        public static final int subtitleTextAppearance = 0x314;
        public static final int subtitleTextColor = 0x315;
        public static final int subtitleTextStyle = 0x316;
        public static final int suffixText = 0x317;
        public static final int suffixTextAppearance = 0x318;
        public static final int suffixTextColor = 0x319;
        public static final int suggestionRowLayout = 0x31a;
        public static final int surface_type = 0x31b;
        public static final int switchMinWidth = 0x31c;
        public static final int switchPadding = 0x31d;
        public static final int switchStyle = 0x31e;
        public static final int switchTextAppearance = 0x31f;
        public static final int tabBackground = 0x320;
        public static final int tabContentStart = 0x321;
        public static final int tabGravity = 0x322;
        public static final int tabIconTint = 0x323;
        public static final int tabIconTintMode = 0x324;
        public static final int tabIndicator = 0x325;
        public static final int tabIndicatorAnimationDuration = 0x326;
        public static final int tabIndicatorColor = 0x327;
        public static final int tabIndicatorFullWidth = 0x328;
        public static final int tabIndicatorGravity = 0x329;
        public static final int tabIndicatorHeight = 0x32a;
        public static final int tabInlineLabel = 0x32b;
        public static final int tabMaxWidth = 0x32c;
        public static final int tabMinWidth = 0x32d;
        public static final int tabMode = 0x32e;
        public static final int tabPadding = 0x32f;
        public static final int tabPaddingBottom = 0x330;
        public static final int tabPaddingEnd = 0x331;
        public static final int tabPaddingStart = 0x332;
        public static final int tabPaddingTop = 0x333;
        public static final int tabRippleColor = 0x334;
        public static final int tabSelectedTextColor = 0x335;
        public static final int tabStyle = 0x336;
        public static final int tabTextAppearance = 0x337;
        public static final int tabTextColor = 0x338;
        public static final int tabUnboundedRipple = 0x339;
        public static final int textAllCaps = 0x33a;
        public static final int textAppearanceBody1 = 0x33b;
        public static final int textAppearanceBody2 = 0x33c;
        public static final int textAppearanceButton = 0x33d;
        public static final int textAppearanceCaption = 0x33e;
        public static final int textAppearanceHeadline1 = 0x33f;
        public static final int textAppearanceHeadline2 = 0x340;
        public static final int textAppearanceHeadline3 = 0x341;
        public static final int textAppearanceHeadline4 = 0x342;
        public static final int textAppearanceHeadline5 = 0x343;
        public static final int textAppearanceHeadline6 = 0x344;
        public static final int textAppearanceLargePopupMenu = 0x345;
        public static final int textAppearanceLineHeightEnabled = 0x346;
        public static final int textAppearanceListItem = 0x347;
        public static final int textAppearanceListItemSecondary = 0x348;
        public static final int textAppearanceListItemSmall = 0x349;
        public static final int textAppearanceOverline = 0x34a;
        public static final int textAppearancePopupMenuHeader = 0x34b;
        public static final int textAppearanceSearchResultSubtitle = 0x34c;
        public static final int textAppearanceSearchResultTitle = 0x34d;
        public static final int textAppearanceSmallPopupMenu = 0x34e;
        public static final int textAppearanceSubtitle1 = 0x34f;
        public static final int textAppearanceSubtitle2 = 0x350;
        public static final int textColorAlertDialogListItem = 0x351;
        public static final int textColorNormal = 0x352;
        public static final int textColorSearchUrl = 0x353;
        public static final int textColorSelected = 0x354;
        public static final int textEndPadding = 0x355;
        public static final int textInputLayoutFocusedRectEnabled = 0x356;
        public static final int textInputStyle = 0x357;
        public static final int textLocale = 0x358;
        public static final int textStartPadding = 0x359;
        public static final int theme = 0x35a;
        public static final int themeLineHeight = 0x35b;
        public static final int thickness = 0x35c;
        public static final int thumbColor = 0x35d;
        public static final int thumbElevation = 0x35e;
        public static final int thumbRadius = 0x35f;
        public static final int thumbTextPadding = 0x360;
        public static final int thumbTint = 0x361;
        public static final int thumbTintMode = 0x362;
        public static final int tickColor = 0x363;
        public static final int tickColorActive = 0x364;
        public static final int tickColorInactive = 0x365;
        public static final int tickMark = 0x366;
        public static final int tickMarkTint = 0x367;
        public static final int tickMarkTintMode = 0x368;
        public static final int tileBackgroundColor = 0x369;
        public static final int time_bar_min_update_interval = 0x36a;
        public static final int tint = 0x36b;
        public static final int tintMode = 0x36c;
        public static final int title = 0x36d;
        public static final int titleEnabled = 0x36e;
        public static final int titleMargin = 0x36f;
        public static final int titleMarginBottom = 0x370;
        public static final int titleMarginEnd = 0x371;
        public static final int titleMarginStart = 0x372;
        public static final int titleMarginTop = 0x373;
        public static final int titleMargins = 0x374;
        public static final int titleTextAppearance = 0x375;
        public static final int titleTextColor = 0x376;
        public static final int titleTextStyle = 0x377;
        public static final int title_background = 0x378;
        public static final int title_height = 0x379;
        public static final int title_textcolor = 0x37a;
        public static final int title_textsize = 0x37b;
        public static final int toolbarId = 0x37c;
        public static final int toolbarNavigationButtonStyle = 0x37d;
        public static final int toolbarStyle = 0x37e;
        public static final int tooltipForegroundColor = 0x37f;
        public static final int tooltipFrameBackground = 0x380;
        public static final int tooltipStyle = 0x381;
        public static final int tooltipText = 0x382;
        public static final int touchDrawable = 0x383;
        public static final int touch_target_height = 0x384;
        public static final int track = 0x385;
        public static final int trackColor = 0x386;
        public static final int trackColorActive = 0x387;
        public static final int trackColorInactive = 0x388;
        public static final int trackHeight = 0x389;
        public static final int trackTint = 0x38a;
        public static final int trackTintMode = 0x38b;
        public static final int transitionShapeAppearance = 0x38c;
        public static final int ttcIndex = 0x38d;
        public static final int type = 0x38e;
        public static final int ucrop_artv_ratio_title = 0x38f;
        public static final int ucrop_artv_ratio_x = 0x390;
        public static final int ucrop_artv_ratio_y = 0x391;
        public static final int ucrop_aspect_ratio_x = 0x392;
        public static final int ucrop_aspect_ratio_y = 0x393;
        public static final int ucrop_circle_dimmed_layer = 0x394;
        public static final int ucrop_dimmed_color = 0x395;
        public static final int ucrop_frame_color = 0x396;
        public static final int ucrop_frame_stroke_size = 0x397;
        public static final int ucrop_grid_color = 0x398;
        public static final int ucrop_grid_column_count = 0x399;
        public static final int ucrop_grid_row_count = 0x39a;
        public static final int ucrop_grid_stroke_size = 0x39b;
        public static final int ucrop_show_frame = 0x39c;
        public static final int ucrop_show_grid = 0x39d;
        public static final int ucrop_show_oval_crop_frame = 0x39e;
        public static final int unplayed_color = 0x39f;
        public static final int unreadTextBg = 0x3a0;
        public static final int unreadTextColor = 0x3a1;
        public static final int unreadTextSize = 0x3a2;
        public static final int unreadThreshold = 0x3a3;
        public static final int useCompatPadding = 0x3a4;
        public static final int useMaterialThemeColors = 0x3a5;
        public static final int useStockLayout = 0x3a6;
        public static final int use_artwork = 0x3a7;
        public static final int use_controller = 0x3a8;
        public static final int values = 0x3a9;
        public static final int verticalOffset = 0x3aa;
        public static final int viewInflaterClass = 0x3ab;
        public static final int voiceIcon = 0x3ac;
        public static final int windowActionBar = 0x3ad;
        public static final int windowActionBarOverlay = 0x3ae;
        public static final int windowActionModeOverlay = 0x3af;
        public static final int windowFixedHeightMajor = 0x3b0;
        public static final int windowFixedHeightMinor = 0x3b1;
        public static final int windowFixedWidthMajor = 0x3b2;
        public static final int windowFixedWidthMinor = 0x3b3;
        public static final int windowMinWidthMajor = 0x3b4;
        public static final int windowMinWidthMinor = 0x3b5;
        public static final int windowNoTitle = 0x3b6;
        public static final int yearSelectedStyle = 0x3b7;
        public static final int yearStyle = 0x3b8;
        public static final int yearTodayStyle = 0x3b9;
        /**
         * zoomEnabled closes the attr run at 0x3ba, so an attr appended after it would take 0x3bb.
         */
        public static final int zoomEnabled = 0x3ba;
    }
}
