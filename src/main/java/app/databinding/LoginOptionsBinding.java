/*
 * Holds the views of a login options layout: a LoginButton, a title TextView and four option
 * views, each set once at construction. It declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;

public abstract class LoginOptionsBinding extends ViewDataBindingBase {
    // views
    public final LoginButton loginButton;
    public final TextView titleText;
    public final View optionOne;
    public final View optionTwo;
    public final View optionThree;
    public final View optionFour;
    /**
     * The first argument is stored as loginButton, and the four trailing views are stored in order
     * as optionOne to optionFour.
     */
    public LoginOptionsBinding(
        Object bindingComponent, View root,
        int localFieldCount,
        LoginButton loginButton
        , OAuthLoginButton btnOauthLogin
        , TextView titleText
        , View divider
        , View optionOne
        , View optionTwo
        , View optionThree
        , View optionFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.titleText = titleText;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
    }
}
