/*
 * Exposes a singleton instance whose getDefaultItemDecoration returns the static itemDecoration,
 * null until assigned, and whose getListener and getUiListener always return null; callers must
 * accept null from each.
 */
package app.lanvono;

import androidx.recyclerview.widget.RecyclerView;

public final class AboutLibrariesHolder {
    public static final AboutLibrariesHolder instance = new AboutLibrariesHolder();
    public static RecyclerView.ItemDecoration itemDecoration;

    public final RecyclerView.ItemDecoration getDefaultItemDecoration() {
        return itemDecoration;
    }

    public final Listener getListener() {
        return null;
    }

    public final UiListener getUiListener() {
        return null;
    }

    public interface Listener {}

    public interface UiListener {}
}
