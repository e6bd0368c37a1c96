package app.model;

public abstract class BooleanSetting {

    /**
     * Starts false until setOpening is called.
     */
    private boolean isOpening;
    public final boolean isOpening() {
        return isOpening;
    }
    public final void setOpening(boolean isOpening) {
        this.isOpening = isOpening;
    }

}
