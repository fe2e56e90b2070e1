/*
 * Gates a rate-prompt callback on a first-open flag, a reminder type and the last show time, all
 * read from SharePreferencesUtils.
 */
package com.alroren.entertainment.gun.simulator.utils

class HandleRate {
    companion object {
        var remindOneDayKey = "REMIND_ONE_DAY"
        var remindThreeDayKey = "REMIND_THREE_DAY"
        var hideRateKey = "HIDE_RATE"

        @JvmStatic
        fun showRateIfNeeded(cbShowRate: () -> Unit) {
            // The first call only clears the first-open flag, so the prompt never shows on that
            // call.
            if (SharePreferencesUtils.isFirstOpen()) {
                SharePreferencesUtils.setFirstOpen(false)
                return
            }
            when (SharePreferencesUtils.getTypeRemindRate()) {
                remindOneDayKey -> {
                    // One day is 86,400,000 ms and three days 259,200,000 ms, both within Int
                    // range; any unlisted type shows the prompt every call.
                    if (System.currentTimeMillis() - SharePreferencesUtils.getTimeShowRate() >= 3600 * 24 * 1000) cbShowRate()
                }
                remindThreeDayKey -> {
                    if (System.currentTimeMillis() - SharePreferencesUtils.getTimeShowRate() >=
                        3600 * 24 * 1000 * 3
                    ) {
                        cbShowRate()
                    }
                }
                hideRateKey -> {
                }
                else -> {
                    cbShowRate()
                }
            }
        }
    }
}
