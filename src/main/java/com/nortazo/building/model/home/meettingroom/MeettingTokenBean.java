/*
 * Carries a token, a client name, an int need-free flag and a nested display-configuration object
 * as a Serializable bean made only of plain accessors. The nested ShowConfig is static and holds
 * three string settings.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

public class MeettingTokenBean implements Serializable {

    /**
     * Stored and returned unchanged; nothing here validates or refreshes it.
     */
    private String Token;
    private String ClientName;
    /**
     * An int rather than a boolean, so its accessor is getIsNeedFree. It reads 0 until set.
     */
    private int IsNeedFree;


    // 会议室配置参数
    private ShowConfig showConfig;

    public ShowConfig getShowConfig() {
        return showConfig;
    }

    public void setShowConfig(ShowConfig showConfig) {
        this.showConfig = showConfig;
    }

    public int getIsNeedFree() {
        return IsNeedFree;
    }

    public void setIsNeedFree(int isNeedFree) {
        IsNeedFree = isNeedFree;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Static, so it can be built and serialized without an enclosing token bean. All three
     * settings are strings that are null until set.
     */
    public static class ShowConfig implements Serializable {

        /**
         * Kept as text, not as a count or flag, so any conversion happens in the code that reads
         * it.
         */
        private String resrpersonquantity;
        private String resrremarks;
        private String resrtitle;

        public String getResrpersonquantity() {
            return resrpersonquantity;
        }

        public void setResrpersonquantity(String resrpersonquantity) {
            this.resrpersonquantity = resrpersonquantity;
        }

        public String getResrremarks() {
            return resrremarks;
        }

        public void setResrremarks(String resrremarks) {
            this.resrremarks = resrremarks;
        }

        public String getResrtitle() {
            return resrtitle;
        }

        public void setResrtitle(String resrtitle) {
            this.resrtitle = resrtitle;
        }


    }


}
