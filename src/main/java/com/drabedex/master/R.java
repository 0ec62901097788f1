package com.drabedex.master;

public final class R {
    private R() {}

    public static final class anim {
        public static final int fade_in=0x7f04003c;

        public static final int fade_out=0x7f04003d;

        public static final int left_in_activity=0x7f040045;

        public static final int left_out_activity=0x7f040046;

        public static final int right_in_activity=0x7f04004c;

        public static final int right_out_activity=0x7f04004d;

        private anim() {}
    }

    public static final class animator {
        public static final int button_selected_shadow=0x7f020000;

        private animator() {}
    }

    public static final class array {
        public static final int home_titles=0x7f030002;

        private array() {}
    }

    public static final class attr {
        public static final int CircleMargin=0x7f010000;

        public static final int IndicatorAlign=0x7f010001;

        public static final int Radius=0x7f010012;

        public static final int SelectColor=0x7f010013;

        public static final int UnSelectColor=0x7f010016;

        public static final int artisticText=0x7f010055;

        public static final int artisticTextColor=0x7f010056;

        public static final int artisticTextSize=0x7f010057;

        public static final int autoScroller=0x7f01005b;

        public static final int bar_leftDrawable=0x7f010075;

        public static final int bar_leftDrawablePadding=0x7f010076;

        public static final int bar_leftDrawableSize=0x7f010077;

        public static final int bar_leftDrawableTint=0x7f010078;

        public static final int bar_leftText=0x7f010079;

        public static final int bar_leftTextColor=0x7f01007a;

        public static final int bar_leftTextHint=0x7f01007b;

        public static final int bar_leftTextSize=0x7f01007c;

        public static final int bar_lineDrawable=0x7f01007d;

        public static final int bar_lineMargin=0x7f01007e;

        public static final int bar_lineSize=0x7f01007f;

        public static final int bar_lineVisible=0x7f010080;

        public static final int bar_rightAddEndLayout=0x7f010081;

        public static final int bar_rightDrawable=0x7f010082;

        public static final int bar_rightDrawablePadding=0x7f010083;

        public static final int bar_rightDrawableSize=0x7f010084;

        public static final int bar_rightDrawableTint=0x7f010085;

        public static final int bar_rightText=0x7f010086;

        public static final int bar_rightTextColor=0x7f010087;

        public static final int bar_rightTextHint=0x7f010088;

        public static final int bar_rightTextSize=0x7f010089;

        public static final int duration=0x7f010178;

        public static final int fullscreenBackgroundColor=0x7f0101d4;

        public static final int fullscreenTextColor=0x7f0101d5;

        public static final int selectColor=0x7f010586;

        public static final int shadowBottomHeight=0x7f01058b;

        public static final int shadowCardColor=0x7f01058c;

        public static final int shadowColor=0x7f01058d;

        public static final int shadowLeftHeight=0x7f01058e;

        public static final int shadowOffsetX=0x7f01058f;

        public static final int shadowOffsetY=0x7f010590;

        public static final int shadowRadius=0x7f010591;

        public static final int shadowRightHeight=0x7f010592;

        public static final int shadowRound=0x7f010593;

        public static final int shadowShape=0x7f010594;

        public static final int shadowTopHeight=0x7f010595;

        public static final int showIndicator=0x7f01059d;

        public static final int state_artistic=0x7f01061c;

        public static final int unSelectColor=0x7f0106c0;

        private attr() {}
    }

    public static final class color {
        public static final int black=0x7f060023;

        public static final int black10=0x7f060024;

        public static final int black15=0x7f060025;

        public static final int black20=0x7f060026;

        public static final int black25=0x7f060027;

        public static final int black30=0x7f060028;

        public static final int black35=0x7f060029;

        public static final int black40=0x7f06002a;

        public static final int black45=0x7f06002b;

        public static final int black5=0x7f06002c;

        public static final int black50=0x7f06002d;

        public static final int black55=0x7f06002e;

        public static final int black60=0x7f06002f;

        public static final int black65=0x7f060030;

        public static final int black70=0x7f060031;

        public static final int black75=0x7f060032;

        public static final int black80=0x7f060033;

        public static final int black85=0x7f060034;

        public static final int black90=0x7f060035;

        public static final int black95=0x7f060036;

        public static final int black_overlay=0x7f060037;

        public static final int blue=0x7f060038;

        public static final int bottom_tab_background_color=0x7f060039;

        public static final int buttonGreen=0x7f060049;

        public static final int card_bg=0x7f06004c;

        public static final int common_accent_color=0x7f06005d;

        public static final int common_button_disable_color=0x7f06005e;

        public static final int common_button_pressed_color=0x7f06005f;

        public static final int common_cancel_text_color=0x7f060060;

        public static final int common_confirm_text_color=0x7f060061;

        public static final int common_icon_color=0x7f060062;

        public static final int common_line_color=0x7f060063;

        public static final int common_primary_color=0x7f060064;

        public static final int common_primary_dark_color=0x7f060065;

        public static final int common_text_color=0x7f060066;

        public static final int common_text_hint_color=0x7f060067;

        public static final int common_window_background_color=0x7f060068;

        public static final int gold=0x7f0600a3;

        public static final int gradient_end=0x7f0600a4;

        public static final int gradient_start=0x7f0600a5;

        public static final int gray=0x7f0600a6;

        public static final int gray_text_color=0x7f0600a7;

        public static final int green=0x7f0600a8;

        public static final int grey=0x7f0600a9;

        public static final int light_blue_600=0x7f0600d0;

        public static final int light_blue_900=0x7f0600d1;

        public static final int light_blue_A200=0x7f0600d2;

        public static final int light_blue_A400=0x7f0600d3;

        public static final int light_green_color=0x7f0600d4;

        public static final int light_text_color=0x7f0600d5;

        public static final int md_theme_dark_background=0x7f0600f2;

        public static final int md_theme_dark_error=0x7f0600f3;

        public static final int md_theme_dark_errorContainer=0x7f0600f4;

        public static final int md_theme_dark_inverseOnSurface=0x7f0600f5;

        public static final int md_theme_dark_inversePrimary=0x7f0600f6;

        public static final int md_theme_dark_inverseSurface=0x7f0600f7;

        public static final int md_theme_dark_onBackground=0x7f0600f8;

        public static final int md_theme_dark_onError=0x7f0600f9;

        public static final int md_theme_dark_onErrorContainer=0x7f0600fa;

        public static final int md_theme_dark_onPrimary=0x7f0600fb;

        public static final int md_theme_dark_onPrimaryContainer=0x7f0600fc;

        public static final int md_theme_dark_onSecondary=0x7f0600fd;

        public static final int md_theme_dark_onSecondaryContainer=0x7f0600fe;

        public static final int md_theme_dark_onSurface=0x7f0600ff;

        public static final int md_theme_dark_onSurfaceVariant=0x7f060100;

        public static final int md_theme_dark_onTertiary=0x7f060101;

        public static final int md_theme_dark_onTertiaryContainer=0x7f060102;

        public static final int md_theme_dark_outline=0x7f060103;

        public static final int md_theme_dark_outlineVariant=0x7f060104;

        public static final int md_theme_dark_primary=0x7f060105;

        public static final int md_theme_dark_primaryContainer=0x7f060106;

        public static final int md_theme_dark_scrim=0x7f060107;

        public static final int md_theme_dark_secondary=0x7f060108;

        public static final int md_theme_dark_secondaryContainer=0x7f060109;

        public static final int md_theme_dark_shadow=0x7f06010a;

        public static final int md_theme_dark_surface=0x7f06010b;

        public static final int md_theme_dark_surfaceTint=0x7f06010c;

        public static final int md_theme_dark_surfaceVariant=0x7f06010d;

        public static final int md_theme_dark_tertiary=0x7f06010e;

        public static final int md_theme_dark_tertiaryContainer=0x7f06010f;

        public static final int md_theme_light_background=0x7f060110;

        public static final int md_theme_light_error=0x7f060111;

        public static final int md_theme_light_errorContainer=0x7f060112;

        public static final int md_theme_light_inverseOnSurface=0x7f060113;

        public static final int md_theme_light_inversePrimary=0x7f060114;

        public static final int md_theme_light_inverseSurface=0x7f060115;

        public static final int md_theme_light_onBackground=0x7f060116;

        public static final int md_theme_light_onError=0x7f060117;

        public static final int md_theme_light_onErrorContainer=0x7f060118;

        public static final int md_theme_light_onPrimary=0x7f060119;

        public static final int md_theme_light_onPrimaryContainer=0x7f06011a;

        public static final int md_theme_light_onSecondary=0x7f06011b;

        public static final int md_theme_light_onSecondaryContainer=0x7f06011c;

        public static final int md_theme_light_onSurface=0x7f06011d;

        public static final int md_theme_light_onSurfaceVariant=0x7f06011e;

        public static final int md_theme_light_onTertiary=0x7f06011f;

        public static final int md_theme_light_onTertiaryContainer=0x7f060120;

        public static final int md_theme_light_outline=0x7f060121;

        public static final int md_theme_light_outlineVariant=0x7f060122;

        public static final int md_theme_light_primary=0x7f060123;

        public static final int md_theme_light_primary60=0x7f060124;

        public static final int md_theme_light_primaryContainer=0x7f060125;

        public static final int md_theme_light_scrim=0x7f060126;

        public static final int md_theme_light_secondary=0x7f060127;

        public static final int md_theme_light_secondaryContainer=0x7f060128;

        public static final int md_theme_light_shadow=0x7f060129;

        public static final int md_theme_light_surface=0x7f06012a;

        public static final int md_theme_light_surfaceTint=0x7f06012b;

        public static final int md_theme_light_surfaceVariant=0x7f06012c;

        public static final int md_theme_light_tertiary=0x7f06012d;

        public static final int md_theme_light_tertiary50=0x7f06012e;

        public static final int md_theme_light_tertiaryContainer=0x7f06012f;

        public static final int onBackGround=0x7f060168;

        public static final int onCard=0x7f060169;

        public static final int orange=0x7f06016a;

        public static final int panda=0x7f06016b;

        public static final int pannel_ccolor=0x7f06016c;

        public static final int pink=0x7f06016d;

        public static final int purple=0x7f060176;

        public static final int red=0x7f0601d8;

        public static final int seed=0x7f0601df;

        public static final int select_color=0x7f0601e0;

        public static final int shadow_card_default_color=0x7f0601e2;

        public static final int shadow_default_color=0x7f0601e3;

        public static final int tab1_orange=0x7f0601ea;

        public static final int tab1_pink=0x7f0601eb;

        public static final int tab1_red=0x7f0601ec;

        public static final int tab_background_color=0x7f0601ed;

        public static final int tab_green=0x7f0601ee;

        public static final int tab_orange=0x7f0601ef;

        public static final int tab_text_select_color=0x7f0601f0;

        public static final int tab_text_unselect_color=0x7f0601f1;

        public static final int toolbarBlue=0x7f0601f8;

        public static final int transparent=0x7f0601fb;

        public static final int unselect_color=0x7f060204;

        public static final int white=0x7f060205;

        public static final int white10=0x7f060206;

        public static final int white15=0x7f060207;

        public static final int white20=0x7f060208;

        public static final int white25=0x7f060209;

        public static final int white30=0x7f06020a;

        public static final int white35=0x7f06020b;

        public static final int white40=0x7f06020c;

        public static final int white45=0x7f06020d;

        public static final int white5=0x7f06020e;

        public static final int white50=0x7f06020f;

        public static final int white55=0x7f060210;

        public static final int white60=0x7f060211;

        public static final int white65=0x7f060212;

        public static final int white70=0x7f060213;

        public static final int white75=0x7f060214;

        public static final int white80=0x7f060215;

        public static final int white85=0x7f060216;

        public static final int white90=0x7f060217;

        public static final int white95=0x7f060218;

        public static final int white_gray=0x7f060219;

        public static final int yellow=0x7f06021a;

        private color() {}
    }

    public static final class dimen {
        public static final int button_circle_size=0x7f070053;

        public static final int card_default_radius=0x7f070054;

        public static final int card_radius=0x7f070055;

        public static final int dialog_ui_round_size=0x7f070092;

        public static final int dp_1=0x7f070180;

        public static final int fab_margin=0x7f0701a7;

        public static final int sp_10=0x7f070354;

        public static final int spacing=0x7f070356;

        public static final int zero_radius=0x7f0703b6;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg1=0x7f080195;

        public static final int bg_card_corner_shape=0x7f080197;

        public static final int bg_circle_shape=0x7f080198;

        public static final int button_circle_selector=0x7f0801b2;

        public static final int button_states=0x7f0801b3;

        public static final int button_text_colors=0x7f0801b4;

        public static final int button_text_colors_2=0x7f0801b5;

        public static final int fastscroller_floating_background=0x7f08020e;

        public static final int gradient_background=0x7f080228;

        public static final int gradient_background_2=0x7f080229;

        public static final int gradient_background_3=0x7f08022a;

        public static final int gradient_background_4=0x7f08022b;

        public static final int gradient_background_5=0x7f08022c;

        public static final int gradient_background_6=0x7f08022d;

        public static final int ic_launcher_background=0x7f080233;

        public static final int icon_back_black=0x7f08023a;

        public static final int icon_forward=0x7f08023c;

        public static final int icon_mine_normal=0x7f08023d;

        public static final int icon_mine_press=0x7f08023e;

        public static final int page_1_icon=0x7f080339;

        public static final int page_1_icon_press=0x7f08033a;

        public static final int page_2_icon=0x7f08033b;

        public static final int page_2_icon_press=0x7f08033c;

        public static final int page_3_icon=0x7f08033d;

        public static final int page_3_icon_press=0x7f08033e;

        public static final int right_arrow=0x7f0803ac;

        public static final int rounded_corner=0x7f0803ad;

        public static final int rounded_corner_big=0x7f0803ae;

        public static final int splash=0x7f0803c3;

        public static final int switch_thumb=0x7f0803c4;

        public static final int switch_track=0x7f0803c5;

        public static final int tab5_normal=0x7f0803c6;

        public static final int tab5_press=0x7f0803c7;

        public static final int toolbar_orange=0x7f0803cc;

        public static final int toolbar_white=0x7f0803cd;

        public static final int xieyiqueren=0x7f08051e;

        public static final int xinxituisong=0x7f08051f;

        public static final int yijianfankui=0x7f080570;

        public static final int yinsibaohuyanzhengma=0x7f080571;

        public static final int zhuxiaozhanghao=0x7f080572;

        private drawable() {}
    }

    public static final class font {
        public static final int hanyiyongzixiaowanxiong=0x7f090000;

        private font() {}
    }

    public static final class id {
        public static final int answer_1=0x7f0a0067;

        public static final int answer_2=0x7f0a0068;

        public static final int backButton=0x7f0a007a;

        public static final int button1=0x7f0a00af;

        public static final int button2=0x7f0a00b0;

        public static final int button3=0x7f0a00b1;

        public static final int card=0x7f0a00b8;

        public static final int change=0x7f0a00c3;

        public static final int customTextView=0x7f0a00e7;

        public static final int customTextView2=0x7f0a00e8;

        public static final int day=0x7f0a00ed;

        public static final int desc=0x7f0a00fa;

        public static final int enlarged_image=0x7f0a0129;

        public static final int frameLayout=0x7f0a0191;

        public static final int frameLayout2=0x7f0a0192;

        public static final int frameLayout3=0x7f0a0193;

        public static final int image=0x7f0a01b5;

        public static final int image1=0x7f0a01b6;

        public static final int image2=0x7f0a01b7;

        public static final int image3=0x7f0a01b8;

        public static final int image4=0x7f0a01b9;

        public static final int imageViewPaper=0x7f0a01ba;

        public static final int iv_back=0x7f0a01cb;

        public static final int iv_show=0x7f0a01d9;

        public static final int linear_layout=0x7f0a0433;

        public static final int menu_item1=0x7f0a044e;

        public static final int menu_item2=0x7f0a044f;

        public static final int recycler_view=0x7f0a05a2;

        public static final int refresh_layout=0x7f0a05a5;

        public static final int result=0x7f0a05a9;

        public static final int root_view=0x7f0a05be;

        public static final int rv_list=0x7f0a05c1;

        public static final int setting_feedback=0x7f0a05ff;

        public static final int setting_info_list=0x7f0a0600;

        public static final int setting_logout=0x7f0a0608;

        public static final int setting_more=0x7f0a0609;

        public static final int setting_permissions=0x7f0a060a;

        public static final int setting_policy=0x7f0a060b;

        public static final int setting_protocol=0x7f0a060c;

        public static final int setting_push=0x7f0a060d;

        public static final int setting_sdk_list=0x7f0a060e;

        public static final int setting_system=0x7f0a060f;

        public static final int switch_view=0x7f0a068c;

        public static final int tab_layout=0x7f0a068f;

        public static final int tagViewHolder=0x7f0a0690;

        public static final int title=0x7f0a06b6;

        public static final int tv_back=0x7f0a06e4;

        public static final int tv_body=0x7f0a06e5;

        public static final int tv_desc=0x7f0a06ed;

        public static final int tv_exit=0x7f0a06f2;

        public static final int tv_go_details=0x7f0a06f5;

        public static final int tv_img=0x7f0a06f7;

        public static final int tv_set_background=0x7f0a0709;

        public static final int tv_title=0x7f0a070e;

        public static final int underLine1=0x7f0a0723;

        public static final int underLine2=0x7f0a0724;

        public static final int underLine3=0x7f0a0725;

        public static final int view_page=0x7f0a0739;

        public static final int webView=0x7f0a0743;

        public static final int week=0x7f0a0747;

        public static final int year=0x7f0a0752;

        private id() {}
    }

    public static final class integer {
        public static final int activity_anim_duration=0x7f0b0002;

        public static final int window_anim_duration=0x7f0b0019;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_aar_article_details=0x7f0d001c;

        public static final int activity_garden_detail2=0x7f0d0023;

        public static final int activity_image_detail=0x7f0d0024;

        public static final int activity_list=0x7f0d0025;

        public static final int activity_main=0x7f0d0026;

        public static final int activity_setting=0x7f0d002a;

        public static final int activity_splash=0x7f0d002b;

        public static final int activity_webview=0x7f0d002c;

        public static final int currency_image_layout=0x7f0d0039;

        public static final int currency_image_pop_up_layout=0x7f0d003a;

        public static final int currency_item_layout_1=0x7f0d003b;

        public static final int currency_item_layout_2=0x7f0d003c;

        public static final int currency_item_layout_3=0x7f0d003d;

        public static final int currency_item_layout_4=0x7f0d003e;

        public static final int currency_item_layout_5=0x7f0d003f;

        public static final int currency_item_layout_6=0x7f0d0040;

        public static final int currency_item_layout_7=0x7f0d0041;

        public static final int currency_item_layout_8=0x7f0d0042;

        public static final int currency_item_layout_9=0x7f0d0043;

        public static final int currency_pop_up=0x7f0d0044;

        public static final int field_image_1_page=0x7f0d0067;

        public static final int field_image_2_page=0x7f0d0068;

        public static final int field_image_3_page=0x7f0d0069;

        public static final int field_image_4_page=0x7f0d006a;

        public static final int field_page_1=0x7f0d006b;

        public static final int field_page_2=0x7f0d006c;

        public static final int field_page_3=0x7f0d006d;

        public static final int field_page_3_item_layout=0x7f0d006e;

        public static final int fragment_audit=0x7f0d006f;

        public static final int fragment_entry=0x7f0d0071;

        public static final int fragment_mine=0x7f0d0073;

        public static final int fragment_splash_screen=0x7f0d0074;

        public static final int item_grid_type2=0x7f0d0078;

        public static final int item_single_line_type5=0x7f0d007a;

        public static final int layout_switch=0x7f0d0116;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_options=0x7f0e0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int back=0x7f0f0005;

        public static final int background=0x7f0f0006;

        public static final int ic_launcher=0x7f0f0016;

        public static final int image1=0x7f0f001c;

        public static final int image2=0x7f0f001d;

        public static final int image3=0x7f0f001e;

        public static final int image4=0x7f0f001f;

        public static final int page3image=0x7f0f003c;

        public static final int right_arrow=0x7f0f003e;

        public static final int unload=0x7f0f003f;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name=0x7f12001c;

        public static final int button_end=0x7f120025;

        public static final int button_start=0x7f120026;

        public static final int count_time=0x7f12002c;

        public static final int desc=0x7f120030;

        public static final int desc22=0x7f120031;

        public static final int dummy_button=0x7f120032;

        public static final int dummy_content=0x7f120033;

        public static final int first_fragment_label=0x7f12006c;

        public static final int hello_blank_fragment=0x7f12006d;

        public static final int huo_guo_catalog1=0x7f120076;

        public static final int huo_guo_catalog1Content1=0x7f120077;

        public static final int huo_guo_catalog1Content2=0x7f120078;

        public static final int huo_guo_catalog2=0x7f120079;

        public static final int huo_guo_catalog2Content1=0x7f12007a;

        public static final int huo_guo_catalog2Content2=0x7f12007b;

        public static final int huo_guo_title1=0x7f12007c;

        public static final int huo_guo_title1Content=0x7f12007d;

        public static final int huo_guo_title2=0x7f12007e;

        public static final int huo_guo_title3=0x7f12007f;

        public static final int huo_guo_title4=0x7f120080;

        public static final int icon1_text=0x7f120081;

        public static final int icon2_text=0x7f120082;

        public static final int icon3_text=0x7f120083;

        public static final int imageTitleAnswerText=0x7f120085;

        public static final int imageTitleAnswerText2=0x7f120086;

        public static final int imageTitleAnswerText3=0x7f120087;

        public static final int imageTitleQuestionText=0x7f120088;

        public static final int imageTitleText=0x7f120089;

        public static final int imageTitleText2=0x7f12008a;

        public static final int imageView6_text=0x7f12008b;

        public static final int infiormation1=0x7f12008c;

        public static final int infiormation1_detail=0x7f12008d;

        public static final int infiormation2=0x7f12008e;

        public static final int infiormation2_detail=0x7f12008f;

        public static final int infiormation3=0x7f120090;

        public static final int infiormation3_detail=0x7f120091;

        public static final int line1=0x7f1200b5;

        public static final int line2=0x7f1200b6;

        public static final int min=0x7f1200b9;

        public static final int next=0x7f1200f8;

        public static final int next2=0x7f1200f9;

        public static final int preview=0x7f120104;

        public static final int previous=0x7f120105;

        public static final int reset=0x7f120122;

        public static final int restart=0x7f120123;

        public static final int second=0x7f120125;

        public static final int second_fragment_label=0x7f120126;

        public static final int set_time=0x7f120127;

        public static final int start=0x7f120144;

        public static final int stop=0x7f120146;

        public static final int tab1=0x7f120148;

        public static final int tab1_title=0x7f120149;

        public static final int tab2=0x7f12014a;

        public static final int tab2_title=0x7f12014b;

        public static final int tab3=0x7f12014c;

        public static final int tab3_title=0x7f12014d;

        public static final int tab4=0x7f12014e;

        public static final int tab4_title=0x7f12014f;

        public static final int tab5_title=0x7f120150;

        public static final int tab_message=0x7f120151;

        public static final int time_select=0x7f120152;

        public static final int title=0x7f120153;

        public static final int title2=0x7f120154;

        public static final int title3=0x7f120155;

        public static final int title4=0x7f120156;

        public static final int title5=0x7f120157;

        public static final int titleText=0x7f120158;

        public static final int titleText2=0x7f120159;

        public static final int titleText3=0x7f12015a;

        public static final int title_activity_garden_detail=0x7f12015b;

        public static final int title_name=0x7f12015d;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme=0x7f13000e;

        public static final int ButtonStyle=0x7f1300ef;

        public static final int CollapsingTextAppearance=0x7f1300f3;

        public static final int CollapsingTextAppearance_Inverse=0x7f1300f4;

        public static final int EditTextStyle=0x7f130108;

        public static final int FullScreenTheme=0x7f13012d;

        public static final int HorizontalLineStyle=0x7f130131;

        public static final int LeftToRightAnimStyle=0x7f130134;

        public static final int RectButtonStyle=0x7f130190;

        public static final int SplashTheme=0x7f1301be;

        public static final int ThemeOverlay_Immutableaar_FullscreenContainer=0x7f130280;

        public static final int Theme_FastScrollSample=0x7f130242;

        public static final int VerticalLineStyle=0x7f1302a9;

        public static final int Widget_FastScrollSample_FastScroller=0x7f130300;

        public static final int Widget_FastScrollSample_FastScrollerThumb=0x7f130302;

        public static final int Widget_FastScrollSample_FastScrollerThumb_Colorful=0x7f130303;

        public static final int Widget_FastScrollSample_FastScroller_Floating=0x7f130301;

        private style() {}
    }

    public static final class styleable {
        public static final int ArtisticFontTextView_artisticText=0;

        public static final int ArtisticFontTextView_artisticTextColor=1;

        public static final int ArtisticFontTextView_artisticTextSize=2;

        public static final int ArtisticFontTextView_state_artistic=3;

        public static final int[] ArtisticFontTextView={0x7f010055, 0x7f010056, 0x7f010057, 0x7f01061c};

        public static final int BannerView_IndicatorAlign=0;

        public static final int BannerView_autoScroller=1;

        public static final int BannerView_duration=2;

        public static final int BannerView_selectColor=3;

        public static final int BannerView_showIndicator=4;

        public static final int BannerView_unSelectColor=5;

        public static final int[] BannerView={0x7f010001, 0x7f01005b, 0x7f010178, 0x7f010586, 0x7f01059d, 0x7f0106c0};

        public static final int DotView_CircleMargin=0;

        public static final int DotView_Radius=1;

        public static final int DotView_SelectColor=2;

        public static final int DotView_UnSelectColor=3;

        public static final int[] DotView={0x7f010000, 0x7f010012, 0x7f010013, 0x7f010016};

        public static final int FullscreenAttrs_fullscreenBackgroundColor=0;

        public static final int FullscreenAttrs_fullscreenTextColor=1;

        public static final int[] FullscreenAttrs={0x7f0101d4, 0x7f0101d5};

        public static final int SettingBar_bar_leftDrawable=0;

        public static final int SettingBar_bar_leftDrawablePadding=1;

        public static final int SettingBar_bar_leftDrawableSize=2;

        public static final int SettingBar_bar_leftDrawableTint=3;

        public static final int SettingBar_bar_leftText=4;

        public static final int SettingBar_bar_leftTextColor=5;

        public static final int SettingBar_bar_leftTextHint=6;

        public static final int SettingBar_bar_leftTextSize=7;

        public static final int SettingBar_bar_lineDrawable=8;

        public static final int SettingBar_bar_lineMargin=9;

        public static final int SettingBar_bar_lineSize=10;

        public static final int SettingBar_bar_lineVisible=11;

        public static final int SettingBar_bar_rightAddEndLayout=12;

        public static final int SettingBar_bar_rightDrawable=13;

        public static final int SettingBar_bar_rightDrawablePadding=14;

        public static final int SettingBar_bar_rightDrawableSize=15;

        public static final int SettingBar_bar_rightDrawableTint=16;

        public static final int SettingBar_bar_rightText=17;

        public static final int SettingBar_bar_rightTextColor=18;

        public static final int SettingBar_bar_rightTextHint=19;

        public static final int SettingBar_bar_rightTextSize=20;

        public static final int[] SettingBar={0x7f010075, 0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b, 0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f, 0x7f010080, 0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086, 0x7f010087, 0x7f010088, 0x7f010089};

        public static final int ShadowView_shadowBottomHeight=0;

        public static final int ShadowView_shadowCardColor=1;

        public static final int ShadowView_shadowColor=2;

        public static final int ShadowView_shadowLeftHeight=3;

        public static final int ShadowView_shadowOffsetX=4;

        public static final int ShadowView_shadowOffsetY=5;

        public static final int ShadowView_shadowRadius=6;

        public static final int ShadowView_shadowRightHeight=7;

        public static final int ShadowView_shadowRound=8;

        public static final int ShadowView_shadowShape=9;

        public static final int ShadowView_shadowTopHeight=10;

        public static final int[] ShadowView={0x7f01058b, 0x7f01058c, 0x7f01058d, 0x7f01058e, 0x7f01058f, 0x7f010590, 0x7f010591, 0x7f010592, 0x7f010593, 0x7f010594, 0x7f010595};

        private styleable() {}
    }
}
