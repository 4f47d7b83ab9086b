package com.dorvetec.yzy;

/**
 * Holds two groups of int constants, one nested class per group, read as R2.color.X and
 * R2.dimen.X. Every field is static final with a literal initializer, so each is a compile-time
 * constant. Java copies such values into every class that reads them when that class is compiled.
 * Changing a number here has no effect on already compiled callers until they are rebuilt. Because
 * they are constants, these names can also appear where Java accepts only constant expressions,
 * such as annotation arguments and switch case labels. A plain static field could not be used
 * there.
 */
public final class R2 {
  /**
   * Color constants run from 960 to 1392 with no gaps and no repeats, 433 entries in all (1392 -
   * 960 + 1). Each value is one more than the line above it. Names are ordered by character code,
   * not by dictionary order. Uppercase letters sort before the underscore, and the underscore
   * sorts before lowercase letters. Adding a name in its sorted place, rather than at the end,
   * would shift the value of every later entry by one. Callers compiled against the old values
   * would then silently refer to a different entry.
   */
  public static final class color {
    /**
     * First entry of the color range; its value 960 is the lowest in the group. Code that compares
     * or stores these numbers should not assume the range starts at zero or at one.
     */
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
     * colorAccent sorts before color_050505 because 'A' (65) is lower than '_' (95) in character
     * order. The mixed-case names therefore sit in this block rather than after the color_
     * entries.
     */
    public static final int colorAccent = 1026;

    public static final int colorPrimary = 1027;

    public static final int colorPrimaryDark = 1028;

    /**
     * The color_ entries with hexadecimal-looking suffixes are ordered by character code too.
     * Digits come first, then uppercase letters, then lowercase. So color_FFF0D2 (1102) comes
     * before color_bgfayin (1103), and color_3c3c3c (1045) falls between color_39D46D and
     * color_444444.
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

    /**
     * Lowercase suffixes start here, after every uppercase one. This is why color_c8c8c8 and
     * color_ff6455 come after color_FFF0D2 even though they look like the same kind of name.
     */
    public static final int color_bgfayin = 1103;

    public static final int color_bgxunlian = 1104;

    public static final int color_c8c8c8 = 1105;

    public static final int color_d2d2d2 = 1106;

    public static final int color_e8e8e8 = 1107;

    public static final int color_eeeeee = 1108;

    public static final int color_f3f3f3 = 1109;

    public static final int color_f8f8f8 = 1110;

    public static final int color_ff6455 = 1111;

    /**
     * A suffix is part of the name only. Its spelling has no effect on the int value, which comes
     * purely from the entry's position in the sorted list.
     */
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

    public static final int unreadTextColor = 1390;

    public static final int vip_color = 1391;

    /**
     * Last color entry, 1392. The group's upper bound depends on this line: a check such as value
     * >= 960 && value <= 1392 covers exactly the color group, and it must be updated whenever an
     * entry is added or removed.
     */
    public static final int white = 1392;
  }

  /**
   * Dimension constants occupy their own range, 1886 to 1902, which is 17 entries with no gaps.
   * The color and dimen ranges do not overlap, since 1392 is less than 1886. An int from one group
   * is never equal to an int from the other. Both ranges still share the int type, so the compiler
   * will not catch a color constant passed where a dimen one is meant.
   */
  public static final class dimen {
    /**
     * First dimen entry. The group starts at 1886, not just after the last color value; the 493
     * values from 1393 to 1885 belong to neither group shown here. Any new entry in either group
     * must keep its value unique within R2, or two names would compare equal.
     */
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

    /**
     * Last dimen entry, 1902. Entries follow the same character-code order as the color group, so
     * a new name goes in its sorted place. Every entry after it then moves up by one, and classes
     * that read these constants must be recompiled to pick up the new values.
     */
    public static final int ucrop_width_middle_wheel_progress_line = 1902;
  }
}
