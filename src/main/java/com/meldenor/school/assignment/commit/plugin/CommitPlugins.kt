/*
 * Holds commit plugins in a concurrent set sorted by CommitPluginComparator, seeded with a
 * NetworkTypeAttachCommitPlugin. pushAll hands each plugin to CommitPusher in that sorted order.
 */
package com.meldenor.school.assignment.commit.plugin

import com.meldenor.school.assignment.commit.CommitPlugin
import com.meldenor.school.assignment.commit.CommitPluginComparator
import com.meldenor.school.assignment.commit.CommitPusher

import java.util.SortedSet
import java.util.concurrent.ConcurrentSkipListSet

object CommitPlugins {

    /**
     * Plugins that the comparator ranks equal count as duplicates, so a later add of such a plugin
     * is dropped.
     */
    val plugins: SortedSet<CommitPlugin> = ConcurrentSkipListSet<CommitPlugin>(CommitPluginComparator)

    init {
        plugins.add(NetworkTypeAttachCommitPlugin())
    }

    fun pushAll() = plugins.forEach(CommitPusher::addPlugin)

    enum class Type(val priority: Int) {
        NetworkTypeAttach(Integer.MIN_VALUE),
        VideoStatUpdate(1000),
        UserSaver(Integer.MAX_VALUE)
    }
}
