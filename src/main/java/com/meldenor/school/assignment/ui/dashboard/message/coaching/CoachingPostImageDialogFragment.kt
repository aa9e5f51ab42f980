/*
 * Lets the user take or choose an image, previews it scaled to the screen, and after a
 * confirmation asks the view model to upload it to a conversation. The dialog itself starts the
 * picker in onCreate. The retriever callbacks then store the picked Uri in the photo view's tag
 * and load the preview. The send button reads that tag back when the upload is confirmed. Upload
 * outcomes arrive as view effects, which either complete the coroutine dialog with the
 * conversation id or complete it with the error.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogCoachingSendImageBinding
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.DeviceImageRetriever
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.setTextColorRes
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingPostImageDialogViewModel.ViewEffect
import com.meldenor.school.assignment.ui.views.coroutines.dialog.CoroutinesDialogFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import javax.inject.Inject

class CoachingPostImageDialogFragment : CoroutinesDialogFragment<String>(), DeviceImageRetriever.Callback {

    private var _binding: DialogCoachingSendImageBinding? = null
    private val binding: DialogCoachingSendImageBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access, so it relies on viewModelFactory having been injected in
     * onAttach.
     */
    private val viewModel: CoachingPostImageDialogViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments on every access; getRequiredString expects the value that
     * newInstance always puts in.
     */
    private val conversationId: String
        get() = requireArguments().getRequiredString(KEY_CONVERSATION_ID)

    private val submitType: CoachingPostImageSubmitType
        get() = requireArguments().getParcelable(KEY_SUBMIT_TYPE)!!

    override fun getScreenName(): ScreenNames {
        return ScreenNames.EMPTY
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs before onCreate, so the factory is ready before anything touches
        // viewModel.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.SendImageDialogTheme)

        val pickerType = requireArguments().getParcelable<CoachingPostImagePickerType>(KEY_PICKER_TYPE)!!
        // On recreation, for example after rotation, savedInstanceState is non-null and the picker
        // is not launched a second time.
        if (savedInstanceState == null) {
            launchPicker(pickerType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogCoachingSendImageBinding.inflate(inflater, container, false).apply {
            // Uses the fragment as lifecycle owner, not viewLifecycleOwner.
            setLifecycleOwner(this@CoachingPostImageDialogFragment)
            // Setup view/touch click
            photoWrapper.setOnClickListener {
                pickImage(CoachingPostImagePickerType.GALLERY)
            }
            headerIcon.setOnClickListener {
                pickImage(CoachingPostImagePickerType.CAMERA)
            }
            sendType.setOnClickListener {
                showConfirmDialog()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Effects are observed with the view lifecycle, so none are handled while the dialog has
        // no view.
        viewModel.viewEffects.observe(viewLifecycleOwner) { ve ->
            when (ve) {
                is ViewEffect.PostImageSucceed -> complete(ve.conversationId)
                is ViewEffect.PostImageFailed -> {
                    // On failure the error is logged and shown as a toast, and the error is then
                    // passed to completeWithError.
                    Logger.logError(TAG, "PostMessageFailureEvent", ve.th)
                    requireActivity().showResToast(ve.messageRes)
                    completeWithError(ve.th)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // Both retriever types are removed because either one may have been launched during this
        // fragment's life.
        DeviceImageRetriever.removeRetriever(this, DeviceImageRetriever.RetrieveType.Camera)
        DeviceImageRetriever.removeRetriever(this, DeviceImageRetriever.RetrieveType.Gallery)
        super.onDestroy()
    }

    private fun pickImage(pickerType: CoachingPostImagePickerType) {
        // Clears the previous Uri and preview so that neither is left showing while the new pick
        // runs.
        binding.photoView.tag = null
        binding.photoView.setImageBitmap(null)
        launchPicker(pickerType)
    }

    private fun showConfirmDialog() {
        // Requires the Uri stored by onRetrieveSucceeded; the cast throws if the tag is still
        // null.
        val uri = binding.photoView.tag as Uri
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.send_image_confirm_title)
            .setMessage(R.string.send_image_confirm_message)
            .setPositiveButton(R.string.send_image_confirm_positive) { _, _ ->
                binding.overlayImage.isVisible = true
                // The overlay made visible just before this call stays up until a view effect ends
                // the dialog.
                viewModel.onImageUploadRequested(conversationId, uri, submitType)
            }
            .setNegativeButton(R.string.send_image_confirm_negative, null)
            .show()
    }

    private fun launchPicker(pickerType: CoachingPostImagePickerType) {
        // The when covers both picker types, so each one maps to exactly one retriever type.
        val retrieveType = when (pickerType) {
            CoachingPostImagePickerType.CAMERA -> DeviceImageRetriever.RetrieveType.Camera
            CoachingPostImagePickerType.GALLERY -> DeviceImageRetriever.RetrieveType.Gallery
        }

        // The fragment is passed both as host and as callback, so the result comes back to the
        // three on-Retrieve methods below.
        DeviceImageRetriever.newInstance(
            this,
            retrieveType,
            this
        ).launchRetriever()
    }

    override fun onRetrieveDisabled(
        retriever: DeviceImageRetriever,
        retrieveType: DeviceImageRetriever.RetrieveType,
        cause: DeviceImageRetriever.DisableCause
    ) {

        // Each disable cause picks its own error message, which is shown before the dialog is
        // dismissed.
        val messageRes = when (cause) {
            DeviceImageRetriever.DisableCause.SpaceNotEnough -> R.string.error_storage_not_enough
            DeviceImageRetriever.DisableCause.NotFoundActivity -> R.string.error_activity_not_found
            DeviceImageRetriever.DisableCause.Unknown -> R.string.error_unknown
        }

        requireActivity().showResToast(messageRes)
        dismiss()
    }

    override fun onRetrieveFailed(retriever: DeviceImageRetriever, retrieveType: DeviceImageRetriever.RetrieveType) {
        // A failed retrieve closes the dialog without a message.
        dismiss()
    }

    override fun onRetrieveSucceeded(
        retriever: DeviceImageRetriever,
        retrieveType: DeviceImageRetriever.RetrieveType,
        fileUri: Uri,
        fileSize: Long
    ) {
        // The tag is the hand-off to showConfirmDialog, which reads this Uri when sending.
        binding.photoView.tag = fileUri
        binding.overlayImage.isVisible = true

        // The target box is 90% of the screen in each axis; for example, a 1080x1920 screen gives
        // 972x1728.
        val (width, height) = Util.getScreenSize(requireContext())
            .let { point -> (0.9f * point.x).toInt() to (0.9f * point.y).toInt() }

        // onlyScaleDown keeps images smaller than the box at their own size, and centerInside fits
        // larger ones without changing their aspect ratio.
        Picasso.get()
            .load(fileUri)
            .resize(width, height)
            .onlyScaleDown()
            .centerInside()
            .into(binding.photoView, object : Callback {
                override fun onSuccess() {
                    // Hides the loading overlay that was shown when the Uri arrived.
                    binding.overlayImage.isVisible = false
                }
                override fun onError(e: Exception?) {
                    ViewHelper.showToastRes(context, R.string.error_load_image)
                    // Allows state loss because the load callback can arrive after the fragment's
                    // state has been saved.
                    dismissAllowingStateLoss()
                }
            })

        // Sending becomes available only here, after a Uri has been stored in the tag.
        binding.sendType.isEnabled = true
        binding.sendType.setTextColorRes(R.color.colorUpperLId)
    }

    companion object {
        /**
         * Tag for the error log written when the upload fails.
         */
        private val TAG = CoachingPostImageDialogFragment::class.java.simpleName

        private const val KEY_CONVERSATION_ID = "key.conversationId"
        private const val KEY_PICKER_TYPE = "key.pickerType"
        private const val KEY_SUBMIT_TYPE = "key.submitType"

        fun newInstance(
            conversationId: String,
            pickerType: CoachingPostImagePickerType,
            submitType: CoachingPostImageSubmitType
        ): CoachingPostImageDialogFragment {
            return CoachingPostImageDialogFragment().apply {
                // The values go into the arguments bundle so they survive fragment recreation and
                // can be read back by the properties and onCreate.
                arguments = Bundle().apply {
                    putParcelable(KEY_PICKER_TYPE, pickerType)
                    putString(KEY_CONVERSATION_ID, conversationId)
                    putParcelable(KEY_SUBMIT_TYPE, submitType)
                }
            }
        }
    }
}
