package com.alroren.entertainment.gun.simulator.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    @SuppressLint("SimpleDateFormat")
    fun formatTime(time: Long): String {
        val date = Date(time)
        // "mm:ss" wraps each hour, e.g. 3,725,000 ms gives "02:05". Digits follow the saved
        // language.
        val format = SimpleDateFormat("mm:ss", Locale(SharePreferencesUtils.getLanguage()))
        // A duration, not a time of day: no zone offset is applied.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }
}
