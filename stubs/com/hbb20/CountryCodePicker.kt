// Stand-in for com.hbb20's CountryCodePicker, served only as an AAR: the user types the country code.
package com.hbb20

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class CountryCodePicker(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {
    fun getSelectedCountryCode() = text.toString()
}
