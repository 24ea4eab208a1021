package com.makeramen.roundedimageview;

public final class R {
    public static final class attr {
        public static final int riv_border_color = 0x7f010006;
        public static final int riv_border_width = 0x7f010005;
        public static final int riv_corner_radius = 0x7f010000;
        public static final int riv_corner_radius_bottom_left = 0x7f010003;
        public static final int riv_corner_radius_bottom_right = 0x7f010004;
        public static final int riv_corner_radius_top_left = 0x7f010001;
        public static final int riv_corner_radius_top_right = 0x7f010002;
        public static final int riv_mutate_background = 0x7f010007;
        public static final int riv_oval = 0x7f010008;
        public static final int riv_tile_mode = 0x7f010009;
        public static final int riv_tile_mode_x = 0x7f01000a;
        public static final int riv_tile_mode_y = 0x7f01000b;
    }
    public static final class id {
        public static final int clamp = 0x7f0a02cb;
        public static final int mirror = 0x7f0a02cc;
        public static final int repeat = 0x7f0a02cd;
    }
    public static final class string {
        public static final int define_roundedimageview = 0x7f090000;
        public static final int library_roundedimageview_author = 0x7f090001;
        public static final int library_roundedimageview_authorWebsite = 0x7f090002;
        public static final int library_roundedimageview_isOpenSource = 0x7f090003;
        public static final int library_roundedimageview_libraryDescription = 0x7f090004;
        public static final int library_roundedimageview_libraryName = 0x7f090005;
        public static final int library_roundedimageview_libraryVersion = 0x7f090006;
        public static final int library_roundedimageview_libraryWebsite = 0x7f090007;
        public static final int library_roundedimageview_licenseId = 0x7f090008;
        public static final int library_roundedimageview_repositoryLink = 0x7f090009;
    }
    public static final class styleable {
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_riv_border_color = 7;
        public static final int RoundedImageView_riv_border_width = 6;
        public static final int RoundedImageView_riv_corner_radius = 1;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedImageView_riv_corner_radius_top_left = 2;
        public static final int RoundedImageView_riv_corner_radius_top_right = 3;
        public static final int RoundedImageView_riv_mutate_background = 8;
        public static final int RoundedImageView_riv_oval = 9;
        public static final int RoundedImageView_riv_tile_mode = 10;
        public static final int RoundedImageView_riv_tile_mode_x = 11;
        public static final int RoundedImageView_riv_tile_mode_y = 12;
        public static final int[] RoundedImageView = { 0x0101011d, 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b };
    }
}
