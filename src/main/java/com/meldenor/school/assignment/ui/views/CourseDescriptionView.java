/*
 * Holds a course description block's texts in plain public fields and derives from them the
 * VISIBLE or GONE value for each part of the block. Only the description counts an empty string as
 * absent, so "" hides the description but still shows a note.
 */
package com.meldenor.school.assignment.ui.views;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * The course description block: its bound model is {@link UiModel}.
 */
public class CourseDescriptionView {

    public static class UiModel extends BaseObservable {

        public String title;
        public String description;
        public String note;
        public String link;
        public String linkLabel;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getNote() {
            return note;
        }

        public String getLink() {
            return link;
        }

        public int getDescriptionVisibility() {
            return !TextUtils.isEmpty(description) ? View.VISIBLE : View.GONE;
        }

        public int getNoteVisibility() {
            return note != null ? View.VISIBLE : View.GONE;
        }

        /**
         * The group shows when either the link or its label is set, so a label with no link still
         * shows while getLinkVisibility hides the link.
         */
        public int getLinkGroupVisibility() {
            return link != null || linkLabel != null ? View.VISIBLE : View.GONE;
        }

        public int getLinkLabelVisibility() {
            return linkLabel != null ? View.VISIBLE : View.GONE;
        }

        public int getLinkVisibility() {
            return link != null ? View.VISIBLE : View.GONE;
        }
    }
}
