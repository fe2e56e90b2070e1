/*
 * Shows a list of BaseModel entries that mixes gun items and native ad slots. getItemViewType
 * marks each AdsModel as VIEW_TYPE_AD, onCreateViewHolder inflates the layout for that type, and
 * bind casts the holder's binding back to that layout, so the three must stay in agreement. Taps
 * on gun rows pass the list position, not the item, to onItemClick, and ad rows ignore taps.
 */
package com.alroren.entertainment.gun.simulator.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alroren.entertainment.gun.simulator.ads.NativeAdHelper
import com.alroren.entertainment.gun.simulator.databinding.LayoutItemGunBinding
import com.alroren.entertainment.gun.simulator.databinding.NativeAdsSmallBinding
import com.alroren.entertainment.gun.simulator.model.AdsModel
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView

class GunAdapter(
    private val items: ArrayList<BaseModel>,
    private val onItemClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<GunAdapter.ViewHolder>() {

    companion object {
        /**
         * View type codes that getItemViewType returns and onCreateViewHolder reads.
         */
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_AD = 1
    }

    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSafeClick {
                // Skips holders with no current position (-1) and ad rows, so onItemClick only
                // receives the index of a non-ad entry in items.
                if (adapterPosition in 0..<items.size && items[adapterPosition] !is AdsModel) {
                    onItemClick.invoke(adapterPosition)
                }
            }
        }

        fun bind() {
            // The casts below hold because RecyclerView rebinds a holder only for its own view
            // type, and getItemViewType derives that type from this same AdsModel check.
            when (val item = items[adapterPosition]) {
                is AdsModel -> {
                    binding as NativeAdsSmallBinding
                    // Ad rows use the small native layout with no media view.
                    NativeAdHelper.showAdInContext(
                        context = binding.root.context,
                        adViewCurrent = binding.adView,
                        isHaveMediaView = false
                    )
                }
                else -> {
                    binding as LayoutItemGunBinding
                    if (adapterPosition in 0..<items.size) {
                        with(items[adapterPosition]) {
                            binding.thumbnailImage.loadAssetImage(
                                binding.root.context,
                                this.preview
                            )
                            binding.nameText.text = this.name
                            // Selecting and focusing the name lets a TextView with marquee
                            // ellipsizing scroll a long name.
                            binding.nameText.isSelected = true
                            binding.nameText.requestFocus()
                            // A null or empty label hides the badge and any other text shows it;
                            // both branches run, so a recycled row never keeps the previous row's
                            // badge state.
                            if (this.label.isNullOrEmpty()) {
                                binding.badgeImage.hideView()
                            } else {
                                binding.badgeImage.showView()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than VIEW_TYPE_ITEM gets the ad layout.
        val binding = when(viewType){
            VIEW_TYPE_ITEM -> LayoutItemGunBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else -> NativeAdsSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }


        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is AdsModel) VIEW_TYPE_AD else VIEW_TYPE_ITEM
    }
}
