/*
 * Points at one item inside a MaterialFolderBean by its index, so the selection travels together
 * with its whole folder; getSelected looks the item up in the folder's list on each call.
 */
package com.jalnevik.brirolio.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialSelectedBean implements Parcelable {
	public MaterialSelectedBean(MaterialFolderBean parent, int position) {
		// Rejects an index outside 0 to size-1, so with 3 photos only 0, 1 and 2 pass; a null
		// parent fails here with a NullPointerException.
		if (position < 0 || position >= parent.photos.size()) {
			throw new IllegalArgumentException("Error position:" + position + ",parent:" + parent.title);
		}
		this.parent = parent;
		this.position = position;
	}

	public final MaterialFolderBean parent;
	public final int position;

	public MaterialBean getSelected() {
		return parent.photos.get(position);
	}

	protected MaterialSelectedBean(Parcel in) {
		// The folder comes off the Parcel as a nested Parcelable before the index, matching the
		// order writeToParcel uses.
		parent = in.readParcelable(MaterialFolderBean.class.getClassLoader());
		position = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(parent, flags);
		dest.writeInt(position);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MaterialSelectedBean> CREATOR = new Creator<MaterialSelectedBean>() {
		@Override
		public MaterialSelectedBean createFromParcel(Parcel in) {
			return new MaterialSelectedBean(in);
		}

		@Override
		public MaterialSelectedBean[] newArray(int size) {
			return new MaterialSelectedBean[size];
		}
	};
}
