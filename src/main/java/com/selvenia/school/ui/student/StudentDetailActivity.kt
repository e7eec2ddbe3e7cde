/*
 * Shows one student's profile as ten labelled rows, for the student_id passed in the starting
 * Intent, or an empty id when the extra is missing. It takes the first profile of the list the
 * repository returns. An empty list therefore makes first() throw, and showRows then shows that
 * error with no rows.
 */
package com.selvenia.school.ui.student

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvenia.school.R
import com.selvenia.school.data.repository.StudentRepository
import com.selvenia.school.ui.authKey
import com.selvenia.school.ui.showRows

class StudentDetailActivity : AppCompatActivity() {

    private val studentRepository = StudentRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_detail)

        val studentId = intent.getStringExtra("student_id") ?: ""
        showRows {
            val profile = studentRepository.getStudentProfile(authKey, studentId).getOrThrow().first()
            listOf(
                "Name: ${profile.name}", "Roll: ${profile.roll}",
                "Class: ${profile.className}", "Section: ${profile.sectionName}",
                "Birthday: ${profile.birthday}", "Gender: ${profile.gender}",
                "Phone: ${profile.phone}", "Email: ${profile.email}",
                "Address: ${profile.address}", "Parent: ${profile.parentName}"
            )
        }
    }
}
