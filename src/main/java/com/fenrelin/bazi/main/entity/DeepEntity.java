/*
 * A plain bean of eleven String fields with snake_case names: three summary fields, three
 * prediction fields and five element fields. Each field is reached only through a matching getter
 * and setter that store and return the reference unchanged. Every field stays null until its
 * setter runs, and nothing validates or relates the values.
 */
package com.fenrelin.bazi.main.entity;

public class DeepEntity {
    private String bazi;
    private String wuxing;
    private String constellation;

    private String weather_influence;
    private String overall_prediction;
    private String daily_horoscope;


    /**
     * The five element fields are independent strings, and nothing here checks them against wuxing
     * or against each other.
     */
    private String metal;
    private String wood;
    private String water;
    private String fire;
    private String earth;

    /**
     * getDaily_horoscope sits ahead of the other accessors but works the same way: it returns null
     * until setDaily_horoscope is called.
     */
    public String getDaily_horoscope() {
        return daily_horoscope;
    }

    public void setDaily_horoscope(String daily_horoscope) {
        this.daily_horoscope = daily_horoscope;
    }

    public String getBazi() {
        return bazi;
    }

    public void setBazi(String bazi) {
        this.bazi = bazi;
    }

    public String getWuxing() {
        return wuxing;
    }

    public void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getWeather_influence() {
        return weather_influence;
    }

    public void setWeather_influence(String weather_influence) {
        this.weather_influence = weather_influence;
    }

    public String getOverall_prediction() {
        return overall_prediction;
    }

    public void setOverall_prediction(String overall_prediction) {
        this.overall_prediction = overall_prediction;
    }

    public String getMetal() {
        return metal;
    }

    public void setMetal(String metal) {
        this.metal = metal;
    }

    public String getWood() {
        return wood;
    }

    public void setWood(String wood) {
        this.wood = wood;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getFire() {
        return fire;
    }

    public void setFire(String fire) {
        this.fire = fire;
    }

    public String getEarth() {
        return earth;
    }

    public void setEarth(String earth) {
        this.earth = earth;
    }
}
