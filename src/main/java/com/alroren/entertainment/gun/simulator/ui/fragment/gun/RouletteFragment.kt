/*
 * Runs a two-player roulette round around one chosen gun. initData forces landscape, loads the gun
 * image and muzzle effect, loads the sounds, and draws the chamber size and the hidden live index.
 * Each shoot takes one bullet off the adapter's unlockedCount. The shot hits only when that count
 * equals liveBulletIndex; a hit costs the shooter a life and shows the result after timed handler
 * posts, while a miss shows a status and then passes the turn. currentPlayer, the two life
 * counters, the shotInProgress gate and the adapter counts are shared between the click handlers,
 * the delayed callbacks and the revenge reset.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.gun

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import com.alroren.core.UniversalAdFactory
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.ext.logCounterFire
import com.alroren.entertainment.gun.ext.logEventWithId
import com.alroren.entertainment.gun.ext.logFirstBlood
import com.alroren.entertainment.gun.ext.logHeadShot
import com.alroren.entertainment.gun.ext.logShootMissed
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.FragmentGunRouletteBinding
import com.alroren.entertainment.gun.simulator.model.BaseGunModel
import com.alroren.entertainment.gun.simulator.model.ScifiGunModel
import com.alroren.entertainment.gun.simulator.ui.adapter.BulletAdapter
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogLoadingRoulette
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogRandomRoulette
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.utils.FlashUtils
import com.alroren.entertainment.gun.simulator.utils.ImageRotationHelper
import com.alroren.entertainment.gun.simulator.utils.OrientationUtils
import com.alroren.entertainment.gun.simulator.utils.ResUtils
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.utils.VibratorUtils
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import com.alroren.entertainment.gun.simulator.utils.loadResourceImage
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.random.Random
import com.alroren.entertainment.gun.simulator.utils.RotateTransformation

class RouletteFragment : BaseFragment<FragmentGunRouletteBinding>() {

    /**
     * Ids returned by soundPool loads; they stay null if soundPool is null when initData runs.
     */
    private var spinSoundId: Int? = null
    private var hitSoundId: Int? = null
    private var dangerSoundId: Int? = null
    private var survivalSoundId: Int? = null
    private var lossSoundId: Int? = null
    // The shot lands when the remaining bullet count reaches this index
    private var liveBulletIndex = 0
    private var recoilAnimation: Animation? = null
    private var flashAnimation: Animation? = null
    /**
     * Holds one of the two companion ids. The switchPlayer call in initData flips it to player two
     * before the random-start dialog can pick the player who moves first.
     */
    private var currentPlayer = PLAYER_ONE_ID
    /**
     * Placeholder only: initData replaces it with a draw from 6 to 10 before the first reload.
     */
    private var bulletCount = 10
    /**
     * Each player starts with two lives, so the summed lives read 4, then 3 after the first hit,
     * and so on; shoot's result branches test these sums.
     */
    private var remainingPlayer1 = 2
    private var remainingPlayer2 = 2
    private var emptySoundId: Int? = null
    private var shotSoundId: Int? = null
    private var selectedGun: BaseGunModel? = null
    private var gunAnimationDrawable: AnimationDrawable? = null
    private var vibrationEnabled = true

    private val adapterBullet by lazy { BulletAdapter() }
    /**
     * Set at the start of shoot and cleared only in switchPlayer, so taps during the delayed hit
     * or miss sequence are ignored by both shoot buttons.
     */
    private val shotInProgress = AtomicBoolean(false)

    override fun popBackStack() {
        // initData forces landscape, so portrait is restored before leaving.
        OrientationUtils(activity).setPortrait()
        super.popBackStack()
    }


    @SuppressLint("SetTextI18n")
    private fun updateBulletCount() {
        // Shows the bullets left, for example "x7" after three shots from a chamber of 10.
        binding?.title?.text = "x" + adapterBullet.unlockedCount.toString()
    }

    override fun bindListeners() {
        FirebaseHelper.logEventWithId("frag_roulette", selectedGun?.id)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun reload() {
        adapterBullet.unlockedCount = bulletCount
        // The index lies in 0 until bulletCount, so exactly one shot per reload lands. With 8
        // bullets and index 3, the count falls 7, 6, 5, 4, 3, so the fifth shot hits; index 0
        // makes the last bullet live.
        liveBulletIndex = Random(System.currentTimeMillis()).nextInt(bulletCount)
        updateBulletCount()
        adapterBullet.notifyDataSetChanged()
    }

    override fun initViews() {
        binding?.btnShoot1?.setOnSafeClick {
            if (currentPlayer == PLAYER_ONE_ID && !shotInProgress.get()) {
                shoot(PLAYER_ONE_ID)
            }
        }
        binding?.btnShoot2?.setOnSafeClick {
            if (currentPlayer == PLAYER_TWO_ID && !shotInProgress.get()) {
                shoot(PLAYER_TWO_ID)
            }
        }
        binding?.btnRevenge?.setOnSafeClick {
            closeActivityOverlay()
            // When a player is out, lives, icons and the ad banner are reset and the random-start
            // dialog runs. Otherwise only an interstitial is shown. Both paths reload, which
            // redraws the live index but keeps the same chamber size.
            if (remainingPlayer2 == 0 || remainingPlayer1 == 0) {
                remainingPlayer1 = 2
                remainingPlayer2 = 2
                binding?.ivLivesPlayer2?.setImageResource(R.drawable.s3)
                binding?.ivLivesPlayer1?.setImageResource(R.drawable.s3)
                binding?.btnRevenge?.setImageResource(R.drawable.E0)
                binding?.flAdBanner2?.showView()
                showDialogRandom()
            } else {
                UniversalAdFactory.showInterstitial(activity)
            }
            reload()
            binding?.llStatus?.hideView()
        }

        UniversalAdFactory.createBannerAd(activity, binding?.flAdBanner1, false)
        UniversalAdFactory.createBannerAd(activity, binding?.flAdBanner2, false)

    }

    private fun switchPlayer() {
        // Clearing the gate here releases the next shot only once the turn has changed hands.
        shotInProgress.set(false)
        // This toggles the turn and flips gunRouletteTable horizontally toward the side whose
        // turn it is: -1 for player one, 1 for player two.
        if (currentPlayer == PLAYER_ONE_ID) {
            binding?.btnShoot2?.setImageResource(R.drawable.E0)
            binding?.btnShoot1?.setImageResource(R.drawable.F0)
            binding?.res2?.alpha = 0.5f
            binding?.res3?.alpha = 1f
            currentPlayer = PLAYER_TWO_ID
            binding?.gunRouletteTable?.scaleX = 1f
        } else {
            binding?.btnShoot1?.setImageResource(R.drawable.E0)
            binding?.btnShoot2?.setImageResource(R.drawable.F0)
            binding?.res2?.alpha = 1f
            binding?.res3?.alpha = 0.5f
            currentPlayer = PLAYER_ONE_ID
            binding?.gunRouletteTable?.scaleX = -1f
        }
    }

    override fun onPause() {
        // Stops any flash loop left running by a hit while the screen is paused.
        FlashUtils.getInstance().stopFlash(context)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Without a gun the screen cannot work, so it returns to the SelectGunFragment entry. With
        // flags 0 that entry stays on the stack and only the entries above it are popped.
        if (selectedGun == null || TextUtils.isEmpty(selectedGun?.id)) {
            OrientationUtils(activity).setPortrait()
            activity?.supportFragmentManager?.popBackStack("SelectGunFragment", 0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun shoot(player: Int) {
        // Recoil and vibration run before the outcome is known, so every shot feels the same.
        binding?.ivGun?.startAnimation(recoilAnimation)
        if (vibrationEnabled)
            VibratorUtils.vibrate(context)
        shotInProgress.set(true)
        adapterBullet.unlockedCount -= 1
        if (adapterBullet.unlockedCount == liveBulletIndex) {
            // Stopping first makes the effect replay from its first frame, because start does
            // nothing on an AnimationDrawable that is already running.
            gunAnimationDrawable?.stop()
            gunAnimationDrawable?.start()
            binding?.viewBackground?.startAnimation(flashAnimation)
            FlashUtils.startFlashLoop(context, SharePreferencesUtils.isKeyCheckSwitchFlash())
            playSound(shotSoundId)
            // Timing on a hit: the shot sound plays at 0 ms, the spin sound at 300 ms, and lives
            // and the result at 800 ms.
            handler.postDelayed({
                playSound(spinSoundId)
            }, 300)
            handler.postDelayed({
                FlashUtils.startTimedFlash(context, SharePreferencesUtils.isKeyCheckSwitchFlash())
                if (player == PLAYER_ONE_ID) {
                    // One life left shows r3 and none shows t3.
                    remainingPlayer1--
                    if (remainingPlayer1 == 0)
                        binding?.ivLivesPlayer1?.setImageResource(R.drawable.t3)
                    else binding?.ivLivesPlayer1?.setImageResource(R.drawable.r3)
                } else {
                    remainingPlayer2--
                    if (remainingPlayer2 == 0)
                        binding?.ivLivesPlayer2?.setImageResource(R.drawable.t3)
                    else binding?.ivLivesPlayer2?.setImageResource(R.drawable.r3)

                }


                // The result and revenge button appear 10 ms later, or 2000 ms later when the game
                // is over.
                var delay = 10L
                // These branches are checked in order. A sum of 3 can only be 2 and 1, the first
                // hit of a game. Equal counts after that mean 1 and 1, a counter hit. Otherwise
                // one side has reached 0.
                if (remainingPlayer2 + remainingPlayer1 == 3) {
                    playSound(survivalSoundId)
                    binding?.result?.text = context?.getString(R.string.t0)
                    binding?.ivStatus?.setImageResource(R.drawable.I2)

                    // Adding 1 undoes the decrement, so this logs the count before the shot: with
                    // the live index at 3, it logs 4.
                    FirebaseHelper.logFirstBlood(adapterBullet.unlockedCount + 1)

                } else if (remainingPlayer2 == remainingPlayer1) {
                    playSound(dangerSoundId)
                    binding?.result?.text = context?.getString(R.string.t0)
                    binding?.ivStatus?.setImageResource(R.drawable.N0)

                    FirebaseHelper.logCounterFire(adapterBullet.unlockedCount + 1)

                } else if (remainingPlayer2 == 0 || remainingPlayer1 == 0) {
                    binding?.result?.text = context?.getString(R.string.h0)
                    binding?.btnRevenge?.setImageResource(R.drawable.D0)
                    playSound(lossSoundId)
                    binding?.flAdBanner2?.hideView()
                    binding?.ivStatus?.setImageResource(R.drawable.L2)
                    delay = 2000L

                    // The second argument is the player who lost: 2 when player two is out,
                    // otherwise 1.
                    FirebaseHelper.logHeadShot(adapterBullet.unlockedCount + 1, if (remainingPlayer2 == 0) 2 else 1)

                }
                handler.postDelayed({
                    binding?.result?.showView()
                    binding?.btnRevenge?.showView()
                }, delay)
                binding?.llStatus?.showView()
                // The turn passes and the gate clears even when the game is over; further shots
                // then wait on the revenge reset.
                switchPlayer()
            }, 800)
        } else {
            // On a miss the empty click plays at once. At 800 ms the status appears with the
            // result and revenge hidden, and 2000 ms after that the turn switches, so the gate
            // stays held about 2.8 s.
            FirebaseHelper.logShootMissed(adapterBullet.unlockedCount + 1)

            playSound(emptySoundId)
            handler.postDelayed({
                playSound(hitSoundId)
                binding?.ivStatus?.setImageResource(R.drawable.W7)
                binding?.llStatus?.showView()
                binding?.btnRevenge?.hideView()
                binding?.result?.hideView()
                handler.postDelayed({
                    switchPlayer()
                    binding?.llStatus?.hideView()
                }, 2000)
            }, 800)
        }
        // Runs right after the callbacks are scheduled, so the bullet row and count update before
        // any delayed effect.
        adapterBullet.notifyDataSetChanged()
        updateBulletCount()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // popBackStack and the no-gun path in onResume set portrait again.
        OrientationUtils(activity).setLandscape()
        // The loading dialog's callback opens the random-start dialog, so the first mover is
        // chosen after loading.
        showLoading()
        vibrationEnabled = SharePreferencesUtils.isKeyCheckSwitchVibrator()
        // With no gun everything in this block is skipped; onResume then leaves the screen.
        selectedGun?.let { gun ->
            binding?.ivGun?.loadAssetImage(
                context,
                gun.image,
                RequestOptions().transform(RotateTransformation(270f))
            ) {
                binding?.ivGun?.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).let {
                        // Height and width are swapped because the image is drawn rotated by 270
                        // degrees.
                        it.dimensionRatio = "${gun.height_image}:${gun.width_image}"
                        layoutParams = it
                    }
                }
                binding?.ivGun?.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself means the muzzle offset is computed once, from the first
                        // layout after the ratio change.
                        binding?.ivGun?.removeOnLayoutChangeListener(this)

                        // Align the muzzle effect with the barrel of the laid-out gun image
                        binding?.animGun?.apply {
                            // The muzzle centre sits 1/5 down the gun for image_style_14 assets
                            // and 9/25 down for the rest. With a gun 500 high and an effect 100
                            // high, 500*9/25 - 50 = 130 becomes the top margin. A negative value,
                            // such as -20, instead shrinks the effect height by 40.
                            val bulletDistanceFromTop =
                                if (gun.image.startsWith("gun/image_style_14/")) {
                                    binding?.ivGun?.height!! * 1 / 5 - binding?.animGun?.height!! / 2
                                } else {
                                    binding?.ivGun?.height!! * 9 / 25 - binding?.animGun?.height!! / 2
                                }
                            (layoutParams as ConstraintLayout.LayoutParams).let {
                                if (bulletDistanceFromTop > 0)
                                    it.topMargin = bulletDistanceFromTop
                                else it.height -= abs(bulletDistanceFromTop) * 2
                                layoutParams = it
                            }
                        }
                    }

                })
                context?.let {
                    // Sci-fi guns use their own effect; others use the saved bullet animation. A
                    // lookup result of 0 falls back to R.drawable.b, and the frames are rotated by
                    // 270 degrees to match the gun image.
                    val drawable = if (gun is ScifiGunModel) {
                        ResUtils.getDrawableId(it, gun.effect)
                    } else {
                        ResUtils.getDrawableId(
                            it,
                            SharePreferencesUtils.getBulletAnimation()
                        )
                    }

                    gunAnimationDrawable =
                        ImageRotationHelper(it).createRotatedAnimation(
                            if (drawable != 0) drawable else R.drawable.b,
                            270f
                        )
                    binding?.animGun?.setImageDrawable(gunAnimationDrawable)
                }
                // Loaded only inside the image callback, so it stays null until the gun image has
                // loaded.
                flashAnimation = AnimationUtils.loadAnimation(context, R.anim.animFadeIn)
            }
            try {
                // The gun's sound asset is loaded through an asset descriptor that use closes
                // afterwards; any failure falls back to the bundled R.raw.g.
                shotSoundId = context?.assets?.openFd(gun.sound).use { soundPool?.load(it, 0) }
            } catch (e: Exception) {
                shotSoundId = soundPool?.load(context, R.raw.g, 0)
            }

            // Switches the bullet row to its highlighted look for sci-fi guns.
            adapterBullet.highlighted = gun is ScifiGunModel
        }
        // The range is inclusive, so the chamber holds 6 to 10 bullets. It is drawn once per
        // initData, and revenge keeps the same count.
        bulletCount = (6..10).random()
        // The adapter gets the chamber size before reload sets unlockedCount and the live index
        // against it.
        adapterBullet.count = bulletCount
        reload()
        binding?.recyclerView?.adapter = adapterBullet
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        loadSounds()
        recoilAnimation = AnimationUtils.loadAnimation(context, R.anim.animSlideIn)
        // Gives player two the turn and sets the button images, label alpha and table flip to
        // match, until the random-start dialog changes the turn.
        switchPlayer()
        // Labels read as the j0 string followed by the player number.
        binding?.res0?.text = context?.getString(R.string.j0) + " 1"
        binding?.res1?.text = context?.getString(R.string.j0) + " 2"
        // INVISIBLE rather than GONE keeps the effect's size, so the layout-change offset still
        // computes from a real height.
        binding?.animGun?.visibility =
            if (SharePreferencesUtils.isKeyCheckSwitchEffect()) View.VISIBLE else View.INVISIBLE
        // The saved background depends on the gun type. An empty value skips loading, and load
        // errors are swallowed so the screen still opens. The image is capped at 1000 by 1000 and
        // rotated by 270 degrees.
        val imgBackground =
            if (selectedGun is ScifiGunModel) SharePreferencesUtils.getBackgroundScifiGun() else SharePreferencesUtils.getBackgroundGun()
        if (!TextUtils.isEmpty(imgBackground))
            try {
                binding?.viewBackground?.loadResourceImage(
                    context,
                    imgBackground,
                    requestOptions = RequestOptions().override(1000, 1000).transform(
                        RotateTransformation(270f)
                    )
                )
            } catch (_: Exception) {
            }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentGunRouletteBinding {
        return FragmentGunRouletteBinding.inflate(inflater, container, false)
    }

    private fun loadSounds() {
        // These load at priority 1, above the gun's shot sound, which loads at priority 0.
        spinSoundId = soundPool?.load(context, R.raw.l, 1)
        hitSoundId = soundPool?.load(context, R.raw.m, 1)
        dangerSoundId = soundPool?.load(context, R.raw.b, 1)
        survivalSoundId = soundPool?.load(context, R.raw.d, 1)
        lossSoundId = soundPool?.load(context, R.raw.h, 1)
        emptySoundId = soundPool?.load(context, R.raw.n, 1)
    }

    private fun showDialogRandom() {
        // The callback stores the other player's id and then calls switchPlayer, which flips it
        // back, so the chosen player moves first and the buttons and table follow.
        addFragmentInActivity(DialogRandomRoulette.newInstance(cb = { player ->
            currentPlayer = if (player == PLAYER_ONE_ID) PLAYER_TWO_ID else PLAYER_ONE_ID
            switchPlayer()
        }), R.id.Q)
    }

    private fun showLoading() {
        // Both dialogs go into the same activity container R.id.Q.
        addFragmentInActivity(DialogLoadingRoulette.newInstance(cb = this::showDialogRandom), R.id.Q)
    }

    companion object {
        const val TAG = "RouletteFragment"
        const val PLAYER_ONE_ID = 401
        const val PLAYER_TWO_ID = 512

        /**
         * Sets selectedGun; an instance made without a gun leaves the screen at its first
         * onResume.
         */
        fun newInstance(itemGun: BaseGunModel?) = RouletteFragment().apply {
            selectedGun = itemGun
        }
    }

}
