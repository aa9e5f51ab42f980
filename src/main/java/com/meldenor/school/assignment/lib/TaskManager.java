/*
 * Collects a set of pending tasks and reports one combined result once they all finish. Callers
 * register each task with addTask, then call onTaskFinished once per task. When the set becomes
 * empty, the result is posted to a handler as success if no task failed and as failure otherwise.
 * An atomic finished flag makes sure either that posted result or cancel fires the callback, and
 * only once per run.
 */
package com.meldenor.school.assignment.lib;

import android.os.Handler;

import com.meldenor.school.assignment.model.Cancellable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class TaskManager<T> implements Cancellable {

   private final Handler handler = HandlerProvider.getHandler();
   /**
    * A HashSet holds the tasks, so adding an equal task twice counts as one pending task.
    */
   private final Set<T> pendingTasks = new HashSet<>();
   private final TaskManager.Callback<T> callback;
   private int errorCount;
   private boolean cancelled;
   /**
    * Set by the first completion or by cancel; getAndSet lets only one of them deliver a result.
    */
   private AtomicBoolean finished = new AtomicBoolean();


   public TaskManager(final TaskManager.Callback<T> callback) {
      this.callback = callback;
   }

   private void dispatchResult() {
      if (errorCount == 0) {
         callback.onSuccess(this);
      } else {
         callback.onFailure(this);
      }
   }

   @SuppressWarnings("SuspiciousMethodCalls")
   public void onTaskFinished(T task, boolean success) {
      if (!success) {
         // A failure is counted even when the task was never registered.
         errorCount++;
      }
      if (!pendingTasks.remove(task)) {
         Timber.d("missing task: %s", task);
      }
      // If tasks finish before the rest are added, the set can empty early and the result fires
      // too soon, so all addTask calls must come first.
      if (pendingTasks.isEmpty() && !finished.getAndSet(true)) {
         handler.post(this::dispatchResult);
      }
   }

   public boolean isCancelled() {
      return cancelled;
   }

   @Override
   public boolean cancel(final boolean mayInterruptIfRunning) {
      // Cancelling after a result was claimed does nothing and returns false;
      // mayInterruptIfRunning is not used.
      if (finished.getAndSet(true)) {
         return false;
      }
      cancelled = true;
      // Unlike dispatchResult, this calls onFailure right away on the caller's thread instead of
      // posting it.
      callback.onFailure(this);
      return true;
   }

   public boolean isDone() {
      return finished.get();
   }

   /**
    * Clears cancelled and finished only; errorCount and pending tasks stay, so an earlier failure
    * still leads to onFailure on the next run.
    */
   public void reset() {
      cancelled = false;
      finished.set(false);
   }

   public void addTask(final T task) {
      pendingTasks.add(task);
   }

   public interface Callback<T> {

      /**
       * Called when all tasks have succeeded
       */
      void onSuccess(TaskManager<T> manager);


      /**
       * Called when at least one task has failed or the manager was cancelled
       */
      void onFailure(TaskManager<T> manager);
   }

}
