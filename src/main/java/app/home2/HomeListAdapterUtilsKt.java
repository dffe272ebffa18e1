package app.home2;

import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.list.adapter.HomeListAdapter;

// 논리 흐름 요약:
// 1. HomeListAdapter에 HomeListElement 객체를 추가함.
// 2. 데이터셋이 변경되었음을 알림.
// 3. 어댑터가 데이터셋의 변경 사항을 반영함.
public final class HomeListAdapterUtilsKt {
    // HomeListElement 추가하는 함수
    public static final void addElement(HomeListAdapter homeListAdapter, HomeListElement homeListElement) {
        // HomeListAdapter에 HomeListElement를 추가함.
        homeListAdapter.getItems().add(homeListElement);

        // 데이터셋이 변경되었음을 알림.
        homeListAdapter.notifyDataSetChanged();
    }
}
