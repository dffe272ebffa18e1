/*
 * Declares the injection entry point that InjectionListener calls on the activity's generated
 * component.
 */
package badge;

import com.rennovik.app.home.myinfo.badge.BadgeListActivity;

public interface BadgeListInjector {
  void injectBadgeList(BadgeListActivity badgeListActivity);
}
