package com.kyleduo.switchbutton;

public final class R {
    public static final class attr {
        public static final int kswAnimationDuration = 0x7f01002b;
        public static final int kswBackColor = 0x7f010028;
        public static final int kswBackDrawable = 0x7f010027;
        public static final int kswBackRadius = 0x7f010026;
        public static final int kswFadeBack = 0x7f010029;
        public static final int kswTextAdjust = 0x7f010031;
        public static final int kswTextExtra = 0x7f010030;
        public static final int kswTextOff = 0x7f01002e;
        public static final int kswTextOn = 0x7f01002d;
        public static final int kswTextThumbInset = 0x7f01002f;
        public static final int kswThumbColor = 0x7f01001d;
        public static final int kswThumbDrawable = 0x7f01001c;
        public static final int kswThumbHeight = 0x7f010024;
        public static final int kswThumbMargin = 0x7f01001e;
        public static final int kswThumbMarginBottom = 0x7f010020;
        public static final int kswThumbMarginLeft = 0x7f010021;
        public static final int kswThumbMarginRight = 0x7f010022;
        public static final int kswThumbMarginTop = 0x7f01001f;
        public static final int kswThumbRadius = 0x7f010025;
        public static final int kswThumbRangeRatio = 0x7f01002a;
        public static final int kswThumbWidth = 0x7f010023;
        public static final int kswTintColor = 0x7f01002c;
    }
    public static final class color {
        public static final int ksw_md_back_color = 0x7f0b00a3;
        public static final int ksw_md_ripple_checked = 0x7f0b0000;
        public static final int ksw_md_ripple_normal = 0x7f0b0001;
        public static final int ksw_md_solid_checked = 0x7f0b0002;
        public static final int ksw_md_solid_checked_disable = 0x7f0b0003;
        public static final int ksw_md_solid_disable = 0x7f0b0004;
        public static final int ksw_md_solid_normal = 0x7f0b0005;
        public static final int ksw_md_solid_shadow = 0x7f0b0006;
    }
    public static final class dimen {
        public static final int ksw_md_thumb_ripple_size = 0x7f0c0000;
        public static final int ksw_md_thumb_shadow_inset = 0x7f0c0001;
        public static final int ksw_md_thumb_shadow_inset_bottom = 0x7f0c0002;
        public static final int ksw_md_thumb_shadow_inset_top = 0x7f0c0003;
        public static final int ksw_md_thumb_shadow_offset = 0x7f0c0004;
        public static final int ksw_md_thumb_shadow_size = 0x7f0c0005;
        public static final int ksw_md_thumb_solid_inset = 0x7f0c0006;
        public static final int ksw_md_thumb_solid_size = 0x7f0c0007;
    }
    public static final class drawable {
        public static final int ksw_md_thumb = 0x7f020066;
    }
    public static final class style {
        public static final int SwitchButtonMD = 0x7f0d0000;
    }
    public static final class styleable {
        public static final int SwitchButton_kswAnimationDuration = 15;
        public static final int SwitchButton_kswBackColor = 12;
        public static final int SwitchButton_kswBackDrawable = 11;
        public static final int SwitchButton_kswBackRadius = 10;
        public static final int SwitchButton_kswFadeBack = 13;
        public static final int SwitchButton_kswTextAdjust = 21;
        public static final int SwitchButton_kswTextExtra = 20;
        public static final int SwitchButton_kswTextOff = 18;
        public static final int SwitchButton_kswTextOn = 17;
        public static final int SwitchButton_kswTextThumbInset = 19;
        public static final int SwitchButton_kswThumbColor = 1;
        public static final int SwitchButton_kswThumbDrawable = 0;
        public static final int SwitchButton_kswThumbHeight = 8;
        public static final int SwitchButton_kswThumbMargin = 2;
        public static final int SwitchButton_kswThumbMarginBottom = 4;
        public static final int SwitchButton_kswThumbMarginLeft = 5;
        public static final int SwitchButton_kswThumbMarginRight = 6;
        public static final int SwitchButton_kswThumbMarginTop = 3;
        public static final int SwitchButton_kswThumbRadius = 9;
        public static final int SwitchButton_kswThumbRangeRatio = 14;
        public static final int SwitchButton_kswThumbWidth = 7;
        public static final int SwitchButton_kswTintColor = 16;
        public static final int[] SwitchButton = { 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031 };
    }
}
