/*
 * Zero-argument function that always returns the fragment it was constructed with.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
