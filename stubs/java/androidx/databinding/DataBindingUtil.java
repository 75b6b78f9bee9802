// Small working replacement for the androidx.databinding runtime (databinding-runtime, not served
// here), written from this app's calls. Replaces androidx.databinding.DataBindingUtil; instead of
// the generated androidx.databinding.DataBinderMapperImpl it asks com.tz.carpenjoylife's mapper
// and the mappers that one lists.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Entry points that inflate or bind a data-binding layout. */
public final class DataBindingUtil {

    private static final MergedMapper sMapper = new MergedMapper(new com.tz.carpenjoylife.DataBinderMapperImpl());

    private DataBindingUtil() {
    }

    /** This app declares no binding adapters, so there is no component. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    @Nullable
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    /**
     * Inflates layoutId and binds it. When the views are added to parent, the binding is made
     * from the children that the inflation added.
     */
    @Nullable
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        boolean attaching = parent != null && attachToParent;
        int before = attaching ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attaching) {
            return bindAdded(bindingComponent, parent, before, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Activity.setContentView(layoutId), then the binding of the view it put into android.R.id.content. */
    @Nullable
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId) {
        return setContentView(activity, layoutId, getDefaultComponent());
    }

    @Nullable
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId,
            @Nullable DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(bindingComponent, content, 0, layoutId);
    }

    /** The existing binding of root, or a new one chosen by root's "layout/..." tag. */
    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        return bind(root, getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = sMapper.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** The binding whose root is view, or null if view is not the root of a bound layout. */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** Binds the children of parent from index start on: one child alone, several as an array. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAdded(@Nullable DataBindingComponent bindingComponent,
            ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        return (T) sMapper.getDataBinder(bindingComponent, views, layoutId);
    }

    /**
     * Asks each known mapper in turn and returns the first answer. The app's mapper comes first,
     * then, once per class, every mapper reachable through collectDependencies().
     */
    private static final class MergedMapper extends DataBinderMapper {
        private final List<DataBinderMapper> mMappers = new ArrayList<>();
        private final Set<Class<?>> mAdded = new HashSet<>();

        MergedMapper(DataBinderMapper appMapper) {
            add(appMapper);
        }

        private void add(DataBinderMapper mapper) {
            if (mAdded.add(mapper.getClass())) {
                mMappers.add(mapper);
                for (DataBinderMapper dependency : mapper.collectDependencies()) {
                    add(dependency);
                }
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (DataBinderMapper mapper : mMappers) {
                int layoutId = mapper.getLayoutId(tag);
                if (layoutId != 0) {
                    return layoutId;
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            for (DataBinderMapper mapper : mMappers) {
                String name = mapper.convertBrIdToString(id);
                if (name != null) {
                    return name;
                }
            }
            return null;
        }
    }
}
