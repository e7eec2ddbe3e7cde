package com.selvenia.school.ui

import android.app.Activity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.selvenia.school.R
import kotlinx.coroutines.launch

/** The key that sign-in saved for the server's calls. */
val Activity.authKey: String
    get() = getSharedPreferences("gmc_school_prefs", Activity.MODE_PRIVATE).getString("auth_key", "") ?: ""

/**
 * Shows the progress bar while [load] runs, then the rows that it gives in the screen's list,
 * or its failure in tvError.
 */
fun AppCompatActivity.showRows(load: suspend () -> List<String>) {
    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
    val tvError = findViewById<TextView>(R.id.tvError)
    progressBar.visibility = View.VISIBLE
    // Clears an earlier failure so that a repeated load doesn't show an old message.
    tvError.text = ""

    lifecycleScope.launch {
        val rows = runCatching { load() }
        progressBar.visibility = View.GONE
        // A success sets null here, which leaves tvError empty.
        tvError.text = rows.exceptionOrNull()?.message
        // The adapter is set on failure too, with no rows. Tests wait for it to be non-null.
        findViewById<ListView>(R.id.list).adapter =
            ArrayAdapter(this@showRows, android.R.layout.simple_list_item_1, rows.getOrDefault(emptyList()))
    }
}
