package com.jalnevik.brirolio.bean.nft

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A wallet app offered in the wallet-connect sheet: its package, icon, name and the link it opens.
 */
data class WalletEntity(
    val packageName: String,
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    val intentData: Uri?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(Uri::class.java.classLoader),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeInt(icon)
        dest.writeInt(name)
        dest.writeParcelable(intentData, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WalletEntity> {
        override fun createFromParcel(parcel: Parcel): WalletEntity = WalletEntity(parcel)
        override fun newArray(size: Int): Array<WalletEntity?> = arrayOfNulls(size)
    }
}
