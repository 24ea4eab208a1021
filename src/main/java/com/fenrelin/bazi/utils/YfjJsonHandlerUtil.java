/*
 * Loads a JSON asset whose top-level keys are read as province names, each holding an array of
 * city names, and keeps the parsed result in one static field for every lookup method to share.
 * initCityInfo must run first. Each lookup checks that field and returns an empty string or empty
 * list while it is still null. A failed load leaves the field null, so a later initCityInfo call
 * tries again. findCityByName checks the top-level keys first, then the array under the entity's
 * province key.
 */
package com.fenrelin.bazi.utils;

import android.content.Context;
import android.util.Log;

import com.fenrelin.bazi.fate.entity.CityDataEntity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YfjJsonHandlerUtil {
    private static final String TAG = "YfjJsonHandlerUtil";
    private static final String CITY_INFO_FILE = "yfj_city_info.json";
    /**
     * Shared parsed asset, null until a load succeeds; it is only assigned in initCityInfo.
     */
    private static JSONObject cityInfoJson;

    /**
     * 初始化城市信息，从assets目录加载json文件
     * 
     * @param context 应用上下文
     */
    public static void initCityInfo(Context context) {
        // Once loaded, repeat calls do nothing; after a failed load the field is still null, so
        // the next call loads again.
        if (cityInfoJson == null) {
            cityInfoJson = loadCityInfoFromAssets(context);
        }
    }

    /**
     * 从assets目录加载城市信息json文件
     * 
     * @param context 应用上下文
     * @return 城市信息json对象，加载失败返回null
     */
    private static JSONObject loadCityInfoFromAssets(Context context) {
        try {
            // The whole asset is read into a single byte array sized by available() and decoded as
            // UTF-8 before parsing.
            InputStream is = context.getAssets().open(CITY_INFO_FILE);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            return new JSONObject(json);
        } catch (IOException | JSONException e) {
            // Both I/O and parse errors end here and turn into a null result instead of being
            // thrown.
            Log.e(TAG, "加载城市信息文件失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 根据城市名称查找对应的城市信息
     * 
     * @param cityName CityDataEntity对象，包含城市名称信息
     * @return 返回匹配到的城市名称，若未找到则返回空字符串
     */
    public static String findCityByName(CityDataEntity cityName) {
        // The empty string is also the result for a null entity, a blank name, a JSON error or no
        // match at all.
        String cityStr = "";
        if (cityInfoJson == null) {
            Log.e(TAG, "城市信息未初始化，请先调用initCityInfo方法");
            return cityStr;
        }
        try {
            if(cityName!=null && !cityName.getCityName().trim().isEmpty()){
                JSONArray provinceNames = cityInfoJson.names();
                if (provinceNames != null) {
                    for (int i = 0; i < provinceNames.length(); i++) {
                        //获取每个名称
                        String name = provinceNames.getString(i);
                        //如果名称当中有包含当前城市的话
                        if (cityName.getCityName().contains(name) || name.contains(cityName.getCityName())) {
                            // A top-level key that matches the city name as a substring, in either
                            // direction, is returned at once with every "市" removed; for example,
                            // key "北京市" and name "北京" give "北京".
                            cityStr = name.replace("市", "");
                            return cityStr;
                        }
                        // 结果未被使用
                        cityName.getCityType().equals("特别行政区");
                        // Only the key that exactly equals the entity's province name has its city
                        // array searched.
                        if (cityName.getProvinceName().equals(name)) {
                            //获取到每一个省份，去获取省份的值
                            JSONArray citiesArray = cityInfoJson.getJSONArray(name);
                            if (citiesArray == null) continue;
                            for (int j = 0; j < citiesArray.length(); j++) {
                                String cityItem = citiesArray.getString(j);
                                // The test runs both ways, so a name "广州" matches an item "广州市"
                                // and the reverse; the first matching item is returned unchanged.
                                if (cityName.getCityName().contains(cityItem)
                                        || cityItem.contains(cityName.getCityName())) {
                                    if (cityName.getProvinceName().equals(name)) {
                                        cityStr = cityItem;
                                        return cityStr;
                                    }
                                } else {
                                    // Each item that does not match sets the result to the
                                    // entity's capital city. If nothing in the province matches,
                                    // the capital is returned at the end, unless a later top-level
                                    // key matches the first test.
                                    cityStr = cityName.getCapitalCity();
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "解析城市信息失败: " + e.getMessage());
        }
        return cityStr;
    }

    /**
     * 获取所有省份列表
     * 
     * @return 返回所有省份的列表，若未初始化或解析失败则返回空列表
     */
    public static List<String> getAllProvinces() {
        // A new list is built on each call, in the order names() reports the keys, and it is empty
        // before initialization.
        List<String> provinces = new ArrayList<>();
        if (cityInfoJson == null) {
            return provinces;
        }
        try {
            JSONArray provinceNames = cityInfoJson.names();
            if (provinceNames != null) {
                for (int i = 0; i < provinceNames.length(); i++) {
                    provinces.add(provinceNames.getString(i));
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "获取省份列表失败: " + e.getMessage());
        }
        return provinces;
    }

    /**
     * 根据省份名称获取该省份下的所有城市列表
     * 
     * @param provinceName 省份名称
     * @return 返回该省份下的所有城市列表，若未初始化、省份名称为空或解析失败则返回空列表
     */
    public static List<String> getCitiesByProvince(String provinceName) {
        List<String> cities = new ArrayList<>();
        if (cityInfoJson == null || provinceName == null || provinceName.trim().isEmpty()) {
            return cities;
        }
        try {
            // The has() check makes an unknown province give an empty list instead of a thrown
            // lookup error.
            if (cityInfoJson.has(provinceName)) {
                JSONArray citiesArray = cityInfoJson.getJSONArray(provinceName);
                if (citiesArray != null) {
                    for (int i = 0; i < citiesArray.length(); i++) {
                        cities.add(citiesArray.getString(i));
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "获取城市列表失败: " + e.getMessage());
        }
        return cities;
    }
}
