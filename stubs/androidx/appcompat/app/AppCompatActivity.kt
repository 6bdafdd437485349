// Stand-in for androidx.appcompat's AppCompatActivity, served only as an AAR that this build can't link.
package androidx.appcompat.app

open class AppCompatActivity : android.app.Activity()
