/*
 * Builds a load-more list footer: createView inflates one layout, and the four getters fetch its
 * complete, end, fail and loading child views from the holder by id.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.ad.R

class CommonLoadMoreView : LoadMoreStatusProvider() {
    override fun getLoadCompleteView(holder: BaseViewHolder): View? {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View? {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View? {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View? {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun createView(parent: ViewGroup): View? {
        // This layout comes from a different R class than the getters' ids, so it must hold views
        // with all four load_more ids.
        return LayoutInflateHelper.inflate(parent, com.tcyn.ringtonemaster.R.layout.common_list_load_more_layout)
    }
}
