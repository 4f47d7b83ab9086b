package com.dorvetec.yzy;

//资源ID
public final class R2 {
    /**
     * Every field is a constant variable, so it can appear in a switch case label or an annotation
     * argument. The Java compiler copies each value into every class that reads it, so a changed
     * number only takes effect in callers after they are recompiled.
     */
    public static final class style {
        /**
         * These eighteen overlays take the unbroken run 5552 to 5569. They sit above the Theme_
         * entries (5445 to 5522) even though their numbers are higher, so line order here says
         * nothing about numeric order.
         */
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 5552;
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
         * "public final static" and "public static final" mean the same thing in Java. The two
         * spellings in this class differ only in modifier order, not in behaviour.
         */
        public final static int Theme_AppCompat = 5445;
        public final static int Theme_AppCompat_CompactMenu = 5446;
        public final static int Theme_AppCompat_DayNight = 5447;
        public final static int Theme_AppCompat_DayNight_DarkActionBar = 5448;
        public final static int Theme_AppCompat_DayNight_Dialog = 5449;
        /**
         * DialogWhenLarge is listed before Dialog_Alert and Dialog_MinWidth but has the higher
         * number. The numbers rank the underscored forms first (Dialog_Alert 5450, Dialog_MinWidth
         * 5451), then DialogWhenLarge 5452. A new entry's number cannot be read off its neighbours
         * on the page.
         */
        public final static int Theme_AppCompat_DayNight_DialogWhenLarge = 5452;
        public final static int Theme_AppCompat_DayNight_Dialog_Alert = 5450;
        public final static int Theme_AppCompat_DayNight_Dialog_MinWidth = 5451;
        public final static int Theme_AppCompat_DayNight_NoActionBar = 5453;
        public final static int Theme_AppCompat_Dialog = 5454;
        /**
         * Same pattern as the DayNight group: Dialog_Alert 5455 and Dialog_MinWidth 5456 come
         * before DialogWhenLarge 5457 numerically, though not on the page.
         */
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
        public final static int Theme_AppTheme = 5466;
        public final static int Theme_Design = 5467;
        public final static int Theme_Design_BottomSheetDialog = 5468;
        public final static int Theme_Design_Light = 5469;
        public final static int Theme_Design_Light_BottomSheetDialog = 5470;
        public final static int Theme_Design_Light_NoActionBar = 5471;
        public final static int Theme_Design_NoActionBar = 5472;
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
        /**
         * Here the gap is wider. All eight DayNight_Dialog_ entries, 5483 through 5489, rank below
         * DialogWhenLarge at 5490.
         */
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
        /**
         * Dialog_ entries 5494 to 5500 rank below DialogWhenLarge 5501, even though
         * DialogWhenLarge is written first.
         */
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
        /**
         * Light_Dialog_ entries 5509 to 5515 rank below DialogWhenLarge 5516.
         */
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
        public final static int Theme_Red = 5522;

        /**
         * The numbers jump from Theme_Red 5522 to TitleBar 5571. Values in between are not taken
         * by any field in this class, and 5570 is skipped as well.
         */
        public final static int TitleBar = 5571;
        public final static int ToolBarStyle = 5572;
        /**
         * TitleBar, ToolBarStyle and UPushNotifyActivity continue the same rising run (5571 to
         * 5573) as the Widget_ entries after them.
         */
        public final static int UPushNotifyActivity = 5573;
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
         * ButtonBar (5591) and ButtonBar_AlertDialog (5592) come after every Button_ entry (5586
         * to 5590). This is the same split as DialogWhenLarge, with the underscored forms numbered
         * first.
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
        public final static int Widget_Compat_NotificationActionContainer = 5647;
        public final static int Widget_Compat_NotificationActionText = 5648;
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
         * ChipGroup is 5698, above the four Chip_ entries at 5694 to 5697, even though it is
         * written before them.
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
         * DayTextView is 5712, after Day_Invalid, Day_Selected and Day_Today at 5709 to 5711. It
         * is listed ahead of those three.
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
         * Widget_MaterialComponents_Toolbar_Primary is the highest value in this class, at 5756.
         */
        public final static int Widget_MaterialComponents_Toolbar_Primary = 5756;

    }
}
