/*
 * Turns the lamp card's banners into carousel lines in the same order, rebuilt on every read; a
 * banner with both texts null gives an empty line.
 */
package com.didi.sdk.business.core.home.model

class HomePageInfo {
    /** The banners of the horse-race lamp card. */
    class BannerInfo(val list: ArrayList<HomeRewardInfo.Data.Banner>? = null) {
        /** The line each banner shows in the carousel: its content, else its title. */
        val displayData: List<String>
            get() = list.orEmpty().map { it.content ?: it.title.orEmpty() }
    }
}
