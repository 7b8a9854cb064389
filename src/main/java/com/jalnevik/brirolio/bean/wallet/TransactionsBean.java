/*
 * Describes one wallet transaction and moves it between screens as a Parcelable, with a plain
 * getter for each field. The parcel holds thirteen strings in one fixed order. quantity is the
 * only BigDecimal: it is turned into its plain string form on write and parsed back on read, and a
 * null quantity stays null both ways. MarginTransactionsBean extends this class with two more
 * fields.
 */
package com.jalnevik.brirolio.bean.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * One entry of an account's wallet transaction list (deposits, withdrawals, trades, transfers, ...);
 * handed to the detail screen as a Parcelable. created is the time in milliseconds, as text.
 */
public class TransactionsBean implements Parcelable {
    public String crypto_currency;
    public String type;
    public BigDecimal quantity;
    public String created;
    public String fee;
    public String price;
    public String total;
    public String trade_id;
    public String txid;
    public String address;
    public String tag;
    public String user;
    public String note;

    public TransactionsBean() {
    }

    /**
     * Reads must match writeToParcel field for field; one string out of place shifts every later
     * read, and a non-numeric string landing on quantity would throw NumberFormatException.
     */
    protected TransactionsBean(Parcel in) {
        crypto_currency = in.readString();
        type = in.readString();
        // quantity comes back from text; a written "1000" is parsed into a BigDecimal with the
        // same numeric value as the one written.
        String q = in.readString();
        quantity = q == null ? null : new BigDecimal(q);
        created = in.readString();
        fee = in.readString();
        price = in.readString();
        total = in.readString();
        trade_id = in.readString();
        txid = in.readString();
        address = in.readString();
        tag = in.readString();
        user = in.readString();
        note = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(crypto_currency);
        dest.writeString(type);
        // toPlainString avoids exponent form, so 1E-7 is written as "0.0000001" and any reader of
        // the parcel gets a plain decimal string.
        dest.writeString(quantity == null ? null : quantity.toPlainString());
        dest.writeString(created);
        dest.writeString(fee);
        dest.writeString(price);
        dest.writeString(total);
        dest.writeString(trade_id);
        dest.writeString(txid);
        dest.writeString(address);
        dest.writeString(tag);
        dest.writeString(user);
        dest.writeString(note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransactionsBean> CREATOR = new Creator<TransactionsBean>() {
        @Override
        public TransactionsBean createFromParcel(Parcel in) {
            return new TransactionsBean(in);
        }

        @Override
        public TransactionsBean[] newArray(int size) {
            return new TransactionsBean[size];
        }
    };

    /**
     * Each getter returns its field directly with no copy; getQuantity shares the BigDecimal,
     * which is immutable.
     */
    public String getCrypto_currency() {
        return crypto_currency;
    }

    public String getType() {
        return type;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public String getCreated() {
        return created;
    }

    public String getFee() {
        return fee;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public String getTxid() {
        return txid;
    }

    public String getAddress() {
        return address;
    }

    public String getTag() {
        return tag;
    }

    public String getUser() {
        return user;
    }

    public String getNote() {
        return note;
    }
}
