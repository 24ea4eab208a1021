/*
 * Data holder for a page of fate history: a list of per-day HistoryList records plus a separate
 * total count. Values are filled through setters and read back unchanged; no method computes or
 * checks anything. FateHistoryAdapter reads each HistoryList to fill a row with the record's date,
 * place, weather, constellation and five scores.
 */
package com.fenrelin.bazi.fate.entity;

import java.io.Serializable;
import java.util.List;

public class FateHistoryEntity {
    /**
     * Stays null until setList is called, so callers must guard before iterating.
     */
    private List<HistoryList> list;
    /**
     * Kept apart from the list, so nothing here ties it to list.size().
     */
    private int total;

    public void setList(List<HistoryList> list) {
        this.list = list;
    }

    public List<HistoryList> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Only this inner record implements Serializable, so a single record can be passed through
     * Java serialization while the outer page object cannot.
     */
    public static class HistoryList implements Serializable{
        /**
         * Dates and weekdays are kept as ready-made strings and shown as they are, with no
         * parsing.
         */
        private String recordDate;
        private String dayOfWeek;
        private String name;
        private String currentPlace;
        private String weatherCondition;
        private String constellation;
        /**
         * All five scores default to 0 when unset. The adapter shows each as text and also passes
         * it to FateDataUtil.getScoreColor.
         */
        private int overallScore;
        private int careerScore;
        private int loveScore;
        private int healthScore;
        private int wealthScore;
        /**
         * The accessors isToday() and setToday() follow the bean pattern for a property named
         * "today", while the field itself is named isToday. Tools that map by field name and tools
         * that map by accessor therefore see different names. The adapter uses this flag to show
         * or hide the tv_today badge.
         */
        private boolean isToday;

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public void setDayOfWeek(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCurrentPlace() {
            return currentPlace;
        }

        public void setCurrentPlace(String currentPlace) {
            this.currentPlace = currentPlace;
        }

        public String getWeatherCondition() {
            return weatherCondition;
        }

        public void setWeatherCondition(String weatherCondition) {
            this.weatherCondition = weatherCondition;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public int getOverallScore() {
            return overallScore;
        }

        public void setOverallScore(int overallScore) {
            this.overallScore = overallScore;
        }

        public int getCareerScore() {
            return careerScore;
        }

        public void setCareerScore(int careerScore) {
            this.careerScore = careerScore;
        }

        public int getLoveScore() {
            return loveScore;
        }

        public void setLoveScore(int loveScore) {
            this.loveScore = loveScore;
        }

        public int getHealthScore() {
            return healthScore;
        }

        public void setHealthScore(int healthScore) {
            this.healthScore = healthScore;
        }

        public int getWealthScore() {
            return wealthScore;
        }

        public void setWealthScore(int wealthScore) {
            this.wealthScore = wealthScore;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setToday(boolean today) {
            isToday = today;
        }
    }
}
