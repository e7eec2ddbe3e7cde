package com.selvenia.school;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int accent = 2131034137;

        public static int background = 2131034142;

        public static int black = 2131034147;

        public static int card_background = 2131034156;

        public static int error = 2131034203;

        public static int gray = 2131034208;

        public static int info = 2131034211;

        public static int light_gray = 2131034212;

        public static int primary = 2131034838;

        public static int primary_dark = 2131034839;

        public static int primary_light = 2131034842;

        public static int primary_text = 2131034845;

        public static int secondary_text = 2131034852;

        public static int success = 2131034857;

        public static int warning = 2131034866;

        public static int white = 2131034867;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_background = 2131165322;

        public static int ic_launcher_foreground = 2131165323;
    }

    public static final class id {
        private id() {}

        public static int btnLogin = 2131230818;

        public static int btnView = 2131230819;

        public static int cardAttendance = 2131230823;

        public static int cardMarks = 2131230824;

        public static int cardNotices = 2131230825;

        public static int cardStudents = 2131230826;

        public static int etEmail = 2131230903;

        public static int etExamId = 2131230905;

        public static int etPassword = 2131230904;

        public static int etStudentId = 2131230906;

        public static int list = 2131231000;

        public static int progressBar = 2131231065;

        public static int rvNotices = 2131231079;

        public static int toolbar = 2131231190;

        public static int tvError = 2131231202;

        public static int tvNoticeDate = 2131231203;

        public static int tvNoticeTitle = 2131231204;

        public static int tvPresentToday = 2131231205;

        public static int tvTotalParents = 2131231206;

        public static int tvTotalStudents = 2131231207;

        public static int tvTotalTeachers = 2131231208;
    }

    public static final class layout {
        private layout() {}

        public static int activity_attendance = 2131427356;

        public static int activity_dashboard = 2131427357;

        public static int activity_login = 2131427358;

        public static int activity_marks = 2131427359;

        public static int activity_student_detail = 2131427360;

        public static int activity_student_list = 2131427361;

        public static int item_notice = 2131427378;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131558400;

        public static int ic_launcher_round = 2131558401;
    }

    public static final class string {
        private string() {}

        public static int app_logo = 2131689500;

        public static int app_name = 2131689501;

        public static int attendance = 2131689503;

        public static int cancel = 2131689510;

        public static int dashboard = 2131689515;

        public static int delete = 2131689516;

        public static int edit = 2131689517;

        public static int email = 2131689518;

        public static int error = 2131689519;

        public static int fields_required = 2131689520;

        public static int filter = 2131689525;

        public static int forgot_password = 2131689526;

        public static int loading = 2131689530;

        public static int login = 2131689531;

        public static int login_failed = 2131689533;

        public static int login_subtitle = 2131689532;

        public static int marks = 2131689548;

        public static int notices = 2131689633;

        public static int password = 2131689634;

        public static int present_today = 2131689640;

        public static int quick_actions = 2131689641;

        public static int recent_notices = 2131689642;

        public static int retry = 2131689643;

        public static int save = 2131689644;

        public static int search = 2131689645;

        public static int sort = 2131689652;

        public static int students = 2131689654;

        public static int total_parents = 2131689655;

        public static int total_students = 2131689656;

        public static int total_teachers = 2131689657;

        public static int view = 2131689658;
    }

    public static final class style {
        private style() {}

        public static int Theme_GMCSchool = 2131755550;

        public static int Theme_GMCSchool_NoActionBar = 2131755551;
    }
}
