/*
 * Makes a VideoView the fragment's whole view. It loads the file path stored by createInstance in
 * the fragment's arguments and starts playing as soon as the video is prepared.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.fragment.app.Fragment

/** Plays back the recorded motion video so the user can check it before it is uploaded. */
class MotionConfirmationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VideoView(inflater.context).apply {
            // requireArguments throws IllegalStateException if the fragment has no arguments, so
            // only instances built by createInstance can show a video.
            setVideoPath(requireArguments().getString(KEY_FILE_PATH))
            setOnPreparedListener { start() }
        }

    companion object {
        private const val KEY_FILE_PATH = "file_path"

        fun createInstance(filePath: String): MotionConfirmationFragment =
            MotionConfirmationFragment().apply { arguments = Bundle().apply { putString(KEY_FILE_PATH, filePath) } }
    }
}
