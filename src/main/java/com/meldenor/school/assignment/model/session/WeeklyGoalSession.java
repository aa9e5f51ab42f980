/*
 * Loads and updates the user's weekly goal and reports results on its own EventBus. Calls to fetch
 * on the two repositories start loads for this week and the week before, and post only failures.
 * The observe methods stream stored goals and post each one as a success event. updateWeeklyGoal
 * writes a new target. All subscriptions go into one container, which dispose clears.
 */
package com.meldenor.school.assignment.model.session;

import com.meldenor.schema.QlearnLastWeeklyGoal;
import com.meldenor.schema.QlearnWeeklyGoal;
import com.meldenor.school.assignment.event.FailureEvent;
import com.meldenor.school.assignment.lib.EventBusUtil;
import com.meldenor.school.assignment.model.repository.LastWeeklyGoalRepository;
import com.meldenor.school.assignment.model.repository.WeeklyGoalRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class WeeklyGoalSession {

    /**
     * Lets a holder of this session hand it to others that need it.
     */
    public interface Callback {

        WeeklyGoalSession getWeeklyGoalSession();
    }
    public final WeeklyGoalRepository weeklyGoalRepository;
    public final LastWeeklyGoalRepository lastWeeklyGoalRepository;
    /**
     * dispose uses clear, so this container stays usable for later loads.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A bus of this session alone; events posted here never reach the default bus.
     */
    public final EventBus eventBus = new EventBus();
    public WeeklyGoalSession(final WeeklyGoalRepository weeklyGoalRepository,
        final LastWeeklyGoalRepository lastWeeklyGoalRepository) {
        this.weeklyGoalRepository = weeklyGoalRepository;
        this.lastWeeklyGoalRepository = lastWeeklyGoalRepository;
    }

    public void loadPreviousWeekGoal() {
        // The date passed is exactly one week before now; the repository decides which week that
        // falls in.
        ZonedDateTime zonedDateTime = ZonedDateTime.now().minusWeeks(1L);
        disposables.add(lastWeeklyGoalRepository.fetch(zonedDateTime)
            .subscribe(Functions.EMPTY_ACTION, this::onLastWeeklyGoalFailed));
    }

    public void loadCurrentWeeklyGoal() {
        final ZonedDateTime zonedDateTime = ZonedDateTime.now();
        disposables.add(weeklyGoalRepository.fetch(zonedDateTime)
            .subscribe(Functions.EMPTY_ACTION, this::onThisWeeklyGoalFailed));
    }

    public void updateWeeklyGoal(final long minutes) {
        final ZonedDateTime zonedDateTime = ZonedDateTime.now();
        // The goal is given in minutes but sent in seconds: 30 minutes becomes 1800.
        final long seconds = TimeUnit.MINUTES.toSeconds(minutes);
        // Success and failure each post their own event, unlike the loads, which report only
        // failures.
        disposables.add(weeklyGoalRepository.updateOne(zonedDateTime, seconds)
            .subscribe(this::onWeeklyGoalUpdated, this::onWeeklyGoalUpdateFailed));
    }

    public void loadLastWeeklyGoal() {
        // Each goal the repository emits, not just the first, is posted as a success event.
        disposables.add(lastWeeklyGoalRepository.observeLastWeeklyGoal()
            .subscribe(this::onLastWeeklyGoalLoaded));
    }

    public void loadThisWeeklyGoal() {
        disposables.add(weeklyGoalRepository.observeWeeklyGoal()
            .subscribe(this::onThisWeeklyGoalLoaded));
    }

    public final void onLastWeeklyGoalLoaded(final QlearnLastWeeklyGoal model) {
        eventBus.post(new GetLastWeeklyGoalSuccessEvent(model));
    }

    public final void onThisWeeklyGoalLoaded(final QlearnWeeklyGoal model) {
        eventBus.post(new GetThisWeeklyGoalSuccessEvent(model));
    }

    public final void onLastWeeklyGoalFailed(Throwable e) {
        eventBus.post(new GetLastWeeklyGoalFailureEvent(e));
    }

    public final void onThisWeeklyGoalFailed(Throwable e) {
        eventBus.post(new GetThisWeeklyGoalFailureEvent(e));
    }

    public final void onWeeklyGoalUpdated() {
        eventBus.post(new UpdateWeeklyGoalSuccessEvent());
    }

    public final void onWeeklyGoalUpdateFailed(Throwable e) {
        eventBus.post(new UpdateWeeklyGoalFailureEvent(e));
    }

    public void dispose() {
        disposables.clear();
    }

    public void registerEventBus(final Object observer) {
        EventBusUtil.registerIfNeeded(eventBus, observer);
    }

    public void unregisterEventBus(final Object target) {
        EventBusUtil.unregisterIfNeeded(eventBus, target);
    }

    /**
     * Forwards any event to this session's bus, not to the default bus.
     */
    public void postEvent(final Object event) {
        eventBus.post(event);
    }

    public static final class GetThisWeeklyGoalSuccessEvent {
        public final QlearnWeeklyGoal goal;

        public GetThisWeeklyGoalSuccessEvent(final QlearnWeeklyGoal goal) {
            this.goal = goal;
        }
    }
    public static final class GetLastWeeklyGoalSuccessEvent {
        public final QlearnLastWeeklyGoal goal;

        public GetLastWeeklyGoalSuccessEvent(final QlearnLastWeeklyGoal goal) {
            this.goal = goal;
        }
    }
    /**
     * Load and update failures are separate FailureEvent types, so a listener can tell which
     * request failed.
     */
    public static final class GetThisWeeklyGoalFailureEvent extends FailureEvent {

        public GetThisWeeklyGoalFailureEvent(final Throwable e) {
            super(e);
        }
    }
    public static final class GetLastWeeklyGoalFailureEvent extends FailureEvent {

        public GetLastWeeklyGoalFailureEvent(final Throwable e) {
            super(e);
        }
    }
    public static final class UpdateWeeklyGoalFailureEvent extends FailureEvent {

        public UpdateWeeklyGoalFailureEvent(final Throwable e) {
            super(e);
        }
    }
    public static final class UpdateWeeklyGoalSuccessEvent {

        public UpdateWeeklyGoalSuccessEvent() {
        }
    }
}
