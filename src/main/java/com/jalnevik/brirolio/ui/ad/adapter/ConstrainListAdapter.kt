/*
 * Shows a list of AdapterConstrain items in a RecyclerView using two row layouts:
 * OldPaymentProvider entries get a payment row and every other entry gets a tag row.
 * getItemViewType picks the code from the item's runtime type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder hands the item to that holder's bind. The adapter keeps
 * its own list, which is filled at construction and replaced as a whole by setConstrains.
 */
package com.jalnevik.brirolio.ui.ad.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPaymentBinding
import app.binding.ItemTagBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.AdapterConstrain
import com.jalnevik.brirolio.bean.otc.OldPaymentProvider
import com.jalnevik.brirolio.utils.GiftCardTagUtils

class ConstrainListAdapter(constrainList: List<AdapterConstrain>) :
    RecyclerView.Adapter<ConstrainListAdapter.ConstrainViewHolder>() {
    /**
     * Private copy of the items. Adding to the caller's list later changes nothing here until
     * setConstrains is called.
     */
    private val constrains = arrayListOf<AdapterConstrain>()

    init {
        constrains.addAll(constrainList)
    }

    override fun onBindViewHolder(holder: ConstrainViewHolder, position: Int) {
        holder.bind(constrains[position])
    }

    override fun getItemCount(): Int {
        return constrains.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = constrains[position]
        // 1: old payment provider, 2: any other constrain
        return when (data) {
            is OldPaymentProvider -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstrainViewHolder {
        // Code 1 only comes from an OldPaymentProvider, which is why OldPaymentViewHolder can cast
        // its item. Any other code, including 2, gets the tag row.
        return when (viewType) {
            1 -> {
                val binding =
                    ItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OldPaymentViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CodeViewHolder(binding)
            }
        }
    }

    /**
     * Clears and refills the list, then redraws every row. An empty list leaves the adapter
     * showing no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setConstrains(constrainList: List<AdapterConstrain>) {
        constrains.clear()
        constrains.addAll(constrainList)
        notifyDataSetChanged()
    }

    inner abstract class ConstrainViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(adapterConstrain: AdapterConstrain)
    }

    inner class OldPaymentViewHolder(val binding: ItemPaymentBinding) :
        ConstrainViewHolder(binding.root) {

        override fun bind(adapterConstrain: AdapterConstrain) {
            val adapterData = adapterConstrain as OldPaymentProvider
            // The label falls back to the provider code when name is null.
            if (adapterData.name == null) {
                binding.nameText.text = adapterData.code
            } else {
                binding.nameText.text = adapterData.name
            }

            // Only the channel ONLINE_WALLET gets the yellow marker. Any other value, null
            // included, gets blue.
            if (adapterData.channel == "ONLINE_WALLET") {
                binding.spaceView.setBackgroundResource(R.color.yellow_10)
            } else {
                binding.spaceView.setBackgroundResource(R.color.blue_primary)
            }
        }
    }

    inner class CodeViewHolder(val binding: ItemTagBinding) :
        ConstrainViewHolder(binding.root) {

        override fun bind(adapterConstrain: AdapterConstrain) {
            // The root view takes the text directly, and the label comes from GiftCardTagUtils
            // keyed by the item's code.
            binding.root.text =
                GiftCardTagUtils.getTagLabel(binding.root.context, adapterConstrain.code)
        }
    }
}
