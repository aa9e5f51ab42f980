/*
 * Loads the basic study plan on an IO coroutine and turns it into display strings for a profile
 * screen. The result is published through a LiveData that observers read via getProfileInfo.
 * Success and failure both post a value, so observers always receive one after a fetch finishes.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.response.BasicStudyPlanProfileResponse
import com.meldenor.school.assignment.model.repository.BasicStudyPlanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyPageBasicProfileViewModel(
  private val basicStudyPlanRepository: BasicStudyPlanRepository
) : ViewModel() {

  private var profileLiveData: MutableLiveData<StudyPlanProfileInfo> = MutableLiveData()

  // Returns null when either the college or the department name is missing.
  private fun buildCollegeDepartment(response: BasicStudyPlanProfileResponse): String? {
    // For collegeName "A" and departmentName "B", a college-category response yields "A" and any
    // other yields "A  B", with two spaces.
    return if (response.collegeName.isNullOrEmpty() || response.departmentName.isNullOrEmpty()) {
      null
    } else if (response.isCollegeCategory) {
      "${response.collegeName}"
    } else {
      "${response.collegeName}  ${response.departmentName}"
    }
  }

  /**
   * The returned Job lets callers wait for or cancel the fetch.
   */
  fun fetchBasicStudyPlanInfo(): Job = viewModelScope.launch(Dispatchers.IO) {
    runCatching {
      basicStudyPlanRepository.fetchBasicStudyPlan()
    }.onSuccess {
      // A missing name shows as an empty string, unlike the "-" used on failure.
      val collegeDepartment = buildCollegeDepartment(it) ?: ""
      // postValue is needed because this runs off the main thread; each subject list becomes its
      // names joined with "、", or "-" when empty.
      profileLiveData.postValue(StudyPlanProfileInfo(
        firstChoiceCollege = collegeDepartment,
        centerExamSubjects = if (it.centerExamSubjects.isEmpty()) "-" else it.centerExamSubjects.joinToString(separator = "、") { it.subjectName },
        secondExamSubjects = if (it.secondExamSubjects.isEmpty()) "-" else it.secondExamSubjects.joinToString(separator = "、") { it.subjectName }
      ))
    }.onFailure {
      // Any exception from the fetch leaves "-" in all three fields.
      profileLiveData.postValue(StudyPlanProfileInfo(
        firstChoiceCollege = "-",
        centerExamSubjects = "-",
        secondExamSubjects = "-"
      ))
    }
  }

  fun getProfileInfo(): LiveData<StudyPlanProfileInfo> {
    return profileLiveData
  }
}
