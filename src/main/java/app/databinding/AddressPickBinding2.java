/*
 * Binds the address entry screen's views and sends its two click handlers either to form
 * validation or to an address search web view. The constructor maps the layout's views into slots,
 * creates both handlers and calls invalidateAll, so the first executeBindings installs the
 * handlers on tvSubmit and viewDivider. Clicks arrive in _internalCallbackOnClick, which reads the
 * activity set through setActivity or setVariable and does nothing while it is null. In
 * dirtyFlags, bit value 1 marks a new activity and bit value 2 a full rebind, and only bit 2 leads
 * to listener setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.deeplink.DialogClickListener;
import app.deeplink.DismissClickListener;
import app.deeplink.ViewUtils;
import app.induce.ConfirmDialogBuilder;
import app.listeners.DialogDismissListener;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.Constants;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity;

public class AddressPickBinding2 extends AddressPickBinding implements ClickHandler.Listener {

	/**
	 * Maps a layout view id to its slot in the array handed to the private constructor. Slot 0 is
	 * the root, and slots 1 and 2 are not listed here. Each slot is cast to a fixed type in the
	 * constructor, so ids, slots and casts must change together.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.lay_form, 3);
		viewIds.put(R.id.til_receiver_name, 4);
		viewIds.put(R.id.et_address_name, 5);
		viewIds.put(R.id.lay_address, 6);
		viewIds.put(R.id.til_zipcode, 7);
		viewIds.put(R.id.et_zipcode, 8);
		viewIds.put(R.id.lay_address_detail, 9);
		viewIds.put(R.id.til_detail_address, 10);
		viewIds.put(R.id.et_address_detail, 11);
		viewIds.put(R.id.til_phone, 12);
		viewIds.put(R.id.et_address_phone, 13);
		viewIds.put(R.id.cb_base, 14);
		viewIds.put(R.id.lay_privacy, 15);
		viewIds.put(R.id.cb_privacy, 16);
		viewIds.put(R.id.tv_privacy, 17);
		viewIds.put(R.id.webView, 18);
	}

	/**
	 * Starts with every bit set, and the constructor's invalidateAll replaces it with 2 before any
	 * binding runs.
	 */
	public long dirtyFlags = -1;
	public final View.OnClickListener addressSearchListener;
	public final View.OnClickListener submitListener;

	private AddressPickBinding2(DataBindingComponent component, View view, Object[] objects) {
		// Each cast depends on the slot order fixed by viewIds, e.g. slot 14 is the checkbox for
		// R.id.cb_base and slot 18 the web view for R.id.webView.
		super(component, view, 0, (CheckBox) objects[14], (CheckBox) objects[16], (TextInputEditText) objects[11], (TextInputEditText) objects[5], (TextInputEditText) objects[13], (TextInputEditText) objects[8], (FrameLayout) objects[6], (LinearLayout) objects[9], (LinearLayout) objects[3], (LinearLayout) objects[15], (TextInputLayout) objects[10], (TextInputLayout) objects[12], (TextInputLayout) objects[4], (TextInputLayout) objects[7], (TextView) objects[2], (TextView) objects[17], (View) objects[1], (WebView) objects[18]);
		((ConstraintLayout) objects[0]).setTag(null);
		// Clearing these tags removes the layout's binding markers once mapping is done.
		tvSubmit.setTag(null);
		viewDivider.setTag(null);
		// Storing this binding on the root under the dataBinding key lets the binding be looked up
		// again from its view.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on: 1 for
		// the address search and 2 for submit.
		addressSearchListener = new ClickHandler(this, 1);
		submitListener = new ClickHandler(this, 2);
		// Sets dirtyFlags to 2 and schedules a rebind, so the listeners get installed even if
		// setActivity is never called.
		invalidateAll();
	}

	public AddressPickBinding2(DataBindingComponent component, View view) {
		// mapBindings fills an array of 19 slots, indexes 0 to 18, from the view tree using
		// viewIds, with no included layouts.
		this(component, view, mapBindings(component, view, 19, (ViewDataBinding.IncludedLayouts) null, viewIds));
	}

	// Source 1 opens the address search web view, source 2 validates the form and registers or updates the address.
	@Override
	public final void _internalCallbackOnClick(int i, View view) {
		// A source id other than 1 or 2 falls through both branches and does nothing.
		if (i != 1) {
			if (i == 2) {
				AddressPickActivity activity = this.activity;
				if (activity != null) {
					// The detail error is cleared first so a message from an earlier attempt does
					// not linger once that check passes.
					ViewUtils.setErrorText(activity.getBinding().inputLayoutDetail, null);
					// The submit label picks the flow. When it equals registration_complete, a new
					// address is registered via submitAddress, otherwise the existing one is
					// updated via updateAddress. Both flows run the same checks in the same order
					// and stop at the first one that fails.
					if (activity.getBinding().tvSubmit.getText().toString().equals(activity.getString(R.string.registration_complete))) {
						CharSequence text = activity.getBinding().etPhone.getText();
						// In this flow an empty etPhone gets focus and tilReceiverName gets the
						// receiver-name error, while the update flow below only moves focus.
						if (text == null || text.length() == 0) {
							activity.getBinding().etPhone.requestFocus();
							ViewUtils.setErrorText(activity.getBinding().tilReceiverName, activity.getString(R.string.error_must_input_receiver_name));
						} else if (String.valueOf(activity.getBinding().etAddress.getText()).length() == 0) {
							ViewUtils.setErrorText(activity.getBinding().inputLayoutZip, activity.getString(R.string.error_input_zipcode));
						} else {
							String detail = String.valueOf(activity.getBinding().etZipCode.getText());
							// && binds tighter than ||, so the test reads (length > 0 and length >
							// 11) or length < 10, and only lengths 10 and 11 pass. For example, 12
							// fails on > 11, and 9 or 0 fails on < 10.
							if (detail.length() > 0 && detail.length() > 11 || detail.length() < 10) {
								ViewUtils.setErrorText(activity.getBinding().inputLayoutDetail, activity.getString(R.string.error_phone_length));
							} else if (!activity.getAddressCollectAgreed() && !activity.getBinding().cbSecond.isChecked()) {
								new ConfirmDialogBuilder(activity, null, activity.getString(R.string.please_agree_to_personal_data_terms), activity.getString(R.string.confirm), null, DialogDismissListener.addressPick, null, null, null, null, null, null);
							} else {
								// validateInput returns an empty string when its checks pass. Any
								// other text becomes the dialog message, shown with confirm and
								// cancel labels.
								String validateValid = activity.validateInput();
								if (validateValid.length() > 0) {
									new ConfirmDialogBuilder(activity, null, validateValid, activity.getString(R.string.confirm), activity.getString(R.string.cancel), new DialogClickListener(activity), null, null, null, null, null, null);
								} else {
									activity.submitAddress();
								}
							}
						}
					} else if (String.valueOf(activity.getBinding().etPhone.getText()).length() == 0) {
						// Unlike the registration flow, no error text is set here; only focus
						// moves.
						activity.getBinding().etPhone.requestFocus();
					} else if (String.valueOf(activity.getBinding().etAddress.getText()).length() == 0) {
						ViewUtils.setErrorText(activity.getBinding().inputLayoutZip, activity.getString(R.string.error_input_zipcode));
					} else {
						String detail = String.valueOf(activity.getBinding().etZipCode.getText());
						if (detail.length() > 0 && detail.length() > 11 || detail.length() < 10) {
							ViewUtils.setErrorText(activity.getBinding().inputLayoutDetail, activity.getString(R.string.error_phone_length));
						} else if (!activity.getAddressCollectAgreed() && !activity.getBinding().cbSecond.isChecked()) {
							// Same consent prompt as in the registration flow, but it takes
							// DismissClickListener.DISMISS_ADDRESS instead of
							// DialogDismissListener.addressPick.
							new ConfirmDialogBuilder(activity, null, activity.getString(R.string.please_agree_to_personal_data_terms), activity.getString(R.string.confirm), null, DismissClickListener.DISMISS_ADDRESS, null, null, null, null, null, null);
						} else {
							String validateValid = activity.validateInput();
							if (validateValid.length() > 0) {
								String cancel = activity.getString(R.string.cancel);
								// Uses the app.click3 DialogClickListener rather than the
								// app.deeplink one used in the registration flow.
								app.click3.DialogClickListener confirmListener = new app.click3.DialogClickListener(activity);
								new ConfirmDialogBuilder(activity, null, validateValid, activity.getString(R.string.confirm), cancel, confirmListener, null, null, null, null, null, null);
							} else {
								activity.updateAddress();
							}
						}
					}
				}
			}
		} else {
			AddressPickActivity activity = this.activity;
			if (activity != null) {
				// Shows the web view and hides layoutMiddle so the search page takes the form's
				// place. The zipcode error is cleared since the address is picked on that page.
				activity.getBinding().webView.setVisibility(View.VISIBLE);
				activity.getBinding().layoutMiddle.setVisibility(View.GONE);
				ViewUtils.setErrorText(activity.getBinding().inputLayoutZip, null);
				WebView addressSearchWeb = activity.getBinding().webView;
				// The shared defaults are applied first, so the clients and user agent set next
				// replace anything that call set, because the last setter wins.
				ViewUtils.configureWebViewDefault(addressSearchWeb, "AddressPickActivity", null, 2);
				addressSearchWeb.setWebViewClient(activity.getWebViewClient());
				addressSearchWeb.setWebChromeClient(activity.getChromeClient());
				// Exposes JavascriptBridge to the loaded page under the name RennovikApp.
				addressSearchWeb.addJavascriptInterface(activity.new JavascriptBridge(), "RennovikApp");
				// Replaces the whole user agent string with "Android".
				addressSearchWeb.getSettings().setUserAgentString("Android");
				ActionBar actionBar = activity.getSupportActionBar();
				if (actionBar != null) {
					// The title is only set when the activity has a support action bar.
					actionBar.setTitle(activity.getString(R.string.search_address));
				}

				Constants constants = Constants.INSTANCE;
				// The page URL is passed through ApiUrl.of, and Constants.appInfo goes in as
				// loadUrl's map of extra HTTP headers.
				addressSearchWeb.loadUrl(network.ApiUrl.of("https://app.crowdfund.example/address/search_address.html"), Constants.appInfo);
			}
		}
	}

	@Override
	public void executeBindings() {
		long j;
		// Copies and clears the flags under the lock, so a change that arrives while bindings run
		// sets a fresh bit and triggers another pass.
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Only bit value 2, set by invalidateAll, installs the listeners. Flags of 3 after
		// setActivity on a new binding install them, but a flag of 1 from a later setActivity
		// skips them, which works because the handlers read activity when clicked.
		if ((j & 2) != 0) {
			ViewExtensionsKt2.setOnSingleClickListener(tvSubmit, submitListener);
			ViewExtensionsKt2.setOnSingleClickListener(viewDivider, addressSearchListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int i, Object obj) {
		// Variable id 1 is the activity. Returning true tells the caller the variable was taken,
		// and false that this layout has no such variable.
		if (1 == i) {
			setActivity((AddressPickActivity) obj);
			return true;
		}
		return false;
	}

	@Override
	public void setActivity(AddressPickActivity addressPickActivity) {
		// The field is written before the flag is raised and the change is announced, so any
		// rebind or observer that follows sees the new activity.
		this.activity = addressPickActivity;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}

}
