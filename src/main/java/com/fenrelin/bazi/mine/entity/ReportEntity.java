/*
 * A mutable pair of a report reason text and a checked flag, both set together in the constructor.
 */
package com.fenrelin.bazi.mine.entity;

import java.io.Serializable;

public class ReportEntity implements Serializable {
    private String reportReason;
    private boolean isCheck;

    public ReportEntity(String reportReason, boolean isCheck) {
        this.reportReason = reportReason;
        this.isCheck = isCheck;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    /**
     * Because the getter is isCheck and the setter is setCheck, bean tools see the property as
     * check, not isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
