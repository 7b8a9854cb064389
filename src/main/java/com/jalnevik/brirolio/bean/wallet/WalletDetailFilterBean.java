/*
 * Pairs an int display-name resource id with a name string, and carries both through a Parcel, the
 * int first and then the string.
 */
package com.jalnevik.brirolio.bean.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletDetailFilterBean implements Parcelable {
	public int displayNameResId;
	public String name;

	public WalletDetailFilterBean(int displayNameResId, String name) {
		this.displayNameResId = displayNameResId;
		this.name = name;
	}

	protected WalletDetailFilterBean(Parcel in) {
		// Reads the int before the string to match writeToParcel; swapping the order on either
		// side would corrupt both fields.
		displayNameResId = in.readInt();
		name = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(displayNameResId);
		dest.writeString(name);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<WalletDetailFilterBean> CREATOR = new Parcelable.Creator<WalletDetailFilterBean>() {
		@Override
		public WalletDetailFilterBean createFromParcel(Parcel in) {
			return new WalletDetailFilterBean(in);
		}

		@Override
		public WalletDetailFilterBean[] newArray(int size) {
			return new WalletDetailFilterBean[size];
		}
	};
}
