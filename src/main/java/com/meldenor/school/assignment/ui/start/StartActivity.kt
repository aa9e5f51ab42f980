/*
 * Decides where the app goes at launch. onCreate and onNewIntent record how the app was started
 * (push, explicit trigger or URL view) on the application object. Each onResume either finishes
 * after a child screen returns or runs a version check against remote config values, which may
 * show an update dialog. Paths that don't leave for the store end in routeIntent, which picks a
 * deep-linked dashboard, a dashboard, the launcher or the first-launch screen from the intent
 * extras and the signed-in user. Child screens are opened for result, so onActivityResult sets a
 * flag that makes the next onResume finish this activity.
 */
package com.meldenor.school.assignment.ui.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.legacy.navigation.DeepLinkToDestinationConverter
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.Objects
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.services.GreenDaoToRoomMigrationService
import com.meldenor.school.assignment.students.appBase.LauncherActivity
import com.meldenor.school.assignment.students.appBase.ext.getParcelableExtraCompat
import com.meldenor.school.assignment.students.appBase.navigation.LauncherNavigationGraph
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.start.login.FirstLaunchActivity
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogResult
import com.meldenor.school.assignment.ui.web.WebViewActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StartActivity : AppCompatActivity() {

    /**
     * Assigned by the inject call at the start of onCreate and read only inside the coroutine
     * started from onResume, so it is set before use.
     */
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Read by canResolveDeepLink to decide whether a URI has a dashboard destination.
     */
    @Inject
    lateinit var deepLinkToDestinationConverter: DeepLinkToDestinationConverter

    /**
     * Set in onActivityResult after any screen started for result returns, so onResume finishes
     * without routing again. It is never reset.
     */
    private var returnedFromActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are assigned before any
        // lifecycle code reads them.
        getQLearnApp().appComponent.inject(this)

        // The splash screen library requires installation before super.onCreate. The keep
        // condition returns false, so the splash is released as soon as it is polled.
        installSplashScreen().setKeepOnScreenCondition { shouldKeepSplashScreen() }
        super.onCreate(savedInstanceState)
        // Only records the launch trigger; routing waits until onResume.
        handleLaunchIntent(intent)
        GreenDaoToRoomMigrationService.start(this)
    }

    private fun shouldKeepSplashScreen(): Boolean {
        return false
    }

    private fun getLastCheckTimestamp(): Long =
        getQLearnApp().applicationSharedValuePreference.lastDailyTaskTick

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the activity intent lets onResume and routeIntent, which read intent, see the
        // new extras instead of the first launch's.
        setIntent(intent)
        handleLaunchIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // A relaunch from relaunchAsNewTask carries "shutdown", so that instance finishes but
        // still runs the check and routing below.
        if (returnedFromActivity || intent.getBooleanExtra("shutdown", false)) {
            finish()
            // A shutdown start still routes on; a return from the started screen ends here.
            if (returnedFromActivity) return
        }

        // The daily-check flag is read inside this call before the next line saves the time, so an
        // optional prompt compares against the previous tick. The save then restarts the 24 hour
        // window on every resume that gets here.
        showVersionUpdateDialogIfNeeded()
        saveLastCheckTimestamp(System.currentTimeMillis())
    }

    private fun isDailyCheckDue(): Boolean {
        val timestampNow = System.currentTimeMillis()
        val lastCheckTimestamp = getLastCheckTimestamp()
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, so with a stored tick of 1,000 the check is due
        // from 86,401,000 on.
        return timestampNow >= lastCheckTimestamp + 24 * 60 * 60 * 1000L
    }
    private fun canResolveDeepLink(converter: DeepLinkToDestinationConverter, uri: Uri): Boolean {
        // Any non-null destination from the converter counts as resolvable; the URI is not opened
        // here.
        return deepLinkToDestinationConverter.convert(uri) != null
    }

    private fun handleLaunchIntent(intent: Intent) {
        // A non-empty "a" extra marks a push launch: its value becomes pushDestination, the
        // notification id is copied and the trigger becomes "by_push". Otherwise the "trigger"
        // extra is used, and only if that is absent does an ACTION_VIEW intent become "urlscheme".
        // An empty "a" is treated like a missing one.
        var launchTrigger = intent.getStringExtra("a")
        if (TextUtils.isEmpty(launchTrigger)) {
            launchTrigger = intent.getStringExtra("trigger")
            if (launchTrigger == null) {
                if (Objects.equal(intent.action, Intent.ACTION_VIEW)) {
                    launchTrigger = "urlscheme"
                }
            }
        } else {
            getQLearnApp().pushDestination = launchTrigger
            getQLearnApp().notificationUuid = intent.getStringExtra("notification_uuid")
            launchTrigger = "by_push"
        }
        // When nothing matched, the launchTrigger already on the application object is left as it
        // was.
        if (launchTrigger != null) {
            getQLearnApp().launchTrigger = launchTrigger
        }
    }

    private fun saveLastCheckTimestamp(value: Long) {
        getQLearnApp().applicationSharedValuePreference.lastDailyTaskTick = value
    }

    companion object {
        /**
         * Maps push "a" values to the page id handed to the dashboard or launcher. -1 means no
         * page, and routeIntent also uses -1 for keys missing here, such as "deep_link".
         */
        val destinationPageIds: Map<String, Int> =
            mapOf(
                "none" to -1,                          // ナビゲーションなし
                "webdm" to R.id.m_notification,        // お知らせ一覧
                "announcement" to R.id.m_none,         // （お知らせ通知画面の表示）
                "topic" to R.id.m_column_list,         // コラム一覧
                "web" to -1,                           // そのページを開く
                "dialog" to -1,                        // （メッセージダイアログを表示）
                "study_plan" to R.id.m_study_plan,     // 学習プラン
                "message" to R.id.m_message,           // 講師へ質問
                "new_assignment" to R.id.m_exam_and_assignment,       // 宿題に移動
                "assignment_deadline" to R.id.m_exam_and_assignment,  // 宿題に移動
                "daily_quiz" to R.id.m_daily_quiz,     // 今日の問題
                "self_study" to R.id.m_exam_and_assignment,           // 自習に移動
                "school" to R.id.m_school,             // 教室
                "mypage" to R.id.m_my_page,            // MY PAGE
            )

        /**
         * 起動後終了させたくなった場合に利用可
         */
        @JvmStatic
        fun launchWithShutdown(context: Context) = relaunchAsNewTask(context)

        /**
         * 起動後自身をすぐに終了させるの場合に利用する
         */
        fun relaunchAsNewTask(context: Context, nextIntent: Intent? = null) {
            val intent = Intent(context, StartActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity in the task and starts a fresh
            // StartActivity as its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("shutdown", true)
            if (nextIntent != null) {
                // routeIntent honors the next intent only when it resolves to an activity in this
                // package.
                intent.putExtra("nextIntent", nextIntent)
            }
            context.startActivity(intent)
        }

        /**
         * 既存の StartActivity より上の画面を消して起動する
         */
        fun launchClearTop(context: Context, nextIntent: Intent? = null) {
            val intent = Intent(context, StartActivity::class.java)
            // Without NEW_TASK or "shutdown", an existing StartActivity in the task comes forward
            // with the screens above it removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (nextIntent != null) {
                intent.putExtra("nextIntent", nextIntent)
            }
            context.startActivity(intent)
        }
    }

    private suspend fun showPlayStoreNotEnabledDialog(isMandatory: Boolean) {
        val dialog = PlayStoreNotEnabledDialogFragment.newInstance(isMandatory)
        // Ok opens the system app-details settings for the store package; if nothing handles that,
        // this activity simply stays open. Any other result routes on and finishes.
        when (dialog.showAndAwaitResult(supportFragmentManager, "PlayStoreNotEnabledDialogFragment")) {
            is DialogResult.Ok -> {
                // マーケットアプリの設定画面に飛ばす
                val intent = Intent()
                intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = "package:com.android.vending".toUri()
                // 安全に飛べるかチェック
                if (intent.resolveActivity(packageManager) != null) {
                    // Started without a result, so returning resumes this activity with
                    // returnedFromActivity still false and the version check runs again.
                    startActivity(intent)
                }
            }

            is DialogResult.Cancel -> {
                routeIntent(intent)
                finish()
            }

            else -> {
                routeIntent(intent)
                finish()
            }
        }
    }

    /**
     * バージョンアップデートをチェックし、必要であればアップデートを促すダイアログを表示します。
     *
     * このメソッドはリモートコンフィグの取得完了を待機し、各種条件を満たす場合のみ表示処理を行います。
     */
    private fun showVersionUpdateDialogIfNeeded() {
        // Offline launches skip the remote config read and route at once.
        if (!NetworkHelper.isNetworkAvailable(this)) {
            routeIntent(intent)
            finish()
            return
        }
        // Computed before the coroutine starts, so it sees the tick stored before onResume
        // overwrites it.
        val dailyCheckDue = isDailyCheckDue()
        lifecycleScope.launch {
            // リモートコンフィグから設定値を読み込む
            val minSupportedVersionString = remoteConfigRepository
                .getStringFlow(RemoteConfigKey.MinSupportedAppVersion)
                .first()
            val latestAppVersionString = remoteConfigRepository
                .getStringFlow(RemoteConfigKey.LatestAppVersion)
                .first()
            // A missing or empty value for either key skips the dialog and routes normally.
            if (minSupportedVersionString.isNullOrEmpty() || latestAppVersionString.isNullOrEmpty()) {
                routeIntent(intent)
                finish()
                return@launch
            }
            // The running version is built from fixed numbers as "25.3.0", and the same string is
            // shown in the upgrade dialog.
            val currentAppVersionString = String.format("%d.%d.%d", 25, 3, 0)

            // アップグレードリクエストを作成し、更新が必要かどうかを判断する
            val upgradeRequest = UpdateRequest(
                currentVersionString = currentAppVersionString,
                minSupportedVersionString = minSupportedVersionString,
                latestVersionString = latestAppVersionString
            )
            val updateType = upgradeRequest.determineUpdateType()

            // Forced updates prompt on every resume that gets here, while optional ones prompt
            // only once the daily check is due. For example, OPTIONAL with the check not due gives
            // null and routes on.
            val isMandatory: Boolean? = when {
                updateType == UpdateRequest.Type.FORCED -> {
                    // 強制アップデート
                    true
                }

                updateType == UpdateRequest.Type.OPTIONAL && dailyCheckDue -> {
                    // 任意アップデートかつ、前回チェックから1日以上経過
                    false
                }

                else -> {
                    // ダイアログを表示する条件を満たしていない
                    null
                }
            }

            if (isMandatory == null) {
                routeIntent(intent)
                finish()
                return@launch
            }

            // アップデートを促すダイアログを表示し、結果を待機する
            val dialog = UpgradeDialogFragment.newInstance(isMandatory, currentAppVersionString)
            val result = dialog.showAndAwaitResult(supportFragmentManager, "UpgradeDialog")

            when (result) {
                is DialogResult.Ok -> {
                    // OKが押されたらマーケットアプリを開く
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=com.example.learnapp".toUri()
                    )

                    // If no app can handle the store intent, a dialog pointing to the store's
                    // settings page is shown instead.
                    if (intent.resolveActivity(packageManager) != null) {
                        // Like the settings intent, this returns to onResume with the flag unset,
                        // so the update check repeats.
                        startActivity(intent)
                    } else {
                        showPlayStoreNotEnabledDialog(isMandatory)
                    }
                }

                is DialogResult.Cancel -> {
                    routeIntent(intent)
                    finish()
                }

                else -> {
                    routeIntent(intent)
                    finish()
                }
            }
        }
    }

    /**
     * ディープリンクでダッシュボードを開く
     */
    private fun openDashboardWithDeepLink(
        uri: Uri,
        nextIntent: Intent?,
    ) {
        // Opened for result, so returning sets returnedFromActivity and the next onResume finishes
        // this activity.
        startActivityForResult(DashboardActivity.createDeepLinkIntent(this, nextIntent, uri), 0)
    }

    private fun routeIntent(intent: Intent) {
        // The first-launch state is read before the flag is set, so only the first routing ever
        // sees true.
        val isFirstLaunch = !getQLearnApp().applicationSharedValuePreference.isFinishFirstLaunch
        getQLearnApp().applicationSharedValuePreference.isFinishFirstLaunch = true
        // The versioned key wins over "a" when both are present.
        val locationAtA = listOf(
            intent.getStringExtra("a_for_24_47_0_and_above"),
            intent.getStringExtra("a"),
        ).firstNotNullOfOrNull { it }
        // For example, "a" = "topic" gives R.id.m_column_list, while "deep_link" or an unknown
        // value gives -1.
        val initialPageId: Int = locationAtA?.let { destinationPageIds.get(it) } ?: -1
        val signedInUser: User? = getQLearnApp().authenticatedUserProvider.currentUser
        // A next intent that does not resolve to this package is dropped here and treated as
        // absent.
        var launchIntent = intent.getParcelableExtraCompat("nextIntent", Intent::class.java)
            ?.takeIf { isOwnActivityIntent(it) }
        val urlToOpen = intent.getStringExtra("u") ?: ""
        // Push destinations are handled only when no next intent survived. Otherwise the intent's
        // own data is tried as a deep link for a signed-in user.
        if (launchIntent === null && locationAtA != null) {
            when (locationAtA) {
                // これらの通知では遷移先の Intent を作らない
                "assignment_deadline",
                "new_assignment",
                "message" -> Unit

                "dialog" -> {
                    // An empty or missing "m" leaves launchIntent null.
                    intent.getStringExtra("m")?.let { template ->
                        if (template.isNotEmpty()) {
                            launchIntent = AlertActivity.createIntent(this, template)
                        }
                    }
                }

                "web" -> {
                    if (urlToOpen.isNotEmpty()) {
                        launchIntent = WebViewActivity.createIntent(
                            context = this,
                            url = urlToOpen.toUri(),
                        )
                    }
                }

                "deep_link" -> {
                    val uri = Uri.parse(urlToOpen)
                    // Only a signed-in user with a resolvable URI goes to the dashboard here.
                    // Otherwise routing continues below with no launch intent and page -1.
                    if (canResolveDeepLink(deepLinkToDestinationConverter, uri) && signedInUser != null) {
                        openDashboardWithDeepLink(uri, null)
                        return
                    }
                }
            }
        } else {
            if (signedInUser != null) {
                // Without data, an empty URI is parsed and checked the same way.
                val uri = Uri.parse(intent.data?.toString() ?: "")
                if (canResolveDeepLink(deepLinkToDestinationConverter, uri)) {
                    openDashboardWithDeepLink(uri, launchIntent)
                    return
                }
            }
        }
        // A next intent that is the launcher itself is discarded, and the launcher or first-launch
        // screen is chosen regardless of sign-in.
        if (LauncherActivity.isLauncherIntent(launchIntent)) {
            launchIntent = null
            openLauncherOrFirstLaunch(isFirstLaunch, launchIntent, initialPageId)
            return
        }
        if (signedInUser != null) {
            // For example, "a" = "webdm" for a signed-in user opens the dashboard on
            // R.id.m_notification.
            startActivityForResult(DashboardActivity.createIntent(this, launchIntent, initialPageId), 0)
            return
        } else {
            openLauncherOrFirstLaunch(isFirstLaunch, launchIntent, initialPageId)
            return
        }
    }

    /**
     * True only when the intent resolves to an activity in this app's package; an unresolvable
     * intent gives null and so false.
     */
    private fun isOwnActivityIntent(target: Intent): Boolean =
        target.resolveActivity(packageManager)?.packageName == packageName

    private fun openLauncherOrFirstLaunch(
        firstLaunch: Boolean,
        nextIntent: Intent?,
        initialPageId: Int,
    ) {
        // A first launch opens FirstLaunchActivity and does not pass on the next intent or the
        // page id.
        if (firstLaunch) {
            startActivityForResult(FirstLaunchActivity.createIntent(this), 0)
        } else {
            startActivityForResult(
                LauncherActivity.createIntent(
                    context = this,
                    graph = LauncherNavigationGraph.Login,
                    nextIntent = nextIntent,
                    initialPageId = initialPageId,
                ),
                0,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every child screen is started with request code 0 and the code is not checked, so any
        // return sets the flag.
        returnedFromActivity = true
    }
}
