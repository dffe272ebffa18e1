/*
 * Injection method that the fragment component is cast to for share bottom sheets.
 */
package app.project;

import com.rennovik.app.project.ShareBottomSheetFragment;

public interface ShareBottomSheetEntryPoint {
  void inject(ShareBottomSheetFragment fragment);
}
