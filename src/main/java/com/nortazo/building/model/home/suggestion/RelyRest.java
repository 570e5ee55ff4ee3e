/*
 * Write-only holder of a comment id and its reply content; neither value can be read back through
 * this class.
 */
package com.nortazo.building.model.home.suggestion;

public class RelyRest {

    private String commentId;
    private String content;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
