package com.ebay.kr.auction.petplus

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ebay.kr.auction.petplus.fragment.PetFashionFragment
import com.ebay.kr.auction.petplus.fragment.PetFeedFragment
import com.ebay.kr.auction.petplus.fragment.PetGalleryFragment
import com.ebay.kr.auction.petplus.fragment.PetHomeFragment
import com.ebay.kr.auction.petplus.fragment.PetSnackFragment

/**
 * The pet-plus tabs in title order (0 home, 1 feed, 2 snack, 3 fashion and toys, 4 gallery). The
 * extras handed to [restoreState] (a deep link's target) become the arguments of the tabs it
 * creates afterwards.
 */
class PetPlusPagerAdapter(
    fm: FragmentManager,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var arguments: Bundle? = null

    fun restoreState(bundle: Bundle?) {
        arguments = bundle
        notifyDataSetChanged()
    }

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        val fragment = when (position) {
            0 -> PetHomeFragment()
            1 -> PetFeedFragment()
            2 -> PetSnackFragment()
            3 -> PetFashionFragment()
            4 -> PetGalleryFragment()
            else -> Fragment()
        }
        fragment.arguments = arguments?.let { Bundle(it) }
        return fragment
    }
}
