package com.meldenor.school.assignment.model;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Wraps an error of a Retrofit call ({@link HttpException}, {@link IOException} or any other)
 * together with its response and an extra message.
 */
public class LegacyRetrofitError extends RuntimeException {

    public enum Kind {
        /** An {@link IOException} occurred while communicating to the server. */
        NETWORK,
        /** An exception was related to HTTP response codes. */
        HTTP,
        /**
         * create never produces UNEXPECTED.
         */
        UNEXPECTED,
        /** Any other exception. */
        UNKNOWN
    }

    public static LegacyRetrofitError wrap(
            Throwable throwable, String errorMessage) {
        // No response is stored; getResponse falls back to the one carried by an HttpException.
        return create(null, throwable, errorMessage);
    }

    public static LegacyRetrofitError create(
            Response response, Throwable throwable, String errorMessage) {
        // HttpException maps to HTTP, any IOException to NETWORK, and anything else to UNKNOWN.
        // throwable must be non-null because its message is read.
        Kind kind;
        if (throwable instanceof HttpException) {
            kind = Kind.HTTP;
        } else if (throwable instanceof IOException) {
            kind = Kind.NETWORK;
        } else {
            kind = Kind.UNKNOWN;
        }
        return new LegacyRetrofitError(response, kind, throwable, errorMessage);
    }

    private final Throwable cause;
    private final Response response;
    private final String extraMessage;
    private final Kind kind;

    private LegacyRetrofitError(Response response, Kind kind, Throwable throwable,
                                String extraMessage) {
        super(throwable.getMessage(), throwable);
        this.cause = throwable;
        this.response = response;
        this.kind = kind;
        this.extraMessage = extraMessage;
    }

    public String getExtraMessage() {
        return extraMessage;
    }

    public Response getResponse() {
        // A stored response wins. Otherwise an HTTP error yields the HttpException's response, and
        // every other kind yields null.
        if (response == null && kind == Kind.HTTP && cause instanceof HttpException) {
            return ((HttpException) cause).response();
        }
        return response;
    }

}
