/*
 * Carries four string arguments, ad_type, currency, payment and tag, between Android components by
 * flattening them into a Parcel and rebuilding them through CREATOR.
 */
package com.jalnevik.brirolio.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCardPageArgumentsBean implements Parcelable {
    public String ad_type;
    public String currency;
    public String payment;
    public String tag;

    public GiftCardPageArgumentsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four strings are written in a fixed order that the Parcel constructor reads back in the
     * same order; reordering either side shifts every value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ad_type);
        dest.writeString(currency);
        dest.writeString(payment);
        dest.writeString(tag);
    }

    protected GiftCardPageArgumentsBean(Parcel in) {
        ad_type = in.readString();
        currency = in.readString();
        payment = in.readString();
        tag = in.readString();
    }

    public static final Creator<GiftCardPageArgumentsBean> CREATOR = new Creator<GiftCardPageArgumentsBean>() {
        @Override
        public GiftCardPageArgumentsBean createFromParcel(Parcel source) {
            return new GiftCardPageArgumentsBean(source);
        }

        @Override
        public GiftCardPageArgumentsBean[] newArray(int size) {
            return new GiftCardPageArgumentsBean[size];
        }
    };
}
