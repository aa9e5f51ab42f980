/*
 * Supplies two across-account model objects by building them from the dependencies passed in: a
 * SwitchAccountSession from the authentication manager, the authenticated-user provider and the
 * FCM notification manager, and an AcrossAccountVideoManager on top of the downloaded-video DAO.
 * The factory classes in this package reach these methods through their static proxy methods.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.media.model.DownloadVideoDao;
import com.meldenor.school.assignment.auth.AuthenticateManager;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.model.session.SwitchAccountSession;

public class AcrossAccountModelModule {

    protected SwitchAccountSession provideSwitchAccountSession(final AuthenticateManager authenticateManager, final AuthenticatedUserProvider authProvider, final FcmNotificationManager fcmNotificationManager) {
        return new SwitchAccountSession(authenticateManager, authProvider, fcmNotificationManager);
    }

    protected AcrossAccountVideoManager provideAcrossAccountVideoManager(final DownloadVideoDao downloadVideoDao) {
        return new AcrossAccountVideoManager(downloadVideoDao);
    }
}
