/*
 * Screen that hosts a single FollowFragment in its container layout. restoreState copies the
 * title, permalink, tab and uuid from the launching intent into public fields. initListeners then
 * hands those values to the fragment as arguments under the same keys, so the fields are filled
 * only if restoreState has run before it. loadData does nothing.
 */
package com.rennovik.app.follow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.follow.HiltFollowActivityBase;

import com.rennovik.app.R;

public final class FollowActivity extends HiltFollowActivityBase {
   public String title;
   public String permalink;
   public int tab;
   public String uuid;

   public FollowActivity() {
      super(R.layout.activity_fragment_container);
   }

   @Override
   public void restoreState(Bundle bundle) {
      this.title = this.getIntent().getStringExtra("ExtraParameterTitle");
      this.permalink = this.getIntent().getStringExtra("ExtraParameterPermalink");
      this.tab = this.getIntent().getIntExtra("ExtraParameterTab", 0);
      this.uuid = this.getIntent().getStringExtra("ExtraParameterUUID");
   }

   @Override
   public void loadData() {
   }

   @Override
   public void initListeners() {
      // After recreation the fragment manager already holds the restored fragment, so returning
      // here keeps a second copy from being stacked.
      if (this.getSupportFragmentManager().findFragmentById(R.id.lay_container) != null) {
         return;
      }
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      String title = this.title;
      String permalink = this.permalink;
      String uuid = this.uuid;
      int tab = this.tab;
      Bundle arguments = new Bundle();
      arguments.putString("ExtraParameterTitle", title);
      arguments.putString("ExtraParameterPermalink", permalink);
      arguments.putInt("ExtraParameterTab", tab);
      arguments.putString("ExtraParameterUUID", uuid);
      Fragment fragment = (Fragment)(new FollowFragment());
      fragment.setArguments(arguments);
      // A new fragment without a tag is added only when the container holds none yet.
      FragmentTransaction addTransaction = transaction.add(R.id.lay_container, fragment, (String)null);
      addTransaction.commit();
   }
}
