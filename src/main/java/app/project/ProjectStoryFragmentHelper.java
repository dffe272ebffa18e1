/*
 * Reads a string resource and passes it with the key to the fragment's addStoryWebView. expression
 * serves only as the label the Kotlin null check reports if getString returned null.
 */
package app.project;

import com.rennovik.app.project.ProjectStoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectStoryFragmentHelper {
    public static void showResourceText(ProjectStoryFragment fragment, int resId, String expression, String key) {
        String resourceText = fragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(resourceText, expression);
        fragment.addStoryWebView(key, resourceText);
    }
}
