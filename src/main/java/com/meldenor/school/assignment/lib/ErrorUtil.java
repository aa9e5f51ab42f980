/*
 * Classifies errors from network calls. It unwraps RxJava composite errors and tests for I/O
 * failures, cancellation, HTTP 403 responses, and a 403 whose JSON body carries a particular
 * error_code.
 */
package com.meldenor.school.assignment.lib;

import io.reactivex.exceptions.CompositeException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public abstract class ErrorUtil {

    /**
     * A CompositeException yields its inner exceptions. Anything else, null included, yields a
     * one-element list.
     */
    public static List<Throwable> flattenErrors(Throwable throwable) {
        List<Throwable> result = new ArrayList<>();
        if (throwable instanceof CompositeException) {
            result.addAll(((CompositeException) throwable).getExceptions());
        } else {
            result.add(throwable);
        }
        return result;
    }

    public static boolean isForbidden(Throwable throwable) {
        return throwable instanceof HttpException && ((HttpException) throwable).response().code() == 403;
    }

    public static boolean hasIoError(Throwable throwable) {
        // True when any flattened error is an IOException, so a single network failure inside a
        // composite counts.
        return flattenErrors(throwable).stream().anyMatch(ErrorUtil::isIoException);
    }

    public static boolean isExamCheatingError(Throwable throwable) {
        // After the 403 check, the error body is read with string(), which consumes it, and parsed
        // as JSON. A missing error_code reads as an empty string. A read or parse failure is
        // logged and gives false.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 403) {
            Response response = ((HttpException) throwable).response();
            if (response != null && response.errorBody() != null) {
                try {
                    String errorJsonStr = response.errorBody().string();
                    JSONObject errorJsonObject = new JSONObject(errorJsonStr);
                    String errorMessage
                            = errorJsonObject.optString("error_code");
                    if (errorMessage.equals("protect_against_exam_cheating")) {
                        return true;
                    }
                } catch (IOException | JSONException e) {
                    Timber.e(e);
                }
            }
        }
        return false;
    }

    public static boolean isInterruptedIo(Throwable throwable) {
        // Needs an IOException somewhere among the flattened errors and an InterruptedIOException
        // as the direct cause of the outer throwable.
        return ErrorUtil.hasIoError(throwable) && throwable.getCause() instanceof InterruptedIOException;
    }

    /**
     * True when the request was canceled: OkHttp reports a canceled call as an IOException with
     * the message "Canceled".
     */
    public static boolean isCanceled(Throwable throwable) {
        return flattenErrors(throwable).stream()
                .anyMatch(e -> e instanceof IOException && "Canceled".equals(e.getMessage()));
    }

    /**
     * True for an error that is not a network failure, which gets the general message.
     */
    public static boolean isGeneralError(Throwable throwable) {
        return !hasIoError(throwable);
    }

    /**
     * Subclasses such as InterruptedIOException count as well.
     */
    private static boolean isIoException(Throwable throwable) {
        return throwable instanceof IOException;
    }

    public static class UnknownViewTypeException extends IllegalStateException {
        @Override
        public String getMessage() {
            return "Unknown ViewType for Adapter";
        }
    }
}
