package app.home2;

import com.rennovik.app.core.network.models.HomeBanner;

import java.util.Comparator;

// 논리 흐름 요약:
// 1. HomeBanner 객체의 displayBannerEnd 값을 비교함.
// 2. 비교 결과를 반환.
public final class HomeBannerDisplayEndComparator<T> implements Comparator<T> {
    /**
     * Both arguments are cast unchecked; a non-HomeBanner element throws ClassCastException.
     */
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((HomeBanner) t).getDisplayBannerEnd(), ((HomeBanner) t2).getDisplayBannerEnd());
    }
}
