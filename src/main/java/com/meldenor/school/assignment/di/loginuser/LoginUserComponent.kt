/*
 * Combines the activity, fragment, view, service and worker injection interfaces into one Dagger
 * subcomponent backed by LoginUserModule, and adds two overloads for LoginScopeContainer types.
 */
package com.meldenor.school.assignment.di.loginuser

import com.meldenor.school.assignment.AuthenticatedUserProviderCallback
import com.meldenor.school.assignment.di.LoginUserComponentOwner
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment

import dagger.Subcomponent

@Subcomponent(modules = [LoginUserModule::class])
interface LoginUserComponent :
    ActivityAcceptable,
    FragmentAcceptable,
    ViewAcceptable,
    ServiceAcceptable,
    WorkerAcceptable,
    LoginUserComponentOwner {

    fun inject(provider: AuthenticatedUserProviderCallback.LoginScopeContainer)
    fun inject(provider: ExoPlayerSupportFragment.LoginScopeContainer)

    /**
     * The builder must receive a LoginUserModule before build() is called, because Dagger cannot
     * create a module whose constructor needs an ActiveUserHolder.
     */
    @Subcomponent.Builder
    interface Builder {
        fun setModule(loginUserModule: LoginUserModule): Builder
        fun build(): LoginUserComponent
    }
}
