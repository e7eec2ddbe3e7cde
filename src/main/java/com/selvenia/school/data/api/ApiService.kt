/*
 * Declares the school backend's HTTP endpoints as Retrofit suspend functions, so each one must be
 * called from a coroutine. Every request is a form-encoded POST, which means its arguments travel
 * in the request body rather than the URL, and each path resolves against the base URL set in
 * RetrofitClient. All calls except login also send an authentication_key field. Gson turns each
 * JSON response into the matching model class, and a reply of an unexpected shape makes the call
 * throw.
 */
package com.selvenia.school.data.api

import com.selvenia.school.data.model.Attendance
import com.selvenia.school.data.model.ClassData
import com.selvenia.school.data.model.ClassRoutine
import com.selvenia.school.data.model.LoginResponse
import com.selvenia.school.data.model.MarkResponse
import com.selvenia.school.data.model.Notice
import com.selvenia.school.data.model.Student
import com.selvenia.school.data.model.StudentProfile
import com.selvenia.school.data.model.Subject
import com.selvenia.school.data.model.SummaryResponse
import com.selvenia.school.data.model.Teacher

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    
    /**
     * Login is the only call that sends no authentication key; the email and password go in the
     * form body.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): LoginResponse
    
    @FormUrlEncoded
    @POST("get_class")
    suspend fun getClasses(@Field("authentication_key") authKey: String): List<ClassData>
    
    @FormUrlEncoded
    @POST("get_students_of_class")
    suspend fun getStudentsOfClass(
        @Field("authentication_key") authKey: String,
        @Field("class_id") classId: String
    ): List<Student>
    
    /**
     * The date reaches the server as three separate string fields, so the caller must split a date
     * into its parts before calling.
     */
    @FormUrlEncoded
    @POST("get_attendance")
    suspend fun getAttendance(
        @Field("authentication_key") authKey: String,
        @Field("class_id") classId: String,
        @Field("date") date: String,
        @Field("month") month: String,
        @Field("year") year: String
    ): List<Attendance>
    
    /**
     * A list comes back even though only one student id is sent.
     */
    @FormUrlEncoded
    @POST("get_student_profile_information")
    suspend fun getStudentProfile(
        @Field("authentication_key") authKey: String,
        @Field("student_id") studentId: String
    ): List<StudentProfile>
    
    @FormUrlEncoded
    @POST("get_notices")
    suspend fun getNotices(@Field("authentication_key") authKey: String): List<Notice>
    
    /**
     * A routine lookup needs the class, the section and the day all together.
     */
    @FormUrlEncoded
    @POST("get_class_routine")
    suspend fun getClassRoutine(
        @Field("authentication_key") authKey: String,
        @Field("class_id") classId: String,
        @Field("section_id") sectionId: String,
        @Field("day") day: String
    ): List<ClassRoutine>
    
    @FormUrlEncoded
    @POST("get_teachers")
    suspend fun getTeachers(@Field("authentication_key") authKey: String): List<Teacher>
    
    /**
     * Marks come back as one MarkResponse object rather than a list, scoped to one student and one
     * exam.
     */
    @FormUrlEncoded
    @POST("get_student_mark_information")
    suspend fun getStudentMarks(
        @Field("authentication_key") authKey: String,
        @Field("student_id") studentId: String,
        @Field("exam_id") examId: String
    ): MarkResponse
    
    /**
     * The summary is a single object, not a list.
     */
    @FormUrlEncoded
    @POST("get_total_summary")
    suspend fun getTotalSummary(@Field("authentication_key") authKey: String): SummaryResponse
    
    @FormUrlEncoded
    @POST("get_subject_of_class")
    suspend fun getSubjectsOfClass(
        @Field("authentication_key") authKey: String,
        @Field("class_id") classId: String
    ): List<Subject>
}
