/*
 * Process-wide static cache of address book lists keyed by currency type. It stores and returns
 * copies, so changes to a caller's list never reach the cache.
 */
package com.jalnevik.brirolio.model.cache;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.jalnevik.brirolio.bean.wallet.AddressBookBean;

import java.util.ArrayList;
import java.util.List;

public class AddressBookCache {
	private static final ArrayMap<String, List<AddressBookBean>> CACHE = new ArrayMap<>();

	public static void clear() {
		CACHE.clear();
	}

	@NonNull
	public static ArrayList<AddressBookBean> get(String currencyType) {
		// A missing key and a null value both yield a new empty list, never null.
		if (CACHE.containsKey(currencyType)) {
			List<AddressBookBean> list = CACHE.get(currencyType);
			if (list != null) {
				return new ArrayList<>(list);
			} else {
				return new ArrayList<>();
			}
		} else {
			return new ArrayList<>();
		}
	}

	public static void put(String currencyType, @NonNull List<AddressBookBean> addressBookBeanList) {
		// Empty lists remove the key rather than being stored, so get returns an empty list either
		// way.
		if (addressBookBeanList.isEmpty()) {
			remove(currencyType);
		} else {
			ArrayList<AddressBookBean> copy = new ArrayList<>(addressBookBeanList);
			CACHE.put(currencyType, copy);
		}
	}

	public static void remove(String currencyType) {
		CACHE.remove(currencyType);
	}
}
