package com.fenrelin.bazi.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The date picker dialog's column view (dialog_date_picker); nothing drives it yet.
 */
public class PickerView extends View {
    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
