/*
 * Dialog that pages through clue details in a ViewPager, with one ClueDetailFragment per item,
 * backed by either elementList or acquireList. Callers set the lists and initialPage before
 * initData runs, and elementList takes precedence whenever it is non-null. When the pager settles
 * on a new page, the id of that page's item is posted as a MaterialReadChanged event. Any
 * ClueDetailClose event dismisses the dialog.
 */
package app.game.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.game.ui.ClueDetailFragment
import app.ui.base.dialog.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ClueDetailPagerDialog(val fromType: ClueDetailDialog.FromType = ClueDetailDialog.FromType.Default) : BaseDialogFragment() {

    var elementList: List<NetworkResponse.AppOfflineElementVO>? = null
    var acquireList: List<NetworkResponse.AcquireElementDetailVO>? = null
    /**
     * Index shown first, applied without animation once the adapter is attached.
     */
    var initialPage: Int = 0

    override fun setLayoutId(): Int = com.jubens.R.layout.dialog_game_clues_detail

    override fun initData() {
        super.initData()
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = ClueDetailPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(initialPage, false)
        // Observation is tied to viewLifecycleOwner, so it stops when the dialog's view is
        // destroyed.
        LiveEventBus
            .get<Any?>("ClueDetailClose")
            .observe(viewLifecycleOwner, Observer<Any?> {
                dismissAllowingStateLoss()
            })
        // Last position reported as read, captured by the listener: settling again on page 2 posts
        // nothing, while moving to 3 and back to 2 posts 3 and then 2 again.
        var firstSelect = -1
        requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    if (firstSelect == position) {
                        return
                    }
                    // An offset of exactly 0 means the page is fully in view rather than
                    // mid-swipe, so only settled pages count as read.
                    if (positionOffset == 0.0f) {
                        // When opened from the DM material page, pages are never reported and
                        // firstSelect stays at -1.
                        if (fromType == ClueDetailDialog.FromType.DMMaterialPage) {
                            return
                        }
                        firstSelect = position
                        if (elementList != null) {
                            LiveEventBus.get<Any>("MaterialReadChanged").post(elementList!![position].basicId)
                        } else {
                            LiveEventBus.get<Any>("MaterialReadChanged").post(acquireList!![position].obj.id)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {}
            }
        )
    }

    inner class ClueDetailPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Uses the same precedence as getItem: elementList if set, else acquireList, else 0 pages.
         */
        override fun getCount() = elementList?.size ?: acquireList?.size ?: 0

        override fun getItem(position: Int): Fragment {
            if (elementList != null) {
                return ClueDetailFragment(fromType).apply {
                    bindOfflineClue(elementList!![position])
                }
            } else {
                return ClueDetailFragment(fromType).apply {
                    bindAcquireDetail(acquireList!![position])
                }
            }
        }
    }
}
