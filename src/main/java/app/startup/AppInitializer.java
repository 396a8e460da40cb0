/*
 * Creates startup components on demand and caches one result per Initializer class. getInstance
 * builds the single shared instance with double-checked locking. initializeComponent instantiates
 * the class, first initializing its declared dependencies recursively, then stores what create
 * returns in components. All of this work runs under the static lock, and parentDependencies holds
 * the chain being built so that a cycle throws instead of recursing forever.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.startup.Initializer;

public final class AppInitializer {
	public static final Object lock = new Object();
	/**
	 * The field is volatile so that a thread which sees it non-null in the unlocked check also
	 * sees a fully built object.
	 */
	public static volatile AppInitializer instance;

	public final Context appContext;

	public final HashSet discovered;

	public final HashMap components;

	public static AppInitializer getInstance(Context context) {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new AppInitializer(context);
				}
			}
		}
		return instance;
	}

	public AppInitializer(Context context) {
		// The singleton keeps the application context rather than the context passed in.
		this.appContext = context.getApplicationContext();
		this.discovered = new HashSet();
		this.components = new HashMap();
	}

	@SuppressWarnings("unchecked")
	public final <T> T initializeComponent(Class<? extends Initializer<?>> componentClass, Set<Class<?>> parentDependencies) {
		synchronized (lock) {
			boolean isPassedTracingCheck = androidx.tracing.Trace.isEnabled();
			try {
				if (isPassedTracingCheck) {
					Trace.beginSection(componentClass.getSimpleName());
				}
				// A class already on the current chain means a cycle. If A depends on B and B
				// depends on A, starting A adds A, recursion into B reaches A again, and the call
				// throws.
				if (parentDependencies.contains(componentClass)) {
					String message = String.format("Cannot initialize %s. Cycle detected.", componentClass.getName());
					throw new IllegalStateException(message);
				}

				Object returnValue;
				if (!components.containsKey(componentClass)) {
					parentDependencies.add(componentClass);

					try {
						Initializer<?> instance = (Initializer<?>) componentClass.getDeclaredConstructor().newInstance();
						List dependencies = instance.dependencies();
						if (!dependencies.isEmpty()) {
							for (Class dependency : (List<Class>) dependencies) {
								if (!components.containsKey(dependency)) {
									// The nested call takes lock again, which a Java monitor
									// allows for the thread that already holds it.
									initializeComponent(dependency, parentDependencies);
								}
							}
						}

						returnValue = instance.create(appContext);

						// The class leaves the chain only after create succeeds. Any failure,
						// including a nested cycle, is wrapped in StartupException, and the class
						// stays in the set.
						parentDependencies.remove(componentClass);
						components.put(componentClass, returnValue);
					} catch (Throwable throwable) {
						throw new StartupException(throwable);
					}
				} else {
					returnValue = components.get(componentClass);
				}

				return (T) returnValue;
			} finally {
				Trace.endSection();
			}
		}
	}
}
