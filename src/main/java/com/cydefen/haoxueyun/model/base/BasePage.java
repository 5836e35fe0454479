package com.cydefen.haoxueyun.model.base;

import java.util.List;

/**
 * One page of rows as the server pages them: the rows and whether this is the first or last page.
 */
public class BasePage<T> {
    private boolean firstPage;
    /**
     * If unset, this reads false, as does firstPage.
     */
    private boolean lastPage;
    /**
     * This is null until set, so check it before iterating.
     */
    private List<T> list;

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
