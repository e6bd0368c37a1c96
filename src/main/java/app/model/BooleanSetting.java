package app.model;

public abstract class BooleanSetting {

    /**
     * Starts false until setEnabled is called.
     */
    public boolean enabled;
    public final boolean getEnabled() {
        return enabled;
    }
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
