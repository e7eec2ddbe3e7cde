/*
 * Loads the dashboard summary and notices for an auth key and exposes the result as one LiveData
 * state object. A call first marks the state as loading, keeping any earlier summary and notices.
 * It then fetches the summary and the notices one after the other in viewModelScope and posts a
 * single combined, non-loading state.
 */
package com.selvenia.school.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvenia.school.data.model.Notice
import com.selvenia.school.data.model.SummaryResponse
import com.selvenia.school.data.repository.DashboardRepository
import kotlinx.coroutines.launch

class DashboardViewModel : ViewModel() {
    
    private val dashboardRepository = DashboardRepository()
    
    private val _dashboardState = MutableLiveData<DashboardState>(DashboardState())
    val dashboardState: LiveData<DashboardState> = _dashboardState
    
    data class DashboardState(
        val isLoading: Boolean = false,
        val summary: SummaryResponse? = null,
        val notices: List<Notice>? = null,
        val error: String? = null
    )
    
    fun loadDashboardData(authKey: String) {
        /**
         * The elvis fallback is used only if the value is null, since the field starts with a
         * default state.
         */
        _dashboardState.value = _dashboardState.value?.copy(isLoading = true) 
            ?: DashboardState(isLoading = true)
            
        viewModelScope.launch {
            var summary: SummaryResponse? = null
            var notices: List<Notice>? = null
            var error: String? = null
            
            // Load summary
            val summaryResult = dashboardRepository.getTotalSummary(authKey)
            if (summaryResult.isSuccess) {
                summary = summaryResult.getOrNull()
            } else {
                // Only a summary failure sets error; a failed notices fetch just leaves notices
                // null.
                error = summaryResult.exceptionOrNull()?.message
            }
            
            // Load notices
            val noticesResult = dashboardRepository.getNotices(authKey)
            if (noticesResult.isSuccess) {
                notices = noticesResult.getOrNull()
            }
            
            // The posted state replaces the old one entirely, so a part that failed becomes null
            // instead of keeping its earlier value.
            _dashboardState.postValue(
                DashboardState(
                    isLoading = false,
                    summary = summary,
                    notices = notices,
                    error = error
                )
            )
        }
    }
}
