package app.location2;

/** Injector entry point for {@link BaseLocationFragment}; the component built in di.AppComponentHolder implements it. */
public interface BaseLocationFragmentInjector {
    void inject(BaseLocationFragment instance);
}
