/*
 * Abstract place store: insert returning a long, flows of all places or of one by name, and delete
 * by id returning an int.
 */
package app.places2;

import entity.PlaceEntity;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public abstract class PlacesDao {

    public abstract long insertPlace(PlaceEntity place);

    public abstract Flow<List<PlaceEntity>> getAllPlaces();

    public abstract int deletePlace(long id);

    public abstract Flow<PlaceEntity> getPlaceByName(String name);
}
