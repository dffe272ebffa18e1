package app.home2;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.LoginAction;
import com.rennovik.app.home.HomeListFragment;

// 논리 흐름 요약:
// 1. 결과가 null이 아닌 경우에만 처리함.
// 2. LoginAction 객체에서 필요한 데이터를 추출함.
// 3. HomeListFragment의 onLikeToggled 메서드를 호출함.
public final class LoginResultCallback implements ActivityResultCallback<LoginAction> {
    public final HomeListFragment fragment;
    /**
     * A null result triggers nothing. Otherwise the element and the like state carried through
     * login are passed to onLikeToggled with the held fragment.
     */
    @Override
    public void onActivityResult(LoginAction loginAction) {
        // 로그인 액션이 null이 아닌 경우에만 처리
        if (loginAction != null) {
            // ProjectContentsElement와 좋아요 상태를 추출
            boolean isLike = loginAction.isLike;

            // HomeListFragment의 onLikeToggled 메서드를 호출
            HomeListFragment.onLikeToggled(fragment, loginAction.projectContentsElement, isLike);
        }
    }
    public LoginResultCallback(HomeListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
