// Stand-in for the groupie library, which no registry here serves: written from the app's calls.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A header, a body of groups and a footer, in that order.
 */
public class Section extends NestedGroup {

    @Nullable
    private Group header;
    @Nullable
    private Group footer;
    private final List<Group> children = new ArrayList<>();

    public Section() {
        this(null, null);
    }

    public Section(@Nullable Group header, @Nullable Collection<? extends Group> children) {
        this.header = header;
        if (header != null) {
            adopt(header);
        }
        if (children != null) {
            for (Group child : children) {
                this.children.add(child);
                adopt(child);
            }
        }
    }

    /** The groups in order: header, body, footer. */
    private List<Group> shownGroups() {
        List<Group> groups = new ArrayList<>();
        if (header != null) groups.add(header);
        groups.addAll(children);
        if (footer != null) groups.add(footer);
        return groups;
    }

    @NonNull
    @Override
    public Group getGroup(int index) {
        return shownGroups().get(index);
    }

    @Override
    public int getGroupCount() {
        return shownGroups().size();
    }

    public void add(@NonNull Group group) {
        children.add(group);
        adopt(group);
        // Observers hear that the whole section changed, unlike groupie, whose Section reports
        // only the inserted item range.
        notifyChanged();
    }

    /** Replaces the body with groups; header and footer stay. */
    public void update(@NonNull Collection<? extends Group> groups) {
        for (Group child : children) {
            release(child);
        }
        children.clear();
        for (Group group : groups) {
            children.add(group);
            adopt(group);
        }
        // The whole section is reported changed, unlike groupie, which diffs the old and new body
        // and reports only the differences.
        notifyChanged();
    }

    /** Empties the body. */
    public void clear() {
        for (Group child : children) {
            release(child);
        }
        children.clear();
        notifyChanged();
    }

    public void setHeader(@NonNull Group group) {
        if (header != null) release(header);
        header = group;
        adopt(group);
        notifyChanged();
    }

    public void setFooter(@NonNull Group group) {
        if (footer != null) release(footer);
        footer = group;
        adopt(group);
        notifyChanged();
    }

    public void removeFooter() {
        if (footer == null) return;
        release(footer);
        footer = null;
        notifyChanged();
    }

}
