/*
 * Wraps one int commentAmount in a Serializable object; it reads 0 until setCommentAmount is
 * called.
 */
package com.nortazo.building.model.home.suggestion;

import java.io.Serializable;

public class HomeSuggestionNumBean implements Serializable {
    private int commentAmount;

    public int getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }
}
