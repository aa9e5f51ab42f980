package com.meldenor.school.assignment.di

import androidx.lifecycle.ViewModelProvider

/**
 * [ViewModelProvider.Factory] for the ViewModels of the logged-in user.
 */
interface LoginUserViewModelFactory : ViewModelProvider.Factory
