/*
 * Describes a payment method by its code, channel, key, name, icon link and short name. It can
 * cross Android Parcels and serves as an AdapterConstrain label through getCode. writeToParcel and
 * the Parcel constructor carry all six strings in one fixed order, and CREATOR rebuilds instances
 * from a Parcel.
 */
package com.jalnevik.brirolio.bean.otc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment method as trades and stored conversations carry it.
 */
public class OldPaymentProvider implements Parcelable, AdapterConstrain {
    public String code;
    public String channel;

    public String key;
    public String name;
    public String icon_url;
    public String abbreviated_name;

    public OldPaymentProvider() {
    }

    /**
     * Reads in the same order writeToParcel writes, so both sides must change together.
     */
    protected OldPaymentProvider(Parcel in) {
        code = in.readString();
        channel = in.readString();
        key = in.readString();
        name = in.readString();
        icon_url = in.readString();
        abbreviated_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(channel);
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(icon_url);
        dest.writeString(abbreviated_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns code as the AdapterConstrain key; it is null if code was never set.
     */
    @Override
    public String getCode() {
        return code;
    }

    public static final Creator<OldPaymentProvider> CREATOR = new Creator<OldPaymentProvider>() {
        @Override
        public OldPaymentProvider createFromParcel(Parcel source) {
            return new OldPaymentProvider(source);
        }

        @Override
        public OldPaymentProvider[] newArray(int size) {
            return new OldPaymentProvider[size];
        }
    };
}
