/*
 * Abstract Room database type that takes on the DAO requirement interfaces of the video download,
 * PDF download, commit and authentication modules, leaving their DAO getters to a concrete
 * subclass.
 */
package com.meldenor.school.assignment.db;

import androidx.room.RoomDatabase;

import com.meldenor.media.model.DownloadPdfDao;
import com.meldenor.media.model.DownloadVideoDao;
import com.meldenor.school.assignment.auth.model.AnyThreadAuthenticationDao;
import com.meldenor.school.assignment.commit.model.CommitDao;

public abstract class AcrossAccountSwitchDatabase extends RoomDatabase
        implements DownloadVideoDao.Requirements, CommitDao.Requirements, DownloadPdfDao.Requirements,
        AnyThreadAuthenticationDao.Requirements {

}
