package com.revenuecat.purchases.common.workflows.events;

import java.util.Date;
import java.util.UUID;

import unnamed.FeatureFlag;

/**
 * A step of a workflow started, completed, or the workflow closed; getCreationData() tells when the
 * event was made and its id. f is the trigger name of a started step, the action name of a
 * completed one and the offering id of a close; the rest as each subtype names them.
 */
public abstract class WorkflowEvent implements FeatureFlag {
    public CreationData creation;
    public String workflowId;
    public String stepId;
    public String stepType;
    public String f;

    public final CreationData getCreationData() {
        return this.creation;
    }

    public static final class CreationData {
        public final UUID id;
        public final Date date;

        public CreationData(UUID id, Date date) {
            this.id = id;
            this.date = date;
        }
    }

    public static final class ExperimentData {
        public final String id;
        public final String variant;

        public ExperimentData(String id, String variant) {
            this.id = id;
            this.variant = variant;
        }
    }

    public static final class StepStarted extends WorkflowEvent {
        public String destinationStepId;
        public String offeringId;
        public String placement;
        public String locale;
        public String sessionId;
        public ExperimentData experiment;
    }

    public static final class StepCompleted extends WorkflowEvent {
        public String offeringId;
        public String placement;
        public String locale;
        public String sessionId;
        public ExperimentData experiment;
    }

    public static final class Close extends WorkflowEvent {
        public String placement;
        public String locale;
        public String sessionId;
        public ExperimentData experiment;
    }
}
