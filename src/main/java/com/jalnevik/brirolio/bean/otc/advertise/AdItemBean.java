/*
 * Carries one advertisement of a list between screens as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order; CREATOR
 * wraps that constructor. BigDecimal amounts travel as Serializable values and the advertiser as a
 * nested Parcelable. The lists use the typed, generic and string list helpers.
 */
package com.jalnevik.brirolio.bean.otc.advertise;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.user.ChatUserBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One advertisement of an ad list.
 */
public class AdItemBean implements Parcelable {
    public String id;
    public String country_code;
    public String crypto_currency;
    public String currency;
    public BigDecimal price;
    public BigDecimal min_amount;
    public BigDecimal max_amount;
    public String discount_rate;
    public String price_ngn;
    /** The price in USD, set by the list for NG ads; not sent or parcelled. */
    public BigDecimal price_usd;
    public ChatUserBean advertiser;
    public List<PaymentProviderItemBean> payment_providers;
    public List<Double> exact_amounts;
    public List<String> tags;

    public AdItemBean() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    @SuppressWarnings("unchecked")
    protected AdItemBean(Parcel in) {
        id = in.readString();
        country_code = in.readString();
        crypto_currency = in.readString();
        currency = in.readString();
        // readSerializable returns Object, so each BigDecimal is cast back; a null written by
        // writeSerializable reads back as null.
        price = (BigDecimal) in.readSerializable();
        min_amount = (BigDecimal) in.readSerializable();
        max_amount = (BigDecimal) in.readSerializable();
        discount_rate = in.readString();
        price_ngn = in.readString();
        // The ChatUserBean class loader is passed so the nested Parcelable's class can be found
        // while unparcelling.
        advertiser = in.readParcelable(ChatUserBean.class.getClassLoader());
        payment_providers = in.createTypedArrayList(PaymentProviderItemBean.CREATOR);
        // readArrayList returns a raw ArrayList, which is why the constructor suppresses unchecked
        // warnings; the values come back as writeList wrote them.
        exact_amounts = in.readArrayList(Double.class.getClassLoader());
        tags = in.createStringArrayList();
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor, or every
     * later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(country_code);
        dest.writeString(crypto_currency);
        dest.writeString(currency);
        dest.writeSerializable(price);
        dest.writeSerializable(min_amount);
        dest.writeSerializable(max_amount);
        dest.writeString(discount_rate);
        dest.writeString(price_ngn);
        dest.writeParcelable(advertiser, flags);
        dest.writeTypedList(payment_providers);
        dest.writeList(exact_amounts);
        dest.writeStringList(tags);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<AdItemBean> CREATOR = new Creator<AdItemBean>() {
        @Override
        public AdItemBean createFromParcel(Parcel source) {
            return new AdItemBean(source);
        }

        @Override
        public AdItemBean[] newArray(int size) {
            return new AdItemBean[size];
        }
    };
}
