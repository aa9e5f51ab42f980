/*
 * Edits the logged-in user's email address through an injected ProfileEditSession. The view binds
 * to the session's editingUser and attaches an email validator built from that user. Pressing save
 * converts the text and asks the session to validate the collected input layouts. The outcome
 * comes back over the session's event bus, which the fragment listens to only between onResume and
 * onPause. The success handler writes the email into editingUser, saves it and closes the
 * activity, and the session is disposed when the fragment detaches.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentEmailEditorBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.EventBusUtil
import com.meldenor.school.assignment.lib.toHalfWidth
import com.meldenor.school.assignment.lib.removeWhitespace
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.validators.ProfileValidatorsFactory
import com.meldenor.school.assignment.model.session.ProfileEditSession
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.meldenor.school.assignment.ui.views.ProfileValidationView

class EmailEditorFragment : BaseFragment() {
    companion object {
        fun newInstance() = EmailEditorFragment()
    }

    private var _binding: FragmentEmailEditorBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    @Inject
    lateinit var profileEditSession: ProfileEditSession

    /**
     * 入力欄のリスト。
     */
    val inputLayouts: ArrayList<ProfileValidationView> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreateView reads profileEditSession.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setHasOptionsMenu(true)

        _binding = FragmentEmailEditorBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.user = profileEditSession.editingUser
        profileEditSession.user

        // The validator is set only when the binding holds a user, but the layout is added to
        // inputLayouts in either case.
        binding.user?.also { user ->
            // バリデータを設定
            binding.emailLayout.setValidator(ProfileValidatorsFactory.createProfileEmailValidator(requireContext(), user))
        }

        // 入力欄を追加
        inputLayouts.add(binding.emailLayout)

        return binding.root
    }

    /**
     * ビューが破棄される際の処理。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()

        profileEditSession.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                binding.emailEditText.apply {
                    // The text is rewritten before validation, so the validator and the later save
                    // both see the converted value rather than the raw input.
                    setText(text.toString().toHalfWidth().removeWhitespace())
                }
                // 保存処理
                // バリデーション
                profileEditSession.validateProfile(inputLayouts)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // EventBusのリソースを開放
        EventBusUtil.unregisterIfNeeded(profileEditSession.eventBus, this)
    }

    override fun onResume() {
        super.onResume()
        // EventBusを購読
        EventBusUtil.registerIfNeeded(profileEditSession.eventBus, this)
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.MY_PAGE_EMAIL_EDITOR

    /**
     * バリデーション成功イベント
     *
     * バリデーションに成功したときに、ユーザ情報を保存します。
     * 保存後にEditorを終了します。
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(@Suppress("UNUSED_PARAMETER") event: ProfileEditSession.ValidationSuccessEvent) {
        // Delivery happens on the main thread and only while the fragment is resumed, so binding
        // is still valid here.
        profileEditSession.editingUser.apply {
            email = binding.emailLayout.text
            profileEditSession.saveUser(this)
        }

        activity?.finish()
    }
}
