/*
 * One repair order row held as read-only fields, except keepTime, which is the only value a caller
 * can overwrite after the row is filled.
 */
package com.nortazo.building.model.home.projectfix;

public class ProjectFixListBean {

    private int id;
    private String createTime;
    /**
     * A long, unlike the string createTime; setKeepTime replaces it outright with no range check.
     */
    private long keepTime;
    private String repairWayName;
    private String repairAreaName;
    private String repairTypeName;
    private String address;
    private String description;
    /**
     * An int status code that reads 0 when unset; its values are not defined in this class.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }

    public String getRepairWayName() {
        return repairWayName;
    }

    public String getRepairAreaName() {
        return repairAreaName;
    }

    public String getRepairTypeName() {
        return repairTypeName;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }
}
