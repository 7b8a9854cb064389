/*
 * Wraps a single file path in a parcelable screen that, when shown, builds the upload fragment for
 * that path; the path is written to a parcel as one string and rebuilt by CREATOR in the same
 * order.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.upload.MotionUploadFragment

data class MotionUploadScreen(private val filePath: String) : AvcScreen {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The path is the only value written, so createFromParcel must read exactly one string
        // back.
        dest.writeString(filePath)
    }

    override fun describeContents(): Int = 0

    override fun createFragment(): MotionUploadFragment =
        MotionUploadFragment.createInstance(filePath)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotionUploadScreen> =
            object : Parcelable.Creator<MotionUploadScreen> {
                override fun createFromParcel(source: Parcel): MotionUploadScreen =
                    MotionUploadScreen(source.readString()!!)

                override fun newArray(size: Int): Array<MotionUploadScreen?> = arrayOfNulls(size)
            }
    }
}
