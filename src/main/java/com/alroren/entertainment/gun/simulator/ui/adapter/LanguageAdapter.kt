/*
 * Lists languages with one selection at a time, kept as selectedLanguageCode rather than as a
 * position. A tap reports the language through onLanguageSelected, then calls selectLanguage,
 * which updates the code and notifies the old and new rows with PAYLOAD_CHANGE_POSITION. The
 * payload-aware onBindViewHolder then redraws only the check icon and background of those rows,
 * while a plain bind fills the whole row.
 */
package com.alroren.entertainment.gun.simulator.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.ItemLanguageBinding
import com.alroren.entertainment.gun.simulator.model.LanguageModel

class LanguageAdapter(
    private val languages: ArrayList<LanguageModel>,
    private val onLanguageSelected: (language: LanguageModel) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    companion object {
        val PAYLOAD_CHANGE_POSITION = "PAYLOAD_CHANGE_POSITION"
    }

    /**
     * The row whose languageCode equals this value is drawn as selected, and if no row matches, no
     * row is.
     */
    var selectedLanguageCode = "en"

    inner class ViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (adapterPosition in 0..<languages.size) {
                    onLanguageSelected.invoke(languages[adapterPosition])
                    // The callback runs first, so during it selectedLanguageCode still holds the
                    // previous code.
                    selectLanguage(languages[adapterPosition])
                }
            }
        }

        fun bind(position: Int) {
            if (position in 0..<languages.size) {
                val language = languages[position]
                binding.labelText.bindLanguageName(language)
                // Capitalizes only the first character, so "english" shows as "English" and the
                // rest stays as given.
                binding.labelText.text = language.languageName.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase() else it.toString()
                }
                binding.flagImage.setImageResource(language.flagDrawable)
                bindSelection(language)
            }
        }

        fun TextView.bindLanguageName(item: LanguageModel) {
            this.text = item.languageName
        }

        fun bindSelection(item: LanguageModel) {
            if (item.languageCode == selectedLanguageCode) {
                binding.checkImage.setImageResource(R.drawable.a3)
                binding.root.setBackgroundResource(R.drawable.Q)
            } else {
                binding.checkImage.setImageResource(R.drawable.b3)
                binding.root.setBackgroundResource(R.drawable.P)
            }
        }
    }

    fun selectLanguage(item: LanguageModel) {
        // Get the previous selected position
        val oldPosition =
            languages.indexOfFirst {
                it.languageCode == selectedLanguageCode
            }
        // The old row is found by code before the field changes, and only the first match counts.
        // newPosition relies on LanguageModel equality. If the item is not in the list,
        // newPosition is -1, yet the code still changes.
        val newPosition = languages.indexOf(item)
        // Tapping the already selected language gives equal positions, so that row is notified
        // twice with no visible change.
        selectedLanguageCode = item.languageCode
        // Notify previous selection changed
        if (oldPosition != -1) notifyItemChanged(oldPosition, PAYLOAD_CHANGE_POSITION)
        // Notify new selection
        if (newPosition != -1) notifyItemChanged(newPosition, PAYLOAD_CHANGE_POSITION)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload, the base class falls through to the two-argument onBindViewHolder,
            // which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads.contains(PAYLOAD_CHANGE_POSITION)) {
            // Only the selection visuals are redrawn, and the name and flag stay as already bound.
            holder.bindSelection(languages[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
