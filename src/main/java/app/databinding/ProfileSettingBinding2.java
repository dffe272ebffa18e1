/*
 * Binds the profile settings screen: mapBindings collects fourteen views, the constructor creates
 * nine click listeners that each carry an id, and executeBindings sets the item titles and
 * attaches those listeners. A click reaches _internalCallbackOnClick with its id, which reads the
 * current fragment and its user at that moment and either opens the profile image dialog or
 * launches one of the fragment's result launchers with the value being edited. Bit 2 of the dirty
 * flags means a full refresh and is set by invalidateAll; bit 1 marks a new fragment, which needs
 * no view update because the handlers read the fragment only when clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.CustomSettingListItem;
import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

import callback.ClickHandler;
import kotlin.Pair;

public class ProfileSettingBinding2 extends ProfileSettingBinding implements ClickHandler.Listener {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2 before
    * any binding pass runs.
    */
   public long mDirtyFlags = -1L;
   /**
    * Each listener below is created in the constructor with the id that the matching case of
    * _internalCallbackOnClick handles; for example nameClickListener uses 3.
    */
   public final View.OnClickListener steadioClickListener;
   public final View.OnClickListener introClickListener;
   public final View.OnClickListener permalinkClickListener;
   public final View.OnClickListener toggleClickListener;
   public final View.OnClickListener websiteClickListener;
   public final View.OnClickListener idusClickListener;
   public final View.OnClickListener privacyClickListener;
   public final View.OnClickListener nameClickListener;
   public final View.OnClickListener refreshClickListener;

   public ProfileSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Fourteen slots are filled, with the root at 0; indexes 11 to 13 come from the id table in
      // the static block.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
   }

   // Receives the views found in the layout, indexed as in the mapping above.
   private ProfileSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
      // The casts must follow the superclass constructor's parameter order; a swapped slot would
      // put the wrong view in a field or fail the cast.
      super(bindingComponent, root, 0, (AvatarView)objects[1], (ImageView)objects[2], (CustomSettingListItem)objects[7], (CustomSettingListItem)objects[6], (CustomSettingListItem)objects[4], (CustomSettingListItem)objects[3], (CustomSettingListItem)objects[10], (CustomSettingListItem)objects[5], (ConstraintLayout)objects[11], (CustomSettingListItem)objects[8], (CustomSettingListItem)objects[9], (View)objects[12], (View)objects[13]);
      // The tags are cleared once each view has been taken into its field.
      this.avatarView.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.nameItem.setTag((Object)null);
      this.emailItem.setTag((Object)null);
      this.phoneItem.setTag((Object)null);
      this.passwordItem.setTag((Object)null);
      this.languageItem.setTag((Object)null);
      this.countryItem.setTag((Object)null);
      this.notifyItem.setTag((Object)null);
      this.logoutItem.setTag((Object)null);
      ((ConstraintLayout)objects[0]).setTag((Object)null);
      // Storing this binding on the root under the dataBinding key lets the library find it from
      // the view later.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.steadioClickListener = new ClickHandler(this, 8);
      this.introClickListener = new ClickHandler(this, 6);
      this.permalinkClickListener = new ClickHandler(this, 4);
      this.toggleClickListener = new ClickHandler(this, 2);
      this.websiteClickListener = new ClickHandler(this, 9);
      this.idusClickListener = new ClickHandler(this, 7);
      this.privacyClickListener = new ClickHandler(this, 5);
      this.nameClickListener = new ClickHandler(this, 3);
      this.refreshClickListener = new ClickHandler(this, 1);
      // Requests the first binding pass, which attaches every listener because invalidateAll sets
      // bit 2.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int id, View view) {
      // The fragment field is read on each click rather than captured, so a click before
      // setFragment, or after it is set to null, does nothing.
      switch (id) {
         case 1: {
            // Ids 1 and 2, used by the avatar view and icon view listeners, both open the same
            // profile image dialog.
            ProfileSettingFragment fragment = this.fragment;
            if (fragment != null) {
               fragment.showProfileImageDialog();
            }
            break;
         }
         case 2: {
            ProfileSettingFragment fragment = this.fragment;
            if (fragment != null) {
               fragment.showProfileImageDialog();
            }
            break;
         }
         case 3: {
            ProfileSettingFragment fragment = this.fragment;
            if (fragment != null) {
               // A null launcher on the fragment makes the click do nothing; a null user still
               // launches, passing null as the current full name.
               ActivityResultLauncher<String> launcher = fragment.nameLauncher;
               if (launcher != null) {
                  UserItem user = fragment.user;
                  String fullname;
                  if (user != null) {
                     fullname = user.getFullname();
                  } else {
                     fullname = null;
                  }

                  launcher.launch(fullname, null);
               }
            }
            break;
         }
         case 4: {
            ProfileSettingFragment fragment = this.fragment;
            if (fragment != null) {
               // Same pattern as id 3, with the user's permalink as the launcher input.
               ActivityResultLauncher<String> launcher = fragment.urlLauncher;
               if (launcher != null) {
                  UserItem user = fragment.user;
                  String permalink;
                  if (user != null) {
                     permalink = user.getUserPermalink();
                  } else {
                     permalink = null;
                  }

                  launcher.launch(permalink, null);
               }
            }
            break;
         }
         case 5: {
            ProfileSettingFragment fragment = this.fragment;
            if (fragment != null) {
               // Here the whole user object, which may be null, is the launcher input rather than
               // one of its fields.
               ActivityResultLauncher<UserItem> launcher = fragment.privacyLauncher;
               if (launcher != null) {
                  launcher.launch(fragment.user, null);
               }
            }
            break;
         }
         case 6: {
            ProfileSettingFragment fragment = this.fragment;
            if (fragment != null) {
               ActivityResultLauncher<String> launcher = fragment.introLauncher;
               if (launcher != null) {
                  UserItem user = fragment.user;
                  String shortDescription;
                  if (user != null) {
                     shortDescription = user.getShortDescription();
                  } else {
                     shortDescription = null;
                  }

                  launcher.launch(shortDescription, null);
               }
            }
            break;
         }
         // Ids 7 and 8 share beldeLiaLauncher. The first element of the pair tells the receiver
         // which link is being edited.
         case 7: {
            ProfileSettingFragment fragment = this.fragment;
            if (fragment != null) {
               ActivityResultLauncher launcher = fragment.beldeLiaLauncher;
               if (launcher != null) {
                  UserItem user = fragment.user;
                  String idusUrl;
                  if (user != null) {
                     idusUrl = user.getIdusUrl();
                  } else {
                     idusUrl = null;
                  }

                  launcher.launch(new Pair<>("IDUS", idusUrl), null);
               }
            }
            break;
         }
         case 8: {
            ProfileSettingFragment fragment = this.fragment;
            if (fragment != null) {
               ActivityResultLauncher launcher = fragment.beldeLiaLauncher;
               if (launcher != null) {
                  UserItem user = fragment.user;
                  String steadioUrl;
                  if (user != null) {
                     steadioUrl = user.getSteadioUrl();
                  } else {
                     steadioUrl = null;
                  }

                  launcher.launch(new Pair<>("STEADIO", steadioUrl), null);
               }
            }
            break;
         }
         case 9: {
            ProfileSettingFragment fragment = this.fragment;
            if (fragment != null) {
               // getWebsites' result is held as Object and passed through the raw-typed launcher
               // with no compile-time type check.
               ActivityResultLauncher launcher = fragment.websiteLauncher;
               if (launcher != null) {
                  UserItem user = fragment.user;
                  Object websites;
                  if (user != null) {
                     websites = user.getWebsites();
                  } else {
                     websites = null;
                  }

                  launcher.launch(websites, null);
               }
            }
            break;
         }
         default:
            break;
      }

   }

   @Override
   public void executeBindings() {
      // The flags are copied and cleared under the lock, so a change made while bindings run sets
      // fresh bits for the next pass instead of being lost.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only bit 2 is tested, so a pass caused by setFragment alone (flags 1, and 1 & 2 = 0)
      // changes no views; titles and listeners are applied after invalidateAll.
      if ((2L & dirtyFlags) != 0L) {
         this.avatarView.setOnClickListener(this.refreshClickListener);
         this.iconView.setOnClickListener(this.toggleClickListener);
         CustomSettingListItem settingItem = this.nameItem;
         SettingItemTextBinder.setTextFromResource(settingItem, R.string.idus_url, settingItem);
         this.nameItem.setOnClickListener(this.idusClickListener);
         settingItem = this.emailItem;
         SettingItemTextBinder.setTextFromResource(settingItem, R.string.intro, settingItem);
         this.emailItem.setOnClickListener(this.introClickListener);
         settingItem = this.phoneItem;
         SettingItemTextBinder.setTextFromResource(settingItem, R.string.profile_address, settingItem);
         this.phoneItem.setOnClickListener(this.permalinkClickListener);
         settingItem = this.passwordItem;
         SettingItemTextBinder.setTextFromResource(settingItem, R.string.name, settingItem);
         this.passwordItem.setOnClickListener(this.nameClickListener);
         settingItem = this.languageItem;
         // The description is read from the item's own resources; the null check ensures
         // setDescription never receives null.
         String description = settingItem.getResources().getString(R.string.open_backing_project);
         if (description == null) {
            description = "";
         }

         settingItem.setDescription(description);
         settingItem = this.languageItem;
         SettingItemTextBinder.setTextFromResource(settingItem, R.string.privacy, settingItem);
         settingItem = this.countryItem;
         SettingItemTextBinder.setTextFromResource(settingItem, R.string.privacy_information, settingItem);
         this.countryItem.setOnClickListener(this.privacyClickListener);
         settingItem = this.notifyItem;
         SettingItemTextBinder.setTextFromResource(settingItem, R.string.steadio_url, settingItem);
         this.notifyItem.setOnClickListener(this.steadioClickListener);
         settingItem = this.logoutItem;
         SettingItemTextBinder.setTextFromResource(settingItem, R.string.website, settingItem);
         this.logoutItem.setOnClickListener(this.websiteClickListener);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Setting the flags to exactly 2 drops any pending fragment bit, which executeBindings
         // ignores anyway.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Variable id 9 is the fragment; any other id returns false, so the caller can tell the
      // variable was not taken here.
      if (9 == variableId) {
         this.setFragment((ProfileSettingFragment)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setFragment(@Nullable ProfileSettingFragment fragment) {
      // The field is assigned before the flag update and the notification, so anything notified
      // about id 9 already sees the new fragment.
      this.fragment = fragment;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(9);
      this.requestRebind();
   }

   static {
      // Three views are looked up by resource id and placed in slots 11, 12 and 13 of the mapped
      // array; these become the last three superclass arguments.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.lay_profile, 11);
      sViewsWithIds.put(R.id.view_intro, 12);
      sViewsWithIds.put(R.id.view_website, 13);
   }
}
