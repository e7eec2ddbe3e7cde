/*
 * Shows a school dashboard: it reads a stored auth key, binds views, observes the view model's
 * state and starts a load only when the key is non-empty. Each state change either shows the
 * progress bar or hides it and pushes the summary counts and up to five notices into the views.
 * Three cards open other screens, while the notices card refills the list from the last loaded
 * state. Views must be bound before the observer and click listeners are set up, since both use
 * the lateinit fields.
 */
package com.selvenia.school.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenia.school.R
import com.selvenia.school.data.model.Notice
import com.selvenia.school.data.model.SummaryResponse
import com.selvenia.school.ui.attendance.AttendanceActivity
import com.selvenia.school.ui.marks.MarksActivity
import com.selvenia.school.ui.student.StudentListActivity
import com.google.android.material.card.MaterialCardView

class DashboardActivity : AppCompatActivity() {
    
    private lateinit var viewModel: DashboardViewModel
    /**
     * Created with the activity so it can be attached in setupRecyclerView; it gets the first five
     * notices, or the full list after a notices-card tap.
     */
    private val noticesAdapter = NoticeAdapter()
    
    // Views
    private lateinit var tvTotalStudents: TextView
    private lateinit var tvTotalTeachers: TextView
    private lateinit var tvTotalParents: TextView
    private lateinit var tvPresentToday: TextView
    private lateinit var rvNotices: RecyclerView
    private lateinit var progressBar: ProgressBar
    
    // Navigation Cards
    private lateinit var cardStudents: MaterialCardView
    private lateinit var cardMarks: MaterialCardView
    private lateinit var cardAttendance: MaterialCardView
    private lateinit var cardNotices: MaterialCardView
    
    /**
     * Stays empty when no key is stored, so no load is started and the dashboard keeps its layout
     * defaults.
     */
    private var authKey = ""
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        
        // Obtained through ViewModelProvider so the same view model, and its last state, survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        
        // Get auth key from shared preferences
        val sharedPref = getSharedPreferences("gmc_school_prefs", MODE_PRIVATE)
        authKey = sharedPref.getString("auth_key", "") ?: ""
        
        // initViews must run first because the later setup calls use the lateinit views.
        initViews()
        setupRecyclerView()
        setupObservers()
        setupClickListeners()
        
        if (authKey.isNotEmpty()) {
            viewModel.loadDashboardData(authKey)
        }
    }
    
    private fun initViews() {
        tvTotalStudents = findViewById(R.id.tvTotalStudents)
        tvTotalTeachers = findViewById(R.id.tvTotalTeachers)
        tvTotalParents = findViewById(R.id.tvTotalParents)
        tvPresentToday = findViewById(R.id.tvPresentToday)
        rvNotices = findViewById(R.id.rvNotices)
        progressBar = findViewById(R.id.progressBar)
        
        cardStudents = findViewById(R.id.cardStudents)
        cardMarks = findViewById(R.id.cardMarks)
        cardAttendance = findViewById(R.id.cardAttendance)
        cardNotices = findViewById(R.id.cardNotices)
    }
    
    private fun setupRecyclerView() {
        rvNotices.apply {
            layoutManager = LinearLayoutManager(this@DashboardActivity)
            adapter = noticesAdapter
        }
    }
    
    private fun setupObservers() {
        // LiveData replays the current value to a new observer, so a recreated activity redraws
        // the last loaded data.
        viewModel.dashboardState.observe(this) { state ->
            if (state.isLoading) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
                // Null parts are skipped rather than cleared, so a failed reload leaves earlier
                // values on screen.
                state.summary?.let { updateSummary(it) }
                state.notices?.let { updateNotices(it) }
            }
        }
    }
    
    private fun setupClickListeners() {
        cardStudents.setOnClickListener {
            startActivity(Intent(this, StudentListActivity::class.java))
        }
        
        cardMarks.setOnClickListener {
            startActivity(Intent(this, MarksActivity::class.java))
        }
        
        cardAttendance.setOnClickListener {
            startActivity(Intent(this, AttendanceActivity::class.java))
        }
        
        cardNotices.setOnClickListener {
            // Submits the whole list, not the five-item slice: 12 loaded notices show as 5 at
            // first and as 12 after a tap.
            viewModel.dashboardState.value?.notices?.let { noticesAdapter.submitList(it) }
        }
    }
    
    private fun updateSummary(summary: SummaryResponse) {
        tvTotalStudents.text = summary.totalStudent.toString()
        tvTotalTeachers.text = summary.totalTeacher.toString()
        tvTotalParents.text = summary.totalParent.toString()
        tvPresentToday.text = summary.totalPresentToday.toString()
    }
    
    private fun updateNotices(notices: List<Notice>) {
        noticesAdapter.submitList(notices.take(5)) // Show only the first 5 notices
    }
}
