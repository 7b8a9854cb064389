/*
 * Upload screen for the motion video: its view is only an indeterminate spinner, and the video
 * path travels in its arguments.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

/** Shows progress while the recorded motion video (its path in the arguments) is uploaded. */
class MotionUploadFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context).apply { isIndeterminate = true }

    companion object {
        private const val KEY_FILE_PATH = "file_path"

        /**
         * Build it through this factory so the path sits in the arguments bundle, which the
         * fragment framework restores when it recreates the fragment.
         */
        fun createInstance(filePath: String): MotionUploadFragment =
            MotionUploadFragment().apply { arguments = Bundle().apply { putString(KEY_FILE_PATH, filePath) } }
    }
}
