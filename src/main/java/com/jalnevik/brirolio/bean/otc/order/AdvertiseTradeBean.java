/*
 * Carries one trade between screens as a Parcelable, and can also be built from an order list row.
 * copyFromAdTradeItemBean copies the row's fields one by one, sharing the lists and nested objects
 * by reference. writeToParcel and the Parcel constructor move the fields in one fixed order. The
 * two stage enums travel as ordinals, with -1 for null, and the BigDecimal amounts as Serializable
 * values.
 */
package com.jalnevik.brirolio.bean.otc.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnevik.brirolio.bean.otc.OldPaymentProvider;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.bean.user.ChatUserBean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * One OTC trade (order) with its stage.
 */
public class AdvertiseTradeBean implements Parcelable {
    public String id;
    public String chat_id;
    public String advertiser_id;
    public String advertisement_type;
    public String crypto_currency;
    public String currency;
    public BigDecimal quantity;
    public BigDecimal amount;
    public BigDecimal price;
    public ArrayList<OldPaymentProvider> payment_providers;
    public Stage stage;
    public RawStage raw_stage;
    public ChatUserBean seller;
    public ChatUserBean buyer;
    public DisputeData dispute;
    public long created;
    public long updated;
    public long expiration;
    public long complaint_limit_timestamp;

    /**
     * Milliseconds since the trade last changed.
     */
    public long getUpdateTimeDifferenceMilliseconds() {
        // Compares against System.currentTimeMillis, so updated must be in epoch milliseconds. For
        // example, an updated value 1000 ms before now gives 1000. An updated value in the future
        // gives a negative result.
        return System.currentTimeMillis() - updated;
    }

    /**
     * The same trade taken from an order list row.
     */
    public static AdvertiseTradeBean copyFromAdTradeItemBean(AdTradeItemBean item) {
        // Every field except complaint_limit_timestamp is taken from item, so that field stays 0
        // in the result; a null item throws NullPointerException on the first read.
        AdvertiseTradeBean bean = new AdvertiseTradeBean();
        bean.id = item.id;
        bean.chat_id = item.chat_id;
        bean.advertiser_id = item.advertiser_id;
        bean.advertisement_type = item.advertisement_type;
        bean.crypto_currency = item.crypto_currency;
        bean.currency = item.currency;
        bean.quantity = item.quantity;
        bean.amount = item.amount;
        bean.price = item.price;
        // The same ArrayList instance is shared, so changes to one bean's provider list show in
        // the other.
        bean.payment_providers = item.payment_providers;
        bean.stage = item.stage;
        bean.raw_stage = item.raw_stage;
        bean.seller = item.seller;
        bean.buyer = item.buyer;
        bean.dispute = item.dispute;
        bean.created = item.created;
        bean.updated = item.updated;
        bean.expiration = item.expiration;
        return bean;
    }

    public AdvertiseTradeBean() {
    }

    protected AdvertiseTradeBean(Parcel in) {
        id = in.readString();
        chat_id = in.readString();
        advertiser_id = in.readString();
        advertisement_type = in.readString();
        crypto_currency = in.readString();
        currency = in.readString();
        quantity = (BigDecimal) in.readSerializable();
        amount = (BigDecimal) in.readSerializable();
        price = (BigDecimal) in.readSerializable();
        payment_providers = in.createTypedArrayList(OldPaymentProvider.CREATOR);
        // -1 marks a null stage; any other value is an index into Stage.values(), so ordinal 2
        // becomes Stage.values()[2]. Reordering or removing Stage constants changes what a
        // parcelled trade decodes to.
        int tmpStage = in.readInt();
        stage = tmpStage == -1 ? null : Stage.values()[tmpStage];
        int tmpRawStage = in.readInt();
        raw_stage = tmpRawStage == -1 ? null : RawStage.values()[tmpRawStage];
        seller = in.readParcelable(ChatUserBean.class.getClassLoader());
        buyer = in.readParcelable(ChatUserBean.class.getClassLoader());
        // A null dispute written by writeParcelable reads back as null, so trades without an
        // appeal keep dispute null.
        dispute = in.readParcelable(DisputeData.class.getClassLoader());
        created = in.readLong();
        updated = in.readLong();
        expiration = in.readLong();
        complaint_limit_timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(chat_id);
        dest.writeString(advertiser_id);
        dest.writeString(advertisement_type);
        dest.writeString(crypto_currency);
        dest.writeString(currency);
        dest.writeSerializable(quantity);
        dest.writeSerializable(amount);
        dest.writeSerializable(price);
        dest.writeTypedList(payment_providers);
        // Writes the ordinal, or -1 for null, which the Parcel constructor maps back; the order of
        // these writes must match the reads.
        dest.writeInt(stage == null ? -1 : stage.ordinal());
        dest.writeInt(raw_stage == null ? -1 : raw_stage.ordinal());
        dest.writeParcelable(seller, flags);
        dest.writeParcelable(buyer, flags);
        dest.writeParcelable(dispute, flags);
        dest.writeLong(created);
        dest.writeLong(updated);
        dest.writeLong(expiration);
        dest.writeLong(complaint_limit_timestamp);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<AdvertiseTradeBean> CREATOR = new Creator<AdvertiseTradeBean>() {
        @Override
        public AdvertiseTradeBean createFromParcel(Parcel source) {
            return new AdvertiseTradeBean(source);
        }

        @Override
        public AdvertiseTradeBean[] newArray(int size) {
            return new AdvertiseTradeBean[size];
        }
    };
}
