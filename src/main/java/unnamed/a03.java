package unnamed;

public interface a03 {
    Object getName();
}
