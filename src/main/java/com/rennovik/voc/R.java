package com.rennovik.voc;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int mimi=0x7f040003;
        public static final int tabDark=0x7f040001;
        public static final int tabMedium=0x7f040000;
        public static final int tabTransparent=0x7f040002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int corner_radius=0x7f050002;
        public static final int tab_space=0x7f050003;
    }
    public static final class drawable {
        public static final int about_normal=0x7f020000;
        public static final int about_selected=0x7f020001;
        public static final int ad=0x7f020002;
        public static final int address=0x7f020003;
        public static final int app_background=0x7f020004;
        public static final int b_add=0x7f020005;
        public static final int b_add_disabled=0x7f020006;
        public static final int b_add_normal=0x7f020007;
        public static final int b_add_pressed=0x7f020008;
        public static final int b_custom=0x7f020009;
        public static final int b_custom_disabled=0x7f02000a;
        public static final int b_custom_normal=0x7f02000b;
        public static final int b_custom_pressed=0x7f02000c;
        public static final int b_delete=0x7f02000d;
        public static final int background=0x7f02000e;
        public static final int badge_ifaux=0x7f02000f;
        public static final int basket_normal=0x7f020010;
        public static final int basket_selected=0x7f020011;
        public static final int basketxxy=0x7f020012;
        public static final int bg=0x7f020013;
        public static final int ceda=0x7f020014;
        public static final int cedax=0x7f020015;
        public static final int comment=0x7f020016;
        public static final int contactusx=0x7f020017;
        public static final int dblu=0x7f020018;
        public static final int delete_normal=0x7f020019;
        public static final int delete_pressed=0x7f02001a;
        public static final int diet=0x7f02001b;
        public static final int donate=0x7f02001c;
        public static final int facebook=0x7f02001d;
        public static final int fb=0x7f02001e;
        public static final int fulli=0x7f02001f;
        public static final int googleplus=0x7f020020;
        public static final int grid=0x7f020021;
        public static final int helado=0x7f020022;
        public static final int history_normal=0x7f020023;
        public static final int history_selected=0x7f020024;
        public static final int home_icon=0x7f020025;
        public static final int home_normal=0x7f020026;
        public static final int home_selected=0x7f020027;
        public static final int homu=0x7f020028;
        public static final int ic_about=0x7f020029;
        public static final int ic_decrement=0x7f02002a;
        public static final int ic_increment=0x7f02002b;
        public static final int ic_launcher=0x7f02002c;
        public static final int icon=0x7f02002d;
        public static final int infox=0x7f02002e;
        public static final int links_normal=0x7f02002f;
        public static final int links_selected=0x7f020030;
        public static final int location=0x7f020031;
        public static final int megaicon=0x7f020032;
        public static final int mic=0x7f020033;
        public static final int morebranches=0x7f020034;
        public static final int morecontact=0x7f020035;
        public static final int morehistory=0x7f020036;
        public static final int newbg=0x7f020037;
        public static final int nextxxy=0x7f020038;
        public static final int notification=0x7f020039;
        public static final int phone=0x7f02003a;
        public static final int playradio=0x7f02003b;
        public static final int previousxxy=0x7f02003c;
        public static final int processing=0x7f02003d;
        public static final int progress_color=0x7f02003e;
        public static final int pushpin=0x7f02003f;
        public static final int replay=0x7f020040;
        public static final int s1=0x7f020041;
        public static final int s1b=0x7f020042;
        public static final int s2=0x7f020043;
        public static final int s2b=0x7f020044;
        public static final int s3=0x7f020045;
        public static final int s3b=0x7f020046;
        public static final int s4=0x7f020047;
        public static final int s5=0x7f020048;
        public static final int s6=0x7f020049;
        public static final int sent=0x7f02004a;
        public static final int sharex=0x7f02004b;
        public static final int stopi=0x7f02004c;
        public static final int survey_normal=0x7f02004d;
        public static final int survey_selected=0x7f02004e;
        public static final int tab_about=0x7f02004f;
        public static final int tab_basket=0x7f020050;
        public static final int tab_focus=0x7f020051;
        public static final int tab_history=0x7f020052;
        public static final int tab_home=0x7f020053;
        public static final int tab_indicator=0x7f020054;
        public static final int tab_links=0x7f020055;
        public static final int tab_press=0x7f020056;
        public static final int tab_selected=0x7f020057;
        public static final int tab_survey=0x7f020058;
        public static final int tab_unselected=0x7f020059;
        public static final int twitter=0x7f02005a;
        public static final int twitterx=0x7f02005b;
        public static final int voclogo=0x7f02005c;
        public static final int whiti=0x7f02005d;
        public static final int wieghtbackgrond=0x7f02005e;
        public static final int xicon=0x7f02005f;
        public static final int xnews=0x7f020060;
        public static final int xvoclogo=0x7f020061;
        public static final int xxvoclogo=0x7f020062;
        public static final int youtube=0x7f020063;
    }
    public static final class id {
        public static final int Button01=0x7f09002d;
        public static final int ImageView01=0x7f090027;
        public static final int ImageView02=0x7f09002b;
        public static final int TextView01=0x7f090020;
        public static final int TextView02=0x7f09002a;
        public static final int WebView01ex=0x7f090001;
        public static final int WebView01x=0x7f090007;
        public static final int a1=0x7f09000b;
        public static final int a2=0x7f09000c;
        public static final int a3=0x7f09000d;
        public static final int a4=0x7f09000e;
        public static final int a5=0x7f09000f;
        public static final int a6=0x7f090010;
        public static final int a7=0x7f090011;
        public static final int aa1=0x7f090012;
        public static final int aa2=0x7f090013;
        public static final int aa3=0x7f090014;
        public static final int aa4=0x7f090015;
        public static final int aa5=0x7f090016;
        public static final int aa6=0x7f090017;
        public static final int aa7=0x7f090018;
        public static final int action_settings=0x7f09003a;
        public static final int btnlive=0x7f09001e;
        public static final int button35=0x7f09001c;
        public static final int button36=0x7f090023;
        public static final int comi=0x7f09001a;
        public static final int icon=0x7f090036;
        public static final int imageView1=0x7f090000;
        public static final int iv_itemImage=0x7f090033;
        public static final int label=0x7f090038;
        public static final int lin_data=0x7f090008;
        public static final int linear1=0x7f090034;
        public static final int ol=0x7f090004;
        public static final int pl1=0x7f090003;
        public static final int pl2=0x7f09002f;
        public static final int pl3=0x7f090030;
        public static final int pl6=0x7f09002e;
        public static final int relativ=0x7f090031;
        public static final int scrollerman=0x7f090021;
        public static final int scrollerx=0x7f09002c;
        public static final int scrollmex=0x7f09001b;
        public static final int simple_fragment=0x7f090019;
        public static final int textView1=0x7f090005;
        public static final int textView102=0x7f09001f;
        public static final int textView2=0x7f090006;
        public static final int title=0x7f090037;
        public static final int tv_itemName=0x7f090035;
        public static final int tv_itemPrice=0x7f090032;
        public static final int tv_newsName=0x7f090009;
        public static final int tv_newsText=0x7f09000a;
        public static final int txtde=0x7f090025;
        public static final int txttitt=0x7f090024;
        public static final int value=0x7f090039;
        public static final int webView1=0x7f090002;
        public static final int wrapperlin=0x7f090022;
        public static final int wrapperx=0x7f09001d;
        public static final int x1=0x7f090026;
        public static final int x2=0x7f090028;
        public static final int x3=0x7f090029;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int contact=0x7f030001;
        public static final int donatino=0x7f030002;
        public static final int gridlist=0x7f030003;
        public static final int gridrow=0x7f030004;
        public static final int gridx=0x7f030005;
        public static final int home=0x7f030006;
        public static final int info=0x7f030007;
        public static final int live=0x7f030008;
        public static final int more=0x7f030009;
        public static final int news=0x7f03000a;
        public static final int newsdetail=0x7f03000b;
        public static final int newslist=0x7f03000c;
        public static final int plus=0x7f03000d;
        public static final int realhome=0x7f03000e;
        public static final int replay=0x7f03000f;
        public static final int survey_list_row=0x7f030010;
        public static final int tab_indicator=0x7f030011;
        public static final int tabitem=0x7f030012;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int under=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
