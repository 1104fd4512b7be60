/*
 * Picks work specs from the database and dispatches them to schedulers. Inside one transaction it
 * fetches the lambda-scheduler specs and a limited batch, stamps both as scheduled at the current
 * time, and reads the full eligible list. After commit, schedulers with limited slots get the
 * stamped specs and the rest get the full list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Общий класс для работы с классами {@link WorkScheduler}.
 */

public abstract class WorkSchedulers {

    public static final String TAG = LogTags.of("Schedulers");

    /**
     * Reads the clock once, so every spec in the list gets the same timestamp; an empty list skips
     * the clock read.
     */
    public static void setLastScheduled(WorkSpecStore workSpecDao,
                                        TimeSource clock,
                                        ArrayList<WorkSpecRecord> eligibleWorkSpecs) {

        if (eligibleWorkSpecs.size() > 0) {
            long now = clock.getTimeMillis();
            for (WorkSpecRecord workSpec : eligibleWorkSpecs) {
                workSpecDao.markScheduled(now, workSpec.id);
            }
        }
    }

    /**
     * Планирует работу, которая соответствует критериям, указанным
     * {@link WorkSpecStore#getEligibleSpecs}. Если список планировщиков
     * равен {@code null} или пуст, функция возвращается раньше.
     */

    public static void scheduleEligibleWork(WorkConfig configuration,
                                            WorkDatabase workDatabase,
                                            List<WorkScheduler> schedulers) {

        // Returning here means no transaction is opened and no spec is marked scheduled when there
        // is no scheduler to receive it.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkSpecStore dao = workDatabase.workSpecDao();
        ArrayList<WorkSpecRecord> eligibleTasks;
        ArrayList<WorkSpecRecord> allEligibleTasks;

        // If anything throws before setTransactionSuccessful, the finally block ends the
        // transaction without it being marked successful.
        workDatabase.beginTransaction();

        try {

            ArrayList<WorkSpecRecord> eligibleWorkSpecsForLambdaScheduler =
                    dao.getLambdaSchedulerEligibleSpecs();

            setLastScheduled(
                    dao,
                    configuration.clock,
                    eligibleWorkSpecsForLambdaScheduler);

            eligibleTasks = dao.getEligibleSpecs(
                    configuration.schedulerLimit);

            setLastScheduled(
                    dao,
                    configuration.clock,
                    eligibleTasks);

            // The combined list goes to the limited-slot schedulers, so it can hold more than
            // schedulerLimit entries.
            eligibleTasks.addAll(
                    eligibleWorkSpecsForLambdaScheduler);

            // These specs are read but not marked scheduled by this method.
            allEligibleTasks =
                    dao.getAllEligibleSpecs();

            workDatabase.setTransactionSuccessful();

        }
        finally {
            workDatabase.endTransaction();
        }

        if (eligibleTasks.size() > 0) {

            WorkSpecRecord[] eligibleWorkSpecsArray =
                    eligibleTasks.toArray(
                            new WorkSpecRecord[eligibleTasks.size()]);

            for (WorkScheduler scheduler : schedulers) {
                // Each scheduler gets at most one call: limited-slot ones here, the others in the
                // loop below.
                if (scheduler.hasLimitedSlots()) {
                    scheduler.schedule(
                            eligibleWorkSpecsArray);
                }
            }

        }

        if (allEligibleTasks.size() > 0) {

            WorkSpecRecord[] enqueuedWorkSpecsArray = allEligibleTasks
                    .toArray(
                            new WorkSpecRecord[allEligibleTasks.size()]);

            for (WorkScheduler scheduler : schedulers) {
                if (!scheduler.hasLimitedSlots()) {
                    scheduler.schedule(
                            enqueuedWorkSpecsArray);
                }
            }

        }

    }

}
