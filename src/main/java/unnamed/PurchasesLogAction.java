package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One action class whose behaviour depends on kind, fixed at construction. Each kind wraps the
 * owner state differently before handing it to callback.
 */
public final class PurchasesLogAction implements Function0 {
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
                LogIntent email = LogIntent.DEBUG;
                // The message is built lazily. invoke() runs only after a level check passes, or
                // at once in the error arms.
                LogMessageSupplier errorLog = new LogMessageSupplier(email, 10);
                int[] switchMap = LogCategoryMappings.byCategory;
                switch (switchMap[email.ordinal()]) {
                    case 1:
                        LogLevel Trace = LogLevel.DEBUG;
                        LogHandler handler = LogHandlers.current;
                        // A message is written only when the configured level orders at or before
                        // this severity. Otherwise nothing is logged, but the callback still runs.
                        if (LogSettings.level.compareTo(Trace) <= 0) {
                            handler.debug(ErrorUtils.formatTag(Trace, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 2:
                        // The error arms skip the level check and always log, with no throwable.
                        LogHandlers.current.error((String) errorLog.invoke(), null);
                        break;
                    case 3:
                        LogLevel Trace2 = LogLevel.WARN;
                        LogHandler handler2 = LogHandlers.current;
                        if (LogSettings.level.compareTo(Trace2) <= 0) {
                            handler2.warn(ErrorUtils.formatTag(Trace2, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 4:
                        LogLevel Trace3 = LogLevel.INFO;
                        LogHandler handler3 = LogHandlers.current;
                        if (LogSettings.level.compareTo(Trace3) <= 0) {
                            handler3.info(ErrorUtils.formatTag(Trace3, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 5:
                        LogLevel Trace4 = LogLevel.DEBUG;
                        LogHandler handler4 = LogHandlers.current;
                        if (LogSettings.level.compareTo(Trace4) <= 0) {
                            handler4.debug(ErrorUtils.formatTag(Trace4, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 6:
                        LogHandlers.current.error((String) errorLog.invoke(), null);
                        break;
                    case 7:
                        LogLevel Trace5 = LogLevel.INFO;
                        LogHandler handler5 = LogHandlers.current;
                        if (LogSettings.level.compareTo(Trace5) <= 0) {
                            handler5.info(ErrorUtils.formatTag(Trace5, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 8:
                        LogLevel Trace6 = LogLevel.DEBUG;
                        LogHandler handler6 = LogHandlers.current;
                        if (LogSettings.level.compareTo(Trace6) <= 0) {
                            handler6.debug(ErrorUtils.formatTag(Trace6, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 9:
                        LogLevel Trace7 = LogLevel.DEBUG;
                        LogHandler handler7 = LogHandlers.current;
                        if (LogSettings.level.compareTo(Trace7) <= 0) {
                            handler7.debug(ErrorUtils.formatTag(Trace7, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 10:
                        LogLevel Trace8 = LogLevel.WARN;
                        LogHandler handler8 = LogHandlers.current;
                        if (LogSettings.level.compareTo(Trace8) <= 0) {
                            handler8.warn(ErrorUtils.formatTag(Trace8, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 11:
                        LogLevel Trace9 = LogLevel.WARN;
                        LogHandler handler9 = LogHandlers.current;
                        if (LogSettings.level.compareTo(Trace9) <= 0) {
                            handler9.warn(ErrorUtils.formatTag(Trace9, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 12:
                        LogHandlers.current.error((String) errorLog.invoke(), null);
                        break;
                    case 13:
                        LogLevel Trace10 = LogLevel.WARN;
                        LogHandler handler10 = LogHandlers.current;
                        if (LogSettings.level.compareTo(Trace10) <= 0) {
                            handler10.warn(ErrorUtils.formatTag(Trace10, new StringBuilder("[Purchases] - ")), (String) errorLog.invoke());
                            break;
                        }
                        break;
                    case 14:
                        LogHandlers.current.error((String) errorLog.invoke(), null);
                        break;
                    default:
                        // unexpectedBranch() throws, so invoke never returns null here and the
                        // callback is skipped.
                        ErrorHelper.unexpectedBranch();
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
