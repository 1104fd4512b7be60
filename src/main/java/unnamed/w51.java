package unnamed;

public enum w51 {
    ERROR_FLEXIBLE_TYPE
}
