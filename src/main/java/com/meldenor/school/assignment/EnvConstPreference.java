package com.meldenor.school.assignment;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * The constants of one run environment: every host and URL the app talks to, the local database
 * and media names and the client credentials. Every host and URL derives from the one endpoint
 * that EnvCatalog reads, so the app reaches no server but that one.
 */
public class EnvConstPreference {
  private final String endpoint;

  /**
   * @param endpoint base URL of the server, ending with "/"
   */
  public EnvConstPreference(String endpoint) {
    this.endpoint = endpoint;
  }

  /**
   * Base of the REST API (Retrofit), the authorization and the commit services.
   */
  public String getEndpoint() {
    return endpoint;
  }

  public String getBaseUrl() {
    return endpoint;
  }

  public String getApiBaseUrl() {
    return endpoint;
  }

  public String getAccountBaseUrl() {
    return endpoint;
  }

  public String getContentBaseUrl() {
    return endpoint;
  }

  public String getNotificationHost() {
    return endpoint;
  }

  public String getGraphQlEndpoint() {
    return endpoint + "graphql";
  }

  public String getMathRenderingUrl() {
    return endpoint + "math_rendering";
  }

  /**
   * The web site; ends with "/" so that a path can be appended to it.
   */
  public String getQlearnSite() {
    return endpoint + "web/";
  }

  public String getWebBaseUrl() {
    return getQlearnSite();
  }

  /**
   * The site, ending with "/": the first value of the topic URL formats below.
   */
  public String getQlearnBaseUrl() {
    return getQlearnSite();
  }

  /**
   * The web page of the account's settings.
   */
  public String getPreferenceUrl() {
    return getQlearnSite() + "preference";
  }

  /**
   * Requests to a URL that matches this get the user's token: all of them go to the endpoint.
   */
  public String getTokenUrlPattern() {
    return "^" + Pattern.quote(endpoint) + ".*";
  }

  /**
   * Format of a school topic page: site, student group id, schedule id, topic id.
   */
  public String getQlearnTopicUrl() {
    return "%sstudent_groups/%s/schedules/%s/topics/%s";
  }

  /**
   * Format of a course topic page: site, course id, topic id.
   */
  public String getQlearnCourseTopicUrl() {
    return "%scourse/%s/topics/%s";
  }

  public String getQlearnCoachingSettingUrl() {
    return getQlearnSite() + "coaching/settings";
  }

  public String getAyaOnlineExamSettingUrl() {
    return getQlearnSite() + "online_exam/settings";
  }

  public String getTermsUrl() {
    return getQlearnSite() + "terms";
  }

  public String getPrivacyUrl() {
    return getQlearnSite() + "privacy";
  }

  public String getHelpUrl() {
    return getQlearnSite() + "help";
  }

  public String getContactUrl() {
    return getQlearnSite() + "contact";
  }

  public String getFaqUrlForSchool() {
    return getQlearnSite() + "faq/school";
  }

  public String getFaqUrlForToC() {
    return getQlearnSite() + "faq";
  }

  public String getLoginSupportForSchool() {
    return getQlearnSite() + "login_support/school";
  }

  public String getLoginSupportForToC() {
    return getQlearnSite() + "login_support";
  }

  public String getForgotPasswordUrl() {
    return getQlearnSite() + "password/forgot";
  }

  public String getAccountClosureUrl() {
    return getQlearnSite() + "account/closure";
  }

  public String getAnnouncementUrl() {
    return getQlearnSite() + "announcement";
  }

  public String getBuyTextbookUrl() {
    return getQlearnSite() + "textbooks/purchase";
  }

  public String getTransactionUrl() {
    return getQlearnSite() + "transaction";
  }

  /**
   * The school's portfolio pages: activity notes, surveys and career surveys.
   */
  public String getPortfolioActivityNotesUrl() {
    return getQlearnSite() + "portfolio/activity_notes";
  }

  public String getPortfolioSurveysUrl() {
    return getQlearnSite() + "portfolio/surveys";
  }

  public String getPortfolioCareerSurveysUrl() {
    return getQlearnSite() + "portfolio/career_surveys";
  }

  public String getUsageGuideUrl() {
    return getQlearnSite() + "usage_guide";
  }

  public String getSurveyUrl() {
    return getQlearnSite() + "survey";
  }

  public String getCommonSurveyUrl() {
    return getQlearnSite() + "survey/common";
  }

  public String getSignUpWithMembershipCode() {
    return getQlearnSite() + "signup/membership_code";
  }

  public String getStudyPlanEditUrl() {
    return getQlearnSite() + "study_plan/edit";
  }

  public String getStudyPlanEnqueteUrl() {
    return getQlearnSite() + "study_plan/enquete";
  }

  public String getStudyPlanGanttChartUrl() {
    return getQlearnSite() + "study_plan/gantt_chart";
  }

  public String getGanttChartUrl() {
    return getQlearnSite() + "gantt_chart";
  }

  public String getAyaCoachingGanttchartUrl() {
    return getQlearnSite() + "coaching/gantt_chart";
  }

  public String getStudyScheduleUrl() {
    return getQlearnSite() + "study_schedule";
  }

  public String getYuiStudyScheduleUrl() {
    return getQlearnSite() + "coaching/study_schedule";
  }

  public String getElementaryTaraHowToUseUrl() {
    return getQlearnSite() + "tara/elementary/how_to_use";
  }

  public String getElementaryTaraRecommendedEnvUrl() {
    return getQlearnSite() + "tara/elementary/recommended_environment";
  }

  public String getClientId() {
    return "qlearn-android";
  }

  public String getClientSecret() {
    return "qlearn-android-secret";
  }

  public String getDatabaseName() {
    return "qlearn.db";
  }

  /**
   * The database of the data shared by all accounts: users, credentials, commits and downloads.
   */
  public String getAcrossAccountDatabaseName() {
    return "qlearn_across_account.db";
  }

  /**
   * A user's database is this name followed by the user id.
   */
  public String getAccountDatabaseBaseName() {
    return "qlearn_account_";
  }

  public String getAccountDatabaseV2BaseName() {
    return "qlearn_v2_account_";
  }

  public String getMediaDirName() {
    return "media";
  }

  /**
   * The due-date reminder's time of day, as milliseconds after midnight: 18:00.
   */
  public long getAssignmentNotifyTimeMillis() {
    return TimeUnit.HOURS.toMillis(18);
  }

  /**
   * At most this many topic ids go in one usage request.
   */
  public int getMaxUsageFetchRequests() {
    return 20;
  }
}
