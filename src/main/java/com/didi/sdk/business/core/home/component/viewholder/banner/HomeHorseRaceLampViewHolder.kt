/*
 * Shows a home-list card of banner items in a vertical carousel. Binds arrive through bindData,
 * which checks the item type, or through bindPayloads, which reads the "dt" entry, and both pass
 * the banner info to bindBanner. bindBanner compares the new list's JSON with the list cached in
 * CacheStore under "hh_mkt_resource_sw" and fires switch-tracking events only when they differ. It
 * then loads the carousel and installs a click listener that tracks the tap and routes by jump
 * type. Because the cache is reached through CacheStore.instance(), every holder reads and writes
 * the same entry.
 */
package com.didi.sdk.business.core.home.component.viewholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.didi.sdk.business.api.AppEnv
import com.didi.sdk.business.api.ErrorReporter
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.PageNameResolver
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeCardApi
import com.didi.sdk.business.core.home.component.widgets.horse_race_lamp.VerticalCarouselView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.FastJsonComparator
import com.didi.sdk.business.core.home.util.HomeAdTrackHelper
import com.didi.sdk.business.core.home.util.HomeTracker
import com.didi.sdk.tools.utils.CacheStore
import com.didi.sdk.tools.utils.ClickGuard
import com.google.gson.Gson

import java.util.ArrayList

class HomeHorseRaceLampViewHolder(itemView: View) : HHHomeListAdapter.BaseViewHolder(itemView) {
    /**
     * The carousel is looked up once at construction and reused for every later bind of this
     * holder.
     */
    private val verticalMarquee = itemView.findViewById<VerticalCarouselView>(R.id.carouselView)
    /**
     * Used only to serialise the cached list and the new list to JSON strings for the change
     * check.
     */
    private val gson: Gson = Gson()

    companion object {
        private val LAYOUT_ID = R.layout.hh_home_layout_horse_race_lamp

        // Inflates with attachToRoot false, so the view is returned detached for the list to
        // attach.
        fun create(layoutInflater: LayoutInflater, root: ViewGroup?): HomeHorseRaceLampViewHolder {
            val itemView = layoutInflater.inflate(LAYOUT_ID, root, false)
            return HomeHorseRaceLampViewHolder(itemView)
        }
    }

    private fun bindBanner(bannerInfo: HomePageInfo.BannerInfo) {
        // A null list skips tracking and the carousel update alike, so the carousel keeps whatever
        // it showed before.
        if (bannerInfo.list != null) {
            // Tracking runs only when nothing is cached yet or the cached list's JSON differs from
            // the new one, so rebinding the same list does not re-fire the events.
            if (CacheStore.instance().get("hh_mkt_resource_sw") == null || !FastJsonComparator.compareJsonStrings(
                    gson.toJson(
                        CacheStore.instance().get("hh_mkt_resource_sw")
                    ), gson.toJson(
                        bannerInfo.list
                    )
                )
            ) {
                CacheStore.instance().put(
                    "hh_mkt_resource_sw",
                    bannerInfo.list
                ) //缓存list，下次进入首页对比，json相等就不打这个点
                // One switch event per banner: a list of 3 banners fires 3 events, each with the
                // current city id and user id.
                bannerInfo.list?.forEach {
                    HomeTracker.trackMktResourceSwitch(
                        it.logData,
                        it.title,
                        LocationProvider.getInstance().getCityId(),
                        UserSession.getInstance().uid
                    )
                }
            }
            verticalMarquee.setDataWithAnimation(bannerInfo.displayData, false) // 有数据展示数据
            verticalMarquee.data = bannerInfo.list

            // The listener is attached on every bind, including when the list is unchanged.
            verticalMarquee.setOnItemClickListener {
                // Rapid repeat taps are dropped before any tracking or navigation happens.
                if (ClickGuard.isFastClick()) return@setOnItemClickListener
                HomeTracker.trackMktResourceClick(
                    it.logData,
                    it.title
                )
                HomeAdTrackHelper.trackClicks(it.clickTracks)
                // Any jumpUrlType other than "h5" or "applets" is tracked but opens nothing.
                when (it.jumpUrlType) {
                    "h5" -> PageNameResolver.instance().openWebPage(itemView.context, it.jumpUrl)
                    "applets" -> SchemeRouter.instance().openApplet(it.jumpUrl)
                }
            }
        }
    }

    override fun bindPayloads(payloads: MutableMap<String, Any?>, position: Int) {
        // Only the "dt" key is read; a value that is not a BannerInfo makes the cast throw.
        payloads["dt"]?.let {
            bindBanner(it as HomePageInfo.BannerInfo)
        }
    }

    override fun bindData(itemData: HomeCardApi.ItemData, position: Int) {
        if (itemData.type == HomeCardApi.TYPE_HORSE_RACE_LAMP) {
            bindBanner(itemData.data as HomePageInfo.BannerInfo)
        } else {
            val msg = "The type(${itemData.type}) mismatch, expect type is 11"
            // Debug builds crash on a mismatched type, while other builds only report it and leave
            // the holder showing its previous content.
            if (AppEnv.instance().isDebuggable()) {
                throw IllegalStateException(msg)
            } else {
                ErrorReporter.instance().report(msg)
            }
        }
    }

    /**
     * Returns true only when both lists are non-null, of equal non-zero size, and every pair at
     * the same index matches on activityId, jumpUrl, jumpUrlType, content and title. Two null
     * lists or two empty lists give false; sizes 2 and 3 return false at the size check.
     */
    private fun isSameList(
        oldList: MutableList<HomeRewardInfo.Data.Banner>?,
        newList: ArrayList<HomeRewardInfo.Data.Banner>?
    ): Boolean {
        if (oldList?.size != newList?.size) {
            return false
        }
        var compareResult = true
        if (oldList != null && newList != null && oldList.size > 0) {
            for (i in oldList.indices) {
                if (oldList[i] is HomeRewardInfo.Data.Banner) {
                    val oldItem = oldList[i]
                    val newItem = newList[i]
                    compareResult = (oldItem.activityId == newItem.activityId && oldItem.jumpUrl == newItem.jumpUrl &&
                            oldItem.jumpUrlType == newItem.jumpUrlType && oldItem.content == newItem.content && oldItem.title == newItem.title)
                } else {
                    compareResult = false
                }
                // Stops at the first mismatching pair, so the false result is not overwritten by a
                // later matching pair.
                if (!compareResult) break
            }
            return compareResult
        }
        return false
    }
}
