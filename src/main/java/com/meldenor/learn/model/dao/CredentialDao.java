/*
 * Declares credential storage: insert, delete all or by user id, and read rows back as schema
 * Credential objects.
 */
package com.meldenor.learn.model.dao;

import com.meldenor.learn.model.Credential;

import java.util.List;

public interface CredentialDao {
  long insert(Credential credential);

  void deleteAll();

  void deleteByUserId(String userId);

  List<com.meldenor.schema.Credential> getAll();

  com.meldenor.schema.Credential getByUserId(String userId);
}
