/*
 * Lets the user pick a gun background, a sci-fi gun background or a bullet animation; the type
 * argument selects both the list of choices and which saved preference is read and written. The
 * grid shows three columns and marks the saved value. A tap saves the chosen name under that type,
 * then passes it to the callback given to newInstance. The callback is held only in a field, not
 * in the arguments, so it is set only for an instance made by newInstance.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.FragChangeBgBinding
import com.alroren.entertainment.gun.simulator.model.BackgroundModel
import com.alroren.entertainment.gun.simulator.ui.adapter.BackgroundAdapter
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils

/**
 * A grid of backgrounds (or bullet effects) with a check on the current one; choosing one saves it
 * and hands its name to the weapon screen.
 */
class ChangeBgFrag : BaseFragment<FragChangeBgBinding>() {
    private var onChosen: ((String) -> Unit)? = null
    private val type: String
        get() = arguments?.getString(ARG_TYPE) ?: TYPE_GUN
    private val choices: List<BackgroundModel>
        get() = CHOICES.getValue(type)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragChangeBgBinding {
        return FragChangeBgBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        binding.toolbar.title.setText(R.string.change_background)
    }

    override fun initViews() {
        // The tapped position indexes the same list the grid shows, so the chosen name is that
        // item's iBackground.
        val adapter = BackgroundAdapter(choices) { position -> choose(choices[position].iBackground) }
        // indexOfFirst gives -1 when the saved name matches no choice, so then no item is marked;
        // a saved "bg_gun_2" marks position 1.
        adapter.selectedPosition = choices.indexOfFirst { it.iBackground == current() }
        binding.rvBackground.layoutManager = GridLayoutManager(context, 3)
        binding.rvBackground.adapter = adapter
    }

    override fun bindListeners() {}

    private fun current(): String = when (type) {
        TYPE_SCIFI_GUN -> SharePreferencesUtils.getBackgroundScifiGun()
        TYPE_BULLET -> SharePreferencesUtils.getBulletAnimation()
        else -> SharePreferencesUtils.getBackgroundGun()
    }

    /**
     * The preference is written before the callback runs, so a callback that reads it sees the new
     * value.
     */
    private fun choose(name: String) {
        when (type) {
            TYPE_SCIFI_GUN -> SharePreferencesUtils.setBackgroundScifiGun(name)
            TYPE_BULLET -> SharePreferencesUtils.setBulletAnimation(name)
            else -> SharePreferencesUtils.setBackgroundGun(name)
        }
        onChosen?.invoke(name)
    }

    companion object {
        const val TAG = "ChangeBgFrag"
        const val TYPE_GUN = "type_gun"
        const val TYPE_SCIFI_GUN = "type_scifi_gun"
        const val TYPE_BULLET = "type_bullet"
        private const val ARG_TYPE = "type"

        /**
         * Each background uses its one name for all three model fields.
         */
        private fun backgrounds(vararg names: String) = names.map { BackgroundModel(it, it, it) }

        private val CHOICES = mapOf(
            TYPE_GUN to backgrounds("bg_gun_simulator", "bg_gun_2", "bg_gun_3"),
            TYPE_SCIFI_GUN to backgrounds("bg_scifi_gun_1", "bg_scifi_gun_2", "bg_scifi_gun_3"),
            TYPE_BULLET to listOf(
                BackgroundModel("preview_gunfire", "preview_gunfire", "anim_gunfire"),
                BackgroundModel("preview_bullet_default", "preview_bullet_default", "anim_bullet_default")
            )
        )

        fun newInstance(type: String = TYPE_GUN, onChosen: (String) -> Unit) = ChangeBgFrag().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type) }
            this.onChosen = onChosen
        }
    }
}
