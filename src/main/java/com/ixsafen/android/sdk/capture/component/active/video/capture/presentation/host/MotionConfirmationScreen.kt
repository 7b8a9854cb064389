/*
 * Wraps one file path in a parcelable screen, so it can be saved and restored, and builds the
 * confirmation fragment for that path on request. The path is written as the parcel's only string
 * and read back in the same position.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.confirm.MotionConfirmationFragment

data class MotionConfirmationScreen(private val filePath: String) : AvcScreen {

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MotionConfirmationScreen> = object : Parcelable.Creator<MotionConfirmationScreen> {
            override fun createFromParcel(parcel: Parcel) =
                MotionConfirmationScreen(parcel.readString()!!)

            override fun newArray(size: Int): Array<MotionConfirmationScreen?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int =
        0

    override fun createFragment(): MotionConfirmationFragment =
        MotionConfirmationFragment.createInstance(filePath)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
    }
}
