/*
 * Logs users in and refreshes their profiles through AuthenticationService, storing results in
 * AuthenticatedUserProvider. Login is a chain of Singles: obtain a credential with Basic auth, ask
 * the server whether that account may be linked, then fetch the bootstrap and store its user.
 * Nothing is stored until the bootstrap call succeeds.
 */
package com.meldenor.school.assignment.auth;

import com.meldenor.request.BasicAuthorizationHeaderValue;
import com.meldenor.request.TokenAuthorizationHeaderValue;
import com.meldenor.schema.Bootstrap;
import com.meldenor.schema.Credential;
import com.meldenor.schema.Linkable;
import com.meldenor.schema.LoginParams;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.auth.internal.AuthenticationService;
import com.meldenor.school.assignment.lib.ConsentTrailPresetCode;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

public class AuthenticateManager {

    /**
     * One LoginParams instance holds the configured username and password and is reused by every
     * login, which overwrites its consent preset code each time.
     */
    final LoginParams loginParams;
    private final AuthenticationService service;
    private final AuthenticatedUserProvider userProvider;

    AuthenticateManager(
            String authUsername,
            String authPassword,
            AuthenticationService service,
            AuthenticatedUserProvider userProvider) {
        this.loginParams = new LoginParams(authUsername, authPassword);
        this.service = service;
        this.userProvider = userProvider;
    }

    /**
     * A missing token fails with IllegalStateException, ending the refresh chain before any
     * network call.
     */
    private void fetchAccessToken(final String userId, SingleEmitter<TokenAuthorizationHeaderValue> emitter) {
        String accessToken = userProvider.getAccessToken(userId);
        if (accessToken != null) {
            emitter.onSuccess(new TokenAuthorizationHeaderValue(accessToken));
        } else {
            emitter.onError(new IllegalStateException("Not found an associated access token"));
        }
    }

    private static User extractUser(Bootstrap bootstrap) {
        return bootstrap.getUser();
    }

    /**
     * false goes through addUser, which still makes this user current when nobody is current yet.
     */
    private void storeBootstrapUser(boolean isPrimary, Credential credential, Bootstrap bootstrap) {
        User user = bootstrap.getUser();
        if (isPrimary) {
            userProvider.setCurrentUser(user, credential);
        } else {
            userProvider.addUser(user, credential);
        }
    }

    private static SingleSource<Credential> linkIfLinkable(Credential credential, String userId, Linkable linkable) {
        if (linkable.linkable) {
            return Single.just(credential);
        } else {
            return Single.error(new NotLinkableException(userId));
        }
    }

    /**
     * The credential passes on only when getSecondaryUser, called with its own token, reports it
     * linkable; otherwise the chain fails with NotLinkableException.
     */
    private SingleSource<Credential> checkLinkable(String userId, final Credential credential) {
        return service.getSecondaryUser(new TokenAuthorizationHeaderValue(credential.accessToken))
                .flatMap((linkable) -> {
                    return linkIfLinkable(credential, userId, linkable);
                });
    }

    private SingleSource<Bootstrap> bootstrapLinkedCredential(final Credential credential) {
        return bootstrap(credential, false);
    }

    /**
     * doOnSuccess stores the user before downstream subscribers receive the bootstrap.
     */
    private Single<Bootstrap> bootstrap(final Credential credential, final boolean isPrimary) {
        return service.getBootstrap(new TokenAuthorizationHeaderValue(credential.accessToken))
                .doOnSuccess((bootstrap) -> {
                    storeBootstrapUser(isPrimary, credential, bootstrap);
                });
    }

    public Single refreshUser(final String userId) {
        // Single.create defers the token lookup until subscription, on the io scheduler; the
        // fetched user then replaces the stored profile while its credential is kept.
        return Single.<TokenAuthorizationHeaderValue>create(emitter -> fetchAccessToken(userId, emitter))
                .subscribeOn(Schedulers.io())
                .flatMap(service::getBootstrap)
                .map(AuthenticateManager::extractUser)
                .doOnSuccess(userProvider::updateUser);

    }

    public Single<Bootstrap> login(String username, String password) {
        loginParams.setConsentTrailPresetCode(ConsentTrailPresetCode.COACH_ANDROID_LOGIN.getCode());

        // The username argument, not the one in loginParams, builds the Basic header and becomes
        // NotLinkableException's userId; the linked credential is stored as non-primary.
        return service.createAuthorization(BasicAuthorizationHeaderValue.create(username, password), loginParams)
                .flatMap((credential) -> checkLinkable(username, credential))
                .flatMap(this::bootstrapLinkedCredential);
    }

    /**
     * userId holds the name passed to login; the private constructor means only this class creates
     * it.
     */
    public static class NotLinkableException extends RuntimeException {

        public final String userId;

        private NotLinkableException(String userId) {

            super("this user cannot be linked");
            this.userId = userId;
        }
    }
}
