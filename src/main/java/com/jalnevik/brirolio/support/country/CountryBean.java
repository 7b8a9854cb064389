/*
 * Holds one picker entry as public string fields, any of which may be null, and carries it between
 * Android components as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Adding, removing or reordering a field must change both together, or
 * values land in the wrong fields. The platform rebuilds single entries and arrays through
 * CREATOR, and clone gives a shallow copy, which acts as an independent one because the fields are
 * immutable strings.
 */
package com.jalnevik.brirolio.support.country;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country (or its currency) as the country and currency pickers list it and hand it back. The
 * section fields hold the list header the entry is shown under.
 */
public class CountryBean implements Parcelable, Cloneable {
    public String code;
    public String countryCode;
    public String regionCode;
    public String regionName;
    public String name;
    public String countryName;
    public String phoneCode;
    public String dialCode;
    public String flag;
    public String currency;
    public String currencyCode;
    public String currencyLabel;
    public String currencyName;
    public String countrySection;
    public String currencySection;

    public CountryBean() {
    }

    /**
     * Reads the fifteen fields in the order writeToParcel writes them; a field written as null
     * reads back as null.
     */
    protected CountryBean(Parcel in) {
        code = in.readString();
        countryCode = in.readString();
        regionCode = in.readString();
        regionName = in.readString();
        name = in.readString();
        countryName = in.readString();
        phoneCode = in.readString();
        dialCode = in.readString();
        flag = in.readString();
        currency = in.readString();
        currencyCode = in.readString();
        currencyLabel = in.readString();
        currencyName = in.readString();
        countrySection = in.readString();
        currencySection = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(countryCode);
        dest.writeString(regionCode);
        dest.writeString(regionName);
        dest.writeString(name);
        dest.writeString(countryName);
        dest.writeString(phoneCode);
        dest.writeString(dialCode);
        dest.writeString(flag);
        dest.writeString(currency);
        dest.writeString(currencyCode);
        dest.writeString(currencyLabel);
        dest.writeString(currencyName);
        dest.writeString(countrySection);
        dest.writeString(currencySection);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /** A field-by-field copy. */
    @Override
    public CountryBean clone() {
        try {
            // Object.clone copies each field reference; because the class implements Cloneable,
            // this does not throw.
            return (CountryBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be reached while Cloneable stays implemented, and wrapping it in an
            // error spares callers a try block.
            throw new AssertionError(e);
        }
    }

    public static final Creator<CountryBean> CREATOR = new Creator<CountryBean>() {
        @Override
        public CountryBean createFromParcel(Parcel in) {
            return new CountryBean(in);
        }

        @Override
        public CountryBean[] newArray(int size) {
            return new CountryBean[size];
        }
    };
}
