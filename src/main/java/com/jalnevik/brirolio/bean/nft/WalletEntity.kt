package com.jalnevik.brirolio.bean.nft

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A wallet app offered in the WalletConnect picker: its package, icon and name, and the wc: URI
 * it is opened with.
 */
data class WalletEntity(
    val packageName: String,
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    val intentData: Uri?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeInt(icon)
        dest.writeInt(name)
        dest.writeParcelable(intentData, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WalletEntity> {
        override fun createFromParcel(source: Parcel): WalletEntity = WalletEntity(
            source.readString() ?: "",
            source.readInt(),
            source.readInt(),
            source.readParcelable(Uri::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<WalletEntity?> = arrayOfNulls(size)
    }
}
