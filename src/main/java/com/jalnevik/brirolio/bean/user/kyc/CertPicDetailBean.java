package com.jalnevik.brirolio.bean.user.kyc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One identity document of the KYC form: its number and the local paths of its front and back
 * photos. Kept per certificate type in {@link CertPicInfoBean#cert_detail}.
 */
public class CertPicDetailBean implements Parcelable {
    public String cert_number;
    public String card_pic_front_path;
    public String card_pic_back_path;

    public CertPicDetailBean() {
    }

    protected CertPicDetailBean(Parcel in) {
        cert_number = in.readString();
        card_pic_front_path = in.readString();
        card_pic_back_path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cert_number);
        dest.writeString(card_pic_front_path);
        dest.writeString(card_pic_back_path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CertPicDetailBean> CREATOR = new Creator<CertPicDetailBean>() {
        @Override
        public CertPicDetailBean createFromParcel(Parcel in) {
            return new CertPicDetailBean(in);
        }

        @Override
        public CertPicDetailBean[] newArray(int size) {
            return new CertPicDetailBean[size];
        }
    };

    // Callers compare hash codes to see whether the cached form changed.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CertPicDetailBean)) return false;
        CertPicDetailBean that = (CertPicDetailBean) o;
        return Objects.equals(cert_number, that.cert_number)
                && Objects.equals(card_pic_front_path, that.card_pic_front_path)
                && Objects.equals(card_pic_back_path, that.card_pic_back_path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cert_number, card_pic_front_path, card_pic_back_path);
    }
}
