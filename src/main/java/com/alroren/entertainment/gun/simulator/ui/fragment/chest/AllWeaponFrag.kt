/*
 * Shows a list of weapons in one of two modes, chosen by the fragment argument: most-used or saved
 * favourites. In most-used mode, one usage query per weapon type is posted with a delay, and each
 * callback appends a title row plus a few entries to the shared items list under a lock. An atomic
 * counter counts finished callbacks so the list refreshes once, after all five types have
 * reported. In favourite mode, saved models are read per category and reloaded whenever the
 * activity's view model reports a favourite change. Tapping a row either opens a selection screen
 * for a title or opens the tapped weapon's own screen in the activity container.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.chest

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.alroren.core.UniversalAdFactory
import com.alroren.core.bads.SmartInterstitialAd
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.ads.NativeAdHelper
import com.alroren.entertainment.gun.simulator.databinding.FragAllWeaponBinding
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.model.BombModel
import com.alroren.entertainment.gun.simulator.model.GunModelItem
import com.alroren.entertainment.gun.simulator.model.PhotonLightModel
import com.alroren.entertainment.gun.simulator.model.ScifiGunModel
import com.alroren.entertainment.gun.simulator.model.StunGunModel
import com.alroren.entertainment.gun.simulator.model.TitleModel
import com.alroren.entertainment.gun.simulator.ui.adapter.AllWeaponAdapter
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseSelectFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.MainFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.bomb.BombFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.bomb.SelectBombFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.GunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.ScifiGunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.SelectGunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.SelectScifiGunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.light.LightSaberFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.light.SelectLightSaberFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.stungun.SelectStunGun
import com.alroren.entertainment.gun.simulator.ui.fragment.stungun.StunGunFragment
import com.alroren.entertainment.gun.simulator.utils.FavouritePreUtils
import com.alroren.entertainment.gun.simulator.utils.GunUtils
import com.alroren.entertainment.gun.simulator.utils.ViewUtils
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView
import com.alroren.entertainment.gun.simulator.viewmodel.MainViewModel
import java.util.concurrent.atomic.AtomicInteger

class AllWeaponFrag : BaseFragment<FragAllWeaponBinding>() {
    companion object {
        /**
         * Key under which newInstance stores the mode; initData reads it back, and any value other
         * than MOST_USED_TAG loads saved weapons, though isFavourite() is true only for
         * FAVOURITE_TAG.
         */
        const val ARG_KEY = "extra.weapon.frag"
        const val MOST_USED_TAG = "frag_most_used"
        const val FAVOURITE_TAG = "frag_favourite"

        fun newInstance(type: String): AllWeaponFrag {
            return AllWeaponFrag().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY, type)
                }
            }
        }
    }

    /**
     * Backing list shared with the adapter by reference, so every change to it needs a later
     * notifyDataSetChanged; most-used callbacks lock on this object while appending.
     */
    val items = arrayListOf<BaseModel>()
    /**
     * Counts completed most-used callbacks, including ones that returned no usages; it is never
     * reset in this class, so the refresh check fires only when it first reaches the number of
     * queried types.
     */
    val pendingCount = AtomicInteger(0)
    private val adapter: AllWeaponAdapter by lazy {
        AllWeaponAdapter(items) {
            // The click lambda receives an adapter position; the bounds check drops clicks whose
            // position no longer exists in items, for example after a reload cleared the list.
            if ((it in items.indices)) {
                closeActivityOverlay()
                val item = items[it]
                // Title rows open a selection screen for their category; every weapon model opens
                // its own screen in the activity container R.id.W0.
                when (item) {
                    is TitleModel -> {
                        openSelectFragment(item)
                    }

                    is GunModelItem -> {
                        addFragmentInActivityWithAds(
                            GunFragment.newInstance(item),
                            R.id.W0
                        )
                    }

                    is PhotonLightModel -> {
                        addFragmentInActivityWithAds(
                            LightSaberFragment.newInstance(item),
                            R.id.W0
                        )
                    }

                    is StunGunModel -> {
                        // The stun gun screen also receives whether the interstitial interval has
                        // passed, evaluated at the moment of the click.
                        addFragmentInActivityWithAds(
                            StunGunFragment.newInstance(
                                item,
                                SmartInterstitialAd.instance.isIntervalPassed()
                            ),
                            R.id.W0
                        )
                    }

                    is BombModel -> {
                        addFragmentInActivityWithAds(
                            BombFragment.newInstance(item),
                            R.id.W0
                        )
                    }

                    is ScifiGunModel -> {
                        addFragmentInActivityWithAds(
                            ScifiGunFragment.newInstance(item),
                            R.id.W0
                        )
                    }
                }
            }
        }
    }

    /**
     * Stays MOST_USED_TAG when no argument was supplied.
     */
    private var fragType: String = MOST_USED_TAG

    /**
     * Scoped to the activity, so favouriteChanges posted from other fragments of the same activity
     * reach this observer.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragAllWeaponBinding {
        return FragAllWeaponBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.btnClose.setOnSafeClick {
            closeActivityOverlay()
            // With flags 0, entries above MainFragment.TAG are popped while MainFragment itself
            // stays on the back stack.
            activity?.supportFragmentManager?.popBackStack(
                MainFragment.TAG,
                0
            )
        }
    }

    override fun bindListeners() {

    }

    fun isFavourite() = fragType == FAVOURITE_TAG

    @SuppressLint("NotifyDataSetChanged")
    override fun onResumed() {
        // Also used as the completion step of most-used loading: an empty list hides the banner,
        // shows the empty layout and loads a shimmer native ad; otherwise the empty layout is
        // hidden.
        if (items.isEmpty()) {
            binding.bannerNative.hideView()
            binding.layoutEmpty.showView()
            binding.tvTitle.text = context?.getString(R.string.p)
            NativeAdHelper.loadShimmerAd(
                activity,
                R.layout.I,
                binding.shimmerBinding.shimmerLayout,
                binding.shimmerBinding.contentLayout,
                true
            )
        } else {
            binding.layoutEmpty.hideView()
        }
        // The loading indicator is hidden in both branches, so an empty result still ends the
        // loading state.
        binding.loadingWeapon.hideView()
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        // If the context is null the adapter is not attached, but the loading below still runs.
        context?.apply {
            binding.rvWeapon.adapter = adapter
            binding.rvWeapon.layoutManager =
                ViewUtils.createOtherSpanLayoutManager(this, binding.rvWeapon.adapter)
        }

        fragType = arguments?.getString(ARG_KEY) ?: fragType
        if (fragType == MOST_USED_TAG) {
            binding.toolbar.title.text = context?.getString(R.string.W)
            handleListWeaponMostUsed()
            // The banner is requested right away, before any usages arrive; onResumed hides it
            // again if the list ends up empty.
            UniversalAdFactory.createBannerAd(activity, binding.bannerNative)
        } else {
            binding.toolbar.title.text = context?.getString(R.string.E)
            loadSavedWeapons()
        }
        // Bound to the view lifecycle; only a true value reloads, and only in favourite mode.
        mainViewModel.favouriteChanges.observe(viewLifecycleOwner) {
            if (isFavourite() && it) {
                loadSavedWeapons()
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun loadSavedWeapons() {
        // Rebuilds the list synchronously from scratch; with a null context the list stays cleared
        // and no view is updated.
        items.clear()
        context?.apply {
            // This order fixes the order of sections; the ids match the ones openSelectFragment
            // switches on.
            val list = arrayListOf("gun", "sci_fi_gun", "explosion", "taser_gun", "light_saber")
            list.forEach { id ->
                val itemList = FavouritePreUtils.getFavouriteModels(this, id)
                if(itemList.isNotEmpty()) {
                    val item = TitleModel().apply {
                        this.id = id
                        // "light_saber" has no branch of its own and takes the else name.
                        this.name = when (id) {
                            "gun" -> getString(R.string.N)
                            "taser_gun" -> getString(R.string.C0)
                            "sci_fi_gun" -> getString(R.string.u0)
                            "explosion" -> getString(R.string.D)
                            else -> getString(R.string.T)
                        }
                    }
                    items.add(item)
                    // At most four favourites per category: six saved guns give one title and four
                    // gun rows.
                    items.addAll(itemList.take(4))
                }
            }
            if (items.isEmpty()) {
                binding.bannerNative.hideView()
                binding.layoutEmpty.showView()
                NativeAdHelper.loadShimmerAd(
                    activity,
                    R.layout.I,
                    binding.shimmerBinding.shimmerLayout,
                    binding.shimmerBinding.contentLayout,
                    true
                )
            } else {
                binding.layoutEmpty.hideView()
                // The banner is created only when at least one favourite exists.
                UniversalAdFactory.createBannerAd(activity, binding.bannerNative)
            }
            binding.loadingWeapon.hideView()
            adapter.notifyDataSetChanged()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleListWeaponMostUsed() {
        // These fresh instances serve only as type markers for the usage query and the title
        // mapping.
        val dataList = arrayListOf<BaseModel>(
            GunModelItem(),
            ScifiGunModel(),
            BombModel(),
            StunGunModel(),
            PhotonLightModel()
        )
        // Delays are 0 ms for guns, 100 for sci-fi guns, 200 for bombs, 300 for stun guns and 500
        // for light sabers; sections are appended in the order the callbacks run, which the delays
        // influence but the shown code does not fix.
        dataList.forEach {
            // Stagger the loading of each weapon type
            val delay = when (it) {
                is PhotonLightModel -> {
                    500L
                }

                is ScifiGunModel -> {
                    100L
                }

                is BombModel -> {
                    200L
                }

                is StunGunModel -> {
                    300L
                }

                else -> {
                    0L
                }
            }
            handler.postDelayed({
                loadMostUsedItem(it, dataList)
            }, delay)
        }

    }

    /**
     * Queries the top usages for one weapon type and appends that type's section; dataList is
     * passed only so its size can tell when the last type has reported.
     */
    private fun loadMostUsedItem(
        model: BaseModel,
        dataList: ArrayList<BaseModel>
    ) {
        GunUtils.getTopFuture(model) { usages ->
            synchronized(items) {
                if (usages.isNotEmpty()) {
                    val item = TitleModel().let { title ->
                        title.name = context?.run {
                            when (model) {
                                is PhotonLightModel -> {
                                    title.id = "light_saber"
                                    getString(R.string.T)
                                }

                                is ScifiGunModel -> {
                                    title.id = "sci_fi_gun"
                                    getString(R.string.u0)
                                }

                                is BombModel -> {
                                    title.id = "explosion"
                                    getString(R.string.D)
                                }

                                is StunGunModel -> {
                                    title.id = "taser_gun"
                                    getString(R.string.C0)
                                }

                                else -> {
                                    title.id = "gun"
                                    getString(R.string.N)
                                }
                            }
                        } ?: ""
                        title
                    }
                    items.add(item)
                    // When the last usage is a light saber only two entries are kept, otherwise
                    // four: five light saber usages give two rows, three gun usages give three.
                    items.addAll(if (usages.last() is PhotonLightModel) usages.take(2) else usages.take(4))
                }
            }
            // Refresh once every weapon type has reported its usages
            if (pendingCount.incrementAndGet() == dataList.size) {
                // When the fragment is not resumed, the refresh is not run against its views;
                // pendingResume is set instead.
                if (isResumed.get()) onResumed() else pendingResume.set(true)
            }
        }
    }

    /**
     * Maps a title id to a sample model of that type and to a tag for the selection screen, using
     * favourite tags in favourite mode and top tags otherwise; "sci_fi_gun" and any unknown id
     * fall to the sci-fi branch.
     */
    private fun openSelectFragment(item: TitleModel) {
        val typeTag: String
        val data = when (item.id) {
            "gun" -> {
                typeTag = if (isFavourite()) SelectGunFragment.FAVOURITE_TAG else SelectGunFragment.TOP_TAG
                GunModelItem()
            }

            "taser_gun" -> {
                typeTag = if (isFavourite()) SelectStunGun.favouriteTag else SelectStunGun.topTag
                StunGunModel()
            }

            "explosion" -> {
                typeTag = if (isFavourite()) SelectBombFragment.FAVOURITE_TAG else SelectBombFragment.TOP_TAG
                BombModel()
            }

            "light_saber" -> {
                typeTag = if (isFavourite()) SelectLightSaberFrag.FAVOURITE_TAG else SelectLightSaberFrag.TOP_TAG
                PhotonLightModel()
            }

            else -> {
                typeTag = if (isFavourite()) SelectScifiGunFragment.FAVOURITE_TAG else SelectScifiGunFragment.TOP_TAG
                ScifiGunModel()
            }
        }
        // The selection screen opens in the same container as the weapon screens.
        addFragmentInActivityWithAds(
            BaseSelectFrag.newInstance(typeTag, data),
            R.id.W0
        )
    }

}
