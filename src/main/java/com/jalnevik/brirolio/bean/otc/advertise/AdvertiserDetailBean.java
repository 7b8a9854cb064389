/*
 * Extends an ad list item with the detail fields of one advertisement and makes the whole object
 * Parcelable. copyFromAdItem builds a detail bean from a list item, and writeToParcel and the
 * Parcel constructor chain to AdItemBean first, so the parent's fields always precede the ones
 * declared here.
 */
package com.jalnevik.brirolio.bean.otc.advertise;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.utils.TypeTransformUtils;

import java.math.BigDecimal;
import java.util.List;

public class AdvertiserDetailBean extends AdItemBean {
    public String advertisement_type;
    public String trade_type;
    public String status;
    public Float margin;
    @Nullable
    public BigDecimal max_price;
    @Nullable
    public BigDecimal min_price;

    @Nullable
    public Integer payment_window_minutes;
    public String message;

    public boolean require_identification;
    public boolean require_sms_verification;
    public boolean require_trusted_by_advertiser;
    public boolean trust;

    public List<TimeRangeBean> opening_hours;

    /**
     * Shared fields are copied by assignment, so object fields are the same instances as in item
     * rather than copies; fields declared only here, such as status, margin and opening_hours,
     * stay null or false.
     */
    public static AdvertiserDetailBean copyFromAdItem(AdItemBean item, String tradeType) {
        AdvertiserDetailBean bean = new AdvertiserDetailBean();
        bean.id = item.id;
        // trade_type is derived from the tradeType argument through TypeTransformUtils, not taken
        // from item.
        bean.trade_type = TypeTransformUtils.advertisementType2TradeType(tradeType);
        bean.country_code = item.country_code;
        bean.crypto_currency = item.crypto_currency;
        bean.price = item.price;
        bean.currency = item.currency;
        bean.max_amount = item.max_amount;
        bean.min_amount = item.min_amount;
        bean.advertiser = item.advertiser;
        bean.payment_providers = item.payment_providers;
        bean.exact_amounts = item.exact_amounts;
        bean.tags = item.tags;
        bean.discount_rate = item.discount_rate;
        // An empty or null discount_rate gives GENERAL; any non-empty string, for example "5",
        // gives GIFT_CARD.
        if (TextUtils.isEmpty(item.discount_rate)) {
            bean.advertisement_type = "GENERAL";
        } else {
            bean.advertisement_type = "GIFT_CARD";
        }
        return bean;
    }

    public AdvertiserDetailBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first, and the Parcel constructor calls super(in) first to
        // match; the remaining writes must keep this exact order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.advertisement_type);
        dest.writeString(this.trade_type);
        dest.writeString(this.status);
        // writeValue and writeSerializable also record null, so the nullable margin, max_price,
        // min_price and payment_window_minutes come back as null rather than zero.
        dest.writeValue(this.margin);
        dest.writeSerializable(this.max_price);
        dest.writeSerializable(this.min_price);
        dest.writeValue(this.payment_window_minutes);
        dest.writeString(this.message);
        dest.writeByte(this.require_identification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.require_sms_verification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.require_trusted_by_advertiser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.trust ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.opening_hours);
    }

    protected AdvertiserDetailBean(Parcel in) {
        super(in);
        this.advertisement_type = in.readString();
        this.trade_type = in.readString();
        this.status = in.readString();
        // The Float class loader lets readValue restore the boxed value, which may be null.
        this.margin = (Float) in.readValue(Float.class.getClassLoader());
        this.max_price = (BigDecimal) in.readSerializable();
        this.min_price = (BigDecimal) in.readSerializable();
        this.payment_window_minutes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
        this.require_identification = in.readByte() != 0;
        this.require_sms_verification = in.readByte() != 0;
        this.require_trusted_by_advertiser = in.readByte() != 0;
        this.trust = in.readByte() != 0;
        // Rebuilds opening_hours through TimeRangeBean.CREATOR, matching the writeTypedList call.
        this.opening_hours = in.createTypedArrayList(TimeRangeBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdvertiserDetailBean> CREATOR = new Creator<AdvertiserDetailBean>() {
        @Override
        public AdvertiserDetailBean createFromParcel(Parcel source) {
            return new AdvertiserDetailBean(source);
        }

        @Override
        public AdvertiserDetailBean[] newArray(int size) {
            return new AdvertiserDetailBean[size];
        }
    };
}
