/*
 * One class with four untyped fields whose meaning depends on the constructor used. The layouts
 * are a model store with a factory and default extras, a chain of owners, a provider bundle,
 * executor plumbing, or sets of lists and stores. Each method casts the fields to the types it
 * needs, so a method only works on an instance built by the matching constructor. getOrCreate, for
 * example, needs the store constructor because it locks on a LockHolder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;

import io.sentry.ILogger;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public final class ViewModelRegistry implements ComponentSource {
    public final Object provider;
    public final Object context;
    public final Object lock;
    public final Object factory;

    /**
     * Any kind other than 4 falls to the default layout.
     */
    public ViewModelRegistry(int kind) {
        switch (kind) {
            case 4:
                this.provider = new CopyOnWriteArrayList<>();
                this.factory = new CopyOnWriteArrayList<>();
                this.context = new CopyOnWriteArrayList<>();
                this.lock = new CopyOnWriteArrayList<>();
                return;
            default:
                this.provider = new SharedStore(0);
                this.context = new SparseArray<>();
                this.lock = new ObserverMap();
                this.factory = new SharedStore(0);
                return;
        }
    }

    public ViewModelRegistry(io.sentry.android.core.t0 t0, io.sentry.q4 q4, ILogger logger) {
        this.lock = new HashMap<>();
        this.provider = t0;
        this.factory = q4;
        this.context = logger;
    }

    public LifecycleModel getOrCreate(KClass modelClass, String key) {
        LifecycleModel viewModel;
        // Lookup, creation and the store update all happen under one lock, so two callers with the
        // same key can't both create and store a model.
        synchronized ((LockHolder) this.lock) {
            ModelStore store = (ModelStore) this.provider;
            store.getClass();
            viewModel = (LifecycleModel) store.models.get(key);
            // isInstance is false for a missing key (null), so absent entries and wrong-typed
            // entries both take the create path.
            if (modelClass.isInstance(viewModel)) {
                ModelFactory modelFactory = (ModelFactory) this.factory;
                if (modelFactory instanceof SavedStateModelFactory) {
                    SavedStateModelFactory savedStateFactory = (SavedStateModelFactory) modelFactory;
                    viewModel.getClass();
                    SavedStateRegistry savedState = savedStateFactory.savedState;
                    // A saved-state handle is attached only when the factory has a saved-state
                    // registry, and its lifecycle must then be non-null.
                    if (savedState != null) {
                        Lifecycle lifecycle = savedStateFactory.lifecycle;
                        lifecycle.getClass();
                        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, savedState, lifecycle);
                    }
                }
                viewModel.getClass();
            } else {
                // Builds extras from the defaults plus the key under VIEW_MODEL_KEY.
                ModelExtras extras = new MutableModelExtras((ModelExtras) this.context);
                CreationExtras.Key creationKey = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;
                extras.values.put(creationKey, key);
                ModelFactory modelFactory2 = (ModelFactory) this.factory;
                // Tries the KClass overload first, then the Java-class overload with extras, then
                // the Java class alone. Each fallback is taken only on AbstractMethodError from a
                // factory that lacks the newer method.
                try {
                    viewModel = modelFactory2.create(modelClass, extras);
                } catch (AbstractMethodError e) {
                    try {
                        viewModel = modelFactory2.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
                    } catch (AbstractMethodError e1) {
                        viewModel = modelFactory2.create(JvmClassMappingKt.getJavaClass(modelClass));
                    }
                }
                ModelStore store2 = (ModelStore) this.provider;
                store2.getClass();
                viewModel.getClass();
                // A replaced entry, such as one of the wrong type under this key, is cleared after
                // the new model is stored.
                LifecycleModel previous = (LifecycleModel) store2.models.put(key, viewModel);
                if (previous != null) {
                    previous.clear$lifecycle_viewmodel_release();
                }
            }
        }
        return viewModel;
    }

    public boolean matchesOwner(ViewModelOwner requestedOwner) {
        // Walks up through provider as a parent registry. It returns true if this level's owner or
        // any ancestor's owner equals the requested owner, and false when the chain ends at null.
        if (!((ViewModelOwner) this.factory).equals(requestedOwner)) {
            ViewModelRegistry viewModelRegistry = (ViewModelRegistry) this.provider;
            if (viewModelRegistry == null || !viewModelRegistry.matchesOwner(requestedOwner)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get() {
        // Resolves each field from its provider on every call and wraps the four results in a new
        // registry.
        Executor executor = (Executor) ((Provider) this.provider).get();
        WorkScheduler scheduler = (WorkScheduler) ((Provider) this.factory).get();
        EventClock clock = (EventClock) ((LazyValue) this.context).get();
        WorkScheduler scheduler2 = (WorkScheduler) ((Provider) this.lock).get();
        return new ViewModelRegistry(executor, scheduler, clock, scheduler2);
    }

    public ViewModelRegistry(ModelStore store, ModelFactory factory, ModelExtras defaultCreationExtras) {
        store.getClass();
        defaultCreationExtras.getClass();
        this.provider = store;
        this.factory = factory;
        this.context = defaultCreationExtras;
        this.lock = new LockHolder(4);
    }

    public ViewModelRegistry(ExecutorService executorService) {
        this.context = new Handler(Looper.getMainLooper());
        // The TaskExecutor receives this before provider and factory are assigned.
        this.lock = new TaskExecutor(2, this);
        this.provider = new SerialExecutor(executorService, 0);
        // The dispatcher is built on the serial executor, so provider must be set first.
        this.factory = new ExecutorCoroutineDispatcherImpl((Executor) this.provider);
    }

    public ViewModelRegistry(Object provider, Object factory, Object context, Object lock) {
        this.provider = provider;
        this.factory = factory;
        this.context = context;
        this.lock = lock;
    }
}
