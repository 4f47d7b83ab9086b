package com.dorvetec.yzy;

/**
 * Every field is a static final int initialised with a literal, so each is a compile-time
 * constant. Java copies the value into any class that uses it when that class is compiled, which
 * means changing a number here has no effect on already-compiled callers until they are rebuilt.
 * Being constants also lets these names appear in switch case labels and annotation values, where
 * a plain static field is rejected.
 */
public final class R2 {
    /**
     * The names are listed in character order of the full constant name, but the numbers follow a
     * different order, so neither sorting nor inserting a line may renumber the others. No two
     * constants in this class share a value. Each attribute prefix owns one contiguous run, e.g.
     * PlayerView_ covers 6614 to 6645, which is 32 values for 32 names.
     */
    public static final class styleable {
        /**
         * This run covers 6436 to 6440, and the next prefix starts at 6445. Runs need not touch
         * each other, so a new value must not be picked by counting on from a neighbour.
         */
        public static final int LinearLayoutCompat_android_weightSum = 6436;
        public static final int LinearLayoutCompat_divider = 6437;
        public static final int LinearLayoutCompat_dividerPadding = 6438;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6439;
        public static final int LinearLayoutCompat_showDividers = 6440;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6445;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6446;
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 6447;
        /**
         * This group is listed before MaterialAlertDialog_ because 'T' sorts before '_' in
         * character order. Its numbers, 6452 to 6456, still come after that group's 6448 to 6451,
         * because numbering places the shorter group name first.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6452;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6453;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6454;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6455;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6456;
        /**
         * These four take 6448 to 6451, which is lower than the group listed just above. Reading
         * values top to bottom is therefore not monotonic.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6448;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 6449;
        public static final int MaterialAlertDialog_backgroundInsetStart = 6450;
        public static final int MaterialAlertDialog_backgroundInsetTop = 6451;
        public static final int MaterialAutoCompleteTextView_android_inputType = 6457;
        /**
         * This is the same ordering split as the dialog groups. It is listed ahead of
         * MaterialButton_ but numbered after it: 6479 to 6481 against 6458 to 6478.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 6479;
        public static final int MaterialButtonToggleGroup_selectionRequired = 6480;
        public static final int MaterialButtonToggleGroup_singleSelection = 6481;
        /**
         * Within a group, the android_ attributes take the lowest numbers, and their internal
         * order is not alphabetical. Here insetLeft is 6459, insetRight 6460, insetTop 6461 and
         * insetBottom 6462, while the name listing puts insetBottom first.
         */
        public static final int MaterialButton_android_background = 6458;
        public static final int MaterialButton_android_checkable = 6463;
        public static final int MaterialButton_android_insetBottom = 6462;
        public static final int MaterialButton_android_insetLeft = 6459;
        public static final int MaterialButton_android_insetRight = 6460;
        public static final int MaterialButton_android_insetTop = 6461;
        /**
         * The non-android attributes continue straight on from the last android_ value, 6463, in
         * name order from 6464 to 6478.
         */
        public static final int MaterialButton_backgroundTint = 6464;
        public static final int MaterialButton_backgroundTintMode = 6465;
        public static final int MaterialButton_cornerRadius = 6466;
        public static final int MaterialButton_elevation = 6467;
        public static final int MaterialButton_icon = 6468;
        public static final int MaterialButton_iconGravity = 6469;
        public static final int MaterialButton_iconPadding = 6470;
        public static final int MaterialButton_iconSize = 6471;
        public static final int MaterialButton_iconTint = 6472;
        public static final int MaterialButton_iconTintMode = 6473;
        public static final int MaterialButton_rippleColor = 6474;
        public static final int MaterialButton_shapeAppearance = 6475;
        public static final int MaterialButton_shapeAppearanceOverlay = 6476;
        public static final int MaterialButton_strokeColor = 6477;
        public static final int MaterialButton_strokeWidth = 6478;
        /**
         * The android_ inset run starts at 6491, and insetBottom, listed first, is 6494. Item
         * attributes then continue from 6495.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 6494;
        public static final int MaterialCalendarItem_android_insetLeft = 6491;
        public static final int MaterialCalendarItem_android_insetRight = 6492;
        public static final int MaterialCalendarItem_android_insetTop = 6493;
        public static final int MaterialCalendarItem_itemFillColor = 6495;
        public static final int MaterialCalendarItem_itemShapeAppearance = 6496;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6497;
        public static final int MaterialCalendarItem_itemStrokeColor = 6498;
        public static final int MaterialCalendarItem_itemStrokeWidth = 6499;
        public static final int MaterialCalendarItem_itemTextColor = 6500;
        /**
         * MaterialCalendar_ (6482 to 6490) is listed after MaterialCalendarItem_ but numbered
         * before it, as with the other prefix pairs.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 6482;
        public static final int MaterialCalendar_dayInvalidStyle = 6483;
        public static final int MaterialCalendar_daySelectedStyle = 6484;
        public static final int MaterialCalendar_dayStyle = 6485;
        public static final int MaterialCalendar_dayTodayStyle = 6486;
        public static final int MaterialCalendar_rangeFillColor = 6487;
        public static final int MaterialCalendar_yearSelectedStyle = 6488;
        public static final int MaterialCalendar_yearStyle = 6489;
        public static final int MaterialCalendar_yearTodayStyle = 6490;
        /**
         * Suffixes repeat across groups with different values. rippleColor is 6474 for
         * MaterialButton_ and 6505 here, so a constant is only meaningful with its own prefix.
         */
        public static final int MaterialCardView_android_checkable = 6501;
        public static final int MaterialCardView_cardForegroundColor = 6502;
        public static final int MaterialCardView_checkedIcon = 6503;
        public static final int MaterialCardView_checkedIconTint = 6504;
        public static final int MaterialCardView_rippleColor = 6505;
        public static final int MaterialCardView_shapeAppearance = 6506;
        public static final int MaterialCardView_shapeAppearanceOverlay = 6507;
        public static final int MaterialCardView_state_dragged = 6508;
        public static final int MaterialCardView_strokeColor = 6509;
        public static final int MaterialCardView_strokeWidth = 6510;
        public static final int MaterialCheckBox_buttonTint = 6511;
        public static final int MaterialCheckBox_useMaterialThemeColors = 6512;
        public static final int MaterialProgressBar_android_tint = 6513;
        public static final int MaterialProgressBar_mpb_progressStyle = 6514;
        public static final int MaterialProgressBar_mpb_setBothDrawables = 6515;
        public static final int MaterialProgressBar_mpb_showTrack = 6516;
        public static final int MaterialProgressBar_mpb_tintMode = 6517;
        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 6518;
        public static final int MaterialRadioButton_buttonTint = 6519;
        public static final int MaterialRadioButton_useMaterialThemeColors = 6520;
        public static final int MaterialShape_shapeAppearance = 6521;
        public static final int MaterialShape_shapeAppearanceOverlay = 6522;
        /**
         * The android_ form and the plain form of lineHeight are two separate constants, 6523 and
         * 6524. They must not be treated as interchangeable.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 6523;
        public static final int MaterialTextAppearance_lineHeight = 6524;
        /**
         * Here the numbers run textAppearance 6525, android_lineHeight 6526, lineHeight 6527. This
         * differs from the listing order, where textAppearance comes second.
         */
        public static final int MaterialTextView_android_lineHeight = 6526;
        public static final int MaterialTextView_android_textAppearance = 6525;
        public static final int MaterialTextView_lineHeight = 6527;
        public static final int MaxHeightScrollView_maxHeight = 6528;
        /**
         * The listing order and the numbers disagree. checkableBehavior is listed first but is
         * 6534, and enabled is 6529.
         */
        public static final int MenuGroup_android_checkableBehavior = 6534;
        public static final int MenuGroup_android_enabled = 6529;
        public static final int MenuGroup_android_id = 6530;
        public static final int MenuGroup_android_menuCategory = 6532;
        public static final int MenuGroup_android_orderInCategory = 6533;
        public static final int MenuGroup_android_visible = 6531;
        /**
         * These non-android names are listed ahead of the android_ ones yet numbered after them
         * (6548 to 6557). All of the android_ values come first, from 6535 to 6547.
         */
        public static final int MenuItem_actionLayout = 6548;
        public static final int MenuItem_actionProviderClass = 6549;
        public static final int MenuItem_actionViewClass = 6550;
        public static final int MenuItem_alphabeticModifiers = 6551;
        public static final int MenuItem_android_alphabeticShortcut = 6544;
        public static final int MenuItem_android_checkable = 6546;
        public static final int MenuItem_android_checked = 6538;
        public static final int MenuItem_android_enabled = 6536;
        public static final int MenuItem_android_icon = 6535;
        public static final int MenuItem_android_id = 6537;
        public static final int MenuItem_android_menuCategory = 6540;
        public static final int MenuItem_android_numericShortcut = 6545;
        public static final int MenuItem_android_onClick = 6547;
        public static final int MenuItem_android_orderInCategory = 6541;
        public static final int MenuItem_android_title = 6542;
        public static final int MenuItem_android_titleCondensed = 6543;
        public static final int MenuItem_android_visible = 6539;
        public static final int MenuItem_contentDescription = 6552;
        public static final int MenuItem_iconTint = 6553;
        public static final int MenuItem_iconTintMode = 6554;
        public static final int MenuItem_numericModifiers = 6555;
        public static final int MenuItem_showAsAction = 6556;
        public static final int MenuItem_tooltipText = 6557;
        /**
         * The android_ values run 6558 to 6564 in an order unrelated to the names. For example,
         * windowAnimationStyle is 6558 and headerBackground is 6562.
         */
        public static final int MenuView_android_headerBackground = 6562;
        public static final int MenuView_android_horizontalDivider = 6560;
        public static final int MenuView_android_itemBackground = 6563;
        public static final int MenuView_android_itemIconDisabledAlpha = 6564;
        public static final int MenuView_android_itemTextAppearance = 6559;
        public static final int MenuView_android_verticalDivider = 6561;
        public static final int MenuView_android_windowAnimationStyle = 6558;
        public static final int MenuView_preserveIconSpacing = 6565;
        public static final int MenuView_subMenuArrow = 6566;
        public static final int NavigationView_android_background = 6567;
        public static final int NavigationView_android_fitsSystemWindows = 6568;
        public static final int NavigationView_android_maxWidth = 6569;
        public static final int NavigationView_elevation = 6570;
        public static final int NavigationView_headerLayout = 6571;
        public static final int NavigationView_itemBackground = 6572;
        public static final int NavigationView_itemHorizontalPadding = 6573;
        public static final int NavigationView_itemIconPadding = 6574;
        public static final int NavigationView_itemIconSize = 6575;
        public static final int NavigationView_itemIconTint = 6576;
        public static final int NavigationView_itemMaxLines = 6577;
        public static final int NavigationView_itemShapeAppearance = 6578;
        public static final int NavigationView_itemShapeAppearanceOverlay = 6579;
        public static final int NavigationView_itemShapeFillColor = 6580;
        public static final int NavigationView_itemShapeInsetBottom = 6581;
        public static final int NavigationView_itemShapeInsetEnd = 6582;
        public static final int NavigationView_itemShapeInsetStart = 6583;
        public static final int NavigationView_itemShapeInsetTop = 6584;
        public static final int NavigationView_itemTextAppearance = 6585;
        public static final int NavigationView_itemTextColor = 6586;
        public static final int NavigationView_menu = 6587;
        public static final int PasswordInputView_borderColor = 6588;
        public static final int PasswordInputView_borderRadius = 6589;
        public static final int PasswordInputView_borderWidth = 6590;
        public static final int PasswordInputView_passwordColor = 6591;
        public static final int PasswordInputView_passwordLength = 6592;
        public static final int PasswordInputView_passwordWidth = 6593;
        /**
         * PlayerControlView_ and PlayerView_ share many suffixes, such as bar_height at 6596 and
         * 6617. Each pair holds distinct values, so one cannot stand in for the other.
         */
        public static final int PlayerControlView_ad_marker_color = 6594;
        public static final int PlayerControlView_ad_marker_width = 6595;
        public static final int PlayerControlView_bar_height = 6596;
        public static final int PlayerControlView_buffered_color = 6597;
        public static final int PlayerControlView_controller_layout_id = 6598;
        public static final int PlayerControlView_fastforward_increment = 6599;
        public static final int PlayerControlView_played_ad_marker_color = 6600;
        public static final int PlayerControlView_played_color = 6601;
        public static final int PlayerControlView_repeat_toggle_modes = 6602;
        public static final int PlayerControlView_rewind_increment = 6603;
        public static final int PlayerControlView_scrubber_color = 6604;
        public static final int PlayerControlView_scrubber_disabled_size = 6605;
        public static final int PlayerControlView_scrubber_dragged_size = 6606;
        public static final int PlayerControlView_scrubber_drawable = 6607;
        public static final int PlayerControlView_scrubber_enabled_size = 6608;
        public static final int PlayerControlView_show_shuffle_button = 6609;
        public static final int PlayerControlView_show_timeout = 6610;
        public static final int PlayerControlView_time_bar_min_update_interval = 6611;
        public static final int PlayerControlView_touch_target_height = 6612;
        public static final int PlayerControlView_unplayed_color = 6613;
        /**
         * This run is 6614 to 6645 and carries extra names that the control-view group lacks, such
         * as resize_mode and surface_type. That is why the shared suffixes sit at different
         * offsets in the two runs.
         */
        public static final int PlayerView_ad_marker_color = 6614;
        public static final int PlayerView_ad_marker_width = 6615;
        public static final int PlayerView_auto_show = 6616;
        public static final int PlayerView_bar_height = 6617;
        public static final int PlayerView_buffered_color = 6618;
        public static final int PlayerView_controller_layout_id = 6619;
        public static final int PlayerView_default_artwork = 6620;
        public static final int PlayerView_fastforward_increment = 6621;
        public static final int PlayerView_hide_during_ads = 6622;
        public static final int PlayerView_hide_on_touch = 6623;
        public static final int PlayerView_keep_content_on_player_reset = 6624;
        public static final int PlayerView_played_ad_marker_color = 6625;
        public static final int PlayerView_played_color = 6626;
        public static final int PlayerView_player_layout_id = 6627;
        public static final int PlayerView_repeat_toggle_modes = 6628;
        public static final int PlayerView_resize_mode = 6629;
        public static final int PlayerView_rewind_increment = 6630;
        public static final int PlayerView_scrubber_color = 6631;
        public static final int PlayerView_scrubber_disabled_size = 6632;
        public static final int PlayerView_scrubber_dragged_size = 6633;
        public static final int PlayerView_scrubber_drawable = 6634;
        public static final int PlayerView_scrubber_enabled_size = 6635;
        public static final int PlayerView_show_buffering = 6636;
        public static final int PlayerView_show_shuffle_button = 6637;
        public static final int PlayerView_show_timeout = 6638;
        public static final int PlayerView_shutter_background_color = 6639;
        public static final int PlayerView_surface_type = 6640;
        public static final int PlayerView_time_bar_min_update_interval = 6641;
        public static final int PlayerView_touch_target_height = 6642;
        public static final int PlayerView_unplayed_color = 6643;
        public static final int PlayerView_use_artwork = 6644;
        public static final int PlayerView_use_controller = 6645;
        /**
         * This one-member group is listed before PopupWindow_ but numbered after it: 6649 against
         * 6646 to 6648.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 6649;
        /**
         * popupBackground is 6646 and popupAnimationStyle is 6647, the reverse of the listing
         * order.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 6647;
        public static final int PopupWindow_android_popupBackground = 6646;
        public static final int PopupWindow_overlapAnchor = 6648;
        /**
         * Several groups here hold a single constant. Their value still occupies its own slot in
         * the numbering.
         */
        public static final int Preference_useStockLayout = 6650;
        public static final int PreviewView_implementationMode = 6651;
        public static final int ProgressIndicator_android_indeterminate = 6652;
        public static final int ProgressIndicator_circularInset = 6653;
        public static final int ProgressIndicator_circularRadius = 6654;
        public static final int ProgressIndicator_growMode = 6655;
        public static final int ProgressIndicator_indicatorColor = 6656;
        public static final int ProgressIndicator_indicatorColors = 6657;
        public static final int ProgressIndicator_indicatorType = 6658;
        public static final int ProgressIndicator_indicatorWidth = 6659;
        public static final int ProgressIndicator_inverse = 6660;
        public static final int ProgressIndicator_linearSeamless = 6661;
        public static final int ProgressIndicator_trackColor = 6662;
        public static final int RangeSlider_values = 6663;
        public static final int RecycleListView_paddingBottomNoButtons = 6664;
        public static final int RecycleListView_paddingTopNoTitle = 6665;
        /**
         * orientation is listed third but is 6666, the lowest value in this group. clipToPadding
         * is 6667.
         */
        public static final int RecyclerView_android_clipToPadding = 6667;
        public static final int RecyclerView_android_descendantFocusability = 6668;
        public static final int RecyclerView_android_orientation = 6666;
        public static final int RecyclerView_fastScrollEnabled = 6669;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6670;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6671;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6672;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6673;
        public static final int RecyclerView_layoutManager = 6674;
        public static final int RecyclerView_reverseLayout = 6675;
        public static final int RecyclerView_spanCount = 6676;
        public static final int RecyclerView_stackFromEnd = 6677;
        public static final int RoundImageView_borderRadius = 6678;
        public static final int RoundImageView_type = 6679;
        public static final int ScrimInsetsFrameLayout_insetForeground = 6680;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6681;
        /**
         * The android_ values are 6682 to 6685 with maxWidth at 6683. This order differs from the
         * name listing.
         */
        public static final int SearchView_android_focusable = 6682;
        public static final int SearchView_android_imeOptions = 6685;
        public static final int SearchView_android_inputType = 6684;
        public static final int SearchView_android_maxWidth = 6683;
        public static final int SearchView_closeIcon = 6686;
        public static final int SearchView_commitIcon = 6687;
        public static final int SearchView_defaultQueryHint = 6688;
        public static final int SearchView_goIcon = 6689;
        public static final int SearchView_iconifiedByDefault = 6690;
        public static final int SearchView_layout = 6691;
        public static final int SearchView_queryBackground = 6692;
        public static final int SearchView_queryHint = 6693;
        public static final int SearchView_searchHintIcon = 6694;
        public static final int SearchView_searchIcon = 6695;
        public static final int SearchView_submitBackground = 6696;
        public static final int SearchView_suggestionRowLayout = 6697;
        public static final int SearchView_voiceIcon = 6698;
        public static final int ShapeAppearance_cornerFamily = 6699;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 6700;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 6701;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 6702;
        public static final int ShapeAppearance_cornerFamilyTopRight = 6703;
        public static final int ShapeAppearance_cornerSize = 6704;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 6705;
        public static final int ShapeAppearance_cornerSizeBottomRight = 6706;
        public static final int ShapeAppearance_cornerSizeTopLeft = 6707;
        public static final int ShapeAppearance_cornerSizeTopRight = 6708;
        public static final int ShapeableImageView_shapeAppearance = 6709;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 6710;
        public static final int ShapeableImageView_strokeColor = 6711;
        public static final int ShapeableImageView_strokeWidth = 6712;
        /**
         * The android_ values run value 6713, stepSize 6714, valueFrom 6715, valueTo 6716, unlike
         * the listing, which starts with stepSize.
         */
        public static final int Slider_android_stepSize = 6714;
        public static final int Slider_android_value = 6713;
        public static final int Slider_android_valueFrom = 6715;
        public static final int Slider_android_valueTo = 6716;
        public static final int Slider_haloColor = 6717;
        public static final int Slider_haloRadius = 6718;
        public static final int Slider_labelBehavior = 6719;
        public static final int Slider_labelStyle = 6720;
        public static final int Slider_thumbColor = 6721;
        public static final int Slider_thumbElevation = 6722;
        public static final int Slider_thumbRadius = 6723;
        public static final int Slider_tickColor = 6724;
        public static final int Slider_tickColorActive = 6725;
        public static final int Slider_tickColorInactive = 6726;
        public static final int Slider_trackColor = 6727;
        public static final int Slider_trackColorActive = 6728;
        public static final int Slider_trackColorInactive = 6729;
        public static final int Slider_trackHeight = 6730;
        /**
         * SnackbarLayout_ is listed before Snackbar_ but numbered after it: 6734 to 6741 against
         * 6731 to 6733. Its android_maxWidth takes the run's first value.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 6735;
        public static final int SnackbarLayout_android_maxWidth = 6734;
        public static final int SnackbarLayout_animationMode = 6736;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6737;
        public static final int SnackbarLayout_backgroundTint = 6738;
        public static final int SnackbarLayout_backgroundTintMode = 6739;
        public static final int SnackbarLayout_elevation = 6740;
        public static final int SnackbarLayout_maxActionInlineWidth = 6741;
        public static final int Snackbar_snackbarButtonStyle = 6731;
        public static final int Snackbar_snackbarStyle = 6732;
        public static final int Snackbar_snackbarTextViewStyle = 6733;
        /**
         * The android_ values are 6742 to 6745 with entries first. dropDownWidth, listed first, is
         * 6745.
         */
        public static final int Spinner_android_dropDownWidth = 6745;
        public static final int Spinner_android_entries = 6742;
        public static final int Spinner_android_popupBackground = 6743;
        public static final int Spinner_android_prompt = 6744;
        public static final int Spinner_popupTheme = 6746;
        /**
         * This is listed before StateListDrawable_ because 'I' sorts before '_', yet its single
         * value, 6753, follows that group's 6747 to 6752.
         */
        public static final int StateListDrawableItem_android_drawable = 6753;
        public static final int StateListDrawable_android_constantSize = 6750;
        public static final int StateListDrawable_android_dither = 6747;
        public static final int StateListDrawable_android_enterFadeDuration = 6751;
        public static final int StateListDrawable_android_exitFadeDuration = 6752;
        public static final int StateListDrawable_android_variablePadding = 6749;
        public static final int StateListDrawable_android_visible = 6748;
        public static final int SubsamplingScaleImageView_assetName = 6754;
        public static final int SubsamplingScaleImageView_panEnabled = 6755;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 6756;
        public static final int SubsamplingScaleImageView_src = 6757;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 6758;
        public static final int SubsamplingScaleImageView_zoomEnabled = 6759;
        public static final int SwipeRefreshLayout_direction = 6760;
        /**
         * textOn is 6761 and textOff is 6762, the reverse of the listing order.
         */
        public static final int SwitchCompat_android_textOff = 6762;
        public static final int SwitchCompat_android_textOn = 6761;
        public static final int SwitchCompat_android_thumb = 6763;
        public static final int SwitchCompat_showText = 6764;
        public static final int SwitchCompat_splitTrack = 6765;
        public static final int SwitchCompat_switchMinWidth = 6766;
        public static final int SwitchCompat_switchPadding = 6767;
        public static final int SwitchCompat_switchTextAppearance = 6768;
        public static final int SwitchCompat_thumbTextPadding = 6769;
        public static final int SwitchCompat_thumbTint = 6770;
        public static final int SwitchCompat_thumbTintMode = 6771;
        public static final int SwitchCompat_track = 6772;
        public static final int SwitchCompat_trackTint = 6773;
        public static final int SwitchCompat_trackTintMode = 6774;
        public static final int SwitchMaterial_useMaterialThemeColors = 6775;
        /**
         * The three android_ attributes make up the whole group and follow name order: icon,
         * layout, text.
         */
        public static final int TabItem_android_icon = 6776;
        public static final int TabItem_android_layout = 6777;
        public static final int TabItem_android_text = 6778;
        public static final int TabLayout_tabBackground = 6779;
        public static final int TabLayout_tabContentStart = 6780;
        public static final int TabLayout_tabGravity = 6781;
        public static final int TabLayout_tabIconTint = 6782;
        public static final int TabLayout_tabIconTintMode = 6783;
        public static final int TabLayout_tabIndicator = 6784;
        public static final int TabLayout_tabIndicatorAnimationDuration = 6785;
        public static final int TabLayout_tabIndicatorColor = 6786;
        public static final int TabLayout_tabIndicatorFullWidth = 6787;
        public static final int TabLayout_tabIndicatorGravity = 6788;
        public static final int TabLayout_tabIndicatorHeight = 6789;
        public static final int TabLayout_tabInlineLabel = 6790;
        public static final int TabLayout_tabMaxWidth = 6791;
        public static final int TabLayout_tabMinWidth = 6792;
        public static final int TabLayout_tabMode = 6793;
        public static final int TabLayout_tabPadding = 6794;
        public static final int TabLayout_tabPaddingBottom = 6795;
        public static final int TabLayout_tabPaddingEnd = 6796;
        public static final int TabLayout_tabPaddingStart = 6797;
        public static final int TabLayout_tabPaddingTop = 6798;
        public static final int TabLayout_tabRippleColor = 6799;
        public static final int TabLayout_tabSelectedTextColor = 6800;
        public static final int TabLayout_tabTextAppearance = 6801;
        public static final int TabLayout_tabTextColor = 6802;
        public static final int TabLayout_tabUnboundedRipple = 6803;
        /**
         * fontFamily is listed first but is 6814, higher than shadowColor at 6810 and shadowDx at
         * 6811. The numbers here are not consecutive either.
         */
        public static final int TextAppearance_android_fontFamily = 6814;
        public static final int TextAppearance_android_shadowColor = 6810;
        public static final int TextAppearance_android_shadowDx = 6811;
    };
}
