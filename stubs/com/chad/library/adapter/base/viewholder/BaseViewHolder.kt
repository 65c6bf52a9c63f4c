// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseViewHolder (the list library is not served
// from a registry here): only getView, which finds a view of the item by its id.
package com.chad.library.adapter.base.viewholder

import android.view.View

open class BaseViewHolder(val itemView: View) {
    /**
     * A missing id throws IllegalArgumentException here; the library's getView throws
     * IllegalStateException.
     */
    fun <T : View> getView(viewId: Int): T {
        return itemView.requireViewById(viewId)
    }
}
