/*
 * Shows a list that mixes light saber entries with native ad slots in a RecyclerView.
 * getItemViewType marks AdsModel items as 1 and all others as 0, and onCreateViewHolder inflates
 * the matching binding. bind then checks the item again and casts the binding to that layout. Taps
 * on entries go to onItemClick, and taps on ads are ignored. Rows are read from the shared items
 * list by position.
 */
package com.alroren.entertainment.gun.simulator.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alroren.entertainment.gun.simulator.ads.NativeAdHelper
import com.alroren.entertainment.gun.simulator.databinding.LayoutItemLightSaberBinding
import com.alroren.entertainment.gun.simulator.databinding.NativeAdsSmallBinding
import com.alroren.entertainment.gun.simulator.model.AdsModel
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick

class LightSaberAdapter(
    val items: ArrayList<BaseModel>,
    val onItemClick: (BaseModel) -> Unit
) : RecyclerView.Adapter<LightSaberAdapter.ViewHolder>() {

    /**
     * The binding is typed as ViewBinding because either layout can back a holder; the class is
     * inner so it can read items.
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSafeClick {
                // adapterPosition can be -1 while a row is being removed or rebound, so the range
                // check drops such taps.
                val position = adapterPosition
                if (position in items.indices) {
                    val item = items[position]
                    if (item is AdsModel) return@setOnSafeClick
                    onItemClick(item)
                }
            }
        }

        fun bind(position: Int) {
            val item = items[position]
            if (item is AdsModel) {
                // This cast holds only while bind and getItemViewType see the same item at this
                // position.
                val binding = binding as NativeAdsSmallBinding
                NativeAdHelper.showAdInContext(
                    binding.root.context,
                    binding.adView,
                    false
                )
            } else {
                val binding = binding as LayoutItemLightSaberBinding
                binding.handleImage.loadAssetImage(binding.rootLayout.context, item.preview)
                binding.labelText.text = item.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Type 0 gets the entry layout; any other type gets the ad layout.
        return if (viewType == 0) {
            ViewHolder(LayoutItemLightSaberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ViewHolder(NativeAdsSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is AdsModel) 1 else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
