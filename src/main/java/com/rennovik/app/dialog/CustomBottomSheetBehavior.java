/*
 * Bottom sheet behavior that logs the child view's y position whenever a dependency view changes.
 */
package com.rennovik.app.dialog;

import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CustomBottomSheetBehavior extends BottomSheetBehavior<View> {
   @Override
   public boolean onDependentViewChanged(CoordinatorLayout layout, View view, View dependency) {
      StringBuilder message = (new StringBuilder()).append("!!!!!!!!! y = ");
      Log.e("!!!!!!!!!!", message.append(view.getY()).toString());
      // Returning false tells CoordinatorLayout that the child's size or position was not changed
      // here.
      return false;
   }
}
