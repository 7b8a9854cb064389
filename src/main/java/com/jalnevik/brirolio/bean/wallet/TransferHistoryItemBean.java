/*
 * Carries one transfer record through a Parcel: fourteen strings plus the two long timestamps
 * created and updated, all written and read in one shared order. Unlike TransactionsBean, quantity
 * is kept as a String, so it passes through the parcel as text with no parsing. The CREATOR
 * rebuilds records through the protected parcel constructor.
 */
package com.jalnevik.brirolio.bean.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One deposit or withdrawal (external or internal) of the transfer history; it is handed to the
 * detail screen as a Parcelable.
 */
public class TransferHistoryItemBean implements Parcelable {
    public String id;
    public String crypto_currency;
    public String token_type;
    public String quantity;
    public String transfer_type;
    public String status;
    public long created;
    public long updated;
    public String address;
    public String txid;
    public String fee;
    public String remark;
    public String transfer_failed_reason;
    public String transfer_failed_reason_message;
    public String review_waiting_reason;
    public String review_waiting_reason_message;

    public TransferHistoryItemBean() {
    }

    /**
     * Reads follow writeToParcel exactly; adding a field on one side only would shift every later
     * value, so strings would land in the wrong fields and the two longs would be read from string
     * data.
     */
    protected TransferHistoryItemBean(Parcel in) {
        id = in.readString();
        crypto_currency = in.readString();
        token_type = in.readString();
        quantity = in.readString();
        transfer_type = in.readString();
        status = in.readString();
        // created and updated are primitive longs written with writeLong between status and
        // address; an unset record parcels them as 0, never null.
        created = in.readLong();
        updated = in.readLong();
        address = in.readString();
        txid = in.readString();
        fee = in.readString();
        remark = in.readString();
        transfer_failed_reason = in.readString();
        transfer_failed_reason_message = in.readString();
        review_waiting_reason = in.readString();
        review_waiting_reason_message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(crypto_currency);
        dest.writeString(token_type);
        dest.writeString(quantity);
        dest.writeString(transfer_type);
        dest.writeString(status);
        dest.writeLong(created);
        dest.writeLong(updated);
        dest.writeString(address);
        dest.writeString(txid);
        dest.writeString(fee);
        dest.writeString(remark);
        dest.writeString(transfer_failed_reason);
        dest.writeString(transfer_failed_reason_message);
        dest.writeString(review_waiting_reason);
        dest.writeString(review_waiting_reason_message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel goes through the protected constructor, and newArray supplies typed arrays
     * when a Parcel reads arrays of these records.
     */
    public static final Creator<TransferHistoryItemBean> CREATOR = new Creator<TransferHistoryItemBean>() {
        @Override
        public TransferHistoryItemBean createFromParcel(Parcel in) {
            return new TransferHistoryItemBean(in);
        }

        @Override
        public TransferHistoryItemBean[] newArray(int size) {
            return new TransferHistoryItemBean[size];
        }
    };
}
