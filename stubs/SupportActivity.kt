// Stand-in for the support library's AppCompatActivity: the framework's own action bar does the work.
package android.support.v7.app

open class AppCompatActivity : android.app.Activity() {
    fun setSupportActionBar(toolbar: android.widget.Toolbar) = setActionBar(toolbar)

    val supportActionBar: android.app.ActionBar? get() = actionBar
}
