/*
 * Lists upload-method codes as rows with a label and an icon, and reports taps through an
 * item-click listener. setMethods loads the codes. The view holder turns each known code into a
 * string resource and a drawable. Every row gets the same bordered background, with no selected
 * state, and a caller maps the tapped position back to its code with getMethod.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.view.OnItemClickListener
import com.jalnevik.brirolio.lib.utils.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.binding.UploadTypeItemBinding

class UploadMethodAdapter : RecyclerView.Adapter<UploadMethodAdapter.UploadMethodViewHolder?>() {
    private val methods: MutableList<String> = ArrayList()
    private var listener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return methods.size
    }

    /**
     * Unlike a bounds-checked lookup, this throws IndexOutOfBoundsException for a position outside
     * the list.
     */
    fun getMethod(position: Int): String {
        return methods[position]
    }

    override fun onBindViewHolder(holder: UploadMethodViewHolder, position: Int) {
        holder.bind(methods[position])


        // The listener is replaced on each bind and keeps the position from that bind.
        holder.binding.root.setOnClickListener { v: View? ->
            listener?.onItemClick(holder.itemView, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): UploadMethodViewHolder {
        val binding = UploadTypeItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        val holder = UploadMethodViewHolder(binding)
        // The fill is transparent, so only the grey_23 color and the rounded shape show; corners
        // are 4dp and the 1dp value is cut to whole pixels.
        val unselectedDrawable = ViewUtils.roundRectDrawable(
            Color.TRANSPARENT,
            ContextCompat.getColor(viewGroup.context, R.color.grey_23),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f,
                viewGroup.context.resources.displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f,
                viewGroup.context.resources.displayMetrics
            ).toInt()
        )
        // Set once per holder because it never changes with the bound item.
        holder.binding.root.background = unselectedDrawable
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMethods(methodList: List<String>) {
        methods.clear()
        methods.addAll(methodList)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.listener = onItemClickListener
    }

    inner class UploadMethodViewHolder(val binding: UploadTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: String) {
            // Only these three codes are mapped. Any other code sets nothing, so a recycled holder
            // keeps the label and icon it showed before.
            when (item) {
                "PHOTO_ALBUM" -> {
                    binding.tvName.text =
                        itemView.context.getString(R.string.kyc_upload_method_album)
                    binding.ivIcon.setImageResource(R.drawable.icon_album)
                }

                "PHOTOGRAPH" -> {
                    binding.tvName.text =
                        itemView.context.getString(R.string.kyc_upload_method_photograph)
                    binding.ivIcon.setImageResource(R.drawable.vector_camera)
                }

                "SERVICE_PROVIDER_SDK" -> {
                    binding.tvName.text =
                        itemView.context.getString(R.string.kyc_upload_method_sdk)
                    binding.ivIcon.setImageResource(R.drawable.vector_scan_qrcode)
                }
            }
        }
    }
}
