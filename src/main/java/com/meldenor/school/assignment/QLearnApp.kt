/*
 * Application subclass whose onCreate builds the Dagger app component, injects its own @set:Inject
 * fields, and then runs the startup steps that read them: initializers, user callbacks, tracking,
 * alarms, the Rx error handler, notification channels, remote config fetch and the process
 * lifecycle observer. It also creates and caches a per-user LoginUserComponent, keyed by the
 * current user's id. Launch-context fields such as launchTrigger are read when the app comes to
 * the foreground and cleared when it goes to the background. Any step that reads an injected field
 * must run after injectApp.
 */
package com.meldenor.school.assignment

import android.Manifest
import android.app.Application
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.os.operando.garum.Configuration as GarumConfiguration
import com.os.operando.garum.Garum
import com.meldenor.schema.ChosenCollege
import com.meldenor.schema.College
import com.meldenor.schema.User
import com.meldenor.school.assignment.auth.AuthenticateManager
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.analytics.FirebaseHandler
import com.meldenor.school.assignment.core.analytics.KarteHandler
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository
import com.meldenor.school.assignment.core.ui.ext.hasPermission
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.di.setAppComponentInjector
import com.meldenor.school.assignment.di.setLoginUserComponentInjector
import com.meldenor.school.assignment.di.application.AppComponentInjectorImpl
import com.meldenor.school.assignment.di.application.DaggerQLearnAppComponent
import com.meldenor.school.assignment.di.application.QLearnAppComponent
import com.meldenor.school.assignment.di.application.QLearnAppModule
import com.meldenor.school.assignment.di.loginuser.LoginUserComponent
import com.meldenor.school.assignment.di.loginuser.LoginUserComponentInjectorImpl
import com.meldenor.school.assignment.di.loginuser.LoginUserModule
import com.meldenor.school.assignment.firebase.analytics.DeviceConfiguration
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.legacy.navigation.setAppId
import com.meldenor.school.assignment.lib.AppActivationTracker
import com.meldenor.school.assignment.lib.NotificationUi
import com.meldenor.school.assignment.model.Cancellable
import com.meldenor.school.assignment.model.FcmNotificationManager
import com.meldenor.school.assignment.model.NonAuthedModelManager
import com.meldenor.school.assignment.services.DueDateNotifyService
import com.meldenor.school.assignment.services.FirebaseAnalyticsHandler
import com.meldenor.school.assignment.students.appBase.startup.AppInitializer
import com.meldenor.school.assignment.ui.AuthTokenExpirationDialogFragment
import com.meldenor.school.assignment.ui.MaintenanceModeDialogFragment
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

open class QLearnApp : Application(), Configuration.Provider {
  override val workManagerConfiguration: Configuration
    get() = workConfiguration

  private val workConfiguration = Configuration.Builder().setMinimumLoggingLevel(6).build()
  /**
   * A set, so adding the same Cancellable twice keeps one entry and the second add returns false.
   * It is not synchronized.
   */
  private val cancellables = HashSet<Cancellable>()
  /**
   * The ActiveUserHolder now registered with authenticatedUserProvider, kept so it can be removed
   * when the user changes.
   */
  private var activeUserCallback: AuthenticatedUserProvider.Callback? = null

  @set:Inject
  lateinit var fcmNotificationManager: FcmNotificationManager

  // remote config
  @set:Inject
  lateinit var remoteConfigRepository: RemoteConfigRepository

  // app component
  lateinit var appComponent: QLearnAppComponent
    /**
     * Assigned only in onCreate, so reading it or authenticateManager before then throws
     * UninitializedPropertyAccessException.
     */
    private set

  val authenticateManager: AuthenticateManager
    get() = appComponent.authenticateManager

  /**
   * Cached component for the user whose id is in lastUserId, and rebuilt when the current user's
   * id differs.
   */
  private var loginUserComponent: LoginUserComponent? = null
  private var lastUserId: String? = null

  lateinit var envConstPreference: EnvConstPreference
    private set

  /**
   * A var because onLowMemory cancels it and puts a fresh scope in its place.
   */
  private var appScope = MainScope()

  var pairValue: Pair<String?, String?> = Pair(null, null)

  /**
   * Set from outside this class, read by trackAppActivation on foreground, and reset to null on
   * background.
   */
  var launchTrigger: String? = null
  var pushDestination: String? = null
  var notificationUuid: String? = null

  var isActive = false
    private set
  var sourceLabel = "Unknown"
    private set

  fun addCancellable(cancellable: Cancellable): Boolean = cancellables.add(cancellable)

  fun cancelAll() {
    // Iterates over a copy, so a cancel that calls removeCancellable does not change the set being
    // iterated. The set itself is not cleared here.
    HashSet(cancellables).forEach { cancellable -> cancellable.cancel(true) }
  }

  override fun onCreate() {
    super.onCreate()

    // When enabled, every later step is skipped, so appComponent, envConstPreference and all
    // injected fields stay unset in this process.
    if (AppIntegration.isEnabled(this)) {
      return
    }
    // Needed by the modules built below and by the due-date alarm, so it is set first.
    envConstPreference = EnvCatalog.get(this)

    FirebaseApp.initializeApp(applicationContext)
    FeatureFlagBasedAppIntegration.initAnalyticsLogger(this)
    FeatureFlagBasedAppIntegration.initCrashlyticsEventLogger(this)
    FeatureFlagBasedAppIntegration.startAppsFlyer(this)

    initGarum()

    // login user component
    setLoginUserComponentInjector(LoginUserComponentInjectorImpl(this))
    // app component
    setAppComponentInjector(AppComponentInjectorImpl(this))

    // appId の設定
    setAppId("jp.ellanix.android")

    // The component gets the env constants through three modules, and injectApp fills every
    // @set:Inject field. The steps below read those fields, so they must stay after this call.
    appComponent = DaggerQLearnAppComponent.builder().qLearnAppModule(QLearnAppModule(this, envConstPreference))
      .commonModule(CommonModule(envConstPreference)).migrationModule(MigrationModule(envConstPreference)).build()
    appComponent.injectApp(this)

    appInitializer.initialize()

    // Registers each callback in the injected set with the provider.
    authenticatedUserProviderCallbacks.forEach { authenticatedUserProvider.addCallback(it) }

    // A stored 0 counts as not yet recorded, so only the first boot writes the current time and
    // later boots keep it.
    if (applicationSharedValuePreference.getFirstBootTick() == 0L) {
      applicationSharedValuePreference.setFirstBootTick(System.currentTimeMillis())
    }

    // 各種トラッキング用の user を設定
    Logger.getInstance().setUser(authenticatedUserProvider.getCurrentUser())
    // init FirebaseAnalyticsHandler
    FirebaseAnalyticsHandler.init(this)
    DueDateNotifyService.scheduleDueDateAlarm(this, envConstPreference)

    // アプリの起動契機の取得
    registerActivationListener()
    DeviceConfiguration.logDeviceConfiguration(this)
    // RxJava の Undeliverable な例外で app を crash させないよう、ここではログだけ出す
    RxJavaPlugins.setErrorHandler { e: Throwable ->
      var message = e.message
      if (e is UndeliverableException) {
        // Merely log undeliverable exceptions
        message = e.cause?.message
      }
      Timber.Forest.w("Undeliverable exception: " + message)
    }
    NotificationUi.createNotificationChannels(this)

    // Init Karte.
    KarteHandler.initialize(this, "25.03.00")

    FirebaseHandler.syncKarteVisitorId()

    // The fetch runs in a coroutine so onCreate does not wait for it. A cancel in onLowMemory
    // stops a fetch still in progress.
    appScope.launch {
      remoteConfigRepository.fetchAndActivate()
    }
    // アプリの各処理を提供するクラスでObserverを登録する
    ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleIntegration(this))
  }

  override fun onLowMemory() {
    super.onLowMemory()
    // Cancels every coroutine still running in the old scope, including remote config fetches. The
    // new scope lets later launches run.
    appScope.cancel()
    appScope = MainScope()
  }

  @set:Inject
  lateinit var nonAuthedModelManager: NonAuthedModelManager

  @set:Inject
  lateinit var appActivationTracker: AppActivationTracker

  @set:Inject
  lateinit var authenticatedUserProvider: AuthenticatedUserProvider

  @set:Inject
  lateinit var authenticatedUserProviderCallbacks: Set<@JvmSuppressWildcards AuthenticatedUserProvider.Callback>

  @set:Inject
  lateinit var appInitializer: AppInitializer

  @set:Inject
  lateinit var applicationSharedValuePreference: ApplicationSharedValuePreference

  @set:Inject
  lateinit var acrossAccountSwitchValuePreference: AcrossAccountSwitchValuePreference

  /**
   * Synchronized so two callers cannot build two components for the same user. For example, the
   * first call for user A builds a component and caches it. A second call for A returns the cache.
   * A call for B removes A's holder, registers B's and builds a new component. With no current
   * user it throws.
   */
  @Synchronized
  fun getOrCreateLoginUserComponent(): LoginUserComponent {
    return authenticatedUserProvider.getCurrentUser()?.let { user ->
      loginUserComponent?.takeIf { user.id == lastUserId } ?: run {
        val _activeUserCallback = ActiveUserHolder(user)
        activeUserCallback?.let { authenticatedUserProvider.removeCallback(it) }
        activeUserCallback = _activeUserCallback
        authenticatedUserProvider.addCallback(_activeUserCallback)

        lastUserId = user.id

        appComponent.getLoginUserComponentBuilder()
          .setModule(LoginUserModule(_activeUserCallback)).build()
          .also { loginUserComponent = it }
      }
    } ?: throw IllegalStateException("Calling getLoginUserComponent() is allowed only at login required pages.")
  }

  fun isLoggedIn(): Boolean = authenticatedUserProvider.getCurrentUser() != null

  fun removeCancellable(cancellable: Cancellable): Boolean = cancellables.remove(cancellable)

  private fun registerActivationListener() {

    appActivationTracker.addListener(object : AppActivationTracker.Listener {
      override fun onForeground() {
        trackAppActivation()
      }

      // Clearing these makes the next foreground event report "manual" unless they are set again.
      // Each background also adds one to the launch count, and the logger is flushed.
      override fun onBackground() {
        launchTrigger = null
        pushDestination = null
        notificationUuid = null
        val preference = applicationSharedValuePreference
        preference.setLaunchCount(preference.getLaunchCount() + 1)
        Logger.getInstance().flush()
      }
    })
  }

  private fun initGarum() {
    val config = GarumConfiguration.Builder(this)
      .addModelClass(FirebaseAnalyticsHandler.PersistentData::class.java)
      .enableCache()
      .create()
    Garum.initialize(config, true)
  }

  private fun trackAppActivation() {
    // True only until the first background, because onBackground raises the count. For example,
    // the first foreground with a count of 0 logs true, and after one background the count is 1,
    // so it logs false.
    val isFirstLaunch = applicationSharedValuePreference.getLaunchCount() == 0
    val appInstallType = launchTrigger ?: "manual"
    // An empty stored token is sent as null.
    val deviceToken = acrossAccountSwitchValuePreference.fcmRegisteredInstanceIdToken.takeIf { it.isNotEmpty() }
    val status = if (hasPermission(Manifest.permission.POST_NOTIFICATIONS))
      Event.PushNotificationStatus.ENABLED
    else
      Event.PushNotificationStatus.DISABLED
    val event = Event.newBuilder()
      .setType(Event.Type.APP_ACTIVATED)
      .setIsFirstLaunch(isFirstLaunch)
      .setTrigger(appInstallType)
      .setTriggerReason(pushDestination)
      .setNotificationUuid(notificationUuid)
      .setDeviceToken(deviceToken)
      .setDevicePushNotificationStatus(status)
    Logger.getInstance().log(event)
  }

  /**
   * Nothing is shown when there is no current activity or it is not a FragmentActivity. The same
   * holds for the maintenance dialog below.
   */
  fun showAuthTokenExpirationDialog() {
    (appActivationTracker.currentActivity as? FragmentActivity)?.also {
      AuthTokenExpirationDialogFragment.show(it)
    }
  }

  fun showMaintenanceDialog(message: String) {
    (appActivationTracker.currentActivity as? FragmentActivity)?.also {
      MaintenanceModeDialogFragment.showMaintenanceDialog(it, message)
    }
  }

  fun trackColleges(colleges: List<College?>?) {
    FirebaseAnalyticsHandler.getInstance().onListChanged(colleges)
  }

  /**
   * The colleges of the user's choices go to the same tracking as [trackColleges].
   */
  fun updateChosenColleges(chosenColleges: List<ChosenCollege>?) {
    // A null list passes through as null. Otherwise each ChosenCollege becomes its college, in
    // order.
    trackColleges(chosenColleges?.map { it.college })
  }

  fun setChosenColleges(chosenColleges: List<ChosenCollege>) {
    // Only forwards to updateChosenColleges.
    updateChosenColleges(chosenColleges)
  }

  /**
   * A page of the app's own site opened from the app carries, when [trackingParamsEnabled], the
   * parameters that tell the site's analytics where the visit came from. Other hosts and URIs that
   * already name a source are left as they are.
   */
  fun appendTrackingParams(uri: Uri, trackingParamsEnabled: Boolean): Uri {
    // The host must equal the site's host exactly, so a subdomain or a different host is returned
    // unchanged. For example, a site-host URI with no utm_source gets utm_source=app and
    // utm_medium=android appended. A non-hierarchical URI is returned as it is.
    val siteHost = Uri.parse(envConstPreference.qlearnSite).host
    if (!trackingParamsEnabled || !uri.isHierarchical || uri.host != siteHost ||
      uri.getQueryParameter("utm_source") != null
    ) {
      return uri
    }
    return uri.buildUpon()
      .appendQueryParameter("utm_source", "app")
      .appendQueryParameter("utm_medium", "android")
      .build()
  }

  /**
   * Only delegates to appendTrackingParams with the same arguments.
   */
  fun decorateUri(uri: Uri, trackingParamsEnabled: Boolean): Uri = appendTrackingParams(uri, trackingParamsEnabled)

  fun trackUserProperties(user: User?) {
    FirebaseAnalyticsHandler.getInstance().setUserProperties(user)
    // The forced fetch runs in appScope without waiting, so the logger gets the new user before
    // remote config finishes.
    appScope.launch {
      remoteConfigRepository.forceFetchAndActivate()
    }
    Logger.getInstance().setUser(user)
  }

  companion object
}
