/*
 * Banner image that appears only when the user is eligible for a level check and opens a remotely
 * configured test page when tapped. On attach, on lifecycle resume and on manual refresh, it reads
 * the URL from remote config and checks on an IO thread that it is a network URL. Then it maps the
 * level-check status to eligibility and sets visibility on the main thread, notifying the optional
 * listener. Each subscription is held in a CompositeDisposable that is cleared on every refresh
 * and on detach.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meldenor.schema.ayacoaching.CoachingLevelCheckStatus;
import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.repository.LevelCheckRepository;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class LevelCheckBannerView extends AspectRatioImageView implements LifecycleEventObserver {

    public interface OnLevelCheckStatusFetchedListener {
        void onStatusFetched(boolean isEligible);
    }
    
    EnvConstPreference envPreference;
    RemoteConfigRepository remoteConfigRepository;
    LevelCheckRepository levelCheckRepository;
    UriNavigator navigator;

    private String testPageUrl;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LevelCheckBannerView.OnLevelCheckStatusFetchedListener statusListener;

    public LevelCheckBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        // The application context must be a QLearnApp; injection fills the dependency fields
        // before refresh or a click reads them.
        QLearnApp app = (QLearnApp) context.getApplicationContext();
        app.getOrCreateLoginUserComponent().inject(this);

        // Kept hidden until an eligible result arrives.
        setVisibility(GONE);
        setAutoScale(true);
        // Wraps the banner drawable in a ripple of the configured colour so taps give visual
        // feedback.
        setImageDrawable(createRippleBackground(context));
        setOnClickListener(view -> onBannerClick(context, view));
    }

    private Drawable createRippleBackground(Context context) {
        Drawable empty = AppCompatResources.getDrawable(context, R.drawable.level_check_banner);
        return new RippleDrawable(
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.level_check_banner_ripple)), empty, null
        );
    }

    private void onBannerClick(Context context, View view) {
        // testPageUrl is set only by refresh, and taps do nothing while it is null.
        if (testPageUrl == null) return;
        navigator.openUri(context, Uri.parse(testPageUrl));
    }

    private void checkNetworkUrl() {
        // Throwing fails the Completable, so the status query is never subscribed and onError
        // receives this message.
        if (URLUtil.isNetworkUrl(testPageUrl)) return;
        throw new IllegalStateException("level check banner is not allowed");
    }

    private static Boolean isEligible(CoachingLevelCheckStatus status) {
        // Eligibility for either subject is enough to show the banner.
        return status.isEligibleForMath || status.isEligibleForEnglish;
    }

    private void onResult(Boolean isEligible) {
        Timber.d("onResult:");
        if (isEligible) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

        if (statusListener != null) {
            statusListener.onStatusFetched(isEligible);
        }
    }

    private void onError(Throwable error) {
        Timber.w(error, "failed to check status");

        // Compares with the exact message thrown by checkNetworkUrl; other errors leave visibility
        // unchanged.
        if ("level check banner is not allowed".equals(error.getMessage())) {
            setVisibility(GONE);
        }
    }


    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        // Only ON_RESUME triggers a refresh, and only after registerLifecycle has added this
        // observer.
        if (event == Lifecycle.Event.ON_RESUME) {
            refresh();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing before detaching cancels pending work so results are not applied to a detached
        // view.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    public void refresh() {
        // Disposes the previous subscription so an older request cannot deliver results after a
        // newer one.
        disposables.clear();

        // Read on the caller's thread; checkNetworkUrl later reads this field on the IO thread.
        testPageUrl = remoteConfigRepository.getString(RemoteConfigKey.LevelCheckTestPageUrl.INSTANCE);
        // andThen subscribes to the status query only after the URL check completes, and observeOn
        // moves onResult and onError to the main thread.
        disposables.add(
            Completable.fromAction(this::checkNetworkUrl)
                .subscribeOn(Schedulers.io())
                .andThen(levelCheckRepository.observeLevelCheck().map(LevelCheckBannerView::isEligible))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResult, this::onError)
        );
    }

    /**
     * Without this call, refresh runs only on attach and on explicit calls.
     */
    public void registerLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }
    
    public void setOnLevelCheckStatusFetchedListener(OnLevelCheckStatusFetchedListener listener) {
    	this.statusListener = listener;
    }
}
