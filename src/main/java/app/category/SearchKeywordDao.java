package app.category;

import java.util.List;

public interface SearchKeywordDao {
    /**
     * A keyword searched again replaces its row, so only the latest date is kept.
     */
    void insert(SearchKeyword searchKeyword);

    List<SearchKeyword> getAll();

    SearchKeyword getLastKeyword();

    void delete(SearchKeyword searchKeyword);

    void clearAll();
}
