/*
 * Holds typed references to the views of the delivery-address input screen, assigned once in the
 * constructor after the superclass is built, plus a public AddressPickActivity field and an
 * abstract setActivity for subclasses. Several fields take constructor arguments with different
 * names, and some fields refer to the same view. Use the constructor, not a field's name, to tell
 * which view the field refers to before changing code that touches it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity;

/**
 * 배송지 정보 입력
 */
public abstract class AddressPickBinding extends ViewDataBindingBase {

    /**
     * This is the same LinearLayout as layoutMiddle, because both fields are assigned from the
     * layoutMiddle argument, so a change made through one shows through the other.
     */
    public final LinearLayout contentView;

    /**
     * This is the same WebView as webView, since both fields take the webView argument.
     */
    public final WebView loadingView;

    /**
     * Holds the cbFirst argument.
     */
    public final CheckBox bottomView;

    public final CheckBox cbSecond;

    public final TextInputEditText etName;

    public final TextInputEditText etPhone;

    public final TextInputEditText etZipCode;

    public final TextInputEditText etAddress;

    public final LinearLayout layoutTop;

    public final LinearLayout layoutMiddle;

    public final LinearLayout layoutBottom;

    public final TextInputLayout inputLayoutDetail;

    /**
     * Holds the inputLayoutPhone argument.
     */
    public final TextInputLayout tilReceiverName;

    public final TextInputLayout inputLayoutZip;

    /**
     * Holds the tvLabel argument.
     */
    public final TextView tvSubmit;

    public final TextView tvHint;

    public final View viewDivider;

    public final WebView webView;

    /**
     * The constructor does not set this field, so it is null until code assigns it.
     */
    public AddressPickActivity activity;

    public AddressPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbFirst, CheckBox cbSecond, TextInputEditText etName, TextInputEditText etPhone,
            TextInputEditText etZipCode, TextInputEditText etAddress, FrameLayout frame,
            LinearLayout layoutTop, LinearLayout layoutMiddle, LinearLayout layoutBottom,
            TextInputLayout inputLayoutName, TextInputLayout inputLayoutDetail,
            TextInputLayout inputLayoutPhone, TextInputLayout inputLayoutZip, TextView tvLabel,
            TextView tvHint, View viewDivider, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = layoutMiddle;
        this.loadingView = webView;
        this.bottomView = cbFirst;
        this.cbSecond = cbSecond;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etZipCode = etZipCode;
        this.etAddress = etAddress;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.inputLayoutDetail = inputLayoutDetail;
        this.tilReceiverName = inputLayoutPhone;
        this.inputLayoutZip = inputLayoutZip;
        this.tvSubmit = tvLabel;
        this.tvHint = tvHint;
        this.viewDivider = viewDivider;
        this.webView = webView;
    }

    public abstract void setActivity(AddressPickActivity activity);
}
