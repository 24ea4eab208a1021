package com.fenrelin.bazi.utils.manager;

import android.app.Activity;

import com.fenrelin.bazi.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The open screens, so that a whole stack can be closed at once.
 */
public class ActivityManager {
    private static final Map<Activity, String> activities = new LinkedHashMap<>();

    public static void addActivity(Activity activity, String name) {
        Iterator<Activity> it = activities.keySet().iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a.isFinishing() || a.isDestroyed()) {
                it.remove();
            }
        }
        activities.put(activity, name);
    }

    public static void removeAllActivity() {
        finish(false);
    }

    public static void removeAllActivityExceptMain() {
        finish(true);
    }

    private static void finish(boolean keepMain) {
        List<Activity> list = new ArrayList<>(activities.keySet());
        for (Activity a : list) {
            if (keepMain && a instanceof MainActivity) {
                continue;
            }
            activities.remove(a);
            if (!a.isFinishing()) {
                a.finish();
            }
        }
    }
}
