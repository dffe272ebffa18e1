/*
 * Declares recent-project storage: an upsert taking a coroutine continuation, full and recent
 * listings, the latest entry by date, and deletion by a list of ids returning an int.
 */
package app.category;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecentProjectDao {
    Object upsert(RecentProject recentProject, Continuation<? super Unit> continuation);

    List<RecentProject> getAll();

    RecentProject getLatestByDate();

    List<RecentProject> getRecent();

    int deleteByProjectIds(ArrayList<String> projectIds);
}
