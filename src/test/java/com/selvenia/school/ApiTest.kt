/*
 * Calls ApiService directly against the SchoolServer that StandInTest starts. It checks the
 * teacher list, a class's Sunday routine and the class's subjects with their teachers. It also
 * checks that DashboardRepository.getNotices gives a failed Result for a key that the server never
 * handed out.
 */
package com.selvenia.school

import com.selvenia.school.data.api.RetrofitClient
import com.selvenia.school.data.repository.DashboardRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

/** The calls of ApiService that no screen makes, against the stand-in. */
class ApiTest : StandInTest() {

    @Test
    fun teachersRoutineAndSubjects() = runBlocking {
        val key = signIn()
        val api = RetrofitClient.apiService
        assertEquals(listOf("Karim Hossain", "Salma Akter"), api.getTeachers(key).map { it.name })
        assertEquals(listOf("Mathematics 9-10", "English 10-11"),
            api.getClassRoutine(key, "1", "1", "Sunday").map { "${it.subject} ${it.timeStart}-${it.timeEnd}" })
        assertEquals(listOf("Mathematics" to "Karim Hossain", "English" to "Salma Akter"),
            api.getSubjectsOfClass(key, "1").map { it.name to it.teacherName })
    }

    @Test
    fun unknownKeyFails() {
        // runBlocking wraps only the repository call, so the returned Result is checked rather
        // than a thrown exception.
        assertTrue(runBlocking { DashboardRepository().getNotices("not-a-key") }.isFailure)
    }
}
