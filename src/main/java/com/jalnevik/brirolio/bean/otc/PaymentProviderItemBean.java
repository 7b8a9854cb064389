/*
 * Describes one payment provider, with equality and hashing based only on key, so collections
 * treat two entries with the same key as duplicates. The isHot flag is excluded from JSON but
 * still written into the Parcel, and both readFromParcel and the Parcel constructor read fields in
 * the order writeToParcel writes them.
 */
package com.jalnevik.brirolio.bean.otc;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.jetbrains.annotations.Contract;

public class PaymentProviderItemBean implements Parcelable {
    public String key;
    public String name;
    public String icon_url;
    public String payment_type;
    public String abbreviated_name;
    public String channel;

    @JsonIgnore
    public boolean isHot = false;

    public PaymentProviderItemBean() {
    }

    public PaymentProviderItemBean(String name, String abbreviated_name) {
        this.name = name;
        this.abbreviated_name = abbreviated_name;
    }

    /**
     * Returns false for null or any other type; all fields but key are ignored, so two beans with
     * the same key and different names compare equal.
     */
    @Contract(pure = true, value = "null -> false")
    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof PaymentProviderItemBean && (o == this || key.equals(((PaymentProviderItemBean) o).key));
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, in line with equals comparing on key alone.
        return key == null ? 0 : key.hashCode();
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    /**
     * Refills an existing instance, reading the isHot byte between abbreviated_name and channel
     * exactly where writeToParcel puts it.
     */
    public void readFromParcel(Parcel source) {
        key = source.readString();
        name = source.readString();
        icon_url = source.readString();
        payment_type = source.readString();
        abbreviated_name = source.readString();
        isHot = source.readByte() != 0;
        channel = source.readString();
    }

    /**
     * Returns key, which is null until it is set.
     */
    @Override
    public String toString() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.icon_url);
        dest.writeString(this.payment_type);
        dest.writeString(this.abbreviated_name);
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeString(this.channel);
    }

    protected PaymentProviderItemBean(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.icon_url = in.readString();
        this.payment_type = in.readString();
        this.abbreviated_name = in.readString();
        this.isHot = in.readByte() != 0;
        this.channel = in.readString();
    }

    public static final Creator<PaymentProviderItemBean> CREATOR = new Creator<PaymentProviderItemBean>() {
        @Override
        public PaymentProviderItemBean createFromParcel(Parcel source) {
            return new PaymentProviderItemBean(source);
        }

        @Override
        public PaymentProviderItemBean[] newArray(int size) {
            return new PaymentProviderItemBean[size];
        }
    };
}
