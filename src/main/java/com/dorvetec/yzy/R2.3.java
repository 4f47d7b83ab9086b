package com.dorvetec.yzy;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the number into every class that reads it, so changing a value here has no effect
 * on those classes until they are recompiled too. Because the fields are constants, code can use
 * them as switch case labels and as annotation values. An initializer that is computed at run time
 * would stop those uses from compiling.
 */
public final class R2 {
    /**
     * Within this group every value is distinct: 5013 through 5179, plus 5247. Two names with the
     * same number would look the same to code that compares them, and if both sat in one switch
     * the compiler would reject them as duplicate case labels. A new entry needs a number not
     * already used here.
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
        /**
         * AppTheme is 5022, yet the next declared name, AppThemeBase, is 5025. That is because 'B'
         * sorts before '_'. The numbers follow a different order: AppTheme_NoActionBar is 5023 and
         * the Fullscreen variant is 5024.
         */
        public static final int AppTheme = 5022;
        public static final int AppThemeBase = 5025;
        public static final int AppTheme_NoActionBar = 5023;
        public static final int AppTheme_NoActionBar_Fullscreen = 5024;
        public static final int AppWelcome = 5026;
        /**
         * 5247 stands apart from the 5013 to 5179 run used by every other name in this group.
         * Moving it into that run would give two names the same value.
         */
        public static final int BaseNoActionBarTheme = 5247;
        public static final int Base_AlertDialog_AppCompat = 5027;
        public static final int Base_AlertDialog_AppCompat_Light = 5028;
        public static final int Base_Animation_AppCompat_Dialog = 5029;
        public static final int Base_Animation_AppCompat_DropDownUp = 5030;
        public static final int Base_Animation_AppCompat_Tooltip = 5031;
        public static final int Base_CardView = 5032;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (5034) is declared ahead of
         * Base_DialogWindowTitle_AppCompat (5033). The sort puts 'B' before '_', but the numbers
         * do not follow that order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5034;
        public static final int Base_DialogWindowTitle_AppCompat = 5033;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5035;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5036;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5037;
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
         * The Base_ThemeOverlay block (5124 to 5135) is declared before the Base_Theme block (5090
         * to 5123), because 'O' (0x4F) sorts before '_' (0x5F). In numeric order Base_Theme comes
         * first, so the text order and the number order disagree across this boundary.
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
         * DialogWhenLarge is 5096 and sorts before Dialog_Alert at 5093. Dialog_Alert,
         * Dialog_FixedSize and Dialog_MinWidth take 5093 to 5095. The Light and MaterialComponents
         * variants below repeat this pattern.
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
         * From here through Base_V7 the version-tagged names run 5136 to 5173. Inside Base_V14 and
         * Base_V21 the ThemeOverlay entries again come first in the text but last in number, for
         * example Base_V21_ThemeOverlay_AppCompat_Dialog at 5156.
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
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5170;
        public static final int Base_V7_Theme_AppCompat = 5166;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5167;
        public static final int Base_V7_Theme_AppCompat_Light = 5168;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5169;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5171;
        public static final int Base_V7_Widget_AppCompat_EditText = 5172;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5173;
        /**
         * Base_Widget entries take 5174 to 5179, the highest values in the run, in the same order
         * as they are declared.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 5174;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5175;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5176;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5177;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5178;
        public static final int Base_Widget_AppCompat_ActionButton = 5179;
    }

    /**
     * Values in this group run from 6804 to 6950, so they never collide with the style group's
     * 5013 to 5247. Each trailing comment repeats the part of the name after the first group
     * prefix, with "android_" written as "android:". If a name changes, change its comment with
     * it.
     */
    public static final class styleable {
        /**
         * Name order and number order disagree in this group. textSize is 6804, typeface 6805,
         * textStyle 6806 and textColor 6807, while the fontFamily to textLocale entries declared
         * further down take 6816 to 6819. A value cannot be inferred from where a line sits.
         */
        public static final int TextAppearance_android_shadowDy = 6812; // android:shadowDy
        public static final int TextAppearance_android_shadowRadius = 6813; // android:shadowRadius
        public static final int TextAppearance_android_textColor = 6807; // android:textColor
        public static final int TextAppearance_android_textColorHint = 6808; // android:textColorHint
        public static final int TextAppearance_android_textColorLink = 6809; // android:textColorLink
        public static final int TextAppearance_android_textFontWeight = 6815; // android:textFontWeight
        public static final int TextAppearance_android_textSize = 6804; // android:textSize
        public static final int TextAppearance_android_textStyle = 6806; // android:textStyle
        public static final int TextAppearance_android_typeface = 6805; // android:typeface
        public static final int TextAppearance_fontFamily = 6816; // fontFamily
        public static final int TextAppearance_fontVariationSettings = 6817; // fontVariationSettings
        public static final int TextAppearance_textAllCaps = 6818; // textAllCaps
        public static final int TextAppearance_textLocale = 6819; // textLocale
        /**
         * This single TextInputEditText entry (6820) sits between the TextAppearance and
         * TextInputLayout numbers, matching its place in the name sort.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6820; // textInputLayoutFocusedRectEnabled
        /**
         * The android-prefixed TextInputLayout entries come first in number: enabled 6821,
         * textColorHint 6822, hint 6823, an order that differs from how they are declared. The
         * group's own attributes then run in declared order, from boxBackgroundColor at 6824 to
         * suffixTextColor at 6882.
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
         * ThemeEnforcement takes 6883 to 6885, right after TextInputLayout ends at 6882. The
         * android:textAppearance entry is the lowest of the three.
         */
        public static final int ThemeEnforcement_android_textAppearance = 6883; // android:textAppearance
        public static final int ThemeEnforcement_enforceMaterialTheme = 6884; // enforceMaterialTheme
        public static final int ThemeEnforcement_enforceTextAppearance = 6885; // enforceTextAppearance
        /**
         * Toolbar runs in declared order from 6886 (android:gravity) to 6915 (titleTextColor).
         * titleMargin (6908) and titleMargins (6913) are separate entries with different values,
         * so a change to one leaves the other as it is.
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
        public static final int Toolbar_titleMargins = 6913; // titleMargins
        public static final int Toolbar_titleTextAppearance = 6914; // titleTextAppearance
        public static final int Toolbar_titleTextColor = 6915; // titleTextColor
        /**
         * Tooltip numbers do not follow declaration order. textAppearance is 6916, padding 6917,
         * layout_margin 6918, minWidth 6919, minHeight 6920 and text 6921, and backgroundTint
         * closes the group at 6922.
         */
        public static final int Tooltip_android_layout_margin = 6918; // android:layout_margin
        public static final int Tooltip_android_minHeight = 6920; // android:minHeight
        public static final int Tooltip_android_minWidth = 6919; // android:minWidth
        public static final int Tooltip_android_padding = 6917; // android:padding
        public static final int Tooltip_android_text = 6921; // android:text
        public static final int Tooltip_android_textAppearance = 6916; // android:textAppearance
        public static final int Tooltip_backgroundTint = 6922; // backgroundTint
        /**
         * ViewBackgroundHelper (6928 to 6930) is declared before View_ because 'B' sorts before
         * '_'. In number, though, the View_ entries come first at 6923 to 6927.
         */
        public static final int ViewBackgroundHelper_android_background = 6928; // android:background
        public static final int ViewBackgroundHelper_backgroundTint = 6929; // backgroundTint
        public static final int ViewBackgroundHelper_backgroundTintMode = 6930; // backgroundTintMode
        public static final int ViewPager2_android_orientation = 6931; // android:orientation
        /**
         * ViewStubCompat is numbered id 6932, layout 6933, inflatedId 6934, which differs from the
         * declared order of id, inflatedId, layout.
         */
        public static final int ViewStubCompat_android_id = 6932; // android:id
        public static final int ViewStubCompat_android_inflatedId = 6934; // android:inflatedId
        public static final int ViewStubCompat_android_layout = 6933; // android:layout
        /**
         * View_ entries are numbered theme 6923, focusable 6924, paddingEnd 6925, paddingStart
         * 6926 and View_theme 6927. android:theme and the unprefixed theme are two names with two
         * values.
         */
        public static final int View_android_focusable = 6924; // android:focusable
        public static final int View_android_theme = 6923; // android:theme
        public static final int View_paddingEnd = 6925; // paddingEnd
        public static final int View_paddingStart = 6926; // paddingStart
        public static final int View_theme = 6927; // theme
        /**
         * These lowercase names come after every uppercase one because 'u' sorts after all
         * capitals. Their numbers, 6935 to 6950, continue directly after ViewStubCompat's 6934 and
         * follow the declared order.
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

}
