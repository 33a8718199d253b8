/*
 * Holds the state of a paged message list as LiveData and drives a MsgRequest that loads one page
 * per tab. bindParams copies the tab, refresh mode and page number, then starts the load.
 * MsgRequest answers through onResult or onFailure. Results that pass the checks are cached,
 * except in append mode, and dispatchResult then either replaces or appends to the shared infos
 * list. Failures either replay the cached page or hide the footer. Callbacks read tabType,
 * refreshType and pageNumber when they run, not when the load started.
 */
package hj

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.msg.api.config.MsgConfig
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.tools.utils.Schedulers
import ij.Params
import ij.ParamsManager
import zi.MsgCount

class MsgViewModel : ViewModel(), MsgRequest.Callback {

    private val homeMsgData = MutableLiveData<ArrayList<HomeMsg>>()
    val homeMsgList: LiveData<ArrayList<HomeMsg>> = homeMsgData

    private val emptyShowingData = MutableLiveData<Boolean>()
    val emptyShowing: LiveData<Boolean> = emptyShowingData

    private val msgCountData = MutableLiveData<MsgCount>()
    val msgCount: LiveData<MsgCount> = msgCountData

    private val moreTypeData = MutableLiveData<String>()
    val moreType: LiveData<String> = moreTypeData

    private val showLoadingData = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = showLoadingData

    private val showRefreshData = MutableLiveData<Boolean>()
    val showRefresh: LiveData<Boolean> = showRefreshData

    private val tabsData = MutableLiveData<List<PagerInfo.TabData>>()
    val tabs: LiveData<List<PagerInfo.TabData>> = tabsData

    private val currentTypeData = MutableLiveData<Int>()
    val currentType: LiveData<Int> = currentTypeData

    var request: MsgRequest? = null
    var tabType = 0
    /**
     * 1 appends the page and skips caching, 2 replays the cached page on failure, and any other
     * value replaces the list.
     */
    var refreshType = 0
    var pageNumber = 0
    /**
     * Grows across appends and is cleared only by a refresh that brings messages; the same
     * instance is posted each time.
     */
    private val infos = ArrayList<HomeMsg>()
    private var paramsManager: ParamsManager? = null

    init {
        request = MsgRequest().apply { setCallback(this@MsgViewModel) }
    }

    fun bindParams(paramsManager: ParamsManager, params: Params) {
        this.paramsManager = paramsManager
        tabType = params.tabType
        refreshType = params.refreshType
        pageNumber = params.pageNumber
        request?.load(tabType, pageNumber)
    }

    override fun onResult(info: PagerInfo?) {
        currentTypeData.postValue(tabType)
        // && binds tighter than ||, so tab -9999 takes this path even with null info or a nonzero
        // errno.
        if (info?.data != null && info.errno == 0 || tabType == -9999) {
            Schedulers.mainThread.post {
                if (refreshType != 1) {
                    MsgConfig.getInstance().saveCache(tabType, info)
                }
                showLoadingData.postValue(false)
                dispatchResult(info)
            }
        } else {
            scheduleFallback()
        }
    }

    override fun onFailure() {
        currentTypeData.postValue(tabType)
        scheduleFallback()
    }

    private fun scheduleFallback() {
        Schedulers.mainThread.post {
            showLoadingData.postValue(false)
            // Refresh type 2 falls back to the cached page of this tab
            if (refreshType == 2) {
                dispatchResult(MsgConfig.getInstance().getCache(tabType))
            } else {
                hideMore()
            }
        }
    }

    private fun dispatchResult(info: PagerInfo?) {
        // With no info or data nothing is posted, so the list and more-state keep their previous
        // values.
        val data = info?.data ?: return
        data.mList?.forEach { it.msgTabType = tabType }
        // An empty or null tab list leaves the previously posted tabs in place.
        if ((data.mTabDatas?.size ?: 0) > 0) {
            tabsData.postValue(data.mTabDatas)
        }
        when {
            tabType == -9999 -> hideMore()
            refreshType == 1 -> appendList(info, pageNumber)
            else -> refreshList(info)
        }
    }

    private fun updateMoreState(showMore: Boolean) {
        val type = if (showMore) SHOW_LOAD_MORE_STATE else SHOW_NO_MORE_STATE
        moreTypeData.postValue(type)
    }

    private fun hideMore() {
        moreTypeData.postValue(HIDE_MORE_STATE)
        showRefreshData.postValue(false)
    }

    private fun refreshList(info: PagerInfo?) {
        showRefreshData.postValue(false)
        // The page is reset to 1 before the messages are checked, so an empty refresh resets it
        // too.
        paramsManager?.updatePage(1)
        if (hasMessages(info)) {
            emptyShowingData.postValue(false)
            infos.clear()
            infos.addAll(info!!.data.mList)
            // Ten or more items offer load-more; for example, 7 items show no-more.
            updateMoreState(infos.size >= 10)
            homeMsgData.postValue(infos)
        } else if (infos.size > 0) {
            hideMore()
        } else {
            emptyShowingData.postValue(true)
        }
    }

    private fun appendList(info: PagerInfo?, page: Int) {
        emptyShowingData.postValue(false)
        if (hasMessages(info)) {
            if (info != null) {
                val data = info.data
                val list = data?.mList
                list?.let { infos.addAll(it) }
            }
            // The page number is stored only when this page brought messages.
            paramsManager?.updatePage(page)
            val size = if (info?.data?.mList != null) info.data.mList.size else 0
            // Uses the new page's count, not the total: 30 items held with 4 new gives no-more.
            updateMoreState(size >= 10)
            homeMsgData.postValue(infos)
        } else {
            // An empty appended page leaves the list untouched and only shows the no-more footer.
            moreTypeData.postValue(SHOW_NO_MORE_STATE)
        }
    }

    private fun hasMessages(info: PagerInfo?): Boolean {
        val data = info?.data ?: return false
        val list = data.mList
        return list != null && list.size > 0
    }

    fun updateMsgCount(msgCount: MsgCount) {
        msgCountData.postValue(msgCount)
    }

    companion object {
        const val SHOW_LOAD_MORE_STATE = "SHOW_LOAD_MORE"
        const val SHOW_NO_MORE_STATE = "SHOW_NO_MORE"
        const val HIDE_MORE_STATE = "HIDE_MORE"
    }
}
