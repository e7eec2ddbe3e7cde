/*
 * Checks MarksActivity and AttendanceActivity against the SchoolServer that StandInTest starts.
 * viewMarks signs in, opens the marks screen, types both ids and presses View. The tests then wait
 * for the list's adapter, which showRows sets only once loading ends.
 */
package com.selvenia.school

import android.view.View
import android.widget.*
import com.selvenia.school.ui.attendance.AttendanceActivity
import com.selvenia.school.ui.marks.MarksActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric

class MarksAttendanceTest : StandInTest() {

    private fun viewMarks(studentId: String, examId: String): MarksActivity {
        signIn()
        val activity = Robolectric.buildActivity(MarksActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etStudentId).setText(studentId)
        activity.findViewById<EditText>(R.id.etExamId).setText(examId)
        activity.findViewById<View>(R.id.btnView).performClick()
        return activity
    }

    @Test
    fun marksOfAStudentForAnExamWithTheirGrades() {
        val marks = viewMarks("1", "1").findViewById<ListView>(R.id.list)
        waitUntil { marks.adapter != null }
        assertEquals(listOf("Mathematics: 85 (A+)", "English: 62 (B)"), rows(marks))
    }

    @Test
    fun anEmptyFieldIsShownAndNothingIsLoaded() {
        // With the exam id empty, the click returns before showRows, so the list never gets an
        // adapter and null is asserted without waiting.
        val activity = viewMarks("1", "")
        assertEquals(activity.getString(R.string.fields_required), activity.findViewById<TextView>(R.id.tvError).text.toString())
        assertNull(activity.findViewById<ListView>(R.id.list).adapter)
    }

    @Test
    fun todaysAttendanceOfEveryClass() {
        // Only two students get a record for today, so the third expected row has none and reads
        // Not taken.
        takeAttendanceToday(present = "1", absent = "3")
        signIn()
        val attendance = Robolectric.buildActivity(AttendanceActivity::class.java).setup().get().findViewById<ListView>(R.id.list)
        waitUntil { attendance.adapter != null }
        assertEquals(listOf(
            "Class Six · Roll 1 · Tanvir Ahmed: Present",
            "Class Six · Roll 2 · Imran Kabir: Absent",
            "Class Seven · Roll 1 · Nusrat Ahmed: Not taken"
        ), rows(attendance))
    }
}
