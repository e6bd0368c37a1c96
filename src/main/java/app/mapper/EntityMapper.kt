/*
 * Copies the six fields one to one between the map module's place and search-history models and
 * their table rows, in both directions.
 */
package app.mapper

import entity.PlaceEntity
import entity.SearchHistoryEntity
import lib.module.mapmodule.domain.PlacesModel
import lib.module.mapmodule.domain.SearchHistoryModel

/**
 * Converts the map module's models to and from their table rows.
 */
object EntityMapper {

    /**
     * Arguments are positional, so a reordered constructor would silently swap fields of the same
     * type, such as latitude and longitude.
     */
    fun toPlaceEntity(model: PlacesModel) =
        PlaceEntity(model.id, model.name, model.address, model.latitude, model.longitude, model.date)

    fun toPlacesModel(entity: PlaceEntity) =
        PlacesModel(entity.id, entity.name, entity.address, entity.latitude, entity.longitude, entity.dateMillis)

    fun toSearchHistoryEntity(model: SearchHistoryModel) =
        SearchHistoryEntity(model.id, model.name, model.address, model.latitude, model.longitude, model.date)

    fun toSearchHistoryModel(entity: SearchHistoryEntity) =
        SearchHistoryModel(entity.id, entity.name, entity.address, entity.latitude, entity.longitude, entity.dateMillis)
}
