// Stand-in for what kotlin-android-extensions would generate from activity_main.xml.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.*
import com.app.directwhtsapp.R
import com.google.android.gms.ads.AdView
import com.hbb20.CountryCodePicker

/**
 * Looks the view up on each access; the generated synthetic property caches it per activity.
 */
val Activity.adView get() = findViewById<AdView>(R.id.adView)!!
val Activity.btnSend get() = findViewById<Button>(R.id.btnSend)!!
val Activity.btnAttachment get() = findViewById<Button>(R.id.btnAttachment)!!
val Activity.imgClear get() = findViewById<ImageView>(R.id.imgClear)!!
val Activity.etxMobileNo get() = findViewById<EditText>(R.id.etxMobileNo)!!
val Activity.etxMessage get() = findViewById<EditText>(R.id.etxMessage)!!
val Activity.countryCodePicker get() = findViewById<CountryCodePicker>(R.id.countryCodePicker)!!
