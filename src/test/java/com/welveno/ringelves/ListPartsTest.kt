/*
 * Checks two list parts that come from libraries: the footer views of CommonLoadMoreView, and the
 * refresh header and footer a SmartRefreshLayout picks up when none is set. Views are built on a
 * bare FrameLayout or inside a started VipActivity under Robolectric.
 */
package com.welveno.ringelves

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welveno.ad.R
import com.welveno.ringelves.ui.mine.activity.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CommonLoadMoreView

@RunWith(RobolectricTestRunner::class)
class ListPartsTest {
    @Test
    fun loadMoreFooterFindsItsFourStateViews() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val loadMore = CommonLoadMoreView()
        // createView inflates the footer laid out for parent but not attached; each getter then
        // finds its state view by id in that item view.
        val holder = BaseViewHolder(loadMore.createView(parent)!!)
        val views = listOf(loadMore.getLoadingView(holder), loadMore.getLoadCompleteView(holder),
            loadMore.getLoadEndView(holder), loadMore.getLoadFailView(holder))
        assertEquals(listOf(R.id.load_more_loading_view, R.id.load_more_load_complete_view,
            R.id.load_more_load_end_view, R.id.load_more_load_fail_view), views.map { it!!.id })
        // Each state view is a TextView with its own label, listed in the order loading, complete,
        // end, fail.
        assertEquals(listOf("正在加载…", "加载完成", "没有更多了", "加载失败"), views.map { (it as TextView).text.toString() })
    }

    @Test
    fun refreshLayoutGetsTheAppsClassicHeaderAndFooter() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // No header or footer is set on this layout, so the ones found come from the layout's
        // default creators.
        val layout = SmartRefreshLayout(activity)
        // A content child gives the layout something to wrap when it is shown as the activity's
        // content.
        layout.addView(View(activity))
        activity.setContentView(layout)
        assertTrue(layout.refreshHeader is ClassicsHeader)
        assertTrue(layout.refreshFooter is ClassicsFooter)
        // The layout's primary colours reach the header: white, the second, is its text colour.
        val title = layout.refreshHeader!!.view.requireViewById<TextView>(ClassicsAbstract.ID_TEXT_TITLE)
        assertEquals(Color.WHITE, title.currentTextColor)
    }
}
