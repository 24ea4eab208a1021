/*
 * Holds one day's fortune result as a tree of plain Serializable holders. At the top level are the
 * user's info, today's date parts, a weather condition and temperature, and two visit counters.
 * FortuneAnalysis carries the scored sections and links to BaziAnalysis, Weather,
 * AstrologyInfluence, LuckyInfo (which holds a list of LuckyTimes) and Suggestions. Every class
 * only stores what its setters receive and returns it from its getters, with no validation or
 * derived values. Java serialization of the whole tree needs every object reachable from it to be
 * serializable, including the UserInfoEntity held in userInfo.
 */
package com.fenrelin.bazi.fate.entity;

import com.fenrelin.bazi.base.entity.UserInfoEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TodayFateEntity implements Serializable {
    /**
     * Null until set; every scored section of the day lives inside this object.
     */
    private FortuneAnalysis fortuneAnalysis;
    private UserInfoEntity userInfo;
    private TodayInfo todayInfo;
    /**
     * These top-level weather strings are separate from FortuneAnalysis.weather, and no code here
     * keeps the two copies in step.
     */
    private String weatherCondition;
    private String weatherTemperature;
    /**
     * Both counters default to 0 when no value is supplied.
     */
    private int todayVisitCount;
    private int totalVisitDays;

    public void setFortuneAnalysis(FortuneAnalysis fortuneAnalysis) {
        this.fortuneAnalysis = fortuneAnalysis;
    }

    public FortuneAnalysis getFortuneAnalysis() {
        return fortuneAnalysis;
    }

    public void setUserInfo(UserInfoEntity userInfo) {this.userInfo = userInfo;}

    public UserInfoEntity getUserInfo() {return userInfo;}

    public void setTodayInfo(TodayInfo todayInfo) {this.todayInfo = todayInfo;}

    public TodayInfo getTodayInfo() {return todayInfo;}

    public void setWeatherCondition(String weatherCondition) {
        this.weatherCondition = weatherCondition;
    }

    public String getWeatherCondition() {
        return weatherCondition;
    }

    public void setWeatherTemperature(String weatherTemperature) {
        this.weatherTemperature = weatherTemperature;
    }

    public String getWeatherTemperature() {
        return weatherTemperature;
    }

    public void setTodayVisitCount(int todayVisitCount) {
        this.todayVisitCount = todayVisitCount;
    }

    public int getTodayVisitCount() {
        return todayVisitCount;
    }

    public void setTotalVisitDays(int totalVisitDays) {
        this.totalVisitDays = totalVisitDays;
    }

    public int getTotalVisitDays() {
        return totalVisitDays;
    }

    /**
     * Pairs each of the four areas (career, love, health and wealth) with an int score and a text
     * description, alongside an overall score and description. Sub-objects stay null until their
     * setters are called.
     */
    public static class FortuneAnalysis implements Serializable{

        /**
         * Scores are ints and default to 0. Nothing here limits their range or relates the overall
         * score to the four area scores.
         */
        private int overallScore;
        private String overallDescription;
        /**
         * Day label and destiny text are opaque strings, stored and returned without parsing.
         */
        private String todayGanzhi;
        private String destiny;
        /**
         * The nested sections are references that can be null independently of one another, so
         * readers should check each before use.
         */
        private BaziAnalysis baziAnalysis;
        private Weather weather;
        private AstrologyInfluence astrologyInfluence;
        private LuckyInfo luckyInfo;
        private int careerScore;
        private String careerDescription;
        private int loveScore;
        private String loveDescription;
        private int healthScore;
        private String healthDescription;
        private int wealthScore;
        private String wealthDescription;
        /**
         * Holds the positive and negative advice strings for the day.
         */
        private Suggestions suggestions;
        private String fiveElementsAnalysis; // 五行分析

        public void setOverallScore(int overallScore) {
            this.overallScore = overallScore;
        }

        public int getOverallScore() {
            return overallScore;
        }

        public void setOverallDescription(String overallDescription) {
            this.overallDescription = overallDescription;
        }

        public String getOverallDescription() {
            return overallDescription;
        }

        public void setDestiny(String destiny) {
            this.destiny = destiny;
        }

        public String getDestiny() {
            return destiny;
        }

        public void setTodayGanzhi(String todayGanzhi) {
            this.todayGanzhi = todayGanzhi;
        }

        public String getTodayGanzhi() {
            return todayGanzhi;
        }

        public void setBaziAnalysis(BaziAnalysis baziAnalysis) {
            this.baziAnalysis = baziAnalysis;
        }

        public BaziAnalysis getBaziAnalysis() {
            return baziAnalysis;
        }

        public void setWeather(Weather weather) {
            this.weather = weather;
        }

        public Weather getWeather() {
            return weather;
        }

        public void setAstrologyInfluence(AstrologyInfluence astrologyInfluence) {
            this.astrologyInfluence = astrologyInfluence;
        }

        public AstrologyInfluence getAstrologyInfluence() {
            return astrologyInfluence;
        }

        public void setLuckyInfo(LuckyInfo luckyInfo) {
            this.luckyInfo = luckyInfo;
        }

        public LuckyInfo getLuckyInfo() {
            return luckyInfo;
        }

        public void setCareerScore(int careerScore) {
            this.careerScore = careerScore;
        }

        public int getCareerScore() {
            return careerScore;
        }

        public void setCareerDescription(String careerDescription) {
            this.careerDescription = careerDescription;
        }

        public String getCareerDescription() {
            return careerDescription;
        }

        public void setLoveScore(int loveScore) {
            this.loveScore = loveScore;
        }

        public int getLoveScore() {
            return loveScore;
        }

        public void setLoveDescription(String loveDescription) {
            this.loveDescription = loveDescription;
        }

        public String getLoveDescription() {
            return loveDescription;
        }

        public void setHealthScore(int healthScore) {
            this.healthScore = healthScore;
        }

        public int getHealthScore() {
            return healthScore;
        }

        public void setHealthDescription(String healthDescription) {
            this.healthDescription = healthDescription;
        }

        public String getHealthDescription() {
            return healthDescription;
        }

        public void setWealthScore(int wealthScore) {
            this.wealthScore = wealthScore;
        }

        public int getWealthScore() {
            return wealthScore;
        }

        public void setWealthDescription(String wealthDescription) {
            this.wealthDescription = wealthDescription;
        }

        public String getWealthDescription() {
            return wealthDescription;
        }

        public void setSuggestions(Suggestions suggestions) {
            this.suggestions = suggestions;
        }

        public Suggestions getSuggestions() {
            return suggestions;
        }

        public void setFiveElementsAnalysis(String fiveElementsAnalysis) {
            this.fiveElementsAnalysis = fiveElementsAnalysis;
        }

        public String getFiveElementsAnalysis() {
            return fiveElementsAnalysis;
        }
    }
    /**
     * Bazi details reached through FortuneAnalysis.baziAnalysis; the pillar strings are stored as
     * given, with no format check.
     */
    public static class BaziAnalysis implements Serializable{
        /**
         * nianzhu 	String 年柱
         * yuezhu 	String 月柱
         * rizhu 	String 日柱
         * shizhu 	String 时柱
         * todayInfluence 	String 今日影响
         */
        private String nianzhu;
        private String yuezhu;
        private String rizhu;
        private String shizhu;
        private String todayInfluence;

        public void setNianzhu(String nianzhu) {
            this.nianzhu = nianzhu;
        }

        public String getNianzhu() {
            return nianzhu;
        }

        public void setYuezhu(String yuezhu) {
            this.yuezhu = yuezhu;
        }

        public String getYuezhu() {
            return yuezhu;
        }

        public void setRizhu(String rizhu) {
            this.rizhu = rizhu;
        }

        public String getRizhu() {
            return rizhu;
        }

        public void setShizhu(String shizhu) {
            this.shizhu = shizhu;
        }

        public String getShizhu() {
            return shizhu;
        }

        public void setTodayInfluence(String todayInfluence) {
            this.todayInfluence = todayInfluence;
        }

        public String getTodayInfluence() {
            return todayInfluence;
        }
    }

    /**
     * Used only as FortuneAnalysis.weather. Condition and temperature are both strings, so a
     * temperature keeps whatever units or format the source gave it.
     */
    public static class Weather implements Serializable{
        /**
         * condition 	String 天气
         * temperature 	String 温度
         */
        private String condition;
        private String temperature;

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getCondition() {
            return condition;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTemperature() {
            return temperature;
        }
    }

    /**
     * Astrology section of FortuneAnalysis.
     */
    public static class AstrologyInfluence implements Serializable{
        /**
         * constellation 	String 星座
         * value 	String 影响值
         * description 	String 当日影响具体描述
         */
        private String constellation;
        /**
         * The influence value is text, not a number, so it cannot be compared or summed without
         * parsing.
         */
        private String value;
        private String description;

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * One entry of LuckyInfo.luckyTimes, pairing a time string with its description.
     */
    public static class LuckyTimes implements Serializable{
        private String time;
        private String description;

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Lucky items for the day; the numbers come as strings in an array, and the time-slot entries
     * come as a list of LuckyTimes.
     */
    public static class LuckyInfo implements Serializable{
        /**
         * numbers 	String[] 幸运数字
         * color 	String 颜色
         * direction 	String 方位
         * flower 	String 花朵
         * food 	String 食物
         * luckyTimes 	List 时刻幸运信息
         */

        private String[] numbers;
        private String color;
        private String direction;
        private String flower;
        private String food;
        /**
         * Null until set, and an empty list is kept as empty; nothing here creates a default list.
         */
        private List<LuckyTimes> luckyTimes;

        /**
         * Returns the stored array itself rather than a copy, so changing an element changes the
         * entity too.
         */
        public String[] getNumbers() {
            return numbers;
        }

        public void setNumbers(String[] numbers) {
            this.numbers = numbers;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getDirection() {
            return direction;
        }

        public void setLuckyTimes(List<LuckyTimes> luckyTimes) {
            this.luckyTimes = luckyTimes;
        }

        public List<LuckyTimes> getLuckyTimes() {
            return luckyTimes;
        }

        public void setFlower(String flower) {
            this.flower = flower;
        }

        public String getFlower() {
            return flower;
        }

        public void setFood(String food) {
            this.food = food;
        }

        public String getFood() {
            return food;
        }
    }
    /**
     * The two advice strings sit side by side and may each be null independently.
     */
    public static class Suggestions implements Serializable{
        /**
         * positive 	String 积极
         * negative 	String 消极
         */
        private String positive;
        private String negative;

        public void setPositive(String positive) {
            this.positive = positive;
        }

        public String getPositive() {
            return positive;
        }

        public void setNegative(String negative) {
            this.negative = negative;
        }

        public String getNegative() {
            return negative;
        }
    }

    /**
     * Calendar details for the day: a Date object alongside separate year, month and day ints and
     * a weekday string.
     */
    public static class TodayInfo implements Serializable{
        /**
         * Date is mutable and the getter returns the stored reference, so changes made by a caller
         * show up in this object.
         */
        private Date date;
        private String weekDay;
        /**
         * These ints are stored separately from date, and no code here checks that they describe
         * the same day.
         */
        private int year;
        private int month;
        private int day;

        public void setDate(Date date) {this.date = date;}

        public Date getDate() {return date;}

        public void setWeekDay(String weekDay) {
            this.weekDay = weekDay;
        }

        public String getWeekDay() {
            return weekDay;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getYear() {
            return year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getMonth() {
            return month;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getDay() {
            return day;
        }
    }
}
