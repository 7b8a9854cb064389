/*
 * Holds a wallet address with its remark, tag and memo, and parcels all four strings in one order.
 * It also defines equality and hashing, so beans can be compared and used in sets and maps.
 */
package com.jalnevik.brirolio.bean.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AddressBean implements Parcelable {
	public String address;
	public String remark;
	public String tag;
	public String memo;

	protected AddressBean(Parcel in) {
		address = in.readString();
		remark = in.readString();
		tag = in.readString();
		memo = in.readString();
	}

	public AddressBean() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(address);
		dest.writeString(remark);
		dest.writeString(tag);
		dest.writeString(memo);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
		@Override
		public AddressBean createFromParcel(Parcel in) {
			return new AddressBean(in);
		}

		@Override
		public AddressBean[] newArray(int size) {
			return new AddressBean[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		// Compares address, tag and memo with the null-safe TextUtils.equals; remark is left out,
		// so two entries that differ only in remark count as equal. Instances of subclasses also
		// pass this instanceof check.
		if (!(obj instanceof AddressBean)) {
			return false;
		}
		AddressBean t = (AddressBean) obj;
		return TextUtils.equals(this.address, t.address)
				&& TextUtils.equals(this.tag, t.tag)
				&& TextUtils.equals(this.memo, t.memo);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, using the usual multiplier of 31, with a null
		// field adding 0, so equal beans always get the same hash.
		int result = address != null ? address.hashCode() : 0;
		result = 31 * result + (tag != null ? tag.hashCode() : 0);
		result = 31 * result + (memo != null ? memo.hashCode() : 0);
		return result;
	}
}
