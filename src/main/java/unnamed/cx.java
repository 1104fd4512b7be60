package unnamed;

public interface cx {
}
