package com.revenuecat.purchases.common.caching;

/**
 * The paywall workflow and step a purchase was made in.
 */
public final class WorkflowMetadata {
    public final String workflowId;
    public final String stepId;

    public WorkflowMetadata(String workflowId, String stepId) {
        this.workflowId = workflowId;
        this.stepId = stepId;
    }
}
