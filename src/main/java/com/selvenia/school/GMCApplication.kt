/*
 * Marks the application class so Hilt builds the app-wide dependency container.
 */
package com.selvenia.school

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class GMCApplication : Application() {
    
    override fun onCreate() {
        super.onCreate()
    }
}
