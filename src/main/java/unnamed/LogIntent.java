package unnamed;

/**
 * What a purchases SDK log line is about. The when-mappings tables turn the ordinal into the
 * logging arm: DEBUG and PURCHASE log as debug, GOOGLE_ERROR and RC_ERROR as error.
 */
public enum LogIntent {
    DEBUG,
    GOOGLE_ERROR,
    PURCHASE,
    RC_ERROR
}
