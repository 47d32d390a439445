/*
 * Process-wide registry that builds and caches one repository per page key, together with the
 * VMFactory that serves it. It also tracks a per-page stack of pushed names that drives the
 * repository's lifecycle. createViewModelFactory fills factoryCache, and pushPage and popPage look
 * up that same map by page name. The name passed to them must therefore match the key used when
 * the factory was built, or no callback fires. Repository onStop fires on the first push onto an
 * empty stack, and onStart fires when the stack empties again.
 */
package app.bind.mvvm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.ViewModelProvider;

import app.api.AppCore;

import com.calvera.bind.base.mvvm.VMFactory;

import app.common.text.util.StringUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * 类描述： Repository 注册器
 */
public class RepositoryRegistry {
    /**
     * Double-checked singleton; volatile makes the fully built instance visible to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    public volatile static RepositoryRegistry instance;

    /**
     * Passed to each repository constructor and each VMFactory this registry builds.
     */
    public AppCore appComponent;

    /**
     * 记录每个 Activity/Fragment 注册的 ViewModel Factory
     */
    public Map<String, Pair<ViewModelProvider.Factory, BaseRepository>> factoryCache;

    /**
     * 记录每个 Activity/Fragment 的返回栈
     * key:  Fragment/Activity 的class name
     * val:  记录在这个页面加载过的所有 Repository 的class name
     */
    public Map<String, Stack<String>> backStacks;

    public RepositoryRegistry(AppCore appComponent) {
        this.appComponent = appComponent;
        factoryCache = new HashMap<>();
        backStacks = new HashMap<>();
    }

    /**
     * Only the first call's appComponent is used; later calls return the existing registry and
     * ignore the argument.
     */
    public static RepositoryRegistry getInstance(AppCore appComponent) {
        if (instance == null) {
            synchronized (RepositoryRegistry.class) {
                if (instance == null) {
                    instance = new RepositoryRegistry(appComponent);
                }
            }
        }
        return instance;
    }

    public void pushPage(String activityName, String useCaseName) {
        // The stack is created on the first push for a page.
        Stack<String> backStack = backStacks.get(activityName);
        if (backStack == null) {
            backStack = new Stack<>();
            backStacks.put(activityName, backStack);
        }

        // Trace with a factory cached for "Main": pushPage("Main","A") on an empty stack calls
        // that repository's onStop and leaves [A]. pushPage("Main","B") then gives [A,B] with no
        // callback.
        if (backStack.isEmpty() && factoryCache.get(activityName) != null) {
            Pair<ViewModelProvider.Factory, BaseRepository> pair = factoryCache.get(activityName);
            pair.second.onStop();
        }

        backStack.push(useCaseName);
    }

    public void popPage(String activityName) {
        Stack<String> backStack = backStacks.get(activityName);
        if (backStack != null) {
            // Stack.pop throws EmptyStackException on an empty stack, so pops for a page must not
            // outnumber pushes.
            backStack.pop();
        }

        // Continuing the trace, popping B leaves [A] with no callback, and popping A empties the
        // stack and calls onStart. A page with no stack at all also triggers onStart if a factory
        // is cached for it.
        if ((backStack == null || backStack.isEmpty()) && factoryCache.get(activityName) != null) {
            Pair<ViewModelProvider.Factory, BaseRepository> pair = factoryCache.get(activityName);
            pair.second.onStart();
        }
    }

    /**
     * Returns the cached factory for key, or reflectively builds a repository and factory and
     * caches the pair. A key stays bound to one repository class for the registry's lifetime.
     */
    public ViewModelProvider.Factory createViewModelFactory(String key, Class<? extends BaseRepository> modelClass) {
        // Fixed to VMFactory, so the factory is built by the direct constructor call in the first
        // branch below.
        Class<? extends ViewModelProvider.Factory> factoryClass = VMFactory.class;

        ViewModelProvider.Factory factory;
        BaseRepository repository;
        if (factoryCache.containsKey(key)) {
            factory = factoryCache.get(key).first;
            repository = factoryCache.get(key).second;

            // Example: a first call for "Main" with RepoA caches RepoA. A later call for "Main"
            // with RepoA returns the same factory, while one with RepoB throws a RuntimeException
            // built from the key.
            if (!factory.getClass().equals(factoryClass) || !repository.getClass().equals(modelClass)) {
                throw new RuntimeException(StringUtils.concat("", key, ""));
            }
        } else {
            // 获取 Repository 实例对象
            if (!factoryCache.containsKey(key)) {

                try {
                    if (BaseRepository.class.isAssignableFrom(modelClass)) {
                        // modelClass must declare a constructor taking exactly one AppCore;
                        // setAccessible lets a non-public one be used.
                        Constructor<? extends BaseRepository> constructor = modelClass.getDeclaredConstructor(AppCore.class);
                        constructor.setAccessible(true);
                        repository = constructor.newInstance(appComponent);
                    } else {
                        throw new IllegalArgumentException(StringUtils.appendClass(modelClass, StringUtils.newBuilder("Unknown ViewModel class: ")));
                    }
                } catch (InstantiationException e) {
                    // Each reflective failure is printed and rethrown as IllegalArgumentException
                    // naming the class, so callers see a single exception type.
                    e.printStackTrace();
                    throw new IllegalArgumentException(StringUtils.appendClass(modelClass, StringUtils.newBuilder("Unknown ViewModel class: ")));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    throw new IllegalArgumentException(StringUtils.appendClass(modelClass, StringUtils.newBuilder("Unknown ViewModel class: ")));
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    throw new IllegalArgumentException(StringUtils.appendClass(modelClass, StringUtils.newBuilder("Unknown ViewModel class: ")));
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    throw new IllegalArgumentException(StringUtils.appendClass(modelClass, StringUtils.newBuilder("Unknown ViewModel class: ")));
                }
            } else {
                repository = factoryCache.get(key).second;
            }

            // 获取工厂对象获取 factoryClass类实例
            try {
                if (VMFactory.class.isAssignableFrom(factoryClass)) {
                    if (VMFactory.class.equals(factoryClass)) {
                        factory = new VMFactory<>(appComponent, repository);
                    } else {
                        Constructor<? extends ViewModelProvider.Factory> constructor = factoryClass.getDeclaredConstructor(AppCore.class, repository.getClass());
                        constructor.setAccessible(true);
                        factory = constructor.newInstance(appComponent, repository);
                    }
                } else if (ViewModelProvider.AndroidViewModelFactory.class.isAssignableFrom(factoryClass)) {
                    factory = ViewModelProvider.AndroidViewModelFactory.getInstance((Application) appComponent.appContext);
                } else {
                    Constructor<? extends ViewModelProvider.Factory> constructor = factoryClass.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    factory = constructor.newInstance();
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(StringUtils.appendClass(factoryClass, StringUtils.newBuilder("Unknown ViewModel class: ")));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(StringUtils.appendClass(factoryClass, StringUtils.newBuilder("Unknown ViewModel class: ")));
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(StringUtils.appendClass(factoryClass, StringUtils.newBuilder("Unknown ViewModel class: ")));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(StringUtils.appendClass(factoryClass, StringUtils.newBuilder("Unknown ViewModel class: ")));
            }
            // The pair is cached only after both objects are built, so a failed attempt leaves no
            // entry and can be retried.
            factoryCache.put(key, new Pair<>(factory, repository));
        }
        return factory;
    }
}
