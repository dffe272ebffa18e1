/*
 * Tab listener that bolds the label of the selected tab and sets the deselected tab's label back
 * to normal weight; reselection changes nothing.
 */
package com.rennovik.app.home.discover

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class BoldTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The label is the tab view's second child; if it is missing or not a TextView, the tab is
        // left as it is.
        val label = tab?.view?.getChildAt(1)
        if (label is TextView) {
            label.setTypeface(null, Typeface.BOLD)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val label = tab?.view?.getChildAt(1)
        if (label is TextView) {
            label.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
