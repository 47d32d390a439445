package com.calvera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's mapper. A bound layout's root carries the tag "layout/&lt;name&gt;_0"; its binding is
 * &lt;Name&gt;BindingImpl (activity_foo_bar: ActivityFooBarBindingImpl) in the databinding package of
 * one of the modules. Layouts whose binding class has another name are mapped by their module's own
 * DataBinderMapperImpl, which androidx.databinding.DataBinderMapperImpl loads after this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** The modules that hold binding classes, and the ones among them with a mapper of their own. */
    public static final class Modules {
        public static final String[] WITH_BINDINGS = {"baseresource", "activity", "certificate", "cmpt.pay",
                "conference", "dorlanor", "edu", "evvevan", "evvevan.xuzhou", "exam", "expert", "home", "invoice",
                "knowledge", "learning", "medicine", "membership", "news", "oa.hainan", "paper", "qualatro",
                "question", "train", "vip", "vote.hainan"};
        public static final String[] WITH_MAPPER = {"com.calvera.cmpt.pay", "com.calvera.conference",
                "com.calvera.dorlanor", "com.calvera.edu", "com.calvera.evvevan", "com.calvera.evvevan.xuzhou", "com.calvera.expert",
                "com.calvera.home", "com.calvera.learning", "com.calvera.monitor", "com.calvera.oa.hainan",
                "com.calvera.paper", "com.calvera.qualatro", "com.calvera.question", "com.calvera.vote.hainan"};
    }

    private final Map<String, Constructor<?>> constructors = new HashMap<>();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            return null;
        }
        Constructor<?> constructor = constructorOf(name);
        if (constructor == null) {
            return null;
        }
        try {
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Merged layouts (several roots) have no binding here. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The binding classes compare variable ids as numbers: no names are kept. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    private synchronized Constructor<?> constructorOf(String layoutName) {
        if (constructors.containsKey(layoutName)) {
            return constructors.get(layoutName);
        }
        StringBuilder className = new StringBuilder();
        for (String word : layoutName.split("_")) {
            if (!word.isEmpty()) {
                className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        className.append("BindingImpl");
        Constructor<?> constructor = null;
        for (String module : Modules.WITH_BINDINGS) {
            try {
                constructor = Class.forName("com.calvera." + module + ".databinding." + className)
                        .getConstructor(DataBindingComponent.class, View.class);
                break;
            } catch (ClassNotFoundException e) {
                // not in this module
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(className + " has no (DataBindingComponent, View) constructor", e);
            }
        }
        constructors.put(layoutName, constructor);
        return constructor;
    }
}
