package usecase

import android.content.Context
import app.places.PlacesModule
import kotlinx.coroutines.flow.Flow
import lib.module.mapmodule.domain.PlacesModel

/**
 * The saved places, newest first, as they change.
 */
class GetSavedPlacesUseCase {
    fun observePlaces(context: Context): Flow<List<PlacesModel>> =
        PlacesModule.providePlacesRepository(context.applicationContext).observeAll()
}
