/*
 * The injector casts the activity's generated component to this to inject it.
 */
package recentproject;

import com.rennovik.app.project.recent.RecentProjectActivity;

public interface RecentProjectComponent {

  /**
   * Injects directly into RecentProjectActivity.
   */
  void injectRecentProjectActivity(RecentProjectActivity recentProjectActivity);

}
