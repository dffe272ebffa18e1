package app.home2;

import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.home.HomeFragment;
import com.rennovik.app.home.HomeViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

// 논리 흐름 요약:
// 1. LiveData에 Observer를 등록함.
// 2. HomeFragment에서 HomeViewModel을 가져와 null 여부를 확인함.
// 3. 전달된 매개변수의 null 여부를 확인한 뒤 HomeViewModel을 반환함.
public final class HomeViewModelFactoryKt {
    /**
     * Registers the observer before reading the view model, so a null view model throws
     * NullPointerException with the observer already registered. homeListElement and liveData2 are
     * only passed to the checks together with str and str2, and are not used otherwise.
     */
    public static final HomeViewModel createHomeViewModel(androidx.lifecycle.MutableLiveData liveData, HomeFragment fragment, androidx.lifecycle.Observer observer, HomeListElement homeListElement, String str, androidx.lifecycle.MutableLiveData liveData2, String str2) {
        // liveData에 observer를 등록함.
        liveData.observe(fragment, observer);

        // HomeFragment에서 HomeViewModel을 가져옴.
        HomeViewModel homeViewModel = fragment.getHomeViewModel();

        // homeViewModel이 null인지 확인함.
        Objects.requireNonNull(homeViewModel);

        // homeListElement의 null 여부를 str 이름으로 확인함.
        Intrinsics.checkNotNullParameter(homeListElement, str);

        // liveData2 매개변수의 null 여부를 확인함.
        Intrinsics.checkNotNullParameter(liveData2, str2);

        // 가져온 HomeViewModel 인스턴스를 반환함.
        return homeViewModel;
    }
}
