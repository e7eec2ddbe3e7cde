/*
 * Lists the students of every class, class after class, and opens StudentDetailActivity with the
 * tapped student's id. The students field holds the loaded Student objects in the same order as
 * the shown rows, so a row's position indexes its student.
 */
package com.selvenia.school.ui.student

import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.selvenia.school.R
import com.selvenia.school.data.model.Student
import com.selvenia.school.data.repository.DashboardRepository
import com.selvenia.school.data.repository.StudentRepository
import com.selvenia.school.ui.authKey
import com.selvenia.school.ui.showRows

class StudentListActivity : AppCompatActivity() {

    private val dashboardRepository = DashboardRepository()
    private val studentRepository = StudentRepository()
    private val students = mutableListOf<Student>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_list)

        // Every class's students
        showRows {
            for (classData in dashboardRepository.getClasses(authKey).getOrThrow()) {
                students += studentRepository.getStudentsOfClass(authKey, classData.classId).getOrThrow()
            }
            students.map { "${it.name}\nRoll ${it.roll} · Class ${it.className} · Section ${it.sectionName}" }
        }

        // Rows exist only after the whole loop has filled students, and a failed load shows no
        // rows, so any clicked position has a matching entry.
        findViewById<ListView>(R.id.list).setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, StudentDetailActivity::class.java)
                .putExtra("student_id", students[position].studentId))
        }
    }
}
