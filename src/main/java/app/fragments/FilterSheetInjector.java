/*
 * HiltCoreBaseFragment casts its generated component to this to inject a ProjectFilterBottomSheet.
 */
package app.fragments;

public interface FilterSheetInjector {
    void injectFilterSheet(ProjectFilterBottomSheet filter);
}
