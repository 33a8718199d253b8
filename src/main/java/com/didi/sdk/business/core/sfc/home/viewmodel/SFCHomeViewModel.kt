/*
 * Holds the carpool home's latest data in two ways: dataStore keeps it for direct reads, and
 * LiveData fields publish loading, error and index changes. Updates use postValue, so they may
 * come from any thread and reach observers later, on the main thread.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The carpool home page: its index, activities and travels, and whether it is loading or failed. */
class SFCHomeViewModel : ViewModel() {
    val dataStore = DataStore()
    val loading = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val indexState = MutableLiveData<JsonObject?>()
    val actsState = MutableLiveData<JsonArray?>()

    class DataStore {
        var index: JsonObject? = null
        var acts: JsonArray? = null
        var travels: JsonArray? = null
    }

    fun finishLoading() {
        loading.postValue(false)
    }

    fun updateIndex(response: SFCIndexResponse) {
        // Stored before posting, so an observer of indexState that reads dataStore finds the same
        // index.
        dataStore.index = response.data
        errorState.postValue(false)
        indexState.postValue(response.data)
    }
}
