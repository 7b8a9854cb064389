/*
 * Shows the view model's material list one page at a time in a full-screen dialog, with a
 * horizontal strip of the photos already chosen and a send button in the title. The fragment
 * shares SelectMaterialViewModel with its host activity. On each check-box click, a photo's
 * selected flag, the view model's selected list and the strip's adapter are changed together, so
 * they stay in step with the screen below. The starting page comes from the arguments bundle,
 * while the send listener is held only in a field that newInstance sets.
 */
package com.jalnevik.brirolio.ui.message

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.binding.PhotoPreviewBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.common.adapter.PhotoPreviewAdapter
import com.jalnevik.brirolio.ui.common.adapter.PreviewPhotoSelectAdapter
import com.jalnevik.brirolio.ui.message.viewmodel.SelectMaterialViewModel

/**
 * Full-screen preview of SelectMaterialActivity's list (the view model's materialList), opened at
 * a position. The check box selects/unselects the shown photo in the view model; the title's send
 * button hands over to the listener given to newInstance.
 */
class PreviewPhotosFragment : DialogFragment() {
    /**
     * Set only by newInstance; it stays null for an instance made any other way, and then the send
     * button does nothing.
     */
    private var sendListener: DialogInterface.OnClickListener? = null
    private lateinit var binding: PhotoPreviewBinding

    /**
     * Scoped to the activity, not the fragment, so the list and the selection are the same objects
     * the host screen uses; it is resolved on first use, which must come after the fragment is
     * attached.
     */
    private val viewModel: SelectMaterialViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SelectMaterialViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhotoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val photos = viewModel.materialList
        // A missing arguments bundle falls back to the first page.
        val position = arguments?.getInt(KEY_POSITION) ?: 0
        binding.photosBrowser.adapter = PhotoPreviewAdapter(requireContext(), photos)
        // The strip starts from the current selection; if the view model has none yet, it gets a
        // fresh empty list of its own.
        val selectAdapter = PreviewPhotoSelectAdapter(requireContext(), viewModel.selectedMaterials.value ?: arrayListOf())
        binding.selectedList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.selectedList.adapter = selectAdapter
        binding.titleView.setOnBackClickListener { dismiss() }
        binding.titleView.titleRightText.setOnClickListener {
            // Checked again here, although updateSendText also disables the button while nothing
            // is selected.
            if (viewModel.selectedMaterials.value?.isNotEmpty() == true) {
                sendListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
        }
        // Keeps the counter and check box in step with swipes; the pager reports only page
        // changes, so the first page is drawn by a direct showPage call at the end.
        binding.photosBrowser.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position, photos.size)
            }
        })
        binding.selectCheckBox.setOnClickListener {
            val photo = photos[binding.photosBrowser.currentItem]
            if (photo.selected) {
                photo.selected = false
                viewModel.removeSelectedMaterial(photo)
                selectAdapter.removeItem(photo)
            } else if (viewModel.isSelectionFull()) {
                (activity as? BaseActivity)?.showToast(getString(R.string.common_select_photo_max_count, viewModel.maxSelectCount))
            } else {
                photo.selected = true
                viewModel.addSelectedMaterial(photo)
                selectAdapter.addItem(photo)
            }
            // Set from the flag after the branches, so when the selection is full the box goes
            // back to unchecked instead of keeping the tap's state.
            binding.selectCheckBox.isChecked = photo.selected
            updateSendText()
        }
        binding.photosBrowser.currentItem = position
        showPage(position, photos.size)
        updateSendText()
    }

    private fun showPage(position: Int, count: Int) {
        // One-based counter, e.g. position 2 of 9 photos shows 3/9.
        binding.titleView.setTextCenter("${position + 1}/$count")
        // getOrNull leaves the box unchecked when the position is past the list's end, as with an
        // empty list.
        binding.selectCheckBox.isChecked = viewModel.materialList.getOrNull(position)?.selected == true
    }

    private fun updateSendText() {
        val count = viewModel.selectedMaterials.value?.size ?: 0
        var text = getString(R.string.otc_trade_chat_send)
        // E.g. 3 chosen with a maximum of 9 gives the send label followed by (3/9); with none
        // chosen it is the bare label.
        if (count > 0) text += "($count/${viewModel.maxSelectCount})"
        binding.titleView.titleRightText.text = text
        binding.titleView.titleRightText.isEnabled = count > 0
    }

    companion object {
        private const val KEY_POSITION = "position"

        fun newInstance(position: Int, sendListener: DialogInterface.OnClickListener) =
            PreviewPhotosFragment().apply {
                arguments = bundleOf(KEY_POSITION to position)
                // Kept in a field rather than the arguments bundle.
                this.sendListener = sendListener
            }
    }
}
