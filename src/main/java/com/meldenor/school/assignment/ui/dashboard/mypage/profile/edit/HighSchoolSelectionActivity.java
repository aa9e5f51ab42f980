/*
 * Hosts a three-step high-school picker, prefecture then initial letter then school, each shown as
 * a fragment in a single container. The activity implements each step's callback, so choosing in
 * one step replaces the container with the next fragment and records a back-stack entry. It also
 * hands the letter and school fragments the same injected ProfileSelectionSession through
 * getSession(). The up button pops one step, or finishes the activity at the first step, and the
 * session is cleared when the activity is destroyed.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meldenor.schema.Prefecture;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.ActivityProfileSelectionBinding;
import com.meldenor.school.assignment.model.session.ProfileSelectionSession;

import javax.inject.Inject;

/**
 * 高校選択画面
 */
public class HighSchoolSelectionActivity extends AppCompatActivity implements
		PrefecturesAdapter.Callback,
		HighSchoolInitialLetterSelectionFragment.Callback,
		HighSchoolSelectionFragment.Callback {
	/**
	 * SINGLE_TOP keeps a repeat launch from stacking a second copy when this activity is already
	 * on top.
	 */
	public static Intent createIntent(@NonNull Activity activity) {
		Intent intent = new Intent(activity, HighSchoolSelectionActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		return intent;
	}

	/**
	 * Filled by the login-user component inside getSession(); it stays null until then, so read it
	 * through getSession().
	 */
	@Inject
	public ProfileSelectionSession session;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityProfileSelectionBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_profile_selection);
		this.setSupportActionBar(layout.toolbar);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Called only for its side effect of injecting the session before any fragment is created
		// here.
		this.getSession();

		// On recreation the FragmentManager restores the container and its back stack itself;
		// replacing again would discard the restored step.
		if (savedInstanceState == null) {
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// The first step is not added to the back stack, so handleBack finishes the activity from
		// here.
		fragmentTransaction.replace(R.id.fragment_container, PrefectureSelectionFragment.newInstance());
		fragmentTransaction.commit();
		}
	}
	@Override
	public void onDestroy() {
		// Uses getSession() rather than the field, so there is always an injected session to
		// clear.
		this.getSession().clear();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			this.handleBack();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Example: after choosing a prefecture and a letter the back stack holds two entries; up pops
	 * to the letter list, then to the prefecture list, then finishes the activity.
	 */
	private void handleBack() {
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		if (fragmentManager.getBackStackEntryCount() > 0) {
			fragmentManager.popBackStack();
		} else {
			this.finish();
		}
	}

	public final void showFragment(@NonNull Fragment fragment) {
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Enter and exit animations for moving forward, then pop-enter and pop-exit for going
		// back.
		fragmentTransaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit);
		fragmentTransaction.replace(R.id.fragment_container, fragment);
		// Each step gets a back-stack entry, so up and back both return to the previous choice.
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}



	@Override
	public void onPrefectureSelected(Prefecture item) {
		this.showFragment(HighSchoolInitialLetterSelectionFragment.newInstance(item.getCode()));
	}
	@Override
	public void onLetterSelected(String prefectureCode, String letter) {
		this.showFragment(HighSchoolSelectionFragment.newInstance(prefectureCode, letter));
	}
	@Override
	public ProfileSelectionSession getSession() {
		// Lazy injection gives any caller, including a fragment's onAttach, a session even if
		// onCreate has not reached its own call yet.
		if (this.session == null) {
			QLearnApp app = (QLearnApp) this.getApplication();
			app.getOrCreateLoginUserComponent().inject(this);
		}

		return this.session;
	}
}
