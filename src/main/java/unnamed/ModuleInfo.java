/*
 * Wraps one ModuleData, which getData returns unchanged to callers.
 */
package unnamed;

public final class ModuleInfo {
    public final ModuleData data;

    public ModuleInfo(ModuleData data) {
        this.data = data;
    }

    public ModuleData getData() {
        return data;
    }
}
