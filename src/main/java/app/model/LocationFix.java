package app.model;

public final class LocationFix {
    /**
     * Every field is boxed and may be null, so callers unboxing getZoom, getLatitude or
     * getLongitude must check for null first. Only those three fields have getters.
     */
    public final Long timestamp;

    public final Double latitude;

    public final Double longitude;

    public final Integer accuracy;

    public final Integer zoom;

    public final Integer minZoom;

    public final Integer maxZoom;

    public LocationFix(Long timestamp, Double latitude, Double longitude, Integer accuracy,
                       Integer zoom, Integer minZoom, Integer maxZoom) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.zoom = zoom;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public final Integer getZoom() {
        return zoom;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

}
