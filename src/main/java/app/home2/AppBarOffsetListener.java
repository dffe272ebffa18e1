package app.home2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennovik.app.home.MainFragment;
import kotlin.jvm.internal.Intrinsics;

// 논리 흐름 요약:
// 1. 스크롤 범위를 계산하여 현재 diff 값이 전체 스크롤 범위의 일정 비율 이상인지 확인.
// 2. 일정 비율 이상이면 새로고침 보류 상태를 해제하고 FAB를 숨김.
// 3. 새로고침 보류 상태가 아닐 경우 FAB를 표시.
// 4. FAB가 null일 경우 FAB 전환은 건너뜀.
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    // 필드 선언
    public final MainFragment fragment;

    // 생성자: MainFragment 객체를 초기화
    public AppBarOffsetListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    // 오버라이드: 오프셋 변경 이벤트 처리
    @Override  // 메서드가 오버라이드 되었음을 나타냄
    public final void onOffsetChanged(AppBarLayout appBarLayout, int diff) {
        MainFragment mainFragment = fragment; // fragment 객체를 참조
        int initialTab = MainFragment.initialTab;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0"); // mainFragment가 null일 수 없음을 검사

        // 스크롤 범위를 계산
        double scrollRange = appBarLayout.getTotalScrollRange();
        // The threshold is range / 1.8: a 360 px range gives 200, so offsets of 200 or more count
        // as collapsed.
        double ratio = 1.8;  // 스크롤 범위의 약 55.56% (1 / 1.8)

        // diff 값을 절대값으로 변환
        int abs = Math.abs(diff);

        // 현재 diff 값이 스크롤 범위의 일정 비율 이상인지 확인
        if (abs >= scrollRange / ratio) {
            // 새로고침 보류 상태를 취소로 변경
            mainFragment.refreshPending = false;

            // FAB를 숨김
            mainFragment.setFabVisible(false);

            // FAB가 null이 아닐 경우
            FloatingActionButton floatingActionButton = mainFragment.recentProjectFab;
            // The FAB may be null; setFabVisible is still called above either way.
            if (floatingActionButton != null) {
                // FAB를 숨김 상태로 전환
                floatingActionButton.hide();
            }
        } else {
            // 새로고침 보류 상태가 아닐 경우
            if (!mainFragment.refreshPending) {
                // FAB를 표시
                mainFragment.setFabVisible(true);

                // FAB가 null이 아닐 경우
                FloatingActionButton floatingActionButton2 = mainFragment.recentProjectFab;
                if (floatingActionButton2 != null) {
                    // FAB를 표시 상태로 전환
                    floatingActionButton2.show();
                }
            }
        }
    }
}
