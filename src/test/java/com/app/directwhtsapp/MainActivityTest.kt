/*
 * Drives MainActivity under Robolectric by filling its views, clicking buttons and checking the
 * intents it starts. whatsApp registers a fake com.whatsapp activity with a given filter, so tests
 * can show nothing launches before it exists; pickImage runs the attachment flow through a
 * separately built SendImage screen.
 */
package com.app.directwhtsapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    val main = Robolectric.setupActivity(MainActivity::class.java)
    val image = Uri.parse("content://images/1")

    fun whatsApp(filter: IntentFilter) {
        val app = ComponentName("com.whatsapp", "Main")
        val apps = shadowOf(main.packageManager)
        // Implicit intents passed to startActivity resolve only against filters with
        // CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        apps.addActivityIfNotPresent(app)
        apps.addIntentFilterForActivity(app, filter)
    }

    @Test
    fun sendOpensWhatsAppChat() {
        main.countryCodePicker.setText("+91")
        main.etxMobileNo.setText("98765 43210")
        main.etxMessage.setText("a&b")
        main.btnSend.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        whatsApp(IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        main.btnSend.performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp", sent.`package`)
        // From "+91" and "98765 43210" the plus and space are dropped to give 919876543210, and
        // "&" is encoded as %26.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=a%26b", sent.dataString)
    }

    @Test
    fun emptyFieldIsFlagged() {
        main.btnSend.performClick()
        assertEquals(Color.RED, main.etxMobileNo.currentHintTextColor)
        // With the number filled, the empty message becomes the flagged field.
        main.etxMobileNo.setText("1")
        main.btnSend.performClick()
        assertEquals("Please enter your message", main.etxMessage.hint)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun clearEmptiesMessage() {
        main.etxMessage.setText("hi")
        main.imgClear.performClick()
        assertTrue(main.etxMessage.text.isEmpty())
    }

    @Test
    fun bannerAdLoads() {
        // The stub AdView always reports onAdLoaded, which MainActivity is expected to log under
        // this tag.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").any { it.msg == "onAdLoaded" })
    }

    fun pickImage(result: Int): Activity {
        main.btnAttachment.performClick()
        // SendImage is built from the intent the attachment button started, and its onCreate
        // launches the picker.
        val screen = Robolectric.buildActivity(SendImage::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pick = shadowOf(screen).nextStartedActivity
        assertEquals("image/*", pick.type)
        // The same image URI comes back for RESULT_CANCELED too, so only resultCode keeps the
        // cancel case from sharing.
        shadowOf(screen).receiveResult(pick, result, Intent().setData(image))
        assertTrue(screen.isFinishing)
        return screen
    }

    @Test
    fun attachmentSendsPickedImage() {
        whatsApp(IntentFilter(Intent.ACTION_SEND, "image/*"))
        assertNull(shadowOf(pickImage(Activity.RESULT_CANCELED)).nextStartedActivity)
        val sent = shadowOf(pickImage(Activity.RESULT_OK)).nextStartedActivity
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals(image, sent.getParcelableExtra(Intent.EXTRA_STREAM))
    }
}
