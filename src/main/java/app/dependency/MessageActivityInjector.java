/*
 * Cast target for the activity component when injecting MessageWrapperActivity.
 */
package app.dependency;

import com.rennovik.app.home.myinfo.message.MessageWrapperActivity;

public interface MessageActivityInjector {
    void injectActivity(MessageWrapperActivity activity);
}
