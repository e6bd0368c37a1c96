/*
 * Each method writes one repository straight into a NewRadarFragment field, so those fields must
 * be reachable from this package; no check is made for null or for a second call.
 */
package app.radar.summary;

import app.model.HistoryRepository;
import app.model.UserRadarRepository;

import com.library.radar.ui.radar.fragments.NewRadarFragment;

/** Generated-style members injector of {@link NewRadarFragment}: sets its two repositories. */
public final class NewRadarFragmentMembers {
    public static void injectHistoryRepository(NewRadarFragment instance, HistoryRepository historyRepository) {
        instance.historyRepository = historyRepository;
    }

    public static void injectUserRadarRepository(NewRadarFragment instance, UserRadarRepository userRadarRepository) {
        instance.userRadarRepository = userRadarRepository;
    }
}
