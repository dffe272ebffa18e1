/*
 * Two private helpers merge freshly fetched items with cached ones, keeping the first item seen
 * for each key the selector returns. Response items come before cached ones, so when a key appears
 * in both, the response's item is kept and the cached copy is dropped. Null inputs are treated as
 * empty.
 */
package com.dordavel.channel.plugin.android.model.bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class HomeBundleKt {
	private static final <T> List<T> combineResponse(Collection<? extends T> response, T cachedData, Function1<? super T, String> selector) {
		List<T> list;
		if (response == null) {
			response = EmptyList.INSTANCE;
		}
		// listOfNotNull turns the single cached value into a one-item list, or into an empty list
		// when the value is null.
		List cachedList = CollectionsKt.listOfNotNull(cachedData);
		if (cachedList == null) {
			list = EmptyList.INSTANCE;
		} else {
			list = cachedList;
		}
		Iterable<T> collection = CollectionsKt.plus(response, list);
		// HashSet.add returns false for a key already present, which filters out duplicates while
		// the ArrayList keeps first-seen order. Example: response [a1, b] plus cached a2, where a1
		// and a2 share key "a", gives [a1, b].
		HashSet hashSet = new HashSet();
		ArrayList arrayList = new ArrayList();
		for (T t : collection) {
			if (hashSet.add(selector.invoke(t))) {
				arrayList.add(t);
			}
		}
		return arrayList;
	}

	/**
	 * Same merge as above, except that the cached side is a whole collection rather than one
	 * value.
	 */
	private static final <T> List<T> combineResponse2(Collection<? extends T> response, Collection<? extends T> cachedData, Function1<? super T, String> selector) {
		if (response == null) {
			response = EmptyList.INSTANCE;
		}
		if (cachedData == null) {
			cachedData = EmptyList.INSTANCE;
		}
		Iterable<T> collection = CollectionsKt.plus(response, cachedData);
		HashSet hashSet = new HashSet();
		ArrayList arrayList = new ArrayList();
		for (T t : collection) {
			if (hashSet.add(selector.invoke(t))) {
				arrayList.add(t);
			}
		}
		return arrayList;
	}
}
