package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

public final class R {
    private R() {}

    public static final class anim {
        public static final int animation_layout = 2130771980;
        public static final int bottomtofix_position = 2130771981;
        public static final int bottomtofix_position_slow = 2130771982;
        public static final int bottomtop = 2130771983;
        public static final int bottomtop_comlete = 2130771984;
        public static final int bottomtopslow = 2130771985;
        public static final int bottomtotop = 2130771986;
        public static final int center_to_bottom = 2130771999;
        public static final int fade_in = 2130772004;
        public static final int fade_out = 2130772005;
        public static final int grow_for_time = 2130772007;
        public static final int grow_from_middle = 2130772008;
        public static final int heart_beat = 2130772009;
        public static final int left_to_bootom_app = 2130772010;
        public static final int postoup = 2130772014;
        public static final int pulse = 2130772015;
        public static final int push_left_in = 2130772016;
        public static final int push_left_out = 2130772017;
        public static final int push_right_in = 2130772018;
        public static final int right_to_bottom_app = 2130772019;
        public static final int second_left_to_bottom = 2130772020;
        public static final int second_right_to_bottom = 2130772021;
        public static final int third_left_to_bottom = 2130772022;
        public static final int tick_shake = 2130772023;
        public static final int top_left_to_center = 2130772024;
        public static final int top_right_to_center = 2130772025;
        public static final int topbottom = 2130772026;
        public static final int translate_plus_bottom_up = 2130772027;
        public static final int translate_plus_bottom_up2 = 2130772028;
        public static final int translate_plus_bottom_up3 = 2130772029;
        public static final int translate_plus_bottom_up4 = 2130772030;
        public static final int zoom_in_activity = 2130772031;
        public static final int zoom_in_out = 2130772032;

        private anim() {}
    }

    public static final class array {
        public static final int google_glyph_colors = 2130903040;
        public static final int google_glyph_strings = 2130903041;
        public static final int indicator_colors = 2130903042;

        private array() {}
    }

    public static final class attr {
        public static final int arc_angle = 2130968643;
        public static final int arc_bottom_text = 2130968644;
        public static final int arc_bottom_text_size = 2130968645;
        public static final int arc_finished_color = 2130968646;
        public static final int arc_max = 2130968647;
        public static final int arc_progress = 2130968648;
        public static final int arc_stroke_width = 2130968649;
        public static final int arc_suffix_text = 2130968650;
        public static final int arc_suffix_text_padding = 2130968651;
        public static final int arc_suffix_text_size = 2130968652;
        public static final int arc_text_color = 2130968653;
        public static final int arc_text_size = 2130968654;
        public static final int arc_unfinished_color = 2130968655;
        public static final int pwBarColor = 2130969423;
        public static final int pwBarLength = 2130969424;
        public static final int pwBarWidth = 2130969425;
        public static final int pwCircleColor = 2130969426;
        public static final int pwContourColor = 2130969427;
        public static final int pwContourSize = 2130969428;
        public static final int pwDelayMillis = 2130969429;
        public static final int pwRadius = 2130969430;
        public static final int pwRimColor = 2130969431;
        public static final int pwRimWidth = 2130969432;
        public static final int pwSpinSpeed = 2130969433;
        public static final int pwText = 2130969434;
        public static final int pwTextColor = 2130969435;
        public static final int pwTextSize = 2130969436;

        private attr() {}
    }

    public static final class bool {
        public static final int isTablet = 2131034117;

        private bool() {}
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blackcolor = 2131099682;
        public static final int colorAccent = 2131099700;
        public static final int colorHighlight = 2131099701;
        public static final int colorPrimary = 2131099702;
        public static final int colorPrimaryDark = 2131099703;
        public static final int colorPrimaryText = 2131099704;
        public static final int darkYellow = 2131099716;
        public static final int google_blue = 2131099763;
        public static final int google_green = 2131099764;
        public static final int google_red = 2131099765;
        public static final int google_yellow = 2131099766;
        public static final int green = 2131099767;
        public static final int headerColor = 2131099768;
        public static final int indicator_1 = 2131099771;
        public static final int indicator_2 = 2131099772;
        public static final int indicator_3 = 2131099773;
        public static final int indicator_4 = 2131099774;
        public static final int light_white = 2131099775;
        public static final int lightgray = 2131099776;
        public static final int listitem = 2131099777;
        public static final int secondrytext = 2131100268;
        public static final int white = 2131100283;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165926;
        public static final int arc_bottom_text_size = 2131165928;
        public static final int arc_stroke_width = 2131165929;
        public static final int arc_suffix_padding = 2131165930;
        public static final int arc_text_size = 2131165931;
        public static final int boosting_icon_padding = 2131165932;
        public static final int boosting_text_size = 2131165933;
        public static final int center_size_hieght = 2131165939;
        public static final int centre_layout_margin = 2131165940;
        public static final int item_text_size = 2131166011;
        public static final int sec_bottom_header_size = 2131166423;
        public static final int sec_bottom_header_text_size = 2131166424;
        public static final int sec_heading_size = 2131166425;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ad_ok2 = 2131230805;
        public static final int ad_thanks = 2131230806;
        public static final int ah7 = 2131230809;
        public static final int alert_dialog_round = 2131230810;
        public static final int animation_check = 2131230811;
        public static final int arrow = 2131230812;
        public static final int battery = 2131230815;
        public static final int battery1 = 2131230816;
        public static final int battery2 = 2131230817;
        public static final int battery3 = 2131230818;
        public static final int battery4 = 2131230819;
        public static final int battery_outer = 2131230820;
        public static final int begin = 2131230821;
        public static final int bg2 = 2131230822;
        public static final int bluetooth_off = 2131230823;
        public static final int bluetooth_on = 2131230824;
        public static final int border_blue = 2131230825;
        public static final int bright_auto = 2131230826;
        public static final int bright_full = 2131230827;
        public static final int bright_low = 2131230828;
        public static final int bright_medium = 2131230829;
        public static final int broder = 2131230830;
        public static final int bubble = 2131230839;
        public static final int cancel = 2131230840;
        public static final int card = 2131230841;
        public static final int clickeduninstl = 2131230842;
        public static final int comfirm = 2131230843;
        public static final int complete_mark = 2131230863;
        public static final int cross = 2131230864;
        public static final int delete_app_tip2 = 2131230865;
        public static final int exit = 2131230871;
        public static final int idea_img = 2131230883;
        public static final int logo = 2131230884;
        public static final int main_bg_cache = 2131230893;
        public static final int native_bg = 2131230914;
        public static final int plus = 2131230928;
        public static final int policy = 2131230929;
        public static final int ram_tip1_img = 2131230930;
        public static final int rate = 2131230931;
        public static final int ripple_effect_about = 2131230932;
        public static final int rocket = 2131230933;
        public static final int rocket_card = 2131230934;
        public static final int rpro = 2131230935;
        public static final int s1 = 2131230936;
        public static final int s10 = 2131230937;
        public static final int s11 = 2131230938;
        public static final int s12 = 2131230939;
        public static final int s13 = 2131230940;
        public static final int s14 = 2131230941;
        public static final int s15 = 2131230942;
        public static final int s16 = 2131230943;
        public static final int s17 = 2131230944;
        public static final int s18 = 2131230945;
        public static final int s19 = 2131230946;
        public static final int s2 = 2131230947;
        public static final int s20 = 2131230948;
        public static final int s21 = 2131230949;
        public static final int s22 = 2131230950;
        public static final int s23 = 2131230951;
        public static final int s24 = 2131230952;
        public static final int s25 = 2131230953;
        public static final int s26 = 2131230954;
        public static final int s3 = 2131230955;
        public static final int s4 = 2131230956;
        public static final int s5 = 2131230957;
        public static final int s6 = 2131230958;
        public static final int s7 = 2131230959;
        public static final int s8 = 2131230960;
        public static final int s9 = 2131230961;
        public static final int s_hand = 2131230962;
        public static final int scan_line = 2131230963;
        public static final int scan_phone = 2131230964;
        public static final int screen = 2131230965;
        public static final int setting_permission_dialog = 2131230966;
        public static final int share = 2131230967;
        public static final int skip_off = 2131230968;
        public static final int skip_on = 2131230969;
        public static final int sound_off = 2131230970;
        public static final int sound_on = 2131230971;
        public static final int splash_mobile = 2131230972;
        public static final int ss1 = 2131230973;
        public static final int ss2 = 2131230974;
        public static final int ss3 = 2131230975;
        public static final int ss4 = 2131230976;
        public static final int ss5 = 2131230977;
        public static final int start = 2131230978;
        public static final int sync_tip4 = 2131230979;
        public static final int tick = 2131230982;
        public static final int timeout_10m = 2131230983;
        public static final int timeout_10s = 2131230984;
        public static final int timeout_15s = 2131230985;
        public static final int timeout_1m = 2131230986;
        public static final int timeout_2m = 2131230987;
        public static final int timeout_30s = 2131230988;
        public static final int timeout_3m = 2131230989;
        public static final int timeout_5m = 2131230990;
        public static final int unnessary_tip4 = 2131230993;
        public static final int update_app_tip3 = 2131230994;
        public static final int vibration = 2131230995;
        public static final int wifi_off = 2131230996;
        public static final int wifi_on = 2131230997;

        private drawable() {}
    }

    public static final class id {
        public static final int Ads = 2131296257;
        public static final int Atxt = 2131296258;
        public static final int BatteryExtendTxt = 2131296261;
        public static final int ERTxt = 2131296263;
        public static final int ETxt = 2131296264;
        public static final int ITxt = 2131296266;
        public static final int MITxt = 2131296268;
        public static final int MTxt = 2131296269;
        public static final int MaxPowerRadioBtn = 2131296270;
        public static final int Mtxt = 2131296271;
        public static final int Otxt = 2131296273;
        public static final int PermissionFanImg = 2131296274;
        public static final int PowerRadioBtn = 2131296275;
        public static final int Ptxt = 2131296276;
        public static final int Rtxt = 2131296277;
        public static final int TTxt = 2131296285;
        public static final int WifiLay = 2131296286;
        public static final int ZTxt = 2131296287;
        public static final int ad_app_icon = 2131296344;
        public static final int ad_body = 2131296345;
        public static final int ad_call_to_action = 2131296346;
        public static final int ad_headline = 2131296347;
        public static final int ad_image = 2131296348;
        public static final int ad_media = 2131296349;
        public static final int ad_price = 2131296350;
        public static final int ad_store = 2131296351;
        public static final int animLay = 2131296360;
        public static final int animated_svg_view = 2131296363;
        public static final int appIcon = 2131296366;
        public static final int appImg1 = 2131296367;
        public static final int appImg2 = 2131296368;
        public static final int appImg3 = 2131296369;
        public static final int appImg4 = 2131296370;
        public static final int appLay = 2131296371;
        public static final int app_icon = 2131296372;
        public static final int app_icon_left = 2131296373;
        public static final int app_icon_right = 2131296374;
        public static final int app_size = 2131296375;
        public static final int app_title = 2131296376;
        public static final int apps_count_layer = 2131296377;
        public static final int backlay = 2131296385;
        public static final int banner_containermain = 2131296386;
        public static final int banner_one = 2131296387;
        public static final int batteryBoostLay = 2131296390;
        public static final int batteryInner = 2131296391;
        public static final int batteryLifeTxt = 2131296392;
        public static final int batteryPercLay = 2131296393;
        public static final int begin_button = 2131296395;
        public static final int bluetoothImg = 2131296399;
        public static final int bluetoothLay = 2131296400;
        public static final int bottomHeader = 2131296402;
        public static final int brightnessImg = 2131296407;
        public static final int brightnessLay = 2131296408;
        public static final int btn_boost_now = 2131296414;
        public static final int btn_boost_nowlay = 2131296415;
        public static final int cache_clean_toolbar = 2131296417;
        public static final int checkImg = 2131296430;
        public static final int check_box = 2131296431;
        public static final int complete_mark = 2131296447;
        public static final int cooledText = 2131296456;
        public static final int crossImg = 2131296460;
        public static final int detailTxt = 2131296478;
        public static final int droppedText = 2131296498;
        public static final int exittnative = 2131296512;
        public static final int extendTxt = 2131296515;
        public static final int finishBtn = 2131296521;
        public static final int first_left = 2131296522;
        public static final int first_right = 2131296523;
        public static final int firstnative = 2131296524;
        public static final int freeapplay = 2131296535;
        public static final int handImg = 2131296551;
        public static final int header = 2131296552;
        public static final int headerLay = 2131296553;
        public static final int headerLaySaver = 2131296554;
        public static final int imageApp = 2131296568;
        public static final int imageView = 2131296569;
        public static final int imageView4 = 2131296570;
        public static final int indicator = 2131296573;
        public static final int insText = 2131296575;
        public static final int loadingText = 2131296593;
        public static final int mainBatteryFullTxt = 2131296594;
        public static final int mainHeader = 2131296595;
        public static final int mainLay = 2131296596;
        public static final int main_div = 2131296597;
        public static final int nativead = 2131296655;
        public static final int no = 2131296666;
        public static final int noItemTxt = 2131296667;
        public static final int notnowlay = 2131296676;
        public static final int ok = 2131296678;
        public static final int overlayTop = 2131296683;
        public static final int overlaymain_div = 2131296684;
        public static final int permissionBtn = 2131296697;
        public static final int permissionLayHeader = 2131296698;
        public static final int permissionSubTxt = 2131296699;
        public static final int permissionTitle = 2131296700;
        public static final int phoneImg = 2131296701;
        public static final int plus1 = 2131296703;
        public static final int plus2 = 2131296704;
        public static final int plus3 = 2131296705;
        public static final int plus4 = 2131296706;
        public static final int plus5 = 2131296707;
        public static final int plus6 = 2131296708;
        public static final int plus7 = 2131296709;
        public static final int plus8 = 2131296710;
        public static final int plus9 = 2131296711;
        public static final int privacy = 2131296714;
        public static final int processTitle = 2131296715;
        public static final int radioLay = 2131296719;
        public static final int ram_free = 2131296720;
        public static final int ram_free_label = 2131296721;
        public static final int ram_free_layout = 2131296722;
        public static final int ram_layer = 2131296723;
        public static final int ram_percentage_layout = 2131296724;
        public static final int ram_progress = 2131296725;
        public static final int ram_used = 2131296726;
        public static final int ram_used_by_apps = 2131296727;
        public static final int ram_used_label = 2131296728;
        public static final int ram_used_layout = 2131296729;
        public static final int rate = 2131296730;
        public static final int ratelay = 2131296731;
        public static final int relativeLayout1 = 2131296734;
        public static final int relativeLayout2 = 2131296735;
        public static final int remainMinuts = 2131296736;
        public static final int remainMinuts2 = 2131296737;
        public static final int remainingHour2 = 2131296738;
        public static final int rocketImg = 2131296744;
        public static final int runningList = 2131296747;
        public static final int running_apps_count = 2131296748;
        public static final int running_apps_count_label = 2131296749;
        public static final int saveImgLay = 2131296750;
        public static final int saverLay = 2131296753;
        public static final int saverModeMainLay = 2131296754;
        public static final int saverTipTxt = 2131296755;
        public static final int scanImg = 2131296758;
        public static final int scanPhone = 2131296759;
        public static final int second_left = 2131296776;
        public static final int second_right = 2131296777;
        public static final int shadowImg = 2131296781;
        public static final int share = 2131296782;
        public static final int skipBtn = 2131296790;
        public static final int skipDoneLay = 2131296792;
        public static final int snowImg = 2131296799;
        public static final int soundImg = 2131296800;
        public static final int soundLay = 2131296801;
        public static final int sparkLay = 2131296804;
        public static final int star1 = 2131296816;
        public static final int star2 = 2131296817;
        public static final int star3 = 2131296818;
        public static final int star4 = 2131296819;
        public static final int star5 = 2131296820;
        public static final int starLay = 2131296821;
        public static final int start = 2131296822;
        public static final int textView3 = 2131296858;
        public static final int textView4 = 2131296859;
        public static final int textView5 = 2131296860;
        public static final int textView6 = 2131296861;
        public static final int textView7 = 2131296862;
        public static final int textView8 = 2131296863;
        public static final int third_left = 2131296873;
        public static final int third_right = 2131296874;
        public static final int timeOutImg = 2131296876;
        public static final int timeOutLay = 2131296877;
        public static final int timeleft = 2131296878;
        public static final int tipImage = 2131296879;
        public static final int titleTxt = 2131296882;
        public static final int total_cache_cleaned = 2131296887;
        public static final int tvremaininghour = 2131296897;
        public static final int txnative = 2131296898;
        public static final int txt_free = 2131296899;
        public static final int view_pager = 2131296907;
        public static final int wifiImg = 2131296917;
        public static final int yes = 2131296925;

        private id() {}
    }

    public static final class layout {
        public static final int exit_dialog = 2131492911;
        public static final int fragment_guide = 2131492912;
        public static final int google_native = 2131492913;
        public static final int permission_dialog = 2131492968;
        public static final int permission_toast = 2131492969;
        public static final int phone_cle_activity_battery_boost = 2131492970;
        public static final int phone_cle_activity_boost = 2131492971;
        public static final int phone_cle_activity_exit = 2131492972;
        public static final int phone_cle_activity_home = 2131492973;
        public static final int phone_cle_activity_loading = 2131492974;
        public static final int phone_cle_activity_main = 2131492975;
        public static final int phone_cle_activity_optimize = 2131492976;
        public static final int phone_cle_activity_ram_booster = 2131492977;
        public static final int phone_cle_activity_saver_mode = 2131492978;
        public static final int phone_cle_activity_splash = 2131492979;
        public static final int phone_cle_thankyou_activity = 2131492980;
        public static final int process_loader = 2131492981;
        public static final int ramitem = 2131492982;

        private layout() {}
    }

    public static final class string {
        public static final int MaxPowersaver = 2131623936;
        public static final int Page1Message = 2131623937;
        public static final int Page1Title = 2131623938;
        public static final int Page2Message = 2131623939;
        public static final int Page2Title = 2131623940;
        public static final int Page3Message = 2131623941;
        public static final int Page3Title = 2131623942;
        public static final int Page4Message = 2131623943;
        public static final int Page4Title = 2131623944;
        public static final int Page5Message = 2131623945;
        public static final int Page5Title = 2131623946;
        public static final int Powersaver = 2131623947;
        public static final int app_name = 2131623976;
        public static final int batteryAlreadyBoosted = 2131623978;
        public static final int batteryBoosted = 2131623979;
        public static final int batteryLife = 2131623980;
        public static final int batteryfull = 2131623981;
        public static final int boost = 2131623982;
        public static final int boost_now = 2131623983;
        public static final int boosttext = 2131623984;
        public static final int cache_clean = 2131623987;
        public static final int can_save = 2131623988;
        public static final int chargeTime = 2131623992;
        public static final int detecting = 2131624014;
        public static final int done = 2131624015;
        public static final int enjoyBattery = 2131624016;
        public static final int extended = 2131624019;
        public static final int feedback = 2131624025;
        public static final int later = 2131624030;
        public static final int loading = 2131624031;
        public static final int modeApplied = 2131624067;
        public static final int moreAppsLink = 2131624068;
        public static final int moreapps = 2131624069;
        public static final int no_item = 2131624106;
        public static final int ok = 2131624114;
        public static final int ram_booster_text = 2131624120;
        public static final int ram_free_label = 2131624121;
        public static final int ram_used_label = 2131624122;
        public static final int ram_used_persentage_label = 2131624123;
        public static final int ramboosted = 2131624124;
        public static final int rateus = 2131624125;
        public static final int remaining = 2131624126;
        public static final int running_apps_label = 2131624127;
        public static final int selectRadioBtnText = 2131624136;
        public static final int settingPermission = 2131624137;
        public static final int settingPermissionTxt = 2131624138;
        public static final int start = 2131624139;
        public static final int title_activity_saver_mode = 2131624141;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131689483;
        public static final int SplashTheme = 2131689849;

        private style() {}
    }

    public static final class styleable {
        public static final int[] ArcProgress = new int[]{R.attr.arc_angle, R.attr.arc_bottom_text, R.attr.arc_bottom_text_size, R.attr.arc_finished_color, R.attr.arc_max, R.attr.arc_progress, R.attr.arc_stroke_width, R.attr.arc_suffix_text, R.attr.arc_suffix_text_padding, R.attr.arc_suffix_text_size, R.attr.arc_text_color, R.attr.arc_text_size, R.attr.arc_unfinished_color};
        public static final int ArcProgress_arc_angle = 0;
        public static final int ArcProgress_arc_bottom_text = 1;
        public static final int ArcProgress_arc_bottom_text_size = 2;
        public static final int ArcProgress_arc_finished_color = 3;
        public static final int ArcProgress_arc_max = 4;
        public static final int ArcProgress_arc_progress = 5;
        public static final int ArcProgress_arc_stroke_width = 6;
        public static final int ArcProgress_arc_suffix_text = 7;
        public static final int ArcProgress_arc_suffix_text_padding = 8;
        public static final int ArcProgress_arc_suffix_text_size = 9;
        public static final int ArcProgress_arc_text_color = 10;
        public static final int ArcProgress_arc_text_size = 11;
        public static final int ArcProgress_arc_unfinished_color = 12;
        public static final int[] ProgressWheel = new int[]{R.attr.pwBarColor, R.attr.pwBarLength, R.attr.pwBarWidth, R.attr.pwCircleColor, R.attr.pwContourColor, R.attr.pwContourSize, R.attr.pwDelayMillis, R.attr.pwRadius, R.attr.pwRimColor, R.attr.pwRimWidth, R.attr.pwSpinSpeed, R.attr.pwText, R.attr.pwTextColor, R.attr.pwTextSize};
        public static final int ProgressWheel_pwBarColor = 0;
        public static final int ProgressWheel_pwBarLength = 1;
        public static final int ProgressWheel_pwBarWidth = 2;
        public static final int ProgressWheel_pwCircleColor = 3;
        public static final int ProgressWheel_pwContourColor = 4;
        public static final int ProgressWheel_pwContourSize = 5;
        public static final int ProgressWheel_pwDelayMillis = 6;
        public static final int ProgressWheel_pwRadius = 7;
        public static final int ProgressWheel_pwRimColor = 8;
        public static final int ProgressWheel_pwRimWidth = 9;
        public static final int ProgressWheel_pwSpinSpeed = 10;
        public static final int ProgressWheel_pwText = 11;
        public static final int ProgressWheel_pwTextColor = 12;
        public static final int ProgressWheel_pwTextSize = 13;

        private styleable() {}
    }
}
