/*
 * Keeps the search screen's UI state. It holds LiveData for loading, events, error codes and
 * drawer opening, plus plain flags and two sets of group ids. One set tracks which groups are
 * expanded, the other which groups show more.
 */
package com.ebay.kr.auction.search.v3.data

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.postOrSetValue

class SearchUiState {

    val isLoadingVisibility = MutableLiveData<Boolean>()
    val uxElementEvent = MutableLiveData<SearchEvent>()
    var isOpenFilterLayer = false

    val alertErrorCode = MutableLiveData<Int>()

    private val _drawerOpenEvent = MutableLiveData<Event<Boolean>>()
    val drawerOpenEvent: MutableLiveData<Event<Boolean>>
        get() = _drawerOpenEvent
    var isMorePage = false
    fun postDrawerOpen(isOpen: Boolean) {
        // Each call wraps the flag in a new Event, so every open or close request arrives as its
        // own value.
        _drawerOpenEvent.postOrSetValue(Event(isOpen))
    }

    /// group 중첩열림 상태관리
    private var openGroupInfo = HashMap<String, Boolean>()
    /**
     * These maps act as sets: only whether a key is present matters, and stored values are always
     * true.
     */
    private var moreGroupInfo = HashMap<String, Boolean>()


    fun hasMoreGroup(grpId:String) : Boolean {
        return moreGroupInfo.containsKey(grpId)
    }

    fun hasOpenGroup(grpId:String) : Boolean {
        return openGroupInfo.containsKey(grpId)
    }

    /**
     * Clears both the open and the more tracking at once.
     */
    fun clearGroupInfo() {
        openGroupInfo.clear()
        moreGroupInfo.clear()
    }

    fun addMoreGroup(grpId:String) {
        moreGroupInfo[grpId] = true
    }
    /**
     * Adds or removes the key, so calling this twice restores the original state.
     */
    fun toggleOpenGroup(grpId:String) {
        if(openGroupInfo.containsKey(grpId)) {
            openGroupInfo.remove(grpId)
        } else {
            openGroupInfo[grpId] = true
        }
    }
}
