/*
 * Immutable value of three int resource ids for icon, title and text, with value-based equality,
 * hashing and a readable text form.
 */
package app.core;

public final class StaticNotificationParams {
    public final int iconRes;
    public final int titleRes;
    public final int textRes;

    public StaticNotificationParams(int iconRes, int titleRes, int textRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    /**
     * Equal only to another StaticNotificationParams whose three ids all match; any other type or
     * null gives false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StaticNotificationParams)) {
            return false;
        } else {
            StaticNotificationParams otherParams = (StaticNotificationParams) other;
            if (this.iconRes != otherParams.iconRes) {
                return false;
            } else if (this.titleRes != otherParams.titleRes) {
                return false;
            } else {
                return this.textRes == otherParams.textRes;
            }
        }
    }

    public int hashCode() {
        int iconResHash = Integer.hashCode(iconRes);
        int titleResHash = Integer.hashCode(titleRes);
        int textResHash = Integer.hashCode(textRes);
        // Standard 31-based combination, consistent with equals; ids 1, 2 and 3 give (1*31+2)*31+3
        // = 1026.
        return ((iconResHash * 31 + titleResHash) * 31) + textResHash;
    }

    public String toString() {
        return "StaticNotificationParams(iconRes=" + iconRes + ", titleRes=" + titleRes + ", textRes=" + textRes + ")";
    }
}
