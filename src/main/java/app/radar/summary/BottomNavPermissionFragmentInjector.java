package app.radar.summary;

import com.library.radar.ui.radar.fragments.BottomNavPermissionFragment;

/** Injector entry point for {@link BottomNavPermissionFragment}; the component built in di.AppComponentHolder implements it. */
public interface BottomNavPermissionFragmentInjector {
    void inject(BottomNavPermissionFragment instance);
}
