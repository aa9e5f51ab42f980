/*
 * Backs a set of server calls and a small local cache: it builds a Retrofit QService for the
 * configured endpoint and forwards most calls to it as RxJava Singles. Lists and the sign-up user
 * are cached as JSON strings in the SingletonDao under fixed keys. Network bodies go through the
 * snake-case Gson, while saveValue and loadValue both use defaultGson, so a stored value is always
 * read back with the Gson that wrote it. signUp alone uses Retrofit's callback style, where
 * AbstractCallback turns each outcome into a Callback success or a LegacyRetrofitError.
 */
package com.meldenor.school.assignment.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.meldenor.schema.AyaSignupUser;
import com.meldenor.schema.College;
import com.meldenor.schema.DepartmentCategory;
import com.meldenor.schema.Grade;
import com.meldenor.schema.HighSchool;
import com.meldenor.schema.HighSchoolInitialLetter;
import com.meldenor.schema.ResendEmailParam;
import com.meldenor.schema.SignUpUserResponse;
import com.meldenor.schema.ValidateUserParams;
import com.meldenor.schema.ValidateUserResponse;
import com.meldenor.schema.EmailConfirmation;
import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.db.AppDatabase;
import com.meldenor.school.assignment.db.dao.SingletonDao;
import com.meldenor.school.assignment.db.model.Singleton;
import com.meldenor.school.assignment.lib.ExtensionsKt;
import com.meldenor.school.assignment.lib.JsonUtil;

import io.reactivex.Single;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NonAuthedModelManager {
    /**
     * Built once in the constructor; every network method below goes through it.
     */
    private final QService qService;
    /**
     * Key-value store for the cached JSON; only saveValue and loadValue touch it.
     */
    private final SingletonDao singletonDao;

    public NonAuthedModelManager(Context context, AppDatabase db, EnvConstPreference envConstPreference,
                                 OkHttpClient okHttpClient) {
        this.singletonDao = db.singletonDao();
        // The endpoint is read once here, so a later change to EnvConstPreference does not reach
        // this instance.
        this.qService = createService(envConstPreference.getEndpoint(), okHttpClient);
    }

    private QService createService(String endpoint, OkHttpClient okHttpClient) {
        // baseUrl must end in a slash or Retrofit's builder throws; replies are parsed with
        // snakeCaseGson, and RxJava2CallAdapterFactory is what lets QService methods return
        // Singles.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.snakeCaseGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // signUp's callbacks set LiveData: delivered on the main thread on every runtime, not only where Retrofit detects Dalvik.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .client(okHttpClient)
                .build();
        return retrofit.create(QService.class);
    }

    public void clear() {

    }

    public Single<List<College.Department>> getCollegeDepartments(String collegeId) {
        return qService.getCollegeDepartments(collegeId);
    }

    public Single<List<College>> getColleges() {
        return qService.getColleges();
    }


    public Single<List<HighSchoolInitialLetter>> getHighSchoolInitialLetters(String prefectureCode) {
        // doOnSuccess runs before the subscriber gets the list, so each letter already carries the
        // requested code; a request for prefecture "13" yields letters whose prefecture code is
        // "13".
        return qService.getHighSchoolInitialLetters(prefectureCode)
                .doOnSuccess(it -> applyPrefectureCodeToAll(prefectureCode, it));
    }

    public Single<List<HighSchool>> getHighSchools(String prefectureCode, String initial) {
        return qService.getHighSchools(prefectureCode, initial);
    }

    @SuppressWarnings("unchecked")
    public Map<String, ArrayList<HighSchoolInitialLetter>> getSavedHighSchoolInitialLetters() {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds lists of
        // HighSchoolInitialLetter rather than generic maps for each entry.
        TypeToken<Map<String, ArrayList<HighSchoolInitialLetter>>> typeToken = new TypeToken<Map<String, ArrayList<HighSchoolInitialLetter>>>() {
        };
        return loadMap("ayaHighSchoolInitialLetters", typeToken);
    }

    @SuppressWarnings("unchecked")
    public Map<String, ArrayList<HighSchool>> getSavedSchools() {
        TypeToken<Map<String, ArrayList<HighSchool>>> typeToken = new TypeToken<Map<String, ArrayList<HighSchool>>>() {
        };
        return loadMap("ayaSchools", typeToken);
    }

    public Single<List<Grade>> fetchGrades() {
        return qService.getGrades();
    }

    /**
     * The grades saveGrades stored last, or an empty list when none were stored.
     */
    public List<Grade> loadCachedGrades() {
        // A missing or empty stored string makes loadValue return null, which becomes an immutable
        // empty list here, so callers must copy before adding.
        List<Grade> grades = (List<Grade>) loadValue("grades", new TypeToken<List<Grade>>() {
        }.getType());
        return grades != null ? grades : Collections.emptyList();
    }

    public void saveGrades(List<Grade> grades) {
        saveValue("grades", grades);
    }

    public AyaSignupUser getSignupUser() {
        // Null when no sign-up user has been saved.
        return (AyaSignupUser) loadValue("signupUser", AyaSignupUser.class);
    }

    @SuppressWarnings("unchecked")
    private Map loadMap(String key, TypeToken typeToken) {
        Map map = (Map) loadValue(key, typeToken.getType());
        return map != null ? map : Collections.emptyMap();
    }

    /**
     * Parses the JSON kept under key into type, returning null unless isNotNullOrEmpty accepts the
     * stored string, so a missing row and an empty value look the same to callers.
     */
    private Object loadValue(String key, Type type) {
        String value = singletonDao.getValue(key);
        return ExtensionsKt.isNotNullOrEmpty(value) ? JsonUtil.defaultGson.fromJson(value, type) : null;
    }

    public void saveHighSchoolInitialLetters(Map<String, ArrayList<HighSchoolInitialLetter>> map) {
        saveValue("ayaHighSchoolInitialLetters", map);
    }

    public void saveSchools(Map<String, ArrayList<HighSchool>> map) {
        saveValue("ayaSchools", map);
    }

    public Single<List<DepartmentCategory>> fetchDepartmentCategories() {
        return qService.getDepartmentCategoriesOfInterest();
    }

    public void saveDepartmentCategories(List<DepartmentCategory> departmentCategories) {
        saveValue("ayaDepartmentCategoriesOfInterest", departmentCategories);
    }

    /**
     * The stored categories keyed by id, in stored order; empty when none are stored.
     */
    public Map<String, DepartmentCategory> getDepartmentCategories() {
        List<DepartmentCategory> categories = (List<DepartmentCategory>) loadValue("ayaDepartmentCategoriesOfInterest",
                new TypeToken<List<DepartmentCategory>>() {
                }.getType());
        // LinkedHashMap keeps the stored order; if two categories share an id, the later one
        // replaces the value but the key stays where it first appeared.
        Map<String, DepartmentCategory> map = new LinkedHashMap<>();
        if (categories != null) {
            for (DepartmentCategory category : categories) {
                map.put(category.id, category);
            }
        }
        return map;
    }

    /**
     * The college with this id among the colleges refreshColleges stored, or null.
     */
    public College getCollege(String collegeId) {
        // Scans the list kept under "ayaColleges" and returns the first college with an equal id;
        // a null collegeId matches nothing and yields null.
        List<College> colleges = (List<College>) loadValue("ayaColleges", new TypeToken<List<College>>() {
        }.getType());
        if (colleges != null) {
            for (College college : colleges) {
                if (college.id.equals(collegeId)) {
                    return college;
                }
            }
        }
        return null;
    }

    /**
     * Stores any list as JSON under a key the caller chooses; nothing checks the key.
     */
    public void saveList(String key, List list) {
        saveValue(key, list);
    }

    public void saveSignupUser(AyaSignupUser ayaSignupUser) {
        saveValue("signupUser", ayaSignupUser);
    }

    /**
     * The call is enqueued and returns at once; the outcome reaches callback through
     * AbstractCallback. The empty onSuccess hook adds nothing, and "postSignUpUsers" only names
     * the call in the error raised for a non-2xx reply.
     */
    public void signUp(AyaSignupUser user, Callback<SignUpUserResponse> callback) {
        Call<SignUpUserResponse> call = qService.signUpUser(user);
        call.enqueue(new AbstractCallback<SignUpUserResponse>(callback, "postSignUpUsers") {
            @Override
            protected void onSuccess(Object body, Response response) {
            }
        });
    }

    public Single<EmailConfirmation> resendEmailConfirmation(ResendEmailParam resendEmailParam) {
        return qService.resendEmailConfirmation(resendEmailParam);
    }

    private static void applyPrefectureCode(String prefectureCode, HighSchoolInitialLetter letter) {
        letter.setPrefectureCode(prefectureCode);
    }

    /**
     * Mutates the letters in place, so doOnSuccess passes the same list on with the code set.
     */
    private static void applyPrefectureCodeToAll(String prefectureCode, List<HighSchoolInitialLetter> letters) {
        letters.forEach(it -> applyPrefectureCode(prefectureCode, it));
    }

    private void saveValue(String key, Object object) {
        // Serialized with defaultGson to match loadValue; a null object is stored as the JSON text
        // "null".
        Singleton singleton = new Singleton(key, JsonUtil.defaultGson.toJson(object));
        singletonDao.insertSingleton(singleton);
    }

    public Single<Map<String, ValidateUserResponse>> validateUser(ValidateUserParams validateUserParams) {
        return qService.validateUser(validateUserParams);
    }

    /**
     * True when some account already has the username.
     */
    public Single<Boolean> checkUsernameExists(String username) {
        return qService.checkUsernameExists(username);
    }

    /**
     * Adapts Retrofit's callback to this class's Callback: the subclass's onSuccess hook runs
     * first, then the caller's, and every failure becomes a LegacyRetrofitError. Being an inner
     * class, each instance holds the manager.
     */
    abstract class AbstractCallback<T> implements retrofit2.Callback<T> {
        private Callback callback;

        private String name;

        AbstractCallback(Callback callback, String name) {
            this.callback = callback;
            this.name = name;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Transport failures arrive here with no response; an IOException becomes Kind.NETWORK
            // and anything else UNKNOWN.
            notifyError(t);
        }

        @Override
        public void onResponse(retrofit2.Call<T> call, Response<T> response) {
            // isSuccessful covers status 200 to 299. Any other status goes to onError with a fresh
            // Throwable, which is neither an HttpException nor an IOException, so these errors
            // always get Kind.UNKNOWN; a 409 on sign-up gives the message "postSignUpUsers was NOT
            // successful!" with the error body as extra message.
            if (response.isSuccessful()) {
                onSuccess(response.body(), response);
                callback.onSuccess(response.body(), response);
            } else {
                callback.onError(LegacyRetrofitError.create(response, new Throwable(name + " was NOT successful!")));
            }
        }

        protected void notifyError(Throwable t) {
            callback.onError(LegacyRetrofitError.fromThrowable(t));
        }

        protected abstract void onSuccess(Object response, Response nativeResponse);

    }

    /**
     * The body arrives untyped as Object beside the raw Response, so callers cast it themselves.
     */
    public interface Callback<T> {
        void onSuccess(Object response, Response nativeResponse);

        void onError(LegacyRetrofitError error);
    }

    /**
     * Unchecked wrapper carrying the cause, the raw response when there was one, a Kind, and the
     * error body text read at construction.
     */
    public static class LegacyRetrofitError extends RuntimeException {

        private final Throwable cause;
        private final Response response;
        private final LegacyRetrofitError.Kind kind;
        private final String extraMessage;

        private LegacyRetrofitError(Response response, LegacyRetrofitError.Kind kind, Throwable cause) {
            // The cause's message becomes this exception's message, so cause is dereferenced and
            // must be non-null.
            super(cause.getMessage(), cause);
            this.cause = cause;
            this.response = response;
            this.kind = kind;
            this.extraMessage = readExtraMessage(response);
        }

        /**
         * No response is known, so extraMessage ends up null.
         */
        public static LegacyRetrofitError fromThrowable(Throwable t) {
            return create(null, t);
        }

        public static LegacyRetrofitError create(Response response, Throwable cause) {
            // Kind depends on the cause's class alone: HttpException gives HTTP, any IOException
            // NETWORK, the rest UNKNOWN.
            LegacyRetrofitError.Kind kind = (cause instanceof HttpException) ? LegacyRetrofitError.Kind.HTTP :
                    (cause instanceof IOException ? LegacyRetrofitError.Kind.NETWORK : LegacyRetrofitError.Kind.UNKNOWN);
            return new LegacyRetrofitError(response, kind, cause);
        }

        /**
         * OkHttp's string() consumes the body, so this is its one read; a null response or a null
         * error body throws inside the try and yields null.
         */
        private String readExtraMessage(Response response) {
            try {
                return response.errorBody().string();
            } catch (Exception e) {
                return null;
            }
        }

        public String getExtraMessage() {
            return extraMessage;
        }

        public enum Kind {
            NETWORK,
            HTTP,
            UNEXPECTED,
            UNKNOWN
        }
    }

}
