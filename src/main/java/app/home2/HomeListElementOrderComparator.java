package app.home2;

import com.rennovik.app.core.network.models.HomeListElement;

import java.util.Comparator;

// 논리 흐름 요약:
// 1. HomeListElement 객체의 order 값을 비교함.
// 2. 두 객체의 order 값을 비교한 결과를 반환.
public final class HomeListElementOrderComparator<T> implements Comparator<T> {
    /**
     * Both arguments are cast unchecked; a non-HomeListElement element throws ClassCastException.
     */
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((HomeListElement) t).getOrder(), ((HomeListElement) t2).getOrder());
    }
}
