/*
 * Shows a map screen that centres on the device's first reported location. It also lets the user
 * grant location permission, which turns on the map's my-location layer. The location callbacks
 * below are set up once onCreate hands the activity to the location helper. Both the button
 * handler and the location callback reach the map only through findMapView's asynchronous lookup.
 * The locationReceived flag is the only state kept between callbacks.
 */
package com.norvedex.radar.trafficappfordriving.ui.satellite

import base.ComponentActivityBase
import android.location.Location
import android.os.Bundle
import android.view.View
import app.location.LocationListener
import app.location.PermissionTiming
import app.location.registerActivityPermission
import app.permission.PermissionResult
import app.permission.Permissions
import app.permission.permissionRequesterForActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.norvedex.radar.trafficappfordriving.R
import com.norvedex.radar.trafficappfordriving.databinding.ActivitySatelliteBinding

class SatelliteActivity : ComponentActivityBase<ActivitySatelliteBinding>(ActivitySatelliteBinding::inflate), LocationListener {

    private val permissionHelper = permissionRequesterForActivity()
    /**
     * Becomes true after the first onLocationChanged call, so later fixes no longer move the
     * camera.
     */
    private var locationReceived = false

    /**
     * Runs callback with the GoogleMap as receiver once the fragment under R.id.gMap has loaded
     * its map; if that fragment is absent or is not a SupportMapFragment, nothing runs.
     */
    private fun findMapView(callback: GoogleMap.() -> Unit) {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.gMap) as? SupportMapFragment
        mapFragment?.getMapAsync { it.callback() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes this activity, which implements LocationListener, to the location helper.
        registerActivityPermission(this, useNetwork = PermissionTiming.POST_PERMISSION)


        binding.location.setOnClickListener {
            permissionHelper.runWith {
                val locationSpec: Permissions.LocationPermission? = Permissions.LocationPermission()
                if (locationSpec != null) {
                    // The rationale step is skipped, so a tap goes straight to the request; a
                    // denial leaves the button visible for another try.
                    this@SatelliteActivity.requestFromActivity(
                        permission = locationSpec,
                        ignoreRationale = true
                    ) { result ->
                        when (result) {
                            is PermissionResult.Granted -> {
                                // The my-location layer is switched on only after a grant, and
                                // hiding the button stops further requests from this screen.
                                findMapView { isMyLocationEnabled = true }
                                binding.location.visibility = View.GONE
                            }

                            is PermissionResult.Denied -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        if (!locationReceived) {
            findMapView {
                // Centres on the fix at zoom 16; e.g. a fix at 41.0, 29.0 puts that point
                // mid-screen at street-level detail.
                animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(location.latitude, location.longitude),
                        16f
                    )
                )
            }
        }
        locationReceived = true
    }

    override fun onLocationResult(location: Location?, error: Throwable?) {
        super.onLocationResult(location, error)
    }
}
