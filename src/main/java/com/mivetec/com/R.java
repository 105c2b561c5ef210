package com.mivetec.com;

public final class R {
    public static final class array {
        public static final int facts=0x7f050001;
        public static final int google_ad_keywords=0x7f050000;
        public static final int week_stories_baby=0x7f050003;
        public static final int week_stories_you=0x7f050002;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_blue_gradient=0x7f020000;
        public static final int bg_bunnies=0x7f020001;
        public static final int bg_camouflage_blue=0x7f020002;
        public static final int bg_camouflage_green=0x7f020003;
        public static final int bg_camouflage_pink=0x7f020004;
        public static final int bg_flowers=0x7f020005;
        public static final int bg_flowers_blue=0x7f020006;
        public static final int bg_flowers_gold=0x7f020007;
        public static final int bg_flowers_green=0x7f020008;
        public static final int bg_flowers_pink=0x7f020009;
        public static final int bg_green_gradient=0x7f02000a;
        public static final int bg_grey_gradient=0x7f02000b;
        public static final int bg_halftone_blue=0x7f02000c;
        public static final int bg_halftone_green=0x7f02000d;
        public static final int bg_halftone_pink=0x7f02000e;
        public static final int bg_paperplanes=0x7f02000f;
        public static final int bg_pink_gradient=0x7f020010;
        public static final int bg_sparrows_pink=0x7f020011;
        public static final int bg_whale=0x7f020012;
        public static final int icon_app_green=0x7f020013;
        public static final int widget_bg_160x200=0x7f020014;
        public static final int widget_bg_2x1=0x7f020015;
        public static final int wk00=0x7f020016;
        public static final int wk01=0x7f020017;
        public static final int wk02=0x7f020018;
        public static final int wk03=0x7f020019;
        public static final int wk04=0x7f02001a;
        public static final int wk05=0x7f02001b;
        public static final int wk06=0x7f02001c;
        public static final int wk07=0x7f02001d;
        public static final int wk08=0x7f02001e;
        public static final int wk09=0x7f02001f;
        public static final int wk10=0x7f020020;
        public static final int wk11=0x7f020021;
        public static final int wk12=0x7f020022;
        public static final int wk13=0x7f020023;
        public static final int wk14=0x7f020024;
        public static final int wk15=0x7f020025;
        public static final int wk16=0x7f020026;
        public static final int wk17=0x7f020027;
        public static final int wk18=0x7f020028;
        public static final int wk19=0x7f020029;
        public static final int wk20=0x7f02002a;
        public static final int wk21=0x7f02002b;
        public static final int wk22=0x7f02002c;
        public static final int wk23=0x7f02002d;
        public static final int wk24=0x7f02002e;
        public static final int wk25=0x7f02002f;
        public static final int wk26=0x7f020030;
        public static final int wk27=0x7f020031;
        public static final int wk28=0x7f020032;
        public static final int wk29=0x7f020033;
        public static final int wk30=0x7f020034;
        public static final int wk31=0x7f020035;
        public static final int wk32=0x7f020036;
        public static final int wk33=0x7f020037;
        public static final int wk34=0x7f020038;
        public static final int wk35=0x7f020039;
        public static final int wk36=0x7f02003a;
        public static final int wk37=0x7f02003b;
        public static final int wk38=0x7f02003c;
        public static final int wk39=0x7f02003d;
        public static final int wk40=0x7f02003e;
        public static final int wk41=0x7f02003f;
    }
    public static final class id {
        public static final int BabyHeader=0x7f070003;
        public static final int DateHeader=0x7f07001f;
        public static final int DatePicker01=0x7f070020;
        public static final int DaysToGo=0x7f07000a;
        public static final int EstimatedDateHeader=0x7f070011;
        public static final int FactsHeader=0x7f07001a;
        public static final int FactsParagraphHeader=0x7f07001b;
        public static final int FactsTextView=0x7f07001c;
        public static final int StatsHeader=0x7f070006;
        public static final int StillToGoHeader=0x7f070007;
        public static final int StoryBabyHeader=0x7f070017;
        public static final int StoryBabyTextView=0x7f070018;
        public static final int StoryHeader=0x7f070014;
        public static final int StoryYouHeader=0x7f070015;
        public static final int StoryYouTextView=0x7f070016;
        public static final int ThemeHeader=0x7f070024;
        public static final int TimePassed=0x7f07000c;
        public static final int TimePassedHeader=0x7f07000b;
        public static final int Trimester=0x7f07000e;
        public static final int TrimesterHeader=0x7f07000d;
        public static final int WeekOfPregnancy=0x7f070010;
        public static final int WeekOfPregnancyHeader=0x7f07000f;
        public static final int WeeksToGo=0x7f070008;
        public static final int WhichIsHeader=0x7f070009;
        public static final int adview=0x7f07001d;
        public static final int babyImage=0x7f070004;
        public static final int babyImageWidget=0x7f070027;
        public static final int babyView=0x7f070002;
        public static final int backGroundView=0x7f070001;
        public static final int bgSpinner=0x7f070025;
        public static final int estimatedDate=0x7f070012;
        public static final int factsView=0x7f070019;
        public static final int pregnancy_widget=0x7f070026;
        public static final int radioEDB=0x7f070022;
        public static final int radioGroup=0x7f070021;
        public static final int radioLMP=0x7f070023;
        public static final int statsView=0x7f070005;
        public static final int storyView=0x7f070013;
        public static final int topLayout=0x7f070000;
        public static final int week_widget_text1=0x7f070028;
        public static final int week_widget_text2=0x7f070029;
        public static final int week_widget_text3=0x7f07002a;
        public static final int containerView=0x7f07001e;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int settings=0x7f030001;
        public static final int week_widget=0x7f030002;
    }
    public static final class string {
        public static final int app_about_ok_text=0x7f060004;
        public static final int app_about_text=0x7f060003;
        public static final int app_about_title=0x7f060002;
        public static final int app_help_ok_text=0x7f060007;
        public static final int app_help_text=0x7f060006;
        public static final int app_help_title=0x7f060005;
        public static final int app_name=0x7f060000;
        public static final int app_welcome_ok_text=0x7f06000a;
        public static final int app_welcome_text=0x7f060009;
        public static final int app_welcome_title=0x7f060008;
        public static final int bg_blue_gradient_descr=0x7f060021;
        public static final int bg_bunnies_descr=0x7f060017;
        public static final int bg_camouflage_blue_descr=0x7f060027;
        public static final int bg_camouflage_green_descr=0x7f060025;
        public static final int bg_camouflage_pink_descr=0x7f060026;
        public static final int bg_flowers_blue_descr=0x7f06001a;
        public static final int bg_flowers_gold_descr=0x7f06001d;
        public static final int bg_flowers_green_descr=0x7f06001b;
        public static final int bg_flowers_pink_descr=0x7f06001c;
        public static final int bg_green_gradient_descr=0x7f060022;
        public static final int bg_grey_gradient_descr=0x7f060024;
        public static final int bg_halftone_blue_descr=0x7f06001e;
        public static final int bg_halftone_green_descr=0x7f06001f;
        public static final int bg_halftone_pink_descr=0x7f060020;
        public static final int bg_paperplanes_descr=0x7f060016;
        public static final int bg_pink_gradient_descr=0x7f060023;
        public static final int bg_sparrows_pink_descr=0x7f060019;
        public static final int bg_whale_descr=0x7f060018;
        public static final int main_facts_title=0x7f06000d;
        public static final int main_picture_header=0x7f06000e;
        public static final int main_stats_header=0x7f06000b;
        public static final int main_stats_to_go_header=0x7f06000c;
        public static final int main_story_baby_header=0x7f060011;
        public static final int main_story_header=0x7f06000f;
        public static final int main_story_you_header=0x7f060010;
        public static final int settings_bg_prompt=0x7f060012;
        public static final int settings_font=0x7f060013;
        public static final int settings_theme=0x7f060014;
        public static final int settings_title_lmc=0x7f060015;
        public static final int widget_empty=0x7f060001;
    }
    public static final class xml {
        public static final int week_widget=0x7f040000;
    }
}
