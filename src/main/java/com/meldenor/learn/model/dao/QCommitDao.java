package com.meldenor.learn.model.dao;

import com.meldenor.learn.model.QCommit;

import java.util.List;

public interface QCommitDao {
  void replaceAll(String clazz, List values);

  long insert(QCommit value);

  List getCommits(String clazz, int limit);
}
