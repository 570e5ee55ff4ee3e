/*
 * Write-only request holder: commentId can be set but never read back through this class.
 */
package com.nortazo.building.model.home.suggestion;

public class DetailRest {

    private String commentId;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
