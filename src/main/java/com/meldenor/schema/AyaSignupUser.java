/*
 * Holds the sign-up form data for a new user, from names and birth date to credentials, consent
 * and school details.
 */
package com.meldenor.schema;

public final class AyaSignupUser {

    public String firstName;
    public String lastName;
    public String firstNameKana;
    public String lastNameKana;

    public String code;

    public Integer birthDay;
    public Integer birthMonth;
    public Integer birthYear;
    public String phoneNumber;
    public String email;

    public String username;
    public String password;
    public Boolean isRandomUsername;
    public String consentTrailPresetCode;
    public String consentId;

    public String gradeId;
    private Grade grade;
    public String clientId;

    public String confirmSentEmail;

    public HighSchool highSchool;
    public HighSchoolInitialLetter highSchoolInitialLetter;

    public String schoolPrefectureCode;
    public String schoolInitialLetter;
    public String enrolledSchoolId;

    public Integer webdmRemindPermission;

    /**
     * Fixed at 1 with no setter, unlike receiveLatestInfo, which also starts at 1 but is public
     * and writable.
     */
    private final int receiveStudyReport = 1;
    public int receiveLatestInfo = 1;

    public Grade getGrade() {
        return grade;
    }

    /**
     * Keeps gradeId in step with grade: a null grade clears gradeId, otherwise gradeId copies
     * grade.id. Assigning gradeId directly leaves grade unchanged.
     */
    public void setGrade(Grade grade) {
        this.grade = grade;
        if (grade == null) {
            gradeId = null;
        } else {
            gradeId = grade.id;
        }
    }
}
