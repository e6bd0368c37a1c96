package app.profile;

import com.module.tirephoto.fragments.ScannerFragment;

public interface ScannerFragmentInjector {
  /**
   * Implemented by the object that generatedComponent() returns. ScannerFragmentBase casts to this type.
   */
  void injectScanner(ScannerFragment scannerFragment);
}
