/*
 * Groups a folder title, its directory and the MaterialBean items in it, and parcels all three in
 * one fixed order that the Parcel constructor mirrors.
 */
package com.jalnevik.brirolio.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MaterialFolderBean implements Parcelable {

	public String title;
	/**
	 * File is Serializable but not Parcelable, so the directory is sent with Java serialization
	 * and cast back on read.
	 */
	public File dir;
	/**
	 * Starts as an empty list for the no-arg constructor; rebuilding from a Parcel replaces it
	 * with the list that createTypedArrayList makes.
	 */
	public List<MaterialBean> photos = new ArrayList<>();

	protected MaterialFolderBean(Parcel in) {
		title = in.readString();
		dir = (File) in.readSerializable();
		photos = in.createTypedArrayList(MaterialBean.CREATOR);
	}

	public MaterialFolderBean() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeSerializable(dir);
		dest.writeTypedList(photos);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MaterialFolderBean> CREATOR = new Creator<MaterialFolderBean>() {
		@Override
		public MaterialFolderBean createFromParcel(Parcel in) {
			return new MaterialFolderBean(in);
		}

		@Override
		public MaterialFolderBean[] newArray(int size) {
			return new MaterialFolderBean[size];
		}
	};
}
