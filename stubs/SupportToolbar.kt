// Stand-in for the support library's Toolbar: the framework's Toolbar.
package android.support.v7.widget

class Toolbar(context: android.content.Context, attrs: android.util.AttributeSet?) : android.widget.Toolbar(context, attrs)
