/*
 * Shows one student's marks for one exam after the View button is pressed, with both ids typed in
 * by hand. Each press with both fields filled starts a new showRows load. That load lists each
 * subject's mark and grade, such as "Mathematics: 85 (A+)".
 */
package com.selvenia.school.ui.marks

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selvenia.school.R
import com.selvenia.school.data.repository.StudentRepository
import com.selvenia.school.ui.authKey
import com.selvenia.school.ui.showRows

class MarksActivity : AppCompatActivity() {

    private val studentRepository = StudentRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_marks)

        val etStudentId = findViewById<EditText>(R.id.etStudentId)
        val etExamId = findViewById<EditText>(R.id.etExamId)

        findViewById<Button>(R.id.btnView).setOnClickListener {
            val studentId = etStudentId.text.toString().trim()
            val examId = etExamId.text.toString().trim()
            // An empty field only sets fields_required and returns, so nothing loads and the list
            // keeps whatever adapter it already had.
            if (studentId.isEmpty() || examId.isEmpty()) {
                findViewById<TextView>(R.id.tvError).setText(R.string.fields_required)
                return@setOnClickListener
            }
            showRows {
                studentRepository.getStudentMarks(authKey, studentId, examId).getOrThrow()
                    .marks.map { "${it.subject}: ${it.markObtained} (${it.grade})" }
            }
        }
    }
}
