package com.app.directwhtsapp

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_main.*

import java.net.URLEncoder

class MainActivity : AppCompatActivity() {
    val TAG = "MainActivity";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this)
        showAds()

        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.e(TAG,"onAdLoaded");
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Code to be executed when an ad request fails.
                Log.e(TAG,"onAdFailedToLoad"+errorCode);
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.e(TAG,"onAdOpened");
            }

            override fun onAdClicked() {
// Code to be executed when the user clicks on an ad.
                Log.e(TAG,"onAdClicked");
            }

            override fun onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.e(TAG,"onAdLeftApplication");
            }

            override fun onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
                Log.e(TAG,"onAdClosed");
            }
        })


        btnSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Only the first empty field is flagged per tap: the number is checked before the
                // message.
                if (etxMobileNo.text.toString().length == 0) {
                    etxMobileNo.hint = "Please enter recipient  mobile no."
                    etxMobileNo.setHintTextColor(Color.RED)
                } else if (etxMessage.text.toString().length == 0) {
                    etxMessage.hint = "Please enter your message"
                    etxMessage.setHintTextColor(Color.RED)
                } else {
                    // Country code and number are passed separately; sendMessage joins them with
                    // no separator.
                    var countryCode = countryCodePicker.getSelectedCountryCode()
                    var mobileNo = etxMobileNo.text.toString()
                    var message = etxMessage.text.toString()
                    sendMessage(countryCode, mobileNo, message)
                }
            }

        })


        btnAttachment.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(applicationContext, SendImage::class.java))
            }

        })

        imgClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                etxMessage.setText("")
            }

        })
    }

    //admob ads
    private fun showAds() {
        MobileAds.initialize(this)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

    }

    // Methods For Sending WhatsApp Messages
    private fun sendMessage(countryCode: String, mobileNo: String, message: String) {
        var phoneNumber: String = countryCode + mobileNo
        // Strips "+" and spaces so the phone parameter is digits only, e.g. "91" + "98765 43210"
        // becomes "919876543210".
        phoneNumber = phoneNumber.replace("+", "").replace(" ", "")
        try {

            val intent = Intent(Intent.ACTION_VIEW);
            // The message is URL-encoded so characters like "&" or "=" can't break the query
            // string, e.g. "a&b" becomes "a%26b".
            val url =
                "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + URLEncoder.encode(
                    message,
                    "UTF-8"
                );

            // Restricting the intent to the WhatsApp package keeps the link from opening in a
            // browser.
            intent.setPackage("com.whatsapp");
            intent.data = Uri.parse(url);
            // resolveActivity returns null when no activity in that package handles the link, so
            // nothing starts and the user gets no feedback.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                // Text colours are reset only after a successful launch.
                etxMobileNo.setTextColor(Color.parseColor("#212121"))
                etxMessage.setTextColor(Color.parseColor("#212121"))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
