/*
 * Lends the navigation holder this fragment's child fragment manager and container from onResume
 * to onPause; in between, the holder queues screens and shows them on the next resume.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import javax.inject.Inject

/** Hosts the document selection screens; the navigator shows them in this fragment while it is resumed. */
internal class DocumentSelectionHostFragment : Fragment() {

    @Inject
    lateinit var navigationManagerHolder: NavigationManagerHolder

    /**
     * The generated id is the container that the child transactions replace into.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onResume() {
        super.onResume()
        navigationManagerHolder.attach(childFragmentManager, requireView().id)
    }

    override fun onPause() {
        // Detaching before super.onPause stops transactions from being committed while the
        // fragment is paused.
        navigationManagerHolder.detach()
        super.onPause()
    }
}
