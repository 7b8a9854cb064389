/*
 * Describes one device picture or video for the media pickers and lets it cross Android Parcels.
 * Its fields are public and filled by whoever builds the list. The Parcel constructor and
 * writeToParcel carry all eight fields in one fixed order, and CREATOR rebuilds instances from a
 * Parcel.
 */
package com.jalnevik.brirolio.bean.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture (file_type 0) or video (1) of the device's media, as the pickers list it.
 */
public class MaterialBean implements Parcelable {
    public String title;
    public Uri fileUri;
    public String file_path;
    public int file_type;
    public long file_size;
    public long last_modified;
    public long duration;
    public boolean selected;

    public MaterialBean() {
    }

    public MaterialBean(String title, Uri fileUri, int fileType) {
        this.title = title;
        this.fileUri = fileUri;
        this.file_type = fileType;
    }

    public int getFileType() {
        return file_type;
    }

    public long getLastModifyTime() {
        return last_modified;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them, so adding a field means
     * adding it at the same position on both sides.
     */
    protected MaterialBean(Parcel in) {
        title = in.readString();
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        file_path = in.readString();
        file_type = in.readInt();
        file_size = in.readLong();
        last_modified = in.readLong();
        duration = in.readLong();
        // selected travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(fileUri, flags);
        dest.writeString(file_path);
        dest.writeInt(file_type);
        dest.writeLong(file_size);
        dest.writeLong(last_modified);
        dest.writeLong(duration);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaterialBean> CREATOR = new Creator<MaterialBean>() {
        @Override
        public MaterialBean createFromParcel(Parcel source) {
            return new MaterialBean(source);
        }

        @Override
        public MaterialBean[] newArray(int size) {
            return new MaterialBean[size];
        }
    };
}
