package com.revenuecat.purchases.common.workflows.events;

import java.util.Date;
import java.util.UUID;

import unnamed.FeatureFlag;

/**
 * A step of a workflow started, completed, or the workflow closed; b() tells when the event was
 * made and its id. c to e are the workflow, step and step type; the rest as each subtype names them.
 */
public abstract class WorkflowEvent implements FeatureFlag {
    public CreationData creation;
    public String c;
    public String d;
    public String e;
    public String f;

    public final CreationData b() {
        return this.creation;
    }

    public static final class CreationData {
        public final UUID a;
        public final Date b;

        public CreationData(UUID id, Date date) {
            this.a = id;
            this.b = date;
        }
    }

    public static final class ExperimentData {
        public final String a;
        public final String b;

        public ExperimentData(String id, String variant) {
            this.a = id;
            this.b = variant;
        }
    }

    public static final class StepStarted extends WorkflowEvent {
        public String g;
        public String h;
        public String i_2;
        public String j;
        public String k;
        public ExperimentData l;
    }

    public static final class StepCompleted extends WorkflowEvent {
        public String g_2;
        public String h;
        public String i;
        public String j;
        public ExperimentData k;
    }

    public static final class Close extends WorkflowEvent {
        public String g;
        public String h;
        public String i;
        public ExperimentData j;
    }
}
