/*
 * Backs the personal-information step of sign-up. It seeds editable LiveData fields from the
 * repository's in-progress AyaSignupUser and from application.pairValue, normalizes them, sends
 * them to repository.validateUser and stores per-field results in fieldErrors. A three-level
 * school picker (prefecture, initial letter, school) clears the lower levels when a higher one
 * changes, then reloads its option lists through the two school repositories and re-resolves the
 * selections against them. canProceed is recomputed from fieldErrors plus required-input checks.
 * buildSignupUser writes the inputs back onto the repository's user, and validateWithClientId,
 * once every field is valid, records consent for the email before firing events.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.content.res.AssetManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.AyaSignupUser
import com.meldenor.schema.HighSchool
import com.meldenor.schema.HighSchoolInitialLetter
import com.meldenor.schema.Prefecture
import com.meldenor.schema.ValidateUserParams
import com.meldenor.schema.ValidateUserResponse
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.firebase.crashlytics.getCrashlyticsLogger
import com.meldenor.school.assignment.lib.ConsentTrailPresetCode
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.isNotNull
import com.meldenor.school.assignment.lib.isNull
import com.meldenor.school.assignment.lib.removeHyphens
import com.meldenor.school.assignment.lib.removeWhitespace
import com.meldenor.school.assignment.lib.runIfAllNotNull
import com.meldenor.school.assignment.lib.toInt
import com.meldenor.school.assignment.lib.toFullWidth
import com.meldenor.school.assignment.lib.toHalfWidth
import com.meldenor.school.assignment.lib.ext.formatJapaneseDate
import com.meldenor.school.assignment.lib.ext.parseJapaneseDate
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.SignUpErrorFieldName
import com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository
import com.meldenor.school.assignment.model.repository.HighSchoolRepository
import com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.time.DateTimeException
import java.time.LocalDate
import java.util.concurrent.CancellationException

/**
 * The repository must already hold a sign-up user at construction, because the signupUser
 * initializer applies !! and throws otherwise. That property is declared before the init block, so
 * init can read it.
 */
class SignUpPersonalInfoInputViewModel(
    val repository: SignUpPersonalInfoRepository,
    private val highSchoolInitialLetterRepository: HighSchoolInitialLetterRepository,
    private val highSchoolRepository: HighSchoolRepository,
    val application: QLearnApp,
) : ViewModel() {

    /**
     * Result for one field: isValid is false when the server rejected the field or a local check
     * failed, and errorMessage holds server messages followed by local ones.
     */
    data class PersonalErrorInfo(
        var isValid: Boolean,
        var errorMessage: List<String>
    )

    /**
     * The imported CancellationException is the type coroutines use for cancellation on the JVM,
     * so cancelled jobs are dropped silently. postValue is used because the fetch helpers call
     * this from Dispatchers.IO.
     */
    private fun handleError(ex: Throwable) {
        if (ex !is CancellationException) {
            exceptionEvents.postValue(ex)
            Timber.e(ex, "Unexpected Exception caught.")
        }
    }

    /**
     * When selectPrefecture or selectInitialLetter changes a level, the levels below it are set to
     * null. The three values are copied onto the user in buildSignupUser.
     */
    private val selectedPrefecture = MutableLiveData<Prefecture?>()
    private val selectedInitialLetter = MutableLiveData<HighSchoolInitialLetter?>()
    private val selectedSchool = MutableLiveData<HighSchool?>()

    val exceptionEvents = MutableLiveData<Throwable>()
    /**
     * Null until the first validation or school check. Each writer mutates the same map and then
     * reassigns it to value so observers are notified. updateCanProceed treats a null map as not
     * ready.
     */
    val fieldErrors = MutableLiveData<MutableMap<SignUpErrorFieldName, PersonalErrorInfo>>()
    /**
     * Emits only from a validate pass with focusLast set, once every entry in fieldErrors is valid
     * and the email is either already confirmed or its consent was recorded.
     */
    val events = LiveEvent<Unit>()

    val lastName = MutableLiveData<String?>()
    val firstName = MutableLiveData<String?>()
    val lastNameKana = MutableLiveData<String?>()
    val firstNameKana = MutableLiveData<String?>()
    private val birthday = MutableLiveData<String?>()
    val phoneNumber = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()
    /**
     * The JVM getter is renamed to getPasswordField, so data binding and Java see this field under
     * that name. When isRandomUsername is true, its text is ignored: validation sends null and
     * buildSignupUser stores null.
     */
    @get:JvmName("getPasswordField") val username = MutableLiveData<String?>() // the binding's passwordFieldInput
    /**
     * Set in init only when the stored user has a non-null flag. Every check compares it with
     * true, so null behaves like false.
     */
    @get:JvmName("getIsRandomUsername") val isRandomUsername = MutableLiveData<Boolean?>()
    val password = MutableLiveData<String?>()
    val passwordConfirmation = MutableLiveData<String?>()
    /**
     * Read once during construction. If the asset cannot be read the list is empty, so no stored
     * prefecture code can match and nothing can be selected.
     */
    val prefectures = parsePrefectures(application.assets)
    /**
     * These lists are replaced on the main thread by the fetch helpers and are used only to
     * re-resolve the current selections by equality.
     */
    var initialLetters = emptyList<HighSchoolInitialLetter>()
    var schools = emptyList<HighSchool>()
    private val canProceed = MutableLiveData<Boolean>()
    val receiveLatestInfo = MutableLiveData<Boolean>()
    /**
     * True for grades at high school or above, otherwise null. buildSignupUser converts null to a
     * null int rather than 0.
     */
    val webdmRemindPermission = MutableLiveData<Boolean?>()
    val agreementChecked = MutableLiveData<Boolean?>()

    val isSchoolSelectionRequired: Boolean
        get() {
            val grade = signupUser.grade
            return grade != null
                    && !grade.isPreschool()
                    && !grade.isElementarySchool()
                    && !grade.isJuniorHighSchool()
        }

    /**
     * Example: a null grade gives false, and so does a junior-high grade. Only a non-null grade
     * outside preschool, elementary and junior high requires a school.
     */
    val isSchoolSelectionNeeded: Boolean
        get() {
            val grade = signupUser.grade
            return grade != null
                    && !grade.isPreschool()
                    && !grade.isElementarySchool()
                    && !grade.isJuniorHighSchool()
        }

    /**
     * The flag starts true and is cleared only inside the runIfAllNotNull block, which receives
     * all three birth parts.
     */
    private val isEmptyBirthday: Boolean
        // 全部なければemptyとする
        get() {
            val user = signupUser
            var isEmpty = true
            runIfAllNotNull(user.birthYear, user.birthMonth, user.birthDay) { isEmpty = false }
            return isEmpty
        }

    /**
     * A prefecture left unselected satisfies this check. Example: a grade that needs a school,
     * with a prefecture chosen but no school, gives false.
     */
    private val isSchoolSelectionValid: Boolean
        get() = !isSchoolSelectionNeeded ||
                selectedPrefecture.value.isNull() ||
                selectedSchool.value.isNotNull()

    /**
     * A random username passes no matter what text the field holds.
     */
    private val isUsernameValid: Boolean
        get() = if (isRandomUsername.value == true) {
            true
        } else {
            !username.value.isNullOrEmpty()
        }

    // SignUpUserはrepositoryに持っている
    private val signupUser: AyaSignupUser = repository.getSignUpUser()!!

    val birthdayLiveData: MutableLiveData<String?>
        get() = birthday

    val canProceedLiveData: LiveData<Boolean>
        get() = canProceed

    /**
     * Each read builds a new distinctUntilChanged LiveData, so an observer should read it once and
     * keep the instance.
     */
    val selectedPrefectureLive: LiveData<Prefecture?>
        get() = selectedPrefecture.distinctUntilChanged()


    val selectedInitialLetterLive: LiveData<HighSchoolInitialLetter?>
        get() = selectedInitialLetter.distinctUntilChanged()

    val selectedSchoolLive: LiveData<HighSchool?>
        get() = selectedSchool.distinctUntilChanged()

    /**
     * Uncaught failures in coroutines launched here go to handleError instead of crashing. Jobs
     * are still cancelled with viewModelScope.
     */
    private val scope = viewModelScope + CoroutineExceptionHandler { _, ex ->
        handleError(ex)
    }

    /**
     * Null text fields become "" so the field widgets start with empty values. The birthday is
     * formatted only when all three stored parts exist.
     */
    init {
        lastName.value = signupUser.lastName.orEmpty()
        firstName.value = signupUser.firstName.orEmpty()
        lastNameKana.value = signupUser.lastNameKana.orEmpty()
        firstNameKana.value = signupUser.firstNameKana.orEmpty()

        if (!isEmptyBirthday) {
            try {
                // LocalDate.of throws DateTimeException for impossible parts such as 2010, 2, 30.
                // That case is recorded to Crashlytics and the birthday text stays unset.
                val dateOfBirth = LocalDate.of(
                    checkNotNull(signupUser.birthYear),
                    checkNotNull(signupUser.birthMonth),
                    checkNotNull(signupUser.birthDay)
                )
                birthday.value = dateOfBirth.formatJapaneseDate()
            } catch (e: DateTimeException) {
                getCrashlyticsLogger().recordException(e)
            }
        }

        phoneNumber.value = signupUser.phoneNumber.orEmpty()
        email.value = signupUser.email.orEmpty()
        username.value = signupUser.username.orEmpty()
        signupUser.isRandomUsername?.let {
            isRandomUsername.value = it
        }

        // Password and confirmation are not kept on the user object. They are restored from the
        // application-level pair, which buildSignupUser writes back.
        application.pairValue.run {
            password.value = this.first.orEmpty()
            passwordConfirmation.value = this.second.orEmpty()
        }

        // Only a stored 1 becomes true; null or any other number becomes false. This field is
        // always given a value here, which the checkNotNull in buildSignupUser relies on.
        receiveLatestInfo.value = (signupUser.receiveLatestInfo == 1)
        webdmRemindPermission.value =
            if (signupUser.grade?.isHighSchoolAndAbove() == true) true else null

        // Matched by code against the asset list; an unknown or null code leaves the selection
        // null.
        selectedPrefecture.value = prefectures.firstOrNull { it.code == signupUser.schoolPrefectureCode }
        selectedInitialLetter.value = signupUser.highSchoolInitialLetter
        selectedSchool.value = signupUser.highSchool
    }

    /**
     * One pass does the following in order: recompute canProceed, normalize the inputs, ask the
     * server about all inputs, and write results only for the requested fields. If focusLast is
     * set and everything is valid, it records consent. It then re-runs the school chain, whose
     * validateSchool step recomputes canProceed from the new results.
     */
    private fun validate(
        fields: Array<SignUpErrorFieldName>,
        focusLast: Boolean,
        initiatorName: String?,
        validatePartialOnly: Boolean
    ) = scope.launch {
        // This runs before the new results exist, so it reflects the previous pass until
        // validateSchool recomputes it at the end.
        updateCanProceed()
        // Normalizing first means both the server request and the visible fields use the converted
        // text.
        trimFields()

        var resultMap: Map<String, ValidateUserResponse>? = null
        // The username is sent as null when a random one is chosen.
        val signupUserJpParams = ValidateUserParams().apply {
            gradeId = signupUser.grade?.id
            lastName = this@SignUpPersonalInfoInputViewModel.lastName.value
            firstName = this@SignUpPersonalInfoInputViewModel.firstName.value
            lastNameKana = this@SignUpPersonalInfoInputViewModel.lastNameKana.value
            firstNameKana = this@SignUpPersonalInfoInputViewModel.firstNameKana.value
            phoneNumber = this@SignUpPersonalInfoInputViewModel.phoneNumber.value
            email = this@SignUpPersonalInfoInputViewModel.email.value
            username = if (isRandomUsername.value == true) {
                null
            } else {
                this@SignUpPersonalInfoInputViewModel.username.value
            }
            password = this@SignUpPersonalInfoInputViewModel.password.value
        }

        // Only validateAll sets this flag, so an untouched form produces no errors on screen.
        if (validatePartialOnly && signupUserJpParams.isPersonalInfoEmpty()) {
            return@launch
        }

        try {
            // If this request fails, the pass stops and the fields keep their earlier results.
            resultMap = repository.validateUser(params = signupUserJpParams).await()
        } catch (ex: Throwable) {
            handleError(ex)
            return@launch
        }
        for (fieldName in fields) {
            // Server keys are lowercased enum names, for example PASSWORD becomes "password". A
            // missing entry counts as valid with no messages.
            val item = resultMap?.get(fieldName.name.lowercase())
            // This is false only when an entry exists and its validate flag is false.
            var isValid = !(item != null && !item.validate)
            val messages = item?.messages?.toList() ?: emptyList()

            // The mismatch check is attached to the PASSWORD field only. Example: "abc1" against
            // "abc2" marks PASSWORD invalid and appends the local message after any server
            // messages.
            val passwordMessages = if (
                fieldName == SignUpErrorFieldName.PASSWORD &&
                password.value != passwordConfirmation.value
            ) {
                isValid = false
                listOf(application.applicationContext.resources.getString(R.string.f5))
            } else {
                emptyList()
            }

            // The first write creates a LinkedHashMap, so entries keep the order in which fields
            // were first validated.
            val errors = fieldErrors.value ?: LinkedHashMap()
            errors[fieldName] = PersonalErrorInfo(
                isValid = isValid,
                errorMessage = messages + passwordMessages
            )
            fieldErrors.value = errors
        }

        // エラーがなければ確認メールを送信してイベントを発行（送信済みのメールアドレスなら送信しない）
        if (focusLast && fieldErrors.value?.values?.all { it.isValid } == true) {
            // The check covers every stored entry, including SCHOOL from earlier school checks.
            // Calling buildSignupUser here also copies the current inputs onto the repository user
            // and the password pair.
            val email = signupUserJpParams.email!!
            if (buildSignupUser().confirmSentEmail == email) {
                events.value = Unit
            } else {
                try {
                    // Only validateWithClientId sets focusLast, and it always supplies
                    // initiatorName.
                    val response = repository
                        .recordConsent(
                            email = email,
                            clientId = initiatorName!!,
                            consentTrailPresetCode = ConsentTrailPresetCode.LEARN_ANDROID_SIGNUP.code
                        ).await()

                    // An unsuccessful response fires no event and reports no error, so the user
                    // stays on this step.
                    if (response.success) {
                        saveConfirmation(email, response.consentId)
                        events.value = Unit
                    }
                } catch (ex: Throwable) {
                    if (ex is HttpException) {
                        // For HTTP errors the parsed internal message is sent to Crashlytics; the
                        // exception still goes on to handleError.
                        val errorInfo = EmailConfirmationConverter.parseConfirmation(ex)
                        Crashlytics.logException(RuntimeException("Error occurred during native/signup_verifications : ${errorInfo?.internalMessage}"))
                    }
                    handleError(ex)
                }
            }
        }

        // Its validateSchool step ends with updateCanProceed.
        validateSchoolSelections()
    }

    /**
     * Saving the sent email lets a later pass with the same address skip the consent call and fire
     * events directly.
     */
    private fun saveConfirmation(email: String, consentId: String) {
        val user = buildSignupUser().apply {
            confirmSentEmail = email
            this.consentId = consentId
        }
        repository.saveSignUpUser(user)
    }

    /**
     * The current birthday text takes precedence, then the stored parts, then defaultDate.
     * Example: no text and stored parts 2008/4/1 give 2008-04-01.
     */
    fun getBirthday(defaultDate: LocalDate): LocalDate {
        return birthday.value?.let { date ->
            date.parseJapaneseDate()
        } ?: if (!isEmptyBirthday) {
            try {
                LocalDate.of(
                    checkNotNull(signupUser.birthYear),
                    checkNotNull(signupUser.birthMonth),
                    checkNotNull(signupUser.birthDay)
                )
            } catch (e: DateTimeException) {
                getCrashlyticsLogger().recordException(e)
                defaultDate
            }
        } else {
            defaultDate
        }
    }

    /**
     * canProceed does not depend on the birthday, so recomputing it before the new text is stored
     * makes no difference.
     */
    fun setBirthday(localDate: LocalDate) {
        updateCanProceed()

        birthday.value = localDate.formatJapaneseDate()
    }

    /**
     * Birth parts are overwritten only when the birthday text is non-empty; otherwise the
     * previously stored parts remain.
     */
    fun buildSignupUser(): AyaSignupUser {
        // This mutates the object returned by repository.getSignUpUser() in place.
        val user = repository.getSignUpUser()!!.apply {
            lastName = this@SignUpPersonalInfoInputViewModel.lastName.value
            firstName = this@SignUpPersonalInfoInputViewModel.firstName.value
            lastNameKana = this@SignUpPersonalInfoInputViewModel.lastNameKana.value
            firstNameKana = this@SignUpPersonalInfoInputViewModel.firstNameKana.value

            this@SignUpPersonalInfoInputViewModel.birthday.value.orEmpty().run {
                if (isNotEmpty()) {
                    val dateOfBirth = parseJapaneseDate()
                    birthYear = dateOfBirth.year
                    birthMonth = dateOfBirth.monthValue
                    birthDay = dateOfBirth.dayOfMonth
                }
            }

            // Both the selected objects and their scalar code, letter and id are stored.
            schoolPrefectureCode = selectedPrefecture.value?.code
            highSchoolInitialLetter = selectedInitialLetter.value
            schoolInitialLetter = selectedInitialLetter.value?.letter
            highSchool = selectedSchool.value
            enrolledSchoolId = selectedSchool.value?.id

            phoneNumber = this@SignUpPersonalInfoInputViewModel.phoneNumber.value
            email = this@SignUpPersonalInfoInputViewModel.email.value
            username = if (this@SignUpPersonalInfoInputViewModel.isRandomUsername.value == true) {
                null
            } else {
                this@SignUpPersonalInfoInputViewModel.username.value
            }
            this.isRandomUsername = this@SignUpPersonalInfoInputViewModel.isRandomUsername.value
        }

        application.pairValue =
            Pair(this@SignUpPersonalInfoInputViewModel.password.value, this@SignUpPersonalInfoInputViewModel.passwordConfirmation.value)
        user.run {
            // Throws IllegalStateException if the value is null; init always sets it.
            receiveLatestInfo = checkNotNull(this@SignUpPersonalInfoInputViewModel.receiveLatestInfo.value) {
                "Must have a value since it is set in init"
            }.toInt()
            webdmRemindPermission = this@SignUpPersonalInfoInputViewModel.webdmRemindPermission.value?.toInt()
        }

        return user
    }

    fun saveSignupUser() {
        repository.saveSignUpUser(buildSignupUser())
    }

    /**
     * Passing null clears all three levels. The fetch helpers use this to reset after a failure,
     * which starts another selection pass.
     */
    fun selectPrefecture(prefecture: Prefecture?) {
        selectedPrefecture.value = prefecture
        selectedInitialLetter.value = null
        selectedSchool.value = null

        validateSchoolSelections()
    }

    fun selectInitialLetter(initialLetter: HighSchoolInitialLetter?) {
        selectedInitialLetter.value = initialLetter
        selectedSchool.value = null

        validateSchoolSelections()
    }

    /**
     * No level is cleared here, but the pass still refetches letters and schools for the current
     * prefecture and letter.
     */
    fun selectSchool(school: HighSchool) {
        selectedSchool.value = school

        validateSchoolSelections()
    }

    /**
     * Any invalid entry, or no results yet, blocks progress before the input checks run. Example:
     * all inputs filled with agreementChecked still null gives false. Birthday and phone number
     * are not required here.
     */
    fun updateCanProceed() {
        val errors = fieldErrors.value
        canProceed.value = when {
            errors == null || errors.values.any { !it.isValid } ->
                false
            lastName.value.isNullOrEmpty() ||
                    firstName.value.isNullOrEmpty() ||
                    lastNameKana.value.isNullOrEmpty() ||
                    firstNameKana.value.isNullOrEmpty() ||
                    email.value.isNullOrEmpty() ||
                    !isUsernameValid ||
                    password.value.isNullOrEmpty() ||
                    passwordConfirmation.value.isNullOrEmpty() ||
                    !isSchoolSelectionValid ||
                    (agreementChecked.value != true) -> false
            else -> true
        }
    }

    /**
     * Validates one field and never skips on empty input.
     */
    fun validateField(field: SignUpErrorFieldName) = validate(
        fields = arrayOf(field),
        focusLast = false,
        initiatorName = null,
        validatePartialOnly = false
    )

    /**
     * Validates every field but returns early when no personal info has been entered.
     */
    fun validateAll() = validate(
        fields = SignUpErrorFieldName.values(),
        focusLast = false,
        initiatorName = null,
        validatePartialOnly = true
    )

    /**
     * This is the only entry point that can record consent and fire events.
     */
    fun validateWithClientId(clientId: String) = validate(
        fields = SignUpErrorFieldName.values(),
        focusLast = true,
        initiatorName = clientId,
        validatePartialOnly = false
    )

    @Suppress("SpellCheckingInspection")
    private fun parsePrefectures(assets: AssetManager): List<Prefecture> {
        val json = try {
            Util.readAssetAsString(assets, "prefectures.json")
        } catch (ex: IOException) {
            Timber.e(ex, "Failed to load prefectures.json")
            return emptyList()
        }

        // The anonymous TypeToken keeps the generic list type for Gson, and the snake-case
        // instance maps snake_case JSON keys.
        val type = object : TypeToken<ArrayList<Prefecture>>() {}.type
        return JsonUtil.snakeCaseGson.fromJson(json, type)
    }

    /**
     * Logs only while the password field is empty.
     */
    fun logWarning(log: String) {
        if (password.value.isNullOrEmpty()) {
            Crashlytics.log(log)
        }
    }

    /**
     * Names and kana are converted to full width, while phone, email and username are converted to
     * half width. Whitespace is removed from all of them, and hyphens are also removed from the
     * phone number.
     */
    private fun trimFields() {
        lastName.value = lastName.value?.toFullWidth()?.removeWhitespace()
        firstName.value = firstName.value?.toFullWidth()?.removeWhitespace()
        lastNameKana.value = lastNameKana.value?.toFullWidth()?.removeWhitespace()
        firstNameKana.value = firstNameKana.value?.toFullWidth()?.removeWhitespace()
        phoneNumber.value = phoneNumber.value
            ?.toHalfWidth()
            ?.removeHyphens()
            ?.removeWhitespace()
        email.value = email.value?.toHalfWidth()?.removeWhitespace()
        username.value = username.value?.toHalfWidth()?.removeWhitespace()
    }

    /**
     * The string resource is chosen by whether an initial letter was picked. A SCHOOL entry is
     * written on every call, valid whenever no message was added, including when no school is
     * needed.
     */
    private fun validateSchool() {
        val errorMessages = mutableListOf<String>()

        if (isSchoolSelectionNeeded && selectedPrefecture.value != null) {
            if (selectedSchool.value == null) {
                errorMessages.add(
                    application.getString(
                        if (selectedInitialLetter.value == null) {
                            R.string.g5
                        } else {
                            R.string.h5
                        }
                    )
                )
            }
        }

        val errors = fieldErrors.value ?: LinkedHashMap()
        errors[SignUpErrorFieldName.SCHOOL] = PersonalErrorInfo(
            isValid = errorMessages.isEmpty(),
            errorMessage = errorMessages
        )
        fieldErrors.value = errors

        updateCanProceed()
    }

    /**
     * Each level is re-resolved against freshly loaded options, and an unmatched selection becomes
     * null. A failed fetch stops the pass, clears the selections and starts a new pass through the
     * select helpers, so validateSchool runs only after every needed fetch succeeded.
     */
    private fun validateSchoolSelections() = scope.launch {
        selectedPrefecture.value?.let { prefecture ->
            selectedPrefecture.value = prefectures.firstOrNull { it == prefecture }

            if (!fetchSchoolInitialLettersCatching(prefecture)) {
                return@launch
            }
        }

        // The schools fetch uses the letter captured before re-resolution, even if it no longer
        // matches a loaded option.
        selectedInitialLetter.value?.let { initialLetter ->
            selectedInitialLetter.value = initialLetters.firstOrNull { it == initialLetter }

            if (!fetchSchoolsCatching(initialLetter)) {
                return@launch
            }
        }

        selectedSchool.value?.let { school ->
            selectedSchool.value = schools.firstOrNull { it == school }
        }

        validateSchool()
    }

    /**
     * Triggers a load and then takes the first emission from the observed list. On success the
     * letters are replaced and the schools are emptied, because they belonged to the previous
     * letter list.
     */
    private suspend fun fetchSchoolInitialLettersCatching(prefecture: Prefecture): Boolean = withContext(Dispatchers.IO) {
        try {
            highSchoolInitialLetterRepository.loadSchoolsByLetter(prefecture.code).await()
            val loadedInitialLetters = highSchoolInitialLetterRepository
                .observeSchoolsByLetter(prefecture.code)
                .awaitFirst()

            // The lists are switched on the main thread, where the selection pass reads them.
            withContext(Dispatchers.Main) {
                initialLetters = loadedInitialLetters
                schools = emptyList()
            }
        } catch (ex: Throwable) {
            handleError(ex)

            withContext(Dispatchers.Main) {
                initialLetters = emptyList()
                schools = emptyList()
                // Resetting the prefecture clears all levels and starts a new pass with nothing
                // selected, so that pass still ends in validateSchool.
                selectPrefecture(null)
            }
            return@withContext false
        }

        return@withContext true
    }

    /**
     * Same load-then-observe pattern, keyed by the letter's prefecture code and letter.
     */
    private suspend fun fetchSchoolsCatching(initialLetter: HighSchoolInitialLetter): Boolean = withContext(Dispatchers.IO) {
        try {
            highSchoolRepository.loadSchools(
                initialLetter.prefectureCode,
                initialLetter.letter
            ).await()
            val loadedSchools = highSchoolRepository
                .observeSchools(
                    initialLetter.prefectureCode,
                    initialLetter.letter
                )
                .awaitFirst()

            withContext(Dispatchers.Main) {
                schools = loadedSchools
            }
        } catch (ex: Throwable) {
            handleError(ex)

            withContext(Dispatchers.Main) {
                schools = emptyList()
                // Clearing the letter also clears the school. The prefecture is kept, so the new
                // pass fetches the letters again.
                selectInitialLetter(null)
            }
            return@withContext false
        }

        return@withContext true
    }
}
