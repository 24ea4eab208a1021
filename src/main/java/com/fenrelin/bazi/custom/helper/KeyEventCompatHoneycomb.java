/*
 * Package-private static wrappers that call KeyEvent's meta-state helpers and its Ctrl check
 * directly. Each returns the platform's result unchanged.
 */
package com.fenrelin.bazi.custom.helper;

import android.view.KeyEvent;

class KeyEventCompatHoneycomb {

    public static int normalizeMetaState(int metaState) {
        return KeyEvent.normalizeMetaState(metaState);
    }

    public static boolean metaStateHasModifiers(int metaState, int modifiers) {
        return KeyEvent.metaStateHasModifiers(metaState, modifiers);
    }

    public static boolean metaStateHasNoModifiers(int metaState) {
        return KeyEvent.metaStateHasNoModifiers(metaState);
    }

    public static boolean isCtrlPressed(KeyEvent event) {
        return event.isCtrlPressed();
    }
}
