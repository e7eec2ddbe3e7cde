/*
 * Fetches dashboard data from the API service: a total summary, the notices and the classes, each
 * authorised by the caller's key. All three methods wrap the response in Result.success and any
 * Exception in Result.failure, so callers branch on the Result.
 */
package com.selvenia.school.data.repository

import com.selvenia.school.data.api.RetrofitClient
import com.selvenia.school.data.model.ClassData
import com.selvenia.school.data.model.Notice
import com.selvenia.school.data.model.SummaryResponse

class DashboardRepository {
    
    private val apiService = RetrofitClient.apiService
    
    /**
     * Get total summary
     */
    suspend fun getTotalSummary(authKey: String): Result<SummaryResponse> {
        return try {
            // The response is returned unchanged, with no mapping or caching here.
            val response = apiService.getTotalSummary(authKey)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    /**
     * Get all notices
     */
    suspend fun getNotices(authKey: String): Result<List<Notice>> {
        return try {
            val response = apiService.getNotices(authKey)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    /**
     * Get all classes
     */
    suspend fun getClasses(authKey: String): Result<List<ClassData>> {
        return try {
            // An empty list from the API still counts as a success.
            val response = apiService.getClasses(authKey)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
