/*
 * Lets the user pick up to a capped number of images from folders ("buckets") loaded by the view
 * model, and returns them to the caller as the activity result. On creation it wires the view
 * model observers and builds a three-column photo grid plus a folder list in a slide-up sheet. It
 * then requests image read permission. Once permission is granted, a scan fills the folder list,
 * and choosing a folder refills the grid. Selection lives both in each MaterialBean's selected
 * flag and in the view model's selected list, which drives the title count. Confirming from the
 * title or from the preview returns RESULT_OK and finishes.
 */
package com.jalnevik.brirolio.ui.message

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SelectPhotosBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.common.BucketBean
import com.jalnevik.brirolio.bean.common.MaterialBean
import com.jalnevik.brirolio.lib.utils.rxjava.permission.RxPermissions
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.support.view.DividerDecoration
import com.jalnevik.brirolio.ui.common.adapter.BucketListAdapter
import com.jalnevik.brirolio.ui.common.adapter.PhotoSelectAdapter
import com.jalnevik.brirolio.ui.message.viewmodel.SelectMaterialViewModel
import com.jalnevik.brirolio.view.GridSpacesItemDecoration
import com.jalnevik.brirolio.view.OnItemClickListener
import com.jalnevik.brirolio.view.OnItemSelectListener
import com.jalnevik.brirolio.view.dialog.DialogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable
import java.util.Locale

class SelectMaterialActivity : BaseBindingActivity<SelectPhotosBinding>() {
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }
    private lateinit var bucketAdapter: BucketListAdapter
    private lateinit var materialGridAdapter: PhotoSelectAdapter

    private val viewModel: SelectMaterialViewModel by lazy {
        ViewModelProvider(this).get(SelectMaterialViewModel::class.java)
    }

    private var subscription: Disposable? = null

    private var titleText: String? = null
    private var bucketName: String? = null

    /**
     * Registered in onCreate before the adapters exist. LiveData only delivers to an observer once
     * the activity is at least started, so setupViews has already created both adapters by the
     * first callback.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // The scan result ends the loading state started in loadMaterials.
        viewModel.bucketList.observe(this) { buckets ->
            dismissLoadingDialog()  // 隐藏 loading
            bucketAdapter.setItems(buckets)
        }

        // Each folder choice swaps the grid contents, marks the folder in the sheet and replaces
        // the initial all-images label with the folder's name.
        viewModel.selectedBucket.observe(this) { bucket ->
            materialGridAdapter.setItems(bucket.materialList)
            bucketAdapter.setSelectedBucket(bucket)
            binding.tvSelectFolder.text = bucket.name
        }

        viewModel.selectedMaterials.observe(this) { selected ->
            updateTitle(selected)
            materialGridAdapter.notifyDataSetChanged()
        }
    }

    private fun loadMaterials() {
        showLoading()  // 显示 loading
        viewModel.scanMaterial()
    }

    private fun showPreview(position: Int, photos: ArrayList<MaterialBean>) {
        // The full list goes to the view model, while only the start index is passed to the
        // fragment. The fragment's callback confirms the current selection and closes this screen.
        viewModel.materialList = photos
        PreviewPhotosFragment.newInstance(position
        ) { dialog, which ->
            returnSelectedPhotos()
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }.show(supportFragmentManager, "PreviewPhotosFragment")
    }

    private fun toggleSheet() {
        // The sheet layout's visibility is the open/closed state. Opening makes it visible first
        // so the slide-in can be seen.
        if (binding.sheetLayout.visibility == View.VISIBLE) {
            hideSheet()
        } else {
            binding.sheetLayout.visibility = View.VISIBLE
            slideInSheet()
        }
    }

    private fun slideInSheet() {
        // Slides the folder list up over 200 ms, starting one of its own heights below its resting
        // place.
        val animation =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0F)

        animation.duration = 200
        binding.bucketList.startAnimation(animation)
    }

    private fun hideSheet() {
        val animation =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 1F)

        animation.duration = 200
        binding.bucketList.startAnimation(animation)
        // The layout is hidden only when the slide-out ends, so the list stays drawn while it
        // moves down.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.sheetLayout.visibility = View.GONE
            }
        })
    }

    private fun setupViews() {
        binding.titleView.titleRightText.setTextColor(
            ContextCompat.getColorStateList(this,
            R.color.selector_order_manage_read_text_color
        ))

        // Starts with nothing selected, so the confirm text is disabled and shows no count.
        updateTitle(ArrayList())
        binding.titleView.titleRightText.setOnClickListener {
            if ((viewModel.selectedMaterials.value?.isNotEmpty() ==true)){
                returnSelectedPhotos()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        titleText = getString(R.string.common_select_photo)
        bucketName = getString(R.string.all_images)

        binding.titleView.setTextCenter(titleText)
        binding.tvSelectFolder.text = bucketName

        materialGridAdapter = PhotoSelectAdapter()
        val gridLayoutManager = GridLayoutManager(this,3)
         binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.addItemDecoration(GridSpacesItemDecoration(6));
        binding.recyclerView.adapter = materialGridAdapter
        // Tapping a photo previews the whole current folder, starting at that photo. This assumes
        // a folder has already been selected.
        materialGridAdapter.itemClickListener = OnItemClickListener { _, position ->
            showPreview(position,ArrayList(viewModel.selectedBucket.value!!.materialList))
        }
        // Toggles the tapped photo by changing the bean's flag and the view model's list together,
        // then updates only the tapped checkbox view. When the selection is full, a toast shows
        // the limit and the photo stays unselected.
        materialGridAdapter.itemSelectListener = OnItemSelectListener { v, position ->
            val photo = materialGridAdapter.getItem(position) as MaterialBean
            var selected = photo.selected
            if (selected) {
                photo.selected = false
                viewModel.removeSelectedMaterial(photo)

                materialGridAdapter.updateCheckbox(v, photo.selected)
            } else {
                if (viewModel.isSelectionFull()) {
                    showToast(getString(R.string.common_select_photo_max_count,viewModel.maxSelectCount))
                } else {
                    photo.selected = true
                    viewModel.addSelectedMaterial(photo)
                    materialGridAdapter.updateCheckbox(v, photo.selected)
                }

            }
        }

        bucketAdapter = BucketListAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.bucketList.adapter = bucketAdapter
        binding.bucketList.layoutManager = linearLayoutManager
        binding.bucketList.addItemDecoration(DividerDecoration(this))
        // Hands the chosen folder to the view model, whose selectedBucket observer refreshes the
        // grid, then closes the sheet.
        bucketAdapter.itemClickListener = OnItemClickListener { v, position ->
            val bucket = bucketAdapter.getItem(position) as BucketBean
            viewModel.selectBucket(bucket)
            hideSheet()
        }

        // Android 13 (API 33) and later use the images media permission; older versions use
        // external storage read access.
        val writePer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

        // Kept so onDestroy can dispose it. If permission is denied, an explanatory dialog is
        // shown and no scan runs.
        subscription = rxPermissions.request(writePer).subscribe { granted ->
            if (granted) {
                loadMaterials()
            } else {
                DialogUtils.showPermissionDeniedDialog(this, getString(R.string.need_permission_sdcard))
            }
        }

        binding.tvSelectFolder.setOnClickListener {
            toggleSheet()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);

        }
        binding.tvPreview.setOnClickListener {
            // Previews the selection if there is one, otherwise the whole current folder. If
            // neither exists, the tap does nothing.
            if (viewModel.selectedMaterials.value!!.isNotEmpty()) {
                showPreview(0,ArrayList(viewModel.selectedMaterials.value!!))
            } else {
                if (viewModel.selectedBucket.value!= null) {
                    showPreview(0,ArrayList(viewModel.selectedBucket.value!!.materialList))
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        binding.sheetLayout.setOnClickListener {
            hideSheet()

            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    private fun returnSelectedPhotos() {
        // The selection is sent as a Parcelable ArrayList, so the view model must already hold a
        // non-null list. Callers read it back under EXTRA_SELECTED_PHOTOS.
        val resultIntent = Intent().apply {
            putParcelableArrayListExtra(EXTRA_SELECTED_PHOTOS, viewModel.selectedMaterials.value!!)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun updateTitle(selected: List<MaterialBean>) {
        var title = getString(R.string.otc_trade_chat_send)
        if (selected.isNotEmpty()) {
            // Appends the count: two photos with a limit of 9 gives the send label followed by
            // (2/9). The confirm text is enabled only in this case.
            val selectedCount = String.format(
                Locale.getDefault(),
                "(%d/%d)",
                selected.size,
                viewModel.maxSelectCount
            )
            title += selectedCount
            binding.titleView.titleRightText.isEnabled = true
        } else {
            binding.titleView.titleRightText.isEnabled = false
        }
        binding.titleView.titleRightText.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the permission subscription so its callback cannot run after the activity is gone.
        subscription?.dispose()
    }

    companion object {
        const val EXTRA_SELECTED_PHOTOS = "selected_photos"
    }
}
