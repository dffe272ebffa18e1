/*
 * View model holding a tab index as live data, empty until a value is set.
 */
package com.rennovik.app.home;

import androidx.lifecycle.MutableLiveData;

import com.rennovik.app.core.network.BaseViewModel;

public final class HomeListViewModel extends BaseViewModel {
   public final MutableLiveData<Integer> tabIndex;

   public HomeListViewModel() {
      this.tabIndex = new MutableLiveData<>();
   }
}
