/*
 * Describes one popup image: its id, time window, enable flag, image string and md5, display
 * position, priority and type, all carried through a Parcel in one fixed field order. Two
 * JsonIgnore helpers derive a local file and a key string from the fields, and Jackson leaves both
 * out so they do not appear as properties.
 */
package com.jalnevik.brirolio.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jalnevik.brirolio.support.SupportUtils;

import java.io.File;

public class PopImageBean implements Parcelable {

	public String id;
	public String eventName;
	public long begin;
	public long end;
	public boolean enable;
	public String image;
	public String uriScheme;
	public String toggleCondition;
	public String position;// 展示位置 PopupPosition
	public String imageMd5;
	public int priority;
	public String type;// 业务事件，如 FIRST_OTC_TRADE// 同一位置内的顺序，小的先展示

	protected PopImageBean(Parcel in) {
		id = in.readString();
		eventName = in.readString();
		begin = in.readLong();
		end = in.readLong();
		enable = in.readByte() != 0;
		image = in.readString();
		uriScheme = in.readString();
		toggleCondition = in.readString();
		position = in.readString();
		imageMd5 = in.readString();
		priority = in.readInt();
		type = in.readString();
	}

	public PopImageBean() {
	}

	@JsonIgnore
	public File getImageFile() {
		// The file lies in SupportUtils.getPopImageDir() and is named by imageMd5, so two beans
		// with the same md5 share one file; a null imageMd5 makes the File constructor throw.
		return new File(SupportUtils.getPopImageDir(), imageMd5);
	}

	@JsonIgnore
	public String getKey() {
		// For id "42" the key is "pop_42"; a null id gives "pop_null".
		return "pop_" + id;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(eventName);
		dest.writeLong(begin);
		dest.writeLong(end);
		dest.writeByte((byte) (enable ? 1 : 0));
		dest.writeString(image);
		dest.writeString(uriScheme);
		dest.writeString(toggleCondition);
		dest.writeString(position);
		dest.writeString(imageMd5);
		dest.writeInt(priority);
		dest.writeString(type);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PopImageBean> CREATOR = new Creator<PopImageBean>() {
		@Override
		public PopImageBean createFromParcel(Parcel in) {
			return new PopImageBean(in);
		}

		@Override
		public PopImageBean[] newArray(int size) {
			return new PopImageBean[size];
		}
	};
}
