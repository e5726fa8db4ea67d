/*
 * Carries a target page number for the main pager. The user type defaults to 0 unless it is set
 * after construction.
 */
package com.zenvavex.goat.legacy.bus.pager;

public class ChangeMainPagerEvent {

    private int page;
    private int userType;

    public ChangeMainPagerEvent(int page){
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public int getUserType() {
        return userType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
