/*
 * Dagger factory for the module's provider method. get() takes Retrofit from its provider on every
 * call and hands it to the static providesLaboratoryRepository, so each get() builds a new
 * repository. The static create and providesLaboratoryRepository methods let callers build the
 * factory or run the provider method directly.
 */
package com.example.laboratory.di.module;

import com.example.laboratory.di.http.LaboratoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LaboratoryApiModule_ProvidesLaboratoryRepositoryFactory
    implements Factory<LaboratoryRepository> {
  private final LaboratoryApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LaboratoryApiModule_ProvidesLaboratoryRepositoryFactory(
      LaboratoryApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LaboratoryRepository get() {
    return providesLaboratoryRepository(module, retrofitProvider.get());
  }

  public static LaboratoryApiModule_ProvidesLaboratoryRepositoryFactory create(
      LaboratoryApiModule module, Provider<Retrofit> retrofitProvider) {
    return new LaboratoryApiModule_ProvidesLaboratoryRepositoryFactory(module, retrofitProvider);
  }

  public static LaboratoryRepository providesLaboratoryRepository(
      LaboratoryApiModule instance, Retrofit retrofit) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.providesLaboratoryRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
