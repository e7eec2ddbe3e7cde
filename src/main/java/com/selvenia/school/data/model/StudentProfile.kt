package com.selvenia.school.data.model

// The server sends a student's profile with the same fields as a Student
typealias StudentProfile = Student
