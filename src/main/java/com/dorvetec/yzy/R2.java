package com.dorvetec.yzy;

// Style attribute index constants for a run of widget styleables.
public final class R2 {
    /**
     * Every field here is a public static final int set from a literal, so it is a compile-time
     * constant. Java copies the value into each class that reads it, and the field can serve as a
     * switch case label. A changed value reaches only the classes recompiled against it. Values
     * must stay distinct across the whole class, because two equal case labels in one switch do
     * not compile.
     */
    public static final class styleable {
        /**
         * The ChipGroup entries are declared first but take 0x1811 to 0x1813, after the Chip group
         * that ends at 0x180c. Declaration order in this file does not follow value order, so a
         * new value cannot be chosen by looking at its neighbours.
         */
        public static final int ChipGroup_selectionRequired = 0x1811;
        public static final int ChipGroup_singleLine = 0x1812;
        public static final int ChipGroup_singleSelection = 0x1813;
        /* Chip Attributes */
        public static final int Chip_android_checkable = 0x17e9;
        /**
         * In every group the android_-prefixed entries hold the lowest values, and they are not in
         * name order. Here textAppearance is 0x17e4, ellipsize 0x17e6 and checkable 0x17e9, so
         * sorting these lines by name would not sort their values.
         */
        public static final int Chip_android_ellipsize = 0x17e6;
        public static final int Chip_android_maxWidth = 0x17e7;
        public static final int Chip_android_text = 0x17e8;
        public static final int Chip_android_textAppearance = 0x17e4;
        public static final int Chip_android_textColor = 0x17e5;
        /**
         * The unprefixed Chip entries ascend by name from 0x17ea to 0x180c. The whole Chip group
         * is one unbroken run: 0x180c - 0x17e4 + 1 = 0x29 = 41 values for 41 fields.
         */
        public static final int Chip_checkedIcon = 0x17ea;
        public static final int Chip_checkedIconEnabled = 0x17eb;
        public static final int Chip_checkedIconTint = 0x17ec;
        public static final int Chip_checkedIconVisible = 0x17ed;
        public static final int Chip_chipBackgroundColor = 0x17ee;
        public static final int Chip_chipCornerRadius = 0x17ef;
        public static final int Chip_chipEndPadding = 0x17f0;
        public static final int Chip_chipIcon = 0x17f1;
        public static final int Chip_chipIconEnabled = 0x17f2;
        public static final int Chip_chipIconSize = 0x17f3;
        public static final int Chip_chipIconTint = 0x17f4;
        public static final int Chip_chipIconVisible = 0x17f5;
        public static final int Chip_chipMinHeight = 0x17f6;
        public static final int Chip_chipMinTouchTargetSize = 0x17f7;
        public static final int Chip_chipStartPadding = 0x17f8;
        public static final int Chip_chipStrokeColor = 0x17f9;
        public static final int Chip_chipStrokeWidth = 0x17fa;
        public static final int Chip_chipSurfaceColor = 0x17fb;
        public static final int Chip_closeIcon = 0x17fc;
        public static final int Chip_closeIconEnabled = 0x17fd;
        public static final int Chip_closeIconEndPadding = 0x17fe;
        public static final int Chip_closeIconSize = 0x17ff;
        public static final int Chip_closeIconStartPadding = 0x1800;
        public static final int Chip_closeIconTint = 0x1801;
        public static final int Chip_closeIconVisible = 0x1802;
        public static final int Chip_ensureMinTouchTargetSize = 0x1803;
        public static final int Chip_hideMotionSpec = 0x1804;
        public static final int Chip_iconEndPadding = 0x1805;
        public static final int Chip_iconStartPadding = 0x1806;
        public static final int Chip_rippleColor = 0x1807;
        public static final int Chip_shapeAppearance = 0x1808;
        public static final int Chip_shapeAppearanceOverlay = 0x1809;
        public static final int Chip_showMotionSpec = 0x180a;
        public static final int Chip_textEndPadding = 0x180b;
        public static final int Chip_textStartPadding = 0x180c;
        /**
         * CircleImageView (0x1814, 0x1815) and CircleTextProgressbar (0x1816 to 0x1819) continue
         * directly from ChipGroup's 0x1813.
         */
        public static final int CircleImageView_border_color = 0x1814;
        public static final int CircleImageView_border_width = 0x1815;
        public static final int CircleTextProgressbar_in_circle_color = 0x1816;
        public static final int CircleTextProgressbar_progressText = 0x1817;
        public static final int CircleTextProgressbar_progressTitle = 0x1818;
        public static final int CircleTextProgressbar_progresstext_color = 0x1819;
        /* Layout Attributes for CollapsingToolbarLayout's children. */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x182b;
        /**
         * The child-layout entries are declared before the parent group but take 0x182b and
         * 0x182c, right after the parent's last value, toolbarId at 0x182a.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x182c;
        /* CollapsingToolbarLayout attributes */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x181a;
        /**
         * The parent group spans 0x181a to 0x182a, which is 17 values for 17 fields in name order.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x181b;
        public static final int CollapsingToolbarLayout_contentScrim = 0x181c;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x181d;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x181e;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x181f;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x1820;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x1821;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x1822;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x1823;
        public static final int CollapsingToolbarLayout_maxLines = 0x1824;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x1825;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x1826;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x1827;
        public static final int CollapsingToolbarLayout_title = 0x1828;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x1829;
        public static final int CollapsingToolbarLayout_toolbarId = 0x182a;
        /**
         * The unprefixed alpha is 0x182f, after android_alpha at 0x182e and android_color at
         * 0x182d, which is declared below it.
         */
        public static final int ColorStateListItem_alpha = 0x182f;
        public static final int ColorStateListItem_android_alpha = 0x182e;
        /* Color state list item attributes */
        public static final int ColorStateListItem_android_color = 0x182d;
        public static final int CompoundButton_android_button = 0x1830;
        public static final int CompoundButton_buttonCompat = 0x1831;
        public static final int CompoundButton_buttonTint = 0x1832;
        public static final int CompoundButton_buttonTintMode = 0x1833;
        /**
         * ConstraintLayout_Layout runs unbroken from android_orientation at 0x1834 to
         * layout_optimizationLevel at 0x186f: 0x186f - 0x1834 + 1 = 0x3c = 60 values for 60
         * fields. Its five android_ entries fill 0x1834 to 0x1838 in an order unrelated to their
         * names.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x1836;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x1835;
        /* Constraint Layout Attributes */
        public static final int ConstraintLayout_Layout_android_minHeight = 0x1838;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x1837;
        public static final int ConstraintLayout_Layout_android_orientation = 0x1834;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1839;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x183a;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x183b;
        public static final int ConstraintLayout_Layout_constraintSet = 0x183c;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x183d;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x183e;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x183f;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x1840;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x1841;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x1842;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x1843;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x1844;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x1845;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x1846;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x1847;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x1848;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x1849;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x184a;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x184b;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x184c;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x184d;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x184e;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x184f;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x1850;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x1851;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x1852;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x1853;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x1854;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x1855;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x1856;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x1857;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x1858;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x1859;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x185a;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x185b;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x185c;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x185d;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x185e;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x185f;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x1860;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x1861;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x1862;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x1863;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x1864;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x1865;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x1866;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x1867;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x1868;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x1869;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x186a;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x186b;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x186c;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x186d;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x186e;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x186f;
        /**
         * The two placeholder entries, 0x1870 and 0x1871, follow 0x186f directly, and
         * ConstraintSet starts at 0x1872.
         */
        public static final int ConstraintLayout_placeholder_content = 0x1870;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x1871;
        /**
         * ConstraintSet spans 0x1872 to 0x18c1: 0x18c1 - 0x1872 + 1 = 0x50 = 80 values for 80
         * fields. marginStart, marginEnd, translationZ and elevation take 0x1889 to 0x188c, after
         * all the other android_ entries rather than next to the fields they resemble by name.
         */
        public static final int ConstraintSet_android_alpha = 0x187f;
        public static final int ConstraintSet_android_elevation = 0x188c;
        public static final int ConstraintSet_android_id = 0x1873;
        public static final int ConstraintSet_android_layout_height = 0x1876;
        public static final int ConstraintSet_android_layout_marginBottom = 0x187a;
        public static final int ConstraintSet_android_layout_marginEnd = 0x188a;
        public static final int ConstraintSet_android_layout_marginLeft = 0x1877;
        public static final int ConstraintSet_android_layout_marginRight = 0x1879;
        public static final int ConstraintSet_android_layout_marginStart = 0x1889;
        public static final int ConstraintSet_android_layout_marginTop = 0x1878;
        public static final int ConstraintSet_android_layout_width = 0x1875;
        public static final int ConstraintSet_android_maxHeight = 0x187c;
        public static final int ConstraintSet_android_maxWidth = 0x187b;
        public static final int ConstraintSet_android_minHeight = 0x187e;
        public static final int ConstraintSet_android_minWidth = 0x187d;
        public static final int ConstraintSet_android_orientation = 0x1872;
        public static final int ConstraintSet_android_rotation = 0x1886;
        public static final int ConstraintSet_android_rotationX = 0x1887;
        public static final int ConstraintSet_android_rotationY = 0x1888;
        public static final int ConstraintSet_android_scaleX = 0x1884;
        public static final int ConstraintSet_android_scaleY = 0x1885;
        /* Transform view transform attributes */
        public static final int ConstraintSet_android_transformPivotX = 0x1880;
        public static final int ConstraintSet_android_transformPivotY = 0x1881;
        public static final int ConstraintSet_android_translationX = 0x1882;
        public static final int ConstraintSet_android_translationY = 0x1883;
        public static final int ConstraintSet_android_translationZ = 0x188b;
        public static final int ConstraintSet_android_visibility = 0x1874;
        /**
         * From barrierAllowsGoneWidgets at 0x188d the rest of ConstraintSet ascends in name order.
         * A value here cannot be read off the same-named ConstraintLayout_Layout entry:
         * barrierDirection is 0x183a there and 0x188e here.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x188d;
        public static final int ConstraintSet_barrierDirection = 0x188e;
        public static final int ConstraintSet_chainUseRtl = 0x188f;
        public static final int ConstraintSet_constraint_referenced_ids = 0x1890;
        public static final int ConstraintSet_layout_constrainedHeight = 0x1891;
        public static final int ConstraintSet_layout_constrainedWidth = 0x1892;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x1893;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x1894;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x1895;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x1896;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x1897;
        public static final int ConstraintSet_layout_constraintCircle = 0x1898;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x1899;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x189a;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x189b;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x189c;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x189d;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x189e;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x189f;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x18a0;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x18a1;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x18a2;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x18a3;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x18a4;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x18a5;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x18a6;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x18a7;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x18a8;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x18a9;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x18aa;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x18ab;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x18ac;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x18ad;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x18ae;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x18af;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x18b0;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x18b1;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x18b2;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x18b3;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x18b4;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x18b5;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x18b6;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x18b7;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x18b8;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x18b9;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x18ba;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x18bb;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x18bc;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x18bd;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x18be;
        public static final int ConstraintSet_layout_goneMarginRight = 0x18bf;
        public static final int ConstraintSet_layout_goneMarginStart = 0x18c0;
        public static final int ConstraintSet_layout_goneMarginTop = 0x18c1;
        /**
         * CoordinatorLayout's own two entries (0x18c2, 0x18c3) come before its Layout entries
         * (0x18c4 to 0x18ca) in value, although they are declared after them.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x18c4;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x18c5;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x18c6;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x18c7;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x18c8;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x18c9;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x18ca;
        public static final int CoordinatorLayout_keylines = 0x18c2;
        public static final int CoordinatorLayout_statusBarBackground = 0x18c3;
        /* View attributes */
        public static final int DefaultTimeBar_ad_marker_color = 0x18cb;
        public static final int DefaultTimeBar_ad_marker_width = 0x18cc;
        public static final int DefaultTimeBar_bar_height = 0x18cd;
        public static final int DefaultTimeBar_buffered_color = 0x18ce;
        public static final int DefaultTimeBar_played_ad_marker_color = 0x18cf;
        public static final int DefaultTimeBar_played_color = 0x18d0;
        public static final int DefaultTimeBar_scrubber_color = 0x18d1;
        public static final int DefaultTimeBar_scrubber_disabled_size = 0x18d2;
        public static final int DefaultTimeBar_scrubber_dragged_size = 0x18d3;
        public static final int DefaultTimeBar_scrubber_drawable = 0x18d4;
        public static final int DefaultTimeBar_scrubber_enabled_size = 0x18d5;
        public static final int DefaultTimeBar_touch_target_height = 0x18d6;
        public static final int DefaultTimeBar_unplayed_color = 0x18d7;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x18d8;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x18d9;
        public static final int DrawerArrowToggle_barLength = 0x18da;
        public static final int DrawerArrowToggle_color = 0x18db;
        public static final int DrawerArrowToggle_drawableSize = 0x18dc;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x18dd;
        public static final int DrawerArrowToggle_spinBars = 0x18de;
        public static final int DrawerArrowToggle_thickness = 0x18df;
        /* Layout attributes */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x18e5;
        /**
         * Unlike CoordinatorLayout, this nested Behavior_Layout group (0x18e5, 0x18e6) is numbered
         * after its parent's five entries at 0x18e0 to 0x18e4. A nested group's place relative to
         * its parent is not fixed.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x18e6;
        /**
         * ExtendedFloatingActionButton_elevation is 0x18e0 and FloatingActionButton_elevation is
         * 0x18eb. An attribute shared by several widgets gets one entry per group, so a constant
         * from one group cannot stand in for the same name in another.
         */
        public static final int ExtendedFloatingActionButton_elevation = 0x18e0;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x18e1;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x18e2;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x18e3;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x18e4;
        /* Layout attributes. */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x18f8;
        /**
         * FloatingActionButton starts at android_enabled, 0x18e7. Its Behavior_Layout entry,
         * declared above, takes 0x18f8, after useCompatPadding at 0x18f7. The same-named entry for
         * the extended button is a separate value, 0x18e5.
         */
        public static final int FloatingActionButton_android_enabled = 0x18e7;
        /* View attributes */
        public static final int FloatingActionButton_backgroundTint = 0x18e8;
        public static final int FloatingActionButton_backgroundTintMode = 0x18e9;
        public static final int FloatingActionButton_borderWidth = 0x18ea;
        public static final int FloatingActionButton_elevation = 0x18eb;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x18ec;
        public static final int FloatingActionButton_fabCustomSize = 0x18ed;
        public static final int FloatingActionButton_fabSize = 0x18ee;
        public static final int FloatingActionButton_hideMotionSpec = 0x18ef;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x18f0;
        public static final int FloatingActionButton_maxImageSize = 0x18f1;
        public static final int FloatingActionButton_pressedTranslationZ = 0x18f2;
        public static final int FloatingActionButton_rippleColor = 0x18f3;
        public static final int FloatingActionButton_shapeAppearance = 0x18f4;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x18f5;
        public static final int FloatingActionButton_showMotionSpec = 0x18f6;
        public static final int FloatingActionButton_useCompatPadding = 0x18f7;
        /* Flow layout attributes */
        public static final int FlowLayout_itemSpacing = 0x18f9;
        public static final int FlowLayout_lineSpacing = 0x18fa;
        /**
         * FontFamily runs 0x18fb to 0x1900 in name order, and FontFamilyFont continues at 0x1901.
         */
        public static final int FontFamily_fontProviderAuthority = 0x18fb;
        /* Attributes for Font provider */
        public static final int FontFamily_fontProviderCerts = 0x18fc;
        public static final int FontFamily_fontProviderFetchStrategy = 0x18fd;
        public static final int FontFamily_fontProviderFetchTimeout = 0x18fe;
        public static final int FontFamily_fontProviderPackage = 0x18ff;
        public static final int FontFamily_fontProviderQuery = 0x1900;
        public static final int FontFamilyFont_android_font = 0x1901;
        /**
         * FontFamilyFont's android_ entries are numbered font, fontWeight, fontStyle, ttcIndex,
         * fontVariationSettings (0x1901 to 0x1905), not in the order declared. The unprefixed
         * entries with the same names follow by name at 0x1906 to 0x190a. So android_fontStyle
         * (0x1903) and fontStyle (0x1907) are separate values and cannot be interchanged.
         */
        public static final int FontFamilyFont_android_fontStyle = 0x1903;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x1905;
        public static final int FontFamilyFont_android_fontWeight = 0x1902;
        public static final int FontFamilyFont_android_ttcIndex = 0x1904;
        public static final int FontFamilyFont_font = 0x1906;
        public static final int FontFamilyFont_fontStyle = 0x1907;
        public static final int FontFamilyFont_fontVariationSettings = 0x1908;
        public static final int FontFamilyFont_fontWeight = 0x1909;
        public static final int FontFamilyFont_ttcIndex = 0x190a;
        public static final int ForegroundLinearLayout_android_foreground = 0x190b;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x190c;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x190d;
        /**
         * GradientColorItem (0x191a, 0x191b) is declared before GradientColor but numbered after
         * it. GradientColor spans 0x190e to 0x1919, and android_type, declared last, sits at
         * 0x1910.
         */
        public static final int GradientColorItem_android_color = 0x191a;
        public static final int GradientColorItem_android_offset = 0x191b;
        public static final int GradientColor_android_centerColor = 0x1915;
        public static final int GradientColor_android_centerX = 0x1911;
        public static final int GradientColor_android_centerY = 0x1912;
        public static final int GradientColor_android_endColor = 0x190f;
        public static final int GradientColor_android_endX = 0x1918;
        public static final int GradientColor_android_endY = 0x1919;
        public static final int GradientColor_android_gradientRadius = 0x1913;
        public static final int GradientColor_android_startColor = 0x190e;
        public static final int GradientColor_android_startX = 0x1916;
        public static final int GradientColor_android_startY = 0x1917;
        public static final int GradientColor_android_tileMode = 0x1914;
        /* For the gradient element in the drawable file */
        public static final int GradientColor_android_type = 0x1910;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x191c;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x191d;
        public static final int Insets_paddingRightSystemWindowInsets = 0x191e;
        public static final int LinearConstraintLayout_android_orientation = 0x191f;
        /* Attributes that can be used with a LinearLayoutCompat. */
        public static final int LinearLayoutCompat_android_baselineAligned = 0x1922;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x1923;
        /**
         * The four android_ entries are numbered gravity 0x1920, orientation 0x1921,
         * baselineAligned 0x1922, baselineAlignedChildIndex 0x1923. Their declared order puts the
         * last two first.
         */
        public static final int LinearLayoutCompat_android_gravity = 0x1920;
        public static final int LinearLayoutCompat_android_orientation = 0x1921;
        /* Attributes for placement of a child of this layout in a linear layout. */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x1929;
        /**
         * The child-layout entries are numbered layout_gravity 0x1929, layout_width 0x192a,
         * layout_height 0x192b, layout_weight 0x192c, which does not match the declared order.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x192b;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x192c;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x192a;
    }
}
