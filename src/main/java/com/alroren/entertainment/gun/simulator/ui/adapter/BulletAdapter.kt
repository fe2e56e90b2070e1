/*
 * Shows count bullet icons and picks each icon from four drawables. Whether the row's position is
 * below unlockedCount picks one pair, and highlighted picks within that pair. The three fields are
 * plain vars read only when a row binds, so changing them shows nothing until the caller notifies
 * the adapter.
 */
package com.alroren.entertainment.gun.simulator.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.ItemBulletBinding

class BulletAdapter : RecyclerView.Adapter<BulletAdapter.ViewHolder>() {

    var count = 10
    /**
     * Positions 0 up to unlockedCount - 1 count as unlocked: with count 10 and unlockedCount 6,
     * rows 0–5 use the unlocked pair and rows 6–9 the other, and a value of 0 or below marks every
     * row locked.
     */
    var unlockedCount = 10
    var highlighted = false

    inner class ViewHolder(val binding: ItemBulletBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.bulletImage.setImageResource(
                if (position in 0..<unlockedCount) {
                    if (highlighted) {
                        R.drawable.T2
                    } else {
                        R.drawable.R2
                    }
                } else {
                    if (highlighted) {
                        R.drawable.U2
                    } else {
                        R.drawable.S2
                    }
                }
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBulletBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return count
    }
}
