/*
 * Read-only detail of one suggestion and the replies made to it. Times here are longs, unlike the
 * string times in other beans, and status and type are int codes that read 0 when unset.
 */
package com.nortazo.building.model.home.suggestion;

import java.util.List;

public class SuggestionDetailBean {

    private String commentId;
    private String title;
    private String content;
    private String createName;
    /**
     * A numeric timestamp whose unit this class does not fix; convert it before display.
     */
    private long createTime;
    private String projectName;
    private String enterpriseName;
    private String address;
    private String phone;
    private int status;
    private int type;
    /**
     * Attachment entries; this list is null rather than empty when not filled.
     */
    private List<String> file;
    /**
     * Replies are kept in the order they were filled, and nothing here sorts them by createTime.
     */
    private List<CpReplysBean> cpReplys;

    public String getCommentId() {
        return commentId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateName() {
        return createName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public List<String> getFile() {
        return file;
    }

    public List<CpReplysBean> getCpReplys() {
        return cpReplys;
    }

    public static class CpReplysBean {

        private String createName;
        private long createTime;
        private String content;

        public String getCreateName() {
            return createName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
