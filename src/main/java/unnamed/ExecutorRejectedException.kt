package unnamed

/**
 * A [RuntimeException] wrapping an exception that was thrown by an executor.
 */
class ExecutorRejectedException : RuntimeException {
    /**
     * @param cause The [Exception] that was thrown by the executor
     */
    @Suppress("ConvertSecondaryConstructorToPrimary")
    constructor(cause: Exception) : super("An exception was thrown by an Executor", cause)
}
