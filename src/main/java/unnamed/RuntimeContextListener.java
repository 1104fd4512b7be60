package unnamed;

// Told when the JavaScript runtime's context is ready.
public interface RuntimeContextListener {
    void onRuntimeContext(JsRuntimeContext context);
}
