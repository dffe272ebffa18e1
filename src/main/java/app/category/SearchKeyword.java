package app.category;

/**
 * A keyword the user searched for, with the time of the search in epoch milliseconds.
 */
public final class SearchKeyword {
    public final String keyword;
    public long date;

    public SearchKeyword(String keyword, long date) {
        this.keyword = keyword;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchKeyword)) {
            return false;
        }
        SearchKeyword other = (SearchKeyword) o;
        return keyword.equals(other.keyword) && date == other.date;
    }

    @Override
    public int hashCode() {
        return 31 * keyword.hashCode() + Long.hashCode(date);
    }
}
