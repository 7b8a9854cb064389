/*
 * Builds a column of challenge text and a hidden button; the text tracks the view model's current
 * challenge, the first camera frame reveals the button, and each click advances to the next
 * challenge.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixsafen.api.client.data.LiveVideoChallenges.LiveVideoChallenge
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collect

/**
 * The liveness video screen: shows the current challenge and a button that moves to the next one.
 * The button appears once the camera delivers frames.
 */
internal class LivenessCaptureFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: Provider<LivenessCaptureViewModel>

    val viewModel: LivenessCaptureViewModel by viewModels { LivenessCaptureViewModelFactory(this) }

    private lateinit var challengeText: TextView
    private lateinit var livenessControlButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            challengeText = TextView(context)
            livenessControlButton = Button(context).apply {
                text = context.getString(android.R.string.ok)
                // Hidden until onNextFrame sees a frame, so the user cannot start challenges
                // before the camera streams.
                visibility = View.GONE
                // The first click moves the index from -1 to 0 and shows the first challenge; a
                // click past the last one leaves the text empty.
                setOnClickListener { viewModel.issueNextChallenge() }
            }
            addView(challengeText)
            addView(livenessControlButton)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // StateFlow gives each new collector its current value, so a recreated view shows the
            // challenge at once; collection suspends while the view is stopped.
            viewModel.currentChallenge.collect { challenge ->
                challengeText.text = when (challenge) {
                    is LiveVideoChallenge.ReciteQuery -> challenge.query.joinToString(" ")
                    is LiveVideoChallenge.MovementQuery -> challenge.query
                    null -> ""
                }
            }
        }
    }

    /** Called for each camera frame; the first one shows the control button. */
    fun onNextFrame(frame: Any) {
        // Checking view first keeps the lateinit button from being read before onCreateView and
        // drops frames after onDestroyView; once the button is visible, later frames do nothing.
        if (view != null && livenessControlButton.visibility != View.VISIBLE) {
            showLivenessControlButtonWithAccessibilityEvent()
        }
    }

    fun showLivenessControlButtonWithAccessibilityEvent() {
        livenessControlButton.visibility = View.VISIBLE
        // The focus event lets a screen reader announce the button as it appears.
        livenessControlButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
