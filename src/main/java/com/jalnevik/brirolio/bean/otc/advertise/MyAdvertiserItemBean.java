/*
 * Extends AdItemBean with status, fee, margin and disable fields, and carries them all through a
 * Parcel. The parent's fields are written and read first, and this class's own fields follow in
 * one shared order.
 */
package com.jalnevik.brirolio.bean.otc.advertise;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class MyAdvertiserItemBean extends AdItemBean {
	public long created;
	public long disabled;
	public String type;
	public BigDecimal fee_rate;
	public String status;
	public String advertisement_type;
	public String disabled_type;
	public String disabled_reason;
	public String margin;
	public String currency_to_usd_margin_price;

	protected MyAdvertiserItemBean(Parcel in) {
		// The parent's fields must come off the Parcel first because writeToParcel calls super
		// before writing its own fields; changing the order on either side would shift every later
		// read.
		super(in);

		created = in.readLong();
		disabled = in.readLong();
		type = in.readString();
		// BigDecimal is not Parcelable, so fee_rate travels as a Serializable and is cast back;
		// serialization keeps its scale, so 0.0150 stays 0.0150.
		fee_rate = (BigDecimal) in.readSerializable();
		status = in.readString();
		advertisement_type = in.readString();
		disabled_type = in.readString();
		disabled_reason = in.readString();
		margin = in.readString();
		currency_to_usd_margin_price = in.readString();
	}

	public MyAdvertiserItemBean() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(created);
		dest.writeLong(disabled);
		dest.writeString(type);
		dest.writeSerializable(fee_rate);
		dest.writeString(status);
		dest.writeString(advertisement_type);
		dest.writeString(disabled_type);
		dest.writeString(disabled_reason);
		dest.writeString(margin);
		dest.writeString(currency_to_usd_margin_price);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MyAdvertiserItemBean> CREATOR = new Creator<MyAdvertiserItemBean>() {
		@Override
		public MyAdvertiserItemBean createFromParcel(Parcel in) {
			return new MyAdvertiserItemBean(in);
		}

		@Override
		public MyAdvertiserItemBean[] newArray(int size) {
			return new MyAdvertiserItemBean[size];
		}
	};
}
