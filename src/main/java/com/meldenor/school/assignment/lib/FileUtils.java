/*
 * Picks app storage directories and offers small file helpers. getAttachmentDir, getThumbnailDir
 * and getCachesDir share one rule: use a named subfolder under the first external files directory
 * when isExternalDirAvailable says it exists, and otherwise use the same subfolder under internal
 * files storage. Each sub-directory helper creates the folder on demand and returns null when it
 * can neither create nor find it. It also has helpers to close streams while ignoring errors,
 * delete files, check free space against a size floor, and make a string usable as a file name.
 */
package com.meldenor.school.assignment.lib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public abstract class FileUtils {

   /**
    * A null closeable is skipped, and an IOException from close is swallowed, so this never throws
    * IOException.
    */
   public static void closeQuietly(final Closeable closeable) {
      try {
         if (closeable != null) {
            closeable.close();
         }
      } catch (final IOException ioe) {
         // do nothing
      }
   }

   /**
    * The result of delete is ignored, so a failed delete leaves no trace.
    */
   public static void deleteFile(File f) {
      if (f.exists()) {
         f.delete();
      }
   }

   public static void deleteFileByPath(String filePath) {
      if (filePath != null) {
         deleteFile(new File(filePath));
      }
   }

   @Nullable
   private static File getExternalFilesDir(final Context context) {
      // Only the first entry is used, which is the primary external storage location; the array
      // entry itself may still be null, so callers check the result.
      final File dirs[] = ContextCompat.getExternalFilesDirs(context, null);
      if (dirs.length > 0) {
         return dirs[0];
      }
      return null;
   }

   @Nullable
   private static File getExternalSubDir(final Context context, final String subPath) {
      final File dir = getExternalFilesDir(context);
      if (dir != null) {
         final File subDir = new File(dir, subPath);
         // mkdirs returns false when the folder already exists, so exists() is the second check
         // that still accepts an existing folder.
         if (subDir.mkdirs() || subDir.exists()) {
            return subDir;
         } else {
            return null;
         }
      }
      return null;
   }

   @Nullable
   private static File getInternalSubDir(final Context context, final String subPath) {
      final File subDir = new File(context.getFilesDir(), subPath);
      if (subDir.mkdirs() || subDir.exists()) {
         return subDir;
      }
      return null;
   }

   @Nullable
   static File getAttachmentDir(final Context context) {
      if (isExternalDirAvailable(context)) {
         return getExternalSubDir(context, "attachment");
      } else {
         return getInternalSubDir(context, "attachment");
      }
   }

   @NonNull
   public static File getThumbnailFile(final Context context, final String fileName) {
      // If the chosen thumbnails folder could not be made, this falls back to the internal
      // "thumbnails" path without creating it, so the returned file's parent may not exist yet.
      File thumbnailDir = getThumbnailDir(context);
      if (thumbnailDir == null) {
         thumbnailDir = new File(context.getFilesDir(), "thumbnails");
      }
      // The ".jpeg" suffix is always added, so fileName "abc" gives "<thumbnailDir>/abc.jpeg".
      final File thumbnailFile = new File(thumbnailDir.getPath() + "/" + fileName + ".jpeg");
      return thumbnailFile;
   }

   @Nullable
   private static File getThumbnailDir(final Context context) {
      if (isExternalDirAvailable(context)) {
         return getExternalSubDir(context, "thumbnails");
      } else {
         return getInternalSubDir(context, "thumbnails");
      }
   }

   @Nullable
   public static File getCachesDir(final Context context) {
      if (isExternalDirAvailable(context)) {
         return getExternalSubDir(context, "Caches");
      } else {
         return getInternalSubDir(context, "Caches");
      }
   }

   /**
    * A null directory counts as having no space.
    */
   private static boolean hasFreeSpace(final File dir, final long margin, final long minSize) {
      if (dir == null) {
         return false;
      }
      final long freeSpace = dir.getFreeSpace();
      // The margin is reserved before comparing, so with 40 MB free, a 5 MB margin and a 30 MB
      // floor, 35 MB >= 30 MB gives true.
      return freeSpace - margin >= minSize;
   }

   public static boolean hasSpaceFor30Mb(final File targetDir, final long margin) {
      return hasFreeSpace(targetDir, margin, 30 * 1024 * 1024);
   }

   public static boolean hasSpaceFor150Mb(final File targetDir, final long margin) {
      return hasFreeSpace(targetDir, margin, 150 * 1024 * 1024);
   }

   /**
    * Replaces each character that a file name may not hold (/ \ : * ? " < > | and control
    * characters) with replacement.
    */
   public static String sanitizeFileName(final String fileName, final String replacement) {
      // replacement is a regex replacement string, so "$" or "\" in it are read as group
      // references and escapes; "a/b:c" with "_" becomes "a_b_c".
      return fileName.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", replacement);
   }

   /**
    * Treats external storage as usable only when the first external files directory is non-null
    * and exists; a NullPointerException from the check is taken as unavailable.
    */
   public static boolean isExternalDirAvailable(final Context context) {
      boolean available = false;
      final File dir = getExternalFilesDir(context);
      if (dir != null) {
         try {
            available = dir.exists();
         } catch (final NullPointerException e) {
            available = false;
         }
      }
      return available;
   }
}
