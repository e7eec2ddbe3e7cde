/*
 * Lists today's attendance for every class that DashboardRepository returns, one row per student,
 * through showRows. It fetches the classes first, then calls getAttendance once per class with
 * today's day, month and year as strings. It flattens the answers into one list in class order. If
 * any call fails, showRows shows that failure's message and an empty list.
 */
package com.selvenia.school.ui.attendance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvenia.school.R
import com.selvenia.school.data.api.RetrofitClient
import com.selvenia.school.data.repository.DashboardRepository
import com.selvenia.school.ui.authKey
import com.selvenia.school.ui.showRows
import java.util.Calendar

class AttendanceActivity : AppCompatActivity() {

    private val dashboardRepository = DashboardRepository()
    private val apiService = RetrofitClient.apiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance)

        // Today's attendance of every class
        val today = Calendar.getInstance()
        showRows {
            // Calendar months count from 0, so December is sent as 11 + 1 = 12; classes are
            // queried one after another, which keeps each class's rows together.
            dashboardRepository.getClasses(authKey).getOrThrow().flatMap { classData ->
                apiService.getAttendance(
                    authKey, classData.classId,
                    today.get(Calendar.DAY_OF_MONTH).toString(),
                    (today.get(Calendar.MONTH) + 1).toString(),
                    today.get(Calendar.YEAR).toString()
                ).map {
                    // The status "1" reads Present and "2" reads Absent; any other value reads Not
                    // taken, as for the student without a record in MarksAttendanceTest.
                    val status = when (it.status) { "1" -> "Present"; "2" -> "Absent"; else -> "Not taken" }
                    "Class ${classData.name} · Roll ${it.roll} · ${it.name}: $status"
                }
            }
        }
    }
}
