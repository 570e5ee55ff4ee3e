/*
 * One page of suggestion summaries. Each item carries a commentId, the same key that DetailRest
 * and RelyRest take, together with a long time and int status and type codes.
 */
package com.nortazo.building.model.home.suggestion;

import java.util.List;

public class SuggestionListBean {

    private List<SuggestionItemtBean> items;
    /**
     * A total held apart from items.size(), so the two can differ.
     */
    private int count;

    public List<SuggestionItemtBean> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public static class SuggestionItemtBean {

        private String commentId;
        private String title;
        private String content;
        private long createTime;
        private int status;
        private int type;

        public String getCommentId() {
            return commentId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }
}
