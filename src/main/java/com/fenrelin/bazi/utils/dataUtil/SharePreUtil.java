/*
 * Wraps SharedPreferences so that each call names its preference file, opens it in private mode
 * and reads or writes one key. Writes use commit(), which writes on the calling thread and reports
 * success. Getters return a fixed default when the key is absent. Objects and lists are stored as
 * Gson JSON strings and rebuilt from them.
 */
package com.fenrelin.bazi.utils.dataUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SharePreUtil {
    public static void removeKey(String filename, Context mContext, String key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        // Unlike the put methods, this one does not return the commit result.
        mEditor.remove(key).commit();
    }

    public static String getString(String filename, Context mContext, String key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // 默认值处理，保证不为null
        if ("user_location_provice_name".equals(key)) {
            return mSharedPreferences.getString(key, "");
        } else if ("user_location_city_name".equals(key)) {
            return mSharedPreferences.getString(key, "");
        }
        return mSharedPreferences.getString(key, "");
    }

    public static int getInt(String filename, Context mContext, String key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // A missing key gives -1, which cannot be told apart from a stored -1.
        return mSharedPreferences.getInt(key, -1);
    }

    public static Boolean getBoolean(String filename, Context mContext, String key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, false);
    }

    public static Boolean getBooleanDefTrue(String filename, Context mContext, String key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // Same as getBoolean except that a missing key reads as true.
        return mSharedPreferences.getBoolean(key, true);
    }

    public static float getFloat(String filename, Context mContext, String key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        return mSharedPreferences.getFloat(key, 0.0f);
    }

    public static <T> T getObject(String filename, Context mContext, String key, Class<T> clazz) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // An absent or empty stored string returns null; otherwise Gson rebuilds an instance of
        // clazz, and malformed JSON throws from fromJson.
        String productStr = mSharedPreferences.getString(key, "");
        if (TextUtils.isEmpty(productStr)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(productStr, clazz);
    }

    public static Boolean putString(String filename, Context mContext, String key, String value) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(key, value);
        // Returns commit's success flag once the write has finished.
        return mEditor.commit();
    }

    public static Boolean putFloat(String filename, Context mContext, String key, float value) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putFloat(key, value);
        return mEditor.commit();
    }

    public static Boolean putInt(String filename, Context mContext, String key, int value) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putInt(key, value);
        return mEditor.commit();
    }

    public static Boolean putBoolean(String filename, Context mContext, String key, Boolean value) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(key, value);
        return mEditor.commit();
    }

    public static Boolean putLong(String filename, Context mContext, String key, long value) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putLong(key, value);
        return mEditor.commit();
    }

    /**
     * 长整型 时间戳
     * @param filename
     * @param mContext
     * @param key
     * @return
     */
    public static long getLongDefaulTime(String filename, Context mContext, String key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // A missing key returns the current time at the moment of the call, so callers see "now"
        // until a value is stored.
        return mSharedPreferences.getLong(key, System.currentTimeMillis());
    }

    public static Boolean putObject(String filename, Context mContext, String key, Class<?> clazz, Object object) {
        Gson gson = new Gson();
        // clazz is passed as the declared type, so getObject with the same class reads the value
        // back.
        String json = gson.toJson(object, clazz);
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(key, json);
        return mEditor.commit();
    }

    public static <T> void saveVideoSP(Context context, String managerName, String key, List<T> modelLists) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(managerName, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        Gson gson = new Gson();
        String strJson = gson.toJson(modelLists);
        // clear() in the same edit removes every other key in this preference file, leaving only
        // the saved list under key.
        mEditor.clear();
        mEditor.putString(key, strJson);
        mEditor.commit();
    }

    /**
     * 获取列表数据
     * @param context
     * @param managerName
     * @param key
     * @param mClass
     * @param <T>
     * @return
     */
    public static <T> List<T> getModelList(Context context, String managerName, String key, Class<T> mClass) {
        // Null arguments give null, but a missing key gives an empty list, so callers need to
        // handle both.
        if (context == null || managerName == null || key == null) {
            return null;
        }
        SharedPreferences mSharedPreferences = context.getSharedPreferences(managerName, Context.MODE_PRIVATE);
        List<T> mEntities = new ArrayList<>();
        String json = mSharedPreferences.getString(key, null);
        if (json == null) {
            return mEntities;
        }
        // The stored text must be a JSON array. Each element is deserialized on its own to mClass,
        // which keeps the element type that a generic List<T> loses to erasure.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement elem : array) {
            mEntities.add(gson.fromJson(elem, mClass));
        }
        return mEntities;
    }
}
