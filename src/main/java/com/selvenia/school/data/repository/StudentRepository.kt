/*
 * Loads one class's students, a student's profile and that student's marks for an exam from the
 * API service. Each call takes the caller's key and returns a Result, turning any Exception into
 * Result.failure.
 */
package com.selvenia.school.data.repository

import com.selvenia.school.data.api.RetrofitClient
import com.selvenia.school.data.model.MarkResponse
import com.selvenia.school.data.model.Student
import com.selvenia.school.data.model.StudentProfile

class StudentRepository {
    
    private val apiService = RetrofitClient.apiService
    
    /**
     * Get students list for a specific class
     */
    suspend fun getStudentsOfClass(authKey: String, classId: String): Result<List<Student>> {
        return try {
            // classId is forwarded as given, and an empty list still counts as a success.
            val response = apiService.getStudentsOfClass(authKey, classId)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    /**
     * Get detailed student profile
     */
    suspend fun getStudentProfile(authKey: String, studentId: String): Result<List<StudentProfile>> {
        return try {
            // The profile arrives as a list and is returned whole, so callers choose the entry.
            val response = apiService.getStudentProfile(authKey, studentId)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    /**
     * Get student marks for a specific exam
     */
    suspend fun getStudentMarks(authKey: String, studentId: String, examId: String): Result<MarkResponse> {
        return try {
            // studentId and examId are both sent, and a single MarkResponse comes back.
            val response = apiService.getStudentMarks(authKey, studentId, examId)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
