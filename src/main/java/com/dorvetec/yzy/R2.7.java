package com.dorvetec.yzy;

// This file is an excerpt of the R2 class. It holds the integer id constants
// for the bool and attr resource groups; other parts of the class hold the rest.
public final class R2 {

    /**
     * The attr ids run from 65 to 560 with a step of 1, so this group holds 560 - 65 + 1 = 496
     * constants and no two of them share a value. A lookup that turns an id back into a name by
     * subtracting 65 works only while the run stays gap-free and starts at 65.
     */
    public static final class attr {
        /**
         * Every field here is a static final int with a constant initializer, so it is a
         * compile-time constant. javac copies the number into each class that reads it, and those
         * classes keep the old number until they are recompiled. For the same reason the fields
         * can serve as switch case labels and annotation element values.
         */
        public static final int actionBarDivider = 65;
        public static final int actionBarItemBackground = 66;
        public static final int actionBarPopupTheme = 67;
        public static final int actionBarSize = 68;
        public static final int actionBarSplitStyle = 69;
        public static final int actionBarStyle = 70;
        public static final int actionBarTabBarStyle = 71;
        public static final int actionBarTabStyle = 72;
        public static final int actionBarTabTextStyle = 73;
        public static final int actionBarTheme = 74;
        public static final int actionBarWidgetTheme = 75;
        public static final int actionButtonStyle = 76;
        public static final int actionDropDownStyle = 77;
        public static final int actionLayout = 78;
        public static final int actionMenuTextAppearance = 79;
        public static final int actionMenuTextColor = 80;
        public static final int actionModeBackground = 81;
        public static final int actionModeCloseButtonStyle = 82;
        public static final int actionModeCloseDrawable = 83;
        public static final int actionModeCopyDrawable = 84;
        public static final int actionModeCutDrawable = 85;
        public static final int actionModeFindDrawable = 86;
        public static final int actionModePasteDrawable = 87;
        public static final int actionModePopupWindowStyle = 88;
        public static final int actionModeSelectAllDrawable = 89;
        public static final int actionModeShareDrawable = 90;
        public static final int actionModeSplitBackground = 91;
        public static final int actionModeStyle = 92;
        public static final int actionModeWebSearchDrawable = 93;
        public static final int actionOverflowButtonStyle = 94;
        public static final int actionOverflowMenuStyle = 95;
        public static final int actionProviderClass = 96;
        public static final int actionTextColorAlpha = 97;
        public static final int actionViewClass = 98;
        public static final int activityChooserViewStyle = 99;
        /**
         * The names are ordered by character code, and the numbers follow that order. '_' (95)
         * sorts after the capital letters (65-90) and before the lowercase ones (97-122). That is
         * why ad_marker_color (100) comes after activityChooserViewStyle (99).
         */
        public static final int ad_marker_color = 100;
        public static final int ad_marker_width = 101;
        public static final int alertDialogButtonGroupStyle = 102;
        public static final int alertDialogCenterButtons = 103;
        public static final int alertDialogStyle = 104;
        public static final int alertDialogTheme = 105;
        public static final int allowStacking = 106;
        public static final int alpha = 107;
        public static final int alphabeticModifiers = 108;
        public static final int animationMode = 109;
        public static final int appBarLayoutStyle = 110;
        public static final int arrowHeadLength = 111;
        public static final int arrowShaftLength = 112;
        public static final int assetName = 113;
        public static final int autoCompleteTextViewStyle = 114;
        public static final int autoSizeMaxTextSize = 115;
        public static final int autoSizeMinTextSize = 116;
        public static final int autoSizePresetSizes = 117;
        public static final int autoSizeStepGranularity = 118;
        public static final int autoSizeTextType = 119;
        /**
         * auto_show (120) comes after autoSizeTextType (119) for the same reason: 'S' is 83 and
         * '_' is 95. A new name placed by plain alphabetical order would break the link between
         * name order and number order.
         */
        public static final int auto_show = 120;
        public static final int background = 121;
        public static final int backgroundColor = 122;
        public static final int backgroundInsetBottom = 123;
        public static final int backgroundInsetEnd = 124;
        public static final int backgroundInsetStart = 125;
        public static final int backgroundInsetTop = 126;
        public static final int backgroundOverlayColorAlpha = 127;
        public static final int backgroundSplit = 128;
        public static final int backgroundStacked = 129;
        public static final int backgroundTint = 130;
        public static final int backgroundTintMode = 131;
        public static final int badgeGravity = 132;
        public static final int badgeStyle = 133;
        public static final int badgeTextColor = 134;
        public static final int banner_default_image = 135;
        public static final int banner_layout = 136;
        public static final int barLength = 137;
        /**
         * bar_height (138) sits between barLength (137) and barrierAllowsGoneWidgets (139) because
         * 'L' < '_' < 'r'.
         */
        public static final int bar_height = 138;
        public static final int barrierAllowsGoneWidgets = 139;
        public static final int barrierDirection = 140;
        public static final int behavior_autoHide = 141;
        public static final int behavior_autoShrink = 142;
        public static final int behavior_draggable = 143;
        public static final int behavior_expandedOffset = 144;
        public static final int behavior_fitToContents = 145;
        public static final int behavior_halfExpandedRatio = 146;
        public static final int behavior_hideable = 147;
        public static final int behavior_overlapTop = 148;
        public static final int behavior_peekHeight = 149;
        public static final int behavior_saveFlags = 150;
        public static final int behavior_skipCollapsed = 151;
        public static final int bgNormal = 152;
        public static final int bgSelected = 153;
        public static final int borderColor = 154;
        public static final int borderRadius = 155;
        /**
         * borderWidth (156) and border_width (158) are separate constants with different values.
         * Code that checks for one of them does not match the other, so both have to be handled
         * wherever either can turn up.
         */
        public static final int borderWidth = 156;
        /**
         * border_color (157) likewise differs from borderColor (154). The underscore and
         * camel-case spellings never share an id in this group.
         */
        public static final int border_color = 157;
        public static final int border_width = 158;
        public static final int borderlessButtonStyle = 159;
        public static final int bottomAppBarStyle = 160;
        public static final int bottomNavigationStyle = 161;
        public static final int bottomSheetDialogTheme = 162;
        public static final int bottomSheetStyle = 163;
        public static final int boxBackgroundColor = 164;
        public static final int boxBackgroundMode = 165;
        public static final int boxCollapsedPaddingTop = 166;
        public static final int boxCornerRadiusBottomEnd = 167;
        public static final int boxCornerRadiusBottomStart = 168;
        public static final int boxCornerRadiusTopEnd = 169;
        public static final int boxCornerRadiusTopStart = 170;
        public static final int boxStrokeColor = 171;
        public static final int boxStrokeErrorColor = 172;
        public static final int boxStrokeWidth = 173;
        public static final int boxStrokeWidthFocused = 174;
        public static final int buffered_color = 175;
        public static final int buttonBarButtonStyle = 176;
        public static final int buttonBarNegativeButtonStyle = 177;
        public static final int buttonBarNeutralButtonStyle = 178;
        public static final int buttonBarPositiveButtonStyle = 179;
        public static final int buttonBarStyle = 180;
        public static final int buttonCompat = 181;
        public static final int buttonGravity = 182;
        public static final int buttonIconDimen = 183;
        public static final int buttonPanelSideLayout = 184;
        public static final int buttonStyle = 185;
        public static final int buttonStyleSmall = 186;
        public static final int buttonTint = 187;
        public static final int buttonTintMode = 188;
        public static final int captureMode = 189;
        public static final int cardBackgroundColor = 190;
        public static final int cardCornerRadius = 191;
        public static final int cardElevation = 192;
        public static final int cardForegroundColor = 193;
        public static final int cardMaxElevation = 194;
        public static final int cardPreventCornerOverlap = 195;
        public static final int cardUseCompatPadding = 196;
        public static final int cardViewStyle = 197;
        public static final int chainUseRtl = 198;
        public static final int checkboxStyle = 199;
        public static final int checkedButton = 200;
        public static final int checkedChip = 201;
        public static final int checkedIcon = 202;
        public static final int checkedIconEnabled = 203;
        public static final int checkedIconTint = 204;
        public static final int checkedIconVisible = 205;
        public static final int checkedTextViewStyle = 206;
        public static final int chipBackgroundColor = 207;
        public static final int chipCornerRadius = 208;
        public static final int chipEndPadding = 209;
        public static final int chipGroupStyle = 210;
        public static final int chipIcon = 211;
        public static final int chipIconEnabled = 212;
        public static final int chipIconSize = 213;
        public static final int chipIconTint = 214;
        public static final int chipIconVisible = 215;
        public static final int chipMinHeight = 216;
        public static final int chipMinTouchTargetSize = 217;
        public static final int chipSpacing = 218;
        public static final int chipSpacingHorizontal = 219;
        public static final int chipSpacingVertical = 220;
        public static final int chipStandaloneStyle = 221;
        public static final int chipStartPadding = 222;
        public static final int chipStrokeColor = 223;
        public static final int chipStrokeWidth = 224;
        public static final int chipStyle = 225;
        public static final int chipSurfaceColor = 226;
        public static final int circularInset = 227;
        public static final int circularRadius = 228;
        public static final int closeIcon = 229;
        public static final int closeIconEnabled = 230;
        public static final int closeIconEndPadding = 231;
        public static final int closeIconSize = 232;
        public static final int closeIconStartPadding = 233;
        public static final int closeIconTint = 234;
        public static final int closeIconVisible = 235;
        public static final int closeItemLayout = 236;
        public static final int collapseContentDescription = 237;
        public static final int collapseIcon = 238;
        public static final int collapsedTitleGravity = 239;
        public static final int collapsedTitleTextAppearance = 240;
        public static final int color = 241;
        public static final int colorAccent = 242;
        public static final int colorBackgroundFloating = 243;
        public static final int colorButtonNormal = 244;
        public static final int colorControlActivated = 245;
        public static final int colorControlHighlight = 246;
        public static final int colorControlNormal = 247;
        public static final int colorError = 248;
        public static final int colorOnBackground = 249;
        public static final int colorOnError = 250;
        public static final int colorOnPrimary = 251;
        public static final int colorOnPrimarySurface = 252;
        public static final int colorOnSecondary = 253;
        public static final int colorOnSurface = 254;
        public static final int colorPrimary = 255;
        public static final int colorPrimaryDark = 256;
        public static final int colorPrimarySurface = 257;
        public static final int colorPrimaryVariant = 258;
        public static final int colorSecondary = 259;
        public static final int colorSecondaryVariant = 260;
        public static final int colorSurface = 261;
        public static final int colorSwitchThumbNormal = 262;
        public static final int commitIcon = 263;
        public static final int constraintSet = 264;
        public static final int constraint_referenced_ids = 265;
        public static final int content = 266;
        public static final int contentDescription = 267;
        public static final int contentInsetEnd = 268;
        public static final int contentInsetEndWithActions = 269;
        public static final int contentInsetLeft = 270;
        public static final int contentInsetRight = 271;
        public static final int contentInsetStart = 272;
        public static final int contentInsetStartWithNavigation = 273;
        public static final int contentPadding = 274;
        public static final int contentPaddingBottom = 275;
        public static final int contentPaddingLeft = 276;
        public static final int contentPaddingRight = 277;
        public static final int contentPaddingTop = 278;
        public static final int contentScrim = 279;
        public static final int controlBackground = 280;
        public static final int controller_layout_id = 281;
        public static final int coordinatorLayoutStyle = 282;
        public static final int cornerFamily = 283;
        public static final int cornerFamilyBottomLeft = 284;
        public static final int cornerFamilyBottomRight = 285;
        public static final int cornerFamilyTopLeft = 286;
        public static final int cornerFamilyTopRight = 287;
        public static final int cornerRadius = 288;
        public static final int cornerSize = 289;
        public static final int cornerSizeBottomLeft = 290;
        public static final int cornerSizeBottomRight = 291;
        public static final int cornerSizeTopLeft = 292;
        public static final int cornerSizeTopRight = 293;
        public static final int counterEnabled = 294;
        public static final int counterMaxLength = 295;
        public static final int counterOverflowTextAppearance = 296;
        public static final int counterOverflowTextColor = 297;
        public static final int counterTextAppearance = 298;
        public static final int counterTextColor = 299;
        public static final int customNavigationLayout = 300;
        public static final int dayInvalidStyle = 301;
        public static final int daySelectedStyle = 302;
        public static final int dayStyle = 303;
        public static final int dayTodayStyle = 304;
        public static final int defaultQueryHint = 305;
        public static final int default_artwork = 306;
        public static final int delay_time = 307;
        public static final int dialogCornerRadius = 308;
        public static final int dialogPreferredPadding = 309;
        public static final int dialogTheme = 310;
        public static final int direction = 311;
        public static final int displayOptions = 312;
        public static final int divider = 313;
        public static final int dividerHorizontal = 314;
        public static final int dividerPadding = 315;
        public static final int dividerVertical = 316;
        public static final int drawableBottomCompat = 317;
        public static final int drawableEndCompat = 318;
        public static final int drawableLeftCompat = 319;
        public static final int drawableRightCompat = 320;
        public static final int drawableSize = 321;
        public static final int drawableStartCompat = 322;
        public static final int drawableTint = 323;
        public static final int drawableTintMode = 324;
        public static final int drawableTopCompat = 325;
        public static final int drawerArrowStyle = 326;
        public static final int dropDownListViewStyle = 327;
        public static final int dropdownListPreferredItemHeight = 328;
        public static final int editTextBackground = 329;
        public static final int editTextColor = 330;
        public static final int editTextStyle = 331;
        public static final int elevation = 332;
        public static final int elevationOverlayColor = 333;
        public static final int elevationOverlayEnabled = 334;
        public static final int emptyVisibility = 335;
        public static final int endIconCheckable = 336;
        public static final int endIconContentDescription = 337;
        public static final int endIconDrawable = 338;
        public static final int endIconMode = 339;
        public static final int endIconTint = 340;
        public static final int endIconTintMode = 341;
        public static final int enforceMaterialTheme = 342;
        public static final int enforceTextAppearance = 343;
        public static final int ensureMinTouchTargetSize = 344;
        public static final int errorContentDescription = 345;
        public static final int errorEnabled = 346;
        public static final int errorIconDrawable = 347;
        public static final int errorIconTint = 348;
        public static final int errorIconTintMode = 349;
        public static final int errorTextAppearance = 350;
        public static final int errorTextColor = 351;
        public static final int expandActivityOverflowButtonDrawable = 352;
        public static final int expanded = 353;
        public static final int expandedTitleGravity = 354;
        public static final int expandedTitleMargin = 355;
        public static final int expandedTitleMarginBottom = 356;
        public static final int expandedTitleMarginEnd = 357;
        public static final int expandedTitleMarginStart = 358;
        public static final int expandedTitleMarginTop = 359;
        public static final int expandedTitleTextAppearance = 360;
        public static final int extendMotionSpec = 361;
        public static final int extendedFloatingActionButtonStyle = 362;
        public static final int fabAlignmentMode = 363;
        public static final int fabAnimationMode = 364;
        public static final int fabCradleMargin = 365;
        public static final int fabCradleRoundedCornerRadius = 366;
        public static final int fabCradleVerticalOffset = 367;
        public static final int fabCustomSize = 368;
        public static final int fabSize = 369;
        public static final int fastScrollEnabled = 370;
        public static final int fastScrollHorizontalThumbDrawable = 371;
        public static final int fastScrollHorizontalTrackDrawable = 372;
        public static final int fastScrollVerticalThumbDrawable = 373;
        public static final int fastScrollVerticalTrackDrawable = 374;
        public static final int fastforward_increment = 375;
        public static final int firstBaselineToTopHeight = 376;
        public static final int flash = 377;
        public static final int floatingActionButtonStyle = 378;
        public static final int font = 379;
        public static final int fontFamily = 380;
        public static final int fontProviderAuthority = 381;
        public static final int fontProviderCerts = 382;
        public static final int fontProviderFetchStrategy = 383;
        public static final int fontProviderFetchTimeout = 384;
        public static final int fontProviderPackage = 385;
        public static final int fontProviderQuery = 386;
        public static final int fontStyle = 387;
        public static final int fontVariationSettings = 388;
        public static final int fontWeight = 389;
        public static final int foregroundInsidePadding = 390;
        public static final int gapBetweenBars = 391;
        public static final int gestureInsetBottomIgnored = 392;
        public static final int goIcon = 393;
        public static final int growMode = 394;
        public static final int haloColor = 395;
        public static final int haloRadius = 396;
        public static final int headerLayout = 397;
        public static final int height = 398;
        public static final int helperText = 399;
        public static final int helperTextEnabled = 400;
        public static final int helperTextTextAppearance = 401;
        public static final int helperTextTextColor = 402;
        public static final int hideMotionSpec = 403;
        public static final int hideOnContentScroll = 404;
        public static final int hideOnScroll = 405;
        public static final int hide_during_ads = 406;
        public static final int hide_on_touch = 407;
        public static final int hintAnimationEnabled = 408;
        public static final int hintEnabled = 409;
        public static final int hintTextAppearance = 410;
        public static final int hintTextColor = 411;
        public static final int homeAsUpIndicator = 412;
        public static final int homeLayout = 413;
        public static final int horizontalOffset = 414;
        public static final int hoveredFocusedTranslationZ = 415;
        public static final int icon = 416;
        public static final int iconEndPadding = 417;
        public static final int iconGravity = 418;
        public static final int iconHeight = 419;
        public static final int iconNormal = 420;
        public static final int iconPadding = 421;
        public static final int iconSelected = 422;
        public static final int iconSize = 423;
        public static final int iconStartPadding = 424;
        public static final int iconTint = 425;
        public static final int iconTintMode = 426;
        public static final int iconWidth = 427;
        public static final int iconifiedByDefault = 428;
        public static final int imageButtonStyle = 429;
        public static final int image_scale_type = 430;
        public static final int implementationMode = 431;
        public static final int in_circle_color = 432;
        public static final int indeterminateProgressStyle = 433;
        public static final int indicatorColor = 434;
        public static final int indicatorColors = 435;
        public static final int indicatorType = 436;
        /**
         * indicatorWidth (437) and indicator_width (442) are another such pair. The five values in
         * between belong to the indicator_* names that sort between them.
         */
        public static final int indicatorWidth = 437;
        public static final int indicator_drawable_selected = 438;
        public static final int indicator_drawable_unselected = 439;
        public static final int indicator_height = 440;
        public static final int indicator_margin = 441;
        public static final int indicator_width = 442;
        public static final int initialActivityCount = 443;
        public static final int insetForeground = 444;
        public static final int inverse = 445;
        public static final int isLightTheme = 446;
        public static final int isMaterialTheme = 447;
        public static final int is_auto_play = 448;
        public static final int itemBackground = 449;
        public static final int itemFillColor = 450;
        public static final int itemHorizontalPadding = 451;
        public static final int itemHorizontalTranslationEnabled = 452;
        public static final int itemIconPadding = 453;
        public static final int itemIconSize = 454;
        public static final int itemIconTint = 455;
        public static final int itemMarginTop = 456;
        public static final int itemMaxLines = 457;
        public static final int itemPadding = 458;
        public static final int itemRippleColor = 459;
        public static final int itemShapeAppearance = 460;
        public static final int itemShapeAppearanceOverlay = 461;
        public static final int itemShapeFillColor = 462;
        public static final int itemShapeInsetBottom = 463;
        public static final int itemShapeInsetEnd = 464;
        public static final int itemShapeInsetStart = 465;
        public static final int itemShapeInsetTop = 466;
        public static final int itemSpacing = 467;
        public static final int itemStrokeColor = 468;
        public static final int itemStrokeWidth = 469;
        public static final int itemText = 470;
        public static final int itemTextAppearance = 471;
        public static final int itemTextAppearanceActive = 472;
        public static final int itemTextAppearanceInactive = 473;
        public static final int itemTextColor = 474;
        public static final int itemTextSize = 475;
        public static final int keep_content_on_player_reset = 476;
        public static final int keylines = 477;
        public static final int labelBehavior = 478;
        public static final int labelStyle = 479;
        public static final int labelVisibilityMode = 480;
        public static final int lastBaselineToBottomHeight = 481;
        public static final int layout = 482;
        public static final int layoutManager = 483;
        public static final int layout_anchor = 484;
        public static final int layout_anchorGravity = 485;
        public static final int layout_behavior = 486;
        public static final int layout_collapseMode = 487;
        public static final int layout_collapseParallaxMultiplier = 488;
        public static final int layout_constrainedHeight = 489;
        public static final int layout_constrainedWidth = 490;
        /**
         * The ids from 491 to 529 follow the same sort order. For example,
         * layout_constraintBaseline_creator (491) comes before layout_constraintBottom_creator
         * (493) because 'a' < 'o'.
         */
        public static final int layout_constraintBaseline_creator = 491;
        public static final int layout_constraintBaseline_toBaselineOf = 492;
        public static final int layout_constraintBottom_creator = 493;
        public static final int layout_constraintBottom_toBottomOf = 494;
        public static final int layout_constraintBottom_toTopOf = 495;
        public static final int layout_constraintCircle = 496;
        public static final int layout_constraintCircleAngle = 497;
        public static final int layout_constraintCircleRadius = 498;
        public static final int layout_constraintDimensionRatio = 499;
        public static final int layout_constraintEnd_toEndOf = 500;
        public static final int layout_constraintEnd_toStartOf = 501;
        public static final int layout_constraintGuide_begin = 502;
        public static final int layout_constraintGuide_end = 503;
        public static final int layout_constraintGuide_percent = 504;
        public static final int layout_constraintHeight_default = 505;
        public static final int layout_constraintHeight_max = 506;
        public static final int layout_constraintHeight_min = 507;
        public static final int layout_constraintHeight_percent = 508;
        public static final int layout_constraintHorizontal_bias = 509;
        public static final int layout_constraintHorizontal_chainStyle = 510;
        public static final int layout_constraintHorizontal_weight = 511;
        public static final int layout_constraintLeft_creator = 512;
        public static final int layout_constraintLeft_toLeftOf = 513;
        public static final int layout_constraintLeft_toRightOf = 514;
        public static final int layout_constraintRight_creator = 515;
        public static final int layout_constraintRight_toLeftOf = 516;
        public static final int layout_constraintRight_toRightOf = 517;
        public static final int layout_constraintStart_toEndOf = 518;
        public static final int layout_constraintStart_toStartOf = 519;
        public static final int layout_constraintTop_creator = 520;
        public static final int layout_constraintTop_toBottomOf = 521;
        public static final int layout_constraintTop_toTopOf = 522;
        public static final int layout_constraintVertical_bias = 523;
        public static final int layout_constraintVertical_chainStyle = 524;
        public static final int layout_constraintVertical_weight = 525;
        public static final int layout_constraintWidth_default = 526;
        public static final int layout_constraintWidth_max = 527;
        public static final int layout_constraintWidth_min = 528;
        public static final int layout_constraintWidth_percent = 529;
        public static final int layout_dodgeInsetEdges = 530;
        public static final int layout_editor_absoluteX = 531;
        public static final int layout_editor_absoluteY = 532;
        public static final int layout_goneMarginBottom = 533;
        public static final int layout_goneMarginEnd = 534;
        public static final int layout_goneMarginLeft = 535;
        public static final int layout_goneMarginRight = 536;
        public static final int layout_goneMarginStart = 537;
        public static final int layout_goneMarginTop = 538;
        /**
         * layout_insetEdge (539) and layout_keyline (540) are adjacent values. Any range check
         * over the layout_* ids must use the numbers shown here: 484 (layout_anchor) to 543
         * (layout_scrollInterpolator). It should not assume the names form one block, since
         * layoutManager (483) sorts just before them.
         */
        public static final int layout_insetEdge = 539;
        public static final int layout_keyline = 540;
        public static final int layout_optimizationLevel = 541;
        public static final int layout_scrollFlags = 542;
        public static final int layout_scrollInterpolator = 543;
        public static final int lensFacing = 544;
        public static final int liftOnScroll = 545;
        public static final int liftOnScrollTargetViewId = 546;
        public static final int lineHeight = 547;
        public static final int lineSpacing = 548;
        public static final int linearSeamless = 549;
        public static final int listChoiceBackgroundIndicator = 550;
        public static final int listChoiceIndicatorMultipleAnimated = 551;
        public static final int listChoiceIndicatorSingleAnimated = 552;
        public static final int listDividerAlertDialog = 553;
        public static final int listItemLayout = 554;
        public static final int listLayout = 555;
        public static final int listMenuViewStyle = 556;
        public static final int listPopupWindowStyle = 557;
        public static final int listPreferredItemHeight = 558;
        public static final int listPreferredItemHeightLarge = 559;
        /**
         * 560 is the largest attr value in the group. The bool ids start at 955, so the two groups
         * do not overlap.
         */
        public static final int listPreferredItemHeightSmall = 560;
    }

    /**
     * The bool ids run from 955 to 959, five constants in all. None of these values falls in the
     * attr range 65..560, so a value from either group also tells which group it came from. A
     * switch that mixes case labels from both groups compiles only while every value stays
     * distinct, because javac rejects duplicate case labels.
     */
    public static final class bool {
        /**
         * The bool names are also in character-code order: abc_ before md_, and md_ before mtrl_.
         * The numbers rise by 1 in that order.
         */
        public static final int abc_action_bar_embed_tabs = 955;
        public static final int abc_allow_stacked_button_bar = 956;
        /**
         * abc_config_actionMenuItemAllCaps (957) keeps its mixed case; the ordering still holds
         * because 'c' in "config" follows 'a' in "allow".
         */
        public static final int abc_config_actionMenuItemAllCaps = 957;
        /**
         * md_is_tablet (958) sits between the abc_ and mtrl_ entries purely through sort order.
         * Inserting a new bool name ahead of it would shift every later value by 1 if the
         * step-of-1 pattern is kept.
         */
        public static final int md_is_tablet = 958;
        /**
         * 959 is the highest bool value. Since these are compile-time constants, changing any of
         * them requires recompiling every class that reads it, or those classes keep the old
         * number.
         */
        public static final int mtrl_btn_textappearance_all_caps = 959;
    }

}
