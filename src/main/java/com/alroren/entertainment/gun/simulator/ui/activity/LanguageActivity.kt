/*
 * Lets the user pick an app language from a searchable list, save it, and move on to MainActivity.
 * In initView the adapter is attached, then LanguageSingleton's loadLanguage callback copies its
 * models into both allLanguages and filteredLanguages, refreshes the adapter and scrolls to the
 * saved code. Typing posts runnableSearch behind a 250 ms debounce, which refills
 * filteredLanguages in place from allLanguages. Tapping an item only updates selectedLanguageCode;
 * nothing is written to preferences until the toolbar menu button is clicked, which also may show
 * an interstitial before finishing.
 */
package com.alroren.entertainment.gun.simulator.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alroren.core.UniversalAdFactory
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.entertainment.gun.ext.isInterLanguageEnabled
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.ads.NativeAdHelper
import com.alroren.entertainment.gun.simulator.databinding.FragmentLanguageBinding
import com.alroren.entertainment.gun.simulator.model.LanguageModel
import com.alroren.entertainment.gun.simulator.ui.adapter.LanguageAdapter
import com.alroren.entertainment.gun.simulator.utils.AdsCallbackSingleton
import com.alroren.entertainment.gun.simulator.utils.LanguageSingleton
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class LanguageActivity() : BaseActivity<FragmentLanguageBinding>() {
    companion object {
        const val TAG = "LanguageActivity"
    }

    /**
     * Read from the intent extra keyed by TAG in initView; a missing extra means false, so the
     * native ad block is hidden.
     */
    private var adsEnabled = false
    /**
     * Holds the latest text from afterTextChanged and is read only when runnableSearch runs, so
     * only the text present after the debounce delay is filtered.
     */
    var searchText = ""
    private val filteredLanguages: ArrayList<LanguageModel> = ArrayList()
    /**
     * Set from preferences at construction and again in initView, changed by item taps, and
     * persisted only by the menu button handler.
     */
    private var selectedLanguageCode = SharePreferencesUtils.getLanguage()
    private val allLanguages = ArrayList<LanguageModel>()
    /**
     * Lazy, so it is built on first access in initView; the click lambda reads binding only when
     * an item is clicked.
     */
    private val languageAdapter by lazy {
        LanguageAdapter(filteredLanguages) { languageModel: LanguageModel ->
            performClickFeedback()
            hideKeyboard(this, binding.editText)
            selectedLanguageCode = languageModel.languageCode
        }
    }


    private val runnableSearch = object : Runnable {
        @SuppressLint("NotifyDataSetChanged")
        override fun run() {
            // filteredLanguages is a val handed to LanguageAdapter, so it is cleared and refilled
            // rather than reassigned. Matching ignores case: "en" keeps "English" and "French" but
            // drops "Deutsch".
            filteredLanguages.clear()
            if (searchText.isEmpty()) {
                filteredLanguages.addAll(allLanguages)
            } else {
                filteredLanguages.addAll(allLanguages.filter {
                    it.languageName.contains(searchText, true)
                })
            }
            // INVISIBLE keeps txtPick's layout space when results exist, so the list does not
            // shift as the message toggles.
            if (filteredLanguages.isEmpty()) {
                binding.txtPick.visibility = View.VISIBLE
            } else {
                binding.txtPick.visibility = View.INVISIBLE
            }
            languageAdapter.notifyDataSetChanged()
        }
    }

    private fun logScreenEvent() {
        FirebaseHelper.logEvent("frag_language")
    }


    override fun createBinding(): FragmentLanguageBinding {
        return FragmentLanguageBinding.inflate(layoutInflater)
    }

    /**
     * Gives the adapter the current code, then looks it up in the filtered list; a missing code
     * gives -1, which fails the indices check, so no scroll happens. post defers the scroll until
     * after the pending layout from notifyDataSetChanged.
     */
    private fun scrollToSelectedLanguage() {
        languageAdapter.selectedLanguageCode = selectedLanguageCode
        val index = filteredLanguages.indexOfFirst { it.languageCode == selectedLanguageCode }
        if (index in filteredLanguages.indices) {
            binding.recyclerView.post {
                binding.recyclerView.scrollToPosition(index)
            }

        }
    }

    /**
     * With a null context the manager is null and the keyboard stays up, but focus is still
     * cleared; a null view does nothing.
     */
    fun hideKeyboard(context: Context?, view: View?) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (view != null) {
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    /**
     * Both lists come from the same source; filteredLanguages is reset to the full list regardless
     * of any current searchText.
     */
    private fun loadLanguages() {
        filteredLanguages.clear()
        filteredLanguages.addAll(LanguageSingleton.getInstance().languageModels)
        allLanguages.clear()
        allLanguages.addAll(LanguageSingleton.getInstance().languageModels)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView() {
        adsEnabled = intent.getBooleanExtra(TAG, false)
        selectedLanguageCode = SharePreferencesUtils.getLanguage()
        binding.recyclerView.adapter = languageAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Adapter and layout manager are set before this so the refresh and scroll in the callback
        // have a target.
        LanguageSingleton.getInstance().loadLanguage {
            loadLanguages()
            languageAdapter.notifyDataSetChanged()
            scrollToSelectedLanguage()
        }
        // Returns false so the touch still reaches the list and scrolling works; it only hides the
        // keyboard.
        binding.recyclerView.setOnTouchListener { v, event ->
            hideKeyboard(this, binding.editText)
            false
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString()
                // Debounce the search while the user is typing
                handler.removeCallbacks(runnableSearch)
                // Typing three characters 100 ms apart cancels each pending run, so filtering
                // happens once, 250 ms after the last one.
                handler.postDelayed(runnableSearch, 250)
            }
        })

        if (adsEnabled) {
            NativeAdHelper.loadAd(
                this, binding.layoutAds.nativeAdView,
                idAds = getString(R.string.native_language)
            )
        } else {
            binding.layoutAds.root.hideView()
        }

        // Consumes only the ACTION_DOWN of Enter to hide the keyboard; other keys and the key-up
        // fall through as unhandled.
        binding.editText.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard(this, binding.editText)
                return@OnKeyListener true
            }
            false
        })

        binding.toolbar.backButton.hideView()

        binding.toolbar.title.setText(R.string.language)
        binding.toolbar.menuButton.setImageResource(R.drawable.ic_done)
        // Posted so the gravity is applied after the title view is laid out.
        binding.toolbar.title.post {
            binding.toolbar.title.setGravity(Gravity.CENTER)
        }
    }


    override fun addEvent() {


        // Saves the language and the done flag before starting MainActivity. When the remote flag
        // is on, the state is set to SHOWING first, so MainActivity's initView registers a
        // callback instead of prompting at once; both ad close and load failure call
        // notifyAdsDone, so that wait ends either way. interval = 0 passes no spacing between
        // interstitials.
        binding.toolbar.menuButton.setOnClickListener {
            performClickFeedback()
            SharePreferencesUtils.setLanguage(selectedLanguageCode)
            SharePreferencesUtils.setLanguageDone()
            startActivity(Intent(this, MainActivity::class.java))
            if (RemoteConfigHelper.isInterLanguageEnabled()) {
                AdsCallbackSingleton.getInstance().setAdsState(AdsCallbackSingleton.AdsState.SHOWING)
                UniversalAdFactory.showInterstitialWithInterval(
                    this, object : AdListener() {
                        override fun onAdClosed() {
                            super.onAdClosed()
                            AdsCallbackSingleton.getInstance().notifyAdsDone()
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            AdsCallbackSingleton.getInstance().notifyAdsDone()
                        }

                    }, interval = 0
                )
            }
            // Removes this screen so back from MainActivity does not return here.
            finish()
        }



        // Logged on each addEvent call, alongside registering the click handler.
        logScreenEvent()
    }
}
