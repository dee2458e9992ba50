// Stand-in for the support library's compat activity (shrunk name e): the framework's own action bar does the work.
package android.support.v7.app

open class e : android.app.Activity() {
    fun a(toolbar: android.widget.Toolbar) = setActionBar(toolbar)

    fun g(): ActionBar? = actionBar?.let { ActionBar(it) }
}

class ActionBar(private val bar: android.app.ActionBar) {
    fun a(title: CharSequence?) {
        bar.title = title
    }

    fun a(showUp: Boolean) = bar.setDisplayHomeAsUpEnabled(showUp)
}
