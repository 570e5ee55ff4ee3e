/*
 * Write-only paging request: page size, current page and type are set through setters with no
 * getters, and any value left unset stays 0.
 */
package com.nortazo.building.model.home.suggestion;

public class ListRest {

    private int pageSize;
    private int currentPage;
    private int type;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setType(int type) {
        this.type = type;
    }
}
