// Stand-in for the showcase library's listener: told of a tap on the overlay, with the target view.
package showcaselistener

import android.view.View

fun interface TutorialClickListener {
    fun onClick(view: View)
}
