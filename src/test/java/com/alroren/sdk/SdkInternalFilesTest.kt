/*
 * Calls bundled ad SDK code directly, with one round trip per test. The first builds audio
 * attributes, converts them to the platform type and reads them back from a Bundle. The second
 * gives a video player a temporary file and checks that its events reach a listener in order. The
 * third checks that a show-started notice delivers its placement id.
 */
package com.alroren.sdk

import android.media.AudioAttributes
import android.os.Bundle
import android.os.Looper
import com.applovin.impl.l1
import com.bykv.vk.openvk.component.video.OXt.ErO.OXt
import com.bykv.vk.openvk.component.video.OXt.ErO.gQ
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.domain.notifyShowStarted
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SdkInternalFilesTest {

    @Test
    fun audioAttributesAreBuiltAndReadBackFromABundle() {
        val built = l1.b().b(AudioAttributes.CONTENT_TYPE_MUSIC).c(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
            .d(AudioAttributes.USAGE_GAME).a(AudioAttributes.ALLOW_CAPTURE_BY_NONE).a()
        val platform = built.a()
        assertEquals(AudioAttributes.CONTENT_TYPE_MUSIC, platform.contentType)
        assertEquals(AudioAttributes.USAGE_GAME, platform.usage)
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_NONE, platform.allowedCapturePolicy)
        // Only the given bit is required, so other bits in flags do not fail the check.
        assertTrue(platform.flags and AudioAttributes.FLAG_AUDIBILITY_ENFORCED != 0)

        // Only keys "0" and "2" are filled, and they are read back as a and c; the other two
        // fields are left out so their defaults show.
        val bundle = Bundle().apply { putInt("0", AudioAttributes.CONTENT_TYPE_MUSIC); putInt("2", AudioAttributes.USAGE_GAME) }
        val read = l1.h.a(bundle) as l1
        assertEquals(AudioAttributes.CONTENT_TYPE_MUSIC, read.a)
        assertEquals(0, read.b) // missing flags: the default
        assertEquals(AudioAttributes.USAGE_GAME, read.c)
        assertEquals(1, read.d) // missing capture policy: the default
        // A builder with nothing set is expected to give a value equal to g.
        assertEquals(l1.g, l1.b().a())
    }

    @Test
    fun theVideoPlayerPlaysAFileAndTellsItsListeners() {
        // Every source reports 500 ms of media with no preparation delay, so the one idle second
        // below covers both preparation and completion.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val file = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(64)) }
        val events = mutableListOf<String>()
        val player = gQ()
        player.setListener(object : OXt.Listener {
            // Playback starts only from onPrepared, so completion can only follow preparation,
            // which fixes the order asserted below.
            override fun onPrepared(player: OXt) { events += "prepared"; player.JGp() }
            override fun onCompletion(player: OXt) { events += "completed" }
        })
        player.OXt("file://" + file.path)
        player.en()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("prepared", "completed"), events)
        player.NlF()
    }

    @Test
    fun aShowStartReachesTheListener() {
        var started: String? = null
        val listeners = Listeners(IUnityAdsShowListener { placementId -> started = placementId })
        // runBlocking waits for the call to finish, so started is set before the assertion reads
        // it.
        runBlocking { notifyShowStarted(listeners, "Interstitial_Android") }
        assertEquals("Interstitial_Android", started)
    }
}
