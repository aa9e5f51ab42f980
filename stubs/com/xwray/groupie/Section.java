// Stand-in for the groupie library, which no registry here serves: written from the app's calls.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A header, a body of groups and a footer, in that order; the placeholder stands in for the
 * body while the body has no items.
 */
public class Section extends NestedGroup {

    @Nullable
    private Group header;
    @Nullable
    private Group footer;
    @Nullable
    private Group placeholder;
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

    private int bodyItemCount() {
        int count = 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    private boolean showsPlaceholder() {
        return placeholder != null && bodyItemCount() == 0;
    }

    /** The shown groups in order: header, body (or placeholder), footer. */
    private List<Group> shownGroups() {
        List<Group> groups = new ArrayList<>();
        if (header != null) groups.add(header);
        if (showsPlaceholder()) {
            groups.add(placeholder);
        } else {
            groups.addAll(children);
        }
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
        notifyChanged();
    }


    /** Replaces the body with groups; header, footer and placeholder stay. */
    public void update(@NonNull Collection<? extends Group> groups) {
        for (Group child : children) {
            release(child);
        }
        children.clear();
        for (Group group : groups) {
            children.add(group);
            adopt(group);
        }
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

    public void setPlaceholder(@NonNull Group group) {
        if (placeholder != null) release(placeholder);
        placeholder = group;
        adopt(group);
        notifyChanged();
    }

}
