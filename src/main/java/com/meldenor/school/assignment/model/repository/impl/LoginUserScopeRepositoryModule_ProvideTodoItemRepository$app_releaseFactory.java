package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.TodoItemRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideTodoItemRepository$app_releaseFactory implements Provider<TodoItemRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  public LoginUserScopeRepositoryModule_ProvideTodoItemRepository$app_releaseFactory(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TodoItemRepository get() {
    // Each call looks up the service and invokes the module again, since this factory keeps no
    // result.
    return provideTodoItemRepository(module, serviceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideTodoItemRepository$app_releaseFactory create(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    return new LoginUserScopeRepositoryModule_ProvideTodoItemRepository$app_releaseFactory(module, serviceProvider);
  }

  public static TodoItemRepository provideTodoItemRepository(LoginUserScopeRepositoryModule instance, QService service) {
    // Callers holding a module and service can use this directly; a null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTodoItemRepository(service));
  }
}
