/*
 * Generic page of results: a list of items plus paging data, namely the current page, page size,
 * total count, total pages and next and previous flags. The class only stores these values with
 * getters and setters; it computes nothing from them and does not relate the counters to the size
 * of contents.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public class BaseListResultElement<T> {
    /**
     * Has no initializer, so it stays null until it is set, and setContents also accepts null;
     * check for null before iterating.
     */
    private ArrayList<T> contents;
    /**
     * Primitive flags default to false, so a page whose flags were never set reports no next and
     * no previous page.
     */
    private boolean hasNext;
    private boolean hasPrevious;
    /**
     * The int counters default to 0 when never set; this class applies no range or consistency
     * checks to them.
     */
    private int page;
    private int pageSize;
    private int total;
    private int totalPages;

    public final ArrayList<T> getContents() {
        return this.contents;
    }

    public final boolean getHasNext() {
        return this.hasNext;
    }

    public final boolean getHasPrevious() {
        return this.hasPrevious;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final void setContents(ArrayList<T> contents) {
        this.contents = contents;
    }

    public final void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public final void setHasPrevious(boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
