/*
 * Holds an app version record and moves it between Android components as a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR is what the
 * framework calls to rebuild instances.
 */
package com.jalnevik.brirolio.bean;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("WeakerAccess")
public class VersionBean implements Parcelable {
	public String version;
	public String url;
	public String message;
	public String button_message;
	public String title;
	public boolean forced;
	/**
	 * Defaults to the creation time in epoch milliseconds when the no-arg constructor is used; the
	 * Parcel constructor overwrites it with the value that was sent.
	 */
	public long created = System.currentTimeMillis();
	public String hash;

	protected VersionBean(Parcel in) {
		version = in.readString();
		url = in.readString();
		message = in.readString();
		button_message = in.readString();
		title = in.readString();
		// The flag travels as one byte, 1 for true and 0 for false, so any nonzero byte reads back
		// as true.
		forced = in.readByte() != 0;
		created = in.readLong();
		hash = in.readString();
	}

	public VersionBean() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(version);
		dest.writeString(url);
		dest.writeString(message);
		dest.writeString(button_message);
		dest.writeString(title);
		dest.writeByte((byte) (forced ? 1 : 0));
		dest.writeLong(created);
		dest.writeString(hash);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
		@Override
		public VersionBean createFromParcel(Parcel in) {
			return new VersionBean(in);
		}

		@Override
		public VersionBean[] newArray(int size) {
			return new VersionBean[size];
		}
	};
}
