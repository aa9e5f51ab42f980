/*
 * Static setter that stores the given native pop-up repository in a FetchNativeCampaignWorker
 * instance's repository field.
 */
package com.meldenor.school.assignment.services;

import com.meldenor.school.assignment.model.repository.NativePopUpRepository;

public abstract class FetchNativeCampaignWorker_MembersInjector {
  public static void injectRepository(
      FetchNativeCampaignWorker instance, NativePopUpRepository repository) {
    instance.repository = repository;
  }
}
