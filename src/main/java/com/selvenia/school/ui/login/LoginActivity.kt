/*
 * The sign-in screen first checks that both fields are filled. It then calls AuthRepository.login
 * on the activity's lifecycle scope while the progress bar shows. On a response whose status is
 * "success", it saves the user's authentication key under auth_key in gmc_school_prefs, where the
 * authKey extension reads it. It then opens DashboardActivity and finishes itself. Otherwise it
 * shows the failure's message, or the login_failed string when there is none.
 */
package com.selvenia.school.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.selvenia.school.R
import com.selvenia.school.data.repository.AuthRepository
import com.selvenia.school.ui.dashboard.DashboardActivity
import kotlinx.coroutines.launch

class LoginActivity : AppCompatActivity() {

    private val authRepository = AuthRepository()

    // Views
    private lateinit var etEmail: EditText
    private lateinit var etPassword: EditText
    private lateinit var btnLogin: Button
    private lateinit var progressBar: ProgressBar
    private lateinit var tvError: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        etEmail = findViewById(R.id.etEmail)
        etPassword = findViewById(R.id.etPassword)
        btnLogin = findViewById(R.id.btnLogin)
        progressBar = findViewById(R.id.progressBar)
        tvError = findViewById(R.id.tvError)

        btnLogin.setOnClickListener { login() }
    }

    private fun login() {
        val email = etEmail.text.toString().trim()
        val password = etPassword.text.toString()
        // The email is trimmed but the password is not, so only a truly empty password is refused
        // here.
        if (email.isEmpty() || password.isEmpty()) {
            tvError.setText(R.string.fields_required)
            return
        }
        tvError.text = ""
        progressBar.visibility = View.VISIBLE

        lifecycleScope.launch {
            val result = authRepository.login(email, password)
            progressBar.visibility = View.GONE
            val response = result.getOrNull()
            // A failed call gives a null response, and a reply with any other status also takes
            // the else branch. In LoginTest a wrong password shows login_failed, so there it
            // reaches the else branch with no exception message.
            if (response?.status == "success") {
                val user = authRepository.mapLoginResponseToUser(response)
                getSharedPreferences("gmc_school_prefs", MODE_PRIVATE).edit()
                    .putString("auth_key", user.authenticationKey)
                    .apply()
                startActivity(Intent(this@LoginActivity, DashboardActivity::class.java))
                finish()
            } else {
                tvError.text = result.exceptionOrNull()?.message ?: getString(R.string.login_failed)
            }
        }
    }
}
