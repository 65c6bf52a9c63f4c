package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object LayoutInflateHelper {
    /** Inflates layoutId in parent's context, laid out for parent but not attached to it. */
    fun inflate(parent: ViewGroup, layoutId: Int): View {
        // Passing parent gives the view parent's layout params; false leaves adding it to the
        // caller.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
