package jwo.monkey.autodora.android;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int EliminateType=0x7f090019;
        public static final int bc_orbs=0x7f090021;
        public static final int capture_interval=0x7f09000c;
        public static final int capture_mode=0x7f09000e;
        public static final int combo_mode=0x7f090011;
        public static final int combo_mode_type=0x7f090012;
        public static final int complex_mode=0x7f09000a;
        public static final int complex_value=0x7f090000;
        public static final int execute_times=0x7f090015;
        public static final int execute_times_value=0x7f090004;
        public static final int first_batch_combo=0x7f090013;
        public static final int localelist=0x7f090007;
        public static final int masm_orbs=0x7f090022;
        public static final int max_steps=0x7f090001;
        public static final int mode=0x7f090016;
        public static final int orbs_combo_flag=0x7f090018;
        public static final int orbs_combo_type=0x7f090017;
        public static final int pad_game_mode=0x7f090010;
        public static final int path_color=0x7f09000d;
        public static final int pd_orbs=0x7f09001b;
        public static final int pdw_orbs=0x7f09001c;
        public static final int protagonist_delay=0x7f09000b;
        public static final int protagonist_delay_value=0x7f090003;
        public static final int protagonist_max_steps=0x7f090002;
        public static final int report_email=0x7f090008;
        public static final int sango_orbs=0x7f09001e;
        public static final int sangoku_orbs=0x7f090020;
        public static final int screenorientationitem=0x7f090006;
        public static final int tos_col_orb_type=0x7f09001a;
        public static final int tos_fire_path_hurt_count_list=0x7f090014;
        public static final int tos_unknow_orb_option=0x7f090005;
        public static final int touch_mode=0x7f09000f;
        public static final int touch_rotation=0x7f090009;
        public static final int tower_orbs=0x7f09001d;
        public static final int wanin_orbs=0x7f09001f;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f060009;
        public static final int common_signin_btn_dark_text_default=0x7f060000;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060001;
        public static final int common_signin_btn_default_background=0x7f060008;
        public static final int common_signin_btn_light_text_default=0x7f060004;
        public static final int common_signin_btn_light_text_disabled=0x7f060006;
        public static final int common_signin_btn_light_text_focused=0x7f060007;
        public static final int common_signin_btn_light_text_pressed=0x7f060005;
        public static final int common_signin_btn_text_dark=0x7f06000b;
        public static final int common_signin_btn_text_light=0x7f06000c;
        public static final int notice=0x7f06000a;
    }
    public static final class drawable {
        public static final int al_icon=0x7f020000;
        public static final int al_icon_0_1=0x7f020001;
        public static final int al_icon_0_2=0x7f020002;
        public static final int al_icon_0_3=0x7f020003;
        public static final int al_icon_0_4=0x7f020004;
        public static final int al_icon_0_5=0x7f020005;
        public static final int al_icon_0_6=0x7f020006;
        public static final int al_icon_0_7=0x7f020007;
        public static final int al_icon_1_1=0x7f020008;
        public static final int al_icon_1_2=0x7f020009;
        public static final int al_icon_1_3=0x7f02000a;
        public static final int al_icon_1_4=0x7f02000b;
        public static final int al_icon_1_5=0x7f02000c;
        public static final int al_icon_2_1=0x7f02000d;
        public static final int al_icon_2_2=0x7f02000e;
        public static final int al_icon_3_1=0x7f02000f;
        public static final int al_icon_3_2=0x7f020010;
        public static final int al_icon_3_3=0x7f020011;
        public static final int al_icon_3_4=0x7f020012;
        public static final int al_icon_3_5=0x7f020013;
        public static final int al_icon_3_6=0x7f020014;
        public static final int al_icon_3_7=0x7f020015;
        public static final int al_icon_4_1=0x7f020016;
        public static final int al_icon_4_2=0x7f020017;
        public static final int al_icon_4_3=0x7f020018;
        public static final int al_icon_4_4=0x7f020019;
        public static final int al_icon_4_5=0x7f02001a;
        public static final int al_icon_5_1=0x7f02001b;
        public static final int al_icon_5_2=0x7f02001c;
        public static final int al_icon_5_3=0x7f02001d;
        public static final int al_icon_5_4=0x7f02001e;
        public static final int al_icon_6_1=0x7f02001f;
        public static final int al_icon_6_2=0x7f020020;
        public static final int al_icon_6_3=0x7f020021;
        public static final int al_icon_6_4=0x7f020022;
        public static final int al_icon_6_5=0x7f020023;
        public static final int al_icon_7_1=0x7f020024;
        public static final int al_icon_7_2=0x7f020025;
        public static final int al_icon_7_3=0x7f020026;
        public static final int al_icon_7_4=0x7f020027;
        public static final int al_icon_7_5=0x7f020028;
        public static final int al_icon_8_1=0x7f020029;
        public static final int al_icon_9_1=0x7f02002a;
        public static final int al_icon_9_2=0x7f02002b;
        public static final int al_icon_9_3=0x7f02002c;
        public static final int al_icon_9_4=0x7f02002d;
        public static final int al_icon_9_5=0x7f02002e;
        public static final int alert=0x7f02002f;
        public static final int app_autodora=0x7f020030;
        public static final int app_baidu=0x7f020031;
        public static final int app_box=0x7f020032;
        public static final int app_cloudbox=0x7f020033;
        public static final int app_facebook=0x7f020034;
        public static final int app_google=0x7f020035;
        public static final int app_googleplus=0x7f020036;
        public static final int app_mega=0x7f020037;
        public static final int app_onedrive=0x7f020038;
        public static final int app_pcloud=0x7f020039;
        public static final int apptheme_edit_text_holo_light=0x7f02003a;
        public static final int apptheme_textfield_activated_holo_light=0x7f02003b;
        public static final int apptheme_textfield_default_holo_light=0x7f02003c;
        public static final int apptheme_textfield_disabled_focused_holo_light=0x7f02003d;
        public static final int apptheme_textfield_disabled_holo_light=0x7f02003e;
        public static final int apptheme_textfield_focused_holo_light=0x7f02003f;
        public static final int arrowdown=0x7f020040;
        public static final int arrowleft=0x7f020041;
        public static final int arrowleft_disable=0x7f020042;
        public static final int arrowright=0x7f020043;
        public static final int arrowright_disable=0x7f020044;
        public static final int arrowup=0x7f020045;
        public static final int bc_dark=0x7f020046;
        public static final int bc_fire=0x7f020047;
        public static final int bc_heal=0x7f020048;
        public static final int bc_light=0x7f020049;
        public static final int bc_water=0x7f02004a;
        public static final int bc_wood=0x7f02004b;
        public static final int common_signin_btn_icon_dark=0x7f02004c;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02004d;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02004e;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02004f;
        public static final int common_signin_btn_icon_disabled_light=0x7f020050;
        public static final int common_signin_btn_icon_focus_dark=0x7f020051;
        public static final int common_signin_btn_icon_focus_light=0x7f020052;
        public static final int common_signin_btn_icon_light=0x7f020053;
        public static final int common_signin_btn_icon_normal_dark=0x7f020054;
        public static final int common_signin_btn_icon_normal_light=0x7f020055;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020056;
        public static final int common_signin_btn_icon_pressed_light=0x7f020057;
        public static final int common_signin_btn_text_dark=0x7f020058;
        public static final int common_signin_btn_text_disabled_dark=0x7f020059;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02005a;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02005b;
        public static final int common_signin_btn_text_disabled_light=0x7f02005c;
        public static final int common_signin_btn_text_focus_dark=0x7f02005d;
        public static final int common_signin_btn_text_focus_light=0x7f02005e;
        public static final int common_signin_btn_text_light=0x7f02005f;
        public static final int common_signin_btn_text_normal_dark=0x7f020060;
        public static final int common_signin_btn_text_normal_light=0x7f020061;
        public static final int common_signin_btn_text_pressed_dark=0x7f020062;
        public static final int common_signin_btn_text_pressed_light=0x7f020063;
        public static final int delete=0x7f020064;
        public static final int dontmove=0x7f020065;
        public static final int emergency_exit=0x7f020066;
        public static final int exit=0x7f020067;
        public static final int fullscreen=0x7f020068;
        public static final int gear=0x7f020069;
        public static final int gray_background=0x7f02006a;
        public static final int ic_launcher=0x7f02006b;
        public static final int ic_plusone_medium_off_client=0x7f02006c;
        public static final int ic_plusone_small_off_client=0x7f02006d;
        public static final int ic_plusone_standard_off_client=0x7f02006e;
        public static final int ic_plusone_tall_off_client=0x7f02006f;
        public static final int icon_black=0x7f020070;
        public static final int icon_dark=0x7f020071;
        public static final int icon_fire=0x7f020072;
        public static final int icon_gray=0x7f020073;
        public static final int icon_heal=0x7f020074;
        public static final int icon_light=0x7f020075;
        public static final int icon_noise=0x7f020076;
        public static final int icon_path=0x7f020077;
        public static final int icon_path_disable=0x7f020078;
        public static final int icon_poison=0x7f020079;
        public static final int icon_service_calculating=0x7f02007a;
        public static final int icon_service_moving=0x7f02007b;
        public static final int icon_service_normal=0x7f02007c;
        public static final int icon_tuning_on=0x7f02007d;
        public static final int icon_water=0x7f02007e;
        public static final int icon_white=0x7f02007f;
        public static final int icon_wood=0x7f020080;
        public static final int lock=0x7f020081;
        public static final int mail=0x7f020082;
        public static final int masm_dark=0x7f020083;
        public static final int masm_fire=0x7f020084;
        public static final int masm_heal=0x7f020085;
        public static final int masm_light=0x7f020086;
        public static final int masm_water=0x7f020087;
        public static final int masm_wood=0x7f020088;
        public static final int minus=0x7f020089;
        public static final int notification_icon=0x7f02008a;
        public static final int orb_puzzle=0x7f02008b;
        public static final int orb_selected=0x7f02008c;
        public static final int pad_dark=0x7f02008d;
        public static final int pad_fire=0x7f02008e;
        public static final int pad_heart=0x7f02008f;
        public static final int pad_light=0x7f020090;
        public static final int pad_noise=0x7f020091;
        public static final int pad_poison=0x7f020092;
        public static final int pad_water=0x7f020093;
        public static final int pad_wood=0x7f020094;
        public static final int padw_dark=0x7f020095;
        public static final int padw_evil=0x7f020096;
        public static final int padw_fire=0x7f020097;
        public static final int padw_god=0x7f020098;
        public static final int padw_heal=0x7f020099;
        public static final int padw_light=0x7f02009a;
        public static final int padw_noise=0x7f02009b;
        public static final int padw_water=0x7f02009c;
        public static final int padw_wood=0x7f02009d;
        public static final int pause=0x7f02009e;
        public static final int play=0x7f02009f;
        public static final int plus=0x7f0200a0;
        public static final int sango_dark=0x7f0200a1;
        public static final int sango_fire=0x7f0200a2;
        public static final int sango_heal=0x7f0200a3;
        public static final int sango_light=0x7f0200a4;
        public static final int sango_noise=0x7f0200a5;
        public static final int sango_poison=0x7f0200a6;
        public static final int sango_water=0x7f0200a7;
        public static final int sango_wood=0x7f0200a8;
        public static final int sangoku_dark=0x7f0200a9;
        public static final int sangoku_fire=0x7f0200aa;
        public static final int sangoku_heal=0x7f0200ab;
        public static final int sangoku_light=0x7f0200ac;
        public static final int sangoku_poison=0x7f0200ad;
        public static final int sangoku_water=0x7f0200ae;
        public static final int sangoku_wood=0x7f0200af;
        public static final int sizeheight=0x7f0200b0;
        public static final int sizewidth=0x7f0200b1;
        public static final int spin=0x7f0200b2;
        public static final int star=0x7f0200b3;
        public static final int tos_dark=0x7f0200b4;
        public static final int tos_fire=0x7f0200b5;
        public static final int tos_heart=0x7f0200b6;
        public static final int tos_light=0x7f0200b7;
        public static final int tos_question=0x7f0200b8;
        public static final int tos_water=0x7f0200b9;
        public static final int tos_wood=0x7f0200ba;
        public static final int vertical=0x7f0200bb;
        public static final int wanin_dark=0x7f0200bc;
        public static final int wanin_fire=0x7f0200bd;
        public static final int wanin_heal=0x7f0200be;
        public static final int wanin_light=0x7f0200bf;
        public static final int wanin_noise=0x7f0200c0;
        public static final int wanin_water=0x7f0200c1;
        public static final int wanin_wood=0x7f0200c2;
        public static final int white_background=0x7f0200c3;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0000;
        public static final int activity_vertical_margin=0x7f0a0001;
    }
    public static final class id {
        public static final int EmergencyExit=0x7f0c00cd;
        public static final int GridView01=0x7f0c0009;
        public static final int ImageView01=0x7f0c00dc;
        public static final int ProMe_NotificationClickIcon=0x7f0c00c8;
        public static final int ProMe_NotificationIcon=0x7f0c00c6;
        public static final int ProMe_NotificationImage=0x7f0c00c5;
        public static final int ProMe_NotificationLayout=0x7f0c00c4;
        public static final int ProMe_NotificationLogo=0x7f0c00c9;
        public static final int ProMe_NotificationText=0x7f0c00c7;
        public static final int TextView02=0x7f0c00e2;
        public static final int ad_layout=0x7f0c000b;
        public static final int adjustheight=0x7f0c00dd;
        public static final int adjustwidth=0x7f0c00d9;
        public static final int buttonDefault=0x7f0c0072;
        public static final int buttonProfileSave=0x7f0c0034;
        public static final int buttonProfileUse=0x7f0c0033;
        public static final int buttonScreenshotClear=0x7f0c0081;
        public static final int buttonScreenshotDefault=0x7f0c0080;
        public static final int buttonScreenshotSetup=0x7f0c007f;
        public static final int buttonStartAutoRunService=0x7f0c000d;
        public static final int buttonStartManualService=0x7f0c000e;
        public static final int buttonStopService=0x7f0c000f;
        public static final int button_exit=0x7f0c00d6;
        public static final int button_path=0x7f0c00d4;
        public static final int button_tuning=0x7f0c00d3;
        public static final int buttonaddh=0x7f0c00de;
        public static final int buttonaddw=0x7f0c00e0;
        public static final int buttonauto=0x7f0c00e4;
        public static final int buttoncorrection=0x7f0c00d5;
        public static final int buttondown=0x7f0c00db;
        public static final int buttonleft=0x7f0c00d1;
        public static final int buttonpause=0x7f0c00d0;
        public static final int buttonreport=0x7f0c00e3;
        public static final int buttonreset=0x7f0c00e5;
        public static final int buttonright=0x7f0c00d2;
        public static final int buttonsubh=0x7f0c00df;
        public static final int buttonsubw=0x7f0c00e1;
        public static final int buttonup=0x7f0c00da;
        public static final int checkboxAutoClose=0x7f0c008e;
        public static final int checkboxAutoDialog=0x7f0c00af;
        public static final int checkboxAutoStart=0x7f0c008f;
        public static final int checkboxCol1=0x7f0c00b2;
        public static final int checkboxCol2=0x7f0c00b5;
        public static final int checkboxCol3=0x7f0c00b8;
        public static final int checkboxCol4=0x7f0c00bb;
        public static final int checkboxCol5=0x7f0c00be;
        public static final int checkboxCol6=0x7f0c00c1;
        public static final int checkboxDetectBlackWhite=0x7f0c00aa;
        public static final int checkboxDetectPuzzleShield=0x7f0c00a8;
        public static final int checkboxFirePath=0x7f0c00ac;
        public static final int checkboxForceGainRootPermission=0x7f0c0094;
        public static final int checkboxForceRiseMemoryPriority=0x7f0c0091;
        public static final int checkboxFullscreenQuestion=0x7f0c00a6;
        public static final int checkboxHumanMove=0x7f0c002e;
        public static final int checkboxPADWTimeMode=0x7f0c0079;
        public static final int checkboxProtagonistSkill=0x7f0c009c;
        public static final int checkboxProtagonistSkillNoPause=0x7f0c00a2;
        public static final int checkboxSELinuxGainPermission=0x7f0c0096;
        public static final int checkboxShowExit=0x7f0c002c;
        public static final int checkboxSmokeMode=0x7f0c0077;
        public static final int checkboxTestMode=0x7f0c0030;
        public static final int checkboxUse3Orb=0x7f0c0071;
        public static final int checkboxUserCheckMode=0x7f0c0032;
        public static final int checkboxVirtualDevice=0x7f0c0098;
        public static final int checkboxWeatheringTurn=0x7f0c00a4;
        public static final int checkboxautodelete=0x7f0c007e;
        public static final int container=0x7f0c001d;
        public static final int control=0x7f0c00cf;
        public static final int controls=0x7f0c00ce;
        public static final int correctionText=0x7f0c00e6;
        public static final int correctionview=0x7f0c00d7;
        public static final int dir=0x7f0c00d8;
        public static final int directory_list=0x7f0c007b;
        public static final int directory_path=0x7f0c007a;
        public static final int floatingImage=0x7f0c00cc;
        public static final int floatingText=0x7f0c00e8;
        public static final int floating_view=0x7f0c00ca;
        public static final int gridView1=0x7f0c00ec;
        public static final int groupOrbNotEnough=0x7f0c006b;
        public static final int hybrid=0x7f0c0000;
        public static final int image=0x7f0c0014;
        public static final int imagecover=0x7f0c0017;
        public static final int imagenotfound=0x7f0c0018;
        public static final int imagepriority=0x7f0c0019;
        public static final int imagepuzzle=0x7f0c0016;
        public static final int imagereserve=0x7f0c001a;
        public static final int imgDarkPriority=0x7f0c005a;
        public static final int imgFirePriority=0x7f0c0046;
        public static final int imgHealPriority=0x7f0c005f;
        public static final int imgLightPriority=0x7f0c0055;
        public static final int imgNoisePriority=0x7f0c0064;
        public static final int imgWaterPriority=0x7f0c004b;
        public static final int imgWoodPriority=0x7f0c0050;
        public static final int lAutoDialog=0x7f0c00ae;
        public static final int lCol1=0x7f0c00b1;
        public static final int lCol2=0x7f0c00b4;
        public static final int lCol3=0x7f0c00b7;
        public static final int lCol4=0x7f0c00ba;
        public static final int lCol5=0x7f0c00bd;
        public static final int lCol6=0x7f0c00c0;
        public static final int lDarkPriority=0x7f0c0059;
        public static final int lDetectBlackWhite=0x7f0c00a9;
        public static final int lDetectPuzzleShield=0x7f0c00a7;
        public static final int lFirePath=0x7f0c00ab;
        public static final int lFirePriority=0x7f0c0045;
        public static final int lFirstBatchCount=0x7f0c006e;
        public static final int lForceGainRootPermission=0x7f0c0093;
        public static final int lForceRiseMemoryPriority=0x7f0c0090;
        public static final int lFullscreenQuestion=0x7f0c00a5;
        public static final int lHealPriority=0x7f0c005e;
        public static final int lLightPriority=0x7f0c0054;
        public static final int lNoisePriority=0x7f0c0063;
        public static final int lOrbNotEnough=0x7f0c006a;
        public static final int lPADWTimeMode=0x7f0c0078;
        public static final int lPadGameMode=0x7f0c0073;
        public static final int lProtagonistSkill=0x7f0c009b;
        public static final int lProtagonistSkillDelay=0x7f0c009f;
        public static final int lProtagonistSkillNoPause=0x7f0c00a1;
        public static final int lProtagonistSkillSteps=0x7f0c009d;
        public static final int lSELinuxGainPermission=0x7f0c0095;
        public static final int lSmokeMode=0x7f0c0076;
        public static final int lTestMode=0x7f0c002f;
        public static final int lUserCheckMode=0x7f0c0031;
        public static final int lVirtualDevice=0x7f0c0097;
        public static final int lWaterPriority=0x7f0c004a;
        public static final int lWeatheringTurn=0x7f0c00a3;
        public static final int lWoodPriority=0x7f0c004f;
        public static final int lautodelete=0x7f0c007c;
        public static final int lcapture=0x7f0c008a;
        public static final int lcaptureinterval=0x7f0c0023;
        public static final int lcombomode=0x7f0c0040;
        public static final int lcomplex=0x7f0c0021;
        public static final int lexecutetimes=0x7f0c0027;
        public static final int lfourOrbMatchType=0x7f0c0068;
        public static final int lhumanmove=0x7f0c002d;
        public static final int llocale=0x7f0c0082;
        public static final int lmode=0x7f0c0043;
        public static final int lpathcolor=0x7f0c0025;
        public static final int lscreenorientation=0x7f0c008c;
        public static final int lshowexit=0x7f0c002b;
        public static final int lspeed=0x7f0c0029;
        public static final int lstep=0x7f0c001e;
        public static final int ltoggle=0x7f0c000c;
        public static final int ltouchdevice=0x7f0c0088;
        public static final int ltouchmethod=0x7f0c0084;
        public static final int ltouchorientation=0x7f0c0086;
        public static final int luse3orbanddefault=0x7f0c0070;
        public static final int main_control=0x7f0c00cb;
        public static final int menuAbout=0x7f0c00f6;
        public static final int menuFans=0x7f0c00f7;
        public static final int menuFaq=0x7f0c00f8;
        public static final int menuUpdate=0x7f0c00f9;
        public static final int none=0x7f0c0001;
        public static final int normal=0x7f0c0002;
        public static final int notice_title=0x7f0c0010;
        public static final int orbInfo=0x7f0c00e7;
        public static final int orbLayout=0x7f0c00e9;
        public static final int orbLayout2=0x7f0c00ea;
        public static final int orb_image=0x7f0c001b;
        public static final int orb_setting_cancel=0x7f0c00f5;
        public static final int orb_setting_dontmove=0x7f0c00f0;
        public static final int orb_setting_layout=0x7f0c00ed;
        public static final int orb_setting_orbs=0x7f0c00ee;
        public static final int orb_setting_puzzle=0x7f0c00ef;
        public static final int orb_setting_lock=0x7f0c00f3;
        public static final int orb_setting_priority=0x7f0c00f1;
        public static final int orb_setting_process=0x7f0c00f4;
        public static final int orb_setting_reserve=0x7f0c00f2;
        public static final int orb_text=0x7f0c001c;
        public static final int pgc_status=0x7f0c000a;
        public static final int profileradio0=0x7f0c0036;
        public static final int profileradio1=0x7f0c0037;
        public static final int profileradio2=0x7f0c0038;
        public static final int profileradio3=0x7f0c0039;
        public static final int profileradio4=0x7f0c003a;
        public static final int profileradio5=0x7f0c003b;
        public static final int profileradio6=0x7f0c003c;
        public static final int profileradio7=0x7f0c003d;
        public static final int profileradio8=0x7f0c003e;
        public static final int profileradio9=0x7f0c003f;
        public static final int profileradioGroup=0x7f0c0035;
        public static final int rowtext=0x7f0c0013;
        public static final int satellite=0x7f0c0003;
        public static final int screenshot_buttons=0x7f0c007d;
        public static final int seekMaxSteps=0x7f0c0020;
        public static final int seekMoveSpeed=0x7f0c002a;
        public static final int spinnerCapture=0x7f0c008b;
        public static final int spinnerCol1=0x7f0c00b3;
        public static final int spinnerCol2=0x7f0c00b6;
        public static final int spinnerCol3=0x7f0c00b9;
        public static final int spinnerCol4=0x7f0c00bc;
        public static final int spinnerCol5=0x7f0c00bf;
        public static final int spinnerCol6=0x7f0c00c2;
        public static final int spinnerComboMode=0x7f0c0041;
        public static final int spinnerComboModeType=0x7f0c0042;
        public static final int spinnerComplex=0x7f0c0022;
        public static final int spinnerDarkPriorityFlag=0x7f0c005d;
        public static final int spinnerDarkPriorityType=0x7f0c005b;
        public static final int spinnerExecuteTimes=0x7f0c0028;
        public static final int spinnerFirePathMaxHurtCount=0x7f0c00ad;
        public static final int spinnerFirePriorityFlag=0x7f0c0049;
        public static final int spinnerFirePriorityType=0x7f0c0047;
        public static final int spinnerFirstBatchCount=0x7f0c006f;
        public static final int spinnerHealPriorityFlag=0x7f0c0062;
        public static final int spinnerHealPriorityType=0x7f0c0060;
        public static final int spinnerInterval=0x7f0c0024;
        public static final int spinnerLightPriorityFlag=0x7f0c0058;
        public static final int spinnerLightPriorityType=0x7f0c0056;
        public static final int spinnerLocale=0x7f0c0083;
        public static final int spinnerMode=0x7f0c0044;
        public static final int spinnerNoisePriorityFlag=0x7f0c0067;
        public static final int spinnerNoisePriorityType=0x7f0c0065;
        public static final int spinnerPadGameMode=0x7f0c0074;
        public static final int spinnerPathColor=0x7f0c0026;
        public static final int spinnerProtagonistDelay=0x7f0c00a0;
        public static final int spinnerProtagonistMaxSteps=0x7f0c009e;
        public static final int spinnerTouchdevice=0x7f0c0089;
        public static final int spinnerTouchmethod=0x7f0c0085;
        public static final int spinnerTouchorientation=0x7f0c0087;
        public static final int spinnerUnknowOrb=0x7f0c00b0;
        public static final int spinnerWaterPriorityFlag=0x7f0c004e;
        public static final int spinnerWaterPriorityType=0x7f0c004c;
        public static final int spinnerWoodPriorityFlag=0x7f0c0053;
        public static final int spinnerWoodPriorityType=0x7f0c0051;
        public static final int spinnerfourOrbMatchType=0x7f0c0069;
        public static final int spinnerscreenorientation=0x7f0c008d;
        public static final int tabstrip=0x7f0c0012;
        public static final int terrain=0x7f0c0004;
        public static final int text=0x7f0c0015;
        public static final int textMaxSteps=0x7f0c001f;
        public static final int textView1=0x7f0c00c3;
        public static final int textView2=0x7f0c0092;
        public static final int textView4=0x7f0c0005;
        public static final int textView5=0x7f0c0007;
        public static final int textview_pad_skill=0x7f0c0075;
        public static final int textview_tos_pathmode=0x7f0c009a;
        public static final int textview_tos_skill=0x7f0c0099;
        public static final int toggleDarkPriority=0x7f0c005c;
        public static final int toggleFirePriority=0x7f0c0048;
        public static final int toggleHealPriority=0x7f0c0061;
        public static final int toggleKeepOrb=0x7f0c006d;
        public static final int toggleLightPriority=0x7f0c0057;
        public static final int toggleNoisePriority=0x7f0c0066;
        public static final int toggleUseMaxOrb=0x7f0c006c;
        public static final int toggleWaterPriority=0x7f0c004d;
        public static final int toggleWoodPriority=0x7f0c0052;
        public static final int tuning_view=0x7f0c00eb;
        public static final int tv_current=0x7f0c0008;
        public static final int tv_install=0x7f0c0006;
        public static final int viewPager=0x7f0c0011;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_downloader=0x7f030000;
        public static final int activity_dummy=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int item_directory=0x7f030003;
        public static final int item_download=0x7f030004;
        public static final int item_grid_orb=0x7f030005;
        public static final int item_orb=0x7f030006;
        public static final int page_main=0x7f030007;
        public static final int page_orbs=0x7f030008;
        public static final int page_pad=0x7f030009;
        public static final int page_screenshot=0x7f03000a;
        public static final int page_special=0x7f03000b;
        public static final int page_tos=0x7f03000c;
        public static final int prome_layout=0x7f03000d;
        public static final int window_floating=0x7f03000e;
        public static final int window_grid=0x7f03000f;
        public static final int window_orb_setting=0x7f030010;
    }
    public static final class menu {
        public static final int menu_option=0x7f0b0000;
    }
    public static final class string {
        public static final int AutoClose=0x7f07008e;
        public static final int AutoDialog=0x7f07003e;
        public static final int AutoStart=0x7f07008f;
        public static final int DetectBlackWhite=0x7f070069;
        public static final int DetectBlackWhite_notice=0x7f07006a;
        public static final int DetectPuzzleShield=0x7f070068;
        public static final int DetectPuzzleShield_with_turbo_or_combomode=0x7f07006c;
        public static final int ForceGainRootPermission=0x7f070092;
        public static final int ForceGainRootPermissionNotice=0x7f070093;
        public static final int ForceRiseMemoryPriority=0x7f070090;
        public static final int ForceRiseMemoryPriorityNotice=0x7f070091;
        public static final int FullscreenQuestion=0x7f070071;
        public static final int FullscreenQuestion_notice=0x7f070074;
        public static final int ProtagonistSkill=0x7f07008a;
        public static final int Protagonist_nopause=0x7f07008c;
        public static final int SELinuxGainPermission=0x7f070094;
        public static final int SELinuxGainPermissionNotice=0x7f070095;
        public static final int SmokeMode=0x7f070076;
        public static final int TimeMode=0x7f070077;
        public static final int VirtualDevice=0x7f070097;
        public static final int VirtualDeviceNotice=0x7f070098;
        public static final int WeatheringTurn=0x7f070070;
        public static final int WeatheringTurn_notice=0x7f070073;
        public static final int about=0x7f070081;
        public static final int action_settings=0x7f07001d;
        public static final int ad_announce=0x7f07002d;
        public static final int allquestiontip=0x7f070075;
        public static final int app_name=0x7f07001b;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int auto_detect=0x7f070050;
        public static final int autocorrection=0x7f07007a;
        public static final int autodelete=0x7f07007b;
        public static final int autodora_testmode=0x7f070043;
        public static final int autodora_testmode_expire=0x7f070045;
        public static final int autodora_testmode_expired=0x7f070044;
        public static final int bc_title=0x7f0700da;
        public static final int cannot_run_with_weatheringturn_and_fullscreen_question=0x7f07009d;
        public static final int cannotrating=0x7f07004c;
        public static final int capture_method=0x7f070025;
        public static final int capture_time_interval=0x7f070023;
        public static final int checkupdate=0x7f070049;
        public static final int combo_mode_title=0x7f0700c8;
        public static final int combomode=0x7f070042;
        public static final int combopriority=0x7f070041;
        public static final int combotype=0x7f070040;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int complex=0x7f070024;
        public static final int computing=0x7f070099;
        public static final int computing_finished=0x7f07009c;
        public static final int computing_interrupted=0x7f07009b;
        public static final int confirm=0x7f07007f;
        public static final int correctionpuzzleshield=0x7f070086;
        public static final int correctionscreen=0x7f070084;
        public static final int correctionscreen_tos=0x7f070085;
        public static final int crash_report_note=0x7f070089;
        public static final int crash_report_title=0x7f070088;
        public static final int disclaimer_content=0x7f070083;
        public static final int disclaimer_title=0x7f070082;
        public static final int dontshowagain=0x7f07007e;
        public static final int downloader=0x7f070048;
        public static final int downloading=0x7f07004f;
        public static final int emergency_exit=0x7f070030;
        public static final int execute_times_title=0x7f0700cc;
        public static final int exit_message=0x7f070080;
        public static final int fans=0x7f07004b;
        public static final int faq=0x7f0700b0;
        public static final int firepath_with_turbo_or_combomode=0x7f07006b;
        public static final int first_batch_combo_title=0x7f0700c9;
        public static final int first_move=0x7f0700a9;
        public static final int force_3_orbs=0x7f070033;
        public static final int fourOrbEliminateType=0x7f070056;
        public static final int go_to_set=0x7f07005b;
        public static final int hasnewversion=0x7f070047;
        public static final int hide=0x7f07003d;
        public static final int humanMove=0x7f07002e;
        public static final int ignore=0x7f07005a;
        public static final int install=0x7f07004e;
        public static final int inverse_screen=0x7f070061;
        public static final int locale=0x7f0700c0;
        public static final int location_client_powered_by_google=0x7f07001a;
        public static final int manualcapture=0x7f07002f;
        public static final int masm_title=0x7f0700db;
        public static final int max_steps=0x7f070021;
        public static final int move_speed=0x7f070027;
        public static final int newest=0x7f07004a;
        public static final int no_root=0x7f07007d;
        public static final int no_touch_device=0x7f070096;
        public static final int not_enough_memory=0x7f070079;
        public static final int not_set_capture_path=0x7f07005c;
        public static final int notice=0x7f07005d;
        public static final int notice_debug_key=0x7f070058;
        public static final int notice_enter_game_first=0x7f07005e;
        public static final int notice_error_key=0x7f070057;
        public static final int orb_dark=0x7f0700d1;
        public static final int orb_fire=0x7f0700cd;
        public static final int orb_heal=0x7f0700d2;
        public static final int orb_light=0x7f0700d0;
        public static final int orb_noise=0x7f0700d3;
        public static final int orb_not_enough=0x7f0700aa;
        public static final int orb_setting_cancel=0x7f0700b8;
        public static final int orb_setting_dont_move_touch=0x7f0700b3;
        public static final int orb_setting_lock=0x7f0700b6;
        public static final int orb_setting_priority=0x7f0700b4;
        public static final int orb_setting_process=0x7f0700b7;
        public static final int orb_setting_puzzle_shield=0x7f0700b2;
        public static final int orb_setting_reserve=0x7f0700b5;
        public static final int orb_water=0x7f0700ce;
        public static final int orb_wood=0x7f0700cf;
        public static final int pad_game_mode_select=0x7f0700c7;
        public static final int pad_skill=0x7f0700a8;
        public static final int page_main=0x7f0700c1;
        public static final int page_main_user_check_mode=0x7f0700b9;
        public static final int page_orb=0x7f0700c2;
        public static final int page_pad=0x7f0700c6;
        public static final int page_screenshot=0x7f0700c3;
        public static final int page_special=0x7f0700c4;
        public static final int page_tos=0x7f0700c5;
        public static final int path_color_title=0x7f070034;
        public static final int pd_title=0x7f0700d4;
        public static final int pdw_title=0x7f0700d5;
        public static final int please_wait=0x7f07009a;
        public static final int profile_save=0x7f0700bb;
        public static final int profile_title=0x7f0700ba;
        public static final int profile_title_confirm=0x7f0700be;
        public static final int profile_unused=0x7f0700bd;
        public static final int profile_use=0x7f0700bc;
        public static final int protagonist_skill_tip=0x7f07008b;
        public static final int ratingapp=0x7f07003c;
        public static final int ratingusapp=0x7f07004d;
        public static final int report_title=0x7f070087;
        public static final int reset_default=0x7f0700b1;
        public static final int result_mode=0x7f070028;
        public static final int return_delay=0x7f070022;
        public static final int running=0x7f07001c;
        public static final int sango_title=0x7f0700d7;
        public static final int sangoku_title=0x7f0700d9;
        public static final int screen_filter=0x7f070062;
        public static final int screenorientation=0x7f07008d;
        public static final int screenshot_clear=0x7f070064;
        public static final int screenshot_default=0x7f070067;
        public static final int screenshot_location=0x7f070065;
        public static final int screenshot_none=0x7f070066;
        public static final int screenshot_setup=0x7f070063;
        public static final int send=0x7f07003f;
        public static final int service_not_normally_close=0x7f0700ac;
        public static final int showxaiomi=0x7f070078;
        public static final int start_auto_run_service=0x7f07001e;
        public static final int start_manual_service=0x7f07001f;
        public static final int stop_service=0x7f070020;
        public static final int test_mode=0x7f070029;
        public static final int test_mode_execute=0x7f07002c;
        public static final int test_mode_stop=0x7f07002b;
        public static final int test_mode_title=0x7f07002a;
        public static final int title_download=0x7f070053;
        public static final int title_fans=0x7f070052;
        public static final int toggle_normal=0x7f0700ae;
        public static final int toggle_reserve=0x7f0700ad;
        public static final int toggle_use=0x7f0700af;
        public static final int toggle_use_max=0x7f0700ab;
        public static final int tos_col_1=0x7f070036;
        public static final int tos_col_2=0x7f070037;
        public static final int tos_col_3=0x7f070038;
        public static final int tos_col_4=0x7f070039;
        public static final int tos_col_5=0x7f07003a;
        public static final int tos_col_6=0x7f07003b;
        public static final int tos_col_mode=0x7f070031;
        public static final int tos_col_mode_with_turbo_or_combomode=0x7f07006f;
        public static final int tos_fire_path=0x7f0700ca;
        public static final int tos_fire_path_hurt_count=0x7f0700cb;
        public static final int tos_pathmode=0x7f0700a7;
        public static final int tos_skill=0x7f0700a6;
        public static final int tos_support=0x7f070072;
        public static final int tos_unknow_orb=0x7f0700bf;
        public static final int touch_analysis=0x7f070059;
        public static final int touch_device=0x7f070051;
        public static final int touch_method=0x7f070026;
        public static final int touch_orientation=0x7f070060;
        public static final int tower_title=0x7f0700d6;
        public static final int turbo_mode=0x7f070035;
        public static final int update=0x7f070046;
        public static final int use_first_batch=0x7f070032;
        public static final int using_auto_correction=0x7f0700a5;
        public static final int using_combo_mode=0x7f0700a3;
        public static final int using_combo_mode_close_PuzzleShield_tos_col_mode=0x7f07006e;
        public static final int using_fullscreen_question_close_protagonist=0x7f07009f;
        public static final int using_fullscreen_question_confirm=0x7f0700a1;
        public static final int using_smoke_mode_confirm=0x7f0700a2;
        public static final int using_turbo_mode=0x7f0700a4;
        public static final int using_turbo_mode_close_PuzzleShield_tos_col_mode=0x7f07006d;
        public static final int using_weathering_close_protagonist=0x7f07009e;
        public static final int using_weathering_confirm=0x7f0700a0;
        public static final int version_current=0x7f070055;
        public static final int version_install=0x7f070054;
        public static final int wait_for_job_finish=0x7f07005f;
        public static final int wanin_title=0x7f0700d8;
        public static final int warning=0x7f07007c;
    }
    public static final class style {
        public static final int AdLocusDialogTheme=0x7f050000;
        public static final int AppBaseTheme=0x7f050001;
        public static final int AppTheme=0x7f050002;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
     <p>Includes the following attributes:</p>
     <table>
     <colgroup align="left" />
     <colgroup align="left" />
     <tr><th>Attribute</th><th>Description</th></tr>
     <tr><td><code>{@link #AdsAttrs_adSize jwo.monkey.autodora.android:adSize}</code></td><td></td></tr>
     <tr><td><code>{@link #AdsAttrs_adSizes jwo.monkey.autodora.android:adSizes}</code></td><td></td></tr>
     <tr><td><code>{@link #AdsAttrs_adUnitId jwo.monkey.autodora.android:adUnitId}</code></td><td></td></tr>
     </table>
     @see #AdsAttrs_adSize
     @see #AdsAttrs_adSizes
     @see #AdsAttrs_adUnitId
    */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name jwo.monkey.autodora.android:adSize
        */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name jwo.monkey.autodora.android:adSizes
        */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name jwo.monkey.autodora.android:adUnitId
        */
        public static final int AdsAttrs_adUnitId=2;
        /** Attributes that can be used with a MapAttrs.
     <p>Includes the following attributes:</p>
     <table>
     <colgroup align="left" />
     <colgroup align="left" />
     <tr><th>Attribute</th><th>Description</th></tr>
     <tr><td><code>{@link #MapAttrs_cameraBearing jwo.monkey.autodora.android:cameraBearing}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_cameraTargetLat jwo.monkey.autodora.android:cameraTargetLat}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_cameraTargetLng jwo.monkey.autodora.android:cameraTargetLng}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_cameraTilt jwo.monkey.autodora.android:cameraTilt}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_cameraZoom jwo.monkey.autodora.android:cameraZoom}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_mapType jwo.monkey.autodora.android:mapType}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_uiCompass jwo.monkey.autodora.android:uiCompass}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_uiRotateGestures jwo.monkey.autodora.android:uiRotateGestures}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_uiScrollGestures jwo.monkey.autodora.android:uiScrollGestures}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_uiTiltGestures jwo.monkey.autodora.android:uiTiltGestures}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_uiZoomControls jwo.monkey.autodora.android:uiZoomControls}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_uiZoomGestures jwo.monkey.autodora.android:uiZoomGestures}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_useViewLifecycle jwo.monkey.autodora.android:useViewLifecycle}</code></td><td></td></tr>
     <tr><td><code>{@link #MapAttrs_zOrderOnTop jwo.monkey.autodora.android:zOrderOnTop}</code></td><td></td></tr>
     </table>
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
    */
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:cameraBearing
        */
        public static final int MapAttrs_cameraBearing=1;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:cameraTilt
        */
        public static final int MapAttrs_cameraTilt=4;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:cameraZoom
        */
        public static final int MapAttrs_cameraZoom=5;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:mapType
        */
        public static final int MapAttrs_mapType=0;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:uiCompass
        */
        public static final int MapAttrs_uiCompass=6;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls=10;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
          <p>This symbol is the offset where the {@link jwo.monkey.autodora.android.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name jwo.monkey.autodora.android:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop=13;
    };
    public static final class xml {
        public static final int global_tracker=0x7f040000;
    }
}
