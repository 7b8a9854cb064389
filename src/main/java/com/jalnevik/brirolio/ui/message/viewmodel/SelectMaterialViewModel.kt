/*
 * Holds the state behind an image picker: the scanned photo buckets, the bucket being shown, and
 * the chosen materials, each exposed as read-only LiveData over a private mutable holder.
 * scanMaterial fills the buckets and selects a combined "all images" bucket. The add and remove
 * calls edit the selected list in place and then reassign it, so observers are notified of each
 * change.
 */
package com.jalnevik.brirolio.ui.message.viewmodel

import android.app.Application
import android.os.Build

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.common.BucketBean
import com.jalnevik.brirolio.bean.common.MaterialBean
import com.jalnevik.brirolio.utils.PhotoUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectMaterialViewModel(val context: Application) : AndroidViewModel(context) {
    /**
     * isSelectionFull compares against this value; for example, four selected gives false and five
     * gives true.
     */
    val maxSelectCount = 5
    private val bucketListMutable = MutableLiveData<ArrayList<BucketBean>>()
    val bucketList: LiveData<ArrayList<BucketBean>> = bucketListMutable
    private val selectedBucketMutable = MutableLiveData<BucketBean>()
    val selectedBucket: LiveData<BucketBean> = selectedBucketMutable

    private val selectedMaterialsMutable = MutableLiveData<ArrayList<MaterialBean>>(arrayListOf())
    val selectedMaterials: LiveData<ArrayList<MaterialBean>> = selectedMaterialsMutable


    var materialList: ArrayList<MaterialBean> = arrayListOf()

    fun addSelectedMaterial(materialBean: MaterialBean) {
        // The holder starts with an empty list, so it has a value from construction. Reassigning
        // the same list instance afterwards still makes LiveData dispatch to its observers.
        val materials = selectedMaterialsMutable.value!!
        materials.add(materialBean)
        selectedMaterialsMutable.value = materials
    }

    fun isSelectionFull(): Boolean {
        return (selectedMaterialsMutable.value?.size ?: 0) == maxSelectCount
    }

    /**
     * Matches by fileUri rather than object identity, so a separately built bean for the same file
     * still removes the stored entry.
     */
    fun removeSelectedMaterial(materialBean: MaterialBean) {
        val materials = selectedMaterialsMutable.value!!
        // removeIf needs API 24 (N). The loop stops at the first match because removing while
        // iterating and then continuing would fail. removeIf drops every entry with that fileUri.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            for (o in materials) {
                if (o.fileUri == materialBean.fileUri) {
                    materials.remove(o)
                    break
                }
            }
        } else {
            materials.removeIf { it.fileUri == materialBean.fileUri }
        }

        selectedMaterialsMutable.value = materials
    }

    fun scanMaterial() {
        // Runs on viewModelScope, so the scan is cancelled with the ViewModel. Only the media
        // query is moved to the IO dispatcher.
        viewModelScope.launch {
            val bucketList = arrayListOf<BucketBean>()
            // The synthetic bucket with id 0 is added first, so it is always at index 0 of the
            // published list.
            val all = BucketBean().apply {
                id = 0
                name = context.getString(R.string.all_images)
            }
            bucketList.add(all)
            withContext(Dispatchers.IO) {
                val medias = PhotoUtils.getImageBuckets(context)
                // map's result is discarded and it is used only to iterate. For example, buckets
                // of 3 and 2 images give "all" 5 materials and the order [all, first, second].
                medias.map {
                    all.materialList.addAll(it.materialList)
                }
                bucketList.addAll(medias)
            }
            // withContext has returned to the launching dispatcher here, so plain value assignment
            // is used rather than postValue.
            bucketListMutable.value = bucketList
            selectedBucketMutable.value = all
        }
    }

    fun selectBucket(bucketBean: BucketBean) {
        selectedBucketMutable.value = bucketBean
    }
}
