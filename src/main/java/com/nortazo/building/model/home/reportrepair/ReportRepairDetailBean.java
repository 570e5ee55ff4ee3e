/*
 * Holds the full record of one repair report: who reported it, the building, floor and room, the
 * picture URL, remarks, amount, status and created and updated audit fields. Every value is a
 * string except source_type and status, which are ints and read 0 until set. The class only stores
 * what its setters receive and does no parsing, formatting or checking. Unlike the flash delivery
 * beans, it is not Serializable.
 */
package com.nortazo.building.model.home.reportrepair;

public class ReportRepairDetailBean  {

    /**
     * An int, so an unset source type reads as 0.
     */
    private int source_type;
    private String pic_url;
    private String company_name;
    private String remarks;
    /**
     * Both updated_at and updated_at_str are kept as given, and nothing here derives one from the
     * other, so a caller must set each one it needs. The same holds for created_at and
     * created_at_str.
     */
    private String updated_at_str;
    private String id;
    private String repair_user_id;
    private String created_at_str;
    /**
     * Kept as a string, so no parsing or rounding happens in this class; any arithmetic on the
     * amount must parse it first.
     */
    private String repair_amount;
    private String build_id;


    /**
     * The building fields build_id, build_name, build_room and build_floor are independent
     * strings; setting one does not fill the others.
     */
    private String build_name;
    private String build_room;
    private String repair_username;
    private String repair_phone;
    private String s_no;
    private String build_floor;

    private String updated_at;
    private String status_date;
    /**
     * An int, so an unset status cannot be told apart from a status of 0.
     */
    private int  status;
    private String updated_by;
    private String created_at;
    private String created_by;

    /**
     * The getters are listed alphabetically except this one, which leads the list; each getter
     * only returns its field.
     */
    public int getSource_type() {
        return source_type;
    }

    public String getBuild_floor() {
        return build_floor;
    }

    public String getBuild_id() {
        return build_id;
    }

    public String getBuild_name() {
        return build_name;
    }

    public String getBuild_room() {
        return build_room;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_at_str() {
        return created_at_str;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getId() {
        return id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRepair_amount() {
        return repair_amount;
    }

    public String getRepair_phone() {
        return repair_phone;
    }

    public String getRepair_user_id() {
        return repair_user_id;
    }

    public String getRepair_username() {
        return repair_username;
    }

    public String getS_no() {
        return s_no;
    }

    /**
     * Returns the raw int; this class attaches no meaning to its values.
     */
    public int getStatus() {
        return status;
    }

    public String getStatus_date() {
        return status_date;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUpdated_at_str() {
        return updated_at_str;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setBuild_floor(String build_floor) {
        this.build_floor = build_floor;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public void setBuild_room(String build_room) {
        this.build_room = build_room;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_at_str(String created_at_str) {
        this.created_at_str = created_at_str;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRepair_amount(String repair_amount) {
        this.repair_amount = repair_amount;
    }

    public void setRepair_phone(String repair_phone) {
        this.repair_phone = repair_phone;
    }

    public void setRepair_user_id(String repair_user_id) {
        this.repair_user_id = repair_user_id;
    }

    public void setRepair_username(String repair_username) {
        this.repair_username = repair_username;
    }

    public void setS_no(String s_no) {
        this.s_no = s_no;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_date(String status_date) {
        this.status_date = status_date;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUpdated_at_str(String updated_at_str) {
        this.updated_at_str = updated_at_str;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }
}
