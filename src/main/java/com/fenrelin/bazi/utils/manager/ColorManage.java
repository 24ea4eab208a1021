package com.fenrelin.bazi.utils.manager;

import android.graphics.Color;

public class ColorManage {
    private static final ColorManage INSTANCE = new ColorManage();

    public static ColorManage getInstance() {
        return INSTANCE;
    }

    public boolean isParsableColor(String color) {
        if (color == null) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
