/*
 * Declares one callback that receives a CategoryTutorialDialog instance.
 */
package app.fragments;

public interface CategoryTutorialListener {
    void onCategoryTutorialReady(CategoryTutorialDialog categoryTutorialDialog);
}
