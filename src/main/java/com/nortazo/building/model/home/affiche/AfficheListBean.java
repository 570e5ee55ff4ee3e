/*
 * Holds one row of notice-list data as plain mutable properties. Each private field is read and
 * written only through a matching getter and setter, which return or store the value unchanged
 * with no validation, parsing or defaults. Nearly every value, including times, totals, costs and
 * counts, is kept as a String, so any arithmetic or date handling is left to the caller. The two
 * int fields start at 0 and the String fields start at null until a setter runs, and no method
 * depends on another having been called first.
 */
package com.nortazo.building.model.home.affiche;

/**
 * Unlike AireApplyBean and AireConditionerDetailBean, this class does not implement Serializable,
 * so writing an instance with ObjectOutputStream throws NotSerializableException.
 */
public class AfficheListBean{

    private String id;
    private String title;
    private String content;
    private String attach_ment;
    /**
     * Stored as a String like the other counts, so a value such as "3" must be parsed by the
     * caller before use. Nothing in the class ties it to the number of entries in attach_ment.
     */
    private String attach_ment_count;//代表文件个数
    /**
     * Also a String, and no method computes it from the other fields, so it holds whatever the
     * caller last set.
     */
    private String total;
    /**
     * Despite the is prefix this is a String, and its accessor is getIsEnabled rather than a
     * boolean isX getter, so bean introspection reports a property named isEnabled of type String.
     */
    private String isEnabled;
    private String creator;
    private String createTime;
    private String modifier;
    private String modifyTime;
    private String approval_user;
    private String approval_time;
    /**
     * Primitive int, so an instance whose state was never set reports 0, which cannot be told
     * apart from an explicit 0.
     */
    private int state;
    private String url_address;
    private String msgCost;
    private String contentTxt;
    private String name;
    private String url_path;
    private String phones;
    private String send_time;
    private String phones_quantity;

    /**
     * This second group of fields has the same plain accessors as the first, and nothing in the
     * class links them to the fields above.
     */
    private String platform_id;
    private String recipient_email;
    private String ssender_email;
    private String email_theme;
    private String email_centent;
    private String emailaccount_id;
    private String wechat_template_id;
    private String open_id;
    private String url;
    /**
     * Primitive int defaulting to 0 like state, and no check limits it to any set of values.
     */
    private int noticeType;

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * Accessor names keep the underscores of the fields, so bean introspection derives property
     * names such as attach_ment_count. Renaming a getter or setter changes the property name that
     * reflection-based code sees.
     */
    public String getAttach_ment_count() {
        return attach_ment_count;
    }

    public void setAttach_ment_count(String attach_ment_count) {
        this.attach_ment_count = attach_ment_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public String getMsgCost() {
        return msgCost;
    }

    public void setMsgCost(String msgCost) {
        this.msgCost = msgCost;
    }

    public String getUrl_path() {
        return url_path;
    }

    public void setUrl_path(String url_path) {
        this.url_path = url_path;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl_address() {
        return url_address;
    }

    public void setUrl_address(String url_address) {
        this.url_address = url_address;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getApproval_user() {
        return approval_user;
    }

    public void setApproval_user(String approval_user) {
        this.approval_user = approval_user;
    }

    public String getApproval_time() {
        return approval_time;
    }

    public void setApproval_time(String approval_time) {
        this.approval_time = approval_time;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getPhones() {
        return phones;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getPhones_quantity() {
        return phones_quantity;
    }

    public void setPhones_quantity(String phones_quantity) {
        this.phones_quantity = phones_quantity;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public String getRecipient_email() {
        return recipient_email;
    }

    public void setRecipient_email(String recipient_email) {
        this.recipient_email = recipient_email;
    }

    public String getSsender_email() {
        return ssender_email;
    }

    public void setSsender_email(String ssender_email) {
        this.ssender_email = ssender_email;
    }

    public String getEmail_theme() {
        return email_theme;
    }

    public void setEmail_theme(String email_theme) {
        this.email_theme = email_theme;
    }

    public String getEmail_centent() {
        return email_centent;
    }

    public void setEmail_centent(String email_centent) {
        this.email_centent = email_centent;
    }

    public String getEmailaccount_id() {
        return emailaccount_id;
    }

    public void setEmailaccount_id(String emailaccount_id) {
        this.emailaccount_id = emailaccount_id;
    }

    public String getAttach_ment() {
        return attach_ment;
    }

    public void setAttach_ment(String attach_ment) {
        this.attach_ment = attach_ment;
    }

    public String getWechat_template_id() {
        return wechat_template_id;
    }

    public void setWechat_template_id(String wechat_template_id) {
        this.wechat_template_id = wechat_template_id;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
