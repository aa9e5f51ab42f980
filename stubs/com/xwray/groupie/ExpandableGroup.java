// Stand-in for the groupie library, which no registry here serves: written from the app's calls.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A parent group that is always shown, and children that are shown only while the group is
 * expanded. getGroup(0) is the parent, getGroup(1..) the children.
 */
public class ExpandableGroup extends NestedGroup {

    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;

    public ExpandableGroup(@NonNull Group expandableItem) {
        this.parent = expandableItem;
        adopt(expandableItem);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(@NonNull Group group) {
        children.add(group);
        adopt(group);
        if (isExpanded) notifyChanged();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        if (this.isExpanded == isExpanded) return;
        this.isExpanded = isExpanded;
        notifyChanged();
    }

    /** Index 0 is the parent; the children follow, whether shown or not. */
    @NonNull
    @Override
    public Group getGroup(int index) {
        return index == 0 ? parent : children.get(index - 1);
    }

    @Override
    public int getGroupCount() {
        return 1 + children.size();
    }

    @Override
    public int getItemCount() {
        return isExpanded ? super.getItemCount() : parent.getItemCount();
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (!isExpanded) return parent.getItem(position);
        return super.getItem(position);
    }

    @Override
    public int getPosition(@NonNull Item item) {
        if (!isExpanded) return parent.getPosition(item);
        return super.getPosition(item);
    }

    @Override
    public void onChanged(@NonNull Group group) {
        // A hidden child's change shows nowhere.
        if (group == parent || isExpanded) notifyChanged();
    }

    @Override
    public void onItemChanged(@NonNull Item<?> item) {
        if (getPosition(item) >= 0) super.onItemChanged(item);
    }
}
