package com.ixsafen.android.sdk.capture.internal.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment

/** A screen of the capture flow: it can be parcelled into the back stack and builds its fragment. */
interface Screen : Parcelable {
    fun createFragment(): Fragment
}
