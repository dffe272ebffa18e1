package app.home2;

import android.view.View;
import android.widget.PopupWindow;

// 논리 흐름 요약:
// 1. 팝업 창이 닫힐 때 선택된 뷰의 상태를 비선택 상태로 변경함.
public final class SelectedViewDismissListener implements PopupWindow.OnDismissListener {
    // 변수 선언
    public final View view;  // PopupWindow가 닫힐 때 상태를 변경할 View
    // 생성자
    public SelectedViewDismissListener(View view) {
        this.view = view;
    }
    @Override  // PopupWindow가 닫힐 때 호출되는 메소드
    public final void onDismiss() {
        // Runs on any dismissal of the popup, so the view never stays selected after it closes.
        view.setSelected(false);  // view의 선택 상태를 false로 설정
    }
}
