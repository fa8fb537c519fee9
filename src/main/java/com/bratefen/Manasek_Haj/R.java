package com.bratefen.Manasek_Haj;

public final class R {

    public static final class anim {
        public static final int anim_alpha = 2130968576;
        public static final int scale_down = 2130968577;
    }

    public static final class array {
        public static final int ParentTitle_SlidMenu = 2131099650;
        public static final int updateInterval = 2131099648;
        public static final int updateIntervalValues = 2131099649;
    }

    public static final class attr {
        public static final int closeOnTapEnabled = 2130771970;
        public static final int offsetWidth = 2130771972;
        public static final int openOnTapEnabled = 2130771971;
        public static final int shadowDrawable = 2130771968;
        public static final int shadowWidth = 2130771969;
        public static final int stickTo = 2130771973;
    }

    public static final class color {
        public static final int Black = 2131165193;
        public static final int Black_light = 2131165194;
        public static final int Blue = 2131165199;
        public static final int Purple_bright = 2131165197;
        public static final int Purple_dark = 2131165196;
        public static final int Purple_light = 2131165195;
        public static final int White = 2131165200;
        public static final int blackWall = 2131165191;
        public static final int kabod = 2131165201;
        public static final int septator_gray_trans = 2131165186;
        public static final int septator_grey = 2131165187;
        public static final int septator_grey_dark = 2131165189;
        public static final int septator_grey_light = 2131165190;
        public static final int septator_grey_lighter = 2131165188;
        public static final int septator_silver = 2131165184;
        public static final int septator_silver_dark = 2131165185;
        public static final int transparent = 2131165192;
        public static final int white_1 = 2131165198;
    }

    public static final class dimen {
        public static final int layer_width = 2131230721;
        public static final int offset_width = 2131230722;
        public static final int shadow_width = 2131230720;
    }

    public static final class drawable {
        public static final int about1 = 2130837504;
        public static final int actionbar_repat_1 = 2130837505;
        public static final int arc_menu3 = 2130837506;
        public static final int arc_menu_press3 = 2130837507;
        public static final int arcmenu_details = 2130837508;
        public static final int back1 = 2130837509;
        public static final int back_button_normal = 2130837510;
        public static final int back_button_press = 2130837511;
        public static final int background_logo1 = 2130837512;
        public static final int background_repate1 = 2130837513;
        public static final int background_repate2 = 2130837514;
        public static final int bg_header = 2130837515;
        public static final int btn_save_setting_normal = 2130837516;
        public static final int btn_save_setting_press = 2130837517;
        public static final int btn_search__normal1 = 2130837518;
        public static final int btn_search__press1 = 2130837519;
        public static final int btnprimary_normal_1 = 2130837520;
        public static final int btnprimary_pressdown_1 = 2130837521;
        public static final int button_2 = 2130837522;
        public static final int button_centeral = 2130837523;
        public static final int centerline_repate1 = 2130837524;
        public static final int cube_logo2 = 2130837525;
        public static final int forward1 = 2130837526;
        public static final int home1 = 2130837527;
        public static final int ic_launcher = 2130837528;
        public static final int iranflag_logo = 2130837529;
        public static final int iranflag_logo_press = 2130837530;
        public static final int kamenehei_3 = 2130837531;
        public static final int left_top_2 = 2130837532;
        public static final int list_itemsearch = 2130837533;
        public static final int manasek_logo_normal = 2130837534;
        public static final int manasek_logo_press = 2130837535;
        public static final int markaz_logo_normal = 2130837536;
        public static final int markaz_logo_press = 2130837537;
        public static final int menu_actionbar_selector = 2130837538;
        public static final int menu_actionbar_setting_selector = 2130837539;
        public static final int menu_normal1 = 2130837540;
        public static final int menu_press_1 = 2130837541;
        public static final int navigation_next_item = 2130837542;
        public static final int navigation_previous_item = 2130837543;
        public static final int next_itemsearch = 2130837544;
        public static final int next_masaleh_3 = 2130837545;
        public static final int panel_center1 = 2130837546;
        public static final int panel_center2 = 2130837547;
        public static final int panel_center3 = 2130837548;
        public static final int panel_left1 = 2130837549;
        public static final int panel_right1 = 2130837550;
        public static final int pattern_body1 = 2130837551;
        public static final int priviuse_itemsearch = 2130837552;
        public static final int priviuse_masaleh = 2130837553;
        public static final int repat_center_vertical = 2130837554;
        public static final int repat_down = 2130837555;
        public static final int repat_top = 2130837556;
        public static final int repat_top_2 = 2130837557;
        public static final int right_top_2 = 2130837558;
        public static final int search1 = 2130837559;
        public static final int search2 = 2130837560;
        public static final int search__side1 = 2130837561;
        public static final int search__side2 = 2130837562;
        public static final int search__side3 = 2130837563;
        public static final int search_button_normal = 2130837564;
        public static final int search_button_press = 2130837565;
        public static final int selector_iranflag = 2130837566;
        public static final int selector_logo = 2130837567;
        public static final int selector_markazlogo = 2130837568;
        public static final int setting_1_normal = 2130837569;
        public static final int setting_1_press = 2130837570;
        public static final int share1 = 2130837571;
        public static final int slidmenu_repat_1 = 2130837572;
        public static final int style_actionbar_back_selector = 2130837573;
        public static final int style_background = 2130837574;
        public static final int style_button_fontname = 2130837575;
        public static final int style_button_save_setting = 2130837576;
        public static final int style_gridviewitems = 2130837577;
        public static final int style_menuhome = 2130837578;
        public static final int style_repat_top = 2130837579;
        public static final int style_repate_center = 2130837580;
        public static final int style_rows_listview_masaleh = 2130837581;
        public static final int style_search_actionbar_button = 2130837582;
        public static final int style_search_background = 2130837583;
        public static final int style_search_background2 = 2130837584;
        public static final int style_search_btn = 2130837585;
        public static final int style_search_clear = 2130837586;
        public static final int style_slidmenu = 2130837587;
        public static final int style_text_details = 2130837588;
        public static final int style_text_details_title = 2130837589;
        public static final int style_text_search_item = 2130837590;
        public static final int style_textsearch = 2130837591;
        public static final int textsearch_active_1 = 2130837592;
        public static final int textsearch_deactive_1 = 2130837593;
    }

    public static final class id {
        public static final int About = 2131296339;
        public static final int Back1 = 2131296334;
        public static final int BackItemSearch = 2131296331;
        public static final int Forward1 = 2131296333;
        public static final int ForwardItemSearch = 2131296330;
        public static final int Home = 2131296337;
        public static final int Navi1 = 2131296329;
        public static final int Navi2 = 2131296332;
        public static final int Search = 2131296338;
        public static final int Share = 2131296336;
        public static final int Share1 = 2131296335;
        public static final int actionBar = 2131296278;
        public static final int actionbar_Paths = 2131296271;
        public static final int actionbar_Search = 2131296274;
        public static final int actionbar_Setting = 2131296272;
        public static final int actionbar_SlideMenu = 2131296270;
        public static final int actionbar_TxtSearch = 2131296275;
        public static final int actionbar_back = 2131296273;
        public static final int arc_menuDetails = 2131296289;
        public static final int auto = 2131296256;
        public static final int bottom = 2131296261;
        public static final int btn_FoneName = 2131296301;
        public static final int btn_SaveSetting = 2131296305;
        public static final int btn_Select_SettingFont = 2131296328;
        public static final int btn_aboutclose = 2131296269;
        public static final int checkBox_FirstView = 2131296304;
        public static final int grid_Masaleh_Title = 2131296291;
        public static final int header = 2131296290;
        public static final int imageView2 = 2131296284;
        public static final int imageView3 = 2131296285;
        public static final int imgbtn_Index = 2131296279;
        public static final int imgview_CloseLeftMenu = 2131296297;
        public static final int imgview_CloseRightMenu = 2131296294;
        public static final int imgview_Cube = 2131296282;
        public static final int imgview_IranflagLogo = 2131296280;
        public static final int imgview_MarkazLogo = 2131296281;
        public static final int imgview_MenuAbout = 2131296303;
        public static final int imgview_MenuSearch = 2131296302;
        public static final int imgview_NextFontSize = 2131296300;
        public static final int imgview_PrevFontSize = 2131296298;
        public static final int imgview_Search = 2131296308;
        public static final int imgview_TxtClear = 2131296306;
        public static final int lay_NavigationBar = 2131296277;
        public static final int left = 2131296258;
        public static final int linearLayout = 2131296283;
        public static final int listViewMain_Masaleh = 2131296292;
        public static final int listView_FirstView = 2131296276;
        public static final int listView_SlidMenu = 2131296295;
        public static final int middle = 2131296259;
        public static final int navibar_list_itemsearch = 2131296311;
        public static final int navibar_next_itemsearch = 2131296310;
        public static final int navibar_next_maslaleh = 2131296313;
        public static final int navibar_priviuse_itemsearch = 2131296309;
        public static final int navibar_priviuse_masaleh = 2131296312;
        public static final int radio_Badr = 2131296327;
        public static final int radio_Mitra = 2131296326;
        public static final int radio_Nazanin = 2131296325;
        public static final int radio_Tahoma = 2131296324;
        public static final int radio_gruop = 2131296323;
        public static final int right = 2131296257;
        public static final int scrollView = 2131296262;
        public static final int slidingLayer1 = 2131296293;
        public static final int slidingLayer2 = 2131296296;
        public static final int textView = 2131296263;
        public static final int textView2 = 2131296264;
        public static final int textView3 = 2131296266;
        public static final int textView4 = 2131296267;
        public static final int textView5 = 2131296268;
        public static final int top = 2131296260;
        public static final int txt3_row_Id = 2131296317;
        public static final int txt3_row_Id_parent = 2131296318;
        public static final int txt3_row_Title = 2131296319;
        public static final int txt4_row_Id = 2131296322;
        public static final int txt4_row_Id_parent = 2131296321;
        public static final int txt4_row_Title = 2131296320;
        public static final int txt_Details_Masaleh = 2131296288;
        public static final int txt_Details_Title = 2131296286;
        public static final int txt_FontSize = 2131296299;
        public static final int txt_PathTitle = 2131296287;
        public static final int txt_Search = 2131296307;
        public static final int txt_URLGo = 2131296265;
        public static final int txt_row_Id = 2131296316;
        public static final int txt_row_Id_parent = 2131296315;
        public static final int txt_row_Title = 2131296314;
    }

    public static final class layout {
        public static final int about_activity = 2130903040;
        public static final int actionbar = 2130903041;
        public static final int first_activity = 2130903042;
        public static final int footer_bar = 2130903043;
        public static final int header_bar = 2130903044;
        public static final int main_activity = 2130903045;
        public static final int masaleh_details = 2130903046;
        public static final int masaleh_list = 2130903047;
        public static final int masaleh_search = 2130903048;
        public static final int navigationbar = 2130903049;
        public static final int rows_gridview = 2130903050;
        public static final int rows_listview_masaleh = 2130903051;
        public static final int rows_listview_search = 2130903052;
        public static final int rows_listview_slidmenu = 2130903053;
        public static final int select_setting = 2130903054;
        public static final int splash_activity = 2130903055;
    }

    public static final class menu {
        public static final int manu_details = 2131492864;
        public static final int menu = 2131492865;
    }

    public static final class string {
        public static final int app_name = 2131361792;
        public static final int btnFontName = 2131361798;
        public static final int btn_Save_Setting = 2131361799;
        public static final int img_contentDescription = 2131361794;
        public static final int setting_FontName = 2131361797;
        public static final int setting_SizeFont = 2131361796;
        public static final int swipe_right_label = 2131361795;
        public static final int title = 2131361793;
    }

    public static final class style {
        public static final int SplashScreen = 2131427331;
        public static final int Theme_Transparent = 2131427330;
        public static final int simpletopic = 2131427328;
        public static final int simpletopic_bold = 2131427329;
    }

    public static final class xml {
        public static final int pref_general = 2131034112;
        public static final int preference1 = 2131034113;
    }

    public static final class styleable {
        public static final int SlidingLayer_closeOnTapEnabled = 2;
        public static final int SlidingLayer_offsetWidth = 4;
        public static final int SlidingLayer_openOnTapEnabled = 3;
        public static final int SlidingLayer_shadowDrawable = 0;
        public static final int SlidingLayer_shadowWidth = 1;
        public static final int SlidingLayer_stickTo = 5;
        public static final int[] SlidingLayer = {R.attr.shadowDrawable, R.attr.shadowWidth, R.attr.closeOnTapEnabled, R.attr.openOnTapEnabled, R.attr.offsetWidth, R.attr.stickTo};
    }
}
