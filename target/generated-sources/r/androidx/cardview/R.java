package androidx.cardview;

public final class R {
    public static final class attr {
        public static final int cardBackgroundColor = 0x7f010216;
        public static final int cardCornerRadius = 0x7f010217;
        public static final int cardElevation = 0x7f010218;
        public static final int cardMaxElevation = 0x7f010219;
        public static final int cardPreventCornerOverlap = 0x7f01021b;
        public static final int cardUseCompatPadding = 0x7f01021a;
        public static final int cardViewStyle = 0x7f010215;
        public static final int contentPadding = 0x7f01021c;
        public static final int contentPaddingBottom = 0x7f010220;
        public static final int contentPaddingLeft = 0x7f01021d;
        public static final int contentPaddingRight = 0x7f01021e;
        public static final int contentPaddingTop = 0x7f01021f;
    }
    public static final class color {
        public static final int cardview_dark_background = 0x7f0b0035;
        public static final int cardview_light_background = 0x7f0b0036;
        public static final int cardview_shadow_end_color = 0x7f0b0037;
        public static final int cardview_shadow_start_color = 0x7f0b0038;
    }
    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f0c012e;
        public static final int cardview_default_elevation = 0x7f0c012f;
        public static final int cardview_default_radius = 0x7f0c0130;
    }
    public static final class style {
        public static final int Base_CardView = 0x7f0d0174;
        public static final int CardView = 0x7f0d0173;
        public static final int CardView_Dark = 0x7f0d0175;
        public static final int CardView_Light = 0x7f0d0176;
    }
    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 7;
        public static final int CardView_cardUseCompatPadding = 6;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 12;
        public static final int CardView_contentPaddingLeft = 9;
        public static final int CardView_contentPaddingRight = 10;
        public static final int CardView_contentPaddingTop = 11;
        public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f010216, 0x7f010217, 0x7f010218, 0x7f010219, 0x7f01021a, 0x7f01021b, 0x7f01021c, 0x7f01021d, 0x7f01021e, 0x7f01021f, 0x7f010220 };
    }
}
