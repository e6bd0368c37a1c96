package app.profile;

import com.module.tirephoto.fragments.CameraFragment;

public interface CameraFragmentInjector {
  /**
   * Implemented by the object that generatedComponent() returns. CameraFragmentBase casts to this type.
   */
  void injectCamera(CameraFragment cameraFragment);
}
