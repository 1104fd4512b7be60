package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One action class whose behaviour depends on kind, fixed at construction. Each kind wraps the
 * owner state differently before handing it to callback.
 */
public final class PurchasesLogAction implements NoArgFunction {
    public final int kind;
    public final Function1 callback;
    public final OwnerState state;

    public PurchasesLogAction(Function1 callback, OwnerState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 callback = this.callback;
        Object result = null;
        OwnerState ownerState = this.state;
        switch (i) {
            // Kinds 0 and 1 behave the same and call callback without a null check, so callback
            // must be non-null for them.
            case 0:
                callback.invoke(new StateHolder(ownerState));
                return Unit.INSTANCE;
            case 1:
                callback.invoke(new StateHolder(ownerState));
                return Unit.INSTANCE;
            // Kind 2 and the default branch allow a null callback and then only return Unit.
            case 2:
                if (callback != null) {
                    // The result carries the wrapped state with a null second value.
                    callback.invoke(new StateHolderResult(new StateHolder(ownerState), null));
                }
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 logs a message and then reports a StateUpdate.
            default:
                // The purpose is always DEBUG, so the mapped ordinal is fixed and only one arm
                // below ever runs.
                LogPurpose email = LogPurpose.DEBUG;
                // The message is built lazily. invoke() runs only after a level check passes, or
                // at once in the error arms.
                LogMessageSupplier errorLog = new LogMessageSupplier(email, 10);
                int[] switchMap = or2.$SwitchMap$unnamed$hr2;
                switch (switchMap[email.ordinal()]) {
                    case 1:
                        LogSeverity Trace = LogSeverity.DEBUG;
                        LogSink handler = LogSinks.current;
                        // A message is written only when the configured level orders at or before
                        // this severity. Otherwise nothing is logged, but the callback still runs.
                        if (LogSettings.level.compareTo(Trace) <= 0) {
                            handler.debug(StringBuilders.appendToString(Trace, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 2:
                        // The error arms skip the level check and always log, with no throwable.
                        LogSinks.current.error((String) errorLog.invoke(), null);
                        break;
                    case 3:
                        LogSeverity Trace2 = LogSeverity.WARN;
                        LogSink handler2 = LogSinks.current;
                        if (LogSettings.level.compareTo(Trace2) <= 0) {
                            handler2.warn(StringBuilders.appendToString(Trace2, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 4:
                        LogSeverity Trace3 = LogSeverity.INFO;
                        LogSink handler3 = LogSinks.current;
                        if (LogSettings.level.compareTo(Trace3) <= 0) {
                            handler3.info(StringBuilders.appendToString(Trace3, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 5:
                        LogSeverity Trace4 = LogSeverity.DEBUG;
                        LogSink handler4 = LogSinks.current;
                        if (LogSettings.level.compareTo(Trace4) <= 0) {
                            handler4.debug(StringBuilders.appendToString(Trace4, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 6:
                        LogSinks.current.error((String) errorLog.invoke(), null);
                        break;
                    case 7:
                        LogSeverity Trace5 = LogSeverity.INFO;
                        LogSink handler5 = LogSinks.current;
                        if (LogSettings.level.compareTo(Trace5) <= 0) {
                            handler5.info(StringBuilders.appendToString(Trace5, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 8:
                        LogSeverity Trace6 = LogSeverity.DEBUG;
                        LogSink handler6 = LogSinks.current;
                        if (LogSettings.level.compareTo(Trace6) <= 0) {
                            handler6.debug(StringBuilders.appendToString(Trace6, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 9:
                        LogSeverity Trace7 = LogSeverity.DEBUG;
                        LogSink handler7 = LogSinks.current;
                        if (LogSettings.level.compareTo(Trace7) <= 0) {
                            handler7.debug(StringBuilders.appendToString(Trace7, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 10:
                        LogSeverity Trace8 = LogSeverity.WARN;
                        LogSink handler8 = LogSinks.current;
                        if (LogSettings.level.compareTo(Trace8) <= 0) {
                            handler8.warn(StringBuilders.appendToString(Trace8, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 11:
                        LogSeverity Trace9 = LogSeverity.WARN;
                        LogSink handler9 = LogSinks.current;
                        if (LogSettings.level.compareTo(Trace9) <= 0) {
                            handler9.warn(StringBuilders.appendToString(Trace9, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 12:
                        LogSinks.current.error((String) errorLog.invoke(), null);
                        break;
                    case 13:
                        LogSeverity Trace10 = LogSeverity.WARN;
                        LogSink handler10 = LogSinks.current;
                        if (LogSettings.level.compareTo(Trace10) <= 0) {
                            handler10.warn(StringBuilders.appendToString(Trace10, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 14:
                        LogSinks.current.error((String) errorLog.invoke(), null);
                        break;
                    default:
                        // If unmatched() returns, invoke returns null instead of Unit and the
                        // callback is skipped.
                        SwitchErrors.unmatched();
                        return result;
                }
                // Reached after every logging arm, whether or not a message was written.
                if (callback != null) {
                    callback.invoke(new StateUpdate(ownerState));
                }
                return Unit.INSTANCE;
        }
    }
}
