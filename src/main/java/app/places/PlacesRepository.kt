/*
 * Wraps the places DAO so that callers work with PlacesModel instead of PlaceEntity. Writes run on
 * Dispatchers.IO and turn the DAO result into a Boolean. Reads return hand-written Flow wrappers
 * that convert each DAO emission through EntityMapper as it arrives. The wrappers add no
 * buffering, so collection and cancellation follow the upstream DAO flow.
 */
package app.places

import entity.PlaceEntity
import app.mapper.EntityMapper
import app.places2.PlacesDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import lib.module.mapmodule.domain.PlacesModel

class PlacesRepository(
    private val placesDao: PlacesDao
) {

    suspend fun insert(place: PlacesModel): Boolean = withContext(Dispatchers.IO) {
        val entity = EntityMapper.toPlaceEntity(place)
        val id = placesDao.insertPlace(entity)
        // A returned id of -1 counts as failure; any other id, such as 5, gives true.
        id != -1L
    }

    suspend fun delete(id: Long): Boolean = withContext(Dispatchers.IO) {
        val rowsDeleted = placesDao.deletePlace(id)
        // True only if at least one row was removed; an unknown id deletes 0 rows and gives false.
        rowsDeleted > 0
    }

    // For single place
    fun observeByName(name: String): Flow<PlacesModel?> {
        return PlacesFlow(placesDao.getPlaceByName(name))
    }

    // For list of places
    fun observeAll(): Flow<List<PlacesModel>> {
        return PlacesListFlow(placesDao.getAllPlaces())
    }

    /**
     * Each collect starts a new collection of the upstream and emits exactly one mapped value per
     * upstream value.
     */
    class PlacesFlow(private val upstream: Flow<PlaceEntity?>) : Flow<PlacesModel?> {
        override suspend fun collect(collector: FlowCollector<PlacesModel?>) {
            upstream.collect(PlacesFlowCollector(collector))
        }

        class PlacesFlowCollector(

            private val collector: FlowCollector<PlacesModel?>
        ): FlowCollector<PlaceEntity?> {
            override suspend fun emit(value: PlaceEntity?) {
                // A null entity, as when no place has that name, is passed on as null without
                // calling the mapper.
                val model = value?.let { EntityMapper.toPlacesModel(it) }
                collector.emit(model)

            }

        }
    }

    class PlacesListFlow(private val upstream: Flow<List<PlaceEntity>>) : Flow<List<PlacesModel>> {
        override suspend fun collect(collector: FlowCollector<List<PlacesModel>>) {
            upstream.collect(PlacesListCollector(collector))
        }

        class PlacesListCollector(
            private val collector: FlowCollector<List<PlacesModel>>

        ): FlowCollector<List<PlaceEntity>> {
            override suspend fun emit(value: List<PlaceEntity>) {
                // Maps the places one by one and keeps their order; an empty list is emitted as an
                // empty list.
                val models = value.map { EntityMapper.toPlacesModel(it) }
                collector.emit(models)
            }

        }

    }
}
