/*
 * Base class holding paging metadata shared by paged results such as MessageRoomResult: the next
 * and previous flags, the current page, the page size, the total count and the page count. Every
 * field is boxed and starts as null, so callers must treat each one as possibly absent. The class
 * itself can be extended, but its accessors are final.
 */
package com.rennovik.app.core.network.models;

public class PagingElementClass {
    public static final int $stable = 8;

    private Boolean hasNext;

    private Boolean hasPrevious;

    private Integer page;

    private Integer pageSize;

    private Integer total;

    private Integer totalPages;

    public final Boolean getHasNext() {
        return this.hasNext;
    }

    public final Boolean getHasPrevious() {
        return this.hasPrevious;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final Integer getTotalPages() {
        return this.totalPages;
    }

    public final void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public final void setHasPrevious(Boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }

    public final void setPage(Integer page) {
        this.page = page;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    public final void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}
