/*
 * Picks one image and shares it to WhatsApp: onCreate opens a content picker, and onActivityResult
 * sends the chosen URI there, then finishes whatever the outcome.
 */
package com.app.directwhtsapp

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class SendImage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        if (resultCode == RESULT_OK && uri != null) {
            val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.setPackage("com.whatsapp")
            // Skipping this check would make startActivity throw when no com.whatsapp activity
            // accepts the share.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent)
            }
        }
        finish()
    }
}
