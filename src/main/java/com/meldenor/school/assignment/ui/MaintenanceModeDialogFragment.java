/*
 * Shows a non-cancelable dialog with an optional message, an underlined FAQ link and an action
 * button. showMaintenanceDialog packs the message into the arguments and adds the fragment;
 * onAttach injects the UriNavigator; onViewCreated reads the message back and wires both clicks.
 * The link opens the FAQ page through the injected navigator, and the button hands off to
 * StartActivity.
 */
package com.meldenor.school.assignment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.DialogMaintenanceModeBinding;
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.lib.ext.FragmentExtensionsKt;
import com.meldenor.school.assignment.ui.start.StartActivity;

import javax.inject.Inject;

public class MaintenanceModeDialogFragment extends DialogFragment {

    /**
     * Tag under which showMaintenanceDialog adds the dialog to the fragment manager.
     */
    public static final String TAG = "dialog";


    /**
     * Filled in during onAttach; openFaq depends on it.
     */
    @Inject
    UriNavigator uriNavigator;

    /**
     * Displays this fragment as a dialog
     *
     * @param activity current activity (pass in fragment's `getActivity()`)
     */
    public static void showMaintenanceDialog(FragmentActivity activity, String message) {
        DialogFragment maintenanceDialog = new MaintenanceModeDialogFragment();
        Bundle bundle = new Bundle();
        // With a null message no key is stored, and onViewCreated then hides the title.
        if (message != null) {
            bundle.putString(BundleKey.MESSAGE, message);
        }
        maintenanceDialog.setArguments(bundle);
        // With a null activity the fragment is built but never shown.
        if (activity != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the dialog be added even after the activity saved its
            // state, at the cost that the add may not survive a state restore.
            transaction.add(maintenanceDialog, TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before the view exists, so uriNavigator is set before any click can reach
        // openFaq.
        FragmentExtensionsKt.getQLearnApp(this).getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.dialog_theme);
        // The user cannot dismiss the dialog with back or an outside tap; the action button is the
        // exit path.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_maintenance_mode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogMaintenanceModeBinding binding = DataBindingUtil.bind(view);

        // bind returns null if the inflated view is not a data-binding layout; then no text or
        // listeners are set.
        if (binding == null) {
            return;
        }

        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Show the message passed in the arguments, if any.
        String message = requireArguments().getString(MaintenanceModeDialogFragment.BundleKey.MESSAGE);
        if (message != null) {
            binding.titleText.setText(message);
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        // Set the underlined FAQ link.
        BindingAdaptersKt.setUnderlinedText(binding.messageText, getString(R.string.faq_link));
        binding.messageText.setVisibility(View.VISIBLE);
        binding.messageText.setOnClickListener(this::openFaq);

        // Set the action button.
        binding.actionButton.setOnClickListener(this::openStartActivity);
    }

    private void openFaq(View view) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        uriNavigator.navigate(requireActivity(), new UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.FaqForC.INSTANCE));
    }

    private void openStartActivity(View view) {
        StartActivity.launchWithShutdown(requireActivity());
    }

    /**
     * Bundle key shared by showMaintenanceDialog (writer) and onViewCreated (reader).
     */
    private interface BundleKey {
        String MESSAGE = "keyMessage";
    }
}
