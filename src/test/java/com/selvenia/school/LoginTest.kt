/*
 * Drives LoginActivity under Robolectric with typed credentials and a button click. One test signs
 * in and checks three things: the dashboard starts, the screen finishes, and the saved key works
 * for a later call. The other test checks the messages for a wrong password and for an empty
 * field.
 */
package com.selvenia.school

import android.view.View
import android.widget.*
import com.selvenia.school.data.api.RetrofitClient
import com.selvenia.school.ui.dashboard.DashboardActivity
import com.selvenia.school.ui.authKey
import com.selvenia.school.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginTest : StandInTest() {

    /**
     * Returns right after the click, while the sign-in call may still be running, so callers wait
     * with waitUntil before reading results.
     */
    private fun signInWith(email: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etEmail).setText(email)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        return activity
    }

    @Test
    fun signInKeepsTheKeyAndOpensTheDashboard() {
        val activity = signInWith("karim@gmc.edu", "teacher123")
        waitUntil { activity.isFinishing }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The key kept is the one that the server handed out
        assertEquals(2, runBlocking { RetrofitClient.apiService.getTotalSummary(activity.authKey) }.totalTeacher)
    }

    @Test
    fun wrongPasswordAndEmptyFieldAreShown() {
        val wrong = signInWith("karim@gmc.edu", "wrong")
        val tvError = wrong.findViewById<TextView>(R.id.tvError)
        waitUntil { tvError.text.isNotEmpty() }
        assertEquals(wrong.getString(R.string.login_failed), tvError.text.toString())
        assertFalse(wrong.isFinishing)

        // No wait is needed here, because the empty-field check returns before any coroutine
        // starts. The progress bar is never made visible on this path.
        val empty = signInWith("karim@gmc.edu", "")
        assertEquals(empty.getString(R.string.fields_required), empty.findViewById<TextView>(R.id.tvError).text.toString())
        assertEquals(View.GONE, empty.findViewById<View>(R.id.progressBar).visibility)
    }
}
