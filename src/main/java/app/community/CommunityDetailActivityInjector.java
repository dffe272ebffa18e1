/*
 * Declares the single call that a component uses to inject a CommunityDetailActivity.
 */
package app.community;

import com.rennovik.app.project.community.CommunityDetailActivity;

public interface CommunityDetailActivityInjector { void injectActivity(CommunityDetailActivity activity); }
