/*
 * Walks the student screens end to end. The list must show three students across two classes in
 * order. Clicking the third row must start StudentDetailActivity, which is then built from that
 * same Intent and must show the student's ten profile rows.
 */
package com.selvenia.school

import android.widget.ListView
import com.selvenia.school.ui.student.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StudentsTest : StandInTest() {

    @Test
    fun listsTheStudentsOfEveryClassAndOpensAProfile() {
        signIn()
        val list = Robolectric.buildActivity(StudentListActivity::class.java).setup().get()
        val students = list.findViewById<ListView>(R.id.list)
        waitUntil { students.adapter != null }
        assertEquals(listOf(
            "Tanvir Ahmed\nRoll 1 · Class Six · Section A",
            "Imran Kabir\nRoll 2 · Class Six · Section B",
            "Nusrat Ahmed\nRoll 1 · Class Seven · Section A"
        ), rows(students))

        // Under Robolectric the click only records the started Intent; passing it to buildActivity
        // carries the student_id extra into the detail screen.
        shadowOf(students).performItemClick(2)
        val intent = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(StudentDetailActivity::class.java, intent).setup().get()
        val profile = detail.findViewById<ListView>(R.id.list)
        waitUntil { profile.adapter != null }
        assertEquals(listOf(
            "Name: Nusrat Ahmed", "Roll: 1", "Class: Seven", "Section: A", "Birthday: 2013-07-15",
            "Gender: female", "Phone: 01811000002", "Email: nusrat@gmc.edu", "Address: 8 Park Lane", "Parent: Rafiq Ahmed"
        ), rows(profile))
    }
}
