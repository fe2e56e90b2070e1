/*
 * Stores favourite flags in a private SharedPreferences file, and rebuilds one type's favourite
 * models by matching keys of the form "<type>_<modelId>" against that type's list in GunUtils.
 * Every method that touches preferences first calls initPrefs. That call caches the preferences
 * and a single editor for all later calls.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.content.Context
import android.content.SharedPreferences

import com.alroren.entertainment.gun.simulator.model.BaseModel

object FavouritePreUtils {
    private const val prefName = "favourite_gun_simulator"
    private var prefs: SharedPreferences? = null
    private var prefsEditor: SharedPreferences.Editor? = null
    fun isFavourite(context: Context, id: String): Boolean {
        initPrefs(context)
        return prefs?.getBoolean(id, false) ?: false
    }

    fun clearAll(context: Context) {
        initPrefs(context)
        prefsEditor?.clear()?.apply()
    }

    fun initPrefs(context: Context) {
        if (prefs == null || prefsEditor == null) {
            prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            prefsEditor = prefs?.edit()
        }
    }

    private fun getFavouriteIds(context: Context) : List<String> {
        initPrefs(context)
        // Keys set to false stay stored but are dropped here, so setFavourite(false) unfavourites
        // without removing the key.
        return prefs?.all?.filterValues { it == true }?.keys?.toList() ?: listOf()
    }

    fun setFavourite(context: Context, id: String, isFavourite: Boolean) {
        initPrefs(context)
        prefsEditor?.putBoolean(id, isFavourite)?.apply()
    }

    fun getFavouriteModels(context: Context, id: String): List<BaseModel> {
        val favouriteModels = mutableListOf<BaseModel>()
        // Any type other than the four listed, including a misspelt one, falls back to the bomb
        // list.
        val items = when(id) {
            "gun" -> GunUtils.gunModelItems
            "taser_gun" -> GunUtils.stunGunItems
            "sci_fi_gun" -> GunUtils.scifiGunItems
            "light_saber" -> GunUtils.photonLightItems
            else -> GunUtils.bombItems
        }
        val favouriteIds = getFavouriteIds(context)
        // For id "gun" and key "gun_12", removeRange(0, 4) below leaves "12"; the extra 1 skips
        // the underscore.
        val favouriteIdsWithPrefix = favouriteIds.filter { it.startsWith(id) }
        favouriteIdsWithPrefix.forEach { favouriteId ->
            // Strip the "<type>_" prefix to get the model id
            val baseModelId = favouriteId.removeRange(0, id.length + 1)
            items.firstOrNull { it.id == baseModelId }
                ?.let {
                    favouriteModels.add(it)
                }
        }
        return favouriteModels.toList()
    }
}
