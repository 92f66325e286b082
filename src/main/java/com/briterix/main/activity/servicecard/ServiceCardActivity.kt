/*
 * Hosts two pages of service cards in a ViewPager, with a title bar built by MagicIndicator's
 * CommonNavigator and a save button. The titles array and pages list share indexes, so index 0
 * pairs the first title with OpenServiceFragment. Saving writes a flag through mmkvs, posts true
 * on the save_service_card LiveEventBus key and closes the screen.
 */
package com.briterix.main.activity.servicecard

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.briterix.common.ktx.util.binding
import com.briterix.common.mmkvs
import com.briterix.main.R
import com.briterix.main.binding.ServiceCardBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The anchor's service cards (activity_service_card): switched-on cards (OpenServiceFragment) and
 * switched-off ones (CloseServiceFragment); save marks the service set-up as done.
 */
class ServiceCardActivity : AppCompatActivity() {
    val binding by binding<ServiceCardBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titles = arrayOf("已开启", "未开启")
        val pages = listOf<Fragment>(OpenServiceFragment(), CloseServiceFragment.newInstance())
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches onResume, so
        // OpenServiceFragment reloads its cards when its tab becomes current.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
        }
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = SimplePagerTitleView(context)
                title.text = titles[index]
                title.normalColor = ContextCompat.getColor(context, R.color.textColor)
                title.selectedColor = ContextCompat.getColor(context, R.color.global_new)
                // A tap on a title selects the page with the same index.
                title.setOnClickListener { binding.viewPager.currentItem = index }
                return title
            }

            // No indicator line is drawn; only the title color marks the selected page.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.indicator.navigator = navigator
        // Keeps the title bar in step with swipes on the pager.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        binding.btnBack.setOnClickListener { finish() }
        binding.ivSave.setOnClickListener {
            // Nothing is sent to the server here; saving only stores the flag and posts the event.
            mmkvs.setSaveService(true)
            LiveEventBus.get<Boolean>("save_service_card").post(true)
            finish()
        }
    }
}
