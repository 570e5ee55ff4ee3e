/*
 * Specialises HttpResult with a DataBean payload, so getData returns the url and preview Strings
 * alongside the inherited code and message.
 */
package com.nortazo.building.model.home.enterprisein;

import com.nortazo.building.model.HttpResult;

/**
 * The reply of a meter photo upload: code, msg and the stored and preview addresses.
 */
public class PicUploadBean extends HttpResult<PicUploadBean.DataBean> {

    public static class DataBean {

        private String url;
        private String preview;

        public String getUrl() {
            return url;
        }

        public String getPreview() {
            return preview;
        }
    }
}
