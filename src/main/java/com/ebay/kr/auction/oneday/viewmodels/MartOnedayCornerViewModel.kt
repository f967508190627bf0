package com.ebay.kr.auction.oneday.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ebay.kr.auction.oneday.repository.MartOneDayApiService
import kotlinx.coroutines.launch
import model.CornerInfo
import javax.inject.Inject

/**
 * Loads the corner's home info (its branch and its top categories) when the screen was opened
 * without categories; a failed or empty answer is an error.
 */
class MartOnedayCornerViewModel @Inject constructor(
    private val service: MartOneDayApiService
) : ViewModel() {
    private val cornerInfo = MutableLiveData<CornerInfo>()
    private var error = false

    fun getCornerInfo(): LiveData<CornerInfo> = cornerInfo

    fun hasError(): Boolean = error

    fun requestCornerInfo() {
        viewModelScope.launch {
            val info = try {
                service.fetchCornerInfo()
            } catch (e: Exception) {
                null
            }
            error = info?.CategoryList.isNullOrEmpty()
            cornerInfo.value = info ?: CornerInfo()
        }
    }
}
