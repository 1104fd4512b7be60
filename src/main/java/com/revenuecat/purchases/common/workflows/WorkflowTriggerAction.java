package com.revenuecat.purchases.common.workflows;

/**
 * What a workflow trigger does; a kind this version does not know is Unknown.
 */
public abstract class WorkflowTriggerAction {

    public static final class Unknown extends WorkflowTriggerAction {
        public static final Unknown INSTANCE = new Unknown();
    }
}
