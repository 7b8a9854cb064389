/*
 * Shows a list of certificate types where at most one row is marked selected, and reports taps to
 * a caller-supplied listener. Callers load rows with setData and move the mark with
 * setSelectedIndex. Each call rebinds every row, so each holder re-checks its own position against
 * selectedIndex. Each row's background and text color come from state lists built once when the
 * holder is created, so binding only has to flip the row's selected flag. The adapter does not
 * move the mark on a tap; the listener has to call setSelectedIndex.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.kyc.CertTypeItem
import com.jalnevik.brirolio.view.OnItemClickListener
import com.jalnevik.brirolio.lib.utils.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.binding.CertTypeItemBinding

@SuppressLint("NotifyDataSetChanged")
class CertTypeAdapter : RecyclerView.Adapter<CertTypeAdapter.CertTypeViewHolder?>() {
    private val certTypes: MutableList<CertTypeItem> = ArrayList()
    private var listener: OnItemClickListener? = null
    /**
     * -1 matches no bound row, so no row is selected; clear restores it.
     */
    private var selectedIndex: Int = -1
    override fun getItemCount(): Int {
        return certTypes.size
    }

    /**
     * Returns null when position is at or past the end of the list.
     */
    fun getCertType(position: Int): CertTypeItem? {
        return if (certTypes.size > position) certTypes[position] else null
    }

    /**
     * A full refresh is used because both the old and the new selected rows have to redraw.
     */
    fun setSelectedIndex(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CertTypeViewHolder, position: Int) {
        holder.bind(certTypes[position])
        // The lambda keeps the position from bind time; a new listener is set on every bind,
        // replacing the old one.
        holder.binding.root.setOnClickListener { v: View? ->
            listener?.onItemClick(holder.itemView, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CertTypeViewHolder {
        val binding = CertTypeItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        // The drawables below are built once per holder and reused on every rebind. The 1dp value
        // is cut to whole pixels, so at a density of 2.75 it becomes 2.
        val holder = CertTypeViewHolder(binding)
        // Create and set StateListDrawable
        val selectedDrawable = ViewUtils.roundRectDrawable(
            ContextCompat.getColor(viewGroup.context, R.color.white),
            ContextCompat.getColor(viewGroup.context, R.color.blue_primary),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f,
                viewGroup.context.resources.displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f,
                viewGroup.context.resources.displayMetrics
            ).toInt()
        )
        val unselectedDrawable = ViewUtils.roundRectDrawable(
            ContextCompat.getColor(viewGroup.context, R.color.white),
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
        // The two drawables differ only in their second color, blue_primary versus grey_23; the
        // view's selected state decides which one is drawn.
        val drawable =
            ViewUtils.stateListDrawable(selectedDrawable, unselectedDrawable)
        // A ColorStateList uses the first state that matches, so selected rows get blue_primary
        // and all others get text_dark.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )
        val colors = intArrayOf(
            ContextCompat.getColor(viewGroup.context, R.color.blue_primary),
            ContextCompat.getColor(viewGroup.context, R.color.text_dark)
        )
        val textColorValue = ColorStateList(states, colors)
        holder.binding.root.background = drawable
        holder.binding.root.setTextColor(textColorValue)
        return holder
    }

    /**
     * Replaces every row and the selection in one refresh; the list passed in is copied into the
     * adapter's own list.
     */
    fun setData(certList: List<CertTypeItem>, selectedIndex: Int) {
        certTypes.clear()
        certTypes.addAll(certList)
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.listener = onItemClickListener
    }

    fun clear() {
        certTypes.clear()
        selectedIndex = -1
        notifyDataSetChanged()
    }

    inner class CertTypeViewHolder(val binding: CertTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(certType: CertTypeItem) {
            // Shows the sub-type's value when there is one, and otherwise the item's own value.
            binding.root.text = certType.sub_type?.value ?: certType.value
            // Compares against the position this holder is bound to now, so recycled holders never
            // carry over a stale selection.
            binding.root.isSelected = (selectedIndex == bindingAdapterPosition)
        }
    }
}
