package app.pager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.l0_2
import androidx.viewpager.widget.PagerAdapter

/**
 * Always exposes exactly four pages, and every page is rebuilt whenever the data set changes.
 */
class FixedCountPagerAdapter(manager : FragmentManager) : l0_2(manager){

    override fun getCount(): Int {
        return 4
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page is treated as changed, so all pages are recreated on each data change
        return PagerAdapter.POSITION_NONE
    }
}
