package unnamed;

import java.io.Serializable;

/** A result a contract gives at once, without launching anything. */
public final class ResultEnvelope {
    public final Serializable value;

    public ResultEnvelope(Serializable value) {
        this.value = value;
    }
}
