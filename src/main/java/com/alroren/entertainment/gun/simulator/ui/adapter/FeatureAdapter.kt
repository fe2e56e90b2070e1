/*
 * Displays the FeatureModel list it is given as image tiles and reports a tapped tile's model
 * through onFeatureClick. Each tile's image comes from getDrawableForFeature, keyed by the model's
 * id. The list is read directly at bind and click time, so edits to it need a notify call to keep
 * positions in step.
 */
package com.alroren.entertainment.gun.simulator.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.ItemMainFeatureBinding
import com.alroren.entertainment.gun.simulator.model.FeatureModel
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.showView
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick

class FeatureAdapter(
    private val features: ArrayList<FeatureModel>,
    private val onFeatureClick: (feature: FeatureModel) -> Unit,
) : RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemMainFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSafeClick {
                // adapterPosition is -1 while a holder has no bound position, such as during
                // removal, so this check drops taps that would otherwise index outside features.
                if (adapterPosition in 0..<features.size) {
                    onFeatureClick.invoke(features[adapterPosition])
                }
            }
        }

        fun bind() {
            if (adapterPosition in 0..<features.size) {
                // Only ids listed in getDrawableForFeature get an image. Any other id hides the
                // whole tile instead of showing an empty one; a recycled tile shows again.
                val drawableRes = getDrawableForFeature(features[adapterPosition].id)
                // showView runs on every successful bind, because a recycled holder may still be
                // hidden from an earlier row.
                if (drawableRes != null) {
                    binding.root.showView()
                    binding.featureImage.setImageResource(drawableRes)
                } else {
                    binding.root.hideView()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Matches the exact id string: "gun" yields its drawable, while any unlisted or differently
     * cased id yields null.
     */
    private fun getDrawableForFeature(id: String) = when (id) {
        "gun" -> R.drawable.q3
        "sci_fi_gun" -> R.drawable.P3
        "taser_gun" -> R.drawable.U3
        "explosion" -> R.drawable.o3
        "light_saber" -> R.drawable.D3
        "weapon_chest" -> R.drawable.b4
        "com.alroren.entertainment.hairclipper.funnysounds.pranks" -> R.drawable.K2
        else -> null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMainFeatureBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return features.size
    }
}
