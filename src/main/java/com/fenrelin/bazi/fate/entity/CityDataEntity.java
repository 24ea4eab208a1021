/*
 * Serializable city record. Every field has a getter, and capitalCity is the only one with a
 * setter.
 */
package com.fenrelin.bazi.fate.entity;

import java.io.Serializable;

/**
 * A city of the city list; capitalCity is filled in by the picker with its province's capital.
 */
public class CityDataEntity implements Serializable {
    private String cityName;
    private String provinceName;
    private String provinceCode;
    private String phoneCode;
    private int isCapital;
    private String cityType;
    private String capitalCity;

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public int getIsCapital() {
        return isCapital;
    }

    public String getCityType() {
        return cityType;
    }

    public String getCapitalCity() {
        return capitalCity;
    }

    /**
     * The only field that can change after the object exists.
     */
    public void setCapitalCity(String capitalCity) {
        this.capitalCity = capitalCity;
    }
}
