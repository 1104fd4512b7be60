package unnamed;

public class v05 {
    public final String name;

    public v05(String name) {
        this.name = name;
    }
}
