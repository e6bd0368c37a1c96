package com.module.tirephoto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.profile.CameraFragmentBase
import res.Layouts

/**
 * The tire graph's first screen: a dark page with a hint while the camera app takes the photo;
 * the capture itself is run by the activity, which then moves on to the scanner.
 */
class CameraFragment : CameraFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(Layouts.fragment_camera, container, false)
}
