/*
 * Fetches radar fixes near a coordinate and turns them into display items, each with a street
 * address and a formatted distance from the user. fetchRadars posts raw fixes to radars. A caller
 * then passes that list to resolveAddresses, which reverse-geocodes each fix on the IO dispatcher
 * and posts the resulting items to address. Both run in viewModelScope and return their Job.
 */
package app.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location3.LocationTracker
import app.model.LocationFix
import app.model.RadarRepository
import app.radar.RadarItem
import app.resources.DrawableIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashSet
import java.util.Locale

class RadarViewModel(private val radarRepository: RadarRepository): ViewModel() {

    private val radarsData: MutableLiveData<List<LocationFix>> = MutableLiveData<List<LocationFix>>()

    private val addressData: MutableLiveData<List<RadarItem>> = MutableLiveData<List<RadarItem>>()

    //Properties
    var lastLocation: Location? = null
    var isFetching: Boolean = false
    /**
     * Kept across calls and never reset, so a fix whose street string equals the one accepted just
     * before it is dropped, even when it is the first fix of a later resolveAddresses call.
     */
    private var lastAddress: String = ""

    val radars: LiveData<List<LocationFix>> = radarsData

    fun fetchRadars(longitude: Double, latitude: Double) =
        viewModelScope.launch(Dispatchers.IO) {
            val radarAreaLocation: List<LocationFix> = radarRepository.getRadarsInArea(longitude, latitude)
            radarsData.postValue(radarAreaLocation)
        }


    val address: LiveData<List<RadarItem>> = addressData

    /*
       Reverse Geocode to formatted address, also update RadarItem Distance!
     */
    fun resolveAddresses(context:Context, myLocation: Location, radarList: List<LocationFix>, unitSystem: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception, such as a null coordinate hitting !!, ends the job without posting,
            // so address keeps its earlier value.
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                val itemList = HashSet<RadarItem>() //Remove duplicates

                   radarList.forEach { p ->
                        with(LocationTracker) { geocoder.reverseGeocode(p.latitude!!, p.longitude!!) { address ->
                            addAddressIfChanged(myLocation, p, unitSystem, itemList, address)
                        } }
                    }

                addressData.postValue(itemList.toList())
            } catch (ex: Exception) {
            }
        }

    private fun addAddressIfChanged(
        myLocation: Location,
        p: LocationFix,
        unitSystem: String,
        itemList: HashSet<RadarItem>,
        address: Address?
    ) {
        if(address != null){
            val sb = StringBuilder()
            if (address.subThoroughfare != null) {
                sb.append(address.subThoroughfare + " ")
            }
            if (address.thoroughfare != null) {
                sb.append(address.thoroughfare)
            }
            // Built as subThoroughfare, a space, then thoroughfare: "12 " and "High St" give "12
            // High St". With neither set the string is empty and the fix is skipped.
            val fixLocationAddress = sb.toString()

            if (sb.length > 0 && lastAddress != fixLocationAddress) {
                lastAddress = fixLocationAddress
                val distanceTo = LocationTracker.formatDistanceTo(myLocation,p.latitude, p.longitude,
                    unitSystem)
                // The fix's coordinates are copied into a Location so the item carries its target.
                val targetLoc = Location("google"); targetLoc.latitude = p.latitude; targetLoc.longitude = p.longitude
                itemList.add(RadarItem(DrawableIds.baserdr_ic_radar,
                    sb.toString(), distanceTo,
                    targetLoc//Pass target!
                ));
            }
        }
    }


}
