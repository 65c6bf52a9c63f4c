package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The load-more footer of a list: the view it inflates and the view of each load state in it.
 */
abstract class LoadMoreStatusProvider {
    /**
     * The getters look up state views in a holder built around createView's view, so createView
     * comes first.
     */
    abstract fun getLoadingView(holder: BaseViewHolder): View?

    abstract fun getLoadCompleteView(holder: BaseViewHolder): View?

    abstract fun getLoadEndView(holder: BaseViewHolder): View?

    abstract fun getLoadFailView(holder: BaseViewHolder): View?

    abstract fun createView(parent: ViewGroup): View?
}
