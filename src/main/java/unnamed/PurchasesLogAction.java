/*
 * Zero-argument action whose behaviour is picked by kind and which passes the owner state to a
 * callback. Kinds 0 and 1 call the callback with a StateHolder, and kind 2 with a
 * StateHolderResult whose second part is null. Any other kind first writes one log message and
 * then calls the callback with a StateUpdate. The log path looks up LogCategoryMappings.byCategory
 * by the intent's ordinal and routes the message to LogHandlers.current, gated by
 * LogSettings.level.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchasesLogAction implements Function0 {
    /**
     * Any value other than 0, 1 or 2, negatives included, takes the logging branch.
     */
    public final int kind;
    /**
     * Null is tolerated only by kind 2 and the logging kinds, which check it before calling.
     */
    public final Function1 callback;
    public final OwnerState state;

    public PurchasesLogAction(Function1 callback, OwnerState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Stays null; it is returned only on the unexpected-branch path.
        Object result = null;
        OwnerState ownerState = this.state;
        switch (kind) {
            // Kinds 0 and 1 make the same call with no null check, so a null callback throws a
            // NullPointerException here.
            case 0:
                callback.invoke(new StateHolder(ownerState));
                return Unit.INSTANCE;
            case 1:
                callback.invoke(new StateHolder(ownerState));
                return Unit.INSTANCE;
            case 2:
                if (callback != null) {
                    // The second argument is null, so receivers get only the wrapped state.
                    callback.invoke(new StateHolderResult(new StateHolder(ownerState), null));
                }
                return Unit.INSTANCE;
            default:
                // The intent is fixed to DEBUG, so which case below runs depends only on the table
                // entry at DEBUG's ordinal, not on this action's kind.
                LogIntent intent = LogIntent.DEBUG;
                // The supplier builds the text lazily: in the level-gated cases it is invoked only
                // after the check passes, so a suppressed message is never built.
                LogMessageSupplier message = new LogMessageSupplier(intent, 10);
                int[] switchMap = LogCategoryMappings.byCategory;
                switch (switchMap[intent.ordinal()]) {
                    case 1:
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler handler = LogHandlers.current;
                        // Emits only when LogSettings.level orders at or before this message's
                        // level in the LogLevel enum; otherwise nothing is logged, but the
                        // callback below still runs.
                        if (LogSettings.level.compareTo(level) <= 0) {
                            // The tag comes from ErrorUtils.formatTag, given the level and a
                            // builder that already holds the "[Purchases] - " prefix.
                            handler.debug(ErrorUtils.formatTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            break;
                        }
                        break;
                    case 2:
                        // Error cases 2, 6, 12 and 14 log with no level check and pass a null
                        // throwable.
                        LogHandlers.current.error((String) message.invoke(), null);
                        break;
                    case 3:
                        // Warning cases 3, 10, 11 and 13 use the same gate as the debug ones, with
                        // WARN as the level.
                        LogLevel level2 = LogLevel.WARN;
                        LogHandler handler2 = LogHandlers.current;
                        if (LogSettings.level.compareTo(level2) <= 0) {
                            handler2.warn(ErrorUtils.formatTag(level2, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            break;
                        }
                        break;
                    case 4:
                        LogLevel level3 = LogLevel.INFO;
                        LogHandler handler3 = LogHandlers.current;
                        if (LogSettings.level.compareTo(level3) <= 0) {
                            handler3.info(ErrorUtils.formatTag(level3, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            break;
                        }
                        break;
                    case 5:
                        LogLevel level4 = LogLevel.DEBUG;
                        LogHandler handler4 = LogHandlers.current;
                        if (LogSettings.level.compareTo(level4) <= 0) {
                            handler4.debug(ErrorUtils.formatTag(level4, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            break;
                        }
                        break;
                    case 6:
                        LogHandlers.current.error((String) message.invoke(), null);
                        break;
                    case 7:
                        LogLevel level5 = LogLevel.INFO;
                        LogHandler handler5 = LogHandlers.current;
                        if (LogSettings.level.compareTo(level5) <= 0) {
                            handler5.info(ErrorUtils.formatTag(level5, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            break;
                        }
                        break;
                    case 8:
                        LogLevel level6 = LogLevel.DEBUG;
                        LogHandler handler6 = LogHandlers.current;
                        if (LogSettings.level.compareTo(level6) <= 0) {
                            handler6.debug(ErrorUtils.formatTag(level6, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            break;
                        }
                        break;
                    case 9:
                        LogLevel level7 = LogLevel.DEBUG;
                        LogHandler handler7 = LogHandlers.current;
                        if (LogSettings.level.compareTo(level7) <= 0) {
                            handler7.debug(ErrorUtils.formatTag(level7, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            break;
                        }
                        break;
                    case 10:
                        LogLevel level8 = LogLevel.WARN;
                        LogHandler handler8 = LogHandlers.current;
                        if (LogSettings.level.compareTo(level8) <= 0) {
                            handler8.warn(ErrorUtils.formatTag(level8, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            break;
                        }
                        break;
                    case 11:
                        LogLevel level9 = LogLevel.WARN;
                        LogHandler handler9 = LogHandlers.current;
                        if (LogSettings.level.compareTo(level9) <= 0) {
                            handler9.warn(ErrorUtils.formatTag(level9, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            break;
                        }
                        break;
                    case 12:
                        LogHandlers.current.error((String) message.invoke(), null);
                        break;
                    case 13:
                        LogLevel level10 = LogLevel.WARN;
                        LogHandler handler10 = LogHandlers.current;
                        if (LogSettings.level.compareTo(level10) <= 0) {
                            handler10.warn(ErrorUtils.formatTag(level10, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            break;
                        }
                        break;
                    case 14:
                        LogHandlers.current.error((String) message.invoke(), null);
                        break;
                    default:
                        // unexpectedBranch() throws, so invoke never returns null here and the
                        // callback is skipped.
                        ErrorHelper.unexpectedBranch();
                        return result;
                }
                // Reached after every table case that breaks, whether or not the message was
                // emitted; a null callback is skipped.
                if (callback != null) {
                    callback.invoke(new StateUpdate(ownerState));
                }
                return Unit.INSTANCE;
        }
    }
}
