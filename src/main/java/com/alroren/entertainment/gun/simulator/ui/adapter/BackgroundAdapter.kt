/*
 * Shows background previews in a RecyclerView with a check mark on the selected one.
 * selectedPosition starts at 0, so the first item is checked at first. A tap calls the listener
 * and then moves the selection. selectPosition refreshes only the two affected rows, passing a
 * payload.
 */
package com.alroren.entertainment.gun.simulator.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alroren.entertainment.gun.simulator.databinding.ItemBackgroundBinding
import com.alroren.entertainment.gun.simulator.model.BackgroundModel
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.setImageByResName
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView

class BackgroundAdapter(
    val list: List<BackgroundModel>,
    val listener: (Int) -> Unit
) : RecyclerView.Adapter<BackgroundAdapter.ViewHolder>() {

    /**
     * Can be set from outside the adapter; selectPosition treats -1 as no selection.
     */
    var selectedPosition = 0

    inner class ViewHolder(val binding: ItemBackgroundBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSafeClick {
                val position = adapterPosition
                // Skips positions outside the list, such as -1 while a holder is being removed or
                // updated.
                if (position in list.indices) {
                    listener(position)
                    selectPosition(position)
                }
            }
        }

        fun bind(pos: Int) {
            if (pos !in list.indices) return

            if (selectedPosition == pos) {
                binding.ivChecked.showView()
            } else {
                binding.ivChecked.hideView()
            }

            binding.backgroundImage.setImageByResName(binding.root.context, list[pos].iPreview)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBackgroundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * A payload bind redoes the full bind, which toggles the check mark and reloads the image; the
     * payload content is ignored.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            holder.bind(position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun selectPosition(pos: Int) {
        // Tapping the current item again, or passing -1, changes nothing.
        if (pos == selectedPosition || pos == -1) return

        val oldPosition = selectedPosition
        selectedPosition = pos

        if (oldPosition != -1) {
            // Example: with 0 selected, a tap on 3 notifies rows 0 and 3, so 0 loses its check
            // mark and 3 gains it.
            notifyItemChanged(oldPosition, SELECT_PAYLOAD)
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition, SELECT_PAYLOAD)
        }
    }

    companion object {
        /**
         * Only its presence matters: any non-empty payload list sends onBindViewHolder to the
         * payload branch.
         */
        val SELECT_PAYLOAD = "PAYLOAD_CHANGE_SELECT"
    }
}
