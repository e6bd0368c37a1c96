package app.model;

public final class LocationFix {
    /**
     * One row of the radar table, in its column order. Every field is boxed and may be null, so
     * callers unboxing getSpeed, getLongitude or getLatitude must check for null first. Only those
     * three fields have getters.
     */
    public final Long id;

    public final Double longitude;

    public final Double latitude;

    public final Integer type;

    public final Integer speed;

    public final Integer dirType;

    public final Integer direction;

    public LocationFix(Long id, Double longitude, Double latitude, Integer type,
                       Integer speed, Integer dirType, Integer direction) {
        this.id = id;
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
        this.speed = speed;
        this.dirType = dirType;
        this.direction = direction;
    }

    public final Integer getSpeed() {
        return speed;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final Double getLatitude() {
        return latitude;
    }

}
