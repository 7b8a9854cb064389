/*
 * Shows candidate photos in a pager and lets the user toggle each one into a selection capped at
 * five, then hands that selection back to the caller. Callers launch it through createIntent, and
 * onCreate reads the two lists and the start index back before initView wires the title, the
 * horizontal strip of selected photos, the send text, the pager and the checkbox. clickSelected
 * keeps three copies of the selection in step: each bean's selected flag, selectedList and the
 * strip adapter's items. Every exit returns selectedList, with IS_SEND_KEY true only when the send
 * text was tapped.
 */
package com.jalnevik.brirolio.ui.common

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.common.MaterialBean
import com.jalnevik.brirolio.binding.PreviewPhotosBinding
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.common.adapter.PreviewPhotoBrowseAdapter
import com.jalnevik.brirolio.ui.common.adapter.PreviewPhotoSelectAdapter
import com.jalnevik.brirolio.view.ItemClickListener
import com.jalnevik.brirolio.view.SpacingItemDecoration
import java.util.Locale

class PreviewPhotosActivity : BaseBindingActivity<PreviewPhotosBinding>() {
    companion object {
        private const val SELECTABLE_LIST_KEY = "selectable_list"
        private const val SELECTED_LIST_KEY = "selected_list"
        private const val PREVIEW_POSITION_KEY = "preview_position"

        /**
         * Result extra telling the caller whether the user closed the screen by tapping send.
         */
        const val IS_SEND_KEY = "is_send"

        /**
         * position is an index into selectableList and is read directly by initPhotosPager, so it
         * must fall inside that list.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            position: Int,
            selectedList: ArrayList<MaterialBean>,
            selectableList: ArrayList<MaterialBean>
        ) = Intent(context, PreviewPhotosActivity::class.java).apply {
            putExtra(PREVIEW_POSITION_KEY, position)
            putExtra(SELECTED_LIST_KEY, selectedList)
            putExtra(SELECTABLE_LIST_KEY, selectableList)
        }
    }

    /**
     * Start page for the pager. Strip taps rewrite it before calling initPhotosPager again, but
     * swiping does not update it.
     */
    private var previewPosition = 0

    private lateinit var selectableList: ArrayList<MaterialBean>

    private var browseAdapter: PreviewPhotoBrowseAdapter? = null

    private var selectAdapter: PreviewPhotoSelectAdapter? = null

    private lateinit var selectedList: ArrayList<MaterialBean>

    /**
     * Set by the send handler just before finish() so that finish() keeps the send=true result
     * instead of replacing it with send=false.
     */
    private var isFinishToSend = false

    private fun initPhotosPager() {
        // The first call builds the adapter. Later calls from strip taps reuse it and only push
        // the list again.
        browseAdapter.let {
            if (null == it) {
                browseAdapter = PreviewPhotoBrowseAdapter(this, selectableList)
                binding.photosBrowser.adapter = browseAdapter
            } else it.setData(selectableList)
        }
        binding.photosBrowser.currentItem = previewPosition
        val materialBean = selectableList[previewPosition]
        updateSelectedPosition(materialBean)
    }

    private fun setSelectedPhoto(isChecked: Boolean) {
        binding.selectCheckBox.isChecked = isChecked
    }

    /**
     * 为底部的ItemView设置选中的Photo的位置
     */
    private fun updateSelectedPosition(materialBean: MaterialBean) {
        // For a selected bean, the strip highlight is its index in selectedList, matched by
        // fileUri. For example, with uris [a, b, c] and bean c, the result is 2; with no match it
        // is -1.
        if (materialBean.selected) {
            var selectedPosition = -1
            selectAdapter!!.selectedPosition = selectedList.run {
                for (i in indices) if (get(i).fileUri == materialBean.fileUri) {
                    selectedPosition = i
                    break
                }
                selectedPosition
            }
            setSelectedPhoto(true)
        } else {
            selectAdapter!!.selectedPosition = -1
            setSelectedPhoto(false)
        }
    }

    /**
     * 更新发送按钮的文案
     */
    private fun updateSendString() {
        var sendString = this@PreviewPhotosActivity.getString(R.string.otc_trade_chat_send)
        // With three photos picked, the label becomes the send text plus "(3/5)". With none
        // picked, only the plain text is shown. The 5 matches the cap enforced in clickSelected.
        if (selectedList.size > 0) sendString += String.format(
            Locale.getDefault(),
            "(%d/%d)",
            selectedList.size,
            5
        )
        binding.titleView.titleRightText.text = sendString
    }

    /**
     * Back and other exits still return the edited selection, flagged as not sent, so the caller
     * can keep the changes.
     */
    override fun finish() {
        if (!isFinishToSend) {
            val intent = Intent().apply {
                putParcelableArrayListExtra("selected_photos", selectedList)
                putExtra(IS_SEND_KEY, false)
            }
            setResult(RESULT_OK, intent)
        }
        super.finish()
    }

    fun initView() {
        // The title counts pages from one, so index 0 of 7 photos reads "1/7".
        binding.titleView.setTextCenter(
            StringBuilder()
                .append(previewPosition + 1).append('/').append(selectableList.size).toString()
        )
        updateSendString()
        binding.rcSelected.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.rcSelected
            .addItemDecoration(SpacingItemDecoration(SystemUtils.dip2px(8F), 0))
        selectAdapter = PreviewPhotoSelectAdapter(this, selectedList).apply {
            setOnItemClickListener(SelectItemClickListener(this, this@PreviewPhotosActivity))
            binding.rcSelected.adapter = this
        }

        // The strip is only shown while at least one photo is selected.
        if (selectedList.isNotEmpty()) binding.rcSelected.visibility = View.VISIBLE
        else binding.rcSelected.visibility = View.GONE

        binding.titleView.titleRightText.setOnClickListener {
            isFinishToSend = true
            val intent = Intent().apply {
                putParcelableArrayListExtra("selected_photos", selectedList)
                putExtra(IS_SEND_KEY, true)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.photosBrowser.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Changing page refreshes the counter, the checkbox and the strip highlight for the
            // new photo.
            override fun onPageSelected(position: Int) {
                binding.titleView.setTextCenter(
                    StringBuilder()
                        .append(position + 1).append('/').append(selectableList.size).toString()
                )
                val materialBean = selectableList[position]
                Log.d("kwren",
                    "materialBean.selected = ${materialBean.selected}")
                updateSelectedPosition(materialBean)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // This must run after selectAdapter is assigned, because updateSelectedPosition
        // dereferences it with !!.
        initPhotosPager()

        binding.selectCheckBox.setOnClickListener { clickSelected() }
    }

    /**
     * onClick
     */
    private fun clickSelected() {
        // Acts on the photo on the page currently shown, not on previewPosition.
        val materialBean = selectableList[binding.photosBrowser.currentItem]
        if (materialBean.selected) {
            materialBean.selected = false
            setSelectedPhoto(false)
            selectAdapter!!.removeItem(materialBean)
            // removeIf needs API 24. The older branch removes only the first entry with the same
            // fileUri.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val item = selectedList.find { it.fileUri == materialBean.fileUri }
                if (item != null) selectedList.remove(item)
            } else selectedList.removeIf { it.fileUri == materialBean.fileUri }
            if (selectAdapter!!.itemCount == 0) binding.rcSelected.visibility = View.GONE
            updateSendString()
        } else {
            // The cap is checked against the strip's item count. Going past it only shows the
            // max-count toast.
            if (selectAdapter!!.itemCount < 5) {
                materialBean.selected = true
                setSelectedPhoto(true)
                selectAdapter!!.addItem(materialBean)
                selectedList.add(materialBean)
                binding.rcSelected.visibility = View.VISIBLE
                updateSendString()
            } else showToast(getString(R.string.common_select_photo_max_count,
                5))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list extra becomes an empty list and a missing position becomes 0. All three
        // fields must be set before initView reads them.
        with(intent) {
            selectableList =
                    getParcelableArrayListExtra(SELECTABLE_LIST_KEY) ?: ArrayList()
            selectedList =
                    getParcelableArrayListExtra(SELECTED_LIST_KEY) ?: ArrayList()
            previewPosition = getIntExtra(PREVIEW_POSITION_KEY, 0)
        }
        initView()
    }

    /**
     * Handles taps on the selected-photo strip by moving the pager to the tapped photo.
     */
    private class SelectItemClickListener(
        private val adapter: PreviewPhotoSelectAdapter,
        private val activity: PreviewPhotosActivity
    ) : ItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            // Tapping the item that is already highlighted does nothing.
            if (position == adapter.selectedPosition) return
            adapter.selectedPosition = position
            // Maps the tapped strip item back to its index in selectableList by fileUri, for
            // example strip item b at index 3 of the full list gives 3.
            activity.previewPosition =
                    activity.selectableList.run {
                        var previewPosition = -1
                        for (i in indices)
                            if (adapter.items[position].fileUri == get(i).fileUri) {
                                previewPosition = i
                                break
                            }
                        previewPosition
                    }
            // Rebuilding runs the pager move and the highlight and checkbox update through one
            // shared path.
            activity.initPhotosPager()
        }

        override fun onItemLongClick(view: View, position: Int) {}
    }
}
