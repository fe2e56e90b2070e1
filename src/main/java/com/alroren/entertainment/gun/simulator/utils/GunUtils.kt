/*
 * Loads five weapon catalogues from bundled JSON assets into shared lists, and answers "top"
 * queries by matching ids from remote config against those lists. loadAllData starts one IO
 * coroutine per asset. Each one parses off the main thread and hands its list back on Main, where
 * the callback replaces the cached list. getTopFuture copies the cached list that matches the
 * model's runtime type, parses the remote id list, and passes both to handleTopGun, which delivers
 * the ordered matches on Main. Feature positions come from remote config sorted by rank, and a
 * built-in default list stays in place when the remote one is empty or invalid.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.content.Context
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.entertainment.gun.ext.getTopBombs
import com.alroren.entertainment.gun.ext.getFeaturePositions
import com.alroren.entertainment.gun.ext.getTopGuns
import com.alroren.entertainment.gun.ext.getTopLightSabers
import com.alroren.entertainment.gun.ext.getTopSciFiGuns
import com.alroren.entertainment.gun.ext.getTopStunGuns
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.model.BombModel
import com.alroren.entertainment.gun.simulator.model.FeatureModel
import com.alroren.entertainment.gun.simulator.model.GunModelItem
import com.alroren.entertainment.gun.simulator.model.PhotonLightModel
import com.alroren.entertainment.gun.simulator.model.ScifiGunModel
import com.alroren.entertainment.gun.simulator.model.StunGunModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GunUtils {
    companion object{
        /**
         * Sizes the buffer from available(), reads once, and decodes the bytes as UTF-8. On
         * IOException it prints the stack trace and returns null, which callers take to mean there
         * is no data.
         */
        private fun readAssetText(context: Context, fileName: String): String? {
            try {
                val inStream = context.getAssets().open(fileName)
                val size = inStream.available()
                val buffer = ByteArray(size)
                inStream.read(buffer)
                inStream.close()
                return String(buffer, Charset.forName("UTF-8"))
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }
        /**
         * Shared caches filled by the loader callbacks on Main and read by getTopFuture on an IO
         * thread. They stay empty until the asynchronous loads complete.
         */
        val gunModelItems = ArrayList<GunModelItem>()
        val scifiGunItems = ArrayList<ScifiGunModel>()
        val stunGunItems = ArrayList<StunGunModel>()
        val photonLightItems = ArrayList<PhotonLightModel>()
        val bombItems = ArrayList<BombModel>()

        /**
         * Set at the end of loadAllData once the loaders are launched, not when they finish.
         */
        private val dataLoaded = AtomicBoolean(false)

        /**
         * Returns at once and calls cb later on Main. If this runs before loadAllData's coroutines
         * finish, the matching cache is still empty and cb gets an empty list.
         */
        fun getTopFuture(model: BaseModel, cb: (ArrayList<BaseModel>)->Unit){
            CoroutineScope(Dispatchers.IO).launch {
                // Copies the cached items into a fresh list, so the matching below works on its
                // own list rather than on the shared cache.
                val listAll = ArrayList<BaseModel>()
                // cached items of the model's kind and the remote list of top ids for it
                val topIdsJson = when(model){
                    is GunModelItem -> {
                        listAll.addAll(gunModelItems)
                        RemoteConfigHelper.getTopGuns()
                    }
                    is ScifiGunModel -> {
                        listAll.addAll(scifiGunItems)
                        RemoteConfigHelper.getTopSciFiGuns()
                    }
                    is BombModel -> {
                        listAll.addAll(bombItems)
                        RemoteConfigHelper.getTopBombs()
                    }
                    is PhotonLightModel -> {
                        listAll.addAll(photonLightItems)
                        RemoteConfigHelper.getTopLightSabers()
                    }
                    is StunGunModel -> {
                        listAll.addAll(stunGunItems)
                        RemoteConfigHelper.getTopStunGuns()
                    }
                    else -> {
                        listAll.addAll(gunModelItems)
                        RemoteConfigHelper.getTopGuns()
                    }
                }

                // Any exception here, such as malformed remote JSON, is caught, and cb is still
                // called on Main with an empty list so the caller always gets an answer.
                try {
                    val topIds = Gson().fromJson<ArrayList<String>>(topIdsJson, object : TypeToken<List<String>>(){}.type)
                    handleTopGun(topIds, listAll, cb)
                }catch (e: Exception){
                    CoroutineScope(Dispatchers.Main).launch {
                        cb.invoke(ArrayList())
                    }
                    e.printStackTrace()
                }
            }

        }

        /**
         * Runs synchronously on the caller's thread, so cb runs before this returns. Items are
         * sorted by rank in ascending order. If parsing fails, cb gets an empty list.
         */
        fun handlePositionFeature(cb: (ArrayList<FeatureModel>) -> Unit){
            val raw = RemoteConfigHelper.getFeaturePositions()
            val list = ArrayList<FeatureModel>()

            try {
                list.addAll(Gson().fromJson<ArrayList<FeatureModel>>(raw, object : TypeToken<List<FeatureModel>>(){}.type).sortedBy { it.rank })
            }catch (e: Exception){
                e.printStackTrace()
            }

            cb(list)
        }

        /**
         * The result follows the order of the top ids, not catalogue order, and ids with no
         * matching item are skipped. For example, ids ["b","x","a"] against items a and b give [b,
         * a]. If an id is listed twice, its item is added twice. If two items share an id, the
         * first one wins. Each id scans the whole model list.
         */
        private fun handleTopGun(
            listTopIds: ArrayList<String>,
            listModel: ArrayList<BaseModel>,
            cb: (ArrayList<BaseModel>) -> Unit
        ) {
            // If either list is empty there is nothing to match, so an empty result is posted
            // instead.
            if (listTopIds.isEmpty() || listModel.isEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    cb(ArrayList())
                }

                return
            }

            val result = arrayListOf<BaseModel>()
            listTopIds.forEach { id ->
                listModel.firstOrNull { it.id == id }?.let {
                    result.add(it)
                }
            }

            CoroutineScope(Dispatchers.Main).launch {
                cb(result)
            }
        }

        /**
         * Each catalogue is requested only while its cache is empty. Each callback clears the
         * cache before adding, so a later delivery replaces the contents instead of appending to
         * them.
         */
        fun loadAllData(context: Context){
            if (dataLoaded.get()) return // prevent double loading

            if (photonLightItems.isEmpty())
                loadPhotonFromJson(context){
                    photonLightItems.clear()
                    photonLightItems.addAll(it)
                }

            if (stunGunItems.isEmpty())
                loadStunGunFromJson(context){
                    stunGunItems.clear()
                    stunGunItems.addAll(it)
                }

            if (gunModelItems.isEmpty())
                loadGunFromJson(context){
                    gunModelItems.clear()
                    gunModelItems.addAll(it)
                }

            if (bombItems.isEmpty())
                loadBombFromJson(context){
                    bombItems.clear()
                    bombItems.addAll(it)
                }

            if (scifiGunItems.isEmpty())
                loadScifiGunFromJson(context){
                    scifiGunItems.clear()
                    scifiGunItems.addAll(it)
                }

            // An empty remote result, including one from a parse failure, keeps the current
            // featureItems, which start as the defaults below.
            handlePositionFeature {
                if (it.isNotEmpty()){
                    featureItems.clear()
                    featureItems.addAll(it)
                }
            }

            // After the flag is set, later calls return at once, even if a loader has not finished
            // or its asset was missing.
            dataLoaded.compareAndSet(false, true)
        }

        /**
         * Default feature list, replaced only when handlePositionFeature yields a non-empty remote
         * list.
         */
        val featureItems = arrayListOf(
            FeatureModel("gun", "1", "GunCraft"),
            FeatureModel("sci_fi_gun", "2", "ScifiGun"),
            FeatureModel("light_saber", "3","LightSaber"),
            FeatureModel("explosion", "4","Bomb"),
            FeatureModel("taser_gun", "5","TaserGun"),
        )

        /**
         * Parses bomb.json on an IO thread and delivers the result on Main. If the asset can't be
         * read, onLoaded is never called. If the JSON is malformed, it is called with an empty
         * list.
         */
        fun loadBombFromJson(
            context: Context,
            onLoaded: (ArrayList<BombModel>) -> Unit
        ) {
                CoroutineScope(Dispatchers.IO).launch {
                    val listGunItem: ArrayList<BombModel> = arrayListOf()
                    readAssetText(context = context,"bomb.json")?.let {
                        try {
                            listGunItem.addAll(Gson().fromJson(it, object : TypeToken<List<BombModel>>() {}.type))
                        }catch (e: Exception){
                            // malformed data leaves the list empty
                        }
                        withContext(Dispatchers.Main){
                            onLoaded.invoke(listGunItem)
                        }
                    }
                }
        }

        /**
         * Same flow as loadBombFromJson, using gun.json: a missing asset skips the callback, and
         * bad JSON delivers an empty list.
         */
        fun loadGunFromJson(
            context: Context,
            onLoaded: (ArrayList<GunModelItem>) -> Unit
        ) {
                CoroutineScope(Dispatchers.IO).launch {
                    val listGunItem: ArrayList<GunModelItem> = arrayListOf()
                    readAssetText(context = context,"gun.json")?.let {
                        try {
                            listGunItem.addAll(Gson().fromJson(it, object : TypeToken<List<GunModelItem>>() {}.type))
                        }catch (e: Exception){
                            // malformed data leaves the list empty
                        }
                        withContext(Dispatchers.Main){
                            onLoaded.invoke(listGunItem)
                        }
                    }
                }
        }

        /**
         * Same flow for light_saber.json. It fills photonLightItems through loadAllData.
         */
        fun loadPhotonFromJson(
            context: Context,
            onLoaded: (ArrayList<PhotonLightModel>) -> Unit,
        ) {

                CoroutineScope(Dispatchers.IO).launch {
                    val listGunItem: ArrayList<PhotonLightModel> = arrayListOf()
                    readAssetText(context = context,"light_saber.json")?.let {
                        try {
                            listGunItem.addAll(Gson().fromJson(it, object : TypeToken<List<PhotonLightModel>>() {}.type))
                        }catch (e: Exception){
                            // malformed data leaves the list empty
                        }
                        withContext(Dispatchers.Main){
                            onLoaded.invoke(listGunItem)
                        }
                    }
                }
        }

        /**
         * Same flow for scifigun.json. It feeds scifiGunItems, which getTopFuture uses for
         * ScifiGunModel queries.
         */
        fun loadScifiGunFromJson(
            context: Context,
            onLoaded: (ArrayList<ScifiGunModel>) -> Unit
        ) {
                CoroutineScope(Dispatchers.IO).launch {
                    val listGunItem: ArrayList<ScifiGunModel> = arrayListOf()
                    readAssetText(context = context,"scifigun.json")?.let {
                        try {
                            listGunItem.addAll(Gson().fromJson(it, object : TypeToken<List<ScifiGunModel>>() {}.type))
                        }catch (e: Exception){
                            // malformed data leaves the list empty
                        }
                        withContext(Dispatchers.Main){
                            onLoaded.invoke(listGunItem)
                        }
                    }
                }
        }

        /**
         * Same flow for stun_gun.json. It feeds stunGunItems, which getTopFuture uses for
         * StunGunModel queries.
         */
        fun loadStunGunFromJson(
            context: Context,
            onLoaded: (ArrayList<StunGunModel>) -> Unit
        ) {
                CoroutineScope(Dispatchers.IO).launch {
                    val listGunItem: ArrayList<StunGunModel> = arrayListOf()
                    readAssetText(context = context,"stun_gun.json")?.let {
                        try {
                            listGunItem.addAll(Gson().fromJson(it, object : TypeToken<List<StunGunModel>>() {}.type))
                        }catch (e: Exception){
                            // malformed data leaves the list empty
                        }
                        withContext(Dispatchers.Main){
                            onLoaded.invoke(listGunItem)
                        }
                    }
                }
        }

    }
}
