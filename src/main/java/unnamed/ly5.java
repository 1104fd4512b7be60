package unnamed;

public interface ly5 {
    fk2 getType();
}
