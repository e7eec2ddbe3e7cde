/*
 * Opens DashboardActivity after recording today's attendance and signing in. It then checks the
 * four totals, the first notice row and two of the dashboard's cards. Clicking cardNotices must
 * grow the notice list from 5 to 6 items, and clicking cardStudents must start
 * StudentListActivity.
 */
package com.selvenia.school

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvenia.school.ui.dashboard.DashboardActivity
import com.selvenia.school.ui.student.StudentListActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DashboardTest : StandInTest() {

    @Test
    fun showsTotalsAndNoticesAndItsCardsWork() {
        // One student is present and one absent today, so the present-today total below is
        // expected to read 1.
        takeAttendanceToday(present = "1", absent = "2")
        signIn()
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(activity.application is GMCApplication)
        val rvNotices = activity.findViewById<RecyclerView>(R.id.rvNotices)
        // Both the adapter's count and the laid-out children are awaited, because getChildAt(0)
        // below needs a bound row.
        waitUntil { rvNotices.adapter!!.itemCount == 5 && rvNotices.childCount == 5 }

        val totals = listOf(R.id.tvTotalStudents, R.id.tvTotalTeachers, R.id.tvTotalParents, R.id.tvPresentToday)
        assertEquals(listOf("3", "2", "2", "1"), totals.map { activity.findViewById<TextView>(it).text.toString() })
        val firstRow = rvNotices.getChildAt(0)
        assertEquals("Winter vacation", firstRow.findViewById<TextView>(R.id.tvNoticeTitle).text.toString())
        assertEquals("2026-12-10", firstRow.findViewById<TextView>(R.id.tvNoticeDate).text.toString())

        activity.findViewById<View>(R.id.cardNotices).performClick()
        waitUntil { rvNotices.adapter!!.itemCount == 6 }

        activity.findViewById<View>(R.id.cardStudents).performClick()
        assertEquals(StudentListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
