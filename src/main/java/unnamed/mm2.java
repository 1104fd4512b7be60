package unnamed;

public enum mm2 {
    POINT, PERCENT
}
