/*
 * Opens the camera or the gallery for an image from a headless fragment and reports the outcome to
 * a Callback. newInstance finds or adds one fragment per retrieve type in the activity's fragment
 * manager. onCreate picks the camera or gallery strategy behind IDeviceImageRetriever, which
 * builds the intent, owns the request code and turns the activity result into a RetrieveResult.
 * The camera's output URI is kept in the saved state across re-creation, while the callback is set
 * only through newInstance.
 */
package com.meldenor.school.assignment.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meldenor.school.assignment.ext.ContentResolverExtensionsKt;
import com.meldenor.school.assignment.firebase.analytics.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Launches Camera/Gallery activity to retrieve an image.
 */
public class DeviceImageRetriever extends Fragment {

    private static final String TAG = DeviceImageRetriever.class.getName();
    private IDeviceImageRetriever retriever;
    /**
     * Set when launchRetriever runs before the fragment is attached. onCreate clears it and
     * launches at that point.
     */
    private boolean launchPending;
    private RetrieveType retrieveType;
    private Callback callback;


    /**
     * Sets the callback on a found fragment as well as on a new one. The callback is not saved
     * with the state, so after re-creation it stays null until newInstance is called again.
     */
    public static DeviceImageRetriever newInstance(Fragment fragment, RetrieveType type, Callback callback) {
        DeviceImageRetriever retriever = findOrAddRetriever(fragment.getActivity().getSupportFragmentManager(), type);
        retriever.callback = callback;
        return retriever;
    }

    private static DeviceImageRetriever findOrAddRetriever(FragmentManager fm, RetrieveType type) {
        // The tag is this class name followed by the type name, so a later call with the same type
        // finds the same fragment.
        String tag = TAG + type.name();
        Fragment retriever = fm.findFragmentByTag(tag);
        if (retriever == null) {
            retriever = createRetriever(type);
            // commitAllowingStateLoss does not run at once, so the returned fragment may not be
            // attached yet. launchRetriever handles that case through launchPending.
            fm.beginTransaction().add(retriever, tag).commitAllowingStateLoss();
        }
        return (DeviceImageRetriever) retriever;
    }

    private static DeviceImageRetriever createRetriever(RetrieveType type) {
        DeviceImageRetriever fragment = new DeviceImageRetriever();
        Bundle args = new Bundle();
        // onCreate reads the type back from this argument with valueOf, so the stored value must
        // be an enum constant name.
        args.putString("key.retrieveType", type.name());
        fragment.setArguments(args);
        return fragment;
    }

    public static void removeRetriever(Fragment fragment, RetrieveType type) {
        removeRetrieverFromManager(fragment.getActivity().getSupportFragmentManager(), type);
    }

    private static void removeRetrieverFromManager(FragmentManager fm, RetrieveType type) {
        Fragment fragment = fm.findFragmentByTag(TAG + type.name());
        if (fragment != null) {
            // Removal is also asynchronous. An IllegalStateException from the transaction is
            // logged, not thrown.
            try {
                fm.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                Logger.logError(TAG, "Ignored an exception", e);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Only the camera strategy saves anything: its pending output URI, so a result
            // arriving after re-creation still finds where the picture went. The gallery saves
            // null.
            outState.putParcelable("key.retrieverParcel", this.retriever.saveState());
        }
    }

    /**
     * Open picture by Camera or via Gallery app.
     */
    public void launchRetriever() {
        // getActivity is null before attachment, so the launch is put off until onCreate instead
        // of failing.
        Context context = getActivity();
        if (context == null) {
            this.launchPending = true;
            return;
        }

        Intent intent = retriever.buildIntent(context);
        // If the intent could not be prepared, the callback gets Unknown and nothing is launched.
        if (intent == null) {
            Callback callback = this.callback;
            if (callback != null) {
                callback.onRetrieveDisabled(this, retrieveType, DisableCause.Unknown);
            }
            return;
        }
        // resolveActivity is null when no installed app handles the intent. That is reported as
        // NotFoundActivity and nothing is started.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivityForResult(intent, retriever.getRequestCode());
        } else {
            Callback callback = this.callback;
            if (callback != null) {
                callback.onRetrieveDisabled(this, retrieveType, DisableCause.NotFoundActivity);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are ignored: 222 belongs to the camera and 111 to the
        // gallery.
        if (requestCode != retriever.getRequestCode()) {
            return;
        }

        FragmentActivity activity = requireActivity();
        RetrieveResult result = retriever.parseResult(activity, resultCode, data);
        if (this.callback != null) {
            // A URI means success and is reported with the size the content resolver gives for it.
            // No URI but a cause means disabled. No URI and no cause means failed, as when the
            // picker returns something other than RESULT_OK.
            if (RetrieveResult.getUri(result) != null) {
                Long fileSize = ContentResolverExtensionsKt.getFileSize(
                        requireContext().getContentResolver(),
                        RetrieveResult.getUri(result)
                );
                this.callback.onRetrieveSucceeded(this, retrieveType, RetrieveResult.getUri(result), fileSize);
            } else {
                if (RetrieveResult.getCause(result) != null) {
                    this.callback.onRetrieveDisabled(this, retrieveType, RetrieveResult.getCause(result));
                } else {
                    this.callback.onRetrieveFailed(this, retrieveType);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws when no arguments were set, so the fragment has to be made
        // through createRetriever.
        this.retrieveType = DeviceImageRetriever.RetrieveType.valueOf(requireArguments().getString("key.retrieveType"));

        Parcelable parcelable = null;
        if (savedInstanceState != null) {
            parcelable = savedInstanceState.getParcelable("key.retrieverParcel");
        }

        // Each of the two RetrieveType constants has a case, so retriever is set before
        // launchRetriever or onActivityResult uses it.
        switch (this.retrieveType) {
            case Camera: {
                this.retriever = CameraImageRetriever.fromParcelable(parcelable);
                break;
            }
            case Gallery: {
                this.retriever = GalleryImageRetriever.fromParcelable(parcelable);
                break;
            }
        }

        if (this.launchPending) {
            this.launchPending = false;
            launchRetriever();
        }
    }

    /**
     * One strategy per picker. It supplies the request code that marks its result, the intent to
     * start, the way a result becomes a RetrieveResult, and the state to keep across re-creation.
     */
    private interface IDeviceImageRetriever {

        int getRequestCode();

        RetrieveResult parseResult(
                FragmentActivity activity, int resultCode, Intent data);

        Intent buildIntent(Context context);

        Parcelable saveState();
    }

    /**
     * Retriever for taking picture by mobile camera.
     */
    private static class CameraImageRetriever implements IDeviceImageRetriever {

        private static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        private Uri outputUri;

        /**
         * Names the file after the current second and adds _1, _2 and so on while that name
         * already exists, so timestamp.jpg is followed by timestamp_1.jpg. createNewFile then
         * reserves the chosen name.
         */
        private File createImageFile(File dir) throws IOException {
            String timeStamp = fileNameFormat.format(new Date());
            int count = 0;
            File image;

            do {
                String suffix = count > 0 ? "_" + count : "";
                image = new File(dir, timeStamp + suffix + ".jpg");
                count++;
            } while (image.exists());

            image.createNewFile();
            return image;
        }

        public static Intent newCaptureIntent() {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }

        public static CameraImageRetriever fromParcelable(Parcelable parcelable) {
            CameraImageRetriever retriever = new CameraImageRetriever();
            if (parcelable != null) {
                // The saved value is the output URI returned by saveState, which is why the cast
                // to Uri matches.
                retriever.outputUri = (Uri) parcelable;
            }
            return retriever;
        }

        @Override
        public int getRequestCode() {
            return 222;
        }

        @Override
        public RetrieveResult parseResult(FragmentActivity activity, int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK) {
                // outputUri may be null here, and success(null) then reports an Unknown cause.
                return RetrieveResult.success(outputUri);
            }
            return RetrieveResult.failure();
        }

        @Override
        public Intent buildIntent(Context context) {
            Intent launch = newCaptureIntent();

            File dir = FileUtils.getAttachmentDir(context);
            // Without a directory, the intent goes out with no EXTRA_OUTPUT, and outputUri
            // keeps its earlier value. Without a file, no intent is returned.
            if (dir == null) {
                return launch;
            }

            try {
                File image = createImageFile(dir);
                // The authority is the package name plus .fileprovider. getUriForFile throws
                // unless a FileProvider with that authority covers the directory. That error is
                // logged and the method returns null, which is reported as Unknown.
                this.outputUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".fileprovider",
                        image);
            } catch (Exception e) {
                Logger.logError(TAG, "Could not prepare the camera output file", e);
                return null;
            }

            launch.putExtra(MediaStore.EXTRA_OUTPUT, this.outputUri);
            // The grant flags let the camera app write the picture through the content URI.
            launch.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return launch;
        }

        @Override
        public Parcelable saveState() {
            return this.outputUri;
        }
    }

    /**
     * Retriever to pick picture from User's gallery.
     */
    private static class GalleryImageRetriever implements IDeviceImageRetriever {

        /**
         * ACTION_GET_CONTENT for any image type. The chosen item's URI comes back as the result
         * intent's data.
         */
        public static Intent newGalleryIntent() {
            return new Intent()
                    .setType("image/*")
                    .setAction(Intent.ACTION_GET_CONTENT);
        }

        public static GalleryImageRetriever fromParcelable(Parcelable parcelable) {
            return new GalleryImageRetriever();
        }

        @Override
        public int getRequestCode() {
            return 111;
        }

        @Override
        public RetrieveResult parseResult(FragmentActivity activity, int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK) {
                return RetrieveResult.success(data.getData());
            }
            return RetrieveResult.failure();
        }

        @Override
        public Intent buildIntent(Context context) {
            return newGalleryIntent();
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Three shapes: a URI alone for success, a cause alone for disabled, and neither for failure.
     */
    private static class RetrieveResult {
        private final DisableCause cause;
        private final Uri uri;

        private RetrieveResult(Uri uri, DisableCause cause) {
            this.uri = uri;
            this.cause = cause;
        }

        static DisableCause getCause(RetrieveResult result) {
            return result.cause;
        }

        static Uri getUri(RetrieveResult result) {
            return result.uri;
        }

        static RetrieveResult failure() {
            return RetrieveResult.emptyInstance();
        }

        static RetrieveResult success(Uri uri) {
            return RetrieveResult.of(uri);
        }

        private static RetrieveResult emptyInstance() {
            return new RetrieveResult(null, null);
        }

        /**
         * A success with no URI becomes a disabled result with an Unknown cause, not a failure.
         */
        private static RetrieveResult of(Uri uri) {
            if (uri != null) {
                return new RetrieveResult(uri, null);
            }

            return new RetrieveResult(null, DisableCause.Unknown);
        }
    }

    public enum RetrieveType {
        Camera,
        Gallery,
    }

    public enum DisableCause {
        SpaceNotEnough, NotFoundActivity, Unknown
    }

    public interface Callback {

        void onRetrieveSucceeded(DeviceImageRetriever retriever, RetrieveType type, Uri outputUri, long byteSize);

        void onRetrieveFailed(DeviceImageRetriever retriever, RetrieveType type);

        void onRetrieveDisabled(DeviceImageRetriever retriever, RetrieveType type, DisableCause cause);
    }
}
