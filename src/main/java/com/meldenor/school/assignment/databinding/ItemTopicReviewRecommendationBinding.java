/*
 * Declares the two layout variables that a topic recommendation review item layout binds: a review
 * view model and a review listener. The concrete subclass decides how setting them triggers a
 * rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewViewModel;
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewsListener;

public abstract class ItemTopicReviewRecommendationBinding extends ViewDataBinding {
    /**
     * Layout variables
     */
    protected TopicRecommendationReviewViewModel viewModel;
    protected TopicRecommendationReviewsListener listener;

    protected ItemTopicReviewRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Layout variables getters and setters
     */
    public abstract void setViewModel(TopicRecommendationReviewViewModel viewModel);

    /**
     * Implementations store the listener and schedule a rebind, so that the root view receives it
     * on the next pass.
     */
    public abstract void setListener(TopicRecommendationReviewsListener listener);

}
