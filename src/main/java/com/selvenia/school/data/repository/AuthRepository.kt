/*
 * Wraps the login call so callers get a Result instead of an exception, and converts a
 * LoginResponse into the app's User model.
 */
package com.selvenia.school.data.repository

import com.selvenia.school.data.api.RetrofitClient
import com.selvenia.school.data.model.LoginResponse
import com.selvenia.school.data.model.User

class AuthRepository {
    
    private val apiService = RetrofitClient.apiService
    
    /**
     * Login user with email and password
     */
    suspend fun login(email: String, password: String): Result<LoginResponse> {
        // Any Exception thrown by apiService.login becomes Result.failure instead of reaching the
        // caller.
        return try {
            val response = apiService.login(email, password)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    /**
     * Map LoginResponse to User model
     */
    fun mapLoginResponseToUser(response: LoginResponse): User {
        // Null response fields fall back to empty strings. Email is always empty because the
        // response supplies none here.
        return User(
            id = response.loginUserId ?: "",
            name = response.name ?: "",
            email = "",
            role = response.loginType ?: "",
            authenticationKey = response.authenticationKey ?: "",
            classId = response.classId,
            sectionId = response.sectionId
        )
    }
}
