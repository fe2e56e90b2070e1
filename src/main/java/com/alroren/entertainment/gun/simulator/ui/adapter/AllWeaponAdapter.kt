/*
 * Shows a mixed weapon list in one RecyclerView using three layouts chosen per item: title rows
 * for TitleModel, light saber rows for PhotonLightModel, and gun rows for every other BaseModel.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching binding, and ViewHolder
 * wires the click once and fills the views on each bind. Clicks report only the position, so the
 * caller looks the item up in the same list.
 */
package com.alroren.entertainment.gun.simulator.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alroren.entertainment.gun.simulator.databinding.LayoutItemGunBinding
import com.alroren.entertainment.gun.simulator.databinding.LayoutItemLightSaberBinding
import com.alroren.entertainment.gun.simulator.databinding.LayoutTitleBinding
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.model.PhotonLightModel
import com.alroren.entertainment.gun.simulator.model.TitleModel
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView

class AllWeaponAdapter(
    val list: List<BaseModel>,
    val listener: (Int) -> Unit
) : RecyclerView.Adapter<AllWeaponAdapter.ViewHolder>() {

    /**
     * Holds any of the three bindings; the runtime class of the binding decides both the click
     * wiring and which fields bind fills.
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            when (binding) {
                is LayoutTitleBinding -> {
                    // On title rows only the view-all button is clickable; other rows take clicks
                    // on the whole item.
                    binding.btnViewAll.setOnSafeClick {
                        // Reads the position at click time rather than at creation, because a
                        // recycled holder moves between positions.
                        listener(adapterPosition)
                    }
                }

                else -> {
                    binding.root.setOnSafeClick {
                        listener(adapterPosition)
                    }
                }
            }
        }

        fun bind(position: Int) {
            // Returns without touching the views for positions outside the list.
            if (position < 0 || position >= list.size) return

            val item = list[position]

            when (binding) {
                is LayoutItemGunBinding -> {
                    binding.thumbnailImage.loadAssetImage(binding.root.context, item.preview)
                    binding.nameText.text = item.name
                    // Selecting and focusing the name is what a TextView needs to scroll as a
                    // marquee, if its layout asks for one.
                    binding.nameText.isSelected = true
                    binding.nameText.requestFocus()
                    // The badge is only shown or hidden depending on whether a label exists; the
                    // label text itself is not displayed here.
                    if (item.label.isNullOrEmpty()) {
                        binding.badgeImage.hideView()
                    } else {
                        binding.badgeImage.showView()
                    }
                }

                is LayoutItemLightSaberBinding -> {
                    binding.handleImage.loadAssetImage(binding.root.context, item.preview)
                    binding.labelText.text = item.name
                }

                else -> {
                    (binding as LayoutTitleBinding).titleText.text = item.name
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewBinding = when (viewType) {
            // These numbers must match getItemViewType: 0 is a title, 1 is a light saber, and
            // anything else is a gun.
            0 -> LayoutTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            1 -> LayoutItemLightSaberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> LayoutItemGunBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a list of [TitleModel, PhotonLightModel, gun model] gives view types 0, 1 and
        // 2.
        return when (list[position]) {
            is TitleModel -> 0
            is PhotonLightModel -> 1
            else -> 2
        }
    }
}
