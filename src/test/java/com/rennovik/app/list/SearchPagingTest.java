/*
 * Searches from the main screen's second tab, follows the search to the discover detail screen and
 * reads its result fragment. With pages of 20, the 21 results need a second page, so the test
 * waits for an adapter count of 21. It then scrolls to the last position and opens that result's
 * project.
 */
package com.rennovik.app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.MainActivity;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.discover.DiscoverDetailActivity;
import com.rennovik.app.home.discover.SearchFragment;
import com.rennovik.app.home.discover.SearchResultFragment;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Search results page through the server's pages of 20 as the list is scrolled, and a result opens its project. */
@RunWith(HostRunner.class)
public class SearchPagingTest {
    @Test
    public void resultsLoadTheSecondPageAndOpenAProject() {
        TestServer.start();
        MainActivity main = Ui.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Tab index 1 is the one holding SearchFragment.
        main.selectTab(1);
        SearchFragment search = Ui.fragment(main, SearchFragment.class);
        Ui.type(search.getBinding().etSearch, "잉크앤페이퍼");
        // Sends the search editor action to submit the query, as the keyboard's search key would.
        search.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        DiscoverDetailActivity detail = Ui.follow(DiscoverDetailActivity.class);
        SearchResultFragment result = Ui.fragment(detail, SearchResultFragment.class);
        RecyclerView list = result.getBinding().secondRecycler;
        // 21 is one full page of 20 plus one item from page two, so reaching that count means the
        // second page has loaded.
        Ui.waitFor(() -> result.getSearchAdapter() != null && result.getSearchAdapter().getItemCount() == 21);
        assertEquals(21, result.getTotalCount());
        assertEquals(21, result.getSearchAdapter().getItemCount());
        assertFalse(Ui.text(detail.findViewById(R.id.rv_filter)).contains(RuntimeEnvironment.getApplication().getString(R.string.achieve_rate_all))); // no rate chosen: the plain rate chip

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Index 20 is the 21st item, the only one that came from the second page.
        ProjectContentsElement last = result.getSearchAdapter().snapshot().get(20);
        Ui.clickText(list, last.getTitle());
        assertEquals(last.getId(), Ui.next(ProjectDetailActivity.class).getStringExtra("ExtraParameterProjectId"));
    }
}
