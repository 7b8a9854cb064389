/*
 * Shows wallet apps with an icon and a name, and marks those whose package has no launch intent on
 * the device as not installed. Taps are passed to itemClickListener with the position from bind
 * time; while it is null, taps do nothing.
 */
package com.jalnevik.brirolio.view.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WalletConnectItemBinding
import com.jalnevik.brirolio.bean.nft.WalletEntity
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter

class WalletAdapter : BaseRecyclerAdapter<WalletEntity>() {
    var itemClickListener: OnDialogItemClickListener? = null
    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseRecyclerAdapter.BaseViewHolder<WalletEntity, *> {
        val binding = WalletConnectItemBinding.inflate(inflater, parent, false)
        return WalletViewHolder(binding)
    }

    inner class WalletViewHolder(binding: WalletConnectItemBinding) :
        BaseRecyclerAdapter.BaseViewHolder<WalletEntity, WalletConnectItemBinding>(binding) {
        override fun bind(data: WalletEntity, position: Int) {
            binding.icon.setImageResource(data.icon)
            binding.name.setText(data.name)
            // A null launch intent counts as not installed; INVISIBLE rather than GONE keeps the
            // row's layout the same in both cases.
            val isInstall = binding.root.context.packageManager.getLaunchIntentForPackage(data.packageName) != null
            if (!isInstall) {
                binding.notInstall.visibility = View.VISIBLE
            } else {
                binding.notInstall.visibility = View.INVISIBLE
            }
            binding.root.setOnClickListener {
                itemClickListener?.onItemClick(it, position)
            }
        }
    }
}
