/*
 * Root injection contract; AppComponentImpl implements inject(App), which BaseApplication calls
 * once.
 */
package di;

import com.norvedex.radar.trafficappfordriving.App;

public interface AppComponent {
    void inject(App app);
}
