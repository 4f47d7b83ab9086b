/*
 * Holds named int constants, grouped by resource kind into nested static classes: styleable,
 * style, drawable, id, color, dimen, attr, bool, array and anim. There are no methods, no mutable
 * state and no call order; other code reads a number by its qualified name, such as R2.id.title.
 * The same simple name can appear in several nested classes with different values. Every field is
 * a static final int set from a literal, so it is a compile-time constant: javac copies the number
 * into each class that reads it, and a changed value only reaches that class when it is
 * recompiled. Some runs are written in hexadecimal and others in decimal, which changes only how a
 * number is spelled.
 */
package com.dorvetec.yzy;

// Style attribute index constants for a run of widget styleables.
public final class R2 {
    /**
     * The numbers here are written in hexadecimal up to 0x192c and in decimal from 6436 on, but
     * both runs sit on one number line. The lowest value, Chip_android_textAppearance = 0x17e4, is
     * 6116, and the highest, ucrop_UCropView_ucrop_show_oval_crop_frame, is 6950.
     */
    public static final class styleable {
        /**
         * The ChipGroup entries are listed ahead of the Chip entries but hold higher values.
         * 0x1811 to 0x1813 are 6161 to 6163, while the Chip entries below run from 0x17e4 (6116)
         * to 0x180c (6156), so a value cannot be read off its neighbour in the listing.
         */
        public static final int ChipGroup_selectionRequired = 0x1811;
        public static final int ChipGroup_singleLine = 0x1812;
        public static final int ChipGroup_singleSelection = 0x1813;
        /* Chip Attributes */
        public static final int Chip_android_checkable = 0x17e9;
        /**
         * The six Chip_android_ entries hold the group's lowest values, 0x17e4 to 0x17e9 (6116 to
         * 6121), but not in name order. textAppearance is lowest at 0x17e4, ellipsize is 0x17e6,
         * and checkable, listed first, is highest at 0x17e9.
         */
        public static final int Chip_android_ellipsize = 0x17e6;
        public static final int Chip_android_maxWidth = 0x17e7;
        public static final int Chip_android_text = 0x17e8;
        public static final int Chip_android_textAppearance = 0x17e4;
        public static final int Chip_android_textColor = 0x17e5;
        /**
         * From checkedIcon on, the Chip values climb by one per line in listing order, from 0x17ea
         * (6122) to textStartPadding at 0x180c (6156). For example, chipIconEnabled, eight lines
         * further down, is 0x17ea plus 8, which is 0x17f2 (6130).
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
        /**
         * closeIcon here is 0x17fc (6140). SearchView_closeIcon is 6686 and attr.closeIcon is 229,
         * so each prefix yields its own number for the same attribute name.
         */
        public static final int Chip_closeIcon = 0x17fc;
        public static final int Chip_closeIconEnabled = 0x17fd;
        public static final int Chip_closeIconEndPadding = 0x17fe;
        public static final int Chip_closeIconSize = 0x17ff;
        /**
         * 0x1800 follows 0x17ff. In decimal that is a step from 6143 to 6144, an ordinary step of
         * one even though three hex digits change at once.
         */
        public static final int Chip_closeIconStartPadding = 0x1800;
        public static final int Chip_closeIconTint = 0x1801;
        public static final int Chip_closeIconVisible = 0x1802;
        /**
         * ensureMinTouchTargetSize is 0x1803 (6147) here, 0x18ec (6380) under FloatingActionButton
         * and 344 in attr.
         */
        public static final int Chip_ensureMinTouchTargetSize = 0x1803;
        /**
         * hideMotionSpec is 0x1804 (6148) for Chip, 0x18e2 (6370) for ExtendedFloatingActionButton
         * and 0x18ef (6383) for FloatingActionButton. Each widget group carries its own copy.
         */
        public static final int Chip_hideMotionSpec = 0x1804;
        public static final int Chip_iconEndPadding = 0x1805;
        public static final int Chip_iconStartPadding = 0x1806;
        /**
         * rippleColor is 0x1807 (6151) here. It recurs as 0x18f3 under FloatingActionButton, 6474
         * under MaterialButton, 6505 under MaterialCardView and 0x2d0 (720) in attr.
         */
        public static final int Chip_rippleColor = 0x1807;
        public static final int Chip_shapeAppearance = 0x1808;
        public static final int Chip_shapeAppearanceOverlay = 0x1809;
        public static final int Chip_showMotionSpec = 0x180a;
        public static final int Chip_textEndPadding = 0x180b;
        public static final int Chip_textStartPadding = 0x180c;
        /**
         * The CircleImageView values, 0x1814 and 0x1815 (6164 and 6165), come right after
         * ChipGroup_singleSelection at 0x1813. In value order, the ChipGroup entries listed above
         * sit between the Chip run and this one.
         */
        public static final int CircleImageView_border_color = 0x1814;
        public static final int CircleImageView_border_width = 0x1815;
        /**
         * CircleTextProgressbar takes 0x1816 to 0x1819 (6166 to 6169) in listing order.
         * progresstext_color, in lower case after "progress", is a distinct identifier from
         * progressText at 0x1817, because Java names are case-sensitive.
         */
        public static final int CircleTextProgressbar_in_circle_color = 0x1816;
        public static final int CircleTextProgressbar_progressText = 0x1817;
        public static final int CircleTextProgressbar_progressTitle = 0x1818;
        public static final int CircleTextProgressbar_progresstext_color = 0x1819;
        /* Layout Attributes for CollapsingToolbarLayout's children. */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x182b;
        /**
         * The two CollapsingToolbarLayout_Layout entries, 0x182b and 0x182c (6187 and 6188), are
         * listed before the plain CollapsingToolbarLayout entries yet come after all of them in
         * value. Those entries run from 0x181a to 0x182a (6170 to 6186).
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x182c;
        /* CollapsingToolbarLayout attributes */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x181a;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x181b;
        public static final int CollapsingToolbarLayout_contentScrim = 0x181c;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x181d;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x181e;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x181f;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x1820;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x1821;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x1822;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x1823;
        /**
         * maxLines here is 0x1824 (6180). attr also has a maxLines constant with its own value,
         * 0x250 (592), and the two never clash because each is read through its own nested class.
         */
        public static final int CollapsingToolbarLayout_maxLines = 0x1824;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x1825;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x1826;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x1827;
        /**
         * CollapsingToolbarLayout_title is 0x1828 (6184). Toolbar_title is 6907 and attr.title is
         * 0x36d (877), so three different numbers carry the same final name.
         */
        public static final int CollapsingToolbarLayout_title = 0x1828;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x1829;
        /**
         * toolbarId, at 0x182a, closes the seventeen CollapsingToolbarLayout values that start at
         * collapsedTitleGravity 0x181a: 0x182a minus 0x181a is 0x10, which is 16 steps after the
         * first.
         */
        public static final int CollapsingToolbarLayout_toolbarId = 0x182a;
        /**
         * The three ColorStateListItem entries are listed in the reverse of their value order.
         * alpha is 0x182f (6191), android_alpha is 0x182e (6190) and android_color, further down,
         * is 0x182d (6189), the lowest of the three.
         */
        public static final int ColorStateListItem_alpha = 0x182f;
        public static final int ColorStateListItem_android_alpha = 0x182e;
        /* Color state list item attributes */
        public static final int ColorStateListItem_android_color = 0x182d;
        /**
         * CompoundButton takes 0x1830 to 0x1833 (6192 to 6195), the four values right after
         * ColorStateListItem_alpha at 0x182f. android_button is the lowest of them.
         */
        public static final int CompoundButton_android_button = 0x1830;
        public static final int CompoundButton_buttonCompat = 0x1831;
        public static final int CompoundButton_buttonTint = 0x1832;
        public static final int CompoundButton_buttonTintMode = 0x1833;
        /**
         * The five ConstraintLayout_Layout_android_ values span 0x1834 to 0x1838 (6196 to 6200),
         * but the listing scrambles them. orientation, listed last of the five, is lowest at
         * 0x1834, and maxHeight at 0x1836 sits above maxWidth at 0x1835.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x1836;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x1835;
        /* Constraint Layout Attributes */
        public static final int ConstraintLayout_Layout_android_minHeight = 0x1838;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x1837;
        public static final int ConstraintLayout_Layout_android_orientation = 0x1834;
        /**
         * From barrierAllowsGoneWidgets at 0x1839 (6201), the rest of ConstraintLayout_Layout
         * climbs by one per line to layout_optimizationLevel at 0x186f (6255). That is 0x36 plus
         * one, so 55 values.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1839;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x183a;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x183b;
        public static final int ConstraintLayout_Layout_constraintSet = 0x183c;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x183d;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x183e;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x183f;
        /**
         * layout_constraintBaseline_creator is 0x1840, which is 6208: 0x1800 is 6144 and 0x40 adds
         * 64.
         */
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
        /**
         * The same attribute name recurs under ConstraintSet with a different value.
         * layout_constraintHorizontal_bias is 0x1852 (6226) here, 0x18a5 (6309) there and 509 in
         * attr, so the prefix before the attribute name decides which number a reader gets.
         */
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
         * The two placeholder entries, 0x1870 and 0x1871 (6256 and 6257), directly follow
         * layout_optimizationLevel at 0x186f. ConstraintLayout_Layout and
         * ConstraintLayout_placeholder therefore form one unbroken run of values from 0x1834 to
         * 0x1871.
         */
        public static final int ConstraintLayout_placeholder_content = 0x1870;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x1871;
        /**
         * ConstraintSet's android_ entries fill 0x1872 to 0x188c (6258 to 6284). They are listed
         * by name but valued in another order: alpha is 0x187f, elevation is the highest at
         * 0x188c, and orientation, far down the list, is the lowest at 0x1872.
         */
        public static final int ConstraintSet_android_alpha = 0x187f;
        public static final int ConstraintSet_android_elevation = 0x188c;
        public static final int ConstraintSet_android_id = 0x1873;
        public static final int ConstraintSet_android_layout_height = 0x1876;
        public static final int ConstraintSet_android_layout_marginBottom = 0x187a;
        /**
         * marginStart (0x1889) and marginEnd (0x188a) sit well above the four side margins. Left,
         * top, right and bottom hold 0x1877, 0x1878, 0x1879 and 0x187a, so the side margins and
         * the start and end margins form two separate blocks of values.
         */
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
        /**
         * The rotation values are 0x1886 to 0x1888 (6278 to 6280), for rotation, rotationX and
         * rotationY in that order. They come after both scale entries at 0x1884 and 0x1885, which
         * are listed below them.
         */
        public static final int ConstraintSet_android_rotation = 0x1886;
        public static final int ConstraintSet_android_rotationX = 0x1887;
        public static final int ConstraintSet_android_rotationY = 0x1888;
        /**
         * The transform values follow their own order. Pivot is 0x1880 to 0x1881, translationX and
         * translationY are 0x1882 to 0x1883, scaleX and scaleY are 0x1884 to 0x1885, and rotation
         * is 0x1886 to 0x1888.
         */
        public static final int ConstraintSet_android_scaleX = 0x1884;
        public static final int ConstraintSet_android_scaleY = 0x1885;
        /* Transform view transform attributes */
        public static final int ConstraintSet_android_transformPivotX = 0x1880;
        public static final int ConstraintSet_android_transformPivotY = 0x1881;
        public static final int ConstraintSet_android_translationX = 0x1882;
        public static final int ConstraintSet_android_translationY = 0x1883;
        /**
         * translationZ is 0x188b (6283), cut off from translationX and translationY at 0x1882 and
         * 0x1883 by the scale, rotation and start and end margin values. It is one below elevation
         * at 0x188c.
         */
        public static final int ConstraintSet_android_translationZ = 0x188b;
        public static final int ConstraintSet_android_visibility = 0x1874;
        /**
         * After the android_ block ends with elevation at 0x188c, the other ConstraintSet entries
         * step by one in listing order. They run from 0x188d (6285) to layout_goneMarginTop at
         * 0x18c1 (6337), which is 53 values.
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
         * CoordinatorLayout_Layout holds 0x18c4 to 0x18ca (6340 to 6346). It is listed before
         * CoordinatorLayout_keylines and statusBarBackground, yet those hold the lower values
         * 0x18c2 and 0x18c3.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x18c4;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x18c5;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x18c6;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x18c7;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x18c8;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x18c9;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x18ca;
        /**
         * keylines here is 0x18c2 (6338), while attr.keylines is 477. The two are separate
         * constants reached through different nested classes.
         */
        public static final int CoordinatorLayout_keylines = 0x18c2;
        public static final int CoordinatorLayout_statusBarBackground = 0x18c3;
        /* View attributes */
        public static final int DefaultTimeBar_ad_marker_color = 0x18cb;
        /**
         * The DefaultTimeBar entries step by one in listing order, from ad_marker_color at 0x18cb
         * (6347) to unplayed_color at 0x18d7 (6359). That is thirteen values.
         */
        public static final int DefaultTimeBar_ad_marker_width = 0x18cc;
        public static final int DefaultTimeBar_bar_height = 0x18cd;
        public static final int DefaultTimeBar_buffered_color = 0x18ce;
        /**
         * The time-bar names recur under PlayerControlView and PlayerView with other numbers.
         * played_ad_marker_color is 0x18cf (6351) here, 6600 in PlayerControlView and 6625 in
         * PlayerView.
         */
        public static final int DefaultTimeBar_played_ad_marker_color = 0x18cf;
        public static final int DefaultTimeBar_played_color = 0x18d0;
        public static final int DefaultTimeBar_scrubber_color = 0x18d1;
        public static final int DefaultTimeBar_scrubber_disabled_size = 0x18d2;
        public static final int DefaultTimeBar_scrubber_dragged_size = 0x18d3;
        public static final int DefaultTimeBar_scrubber_drawable = 0x18d4;
        public static final int DefaultTimeBar_scrubber_enabled_size = 0x18d5;
        public static final int DefaultTimeBar_touch_target_height = 0x18d6;
        public static final int DefaultTimeBar_unplayed_color = 0x18d7;
        /**
         * DrawerArrowToggle uses the eight values 0x18d8 to 0x18df (6360 to 6367), one per line in
         * listing order, right after DefaultTimeBar_unplayed_color at 0x18d7.
         */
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
         * The two Behavior_Layout entries are listed ahead of the rest of
         * ExtendedFloatingActionButton but hold its highest values, 0x18e5 and 0x18e6 (6373 and
         * 6374). elevation through shrinkMotionSpec hold 0x18e0 to 0x18e4 (6368 to 6372).
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x18e6;
        public static final int ExtendedFloatingActionButton_elevation = 0x18e0;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x18e1;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x18e2;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x18e3;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x18e4;
        /* Layout attributes. */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x18f8;
        /**
         * android_enabled at 0x18e7 (6375) opens the FloatingActionButton values, and
         * backgroundTint through useCompatPadding follow at 0x18e8 to 0x18f7. behavior_autoHide,
         * listed first of the group, is last in value at 0x18f8 (6392).
         */
        public static final int FloatingActionButton_android_enabled = 0x18e7;
        /* View attributes */
        public static final int FloatingActionButton_backgroundTint = 0x18e8;
        public static final int FloatingActionButton_backgroundTintMode = 0x18e9;
        /**
         * borderWidth is 0x18ea (6378) here, PasswordInputView_borderWidth is 6590 and
         * attr.borderWidth is 156. The same attribute name maps to a different constant in each
         * group that lists it.
         */
        public static final int FloatingActionButton_borderWidth = 0x18ea;
        /**
         * FloatingActionButton_elevation is 0x18eb (6379), eleven above
         * ExtendedFloatingActionButton_elevation at 0x18e0 (6368). elevation also appears under
         * MaterialButton (6467), NavigationView (6570), SnackbarLayout (6740) and attr (332).
         */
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
        /**
         * FlowLayout's two values, 0x18f9 and 0x18fa (6393 and 6394), come right after
         * FloatingActionButton_Behavior_Layout_behavior_autoHide at 0x18f8.
         */
        public static final int FlowLayout_lineSpacing = 0x18fa;
        /**
         * FontFamily holds six values in name order, 0x18fb to 0x1900 (6395 to 6400).
         * fontProviderQuery ends the run exactly on 0x1900.
         */
        public static final int FontFamily_fontProviderAuthority = 0x18fb;
        /* Attributes for Font provider */
        public static final int FontFamily_fontProviderCerts = 0x18fc;
        public static final int FontFamily_fontProviderFetchStrategy = 0x18fd;
        public static final int FontFamily_fontProviderFetchTimeout = 0x18fe;
        public static final int FontFamily_fontProviderPackage = 0x18ff;
        public static final int FontFamily_fontProviderQuery = 0x1900;
        /**
         * The FontFamilyFont android_ entries take 0x1901 to 0x1905 out of name order: font,
         * fontWeight, fontStyle, ttcIndex, then fontVariationSettings. The unprefixed font,
         * fontStyle, fontVariationSettings, fontWeight and ttcIndex then follow in name order at
         * 0x1906 to 0x190a.
         */
        public static final int FontFamilyFont_android_font = 0x1901;
        public static final int FontFamilyFont_android_fontStyle = 0x1903;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x1905;
        public static final int FontFamilyFont_android_fontWeight = 0x1902;
        public static final int FontFamilyFont_android_ttcIndex = 0x1904;
        public static final int FontFamilyFont_font = 0x1906;
        public static final int FontFamilyFont_fontStyle = 0x1907;
        public static final int FontFamilyFont_fontVariationSettings = 0x1908;
        public static final int FontFamilyFont_fontWeight = 0x1909;
        public static final int FontFamilyFont_ttcIndex = 0x190a;
        /**
         * ForegroundLinearLayout takes 0x190b to 0x190d (6411 to 6413), with its two android_
         * entries first and foregroundInsidePadding last.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x190b;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x190c;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x190d;
        /**
         * GradientColorItem is listed before GradientColor, but its values, 0x191a and 0x191b
         * (6426 and 6427), come after the whole GradientColor run, which spans 0x190e to 0x1919
         * (6414 to 6425).
         */
        public static final int GradientColorItem_android_color = 0x191a;
        public static final int GradientColorItem_android_offset = 0x191b;
        /**
         * The GradientColor values ignore the listing. startColor is 0x190e, endColor 0x190f, type
         * 0x1910, centerX and centerY 0x1911 to 0x1912, gradientRadius 0x1913, tileMode 0x1914 and
         * centerColor 0x1915. startX, startY, endX and endY follow at 0x1916 to 0x1919.
         */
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
        /**
         * The three Insets entries, for bottom, left and right, take 0x191c to 0x191e (6428 to
         * 6430) in name order.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 0x191c;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x191d;
        public static final int Insets_paddingRightSystemWindowInsets = 0x191e;
        /**
         * LinearConstraintLayout has the single value 0x191f (6431). The same android_orientation
         * name appears under ConstraintLayout_Layout (0x1834), ConstraintSet (0x1872),
         * LinearLayoutCompat (0x1921), RecyclerView (6666) and ViewPager2 (6931).
         */
        public static final int LinearConstraintLayout_android_orientation = 0x191f;
        /* Attributes that can be used with a LinearLayoutCompat. */
        public static final int LinearLayoutCompat_android_baselineAligned = 0x1922;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x1923;
        /**
         * LinearLayoutCompat's android_ values start with gravity at 0x1920 (6432) and orientation
         * at 0x1921, then baselineAligned at 0x1922 and baselineAlignedChildIndex at 0x1923. The
         * two entries listed first therefore hold the two higher values.
         */
        public static final int LinearLayoutCompat_android_gravity = 0x1920;
        public static final int LinearLayoutCompat_android_orientation = 0x1921;
        /* Attributes for placement of a child of this layout in a linear layout. */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x1929;
        /**
         * The LinearLayoutCompat_Layout values are gravity 0x1929, width 0x192a, height 0x192b and
         * weight 0x192c (6441 to 6444). They sit above every other LinearLayoutCompat value,
         * including divider through showDividers.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x192b;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x192c;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x192a;
        /**
         * The listing switches from hexadecimal to decimal here without a break in the numbers.
         * 6436 is 0x1924, the value right after baselineAlignedChildIndex at 0x1923, so weightSum
         * is the last of the group's android_ values.
         */
        public static final int LinearLayoutCompat_android_weightSum = 6436;
        /**
         * divider to showDividers take 6437 to 6440, which is 0x1925 to 0x1928. That places the
         * LinearLayoutCompat_Layout entries, 0x1929 to 0x192c, directly after them.
         */
        public static final int LinearLayoutCompat_divider = 6437;
        public static final int LinearLayoutCompat_dividerPadding = 6438;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6439;
        public static final int LinearLayoutCompat_showDividers = 6440;
        /**
         * ListPopupWindow's two offsets take 6445 and 6446, the next values after
         * LinearLayoutCompat_Layout_android_layout_weight at 0x192c, which is 6444.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6445;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6446;
        /**
         * MDRootLayout has the single value 6447. attr.md_reduce_padding_no_title_no_buttons is
         * 0x269 (617), a separate constant with the same final name.
         */
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 6447;
        /**
         * MaterialAlertDialogTheme is listed before MaterialAlertDialog yet holds 6452 to 6456,
         * after MaterialAlertDialog's four background insets at 6448 to 6451.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6452;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6453;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6454;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6455;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6456;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6448;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 6449;
        public static final int MaterialAlertDialog_backgroundInsetStart = 6450;
        public static final int MaterialAlertDialog_backgroundInsetTop = 6451;
        /**
         * android_inputType is 6457 here and 6684 under SearchView.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 6457;
        /**
         * MaterialButtonToggleGroup comes before MaterialButton in the listing but after it in
         * value. It holds 6479 to 6481, following MaterialButton_strokeWidth at 6478.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 6479;
        /**
         * selectionRequired is 6480 here but 0x1811 (6161) under ChipGroup and 0x2e1 (737) in
         * attr. singleSelection likewise is 6481 here and 0x1813 (6163) under ChipGroup.
         */
        public static final int MaterialButtonToggleGroup_selectionRequired = 6480;
        public static final int MaterialButtonToggleGroup_singleSelection = 6481;
        /**
         * MaterialButton's android_ values are background 6458, insetLeft 6459, insetRight 6460,
         * insetTop 6461, insetBottom 6462 and checkable 6463. backgroundTint through strokeWidth
         * follow in name order from 6464 to 6478.
         */
        public static final int MaterialButton_android_background = 6458;
        public static final int MaterialButton_android_checkable = 6463;
        public static final int MaterialButton_android_insetBottom = 6462;
        public static final int MaterialButton_android_insetLeft = 6459;
        public static final int MaterialButton_android_insetRight = 6460;
        public static final int MaterialButton_android_insetTop = 6461;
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
         * MaterialCalendarItem uses MaterialButton's inset order in its own range: insetLeft 6491,
         * insetRight 6492, insetTop 6493 and insetBottom 6494. The item entries follow at 6495 to
         * 6500.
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
         * MaterialCalendar, listed after MaterialCalendarItem, holds the lower range 6482 to 6490.
         * It starts right after MaterialButtonToggleGroup_singleSelection at 6481.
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
        public static final int MaterialCardView_android_checkable = 6501;
        public static final int MaterialCardView_cardForegroundColor = 6502;
        /**
         * checkedIcon is 6503 here, 0x17ea (6122) under Chip and 202 in attr.
         */
        public static final int MaterialCardView_checkedIcon = 6503;
        public static final int MaterialCardView_checkedIconTint = 6504;
        public static final int MaterialCardView_rippleColor = 6505;
        public static final int MaterialCardView_shapeAppearance = 6506;
        public static final int MaterialCardView_shapeAppearanceOverlay = 6507;
        /**
         * MaterialCardView_state_dragged is 6508. attr.state_dragged is 0x309, which is 777.
         */
        public static final int MaterialCardView_state_dragged = 6508;
        public static final int MaterialCardView_strokeColor = 6509;
        public static final int MaterialCardView_strokeWidth = 6510;
        /**
         * useMaterialThemeColors gets a separate value in each widget group: 6512 here, 6520 under
         * MaterialRadioButton and 6775 under SwitchMaterial.
         */
        public static final int MaterialCheckBox_buttonTint = 6511;
        public static final int MaterialCheckBox_useMaterialThemeColors = 6512;
        /**
         * android_tint at 6513 comes first, ahead of the five mpb_ entries at 6514 to 6518.
         */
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
        public static final int MaterialTextAppearance_android_lineHeight = 6523;
        public static final int MaterialTextAppearance_lineHeight = 6524;
        /**
         * In MaterialTextView, android_textAppearance (6525) comes before android_lineHeight
         * (6526) in value, though it is listed after it. The unprefixed lineHeight is 6527.
         */
        public static final int MaterialTextView_android_lineHeight = 6526;
        public static final int MaterialTextView_android_textAppearance = 6525;
        public static final int MaterialTextView_lineHeight = 6527;
        /**
         * MaxHeightScrollView_maxHeight is 6528, while attr.maxHeight is 0x24e, which is 590.
         */
        public static final int MaxHeightScrollView_maxHeight = 6528;
        /**
         * MenuGroup's six values are all android_ entries, 6529 to 6534, in an order of their own.
         * enabled is 6529, id 6530, visible 6531, menuCategory 6532, orderInCategory 6533 and
         * checkableBehavior 6534.
         */
        public static final int MenuGroup_android_checkableBehavior = 6534;
        public static final int MenuGroup_android_enabled = 6529;
        public static final int MenuGroup_android_id = 6530;
        public static final int MenuGroup_android_menuCategory = 6532;
        public static final int MenuGroup_android_orderInCategory = 6533;
        public static final int MenuGroup_android_visible = 6531;
        /**
         * MenuItem's android_ entries take 6535 to 6547 and the rest take 6548 to 6557.
         * actionLayout, listed first, is therefore only the fourteenth value of the group; the
         * lowest is android_icon at 6535.
         */
        public static final int MenuItem_actionLayout = 6548;
        public static final int MenuItem_actionProviderClass = 6549;
        public static final int MenuItem_actionViewClass = 6550;
        public static final int MenuItem_alphabeticModifiers = 6551;
        /**
         * alphabeticShortcut (6544) and numericShortcut (6545) are neighbours in value.
         * alphabeticModifiers (6551) and numericModifiers (6555) sit in the later run with the
         * other non-android_ names.
         */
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
         * MenuView's android_ values run windowAnimationStyle 6558, itemTextAppearance 6559,
         * horizontalDivider 6560, verticalDivider 6561, headerBackground 6562, itemBackground 6563
         * and itemIconDisabledAlpha 6564. preserveIconSpacing (6565) and subMenuArrow (6566) close
         * the group.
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
        /**
         * NavigationView has 21 values, 6567 to 6587. android_background,
         * android_fitsSystemWindows and android_maxWidth come first, and menu comes last.
         */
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
        /**
         * PasswordInputView holds six values in name order, 6588 to 6593.
         */
        public static final int PasswordInputView_borderColor = 6588;
        public static final int PasswordInputView_borderRadius = 6589;
        public static final int PasswordInputView_borderWidth = 6590;
        public static final int PasswordInputView_passwordColor = 6591;
        public static final int PasswordInputView_passwordLength = 6592;
        public static final int PasswordInputView_passwordWidth = 6593;
        /**
         * PlayerControlView runs from 6594 to 6613, twenty values, and repeats all thirteen
         * DefaultTimeBar names with new numbers. For example, scrubber_color is 0x18d1 (6353)
         * there and 6604 here.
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
         * PlayerView runs from 6614 to 6645, 32 values. It carries every DefaultTimeBar name, plus
         * controller_layout_id, fastforward_increment, repeat_toggle_modes, rewind_increment,
         * show_shuffle_button, show_timeout and time_bar_min_update_interval from
         * PlayerControlView, each with its own number.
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
        /**
         * player_layout_id (6627) and controller_layout_id (6619) are separate constants. The
         * second also exists under PlayerControlView as 6598.
         */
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
         * PopupWindowBackgroundState is listed ahead of PopupWindow but takes 6649. That is after
         * PopupWindow's popupBackground 6646, popupAnimationStyle 6647 and overlapAnchor 6648.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 6649;
        public static final int PopupWindow_android_popupAnimationStyle = 6647;
        public static final int PopupWindow_android_popupBackground = 6646;
        public static final int PopupWindow_overlapAnchor = 6648;
        public static final int Preference_useStockLayout = 6650;
        public static final int PreviewView_implementationMode = 6651;
        /**
         * ProgressIndicator holds eleven values, 6652 to 6662, with android_indeterminate first.
         * indicatorColor (6656) and indicatorColors (6657) are separate constants one apart.
         */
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
        /**
         * RangeSlider_values is 6663, while attr.values is 0x3a9, which is 937.
         */
        public static final int RangeSlider_values = 6663;
        /**
         * RecycleListView and RecyclerView are different identifiers with separate values: 6664 to
         * 6665 here, and 6666 to 6677 for RecyclerView.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 6664;
        public static final int RecycleListView_paddingTopNoTitle = 6665;
        /**
         * RecyclerView's android_ values are orientation 6666, clipToPadding 6667 and
         * descendantFocusability 6668. The fast-scroll entries and the rest follow from 6669 to
         * 6677.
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
        /**
         * RecyclerView_spanCount is 6676, while attr.spanCount is 0x2f9, which is 761.
         */
        public static final int RecyclerView_spanCount = 6676;
        public static final int RecyclerView_stackFromEnd = 6677;
        /**
         * borderRadius is 6678 here, 6589 under PasswordInputView and 155 in attr.
         */
        public static final int RoundImageView_borderRadius = 6678;
        /**
         * RoundImageView_type is 6679, while attr.type is 0x38e, which is 910.
         */
        public static final int RoundImageView_type = 6679;
        public static final int ScrimInsetsFrameLayout_insetForeground = 6680;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6681;
        /**
         * SearchView's android_ values are focusable 6682, maxWidth 6683, inputType 6684 and
         * imeOptions 6685. imeOptions, listed second, is therefore the last of the four.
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
        /**
         * SearchView_layout is 6691, while attr.layout is 482.
         */
        public static final int SearchView_layout = 6691;
        public static final int SearchView_queryBackground = 6692;
        public static final int SearchView_queryHint = 6693;
        public static final int SearchView_searchHintIcon = 6694;
        public static final int SearchView_searchIcon = 6695;
        public static final int SearchView_submitBackground = 6696;
        public static final int SearchView_suggestionRowLayout = 6697;
        public static final int SearchView_voiceIcon = 6698;
        /**
         * ShapeAppearance holds ten values, 6699 to 6708. The five cornerFamily entries come
         * first, then the five cornerSize entries, and each set puts the whole-shape entry before
         * its four corners.
         */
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
        /**
         * shapeAppearance and shapeAppearanceOverlay recur with new numbers under Chip (0x1808,
         * 0x1809), FloatingActionButton (0x18f4, 0x18f5), MaterialButton (6475, 6476),
         * MaterialCardView (6506, 6507), MaterialShape (6521, 6522), here (6709, 6710) and
         * TextInputLayout (6873, 6874).
         */
        public static final int ShapeableImageView_shapeAppearance = 6709;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 6710;
        public static final int ShapeableImageView_strokeColor = 6711;
        public static final int ShapeableImageView_strokeWidth = 6712;
        /**
         * Slider's android_ values are value 6713, stepSize 6714, valueFrom 6715 and valueTo 6716.
         * value, listed second, is the lowest.
         */
        public static final int Slider_android_stepSize = 6714;
        public static final int Slider_android_value = 6713;
        public static final int Slider_android_valueFrom = 6715;
        public static final int Slider_android_valueTo = 6716;
        /**
         * From haloColor at 6717 to trackHeight at 6730, the Slider entries step by one in listing
         * order, fourteen values in all.
         */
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
         * SnackbarLayout is listed before Snackbar but valued after it. Snackbar's three styles
         * take 6731 to 6733, and SnackbarLayout starts at android_maxWidth, 6734.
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
         * Spinner's android_ values are entries 6742, popupBackground 6743, prompt 6744 and
         * dropDownWidth 6745. dropDownWidth, listed first, is the highest.
         */
        public static final int Spinner_android_dropDownWidth = 6745;
        public static final int Spinner_android_entries = 6742;
        public static final int Spinner_android_popupBackground = 6743;
        public static final int Spinner_android_prompt = 6744;
        /**
         * popupTheme is 6746 here, 6903 under Toolbar and 0x2b6 (694) in attr.
         */
        public static final int Spinner_popupTheme = 6746;
        public static final int StateListDrawableItem_android_drawable = 6753;
        /**
         * StateListDrawable's values run dither 6747, visible 6748, variablePadding 6749,
         * constantSize 6750, enterFadeDuration 6751 and exitFadeDuration 6752.
         * StateListDrawableItem, listed above, follows at 6753.
         */
        public static final int StateListDrawable_android_constantSize = 6750;
        public static final int StateListDrawable_android_dither = 6747;
        public static final int StateListDrawable_android_enterFadeDuration = 6751;
        public static final int StateListDrawable_android_exitFadeDuration = 6752;
        public static final int StateListDrawable_android_variablePadding = 6749;
        public static final int StateListDrawable_android_visible = 6748;
        /**
         * SubsamplingScaleImageView holds six values in name order, 6754 to 6759.
         */
        public static final int SubsamplingScaleImageView_assetName = 6754;
        public static final int SubsamplingScaleImageView_panEnabled = 6755;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 6756;
        /**
         * SubsamplingScaleImageView_src is 6757, while attr.src is 0x2fe, which is 766.
         */
        public static final int SubsamplingScaleImageView_src = 6757;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 6758;
        public static final int SubsamplingScaleImageView_zoomEnabled = 6759;
        /**
         * SwipeRefreshLayout_direction is 6760, while attr.direction is 311.
         */
        public static final int SwipeRefreshLayout_direction = 6760;
        /**
         * textOn (6761) comes before textOff (6762) in value, the opposite of the listing.
         * android_thumb at 6763 closes the android_ part, and showText through trackTintMode
         * follow at 6764 to 6774.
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
         * TabItem's three android_ entries take 6776 to 6778 in name order.
         */
        public static final int TabItem_android_icon = 6776;
        public static final int TabItem_android_layout = 6777;
        public static final int TabItem_android_text = 6778;
        /**
         * TabLayout holds 25 values, tabBackground 6779 to tabUnboundedRipple 6803, one per line
         * in listing order.
         */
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
         * TextAppearance's android_ values run in their own order: textSize 6804, typeface 6805,
         * textStyle 6806, textColor 6807, textColorHint 6808, textColorLink 6809, shadowColor
         * 6810, shadowDx 6811, shadowDy 6812, shadowRadius 6813, fontFamily 6814 and
         * textFontWeight 6815.
         */
        public static final int TextAppearance_android_fontFamily = 6814;
        public static final int TextAppearance_android_shadowColor = 6810;
        public static final int TextAppearance_android_shadowDx = 6811;
        public static final int TextAppearance_android_shadowDy = 6812; // android:shadowDy
        public static final int TextAppearance_android_shadowRadius = 6813; // android:shadowRadius
        public static final int TextAppearance_android_textColor = 6807; // android:textColor
        public static final int TextAppearance_android_textColorHint = 6808; // android:textColorHint
        public static final int TextAppearance_android_textColorLink = 6809; // android:textColorLink
        public static final int TextAppearance_android_textFontWeight = 6815; // android:textFontWeight
        public static final int TextAppearance_android_textSize = 6804; // android:textSize
        public static final int TextAppearance_android_textStyle = 6806; // android:textStyle
        public static final int TextAppearance_android_typeface = 6805; // android:typeface
        /**
         * android_fontFamily and fontFamily are two constants, 6814 and 6816, with textFontWeight
         * at 6815 between them.
         */
        public static final int TextAppearance_fontFamily = 6816; // fontFamily
        public static final int TextAppearance_fontVariationSettings = 6817; // fontVariationSettings
        public static final int TextAppearance_textAllCaps = 6818; // textAllCaps
        public static final int TextAppearance_textLocale = 6819; // textLocale
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6820; // textInputLayoutFocusedRectEnabled
        /**
         * TextInputLayout's three android_ values are enabled 6821, textColorHint 6822 and hint
         * 6823. boxBackgroundColor starts the rest at 6824, and the group climbs by one per line
         * to suffixTextColor at 6882, 59 values after the android_ ones.
         */
        public static final int TextInputLayout_android_enabled = 6821; // android:enabled
        public static final int TextInputLayout_android_hint = 6823; // android:hint
        public static final int TextInputLayout_android_textColorHint = 6822; // android:textColorHint
        public static final int TextInputLayout_boxBackgroundColor = 6824; // boxBackgroundColor
        public static final int TextInputLayout_boxBackgroundMode = 6825; // boxBackgroundMode
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6826; // boxCollapsedPaddingTop
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6827; // boxCornerRadiusBottomEnd
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6828; // boxCornerRadiusBottomStart
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6829; // boxCornerRadiusTopEnd
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6830; // boxCornerRadiusTopStart
        public static final int TextInputLayout_boxStrokeColor = 6831; // boxStrokeColor
        public static final int TextInputLayout_boxStrokeErrorColor = 6832; // boxStrokeErrorColor
        public static final int TextInputLayout_boxStrokeWidth = 6833; // boxStrokeWidth
        public static final int TextInputLayout_boxStrokeWidthFocused = 6834; // boxStrokeWidthFocused
        public static final int TextInputLayout_counterEnabled = 6835; // counterEnabled
        public static final int TextInputLayout_counterMaxLength = 6836; // counterMaxLength
        public static final int TextInputLayout_counterOverflowTextAppearance = 6837; // counterOverflowTextAppearance
        public static final int TextInputLayout_counterOverflowTextColor = 6838; // counterOverflowTextColor
        public static final int TextInputLayout_counterTextAppearance = 6839; // counterTextAppearance
        public static final int TextInputLayout_counterTextColor = 6840; // counterTextColor
        public static final int TextInputLayout_endIconCheckable = 6841; // endIconCheckable
        public static final int TextInputLayout_endIconContentDescription = 6842; // endIconContentDescription
        public static final int TextInputLayout_endIconDrawable = 6843; // endIconDrawable
        public static final int TextInputLayout_endIconMode = 6844; // endIconMode
        public static final int TextInputLayout_endIconTint = 6845; // endIconTint
        public static final int TextInputLayout_endIconTintMode = 6846; // endIconTintMode
        public static final int TextInputLayout_errorContentDescription = 6847; // errorContentDescription
        public static final int TextInputLayout_errorEnabled = 6848; // errorEnabled
        public static final int TextInputLayout_errorIconDrawable = 6849; // errorIconDrawable
        public static final int TextInputLayout_errorIconTint = 6850; // errorIconTint
        public static final int TextInputLayout_errorIconTintMode = 6851; // errorIconTintMode
        public static final int TextInputLayout_errorTextAppearance = 6852; // errorTextAppearance
        public static final int TextInputLayout_errorTextColor = 6853; // errorTextColor
        public static final int TextInputLayout_helperText = 6854; // helperText
        public static final int TextInputLayout_helperTextEnabled = 6855; // helperTextEnabled
        public static final int TextInputLayout_helperTextTextAppearance = 6856; // helperTextTextAppearance
        public static final int TextInputLayout_helperTextTextColor = 6857; // helperTextTextColor
        public static final int TextInputLayout_hintAnimationEnabled = 6858; // hintAnimationEnabled
        public static final int TextInputLayout_hintEnabled = 6859; // hintEnabled
        public static final int TextInputLayout_hintTextAppearance = 6860; // hintTextAppearance
        public static final int TextInputLayout_hintTextColor = 6861; // hintTextColor
        public static final int TextInputLayout_passwordToggleContentDescription = 6862; // passwordToggleContentDescription
        public static final int TextInputLayout_passwordToggleDrawable = 6863; // passwordToggleDrawable
        public static final int TextInputLayout_passwordToggleEnabled = 6864; // passwordToggleEnabled
        public static final int TextInputLayout_passwordToggleTint = 6865; // passwordToggleTint
        public static final int TextInputLayout_passwordToggleTintMode = 6866; // passwordToggleTintMode
        public static final int TextInputLayout_placeholderText = 6867; // placeholderText
        public static final int TextInputLayout_placeholderTextAppearance = 6868; // placeholderTextAppearance
        public static final int TextInputLayout_placeholderTextColor = 6869; // placeholderTextColor
        public static final int TextInputLayout_prefixText = 6870; // prefixText
        public static final int TextInputLayout_prefixTextAppearance = 6871; // prefixTextAppearance
        public static final int TextInputLayout_prefixTextColor = 6872; // prefixTextColor
        public static final int TextInputLayout_shapeAppearance = 6873; // shapeAppearance
        public static final int TextInputLayout_shapeAppearanceOverlay = 6874; // shapeAppearanceOverlay
        public static final int TextInputLayout_startIconCheckable = 6875; // startIconCheckable
        public static final int TextInputLayout_startIconContentDescription = 6876; // startIconContentDescription
        public static final int TextInputLayout_startIconDrawable = 6877; // startIconDrawable
        public static final int TextInputLayout_startIconTint = 6878; // startIconTint
        public static final int TextInputLayout_startIconTintMode = 6879; // startIconTintMode
        public static final int TextInputLayout_suffixText = 6880; // suffixText
        public static final int TextInputLayout_suffixTextAppearance = 6881; // suffixTextAppearance
        public static final int TextInputLayout_suffixTextColor = 6882; // suffixTextColor
        /**
         * ThemeEnforcement takes 6883 to 6885, with android_textAppearance lowest.
         */
        public static final int ThemeEnforcement_android_textAppearance = 6883; // android:textAppearance
        public static final int ThemeEnforcement_enforceMaterialTheme = 6884; // enforceMaterialTheme
        public static final int ThemeEnforcement_enforceTextAppearance = 6885; // enforceTextAppearance
        /**
         * Toolbar holds thirty values, 6886 to 6915, one per line in listing order, with its two
         * android_ entries first.
         */
        public static final int Toolbar_android_gravity = 6886; // android:gravity
        public static final int Toolbar_android_minHeight = 6887; // android:minHeight
        public static final int Toolbar_buttonGravity = 6888; // buttonGravity
        public static final int Toolbar_collapseContentDescription = 6889; // collapseContentDescription
        public static final int Toolbar_collapseIcon = 6890; // collapseIcon
        public static final int Toolbar_contentInsetEnd = 6891; // contentInsetEnd
        public static final int Toolbar_contentInsetEndWithActions = 6892; // contentInsetEndWithActions
        public static final int Toolbar_contentInsetLeft = 6893; // contentInsetLeft
        public static final int Toolbar_contentInsetRight = 6894; // contentInsetRight
        public static final int Toolbar_contentInsetStart = 6895; // contentInsetStart
        public static final int Toolbar_contentInsetStartWithNavigation = 6896; // contentInsetStartWithNavigation
        public static final int Toolbar_logo = 6897; // logo
        public static final int Toolbar_logoDescription = 6898; // logoDescription
        public static final int Toolbar_maxButtonHeight = 6899; // maxButtonHeight
        public static final int Toolbar_menu = 6900; // menu
        public static final int Toolbar_navigationContentDescription = 6901; // navigationContentDescription
        public static final int Toolbar_navigationIcon = 6902; // navigationIcon
        public static final int Toolbar_popupTheme = 6903; // popupTheme
        public static final int Toolbar_subtitle = 6904; // subtitle
        public static final int Toolbar_subtitleTextAppearance = 6905; // subtitleTextAppearance
        public static final int Toolbar_subtitleTextColor = 6906; // subtitleTextColor
        public static final int Toolbar_title = 6907; // title
        public static final int Toolbar_titleMargin = 6908; // titleMargin
        public static final int Toolbar_titleMarginBottom = 6909; // titleMarginBottom
        public static final int Toolbar_titleMarginEnd = 6910; // titleMarginEnd
        public static final int Toolbar_titleMarginStart = 6911; // titleMarginStart
        public static final int Toolbar_titleMarginTop = 6912; // titleMarginTop
        /**
         * titleMargin (6908) and titleMargins (6913) differ by one letter and are separate
         * constants. titleMarginBottom, End, Start and Top sit between them at 6909 to 6912.
         */
        public static final int Toolbar_titleMargins = 6913; // titleMargins
        public static final int Toolbar_titleTextAppearance = 6914; // titleTextAppearance
        public static final int Toolbar_titleTextColor = 6915; // titleTextColor
        /**
         * Tooltip's android_ values run textAppearance 6916, padding 6917, layout_margin 6918,
         * minWidth 6919, minHeight 6920 and text 6921. backgroundTint is 6922.
         */
        public static final int Tooltip_android_layout_margin = 6918; // android:layout_margin
        public static final int Tooltip_android_minHeight = 6920; // android:minHeight
        public static final int Tooltip_android_minWidth = 6919; // android:minWidth
        public static final int Tooltip_android_padding = 6917; // android:padding
        public static final int Tooltip_android_text = 6921; // android:text
        public static final int Tooltip_android_textAppearance = 6916; // android:textAppearance
        public static final int Tooltip_backgroundTint = 6922; // backgroundTint
        /**
         * ViewBackgroundHelper, ViewPager2 and ViewStubCompat are listed before View but take
         * higher values, 6928 to 6934. View holds 6923 to 6927, right after Tooltip_backgroundTint
         * at 6922.
         */
        public static final int ViewBackgroundHelper_android_background = 6928; // android:background
        public static final int ViewBackgroundHelper_backgroundTint = 6929; // backgroundTint
        public static final int ViewBackgroundHelper_backgroundTintMode = 6930; // backgroundTintMode
        public static final int ViewPager2_android_orientation = 6931; // android:orientation
        public static final int ViewStubCompat_android_id = 6932; // android:id
        public static final int ViewStubCompat_android_inflatedId = 6934; // android:inflatedId
        public static final int ViewStubCompat_android_layout = 6933; // android:layout
        public static final int View_android_focusable = 6924; // android:focusable
        public static final int View_android_theme = 6923; // android:theme
        public static final int View_paddingEnd = 6925; // paddingEnd
        public static final int View_paddingStart = 6926; // paddingStart
        /**
         * View_theme (6927) and View_android_theme (6923) are separate constants. attr.theme is a
         * third, 0x35a (858).
         */
        public static final int View_theme = 6927; // theme
        /**
         * The ucrop_ entries end the styleable values. The three AspectRatioTextView values take
         * 6935 to 6937 and the thirteen UCropView values take 6938 to 6950, the highest number in
         * this class.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 6935; // ucrop_artv_ratio_title
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 6936; // ucrop_artv_ratio_x
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 6937; // ucrop_artv_ratio_y
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6938; // ucrop_aspect_ratio_x
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6939; // ucrop_aspect_ratio_y
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 6940; // ucrop_circle_dimmed_layer
        public static final int ucrop_UCropView_ucrop_dimmed_color = 6941; // ucrop_dimmed_color
        public static final int ucrop_UCropView_ucrop_frame_color = 6942; // ucrop_frame_color
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6943; // ucrop_frame_stroke_size
        public static final int ucrop_UCropView_ucrop_grid_color = 6944; // ucrop_grid_color
        public static final int ucrop_UCropView_ucrop_grid_column_count = 6945; // ucrop_grid_column_count
        public static final int ucrop_UCropView_ucrop_grid_row_count = 6946; // ucrop_grid_row_count
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6947; // ucrop_grid_stroke_size
        public static final int ucrop_UCropView_ucrop_show_frame = 6948; // ucrop_show_frame
        public static final int ucrop_UCropView_ucrop_show_grid = 6949; // ucrop_show_grid
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6950; // ucrop_show_oval_crop_frame
    }
    /**
     * Style constants are plain decimal, from ActionBarThemeOverlay at 5013 up to
     * Widget_MaterialComponents_Toolbar_Primary at 5756. Like the other nested classes, this one
     * holds only constants and is read as R2.style.
     */
    public static final class style {
        public static final int ActionBarThemeOverlay = 5013;
        public static final int AlertDialog_AppCompat = 5014;
        public static final int AlertDialog_AppCompat_Light = 5015;
        public static final int AndroidThemeColorAccentYellow = 5016;
        public static final int Animation_AppCompat_Dialog = 5017;
        public static final int Animation_AppCompat_DropDownUp = 5018;
        public static final int Animation_AppCompat_Tooltip = 5019;
        public static final int Animation_Design_BottomSheetDialog = 5020;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5021;
        public static final int AppTheme = 5022;
        /**
         * AppThemeBase is listed before AppTheme_NoActionBar and AppTheme_NoActionBar_Fullscreen,
         * yet its 5025 is higher than their 5023 and 5024. Listing order and value order part ways
         * here.
         */
        public static final int AppThemeBase = 5025;
        public static final int AppTheme_NoActionBar = 5023;
        public static final int AppTheme_NoActionBar_Fullscreen = 5024;
        public static final int AppWelcome = 5026;
        /**
         * BaseNoActionBarTheme sits among values near 5026 in the listing but holds 5247. That is
         * above every Base_ value shown, the highest of which is
         * Base_Widget_AppCompat_ActionButton at 5179.
         */
        public static final int BaseNoActionBarTheme = 5247;
        public static final int Base_AlertDialog_AppCompat = 5027;
        public static final int Base_AlertDialog_AppCompat_Light = 5028;
        public static final int Base_Animation_AppCompat_Dialog = 5029;
        public static final int Base_Animation_AppCompat_DropDownUp = 5030;
        public static final int Base_Animation_AppCompat_Tooltip = 5031;
        public static final int Base_CardView = 5032;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (5034) is listed before
         * Base_DialogWindowTitle_AppCompat (5033) but is one higher.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5034;
        public static final int Base_DialogWindowTitle_AppCompat = 5033;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5035;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5036;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5037;
        /**
         * The Base_TextAppearance entries climb by one per line from 5038 to 5089, 52 values.
         * Base_TextAppearance_AppCompat_Title at 5063 is therefore 25 steps after the first entry.
         */
        public static final int Base_TextAppearance_AppCompat = 5038;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5039;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5040;
        public static final int Base_TextAppearance_AppCompat_Button = 5041;
        public static final int Base_TextAppearance_AppCompat_Caption = 5042;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5043;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5044;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5045;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5046;
        public static final int Base_TextAppearance_AppCompat_Headline = 5047;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5048;
        public static final int Base_TextAppearance_AppCompat_Large = 5049;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5050;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5051;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5052;
        public static final int Base_TextAppearance_AppCompat_Medium = 5053;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5054;
        public static final int Base_TextAppearance_AppCompat_Menu = 5055;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5056;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5057;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5058;
        public static final int Base_TextAppearance_AppCompat_Small = 5059;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5060;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5061;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5062;
        public static final int Base_TextAppearance_AppCompat_Title = 5063;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5064;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5065;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5066;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5067;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5068;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5069;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5070;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5071;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5072;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5073;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5074;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5075;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5076;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5077;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5078;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5079;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5080;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5081;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5082;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5083;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5084;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5085;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5086;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5087;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5088;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5089;
        /**
         * The Base_ThemeOverlay entries, 5124 to 5135, are listed before the Base_Theme entries
         * but come after them in value. Base_Theme_AppCompat starts at 5090, and
         * Base_Theme_NoActionBar ends that run at 5123.
         */
        public static final int Base_ThemeOverlay_AppCompat = 5124;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5125;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5126;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5127;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5128;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5129;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5130;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5131;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5132;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5133;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5134;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5135;
        public static final int Base_Theme_AppCompat = 5090;
        public static final int Base_Theme_AppCompat_CompactMenu = 5091;
        public static final int Base_Theme_AppCompat_Dialog = 5092;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is 5096, listed before Dialog_Alert 5093,
         * Dialog_FixedSize 5094 and Dialog_MinWidth 5095. The same pattern holds for the Light and
         * MaterialComponents DialogWhenLarge entries at 5103, 5112 and 5122.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5096;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5093;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5094;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5095;
        public static final int Base_Theme_AppCompat_Light = 5097;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5098;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5099;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5103;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5100;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5101;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5102;
        public static final int Base_Theme_MaterialComponents = 5104;
        public static final int Base_Theme_MaterialComponents_Bridge = 5105;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5106;
        public static final int Base_Theme_MaterialComponents_Dialog = 5107;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5112;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5108;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5109;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5110;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5111;
        public static final int Base_Theme_MaterialComponents_Light = 5113;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5114;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5115;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5116;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5117;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5122;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5118;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5119;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5120;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5121;
        public static final int Base_Theme_NoActionBar = 5123;
        /**
         * The Base_V14_ThemeOverlay entries, 5145 to 5147, follow all nine Base_V14_Theme entries,
         * 5136 to 5144, though they are listed first.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5145;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5146;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5147;
        public static final int Base_V14_Theme_MaterialComponents = 5136;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5137;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5138;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5139;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5140;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5141;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5142;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5143;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5144;
        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog at 5156 follows the eight Base_V21_Theme entries
         * at 5148 to 5155.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5156;
        public static final int Base_V21_Theme_AppCompat = 5148;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5149;
        public static final int Base_V21_Theme_AppCompat_Light = 5150;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5151;
        public static final int Base_V21_Theme_MaterialComponents = 5152;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 5153;
        public static final int Base_V21_Theme_MaterialComponents_Light = 5154;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5155;
        public static final int Base_V22_Theme_AppCompat = 5157;
        public static final int Base_V22_Theme_AppCompat_Light = 5158;
        public static final int Base_V23_Theme_AppCompat = 5159;
        public static final int Base_V23_Theme_AppCompat_Light = 5160;
        public static final int Base_V26_Theme_AppCompat = 5161;
        public static final int Base_V26_Theme_AppCompat_Light = 5162;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5163;
        public static final int Base_V28_Theme_AppCompat = 5164;
        public static final int Base_V28_Theme_AppCompat_Light = 5165;
        /**
         * The Base_V7 entries take 5166 to 5173, after the V21, V22, V23, V26 and V28 entries at
         * 5148 to 5165. A name with V7 thus gets a higher value than one with V28.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5170;
        public static final int Base_V7_Theme_AppCompat = 5166;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5167;
        public static final int Base_V7_Theme_AppCompat_Light = 5168;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5169;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5171;
        public static final int Base_V7_Widget_AppCompat_EditText = 5172;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5173;
        /**
         * The Base_Widget_AppCompat entries run from 5174 to 5179. Widget_AppCompat_ActionBar
         * further down is a different constant, 5574.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 5174;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5175;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5176;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5177;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5178;
        public static final int Base_Widget_AppCompat_ActionButton = 5179;
//资源ID
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 5552;
        /**
         * The ThemeOverlay_MaterialComponents entries here step by one per line in listing order,
         * from 5552 to 5569, eighteen values.
         */
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5553;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5554;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 5555;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 5556;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 5557;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 5558;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 5559;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 5560;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 5561;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 5562;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 5563;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 5564;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 5565;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 5566;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5567;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 5568;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 5569;
        /**
         * From here the fields are declared public final static rather than public static final.
         * Java accepts modifiers in any order, so these are the same kind of compile-time constant
         * as the fields above.
         */
        public final static int Theme_AppCompat = 5445;
        public final static int Theme_AppCompat_CompactMenu = 5446;
        public final static int Theme_AppCompat_DayNight = 5447;
        public final static int Theme_AppCompat_DayNight_DarkActionBar = 5448;
        public final static int Theme_AppCompat_DayNight_Dialog = 5449;
        /**
         * Theme_AppCompat_DayNight_DialogWhenLarge is 5452, listed before Dialog_Alert 5450 and
         * Dialog_MinWidth 5451, as in the Base_ themes.
         */
        public final static int Theme_AppCompat_DayNight_DialogWhenLarge = 5452;
        public final static int Theme_AppCompat_DayNight_Dialog_Alert = 5450;
        public final static int Theme_AppCompat_DayNight_Dialog_MinWidth = 5451;
        public final static int Theme_AppCompat_DayNight_NoActionBar = 5453;
        public final static int Theme_AppCompat_Dialog = 5454;
        public final static int Theme_AppCompat_DialogWhenLarge = 5457;
        public final static int Theme_AppCompat_Dialog_Alert = 5455;
        public final static int Theme_AppCompat_Dialog_MinWidth = 5456;
        public final static int Theme_AppCompat_Light = 5458;
        public final static int Theme_AppCompat_Light_DarkActionBar = 5459;
        public final static int Theme_AppCompat_Light_Dialog = 5460;
        public final static int Theme_AppCompat_Light_DialogWhenLarge = 5463;
        public final static int Theme_AppCompat_Light_Dialog_Alert = 5461;
        public final static int Theme_AppCompat_Light_Dialog_MinWidth = 5462;
        public final static int Theme_AppCompat_Light_NoActionBar = 5464;
        public final static int Theme_AppCompat_NoActionBar = 5465;
        /**
         * Theme_AppTheme (5466) and AppTheme (5022) are distinct constants with distinct values.
         */
        public final static int Theme_AppTheme = 5466;
        public final static int Theme_Design = 5467;
        public final static int Theme_Design_BottomSheetDialog = 5468;
        public final static int Theme_Design_Light = 5469;
        public final static int Theme_Design_Light_BottomSheetDialog = 5470;
        public final static int Theme_Design_Light_NoActionBar = 5471;
        public final static int Theme_Design_NoActionBar = 5472;
        /**
         * Theme_MaterialComponents entries run from 5473 to 5521. Each DialogWhenLarge entry again
         * takes the number after its Dialog_ siblings; for example,
         * Theme_MaterialComponents_DialogWhenLarge is 5501, after Dialog_MinWidth_Bridge at 5500.
         */
        public final static int Theme_MaterialComponents = 5473;
        public final static int Theme_MaterialComponents_BottomSheetDialog = 5474;
        public final static int Theme_MaterialComponents_Bridge = 5475;
        public final static int Theme_MaterialComponents_CompactMenu = 5476;
        public final static int Theme_MaterialComponents_DayNight = 5477;
        public final static int Theme_MaterialComponents_DayNight_BottomSheetDialog = 5478;
        public final static int Theme_MaterialComponents_DayNight_Bridge = 5479;
        public final static int Theme_MaterialComponents_DayNight_DarkActionBar = 5480;
        public final static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 5481;
        public final static int Theme_MaterialComponents_DayNight_Dialog = 5482;
        public final static int Theme_MaterialComponents_DayNight_DialogWhenLarge = 5490;
        public final static int Theme_MaterialComponents_DayNight_Dialog_Alert = 5483;
        public final static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 5484;
        public final static int Theme_MaterialComponents_DayNight_Dialog_Bridge = 5485;
        public final static int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 5486;
        public final static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 5487;
        public final static int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 5488;
        public final static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 5489;
        public final static int Theme_MaterialComponents_DayNight_NoActionBar = 5491;
        public final static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 5492;
        public final static int Theme_MaterialComponents_Dialog = 5493;
        public final static int Theme_MaterialComponents_DialogWhenLarge = 5501;
        public final static int Theme_MaterialComponents_Dialog_Alert = 5494;
        public final static int Theme_MaterialComponents_Dialog_Alert_Bridge = 5495;
        public final static int Theme_MaterialComponents_Dialog_Bridge = 5496;
        public final static int Theme_MaterialComponents_Dialog_FixedSize = 5497;
        public final static int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 5498;
        public final static int Theme_MaterialComponents_Dialog_MinWidth = 5499;
        public final static int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 5500;
        public final static int Theme_MaterialComponents_Light = 5502;
        public final static int Theme_MaterialComponents_Light_BarSize = 5503;
        public final static int Theme_MaterialComponents_Light_BottomSheetDialog = 5504;
        public final static int Theme_MaterialComponents_Light_Bridge = 5505;
        public final static int Theme_MaterialComponents_Light_DarkActionBar = 5506;
        public final static int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5507;
        public final static int Theme_MaterialComponents_Light_Dialog = 5508;
        public final static int Theme_MaterialComponents_Light_DialogWhenLarge = 5516;
        public final static int Theme_MaterialComponents_Light_Dialog_Alert = 5509;
        public final static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 5510;
        public final static int Theme_MaterialComponents_Light_Dialog_Bridge = 5511;
        public final static int Theme_MaterialComponents_Light_Dialog_FixedSize = 5512;
        public final static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 5513;
        public final static int Theme_MaterialComponents_Light_Dialog_MinWidth = 5514;
        public final static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 5515;
        public final static int Theme_MaterialComponents_Light_LargeTouch = 5517;
        public final static int Theme_MaterialComponents_Light_NoActionBar = 5518;
        public final static int Theme_MaterialComponents_Light_NoActionBar_Bridge = 5519;
        public final static int Theme_MaterialComponents_NoActionBar = 5520;
        public final static int Theme_MaterialComponents_NoActionBar_Bridge = 5521;
        /**
         * Theme_Red, at 5522, closes the Theme_ entries shown here.
         */
        public final static int Theme_Red = 5522;

        /**
         * TitleBar, ToolBarStyle and UPushNotifyActivity take 5571 to 5573, right before the
         * Widget_ entries that start at 5574.
         */
        public final static int TitleBar = 5571;
        public final static int ToolBarStyle = 5572;
        public final static int UPushNotifyActivity = 5573;
        /**
         * The Widget_AppCompat entries run from 5574 to Widget_AppCompat_Toolbar_Button_Navigation
         * at 5646.
         */
        public final static int Widget_AppCompat_ActionBar = 5574;
        public final static int Widget_AppCompat_ActionBar_Solid = 5575;
        public final static int Widget_AppCompat_ActionBar_TabBar = 5576;
        public final static int Widget_AppCompat_ActionBar_TabText = 5577;
        public final static int Widget_AppCompat_ActionBar_TabView = 5578;
        public final static int Widget_AppCompat_ActionButton = 5579;
        public final static int Widget_AppCompat_ActionButton_CloseMode = 5580;
        public final static int Widget_AppCompat_ActionButton_Overflow = 5581;
        public final static int Widget_AppCompat_ActionMode = 5582;
        public final static int Widget_AppCompat_ActivityChooserView = 5583;
        public final static int Widget_AppCompat_AutoCompleteTextView = 5584;
        public final static int Widget_AppCompat_Button = 5585;
        /**
         * Widget_AppCompat_ButtonBar (5591) and ButtonBar_AlertDialog (5592) are listed before the
         * Button_ variants at 5586 to 5590, though they come after them in value.
         */
        public final static int Widget_AppCompat_ButtonBar = 5591;
        public final static int Widget_AppCompat_ButtonBar_AlertDialog = 5592;
        public final static int Widget_AppCompat_Button_Borderless = 5586;
        public final static int Widget_AppCompat_Button_Borderless_Colored = 5587;
        public final static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5588;
        public final static int Widget_AppCompat_Button_Colored = 5589;
        public final static int Widget_AppCompat_Button_Small = 5590;
        public final static int Widget_AppCompat_CompoundButton_CheckBox = 5593;
        public final static int Widget_AppCompat_CompoundButton_RadioButton = 5594;
        public final static int Widget_AppCompat_CompoundButton_Switch = 5595;
        public final static int Widget_AppCompat_DrawerArrowToggle = 5596;
        public final static int Widget_AppCompat_DropDownItem_Spinner = 5597;
        public final static int Widget_AppCompat_EditText = 5598;
        public final static int Widget_AppCompat_ImageButton = 5599;
        public final static int Widget_AppCompat_Light_ActionBar = 5600;
        public final static int Widget_AppCompat_Light_ActionBar_Solid = 5601;
        public final static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 5602;
        public final static int Widget_AppCompat_Light_ActionBar_TabBar = 5603;
        public final static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 5604;
        public final static int Widget_AppCompat_Light_ActionBar_TabText = 5605;
        public final static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5606;
        public final static int Widget_AppCompat_Light_ActionBar_TabView = 5607;
        public final static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 5608;
        public final static int Widget_AppCompat_Light_ActionButton = 5609;
        public final static int Widget_AppCompat_Light_ActionButton_CloseMode = 5610;
        public final static int Widget_AppCompat_Light_ActionButton_Overflow = 5611;
        public final static int Widget_AppCompat_Light_ActionMode_Inverse = 5612;
        public final static int Widget_AppCompat_Light_ActivityChooserView = 5613;
        public final static int Widget_AppCompat_Light_AutoCompleteTextView = 5614;
        public final static int Widget_AppCompat_Light_DropDownItem_Spinner = 5615;
        public final static int Widget_AppCompat_Light_ListPopupWindow = 5616;
        public final static int Widget_AppCompat_Light_ListView_DropDown = 5617;
        public final static int Widget_AppCompat_Light_PopupMenu = 5618;
        public final static int Widget_AppCompat_Light_PopupMenu_Overflow = 5619;
        public final static int Widget_AppCompat_Light_SearchView = 5620;
        public final static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 5621;
        public final static int Widget_AppCompat_ListMenuView = 5622;
        public final static int Widget_AppCompat_ListPopupWindow = 5623;
        public final static int Widget_AppCompat_ListView = 5624;
        public final static int Widget_AppCompat_ListView_DropDown = 5625;
        public final static int Widget_AppCompat_ListView_Menu = 5626;
        public final static int Widget_AppCompat_PopupMenu = 5627;
        public final static int Widget_AppCompat_PopupMenu_Overflow = 5628;
        public final static int Widget_AppCompat_PopupWindow = 5629;
        public final static int Widget_AppCompat_ProgressBar = 5630;
        public final static int Widget_AppCompat_ProgressBar_Horizontal = 5631;
        public final static int Widget_AppCompat_RatingBar = 5632;
        public final static int Widget_AppCompat_RatingBar_Indicator = 5633;
        public final static int Widget_AppCompat_RatingBar_Small = 5634;
        public final static int Widget_AppCompat_SearchView = 5635;
        public final static int Widget_AppCompat_SearchView_ActionBar = 5636;
        public final static int Widget_AppCompat_SeekBar = 5637;
        public final static int Widget_AppCompat_SeekBar_Discrete = 5638;
        public final static int Widget_AppCompat_Spinner = 5639;
        public final static int Widget_AppCompat_Spinner_DropDown = 5640;
        public final static int Widget_AppCompat_Spinner_DropDown_ActionBar = 5641;
        public final static int Widget_AppCompat_Spinner_Underlined = 5642;
        public final static int Widget_AppCompat_TextView = 5643;
        public final static int Widget_AppCompat_TextView_SpinnerItem = 5644;
        public final static int Widget_AppCompat_Toolbar = 5645;
        public final static int Widget_AppCompat_Toolbar_Button_Navigation = 5646;
        /**
         * The two Widget_Compat entries take 5647 and 5648, between Widget_AppCompat at 5646 and
         * Widget_Design at 5649.
         */
        public final static int Widget_Compat_NotificationActionContainer = 5647;
        public final static int Widget_Compat_NotificationActionText = 5648;
        /**
         * Widget_Design holds eleven values in name order, 5649 to 5659.
         */
        public final static int Widget_Design_AppBarLayout = 5649;
        public final static int Widget_Design_BottomNavigationView = 5650;
        public final static int Widget_Design_BottomSheet_Modal = 5651;
        public final static int Widget_Design_CollapsingToolbar = 5652;
        public final static int Widget_Design_FloatingActionButton = 5653;
        public final static int Widget_Design_NavigationView = 5654;
        public final static int Widget_Design_ScrimInsetsFrameLayout = 5655;
        public final static int Widget_Design_Snackbar = 5656;
        public final static int Widget_Design_TabLayout = 5657;
        public final static int Widget_Design_TextInputEditText = 5658;
        public final static int Widget_Design_TextInputLayout = 5659;
        /**
         * Widget_MaterialComponents runs from 5660 to 5756, the last value of this class.
         */
        public final static int Widget_MaterialComponents_ActionBar_Primary = 5660;
        public final static int Widget_MaterialComponents_ActionBar_PrimarySurface = 5661;
        public final static int Widget_MaterialComponents_ActionBar_Solid = 5662;
        public final static int Widget_MaterialComponents_ActionBar_Surface = 5663;
        public final static int Widget_MaterialComponents_AppBarLayout_Primary = 5664;
        public final static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 5665;
        public final static int Widget_MaterialComponents_AppBarLayout_Surface = 5666;
        public final static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 5667;
        public final static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 5668;
        public final static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5669;
        public final static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5670;
        public final static int Widget_MaterialComponents_Badge = 5671;
        public final static int Widget_MaterialComponents_BottomAppBar = 5672;
        public final static int Widget_MaterialComponents_BottomAppBar_Colored = 5673;
        public final static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 5674;
        public final static int Widget_MaterialComponents_BottomNavigationView = 5675;
        public final static int Widget_MaterialComponents_BottomNavigationView_Colored = 5676;
        public final static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 5677;
        public final static int Widget_MaterialComponents_BottomSheet = 5678;
        public final static int Widget_MaterialComponents_BottomSheet_Modal = 5679;
        public final static int Widget_MaterialComponents_Button = 5680;
        public final static int Widget_MaterialComponents_Button_Icon = 5681;
        public final static int Widget_MaterialComponents_Button_OutlinedButton = 5682;
        public final static int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5683;
        public final static int Widget_MaterialComponents_Button_TextButton = 5684;
        public final static int Widget_MaterialComponents_Button_TextButton_Dialog = 5685;
        public final static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 5686;
        public final static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5687;
        public final static int Widget_MaterialComponents_Button_TextButton_Icon = 5688;
        public final static int Widget_MaterialComponents_Button_TextButton_Snackbar = 5689;
        public final static int Widget_MaterialComponents_Button_UnelevatedButton = 5690;
        public final static int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5691;
        public final static int Widget_MaterialComponents_CardView = 5692;
        public final static int Widget_MaterialComponents_CheckedTextView = 5693;
        /**
         * Widget_MaterialComponents_ChipGroup (5698) is listed above the four Chip_ styles at 5694
         * to 5697. This follows the same listing-versus-value pattern as the ChipGroup and Chip
         * attribute groups in styleable.
         */
        public final static int Widget_MaterialComponents_ChipGroup = 5698;
        public final static int Widget_MaterialComponents_Chip_Action = 5694;
        public final static int Widget_MaterialComponents_Chip_Choice = 5695;
        public final static int Widget_MaterialComponents_Chip_Entry = 5696;
        public final static int Widget_MaterialComponents_Chip_Filter = 5697;
        public final static int Widget_MaterialComponents_CompoundButton_CheckBox = 5699;
        public final static int Widget_MaterialComponents_CompoundButton_RadioButton = 5700;
        public final static int Widget_MaterialComponents_CompoundButton_Switch = 5701;
        public final static int Widget_MaterialComponents_ExtendedFloatingActionButton = 5702;
        public final static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 5703;
        public final static int Widget_MaterialComponents_FloatingActionButton = 5704;
        public final static int Widget_MaterialComponents_Light_ActionBar_Solid = 5705;
        public final static int Widget_MaterialComponents_MaterialButtonToggleGroup = 5706;
        public final static int Widget_MaterialComponents_MaterialCalendar = 5707;
        public final static int Widget_MaterialComponents_MaterialCalendar_Day = 5708;
        /**
         * Widget_MaterialComponents_MaterialCalendar_DayTextView is 5712, listed before
         * Day_Invalid 5709, Day_Selected 5710 and Day_Today 5711.
         */
        public final static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 5712;
        public final static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 5709;
        public final static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5710;
        public final static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 5711;
        public final static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 5713;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 5714;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 5715;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5716;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5717;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5718;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5719;
        public final static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5720;
        public final static int Widget_MaterialComponents_MaterialCalendar_Item = 5721;
        public final static int Widget_MaterialComponents_MaterialCalendar_Year = 5722;
        public final static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5723;
        public final static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5724;
        public final static int Widget_MaterialComponents_NavigationView = 5725;
        public final static int Widget_MaterialComponents_PopupMenu = 5726;
        public final static int Widget_MaterialComponents_PopupMenu_ContextMenu = 5727;
        public final static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5728;
        public final static int Widget_MaterialComponents_PopupMenu_Overflow = 5729;
        public final static int Widget_MaterialComponents_ProgressIndicator_Circular_Determinate = 5730;
        public final static int Widget_MaterialComponents_ProgressIndicator_Circular_Indeterminate = 5731;
        public final static int Widget_MaterialComponents_ProgressIndicator_Linear_Determinate = 5732;
        public final static int Widget_MaterialComponents_ProgressIndicator_Linear_Indeterminate = 5733;
        public final static int Widget_MaterialComponents_ShapeableImageView = 5734;
        public final static int Widget_MaterialComponents_Slider = 5735;
        public final static int Widget_MaterialComponents_Snackbar = 5736;
        public final static int Widget_MaterialComponents_Snackbar_FullWidth = 5737;
        public final static int Widget_MaterialComponents_Snackbar_TextView = 5738;
        public final static int Widget_MaterialComponents_TabLayout = 5739;
        public final static int Widget_MaterialComponents_TabLayout_Colored = 5740;
        public final static int Widget_MaterialComponents_TabLayout_PrimarySurface = 5741;
        public final static int Widget_MaterialComponents_TextInputEditText_FilledBox = 5742;
        public final static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5743;
        public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5744;
        public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5745;
        public final static int Widget_MaterialComponents_TextInputLayout_FilledBox = 5746;
        public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5747;
        public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5748;
        public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5749;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5750;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5751;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5752;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5753;
        public final static int Widget_MaterialComponents_TextView = 5754;
        public final static int Widget_MaterialComponents_Toolbar = 5755;
        /**
         * Widget_MaterialComponents_Toolbar_Primary at 5756 is the highest style value.
         */
        public final static int Widget_MaterialComponents_Toolbar_Primary = 5756;

    }
    /**
     * Drawable constants are decimal and run from 1903 to 2023, one per line in listing order.
     * 1903 is one above the last dimen value, ucrop_width_middle_wheel_progress_line at 1902.
     */
    public static final class drawable {
/**
 * Resource identifier constants for the id and drawable groups.
 */
        public static final int abc_ab_share_pack_mtrl_alpha = 1903;
        public static final int abc_action_bar_item_background_material = 1904;
        public static final int abc_btn_borderless_material = 1905;
        public static final int abc_btn_check_material = 1906;
        public static final int abc_btn_check_material_anim = 1907;
        public static final int abc_btn_check_to_on_mtrl_000 = 1908;
        public static final int abc_btn_check_to_on_mtrl_015 = 1909;
        public static final int abc_btn_colored_material = 1910;
        public static final int abc_btn_default_mtrl_shape = 1911;
        public static final int abc_btn_radio_material = 1912;
        public static final int abc_btn_radio_material_anim = 1913;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1914;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1915;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1916;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1917;
        public static final int abc_cab_background_internal_bg = 1918;
        public static final int abc_cab_background_top_material = 1919;
        public static final int abc_cab_background_top_mtrl_alpha = 1920;
        public static final int abc_control_background_material = 1921;
        public static final int abc_dialog_material_background = 1922;
        public static final int abc_edit_text_material = 1923;
        public static final int abc_ic_ab_back_material = 1924;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1925;
        public static final int abc_ic_clear_material = 1926;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1927;
        public static final int abc_ic_go_search_api_material = 1928;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1929;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1930;
        public static final int abc_ic_menu_overflow_material = 1931;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1932;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1933;
        public static final int abc_ic_menu_share_mtrl_alpha = 1934;
        public static final int abc_ic_search_api_material = 1935;
        public static final int abc_ic_star_black_16dp = 1936;
        public static final int abc_ic_star_black_36dp = 1937;
        public static final int abc_ic_star_black_48dp = 1938;
        public static final int abc_ic_star_half_black_16dp = 1939;
        public static final int abc_ic_star_half_black_36dp = 1940;
        public static final int abc_ic_star_half_black_48dp = 1941;
        public static final int abc_ic_voice_search_api_material = 1942;
        public static final int abc_item_background_holo_dark = 1943;
        public static final int abc_item_background_holo_light = 1944;
        public static final int abc_list_divider_material = 1945;
        public static final int abc_list_divider_mtrl_alpha = 1946;
        public static final int abc_list_focused_holo = 1947;
        public static final int abc_list_longpressed_holo = 1948;
        public static final int abc_list_pressed_holo_dark = 1949;
        public static final int abc_list_pressed_holo_light = 1950;
        public static final int abc_list_selector_background_transition_holo_dark = 1951;
        public static final int abc_list_selector_background_transition_holo_light = 1952;
        public static final int abc_list_selector_disabled_holo_dark = 1953;
        public static final int abc_list_selector_disabled_holo_light = 1954;
        public static final int abc_list_selector_holo_dark = 1955;
        public static final int abc_list_selector_holo_light = 1956;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1957;
        public static final int abc_popup_background_mtrl_mult = 1958;
        public static final int abc_ratingbar_indicator_material = 1959;
        public static final int abc_ratingbar_material = 1960;
        public static final int abc_ratingbar_small_material = 1961;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1962;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1963;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1964;
        public static final int abc_scrubber_primary_mtrl_alpha = 1965;
        public static final int abc_scrubber_track_mtrl_alpha = 1966;
        public static final int abc_seekbar_thumb_material = 1967;
        public static final int abc_seekbar_tick_mark_material = 1968;
        public static final int abc_seekbar_track_material = 1969;
        public static final int abc_spinner_mtrl_am_alpha = 1970;
        public static final int abc_spinner_textfield_background_material = 1971;
        public static final int abc_switch_thumb_material = 1972;
        public static final int abc_switch_track_mtrl_alpha = 1973;
        public static final int abc_tab_indicator_material = 1974;
        public static final int abc_tab_indicator_mtrl_alpha = 1975;
        public static final int abc_text_cursor_material = 1976;
        public static final int abc_text_select_handle_left_mtrl_dark = 1977;
        public static final int abc_text_select_handle_left_mtrl_light = 1978;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1979;
        public static final int abc_text_select_handle_middle_mtrl_light = 1980;
        public static final int abc_text_select_handle_right_mtrl_dark = 1981;
        public static final int abc_text_select_handle_right_mtrl_light = 1982;
        public static final int abc_textfield_activated_mtrl_alpha = 1983;
        public static final int abc_textfield_default_mtrl_alpha = 1984;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1985;
        public static final int abc_textfield_search_default_mtrl_alpha = 1986;
        public static final int abc_textfield_search_material = 1987;
        public static final int abc_vector_test = 1988;
        /**
         * ability_tablayout_textsize_selector at 1989 follows abc_vector_test at 1988: "abc" sorts
         * before "abi" because "c" precedes "i", and the values follow the same order.
         */
        public static final int ability_tablayout_textsize_selector = 1989;
        public static final int add_class_button_selecter = 1990;
        public static final int anim_audio_play = 1991;
        public static final int avd_hide_password = 1992;
        public static final int avd_show_password = 1993;
        public static final int baobiao_selecter = 1994;
        public static final int baobiao_textcolor_selecter = 1995;
        public static final int bg_activation_code_edittext = 1996;
        public static final int bg_banben = 1997;
        public static final int bg_bangner = 1998;
        public static final int bg_btn_blue = 1999;
        public static final int bg_btn_checked = 2000;
        public static final int bg_btn_dis = 2001;
        public static final int bg_btn_gary = 2002;
        public static final int bg_btn_nor = 2003;
        public static final int bg_btn_pre = 2004;
        public static final int bg_checkbox = 2005;
        public static final int bg_child_list = 2006;
        public static final int bg_chose_check = 2007;
        public static final int bg_cihuigonggu = 2008;
        public static final int bg_cihuiguanli = 2009;
        public static final int bg_cihuiguanli_gray = 2010;
        public static final int bg_circile = 2011;
        public static final int bg_common_button_blue_y = 2012;
        public static final int bg_common_button_gray_n = 2013;
        public static final int bg_common_edittext = 2014;
        public static final int bg_common_select_image = 2015;
        public static final int bg_common_submit_button = 2016;
        public static final int bg_dialog_check_box = 2017;
        public static final int bg_dialog_check_box_n = 2018;
        public static final int bg_dialog_check_box_y = 2019;
        public static final int bg_dialog_homework_submit = 2020;
        public static final int bg_dialog_ipa_back = 2021;
        public static final int bg_et_bangding = 2022;
        /**
         * bg_et_tk, at 2023, is the last drawable value.
         */
        public static final int bg_et_tk = 2023;
    }
    /**
     * Id constants run in decimal from texture_view at 3884 to zoom at 4253, 370 values, one per
     * line in listing order.
     */
    public static final class id {
        public static final int texture_view = 3884;
        public static final int textview_content = 3885;
        public static final int thumb_check_panel = 3886;
        public static final int tiankong_answer = 3887;
        public static final int tiaozhanmingxiao = 3888;
        public static final int time = 3889;
        public static final int time_tip = 3890;
        public static final int tinghsuomoni = 3891;
        public static final int tingshuokaoshi = 3892;
        public static final int tip_recycler = 3893;
        /**
         * id.title is 3894, color.title is 1358 and attr.title is 0x36d (877). The same simple
         * name resolves to three numbers depending on the nested class.
         */
        public static final int title = 3894;
        public static final int titleDividerNoCustom = 3895;
        public static final int titleFrame = 3896;
        public static final int titleView = 3897;
        public static final int titleViewBg = 3898;
        public static final int title_container = 3899;
        public static final int title_count = 3900;
        public static final int title_position = 3901;
        public static final int title_template = 3902;
        public static final int titleline = 3903;
        public static final int titleview = 3904;
        public static final int toolbar = 3905;
        public static final int toolbar_title = 3906;
        public static final int top = 3907;
        public static final int topPanel = 3908;
        public static final int top_line = 3909;
        public static final int topbanner = 3910;
        public static final int touch_outside = 3911;
        public static final int transition_current_scene = 3912;
        public static final int transition_layout_save = 3913;
        public static final int transition_position = 3914;
        public static final int transition_scene_layoutid_cache = 3915;
        public static final int transition_transform = 3916;
        /**
         * The camel-case names such as tvCamera (3917), tvCheck, tvEndTime and tvLoad sort before
         * every tv_ name. Uppercase letters come before the underscore in character order, and the
         * values follow that order.
         */
        public static final int tvCamera = 3917;
        public static final int tvCheck = 3918;
        public static final int tvEndTime = 3919;
        public static final int tvLoad = 3920;
        /**
         * tv_PlayPause, tv_Quit and tv_Stop, at 3921 to 3923, come before tv_accuracy_score at
         * 3924 because uppercase letters precede lowercase ones in character order.
         */
        public static final int tv_PlayPause = 3921;
        public static final int tv_Quit = 3922;
        public static final int tv_Stop = 3923;
        public static final int tv_accuracy_score = 3924;
        public static final int tv_address = 3925;
        public static final int tv_addtiku = 3926;
        public static final int tv_agree = 3927;
        public static final int tv_answer_last = 3928;
        public static final int tv_area = 3929;
        public static final int tv_ave = 3930;
        public static final int tv_banben = 3931;
        public static final int tv_banianji = 3932;
        public static final int tv_banji = 3933;
        public static final int tv_beisong = 3934;
        public static final int tv_bellownum = 3935;
        public static final int tv_bookdric = 3936;
        public static final int tv_bookname = 3937;
        public static final int tv_buqueding = 3938;
        public static final int tv_burenshi = 3939;
        public static final int tv_buy = 3940;
        public static final int tv_cancel = 3941;
        public static final int tv_card = 3942;
        public static final int tv_chose_adress = 3943;
        public static final int tv_chronometer = 3944;
        public static final int tv_cihuigonggu = 3945;
        public static final int tv_cishu = 3946;
        public static final int tv_classname = 3947;
        public static final int tv_clazz = 3948;
        public static final int tv_click_follow_read = 3949;
        public static final int tv_confirm = 3950;
        public static final int tv_content = 3951;
        public static final int tv_content_title = 3952;
        public static final int tv_crash = 3953;
        public static final int tv_description = 3954;
        public static final int tv_dingwei = 3955;
        public static final int tv_dorate = 3956;
        public static final int tv_downloadnum = 3957;
        public static final int tv_dtj = 3958;
        public static final int tv_duration = 3959;
        public static final int tv_dw = 3960;
        public static final int tv_dwc = 3961;
        public static final int tv_empty = 3962;
        public static final int tv_endtext = 3963;
        public static final int tv_fayin = 3964;
        public static final int tv_fenshu = 3965;
        public static final int tv_find_password = 3966;
        public static final int tv_first = 3967;
        public static final int tv_flag = 3968;
        public static final int tv_fluency_score = 3969;
        public static final int tv_folder_name = 3970;
        public static final int tv_fraction = 3971;
        public static final int tv_fy = 3972;
        public static final int tv_gendu = 3973;
        public static final int tv_get_auth_code = 3974;
        public static final int tv_gg_Percent = 3975;
        public static final int tv_gif = 3976;
        public static final int tv_gonggu = 3977;
        public static final int tv_grade = 3978;
        public static final int tv_grade_name = 3979;
        public static final int tv_gradeid = 3980;
        public static final int tv_guankaname = 3981;
        public static final int tv_home_cihui = 3982;
        public static final int tv_home_homework = 3983;
        public static final int tv_homework = 3984;
        public static final int tv_hq = 3985;
        public static final int tv_huifang = 3986;
        public static final int tv_huiyuan = 3987;
        public static final int tv_img_num = 3988;
        public static final int tv_index = 3989;
        public static final int tv_integrity_score = 3990;
        public static final int tv_ipa_tab_num = 3991;
        public static final int tv_ipa_tab_percentage = 3992;
        public static final int tv_ipa_tab_type = 3993;
        public static final int tv_ipa_tishi = 3994;
        /**
         * tv_isGif (3995) comes before tv_is_completeall (3996) because "G" sorts before "_".
         */
        public static final int tv_isGif = 3995;
        public static final int tv_is_completeall = 3996;
        public static final int tv_jf = 3997;
        public static final int tv_jiagu = 3998;
        public static final int tv_jiaocai = 3999;
        public static final int tv_jiaocai_name = 4000;
        public static final int tv_jide = 4001;
        public static final int tv_jieguo = 4002;
        public static final int tv_jihuo_sub = 4003;
        public static final int tv_jiunianji = 4004;
        public static final int tv_jiuzheng = 4005;
        public static final int tv_jtj = 4006;
        public static final int tv_jtj_f = 4007;
        public static final int tv_jtj_h = 4008;
        public static final int tv_jtj_s = 4009;
        public static final int tv_juese = 4010;
        public static final int tv_jump = 4011;
        public static final int tv_lable_contnet = 4012;
        public static final int tv_langdu = 4013;
        public static final int tv_laoguciku = 4014;
        public static final int tv_level = 4015;
        /**
         * The tv_level_ entries are ordered by the letters of their suffixes, not by count:
         * tv_level_eight is 4016 and tv_level_zero is 4024.
         */
        public static final int tv_level_eight = 4016;
        public static final int tv_level_five = 4017;
        public static final int tv_level_four = 4018;
        public static final int tv_level_one = 4019;
        public static final int tv_level_seven = 4020;
        public static final int tv_level_six = 4021;
        public static final int tv_level_three = 4022;
        public static final int tv_level_two = 4023;
        public static final int tv_level_zero = 4024;
        public static final int tv_liejinum = 4025;
        public static final int tv_login = 4026;
        public static final int tv_long_chart = 4027;
        public static final int tv_max = 4028;
        public static final int tv_me = 4029;
        public static final int tv_meaning = 4030;
        public static final int tv_meanning = 4031;
        public static final int tv_message = 4032;
        public static final int tv_min = 4033;
        public static final int tv_mohucihui = 4034;
        public static final int tv_more = 4035;
        public static final int tv_more_than_score = 4036;
        public static final int tv_msg = 4037;
        public static final int tv_musicStatus = 4038;
        public static final int tv_musicTime = 4039;
        public static final int tv_musicTotal = 4040;
        public static final int tv_my_follow_read = 4041;
        public static final int tv_name = 4042;
        public static final int tv_name_cicler = 4043;
        public static final int tv_nicheng = 4044;
        public static final int tv_no = 4045;
        public static final int tv_no_data = 4046;
        public static final int tv_nodata = 4047;
        public static final int tv_nonet = 4048;
        public static final int tv_noword = 4049;
        public static final int tv_nulizhi = 4050;
        public static final int tv_num = 4051;
        public static final int tv_number = 4052;
        public static final int tv_ok = 4053;
        public static final int tv_oneonlevel = 4054;
        public static final int tv_pagers = 4055;
        public static final int tv_parseContent = 4056;
        public static final int tv_pay = 4057;
        public static final int tv_percent = 4058;
        public static final int tv_phone_number = 4059;
        public static final int tv_pinxie = 4060;
        public static final int tv_pjf = 4061;
        public static final int tv_play_luyin = 4062;
        public static final int tv_play_original_sound = 4063;
        public static final int tv_playing_time = 4064;
        public static final int tv_playstate = 4065;
        public static final int tv_point = 4066;
        public static final int tv_position = 4067;
        public static final int tv_price = 4068;
        public static final int tv_prompt = 4069;
        public static final int tv_pronunciation = 4070;
        public static final int tv_px = 4071;
        public static final int tv_qinianji = 4072;
        public static final int tv_ques_title = 4073;
        public static final int tv_read = 4074;
        public static final int tv_recite = 4075;
        public static final int tv_recite_Percent = 4076;
        public static final int tv_recoucename = 4077;
        public static final int tv_register = 4078;
        public static final int tv_renji = 4079;
        public static final int tv_renshi = 4080;
        public static final int tv_resource_bfb = 4081;
        public static final int tv_resource_name = 4082;
        public static final int tv_school = 4083;
        public static final int tv_score = 4084;
        public static final int tv_select_from_photo_album = 4085;
        public static final int tv_selected = 4086;
        public static final int tv_seljiazahng = 4087;
        public static final int tv_seljihuoma = 4088;
        public static final int tv_sentence = 4089;
        public static final int tv_sentence_content = 4090;
        public static final int tv_sentence_explain = 4091;
        public static final int tv_sentence_meaning = 4092;
        public static final int tv_server_time = 4093;
        /**
         * tv_server_time_1, _2 and _3 take 4094 to 4096, right after the unsuffixed tv_server_time
         * at 4093.
         */
        public static final int tv_server_time_1 = 4094;
        public static final int tv_server_time_2 = 4095;
        public static final int tv_server_time_3 = 4096;
        public static final int tv_shopname = 4097;
        public static final int tv_shopprice = 4098;
        public static final int tv_shopprice_1 = 4099;
        public static final int tv_shopprice_2 = 4100;
        public static final int tv_shopprice_3 = 4101;
        public static final int tv_show_state = 4102;
        public static final int tv_show_zhidao = 4103;
        public static final int tv_shuaitui = 4104;
        public static final int tv_shuliancihui = 4105;
        public static final int tv_sign = 4106;
        public static final int tv_sound_mean = 4107;
        public static final int tv_spell = 4108;
        public static final int tv_splash_skip = 4109;
        public static final int tv_star_no = 4110;
        public static final int tv_start_study = 4111;
        public static final int tv_state = 4112;
        public static final int tv_study = 4113;
        public static final int tv_study_num = 4114;
        public static final int tv_submit = 4115;
        public static final int tv_take_photo = 4116;
        public static final int tv_text = 4117;
        public static final int tv_time = 4118;
        public static final int tv_tip = 4119;
        public static final int tv_tip_pager = 4120;
        public static final int tv_title = 4121;
        public static final int tv_title_false = 4122;
        public static final int tv_title_miaoshu = 4123;
        public static final int tv_title_name = 4124;
        public static final int tv_title_text = 4125;
        public static final int tv_title_true = 4126;
        public static final int tv_toobartitle = 4127;
        public static final int tv_type = 4128;
        public static final int tv_undownload = 4129;
        public static final int tv_unitname = 4130;
        public static final int tv_unred_num = 4131;
        public static final int tv_username = 4132;
        public static final int tv_ver_name = 4133;
        public static final int tv_version = 4134;
        public static final int tv_version_name = 4135;
        public static final int tv_version_tip = 4136;
        public static final int tv_vipname = 4137;
        public static final int tv_waitingtime = 4138;
        public static final int tv_wangji = 4139;
        public static final int tv_word = 4140;
        public static final int tv_word_bs = 4141;
        public static final int tv_word_count = 4142;
        public static final int tv_word_cuowunum = 4143;
        public static final int tv_word_gg = 4144;
        public static final int tv_word_gz = 4145;
        public static final int tv_word_level = 4146;
        public static final int tv_word_name = 4147;
        public static final int tv_word_next_jf = 4148;
        public static final int tv_word_no = 4149;
        public static final int tv_word_num = 4150;
        public static final int tv_word_px = 4151;
        public static final int tv_word_sudu = 4152;
        public static final int tv_word_yxx = 4153;
        public static final int tv_word_yzw = 4154;
        public static final int tv_word_zongnum = 4155;
        public static final int tv_word_zuodanum = 4156;
        public static final int tv_wordname = 4157;
        public static final int tv_write_Percent = 4158;
        public static final int tv_wrod_jf = 4159;
        public static final int tv_wumulu = 4160;
        public static final int tv_wushuju = 4161;
        public static final int tv_xiangqing = 4162;
        public static final int tv_xieyi = 4163;
        public static final int tv_xinzengnum = 4164;
        public static final int tv_xunlian = 4165;
        public static final int tv_yinbiao = 4166;
        public static final int tv_yinsi = 4167;
        public static final int tv_yinxiangcihui = 4168;
        public static final int tv_yiwangcihui = 4169;
        public static final int tv_yuanwen = 4170;
        public static final int tv_zhengquelv = 4171;
        public static final int tv_zhushi = 4172;
        public static final int tv_zi = 4173;
        public static final int txt_hint = 4174;
        public static final int txt_name = 4175;
        public static final int txt_size = 4176;
        /**
         * ucrop (4177), ucrop_frame (4178) and ucrop_photobox (4179) are id constants, separate
         * from the ucrop_ attr and styleable constants of the same prefix.
         */
        public static final int ucrop = 4177;
        public static final int ucrop_frame = 4178;
        public static final int ucrop_photobox = 4179;
        public static final int unchecked = 4180;
        public static final int uniform = 4181;
        public static final int unit_name = 4182;
        public static final int unlabeled = 4183;
        public static final int up = 4184;
        public static final int upush_notification1 = 4185;
        public static final int upush_notification2 = 4186;
        public static final int useLogo = 4187;
        public static final int video = 4188;
        public static final int video_line = 4189;
        public static final int video_play_preview = 4190;
        public static final int video_view = 4191;
        public static final int videoview = 4192;
        public static final int viewBorder = 4193;
        public static final int viewPager = 4194;
        public static final int view_1 = 4195;
        public static final int view_2 = 4196;
        public static final int view_offset_helper = 4197;
        public static final int view_overlay = 4198;
        public static final int viewfinder_view = 4199;
        public static final int viewline = 4200;
        public static final int viewpager = 4201;
        public static final int viewpager_content = 4202;
        public static final int viewpager_inner = 4203;
        public static final int viewview = 4204;
        public static final int vipRecycler = 4205;
        public static final int visible = 4206;
        public static final int vp_ability_fragment = 4207;
        public static final int vp_banner = 4208;
        public static final int vp_content = 4209;
        public static final int vv_ipa_vowel = 4210;
        public static final int wanbixianshi = 4211;
        public static final int wanchengnum = 4212;
        public static final int webview = 4213;
        public static final int weixin = 4214;
        public static final int when_playing = 4215;
        public static final int withText = 4216;
        public static final int withinBounds = 4217;
        public static final int word_content = 4218;
        public static final int word_fenshu = 4219;
        public static final int word_mean = 4220;
        public static final int word_name = 4221;
        public static final int word_num_all = 4222;
        public static final int word_recycler = 4223;
        public static final int word_title = 4224;
        public static final int word_xuexi_num = 4225;
        public static final int word_yinbiao = 4226;
        /**
         * wrap (4227) and wrap_content (4228) are separate constants one apart.
         */
        public static final int wrap = 4227;
        public static final int wrap_content = 4228;
        public static final int wrapper_controls = 4229;
        public static final int wrapper_reset_rotate = 4230;
        public static final int wrapper_rotate_by_angle = 4231;
        public static final int wrapper_states = 4232;
        public static final int wv_city = 4233;
        public static final int wv_grade = 4234;
        public static final int wv_province = 4235;
        public static final int xiaoshengchu = 4236;
        public static final int xieyiweb = 4237;
        public static final int xlrecycler = 4238;
        public static final int xuanxiang = 4239;
        public static final int xuanze_answer = 4240;
        public static final int yg_webview = 4241;
        public static final int yuanwenbofang = 4242;
        public static final int zero_corner_chip = 4243;
        public static final int zhifubao = 4244;
        public static final int zhihiujidanci = 4245;
        public static final int zhijiexianshi = 4246;
        public static final int zhongkaozhenti = 4247;
        public static final int zhuanhuan = 4248;
        public static final int zhuanxianglianxi = 4249;
        public static final int ziyuanmiaoshu = 4250;
        public static final int ziyuanname = 4251;
        public static final int ziyuannum = 4252;
        /**
         * zoom, at 4253, is the last id value.
         */
        public static final int zoom = 4253;
    }
    /**
     * Color constants are decimal, with each followed by a blank line, and run from 960 to 1392 in
     * listing order. 960 follows bool's last value, mtrl_btn_textappearance_all_caps at 959.
     */
    public static final class color {
    public static final int abc_background_cache_hint_selector_material_dark = 960;

    public static final int abc_background_cache_hint_selector_material_light = 961;

    public static final int abc_btn_colored_borderless_text_material = 962;

    public static final int abc_btn_colored_text_material = 963;

    public static final int abc_color_highlight_material = 964;

    public static final int abc_hint_foreground_material_dark = 965;

    public static final int abc_hint_foreground_material_light = 966;

    public static final int abc_input_method_navigation_guard = 967;

    public static final int abc_primary_text_disable_only_material_dark = 968;

    public static final int abc_primary_text_disable_only_material_light = 969;

    public static final int abc_primary_text_material_dark = 970;

    public static final int abc_primary_text_material_light = 971;

    public static final int abc_search_url_text = 972;

    public static final int abc_search_url_text_normal = 973;

    public static final int abc_search_url_text_pressed = 974;

    public static final int abc_search_url_text_selected = 975;

    public static final int abc_secondary_text_material_dark = 976;

    public static final int abc_secondary_text_material_light = 977;

    public static final int abc_tint_btn_checkable = 978;

    public static final int abc_tint_default = 979;

    public static final int abc_tint_edittext = 980;

    public static final int abc_tint_seek_thumb = 981;

    public static final int abc_tint_spinner = 982;

    public static final int abc_tint_switch_track = 983;

    public static final int accent_material_dark = 984;

    public static final int accent_material_light = 985;

    public static final int add_button = 986;

    public static final int alpha_50_black = 987;

    /**
     * app_color_53575e (988) and picture_color_53575e (1267) share a suffix but are separate
     * constants with separate values.
     */
    public static final int app_color_53575e = 988;

    public static final int app_color_9b = 989;

    public static final int app_color_black = 990;

    public static final int app_color_blue = 991;

    public static final int app_color_c51 = 992;

    public static final int app_color_divider = 993;

    public static final int app_color_e0ff6100 = 994;

    public static final int app_color_f6 = 995;

    public static final int app_color_fa = 996;

    public static final int app_color_green = 997;

    public static final int app_color_grey = 998;

    public static final int app_color_red = 999;

    public static final int app_color_transparent = 1000;

    public static final int app_color_white = 1001;

    public static final int background_floating_material_dark = 1002;

    public static final int background_floating_material_light = 1003;

    public static final int background_material_dark = 1004;

    public static final int background_material_light = 1005;

    public static final int bg_area_item = 1006;

    public static final int bg_huiyuan_selecter = 1007;

    public static final int black = 1008;

    public static final int black_overlay = 1009;

    public static final int bright_foreground_disabled_material_dark = 1010;

    public static final int bright_foreground_disabled_material_light = 1011;

    public static final int bright_foreground_inverse_material_dark = 1012;

    public static final int bright_foreground_inverse_material_light = 1013;

    public static final int bright_foreground_material_dark = 1014;

    public static final int bright_foreground_material_light = 1015;

    public static final int button_material_dark = 1016;

    public static final int button_material_light = 1017;

    public static final int cardview_dark_background = 1018;

    public static final int cardview_light_background = 1019;

    public static final int cardview_shadow_end_color = 1020;

    public static final int cardview_shadow_start_color = 1021;

    public static final int center_line_bg = 1022;

    public static final int checkbox_themeable_attribute_color = 1023;

    public static final int chose_text_color = 1024;

    public static final int circle_bg_line = 1025;

    /**
     * color.colorAccent is 1026 and color.colorPrimary is 1027, while attr.colorAccent is 242 and
     * attr.colorPrimary is 255.
     */
    public static final int colorAccent = 1026;

    public static final int colorPrimary = 1027;

    public static final int colorPrimaryDark = 1028;

    /**
     * The color_ names sort by character. color_0A302C at 1030 comes before color_1AAE31 at 1031,
     * and all the uppercase names, ending with color_FFF0D2 at 1102, come before the lowercase
     * color_bgfayin at 1103.
     */
    public static final int color_050505 = 1029;

    public static final int color_0A302C = 1030;

    public static final int color_1AAE31 = 1031;

    public static final int color_1BAF31 = 1032;

    public static final int color_1F1F1F = 1033;

    public static final int color_212121 = 1034;

    public static final int color_222222 = 1035;

    public static final int color_22CE56 = 1036;

    public static final int color_25A5FE = 1037;

    public static final int color_25C555 = 1038;

    public static final int color_262626 = 1039;

    public static final int color_29C05A = 1040;

    public static final int color_323232 = 1041;

    public static final int color_333333 = 1042;

    public static final int color_39D46D = 1043;

    public static final int color_3AD46E = 1044;

    public static final int color_3c3c3c = 1045;

    public static final int color_444444 = 1046;

    public static final int color_459EEE = 1047;

    public static final int color_4C4C4C = 1048;

    public static final int color_525252 = 1049;

    public static final int color_59cd98 = 1050;

    public static final int color_666666 = 1051;

    public static final int color_777777 = 1052;

    public static final int color_848484 = 1053;

    public static final int color_858585 = 1054;

    public static final int color_878787 = 1055;

    public static final int color_888888 = 1056;

    public static final int color_8C4600 = 1057;

    public static final int color_935814 = 1058;

    public static final int color_965F19 = 1059;

    public static final int color_999999 = 1060;

    public static final int color_9F7046 = 1061;

    public static final int color_A36C3B = 1062;

    public static final int color_A36F2B = 1063;

    public static final int color_A36F2C = 1064;

    public static final int color_AAAAAA = 1065;

    public static final int color_BBBBBB = 1066;

    public static final int color_D8D8D8 = 1067;

    public static final int color_E1C187 = 1068;

    public static final int color_E1F5FF = 1069;

    public static final int color_E25A4E = 1070;

    public static final int color_E4BF84 = 1071;

    public static final int color_EB8412 = 1072;

    public static final int color_EDEDED = 1073;

    public static final int color_EECF9B = 1074;

    public static final int color_F3F5F9 = 1075;

    public static final int color_F3F6FA = 1076;

    public static final int color_F5F5F5 = 1077;

    public static final int color_F67155 = 1078;

    public static final int color_F7573C = 1079;

    public static final int color_F7E75A = 1080;

    public static final int color_F7F7F7 = 1081;

    public static final int color_F8311F = 1082;

    public static final int color_F85A45 = 1083;

    public static final int color_F86835 = 1084;

    public static final int color_F86936 = 1085;

    public static final int color_F98300 = 1086;

    public static final int color_F9F9F9 = 1087;

    public static final int color_FAF2E3 = 1088;

    public static final int color_FAFAFA = 1089;

    public static final int color_FBE274 = 1090;

    public static final int color_FC4F03 = 1091;

    public static final int color_FD4126 = 1092;

    public static final int color_FD4C2D = 1093;

    public static final int color_FD4E2F = 1094;

    public static final int color_FD6A56 = 1095;

    public static final int color_FEF9E3 = 1096;

    public static final int color_FF4633 = 1097;

    public static final int color_FF6501 = 1098;

    public static final int color_FFCD14 = 1099;

    public static final int color_FFDCD7 = 1100;

    public static final int color_FFEBE8 = 1101;

    public static final int color_FFF0D2 = 1102;

    public static final int color_bgfayin = 1103;

    public static final int color_bgxunlian = 1104;

    public static final int color_c8c8c8 = 1105;

    public static final int color_d2d2d2 = 1106;

    public static final int color_e8e8e8 = 1107;

    public static final int color_eeeeee = 1108;

    public static final int color_f3f3f3 = 1109;

    public static final int color_f8f8f8 = 1110;

    public static final int color_ff6455 = 1111;

    public static final int color_ff888888 = 1112;

    public static final int color_home_textcolr1 = 1113;

    public static final int color_home_textcolr2 = 1114;

    public static final int color_transparent = 1115;

    public static final int color_tvwordgame = 1116;

    public static final int comm_bg_green = 1117;

    public static final int delete_button_normal_bg = 1118;

    public static final int delete_button_select_bg = 1119;

    public static final int design_bottom_navigation_shadow_color = 1120;

    public static final int design_box_stroke_color = 1121;

    public static final int design_dark_default_color_background = 1122;

    public static final int design_dark_default_color_error = 1123;

    public static final int design_dark_default_color_on_background = 1124;

    public static final int design_dark_default_color_on_error = 1125;

    public static final int design_dark_default_color_on_primary = 1126;

    public static final int design_dark_default_color_on_secondary = 1127;

    public static final int design_dark_default_color_on_surface = 1128;

    public static final int design_dark_default_color_primary = 1129;

    public static final int design_dark_default_color_primary_dark = 1130;

    public static final int design_dark_default_color_primary_variant = 1131;

    public static final int design_dark_default_color_secondary = 1132;

    public static final int design_dark_default_color_secondary_variant = 1133;

    public static final int design_dark_default_color_surface = 1134;

    public static final int design_default_color_background = 1135;

    public static final int design_default_color_error = 1136;

    public static final int design_default_color_on_background = 1137;

    public static final int design_default_color_on_error = 1138;

    public static final int design_default_color_on_primary = 1139;

    public static final int design_default_color_on_secondary = 1140;

    public static final int design_default_color_on_surface = 1141;

    public static final int design_default_color_primary = 1142;

    public static final int design_default_color_primary_dark = 1143;

    public static final int design_default_color_primary_variant = 1144;

    public static final int design_default_color_secondary = 1145;

    public static final int design_default_color_secondary_variant = 1146;

    public static final int design_default_color_surface = 1147;

    public static final int design_error = 1148;

    public static final int design_fab_shadow_end_color = 1149;

    public static final int design_fab_shadow_mid_color = 1150;

    public static final int design_fab_shadow_start_color = 1151;

    public static final int design_fab_stroke_end_inner_color = 1152;

    public static final int design_fab_stroke_end_outer_color = 1153;

    public static final int design_fab_stroke_top_inner_color = 1154;

    public static final int design_fab_stroke_top_outer_color = 1155;

    public static final int design_icon_tint = 1156;

    public static final int design_snackbar_background_color = 1157;

    public static final int dim_foreground_disabled_material_dark = 1158;

    public static final int dim_foreground_disabled_material_light = 1159;

    public static final int dim_foreground_material_dark = 1160;

    public static final int dim_foreground_material_light = 1161;

    public static final int error_color_material_dark = 1162;

    public static final int error_color_material_light = 1163;

    public static final int exo_edit_mode_background_color = 1164;

    public static final int exo_error_message_background_color = 1165;

    public static final int foreground_material_dark = 1166;

    public static final int foreground_material_light = 1167;

    public static final int highlighted_text_material_dark = 1168;

    public static final int highlighted_text_material_light = 1169;

    public static final int line_bg = 1170;

    public static final int line_color = 1171;

    public static final int material_blue_grey_800 = 1172;

    public static final int material_blue_grey_900 = 1173;

    public static final int material_blue_grey_950 = 1174;

    public static final int material_deep_teal_200 = 1175;

    public static final int material_deep_teal_500 = 1176;

    public static final int material_grey_100 = 1177;

    public static final int material_grey_300 = 1178;

    public static final int material_grey_50 = 1179;

    public static final int material_grey_600 = 1180;

    public static final int material_grey_800 = 1181;

    public static final int material_grey_850 = 1182;

    public static final int material_grey_900 = 1183;

    public static final int material_on_background_disabled = 1184;

    public static final int material_on_background_emphasis_high_type = 1185;

    public static final int material_on_background_emphasis_medium = 1186;

    public static final int material_on_primary_disabled = 1187;

    public static final int material_on_primary_emphasis_high_type = 1188;

    public static final int material_on_primary_emphasis_medium = 1189;

    public static final int material_on_surface_disabled = 1190;

    public static final int material_on_surface_emphasis_high_type = 1191;

    public static final int material_on_surface_emphasis_medium = 1192;

    public static final int material_on_surface_stroke = 1193;

    public static final int material_slider_active_tick_marks_color = 1194;

    public static final int material_slider_active_track_color = 1195;

    public static final int material_slider_halo_color = 1196;

    public static final int material_slider_inactive_tick_marks_color = 1197;

    public static final int material_slider_inactive_track_color = 1198;

    public static final int material_slider_thumb_color = 1199;

    public static final int md_btn_selected = 1200;

    public static final int md_btn_selected_dark = 1201;

    public static final int md_divider_black = 1202;

    public static final int md_divider_white = 1203;

    public static final int md_edittext_error = 1204;

    public static final int md_material_blue_600 = 1205;

    public static final int md_material_blue_800 = 1206;

    /**
     * color.msgTextColor is 1207, while attr.msgTextColor is 0x277, which is 631.
     */
    public static final int msgTextColor = 1207;

    public static final int mtrl_bottom_nav_colored_item_tint = 1208;

    public static final int mtrl_bottom_nav_colored_ripple_color = 1209;

    public static final int mtrl_bottom_nav_item_tint = 1210;

    public static final int mtrl_bottom_nav_ripple_color = 1211;

    public static final int mtrl_btn_bg_color_selector = 1212;

    public static final int mtrl_btn_ripple_color = 1213;

    public static final int mtrl_btn_stroke_color_selector = 1214;

    public static final int mtrl_btn_text_btn_bg_color_selector = 1215;

    public static final int mtrl_btn_text_btn_ripple_color = 1216;

    public static final int mtrl_btn_text_color_disabled = 1217;

    public static final int mtrl_btn_text_color_selector = 1218;

    public static final int mtrl_btn_transparent_bg_color = 1219;

    public static final int mtrl_calendar_item_stroke_color = 1220;

    public static final int mtrl_calendar_selected_range = 1221;

    public static final int mtrl_card_view_foreground = 1222;

    public static final int mtrl_card_view_ripple = 1223;

    public static final int mtrl_chip_background_color = 1224;

    public static final int mtrl_chip_close_icon_tint = 1225;

    public static final int mtrl_chip_ripple_color = 1226;

    public static final int mtrl_chip_surface_color = 1227;

    public static final int mtrl_chip_text_color = 1228;

    public static final int mtrl_choice_chip_background_color = 1229;

    public static final int mtrl_choice_chip_ripple_color = 1230;

    public static final int mtrl_choice_chip_text_color = 1231;

    public static final int mtrl_error = 1232;

    public static final int mtrl_fab_bg_color_selector = 1233;

    public static final int mtrl_fab_icon_text_color_selector = 1234;

    public static final int mtrl_fab_ripple_color = 1235;

    public static final int mtrl_filled_background_color = 1236;

    public static final int mtrl_filled_icon_tint = 1237;

    public static final int mtrl_filled_stroke_color = 1238;

    public static final int mtrl_indicator_text_color = 1239;

    public static final int mtrl_navigation_item_background_color = 1240;

    public static final int mtrl_navigation_item_icon_tint = 1241;

    public static final int mtrl_navigation_item_text_color = 1242;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 1243;

    public static final int mtrl_outlined_icon_tint = 1244;

    public static final int mtrl_outlined_stroke_color = 1245;

    public static final int mtrl_popupmenu_overlay_color = 1246;

    public static final int mtrl_scrim_color = 1247;

    public static final int mtrl_tabs_colored_ripple_color = 1248;

    public static final int mtrl_tabs_icon_color_selector = 1249;

    public static final int mtrl_tabs_icon_color_selector_colored = 1250;

    public static final int mtrl_tabs_legacy_text_color_selector = 1251;

    public static final int mtrl_tabs_ripple_color = 1252;

    public static final int mtrl_text_btn_text_color_selector = 1253;

    public static final int mtrl_textinput_default_box_stroke_color = 1254;

    public static final int mtrl_textinput_disabled_color = 1255;

    public static final int mtrl_textinput_filled_box_default_background_color = 1256;

    public static final int mtrl_textinput_focused_box_stroke_color = 1257;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1258;

    public static final int notification_action_color_filter = 1259;

    public static final int notification_icon_bg_color = 1260;

    public static final int notification_material_background_media_default_color = 1261;

    public static final int picture_color_20 = 1262;

    public static final int picture_color_20c064 = 1263;

    public static final int picture_color_394a3e = 1264;

    public static final int picture_color_4d = 1265;

    public static final int picture_color_4e4d4e = 1266;

    public static final int picture_color_53575e = 1267;

    public static final int picture_color_70 = 1268;

    public static final int picture_color_80 = 1269;

    public static final int picture_color_9b = 1270;

    public static final int picture_color_a83 = 1271;

    public static final int picture_color_aab2bd = 1272;

    public static final int picture_color_ba3 = 1273;

    public static final int picture_color_bfe85d = 1274;

    public static final int picture_color_black = 1275;

    public static final int picture_color_blue = 1276;

    public static final int picture_color_e = 1277;

    public static final int picture_color_e0ff6100 = 1278;

    public static final int picture_color_eb = 1279;

    public static final int picture_color_ec = 1280;

    public static final int picture_color_f0 = 1281;

    public static final int picture_color_f2 = 1282;

    public static final int picture_color_fa = 1283;

    public static final int picture_color_fa632d = 1284;

    public static final int picture_color_ffd042 = 1285;

    public static final int picture_color_ffe85d = 1286;

    public static final int picture_color_grey = 1287;

    public static final int picture_color_grey_3e = 1288;

    public static final int picture_color_half_grey = 1289;

    public static final int picture_color_light_grey = 1290;

    public static final int picture_color_transparent = 1291;

    public static final int picture_color_transparent_e0db = 1292;

    public static final int picture_color_transparent_white = 1293;

    public static final int picture_color_white = 1294;

    public static final int picture_list_text_color = 1295;

    public static final int picture_preview_text_color = 1296;

    public static final int practice_bg = 1297;

    public static final int primary_dark_material_dark = 1298;

    public static final int primary_dark_material_light = 1299;

    public static final int primary_material_dark = 1300;

    public static final int primary_material_light = 1301;

    public static final int primary_text_default_material_dark = 1302;

    public static final int primary_text_default_material_light = 1303;

    public static final int primary_text_disabled_material_dark = 1304;

    public static final int primary_text_disabled_material_light = 1305;

    public static final int progress_blue = 1306;

    public static final int progress_num = 1307;

    public static final int progress_red = 1308;

    public static final int progress_yewllo = 1309;

    public static final int radar_bg = 1310;

    public static final int radiobutton_themeable_attribute_color = 1311;

    public static final int red = 1312;

    public static final int result_view = 1313;

    public static final int ripple_material_dark = 1314;

    public static final int ripple_material_light = 1315;

    public static final int school_color = 1316;

    public static final int secondary_text_default_material_dark = 1317;

    public static final int secondary_text_default_material_light = 1318;

    public static final int secondary_text_disabled_material_dark = 1319;

    public static final int secondary_text_disabled_material_light = 1320;

    public static final int selecter_style = 1321;

    public static final int selecter_style_word = 1322;

    public static final int selecterbutton_color = 1323;

    public static final int selector_grey = 1324;

    public static final int speed_line_color = 1325;

    public static final int switch_thumb_disabled_material_dark = 1326;

    public static final int switch_thumb_disabled_material_light = 1327;

    public static final int switch_thumb_material_dark = 1328;

    public static final int switch_thumb_material_light = 1329;

    public static final int switch_thumb_normal_material_dark = 1330;

    public static final int switch_thumb_normal_material_light = 1331;

    public static final int tab_gb = 1332;

    public static final int tab_normal_color = 1333;

    public static final int tab_selected_color = 1334;

    public static final int tablayout_color = 1335;

    public static final int test_mtrl_calendar_day = 1336;

    public static final int test_mtrl_calendar_day_selected = 1337;

    public static final int text_balck_blue = 1338;

    public static final int text_bg_grade = 1339;

    public static final int text_black = 1340;

    public static final int text_black_green = 1341;

    public static final int text_black_red = 1342;

    public static final int text_chose_yello = 1343;

    public static final int text_color = 1344;

    public static final int text_color_555 = 1345;

    public static final int text_color_55555 = 1346;

    public static final int text_color_black = 1347;

    public static final int text_color_c6_black = 1348;

    public static final int text_color_deep_black = 1349;

    public static final int text_color_gray = 1350;

    public static final int text_color_green = 1351;

    public static final int text_color_light_black = 1352;

    public static final int text_light_blue = 1353;

    public static final int text_setschoolname = 1354;

    public static final int text_setting_school = 1355;

    public static final int text_title_black = 1356;

    public static final int text_userinfo = 1357;

    public static final int title = 1358;

    public static final int title_line_color = 1359;

    public static final int tooltip_background_dark = 1360;

    public static final int tooltip_background_light = 1361;

    /**
     * transparent here is 1362. color_transparent (1115), app_color_transparent (1000) and
     * picture_color_transparent (1291) are each their own constant.
     */
    public static final int transparent = 1362;

    public static final int ucrop_color_active_aspect_ratio = 1363;

    public static final int ucrop_color_active_controls_color = 1364;

    public static final int ucrop_color_ba3 = 1365;

    public static final int ucrop_color_black = 1366;

    public static final int ucrop_color_blaze_orange = 1367;

    public static final int ucrop_color_crop_background = 1368;

    public static final int ucrop_color_default_crop_frame = 1369;

    public static final int ucrop_color_default_crop_grid = 1370;

    public static final int ucrop_color_default_dimmed = 1371;

    public static final int ucrop_color_default_logo = 1372;

    public static final int ucrop_color_ebony_clay = 1373;

    public static final int ucrop_color_ec = 1374;

    public static final int ucrop_color_heather = 1375;

    public static final int ucrop_color_inactive_aspect_ratio = 1376;

    public static final int ucrop_color_inactive_controls_color = 1377;

    public static final int ucrop_color_progress_wheel_line = 1378;

    public static final int ucrop_color_statusbar = 1379;

    public static final int ucrop_color_toolbar = 1380;

    public static final int ucrop_color_toolbar_widget = 1381;

    public static final int ucrop_color_white = 1382;

    public static final int ucrop_color_widget = 1383;

    public static final int ucrop_color_widget_active = 1384;

    public static final int ucrop_color_widget_background = 1385;

    public static final int ucrop_color_widget_rotate_angle = 1386;

    public static final int ucrop_color_widget_rotate_mid_line = 1387;

    public static final int ucrop_color_widget_text = 1388;

    public static final int ucrop_scale_text_view_selector = 1389;

    /**
     * color.unreadTextColor is 1390, while attr.unreadTextColor is 0x3a1, which is 929.
     */
    public static final int unreadTextColor = 1390;

    public static final int vip_color = 1391;

    /**
     * white, at 1392, is the last color value.
     */
    public static final int white = 1392;
    }
    /**
     * Dimen constants are decimal, 1886 to 1902, all with the ucrop_ prefix and in listing order.
     * Drawable continues the sequence at 1903.
     */
    public static final class dimen {
    public static final int ucrop_default_crop_rect_min_size = 1886;

    public static final int ucrop_height_crop_aspect_ratio_text = 1887;

    public static final int ucrop_height_divider_shadow = 1888;

    public static final int ucrop_height_horizontal_wheel_progress_line = 1889;

    public static final int ucrop_height_wrapper_controls = 1890;

    public static final int ucrop_height_wrapper_states = 1891;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 1892;

    public static final int ucrop_margin_top_controls_text = 1893;

    public static final int ucrop_margin_top_widget_text = 1894;

    public static final int ucrop_padding_crop_frame = 1895;

    public static final int ucrop_progress_size = 1896;

    public static final int ucrop_size_dot_scale_text_view = 1897;

    public static final int ucrop_size_wrapper_rotate_button = 1898;

    public static final int ucrop_text_size_controls_text = 1899;

    public static final int ucrop_text_size_widget_text = 1900;

    public static final int ucrop_width_horizontal_wheel_progress_line = 1901;

    public static final int ucrop_width_middle_wheel_progress_line = 1902;
    }
    /**
     * Attr constants start at 65, one above array.options at 0x40 (64). They are written in
     * decimal up to 560 and in hexadecimal from 0x231 (561), ending at zoomEnabled = 0x3ba, which
     * is 954, one below bool's first value 955.
     */
    public static final class attr {
// This file is an excerpt of the R2 class. It holds the integer id constants
// for the bool and attr resource groups; other parts of the class hold the rest.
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
        /**
         * borderColor (154) and border_color (157) are separate constants, with borderRadius and
         * borderWidth between them.
         */
        public static final int borderColor = 154;
        public static final int borderRadius = 155;
        public static final int borderWidth = 156;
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
        /**
         * layoutManager (483) comes before layout_anchor (484) because "M" precedes "_" in
         * character order.
         */
        public static final int layout = 482;
        public static final int layoutManager = 483;
        public static final int layout_anchor = 484;
        public static final int layout_anchorGravity = 485;
        public static final int layout_behavior = 486;
        public static final int layout_collapseMode = 487;
        public static final int layout_collapseParallaxMultiplier = 488;
        public static final int layout_constrainedHeight = 489;
        public static final int layout_constrainedWidth = 490;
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
        public static final int listPreferredItemHeightSmall = 560;
        /**
         * The class switches to hexadecimal here. 0x231 is 561, one above
         * listPreferredItemHeightSmall at 560, so the sequence continues unbroken.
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
        /**
         * attr.md_reduce_padding_no_title_no_buttons is 0x269, which is 617. The styleable
         * constant ending in the same name is 6447.
         */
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
         * picture_statusFontColor is listed before picture_status_color, since "F" precedes "_" in
         * character order. Its value, 0x2a9, is nonetheless one above picture_status_color's
         * 0x2a8, so here listing and value order disagree.
         */
        public static final int picture_statusFontColor = 0x2a9;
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
        /**
         * attr.selectionRequired is 0x2e1, which is 737. ChipGroup_selectionRequired is 0x1811 and
         * MaterialButtonToggleGroup_selectionRequired is 6480.
         */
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
        /**
         * attr.theme is 0x35a, which is 858. View_theme is 6927 and View_android_theme is 6923.
         */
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
        /**
         * attr.title is 0x36d, which is 877. It is one below titleEnabled at 0x36e and one above
         * tintMode at 0x36c.
         */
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
        /**
         * attr.ucrop_artv_ratio_title is 0x38f, which is 911.
         * ucrop_AspectRatioTextView_ucrop_artv_ratio_title in styleable is 6935.
         */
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
         * zoomEnabled, at 0x3ba (954), is the last attr value.
         * SubsamplingScaleImageView_zoomEnabled in styleable is 6759.
         */
        public static final int zoomEnabled = 0x3ba;
    }
    /**
     * Bool constants take 955 to 959, directly between attr's last value, 954, and color's first,
     * 960.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 955;
        public static final int abc_allow_stacked_button_bar = 956;
        public static final int abc_config_actionMenuItemAllCaps = 957;
        public static final int md_is_tablet = 958;
        public static final int mtrl_btn_textappearance_all_caps = 959;
    }
    /**
     * This class holds one constant, options = 0x40 (64), the value between anim's last, 0x3f
     * (63), and attr's first, 65.
     */
    public static final class array {
// Generated resource identifier constants for attributes, arrays and animations.
        public static final int options = 0x40;
    }
    /**
     * Anim constants start at 0x1 and climb by one per line in listing order to 0x3f (63).
     */
    public static final class anim {
        public static final int abc_fade_in = 0x1;
        public static final int abc_fade_out = 0x2;
        public static final int abc_grow_fade_in_from_bottom = 0x3;
        public static final int abc_popup_enter = 0x4;
        public static final int abc_popup_exit = 0x5;
        public static final int abc_shrink_fade_out_from_bottom = 0x6;
        public static final int abc_slide_in_bottom = 0x7;
        public static final int abc_slide_in_top = 0x8;
        public static final int abc_slide_out_bottom = 0x9;
        /**
         * 0xa is 10. The hex digits a to f carry the run from 10 to 15 before
         * btn_checkbox_to_checked_box_outer_merged_animation reaches 0x10 (16).
         */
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
         * ucrop_loader_circle_scale, at 0x3f (63), is the last anim value.
         */
        public static final int ucrop_loader_circle_scale = 0x3f;
    }
}
