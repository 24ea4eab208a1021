/*
 * Keeps one BaziResultBean in a static field so code in the same process can share it. get()
 * returns null until set() is called or after clear().
 */
package com.fenrelin.bazi.plate.entity;

public class PaipanCache {
    private static BaziResultBean cachedResult;

    public static void set(BaziResultBean bean) {
        cachedResult = bean;
    }

    public static BaziResultBean get() {
        return cachedResult;
    }

    public static void clear() {
        cachedResult = null;
    }
}
