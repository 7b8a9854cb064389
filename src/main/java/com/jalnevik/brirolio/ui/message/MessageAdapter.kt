/*
 * Displays plain text messages in a RecyclerView, where each row's root view is itself the text
 * view, and hands a tapped message to an optional callback. The list is replaced as a whole,
 * either from a list or by a single message, and each replacement redraws all rows.
 */
package com.jalnevik.brirolio.ui.message

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.OtcTradeMessageBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MessageAdapter(
    private val itemClickListener: ((String) -> Unit)?
) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {
    private val messages: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bindMessage(messages[position])
        holder.itemView.setOnClickListener {
            // Only the text is passed back, not the position. The position captured at bind time
            // stays current because every list change rebinds all rows.
            itemClickListener?.invoke(messages[position])

            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(
            OtcTradeMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: List<String>) {
        this.messages.clear()
        this.messages.addAll(messages)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSingleMessage(message: String) {
        this.messages.clear()
        this.messages.add(message)
        notifyDataSetChanged()
    }

    inner class MessageViewHolder(val binding: OtcTradeMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindMessage(message: String) {
            binding.root.text = message
        }
    }
}
