package com.selvenia.school

import android.os.Looper.getMainLooper
import android.widget.ListView
import com.google.gson.JsonParser
import com.selvenia.school.data.api.RetrofitClient
import gmc.SchoolServer
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

/** Runs the app under Robolectric against the school server's stand-in on localhost:80. */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest {

    companion object {
        lateinit var server: SchoolServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // One server per test class. Records added by one test stay until the class ends.
            server = SchoolServer(SchoolServer.load()).start(80)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Signs in as the admin and keeps the key where the screens read it. */
    fun signIn(): String {
        val key = runBlocking { RetrofitClient.apiService.login("admin@gmc.edu", "admin123") }.authenticationKey!!
        // commit writes before returning, so the key is in place before the screen under test
        // reads it.
        getApplication().getSharedPreferences("gmc_school_prefs", 0).edit().putString("auth_key", key).commit()
        return key
    }

    /** Today's attendance: [present] and [absent] are student ids. */
    fun takeAttendanceToday(present: String, absent: String) = server.db.getAsJsonArray("attendance").addAll(
        JsonParser.parseString("""[{"student_id": "$present", "date": "${LocalDate.now()}", "status": "1"},
            {"student_id": "$absent", "date": "${LocalDate.now()}", "status": "2"}]""").asJsonArray)

    /** Lets the main looper run until the server's answers have reached the screen. */
    fun waitUntil(done: () -> Boolean) {
        // Up to 250 rounds of 20 ms, about 5 seconds. Answers arrive on other threads, while
        // Robolectric's main looper runs only when idled.
        repeat(250) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("the screen did not show the server's answer")
    }

    /**
     * Reads the adapter, not the views, so rows are found without the list being laid out.
     */
    fun rows(list: ListView) = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
}
