/*
 * Parcelable outcome of a permission request. Granted carries a CaptureStepDataBundle onward and
 * Canceled carries no data. Each subclass supplies its own CREATOR, and each createFromParcel
 * reads back exactly what the matching writeToParcel wrote, in the same order.
 */
package com.ixsafen.android.sdk.capture.common.permissions

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
public sealed class PermissionResult : Parcelable {
    public data class Granted(
        public val captureStepDataBundle: CaptureStepDataBundle
    ) : PermissionResult() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The bundle travels through Java serialization, so createFromParcel must cast
            // readSerializable back to CaptureStepDataBundle.
            dest.writeSerializable(captureStepDataBundle)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Granted> = object : Parcelable.Creator<Granted> {
                override fun createFromParcel(source: Parcel): Granted = Granted(source.readSerializable() as CaptureStepDataBundle)
                override fun newArray(size: Int): Array<Granted?> = arrayOfNulls(size)
            }
        }
    }

    public object Canceled : PermissionResult() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A placeholder int that createFromParcel reads and discards, keeping the parcel
            // position aligned; the creator returns the existing Canceled singleton rather than a
            // new object.
            parcel.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Canceled> = object : Parcelable.Creator<Canceled> {
            override fun createFromParcel(source: Parcel): Canceled = Canceled.also { source.readInt() }
            override fun newArray(size: Int): Array<Canceled?> = arrayOfNulls(size)
        }
    }
}
