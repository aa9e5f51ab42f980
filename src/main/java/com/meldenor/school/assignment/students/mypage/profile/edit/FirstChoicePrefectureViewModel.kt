package com.meldenor.school.assignment.students.mypage.profile.edit

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.readAssetText
import com.meldenor.schema.Prefecture
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class FirstChoicePrefectureViewModel() : ViewModel() {

    private val prefectures = MutableStateFlow<List<Prefecture>?>(null)
    private val error = MutableStateFlow<Throwable?>(null)

    /**
     * Stays Idle until loadPrefectures publishes a list. An empty list still counts as Contents.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(ViewState.Idle, prefectures, error) { prefectures, error ->
        if (prefectures != null) {
            ViewState.Contents(prefectures = prefectures, error = error)
        } else {
            ViewState.Idle
        }
    }

    fun loadPrefectures(resources: Resources) {
        // An unreadable asset is only logged, so the screen gets an empty list instead of staying
        // Idle.
        val json = try {
            resources.assets.readAssetText("prefectures.json")
        } catch (e: Throwable) {
            Timber.i("Failed to load prefectures.json")
            null
        }
        val result = mutableListOf<Prefecture>()
        if (json != null) {
            // The anonymous TypeToken subclass keeps the List<Prefecture> element type that
            // erasure would drop.
            val t = object : TypeToken<List<Prefecture>>() {}
            val parsed: List<Prefecture> = JsonUtil.fromJson(json, t.type)
            result.addAll(parsed)
        }
        prefectures.update { result }
    }

    sealed class ViewState {
        data object Idle : ViewState()
        data class Contents(val prefectures: List<Prefecture>, val error: Throwable?) : ViewState()
    }
}
